/*
 * Draws the add card inside a constraint layout as a function object that takes a Composer and a
 * changed mask. A call either skips, when the runtime allows it, or writes to contentTracker and
 * builds an after-composition action over scope, start, end and channel. It then composes the
 * title, subtitle, info icon, and either the add button or a Lottie loader, inside
 * composeConstraintContent. isLoading picks the button or the loader, and AddButtonClickAction
 * sets it true on a tap, so the next recomposition shows the loader. Trace calls wrap the work
 * only while a trace is active.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.CompositionSourceRef
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import com.gartanex.consumer.model.dublack.SellDuBlack
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gartanex.consumer.R

/**
 * The MutableState arguments are the caller's own state objects, so writes made here by the click
 * actions reach whoever passed them in.
 */
private class ConstraintLayoutContent(
    private val contentTracker: MutableState<Unit>,
    compositionSource: CompositionSourceRef,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val sellDuBlack: SellDuBlack,
    private val onToolTipClick: () -> Unit,
    private val isLoading: MutableState<Boolean>,
    private val onAddButtonClick: () -> Unit,
    private val duBlackAdded: MutableState<Boolean>,
    private val showDuBlackDialog: MutableState<Boolean>
) : (Composer, Int) -> Unit {
    // The layout's composition source, which this content marks as its own.
    private var compositionSource: CompositionSourceRef? = compositionSource

    /**
     * changed carries the runtime's change bits for this call, and only its low two bits are
     * tested here.
     */
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the low two bits of changed equal 2 and composer.skipping is true,
        // composer.skipToGroupEnd() runs and nothing else in this call does.
        if (changed and 3 == 2 && composer.skipping) {
            // Skipping keeps the content that was emitted before, so contentTracker is not written
            // and no constraint set is rebuilt.
            composer.skipToGroupEnd()
            return
        } else {
            // The traceEventStart call with the group key and label only happens when
            // isTraceInProgress() reports true.
            if (isTraceInProgress()) {
                // The key, the -1 and the label go in unchanged, and traceEventEnd below closes
                // this event under the same isTraceInProgress check.
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }

            // Each call that does not skip writes this state, and composeConstraintContent
            // receives the same tracker.
            contentTracker.value = Unit

            // The add card: title with the info icon after it, the subtitle below, and the add
            // button (or the loader while a request runs) at the end; then the new constraint set
            // goes to the layout.
            @Suppress("UNCHECKED_CAST")
            val afterComposition = ConstraintLayoutAction(scope, start as MutableState<Any?>, end as MutableState<Any?>, channel)
            // The trailing lambda holds every child, and composeConstraintContent decides when
            // afterComposition runs.
            composer.composeConstraintContent(contentTracker, compositionSource, scope, afterComposition) {
                // Five references are created each time this lambda composes, but button and
                // loader are never attached together, because only one branch of the isLoading
                // check runs.
                val (title, subTitle, infoIcon, button, loader) = scope.createRefs()
                // A null title shows as an empty string, and ContainerCenterConstraint pins it to
                // the parent's top and start.
                Text(
                    text = sellDuBlack.title ?: "",
                    modifier = with(scope) { Modifier.constrainAs(title, ContainerCenterConstraint) },
                    textAlign = TextAlign.Start,
                    style = TextStyle(color = Color(0xFF09081A), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.gilroy_semibold)))
                )
                // Null parts become empty strings, so two null subtitles give a single space, and
                // "Save" with null gives "Save ". The constraint is remembered per title reference
                // and places the text 4dp under the title, aligned to its start.
                Text(
                    text = (sellDuBlack.subTitle1 ?: "") + " " + (sellDuBlack.subTitle2 ?: ""),
                    modifier = with(scope) { Modifier.constrainAs(subTitle, remember(title) { TitleTextConstraint(title) }) },
                    textAlign = TextAlign.Start,
                    style = TextStyle(color = Color(0xFFB5B5BA), fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.poppins_medium)))
                )
                // The dialog flag is set before the caller's tooltip callback runs.
                Image(
                    painter = painterResource(id = R.drawable.details),
                    contentDescription = "Du black info",
                    modifier = with(scope) { Modifier.constrainAs(infoIcon, remember(title) { TitleTextRowConstraint(title) }) }
                        .clickable(onClick = remember(showDuBlackDialog, onToolTipClick) { ShowDialogAction(showDuBlackDialog, onToolTipClick) })
                )
                // isLoading.value is read during composition, so a change to it makes this content
                // recompose and swap the button and the loader.
                if (isLoading.value) {
                    // The loader takes the button's place at the end.
                    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.progress_loader))
                    // Until the raw resource has loaded, composition is null and the loader draws
                    // nothing.
                    val progress by animateLottieCompositionAsState(composition)
                    // Padding is applied after size, so the 36dp box has 36 - 2 × 4 = 28dp of
                    // height left for the animation. ContainerEdgeConstraint pins it to the
                    // parent's end, top and bottom.
                    LottieAnimation(
                        composition = composition,
                        progress = { progress },
                        modifier = with(scope) { Modifier.constrainAs(loader, ContainerEdgeConstraint) }
                            .size(36.dp)
                            .padding(vertical = 4.dp)
                    )
                } else {
                    // A tap adds the pass and shows the loader until the response arrives.
                    Box(
                        modifier = with(scope) { Modifier.constrainAs(button, ContainerEdgeConstraint) }
                            .clickable(
                                interactionSource = remember { MutableInteractionSource() },
                                indication = null,
                                enabled = true,
                                onClick = remember(onAddButtonClick, isLoading, duBlackAdded) {
                                    // The action is remembered per onAddButtonClick, isLoading and
                                    // duBlackAdded, so a new callback instance builds a new
                                    // action. Because indication is null, no ripple is drawn on a
                                    // tap.
                                    AddButtonClickAction(onAddButtonClick, isLoading, duBlackAdded)
                                }
                            )
                            .padding(8.dp)
                    ) {
                        // A null buttonText gives an empty underlined label, and the box's 8dp
                        // padding makes the tap area larger around it.
                        Text(
                            text = sellDuBlack.buttonText ?: "",
                            modifier = Modifier.align(Alignment.BottomStart),
                            textAlign = TextAlign.Start,
                            style = TextStyle(
                                color = Color(0xFF009D61),
                                fontSize = 11.sp,
                                fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
                                textDecoration = TextDecoration.Underline
                            )
                        )
                    }
                }
            }
            // This closes the event opened by traceEventStart, and the skip path returns before
            // either call.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        }
    }
}
