/*
 * Renders a dialog in which a user picks a new estimated usage for the currently selected trip
 * type of a booking and confirms the change. TripTypeUsageDialog composes TripTypeUsageContent
 * only while showDialog is true. TripTypeUsageContent keeps the usage options in a snapshot list
 * that EstimatedUsageList draws. Tapping an option goes through getUpdatedBookingTypeInfo, which
 * reselects the option and may ask the view model for a revised fare. The confirm button then
 * calls changeBookingType; two collected view model states drive the fares, the message, the
 * loading spinner and, on success, closing the dialog, an analytics event and a booking refresh.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import android.content.Context
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.toFontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.animateLottieCompositionAsState
import com.airbnb.lottie.compose.rememberLottieComposition
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Details
import com.gartanex.consumer.model.dts.EstimatedUsage
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.TripType
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.SafeApiCall
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import kotlinx.coroutines.launch
import app.viewmodel.dts.BookingTrackingViewModel

/**
 * Shows the trip type and usage picker as a full-width dialog whenever showDialog holds true;
 * setting it to false from any path closes the dialog.
 */
@Composable
fun TripTypeUsageDialog(
    showDialog: MutableState<Boolean>,
    details: Details,
    viewModel: BookingTrackingViewModel?,
    bookingTrackingDetails: BookingTrackingDetails?,
    context: Context,
    feeds: ArrayList<Feed>
) {
    // The content exists only while this is true, so every remembered state inside it resets each
    // time the dialog is reopened.
    if (showDialog.value) {
        Dialog(
            onDismissRequest = { showDialog.value = false },
            properties = DialogProperties(usePlatformDefaultWidth = false)
        ) {
            TripTypeUsageContent(details, showDialog, viewModel, bookingTrackingDetails, context, feeds)
        }
    }
}

/**
 * Builds the dialog card and wires its local state to the view model. The card holds a title, the
 * selected trip type, the usage options, a message line and a confirm button. It also adds a
 * dismiss icon that overlaps the card's corner.
 */
