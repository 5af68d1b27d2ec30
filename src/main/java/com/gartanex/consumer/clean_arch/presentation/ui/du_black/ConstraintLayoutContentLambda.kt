@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import com.gartanex.consumer.clean_arch.presentation.ui.du_black.CompositionSourceRef
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.MutableState
import com.gartanex.consumer.model.dublack.Benefit
import androidx.constraintlayout.compose.ConstraintLayoutScope
import kotlinx.coroutines.channels.Channel
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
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

internal class ConstraintLayoutContentLambda(
    private val contentTracker: MutableState<Unit>,
    @Suppress("UNUSED_PARAMETER") compositionSource: CompositionSourceRef,
    private val scope: ConstraintLayoutScope,
    private val channel: Channel<*>,
    private val start: MutableState<Any?>,
    private val end: MutableState<Any?>,
    private val benefitInlined: Benefit
) : (Composer, Int) -> Unit {
    // The layout's composition source, which this content marks as its own.
    private var compositionSource: CompositionSourceRef? = compositionSource

    override fun invoke(`$composer`: Composer, `$changed`: Int) {
        // With changed and 0x3 equal to 0x2 and the composer able to skip, the content is left
        // unchanged.
        if ((`$changed` and 0x3) == 0x2 && `$composer`.skipping) {
            `$composer`.skipToGroupEnd()
            return
        }
        if (isTraceInProgress()) {
            traceEventStart(
                -74958949,
                `$changed`,
                -1,
                "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)"
            )
        }
        // The tracker is written first, so the measure policy sees a change.
        contentTracker.value = Unit
        // One benefit: its icon with the text beside it; then the new constraint set goes to the
        // layout.
        @Suppress("UNCHECKED_CAST")
        val afterComposition = ConstraintLayoutStartEndAction(scope, start, end, channel as Channel<in RawConstraintSet>)
        `$composer`.composeConstraintContent(contentTracker, compositionSource, scope, afterComposition) {
            DuBlackBenefitRow(scope, benefitInlined)
        }
        if (isTraceInProgress()) {
            traceEventEnd()
        }
    }
}

/**
 * One row of the DU Black benefits list: the benefit's icon at the top start (the placeholder
 * image while it loads or when it has none) and its text beside it, filling the rest of the width.
 */
@Composable
internal fun DuBlackBenefitRow(scope: ConstraintLayoutScope, benefit: Benefit) {
    val (icon, text) = scope.createRefs()
    AsyncImage(
        model = benefit.iconUrl.orEmpty(),
        contentDescription = "points icon",
        modifier = with(scope) { Modifier.constrainAs(icon, DialogEndConstraint) }.width(20.dp).height(19.67.dp),
        placeholder = painterResource(id = R.drawable.image_placeholder),
        error = painterResource(id = R.drawable.image_placeholder)
    )
    Text(
        text = benefit.text.orEmpty(),
        modifier = with(scope) { Modifier.constrainAs(text, remember(icon) { DialogPointIconConstraint(icon) }) }
            .padding(start = 8.dp, top = 2.2.dp),
        textAlign = TextAlign.Start,
        style = TextStyle(
            color = Color(0xFF61616C),
            fontSize = 12.sp,
            fontFamily = FontFamily(Font(R.font.app_font_regular)),
            lineHeight = 14.sp
        )
    )
}
