/*
 * Renders one fare-rule feed: a thin divider, the feed heading, then a sideways-scrolling row of
 * fixed-width chips built from feed.extraInfo. The details argument only affects spacing, adding
 * bottom padding when this feed is the first entry of details.feeds. Chip colours are strings on
 * each info item, parsed during composition.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import android.graphics.Color
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color as ComposeColor
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed

@Composable
internal fun FareRulesContainer(
    feed: Feed = Feed(),
    details: BookingTrackingDetails? = BookingTrackingDetails(),
) {
    // Bottom padding is 24 dp only when details is non-null and the first element of its feeds
    // equals feed; otherwise it is 0. When feeds is non-null it must be non-empty, because first()
    // throws on an empty list.
    Box(
        modifier = Modifier.fillMaxWidth()
            .padding(bottom = if (((details != null && details.feeds
                    ?.first() == feed)
                    )
            ) 24.dp else 0.dp, top = 0.dp),
    ) {
        // The Column's 16 dp start padding and the divider's 16 dp end padding inset the divider
        // equally on both sides.
        Column(
            modifier = Modifier.fillMaxWidth().padding(start = 16.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Divider(
                modifier = Modifier.fillMaxWidth().padding(start = 0.dp, top = 0.dp, end = 16.dp, bottom = 0.dp),
                color = ComposeColor(Color.parseColor("#E6E6E8")),
                thickness = 1.dp,
            )
            // A null heading below renders as empty text; it is not skipped.
            Spacer(modifier = Modifier.height(16.dp))
            // Font families are loaded from font resources by id
            Text(
                text = feed.heading ?: "",
                style = TextStyle(
                    color = ComposeColor(Color.parseColor("#09081A")),
                    fontSize = 15.sp,
                    fontFamily = FontFamily(Font(2131296259)),
                ),
                modifier = Modifier

            )
            // Held in a local so the null check below smart-casts it for forEachIndexed and
            // lastIndex.
            val extraInfo = feed.extraInfo
            // IntrinsicSize.Max sizes the row to its tallest chip, and each chip's fillMaxHeight
            // stretches to that height, so chips with different text lengths line up evenly.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 12.dp)
                    .height(IntrinsicSize.Max)
                    .horizontalScroll(rememberScrollState()),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.Start,
            ) {
                if (extraInfo != null) {
                    // The labelled return skips only this null entry. lastIndex still counts null
                    // entries, so if the final entry is null the last drawn chip keeps the 8 dp
                    // gap.
                    extraInfo.forEachIndexed { index, info -> if (info == null) return@forEachIndexed
                        val isLastItem = index == extraInfo.lastIndex
                        // The first padding sits outside the background and border, so it forms
                        // the gap after each chip. With three items the gaps are 8, 8 and 16 dp.
                        // The last padding sits inside the border. textColor, bgColor and
                        // borderColor must be non-null strings that Color.parseColor accepts.
                        Text(
                            text = info.text ?: "",
                            style = TextStyle(
                                color = ComposeColor(Color.parseColor(info.textColor!!)),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(2131296261)),
                                lineHeight = 15.sp,
                            ),
                            modifier = Modifier
                                .width(120.dp)
                                .fillMaxHeight()
                                .padding(
                                    end = if (!isLastItem) 8.dp else 16.dp
                                )
                                .background(
                                    ComposeColor(Color.parseColor(info.bgColor!!)), RoundedCornerShape(8.dp)
                                )
                                .border(
                                    width = 1.dp,
                                    color = ComposeColor(Color.parseColor(info.borderColor!!)),
                                    shape = RoundedCornerShape(8.dp)
                                )
                                .padding(
                                    start = 6.dp,
                                    top = 12.dp,
                                    end = 12.dp,
                                    bottom = 12.dp
                                ),
                        )
                    }
                }
            }
            details?.feeds?.first()?.let { it == feed }
        }
    }
}
