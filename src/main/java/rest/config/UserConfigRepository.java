/*
 * Wraps two ApiService calls, one fetching a user's config and one posting an installed-apps list,
 * each as an RxJava Single subscribed on the io scheduler. Both recover from errors by emitting a
 * new default-constructed response object, so subscribers receive a success value in place of the
 * error.
 */
package rest.config;

import io.reactivex.schedulers.Schedulers;

import androidx.annotation.NonNull;

import com.gartanex.consumer.model.common.BaseApiResponseObject;
import com.gartanex.consumer.model.rest.config.AppInstalledList;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.rest.ApiService;

import io.reactivex.Single;

public class UserConfigRepository {
    private ApiService apiService;

    public UserConfigRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Error fallback for fetchUserConfig; the throwable is discarded, so its cause does not reach
     * subscribers.
     */
    private static UserConfigResponse defaultUserConfigOnError(final Throwable e1) throws Exception {
        return new UserConfigResponse();
    }

    /**
     * Error fallback for sendInstalledApps; the throwable is discarded and a new
     * BaseApiResponseObject is built each time.
     */
    private static BaseApiResponseObject defaultBaseResponseOnError(final Throwable e1) throws Exception {
        return new BaseApiResponseObject();
    }

    public Single<UserConfigResponse> fetchUserConfig(@NonNull String userId, double latitude, double longitude, String tierCode, String nt) {
        // Runs on the io scheduler; any failure yields an empty UserConfigResponse
        // instead of an error.
        return apiService.getUserConfig(userId, latitude, longitude, tierCode, nt).subscribeOn(Schedulers.io()).onErrorReturn(UserConfigRepository::defaultUserConfigOnError);
    }

    /**
     * Uses the same io-scheduler and error-to-default pattern as fetchUserConfig, applied to the
     * installed-apps upload.
     */
    public Single<BaseApiResponseObject> sendInstalledApps(AppInstalledList appInstalledList) {
        return apiService.sendInstalledAppsList(appInstalledList).subscribeOn(Schedulers.io()).onErrorReturn(UserConfigRepository::defaultBaseResponseOnError);
    }
}
