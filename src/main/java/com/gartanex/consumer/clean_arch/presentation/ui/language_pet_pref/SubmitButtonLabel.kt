/*
 * Renders the submit button that sends the current language or pet choice for a booking through
 * the view model. It is enabled and green only when a selection exists and differs from the
 * starting state. A tap then builds one post intent, with mode-dependent fields, from the booking,
 * the current user and the selection state.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import com.gartanex.consumer.clean_arch.presentation.ui.theme.AllRounded5
import com.gartanex.consumer.clean_arch.presentation.ui.theme.darkGreenTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.divider
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPref
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefIntent
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails

/**
 * Button that posts the chosen languages or pets for the booking.
 */
@Composable
internal fun SubmitButton(
    anySelected: State<Boolean>,
    isSelectionChanged: Boolean,
    viewModel: LanguagePetPrefViewModel,
    trackingDetails: BookingTrackingDetails,
    usePets: Boolean,
    selectedLanguageIds: State<String>,
    languagePetPref: MutableState<LanguagePetPref?>,
    selectedPets: State<List<Pair<String, String>>>
) {
    // This fixed gap separates the button from the content above.
    Spacer(modifier = Modifier.height(24.dp))
    Button(
        onClick = {
            if (anySelected.value && isSelectionChanged) {
                // A missing booking, user or rule id is sent as an empty string. In pet mode the
                // language slot is blank and selectedLanguageIds goes to the later slot. Cat and
                // dog names come from the pairs keyed "cat_name" and "dog_name", or empty if
                // absent. Language mode sends both names as empty strings.
                viewModel.handleIntent(
                    LanguagePetPrefIntent.PostLanguagePetDetails(
                        trackingDetails.bookingId ?: "",
                        AppController.getInstance().user?.userId ?: "",
                        if (usePets) "pet" else "language",
                        if (usePets) "" else selectedLanguageIds.value,
                        languagePetPref.value?.ruleId?.toString() ?: "",
                        if (usePets) selectedLanguageIds.value else "",
                        if (usePets) selectedPets.value.firstOrNull { pet ->
                            pet.first == "cat_name"
                        }?.second ?: "" else "",
                        if (usePets) selectedPets.value.firstOrNull { pet ->
                            pet.first == "dog_name"
                        }?.second ?: "" else ""
                    )
                )
            }
        },
        modifier = Modifier.fillMaxWidth(),
        enabled = anySelected.value && isSelectionChanged,
        shape = AllRounded5,
        colors = ButtonDefaults.buttonColors(
            containerColor = if (anySelected.value && isSelectionChanged) {
                // The green fill appears only when the button is enabled. Otherwise the divider
                // colour is used.
                darkGreenTextPrimary
            } else {
                divider
            }
        ),
        contentPadding = PaddingValues(
            vertical = 14.5.dp
        )
    ) {
        // The label receives the same flags, so its text colour follows the button's enabled
        // state.
        SubmitButtonLabel(anySelected, isSelectionChanged, languagePetPref)
    }
}
