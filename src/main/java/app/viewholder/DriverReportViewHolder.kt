/*
 * Shows a driver's report text in a list row and reflects, on that row, the state of a
 * booking-type change call from the shared view model. bind sets the subtitle, then launches a
 * main-thread coroutine that collects the view model's state flow. Each state switches the report
 * label and a loading animation, and success asks the owner to remove the row.
 */
package app.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.AnimatedTextItemBinding
import com.gartanex.consumer.model.rest.newbooking.DriverDetails
import com.gartanex.consumer.util.delegates.SafeApiCall
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import app.viewmodel.dts.BookingTrackingViewModel

class DriverReportViewHolder(val view: AnimatedTextItemBinding, val viewModel: BookingTrackingViewModel, private val onRemove: (position: Int) -> Unit
) : RecyclerView.ViewHolder(view.root) {
    /**
     * SupervisorJob stops one failed collector from cancelling the scope, so later binds can still
     * launch into it.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var collectJob: Job? = null
    val reportTextView = view.titleText

    fun bind(driverDetails: DriverDetails) {
        // A null report text shows as empty, which clears text left over from an earlier item on a
        // recycled holder.
        view.subtitleText.text  = driverDetails.reportText ?: ""
        // Each bind replaces the previous collector, so a recycled holder runs only one
        // collector at a time.
        collectJob?.cancel()
        collectJob = scope.launch {
            viewModel.changeBookingTypeCallStateFlow.collect{
                // Null states are skipped, so the views keep whatever visibility they already had.
                it?.let {response->
                    when(response) {
                        is SafeApiCall.Success -> {
                            // Booking type changed: hide the report option and drop this item
                            reportTextView.visibility = View.GONE
                            view.animation.visibility = View.GONE
                            onRemove(adapterPosition)
                        }
                        SafeApiCall.Loading -> {
                            reportTextView.visibility = View.INVISIBLE
                            view.animation.visibility = View.VISIBLE
                        }
                        is SafeApiCall.Error -> {
                            reportTextView.visibility = View.VISIBLE
                            view.animation.visibility = View.GONE
                        }
                    }
                }
            }
        }
    }
}
