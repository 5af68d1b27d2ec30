/*
 * Wraps the ApiService app-config request in an RxJava Single that subscribes on the io scheduler
 * and turns failures into a default-constructed response.
 */
package rest.config;

import io.reactivex.schedulers.Schedulers;

import com.gartanex.consumer.model.rest.config.AppConfigResponse;
import com.gartanex.consumer.rest.ApiService;

import io.reactivex.Single;

import java.util.HashMap;

public class AppConfigRepository {
    private ApiService apiService;

    public AppConfigRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Fallback for onErrorReturn; the throwable is ignored and a fresh AppConfigResponse is built
     * on each failure.
     */
    private static AppConfigResponse defaultOnError(final Throwable e) throws Exception {
        return new AppConfigResponse();
    }

    public Single<AppConfigResponse> fetchAppConfig(HashMap<String, String> headers) {
        // Runs on the io scheduler; errors become a default AppConfigResponse.
        return apiService.getAppConfig(headers).subscribeOn(Schedulers.io()).onErrorReturn(AppConfigRepository::defaultOnError);
    }
}
