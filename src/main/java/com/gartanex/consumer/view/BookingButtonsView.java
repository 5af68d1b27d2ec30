/*
 * Shows a row of booking-type buttons in a grid RecyclerView and passes each tap on to a listener
 * the caller registers. Every constructor calls init, which defers inflating the layout and
 * binding the RecyclerView with post(), so that field stays null until the posted runnable has
 * run. updateButtonsList creates the adapter, so it must run with a non-empty list before
 * toggleButtonLoading, which relies on that adapter.
 */
package com.gartanex.consumer.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.gartanex.consumer.R;
import com.gartanex.consumer.adapter.BookingButtonsRecyclerViewAdapter;
import com.gartanex.consumer.model.rest.location.BookingTypeButton;

import java.util.List;

public class BookingButtonsView extends RelativeLayout {

    private OnButtonClickListener mOnButtonClickListener;
    @BindView(R.id.buttons_grid_recycler_view)
    RecyclerView mButtonsGridRecyclerView;
    private BookingButtonsRecyclerViewAdapter mBookingButtonsRecyclerViewAdapter;

    public interface OnButtonClickListener {
        void onButtonClicked(com.gartanex.consumer.model.rest.location.BookingTypeButton buttonData);
    }

    public BookingButtonsView(Context context) {
        super(context);
        init();
    }

    public BookingButtonsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public BookingButtonsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Layout inflation and view binding wait until the view's message queue runs the posted
     * runnable, so a call that reaches mButtonsGridRecyclerView earlier still finds it null.
     */
    private void init() {
        // dynamic view's inflate will be asynchronous with post()
        post(() -> {
            View.inflate(getContext(), R.layout.view_booking_buttons, this);
            ButterKnife.bind(BookingButtonsView.this);
            mButtonsGridRecyclerView.setHasFixedSize(true);
        });
    }

    /**
     * Register a listener when any button in the view gets clicked
     */
    public void setOnButtonClickListener(OnButtonClickListener onButtonClickListener) {
        mOnButtonClickListener = onButtonClickListener;
    }

    /**
     * Toggles the loading state of a button
     */
    public void toggleButtonLoading(String buttonSlug, boolean isLoading) {
        // A new BookingTypeButton that carries only the slug is passed to the adapter to name the
        // button to change; its other fields are left unset.
        BookingTypeButton bookingTypeButton = new BookingTypeButton();
        bookingTypeButton.setButtonSlug(buttonSlug);
        mBookingButtonsRecyclerViewAdapter.setButtonLoading(mButtonsGridRecyclerView, bookingTypeButton, isLoading);
    }

    public void updateButtonsList(@NonNull List<BookingTypeButton> buttonList) {
        // An empty list returns at once, so the previous layout manager and adapter stay in place.
        if (!buttonList.isEmpty()) {
            // The span count equals the number of buttons, so with the default span of one per
            // item they share a single row, e.g. 3 buttons give 3 equal columns.
            mButtonsGridRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), buttonList.size()));
            mBookingButtonsRecyclerViewAdapter = new BookingButtonsRecyclerViewAdapter(getContext(), buttonList, (buttonData) -> {
                // The listener is read when a tap happens, so it may be registered before or after
                // the list is set, and taps are dropped while it is null.
                if (mOnButtonClickListener != null) {
                    mOnButtonClickListener.onButtonClicked(buttonData);
                }
            });
            mButtonsGridRecyclerView.setAdapter(mBookingButtonsRecyclerViewAdapter);
        }
    }
}
