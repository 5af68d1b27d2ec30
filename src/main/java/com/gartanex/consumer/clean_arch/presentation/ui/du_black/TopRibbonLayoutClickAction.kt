/*
 * Records the layout's current constraints when invoked. It builds a RawConstraintSet from a clone
 * of the scope's container object. If either the start or end state is still null, the set goes
 * into both states; otherwise it is offered to the channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class TopRibbonLayoutClickAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>,
) : () -> Unit {
    override fun invoke() {
        val constraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // Both states now hold the same set, so after the first call start and end are equal.
            end.value = start.value
        } else {
            // trySend does not suspend. If the channel cannot accept the set, it returns a failed
            // result and this set is not delivered.
            channel.trySend(constraintSet)
        }
    }
}
