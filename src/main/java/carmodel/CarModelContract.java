package carmodel;

import androidx.annotation.NonNull;

import com.gartanex.consumer.model.pitstop.AdditionalIssue;
import com.gartanex.consumer.model.rest.pitstop.CarServiceTypeResponse;

import java.util.List;

/**
 * The car-model step of the old pit-stop flow (PitStopCarModelFragment): the presenter loads the
 * service types for the chosen car and fuel, the view takes them on.
 */
public interface CarModelContract {

    /**
     * Callers give only car and fuel; the presenter resolves the city itself.
     */
    void fetchCarServiceTypes(String carUuid, String fuelType);

    interface View {
        /**
         * CarModelPresenter passes null on any failure, for a generic message.
         */
        void displayErrorMessage(Object message);

        void onAdditionalIssuesLoaded(@NonNull List<AdditionalIssue> issues);

        void onCarServiceTypesLoaded(@NonNull CarServiceTypeResponse carServiceTypeResponse);
    }
}
