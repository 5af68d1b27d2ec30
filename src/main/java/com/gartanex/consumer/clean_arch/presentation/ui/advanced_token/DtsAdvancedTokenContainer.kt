/*
 * Draws the advance token card as a header row and an expandable body. The header holds an
 * optional icon, a title and subtitle column that takes the spare width, and the amount. The body
 * adds the description, refund bullets and the refunds link only while expanded.value is true. The
 * caller owns that state, and a clickable on the whole card flips it. parseColor turns the
 * server's hex colour for the subtitle into a Color, or null so that grey is used.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.advanced_token

import android.content.Intent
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
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import app.viewmodel.dts.BookingTrackingViewModel
import coil.compose.AsyncImage
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail

/**
 * Private to this file, so these names do not clash with the same ones in
 * DtsAdvancedTokenBottomSheet.kt.
 */
private val textDark = Color(0xFF09081A)
private val textGrey = Color(0xFF61616C)
private val green = Color(0xFF009D61)

/**
 * The advance token card of the booking tracking screen (row [position] of the trip details): the
 * token amount with its title and note. Tapping the card expands it to the refund policy and a
 * link to the refunds screen of the booking; tapping again collapses it. [expanded] is kept by the
 * row's holder.
 */
@Composable
fun DtsAdvancedTokenContainer(
    detail: Detail,
    expanded: MutableState<Boolean>,
    viewModel: BookingTrackingViewModel,
    trackingDetails: BookingTrackingDetails,
    position: Int
) {
    val context = LocalContext.current
    val payload = detail.payload
    val token = payload?.tokenAmountDetails
    // The outer padding acts as a margin outside the white background. The clickable comes after
    // the background, so taps count only on the card itself. The inner padding then insets the
    // content.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .background(Color.White, RoundedCornerShape(8.dp))
            .clickable { expanded.value = !expanded.value }
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(6.dp)
    ) {
        Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // The detail's icon comes first and the payload's is the fallback. Nothing is drawn
            // for null or empty, and a null contentDescription marks the icon as decorative.
            val icon = detail.iconUrl ?: payload?.iconUrl
            if (!icon.isNullOrEmpty()) {
                AsyncImage(model = icon, contentDescription = null, modifier = Modifier.size(24.dp))
            }
            // weight(1f) gives this column the width left over, which pushes the amount to the end
            // of the row.
            Column(modifier = Modifier.weight(1f)) {
                Text(
                    text = detail.title ?: payload?.title.orEmpty(),
                    style = TextStyle(color = textDark, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.dts_roboto_700)))
                )
                // For the subtitle the order is reversed: the token's subtitle comes before the
                // detail's, and its colour comes from the token's hex value, with grey as the
                // fallback.
                val subTitle = token?.subTitle ?: detail.subTitle
                if (!subTitle.isNullOrEmpty()) {
                    Text(
                        text = subTitle,
                        style = TextStyle(color = parseColor(token?.subTitleColor) ?: textGrey, fontSize = 12.sp)
                    )
                }
            }
            // Same as the sheet: amountText wins, otherwise the amount gets a rupee prefix, so 499
            // reads "₹499"; with neither value, nothing is shown.
            val amount = token?.amountText ?: token?.amount?.let { "₹$it" }
            if (amount != null) {
                Text(text = amount, style = TextStyle(color = textDark, fontSize = 14.sp, fontFamily = FontFamily(Font(R.font.dts_roboto_700))))
            }
        }
        // Reading expanded.value here means that toggling it recomposes the card and shows or
        // hides this body.
        if (expanded.value) {
            payload?.description?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = TextStyle(color = textGrey, fontSize = 12.sp))
            }
            payload?.refundPolicy.orEmpty().forEach { line ->
                Text(text = "• $line", style = TextStyle(color = textGrey, fontSize = 12.sp))
            }
            // The refunds link is shown only with a non-empty booking id, which the refunds
            // activity receives as the "booking_id" extra.
            val bookingId = trackingDetails.bookingId
            if (!bookingId.isNullOrEmpty()) {
                Text(
                    text = detail.btnText ?: payload?.btnText ?: "View refunds",
                    modifier = Modifier.clickable {
                        context.startActivity(
                            Intent(context, AdvancedTokenRefundsActivity::class.java).putExtra("booking_id", bookingId)
                        )
                    },
                    style = TextStyle(color = green, fontSize = 13.sp, fontFamily = FontFamily(Font(R.font.dts_roboto_700)))
                )
            }
        }
    }
}

/**
 * Empty or null input gives null. android.graphics.Color.parseColor accepts forms such as
 * "#RRGGBB", where "#1A2B3C" is read as fully opaque. Unparseable text such as "abc" throws
 * IllegalArgumentException, which becomes null so the caller falls back to grey.
 */
private fun parseColor(hex: String?): Color? = try {
    if (hex.isNullOrEmpty()) null else Color(android.graphics.Color.parseColor(hex))
} catch (e: IllegalArgumentException) {
    null
}
