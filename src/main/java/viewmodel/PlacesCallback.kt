package viewmodel

/**
 * Called from the places sheet when a row is tapped.
 */
interface PlacesCallback {
    /**
     * Takes no arguments, so the tapped row is not passed on.
     */
    fun openFirstPlace()
}
