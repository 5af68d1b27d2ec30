@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.layout.Placeable as W_2
import androidx.constraintlayout.compose.Measurer as A_2

private class MeasurePolicyBlock(
    private val measurer: A_2,
    private val measurables: List<@JvmSuppressWildcards Any?>,
    private val placeableMap: Map<Any, @JvmSuppressWildcards Any?>
) : (W_2.PlacementScope) -> Unit {
    /**
     * Forwards the scope together with the list and map exactly as they were passed to the
     * constructor.
     */
    override fun invoke(scope: W_2.PlacementScope) {
        measurer.performLayout(
            scope,
            measurables,
            placeableMap
        )
    }
}
