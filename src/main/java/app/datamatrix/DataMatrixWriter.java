/*
 * Turns a string into a Data Matrix symbol drawn in a BitMatrix. encode checks its arguments and
 * reads the shape and size hints. ZXing's encoder classes then turn the text into codewords, pick
 * a symbol size, add error correction codewords and lay their bits out in the data area.
 * placeModules wraps each data region in its border modules, and scaleMatrix enlarges the finished
 * symbol by a whole-number factor and centres it in the requested size.
 */
package app.datamatrix;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Dimension;
import com.google.zxing.EncodeHintType;
import com.google.zxing.Writer;

import com.google.zxing.common.BitMatrix;

import com.google.zxing.datamatrix.encoder.DefaultPlacement;
import com.google.zxing.datamatrix.encoder.ErrorCorrection;
import com.google.zxing.datamatrix.encoder.HighLevelEncoder;
import com.google.zxing.datamatrix.encoder.SymbolInfo;
import com.google.zxing.datamatrix.encoder.SymbolShapeHint;

import com.google.zxing.qrcode.encoder.ByteMatrix;

import java.util.Map;

public final class DataMatrixWriter implements Writer {
    /**
     * Scales by the largest whole factor that fits both requested sides and centres the result,
     * splitting the leftover evenly. For example, a 14x14 symbol in 100x80 gives scale min(7, 5) =
     * 5 and offsets (100-70)/2 = 15 and (80-70)/2 = 5. Raising each side to at least the symbol
     * size makes scale 1 whenever either side is too small, including zero.
     */
    private static BitMatrix scaleMatrix(ByteMatrix bitMatrix, int outputWidth, int outputHeight) {
        int matrixWidth = bitMatrix.getWidth();
        int matrixHeight = bitMatrix.getHeight();
        int outputWidth2 = Math.max(outputWidth, matrixWidth);
        int outputHeight2 = Math.max(outputHeight, matrixHeight);
        int scale = Math.min(outputWidth2 / matrixWidth, outputHeight2 / matrixHeight);
        int outputWidth3 = (outputWidth2 - (matrixWidth * scale)) / 2;
        int outputHeight3 = (outputHeight2 - (matrixHeight * scale)) / 2;
        BitMatrix output;
        if (outputHeight < matrixHeight || outputWidth < matrixWidth) {
            // too small a request: draw the symbol at its own size without padding
            output = new BitMatrix(matrixWidth, matrixHeight);
            outputWidth3 = 0;
            outputHeight3 = 0;
        } else {
            output = new BitMatrix(outputWidth, outputHeight);
        }
        output.clear();
        int inputY = 0;
        int outputY = outputHeight3;
        while (inputY < matrixHeight) {
            int outputX = outputWidth3;
            int inputX = 0;
            while (inputX < matrixWidth) {
                // Value 1 marks a dark module, and each one becomes a scale-by-scale square at the
                // current output position.
                if (bitMatrix.get(inputX, inputY) == 1) {
                    output.setRegion(outputX, outputY, scale, scale);
                }
                inputX++;
                outputX += scale;
            }
            inputY++;
            outputY += scale;
        }
        return output;
    }

