/*
 * Shows the trip preference modal sheet: a header with a centered title and a close button above a
 * list 55% of the screen tall, holding one language chip row per preference. The public entry
 * point composes nothing until showBottomSheet is true, then hosts the private container in a
 * fully expanded ModalBottomSheet. A swipe or outside tap and the close button both end by setting
 * that flag to false, but the button does so only after the hide animation.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Preference
import com.gartanex.consumer.clean_arch.presentation.ui.theme.darkTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text18Bold
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * Body of the sheet. The list height comes from the screen height, not from the content, so a
 * short list still reserves the full area.
 */
@Composable
private fun LanguagePetPrefCustomisableBottomSheetContainer(
    sheetState: SheetState,
    showSheet: MutableState<Boolean>,
    listItems: List<Preference>,
    detail: Detail,
    viewModel: LanguagePetPrefViewModel,
    bookingTrackingDetails: BookingTrackingDetails
) {
    // Track if pet is selected
    val isPetSelected = remember { mutableStateOf(detail.payload?.preferences?.any { !it.selectedPets.isNullOrEmpty() } ?: false) }
    // Scope bound to this composable. hideBottomSheetContainer suspends, so the click handler has
    // to launch it here, and it is cancelled if the container leaves composition.
    val coroutineScope = rememberCoroutineScope()
    
    val configuration = LocalConfiguration.current
    val screenHeight = configuration.screenHeightDp
    // The screen height in dp times 0.55, e.g. 800 → 440.dp. screenHeightDp is an Int, so the
    // product is a Float before conversion.
    val listHeight = (screenHeight * 0.55f).dp
    
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 0.dp, vertical = 24.dp)
        ) {
            // Header with title and close button
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // It has the same 24dp width as the close button, so SpaceBetween leaves the title
                // centered between two equal-width ends.
                Spacer(modifier = Modifier.width(24.dp))
                
                Text(
                    text = "Inform trip preferences",
                    style = text18Bold,
                    color = darkTextPrimary,
                    textAlign = TextAlign.Center
                )
                
                IconButton(
                    onClick = {
                        coroutineScope.launch {
                            // showSheet turns false only after hide() returns, and that makes
                            // LanguagePetPrefCustomisableBottomSheet drop the whole
                            // ModalBottomSheet.
                            hideBottomSheetContainer(sheetState, showSheet)
                        }
                    },
                    modifier = Modifier
                        .width(24.dp)
                        .height(24.dp)
                ) {
                    Icon(
                        imageVector = Icons.Default.Close,
                        contentDescription = "Close",
                        tint = darkTextPrimary
                    )
                }
            }
            
            Spacer(modifier = Modifier.height(20.dp))
            
            // Scrollable list of preference items
            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(listHeight),
                contentPadding = PaddingValues(horizontal = 24.dp)
            ) {
                // Keys join title and index, so duplicate titles stay unique, e.g. two items
                // titled Language give Language_0 and Language_1. Because the index is part of the
                // key, reordering the list changes the keys.
                itemsIndexed(
                    items = listItems,
                    key = { index, item -> "${item.title}_$index" }
                ) { index, preference ->
                    if (index > 0) {
                        // The 12dp gap goes only between rows: it is skipped for index 0, so
                        // nothing sits above the first preference.
                        Spacer(modifier = Modifier.height(12.dp))
                    }
                    // Every item gets the same isPetSelected state object. It was seeded once by
                    // remember with no key: true when any preference has a non-empty selectedPets,
                    // false when none does or when payload or preferences is null. Later changes
                    // to detail do not reseed it.
                    LanguagePetPreferenceCustomisableListItem(
                        preference = preference,
                        detail = detail,
                        viewModel = viewModel,
                        bookingTrackingDetails = bookingTrackingDetails,
                        isPetSelected = isPetSelected
                    )
                }
            }
        }
    }
}

/**
 * The language and pet preference sheet of the booking tracking screen: the preferences of the
 * upsell [languagePetPrefUpsellDetails] in the sheet body above. Closing it (swipe, outside tap or
 * the close button) clears [showBottomSheet]; [openPlpSection] stays with the caller for the list
 * section the sheet leads to.
 */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
@Composable
fun LanguagePetPrefCustomisableBottomSheet(
    languagePetPrefUpsellDetails: Detail,
    showBottomSheet: MutableState<Boolean>,
    languagePetViewModel: LanguagePetPrefViewModel,
    bookingTrackingDetails: BookingTrackingDetails,
    openPlpSection: MutableState<Boolean>
) {
    // The early return keeps the sheet and its remembered state out of composition while hidden,
    // so each reopening builds a fresh sheet state.
    if (!showBottomSheet.value) return
    // skipPartiallyExpanded = true opens the sheet straight to full height, with no half-expanded
    // stop.
    val sheetState = androidx.compose.material3.rememberModalBottomSheetState(skipPartiallyExpanded = true)
    androidx.compose.material3.ModalBottomSheet(
        onDismissRequest = { showBottomSheet.value = false },
        sheetState = sheetState,
        containerColor = Color.White
    ) {
        // Arguments are positional and must follow the container's parameter order. A null payload
        // or null preferences becomes an empty list, so the sheet then shows only its header.
        LanguagePetPrefCustomisableBottomSheetContainer(
            sheetState,
            showBottomSheet,
            languagePetPrefUpsellDetails.payload?.preferences.orEmpty(),
            languagePetPrefUpsellDetails,
            languagePetViewModel,
            bookingTrackingDetails
        )
    }
}
