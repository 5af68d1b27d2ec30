/*
 * Returns null for any item; PointsLazyRowContent uses it as the content-type function.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import kotlin.jvm.functions.Function1

object PointsNoKey : Function1<Any?, Nothing?> {

    override fun invoke(item: Any?): Nothing? = null
}
