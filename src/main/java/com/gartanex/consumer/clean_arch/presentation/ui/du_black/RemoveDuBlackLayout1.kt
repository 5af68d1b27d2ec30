package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.gartanex.consumer.model.dublack.DuBlackDetails
import kotlinx.coroutines.channels.Channel

/**
 * Content lambda for the remove dialog's constraint layout. It holds the scope, the constraint-set
 * states, loading and dialog-visibility flags, and the callbacks.
 */
class RemoveDuBlackLayout1(
    private val contentTracker: MutableState<Any?>,
    compositionSourceRef: Ref<*>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val duBlackDetails: DuBlackDetails?,
    private val onToolTipClick: () -> Unit,
    private val isLoading: MutableState<Boolean?>,
    private val onRemovePopUpShown: () -> Unit,
    private val showDuBlackDialog: MutableState<Any?>,
    private val showRemoveDuBlackDialog: MutableState<Boolean?>
) : (Composer, Int) -> Unit {
    private var compositionSource: Ref<*>? = null
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Skips the body when the low bits report no change and the composer allows skipping.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        // Marks the content as run so that measurement reading this tracker is invalidated.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
