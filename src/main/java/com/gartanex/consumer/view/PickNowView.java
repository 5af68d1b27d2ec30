/*
 * Shows an offer to schedule a drive at a given time instead, with the pickup address from the
 * booking, and passes schedule and close taps to an ActionListener. The main constructor stores
 * the time text, booking details and listener before calling init(). init() inflates the layout,
 * binds the views, makes the text bold, fills in the text and subscribes to throttled clicks. The
 * inflation constructors run the same init() with those three values still null.
 */
package com.gartanex.consumer.view;

import com.jakewharton.rxbinding2.view.RxView;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.rest.newbooking.BookingResponse;

import java.util.concurrent.TimeUnit;

public class PickNowView extends RelativeLayout {

    @BindView(R.id.tv_schedule_drive)
    TradeGothicTextView scheduleButton;
    @BindView(R.id.tv_select_location)
    TradeGothicTextView locationAddress;
    @BindView(R.id.tv_booking_time)
    TradeGothicTextView bookingTime;
    @BindView(R.id.tv_body)
    TradeGothicTextView bodyText;
    @BindView(R.id.tv_header)
    TradeGothicTextView header_title;
    @BindView(R.id.ivCloseButton)
    AppCompatImageView closeButton;
    private String timeSet;
    private BookingResponse bookingDetails;
    private ActionListener actionListener;

    /**
     * The three fields must be set before init(), because init() reads all of them straight away.
     */
    public PickNowView(Context context, String timeSet, BookingResponse bookingDetails, ActionListener actionListener) {
        super(context);
        this.actionListener = actionListener;
        this.timeSet = timeSet;
        this.bookingDetails = bookingDetails;
        init();
    }

    private void init() {
        View.inflate(getContext(), R.layout.pick_now_view_layout , this);
        // Binding has to follow inflation and come before initTypeface() and the setText calls,
        // which all use the bound fields.
        ButterKnife.bind(this);
        initTypeface();
        // With timeSet "3:00 PM" the body reads "Schedule a drive for 3:00 PM instead?", and
        // bookingTime shows the bare "3:00 PM".
        bodyText.setText(String.format("Schedule a drive for %s instead?",timeSet));
        bookingTime.setText(timeSet);
        // An empty address or missing booking details leave the layout's own text in place. A null address throws here.
        if (bookingDetails != null && !bookingDetails.getPickupDetails().getPickupAddress().equals("")){
            locationAddress.setText(bookingDetails.getPickupDetails().getPickupAddress());
        }
        // throttleFirst limits how often a click reaches the listener within 500 ms, so quick repeat
        // taps on one button are not all forwarded.
        RxView.clicks(scheduleButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unused -> {
                    actionListener.bookDrive();
                });

        RxView.clicks(closeButton).throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe(unused->{
                    actionListener.cancel();
                });

    }

    /**
     * Each text view keeps its current typeface family but asks for the bold style. For
     * scheduleButton the last call replaces the earlier one, so it ends up with bodyText's
     * typeface in bold.
     */
    public void initTypeface() {
        header_title.setTypeface(header_title.getTypeface(), Typeface.BOLD);
        scheduleButton.setTypeface(scheduleButton.getTypeface(), Typeface.BOLD);
        locationAddress.setTypeface(locationAddress.getTypeface(), Typeface.BOLD);
        bookingTime.setTypeface(bookingTime.getTypeface(), Typeface.BOLD);
        bodyText.setTypeface(bodyText.getTypeface(), Typeface.BOLD);
        scheduleButton.setTypeface(bodyText.getTypeface(), Typeface.BOLD);
    }

    /**
     * Inflation constructors leave timeSet, bookingDetails and actionListener null, so init()
     * keeps the layout's own address text.
     */
    public PickNowView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PickNowView(final Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    public interface ActionListener{
        void bookDrive();
        void cancel();
    }
}
