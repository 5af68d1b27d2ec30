package model

import com.gartanex.consumer.nearByPlaces.ApiException
import com.gartanex.consumer.nearByPlaces.GMapNetworkService
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.gson.annotations.SerializedName
import java.util.concurrent.Executor
import java.util.concurrent.Executors

/**
 * One place of the Google Places web service, as a nearby-search row or as the result of a
 * details request (which also carries the Google Maps page url and the photos).
 */
data class Place(
    @SerializedName("place_id")
    val id: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("rating")
    val rating: Double = 0.0,
    @SerializedName("vicinity")
    val vicinity: String? = null,
    @SerializedName("geometry")
    val geometry: Geometry? = null,
    @SerializedName("opening_hours")
    val openingHours: OpeningHours? = null,
    @SerializedName("photos")
    val photoMetadatas: List<PhotoMetadata>? = null,
    @SerializedName("url")
    val mapUrl: String? = null
) {
    /**
     * Straight-line distance in metres from the searched location. Not part of the response; the
     * repository fills it in, so it stays 0 for a details result.
     */
    @Transient
    var distance: Float = 0f

    /** True only when the service reports the place open now. */
    val open: Boolean
        get() = openingHours?.openNow == true

    /**
     * Null when the response has no geometry or no location in it.
     */
    val latLng: LatLng?
        get() = geometry?.location?.let { LatLng(it.lat, it.lng) }

    /**
     * Requests this place's details (location, Google Maps url, photos) off the main thread. The
     * task fails with an ApiException when the service answers with an error or no result.
     */
    fun loadDetails(): Task<DetailsResponse> = Tasks.call(DETAILS_EXECUTOR) {
        // Runs on DETAILS_EXECUTOR, so this blocking execute stays off the caller's thread.
        val response = GMapNetworkService.getInstance().placeDetails(id).execute()
        val body = response.body()
        if (!response.isSuccessful || body == null || body.result == null) {
            // Thrown inside Tasks.call, this fails the task rather than the caller. The message is
            // the service's error_message when there is one, else the HTTP reason.
            throw ApiException(body?.errorMessage ?: response.message(), response.code())
        }
        body
    }

    /**
     * Every field has a default, so Kotlin gives each of these classes a no-arg constructor, which
     * Gson uses; fields missing from the JSON keep these defaults.
     */
    data class Geometry(
        @SerializedName("location")
        val location: Location? = null
    )

    data class Location(
        @SerializedName("lat")
        val lat: Double = 0.0,
        @SerializedName("lng")
        val lng: Double = 0.0
    )

    data class OpeningHours(
        @SerializedName("open_now")
        val openNow: Boolean = false
    )

    data class PhotoMetadata(
        @SerializedName("photo_reference")
        val photoReference: String? = null,
        @SerializedName("height")
        val height: Int = 0,
        @SerializedName("width")
        val width: Int = 0
    )

    /** Body of the place details web service. */
    data class DetailsResponse(
        @SerializedName("result")
        val result: Place? = null,
        @SerializedName("status")
        val status: String? = null,
        @SerializedName("error_message")
        val errorMessage: String? = null
    ) {
        /** The place of a successful answer; loadDetails only succeeds when there is one. */
        val place: Place
            get() = result ?: Place()
    }

    private companion object {
        /**
         * Cached pool: it creates threads as needed, reuses idle ones, and is shared by every
         * Place.
         */
        val DETAILS_EXECUTOR: Executor = Executors.newCachedThreadPool()
    }
}
