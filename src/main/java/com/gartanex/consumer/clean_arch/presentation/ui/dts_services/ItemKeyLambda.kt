/*
 * Turns a per-item key function into an index-based one that passes items[index].
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

class ItemKeyLambda(
    private val key: (Any?) -> Any,
    private val items: List<Any?>
) : Function1<Int, Any> {
    override fun invoke(index: Int): Any =
        key.invoke(items[index])
}
