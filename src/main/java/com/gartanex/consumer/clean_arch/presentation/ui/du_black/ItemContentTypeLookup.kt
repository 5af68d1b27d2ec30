/*
 * Returns contentType of the item at an index, and an index outside items throws.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

private class ItemContentTypeLookup<T>(
    val contentType: (T) -> Any?,
    val items: List<T>,
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? = contentType(items[index])
}
