@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState as p0_2
import androidx.constraintlayout.compose.RawConstraintSet as C_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import kotlinx.coroutines.channels.Channel as g_2

internal class LayoutSnapshotAction(
    private val scope: l_2,
    private val start: p0_2<C_2?>,
    private val end: p0_2<C_2?>,
    private val channel: g_2<C_2>
) : () -> Unit {
    override fun invoke() {
        val newConstraintSet = C_2(scope.containerObject.clone())
        // When either state is still null, both are seeded with the same snapshot; only later
        // snapshots go to the channel.
        if (start.value == null || end.value == null) {
            start.value = newConstraintSet
            // end is given the same instance as start, not a separate copy.
            end.value = start.value
        } else {
            channel.trySend(newConstraintSet)
        }
    }
}
