/*
 * Runs after the remove card's content is composed and passes a copy of the scope's constraints on
 * as a RawConstraintSet.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import androidx.constraintlayout.compose.RawConstraintSet
import kotlinx.coroutines.channels.Channel

class RemoveDuBlackLayout1Click(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val channel: Channel<ConstraintSet>
) : () -> Unit {
    override fun invoke() {
        // Cloned so later changes to the scope's container do not alter this set.
        val snapshot = RawConstraintSet(scope.containerObject.clone())
        // If either state is null, both get this snapshot; e.g. start set and end null replaces
        // both, so start and end then hold the same set.
        if (start.value == null || end.value == null) {
            start.value = snapshot
            end.value = start.value
        } else if (start.value != null && end.value != null) {
            // trySend returns at once instead of suspending, so this non-suspending callback can
            // send.
            channel.trySend(snapshot)
        }
    }
}
