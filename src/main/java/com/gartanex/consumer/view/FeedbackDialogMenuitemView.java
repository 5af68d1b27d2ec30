/*
 * A yes/no dialog body with an optional title. The three-argument constructor stores the title and
 * the CancelFeedbackDialogListener before init() inflates the layout, binds the views and hooks
 * both buttons to the listener. init then calls build() to redraw and re-measure.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import listeners.CancelFeedbackDialogListener;

public class FeedbackDialogMenuitemView extends RelativeLayout {

    @BindView(R.id.feedback_dialog_menu_item_yes_button)
    TextView yesButton;
    @BindView(R.id.feedback_dialog_menu_item_no_button)
    TextView noButton;
    @BindView(R.id.title)
    TextView title;
    /**
     * Defaults to "" so that init() can call equalsIgnoreCase on it from the layout constructors,
     * which pass no title. An empty value keeps the title text from the layout.
     */
    String titleStr = "";
    private CancelFeedbackDialogListener mCancelFeedbackDialogListner;

    public FeedbackDialogMenuitemView(Context context, String titleString, CancelFeedbackDialogListener cancelFeedbackDialogListener) {
        super(context);
        mCancelFeedbackDialogListner = cancelFeedbackDialogListener;
        titleStr = titleString;
        init();
    }

    public FeedbackDialogMenuitemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The listener stays null here, so tapping yes or no does nothing.
        init();
    }

    public FeedbackDialogMenuitemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * invalidate schedules a redraw and requestLayout schedules a new measure and layout pass, so
     * the title text set in init is picked up.
     */
    public void build() {
        this.invalidate();
        this.requestLayout();
    }

    public void init() {
        inflate(getContext(), 2131558708, this);
        ButterKnife.bind(this);
        if (!titleStr.equalsIgnoreCase("")) {
            title.setText(titleStr);
        }
        // Keeps the button's current typeface family and adds bold.
        yesButton.setTypeface(yesButton.getTypeface(), Typeface.BOLD);
        yesButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelFeedbackDialogListner != null) {
                    mCancelFeedbackDialogListner.onYesSelected();
                }
            }
        });
        noButton.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View view) {
                if (mCancelFeedbackDialogListner != null) {
                    mCancelFeedbackDialogListner.onNoSelected();
                }
            }
        });
        build();
    }
}
