/*
 * Draws the price summary and the submit button's label for the language and pet preference
 * screen. Both read Compose state, so they redraw when the selection flag, the price or the shared
 * preferences change. PriceSummaryItem takes its title and subtitle from the preferences' price
 * details. SubmitButtonLabel picks its text from the selection flags and the button texts held in
 * the same preferences.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import com.gartanex.consumer.clean_arch.presentation.ui.theme.AllRounded5
import com.gartanex.consumer.clean_arch.presentation.ui.theme.black
import com.gartanex.consumer.clean_arch.presentation.ui.theme.darkTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.divider
import com.gartanex.consumer.clean_arch.presentation.ui.theme.lightTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text14Regular
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text16Regular
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text24Medium
import com.gartanex.consumer.clean_arch.presentation.ui.theme.white
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPref

/**
 * Shows the price box when something is selected and a positive price exists,
 * otherwise keeps the same vertical space free.
 */
@Composable
internal fun PriceSummaryItem(
    anySelected: State<Boolean>,
    maxPrice: State<Int?>,
    languagePetPref: MutableState<LanguagePetPref?>
) {
    // This 104dp gap is drawn in every case, before either branch.
    Spacer(modifier = Modifier.height(104.dp))
    // A null price counts as 0, so the box needs both a selection and a price above zero.
    if (anySelected.value && (maxPrice.value ?: 0) > 0) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .border(1.dp, divider, AllRounded5)
                .padding(vertical = 20.dp),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // The price is appended to the title without a separator. For example, title "From "
            // and price 300 give "From 300", and a null title gives just "300".
            Text(
                text = (languagePetPref.value?.priceDetails?.title ?: "") + maxPrice.value,
                color = darkTextPrimary,
                style = text24Medium
            )
            Text(
                text = languagePetPref.value?.priceDetails?.subTitle ?: "",
                modifier = Modifier.padding(top = 8.dp),
                color = black,
                style = text14Regular
            )
        }
    } else {
        // This fixed 90dp gap takes the place of the box when it is hidden.
        Spacer(modifier = Modifier.height(90.dp))
    }
}

/**
 * Text falls back to a fixed prompt when nothing is selected. It uses the selected-state text
 * after a change, and the default text otherwise. It is white only when a selection exists and has
 * changed, which matches when SubmitButton is enabled.
 */
@Composable
fun RowScope.SubmitButtonLabel(anySelected: State<Boolean>, isSelectionChanged: Boolean, languagePetPref: MutableState<LanguagePetPref?>) {
    Text(
        text = when {
            !anySelected.value -> {
                "Make a Choice"
            }

            isSelectionChanged -> {
                // A missing button text shows as an empty string.
                languagePetPref.value?.btnTextSelected ?: ""
            }

            else -> {
                languagePetPref.value?.btnText ?: ""
            }
        },
        style = text16Regular,
        color = if (anySelected.value && isSelectionChanged) {
            white
        } else {
            lightTextPrimary
        }
    )
}
