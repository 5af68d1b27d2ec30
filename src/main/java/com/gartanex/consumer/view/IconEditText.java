/*
 * Builds its two children in code rather than inflating a layout, reading android:src and
 * android:hint from the XML attributes. The EditText is private, so the methods here are the way
 * to its text, hint and listeners.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A form field: an icon (android:src) beside a one-line EditText (android:hint). Text, hint and
 * listeners go to the inner EditText.
 */
public class IconEditText extends LinearLayout {
    private final ImageView icon;
    private final EditText editText;

    public IconEditText(Context context) {
        // With null attrs, the icon and the hint both stay empty.
        this(context, null);
    }

    public IconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        icon = new ImageView(context);
        editText = new EditText(context);
        editText.setSingleLine(true);
        // Indices 0 and 1 below follow this array's order: src, then hint.
        TypedArray a = context.obtainStyledAttributes(attrs, new int[]{android.R.attr.src, android.R.attr.hint});
        icon.setImageDrawable(a.getDrawable(0));
        editText.setHint(a.getText(1));
        // Recycled once both values are read; the TypedArray must not be used after this.
        a.recycle();
        addView(icon, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        // Width 0 with weight 1 gives the text field all the width left after the icon.
        addView(editText, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f));
    }

    /** The typed text, "" when empty. */
    public String getText() {
        return editText.getText().toString();
    }

    public void setText(String text) {
        editText.setText(text);
    }

    public void setHint(int resId) {
        editText.setHint(resId);
    }

    public void addOnTextChangedListener(TextWatcher watcher) {
        editText.addTextChangedListener(watcher);
    }

    public void setOnEditorActionListener(TextView.OnEditorActionListener listener) {
        editText.setOnEditorActionListener(listener);
    }
}
