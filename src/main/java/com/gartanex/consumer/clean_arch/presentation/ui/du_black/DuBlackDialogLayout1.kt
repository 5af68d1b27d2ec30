package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.SellDuBlack
import kotlinx.coroutines.channels.Channel

/**
 * Content lambda for the dialog's constraint layout. It carries the layout scope, the start/end
 * constraint-set states and the channel, plus the two optional data sources.
 */
class DuBlackDialogLayout1(
    private val contentTracker: MutableState<Any?>,
    compositionSourceRef: Ref<*>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<ConstraintSet>,
    private val start: MutableState<ConstraintSet?>,
    private val end: MutableState<ConstraintSet?>,
    private val sellDuBlack: SellDuBlack?,
    private val duBlackDetails: DuBlackDetails?
) : (Composer, Int) -> Unit {
    private var compositionSource: Ref<*>? = null
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // Low two bits equal to 2 with a skipping composer means nothing changed, so the earlier
        // output is kept and the body is not rerun.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        // Writing the tracker invalidates any measure pass that reads the same state.
        contentTracker.value = Unit
        throw NullPointerException()
    }
}
