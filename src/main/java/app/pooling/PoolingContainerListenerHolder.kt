package app.pooling

internal class PoolingContainerListenerHolder {
    private val listeners = ArrayList<PoolingContainerListener>()

    fun addListener(listener: PoolingContainerListener) {
        // Duplicates are kept, so a listener added twice is notified twice.
        listeners.add(listener)
    }

    fun releaseListeners() {
        // Listeners are notified in the reverse order of their registration.
        for (i in listeners.lastIndex downTo 0) {
            // Listeners stay registered after release, so a later release notifies them again.
            listeners[i].onRelease()
        }
    }

    fun removeListener(listener: PoolingContainerListener) {
        // Removes only the first matching registration.
        listeners.remove(listener)
    }
}
