/*
 * Builds a dialog body with three buttons, yes, no and later, that forward taps to the fragment
 * passed in. Every constructor calls init, which inflates the layout into this view, binds the
 * three text views, attaches their click listeners and then asks for a redraw and a new layout.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import mvp.BaseMvpFragment;

public class AfterRideRateUsDialogView extends RelativeLayout {

    @BindView(2131362328)
    TextView yesButtonTextView;

    @BindView(2131362325)
    TextView noButtonTextView;

    @BindView(2131362322)
    TextView laterButtonTextView;

    /**
     * Only read in the click handlers; set by the constructor that takes a listener.
     */
    private BaseMvpFragment mAfterRideRateUsDialogActionListener;

    public AfterRideRateUsDialogView(Context context, BaseMvpFragment actionListener) {
        super(context);
        mAfterRideRateUsDialogActionListener = actionListener;
        init();
    }

    public AfterRideRateUsDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public AfterRideRateUsDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // Inflating with this as root adds the layout's children directly to this view; binding
        // must follow, because the ids are looked up among those children.
        inflate(getContext(), 2131559035, this);
        ButterKnife.bind(this);
        yesButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAfterRideRateUsDialogActionListener.onYesButtonPressed();
            }
        });

        noButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAfterRideRateUsDialogActionListener.onNoButtonPressed();
            }
        });

        laterButtonTextView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mAfterRideRateUsDialogActionListener.onLaterButtonPressed();
            }
        });

        build();
    }

    /**
     * Called after the children are added; invalidate schedules a redraw and requestLayout a new
     * measure and layout pass.
     */
    private void build() {
        invalidate();
        requestLayout();
    }
}
