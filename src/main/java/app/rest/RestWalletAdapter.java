/*
 * Builds the Retrofit 1 service for wallet calls, against the same base API URL as the main
 * service. It sets no custom client, so Retrofit picks its default one. Its interceptor sends
 * user_id together with user_phone whenever a user exists, and it reports the OS version under
 * androidVersion. The parameters are read on each request, so the user at call time is used.
 */
package app.rest;

import android.content.Context;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.rest.DriveURestWalletService;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BaseUrlProvider;

import retrofit.RequestInterceptor;
import retrofit.RestAdapter;
import retrofit.converter.GsonConverter;

public class RestWalletAdapter {

    private DriveURestWalletService service;

    public RestWalletAdapter(final Context context) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
                .create();

        // Made once and captured by the anonymous interceptor, so every request reuses it.
        final AppUtils appUtils = new AppUtils(AppController.getAppControllerInstance());

        service = new RestAdapter.Builder()
                .setEndpoint(BaseUrlProvider.getBaseApiUrl())
                .setLogLevel(RestAdapter.LogLevel.FULL)
                .setRequestInterceptor(new RequestInterceptor() {
                    @Override
                    public void intercept(RequestFacade request) {
                        // Looked up again on every request. When there is no user, neither user
                        // field is added.
                        User user = AppController.getAppControllerInstance().getUser2();
                        if(user !=null) {
                            request.addQueryParam("user_phone", user.getMobile());
                            request.addQueryParam("user_id", user.getUserId());
                        }
                        request.addQueryParam("a_v", String.valueOf(appUtils.getAppVersionCode()));
                        request.addQueryParam("imei", appUtils.getIMEI(context));
                        request.addQueryParam("src", "android");
                        request.addQueryParam("deviceDetails", appUtils.getDeviceName());
                        // The version is read twice: once for this log line and once for the
                        // parameter below.
                        timber.log.Timber.i("Android OS is %s", appUtils.getAndroidVersion());
                        request.addQueryParam("androidVersion", appUtils.getAndroidVersion());
                        // A new AppPreferences is created on each request to read the stored
                        // advertiser id.
                        request.addQueryParam("googleAdvertiserId", new AppPreferences(AppController.getAppControllerInstance()).getGoogleAdvertiseId());
                        request.addQueryParam("androidDeviceId", appUtils.getAdroidDeviceID());
                    }
                })
                .setConverter(new GsonConverter(gson))
                .build()
                .create(DriveURestWalletService.class);
    }

    public DriveURestWalletService getService() {
        return this.service;
    }

}
