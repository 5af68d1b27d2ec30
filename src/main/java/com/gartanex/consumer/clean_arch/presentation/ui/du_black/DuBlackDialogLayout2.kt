/*
 * Measures the ConstraintLayout children with the shared Measurer and returns a layout whose
 * placement step hands the same measurables and placeable map back to that measurer. Each pass
 * builds a fresh map, which performMeasure fills and DuBlackDialogLayout2Placement then reads.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasurePolicy
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.Constraints
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl
import androidx.constraintlayout.compose.Measurer
import java.util.LinkedHashMap

class DuBlackDialogLayout2(
    private val contentTracker: MutableState<Any?>,
    private val measurer: Measurer,
    private val constraintSet: ConstraintSetForInlineDsl,
    private val optimizationLevel: Int,
    private val remeasureRequesterState: MutableState<Any?>
) : MeasurePolicy {
    override fun MeasureScope.measure(
        measurables: List<Measurable>,
        constraints: Constraints
    ): MeasureResult {
        // Insertion order is kept, and a new map per pass means placement never sees placeables
        // from an older measure.
        val placeableMap: MutableMap<Measurable, Placeable> = LinkedHashMap()
        // Reading the states ties this measurement to their changes.
        contentTracker.value
        val size = measurer.performMeasure(
            constraints,
            layoutDirection,
            constraintSet,
            measurables,
            placeableMap,
            optimizationLevel
        )
        remeasureRequesterState.value
        // The layout's size is exactly the size performMeasure returned.
        return layout(
            size.width,
            size.height,
            placementBlock = DuBlackDialogLayout2Placement(measurer, measurables, placeableMap)
        )
    }
}
