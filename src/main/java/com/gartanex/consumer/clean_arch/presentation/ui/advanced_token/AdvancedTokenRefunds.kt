/*
 * Renders the refund-status flow as Compose UI: a filterable list of refunds and a details screen,
 * switched by a navigation host with horizontal slide transitions. RefundMainScreen draws a
 * toolbar whose title follows the current route and hosts RefundsNavHostContainer. Tapping a list
 * row stores that refund in shared state and navigates to details; coming back from details asks
 * the view model to reload the list for the last chosen status. The status chip opens a bottom
 * sheet with a snapping wheel picker, and Done writes the choice to viewModel.lastSelectedStatus
 * and requests a new list. On the details screen a Yes/No feedback row sends FetchRefundDetails,
 * and the screen watches refundFeedbackState to swap in the response's message and popup data
 * before resetting that state.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.advanced_token

import android.os.Build
import androidx.compose.animation.core.tween
import androidx.compose.animation.slideInHorizontally
import androidx.compose.animation.slideOutHorizontally
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.ClickableText
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.VerticalDivider
import androidx.compose.material3.contentColorFor
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.compose.composable
import androidx.navigation.compose.currentBackStackEntryAsState
import androidx.navigation.compose.rememberNavController
import coil.compose.AsyncImage
import com.google.accompanist.navigation.animation.AnimatedNavHost
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.common.DuToolbar
import com.gartanex.consumer.clean_arch.common.NavComposeConstants
import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenActionResponse
import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.AdvancedTokenRefundsList
import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.Filter
import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.Refund
import com.gartanex.consumer.clean_arch.data.model.advanced_token_refunds.UserConfirmData
import com.gartanex.consumer.clean_arch.domain.intent.AdvancedTokenRefundState
import com.gartanex.consumer.clean_arch.domain.intent.AdvancedTokenRefundsIntent
import com.gartanex.consumer.clean_arch.presentation.viewmodel.AdvancedTokenViewModel
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import kotlin.math.roundToInt

/**
 * Draws one row per entry of refund.points, with the key in grey and the value in dark text beside
 * it. A null refund or points list gives an empty Column, and null entries or fields show as empty
 * strings. The list items and the details header both use it.
 */
@Composable
fun BookingDetails(
    modifier: Modifier = Modifier,
    refund: Refund?
) {
    Column(
        modifier
    ) {
        // Points are shown in the order they arrive; nothing here sorts them or filters them by
        // key.
        refund?.points?.forEach {
            Row(modifier = Modifier
                .wrapContentHeight()
                .padding(vertical = 4.dp)) {
                Text(
                    text = it?.key ?:"",
                    style = TextStyle(
                        color = Color(0xFF84838C),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.font_medium))
                    )
                )
                // The 2.dp start padding is the only gap between key and value, so any separator
                // such as a colon has to be part of the key text.
                Text(
                    text = it?.value ?: "",
                    modifier = Modifier.padding(start = 2.dp),
                    style = TextStyle(
                        color = Color(0xFF09081A),
                        fontSize = 12.sp,
                        fontFamily = FontFamily(Font(R.font.font_medium))
                    )
                )
            }

        }

    }

}

/**
 * Shows the user-confirmation title, whose "Tap here" phrase can open a dialog, followed by Yes/No
 * buttons when userConfirmData.choices is non-empty, or by FeedbackDialog otherwise. Yes and No
 * each log an analytics event and send FetchRefundDetails with isUserConfirmed "1" or "2". The
 * answer comes back through refundFeedbackState, which RefundDetailsScreen watches.
 */