    /**
     * Builds the full symbol row by row from the placed data bits. Before the first row of each
     * block of region rows it writes a row alternating dark and light across the whole width. Each
     * region column is preceded by a solid dark module and followed by one that is dark only on
     * even data rows. After a block's last row comes a solid dark row, so an 8x8 data area in one
     * region becomes a 10x10 symbol.
     */
    private static BitMatrix placeModules(DefaultPlacement codewords, SymbolInfo symbolInfo, int minWidth, int minHeight) {
        int symbolWidth = symbolInfo.getSymbolDataWidth();
        int symbolHeight = symbolInfo.getSymbolDataHeight();
        ByteMatrix matrix = new ByteMatrix(symbolInfo.getSymbolWidth(), symbolInfo.getSymbolHeight());
        int matrixY = 0;
        for (int row = 0; row < symbolHeight; row++) {
            if (row % symbolInfo.matrixHeight == 0) {
                int matrixX = 0;
                for (int column = 0; column < symbolInfo.getSymbolWidth(); column++) {
                    matrix.set(matrixX, matrixY, column % 2 == 0);
                    matrixX++;
                }
                matrixY++;
            }
            int matrixX2 = 0;
            for (int column2 = 0; column2 < symbolWidth; column2++) {
                if (column2 % symbolInfo.matrixWidth == 0) {
                    matrix.set(matrixX2, matrixY, true);
                    matrixX2++;
                }
                matrix.set(matrixX2, matrixY, codewords.getBit(column2, row));
                // matrixX3 steps past the data module just written, and also past the right border
                // module when this column ends a region.
                int matrixX3 = matrixX2 + 1;
                int regionWidth = symbolInfo.matrixWidth;
                if (column2 % regionWidth == regionWidth - 1) {
                    matrix.set(matrixX3, matrixY, row % 2 == 0);
                    matrixX3++;
                }
                matrixX2 = matrixX3;
            }
            int matrixY2 = matrixY + 1;
            int regionHeight = symbolInfo.matrixHeight;
            if (row % regionHeight == regionHeight - 1) {
                int matrixX4 = 0;
                for (int column3 = 0; column3 < symbolInfo.getSymbolWidth(); column3++) {
                    matrix.set(matrixX4, matrixY2, true);
                    matrixX4++;
                }
                matrixY2++;
            }
            matrixY = matrixY2;
        }
        return scaleMatrix(matrix, minWidth, minHeight);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height) {
        return encode(contents, format, width, height, null);
    }

    @Override
    public BitMatrix encode(String contents, BarcodeFormat format, int width, int height, Map<EncodeHintType, ?> hints) {
        if (contents.isEmpty()) {
            throw new IllegalArgumentException("Found empty contents");
        }
        if (format != BarcodeFormat.DATA_MATRIX) {
            throw new IllegalArgumentException("Can only encode DATA_MATRIX, but got ".concat(String.valueOf(format)));
        }
        // Zero is allowed and yields the symbol at its own size with no padding, via scaleMatrix.
        if (width < 0 || height < 0) {
            throw new IllegalArgumentException("Requested dimensions can't be negative: " + width + "x" + height);
        }
        SymbolShapeHint shape = SymbolShapeHint.FORCE_NONE;
        Dimension minSize = null;
        Dimension maxSize = null;
        if (hints != null) {
            // A hint value of the wrong type here fails with a ClassCastException.
            SymbolShapeHint codeWords = (SymbolShapeHint) hints.get(EncodeHintType.DATA_MATRIX_SHAPE);
            if (codeWords != null) {
                shape = codeWords;
            }
            Dimension minSize2 = (Dimension) hints.get(EncodeHintType.MIN_SIZE);
            if (minSize2 != null) {
                minSize = minSize2;
            }
            Dimension maxSize2 = (Dimension) hints.get(EncodeHintType.MAX_SIZE);
            if (maxSize2 != null) {
                maxSize = maxSize2;
            }
        }
        String codeWords2 = HighLevelEncoder.encodeHighLevel(contents, shape, minSize, maxSize);
        // Picks the symbol size that holds this many codewords within the shape and size limits;
        // its geometry drives the error correction, placement and borders below.
        SymbolInfo symbolInfo = SymbolInfo.lookup(codeWords2.length(), shape, minSize, maxSize, true);
        String fullCodeWords = ErrorCorrection.encodeECC200(codeWords2, symbolInfo);
        DefaultPlacement codewords = new DefaultPlacement(fullCodeWords, symbolInfo.getSymbolDataWidth(), symbolInfo.getSymbolDataHeight());
        // place must run before placeModules reads bits with getBit.
        codewords.place();
        return placeModules(codewords, symbolInfo, width, height);
    }
}
