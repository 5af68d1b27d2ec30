package app.util

/**
 * The result a view model publishes to the screens that observe it: DUSuggestedLocationViewModel
 * wraps each nearest-driver response (an empty one when the call failed) in one.
 */
class Resource<T>(val data: T) {
    /**
     * Returns the same value as data, for callers that use this name.
     */
    fun getContent(): T = data
}
