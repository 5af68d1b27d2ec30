/*
 * Ignores its argument and always returns null, whatever the input.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import kotlin.jvm.internal.Lambda

object DuBlackHomeItemsNoKey : Lambda<Void?>(1), Function1<Any?, Void?> {
    override fun invoke(p1: Any?): Void? {
        return null
    }
}
