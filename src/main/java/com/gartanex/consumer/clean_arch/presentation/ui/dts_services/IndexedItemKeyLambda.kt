/*
 * Turns a key function of index and item into one that takes only the index, fetching the item
 * from items.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

class IndexedItemKeyLambda(
    private val key: (Int, Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key.invoke(index, items[index])
}
