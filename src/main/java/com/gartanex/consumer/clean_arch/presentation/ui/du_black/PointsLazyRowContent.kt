/*
 * Fills a row receiver with one PointsItemContent entry per point in the details. Null goes where
 * a key function would go, and PointsNoKey wrapped in PointsContentTypeLambda gives every index a
 * null content type.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import E.c_2
import E.x_2
import T.k_2
import Ub.o_2
import b0.d_2
import com.gartanex.consumer.model.dublack.DuBlackDetails
import kotlin.jvm.functions.Function1

internal class PointsLazyRowContent(private val duBlackDetails: DuBlackDetails) : Function1<x_2, Unit> {

    override fun invoke(`$this$LazyRow`: x_2) {
        // A null points list yields zero entries instead of failing.
        val items: List<String?> = duBlackDetails.points ?: emptyList()
        `$this$LazyRow`.b(
            items.size,
            null,
            PointsContentTypeLambda(PointsNoKey, items),
            d_2.c(
                -632812321,
                true,
                PointsItemContent(items)
            ) as o_2<c_2, Int, k_2, Int, Unit>
        )
    }
}
