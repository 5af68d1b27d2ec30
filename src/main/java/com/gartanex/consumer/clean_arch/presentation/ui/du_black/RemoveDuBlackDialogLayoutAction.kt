/*
 * Snapshots a ConstraintLayoutScope's constraints into a RawConstraintSet, built from a clone of
 * scope.containerObject, on every invoke. The first snapshot seeds both start and end. Every later
 * snapshot goes to the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.Function0
import kotlinx.coroutines.channels.Channel

class RemoveDuBlackDialogLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Function0<Unit> {

    override fun invoke() {
        val constraintSet: RawConstraintSet = RawConstraintSet(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            // end gets the same instance as start. For example, the first call sets both to S1,
            // and a second call sends S2 while both stay S1. If either state is null again, both
            // are replaced.
            end.value = start.value
        } else {
            // trySend does not suspend; if the channel cannot take the element, this snapshot is
            // not delivered.
            channel.trySend(constraintSet)
        }
    }
}
