/*
 * Builds the lazy list key for an index by passing that index and the choice at it to the supplied
 * key function.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab

import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.Choice

class ItemsIndexedKey(private val key: (index: Int, item: Choice) -> Any, private val items: List<Choice>) :
    Function1<Int, Any> {
    override fun invoke(p1: Int): Any {
        return key(p1, items[p1])
    }

}
