/*
 * Builds one Retrofit 1 service for the main API in the constructor and hands it out through four
 * getters that return the same instance. It uses a squareup OkHttpClient with 60-second connect,
 * read and write timeouts, and Gson with a fixed date pattern. Full logging is routed to Android's
 * log, and a request interceptor calls addCommonParams on every request. The common parameters are
 * looked up per request, so a user who signs in after the factory is built is seen on later calls.
 */
package app.rest;

import com.squareup.okhttp.OkHttpClient;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.rest.DriveURestService;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BaseUrlProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.logging.HttpLoggingInterceptor;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

/**
 * Factory for creating and initialing of API the service which is later used for the network call
 */
public class DriveUApiFactory {
    /**
     * Kept from the constructor. The interceptor lambda uses the constructor parameter it
     * captures, not this field.
     */
    private Context context;
    private DriveURestService service;

    public DriveUApiFactory(Context context) {
        this.context = context;
        // The Z is quoted in the pattern, so it is written and parsed as a literal character, not
        // as a zone offset.
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
                .create();

        final AppUtils appUtils = new AppUtils(AppController.getAppControllerInstance());
        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        OkHttpClient httpClient = new OkHttpClient();
        // Each phase has its own 60-second limit, so a stalled call can wait up to a minute in any
        // one phase before it fails.
        httpClient.setConnectTimeout(60, TimeUnit.SECONDS);
        httpClient.setReadTimeout(60, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(60,TimeUnit.SECONDS);

        // Built once here. create returns a proxy whose methods perform the calls, and all the
        // getters share this one proxy and its client.
        service = new RestAdapter.Builder()
                .setClient(new OkClient(httpClient))
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setLog(new RestAdapter.Log() {
                    @Override
                    public void log(String message) {
                        // With LogLevel.FULL, every request and response line, including headers
                        // and bodies, passes through here to logcat under the tag "rest".
                        Log.i("rest", "Resp-> " + message);
                    }
                })
                .setEndpoint(BaseUrlProvider.getBaseApiUrl())
                .setRequestInterceptor(facade -> addCommonParams(appUtils, context, facade))
                .setConverter(new GsonConverter(gson))
                .build()
                .create(DriveURestService.class);
    }

    /**
     * Runs before each request is sent, and each addQueryParam becomes a query parameter on the
     * URL. The user is read here rather than in the constructor, so the user at call time is used.
     */
    private static void addCommonParams(AppUtils appUtils, Context context, RequestInterceptor.RequestFacade facade) {
        User user = AppController.getAppControllerInstance().getUser2();
        // user_phone goes whenever a user is present. user_id also needs a non-null id.
        if (user != null) {
            facade.addQueryParam("user_phone", user.getMobile());
            if (user.getUserId() != null) {
                facade.addQueryParam("user_id", String.valueOf(user.getUserId()));
            }
        }
        timber.log.Timber.i("Device Model %s", "" + appUtils.getDeviceName());
        // The numeric version code is sent as text; for example, code 42 becomes "42".
        facade.addQueryParam("a_v", String.valueOf(appUtils.getAppVersionCode()));
        facade.addQueryParam("imei",  appUtils.getIMEI(context));
        facade.addQueryParam("src", "android");
        facade.addQueryParam("deviceDetails", appUtils.getDeviceName());
        facade.addQueryParam("os_version", appUtils.getAndroidVersion());
        facade.addQueryParam("googleAdvertiserId", new AppPreferences(AppController.getAppControllerInstance()).getGoogleAdvertiseId());
        facade.addQueryParam("androidDeviceId", appUtils.getAdroidDeviceID());
    }

    /**
     * All four getters return the same field, so callers that use different names share one
     * service and one client.
     */
    public DriveURestService getService() {
        return this.service;
    }

    /** The same service under the names other callers use. */
    public DriveURestService getApiService() {
        return this.service;
    }

    public DriveURestService getApi() {
        return this.service;
    }

    /** The name most screens use for {@link #getService()}. */
    public DriveURestService getRestService() {
        return this.service;
    }
}
