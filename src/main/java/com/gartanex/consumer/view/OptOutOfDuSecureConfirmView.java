/*
 * A confirmation dialog body with yes and no buttons. Tapping yes shows a progress overlay and
 * disables both buttons before notifying the listener, so the dialog stays blocked while the
 * listener's work runs; tapping no only notifies the listener.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;

public class OptOutOfDuSecureConfirmView extends RelativeLayout implements View.OnClickListener {

    private ActionListener mActionListener;
    @BindView(R.id.tv_no_button)
    TradeGothicTextView mNoButton;
    @BindView(R.id.tv_yes_button)
    TradeGothicTextView mYesButton;
    @BindView(R.id.progress_background_layout)
    RelativeLayout mProgressLayout;

    public OptOutOfDuSecureConfirmView(Context context, ActionListener actionListener) {
        super(context);
        this.mActionListener = actionListener;
        init();
    }

    public OptOutOfDuSecureConfirmView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public OptOutOfDuSecureConfirmView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.opt_out_of_du_secure_confirm_view, this);
        ButterKnife.bind(this);
        // Only the yes button is made bold.
        mYesButton.setTypeface(mYesButton.getTypeface(), Typeface.BOLD);
        mYesButton.setOnClickListener(this);
        mNoButton.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Dispatches by id because this view listens to both buttons.
        switch (v.getId()) {
            case R.id.tv_yes_button:
                // The overlay and disabled buttons are in place before the callback runs; nothing
                // in this class hides the overlay or re-enables the buttons.
                mProgressLayout.setVisibility(VISIBLE);
                mYesButton.setClickable(false);
                mNoButton.setClickable(false);
                mActionListener.onYesSelected();
                break;
            case R.id.tv_no_button:
                // The no path leaves the buttons clickable and shows no overlay.
                mActionListener.onNoSelected();
                break;
            default:
        }

    }

    public interface ActionListener {

        void onYesSelected();

        void onNoSelected();
    }

}
