package util.pool

/**
 * A synchronized object pool with a maximum size.
 */
class SynchronizedBoundedPool<T : Any> /**
 * Creates a synchronized object pool.
 *
 * @param maxPoolSize The max pool size.
 */
(maxPoolSize: Int) : BoundedPool<T>(maxPoolSize) {
    /**
     * Private lock, so outside code synchronizing on the pool itself never shares it.
     */
    private val lock = Any()

    /**
     * @see Pool.release
     */
    override fun release(instance: T): Boolean {
        // The duplicate check and the store run under one lock, so two threads cannot fill one
        // slot.
        synchronized(lock) {
            return super.release(instance)
        }
    }

    /**
     * @see Pool.acquire
     */
    override fun acquire(): T? {
        synchronized(lock) {
            return super.acquire()
        }
    }
}
