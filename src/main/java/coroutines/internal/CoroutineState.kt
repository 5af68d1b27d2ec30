package coroutines.internal

/**
 * getCOROUTINE_SUSPENDED returns COROUTINE_SUSPENDED as the suspension marker.
 */
enum class CoroutineState {
    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED
}
