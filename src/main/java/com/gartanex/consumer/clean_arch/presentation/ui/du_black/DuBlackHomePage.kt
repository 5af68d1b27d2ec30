/*
 * Renders a DU Black home screen from a DuBlackHomeResponse using Jetpack Compose.
 * DuBlackHomePageScreen stacks an optional toolbar, a scrolling feed list and a bottom purchase
 * card. Each feed entry is routed by its type string to DuBlackPass, DuBlackBenefits or
 * DuBlackFaq. DuBlackPass layers a banner image, a centred logo and DuBlackCardContainer's text
 * over each other, while DuBlackFaq expands into one FaqContainer per entry, each keeping its own
 * expanded flag. The only outward signal is onBuyClick, passed from the screen down to the button
 * in DuBlackBuy, and most missing fields are hidden or shown as empty text.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.paint
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.graphics.toColorInt

import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.common.DuToolbar
import com.gartanex.consumer.model.dublack.du_black_home.BuyDuBlack
import com.gartanex.consumer.model.dublack.du_black_home.DuBlackHomeResponse
import com.gartanex.consumer.model.dublack.du_black_home.Feed
import com.gartanex.consumer.model.dublack.du_black_home.FeedsData

/**
 * With a null response the list is empty and no purchase card is drawn, leaving only the toolbar
 * and spacer when shouldDisplayToolBar is true.
 */
@Composable
fun DuBlackHomePageScreen(response: DuBlackHomeResponse?, onBuyClick: (() -> Unit)? = null, shouldDisplayToolBar: Boolean = false) {
    // Read once here so the purchase card below is composed only when the response carries buy
    // data.
    val buyDuBlack = response?.duBlackHomeResponse?.buyDuBlack
    Column(
        modifier = Modifier.fillMaxSize()
    ) {
        // The same flag controls the bottom spacer, so toolbar mode changes both the top and the
        // bottom of the column.
        if (shouldDisplayToolBar) {
            DuToolbar(
                "DU Black",
                null,
                painterResource(id = R.drawable.ic_whitearrow),
                Color(color = "#25252E".toColorInt()),
                Color(color = "#FAFAFA".toColorInt())
            )
        }
        // As the weighted child of the Column, this box is measured after the toolbar, purchase
        // card and spacer and gets whatever height remains, so the feed scrolls while the purchase
        // card stays fixed at the bottom.
        Box(modifier = Modifier.weight(1f)) {
            LazyColumn(
                modifier = Modifier
                    .fillMaxSize()
                    .background(color = Color.White)
            ) {
                // A null feeds list adds no items; within it, a null feed or a type other than the
                // three handled strings renders nothing.
                response?.duBlackHomeResponse?.feeds?.let {
                    // The type is compared after uppercasing, so "pass", "Pass" and "PASS" all
                    // select DuBlackPass.
                    items(it) { feed ->
                        when (feed?.type?.uppercase()) {
                            "PASS" -> DuBlackPass(feed = feed)
                            "BENEFITS" -> DuBlackBenefits(feed = feed)
                            "FAQ" -> DuBlackFaq(feed = feed)
                        }
                    }
                }
            }
            // Grey shades 245, 242 and 239
            val shadowColors = (245 downTo 237 step 3).map {
                Color(0xFF000000.toInt() or (it shl 16) or (it shl 8) or it)
            }
            // The gradient strip is aligned to the bottom of the list area, and the 10dp offset
            // pushes it down, so only the top 8dp of its 18dp lie inside the box and the rest
            // extends past its lower edge.
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(18.dp)
                    .offset(y = 10.dp)
                    .align(Alignment.BottomCenter)
                    .background(
                        Brush.verticalGradient(
                            colors = listOf(
                                Color.Transparent,
                                Color(color = "#EDEDED".toColorInt())
                            )
                        )
                    )
            )
        }
        // The card has only its top corners rounded and wraps DuBlackBuy, forwarding the click
        // callback unchanged.
        buyDuBlack?.let {
            Card(
                elevation = CardDefaults.cardElevation(defaultElevation = 10.dp, focusedElevation = 10.dp),
                colors = CardDefaults.cardColors(
                    containerColor = Color.White
                ),
                shape = RoundedCornerShape(topStart = 10.dp, topEnd = 10.dp),
                content = { DuBlackBuy(it, onBuyClick) }
            )
        }
        // Reserves an extra 70dp below the purchase card, and only in toolbar mode.
        if (shouldDisplayToolBar) {
            Spacer(modifier = Modifier.height(70.dp))
        }
    }
}