@Composable
private fun FeedbackContainer(model: AdvancedTokenViewModel, refund: Refund,showDialog:MutableState<Boolean>){
    Row(modifier = Modifier
        .fillMaxWidth()
        .padding(top = 16.dp)) {
        // A missing userConfirmData or title leaves nothing to search, so indexOf returns -1 and
        // the plain append branch runs.
        val fullText = refund.userConfirmData?.title ?: ""
        // The search ignores case, but the appended pieces are substrings of fullText, so the
        // shown text keeps its own casing. Example: "Not credited? Tap here" gives tapHereStart
        // 14, and the green span covers 14 up to 22.
        val tapHereStart = fullText.indexOf("Tap here", ignoreCase = true)

        val annotatedString = buildAnnotatedString {
            if (tapHereStart != -1) {
                // Text before "Tap here"
                append(fullText.substring(0, tapHereStart))

                // "Tap here" part with annotation and green style
                pushStringAnnotation(tag = "TAP_HERE", annotation = "tap_here")
                withStyle(
                    SpanStyle(
                        color = Color(0xFF009D61),
                        fontFamily = FontFamily(Font(R.font.font_bold))
                    )
                ) {
                    // "Tap here".length is 8, the same as any casing that matched, so this
                    // substring ends exactly at the matched phrase.
                    append(fullText.substring(tapHereStart, tapHereStart + "Tap here".length))
                }
                // pop closes the annotation pushed above; without it the rest of the text would
                // also fall inside the TAP_HERE range and open the dialog.
                pop() // end annotation

                // Remaining text
                append(fullText.substring(tapHereStart + "Tap here".length))
            } else {
                // No "Tap here" found, fallback
                append(fullText)
            }
        }
        // The weight gives the text whatever width the Yes/No row leaves. A tap reports a
        // character offset, and asking for TAP_HERE annotations over the single point start = end
        // = offset returns one only when the tap lands inside the green phrase; only then is
        // showDialog set.
        ClickableText(
            text = annotatedString,
            modifier = Modifier
                .weight(1f)
                .padding(end = 16.dp),
            style = TextStyle(
                color = Color(0xFF4F5951),
                fontSize = 12.sp,
                fontFamily = FontFamily(Font(R.font.font_medium)),
                lineHeight = 15.sp
            ),
            onClick = { offset ->
                annotatedString.getStringAnnotations(tag = "TAP_HERE", start = offset, end = offset)
                    .firstOrNull()?.let { showDialog.value = true }
            }
        )
        val list = refund.userConfirmData?.choices
        // Only emptiness is checked; the choice values are never read, and the labels are fixed as
        // Yes and No.
        if (!list.isNullOrEmpty()) {
            Row(
                modifier = Modifier.wrapContentHeight(),
                verticalAlignment = Alignment.CenterVertically
            ) {

                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .clickable {
                            // The event carries the value of the point whose key is "ID" in any
                            // case, or an empty string when there is none. It is logged before the
                            // request is sent.
                            DtsAnalyticsEvent.refundCompletedFeedback(
                                "yes",
                                refund.points?.find { it?.key.equals("ID", ignoreCase = true) }?.value ?: ""
                            )
                            // "1" marks the Yes answer. The result is not returned here but
                            // arrives later through viewModel.refundFeedbackState.
                            model.handleIntent(
                                AdvancedTokenRefundsIntent.FetchRefundDetails(
                                    refundId = refund.id.toString(),
                                    isUserConfirmed = "1"
                                )
                            )
                        }
                ) {
                    Text(
                        text = "Yes",
                        style = TextStyle(
                            color = Color(0xFF09081A),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.font_semibold)),
                            lineHeight = 15.sp
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_like),
                        contentDescription = "like",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(14.dp),
                        contentScale = ContentScale.Crop
                    )
                }
                Row(modifier = Modifier
                    .wrapContentHeight()
                    .clickable {
                        // The No path matches the Yes path except that it logs "no" and sends "2".
                        DtsAnalyticsEvent.refundCompletedFeedback(
                            "no",
                            refund.points?.find { it?.key.equals("ID", ignoreCase = true) }?.value ?: ""
                        )
                        model.handleIntent(
                            AdvancedTokenRefundsIntent.FetchRefundDetails(
                                refundId = refund.id.toString(),
                                isUserConfirmed = "2"
                            )
                        )
                    }) {
                    // The 12.dp start padding is what separates No from the Yes icon, since the
                    // enclosing Row sets no spacing.
                    Text(
                        text = "No",
                        modifier = Modifier.padding(start = 12.dp),
                        style = TextStyle(
                            color = Color(0xFF09081A),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.font_semibold)),
                            lineHeight = 15.sp
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.ic_dislike),
                        contentDescription = "dislike",
                        modifier = Modifier
                            .padding(start = 4.dp)
                            .size(14.dp),
                        contentScale = ContentScale.Crop
                    )
                }
            }
        }else{
          // The dialog is composed only in this branch, so the flag set by tapping "Tap here"
          // opens it only when the title comes without choices. After a feedback response,
          // RefundDetailsScreen rebuilds userConfirmData passing only popupData and title.
          FeedbackDialog(showDialog,refund)
        }
    }
}


/**
 * Full-width modal card shown while showDialog is true. The close icon, the button text and a tap
 * outside all just set the flag back to false, so closing has no other effect.
 * usePlatformDefaultWidth = false lets the card span the screen minus its 24.dp side padding.
 */