@Composable
private fun TripTypeUsageContent(
    details: Details,
    showDialog: MutableState<Boolean>,
    viewModel: BookingTrackingViewModel? = null,
    trackingDetails: BookingTrackingDetails?,
    context: Context,
    feeds: ArrayList<Feed>
) {
    // The outer box holds both the card and the dismiss icon, so the icon can be aligned and
    // offset past the card's top-end corner.
    Box(modifier = Modifier.fillMaxWidth()) {
        val dismissIconSize = 24.dp
        // Only the first trip type with isSelected true is shown; when none is selected the name
        // is blank and the option list is empty.
        val selectedTripType = details.tripTypes?.find { it.isSelected == true }
        // The option selected when the dialog opens is the baseline; choosing an option with the
        // same numHrs brings the button back to "Okay" and clears the message.
        val defaultHr = selectedTripType?.estimatedUsages?.find { it.isSelected == true }
        // The snapshot copy is keyed on the selected trip type, so local reselections survive
        // recomposition but are rebuilt if that trip type changes.
        val estimatedUsagesState = remember(selectedTripType) {
            mutableStateListOf<EstimatedUsage>().apply {
                addAll(selectedTripType?.estimatedUsages ?: emptyList())
            }
        }
        val messageState = remember { mutableStateOf("") }
        // "Okay" is the neutral label; the button only sends a change request when its text
        // differs from "Okay", and its colours key off the same string.
        val buttonText = remember { mutableStateOf("Okay") }
        val isLoading = remember { mutableStateOf(false) }
        // Both states are null when there is no view model, as in the preview, which leaves both
        // effects below inert.
        val getChangeBookingState =
            viewModel?.getChangeBookingTypeState()?.collectAsState()?.value
        val changeBookingState =
            viewModel?.getChangeBookingTypeCallState()?.collectAsState()?.value
        var oldFare = remember { mutableStateOf("") }
        var newFare = remember { mutableStateOf("") }
        // Seeded from the baseline option's hours, or an empty string when there is none; it is
        // used only to build the previous-usage text in the analytics event.
        var oldEstimatedUsage = remember { mutableStateOf(defaultHr?.numHrs ?: "") }
        var newEstimatedUsage = remember { mutableStateOf("") }
        // This effect restarts each time the collected fare-check state changes. Success fills the
        // old and new fares and the message, Error shows an alert, and Loading turns the spinner
        // on.
        LaunchedEffect(getChangeBookingState) {
            getChangeBookingState?.let {
                when (getChangeBookingState) {
                    is SafeApiCall.Success -> {
                        val data = getChangeBookingState.data
                        oldFare.value = data.oldFare?.toString() ?: ""
                        newFare.value = data.estimatedFare?.toString() ?: ""
                        // This message is the green text shown under the option list.
                        messageState.value = getChangeBookingState.data.message ?: ""
                        isLoading.value = false
                    }

                    is SafeApiCall.Error -> {
                        // With no exception message, the alert is shown with an empty string.
                        AppUtils.showFocusedAlertMessage(context, getChangeBookingState.exception?.message ?: "")
                        isLoading.value = false
                    }

                    is SafeApiCall.Loading -> {
                        isLoading.value = true
                    }
                }
            }
        }

        // This effect reacts to the confirm request. Success closes the dialog, logs the change
        // and refreshes the booking. Error closes the dialog and shows the failure text.
        LaunchedEffect(changeBookingState) {
            changeBookingState?.let {
                when (changeBookingState) {
                    is SafeApiCall.Success -> {
                        showDialog.value = false
                        isLoading.value = false
                        // The new usage recorded for analytics is the server's selectedNumHrs, not
                        // the option that was tapped.
                        newEstimatedUsage.value = changeBookingState.data.selectedNumHrs ?: ""
                        val pickupTimeScreen =
                            trackingDetails?.tripDetails?.find { it.screen == "pickup_time" }
                        val feed = feeds.find { it.screen == "driver_details" }
                        val chatObj = feed?.chat
                        // Chat status is "default" when the driver-details feed has no chat
                        // message, and "unread" otherwise.
                        val chatContent = if (chatObj?.message.isNullOrEmpty()) "default" else "unread"
                        val tripHeading = trackingDetails?.heading ?: ""
                        if (!tripHeading.contains("one", true)) {
                            (trackingDetails?.heading ?: "").contains("round", true)
                        }
                        // Every analytics argument falls back to an empty string, "No" or a null
                        // epoch, so missing tracking details still produce an event.
                        DtsAnalyticsEvent.dtsEstimatedUsageUpdated(
                            newEstimatedUsage.value,
                            "${oldEstimatedUsage.value}${if (oldEstimatedUsage.value == 1) " Hr" else " Hrs"}",
                            newFare.value,
                            oldFare.value,
                            ClevertapEventsPayloadDelegate.getCityName(),
                            trackingDetails?.bookingType ?: "",
                            trackingDetails?.serviceType ?: "",
                            if (trackingDetails?.isPickNow == true) "Pick Now" else "Scheduled",
                            trackingDetails?.estimatedUsage?.toString() ?: "",
                            ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable(),
                            trackingDetails?.paymentMode ?: "",
                            trackingDetails?.status ?: "",
                            ClevertapEventsPayloadDelegate.nowToBookingTime(pickupTimeScreen?.pickupDatetimeEpoch),
                            ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.isInsured),
                            trackingDetails?.bookingId ?: "",
                            chatContent,
                            if (chatObj?.isActive == true) "Yes" else "No",
                            if (feed?.chat?.isActive == true) "Yes" else "No",
                            trackingDetails?.driverState ?: ""
                        )
                        // Refreshing the booking lets the tracking screen pick up the new usage
                        // and fare after the dialog closes.
                        viewModel?.triggerFetchBookingDetailsApi()
                        AppUtils.showFocusedAlertMessage(context, changeBookingState.data.message ?: "")
                    }

                    is SafeApiCall.Error -> {
                        showDialog.value = false
                        AppUtils.showFocusedAlertMessage(context, changeBookingState.exception?.message ?: "")
                        isLoading.value = false
                    }

                    is SafeApiCall.Loading -> {
                        isLoading.value = true
                    }
                }
            }
        }

        // The card is inset 24dp from each side, with rounded corners and a white background.
        Box(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp)
                .clip(RoundedCornerShape(10.dp))
                .background(Color.White)
        ) {
            Column(modifier = Modifier.padding(top = 16.dp)) {
                Text(
                    text = details.title ?: "",
                    modifier = Modifier.fillMaxWidth(),
                    style = TextStyle(
                        color = Color(0xFF09081A),
                        fontSize = 16.sp,
                        fontFamily = Font(2131296259).toFontFamily(),
                        textAlign = TextAlign.Center
                    )
                )
                // A 1dp grey rule separates the title from the body.
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 14.dp, end = 16.dp)
                        .fillMaxWidth()
                        .height(1.dp)
                        .background(Color(0xFFE6E6E8))
                )
                Text(
                    text = "Trip Type",
                    modifier = Modifier.padding(start = 16.dp, top = 12.dp),
                    style = TextStyle(
                        color = Color(0xFF09081A),
                        fontSize = 14.sp,
                        fontFamily = Font(2131296259).toFontFamily(),
                        textAlign = TextAlign.Start
                    )
                )
                // The trip type is shown as a read-only pill with a check mark; this dialog offers
                // no way to pick another trip type.
                Row(
                    modifier = Modifier
                        .padding(start = 16.dp, top = 8.dp)
                        .clip(RoundedCornerShape(100.dp))
                        .background(Color(0xFFEBF8F3)),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.ic_trip_type_select_green_check),
                        contentDescription = "Trip type check",
                        modifier = Modifier.padding(start = 10.dp, top = 10.dp, bottom = 10.dp)
                    )
                    Text(
                        text = selectedTripType?.name ?: "",
                        modifier = Modifier.padding(start = 8.dp, top = 10.dp, end = 10.dp, bottom = 10.dp),
                        style = TextStyle(
                            color = Color(0xFF09081A),
                            fontSize = 14.sp,
                            fontFamily = Font(2131296261).toFontFamily(),
                            textAlign = TextAlign.Start
                        )
                    )
                }

                Text(
                    text = "Estimated Usage",
                    modifier = Modifier.padding(start = 16.dp, top = 16.dp),
                    style = TextStyle(
                        color = Color(0xFF09081A),
                        fontSize = 14.sp,
                        fontFamily = Font(2131296259).toFontFamily(),
                        textAlign = TextAlign.Start
                    )
                )
                // Tapping an option only updates local selection and may request a fare check; the
                // booking itself changes only through the confirm button.
                EstimatedUsageList(
                    estimatedUsages = estimatedUsagesState,
                    onItemClick = { index ->
                        getUpdatedBookingTypeInfo(
                            estimatedUsagesState,
                            index,
                            viewModel,
                            trackingDetails,
                            defaultHr,
                            messageState,
                            buttonText,
                            isLoading
                        )
                    },
                    isLoading
                )

                // The line stays empty until a fare-check message arrives, and it is cleared again
                // when the baseline option is chosen.
                Text(
                    text = messageState.value,
                    modifier = Modifier.padding(start = 16.dp, top = 8.dp, end = 16.dp),
                    style = TextStyle(
                        color = Color(0xFF009D61),
                        fontSize = 12.sp,
                        fontFamily = Font(2131296261).toFontFamily(),
                        textAlign = TextAlign.Start,
                        lineHeight = 16.sp
                    )
                )

                // The button is grey and inert while its text is "Okay", and green and actionable
                // once another option has been chosen.
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(start = 16.dp, top = 26.dp, end = 16.dp, bottom = 16.dp)
                        .clip(RoundedCornerShape(5.dp))
                        .background(Color(0xFFE6E6E8))
                        .background(if (buttonText.value == "Okay") Color(0xFFE6E6E8) else Color(0xFF009D61))
                        .clickable(enabled = !isLoading.value) {
                            if (buttonText.value != "Okay") {
                                // The request uses whichever option is currently flagged as
                                // selected in the local list, not the option captured when the
                                // label was set.
                                val selectedItem = estimatedUsagesState.find { it.isSelected == true }
                                if (selectedItem != null) {
                                    isLoading.value = true
                                    // The booking id falls back to an empty string and the hours
                                    // fall back to 0 when they are absent.
                                    viewModel?.changeBookingType(
                                        bookingId = trackingDetails?.bookingId ?: "",
                                        bookingType = selectedItem.bookingType ?: "",
                                        numHrs = selectedItem.numHrs ?: 0
                                    )
                                }
                            }
                        }
                ) {
                    // While loading, a Lottie animation loaded from a raw resource id replaces the
                    // button label, centred in the same box.
                    if (isLoading.value) {
                        val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(2131951629))
                        val progress by animateLottieCompositionAsState(composition)
                        LottieAnimation(
                            composition = composition,
                            progress = { progress },
                            modifier = Modifier
                                .size(36.dp)
                                .padding(vertical = 4.dp)
                                .align(Alignment.Center)
                        )
                    } else {
                        Text(
                            text = buttonText.value,
                            modifier = Modifier
                                .padding(top = 11.dp, bottom = 11.dp)
                                .align(Alignment.Center),
                            style = TextStyle(
                                color = if (buttonText.value == "Okay") Color(0xFF84838C) else Color.White,
                                fontSize = 14.sp,
                                fontFamily = Font(2131296261).toFontFamily(),
                                textAlign = TextAlign.Center
                            )
                        )
                    }
                }
            }
        }

        // Centre the dismiss icon on the card's top-end corner
        Image(
            painter = painterResource(id = R.drawable.ic_check_button),
            contentDescription = "Dismiss Icon",
            modifier = Modifier
                .size(dismissIconSize)
                .align(Alignment.TopEnd)
                .offset(x = -dismissIconSize / 2, y = -dismissIconSize / 2)
                .zIndex(1f)
                .clickable {
                    // Closing here only clears the flag; any result that is still pending is no
                    // longer observed once the content leaves composition.
                    showDialog.value = false
                }
        )
    }
}

