/*
 * Receives the result of the booking-details request that MyDrivesFragment starts for a pick-now
 * booking and hands a successful BookingResponse to that fragment's showPickNowDialog, while a
 * failed request changes nothing on screen.
 */
package com.gartanex.consumer.fragment;

import com.gartanex.consumer.model.rest.newbooking.BookingResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BookingCallback implements Callback<BookingResponse> {
    final MyDrivesFragment fragment;

    BookingCallback(MyDrivesFragment fragment) {
        this.fragment = fragment;

    }

    @Override
    public void success(BookingResponse bookingResponse, Response response) {
        fragment.showPickNowDialog(bookingResponse);
    }

    @Override
    public void failure(RetrofitError error) {

    }
}
