package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;

/**
 * FrameLayout base that adds helpers for changing the visibility of several views at once.
 */
public abstract class BaseFrame extends FrameLayout {

    public BaseFrame(Context context) {
        super(context);
    }

    public BaseFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Set the visibility of the view to {@link View#GONE}.
     */
    public void hideGone(View... views) {
        for (View view : views) {
            view.setVisibility(View.GONE);
        }
    }

    /**
     * Set the visibility of the view to {@link View#INVISIBLE}.
     */
    public void hideInvisible(View... views) {
        for (View view : views) {
            view.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Set the visibility of the view to {@link View#VISIBLE}.
     */
    public void show(View... views) {
        for (View view : views) {
            view.setVisibility(View.VISIBLE);
        }
    }
}
