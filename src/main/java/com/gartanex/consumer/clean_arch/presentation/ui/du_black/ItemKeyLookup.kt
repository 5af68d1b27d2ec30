package com.gartanex.consumer.clean_arch.presentation.ui.du_black

// Maps an item index to the key of the item at that index.
internal class ItemKeyLookup<T>(
    val key: (T) -> Any,
    val items: List<T>,
) : (Int) -> Any {
    /**
     * An index outside items throws IndexOutOfBoundsException before key is called.
     */
    override fun invoke(index: Int): Any = key(items[index])
}
