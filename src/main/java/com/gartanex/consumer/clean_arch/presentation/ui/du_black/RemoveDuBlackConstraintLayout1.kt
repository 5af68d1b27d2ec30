package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.gartanex.consumer.model.dublack.DuBlackDetails
import kotlinx.coroutines.channels.Channel

internal class RemoveDuBlackConstraintLayout1(
  private val contentTracker: MutableState<Unit>,
  compositionSource: Ref<*>,
  private val scope: ConstraintLayoutScope,
  private val channel: Channel<*>,
  private val start: MutableState<*>,
  private val end: MutableState<*>,
  private val duBlackDetails: DuBlackDetails,
  private val showDialog: MutableState<Boolean>,
  private val isLoading: MutableState<Boolean>,
  private val onRemoveButtonClick: () -> Unit
) : Function2<Composer, Int, Unit> {
  private var compositionSource: Ref<*>? = null

  public override fun invoke(composer: Composer, changed: Int) {
    // Skips only when the low bits mark parameters unchanged and the composer allows skipping;
    // otherwise the body recomposes.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(-74958949,
          changed, -1,
          "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
    }
    // Writing the tracker marks the content as recomposed, so the measure policy that reads it
    // measures again.
    contentTracker.value = Unit
    // Composing this content always ends in a NullPointerException after the tracker write, so
    // nothing after this point runs.
    throw NullPointerException()
  }
}
