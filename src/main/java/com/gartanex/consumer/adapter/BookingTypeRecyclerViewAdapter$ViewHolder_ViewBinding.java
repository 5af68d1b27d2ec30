package com.gartanex.consumer.adapter;

import android.view.View;

import androidx.annotation.UiThread;
import androidx.appcompat.widget.AppCompatTextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.gartanex.consumer.R;

/*
 * Looks up the booking type view, but the holder has no field to receive it,
 * so binding always fails.
 * */
@SuppressWarnings({"PMD"})
public class BookingTypeRecyclerViewAdapter$ViewHolder_ViewBinding implements Unbinder {
    // Must run on the UI thread because it reads views from the inflated layout.
    @UiThread
    public BookingTypeRecyclerViewAdapter$ViewHolder_ViewBinding(BookingTypeRecyclerViewAdapter$ViewHolder target, View source) {
        // Fails here with an exception if the layout has no tv_booking_type_name view or it is not
        // an AppCompatTextView.
        Utils.findRequiredViewAsType(source, R.id.tv_booking_type_name, "field 'bookingType'", AppCompatTextView.class);
        // Always throws, so no binding object is ever returned to the caller.
        throw null;
    }

    // Nothing was stored during binding, so there is nothing to clear.
    @Override
    public void unbind() {
    }
}
