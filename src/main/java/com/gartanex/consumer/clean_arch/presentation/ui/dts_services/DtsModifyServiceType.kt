/*
 * Drives an upgrade-to-Plus flow for a tracked booking in two phases, each observed from a view
 * model state flow. A successful fetch result carrying a ChangeServiceTypeResponse is stored and
 * opens a confirmation dialog. The dialog's button sends a ChangeServiceType intent, and the
 * progress of that request arrives on the second flow, which closes the dialog and reports the
 * outcome. The outer composable owns showDialog, isLoading and the stored response, and it passes
 * the first two into the dialog as MutableState so both sides write the same holders.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.TextUnitType
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.compose.ui.zIndex
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.common.DuProgressLoader
import com.gartanex.consumer.clean_arch.data.model.dts.ChangeServiceTypeResponse
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsIntent
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsState
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent

import logging.AppLogger

import app.viewmodel.dts.BookingTrackingViewModel

/**
 * The fetch result (collected as fetchState) opens the dialog, and the upgrade result (collected
 * as upgradeState) closes it and reports the outcome. onDismissLoader runs once the fetch succeeds
 * or fails, so a loader started by the caller can be hidden. onModificationSuccess runs only when
 * the upgrade succeeds with a ChangeServiceTypeResponse. source is only passed through to the
 * analytics event.
 */
@Composable
fun DtsModifyServiceType(
    viewModel: BookingTrackingViewModel,
    trackingDetails: BookingTrackingDetails,
    onDismissLoader: () -> Unit,
    source: String,
    onModificationSuccess: () -> Unit,
) {
    // No initial value is passed, so both are StateFlows. Collection pauses while the lifecycle is
    // below STARTED and resumes from the latest value.
    val fetchState by viewModel.upsertState.collectAsStateWithLifecycle()
    val upgradeState by viewModel.deleteContactState.collectAsStateWithLifecycle()

    // remember keeps these holders across recompositions but not after this composable leaves the
    // composition. showDialog and isLoading are handed to the dialog as the same MutableState
    // objects.
    var showDialog = remember { mutableStateOf(false) }
    var isLoading = remember { mutableStateOf(false) }

    // Holds the fetched response whose message the dialog shows; the effect at the end clears it
    // whenever showDialog turns false.
    var fetchedResponse = remember { mutableStateOf<ChangeServiceTypeResponse?>(null) }
    val context = LocalContext.current
    // The effect restarts, cancelling any earlier run, only when fetchState changes by equality; a
    // new value equal to the current one does not rerun it.
    LaunchedEffect(fetchState) {
        AppLogger.debug("DtsService::: LaunchedEffect called ${fetchState.toString()}")
        when (fetchState) {
            is ModifyDtsState.Loading -> {
            }

            is ModifyDtsState.Success<*> -> {
                // showDialog turns true for any Success, but the dialog composes only once
                // fetchedResponse is set below. A Success carrying another data type therefore
                // shows nothing and skips the analytics and the reset.
                showDialog.value = true
                onDismissLoader.invoke()
                // The explicit cast is needed because fetchState is a delegated property, which
                // Kotlin cannot smart-cast after the is check.
                val state = fetchState as ModifyDtsState.Success<*>
                val data = state.data
                if (data is ChangeServiceTypeResponse) {
                    fetchedResponse.value = data
                    // The trip label comes from heading, compared ignoring case. "One" gives
                    // oneway and "ROUND" gives roundtrip; anything else, including a null heading
                    // read as "", gives outstation. bookingId must be non-null here or !! throws
                    // inside the effect.
                    DtsAnalyticsEvent.dtsPopupShown(
                        "UpgradeToPlus",
                        trackingDetails.bookingId!!,
                        trackingDetails.status ?: "",
                        if (trackingDetails.heading.orEmpty().equals("one", true)) {
                            "oneway"
                        } else if (trackingDetails.heading.orEmpty().equals("round", true)) {
                            "roundtrip"
                        } else {
                            "outstation"
                        },
                        trackingDetails.driverState ?: "",
                        source,
                    )
                    // The dialog's visibility depends on showDialog and fetchedResponse rather
                    // than fetchState, so a later non-result fetchState leaves it open.
                    viewModel.resetChangeServiceState()
                }

            }

            is ModifyDtsState.Error -> {
                // A failed fetch keeps the dialog closed, shows the message in an alert with an
                // Okay button, hides the caller's loader and resets the state.
                showDialog.value = false
                val state = fetchState as ModifyDtsState.Error
                AppUtils.showFocusedAlertMessage(
                    context,
                    state.message, btnText = "Okay"
                )
                onDismissLoader.invoke()
                viewModel.resetChangeServiceState()
            }

            else -> {}
        }
    }
    // Tracks the upgrade request sent from the dialog button and drives isLoading, which switches
    // that button between its label and the loader.
    LaunchedEffect(upgradeState) {
        when (upgradeState) {
            is ModifyDtsState.Loading -> {
                isLoading.value = true
                // Show loading UI
            }

            is ModifyDtsState.Success<*> -> {
                // On any Success the dialog closes and loading stops. The caller callback and the
                // alert with the server message run only when the data is a
                // ChangeServiceTypeResponse.
                isLoading.value = false
                showDialog.value = false
                val state = upgradeState as ModifyDtsState.Success<*>
                val data = state.data
                if (data is ChangeServiceTypeResponse) {
                    onModificationSuccess.invoke()
                    AppUtils.showFocusedAlertMessage(
                        context,
                        data.message,
                        btnText = "Okay"
                    )
                }
                // On every Success, booking details are refetched and then the upgrade state is
                // reset, after the callback and alert.
                viewModel.triggerFetchBookingDetailsApi()
                viewModel.resetChangeBookingTypeState()
            }

            is ModifyDtsState.Error -> {
                // An error lowers both flags, so the dialog closes with its loader off, and the
                // message is shown in an alert.
                showDialog.value = false
                isLoading.value = false
                val state = upgradeState as ModifyDtsState.Error
                AppUtils.showFocusedAlertMessage(
                    context,
                    state.message, btnText = "Okay"
                )
            }

            else -> {}
        }
    }

    // Both checks are needed because showDialog can be true before a response is stored, and the
    // non-null check is what makes the !! below hold.
    if (showDialog.value && fetchedResponse.value != null) {
        UpgradeToPlusDialog(
            showDialog = showDialog,
            isLoading = isLoading,
            viewModel = viewModel,
            trackingDetails = trackingDetails,
            changeServiceTypeResponse = fetchedResponse.value!!
        )
    }
    // Clearing the response on close means the dialog can reopen only after a new fetch Success
    // stores a fresh response, even if showDialog is set true again.
    LaunchedEffect(showDialog.value) {
        if (!showDialog.value) {
            fetchedResponse.value = null
        }
    }
}

