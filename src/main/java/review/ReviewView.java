package review;

import androidx.annotation.NonNull;

import com.gartanex.consumer.model.rest.pitstopNewBooking.PitStopBookingResponse;

/**
 * The review step of the old pit-stop flow (PitStopReviewFragment), as its presenter drives it.
 */
public interface ReviewView {
    /**
     * Called on success only, with the reply as the server sent it.
     */
    void onBookingConfirmed(@NonNull PitStopBookingResponse response);

    /** The city (name and id) of the picked pickup, which the car service request carries. */
    void onBookingDetailsReceived(@NonNull String displayMessage, @NonNull String bookingCode);

    /**
     * ReviewPresenter passes null here on every failure.
     */
    void displayErrorMessage(Object msg);

    void showLoading();

    void hideLoading();

    void onPickupCleared();
}