@Composable
fun FeedbackDialog(showDialog: MutableState<Boolean>,refund: Refund?) {
    if (showDialog.value) {
        Dialog(
            onDismissRequest = {
                showDialog.value = false
            },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            Box(modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White, RoundedCornerShape(10.dp))
                        .padding(bottom = 16.dp)
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.du_bottom_sheet_cross),
                        contentDescription = "Dismiss Icon",
                        modifier = Modifier
                            .padding(top = 8.dp, end = 8.dp)
                            .size(14.dp)
                            .align(Alignment.End)
                            .clickable { showDialog.value = false }
                    )
                    // A missing popupData or text gives an empty string, which takes the plain
                    // append branch.
                    val rawText = refund?.userConfirmData?.popupData?.text.orEmpty()

                    Text(
                        text = buildAnnotatedString {
                            // Only the first space-separated word after the exact, case-sensitive
                            // tag "(RRN):" is bolded. Example: "Ref no (RRN): 98765 sent" gives
                            // afterRrn "98765 sent" and rrnValue "98765", and only those five
                            // characters get the semibold span.
                            val rrnTag = "(RRN):"
                            val startIndex = rawText.indexOf(rrnTag)

                            if (startIndex != -1) {
                                // Extract the part after "(RRN):"
                                val afterRrn = rawText.substring(startIndex + rrnTag.length).trim()

                                // Extract the first word after "(RRN):"
                                val rrnValue = afterRrn.split(" ").firstOrNull().orEmpty()

                                // Highlight the RRN value
                                val endIndex = rawText.indexOf(rrnValue, startIndex + rrnTag.length)

                                // The whole text is appended once and the bold style is laid over
                                // it by index. endIndex searches from just past the tag, so the
                                // same digits appearing earlier in the text are not picked.
                                append(rawText)

                                addStyle(
                                    style = SpanStyle(
                                        fontFamily = FontFamily(Font(R.font.font_semibold))
                                    ),
                                    start = endIndex,
                                    end = endIndex + rrnValue.length
                                )
                            } else {
                                append(rawText)
                            }
                        },
                        modifier = Modifier.padding(start = 16.dp, top = 4.dp, end = 16.dp),
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF09081A),
                            fontSize = 13.sp,
                            fontFamily = FontFamily(Font(R.font.font_medium)),
                            lineHeight = 16.sp
                        )
                    )
                    // The label comes from popupData.btnText; tapping it only dismisses, just as
                    // the close icon does.
                    Text(
                        text = refund?.userConfirmData?.popupData?.btnText ?: "",
                        modifier = Modifier
                            .align(Alignment.CenterHorizontally)
                            .padding(top = 24.dp)
                            .clickable { showDialog.value = false },
                        textAlign = TextAlign.Center,
                        style = TextStyle(
                            color = Color(0xFF009D61),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.font_semibold))
                        )
                    )
                }
            }
        }
    }
}


/**
 * Details for one refund: a header with BookingDetails and RefundStatus side by side, a vertical
 * timeline of refund.details, then the feedback area. Feedback answers travel through the view
 * model. This screen collects refundFeedbackState and, on success, keeps an edited copy in
 * updatedRefund, so only the feedback area changes while the header and timeline keep reading the
 * refund parameter.
 */
