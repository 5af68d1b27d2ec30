package model

/**
 * The places a nearby search found, nearest-first as the repository hands them to the screen.
 */
data class PlacesResult(
    val places: List<Place>?
)
