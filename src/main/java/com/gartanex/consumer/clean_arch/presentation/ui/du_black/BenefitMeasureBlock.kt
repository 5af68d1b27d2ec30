package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import E0.H_2
import E0.W_2
import f1.A_2

/**
 * Places children with the placeables recorded during the matching measure pass.
 */
internal class BenefitMeasureBlock(
    private val measurer: A_2,
    private val measurables: List<H_2>,
    private val placeableMap: Map<H_2, W_2>
) : (W_2.a_2) -> Unit {
    override fun invoke(scope: W_2.a_2) {
        measurer.h(scope, measurables, placeableMap)
    }
}
