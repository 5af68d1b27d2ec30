@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.layout.Placeable as W_2
import androidx.constraintlayout.compose.Measurer as A_2
import kotlin.jvm.internal.Lambda

/**
 * Placement step that hands measurables and their placeables to the measurer for the given
 * placement scope.
 */
class DuBlackCardContainerLayoutMeasure(
    private val measurer: A_2,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Unit>(
    1
), Function1<W_2.PlacementScope, Unit> {
    override fun invoke(placementScope: W_2.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
