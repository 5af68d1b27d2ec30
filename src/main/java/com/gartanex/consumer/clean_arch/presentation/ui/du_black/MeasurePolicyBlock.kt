/*
 * Wraps the placement step of a measure pass: when children are placed, measurer.performLayout
 * gets the placement scope along with the measurables and the placeable map captured at
 * construction.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

private class MeasurePolicyBlock(
    private val measurer: Measurer,
    private val measurables: List<@JvmSuppressWildcards Any?>,
    private val placeableMap: Map<Any, @JvmSuppressWildcards Any?>
) : (Placeable.PlacementScope) -> Unit {
    override fun invoke(scope: Placeable.PlacementScope) {
        measurer.performLayout(
            scope,
            measurables,
            placeableMap
        )
    }
}
