/*
 * Declares blocking calls to the public Google Maps web services for place autocomplete, reverse
 * geocoding, place details and road snapping, using the older retrofit.http annotations. Each
 * method returns the parsed body directly, so it runs on the calling thread. Each call passes the
 * API key as a query value.
 */
package com.gartanex.consumer.rest

import com.gartanex.consumer.model.PlaceAutocompleteResponse
import com.gartanex.consumer.model.geocoder.AddressFromLocationApiResponse
import com.gartanex.consumer.model.placedetails.MyPlacesResponse
import com.gartanex.consumer.model.snaptopath.SnapToPathResponse

import retrofit.http.GET
import retrofit.http.Query

interface GoogleMapsApiRestService {


    /**
     * The fixed query values in the path are sent on every call along with location, input and
     * key.
     */
    @GET("/maps/api/place/autocomplete/json?sensor=false&components=country:in&radius=80000")
    fun getAutoCompleteAddresses(
        @Query("location") latlng: String?, @Query(
            "input"
        ) constraintString: String?, @Query("key") key: String?
    ): PlaceAutocompleteResponse

    @GET("/maps/api/geocode/json?sensor=false")
    fun reverseGeocodeLocation(
        @Query("latlng") latlng: String?,
        @Query("key") key: String?
    ): AddressFromLocationApiResponse


    @GET("/maps/api/place/details/json")
    fun getLocationFromPlaceId(
        @Query(
            value = "placeid", encodeName = false
        ) placeId: String?,
        @Query("key") key: String?
    ): MyPlacesResponse

    @GET("/v1/snapToRoads?interpolate=true")
    fun getSnapToPath(
        @Query(
            "path"
        ) locations: String?, @Query("key") key: String?
    ): SnapToPathResponse

}
