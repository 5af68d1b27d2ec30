package presenter;

import androidx.annotation.NonNull;

import com.gartanex.consumer.model.pitstop.CarServiceScreen;

/**
 * The service-type step of the old pit-stop flow (PitStopServiceTypeFragment): it shows the
 * service types the car-model step loaded into the flow's screen state.
 */
public interface ServiceTypePresenter {
    /**
     * Asks the view to reload; the data then comes back through loadCarServices.
     */
    void start();

    /**
     * The screen state is passed on to the view unchanged.
     */
    void loadCarServices(CarServiceScreen screen);

    void onFaqTapped();

    interface ServiceTypeView {
        void onCarServicesLoaded(@NonNull CarServiceScreen screen);

        void openFaqPage(@NonNull String faqCategoryId, @NonNull String faqTitle);

        /** Loads the host's screen state again through the presenter. */
        void retryLoad();
    }
}
