/*
 * Maps an index to a key by passing the index and the FeedsData at that index to key.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.model.dublack.du_black_home.FeedsData
import kotlin.jvm.internal.Lambda

class DuBlackBenefitsKey(
    private val key: (Int, Any) -> Any,
    private val items: List<FeedsData>
) : Lambda<Any>(1), Function1<Int, Any> {
    override fun invoke(p1: Int): Any = key(p1, items[p1])
}
