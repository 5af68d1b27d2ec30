/*
 * Callback that forces a constraint layout to remeasure. It flips remeasureRequesterState, on
 * which any measure policy reading the same state depends, and sets knownDirty on the constraint
 * set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl

public class RemoveDuBlackRemeasure(
  private val remeasureRequesterState: MutableState<Boolean>,
  private val constraintSet: ConstraintSetForInlineDsl
) : () -> Unit {
  public override fun invoke() {
    // Negating instead of assigning true makes every call a real change: false becomes true, then
    // true becomes false.
    remeasureRequesterState.value = !remeasureRequesterState.value
    constraintSet.knownDirty = true
  }
}