/**
 * Draws the options as a horizontally snapping row of chips, reports taps by index, and scrolls so
 * that the chosen chip stays in view. Taps are ignored while isLoading is true.
 */
@Composable
private fun EstimatedUsageList(
    estimatedUsages: List<EstimatedUsage>,
    onItemClick: (Int) -> Unit,
    isLoading: MutableState<Boolean>,
) {
    val lazyListState = rememberLazyListState()
    val coroutineScope = rememberCoroutineScope()
    LazyRow(
        modifier = Modifier
            .padding(start = 16.dp, top = 8.dp)
            .fillMaxWidth(),
        state = lazyListState,
        flingBehavior = rememberSnapFlingBehavior(lazyListState)
    ) {
        // Items are addressed by index because the click callback and the scroll logic both work
        // in list positions.
        items(estimatedUsages.size) { index ->
            val usage = estimatedUsages[index]
            Box(
                modifier = Modifier
                    .padding(end = 8.dp)
                    .border(
                        BorderStroke(
                            (if (usage.isSelected == true) 0 else 1).dp,
                            if (usage.isSelected == true) Color(0xFFEBF8F3) else Color(0xFFE6E6E8)
                        ),
                        RoundedCornerShape(5.71.dp)
                    )
                    .clip(RoundedCornerShape(5.71.dp))
                    .background(if (usage.isSelected == true) Color(0xFFEBF8F3) else Color.White)
                    .clickable(enabled = !isLoading.value) {
                        // The callback runs first, so the selection update is issued before the
                        // scroll animation starts.
                        onItemClick(index)
                        coroutineScope.launch {
                            // Chips in the later half are scrolled to with a 200px offset; earlier
                            // ones scroll the row back to the start. With five chips, size / 2 is
                            // 2, so index 2 gives 3 > 2 and scrolls to item 2, while index 1 gives
                            // 2 > 2, false, and scrolls to 0.
                            if (index + 1 > estimatedUsages.size / 2) {
                                lazyListState.animateScrollToItem(index = index, scrollOffset = 200)
                            } else {
                                lazyListState.animateScrollToItem(index = 0, scrollOffset = 0)
                            }
                        }
                    }
            ) {
                // Only the selected chip shows the small check icon in its top-end corner.
                if (usage.isSelected == true) {
                    Image(
                        painter = painterResource(id = 2131231927),
                        contentDescription = "Check Icon",
                        modifier = Modifier
                            .size(12.dp)
                            .padding(top = 3.dp, end = 3.dp)
                            .align(Alignment.TopEnd)
                    )
                }
                var display = usage.display ?: ""
                // Break the label over two lines
                if (AppUtils.containsNumber(usage.display ?: "")) {
                    display = display.replace(" ", "\n")
                } else {
                    val words = display.split(" ")
                    if (words.size >= 3) {
                        display = words[0] + " " + words[1] + "\n" + words.drop(2).joinToString(" ")
                    }
                }
                Text(
                    text = display,
                    modifier = Modifier.padding(
                        start = (if (!display.contains("Pay", true) && !display.contains("hrs", true)) 21 else 17).dp,
                        top = 8.dp,
                        end = (if (!display.contains("Pay", true) && !display.contains("hrs", true)) 21 else 17).dp,
                        bottom = 8.dp
                    ),
                    style = TextStyle(
                        color = Color(if (usage.isSelected == true) 0xFF09081A else 0xFF61616C),
                        fontSize = 14.sp,
                        textAlign = TextAlign.Center
                    )
                )
            }
        }
    }

    // When the list first appears, the row scrolls to the first selected chip, or to index 0 if
    // none is selected, using the same half-way rule as a tap.
    LaunchedEffect(estimatedUsages) {
        val scrollIndex = estimatedUsages.indexOfFirst { it.isSelected == true }
        val indexToScroll = if (scrollIndex >= 0) { scrollIndex } else 0
        if (indexToScroll + 1 > estimatedUsages.size / 2) {
            lazyListState.animateScrollToItem(index = indexToScroll, scrollOffset = 200)
        } else {
            lazyListState.animateScrollToItem(index = 0, scrollOffset = 0)
        }
    }

}

