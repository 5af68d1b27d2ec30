/*
 * Renders the add and remove cards for a Du Black option on a review screen, plus a top ribbon
 * that slides in and out. ReviewDuBlackContent owns one isLoading state and a duBlackAdded flag
 * and passes them down to whichever cards have data. Tapping add, or confirming removal in
 * RemoveDuBlackDialog, sets isLoading, which swaps the card's button for a Lottie loader. The
 * loader is cleared only when the view model's suggestedLocation LiveData emits a response with
 * status "error" or "success". Both cards open the same info dialog from their info icon, and
 * TopRibbonContent animates a vertical pixel offset whenever its visible flag changes.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.du_black

import android.graphics.Color as AndroidColor
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.tween
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil.compose.AsyncImage
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.SellDuBlack
import com.gartanex.consumer.model.dublack.TopRibbon
import kotlin.math.roundToInt
import app.viewmodel.DuReviewViewModel

// ─── Add Card ──────────────────────────────────────────────────────────────────

@Composable
private fun AddDuBlackContainer(
    isLoading: MutableState<Boolean>,
    sellDuBlack: SellDuBlack,
    onAddButtonClick: () -> Unit,
    onToolTipClick: () -> Unit,
    duBlackAdded: MutableState<Boolean>
) {
    // Local to this card; DuBlackDialog closes itself by writing false back into this same state.
    val showDuBlackDialog = remember { mutableStateOf(false) }

    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp)
    ) {
        // The button and the loader are both anchored to the parent's end, and isLoading decides
        // which of the two is composed.
        val (title, subTitle, infoIcon, button, loader) = createRefs()

        Text(
            text = sellDuBlack.title ?: "",
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = Color(0xFF09081A),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_semibold))
            )
        )

        // Joins the two parts with a space, so "Save" and null gives "Save ", and two nulls give a
        // single space.
        Text(
            text = (sellDuBlack.subTitle1 ?: "") + " " + (sellDuBlack.subTitle2 ?: ""),
            modifier = Modifier.constrainAs(subTitle) {
                top.linkTo(title.bottom)
                start.linkTo(parent.start)
            },
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = Color(0xFFB5B5BA),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.poppins_medium))
            )
        )

        Image(
            painter = painterResource(id = R.drawable.details),
            contentDescription = "Du black info",
            modifier = Modifier.constrainAs(infoIcon) {
                // The icon follows the title's end and shares its top, so it moves with the length
                // of the title.
                start.linkTo(title.end)
                top.linkTo(title.top)
            }.clickable {
                showDuBlackDialog.value = true
                onToolTipClick()
            }
        )

        // While loading, the loader replaces the button, so onAddButtonClick cannot fire again
        // until ReviewDuBlackContent clears isLoading on an "error" or "success" response.
        if (isLoading.value) {
            ProgressLoader(this, loader)
        }else {
            // Linking both top and bottom to the parent centres the button vertically against the
            // whole card.
            Box(
                modifier = Modifier
                    .constrainAs(button) {
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                        bottom.linkTo(parent.bottom)
                    }
                    .clickable(
                        interactionSource = remember { MutableInteractionSource() },
                        indication = null,
                        enabled = true
                    ) {
                        // The caller's callback runs first, then the loader is shown, then
                        // duBlackAdded is set so that ReviewDuBlackContent can fire
                        // duBlackAddedEvent once details arrive.
                        onAddButtonClick()
                        isLoading.value = true
                        duBlackAdded.value = true
                    }
                    .padding(8.dp)
            ) {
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

    if (showDuBlackDialog.value) {
        // Passing null details makes the dialog take its title from sellDuBlack.
        DuBlackDialog(showDuBlackDialog ,sellDuBlack , null)
    }
}

// ─── Du Black Tooltip Dialog ───────────────────────────────────────────────────

@Composable
private fun DuBlackDialog(showDialog: MutableState<Boolean> , sellDuBlack: SellDuBlack? , duBlackDetails: DuBlackDetails?)
{
    // Turning off the platform default width lets the Box's 24dp side padding set the dialog's
    // width instead.
    Dialog(
        onDismissRequest = { showDialog.value = false },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(modifier = Modifier
            .padding(start = 24.dp, end = 24.dp)) {
            val dismissIconSize = 24.dp

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .padding(start = 12.dp, end = 12.dp, bottom = 50.dp)
            ) {
                val (title, subTitle) = createRefs()

                // The title prefers sellDuBlack, then duBlackDetails, then an empty string. The
                // add card passes only sellDuBlack and the remove card passes only duBlackDetails.
                Text(
                    text = sellDuBlack?.title ?: duBlackDetails?.title ?: "",
                    modifier = Modifier
                        .constrainAs(title) {
                            top.linkTo(parent.top)
                        }
                )

                // Only sellDuBlack feeds the subtitle, so when it is null the text is just the
                // separating space.
                Text(
                    text = (sellDuBlack?.subTitle1  ?: "") + " " + (sellDuBlack?.subTitle2 ?: ""),
                    modifier = Modifier
                        .constrainAs(subTitle) {
                            top.linkTo(title.bottom)
                        }
                )
            }

            // Drawn after the card and aligned to the Box's top end, then shifted by half its size
            // (12dp right, 12dp up) so it straddles the card's corner. zIndex 1 keeps it drawn
            // above the card.
            Image(
                painter = painterResource(id = R.drawable.ic_dismiss),
                contentDescription ="Dismiss Icon",
                modifier = Modifier
                    .size(dismissIconSize)
                    .align(Alignment.TopEnd)
                    .offset(x = dismissIconSize / 2, y = -dismissIconSize / 2)
                    .zIndex(1f)
                    .clickable { showDialog.value = false }
            )
        }
    }

}

// ─── Progress Loader ───────────────────────────────────────────────────────────

@Composable
private fun ProgressLoader(scope: ConstraintLayoutScope , ref : ConstrainedLayoutReference){
    // The composition is loaded from a raw resource and remembered across recompositions; its
    // progress drives LottieAnimation.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(R.raw.progress_loader))
    val progress by animateLottieCompositionAsState(composition)
    LottieAnimation(
        composition = composition,
        progress = { progress },
        modifier = with(scope) {
            // constrainAs is only available inside a ConstraintLayoutScope, so the caller's scope
            // is entered here. The loader sits at the card's end, vertically centred, using the
            // caller's ref.
            Modifier.constrainAs(ref) {
                end.linkTo(parent.end)
                top.linkTo(parent.top)
                bottom.linkTo(parent.bottom)
            }
        }
            .size(36.dp)
            .padding(vertical = 4.dp)
    )
}


// ─── Remove Card ───────────────────────────────────────────────────────────────

@Composable
private fun RemoveDuBlackContainer(isLoading: MutableState<Boolean> , duBlackDetails: DuBlackDetails , onRemoveButtonClick : () -> Unit, onToolTipClick: () -> Unit, onRemovePopUpShown: () -> Unit) {
    // Two independent flags: one for the removal confirmation and one for the info dialog.
    val showRemoveDuBlackDialog = remember { mutableStateOf(false) }
    val showDuBlackDialog = remember { mutableStateOf(false) }


    ConstraintLayout( modifier = Modifier
        .fillMaxWidth()
        .padding(start = 16.dp, top = 20.dp, end = 16.dp, bottom = 0.dp),
        ) {

        // As in the add card, the button and the loader share the parent's end, and only one of
        // them is composed at a time.
        val ( title, benefits, info , button , loader) = createRefs()


        Text(
            text = duBlackDetails.title ?: "",
            modifier = Modifier.constrainAs(title) {
                top.linkTo(parent.top)
                start.linkTo(parent.start)
            },
            textAlign = TextAlign.Start,
            style = TextStyle(
                color = Color(0xFF09081A),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.gilroy_semibold))
            )
        )

        LazyColumn(
            modifier = Modifier
                .fillMaxWidth()
                .constrainAs(benefits) {
                    top.linkTo(title.bottom)
                    start.linkTo(parent.start)
                }
        ) {
            // orEmpty turns null points into an empty list, so no rows are emitted.
            items(duBlackDetails.points.orEmpty()) { benefit ->
                Text(text = benefit)
            }
        }

        Image(
            painter = painterResource(id = R.drawable.details),
            contentDescription = "Du black applied info",
            modifier = Modifier.constrainAs(info) {
                start.linkTo(title.end)
                top.linkTo(title.top)
            }.clickable {
                showDuBlackDialog.value = true
                onToolTipClick()
            }
        )

        // Same loader swap as the add card. It is triggered here from the confirmation dialog
        // rather than from this card's button.
        if (isLoading.value) {
            ProgressLoader(this, loader)
        }else {
            // The remove button appears only when buttonText is non-null and non-empty. The same
            // text is reused as the confirm label in RemoveDuBlackDialog.
            if (!duBlackDetails.buttonText.isNullOrEmpty()) {
                // The outer padding adds space around the target. sizeIn guarantees at least
                // 48x48dp for the clickable area, which also includes the inner 8dp padding.
                Box(
                    modifier = Modifier
                        .constrainAs(button) {
                            // Anchored to the title's top rather than centred, unlike the add
                            // button.
                            top.linkTo(title.top)
                            end.linkTo(parent.end)
                        }
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            enabled = true
                        ) {
                            // Tapping only opens the confirmation; removal itself starts from
                            // RemoveDuBlackDialog.
                            showRemoveDuBlackDialog.value = true
                            onRemovePopUpShown()
                        }
                        .padding(start = 8.dp, top = 2.dp)
                        .sizeIn(minWidth = 48.dp, minHeight = 48.dp)
                        .padding(horizontal = 8.dp, vertical = 8.dp),
                    contentAlignment = Alignment.Center
                ) {
                    Text(
                        text = duBlackDetails.buttonText ?: "",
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
    }

    // Remove Dialog
    if (showRemoveDuBlackDialog.value) {
        // isLoading is passed in so that confirming can show this card's loader.
        RemoveDuBlackDialog(showRemoveDuBlackDialog , duBlackDetails , onRemoveButtonClick , isLoading)
    }

    // Info Dialog
    if (showDuBlackDialog.value) {
        // Passing null for sellDuBlack makes the dialog take its title from duBlackDetails.
        DuBlackDialog(showDuBlackDialog , null ,duBlackDetails)
    }
}

// ─── Remove Du Black Dialog ────────────────────────────────────────────────────

@Composable
private fun RemoveDuBlackDialog(showDialog: MutableState<Boolean> , duBlackDetails: DuBlackDetails , onRemoveButtonClick : () -> Unit, isLoading: MutableState<Boolean>)
{
    // Uses the same width handling and corner dismiss icon as DuBlackDialog.
    Dialog(
        onDismissRequest = { showDialog.value = false },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        Box(modifier = Modifier
            .padding(start = 24.dp, end = 24.dp)) {
            val dismissIconSize = 24.dp

            ConstraintLayout(
                modifier = Modifier
                    .fillMaxWidth()
                    .clip(RoundedCornerShape(10.dp))
                    .background(Color.White)
                    .padding(start = 16.dp, end = 16.dp, bottom = 16.dp)
            ) {
                val (title, subTitle) = createRefs()

                Text(
                    text = duBlackDetails.title  ?: "",
                    modifier = Modifier.constrainAs(title) {
                        top.linkTo(parent.top)
                    }
                )

                // The confirm action is this text itself, labelled with duBlackDetails.buttonText.
                Text(
                    text = duBlackDetails.buttonText ?: "",
                    modifier = Modifier.constrainAs(subTitle) {
                        top.linkTo(title.bottom)
                    }.clickable {
                        // The loader is set first, then the dialog is closed, then the caller is
                        // notified. The LaunchedEffect in ReviewDuBlackContent resets isLoading
                        // when the response arrives.
                        isLoading.value = true
                        showDialog.value = false
                        onRemoveButtonClick()
                    }
                )
            }

            Image(
                painter = painterResource(id = R.drawable.ic_dismiss),
                contentDescription ="Dismiss Icon",
                modifier = Modifier
                    .size(dismissIconSize)
                    .align(Alignment.TopEnd)
                    .offset(x = dismissIconSize / 2, y = -dismissIconSize / 2)
                    .zIndex(1f)
                    .clickable { showDialog.value = false }
            )
        }
    }

}

// ─── Main Content Composable ───────────────────────────────────────────────────

@Composable
fun ReviewDuBlackContent(
    viewModel: DuReviewViewModel?,
    sellDuBlack: SellDuBlack?,
    duBlackDetails: DuBlackDetails?,
    onAddButtonClick: () -> Unit,
    onRemoveButtonClick: () -> Unit,
    onToolTipClick: () -> Unit,
    onRemovePopUpShown: () -> Unit,
    duBlackAddedEvent : () -> Unit

) {

    // Shared by both cards. The add button and the remove confirmation set it to true, and only
    // the LaunchedEffect below sets it back to false.
    val isLoading = remember { mutableStateOf(false) }
    // With a null viewModel every value in this chain is null, so a response can never clear the
    // loader.
    val duBlackResponseLiveData = viewModel?.suggestedLocation
    // observeAsState recomposes this function on every LiveData emission; its value starts as null
    // until something is emitted.
    val duBlackResponse = duBlackResponseLiveData?.observeAsState()
    val duBlackResponseFlow: DUReviewDetailsResponse? = duBlackResponse?.value
    // This flag is shared with the add card, which sets it on tap. When it is true and details
    // are present, duBlackAddedEvent is invoked once from composition and the flag is cleared.
    val duBlackAdded = remember { mutableStateOf(false) }

    // Keyed on the response value, so the effect reruns only when the observed value changes by
    // equality. An equal response emitted twice does not rerun it.
    LaunchedEffect(duBlackResponseFlow){
        // A null response, or any other status such as "loading", leaves the loader showing.
        if (duBlackResponseFlow != null && (duBlackResponseFlow.status == "error" || duBlackResponseFlow.status == "success")){
                isLoading.value = false
            }

    }

    // The two cards are not exclusive; if both inputs are non-null, both are rendered one after
    // the other.
    if (sellDuBlack != null){
        AddDuBlackContainer(isLoading ,sellDuBlack , onAddButtonClick , onToolTipClick , duBlackAdded)
    }

    if (duBlackDetails != null){

        // The flag is reset before the callback, so the recomposition caused by that write does
        // not fire the event a second time. Example: a tap sets it to true, and the first
        // composition with non-null details fires duBlackAddedEvent exactly once.
        if (duBlackAdded.value){
            duBlackAdded.value = false
            duBlackAddedEvent()
        }

        RemoveDuBlackContainer(isLoading, duBlackDetails, onRemoveButtonClick , onToolTipClick , onRemovePopUpShown)
    }


}

// ─── Previews ─────────────────────────────────────────────────────────────────

@Preview(showBackground = true)
@Composable
fun ReviewDuBlackPreview(){
    // The preview opens the dialog with both models built from their no-argument constructors, so
    // sellDuBlack supplies the title.
    val showDialog = remember { mutableStateOf(true) }
    DuBlackDialog(showDialog , SellDuBlack() , DuBlackDetails())

}

/**
 * Color.parseColor accepts forms like "#RRGGBB" or "#AARRGGBB" and throws on anything else;
 * runCatching turns that failure into null. For example, "#FF0000" gives red, while "zz" or null
 * gives the default.
 */
