package com.gartanex.consumer.nearByPlaces

import android.location.Location
import model.PlacesResult

/**
 * Runs the nearby search and turns the service answer into a Resource. Each place gets its
 * distance from the searched location, and the list is sorted nearest first.
 */
class NearByRepository(private val service: GMapNetworkService) {

    /** location is "latitude,longitude". */
    suspend fun searchNearBy(location: String, type: String): Resource {
        return try {
            val response = service.searchNearByPlaces(location, type)
            val body = response.body()
            // A null status also counts as success; ZERO_RESULTS is success with an empty list.
            if (response.isSuccessful && body != null &&
                (body.status == null || body.status == "OK" || body.status == "ZERO_RESULTS")
            ) {
                // For "12.97, 77.59" this gives [12.97, 77.59]. A part that does not parse drops
                // out, leaving fewer than 2 values, and then no distances are set.
                val origin = location.split(",").mapNotNull { it.trim().toDoubleOrNull() }
                val places = body.results.orEmpty()
                if (origin.size == 2) {
                    places.forEach { place ->
                        place.latLng?.let { latLng ->
                            val results = FloatArray(1)
                            Location.distanceBetween(origin[0], origin[1], latLng.latitude, latLng.longitude, results)
                            place.distance = results[0]
                        }
                    }
                }
                Resource.Success(PlacesResult(places.sortedBy { it.distance }))
            } else {
                // The message falls back from the server's error message to its status, then to
                // the HTTP reason phrase.
                Resource.Error(ApiException(body?.errorMessage ?: body?.status ?: response.message(), response.code()))
            }
        } catch (e: Exception) {
            // Any exception thrown by the call or by parsing becomes an Error.
            Resource.Error(e)
        }
    }
}