@Preview(showBackground = true)
@Composable
fun DuBlackHomeScreenPreview() {
}

/**
 * Banner tile for a "PASS" feed. Children are drawn in Box order, so the logo draws over the
 * banner image and the text overlay draws over both.
 */
@Composable
fun DuBlackPass(feed: Feed) {
    // Padding comes before height, so the 24dp top padding sits outside the 180dp tile: the total
    // height is 204dp, and the 9dp rounded clip and banner paint cover only the inner 180dp.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 24.dp, start = 16.dp, end = 16.dp)
            .height(180.dp)
            .clip(RoundedCornerShape(9.dp))
            .paint(painter = painterResource(id = R.drawable.dublack_banner), contentScale = ContentScale.Fit)
    ) {
        Box(
            modifier = Modifier
                .size(width = 135.dp, height = 82.dp)
                .align(Alignment.Center)
                .paint(painter = painterResource(id = R.drawable.fueldoglogo), contentScale = ContentScale.Fit)
        )
        // Fills the whole tile so its constraints can pin text to the tile's edges and corners.
        DuBlackCardContainer(feed)
    }
}
/**
 * Places three pieces of Feed text over the pass banner: the heading at the top, an optional
 * status pill at the top end, and the title plus description at the bottom start.
 */
@Composable
fun DuBlackCardContainer(feed: Feed) {
    ConstraintLayout(
        modifier = Modifier.fillMaxSize()
    ) {
        // statusRef is attached to a child only when the status pill below is composed.
        val (headingRef, statusRef, detailsRef) = createRefs()
        Text(
            text = feed.heading?.uppercase() ?: "",
            style = TextStyle(
                brush = Brush.linearGradient(
                    colors = listOf(
                        Color(color = "#777779".toColorInt()),
                        Color(color = "#9C9C9C".toColorInt())
                    )
                ), fontSize = 18.sp,
                fontFamily = FontFamily(Font(R.font.robotomedium))
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .padding(top = 20.dp, start = 20.dp)
                .constrainAs(headingRef) {
                    // Linking both start and end to the parent centres the heading box. The 20dp
                    // start padding is applied before constrainAs, so it is part of that box, and
                    // the visible text sits 10dp right of true centre.
                    start.linkTo(parent.start)
                    end.linkTo(parent.end)
                    top.linkTo(parent.top)
                }
        )

        // The pill appears only for a non-empty status. Its border colour, icon, text colour and
        // end padding all follow one test: whether status contains "active", ignoring case. For
        // example, "Active" gives green, a tick and 4dp end padding, while "Expired" gives red, a
        // cross and 6dp. The !! assertions inside rely on this check.
        if (!feed.status.isNullOrEmpty()) {
            Row(
                Modifier
                    .padding(top = 20.dp, end = 20.dp)
                    .border(
                        BorderStroke(1.dp, if (feed.status!!.contains("active", ignoreCase = true)) Color(
                            color = "#05D585".toColorInt()
                        ) else Color(color = "#D55650".toColorInt())), RoundedCornerShape(100.dp))
                    .constrainAs(statusRef) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    }
            ) {
                Image(
                    modifier = Modifier
                        .padding(start = 4.dp, top = 4.dp, bottom = 4.dp)
                        .size(12.dp)
                        .align(Alignment.CenterVertically),
                    painter =
                    if (feed.status!!.contains("active", ignoreCase = true)) painterResource(id = R.drawable.ic_white_tick)
                    else painterResource(
                        id = R.drawable.ic_white_cross
                    ),
                    contentDescription = "Icon Status"
                )
                Text(
                    modifier = Modifier
                        .padding(
                            start = 4.dp,
                            top = 4.dp,
                            end = if (feed.status!!.contains(
                                    "active",
                                    ignoreCase = true
                                )
                            ) 4.dp else 6.dp,
                            bottom = 4.dp
                        )
                        .align(Alignment.CenterVertically),
                    text = feed.status ?: "",
                    style = TextStyle(
                        color = Color(
                            color = if (feed.status!!.contains("active", ignoreCase = true))
                                "#05D585".toColorInt()
                            else
                                "#D55650".toColorInt()
                        ),
                        fontSize = 13.sp,
                        fontFamily = FontFamily(Font(R.font.robotoregular))
                    ),
                )
            }
        }
        // Anchored to the parent's bottom-start. Each line inside is composed only when its string
        // is non-empty, so a feed with neither a title nor a description leaves this column empty.
        Column(
            modifier = Modifier
                .padding(start = 20.dp, bottom = 20.dp)
                .constrainAs(detailsRef) {
                    start.linkTo(parent.start)
                    bottom.linkTo(parent.bottom)
                }
        ) {
            if (!feed.title.isNullOrEmpty()) {
                Text(
                    text = feed.title ?: "",
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(color = "#777779".toColorInt()),
                                Color(color = "#9C9C9C".toColorInt())
                            )
                        ),
                        fontSize = 10.sp,
                        fontFamily = FontFamily(Font(R.font.robotoregular))
                    )
                )
            }
            // The description sits 4dp under the title, or at the top of the column when there is
            // no title.
            if (!feed.description.isNullOrEmpty()) {
                Text(
                    modifier = Modifier.padding(top = 4.dp),
                    text = feed.description ?: "",
                    textAlign = TextAlign.Center,
                    style = TextStyle(
                        brush = Brush.linearGradient(
                            colors = listOf(
                                Color(color = "#777779".toColorInt()),
                                Color(color = "#9C9C9C".toColorInt())
                            )
                        ),
                        fontSize = 16.sp,
                        fontFamily = FontFamily(Font(R.font.robotomedium))
                    )
                )
            }

        }
    }
}

