package tuples

/** Builds the (key, value) pairs that IntentUtils puts as extras. */
object PairUtils {

    /**
     * Lets Java callers write PairUtils.pairOf without going through INSTANCE.
     */
    @JvmStatic
    fun pairOf(key: String, value: Any?): Pair<String, Any?> = Pair(key, value)
}
