/*
 * Two Compose pop-ups for the advance token. The sheet draws nothing unless show.value is true and
 * closes by setting it to false, so the caller owns its visibility. It reads the payload's
 * tokenAmountDetails and adds each optional line only when its value is present and non-empty. The
 * success dialog instead keeps its own remembered flag, so it appears as soon as it is composed
 * and, once closed, stays hidden until it leaves composition and comes back.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.advanced_token

import android.content.Intent
import android.net.Uri
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.dts.Payload

/**
 * Top-level private values are private to this file, so the same names in
 * DtsAdvancedTokenContainer.kt do not clash.
 */
private val textDark = Color(0xFF09081A)
private val textGrey = Color(0xFF61616C)
private val green = Color(0xFF009D61)

/**
 * The advance token sheet of the booking tracking screen, opened from a notification or the
 * token card ([bookingTrackingType] says which): the token amount and its note, the description,
 * the refund policy and the terms link. The button, or a swipe down, closes it through [show].
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun DtsAdvancedTokenBottomSheet(
    show: MutableState<Boolean>,
    upSellDetails: Detail,
    bookingTrackingViewModel: BookingTrackingViewModel,
    bookingTrackingDetails: BookingTrackingDetails,
    bookingTrackingType: String
) {
    // Returning early removes the sheet from composition, and reading show.value here makes any
    // later change to it recompose this function.
    if (!show.value) return
    val context = LocalContext.current
    val payload = upSellDetails.payload
    val token = payload?.tokenAmountDetails
    // skipPartiallyExpanded opens the sheet fully, with no half-height stop. A swipe down, a scrim
    // tap or back all set show to false.
    ModalBottomSheet(
        onDismissRequest = { show.value = false },
        sheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true),
        containerColor = Color.White
    ) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 16.dp, vertical = 8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // The title falls back from the payload's heading to the detail's title, then to an
            // empty string.
            Text(
                text = payload?.heading ?: upSellDetails.title.orEmpty(),
                style = TextStyle(color = textDark, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.dts_roboto_700)))
            )
            // amountText wins; otherwise the raw amount gets a rupee prefix, so an amount of 499
            // reads "₹499". With neither value, the line is left out.
            val amount = token?.amountText ?: token?.amount?.let { "₹$it" }
            if (amount != null) {
                Text(text = amount, style = TextStyle(color = textDark, fontSize = 20.sp, fontFamily = FontFamily(Font(R.font.dts_roboto_700))))
            }
            // takeIf turns an empty string into null, so no blank Text takes space in the column.
            token?.subTitle?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = TextStyle(color = textGrey, fontSize = 12.sp))
            }
            payload?.description?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = TextStyle(color = textGrey, fontSize = 13.sp))
            }
            // A null list becomes empty and yields no bullets; each entry is prefixed with "• ".
            payload?.refundPolicy.orEmpty().forEach { line ->
                Text(text = "• $line", style = TextStyle(color = textGrey, fontSize = 12.sp))
            }
            // The link shows only for a non-empty URL, which is parsed and handed to whichever app
            // handles VIEW intents.
            payload?.termsUrl?.takeIf { it.isNotEmpty() }?.let { url ->
                Text(
                    text = "Terms & Conditions",
                    modifier = Modifier.clickable { context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url))) },
                    style = TextStyle(color = green, fontSize = 12.sp)
                )
            }
            Button(
                onClick = { show.value = false },
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(vertical = 16.dp),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = green, contentColor = Color.White)
            ) {
                // The label falls back from buttonText to btnText, then to "Okay".
                Text(text = payload?.buttonText ?: payload?.btnText ?: "Okay")
            }
        }
    }
}

/**
 * Shown once the advance token is paid: the success pop-up of the token's [payload] (title and
 * subtitle) with an "Okay" button that closes it.
 */
@Composable
fun AdvancedTokenPaymentSuccessDialog(payload: Payload?, bookingTrackingDetails: BookingTrackingDetails) {
    // The flag starts true and is not keyed on payload, so a new payload given to the same
    // composition does not reopen a closed dialog.
    val show = androidx.compose.runtime.remember { androidx.compose.runtime.mutableStateOf(true) }
    if (!show.value) return
    // With no payload or popup, the title defaults to "Payment successful" and no subtitle is
    // shown.
    val popup = payload?.successPopup
    // Back or a tap outside the dialog closes it the same way the button does.
    Dialog(onDismissRequest = { show.value = false }) {
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = 8.dp)
                .background(Color.White, RoundedCornerShape(10.dp))
                .padding(16.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            Text(
                text = popup?.title ?: "Payment successful",
                style = TextStyle(color = textDark, fontSize = 16.sp, fontFamily = FontFamily(Font(R.font.dts_roboto_700)))
            )
            popup?.subTitle?.takeIf { it.isNotEmpty() }?.let {
                Text(text = it, style = TextStyle(color = textGrey, fontSize = 13.sp))
            }
            Button(
                onClick = { show.value = false },
                modifier = Modifier.fillMaxWidth(),
                shape = RoundedCornerShape(5.dp),
                colors = ButtonDefaults.buttonColors(containerColor = green, contentColor = Color.White)
            ) {
                Text(text = "Okay")
            }
        }
    }
}

