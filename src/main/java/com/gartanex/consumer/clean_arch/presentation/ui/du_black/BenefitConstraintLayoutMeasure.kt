/*
 * Measure policy for one benefit row's constraint layout. Each pass reads contentTracker, gives
 * the Measurer the constraints, layout direction, constraint set, children, optimization level and
 * an empty placeable map, then reads remeasureRequesterState and returns a result whose placement
 * step is BenefitMeasureBlock. Because both states are read inside measure, a write to either one
 * that counts as a change, from BenefitRowContent or BenefitRemeasureAction, leads to another
 * measure.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.layout.Measurable
import E0.I_2
import E0.J_2
import E0.K_2
import androidx.compose.ui.layout.Placeable
import androidx.compose.runtime.MutableState
import c1.r_2
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import java.util.LinkedHashMap

internal class BenefitConstraintLayoutMeasure(
    private val contentTracker: MutableState<Unit>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Boolean>,
) : I_2 {
    override fun measure_3p2s80s(
        scope: K_2,
        measurables: List<Measurable>,
        constraints: Long,
    ): J_2 {
        // A new map is made for every pass and shared by reference with BenefitMeasureBlock, so
        // placement uses exactly what this pass put in it.
        val placeableMap = LinkedHashMap<Measurable, Placeable>()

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
        // The placement lambda captures this pass's measurables and map instead of reading them
        // again at placement time.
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
