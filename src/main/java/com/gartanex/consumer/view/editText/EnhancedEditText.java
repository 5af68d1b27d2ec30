package com.gartanex.consumer.view.editText;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The phone-number fields of the add-friends screen: an EditText that the layout names by this
 * class.
 */
public class EnhancedEditText extends AppCompatEditText {
    /**
     * Adds no behavior; all three constructors pass straight to AppCompatEditText.
     */
    public EnhancedEditText(Context context) {
        super(context);
    }

    public EnhancedEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EnhancedEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
