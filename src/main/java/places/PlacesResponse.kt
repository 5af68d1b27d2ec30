package places

import com.google.gson.annotations.SerializedName
import model.Place

/**
 * Body of the Google Places "nearbysearch" web service: the places found around the searched
 * location, the service status ("OK", "ZERO_RESULTS", "REQUEST_DENIED" ...) and, on failure, its
 * error message.
 */
data class PlacesResponse(
    @SerializedName("results")
    val results: List<Place>? = null,
    @SerializedName("status")
    val status: String? = null,
    @SerializedName("error_message")
    val errorMessage: String? = null
)
