@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState as p0_2
import androidx.constraintlayout.compose.RawConstraintSet as C_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import kotlinx.coroutines.channels.Channel as g_2

internal class ConstraintLayoutAction(
    private val scope: l_2,
    private val start: p0_2<Any?>,
    private val end: p0_2<Any?>,
    private val channel: g_2<in C_2>
) : () -> Unit {
    override fun invoke() {
        // The clone keeps later changes to the scope from mutating the value stored in start or
        // sent on the channel.
        val ref = C_2(scope.containerObject.clone())
        // The first call seeds both states with the same reference; later calls send a new
        // snapshot on the channel instead.
        if (start.value != null && end.value != null) {
            channel.trySend(ref)
        } else {
            start.value = ref
            end.value = start.value
        }
    }
}
