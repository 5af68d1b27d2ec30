/*
 * Shows a yes/no confirmation panel from the delete_prepaid_payment_dialog layout and passes the
 * user's choice to an ActionListener. Construction inflates the layout, binds the three child
 * views and makes this class the click handler for both buttons. Choosing yes shows the progress
 * overlay and disables both buttons before calling back, so further taps do nothing until the
 * caller removes the panel. Choosing no only calls back.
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

public class DeletePrepaidPaymentDialogView extends RelativeLayout implements View.OnClickListener {

    @BindView(R.id.no_button)
    TradeGothicTextView mNoButton;

    @BindView(R.id.yes_button)
    TradeGothicTextView mYesButton;

    @BindView(R.id.progress_layout)
    RelativeLayout mProgressLayout;


    /**
     * Set only by the two-argument constructor. Both callbacks in onClick read it.
     */
    private ActionListener mActionListener;
    public interface ActionListener{
        void onYesSelected();
        void onNoSelected();
    }

    public DeletePrepaidPaymentDialogView(Context context, ActionListener actionListener) {
        super(context);
        mActionListener = actionListener;
        init();
    }

    public DeletePrepaidPaymentDialogView(Context context, AttributeSet attr) {
        super(context, attr);
        init();
    }

    public DeletePrepaidPaymentDialogView(Context context, AttributeSet attr, int defStyle) {
        super(context, attr, defStyle);
        init();
    }


    /**
     * Inflation must come first, because binding looks up the buttons and the progress layout
     * among the inflated children. The yes label keeps its current typeface but is drawn bold.
     */
    private void init() {
        inflate(getContext(), R.layout.delete_prepaid_payment_dialog, this);
        ButterKnife.bind(this);
        mYesButton.setTypeface(mYesButton.getTypeface(), Typeface.BOLD);
        mYesButton.setOnClickListener(this);
        mNoButton.setOnClickListener(this);

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.yes_button:
                mProgressLayout.setVisibility(VISIBLE);
                mYesButton.setClickable(false);
                mNoButton.setClickable(false);
                mActionListener.onYesSelected();
                break;
            case R.id.no_button:
                mActionListener.onNoSelected();
                break;
        }
    }
}
