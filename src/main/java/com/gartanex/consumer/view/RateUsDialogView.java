/*
 * A yes/no prompt view that inflates its layout into itself, binds the two text buttons and
 * forwards each tap to the feedback listener as onYesSelected or onNoSelected. Every constructor
 * ends in init, so the layout and click wiring exist as soon as the view is built.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import listeners.GiveFeedbackDialogActionListener;

public class RateUsDialogView extends RelativeLayout{

    @BindView(2131366678)
    TextView yesButtonTextView;

    @BindView(2131364513)
    TextView noButtonTextView;
    /**
     * Receives both button callbacks. Only the constructor that takes a listener assigns it.
     */
    private GiveFeedbackDialogActionListener mGiveFeedbackDialogActionListener;

    public RateUsDialogView(Context context, GiveFeedbackDialogActionListener giveFeedbackDialogActionListener) {
        super(context);
        mGiveFeedbackDialogActionListener = giveFeedbackDialogActionListener;
        init();
    }

    public RateUsDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RateUsDialogView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Asks for a redraw and a fresh layout pass once the inflated children and their click
     * listeners are in place.
     */
    private void build() {
        // Force a rebuild of this component
        invalidate();
        requestLayout();
    }

    //initialize all views
    private void init() {
        inflate(getContext(), 2131559050, this);
        // Binding has to follow inflate, because it looks up the two button views among the
        // children just added to this view.
        ButterKnife.bind(this);
        yesButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiveFeedbackDialogActionListener.onYesSelected();
            }
        });
        noButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mGiveFeedbackDialogActionListener.onNoSelected();
            }
        });
        build();
    }

}
