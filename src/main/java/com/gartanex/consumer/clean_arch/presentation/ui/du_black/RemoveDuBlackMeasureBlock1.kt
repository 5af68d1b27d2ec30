/*
 * Placement step of a constraint layout's measure result: when the layout is placed, it hands the
 * measurer the children and the placeable map filled during measurement, so performLayout
 * positions the Placeables measured in that same pass.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.Placeable
import androidx.constraintlayout.compose.Measurer

internal class RemoveDuBlackMeasureBlock1(
  private val measurer: Measurer,
  private val measurables: List<Measurable>,
  private val placeableMap: MutableMap<Measurable, Placeable>
) : Function1<Placeable.PlacementScope, Unit> {
  public override fun invoke(scope: Placeable.PlacementScope) {
    with(this.measurer) { performLayout(scope, this@RemoveDuBlackMeasureBlock1.measurables, placeableMap) }
  }

}
