/*
 * Builds the remove dialog content for a constraint layout with each remember step written out
 * against the Composer. A remembered slot is read, and when it holds Composer.Empty or one of its
 * keys changed, the constraint lambda, interaction source or click handler is rebuilt and stored
 * back. A pass writes contentTracker, records the scope's helpers hash and resets the scope. It
 * then recreates the refs and a half-width guideline, and composes the image, title, subtitle and,
 * if removeDetails is present, the no and yes buttons. Every startReplaceableGroup is closed in
 * matching order, and a changed helpers hash schedules onHelpersChanged through a SideEffect.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dublack.DuBlackDetails

/**
 * Fields are read on each pass; onHelpersChanged is called only after a pass whose helpers hash
 * differently from those left by the pass before.
 */
internal class RemoveDuBlackContent5(
  private val contentTracker: MutableState<Unit>,
  private val scope: ConstraintLayoutScope,
  private val onHelpersChanged: () -> Unit,
  private val duBlackDetails: DuBlackDetails,
  private val showDialog: MutableState<Boolean>,
  private val isLoading: MutableState<Boolean>,
  private val onRemoveButtonClick: () -> Unit
) : Function2<Composer, Int, Unit> {

  public override fun invoke(composer: Composer, changed: Int) {
    // Skips the whole body, trace markers included, when the change flags permit it and the
    // composer is skipping.
    if ((changed and 3) == 2 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      if (isTraceInProgress()) {
        traceEventStart(1200550679,
            changed, -1,
            "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:459)")
      }
      contentTracker.value = Unit
      // Read before reset, since reset clears the helpers this content is about to recreate; the
      // value is compared again at the end of the pass.
      val helpersHashCode = scope.helpersHashCode
      scope.reset()
      // Outer group, closed by the second of the two final endReplaceableGroup calls.
      composer.startReplaceableGroup(1894433155)
      // Component order fixes the names: the first ref is the title's and the third is the
      // image's, and the constraint objects below rely on that mapping.
      val refs = scope.createRefs()
      val titleRef = refs.component1()
      val subtitleRef = refs.component2()
      val imageRef = refs.component3()
      val noButtonRef = refs.component4()
      val yesButtonRef = refs.component5()
      // Guideline halfway across: for a 360 px wide layout it sits 180 px from the start edge, and
      // it is a key of both button constraint objects.
      val guideline = scope.createGuidelineFromStart(0.5f)
      val imageUrl = duBlackDetails.removeDetails?.imageUrl ?: ""
      // Two painterResource calls for the same drawable, one for the loading state and one for the
      // error state of the image.
      val placeholderPainter = painterResource(R.drawable.ic_splash_screen_du, composer, 6)
      val errorPainter = painterResource(R.drawable.ic_splash_screen_du, composer, 6)
      composer.startReplaceableGroup(1308048811)
      // No keys: on the first pass the slot holds Composer.Empty, so the shared
      // RemoveDuBlackImageConstraints object is stored once and read back on every later pass.
      var imageConstraints = composer.rememberedValue()
      if (imageConstraints === Composer.Empty) {
        imageConstraints = RemoveDuBlackImageConstraints
        composer.updateRememberedValue(imageConstraints)
      }
      composer.endReplaceableGroup()
      // Top padding sits after constrainAs and before the size, so the element is 110 dp tall: 32
      // dp of padding over a 78 by 78 dp image.
      @Suppress("UNCHECKED_CAST")
      val imageModifier: Modifier = with(scope) {
        Modifier.constrainAs(imageRef, imageConstraints as (ConstrainScope) -> Unit)
      }.padding(top = 32.dp)
      AsyncImage(imageUrl, "Driver place holder", imageModifier.width(78.dp).height(78.dp), placeholderPainter, errorPainter,
          null, null, null, null, null, null, 0.0f, null, 0, false, composer, 48, 0, 32736)

      val title = duBlackDetails.removeDetails?.title ?: ""
      val titleStyle = TextStyle(color = Color(4278781978L), fontSize = 16.sp, fontFamily = FontFamily(Font(2131296259)))
      val titlePadding = Modifier.padding(top = 16.dp)
      composer.startReplaceableGroup(1308072453)
      // composer.changed both compares and stores imageRef. On the first pass it reports a change
      // and the slot is Empty, so the title lambda is built; a later pass with the same imageRef
      // instance gets false and reuses the stored lambda.
      val imageRefChanged = composer.changed(imageRef)
      var titleConstraints = composer.rememberedValue()
      if (imageRefChanged || titleConstraints === Composer.Empty) {
        titleConstraints = RemoveDuBlackTitleConstraints(imageRef)
        composer.updateRememberedValue(titleConstraints)
      }
      composer.endReplaceableGroup()
      @Suppress("UNCHECKED_CAST")
      val titleModifier: Modifier = with(scope) {
        titlePadding.constrainAs(titleRef, titleConstraints as (ConstrainScope) -> Unit)
      }
      Text(title, titleModifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
          titleStyle, composer, 0, 0, 65532)

      val subtitle = duBlackDetails.removeDetails?.subtitle ?: ""
      val subtitleStyle = TextStyle(color = Color(4284572012L), fontSize = 12.sp, fontFamily = FontFamily(Font(2131296261)))
      composer.startReplaceableGroup(1308093443)
      // Same pattern keyed on titleRef, so the subtitle's constraint object follows the title's
      // reference.
      val titleRefChanged = composer.changed(titleRef)
      var subtitleConstraints = composer.rememberedValue()
      if (titleRefChanged || subtitleConstraints === Composer.Empty) {
        subtitleConstraints = RemoveDuBlackSubtitleConstraints(titleRef)
        composer.updateRememberedValue(subtitleConstraints)
      }
      composer.endReplaceableGroup()
      @Suppress("UNCHECKED_CAST")
      val subtitleModifier: Modifier = with(scope) {
        Modifier.constrainAs(subtitleRef, subtitleConstraints as (ConstrainScope) -> Unit)
      }
      Text(subtitle, subtitleModifier, 0L, 0L, null, null, null, 0L, null, TextAlign.Start, 0L, 0, false, 0, 0, null,
          subtitleStyle, composer, 0, 0, 65020)

      val removeDetails = duBlackDetails.removeDetails
      // This group wraps the whole conditional, so the slots before and after it keep their places
      // whether or not the buttons are composed.
      composer.startReplaceableGroup(1308104192)
      if (removeDetails != null) {
        // Label from the first detail whose buttonType is "no", ignoring case; a null
        // buttonDetails list or no match leaves the button with an empty label.
        val noButtonText = removeDetails.buttonDetails
            ?.firstOrNull { it.buttonType.equals("no", ignoreCase = true) }
            ?.buttonText ?: ""
        val noButtonStyle = TextStyle(color = Color(4294005589L), fontSize = 14.sp,
            fontFamily = FontFamily(Font(2131296261)), textAlign = TextAlign.Center)
        // The border is drawn around the padded box: with a 20 dp tall line of text the outlined
        // button is 44 dp tall.
        val noButtonBase = Modifier
            .border(1.dp, Color(4294005589L), RoundedCornerShape(5.dp))
            .padding(vertical = 12.dp)
        composer.startReplaceableGroup(1224649976)
        // Non-short-circuit or: both changed calls always run, so each key is compared and stored
        // on every pass and the slot order stays fixed.
        val noRefsChanged = composer.changed(subtitleRef) or composer.changed(guideline)
        var noButtonConstraints = composer.rememberedValue()
        if (noRefsChanged || noButtonConstraints === Composer.Empty) {
          noButtonConstraints = RemoveDuBlackNoButtonConstraints(subtitleRef, guideline)
          composer.updateRememberedValue(noButtonConstraints)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val noButtonModifier: Modifier = with(scope) {
          noButtonBase.constrainAs(noButtonRef, noButtonConstraints as (ConstrainScope) -> Unit)
        }
        composer.startReplaceableGroup(1224662508)
        var noInteractionSource = composer.rememberedValue()
        // No keys, so one interaction source is kept for as long as this slot stays in the
        // composition.
        if (noInteractionSource === Composer.Empty) {
          noInteractionSource = MutableInteractionSource()
          composer.updateRememberedValue(noInteractionSource)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1224666429)
        // The click handler is rebuilt only when a different showDialog state object is passed;
        // the same object keeps the stored RemoveDuBlackNoButtonClick.
        val showDialogChanged = composer.changed(showDialog)
        var onNoClick = composer.rememberedValue()
        if (showDialogChanged || onNoClick === Composer.Empty) {
          onNoClick = RemoveDuBlackNoButtonClick(showDialog)
          composer.updateRememberedValue(onNoClick)
        }
        composer.endReplaceableGroup()
        // indication = null, so pressing the label shows no ripple or other press effect.
        @Suppress("UNCHECKED_CAST")
        Text(noButtonText,
            noButtonModifier.clickable(
                interactionSource = noInteractionSource as MutableInteractionSource,
                indication = null,
                onClick = onNoClick as () -> Unit),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, noButtonStyle, composer, 0, 0, 65532)

        // Same lookup for "yes": "YES" also matches, and among several yes details the first one's
        // text is used.
        val yesButtonText = removeDetails.buttonDetails
            ?.firstOrNull { it.buttonType.equals("yes", ignoreCase = true) }
            ?.buttonText ?: ""
        val yesButtonStyle = TextStyle(color = Color.White, fontSize = 14.sp,
            fontFamily = FontFamily(Font(2131296261)), textAlign = TextAlign.Center)
        // The green background spans the padded area, giving the same 12 dp above and below the
        // label as the no button.
        val yesButtonBase = Modifier
            .background(Color(4278230369L), RoundedCornerShape(5.dp))
            .padding(vertical = 12.dp)
        composer.startReplaceableGroup(1224699670)
        val yesRefsChanged = composer.changed(subtitleRef) or composer.changed(guideline)
        var yesButtonConstraints = composer.rememberedValue()
        if (yesRefsChanged || yesButtonConstraints === Composer.Empty) {
          yesButtonConstraints = RemoveDuBlackYesButtonConstraints(subtitleRef, guideline)
          composer.updateRememberedValue(yesButtonConstraints)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        val yesButtonModifier: Modifier = with(scope) {
          yesButtonBase.constrainAs(yesButtonRef, yesButtonConstraints as (ConstrainScope) -> Unit)
        }
        composer.startReplaceableGroup(1224712140)
        var yesInteractionSource = composer.rememberedValue()
        if (yesInteractionSource === Composer.Empty) {
          yesInteractionSource = MutableInteractionSource()
          composer.updateRememberedValue(yesInteractionSource)
        }
        composer.endReplaceableGroup()
        composer.startReplaceableGroup(1224716177)
        // All three keys are always checked; a new onRemoveButtonClick lambda from the caller
        // produces a new RemoveDuBlackYesButtonClick on that pass.
        val yesClickChanged = composer.changed(showDialog) or composer.changed(isLoading) or
            composer.changed(onRemoveButtonClick)
        var onYesClick = composer.rememberedValue()
        if (yesClickChanged || onYesClick === Composer.Empty) {
          onYesClick = RemoveDuBlackYesButtonClick(showDialog, isLoading, onRemoveButtonClick)
          composer.updateRememberedValue(onYesClick)
        }
        composer.endReplaceableGroup()
        @Suppress("UNCHECKED_CAST")
        Text(yesButtonText,
            yesButtonModifier.clickable(
                interactionSource = yesInteractionSource as MutableInteractionSource,
                indication = null,
                onClick = onYesClick as () -> Unit),
            0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, yesButtonStyle, composer, 0, 0, 65532)
      }
      // Closes the conditional's group, then the outer group opened after reset.
      composer.endReplaceableGroup()
      composer.endReplaceableGroup()
      // Changed helpers need a new measure pass, requested outside of composition.
      if (scope.helpersHashCode != helpersHashCode) {
        // SideEffect runs onHelpersChanged after this composition is applied, never during it;
        // when the hashes match, nothing is scheduled.
        SideEffect(onHelpersChanged, composer, 6)
      }
      if (isTraceInProgress()) {
        traceEventEnd()
      }
    }
  }
}
