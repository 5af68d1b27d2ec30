package util.pool

/**
 * A null from acquire means the pool is empty, not an error.
 */
interface Pool<T : Any> {
    /**
     * Acquires an instance.
     *
     * @return the instance or `null` if the pool is depleted
     */
    fun acquire(): T?

    /**
     * Releases the instance to be reused.
     *
     * @param instance to be reused.
     *
     * @return true if the instance was added
     */
    fun release(instance: T): Boolean
}
