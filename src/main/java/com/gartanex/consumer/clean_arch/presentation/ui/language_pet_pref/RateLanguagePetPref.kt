package com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.gartanex.consumer.model.rest.dalreRio.OtherServices

/**
 * The add-on services of a past booking (language or pet preference ...), one row each: its name
 * and, when it still wants a rating, a "Rate" action; a service already rated shows its rating.
 * Tapping a row that can be rated hands that service to [onItemClick].
 */
@Composable
fun RateLanguagePetPref(onItemClick: (OtherServices) -> Unit, ratingServices: ArrayList<OtherServices>) {
    Column(modifier = Modifier.fillMaxWidth(), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        // An empty list draws an empty column.
        ratingServices.forEach { service ->
            val canRate = service.addRating == true
            // Clickable before padding makes the whole card the tap area; rows that cannot be
            // rated take no taps.
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(Color.White, RoundedCornerShape(8.dp))
                    .clickable(enabled = canRate) { onItemClick(service) }
                    .padding(horizontal = 16.dp, vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.SpaceBetween
            ) {
                // A null name shows as empty text.
                Text(text = service.name.orEmpty(), style = TextStyle(color = Color(0xFF09081A), fontSize = 14.sp))
                val rating = service.rating
                // Rating is offered before a rating is shown; e.g. rating 4 with addRating false
                // gives "★ 4", and neither gives empty text so the row keeps its layout.
                Text(
                    text = if (canRate) "Rate" else if (rating != null) "★ $rating" else "",
                    style = TextStyle(color = Color(0xFF009D61), fontSize = 13.sp)
                )
            }
        }
    }
}
