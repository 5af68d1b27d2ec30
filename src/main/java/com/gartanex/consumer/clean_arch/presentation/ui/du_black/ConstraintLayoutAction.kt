/*
 * Callback that wraps scope.containerObject.clone() in a RawConstraintSet. While start or end is
 * still null, it stores that set in both states. Once both hold values, each later set is offered
 * to the channel instead.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel

internal class ConstraintLayoutAction(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val channel: Channel<in RawConstraintSet>
) : () -> Unit {
    override fun invoke() {
        val ref = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            // trySend never suspends. If the channel cannot take the value now, this set is not
            // delivered.
            channel.trySend(ref)
        } else {
            start.value = ref
            // end receives the object just written to start, so both hold the same set.
            end.value = start.value
        }
    }
}
