/*
 * Composes a constraint-laid-out banner for one Feed: the heading, a status pill shown only for a
 * non-empty status, and a column with the title and description. The body runs through
 * composeConstraintContent with the tracker, composition source and scope, plus a
 * DuBlackCardContainerLayoutClick made from the same scope, start and end states and channel. Each
 * child is pinned to its corner by one of the ConstrainStart, ConstrainEnd and ConstrainBottom
 * objects.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.CompositionSourceRef
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import com.gartanex.consumer.model.dublack.du_black_home.Feed
import androidx.constraintlayout.compose.RawConstraintSet
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.traceEventEnd
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.graphics.toColorInt
import com.gartanex.consumer.R
import kotlinx.coroutines.channels.Channel

/**
 * start, end and channel are only passed through to the click object here; this class never reads
 * them.
 */
class DuBlackCardContainerLayoutContent(
    private val contentTracker: MutableState<Unit>,
    private val compositionSource: CompositionSourceRef,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<RawConstraintSet>,
    private val start: MutableState<RawConstraintSet?>,
    private val end: MutableState<RawConstraintSet?>,
    private val feed: Feed
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // Low two bits equal to 2 mean the parameters are unchanged; only then, and only with a
        // composer that may skip, is the previous content kept.
        if ((changed and 3) != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                // Tracing calls fire only while a trace is recording; the key and source string
                // serve only as the section label.
                traceEventStart(
                    -74958949,
                    changed,
                    -1,
                    "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
                )
            }
            // The tracker is written first, so a read of it is recorded even on this
            // path.
            contentTracker.value = Unit
            // The heading at the top start, the status pill at the top end and the title and
            // description at the bottom start of the banner; then the new constraint set goes to
            // the layout.
            composer.composeConstraintContent(
                contentTracker, compositionSource, scope, DuBlackCardContainerLayoutClick(scope, start, end, channel)
            ) {
                val (headingRef, statusRef, detailsRef) = scope.createRefs()
                // One gradient from #777779 to #9C9C9C colours the heading, title and description;
                // toColorInt throws IllegalArgumentException on a malformed hex string.
                val cardTextBrush = Brush.linearGradient(
                    colors = listOf(Color(color = "#777779".toColorInt()), Color(color = "#9C9C9C".toColorInt()))
                )
                // A null heading shows as empty text; uppercase() ignores the device locale, so
                // "black card" becomes "BLACK CARD" everywhere.
                Text(
                    text = feed.heading?.uppercase() ?: "",
                    style = TextStyle(brush = cardTextBrush, fontSize = 18.sp, fontFamily = FontFamily(Font(R.font.robotomedium))),
                    textAlign = TextAlign.Center,
                    modifier = with(scope) {
                        // The heading sits 20 dp from the parent's top and start once pinned
                        // there.
                        Modifier.padding(top = 20.dp, start = 20.dp).constrainAs(headingRef, DuBlackCardContainerConstrainStart)
                    }
                )
                // The pill is drawn only for a non-empty status: green with a tick when it reads
                // active, red with a cross otherwise.
                val status = feed.status
                if (!status.isNullOrEmpty()) {
                    // The second test is needed because "inactive" contains "active": "Active" and
                    // "ACTIVE NOW" count as active, while "Inactive" and "Expired" do not.
                    val active = status.contains("active", ignoreCase = true) &&
                        !status.contains("inactive", ignoreCase = true)
                    val statusColor = Color(color = (if (active) "#05D585" else "#D55650").toColorInt())
                    // A 100 dp corner radius is more than half the pill's height, so its ends are
                    // fully round.
                    Row(
                        with(scope) {
                            Modifier
                                .padding(top = 20.dp, end = 20.dp)
                                .border(BorderStroke(1.dp, statusColor), RoundedCornerShape(100.dp))
                                .constrainAs(statusRef, DuBlackCardContainerConstrainEnd)
                        }
                    ) {
                        // A 12 dp icon, tick when active and cross otherwise, centred vertically
                        // with 4 dp padding on start, top and bottom.
                        Image(
                            modifier = Modifier
                                .padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
                                .size(12.dp)
                                .align(Alignment.CenterVertically),
                            painter = painterResource(id = if (active) R.drawable.ic_white_tick else R.drawable.ic_white_cross),
                            contentDescription = "Icon Status"
                        )
                        // The end padding is 4 dp for an active status and 6 dp otherwise.
                        Text(
                            modifier = Modifier
                                .padding(start = 4.dp, top = 4.dp, end = if (active) 4.dp else 6.dp, bottom = 4.dp)
                                .align(Alignment.CenterVertically),
                            text = status,
                            style = TextStyle(color = statusColor, fontSize = 13.sp, fontFamily = FontFamily(Font(R.font.robotoregular)))
                        )
                    }
                }
                // The column is placed even when title and description are both empty, and then
                // holds only its padding.
                Column(
                    modifier = with(scope) {
                        Modifier.padding(start = 20.dp, bottom = 20.dp).constrainAs(detailsRef, DuBlackCardContainerConstrainBottom)
                    }
                ) {
                    // Title and description are each dropped when null or empty, so the column may
                    // hold either, both or neither.
                    if (!feed.title.isNullOrEmpty()) {
                        Text(
                            text = feed.title ?: "",
                            textAlign = TextAlign.Center,
                            style = TextStyle(brush = cardTextBrush, fontSize = 10.sp, fontFamily = FontFamily(Font(R.font.robotoregular)))
                        )
                    }
                    // Without a title, the description still keeps its 4 dp top padding.
                    if (!feed.description.isNullOrEmpty()) {
                        Text(
                            modifier = Modifier.padding(top = 4.dp),
                            text = feed.description ?: "",
                            textAlign = TextAlign.Center,
                            style = TextStyle(brush = cardTextBrush, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.robotomedium)))
                        )
                    }
                }
            }
            // Closes the trace section opened above, under the same check.
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
