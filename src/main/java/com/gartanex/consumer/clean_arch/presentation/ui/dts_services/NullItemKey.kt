/*
 * A key function that ignores its item and always returns null.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

object NullItemKey : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null
}
