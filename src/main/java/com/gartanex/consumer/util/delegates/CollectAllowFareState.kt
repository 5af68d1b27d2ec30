/*
 * Collects the same set-fare call state for the allow-fare sheet, with the same Loading and Error
 * handling as the add-fare collector. On Success it always closes the dialog and refetches booking
 * details, and it logs no analytics.
 */
package com.gartanex.consumer.util.delegates

import android.view.View
import app.binding.DetailsBinding
import com.google.android.material.bottomsheet.BottomSheetDialog
import kotlinx.coroutines.delay

internal suspend fun collectAllowFareState(
    delegate: PickUpFareDelegate,
    binding: DetailsBinding,
    dialog: BottomSheetDialog
) {
    // Without a view model nothing is collected.
    val vm = delegate.viewModel ?: return
    val flow = vm.getSetFareCallState()
    flow.collect { state ->
        when (state) {
            is SafeApiCall.Loading -> {
                binding.loadingAnimation.visibility = View.VISIBLE
                if (binding.noteText.text.toString().isNotBlank())
                    delegate.finalButtonText = binding.noteText.text.toString()
                binding.noteText.setText("")
            }
            is SafeApiCall.Success -> {
                delay(300)
                binding.loadingAnimation.visibility = View.GONE
                binding.noteText.setText("")
                val ffModel = state.data.triggerSetAdditionalFareModel
                // Unlike the add-fare collector, a true toggle hides the content but leaves the
                // back icon enabled.
                if (ffModel?.toggle == true) {
                    binding.contentLayout.visibility = View.GONE
                }
                // The dialog closes on every Success, with no check on the flow or the popup.
                dialog.dismiss()
                delegate.viewModel?.triggerFetchBookingDetailsApi()
            }
            is SafeApiCall.Error -> {
                delay(300)
                binding.loadingAnimation.visibility = View.GONE
                // Restores the note text saved during Loading.
                binding.noteText.setText(delegate.finalButtonText)
                binding.noteText.isEnabled = true
                delegate.viewModel?.triggerFetchBookingDetailsApi()
                dialog.dismiss()
            }
            null -> {}
        }
    }
}
