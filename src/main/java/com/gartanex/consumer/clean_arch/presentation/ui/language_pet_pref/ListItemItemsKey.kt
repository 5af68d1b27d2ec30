/*
 * Lays out the language selection sheet body: a header row with a start-aligned title and a close
 * button, then a list 62% of the screen tall. The list's single item shows the current
 * preference's title and description above a divider. The close button goes through
 * hideLanguagesSheet, which finishes the hide animation before clearing showLanguagesSheet. The
 * title and description come from the shared languagePetPref state, so setting its value elsewhere
 * updates the header in place.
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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.SheetState
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.dp
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPref
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.Preference
import com.gartanex.consumer.clean_arch.presentation.ui.theme.darkTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.divider
import com.gartanex.consumer.clean_arch.presentation.ui.theme.lightTextPrimary
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text16Regular
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text18Bold
import com.gartanex.consumer.clean_arch.presentation.ui.theme.text20Bold
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * The caller owns sheetState and showLanguagesSheet. This composable only reads languagePetPref
 * and never writes it.
 */
@Composable
private fun LanguagePrefListBottomSheet(
    sheetState: SheetState,
    showLanguagesSheet: MutableState<Boolean>,
    languagePetPref: MutableState<LanguagePetPref?>,
    preference: Preference,
    detail: Detail,
    viewModel: LanguagePetPrefViewModel,
    bookingTrackingDetails: BookingTrackingDetails
) {
    Surface(
        modifier = Modifier.fillMaxWidth(),
        color = Color.White,
        shape = RoundedCornerShape(topStart = 24.dp, topEnd = 24.dp)
    ) {
        // The 24dp horizontal padding sits on this Column, so the header and the list share it and
        // the LazyColumn below needs no content padding of its own.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 24.dp, vertical = 24.dp)
        ) {
            // Header with title and close button
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // No spacer comes before the title, so unlike the trip preferences sheet it sits
                // at the start rather than centered, with the close button at the far end.
                Text(
                    text = "Select from the following languages",
                    style = text18Bold,
                    color = darkTextPrimary
                )

                // The scope is created inside the Row's content and lives as long as this header
                // stays composed. hideLanguagesSheet suspends, so the click has to launch it here.
                val scope = rememberCoroutineScope()
                IconButton(
                    onClick = {
                        scope.launch {
                            // This is the path that runs the hide animation, and the flag is
                            // cleared only after it completes.
                            hideLanguagesSheet(sheetState, showLanguagesSheet)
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

            // Scrollable list of items
            val configuration = LocalConfiguration.current
            val screenHeight = configuration.screenHeightDp
            // 62% of the screen height in dp, e.g. 800 → 496.dp, fixed however many items the list
            // holds.
            val listHeight = (screenHeight * 0.62f).dp

            LazyColumn(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(listHeight),
                contentPadding = PaddingValues(0.dp)
            ) {
                // Title and description of the current preference, followed by a divider
                item {
                    // languagePetPref.value is read inside the item, so this text follows state
                    // changes. A null state shows an empty title and description.
                    Text(
                        text = languagePetPref.value?.title ?: "",
                        color = darkTextPrimary,
                        style = text20Bold,
                    )
                    Spacer(modifier = Modifier.height(10.dp))
                    Text(
                        text = languagePetPref.value?.description ?: "",
                        color = lightTextPrimary,
                        style = text16Regular,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                    HorizontalDivider(
                        thickness = 1.dp,
                        color = divider,
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }
            }
        }
    }
}
