/*
 * Gives every choice index the same null content type, though reading the item first throws when
 * the index is out of range.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab

import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.Choice

class ItemsIndexedContentType(private val items: List<Choice>) : Function1<Int, Any?> {
    /** Invokes the function. */
    override fun invoke(p1: Int): Any? {
        items[p1]
        return null
    }
}
