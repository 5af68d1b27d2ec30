/*
 * Turns an item-based key function into an index-based one: invoke(i) returns key(items[i]), which
 * must be non-null.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import kotlin.jvm.functions.Function1

class PointsKeyLambda(private val key: Function1<Any?, Any>, private val items: List<Any?>) : Function1<Int, Any> {

    override fun invoke(index: Int): Any = key.invoke(items[index])
}