@Composable
fun RefundDetailsScreen(refund: Refund?,viewModel: AdvancedTokenViewModel ) {
    val refundDetailsState by viewModel.refundFeedbackState.collectAsState()
    // Remembered without a key, so it keeps the refund passed on first composition; a different
    // refund argument later does not reset it while this composition lives.
    val updatedRefund = remember { mutableStateOf(refund) }
    val showDialog:MutableState<Boolean> = remember { mutableStateOf(false) }
    val context = LocalContext.current
    // The block runs again only when the collected state value changes.
    LaunchedEffect(refundDetailsState) {
        when (refundDetailsState) {
            is AdvancedTokenRefundState.Error -> {
                // An error only raises a generic alert. updatedRefund stays as it was, so the
                // Yes/No row remains for another try.
                AppUtils.showFocusedAlertMessage(context, "Something went wrong.")
            }
            AdvancedTokenRefundState.Idle -> {
            }
            AdvancedTokenRefundState.Loading -> {
            }
            is AdvancedTokenRefundState.Success<*> -> {
                // A delegated property cannot be smart-cast, so a second as? cast is needed to
                // read data.
                val data = (refundDetailsState as? AdvancedTokenRefundState.Success<*>)?.data
                // Any other payload type is ignored, but the reset below still runs.
                if (data is AdvancedTokenActionResponse) {
                    // copy keeps every other field of the refund. userConfirmData is rebuilt from
                    // popupData, with the message as title; choices is not passed. A null message
                    // becomes an empty title, which hides FeedbackContainer entirely through the
                    // check further down.
                    updatedRefund.value = updatedRefund.value?.copy(
                        userConfirmData = UserConfirmData(
                            popupData = data.popupData,
                            title = data.message ?: ""
                        )
                    )
                }
                // Runs for every Success, once the payload has been applied to the local copy.
                viewModel.resetRefundFeedbackDetails()
            }
        }
    }
    Column(
        Modifier
            .fillMaxSize()
            .padding(start = 16.dp, end = 16.dp, top = 24.dp)
    ) {
        // IntrinsicSize.Max gives the Box the height of its taller child. fillMaxHeight on both
        // children then lets RefundStatus spread status and amount from top to bottom beside the
        // booking lines.
        Box(modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)) {
            // Reads the refund parameter rather than updatedRefund; the copy differs only in
            // userConfirmData, which this header does not show.
            BookingDetails(
                modifier = Modifier
                    .align(Alignment.CenterStart)
                    .wrapContentHeight()
                    .fillMaxHeight(),
                refund = refund
            )
            RefundStatus(modifier = Modifier
                .fillMaxHeight()
                .align(Alignment.CenterEnd), refund = refund)
        }
        HorizontalDivider(modifier = Modifier.padding(top = 16.dp), thickness = 1.dp, color = Color(0xFFE6E6E8))

        Column(modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight()
            .padding(top = 16.dp)) {
            // Each step row has the intrinsic minimum height of its contents, which lets the
            // divider's weight(1f) stretch the connector to the height of the text column beside
            // it.
            refund?.details?.forEachIndexed { index, detail ->
                Row(modifier = Modifier
                    .fillMaxWidth()
                    .height(IntrinsicSize.Min)
                    ) {
                    Column(modifier = Modifier.wrapContentHeight()) {
                        Image(
                            painter = painterResource(id = R.drawable.ic_status_dot),
                            contentDescription = "status dot",
                            modifier = Modifier.size(16.dp),
                            contentScale = ContentScale.Crop
                        )
                        // Timeline line connecting to the next step
                        if (index != refund.details.lastIndex)
                            // The connector is skipped after the last step, so a single-step
                            // refund shows just one dot.
                            VerticalDivider(
                                modifier = Modifier
                                    .weight(1f)
                                    .align(Alignment.CenterHorizontally),
                                thickness = 4.dp,
                                color = Color(0xFF009D61) // Green color
                            )
                    }
                    Column(modifier = Modifier
                        .padding(start = 8.dp)
                        .fillMaxWidth(1f)) {
                        Text(
                            text = detail?.title ?: "",
                            style = TextStyle(
                                color = Color(0xFF09081A),
                                fontSize = 12.sp,
                                fontFamily = FontFamily(Font(R.font.font_bold)),
                                lineHeight = 15.sp
                            )
                        )
                        // The first point is drawn in grey bold when it exists and is not empty.
                        detail?.points?.getOrNull(0)?.let { point ->
                            if (point.isNotEmpty()) {
                                Text(
                                    text = point,
                                    modifier = Modifier.padding(top = 4.dp),
                                    style = TextStyle(
                                        color = Color(0xFF84838C),
                                        fontSize = 12.sp,
                                        fontFamily = FontFamily(Font(R.font.font_bold)),
                                        lineHeight = 15.sp
                                    )
                                )
                                // When this point is also the last one, as when the step has
                                // exactly one point, a 16.dp spacer gives the bottom gap that the
                                // second point's padding would otherwise give. The comparison is
                                // by string value, so a second point with identical text also
                                // triggers it.
                                if (point == detail?.points?.lastOrNull())
                                    Spacer(modifier = Modifier.height(16.dp))
                            }
                        }
                        // The second point, if non-empty, gets 16.dp bottom padding and its first
                        // word after "is:" in dark semibold. Points after index 1 are not drawn.
                        detail?.points?.getOrNull(1)?.let { point ->
                            if (point.isNotEmpty()) {
                                Text(
                                    text = buildAnnotatedString {
                                        // Emphasise the first word following "is:"
                                        val tagIndex = point.indexOf("is:")
                                        // Example: "Your UTR is: 44556 credited" gives tagIndex 9
                                        // and afterTag "44556 credited", so highlighted is
                                        // "44556". The search from index 12 finds it at 13, and 13
                                        // up to 18 is styled.
                                        if (tagIndex != -1) {
                                            val afterTag = point.substring(tagIndex + 3).trim()
                                            val highlighted = afterTag.split(" ").firstOrNull() ?: ""
                                            val highlightStart = point.indexOf(highlighted, tagIndex + 3)
                                            append(point)
                                            addStyle(
                                                style = SpanStyle(
                                                    color = Color(0xFF09081A),
                                                    fontFamily = FontFamily(Font(R.font.font_semibold))
                                                ),
                                                start = highlightStart,
                                                end = highlightStart + highlighted.length
                                            )
                                        } else {
                                            append(point)
                                        }
                                    },
                                    modifier = Modifier.padding(top = 8.dp, bottom = 16.dp),
                                    textAlign = TextAlign.Start,
                                    style = TextStyle(
                                        color = Color(0xFF84838C),
                                        fontSize = 13.sp,
                                        fontFamily = FontFamily(Font(R.font.font_medium)),
                                        lineHeight = 16.sp
                                    )
                                )
                            }
                        }
                    }
                }
            }
        }
        HorizontalDivider(thickness = 1.dp, color = Color(0xFFE6E6E8))
        // The check reads the edited copy, so a feedback response can replace or remove this area.
        // The !! holds because a non-empty title implies the copy is non-null.
        if (!updatedRefund.value?.userConfirmData?.title.isNullOrEmpty()) {
            FeedbackContainer(viewModel, updatedRefund.value!!, showDialog)
        }
    }
}

/**
 * Right-hand header column: status icon and coloured status text on top, and the refund amount at
 * the bottom. SpaceBetween pushes them apart across the height the parent gives.
 */
