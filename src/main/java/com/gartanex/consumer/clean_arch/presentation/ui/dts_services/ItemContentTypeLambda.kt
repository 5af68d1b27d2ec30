/*
 * Turns a per-item content type function into an index-based one by looking up items[index] first.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

class ItemContentTypeLambda(
    private val contentType: (Any?) -> Any?,
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? =
        contentType.invoke(items[index])
}
