/*
 * Follows the same flow as the card version: a RawConstraintSet over a clone of the scope's
 * container object is stored in both start and end until both are non-null, after which every call
 * offers it to the channel with trySend, so a call never waits for a receiver.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel

class DuBlackFaqContainerLayoutClick(
    private val scope: ConstraintLayoutScope,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val channel: Channel<RawConstraintSet>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        val newConstraintSet = RawConstraintSet(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(newConstraintSet)
        } else {
            start.value = newConstraintSet
            end.value = start.value
        }
    }
}
