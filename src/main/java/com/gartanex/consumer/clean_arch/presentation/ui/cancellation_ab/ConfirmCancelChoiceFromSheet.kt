/*
 * Sends the cancellation choice picked in the sheet to the view model, using the logged-in user,
 * the booking and the choice at the selected index.
 */
package com.gartanex.consumer.clean_arch.presentation.ui.cancellation_ab

import androidx.compose.runtime.MutableIntState
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.data.model.cancellation_ab.CancellationAbResponse
import com.gartanex.consumer.model.dts.BookingTrackingDetails

private fun confirmCancelChoiceFromSheet(
    viewModel: BookingTrackingViewModel,
    bookingTrackingDetails: BookingTrackingDetails,
    cancellationAbResponse: CancellationAbResponse,
    subTitle: String,
    selectedIndex: MutableIntState
) {
    // Null ids or a null action become empty strings, while a null choices list or an out-of-range
    // index throws.
    viewModel.confirmCancelChoice(
        AppController.getInstance().user?.userId ?: "",
        bookingTrackingDetails.bookingId ?: "",
        cancellationAbResponse.choices!![selectedIndex.intValue]?.action ?: "",
        subTitle.lowercase()
    )
}
