/*
 * Maps an index to a content type by passing the Feed at that index to contentType.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.model.dublack.du_black_home.Feed
import kotlin.jvm.internal.Lambda

class DuBlackHomeItemsContentType(
    private val contentType: (Any) -> Any?,
    private val items: List<Feed>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    override fun invoke(p1: Int): Any? = contentType(items[p1])
}
