/*
 * Renders one preference's selected languages as a horizontally scrolling row of green chips, each
 * holding an icon and the language name. The sheet container in BottomSheetItemsKey composes one
 * such row per preference. Each chip's key and edge padding are derived from its position in
 * selectedLanguages.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import coil.compose.AsyncImage
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Preference
import com.gartanex.consumer.clean_arch.presentation.ui.theme.AllRounded100
import com.gartanex.consumer.clean_arch.presentation.ui.theme.darkTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.lightGreenTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text12Regular
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail

/**
 * List item showing the selected languages of a preference as a horizontal row of chips.
 */
@Composable
fun LanguagePetPreferenceCustomisableListItem(
    preference: Preference,
    detail: Detail,
    viewModel: LanguagePetPrefViewModel,
    bookingTrackingDetails: BookingTrackingDetails,
    isPetSelected: MutableState<Boolean>
) {
    // LazyRow composes only the chips in view, so a long language list scrolls sideways instead of
    // wrapping. A null or empty selectedLanguages gives a row with no chips.
    LazyRow(modifier = Modifier.fillMaxWidth()) {
        // Keys join the language and its index, so repeated languages stay distinct, e.g. English
        // twice gives English_0 and English_1. Padding is applied before background, so the 16dp
        // edge space stays outside the green chip. A list with a single language gets both edges
        // on its one chip.
        itemsIndexed(
            items = preference.selectedLanguages.orEmpty(),
            key = { index, language -> "${language}_$index" }
        ) { index, selectedOption ->
            // The first and last chips get extra padding at the outer edge
            Row(
                modifier =
                    Modifier
                        .wrapContentWidth()
                        .padding(
                            start = if (index == 0) 16.dp else 0.dp,
                            top = 0.dp,
                            end = if (preference.selectedLanguages.orEmpty().lastIndex == index) 16.dp else 0.dp,
                            bottom = 0.dp,
                        ).background(lightGreenTextPrimary, AllRounded100),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // Drawable icon, with one drawable as both placeholder and error image
                AsyncImage(
                    model = 2131231936,
                    contentDescription = "Selected language",
                    modifier =
                        Modifier
                            .padding(horizontal = 10.dp, vertical = 6.dp)
                            .size(18.dp),
                    placeholder = painterResource(id = 2131232173),
                    error = painterResource(id = 2131232173),
                    contentScale = ContentScale.Crop,
                )
                // A null entry still shows the icon chip, with an empty label. The 10dp end
                // padding mirrors the icon's 10dp start padding, so the chip looks balanced.
                Text(
                    text = selectedOption ?: "",
                    modifier =
                        Modifier
                            .align(Alignment.CenterVertically)
                            .padding(end = 10.dp),
                    color = darkTextPrimary,
                    style = text12Regular,
                )
            }
        }
    }
}
