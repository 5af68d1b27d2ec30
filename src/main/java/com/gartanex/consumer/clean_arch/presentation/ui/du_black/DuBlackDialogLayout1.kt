/*
 * Composes the content of the DuBlack info dialog's ConstraintLayout as a (Composer, Int) -> Unit
 * object. Each call either skips, when nothing changed, or writes the content tracker. It then
 * declares the children through composeConstraintContent, together with a LayoutSnapshotAction
 * built from the same scope and from the start, end and channel states. A measure policy that
 * reads the tracker, as DuBlackDialogLayout2 does, is invalidated by that write.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.RawConstraintSet
import coil.compose.AsyncImage
import com.gartanex.consumer.R
import androidx.compose.ui.node.Ref
import androidx.constraintlayout.compose.ConstraintLayoutScope
import androidx.constraintlayout.compose.ConstraintSet
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.SellDuBlack
import kotlinx.coroutines.channels.Channel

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
        // output is kept and nothing below runs, not even the tracker write.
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
        // The info dialog's body: image, title, subtitle, divider and the benefits list, each
        // below the one before; sellDuBlack is read first, then duBlackDetails. Then the new
        // constraint set goes to the layout.
        @Suppress("UNCHECKED_CAST")
        val afterComposition = LayoutSnapshotAction(
            scope,
            start as MutableState<RawConstraintSet?>,
            end as MutableState<RawConstraintSet?>,
            channel as Channel<RawConstraintSet>
        )
        // The refs in the block and afterComposition both use scope, so they work on one set of
        // constraints.
        composer.composeConstraintContent(contentTracker, compositionSource, scope, afterComposition) {
            // Destructuring binds by position: the first ref is titleRef and the third is
            // imageRef, so reordering these names swaps which element each constraint targets.
            val (titleRef, subtitleRef, imageRef, dividerRef, listRef) = scope.createRefs()
            // When neither model has an image URL the model is an empty string; the placeholder
            // and error painters use the same drawable, so a missing image and a failed load look
            // the same.
            AsyncImage(
                model = sellDuBlack?.infoText?.imageUrl ?: duBlackDetails?.infoText?.imageUrl ?: "",
                contentDescription = "Driver place holder",
                modifier = with(scope) { Modifier.constrainAs(imageRef, DialogCenterConstraint) }
                    .padding(top = 48.dp)
                    .width(40.dp)
                    .height(43.26.dp),
                placeholder = painterResource(id = R.drawable.du_black_placeholder),
                error = painterResource(id = R.drawable.du_black_placeholder)
            )
            Text(
                text = sellDuBlack?.infoText?.title ?: duBlackDetails?.infoText?.title ?: "",
                modifier = with(scope) {
                    // Padding comes before constrainAs here, and the constraint block is
                    // remembered under imageRef, so it is rebuilt only when that ref changes.
                    Modifier.padding(top = 4.dp).constrainAs(titleRef, remember(imageRef) { DialogIconConstraint(imageRef) })
                },
                style = TextStyle(color = Color(0xFF09081A), fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.app_font_bold)))
            )
            // The fallback acts on null only: a subtitle of "" in sellDuBlack shows as blank and
            // is not replaced by the subtitle in duBlackDetails.
            Text(
                text = sellDuBlack?.infoText?.subtitle ?: duBlackDetails?.infoText?.subtitle ?: "",
                modifier = with(scope) { Modifier.constrainAs(subtitleRef, remember(titleRef) { DialogTitleConstraint(titleRef) }) },
                textAlign = TextAlign.Start,
                style = TextStyle(color = Color(0xFF61616C), fontSize = 12.sp, fontFamily = FontFamily(Font(R.font.app_font_regular)))
            )
            Divider(
                modifier = with(scope) {
                    Modifier.fillMaxWidth().constrainAs(dividerRef, remember(subtitleRef) { DialogSubtitleConstraint(subtitleRef) })
                }.padding(top = 16.dp),
                thickness = 0.89.dp,
                color = Color(0xFFB2B2B2)
            )
            LazyColumn(
                modifier = with(scope) {
                    Modifier.fillMaxWidth().padding(top = 16.dp).constrainAs(listRef, remember(dividerRef) { DialogDividerConstraint(dividerRef) })
                }
            ) {
                // An empty list in sellDuBlack wins over a filled one in duBlackDetails, e.g. 0
                // benefits there and 3 here gives no rows; emptyList is used only when both are
                // null.
                items(sellDuBlack?.infoText?.benefits ?: duBlackDetails?.infoText?.benefits ?: emptyList()) { benefit ->
                    ConstraintLayout(modifier = Modifier.fillMaxWidth().padding(top = 4.dp)) {
                        DuBlackBenefitRow(this, benefit)
                    }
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
