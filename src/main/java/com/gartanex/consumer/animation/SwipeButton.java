package com.gartanex.consumer.animation;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

/**
 * A swipe-to-confirm button: a knob that the user drags from the start to the end of the track.
 * Dragging it past 85% of the way makes the button active (the listeners hear of it); letting go
 * earlier slides it back. A disabled button ignores touches.
 */
public class SwipeButton extends RelativeLayout {

    /** Told when the button turns active (swiped to the end) or back to idle. */
    public interface OnStateChangeListener {
        void onStateChange(boolean active);
    }

    /** Told once each time the swipe completes. */
    public interface OnActiveListener {
        void onActive();
    }

    /**
     * Worked example: a 600 px track with a 100 px knob gives 500 px of travel, so the button
     * turns active once the knob reaches 425 px.
     */
    private static final float ACTIVE_THRESHOLD = 0.85f;

    private final ImageView knob;
    private OnStateChangeListener onStateChangeListener;
    private OnActiveListener onActiveListener;
    private Drawable inactiveDrawable;
    /**
     * While active, touches are ignored until setActivated(false) resets the button.
     */
    private boolean active;
    private float touchStartX;
    private float knobStartX;

    public SwipeButton(Context context) {
        this(context, null);
    }

    public SwipeButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwipeButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        knob = new ImageView(context);
        // The knob is as tall as the button, as wide as its image, and starts at the start edge.
        LayoutParams params = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.addRule(RelativeLayout.ALIGN_PARENT_START);
        addView(knob, params);
    }

    public void setOnStateChangeListener(OnStateChangeListener listener) {
        this.onStateChangeListener = listener;
    }

    public void setOnActiveListener(OnActiveListener listener) {
        this.onActiveListener = listener;
    }

    /** The knob's look once the swipe has completed. */
    public void setActiveDrawable(Drawable drawable, Context context) {
        knob.setImageDrawable(drawable);
    }

    /** The knob's look while the button cannot be swiped. */
    public void setInactiveDrawable(Drawable drawable, Context context) {
        this.inactiveDrawable = drawable;
        knob.setImageDrawable(drawable);
    }

    /** Back to the idle look: the inactive drawable, if one was given. */
    public void setDisabledDrawable(Context context) {
        // If no inactive drawable was given, this clears the knob's image.
        knob.setImageDrawable(inactiveDrawable);
    }

    /** Padding around the knob, in pixels. */
    public void setButtonPadding(int left, int top, int right, int bottom) {
        knob.setPadding(left, top, right, bottom);
    }

    @Override
    public void setActivated(boolean activated) {
        super.setActivated(activated);
        // Turning the button off from outside puts the knob back at the start and allows a new
        // swipe. The state listener is not told.
        if (!activated) {
            active = false;
            knob.setTranslationX(0f);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Returning false lets a disabled or already active button pass its touches on.
        if (!isEnabled() || active) {
            return false;
        }
        // This is 0 when the knob is at least as wide as the button or before layout, and then the
        // button never activates.
        float maxTravel = Math.max(0, getWidth() - knob.getWidth());
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // The start of the finger and of the knob are both kept, so the knob moves by the
                // finger's travel instead of jumping under it.
                touchStartX = event.getX();
                knobStartX = knob.getTranslationX();
                return true;
            case MotionEvent.ACTION_MOVE:
                float x = knobStartX + event.getX() - touchStartX;
                // Keeps the knob inside the track, between 0 and maxTravel.
                knob.setTranslationX(Math.max(0, Math.min(maxTravel, x)));
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // A cancelled gesture always slides back, even past the threshold.
                if (maxTravel > 0 && knob.getTranslationX() >= maxTravel * ACTIVE_THRESHOLD
                        && event.getActionMasked() == MotionEvent.ACTION_UP) {
                    knob.animate().translationX(maxTravel).setDuration(150).start();
                    // The state is set at once, not after the 150 ms snap. The state listener
                    // hears first, then onActive.
                    setActiveState(true);
                    if (onActiveListener != null) {
                        onActiveListener.onActive();
                    }
                } else {
                    knob.animate().translationX(0).setDuration(150).start();
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void setActiveState(boolean newState) {
        active = newState;
        // Calls super so the knob reset in this class's setActivated(false) is not run from here.
        super.setActivated(newState);
        if (onStateChangeListener != null) {
            onStateChangeListener.onStateChange(newState);
        }
    }
}
