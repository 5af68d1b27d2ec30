package app.rest;

import com.squareup.okhttp.OkHttpClient;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.gartanex.consumer.rest.GoogleMapsApiRestService;

import java.util.concurrent.TimeUnit;

import retrofit.RestAdapter;
import retrofit.client.OkClient;
import retrofit.converter.GsonConverter;

public class MapsApiServiceProvider {
    GoogleMapsApiRestService mapsService;

    /**
     * Talks to the Maps host (the maps.api.url system property, else the public Google Maps host)
     * over its own client with the same 60-second settings as DriveUApiFactory. It adds no common
     * query parameters and no logging.
     */
    public MapsApiServiceProvider() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
                .create();
        OkHttpClient httpClient = new OkHttpClient();
        httpClient.setConnectTimeout(60, TimeUnit.SECONDS);
        httpClient.setReadTimeout(60, TimeUnit.SECONDS);
        httpClient.setWriteTimeout(60,TimeUnit.SECONDS);
        mapsService = new RestAdapter.Builder()
                .setClient(new OkClient(httpClient))
                .setEndpoint(System.getProperty("maps.api.url", "https://maps.googleapis.com"))
                .setConverter(new GsonConverter(gson))
                .build()
                .create(GoogleMapsApiRestService.class);
    }

    public GoogleMapsApiRestService getMapsService() {
        return mapsService;
    }

    /**
     *
     * @param baseUrl a single base url should be passed
     */
    public MapsApiServiceProvider(String baseUrl) {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
                .create();
        // This builder sets no client, so the 60-second settings of the no-argument constructor do
        // not apply here. Any base URL passed is used as given.
        mapsService = new RestAdapter.Builder()
                .setEndpoint(baseUrl)
                .setConverter(new GsonConverter(gson))
                .build()
                .create(GoogleMapsApiRestService.class);
    }
}