/**
 * Section for a "BENEFITS" feed: the title, then a horizontal row with one card per FeedsData
 * entry. The item lambda ignores both the index and the item.
 */
@Composable
fun DuBlackBenefits(feed: Feed) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 24.dp)
    ) {
        Text(
            text = feed.title ?: "",
            textAlign = TextAlign.Center,
            style = TextStyle(
                color = Color(color = "#09081A".toColorInt()), fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.robotomedium))
            )
        )

        // When the list is null or empty, no LazyRow is composed and only the title shows; the !!
        // below relies on this check.
        if (feed.feedsDataList?.isNotEmpty() == true)
            LazyRow(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 16.dp)
            ) {
                itemsIndexed(feed.feedsDataList!!) { _, _ ->
                    Card(
                        modifier = Modifier,
                        colors = CardDefaults.cardColors(
                            containerColor = Color.White, contentColor = Color.Black
                        ),
                        shape = RoundedCornerShape(4.dp),
                        border = BorderStroke(1.dp, Color(color = "#F2F2F2".toColorInt()))
                    ) {

                    }
                }
            }
    }
}

/**
 * Section for a "FAQ" feed: a centred title followed by one FaqContainer per entry. The entries
 * are composed eagerly in a plain Column, because the whole section is already a single item of
 * the outer LazyColumn.
 */
@Composable
fun DuBlackFaq(feed: Feed) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 32.dp, end = 16.dp, bottom = 14.dp)
    ) {
        Text(
            text = feed.title ?: "",
            style = TextStyle(
                color = Color(color = "#09081A".toColorInt()),
                fontSize = 16.sp,
                fontFamily = FontFamily(Font(R.font.robotomedium))
            ),
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Center
        )
        // isLastItem is true only at the final index. With three entries (lastIndex 2), dividers
        // follow entries 0 and 1 but not entry 2.
        if (feed.feedsDataList?.isNotEmpty() == true)
            feed.feedsDataList!!.forEachIndexed { index, item ->
                FaqContainer(faqs = item, isLastItem = index == feed.feedsDataList!!.lastIndex)
            }
    }
}

/**
 * One expandable question-and-answer row. The question and arrow icon share the top line, the
 * answer appears under the question when expanded, and a divider closes the row unless it is the
 * last one.
 */
