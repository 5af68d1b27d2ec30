/*
 * Retrofit client for the Google Maps Places web service, covering nearby search and place
 * details. Calls go through one shared instance that the companion builds on first use, with body
 * logging and 60-second timeouts.
 */
package com.gartanex.consumer.nearByPlaces

import places.PlacesResponse
import model.Place
import retrofit2.Call
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.GET
import retrofit2.http.Query

interface GMapNetworkService {
    /**
     * A null location or type is left out of the query by Retrofit. Returning Response means a
     * non-2xx reply does not throw, so the caller must check isSuccessful.
     */
    @GET("/maps/api/place/nearbysearch/json")
    suspend fun searchNearByPlaces(
        @Query("location") location: String?,
        @Query("type") type: String?,
        @Query("radius") radius: Int = 5000,
        @Query("key") key: String = "YOUR_GOOGLE_MAPS_API_KEY"
    ): Response<PlacesResponse>

    /**
     * Details of one place: its location, the url of its Google Maps page and its photos.
     */
    @GET("/maps/api/place/details/json")
    fun placeDetails(
        @Query("place_id") placeId: String?,
        @Query("fields") fields: String = "place_id,name,geometry,url,photos",
        @Query("key") key: String = "YOUR_GOOGLE_MAPS_API_KEY"
    ): Call<Place.DetailsResponse>


    /**
     * getInstance is synchronized so concurrent first calls share one instance, but calling
     * createService directly builds a separate client each time.
     */
    companion object ServiceFactory {
        private const val baseUrl = "https://maps.googleapis.com"
        private var instance: GMapNetworkService? = null

        /** One shared service, built on first use. */
        @Synchronized
        fun getInstance(): GMapNetworkService = instance ?: createService().also { instance = it }

        fun createService(): GMapNetworkService =
            Retrofit.Builder()
                .baseUrl(baseUrl)
                .client(
                    OkHttpClient.Builder()
                        .addInterceptor(HttpLoggingInterceptor().apply {
                            // BODY level logs headers and full bodies, including the query string
                            // with the key.
                            level = HttpLoggingInterceptor.Level.BODY
                        })
                        .connectTimeout(60, TimeUnit.SECONDS)
                        .writeTimeout(60, TimeUnit.SECONDS)
                        .readTimeout(60, TimeUnit.SECONDS).build()
                )
                .addConverterFactory(GsonConverterFactory.create())
                .build().create(GMapNetworkService::class.java)

    }
}
