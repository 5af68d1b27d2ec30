// Stand-in for the LuckyWheel library: not served by the registry; only the members this app calls.
// A wheel drawn from its items; started with a target index, it turns the given number of rounds,
// stops on that segment and tells the listener.
package rubikstudio.library;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import java.util.ArrayList;
import java.util.List;

import rubikstudio.library.model.LuckyItem;

public class LuckyWheelView extends View {
    public interface LuckyRoundItemSelectedListener {
        void LuckyRoundItemSelected(int index);
    }

    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF bounds = new RectF();
    private final List<LuckyItem> items = new ArrayList<>();
    private LuckyRoundItemSelectedListener listener;
    private Drawable centerImage;
    private boolean touchEnabled = true;
    private int rounds = 4;
    private float angle;
    private boolean spinning;

    public LuckyWheelView(Context context) {
        this(context, null);
    }

    public LuckyWheelView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setTextAlign(Paint.Align.CENTER);
    }

    public void setData(List<? extends LuckyItem> data) {
        items.clear();
        items.addAll(data);
        invalidate();
    }

    public void setRound(int rounds) {
        this.rounds = rounds;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setLuckyWheelCenterImage(Drawable drawable) {
        centerImage = drawable;
        invalidate();
    }

    public void setLuckyRoundItemSelectedListener(LuckyRoundItemSelectedListener listener) {
        this.listener = listener;
    }

    /** Turns the wheel so that it stops with segment {@code index} under the pointer at the top. */
    public void startLuckyWheelWithTargetIndex(final int index) {
        if (spinning || items.isEmpty() || index < 0 || index >= items.size()) {
            return;
        }
        spinning = true;
        float sweep = 360f / items.size();
        // segment i is drawn from -90 + i * sweep; its middle must end at -90 (the top)
        float target = 360f * rounds - (index * sweep + sweep / 2);
        ValueAnimator animator = ValueAnimator.ofFloat(0f, target);
        animator.setDuration(1000L * rounds);
        animator.setInterpolator(new DecelerateInterpolator());
        animator.addUpdateListener(a -> {
            angle = (Float) a.getAnimatedValue() % 360f;
            invalidate();
        });
        animator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                spinning = false;
                if (listener != null) {
                    listener.LuckyRoundItemSelected(index);
                }
            }
        });
        animator.start();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return touchEnabled && super.onTouchEvent(event);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (items.isEmpty()) {
            return;
        }
        float size = Math.min(getWidth(), getHeight());
        float left = (getWidth() - size) / 2f;
        float top = (getHeight() - size) / 2f;
        bounds.set(left, top, left + size, top + size);
        float sweep = 360f / items.size();
        paint.setTextSize(size / 20f);
        canvas.save();
        canvas.rotate(angle, bounds.centerX(), bounds.centerY());
        for (int i = 0; i < items.size(); i++) {
            LuckyItem item = items.get(i);
            float start = -90f + i * sweep;
            paint.setColor(item.color);
            canvas.drawArc(bounds, start, sweep, true, paint);
            double middle = Math.toRadians(start + sweep / 2);
            float x = (float) (bounds.centerX() + Math.cos(middle) * size / 3);
            float y = (float) (bounds.centerY() + Math.sin(middle) * size / 3);
            if (item.bitmap != null) {
                canvas.drawBitmap(item.bitmap, x - item.bitmap.getWidth() / 2f, y - item.bitmap.getHeight() / 2f, null);
            } else if (item.title != null) {
                paint.setColor(Color.WHITE);
                canvas.drawText(item.title, x, y, paint);
            }
        }
        canvas.restore();
        if (centerImage != null) {
            int r = (int) (size / 8);
            int cx = (int) bounds.centerX();
            int cy = (int) bounds.centerY();
            centerImage.setBounds(cx - r, cy - r, cx + r, cy + r);
            centerImage.draw(canvas);
        }
    }
}
