/*
 * Measures and places the children of a constraint layout through a shared Measurer.
 * performMeasure solves the constraint set against the incoming Constraints, fills placeableMap
 * and returns the layout size. The placement block, built from the same map, positions the
 * children afterwards. Reading contentTracker here registers it as a dependency of this measure
 * pass.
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

public class RemoveDuBlackMeasurePolicy(
  private val contentTracker: MutableState<Unit>,
  private val measurer: Measurer,
  private val constraintSet: ConstraintSetForInlineDsl,
  private val optimizationLevel: Int,
  private val remeasureRequesterState: MutableState<Boolean>
) : MeasurePolicy {
  public override fun MeasureScope.measure(measurables: List<Measurable>, constraints: Constraints): MeasureResult {
    // A fresh map for each pass, so placement never sees Placeables from an earlier measurement;
    // insertion order is kept.
    val placeableMap = LinkedHashMap<Measurable, Placeable>()
    val contentTrackerValue = contentTracker.component1()
    val layoutSize = measurer.performMeasure(constraints, layoutDirection, constraintSet, measurables, placeableMap, optimizationLevel)
    // Reading the state makes a change of it trigger a new measure pass.
    remeasureRequesterState.value
    return layout(layoutSize.width, layoutSize.height, placementBlock = RemoveDuBlackMeasureBlock1(measurer, measurables, placeableMap))
  }

}