@Composable
fun RefundStatus(modifier: Modifier = Modifier, refund: Refund?) {
    Column(
        modifier = modifier
            .wrapContentHeight()
            .fillMaxHeight(),
        verticalArrangement = Arrangement.SpaceBetween,
        horizontalAlignment = Alignment.End
    ) {
        Row(
            modifier = Modifier.wrapContentHeight(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            val statusIcon=refund?.statusIcon?:""
            // Loads refund.statusIcon, showing the timer drawable while it loads and when loading
            // fails.
            AsyncImage(
                model = statusIcon,
                contentDescription = "status icon",
                modifier = Modifier
                    .padding(end = 4.dp)
                    .size(14.dp),
                placeholder = painterResource(id = R.drawable.du_ic_timer),
                error = painterResource(id = R.drawable.du_ic_timer),
                contentScale = ContentScale.Crop
            )
            // Colours match the status text exactly and case-sensitively; any other value, null
            // included, uses grey 0xFF84838C. For example, "completed" in lower case is grey, not
            // green.
            Text(
                text = refund?.status ?: "",
                style = TextStyle(
                    color = Color(
                        when (refund?.status) {
                            "Initiated" -> 0xFFF9A825
                            "Deducted" -> 0xFFE65100
                            "In-Progress" -> 0xFF1976D2
                            "Adjusted in Bill" -> 0xFF616161
                            "Completed" -> 0xFF009D61
                            else -> 0xFF84838C
                        }
                    ),
                    fontSize = 12.sp,
                    fontWeight = FontWeight(500),
                    fontFamily = FontFamily(Font(R.font.font_bold))
                )
            )
        }
        Text(
            text = refund?.refundAmount ?: "",
            style = TextStyle(
                color = Color(0xFF09081A),
                fontSize = 14.sp,
                fontFamily = FontFamily(Font(R.font.font_semibold))
            )
        )
    }
}

/**
 * Lazy list of refund rows that scrolls to the refund whose "ID" point equals selectedId. Each row
 * shows BookingDetails and passes its refund to onItemClick when tapped, unless that refund is
 * null.
 */
@Composable
private fun RefundLists(
    list: AdvancedTokenRefundsList,
    onItemClick: (Refund) -> Unit,
    selectedId:String?
) {
    val listState = rememberLazyListState()
    // Recomputed only when list or selectedId changes. Example: selectedId "R2" with ID points
    // "R1" and "R2" gives 1. No match, an empty or null selectedId, or missing refunds give -1.
    val targetIndex = remember(list, selectedId) {
        list.refundsData?.refunds?.indexOfFirst { refund ->
            val value = refund?.points?.find {
                // Points with a null key are skipped before the case-insensitive key check; the
                // value must equal selectedId exactly.
                it?.key != null && it.key.equals("ID", ignoreCase = true)
            }?.value
            !selectedId.isNullOrEmpty() && value==selectedId
        } ?: -1
    }

    // Scrolls with animation once for each new target index; -1 leaves the list where it is.
    LaunchedEffect(targetIndex) {
        if (targetIndex >= 0) {
            listState.animateScrollToItem(index = targetIndex)
        }
    }

    LazyColumn(
        state = listState,
        modifier = Modifier
            .fillMaxWidth()
            .padding(top = 10.dp),
        contentPadding = PaddingValues(bottom = 24.dp)
    ) {
        // A missing refundsData or refunds list shows no items. Each refund must be non-null with
        // a non-null, unique id, because that id is the item key.
        val refunds = list.refundsData?.refunds ?: emptyList()
        items(refunds, key = { it?.id!! }) { refund ->
            Column(Modifier.clickable { refund?.let(onItemClick) }) {
                BookingDetails(refund = refund)
            }
        }
    }
}


/**
 * Entry screen: a white toolbar whose title follows the nav route, above the nav host. Back pops
 * the inner stack, or finishes the activity found from the context when nothing could be popped.
 * The Help action opens a support conversation tagged with refundsList.channelTag and the
 * booking-query title.
 */
@Composable
fun RefundMainScreen(showSheet: MutableState<Boolean>,refundsList: AdvancedTokenRefundsList,
                     viewModel: AdvancedTokenViewModel, selectedId:String?) {
    val navController = rememberNavController()
    val context = LocalContext.current
    // Collected as state so the title recomposes after each navigation; until an entry exists the
    // route defaults to the list route.
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    val currentRoute = navBackStackEntry?.destination?.route ?: NavComposeConstants.REFUNDS_LIST
    val title = when (currentRoute) {
        NavComposeConstants.REFUNDS_LIST -> "Refund Status"
        NavComposeConstants.REFUNDS_LIST_DETAILS -> "Refund Details"
        else -> "Refund Status"
    }
    Column(
        modifier = Modifier.fillMaxSize(),
        horizontalAlignment = Alignment.Start
    ) {
        // popBackStack returns false when nothing could be popped, which here means the list
        // screen is showing.
        DuToolbar(
            title=title,
            onBackClick={
                if (!navController.popBackStack())
                    context.findActivity()?.finish()
            },
            backButtonPainter = painterResource(id = R.drawable.du_rupeecloud_ic_back_black),
            backgroundColor = Color.White,
            titleColor = Color(0xFF09081A),
            subtitle = "Help",
            onSubtitleClick = {
                CustomerSupportUtil.showFreshchatConversation(context,refundsList.channelTag?:"",
                    AppConstants.BOOKING_QUERY_TITLE)
            },
            fontSize = 16.sp
        )

        RefundsNavHostContainer(navController,showSheet,refundsList, viewModel, selectedId)
    }
}

/**
 * List screen body: an optional status chip, a heading and RefundLists on a grey background. The
 * chip appears only when refundsData.filters is non-empty and opens the sheet by setting
 * showSheet. The sheet is composed after the Box and shows only while that flag is true.
 */
@Composable
fun RefundsListContainer(showSheet: MutableState<Boolean> ,refundsList: AdvancedTokenRefundsList,onItemClick: (Refund) -> Unit,
                         viewModel: AdvancedTokenViewModel, selectedId:String?) {
    Box(
        modifier = Modifier
            .fillMaxSize()
            .background(Color(0xFFDFE2E3))
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(start = 16.dp, end = 16.dp, top = 24.dp)
        ) {
            refundsList.refundsData?.filters?.takeIf { it.isNotEmpty() }?.let {
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .border(1.dp, Color(0xFF05D585), RoundedCornerShape(6.dp))
                        .padding(start = 7.dp, top = 6.dp, end = 7.dp, bottom = 6.dp)
                        .clickable { showSheet.value = true },
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Text(
                        text = "Status: ",
                        style = TextStyle(
                            color = Color(0xFF84838C),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.font_medium))
                        )
                    )
                    // The label prefers the status last confirmed in the sheet, otherwise the
                    // first choice of the first filter, or nothing when that filter has no
                    // choices.
                    Text(
                        text = (viewModel.lastSelectedStatus
                            ?: refundsList.refundsData?.filters?.get(0)!!.choices?.getOrNull(0) ?: ""),
                        style = TextStyle(
                            color = Color(0xFF09081A),
                            fontSize = 12.sp,
                            fontFamily = FontFamily(Font(R.font.font_medium))
                        )
                    )
                    Image(
                        painter = painterResource(id = R.drawable.du_ic_arrow_down_advance_refund),
                        contentDescription = "arrow down",
                        modifier = Modifier
                            .padding(start = 32.dp)
                            .size(18.dp)
                    )

                }
            }

            Text(
                text = "All Refunds",
                modifier = Modifier.padding(top = 20.dp),
                style = TextStyle(
                    color = Color.Black,
                    fontSize = 14.sp,
                    fontFamily = FontFamily(Font(R.font.font_semibold))
                )
            )
            RefundLists(refundsList, onItemClick,selectedId)
        }
    }
    // Only the first filter's choices reach the wheel, because WheelPickerBottomSheet passes
    // filters.firstOrNull() to StatusPicker.
    WheelPickerBottomSheet(showSheet,refundsList.refundsData?.filters,viewModel)
}

