@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.layout.Measurable as H_2
import E0.I_2
import E0.J_2
import E0.K_2
import androidx.compose.ui.layout.Placeable as W_2
import androidx.compose.runtime.MutableState as p0_2
import c1.r_2
import androidx.constraintlayout.compose.Measurer as A_2
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl as p_2
import java.util.LinkedHashMap

internal class BenefitConstraintLayoutMeasure(
    private val contentTracker: p0_2<Unit>,
    private val measurer: A_2,
    private val constraintSet: p_2,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: p0_2<Boolean>,
) : I_2 {
    override fun measure_3p2s80s(
        scope: K_2,
        measurables: List<H_2>,
        constraints: Long,
    ): J_2 {
        // Filled by measurer.i and then handed to the placement block, so measuring must finish
        // before placing starts.
        val placeableMap = LinkedHashMap<H_2, W_2>()

        // Trigger a recalculation if the content has updated
        contentTracker.value
        val size =
            measurer.i(
                constraints,
                scope.layoutDirection,
                constraintSet,
                measurables,
                placeableMap,
                optimizationLevel
            )

        // Trigger a recalculation if remeasuring was requested
        remeasureRequesterState.value
        return K_2.F1(
            scope,
            r_2.g(size),
            r_2.f(size),
            null,
            BenefitMeasureBlock(measurer, measurables, placeableMap),
            4,
            null
        )
    }
}