/**
 * Marks the tapped option as the only selected one, sets the button label, and starts a fare check
 * when a new non-baseline option is picked. Example: with a baseline of 2 hours, tapping an
 * unselected 4-hour option sets the button to "Change usage to" plus that option's display text,
 * turns loading on and calls rescheduleBooking. Tapping the 2-hour option instead restores "Okay"
 * and clears the message.
 */
private fun getUpdatedBookingTypeInfo(
    estimatedUsagesState: SnapshotStateList<EstimatedUsage>,
    index: Int,
    viewModel: BookingTrackingViewModel?,
    bookingTrackingDetails: BookingTrackingDetails?,
    defaultHr: EstimatedUsage?,
    messageState: MutableState<String>,
    buttonText: MutableState<String>,
    isLoading: MutableState<Boolean>
) {
    // The selection flag and the item are read before the list is rewritten, so a repeat tap on
    // the already selected option can be told apart and sends no new request.
    val alreadySelected = estimatedUsagesState[index].isSelected == true
    val item = estimatedUsagesState[index]

    // Each entry is replaced with a copy instead of being mutated, so the snapshot list sees a
    // change and the chips recompose with the new selection.
    estimatedUsagesState.forEachIndexed { i, usage -> estimatedUsagesState[i] = usage.copy(isSelected = i == index) }


    buttonText.value = if (item.numHrs == defaultHr?.numHrs)
        "Okay"
    else {
        "Change usage to ${item.display}"
    }

    // This check maps a missing baseline to 0, while the label check above compares against the
    // raw value, which may be null.
    if (item.numHrs == (defaultHr?.numHrs ?: 0)) {
        messageState.value = ""
        isLoading.value = false
    }
    else if (!alreadySelected) {
        // Trigger API call
        isLoading.value = true // show loading indicator

        // The booking id falls back to an empty string and the hours fall back to 0; with a null
        // view model the call is skipped but loading stays on.
        viewModel?.rescheduleBooking(
            bookingId = bookingTrackingDetails?.bookingId ?: "",
            bookingType = item.bookingType ?: "",
            numHrs = item.numHrs ?: 0,
        )
    }
}

/**
 * Previews the dialog already open, with one selected trip type and five usage options. It passes
 * a null view model and no tracking details or feeds, so no network-driven state ever arrives.
 */
@Preview
@Composable
fun TripTypeUsagePreview() {
    // Sample Data
    val estimatedUsages = listOf(
        EstimatedUsage(display = "Pay as you GO", isSelected = true),
        EstimatedUsage(display = "1 Hr", isSelected = false),
        EstimatedUsage(display = "2 Hrs", isSelected = false),
        EstimatedUsage(display = "3 Hrs", isSelected = false),
        EstimatedUsage(display = "4 Hrs", isSelected = false),
    )
    // Only a selected trip type is picked up by the content, so the flag here is required for the
    // options to appear.
    val tripType = TripType(name = "One Way", estimatedUsages = estimatedUsages, isSelected = true)
    val details = Details(
        title = "Trip Type & Usage",
        tripTypes = listOf(tripType)
    )
    val showDialog = remember { mutableStateOf(true) }
    val context = LocalContext.current
    // Call the Composable
    TripTypeUsageDialog(
        showDialog = showDialog,
        details = details,
        viewModel = null,
        bookingTrackingDetails = null,
        context = context,
        feeds = arrayListOf()
    )
}