/**
 * Bridges a Filter's choices to Picker by index. Null choices show as empty text, and the wheel
 * starts on selectedStatus, or on the first row when that status is not among the choices. Each
 * reported index is mapped back to its choice; an index with no choice, as with an empty list,
 * reports selectedStatus unchanged.
 */
@Composable
fun StatusPicker(
    selectedStatus: String,
    onStatusSelected: (String) -> Unit,
    filter: Filter?
) {
    val choices = (filter?.choices ?: emptyList()).toList()
    val items = choices.map { PickerItemUiModel(it ?: "") }
    // Example: choices ["All", "Completed", "Initiated"] with selectedStatus "Completed" start at
    // 1, while "Deducted" is absent and starts at 0.
    val initialIndex = choices.indexOf(selectedStatus).takeIf { it >= 0 } ?: 0

    Picker(
        items = items,
        initialIndex = initialIndex
    ) { newIndex ->
        val newStatus = choices.getOrNull(newIndex)
        onStatusSelected(newStatus?:selectedStatus)
    }
}

/**
 * Wheel picker: a fixed-height LazyColumn with snap flinging, a grey band behind the centre row,
 * and the centred item coloured blue. The centred index is derived from the scroll position. It is
 * reported through onItemSelected each time scrolling stops, and also once after first
 * composition, because isScrollInProgress starts out false.
 */
