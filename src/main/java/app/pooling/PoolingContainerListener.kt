/*
 * Callback run when a view's pooling container releases its listeners.
 */
package app.pooling

public interface PoolingContainerListener {
    public fun onRelease()
}
