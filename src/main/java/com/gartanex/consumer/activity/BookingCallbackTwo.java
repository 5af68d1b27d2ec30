/*
 * Retrofit callback for a booking response that behaves like BookingCallbackOne. On success it
 * marks the activity's isFavouritesLoaded flag and forwards the response to
 * forwardBookingResponse. Failures are ignored.
 */
package com.gartanex.consumer.activity;

import com.gartanex.consumer.model.rest.newbooking.BookingResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BookingCallbackTwo implements Callback<BookingResponse> {
    final LaunchBaseDrawerActivity activity;

    BookingCallbackTwo(LaunchBaseDrawerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void success(final BookingResponse bookingResponse, Response response) {
        activity.isFavouritesLoaded = true;
        activity.forwardBookingResponse(bookingResponse);
    }

    @Override
    public void failure(RetrofitError error) {
    }
}