@Composable
fun Picker(
    items: List<PickerItemUiModel>,
    initialIndex: Int = 0,
    onItemSelected: (Int) -> Unit
) {
    // Five 50.dp rows give a 250.dp box; vertical content padding of 250/2 - 50/2 = 100.dp lets
    // the first and last items reach the centre band.
    val itemHeight = 50.dp
    val visibleItemsCount = 5
    val pickerHeight = itemHeight * visibleItemsCount

    // initialIndex is read only when the state is first created; a later change to the argument
    // does not move the list.
    val listState = rememberLazyListState(initialFirstVisibleItemIndex = initialIndex)
    val flingBehavior = rememberSnapFlingBehavior(lazyListState = listState)
    val density = LocalDensity.current

    // Index of the item closest to the center
    val selectedIndex by remember {
        // firstVisibleItemIndex plus the fraction of a row scrolled past it gives a fractional
        // position, rounded to the nearest row. The pixel offset is divided by the row height in
        // pixels, so density matters: at density 2 a row is 100px, and index 3 with offset 60
        // gives 3.6, which rounds to 4. The result is clamped to valid indices, or to 0 for an
        // empty list.
        derivedStateOf {
            val firstVisibleItemPx = listState.firstVisibleItemScrollOffset
            val itemHeightPx = density.run { itemHeight.toPx() }
            (listState.firstVisibleItemIndex + firstVisibleItemPx / itemHeightPx).roundToInt()
                .coerceIn(0, items.lastIndex.coerceAtLeast(0))
        }
    }

    Box(
        modifier = Modifier
            .height(pickerHeight)
            .fillMaxWidth(),
        contentAlignment = Alignment.Center
    ) {
        // Highlight behind the centered item
        Surface(
            modifier = Modifier
                .fillMaxWidth()
                .height(itemHeight)
                .padding(horizontal = 16.dp),
            shape = RoundedCornerShape(5.dp),
            color = Color(0xFFC9CCD1)
        ) {}

        // The scrollable list
        LazyColumn(
            state = listState,
            modifier = Modifier
                .fillMaxSize(),
            // Padding to allow first and last items to be centered
            contentPadding = PaddingValues(vertical = pickerHeight / 2 - itemHeight / 2),
            flingBehavior = flingBehavior
        ) {
            // Only the colour changes for the centred row. It follows selectedIndex live during
            // scrolling, before anything is reported.
            itemsIndexed(items) { index, item ->
                val isCentered = index == selectedIndex
                Text(
                    text = item.text,
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(itemHeight)
                        .padding(horizontal = 16.dp),
                    color = if (isCentered) Color(0xFF006EA2) else Color(0xFFCBD5E1)
                )
            }
        }
    }

    // Report the centered item once scrolling stops
    LaunchedEffect(listState.isScrollInProgress) {
        // The effect restarts each time the flag flips and reports only on the false side, after a
        // scroll or snap has ended.
        if (!listState.isScrollInProgress) {
            onItemSelected(selectedIndex)
        }
    }
}




/**
 * Bottom sheet holding StatusPicker and a Done action. Scrolling the wheel only updates the local
 * selectedStatus. Done closes the sheet, stores that status in viewModel.lastSelectedStatus and
 * requests the list for it with the loader off. Dismissing by swipe or outside tap just closes,
 * and selectedStatus keeps what was scrolled to for as long as this composable stays composed.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun WheelPickerBottomSheet(
    showSheet:MutableState<Boolean>,
    filters:List<Filter>?,
    viewModel: AdvancedTokenViewModel
) {
    // The state to hold the currently selected status
    var selectedStatus by remember { mutableStateOf(viewModel.lastSelectedStatus ?: "All") }
    // skipPartiallyExpanded makes the sheet open straight to full height instead of stopping half
    // open.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // show is called only when the flag turns true while the sheet is hidden, so an already
    // visible sheet is not shown again.
    LaunchedEffect(showSheet.value) {
        if (showSheet.value && !sheetState.isVisible) {
            sheetState.show()
        }
    }
    if (showSheet.value) {
        ModalBottomSheet(
            onDismissRequest = {
                showSheet.value = false
            },
            sheetState = sheetState,
            dragHandle = null
        ) {
            // Sheet content
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color(0xFFDFE2E3))
                    .navigationBarsPadding()
            ) {
                // On API 35 and above the Done bar gets 24.dp of bottom padding; lower versions
                // get 12.dp.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color.White)
                        .padding(horizontal = 16.dp)
                        .then(
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
                                Modifier.padding(top = 12.dp, bottom = 24.dp)
                            else
                                Modifier.padding(top = 12.dp, bottom = 12.dp)
                        )
                ) {
                    Text(
                        text = "Done",
                        modifier = Modifier
                            .align(Alignment.TopEnd)
                            .clickable {
                                // The flag is cleared first, so the sheet closes without waiting
                                // on the request. The stored status is what the chip label and the
                                // reload after returning from details read later.
                                showSheet.value = false
                                // Send intent to update filter
                                viewModel.lastSelectedStatus=selectedStatus
                                viewModel.handleIntent(
                                    AdvancedTokenRefundsIntent.FetchRefundsList(
                                        selectedStatus,
                                        false
                                    )
                                )
                            },
                        style = TextStyle(
                            color = Color(0xFF397CDC),
                            fontSize = 14.sp,
                            fontFamily = FontFamily(Font(R.font.font_semibold))
                        )
                    )
                }
                // Every report from the wheel, including the one right after it appears, writes
                // into selectedStatus. Because the sheet content leaves composition when closed,
                // the next opening starts the wheel at that stored value.
                StatusPicker(
                    selectedStatus = selectedStatus,
                    onStatusSelected = {
                        selectedStatus = it
                    },
                    filter = filters?.firstOrNull()
                )
            }
        }
    }
}

/**
 * Hosts the list and details routes. The tapped refund is kept in selectedRefund and read by the
 * details route, so reaching details must go through onItemClick, which sets it before navigate.
 * An effect compares each back-stack entry with the previous one and reloads the list on return
 * from details.
 */
