/*
 * Retrofit callback for a booking response. On success it sets the activity's isFavouritesLoaded
 * flag and then passes the response to forwardBookingResponse. A failure does nothing, so the flag
 * and the activity stay as they were.
 */
package com.gartanex.consumer.activity;

import com.gartanex.consumer.model.rest.newbooking.BookingResponse;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

class BookingCallbackOne implements Callback<BookingResponse> {
    final LaunchBaseDrawerActivity activity;

    BookingCallbackOne(LaunchBaseDrawerActivity activity) {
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