/**
 * Builds the upgrade prompt as a full-width dialog: a white card, plus a dismiss icon drawn over
 * the card's top-right corner. It never reads the view model's states. It only writes showDialog
 * and isLoading, which the parent's effects also write, and it sends the upgrade intent.
 */
@Composable
private fun UpgradeToPlusDialog(
    showDialog: MutableState<Boolean>,
    isLoading: MutableState<Boolean>,
    viewModel: BookingTrackingViewModel,
    trackingDetails: BookingTrackingDetails,
    changeServiceTypeResponse: ChangeServiceTypeResponse,
) {
    // Back press and outside taps both reach onDismissRequest, which hides the dialog and calls
    // resetChangeServiceState. usePlatformDefaultWidth = false lets fillMaxWidth use the window
    // width instead of the platform's dialog width.
    Dialog(
        onDismissRequest = {
            showDialog.value = false
            viewModel.resetChangeServiceState()
        },
        properties = DialogProperties(
            usePlatformDefaultWidth = false
        )
    ) {
        // The outer Box has no padding, so its top-right corner lies 24dp to the right of the
        // card's edge; the dismiss icon is aligned to it.
        Box(modifier = Modifier.fillMaxWidth()) {
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = 24.dp)
                    .background(Color.White, RoundedCornerShape(10.dp))
            ) {
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Center
                ) {
                    Image(
                        painter = painterResource(id = R.drawable.image_upgrade_plus_driver),
                        contentDescription = "Driver Icon",
                        modifier = Modifier
                            .padding(top = 32.dp)
                            .size(78.dp)
                            .align(Alignment.CenterHorizontally),
                        contentScale = ContentScale.Fit
                    )
                    Text(
                        text = "Upgrade to Plus Driver?",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 16.dp,
                                top = 16.dp,
                                end = 16.dp
                            ),
                        style = TextStyle(
                            color = Color(0xFF09081A),
                            fontSize = TextUnit(16f, TextUnitType.Sp),
                            lineHeight = TextUnit(
                                19f, TextUnitType.Sp
                            ),
                            fontFamily =   FontFamily(Font(R.font.dts_roboto_700)),
                            textAlign = TextAlign.Center
                        )
                    )
                    Text(
                        text = "Assured top-rated, verified, reviews and tenured drivers with best-in-class skills",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 30.dp,
                                top = 8.dp,
                                end = 30.dp
                            ),
                        style = TextStyle(
                            color = Color(0xFF61616C),
                            fontSize = TextUnit(12f, TextUnitType.Sp),
                            lineHeight = TextUnit(
                                15f, TextUnitType.Sp
                            ),
                            fontFamily =   FontFamily(Font(R.font.dts_roboto_regular)),
                            textAlign = TextAlign.Center
                        )
                    )
                    // A null message renders as empty text, but the 20dp top padding still
                    // applies.
                    Text(
                        text = changeServiceTypeResponse.message ?: "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(
                                start = 30.dp,
                                top = 20.dp,
                                end = 30.dp
                            ),
                        style = TextStyle(
                            color = Color(0xFF61616C),
                            fontSize = TextUnit(12f, TextUnitType.Sp),
                            lineHeight = TextUnit(
                                15f, TextUnitType.Sp
                            ),
                            fontFamily =   FontFamily(Font(R.font.dts_roboto_regular)),
                            textAlign = TextAlign.Center
                        )
                    )
                    val shape: Shape = RoundedCornerShape(5.dp)
                    val paddingValues = PaddingValues(vertical = 11.dp)
                    val contentPadding: PaddingValues = paddingValues
                    // Setting isLoading before sending the intent swaps the label for the loader
                    // at once. Only the parent's upgradeState effect clears it, on Success or
                    // Error. bookingId must be non-null or !! throws on tap.
                    Button(
                        onClick = {
                            isLoading.value = true
                            viewModel.sendIntent(
                                ModifyDtsIntent.ChangeServiceType(
                                    trackingDetails.bookingId!!
                                )
                            )
                        },
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
                        shape = shape,
                        enabled = true,
                        colors = ButtonDefaults.buttonColors(
                            containerColor = Color(0xFF009D61),
                            contentColor = Color.White
                        ),
                        contentPadding = contentPadding,
                        interactionSource = remember { MutableInteractionSource() }
                    ) {
                        Box(
                            modifier = Modifier.fillMaxWidth(),
                            contentAlignment = Alignment.Center
                        ) {
                            // isLoading is read here, inside the button content, so only this part
                            // needs to recompose when the flag changes.
                            if (isLoading.value) {
                                DuProgressLoader(
                                    animationRes = R.raw.confirm_loader,
                                    Modifier.size(24.dp)
                                )
                            } else {
                                Text(
                                    text = "Upgrade to Plus Driver",
                                    modifier = Modifier,
                                    style = TextStyle(
                                        color = Color.White,
                                        fontFamily =   FontFamily(Font(R.font.dts_roboto_semibold)),
                                        fontSize = TextUnit(14f, TextUnitType.Sp)
                                    ),
                                )
                            }
                        }
                    }
                }
            }
            // Worked numbers for the offset, with size 24dp: TopEnd alignment puts the icon's
            // centre 12dp inside the outer Box's top-right corner. The -12dp offsets move that
            // centre to the top edge, 24dp from the right, which is exactly the card's corner
            // because the card is inset 24dp. clickable comes after offset, so the tap area moves
            // with the icon.
            val image = painterResource(id = R.drawable.dts_ic_cross_light_grey)
            val dismissSize = 24.dp
            // Shifted by half its size so it overlaps the card's corner
            Image(
                painter = image,
                contentDescription = "Dismiss Icon",
                modifier = Modifier
                    .size(dismissSize)
                    .align(Alignment.TopEnd)
                    .offset(x = -dismissSize / 2, y = -dismissSize / 2)
                    .zIndex(1f)
                    .clickable {
                        // This path only hides the dialog; the parent's effect then clears
                        // fetchedResponse, but resetChangeServiceState is not called here.
                        showDialog.value = false
                    },
            )
        }
    }
}
