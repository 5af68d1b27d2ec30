package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

class IndexedItemContentTypeLambda(
    private val items: List<Any?>
) : Function1<Int, Any?> {
    override fun invoke(index: Int): Any? {
        // The item is looked up, but every item has a null content type.
        items[index]
        // A shared null content type lets every row reuse any other row's composition.
        return null
    }
}
