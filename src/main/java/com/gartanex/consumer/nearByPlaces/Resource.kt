package com.gartanex.consumer.nearByPlaces

/**
 * State of a request as the nearby places screen shows it.
 */
sealed class Resource {
    /**
     * data is untyped, so callers cast it, for example to PlacesResult.
     */
    class Success(val data: Any?) : Resource()

    object Loading : Resource()

    class Error(val exception: Throwable) : Resource()
}
