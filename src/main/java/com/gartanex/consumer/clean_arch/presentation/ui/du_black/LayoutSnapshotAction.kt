package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import T.p0_2
import f1.C_2
import f1.l_2
import nd.g_2

private class LayoutSnapshotAction(
    private val scope: l_2,
    private val start: p0_2<C_2?>,
    private val end: p0_2<C_2?>,
    private val channel: g_2<C_2>
) : () -> Unit {
    override fun invoke() {
        val newConstraintSet = C_2(scope.f().clone())
        // When either state is still null, both are seeded with the same snapshot; only later
        // snapshots go to the channel.
        if (start.value == null || end.value == null) {
            start.value = newConstraintSet
            // end is given the same instance as start, not a separate copy.
            end.value = start.value
        } else {
            channel.h(newConstraintSet)
        }
    }
}
