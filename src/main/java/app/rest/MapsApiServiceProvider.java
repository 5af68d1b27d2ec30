package app.rest;

import Ga.s_2;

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
     * Talks to the public Google Maps host over its own client with the same 60-second settings as
     * DriveUApiFactory. It adds no common query parameters and no logging.
     */
    public MapsApiServiceProvider() {
        Gson gson = new GsonBuilder()
                .setDateFormat("yyyy'-'MM'-'dd'T'HH':'mm':'ss'.'SSS'Z'")
                .create();
        s_2 httpClient = new s_2();
        httpClient.B(60, TimeUnit.SECONDS);
        httpClient.C(60, TimeUnit.SECONDS);
        httpClient.D(60,TimeUnit.SECONDS);
        mapsService = new RestAdapter.Builder()
                .setClient(new OkClient(httpClient))
                .setEndpoint("https://maps.googleapis.com")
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
