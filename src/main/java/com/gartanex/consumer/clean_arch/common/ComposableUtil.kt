/*
 * Shared Compose building blocks for screens: a looping Lottie loader, a toolbar, a rating bar, a
 * wrapper that swaps the click indication for its content, and a helper that animates a lazy
 * list's scroll. The composables are stateless; each one draws from its parameters and reports
 * clicks through the callbacks it is given. Only the scroll helper touches outside state, by
 * launching a coroutine that drives the caller's LazyListState.
 */
package com.gartanex.consumer.clean_arch.common

import androidx.compose.foundation.Image
import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Star
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.LottieConstants
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gartanex.consumer.clean_arch.presentation.ui.theme.divider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Plays the given raw Lottie animation in an endless loop.
 */
@Composable
fun DuProgressLoader(
    animationRes: Int,
    modifier: Modifier = Modifier
) {
    // The composition loads from the raw resource and is null until ready, so LottieAnimation
    // draws nothing before then.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationRes))
    val progress by animateLottieCompositionAsState(
        composition,
        iterations = LottieConstants.IterateForever
    )
    // The lambda reads the delegated progress state each time it is called, so every call sees the
    // latest animated value.
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = modifier
    )
}

@Composable
fun DuToolbar(
    title: String = "",
    onBackClick: (() -> Unit)? = null,
    backButtonPainter: Painter,
    backgroundColor: Color,
    titleColor: Color,
    subtitle: String? = "",
    onSubtitleClick: (() -> Unit)? = null,
    fontSize: TextUnit = 20.sp,
) {
    // Box stacks its children, so the back row, the title (CenterStart) and the subtitle
    // (CenterEnd) share one area and are placed by alignment, not by flow.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .background(backgroundColor)
            .padding(horizontal = 16.dp, vertical = 18.dp)
    ) {
        // With no back callback, neither the back icon nor its row is drawn, and the title starts
        // at the Box's left padding.
        if (onBackClick != null) {
            Row(
                modifier = Modifier.fillMaxWidth(),
                verticalAlignment = Alignment.CenterVertically
            ) {
                Image(
                    painter = backButtonPainter,
                    contentDescription = "Back",
                    modifier = Modifier
                        .size(32.dp)
                        .clickable {
                            onBackClick()
                        }
                )
                // The spacer sits after the icon inside the row, but the title is a Box child
                // aligned CenterStart, so the title gets a start padding to clear the back icon.
                Spacer(modifier = Modifier.width(16.dp))
            }
        }
        // An empty title, the default, leaves out the title Text entirely.
        if (title.isNotEmpty()) {
            Text(
                text = title,
                modifier = Modifier
                    .padding(start = if (onBackClick != null) 32.dp + 16.dp else 0.dp)
                    .wrapContentSize()
                    .align(Alignment.CenterStart),
                textAlign = TextAlign.Start,
                // 2131296263 is the app's toolbar font resource
                style = TextStyle(
                    color = titleColor,
                    fontSize = fontSize,
                    fontFamily = FontFamily(Font(2131296263))
                )
            )
        }
        // A null or empty subtitle, including the "" default, hides the subtitle.
        if (subtitle?.isNotEmpty() == true) {
            Text(
                text = subtitle,
                modifier = Modifier
                    .wrapContentSize()
                    .align(Alignment.CenterEnd)
                    .clickable {
                        // The subtitle is clickable even without a callback; the safe call makes
                        // such a click do nothing.
                        onSubtitleClick?.invoke()
                    },
                textAlign = TextAlign.Start,
                style = TextStyle(
                    color = titleColor,
                    fontSize = fontSize,
                    fontFamily = FontFamily(Font(2131296263))
                )
            )
        }
    }
}

@Composable
fun NoRippleApp(content: @Composable () -> Unit) {
    // Clickable modifiers inside content that take their indication from LocalIndication get
    // NoRippleIndication instead of the theme's indication.
    CompositionLocalProvider(LocalIndication provides NoRippleIndication) {
        content()
    }
}

/**
 * A reusable Rating Bar composable.
 *
 * @param rating Current rating (e.g., 3.5).
 * @param maxStars Total number of stars to show.
 * @param onRatingChanged Callback triggered when user selects a star.
 * @param starSize Size of each star icon.
 */
@Composable
fun RatingBar(
    rating: Float,
    maxStars: Int = 5,
    onRatingChanged: (Int) -> Unit,
    modifier: Modifier = Modifier,
    starSize: Dp = 16.dp
) {
    Row(modifier = modifier) {
        // Stars are numbered from 1, and that 1-based number is what onRatingChanged receives; a
        // maxStars of zero or less gives an empty range and no stars.
        for (i in 1..maxStars) {
            // The comparison is against a Float and there are no half stars: for rating 3.5, stars
            // 1 to 3 are lit and star 4 is not, since 4 <= 3.5 is false. A rating above maxStars
            // lights every star.
            val isSelected = i <= rating

            Icon(
                imageVector = Icons.Default.Star,
                contentDescription = "Rating Star $i",
                tint = if (isSelected) Color(0xFFFFC656) else divider,
                modifier = Modifier
                    .size(starSize)
                    .clickable { onRatingChanged(i) }
            )
        }
    }
}

// Scrolls to the item when it lies past the middle of the list, otherwise back to the top.
fun <T> triggerSmoothScrolling(
    coroutineScope: CoroutineScope,
    list: List<T?>,
    index: Int,
    lazyListState: LazyListState
) {

    // Launching returns at once; the scroll runs in the given scope and stops if that scope is
    // cancelled.
    coroutineScope.launch {

        // The size is halved with integer division. For 10 items, index 5 gives 6 > 5 and scrolls
        // to the item, while index 4 gives 5 > 5 and scrolls to the top. For 5 items the half is
        // 2, so index 2 already counts as past the middle.
        if (index + 1 > list.size / 2) {
            // The second argument is a scroll offset in pixels, so the list settles 200 px past
            // the start of the item.
            lazyListState.animateScrollToItem(index, 200)
        } else {
            lazyListState.animateScrollToItem(0, 0)
        }
    }
}
