/*
 * Composes the top ribbon inside a ConstraintLayout: an AsyncImage icon loaded from the ribbon's
 * URL, plus title and subtitle Texts, each placed by constraint lambdas tied to references created
 * from the shared scope. The composer calls it with a changed bitmask, and it either skips its
 * group or composes through composeConstraintContent. It also passes in a
 * TopRibbonLayoutClickAction built from the same scope, start and end states and channel. Those
 * MutableState holders and the channel are shared with that action, so the constraint sets it
 * records land in the same start and end states or the same channel.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventStart
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.remember
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import android.graphics.Color as AndroidColor
import coil.compose.AsyncImage
import com.gartanex.consumer.R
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
        // When the low two bits of changed equal 2 and the composer is skipping, the whole ribbon
        // group is skipped. Any other value, for example changed = 3, composes it.
        if (changed and 0x3 != 0x2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-74958949, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:371)")
            }
            contentTracker.value = Unit
            // The ribbon's icon, with its title and subtitle stacked below it, all centred; then
            // the new constraint set goes to the layout.
            composer.composeConstraintContent(
                contentTracker, compositionSource, scope, TopRibbonLayoutClickAction(scope, start, end, channel)
            ) {
                val (icon, title, subTitle) = scope.createRefs()
                // The same drawable is used while loading and on failure.
                AsyncImage(
                    model = topRibbon.iconUrl,
                    contentDescription = "Ribbon icon",
                    modifier = with(scope) { Modifier.constrainAs(icon, TopRibbonConstraints1) }.size(24.dp),
                    placeholder = painterResource(id = R.drawable.ic_ribbon_content),
                    error = painterResource(id = R.drawable.ic_ribbon_content)
                )
                Text(
                    modifier = with(scope) { Modifier.constrainAs(title, remember(icon) { TopRibbonConstraints2(icon) }) },
                    text = "${topRibbon.title ?: ""} ",
                    style = TextStyle(
                        color = topRibbon.titleColor?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Unspecified,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_semibold))
                    )
                )
                Text(
                    modifier = with(scope) { Modifier.constrainAs(subTitle, remember(title) { TopRibbonTitleConstraints(title) }) },
                    text = topRibbon.subTitle ?: "",
                    style = TextStyle(
                        color = topRibbon.subTitleColor?.let { Color(AndroidColor.parseColor(it)) } ?: Color.Unspecified,
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.poppins_semibold))
                    )
                )
            }
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
