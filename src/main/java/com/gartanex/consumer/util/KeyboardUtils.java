package com.gartanex.consumer.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Tells a listener when the soft keyboard opens or closes, judged from how much of the activity's
 * content the visible window leaves uncovered.
 */
public final class KeyboardUtils {
    /** A covered height above this share of the root view's height counts as the keyboard. */
    private static final float KEYBOARD_MIN_HEIGHT_RATIO = 0.15f;

    public interface SoftKeyboardToggleListener {
        void onToggleSoftKeyboard(boolean isVisible);
    }

    private KeyboardUtils() {
    }

    public static void addKeyboardToggleListener(Activity activity, SoftKeyboardToggleListener listener) {
        // The listener is never removed, so it lives as long as the activity's view tree.
        final View rootView = activity.findViewById(android.R.id.content);
        rootView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            // This is null until the first layout, so the first pass always reports the state.
            private Boolean wasVisible;

            @Override
            public void onGlobalLayout() {
                Rect visible = new Rect();
                rootView.getWindowVisibleDisplayFrame(visible);
                int screenHeight = rootView.getRootView().getHeight();
                // For example, a 2000 px root with a 1400 px visible frame leaves 600 px covered,
                // which is over 300, so the keyboard counts as open.
                boolean isVisible = screenHeight - visible.height() > screenHeight * KEYBOARD_MIN_HEIGHT_RATIO;
                // Only changes are reported, not every layout pass.
                if (wasVisible == null || wasVisible != isVisible) {
                    wasVisible = isVisible;
                    listener.onToggleSoftKeyboard(isVisible);
                }
            }
        });
    }
}
