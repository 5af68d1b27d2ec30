package presenter;

import android.app.Activity;

import com.gartanex.consumer.R;
import com.gartanex.consumer.model.pitstop.CarServiceScreen;

/**
 * Hands the flow's screen state to the view on start; the FAQ is the car service one, under the
 * tag pair the flow's support chat uses.
 */
public class ServiceTypePresenterImpl implements ServiceTypePresenter {
    private final Activity activity;
    private final ServiceTypeView view;

    public ServiceTypePresenterImpl(Activity activity, ServiceTypeView view) {
        this.activity = activity;
        this.view = view;
    }

    @Override
    public void start() {
        // Nothing is loaded here; retryLoad goes through the host, which hands the state back
        // through loadCarServices.
        view.retryLoad();
    }

    @Override
    public void loadCarServices(CarServiceScreen screen) {
        view.onCarServicesLoaded(screen);
    }

    @Override
    public void onFaqTapped() {
        // The car_service string goes as the category id and the chat tag string as the title, in
        // that order.
        view.openFaqPage(activity.getString(R.string.car_service), activity.getString(R.string.car_service_chat_tag));
    }
}
