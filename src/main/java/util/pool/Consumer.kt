package util.pool

/**
 * A consumer of values.
 */
interface Consumer<T> {
    /**
     * Consumes a value.
     */
    fun accept(value: T)
}
