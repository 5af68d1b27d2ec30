/*
 * Composes the ConstraintLayout content of the card for removing DuBlack as a (Composer, Int) ->
 * Unit object. Each call either skips or writes the content tracker. It then declares the children
 * through composeConstraintContent, passing a new RemoveDuBlackLayout1Click built from the same
 * scope and the start, end and channel states as the after-composition action. Every element after
 * the title is constrained from the title ref. Taps reach the dialog states and callbacks only
 * through the remembered click objects, and isLoading with duBlackDetails decides whether the
 * loader, the button or neither is shown.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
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
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.gartanex.consumer.model.dublack.DuBlackDetails
import kotlinx.coroutines.channels.Channel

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
    /**
     * Handed unchanged to composeConstraintContent on every call; nothing in this class reassigns
     * it.
     */
    private var compositionSource: Ref<*>? = compositionSourceRef
    override fun invoke(
        composer: Composer,
        changed: Int
    ) {
        // When the change flags report no new input and the composer allows skipping, the previous
        // output is kept and nothing below runs.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
        }
        // Writing the tracker on each composition that is not skipped marks any reader of it, such
        // as a measure pass, for another run.
        contentTracker.value = Unit
        // The remove card: the title with the info icon after it, the pass's points as chips
        // below it, and the remove button (or the loader while a request runs) at the end, level
        // with the title. Then the new constraint set goes to the layout.
        composer.composeConstraintContent(
            contentTracker, compositionSource, scope, RemoveDuBlackLayout1Click(scope, start, end, channel)
        ) {
            // Bound by position: title, benefits, info, button, loader; reordering the names
            // changes which element each ref names.
            val (title, benefits, info, button, loader) = scope.createRefs()
            // A null duBlackDetails or title shows an empty text, still pinned to the parent's
            // top-start corner.
            Text(
                text = duBlackDetails?.title ?: "",
                modifier = with(scope) { Modifier.constrainAs(title, RemoveDuBlackContainerConstrain) },
                textAlign = TextAlign.Start,
                style = TextStyle(color = Color(0xFF09081A), fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.gilroy_semibold)))
            )
            // orEmpty turns a null details object or null points into an empty list, so the row is
            // still composed but has no chips.
            val points: List<String> = duBlackDetails?.points.orEmpty()
            LazyRow(
                modifier = with(scope) {
                    // Remembered under title, so the constraint block is rebuilt only when the
                    // title ref changes.
                    Modifier.constrainAs(benefits, remember(title) { RemoveDuBlackContainerTitleConstraint(title) })
                }
            ) {
                // The first padding sits outside the border and the second inside it, so chips are
                // 5dp apart and each label has 4dp of space within its border.
                items(points) { point ->
                    Text(
                        text = point,
                        modifier = Modifier
                            .padding(end = 5.dp)
                            .border(1.dp, Color(0xFFE0F3EC), RoundedCornerShape(4.dp))
                            .padding(horizontal = 4.dp, vertical = 4.dp),
                        style = TextStyle(color = Color(0xFF009D61), fontSize = 10.sp, fontFamily = FontFamily(Font(R.font.app_font_regular)))
                    )
                }
            }
            // Remembered under the dialog state and the callback; the cast to
            // MutableState<Boolean> is unchecked, so no type check happens here.
            @Suppress("UNCHECKED_CAST")
            val onInfoClick = remember(showDuBlackDialog, onToolTipClick) {
                RemoveDuBlackContainerToolTipClick(showDuBlackDialog as MutableState<Boolean>, onToolTipClick)
            }
            Image(
                painter = painterResource(id = R.drawable.details),
                contentDescription = "Du black applied info",
                modifier = with(scope) {
                    Modifier.constrainAs(info, remember(title) { RemoveDuBlackContainerSubtitleConstraint(title) })
                }.clickable(onClick = onInfoClick)
            )
            // Only true shows the loader; null and false both fall to the button branch.
            if (isLoading.value == true) {
                // The loader takes the button's place at the end.
                val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.progress_loader))
                // progress is read inside the lambda below, so the read happens when
                // LottieAnimation calls it, not while this block composes.
                val progress by animateLottieCompositionAsState(composition)
                LottieAnimation(
                    composition = composition,
                    progress = { progress },
                    modifier = with(scope) {
                        // Built with the same constraint as the button; size 36dp with 4dp
                        // vertical padding leaves 36 - 2 × 4 = 28dp of height for the animation.
                        Modifier.constrainAs(loader, remember(title) { RemoveDuBlackContainerDividerConstraint(title) })
                    }
                        .size(36.dp)
                        .padding(vertical = 4.dp)
                )
            } else if (!duBlackDetails?.buttonText.isNullOrEmpty()) {
                // A tap only opens the confirmation dialog; the removal itself is asked there.
                @Suppress("UNCHECKED_CAST")
                val onRemoveClick = remember(showRemoveDuBlackDialog, onRemovePopUpShown) {
                    // Remembered under the dialog state and onRemovePopUpShown; the cast is
                    // unchecked, so no runtime type check happens here.
                    RemoveDuBlackContainerRemoveClick(showRemoveDuBlackDialog as MutableState<Boolean>, onRemovePopUpShown)
                }
                // Reached only when not loading and buttonText is non-null and non-empty; a
                // buttonText of "" with isLoading false shows neither the button nor the loader.
                Box(
                    modifier = with(scope) {
                        // clickable comes before the paddings, so the whole area, including the
                        // outer 8dp start and 2dp top, takes taps, with no visual indication;
                        // sizeIn keeps that area at least 48dp each way.
                        Modifier.constrainAs(button, remember(title) { RemoveDuBlackContainerDividerConstraint(title) })
                    }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true,
                            onClick = onRemoveClick
                        )
                        .padding(start = 8.dp, top = 2.dp)
                        .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // A label 20dp wide plus 8dp on each side is 36dp, which the 48dp minimum
                    // lifts to 48dp, and contentAlignment centres the label in it.
                    Text(
                        text = duBlackDetails?.buttonText ?: "",
                        textAlign = TextAlign.Start,
                        style = TextStyle(
                            color = Color(0xFF84838C),
                            fontSize = 11.sp,
                            fontFamily = FontFamily(Font(R.font.gilroy_semibold)),
                            textDecoration = TextDecoration.Underline
                        )
                    )
                }
            }
        }
        // Ends the trace section opened above; both calls use the same guard, so every start gets
        // its end.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}