@Composable
fun FaqContainer(faqs: FeedsData, isLastItem: Boolean) {
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 16.dp)
    ) {
        val (question, icon, answer, divider) = createRefs()
        // The barrier sits 16dp below the lower of the question and answer bottoms. The divider
        // links to it, so it lands below the answer when expanded and below the question when
        // collapsed.
        val barrier = createBottomBarrier(question, answer, margin = 16.dp)
        // Held per FaqContainer call site, so each FAQ entry toggles independently. Because
        // remember is used rather than rememberSaveable, the flag resets when the activity is
        // recreated.
        var expanded by remember { mutableStateOf(false) }
        Text(
            text = faqs.question ?: "",
            style = TextStyle(
                color = Color(color = "#09081A".toColorInt()),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.robotomedium)),
                lineHeight = 16.sp
            ),
            textAlign = TextAlign.Center,
            modifier = Modifier
                .constrainAs(question) {
                    // The question ends at the icon's start and the icon starts at the question's
                    // end, chaining the two. The 10dp end padding keeps the text clear of the
                    // arrow.
                    start.linkTo(parent.start)
                    end.linkTo(icon.start)
                    top.linkTo(parent.top)
                }
                .padding(end = 10.dp)
                .clickable {
                    // Tapping either the question text or the arrow flips the same flag, which
                    // recomposes the icon, its content description and the answer.
                    expanded = !expanded
                }
        )
        Image(
            painter = painterResource(id = if (expanded) R.drawable.ic_upaerrow else R.drawable.ic_downarrow),
            contentDescription = if (expanded) "Collapse" else "Expand",
            modifier = Modifier
                .constrainAs(icon) {
                    start.linkTo(question.end)
                    end.linkTo(parent.end)
                    top.linkTo(question.top)
                }
                .clickable { expanded = !expanded }
        )
        // The answer is composed only while expanded. It is aligned to the question's start,
        // directly beneath it, with 8dp top padding.
        if (expanded) {
            Text(
                text = faqs.answer ?: "",
                style = TextStyle(
                    color = Color(color = "#84838C".toColorInt()),
                    fontSize = 12.sp,
                    fontFamily = FontFamily(Font(R.font.robotoregular)),
                    lineHeight = 16.sp
                ),
                modifier = Modifier
                    .padding(top = 8.dp)
                    .constrainAs(answer) {
                        start.linkTo(question.start)
                        top.linkTo(question.bottom)
                    }
            )
        }
        // The divider spans from the parent start to the icon's end, minus 10dp of end padding.
        if (!isLastItem) {
            Divider(
                modifier = Modifier
                    .constrainAs(divider) {
                        start.linkTo(parent.start)
                        end.linkTo(icon.end)
                        top.linkTo(barrier)
                    }
                    .padding(end = 10.dp), color = Color(color = "#E6E6E8".toColorInt()), thickness = 1.dp
            )
        }
    }
}

/**
 * Purchase bar with prices and a note on the left and an optional pill button on the right that
 * calls onBuyClick. When onBuyClick is null, the button can still be tapped but does nothing.
 */
@Composable
fun DuBlackBuy(buyDuBlack: BuyDuBlack, onBuyClick: (() -> Unit)? = null) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(top = 16.dp, bottom = 32.dp, start = 16.dp, end = 16.dp)
    ) {
        Row(modifier = Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the price column all the width left after the button is measured,
            // which pushes the button to the end.
            Column(modifier = Modifier.weight(1f)) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Each price is shown only when non-null and is prefixed with the rupee sign.
                    // specialPrice is drawn large, and price is struck through beside it; with
                    // only price set, the struck-through price appears alone.
                    if (buyDuBlack.specialPrice != null) {
                        Text(
                            text = ("\u20B9${buyDuBlack.specialPrice}"), style = TextStyle(
                                color = Color(color = "#09081A".toColorInt()),
                                fontSize = 24.sp,
                                fontFamily = FontFamily(Font(R.font.robotomedium))
                            )
                        )
                    }
                    if (buyDuBlack.price != null) {
                        Text(
                            text = ("\u20B9${buyDuBlack.price}"),
                            style = TextStyle(
                                color = Color(color = "#84838C".toColorInt()),
                                textDecoration = TextDecoration.LineThrough,
                                fontSize = 14.sp,
                                fontFamily = FontFamily(Font(R.font.robotoregular))
                            )
                        )
                    }
                }
                // The !! below relies on this isNullOrEmpty check.
                if (!buyDuBlack.bottomText.isNullOrEmpty()) {
                    Text(
                        text = buyDuBlack.bottomText!!, style = TextStyle(
                            color = Color(color = "#84838C".toColorInt()), fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.robotoregular))
                        )
                    )
                }
            }
            // Without button text no button is drawn, so onBuyClick can never fire.
            if (!buyDuBlack.buttonText.isNullOrEmpty())
                // Modifier order matters here. Clip comes before background and clickable, which
                // keeps the fill and ripple inside the pill. Padding comes after clickable, which
                // makes the padded area part of the tap target.
                Box(
                    modifier = Modifier
                        .clip(RoundedCornerShape(100.dp))
                        .background(
                            color = Color(0xFF0C0C0D)
                        )
                        .clickable { onBuyClick?.invoke() }
                        .padding(horizontal = 16.dp, vertical = 14.dp)
                ) {
                    Text(
                        text = buyDuBlack.buttonText!!,
                        modifier = Modifier,
                        style = TextStyle(
                            color = Color.White, fontSize = 16.sp,
                            fontFamily = FontFamily(Font(R.font.robotomedium))
                        )
                    )
                }
        }
    }
}
