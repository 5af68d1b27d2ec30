@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.layout.Measurable as H_2
import androidx.compose.ui.layout.Placeable as W_2
import androidx.constraintlayout.compose.Measurer as A_2

/**
 * Places children with the placeables recorded during the matching measure pass.
 */
internal class BenefitMeasureBlock(
    private val measurer: A_2,
    private val measurables: List<H_2>,
    private val placeableMap: Map<H_2, W_2>
) : (W_2.PlacementScope) -> Unit {
    override fun invoke(scope: W_2.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
