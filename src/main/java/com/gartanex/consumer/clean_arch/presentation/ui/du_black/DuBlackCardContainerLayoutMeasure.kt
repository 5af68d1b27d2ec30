/*
 * Places the children of a constraint layout: invoked with a placement scope, it passes that scope
 * together with the measurables and placeable map it was built with to the measurer's
 * performLayout.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer
import kotlin.jvm.internal.Lambda

class DuBlackCardContainerLayoutMeasure(
    private val measurer: Measurer,
    private val measurables: List<*>,
    private val placeableMap: Map<*, *>
) : Lambda<Unit>(
    1
), Function1<Placeable.PlacementScope, Unit> {
    override fun invoke(placementScope: Placeable.PlacementScope) {
        measurer.performLayout(placementScope, measurables, placeableMap)
    }
}
