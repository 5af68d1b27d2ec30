/*
 * Gives every item a null key, whatever the item is.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

private object DefaultItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?) = null
}
