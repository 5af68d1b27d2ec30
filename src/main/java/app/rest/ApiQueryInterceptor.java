/*
 * An OkHttp interceptor that rebuilds each outgoing request's URL before handing it down the
 * chain. Each call made through a client that carries it is tagged with the signed-in user, if
 * there is one, and with app and device fields read from AppUtils and AppPreferences.
 * RestServiceFactory installs it on its client. It adds the same parameter set that
 * DriveUApiFactory.addCommonParams adds for the Retrofit 1 clients.
 */
package app.rest;

import com.gartanex.consumer.AppController;
import com.gartanex.consumer.model.User;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

// Appends the user and device details as query parameters to every request.
class ApiQueryInterceptor implements Interceptor {
    /**
     * Created once per interceptor instance, so one AppUtils serves every request that passes
     * through it.
     */
    AppUtils appUtils = new AppUtils(AppController.getAppControllerInstance());

    @Override
    public Response intercept(Chain chain) throws IOException
    {
        Request original = chain.request();

        // addQueryParameter appends rather than replaces, so a parameter of the same name already
        // in the original URL ends up present twice.
        HttpUrl.Builder modifiedUrl = original.url().newBuilder ();

        User user = AppController.getAppControllerInstance().getUser2();
        // With no signed-in user, both user fields are left out and only the device fields go.
        // user_id is also skipped when the user has no id.
        if(user !=null){
            modifiedUrl.addQueryParameter("user_phone",user.getMobile());
            if (user.getUserId() != null) {
                modifiedUrl.addQueryParameter("user_id", user.getUserId());
                timber.log.Timber.d("USER_ID:: %s", user.getUserId());
            }
        }


        timber.log.Timber.i("Device Model %s", "" + appUtils.getDeviceName());

        modifiedUrl.addQueryParameter("a_v", String.valueOf(appUtils.getAppVersionCode()));

        if (AppController.getAppControllerInstance() != null) {
            modifiedUrl.addQueryParameter("imei", appUtils.getIMEI(AppController.getAppControllerInstance().getApplicationContext()));
        }
        modifiedUrl.addQueryParameter("src", "android");
        modifiedUrl.addQueryParameter("deviceDetails", appUtils.getDeviceName());
        modifiedUrl.addQueryParameter("os_version", appUtils.getAndroidVersion());
        modifiedUrl.addQueryParameter("googleAdvertiserId", new AppPreferences(AppController.getAppControllerInstance()).getGoogleAdvertiseId());
        modifiedUrl.addQueryParameter("androidDeviceId", appUtils.getAdroidDeviceID());

        // Only the URL changes: newBuilder copies the method, headers and body from the original
        // request.
        HttpUrl url = modifiedUrl.build();
        Request request = original.newBuilder()
                .url(url)
                .build();
        // proceed passes the rebuilt request to the next interceptor, so interceptors later in the
        // chain see these parameters.
        return chain.proceed(request);
    }
}
