/*
 * Runs the car type change as a dialog holding two chip rows and an Update button. The selections
 * live in remembered state seeded from the trip's isSelected flags. Update sends
 * ModifyDtsIntent.ChangeCarType with the chosen slugs and sets isLoading. A LaunchedEffect on the
 * view model's deleteContactState acts on Success or Error only while that flag is set. On success
 * it reports the names, closes the dialog and asks the view model to refetch the booking, so the
 * screen shows the server's data.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.dts_services

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.common.DuProgressLoader
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsIntent
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsState
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.CarType
import com.gartanex.consumer.model.dts.GearType
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.misc.AppUtils

private val selectedGreen = Color(0xFF009D61)
private val borderGrey = Color(0xFFE0E0E4)
private val textDark = Color(0xFF09081A)

/**
 * The car type popup of the trip details card: the car types and the gear types of the trip, the
 * ones the booking has preselected. "Update" sends the change for the booking; when it succeeds
 * [onChange] gets the new car and gear type names and the popup closes. An error shows an alert
 * and leaves the popup open.
 */
@Composable
fun DtsModifyCarType(
    bookingViewModel: BookingTrackingViewModel,
    bookingTrackingResponse: BookingTrackingDetails,
    tripDetails: TripDetail,
    showPopup: MutableState<Boolean>,
    onChange: (String, String) -> Unit
) {
    // The early return skips the remember calls, so their state is dropped while the popup is
    // closed; reopening seeds the selection from the flags again.
    if (!showPopup.value) return
    val context = LocalContext.current
    val carTypes = tripDetails.carTypes.orEmpty()
    val gearTypes = tripDetails.gearTypes.orEmpty()
    // Only an item whose isSelected is exactly true counts, and a null flag does not. If none is
    // flagged, the selection stays null, which keeps Update disabled for cars; a null gear type
    // sends an empty slug.
    val selectedCarType = remember { mutableStateOf(carTypes.firstOrNull { it.isSelected == true }) }
    val selectedGearType = remember { mutableStateOf(gearTypes.firstOrNull { it.isSelected == true }) }
    val isLoading = remember { mutableStateOf(false) }
    val lazyListState = rememberLazyListState()
    // Collected only while the lifecycle is at least STARTED; each new value restarts the effect
    // below.
    val changeState by bookingViewModel.deleteContactState.collectAsStateWithLifecycle()

    // Only a result of the request sent from this popup is handled.
    LaunchedEffect(changeState) {
        // isLoading is true only after this popup sent a request, so a Success or Error already
        // present when the popup opens is ignored.
        if (!isLoading.value) return@LaunchedEffect
        when (val state = changeState) {
            is ModifyDtsState.Success<*> -> {
                isLoading.value = false
                // Names, not slugs, go back to the caller, read from the current selection; a null
                // name is sent as "".
                onChange(selectedCarType.value?.name.orEmpty(), selectedGearType.value?.name.orEmpty())
                showPopup.value = false
                bookingViewModel.triggerFetchBookingDetailsApi()
            }
            is ModifyDtsState.Error -> {
                isLoading.value = false
                // isLoading goes back to false first, so the button is enabled again and the user
                // can retry with the same choices.
                AppUtils.showFocusedAlertMessage(context, state.message)
            }
            else -> {}
        }
    }

    // Closing the dialog, even mid-request, removes the LaunchedEffect, so a result that arrives
    // later is not handled here.
    Dialog(onDismissRequest = { showPopup.value = false }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(12.dp)
        ) {
            Text(
                text = tripDetails.title ?: "Car type",
                style = TextStyle(color = textDark, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.dts_roboto_700)))
            )
            if (carTypes.isNotEmpty()) {
                // The car row shares lazyListState with its chips so that a chip can scroll the
                // row.
                LazyRow(state = lazyListState, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(carTypes.size, itemContent = CarTypeItemContent(carTypes, tripDetails, selectedCarType, lazyListState))
                }
            }
            if (gearTypes.isNotEmpty()) {
                LazyRow(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                    items(gearTypes.size, itemContent = GearTypeItemContent(gearTypes, selectedGearType))
                }
            }
            // With no booking id the click does nothing and isLoading stays false. Setting
            // isLoading before sending disables the button, which keeps a second request from
            // going out.
            Button(
                onClick = {
                    val bookingId = bookingTrackingResponse.bookingId ?: return@Button
                    isLoading.value = true
                    bookingViewModel.sendIntent(
                        ModifyDtsIntent.ChangeCarType(
                            bookingId,
                            selectedGearType.value?.slug.orEmpty(),
                            selectedCarType.value?.slug.orEmpty()
                        )
                    )
                },
                enabled = !isLoading.value && selectedCarType.value != null,
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = selectedGreen, contentColor = Color.White)
            ) {
                // The progress animation takes the label's place while waiting, centred across the
                // full button width.
                Box(modifier = Modifier.fillMaxWidth(), contentAlignment = Alignment.Center) {
                    if (isLoading.value) {
                        DuProgressLoader(R.raw.confirm_loader, Modifier.size(24.dp))
                    } else {
                        // The label falls back to "Update" when the trip gives no button text.
                        Text(text = tripDetails.btnText ?: "Update", color = Color.White)
                    }
                }
            }
        }
    }
}

/**
 * One car type chip of the popup; tapping it selects it. The chips after the first are spaced by
 * the row; the last one scrolls fully into view when picked.
 */
@Composable
fun CarTypeItemContainer(
    carType: CarType,
    isLastItem: Boolean,
    selectedItem: MutableState<CarType?>,
    list: List<CarType>,
    lazyListState: LazyListState,
    index: Int
) {
    // Chips match by slug, not by object, so an equal-slug copy counts as selected. Two items with
    // null slugs also compare equal.
    val selected = selectedItem.value?.slug == carType.slug
    // The last chip scrolls to the final index; every other chip scrolls to its own index.
    val scrollTarget = if (isLastItem) list.size - 1 else index
    // This is keyed on selected, so it also runs on first composition for a preselected chip,
    // which is scrolled into view when the popup opens.
    LaunchedEffect(selected) {
        if (selected) lazyListState.animateScrollToItem(scrollTarget)
    }
    TypeChip(text = carType.name.orEmpty(), subText = carType.value, selected = selected) {
        selectedItem.value = carType
    }
}

/** One gear type chip of the popup; tapping it selects it. */
@Composable
fun GearTypeItemContainer(gearType: GearType, selectedGearType: MutableState<GearType?>) {
    // Matched by slug like the car chips; the gear row has no scroll state, so picking a gear chip
    // does not move the row.
    val selected = selectedGearType.value?.slug == gearType.slug
    TypeChip(text = gearType.name.orEmpty(), subText = gearType.value, selected = selected) {
        selectedGearType.value = gearType
    }
}

@Composable
private fun TypeChip(text: String, subText: String?, selected: Boolean, onClick: () -> Unit) {
    // Selection shows only through the green border and title colour. The clickable sits inside
    // the border, so the whole bordered box, padding included, takes the tap.
    Column(
        modifier = Modifier
            .border(BorderStroke(1.dp, if (selected) selectedGreen else borderGrey), RoundedCornerShape(8.dp))
            .clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 8.dp),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(text = text, style = TextStyle(color = if (selected) selectedGreen else textDark, fontSize = 14.sp, textAlign = TextAlign.Center))
        if (!subText.isNullOrEmpty()) {
            // The second line appears only when the item has a non-empty value.
            Text(text = subText, style = TextStyle(color = Color(0xFF61616C), fontSize = 12.sp, textAlign = TextAlign.Center))
        }
    }
}
