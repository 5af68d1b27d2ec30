// Stand-in for ScratchCardLayout: not served by the registry; only the members this app calls.
// A layout whose children sit under a cover drawable; a finger's strokes clear the cover, and the
// listener hears when scratching starts and how much of the cover is gone.
package dev.skymansandy.scratchcardlayout.ui;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import dev.skymansandy.scratchcardlayout.listener.ScratchListener;

public class ScratchCardLayout extends FrameLayout {
    /** The cover is tracked as a grid of cells; a cell touched by a stroke counts as scratched. */
    private static final int GRID = 20;

    private final Paint eraser = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final boolean[] scratchedCells = new boolean[GRID * GRID];
    private int scratchedCount;
    private Drawable scratchDrawable;
    private Bitmap cover;
    private Canvas coverCanvas;
    private float scratchWidth;
    private ScratchListener listener;
    private boolean started;
    private boolean revealed;
    private float lastX;
    private float lastY;

    public ScratchCardLayout(Context context) {
        this(context, null);
    }

    public ScratchCardLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setWillNotDraw(false);
        eraser.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        eraser.setStyle(Paint.Style.STROKE);
        eraser.setStrokeCap(Paint.Cap.ROUND);
        setScratchWidthDip(30f);
    }

    public void setScratchWidthDip(float widthDip) {
        scratchWidth = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, widthDip, getResources().getDisplayMetrics());
        eraser.setStrokeWidth(scratchWidth);
    }

    public void setScratchListener(ScratchListener listener) {
        this.listener = listener;
    }

    public void setScratchDrawable(Drawable drawable) {
        scratchDrawable = drawable;
        cover = null;
        invalidate();
    }

    /** Clears what is left of the cover and tells the listener the scratch is complete. */
    public void revealScratch() {
        revealed = true;
        invalidate();
        if (listener != null) {
            listener.requestScratch();
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        super.dispatchDraw(canvas);
        if (revealed || scratchDrawable == null || getWidth() == 0 || getHeight() == 0) {
            return;
        }
        if (cover == null) {
            cover = Bitmap.createBitmap(getWidth(), getHeight(), Bitmap.Config.ARGB_8888);
            coverCanvas = new Canvas(cover);
            scratchDrawable.setBounds(0, 0, getWidth(), getHeight());
            scratchDrawable.draw(coverCanvas);
        }
        canvas.drawBitmap(cover, 0, 0, null);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent event) {
        return !revealed;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (revealed) {
            return super.onTouchEvent(event);
        }
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (!started) {
                    started = true;
                    if (listener != null) {
                        listener.onScratchStart();
                    }
                }
                scratch(x, y, x, y);
                break;
            case MotionEvent.ACTION_MOVE:
                scratch(lastX, lastY, x, y);
                break;
            default:
                return true;
        }
        lastX = x;
        lastY = y;
        return true;
    }

    private void scratch(float fromX, float fromY, float toX, float toY) {
        if (coverCanvas != null) {
            coverCanvas.drawLine(fromX, fromY, toX, toY, eraser);
        }
        int steps = Math.max(1, (int) (Math.hypot(toX - fromX, toY - fromY) / (scratchWidth / 2)));
        for (int i = 0; i <= steps; i++) {
            markCells(fromX + (toX - fromX) * i / steps, fromY + (toY - fromY) * i / steps);
        }
        invalidate();
        if (listener != null && getWidth() > 0 && getHeight() > 0) {
            listener.onScratchProgress(this, scratchedCount * 100 / scratchedCells.length);
        }
    }

    private void markCells(float x, float y) {
        if (getWidth() == 0 || getHeight() == 0) {
            return;
        }
        float cellWidth = getWidth() / (float) GRID;
        float cellHeight = getHeight() / (float) GRID;
        float half = scratchWidth / 2;
        int left = clamp((int) ((x - half) / cellWidth));
        int right = clamp((int) ((x + half) / cellWidth));
        int top = clamp((int) ((y - half) / cellHeight));
        int bottom = clamp((int) ((y + half) / cellHeight));
        for (int row = top; row <= bottom; row++) {
            for (int column = left; column <= right; column++) {
                int cell = row * GRID + column;
                if (!scratchedCells[cell]) {
                    scratchedCells[cell] = true;
                    scratchedCount++;
                }
            }
        }
    }

    private static int clamp(int cell) {
        return Math.max(0, Math.min(GRID - 1, cell));
    }
}
