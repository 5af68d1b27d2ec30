/*
 * Composes one FAQ entry in a constraint layout from a single FeedsData: the question, an arrow
 * image showing whether it is open, the answer while open, and a divider unless isLastItem is set.
 * The expanded state is remembered inside the constraint content, so each entry keeps its own open
 * flag across recompositions, and ExpandedToggle and ExpandedToggleAlt receive that same state.
 * composeConstraintContent also gets a DuBlackFaqContainerLayoutClick built from this entry's
 * scope, start, end and channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.CompositionSourceRef
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import com.gartanex.consumer.model.dublack.du_black_home.FeedsData
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import com.gartanex.consumer.R
import kotlinx.coroutines.channels.Channel

class DuBlackFaqContainerLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: CompositionSourceRef,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val faqs: FeedsData,
    private val isLastItem: Boolean
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Unchanged parameters (low bits equal to 2) with a composer that may skip keep the old
        // content.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // The tracker is written before the body runs.
            contentTracker.value = Unit
            // The question with its arrow at the end, the answer below it while expanded, and a
            // divider under the lower of the two unless this is the last FAQ; then the new
            // constraint set goes to the layout.
            composer.composeConstraintContent(
                contentTracker, compositionSource, scope, DuBlackFaqContainerLayoutClick(scope, start, end, channel)
            ) {
                // All four references are taken on every run, even when the answer or divider is
                // left out.
                val (question, icon, answer, divider) = scope.createRefs()
                // While collapsed the answer is not composed, so the barrier follows the question.
                val barrier = scope.createBottomBarrier(question, answer, margin = 16.dp)
                // Starts collapsed; the question and the arrow both toggle it.
                val expanded = remember { mutableStateOf(false) }
                // A null question or answer shows as empty text; both use 12 sp text on a 16 sp
                // line height.
                Text(
                    text = faqs.question ?: "",
                    style = TextStyle(
                        color = Color(color = "#09081A".toColorInt()),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.robotomedium)),
                        lineHeight = 16.sp
                    ),
                    modifier = with(scope) {
                        // The question's block is keyed on the icon reference and the icon's on
                        // the question, so each is built around the other's reference; remember
                        // rebuilds a block only when its key changes.
                        Modifier.constrainAs(question, remember(icon) { ArrowIconConstrainBlock(icon) })
                    }
                        .padding(end = 10.dp)
                        .clickable(onClick = remember(expanded) { ExpandedToggle(expanded) })
                )
                // Closed shows the down arrow described as "Expand"; open shows the up arrow
                // described as "Collapse".
                Image(
                    painter = painterResource(id = if (expanded.value) R.drawable.ic_upaerrow else R.drawable.ic_downarrow),
                    contentDescription = if (expanded.value) "Collapse" else "Expand",
                    modifier = with(scope) {
                        Modifier.constrainAs(icon, remember(question) { TitleConstrainBlock(question) })
                    }.clickable(onClick = remember(expanded) { ExpandedToggleAlt(expanded) })
                )
                // Reading expanded.value here and for the arrow makes this content recompose
                // whenever either click flips it.
                if (expanded.value) {
                    Text(
                        text = faqs.answer ?: "",
                        style = TextStyle(
                            color = Color(color = "#84838C".toColorInt()),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.robotoregular)),
                            lineHeight = 16.sp
                        ),
                        modifier = with(scope) {
                            // The answer's block is keyed on the question reference, and the
                            // answer gets 8 dp of top padding.
                            Modifier.padding(top = 8.dp).constrainAs(answer, remember(question) { TitleFillConstrainBlock(question) })
                        }
                    )
                }
                // Only the divider depends on isLastItem; the barrier and its 16 dp margin are
                // created either way.
                if (!isLastItem) {
                    Divider(
                        modifier = with(scope) {
                            // The divider's block is rebuilt only when barrier or icon changes;
                            // the 1 dp line has 10 dp of end padding.
                            Modifier.constrainAs(divider, remember(barrier, icon) { DividerConstrainBlock(barrier, icon) })
                        }.padding(end = 10.dp),
                        color = Color(color = "#E6E6E8".toColorInt()),
                        thickness = 1.dp
                    )
                }
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            // The body is skipped and the earlier content is kept.
            composer.skipToGroupEnd()
        }
    }
}
