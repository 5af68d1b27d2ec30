/*
 * Draws the preference card from a booking detail and its payload. The detail's own title,
 * subtitle and button text take precedence over the payload's. Each preference in the payload
 * becomes a row drawn by PreferenceRow. A tap on any row or on the button makes the same
 * viewModel.openSheet call.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.viewmodel.dts.BookingTrackingViewModel
import coil.compose.AsyncImage
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Preference
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail

/**
 * These are text colours and the chip fill shared by the card and PreferenceRow; green colours
 * both the button text and the chip text.
 */
private val textDark = Color(0xFF09081A)
private val textGrey = Color(0xFF61616C)
private val green = Color(0xFF009D61)
private val chipGreen = Color(0xFFE6F5EF)

/**
 * The language and pet preferences card of the booking tracking screen (row [position]): the
 * card's title, and for each preference its title with the languages or pets chosen so far. The
 * card's button (or a tap on a preference) sets [showSheet] through [viewModel], which opens the
 * preference sheet of the booking.
 */
@Composable
fun LanguagePetPrefComponents(
    trackingDetails: BookingTrackingDetails,
    detail: Detail,
    position: Int,
    showSheet: MutableState<Boolean>,
    viewModel: LanguagePetPrefViewModel,
    trackingViewModel: BookingTrackingViewModel
) {
    // payload may be null and every read through it falls back, so a detail without a payload
    // still draws its own title, subtitle and button.
    val payload = detail.payload
    // Modifier order matters here. The first padding is a margin outside the white rounded
    // background, and the second is space inside it, so the card sits 16dp in from the screen
    // edges with 16dp above and below its content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .padding(vertical = 16.dp),
        verticalArrangement = Arrangement.spacedBy(10.dp)
    ) {
        // The title falls back from the detail to the payload and then to an empty string, so the
        // text is drawn even when both are null.
        Text(
            text = detail.title ?: payload?.title.orEmpty(),
            modifier = Modifier.padding(horizontal = 16.dp),
            style = TextStyle(color = textDark, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.dts_roboto_700)))
        )
        val subTitle = detail.subTitle ?: payload?.subTitle
        // The subtitle, like the button below, is left out entirely when null or empty, so
        // spacedBy adds no empty gap for it.
        if (!subTitle.isNullOrEmpty()) {
            Text(text = subTitle, modifier = Modifier.padding(horizontal = 16.dp), style = TextStyle(color = textGrey, fontSize = 12.sp))
        }
        // A null preference list draws no rows, and each row opens the same sheet whichever
        // preference was tapped.
        payload?.preferences.orEmpty().forEach { preference ->
            PreferenceRow(preference) { viewModel.openSheet() }
        }
        val buttonText = detail.btnText ?: payload?.btnText
        if (!buttonText.isNullOrEmpty()) {
            Text(
                text = buttonText,
                modifier = Modifier
                    .padding(horizontal = 16.dp)
                    .clickable { viewModel.openSheet() },
                style = TextStyle(color = green, fontSize = 13.sp, fontFamily = FontFamily(Font(R.font.dts_roboto_700)))
            )
        }
    }
}

/** One preference: its icon and title, and the chosen languages or pets as chips. */
@Composable
private fun PreferenceRow(preference: Preference, onClick: () -> Unit) {
    // clickable comes before padding, so the tap area covers the 16dp side insets as well as the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .clickable(onClick = onClick)
            .padding(horizontal = 16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The icon is drawn only for a non-empty URL; without it the title starts at the row's
            // left edge.
            if (!preference.iconUrl.isNullOrEmpty()) {
                AsyncImage(model = preference.iconUrl, contentDescription = null, modifier = Modifier.size(20.dp))
            }
            // The title falls back to the preference's description, then to an empty string.
            Text(text = preference.title ?: preference.description.orEmpty(), style = TextStyle(color = textDark, fontSize = 13.sp))
        }
        // Languages come first, then pets, with nulls dropped; for example, languages [Hindi,
        // null] and pets [Dog] give the chips Hindi and Dog, and no chosen option means no chip
        // row at all.
        val chosen = (preference.selectedLanguages.orEmpty() + preference.selectedPets.orEmpty()).filterNotNull()
        if (chosen.isNotEmpty()) {
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                chosen.forEach { option ->
                    Text(
                        text = option,
                        modifier = Modifier
                            .background(chipGreen, RoundedCornerShape(100.dp))
                            .padding(horizontal = 10.dp, vertical = 4.dp),
                        style = TextStyle(color = green, fontSize = 12.sp)
                    )
                }
            }
        }
    }
}
