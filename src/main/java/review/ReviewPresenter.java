/*
 * Presenter for the review step, holding the REST service and a view that attachView sets later.
 * attachView must run before either request method, because both call the view at once. The pickup
 * lookup passes the nearest-driver reply's city name and id to the view. createBooking then sends
 * those two values as its last fields. Each request shows loading, hides it in both callbacks, and
 * reports failures as a null error message.
 */
package review;

import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.model.rest.pitstopNewBooking.PitStopBookingResponse;
import com.gartanex.consumer.rest.DriveURestService;
import com.google.android.gms.maps.model.LatLng;

import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * The review step's presenter: looks up the city of the picked pickup (the nearest-driver call
 * answers it) and sends the car service request, whose last two fields are that city's name and
 * id.
 */
public class ReviewPresenter {
    private final DriveURestService service;
    /**
     * Not final; it stays null until attachView is called.
     */
    private ReviewView view;

    public ReviewPresenter(DriveURestService service) {
        this.service = service;
    }

    public void attachView(ReviewView view) {
        this.view = view;
    }

    public void updatePickupLocation(LatLng pickup) {
        view.showLoading();
        // Only the city and city id of the reply are used.
        service.nearestDriver(pickup.latitude, pickup.longitude, false, new Callback<NearestDriverResponse>() {
            @Override
            public void success(NearestDriverResponse nearestDriverResponse, Response response) {
                view.hideLoading();
                // The city name lands in the parameter named displayMessage and the city id in
                // bookingCode.
                view.onBookingDetailsReceived(nearestDriverResponse.getCity(), nearestDriverResponse.getCityId());
            }

            @Override
            public void failure(RetrofitError error) {
                view.hideLoading();
                view.displayErrorMessage(null);
            }
        });
    }

    public void createBooking(String carUuid, String fuelType, String sku, String registrationNumber,
                              String carServiceType, String convenienceType, String additionalIssues,
                              String otherIssues, String pickupDateTime, String pickupAddress,
                              String pickupLatitude, String pickupLongitude, String userId,
                              String city, String cityId) {
        view.showLoading();
        // All fifteen strings are forwarded in order. The city and cityId are expected to be the
        // pair this presenter earlier handed to onBookingDetailsReceived.
        service.createPitStopService(carUuid, fuelType, sku, registrationNumber, carServiceType,
                convenienceType, additionalIssues, otherIssues, pickupDateTime, pickupAddress,
                pickupLatitude, pickupLongitude, userId, city, cityId, new Callback<PitStopBookingResponse>() {
                    @Override
                    public void success(PitStopBookingResponse bookingResponse, Response response) {
                        view.hideLoading();
                        // The booking response goes to the view as received, with no status check.
                        view.onBookingConfirmed(bookingResponse);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        view.hideLoading();
                        view.displayErrorMessage(null);
                    }
                });
    }
}
