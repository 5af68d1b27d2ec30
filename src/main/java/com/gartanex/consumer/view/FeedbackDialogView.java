/*
 * A free-text feedback editor with a done button. The three-argument constructor stores earlier
 * feedback and a FeedbackDialogActionListener. init() then inflates the layout, binds the views,
 * prefills the text field and sets multi-line editing. It also wires both the done button and the
 * keyboard's done action to report the current text.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import listener.FeedbackDialogActionListener;

public class FeedbackDialogView extends RelativeLayout {

    @BindView(R.id.feedback_dialog_done_button)
    public TextView doneButton;
    @BindView(R.id.feedback_dialog_feedback_editText)
    public EditText feedbackEditText;
    /**
     * Holds the text passed in. The click handler declares its own local with the same name, so
     * this field keeps the constructor's value.
     */
    private String mCurrentFeedback;
    private FeedbackDialogActionListener mFeedbackDialogActionListener;

    public FeedbackDialogView(Context context, String oldFeedback, FeedbackDialogActionListener feedbackDialogActionListener) {
        super(context);
        // May be null: the layout constructors leave it unset, and init() then leaves the field
        // empty.
        mCurrentFeedback = oldFeedback;
        mFeedbackDialogActionListener = feedbackDialogActionListener;
        init();
    }

    public FeedbackDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FeedbackDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public void build() {
        this.invalidate();
        this.requestLayout();
    }

    public void init() {
        inflate(getContext(), 2131559043, this);
        ButterKnife.bind(this);
        // The prefill is skipped when the old text matches a string resource, compared ignoring
        // case.
        if (mCurrentFeedback != null && !mCurrentFeedback.equalsIgnoreCase(getContext().getString(2132017945))) {
            feedbackEditText.setText(mCurrentFeedback);
        }
        /** Allow multi line input(Carriage return)  */
        feedbackEditText.setMaxLines(10);
        // With horizontal scrolling off, long lines wrap inside the field instead of scrolling
        // sideways.
        feedbackEditText.setHorizontallyScrolling(false);

        /** Place the cursor to last of the current Edit text field input String */
        feedbackEditText.setSelection(feedbackEditText.getText().length());
        doneButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reads the field at tap time, so edits made after init are included in what is
                // reported.
                String mCurrentFeedback = feedbackEditText.getText().toString();
                mFeedbackDialogActionListener.onFeedbackDone(mCurrentFeedback);
            }
        });
        /** Trigger the done button using the keyboard as well */
        feedbackEditText.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Returning true marks the action as handled; for any other action, false lets the
                // default handling go ahead.
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    doneButton.performClick();
                    return true;
                }
                return false;
            }
        });
        // Forces a redraw and relayout once the text and listeners are in place.
        build();
    }
}
