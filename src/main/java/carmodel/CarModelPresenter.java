package carmodel;

import android.app.Activity;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.rest.location.NearestDriverResponse;
import com.gartanex.consumer.model.rest.pitstop.CarServiceTypeResponse;

import app.rest.DriveUApiFactory;
import retrofit.Callback;
import retrofit.RetrofitError;
import retrofit.client.Response;

/**
 * Asks the back end for the car service types of a car and fuel type in the user's city (the city
 * of the app's last nearest-driver reply, "-1" when there is none).
 */
public class CarModelPresenter implements CarModelContract {
    /**
     * Used to build a new API factory for each request.
     */
    private final Activity activity;
    private final CarModelContract.View view;

    public CarModelPresenter(Activity activity, CarModelContract.View view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void fetchCarServiceTypes(String carUuid, String fuelType) {
        NearestDriverResponse nearestDriver = AppController.getAppControllerInstance().getNearestDriverResponse();
        // "-1" is sent when no nearest-driver reply exists yet, so the request is still made.
        String cityId = nearestDriver != null ? nearestDriver.getCityId() : "-1";
        // Retrofit 1 delivers these callbacks on the Android main thread, so the view is updated
        // directly.
        new DriveUApiFactory(activity).getService().getCarServiceTypes(carUuid, fuelType, cityId,
                new Callback<CarServiceTypeResponse>() {
                    @Override
                    public void success(CarServiceTypeResponse carServiceTypeResponse, Response response) {
                        view.onCarServiceTypesLoaded(carServiceTypeResponse);
                    }

                    @Override
                    public void failure(RetrofitError error) {
                        // Network and HTTP failures alike show the generic error; the server's
                        // text is not passed on.
                        view.displayErrorMessage(null);
                    }
                });
    }
}
