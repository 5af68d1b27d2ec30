/*
 * Places the constraint layout's children when run in a placement pass, handing that
 * PlacementScope, the measurables and their already measured placeables to the measurer's
 * performLayout, which does the positioning.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable

import androidx.constraintlayout.compose.Measurer

class TopRibbonMeasureBlock(
    private val measurer: Measurer,
    private val measurables: List<Measurable>,
    private val placeableMap: Map<Measurable, Placeable>,
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(scope, measurables, placeableMap)
    }
}
