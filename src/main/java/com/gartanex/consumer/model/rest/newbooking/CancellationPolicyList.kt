/*
 * Gives cancellation policy entries their own list type so a JSON array can be read straight into
 * it. It keeps ArrayList's behavior unchanged.
 */
package com.gartanex.consumer.model.rest.newbooking

class CancellationPolicyList : ArrayList<CancellationPolicyListItem>() {
    /**
     * Each override below only calls ArrayList. Lookups match items by data-class equality, and a
     * removal shifts the later items down.
     */
    override val size: Int get() = super.size
    override fun contains(element: CancellationPolicyListItem): Boolean = super.contains(element)
    override fun indexOf(element: CancellationPolicyListItem): Int = super.indexOf(element)
    override fun lastIndexOf(element: CancellationPolicyListItem): Int = super.lastIndexOf(element)
    override fun removeAt(index: Int): CancellationPolicyListItem = super.removeAt(index)
    override fun remove(element: CancellationPolicyListItem): Boolean = super.remove(element)
}
