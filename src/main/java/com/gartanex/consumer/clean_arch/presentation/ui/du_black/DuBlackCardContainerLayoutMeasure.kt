package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import E0.W_2
import f1.A_2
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
), Function1<W_2.a_2, Unit> {
    override fun invoke(placementScope: W_2.a_2) {
        measurer.h(placementScope, measurables, placeableMap)
    }
}
