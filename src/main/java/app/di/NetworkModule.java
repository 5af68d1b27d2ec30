package app.di;

import android.content.Context;

import com.gartanex.consumer.model.User;
import com.gartanex.consumer.model.rest.config.UserConfigResponse;
import com.gartanex.consumer.rest.ApiService;
import com.gartanex.consumer.rest.WebApiService;
import com.gartanex.consumer.util.AppPreferences;
import com.gartanex.consumer.util.AppUtils;
import com.gartanex.consumer.util.BaseUrlProvider;

import java.io.IOException;

import logging.AppLogger;

import app.session.UserSession;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/**
 * Builds the HTTP stack: an OkHttpClient whose single interceptor appends app, device and
 * signed-in user query parameters to each outgoing request URL, two Retrofit instances on that
 * client that differ only in base URL, and the ApiService and WebApiService proxies created from
 * them. Both Retrofit builds use RxJava2 call adapters and Gson conversion, and each reads its
 * base URL from BaseUrlProvider once, at build time. Each method constructs a new object on every
 * call.
 */
public class NetworkModule {


    HttpLoggingInterceptor provideLoggingInterceptor()
    {
        HttpLoggingInterceptor httpLoggingInterceptor = new HttpLoggingInterceptor();
        // BODY level records headers and full request and response bodies for every call.
        httpLoggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BODY);
        return httpLoggingInterceptor;
    }

    OkHttpClient provideOkHttpClient(HttpLoggingInterceptor httpLoggingInterceptor, AppUtils utils, AppPreferences appPreferences, UserSession session, UserConfigResponse userConfig, Context context)
    {
        OkHttpClient.Builder builder= new OkHttpClient.Builder();
        // The lambda captures these arguments, so the same AppUtils, preferences and session
        // objects serve every request made by this client, while values such as the signed-in user
        // are still read per request.
        builder.addInterceptor(chain -> addCommonQueryParams(utils, context, appPreferences, session, chain));

        return builder.build();
    }

    // Adds app, device and (when signed in) user query parameters to every request.
    private static Response addCommonQueryParams(AppUtils utils, Context context, AppPreferences preferences, UserSession session, Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // addQueryParameter appends rather than replaces, so a request URL that already carries
        // one of these names ends up with both values.
        HttpUrl.Builder urlBuilder = request.url().newBuilder()
                .addQueryParameter("a_v", String.valueOf(utils.getAppVersionCode()))
                .addQueryParameter("imei",  utils.getIMEI(context))
                .addQueryParameter("src", "android")
                .addQueryParameter("deviceDetails", utils.getDeviceName())
                .addQueryParameter("os_version", utils.getAndroidVersion())
                .addQueryParameter("androidDeviceId", utils.getAdroidDeviceID())
                .addQueryParameter("googleAdvertiserId", preferences.getGoogleAdvertiseId());

        // Skipped when there is no session or no signed-in user, so anonymous requests carry only
        // the app and device parameters.
        if(session!=null && session.getUser()!=null)
        {
            User user = session.getUser();
            urlBuilder.addQueryParameter("user_id", String.valueOf(user.getUserId()));
            urlBuilder.addQueryParameter("user_phone",user.getMobile());
        }

        Request.Builder requestBuilder = request.newBuilder().url(urlBuilder.build());

        Request newRequest = requestBuilder.build();
        AppLogger.log("OkHttp Request URL: " + newRequest.url());
        // proceed hands the rewritten request down the chain, and the response it returns is
        // passed back unchanged.
        return chain.proceed(newRequest);
    }


    Retrofit provideApiRetrofit(OkHttpClient okHttpClient)
    {
        // The base URL is taken when this Retrofit is built, so a later change in BaseUrlProvider
        // only affects Retrofit instances built afterwards.
        return new Retrofit.Builder().baseUrl(BaseUrlProvider.getBaseApiUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    ApiService provideApiService(Retrofit retrofit)
    {
        return retrofit.create(ApiService.class);
    }

    Retrofit provideWebRetrofit(OkHttpClient okHttpClient)
    {
        return new Retrofit.Builder().baseUrl(BaseUrlProvider.getBaseWebUrl())
                .client(okHttpClient)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create())
                .build();
    }

    WebApiService provideWebApiService(Retrofit retrofit)
    {
        return retrofit.create(WebApiService.class);
    }

}
