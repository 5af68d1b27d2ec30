/*
 * Builds a yes/no panel by inflating a layout into this RelativeLayout, binding its two text
 * buttons with ButterKnife and forwarding each click to a GiveFeedbackDialogActionListener. Every
 * constructor ends in init, so the buttons are wired as soon as the view exists. Only the
 * constructor that takes a listener stores one, and the field is read when a button is tapped, not
 * when it is wired.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

import listeners.GiveFeedbackDialogActionListener;

public class PitstopCloseDialogView extends RelativeLayout {
    @BindView(R.id.yesButtonTextView)
    TextView yesButtonTextView;
    @BindView(R.id.noButtonTextView)
    TextView noButtonTextView;
    private GiveFeedbackDialogActionListener mGiveFeedbackDialogActionListener;

    public PitstopCloseDialogView(Context context, GiveFeedbackDialogActionListener giveFeedbackDialogActionListener) {
        super(context);
        this.mGiveFeedbackDialogActionListener = giveFeedbackDialogActionListener;
        init();
    }

    public PitstopCloseDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PitstopCloseDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    public void build() {
        invalidate();
        requestLayout();
    }


    public void init() {
        // Inflating has to come before ButterKnife.bind, because binding looks up the button ids
        // among the children this call adds.
        inflate(getContext(), 2131559047, this);
        ButterKnife.bind(this);

        yesButtonTextView.setOnClickListener(view -> {
            mGiveFeedbackDialogActionListener.onYesSelected();
        });

        noButtonTextView.setOnClickListener(view -> {
            mGiveFeedbackDialogActionListener.onNoSelected();
        });
        // Invalidating and requesting layout makes the newly inflated children get measured and
        // drawn.
        build();
    }
}
