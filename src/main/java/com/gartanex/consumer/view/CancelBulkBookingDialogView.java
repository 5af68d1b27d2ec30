/*
 * Asks the user whether to cancel a single booking or every upcoming booking in its set. init
 * inflates and binds the layout, raises the dialog card and close button with elevation, and
 * builds a message with the booking time in bold. Three throttled buttons (close, cancel this,
 * cancel all) each report to OnDialogActionListener. The time string and listener are taken by the
 * first constructor before init runs.
 */
package com.gartanex.consumer.view;

import androidx.core.view.ViewCompat;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.util.ViewUtil;

import java.util.concurrent.TimeUnit;

public class CancelBulkBookingDialogView extends RelativeLayout {

    @BindView(R.id.dialogContainer)
    RelativeLayout dialogContainer;

    @BindView(R.id.closeButton)
    ImageView closeButton;

    @BindView(R.id.messageTextView)
    TradeGothicTextView messageTextView;

    @BindView(R.id.cancelAllButton)
    TradeGothicTextView cancelAllButton;

    @BindView(R.id.cancelThisButton)
    TradeGothicTextView cancelThisButton;

    private OnDialogActionListener actionListener;

    /**
     * Inserted into the message in bold; it is read only by init.
     */
    private String timeString;

    public CancelBulkBookingDialogView(Context context, String timeString, OnDialogActionListener actionListener) {
        super(context);
        this.timeString = timeString;
        this.actionListener = actionListener;
        init();
    }

    public CancelBulkBookingDialogView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.view_cancel_bulk_booking, this);
        ButterKnife.bind(this);

        // The value is 6dp converted to pixels and is used as elevation for both views, so they
        // cast a shadow of the same depth.
        float cornerRadius = ViewUtil.dpToPixel(6f, getResources());
        ViewCompat.setElevation(dialogContainer, cornerRadius);
        ViewCompat.setElevation(closeButton, cornerRadius);

        // The time is wrapped in <b> tags so that Html.fromHtml renders it bold. The string is
        // concatenated raw, so any markup inside timeString is parsed as well.
        String message = "Do you want to cancel just this booking or all upcoming bookings in this booking set <b>" + timeString + "</b> as well?";
        // The single-argument Html.fromHtml is used here, which turns the <b> tag into a bold span
        // for the TextView.
        Spanned spannedMessage = Html.fromHtml(message);
        messageTextView.setText(spannedMessage);

        // Each button passes only the first tap in any 500 ms window to the listener, so a quick
        // double tap gives a single callback.
        RxView.clicks(closeButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> actionListener.onCloseClicked());

        RxView.clicks(cancelAllButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> actionListener.onCancelAllClicked());

        RxView.clicks(cancelThisButton)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unit -> actionListener.onCancelThisClicked());
    }

    /**
     * Exactly one of these three callbacks fires per accepted tap; choosing between them is left
     * to the implementer.
     */
    public interface OnDialogActionListener {
        void onCloseClicked();
        void onCancelThisClicked();
        void onCancelAllClicked();
    }
}
