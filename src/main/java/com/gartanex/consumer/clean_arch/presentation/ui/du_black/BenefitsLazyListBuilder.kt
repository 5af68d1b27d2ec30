/*
 * Builds the benefits lazy list from one list of Benefit. That list supplies the item count, the
 * key factory and each item's content, so keys and content stay aligned by index.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import E.c_2
import E.x_2
import T.k_2
import b0.d_2
import com.gartanex.consumer.model.dublack.Benefit
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.SellDuBlack

internal class BenefitsLazyListBuilder(
    private val sellDuBlack: SellDuBlack?,
    private val duBlackDetails: DuBlackDetails?
) : (x_2) -> Unit {
    override fun invoke(lazyListScope: x_2) {
        val infoText = sellDuBlack?.infoText?.benefits
        // sellDuBlack's list wins whenever it is non-null, even when empty. If sellDuBlack is null
        // and duBlackDetails has 3 benefits, 3 items are added. If both are null, 0 items are
        // added.
        val details: List<Benefit> = infoText ?: (duBlackDetails?.infoText?.benefits ?: emptyList())
        @Suppress("UNCHECKED_CAST")
        lazyListScope.b(
            details.size,
            null,
            BenefitItemKeyFactory(BenefitItemKeyLambda, details),
            d_2.c(-632812321, true, BenefitItemContent(details)) as (c_2, Int, k_2, Int) -> Unit
        )
    }
}
