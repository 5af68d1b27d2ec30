package app.compose

import java.lang.ref.WeakReference

/**
 * Use to wrap around objects you need weak reference for.
 *
 * It is functionally identical to WeakReference.
 */
class WeakReferenceHolder<T>(reference: T) {
    private val _reference: WeakReference<T & Any> = WeakReference(reference)
    fun clear() {
        _reference.clear()
    }

    /**
     * Returns null after clear() or once the referent has been collected.
     */
    fun get(): T? {
        return _reference.get()
    }

}
