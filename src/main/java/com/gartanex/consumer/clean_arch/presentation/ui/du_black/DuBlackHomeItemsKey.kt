/*
 * Maps an index to a lazy-list key by passing the Feed at that index to key.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.model.dublack.du_black_home.Feed
import kotlin.jvm.internal.Lambda

class DuBlackHomeItemsKey(
    private val key: (Any) -> Any,
    private val items: List<Feed>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(p1: Int): Any = key(items[p1])
}
