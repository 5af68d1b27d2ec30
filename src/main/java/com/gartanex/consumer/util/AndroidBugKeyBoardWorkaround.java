/*
 * Keeps an activity's content above the soft keyboard by watching global layout changes and
 * resizing the first child of the content frame. assistActivity builds an instance whose
 * constructor registers the layout listener; each layout pass then calls
 * possiblyResizeChildOfContent through handleGlobalLayout. That method compares the visible window
 * height with the root view height, sets the child's layout height and remembers the last visible
 * height so that unchanged passes do nothing.
 */
package com.gartanex.consumer.util;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;

public class AndroidBugKeyBoardWorkaround {

    private View mChildOfContent;
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;

    private AndroidBugKeyBoardWorkaround(Activity activity) {
        FrameLayout content = activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        // The anonymous listener holds this instance, so it stays alive as long as the view tree
        // observer keeps the listener.
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        handleGlobalLayout(AndroidBugKeyBoardWorkaround.this);
                    }
                });
        // The cast assumes the child's layout params are FrameLayout params, as they are for a
        // direct child of the content FrameLayout.
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    static void handleGlobalLayout(AndroidBugKeyBoardWorkaround e){
        e.possiblyResizeChildOfContent();
    }

    /**
     * Resizes the activity's content for the soft keyboard.
     */
    public static void assistActivity(Activity activity) {
        // The instance is not stored; the listener registered in the constructor is the only
        // reference to it.
        new AndroidBugKeyBoardWorkaround(activity);
    }

    /**
     * Computes the usable height of the visible window frame.
     * @return usable height
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        // Height of the visible part of the window, which shrinks while the keyboard covers part
        // of the screen.
        return r.bottom - r.top;
    }

    /**
     * Repositions the content of the layout so that the input area is visible
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        // usableHeightPrevious starts at 0, so the first layout pass always resizes.
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            // Example: root 2000, visible 1200 gives difference 800, above 500, so height becomes
            // 1200; visible 1900 gives 100, so height returns to 2000.
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = usableHeightSansKeyboard;
            }
            mChildOfContent.requestLayout();
            // Stored after requestLayout so the layout pass this triggers sees no change and does
            // not resize again.
            usableHeightPrevious = usableHeightNow;
        }
    }

}
