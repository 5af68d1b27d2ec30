package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.node.Ref

import com.gartanex.consumer.model.dublack.TopRibbon

import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.RawConstraintSet

import kotlinx.coroutines.channels.Channel

class TopRibbonLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private var compositionSource: Ref<*>,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val topRibbon: TopRibbon,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changed: Int) {
        // When bits 0 and 1 of changed read 0b10, the inputs are unchanged. The body is skipped
        // only then, and only if the composer also allows skipping.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Tracing starts only while a trace is in progress, so normal runs pay nothing for
                // it.
                traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            // Writing contentTracker invalidates every scope that reads it, so those scopes
            // recompose.
            contentTracker.value = Unit
            throw NullPointerException()
        } else {
            composer.skipToGroupEnd()
        }
    }
}
