@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState as p0_2
import androidx.constraintlayout.compose.RawConstraintSet as C_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import kotlin.Function0
import kotlinx.coroutines.channels.Channel as g_2

/**
 * Takes a snapshot of the current constraints each time it runs.
 */
class RemoveDuBlackDialogLayoutAction(
    private val scope: l_2,
    private val start: p0_2<C_2?>,
    private val end: p0_2<C_2?>,
    private val channel: g_2<C_2>
) : Function0<Unit> {

    override fun invoke() {
        // Clones so later edits to the scope do not change this snapshot.
        val constraintSet: C_2 = C_2(scope.containerObject.clone())
        // The first snapshot seeds both states; later ones are sent through the channel.
        if (start.value == null || end.value == null) {
            start.value = constraintSet
            end.value = start.value
        } else {
            channel.trySend(constraintSet)
        }
    }
}
