package transform

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Shader
import com.squareup.picasso.Transformation

/**
 * Picasso transformation that crops the image to the largest centred circle, for driver photos
 * and round icons. The corners outside the circle are transparent.
 */
class CircleCropTransform : Transformation {

    override fun transform(source: Bitmap): Bitmap {
        // The shorter side: a 400×300 source gives a 300×300 square cut from x = 50, y = 0.
        val size = minOf(source.width, source.height)
        // getConfig can return null, so ARGB_8888 is the fallback.
        val config = source.config ?: Bitmap.Config.ARGB_8888
        val square = Bitmap.createBitmap(source, (source.width - size) / 2, (source.height - size) / 2, size, size)
        // Picasso requires the source to be recycled when a new bitmap is returned.
        if (square != source) {
            source.recycle()
        }
        val circle = Bitmap.createBitmap(size, size, config)
        val paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.shader = BitmapShader(square, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        val radius = size / 2f
        Canvas(circle).drawCircle(radius, radius, radius, paint)
        square.recycle()
        return circle
    }

    /**
     * Constant because the crop takes no parameters; Picasso puts this key into its cache key.
     */
    override fun key(): String = "circle"
}
