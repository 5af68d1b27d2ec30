/*
 * Turns an item-based content-type function into an index-based one: invoke(i) returns
 * contentType(items[i]).
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import kotlin.jvm.functions.Function1

class PointsContentTypeLambda(
    private val contentType: Function1<Any?, Any?>,
    private val items: List<Any?>
) : Function1<Int, Any?> {

    override fun invoke(index: Int): Any? = contentType.invoke(items[index])
}