private fun parseColorOrDefault(value: String?, default: Color): Color =
    value?.let { runCatching { Color(AndroidColor.parseColor(it)) }.getOrNull() } ?: default

/**
 * Slides a coloured ribbon down into view or up out of view. onRibbonShown fires every time
 * visible becomes true, before the slide-in starts.
 */
@Composable
fun TopRibbonContent(
    topRibbon: TopRibbon,
    visible: Boolean,
    onRibbonShown: () -> Unit
) {
    // The offset is in pixels (it is read by the IntOffset lambda below). It starts 100px above
    // its resting place, and hiding moves it to -150px.
    val offsetY = remember { Animatable(-100f) }

    // A change of visible cancels the running coroutine, so an in-flight slide is interrupted and
    // the new target is animated from the current position.
    LaunchedEffect(visible) {
        if (!visible) {
            offsetY.animateTo(
                -150f,
                tween(300)
            )
        } else {

            // Called before animateTo suspends, so the callback still runs even if a quick toggle
            // cancels the slide-in.
            onRibbonShown()

            offsetY.animateTo(
                0f,
                tween(300)
            )
        }
    }

    // The lambda form of offset reads offsetY during placement, so animation frames move the Box
    // without recomposing it. The value is rounded to whole pixels.
    Box(
        modifier = Modifier
            .offset { IntOffset(0, offsetY.value.roundToInt()) }
            .fillMaxWidth()
            .background(
                parseColorOrDefault(topRibbon.bgColor, Color.Transparent),
                shape = RoundedCornerShape(
                    bottomStart = 12.dp,
                    bottomEnd = 12.dp
                )
            )
    ) {
        // The content is pinned to the Box's bottom start, next to the rounded bottom corners.
        ConstraintLayout(
            modifier = Modifier
                .wrapContentSize()
                .align(Alignment.BottomStart)
                .padding(vertical = 4.dp)
        ) {
            val (icon, title, subTitle) = createRefs()

            // Coil shows the same local drawable as both placeholder and error, so a null or
            // failing iconUrl still shows an icon.
            AsyncImage(
                model = topRibbon.iconUrl,
                contentDescription = "Ribbon icon",
                modifier = Modifier
                    .constrainAs(icon) {
                        top.linkTo(parent.top)
                        start.linkTo(parent.start)
                    }
                    .size(24.dp),
                placeholder = painterResource(id = R.drawable.ic_ribbon_content),
                error = painterResource(id = R.drawable.ic_ribbon_content)
            )

            // A trailing space is always appended after the title text.
            Text(
                modifier = Modifier.constrainAs(title) {
                    top.linkTo(parent.top)
                    start.linkTo(icon.end)
                }.padding(start = 13.dp),
                text = "${topRibbon.title ?: ""} ",
                style = TextStyle(
                    color = parseColorOrDefault(topRibbon.titleColor, Color.Unspecified),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_semibold))
                )
            )

            Text(
                modifier = Modifier.constrainAs(subTitle) {
                    top.linkTo(title.bottom)
                    start.linkTo(title.start)
                },
                text = topRibbon.subTitle ?: "",
                style = TextStyle(
                    color = parseColorOrDefault(topRibbon.subTitleColor, Color.Unspecified),
                    fontSize = 16.sp,
                    fontFamily = FontFamily(Font(R.font.poppins_semibold))
                )
            )
        }
    }
}
