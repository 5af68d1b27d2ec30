package rest.config;

import Cb.a_2;

import com.gartanex.consumer.model.rest.config.AppConfigResponse;
import com.gartanex.consumer.rest.ApiService;

import io.reactivex.u_2;

import java.util.HashMap;

public class AppConfigRepository {
    private ApiService apiService;

    public AppConfigRepository(ApiService apiService) {
        this.apiService = apiService;
    }

    /**
     * Swallows any error and returns an empty response, so subscribers never see a failure.
     */
    private static AppConfigResponse defaultOnError(final Throwable e) throws Exception {
        return new AppConfigResponse();
    }

    public u_2<AppConfigResponse> fetchAppConfig(HashMap<String, String> headers) {
        // Runs on the scheduler from a_2.b(); errors become a default AppConfigResponse.
        return apiService.getAppConfig(headers).l(a_2.b()).g(AppConfigRepository::defaultOnError);
    }
}
