/*
 * Shows a fare estimate breakdown. The view inflates its layout and binds its child views. If a
 * receipt was passed to the constructor, the receipt list is filled at once; otherwise the
 * progress layout stays until onReceiptDataAvailable supplies a receipt. Taps on the close label
 * go to the ActionListener.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.booking.Receipt;

import java.util.concurrent.TimeUnit;

public class FareEstimateBreakupDialogView extends RelativeLayout {

    @BindView(R.id.fare_estimate_receipt_view)
    ReceiptView mReceiptView;
    @BindView(R.id.fare_estimate_dialog_close)
    TradeGothicTextView mCloseButton;
    @BindView(R.id.fare_estimate_progress_loader)
    ProgressBar mProgressLoader;
    @BindView(R.id.fare_estimate_progress_layout)
    RelativeLayout mProgressLayout;
    @BindView(R.id.title)
    TextView title;

    /**
     * Set only by the three-argument constructor, before init() runs, so it decides whether the
     * loader or the receipt shows at startup.
     */
    private Receipt mReceipt;
    private ActionListener mActionListener;

    public FareEstimateBreakupDialogView(Context context, Receipt receipt, ActionListener listener) {
        super(context);
        mReceipt = receipt;
        mActionListener = listener;
        // Must come after both fields are assigned, because init() reads mReceipt straight away
        // and the close handler reads mActionListener on each tap.
        init();
    }

    public FareEstimateBreakupDialogView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public FareEstimateBreakupDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), 2131558625, this);
        // Binding has to follow inflate, since it looks up each child view by id in the tree that
        // inflate just added to this view.
        ButterKnife.bind(this);
        //Change the colour of progressbar
        mProgressLoader.getIndeterminateDrawable().setColorFilter(getResources().getColor(2131099801), PorterDuff.Mode.SRC_IN);
        //Changing close button font
        mCloseButton.setTypeface(mCloseButton.getTypeface(), Typeface.BOLD);

        if (mReceipt != null) {
            mReceiptView.populateRecyclerView(mReceipt);
            mReceiptView.setVisibility(VISIBLE);
            mProgressLayout.setVisibility(GONE);
        }
        // throttleFirst passes the first click and drops any more within the next 500 ms, so a
        // quick double tap calls onCloseSelected only once.
        RxView.clicks(mCloseButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(aVoid -> mActionListener.onCloseSelected());
    }

    /**
     * Same swap as the constructor path: fill the list, show it and remove the progress layout.
     * Use it when the receipt arrives after the view was built.
     */
    public void onReceiptDataAvailable(Receipt receipt) {
        mReceiptView.populateRecyclerView(receipt);
        mReceiptView.setVisibility(VISIBLE);
        mProgressLayout.setVisibility(GONE);
    }

    public void setTitle(String titleString) {
        title.setText(titleString);
    }

    public interface ActionListener {
        void onCloseSelected();
    }
}
