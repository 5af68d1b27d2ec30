package com.gartanex.consumer.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

/**
 * The root of the add-friends screen: a RelativeLayout that the layout names by this class (the
 * screen follows the keyboard through KeyboardUtils).
 */
public class RelativeLayoutThatDetectsSoftKeyboard extends RelativeLayout {
    /**
     * These three constructors let it be made in code or inflated from XML; it adds no behaviour
     * of its own.
     */
    public RelativeLayoutThatDetectsSoftKeyboard(Context context) {
        super(context);
    }

    public RelativeLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RelativeLayoutThatDetectsSoftKeyboard(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
