/*
 * Builds the content of a price breakup dialog from a title, an optional details string and a
 * receipt, and reports the okay tap to a listener. The five-argument constructor stores its inputs
 * before calling init, which inflates the layout, binds the views and then fills them, so the
 * fields must be assigned first. The attribute-set constructors reach init with the title,
 * details, receipt and listener all null.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.booking.Receipt;

import java.util.concurrent.TimeUnit;

/**
 * Dialog view that displays a price breakup: a title, optional details and a receipt.
 */

public class ServicePriceBreakupDialogView extends RelativeLayout {

    /**
     * Called on each okay tap that passes the throttle.
     */
    private ServicePriceBreakupDialogView.OnClickListener mOnClickListener;

    private String mDialogTitle;
    private String mDetails;
    private Receipt mReceipt;

    @BindView(R.id.loading)
    TradeGothicTextView mTitle;
    @BindView(R.id.receipt_view)
    ReceiptView mReceiptView;
    @BindView(R.id.txt_details)
    TradeGothicTextView mDetailsTextView;
    @BindView(R.id.okay_button)
    TradeGothicTextView mOkayButton;

    public ServicePriceBreakupDialogView(Context context, String title, String details, Receipt receipt, OnClickListener listener) {
        super(context);
        mDialogTitle = title;
        mDetails = details;
        mReceipt = receipt;
        mOnClickListener = listener;
        init();
    }

    public ServicePriceBreakupDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ServicePriceBreakupDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Basic layout initialization
     */
    private void init() {
        View.inflate(getContext(), R.layout.view_price_breakup, this);
        ButterKnife.bind(this);

        // The title is set unconditionally, unlike the details and receipt below.
        mTitle.setText(mDialogTitle);

        // Null and empty details both hide the view with GONE, so it takes no space in the layout:
        // "" hides it, while "Taxes included" shows it.
        if (mDetails != null && !mDetails.isEmpty()) {
            mDetailsTextView.setText(mDetails);
            mDetailsTextView.setVisibility(View.VISIBLE);
        } else {
            mDetailsTextView.setVisibility(View.GONE);
        }

        // The receipt view is populated only when there is at least one item. With a null receipt
        // or an empty item list, it keeps whatever the layout gives it. getItems() must return a
        // non-null list whenever the receipt is non-null.
        if (mReceipt != null && !mReceipt.getItems().isEmpty()) {
            mReceiptView.populateRecyclerView(mReceipt);
        }

        // Ignore repeated taps within 500 ms
        RxView.clicks(mOkayButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(aVoid -> mOnClickListener.onOkayClicked());
    }

    /**
     * Callback for the okay button.
     */
    public interface OnClickListener {
        /**
         * Invoked at most once per 500 ms window of taps on the okay button.
         */
        void onOkayClicked();
    }
}
