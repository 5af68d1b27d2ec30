/*
 * Collects the view model's set-fare call state and updates the add-fare bottom sheet to match,
 * saving the note text on Loading so that Error can restore it through delegate.finalButtonText.
 * On Success it hides the loader, decides whether the dialog closes, logs a fare-changed or
 * fare-added event for the edit or add flow, and asks for fresh booking details. The collection
 * suspends for as long as the flow keeps emitting, so the caller has to run it in its own
 * coroutine.
 */
package com.gartanex.consumer.util.delegates

import android.view.View
import app.binding.DetailsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import kotlinx.coroutines.delay

internal suspend fun collectAddFareState(
    delegate: PickUpFareDelegate,
    binding: DetailsBinding,
    dialog: BottomSheetDialog
) {
    // With no view model the function returns at once, so no state is ever shown.
    val vm = delegate.viewModel ?: return
    val flow = vm.getSetFareCallState()
    flow.collect { state ->
        when (state) {
            is SafeApiCall.Loading -> {
                binding.loadingAnimation.visibility = View.VISIBLE
                // Only non-blank text is saved, so a blank box keeps the earlier saved value for
                // the Error branch to restore.
                if (binding.noteText.text.toString().isNotBlank())
                    delegate.finalButtonText = binding.noteText.text.toString()
                binding.noteText.setText("")
            }
            is SafeApiCall.Success -> {
                // The 300 ms delay suspends the collector, so the next state is handled only after
                // it ends.
                delay(300)
                binding.loadingAnimation.visibility = View.GONE
                binding.noteText.setText("")

                val ffModel = state.data.triggerSetAdditionalFareModel
                // Only an explicit true toggle locks the sheet; null or false leaves the back icon
                // and content as they are.
                if (ffModel?.toggle == true) {
                    binding.backIcon.isEnabled = false
                    binding.contentLayout.visibility = View.GONE
                }
                // A non-add response flow such as "edit" closes the dialog. When the flow is "add"
                // or missing, the dialog closes only if the all-drivers popup has no title, so
                // flow "add" with title "X" keeps it open.
                if (delegate.addOptionalFareResponse?.fareDetails?.flow?.equals("add", true) == false
                ) {
                    dialog.dismiss()
                } else if (state.data.allowAllDriversPopup?.title.isNullOrEmpty()
                ) {
                    dialog.dismiss()
                }

                // The nullable String equals returns false for a null flow, and
                // isAllowedAllDrivers must be exactly false, not null.
                if (delegate.fareDetails?.flow.equals("edit", true) &&
                    ffModel?.isAllowedAllDrivers == false) {
                    // A fare of 0 is sent as an empty string rather than "0".
                    DtsAnalyticsEvent.pickupFareChanged(delegate.pfType,
                        amount = if (delegate.selectedFare == 0) "" else delegate.selectedFare.toString(),
                        oldAmount = if (delegate.previousSelectedFare == 0) "" else delegate.previousSelectedFare.toString(),
                        city = ClevertapEventsPayloadDelegate.getCityName(),
                        bookingType = delegate.bookingType, serviceType = delegate.serviceType,
                        nowOrLater = delegate.nowOrLater, estimatedUsage = delegate.estimatedUsage,
                        duMoneyBalance = delegate.duMoneyBalance, paymentMode = delegate.paymentMode,
                        bookingStatus = delegate.bookingStatus, timeToBooking = delegate.timeToBooking,
                        duSecure = delegate.duSecure, bookingId = delegate.bookingId,
                        chatCta = delegate.chatCta, driverChatAvailability = delegate.driverChatAvailability,
                        chatFeatureAvailable = delegate.chatFeatureAvailable,
                        driverStatus = delegate.driverStatus)
                    delegate.viewModel?.triggerFetchBookingDetailsApi()
                    // This ends handling of the current state only and skips the add branch and
                    // the second refetch below, so only one refetch is made.
                    return@collect
                }

                if (delegate.fareDetails?.flow.equals("add", true) &&
                    ffModel?.isAllowedAllDrivers == false) {
                    DtsAnalyticsEvent.pickupFareAdded(
                        delegate.pfType,
                        amount = if (delegate.selectedFare == 0) "" else delegate.selectedFare.toString(),
                        city = ClevertapEventsPayloadDelegate.getCityName(),
                        bookingType = delegate.bookingType, serviceType = delegate.serviceType,
                        nowOrLater = delegate.nowOrLater, estimatedUsage = delegate.estimatedUsage,
                        duMoneyBalance = delegate.duMoneyBalance, paymentMode = delegate.paymentMode,
                        bookingStatus = delegate.bookingStatus,
                        timeToBooking = delegate.timeToBooking,
                        duSecure = delegate.duSecure,
                        bookingId = delegate.bookingId,
                        chatCta = delegate.chatCta, driverChatAvailability = delegate.driverChatAvailability,
                        chatFeatureAvailable = delegate.chatFeatureAvailable, driverStatus = delegate.driverStatus
                    )
                }

                // Reached by the add flow and by any other flow that did not return above.
                delegate.viewModel?.triggerFetchBookingDetailsApi()
            }
            is SafeApiCall.Error -> {
                delay(300)
                binding.loadingAnimation.visibility = View.GONE
                // Puts back the text saved during Loading and re-enables the box so the user can
                // try again.
                binding.noteText.setText(delegate.finalButtonText)
                binding.noteText.isEnabled = true
                delegate.viewModel?.triggerFetchBookingDetailsApi()
                dialog.dismiss()
            }
            // A null state, with no call made yet, changes nothing.
            null -> {}
        }
    }
}
