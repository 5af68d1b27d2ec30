/*
 * Builds a Retrofit 2 service whose methods can return RxJava 2 types, on an okhttp3 client with
 * 60-second timeouts and two interceptors. The common query parameters come from
 * ApiQueryInterceptor, not from a Retrofit request interceptor. Gson is used with its default
 * settings and no custom date format.
 */
package app.rest;

import com.google.gson.Gson;
import com.gartanex.consumer.rest.DriveURestServiceNew;
import com.gartanex.consumer.util.BaseUrlProvider;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

// Builds the service on Retrofit 2 with an RxJava 2 call adapter.
public class RestServiceFactory {
    private DriveURestServiceNew service;
    public RestServiceFactory() {

        HttpLoggingInterceptor loggingInterceptor = new HttpLoggingInterceptor();

        loggingInterceptor.setLevel(HttpLoggingInterceptor.Level.BASIC);

        // Interceptors run in the order they are added. The logging interceptor therefore records
        // the request before ApiQueryInterceptor adds its query parameters. BASIC logs only the
        // request and response lines.
        OkHttpClient client = new OkHttpClient.Builder()
                .connectTimeout(60, TimeUnit.SECONDS)
                .readTimeout(60, TimeUnit.SECONDS)
                .writeTimeout(60,TimeUnit.SECONDS)
                .addInterceptor(loggingInterceptor)
                .addInterceptor(new ApiQueryInterceptor())
                .build();

        // The base URL is read once here. Retrofit 2 requires it to end in a slash, or build
        // throws.
        service = new Retrofit.Builder()
                .baseUrl(BaseUrlProvider.getBaseApiUrl())
                .client(client)
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(new Gson()))
                .build()
                .create(DriveURestServiceNew.class);

    }
    public DriveURestServiceNew getService() {
        return this.service;
    }

    // The names other callers use for getService(); all return the same service.
    public DriveURestServiceNew getDriveURestService() {
        return this.service;
    }

    /**
     * This getter and createService build nothing new: they return the instance made in the
     * constructor.
     */
    public DriveURestServiceNew create() {
        return this.service;
    }

    public DriveURestServiceNew createService() {
        return this.service;
    }
}