@Composable
fun RefundsNavHostContainer(
    navController: NavHostController,
    showSheet: MutableState<Boolean>,
    refundsList: AdvancedTokenRefundsList,
    viewModel: AdvancedTokenViewModel,
    selectedId: String?
) {

    // Refund opened from the list and shown on the details screen
    val selectedRefund = remember { mutableStateOf<Refund?>(null) }
    val navBackStackEntry by navController.currentBackStackEntryAsState()
    // Holds the entry seen by the previous effect run. It starts as null, so the first run never
    // triggers a reload.
    val previousEntry = remember { mutableStateOf<NavBackStackEntry?>(null) }

    // Watch for destination changes
    LaunchedEffect(navBackStackEntry) {
        val currentRoute = navBackStackEntry?.destination?.route
        // Example: going from list to details and back makes the previous route details and the
        // current route list. The list is then fetched for lastSelectedStatus, or "All" if none
        // was chosen, with the loader off. Going from list to details fetches nothing.
        if(currentRoute==NavComposeConstants.REFUNDS_LIST && previousEntry.value?.destination?.route== NavComposeConstants.REFUNDS_LIST_DETAILS){
            viewModel.handleIntent(AdvancedTokenRefundsIntent.FetchRefundsList(viewModel.lastSelectedStatus ?:"All", showLoader = false))
        }
        // Updated after the comparison, so the next run compares against this entry.
        previousEntry.value = navBackStackEntry
    }
    // Going to details, the list slides out left while details slides in from the right. On back,
    // details slides out right and the list slides in from the left, each over 300 ms.
    AnimatedNavHost(navController,NavComposeConstants.REFUNDS_LIST,
        builder= {
            // 1️⃣ List Screen
            composable(
                route = NavComposeConstants.REFUNDS_LIST,
                exitTransition = {
                    slideOutHorizontally(
                        animationSpec = tween(300),
                        targetOffsetX = { fullWidth -> -fullWidth } // slide out to left
                    )
                },
                popEnterTransition = {
                    slideInHorizontally(
                        animationSpec = tween(300),
                        initialOffsetX = { fullWidth -> -fullWidth } // slide in from left
                    )
                }
            ) {
                RefundsListContainer(showSheet, refundsList, onItemClick = {
                    selectedRefund.value = it
                    navController.navigate(NavComposeConstants.REFUNDS_LIST_DETAILS)
                }, viewModel, selectedId)
            }


            // 2️⃣ Details Screen
            composable(
                route = NavComposeConstants.REFUNDS_LIST_DETAILS,
                enterTransition = {
                    slideInHorizontally(
                        animationSpec = tween(300),
                        initialOffsetX = { fullWidth -> fullWidth } // slide in from right
                    )
                },
                popExitTransition = {
                    slideOutHorizontally(
                        animationSpec = tween(300),
                        targetOffsetX = { fullWidth -> fullWidth } // slide out to right
                    )
                }
            ) {
                // selectedRefund.value is null until a row is tapped; RefundDetailsScreen and its
                // children take a nullable refund and render empty fields for it.
                RefundDetailsScreen(refund = selectedRefund.value, viewModel)
            }
        }

   )
}

val Dp.px: Float
    @Composable
    get() = with(LocalDensity.current) { this@px.toPx() }

/**
 * Builds a BottomPickerDefaults with a dark background, white 32.sp text and grey highlighted
 * text. The separator colour comes from contentColorFor, which returns the scheme's matching
 * content colour when the given colour is one of the theme's, and the current LocalContentColor
 * otherwise.
 */
@Composable
fun pickerDefaults(): BottomPickerDefaults = BottomPickerDefaults(
    backgroundColor = Color(0xFF0B1329),
    separatorColor = contentColorFor(Color(0xFF0B0F1A)),
    indicatorColor = Color(0xFF4C5D72),
    textStyle = TextStyle(
        fontSize = 32.sp,
        color = Color.White,
        fontFamily = FontFamily(Font(R.font.font_medium))

    ),
    highlightedTextColor = Color.Gray
)
