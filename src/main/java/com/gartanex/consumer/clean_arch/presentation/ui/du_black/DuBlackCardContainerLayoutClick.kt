@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState as p0_2
import androidx.constraintlayout.compose.RawConstraintSet as C_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel as g_2

/**
 * Click handler that either seeds or updates the card container constraint set.
 */
class DuBlackCardContainerLayoutClick(
    private val scope: l_2,
    private val start: p0_2<C_2?>,
    private val end: p0_2<C_2?>,
    private val channel: g_2<C_2>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Clones the scope's current set, so later edits to the scope do not change the set that
        // is sent.
        val newConstraintSet = C_2(scope.containerObject.clone())
        // Once both start and end are set, new sets go through the channel rather than replacing
        // the states.
        if (start.value != null && end.value != null) {
            channel.trySend(newConstraintSet)
        } else {
            start.value = newConstraintSet
            // On the first call start and end point to the same set, so the first layout has no
            // transition between them.
            end.value = start.value
        }
    }
}
