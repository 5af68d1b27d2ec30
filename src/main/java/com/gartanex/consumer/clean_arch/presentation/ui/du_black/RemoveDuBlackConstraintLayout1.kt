/*
 * Composes the remove dialog inside a constraint layout scope: an image, a title, a subtitle and,
 * only when remove details exist, a "no" and a "yes" button. The text and the image URL come from
 * duBlackDetails.removeDetails, the button labels come from its buttonDetails list, and both
 * clicks act on the shared showDialog and isLoading states. The body runs through
 * composeConstraintContent together with a RemoveDuBlackDialogLayoutAction built from the start,
 * end and channel states. Each constraint and click object is remembered against the references or
 * states it uses.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import com.gartanex.consumer.R
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.ConstraintLayoutScope
import com.gartanex.consumer.model.dublack.DuBlackDetails
import kotlinx.coroutines.channels.Channel

/**
 * Invoked as a composable lambda with a Composer and change flags; all of its inputs are fixed at
 * construction.
 */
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
  /**
   * Nullable var copy of the constructor argument; invoke passes this property to
   * composeConstraintContent.
   */
  private var compositionSource: Ref<*>? = compositionSource

  public override fun invoke(composer: Composer, changed: Int) {
    // When the change flags permit it and the composer is skipping, the earlier output stands and
    // nothing below runs, trace markers included.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
      return
    }
    if (isTraceInProgress()) {
      traceEventStart(-74958949,
          changed, -1,
          "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
    }
    // Written on every pass that is not skipped, before any content is composed.
    contentTracker.value = Unit
    // The remove dialog: the image, the title and subtitle below it, and the "no" and "yes"
    // buttons side by side under them, split by a guideline at half the width. Then the new
    // constraint set goes to the layout.
    @Suppress("UNCHECKED_CAST")
    val afterComposition = RemoveDuBlackDialogLayoutAction(
        scope,
        start as MutableState<RawConstraintSet?>,
        end as MutableState<RawConstraintSet?>,
        channel as Channel<RawConstraintSet>
    )
    composer.composeConstraintContent(contentTracker, compositionSource, scope, afterComposition) {
      // Refs are bound by position (title, subtitle, image, no button, yes button), so reordering
      // these names would swap which element each constraint object targets.
      val (titleRef, subtitleRef, imageRef, noButtonRef, yesButtonRef) = scope.createRefs()
      // Guideline at half the width: in a 320 px wide layout it sits 160 px from the start edge.
      val guideline = scope.createGuidelineFromStart(0.5f)
      val removeDetails = duBlackDetails.removeDetails
      // The same drawable serves as both placeholder and error image. Padding comes before the
      // size, so the element is 78 dp wide and 110 dp tall (32 + 78).
      AsyncImage(
          model = removeDetails?.imageUrl ?: "",
          contentDescription = "Driver place holder",
          modifier = with(scope) { Modifier.constrainAs(imageRef, RemoveDuBlackDialogAnchorConstraint) }
              .padding(top = 32.dp)
              .width(78.dp)
              .height(78.dp),
          placeholder = painterResource(R.drawable.ic_splash_screen_du),
          error = painterResource(R.drawable.ic_splash_screen_du)
      )
      Text(
          text = removeDetails?.title ?: "",
          modifier = with(scope) {
            // Keyed on imageRef: the title's constraint object is built once and rebuilt only when
            // a different imageRef instance arrives.
            Modifier.padding(top = 16.dp).constrainAs(titleRef, remember(imageRef) { RemoveDuBlackDialogIconConstraint(imageRef) })
          },
          style = TextStyle(color = Color(0xFF09081A), fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.app_font_bold)))
      )
      Text(
          text = removeDetails?.subtitle ?: "",
          modifier = with(scope) { Modifier.constrainAs(subtitleRef, remember(titleRef) { RemoveDuBlackDialogTitleConstraint(titleRef) }) },
          textAlign = TextAlign.Start,
          style = TextStyle(color = Color(0xFF61616C), fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.app_font_regular)))
      )
      // Without remove details no buttons are drawn.
      if (removeDetails != null) {
        // Each button's label is the first button detail of its type ("no" or "yes").
        val noButtonText = removeDetails.buttonDetails
            ?.firstOrNull { it.buttonType.equals("no", ignoreCase = true) }?.buttonText ?: ""
        // The click handler is remembered against showDialog, so a new
        // RemoveDuBlackDialogHideClick is built only for a different state object; indication =
        // null shows no press ripple.
        Text(
            text = noButtonText,
            modifier = with(scope) {
              // The border encloses the 12 dp vertical padding: a 20 dp tall line of text gives a
              // 44 dp tall outlined button.
              Modifier
                  .border(1.dp, Color(0xFFF15355), RoundedCornerShape(5.dp))
                  .padding(vertical = 12.dp)
                  .constrainAs(noButtonRef, remember(subtitleRef, guideline) { RemoveDuBlackDialogSubtitleGuideConstraint(subtitleRef, guideline) })
            }.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(showDialog) { RemoveDuBlackDialogHideClick(showDialog) }
            ),
            style = TextStyle(
                color = Color(0xFFF15355), fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.app_font_regular)), textAlign = TextAlign.Center
            )
        )
        // Same lookup for "yes": "YES" matches too, the first of several matches wins, and a null
        // list or no match gives an empty label.
        val yesButtonText = removeDetails.buttonDetails
            ?.firstOrNull { it.buttonType.equals("yes", ignoreCase = true) }?.buttonText ?: ""
        Text(
            text = yesButtonText,
            modifier = with(scope) {
              Modifier
                  .background(Color(0xFF009D61), RoundedCornerShape(5.dp))
                  .padding(vertical = 12.dp)
                  .constrainAs(yesButtonRef, remember(subtitleRef, guideline) { RemoveDuBlackDialogSubtitleConstraint(subtitleRef, guideline) })
            }.clickable(
                interactionSource = remember { MutableInteractionSource() },
                indication = null,
                onClick = remember(showDialog, isLoading, onRemoveButtonClick) {
                  // Rebuilt when showDialog, isLoading or onRemoveButtonClick changes identity, so
                  // a new callback from the caller reaches the button on the next composition.
                  RemoveDuBlackDialogRemoveClick(showDialog, isLoading, onRemoveButtonClick)
                }
            ),
            style = TextStyle(
                color = Color.White, fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.app_font_regular)), textAlign = TextAlign.Center
            )
        )
      }
    }
    if (isTraceInProgress()) {
      traceEventEnd()
    }
  }
}
