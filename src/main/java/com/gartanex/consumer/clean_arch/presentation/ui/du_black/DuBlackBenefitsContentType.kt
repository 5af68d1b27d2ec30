package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.model.dublack.du_black_home.FeedsData
import kotlin.jvm.internal.Lambda

/**
 * Content type lookup for the benefits list, which always reports no content type.
 */
class DuBlackBenefitsContentType(
    private val items: List<FeedsData>
) : Lambda<Any?>(1), Function1<Int, Any?> {
    // Items have no content type; the item is still looked up by index.
    override fun invoke(p1: Int): Any? {
        // Keeps the bounds check, so an index outside items throws instead of returning null.
        items[p1]
        return null
    }
}
