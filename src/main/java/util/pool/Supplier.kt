package util.pool

/**
 * A supplier of values.
 */
interface Supplier<T> {
    /**
     * Gets a value.
     */
    fun get(): T
}
