/*
 * Keeps up to a fixed number of released objects in an array used as a stack, so acquire returns
 * the most recently released one, or null when empty. Release throws on an instance already held
 * and returns false once full.
 */
package util.pool

/**
 * An object pool with a maximum size.
 */
open class BoundedPool<T : Any>(maxPoolSize: Int) : Pool<T> {
    private val pool: Array<Any?>
    private var size: Int = 0

    /**
     * Creates an object pool.
     *
     * @param maxPoolSize The max pool size.
     */
    init {
        if (maxPoolSize <= 0) {
            throw IllegalArgumentException("The max pool size must be > 0")
        }
        // Slots 0 until size hold pooled objects; slots at size and above stay null.
        pool = arrayOfNulls(maxPoolSize)
    }

    private fun containsInstance(instance: T): Boolean {
        for (i in 0 until size) {
            if (pool[i] === instance) {
                return true
            }
        }
        return false
    }

    /**
     * @see Pool.release
     */
    override fun release(instance: T): Boolean {
        check(!containsInstance(instance)) { "Already in the pool!" }
        val currentSize = size
        if (currentSize < pool.size) {
            pool[currentSize] = instance
            size = currentSize + 1
            return true
        }
        return false
    }

    /**
     * @see Pool.acquire
     */
    override fun acquire(): T? {
        if (size > 0) {
            // Predecrement: with size 3, takes slot 2 and leaves size 2.
            val lastPooledIndex = --size
            val instance = pool[lastPooledIndex]
            @Suppress("UNCHECKED_CAST")
            val t = instance as T
            pool[lastPooledIndex] = null
            return t
        }
        return null
    }
}
