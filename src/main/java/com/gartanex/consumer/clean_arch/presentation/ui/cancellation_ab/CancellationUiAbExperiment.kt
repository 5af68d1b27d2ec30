/*
 * Builds a Compose modal bottom sheet for an experiment-driven cancellation flow. The sheet shows
 * choices supplied by the server, logs analytics at each step and sends the chosen option back to
 * the view model. CancellationUiBottomSheet watches two view model state flows and a shared
 * Boolean visibility flag through LaunchedEffect blocks. The flag opens or hides the sheet, while
 * state outcomes show alerts, dismiss the two optional BottomSheetDialog hosts and may finish the
 * screen. CancellationUiBottomSheetContainer draws the header, the list of ChoicesItem rows and a
 * submit button whose label, colours and action depend on the selected choice's buttonText.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab

import android.os.Build
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil3.compose.AsyncImage
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.Choice
import com.gartanex.consumer.clean_arch.presentation.ui.theme.AllRounded5
import com.gartanex.consumer.clean_arch.presentation.ui.theme.black
import com.gartanex.consumer.clean_arch.presentation.ui.theme.darkButtonBg
import com.gartanex.consumer.clean_arch.presentation.ui.theme.darkTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.darkTextSecondary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.divider
import com.gartanex.consumer.clean_arch.presentation.ui.theme.lightTextSecondary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.red
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text16Regular
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text18Medium
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text18Regular
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text20Bold
import com.gartanex.consumer.clean_arch.presentation.ui.theme.TopRounded16
import com.gartanex.consumer.clean_arch.presentation.ui.theme.white
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import org.greenrobot.eventbus.EventBus
import app.bookingpayment.events.BookingCancellationEvent
import kotlinx.coroutines.launch
import app.viewmodel.dts.BookingTrackingViewModel
import java.util.Locale

/**
 * Top-level host for the sheet. Callers pass the shared visibility flag and the two optional
 * dialogs so that outcomes handled here can dismiss them. onCancellationAbSuccess receives the
 * experiment id and group for every non-null status of the A/B response, including error and
 * unknown statuses, with empty strings when either value is missing. onFinishActivity is called
 * only when that response reports the booking as already cancelled.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancellationUiBottomSheet(
    viewModel: BookingTrackingViewModel,
    title: String,
    subTitle: String,
    bookingTrackingDetails: BookingTrackingDetails,
    showCancellationAbUiBottomSheet: MutableState<Boolean>,
    cancellationBottomSheetDialog: BottomSheetDialog?,
    bottomSheetDialog: BottomSheetDialog?,
    onFinishActivity: () -> Unit,
    onCancellationAbSuccess: (expId: String, expGroup: String) -> Unit
) {
    val context = LocalContext.current
    // Holds the A/B response whose choices fill the sheet; the first effect below is keyed on it
    // and runs again each time it changes.
    val cancellationAbState by viewModel.cancellationAbState.collectAsState()
    // Read from cancelAbState and observed by the second effect; each outcome handled there ends
    // with resetCancelChoiceState and resetCancelAbState.
    val confirmCancelChoiceState by viewModel.cancelAbState.collectAsState()
    // skipPartiallyExpanded makes show() go straight to full height, with no half-expanded stop.
    val sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)
    // Needed by onDismissRequest, because hide() is a suspend call and that callback is not.
    val scope = rememberCoroutineScope()
    // react to the cancellation A/B response
    LaunchedEffect(cancellationAbState) {
        // A null state or null status does nothing, so no callback, alert or reset happens for it.
        when (cancellationAbState?.status) {
            null -> Unit

            "success" -> {
                // The experiment id and group are reported before branching, so they are passed on
                // whether or not the sheet opens.
                onCancellationAbSuccess(cancellationAbState?.expId ?: "",
                    cancellationAbState?.expGroup ?: "")
                // Any bookingStatus other than "cancelled", including null, opens the sheet by
                // setting the shared flag, which the third effect turns into sheetState.show().
                // For example, status "success" with bookingStatus "assigned" opens the sheet,
                // while bookingStatus "cancelled" skips it.
                if (cancellationAbState?.bookingStatus != "cancelled") {
                    showCancellationAbUiBottomSheet.value = true
                } else {
                    // The booking is already cancelled: the message is posted on the default
                    // EventBus as a BookingCancellationEvent, the A/B state is cleared, both host
                    // dialogs are dismissed and the screen is closed.
                    EventBus.getDefault()
                        .post(BookingCancellationEvent(cancellationAbState?.message ?: ""))
                    viewModel.resetCancelAbState()
                    // Each dialog is dismissed only when it is non-null and currently showing.
                    if ((cancellationBottomSheetDialog != null) && cancellationBottomSheetDialog.isShowing)
                        cancellationBottomSheetDialog.dismiss()
                    if (((bottomSheetDialog != null) && bottomSheetDialog.isShowing))
                        bottomSheetDialog.dismiss()
                    onFinishActivity()
                }

            }

            "error" -> {
                // The error branch still reports the experiment id and group, then shows the
                // server message (empty if absent) and clears the state. The flag is not set, so
                // the sheet does not open.
                onCancellationAbSuccess(cancellationAbState?.expId ?: "",
                    cancellationAbState?.expGroup ?: "")
                AppUtils.showFocusedAlertMessage(
                    context,
                    cancellationAbState?.message ?: ""
                )
                viewModel.resetCancelAbState()
            }

            else -> {
                // Any other status string lands here: it is reported, cleared and answered with a
                // generic alert instead of the server message.
                onCancellationAbSuccess(cancellationAbState?.expId ?: "",
                    cancellationAbState?.expGroup ?: "")
                viewModel.resetCancelAbState()
                AppUtils.showFocusedAlertMessage(
                    context,
                    "Something went wrong!!"
                )
            }
        }
    }

    // Handles the result of a submitted choice. Success and error take the same steps with the
    // server message: an alert with an "Okay" label, hiding the sheet, dropping the flag, clearing
    // both states and dismissing any showing host dialog. Unlike the first effect, this one never
    // calls onFinishActivity.
    LaunchedEffect(confirmCancelChoiceState) {
        when (confirmCancelChoiceState?.status) {
            null -> Unit

            "success" -> {
                AppUtils.showFocusedAlertMessage(
                    context,
                    confirmCancelChoiceState?.message ?: "",
                    null,
                    null,
                    null,
                    "Okay"
                )
                // hide() suspends until the slide-out animation ends, so the flag is cleared only
                // after the sheet is gone. Clearing it first would drop the ModalBottomSheet from
                // composition in the middle of its animation.
                sheetState.hide()
                showCancellationAbUiBottomSheet.value = false
                viewModel.resetCancelChoiceState()
                viewModel.resetCancelAbState()
                if (cancellationBottomSheetDialog?.isShowing == true) cancellationBottomSheetDialog.dismiss()
                if (bottomSheetDialog?.isShowing == true) bottomSheetDialog.dismiss()
            }

            "error" -> {
                AppUtils.showFocusedAlertMessage(
                    context,
                    confirmCancelChoiceState?.message ?: "",
                    null,
                    null,
                    null,
                    "Okay"
                )
                sheetState.hide()
                showCancellationAbUiBottomSheet.value = false
                viewModel.resetCancelChoiceState()
                viewModel.resetCancelAbState()
                if (cancellationBottomSheetDialog?.isShowing == true) cancellationBottomSheetDialog.dismiss()
                if (bottomSheetDialog?.isShowing == true) bottomSheetDialog.dismiss()
            }

            else -> {
                // For an unknown status the sheet is not hidden here and the flag stays as it was;
                // only the generic alert, the state resets and the dialog dismissals run.
                AppUtils.showFocusedAlertMessage(
                    context,
                    "Something went wrong!!"
                )
                viewModel.resetCancelChoiceState()
                viewModel.resetCancelAbState()
                if (cancellationBottomSheetDialog?.isShowing == true) cancellationBottomSheetDialog.dismiss()
                if (bottomSheetDialog?.isShowing == true) bottomSheetDialog.dismiss()
            }
        }

    }

    // show or hide the bottom sheet when the visibility flag changes
    LaunchedEffect(showCancellationAbUiBottomSheet.value) {
        // Opens only when the flag is true and the sheet is not yet visible. Every other case
        // hides the sheet and clears the A/B state. Because a LaunchedEffect also runs on first
        // composition, the else branch runs once at start when the flag begins as false.
        if (showCancellationAbUiBottomSheet.value && !sheetState.isVisible) {
            val expId = cancellationAbState?.expId ?: ""
            val expGroup = cancellationAbState?.expGroup ?: ""
            // Titles of all choices, with null entries kept, are joined by the commaSeparator
            // extension that with() brings into scope, giving the options text for the open event.
            val choiceTitle = cancellationAbState?.choices?.map { it?.title }
            val reasonText = subTitle
            val optionsText = with(ClevertapEventsPayloadDelegate) { choiceTitle.commaSeparator() }
            // The fifth argument is "yes" when the first trip-details button has non-empty
            // cancellation info text. It is "no" otherwise, including an empty button list or any
            // null link in the chain. The CTA and submit events below repeat the same rule.
            DtsAnalyticsEvent.cancelReasonDetailOpen(
                expId,
                expGroup,
                reasonText,
                optionsText,
                when (bookingTrackingDetails.tripDetailsButtons?.firstOrNull()?.cancellationContext?.infoText.isNullOrEmpty()) {
                    true -> "no"
                    else -> "yes"
                },
                bookingTrackingDetails.bookingId ?: "",
                bookingTrackingDetails.status ?: ""
            )
            // The open event is logged before show(), which suspends while the sheet animates to
            // full height.
            sheetState.show()
        } else {
            sheetState.hide()
            viewModel.resetCancelAbState() // reset the state after dismissing bottom sheet
        }
    }

    // show bottom sheet only while the visibility flag is set
    if (showCancellationAbUiBottomSheet.value) {
        // onDismissRequest covers scrim taps and back or swipe dismissal. Like the close icon, it
        // hides the sheet first and then drops the flag. dragHandle = null removes the handle bar.
        ModalBottomSheet(
            onDismissRequest = {
                scope.launch {
                    sheetState.hide()
                    showCancellationAbUiBottomSheet.value = false
                }
            },
            sheetState = sheetState,
            shape = TopRounded16,
            tonalElevation = 12.dp,
            scrimColor = black.copy(alpha = 0.7f),
            dragHandle = null,
            content = {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(white)
                        .navigationBarsPadding()
                ) {
                    // The same sheet state and flag are passed down so the container's icons can
                    // close the sheet, and the view model is passed so the button can submit
                    // choices.
                    CancellationUiBottomSheetContainer(
                        showCancellationAbUiBottomSheet,
                        sheetState,
                        title,
                        subTitle,
                        cancellationAbState,
                        viewModel,
                        bookingTrackingDetails
                    )
                }
            }
        )
    }
}

/**
 * Body of the sheet. selectedIndex is remembered inside this composable and starts at -1 for
 * "nothing chosen". It gates the submit button and picks which choice's buttonText sets the label,
 * colours and view model call. The content leaves composition whenever the flag is false, so each
 * new opening starts again at -1.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CancellationUiBottomSheetContainer(
    showCancellationAbUiBottomSheet: MutableState<Boolean>,
    sheetState: SheetState,
    title: String,
    subTitle: String,
    cancellationAbResponse: CancellationAbResponse?,
    viewModel: BookingTrackingViewModel,
    bookingTrackingDetails: BookingTrackingDetails
) {
    val scope = rememberCoroutineScope()
    // -1 means no selection; any value of 0 or more is an index into choices and is set only by a
    // row click.
    var selectedIndex by remember { mutableIntStateOf(-1) }

    // On API level VANILLA_ICE_CREAM and above, 24 dp of extra bottom padding is added; older
    // versions get none.
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .then(
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
                    Modifier.padding(bottom = 24.dp) else Modifier
            )
    ) {
        // Close icon: it has no ripple because indication is null, and unlike the back arrow it
        // logs no analytics event.
        AsyncImage(
            model = R.drawable.ic_cross_black,
            contentDescription = "Dismiss Icon",
            modifier = Modifier
                .align(Alignment.TopEnd)
                .padding(8.dp)
                .size(23.dp)
                .clickable(
                    interactionSource = remember { MutableInteractionSource() },
                    indication = null
                ) {
                    scope.launch {
                        sheetState.hide()
                        showCancellationAbUiBottomSheet.value = false
                    }
                }
        )

        Column(
            modifier = Modifier.fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 32.dp)
        ) {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = 4.dp)
            ) {
                AsyncImage(
                    model = R.drawable.ic_arrow_back,
                    contentDescription = "Back press",
                    modifier = Modifier
                        .size(34.dp)
                        .clickable {
                            // The back arrow logs a back-click event with the experiment id, the
                            // group and the reason subtitle, then closes the sheet the same way
                            // the close icon does.
                            val expId = cancellationAbResponse?.expId ?: ""
                            val expGroup = cancellationAbResponse?.expGroup ?: ""
                            DtsAnalyticsEvent.cancelReasonDetailBackClicked(
                                expId,
                                expGroup,
                                subTitle
                            )
                            scope.launch {
                                sheetState.hide()
                                showCancellationAbUiBottomSheet.value = false
                            }
                        },
                    placeholder = painterResource(2131232173),
                    error = painterResource(2131232173),
                    contentScale = ContentScale.Crop
                )

                Spacer(modifier = Modifier.width(10.dp))

                Column(
                    modifier = Modifier.weight(1f)
                ) {
                    if (title.isNotEmpty()) {
                        Text(
                            text = title,
                            color = darkTextPrimary,
                            style = text20Bold
                        )

                        Spacer(modifier = Modifier.height(10.dp))
                    }

                    if (subTitle.isNotEmpty()) {
                        // The reason gets the prefix "Reason: " and only its first character is
                        // title-cased with Locale.ROOT, so "driver late" is shown as "Reason:
                        // Driver late".
                        Text(
                            text = "Reason: ${
                                subTitle.replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.ROOT) else it.toString() }
                            }",
                            color = lightTextSecondary,
                            style = text16Regular
                        )
                    }
                }
            }

            Spacer(modifier = Modifier.height(24.dp))

            HorizontalDivider(
                thickness = 1.dp,
                modifier = Modifier.fillMaxWidth(),
                color = divider
            )

            Spacer(modifier = Modifier.height(24.dp))

            // With a null choices list, nothing is drawn between the divider and the bottom
            // spacer. Null entries inside the list are skipped but keep their index, so
            // selectedIndex still lines up with choices.
            cancellationAbResponse?.choices?.let { choiceList ->
                LazyColumn(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.spacedBy(30.dp)
                ) {
                    // Clicking a row logs the CTA event with that choice's buttonText and title,
                    // then marks the row selected. The title falls back to the same list entry's
                    // title, and then to an empty string. Clicking the selected row again keeps it
                    // selected.
                    itemsIndexed(choiceList) { index, choice ->
                        choice?.let { choiceRes ->
                            ChoicesItem(
                                choice = choiceRes,
                                onClick = {
                                    val expId = cancellationAbResponse.expId ?: ""
                                    val expGroup = cancellationAbResponse.expGroup ?: ""
                                    DtsAnalyticsEvent.cancelReasonDetailCTAPlan(
                                        expId,
                                        expGroup,
                                        cancellationAbResponse.choices?.get(index)?.buttonText ?: "",
                                        choiceRes.title
                                            ?: cancellationAbResponse.choices?.get(index)?.title ?: "",
                                        subTitle,
                                        when (bookingTrackingDetails.tripDetailsButtons?.firstOrNull()?.cancellationContext?.infoText.isNullOrEmpty()) {
                                            true -> "no"
                                            else -> "yes"
                                        },
                                        bookingTrackingDetails.bookingId ?: "",
                                        bookingTrackingDetails.status ?: ""
                                    )
                                    selectedIndex = index
                                },
                                isSelected = (selectedIndex == index)
                            )
                        }
                    }
                }
            }

            Spacer(modifier = Modifier.height(100.dp))

            // The button stays disabled until a row is chosen, and the click handler checks the
            // same condition again.
            Button(
                enabled = selectedIndex >= 0,
                onClick = {
                    if (selectedIndex >= 0) {
                        val expId = cancellationAbResponse?.expId ?: ""
                        val expGroup = cancellationAbResponse?.expGroup ?: ""
                        // The submit event sends the chosen choice's buttonText, title and
                        // subTitle, each empty when null, plus the same info-text flag, booking id
                        // and status as the open event.
                        DtsAnalyticsEvent.cancelReasonDetailCTASubmit(
                            expId,
                            expGroup,
                            cancellationAbResponse?.choices?.get(selectedIndex)?.buttonText
                                ?: "",
                            cancellationAbResponse?.choices?.get(selectedIndex)?.title
                                ?: "",
                            cancellationAbResponse?.choices?.get(selectedIndex)?.subTitle
                                ?: "",
                            when (bookingTrackingDetails.tripDetailsButtons?.firstOrNull()?.cancellationContext?.infoText.isNullOrEmpty()) {
                                true -> "no"
                                else -> "yes"
                            },
                            bookingTrackingDetails.bookingId ?: "",
                            bookingTrackingDetails.status ?: ""
                        )
                        // buttonText is matched as a case-insensitive substring in this order:
                        // "Cancel Trip", then "Wait", then "Find", and anything else last. Only
                        // the first match cancels the booking directly, passing the lower-cased
                        // reason and two empty strings. Every other branch calls
                        // confirmCancelChoice with the choice's action. For example, "Cancel Trip
                        // and Wait" matches the first check and never reaches "Wait".
                        if (cancellationAbResponse?.choices?.get(selectedIndex)?.buttonText
                                ?.contains("Cancel Trip", ignoreCase = true) == true
                        ) {
                            // The user id comes from AppController's userDetails and is empty when
                            // that or its userId is null.
                            viewModel.cancelBooking(
                                AppController.getInstance().userDetails?.userId ?: "",
                                bookingTrackingDetails.bookingId ?: "",
                                subTitle.lowercase(Locale.ROOT),
                                "",
                                ""
                            )
                        } else if (cancellationAbResponse?.choices?.get(selectedIndex)?.buttonText
                                ?.contains("Wait", ignoreCase = true) == true
                        ) {
                            // Only this branch wraps the call in scope.launch; the "Find" and
                            // fallback branches call confirmCancelChoice directly with the same
                            // arguments.
                            scope.launch {
                                viewModel.confirmCancelChoice(
                                    AppController.getInstance().userDetails?.userId ?: "",
                                    bookingTrackingDetails.bookingId ?: "",
                                    cancellationAbResponse.choices?.get(selectedIndex)?.action ?: "",
                                    subTitle.lowercase(Locale.ROOT)
                                )
                            }
                        } else if (cancellationAbResponse?.choices?.get(selectedIndex)?.buttonText
                                ?.contains("Find", ignoreCase = true) == true
                        ) {
                            viewModel.confirmCancelChoice(
                                AppController.getInstance().userDetails?.userId ?: "",
                                bookingTrackingDetails.bookingId ?: "",
                                cancellationAbResponse.choices?.get(selectedIndex)?.action
                                    ?: "",
                                subTitle.lowercase(Locale.ROOT)
                            )
                        } else {
                            viewModel.confirmCancelChoice(
                                AppController.getInstance().userDetails?.userId ?: "",
                                bookingTrackingDetails.bookingId ?: "",
                                cancellationAbResponse?.choices?.get(selectedIndex)?.action
                                    ?: "",
                                subTitle.lowercase(Locale.ROOT)
                            )
                        }
                    }
                },
                shape = AllRounded5,
                border = if (selectedIndex >= 0 &&
                    (cancellationAbResponse?.choices?.get(selectedIndex)?.buttonText ?: "")
                        .contains("cancel trip", ignoreCase = true)
                ) BorderStroke(
                    1.dp,
                    color = red
                ) else null,
                colors = ButtonDefaults.buttonColors(
                    containerColor = when {
                        // Colours follow the same case-insensitive "cancel trip" test. Such a
                        // choice gets a white button with a red 1 dp border and red text. Any
                        // other selection gets black with white text. With no selection the button
                        // uses darkButtonBg with darkTextSecondary text.
                        selectedIndex >= 0 && (cancellationAbResponse?.choices?.get(selectedIndex)?.buttonText ?: "")
                            .contains(
                                "cancel trip", ignoreCase = true
                            ) -> white

                        selectedIndex >= 0 -> black
                        else -> darkButtonBg
                    }
                ),
                contentPadding = PaddingValues(vertical = 14.5f.dp),
                modifier = Modifier
                    .fillMaxWidth()
            ) {
                // The label shows the chosen buttonText (empty if null), or "Choose to Continue"
                // before any choice is made.
                Text(
                    text = when (selectedIndex >= 0) {
                        true -> cancellationAbResponse?.choices?.get(selectedIndex)?.buttonText
                            ?: ""

                        else -> "Choose to Continue"
                    },
                    color = when {
                        selectedIndex >= 0 && (cancellationAbResponse?.choices?.get(selectedIndex)?.buttonText ?: "")
                            .contains(
                                "cancel trip", ignoreCase = true
                            ) -> red

                        selectedIndex >= 0 -> white
                        else -> darkTextSecondary
                    },
                    style = text16Regular
                )
            }
        }
    }
}

/**
 * One selectable row, and its full width is clickable. The title and subtitle are each drawn only
 * when not null or blank, with a 4 dp gap after the title only. The trailing icon is
 * ic_check_circle when isSelected is true and ic_circle_outline otherwise.
 */
@Composable
fun ChoicesItem(choice: Choice, onClick: () -> Unit, isSelected: Boolean) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Column(
            modifier = Modifier.weight(1f)
        ) {
            if (!choice.title.isNullOrBlank()) {
                Text(
                    text = choice.title ?: "",
                    color = black,
                    style = text18Medium
                )

                Spacer(modifier = Modifier.height(4.dp))
            }

            if (!choice.subTitle.isNullOrBlank()) {
                Text(
                    text = choice.subTitle ?: "",
                    color = lightTextSecondary,
                    style = text18Regular
                )
            }

        }
        AsyncImage(
            model = when (isSelected) {
                true -> R.drawable.ic_check_circle

                else -> R.drawable.ic_circle_outline
            },
            contentDescription = "Radio icon",
            modifier = Modifier.size(20.dp),
            placeholder = painterResource(2131232173),
            error = painterResource(2131232173),
            contentScale = ContentScale.Crop
        )
    }
}
