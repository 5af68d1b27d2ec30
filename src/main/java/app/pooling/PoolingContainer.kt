/*
 * Attaches per-view release listeners and a pooling-container flag to views through view tags.
 * Each view keeps its listeners in a holder created on first use.
 */
package app.pooling

import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import androidx.core.view.allViews
import androidx.core.view.ancestors
import androidx.core.view.children
import com.gartanex.consumer.R

// View tag ids under which the listener holder and the pooling-container flag are stored.
private val listenerTagKey = R.id.pooling_container_listener_holder_tag

private val poolingContainerTagKey = R.id.is_pooling_container_tag

@SuppressLint("ExecutorRegistration")
public fun View.addPoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateHolder().addListener(listener)
}

public fun View.releaseDescendantListeners() {
    // allViews includes the view itself. Any view without a holder gets an empty one stored in its
    // tag as a side effect.
    allViews.forEach { it.getOrCreateHolder().releaseListeners() }
}

public fun ViewGroup.releaseChildListeners() {
    children.forEach { it.getOrCreateHolder().releaseListeners() }
}

private fun View.getOrCreateHolder(): PoolingContainerListenerHolder {
    return getTag(listenerTagKey) as PoolingContainerListenerHolder? ?:
        PoolingContainerListenerHolder().also { holder ->
            setTag(listenerTagKey, holder)
        }
}

public fun View.isPoolingContainer(): Boolean {
    // A missing tag or a non-Boolean value counts as false.
    return getTag(poolingContainerTagKey) as? Boolean ?: false
}

public fun View.isWithinPoolingContainer(): Boolean {
    // Only ancestors are checked, so a container view is not within a container unless one of its
    // parents is one.
    ancestors.forEach { parent ->
        if (parent is View && parent.isPoolingContainer()) {
            return true
        }
    }
    return false
}

@SuppressLint("ExecutorRegistration")
public fun View.removePoolingContainerListener(listener: PoolingContainerListener) {
    getOrCreateHolder().removeListener(listener)
}

public fun View.setPoolingContainer(value: Boolean) {
    setTag(poolingContainerTagKey, value)
}
