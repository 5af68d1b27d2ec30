@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.MutableState as p0_2
import androidx.constraintlayout.compose.RawConstraintSet as C_2
import androidx.constraintlayout.compose.ConstraintLayoutScope as l_2
import kotlin.jvm.internal.Lambda
import kotlinx.coroutines.channels.Channel as g_2

/**
 * FAQ variant of the container click handler: the first click seeds start and end with one set,
 * and later clicks send through the channel.
 */
class DuBlackFaqContainerLayoutClick(
    private val scope: l_2,
    private val start: p0_2<C_2?>,
    private val end: p0_2<C_2?>,
    private val channel: g_2<C_2>
) : Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // The clone keeps the sent set apart from later edits to the scope.
        val newConstraintSet = C_2(scope.containerObject.clone())
        if (start.value != null && end.value != null) {
            channel.trySend(newConstraintSet)
        } else {
            start.value = newConstraintSet
            end.value = start.value
        }
    }
}
