package coroutines.internal

/**
 * getCOROUTINE_SUSPENDED returns Kotlin's own COROUTINE_SUSPENDED, not this one, as the suspension
 * marker.
 */
enum class CoroutineState {
    COROUTINE_SUSPENDED,

    UNDECIDED,

    RESUMED
}
