package callbacks

/**
 * Implemented by the activity that hosts the main map; the map fragment reports through it the
 * city id that the home screen data was loaded for.
 */
interface MapHostCallback {
    fun onCityIdReceived(cityId: String)
}
