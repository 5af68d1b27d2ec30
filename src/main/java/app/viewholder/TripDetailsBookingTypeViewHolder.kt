/*
 * Shows the booking-type row of a trip details list and opens a trip-type usage dialog from it.
 * Each bind sets the texts and a modify link, derives analytics values from the booking details,
 * restarts a collector on the view model's slug flow and installs a click listener. A non-empty
 * slug fires that listener programmatically and becomes the reported source. The click reports
 * analytics, sets the holder's dialog flag and composes the dialog into a compose view supplied by
 * the view model.
 */
package app.viewholder

import app.binding.TextRowBinding
import app.viewmodel.dts.BookingTrackingViewModel

import android.view.View

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.customview.poolingcontainer.addPoolingContainerListener
import androidx.recyclerview.widget.RecyclerView

import com.gartanex.consumer.clean_arch.presentation.ui.dts_services.TripTypeUsageDialog
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent

import java.util.ArrayList

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

class TripDetailsBookingTypeViewHolder(private var binding: TextRowBinding) :
    RecyclerView.ViewHolder(binding.rootLayout) {
    /**
     * Compose state passed to the dialog; each click sets it to true, and it lives as long as the
     * holder.
     */
    private val dialogVisible = mutableStateOf(false)

    private var job: Job? = null

    /**
     * Lives as long as the holder, so only the collector job is replaced on each bind, and
     * cancelled once the list lets the holder go.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob()) // Define coroutine scope

    init {
        // Released when the holder is dropped from the pool or its list is closed; a later bind
        // starts the collector again.
        binding.rootLayout.addPoolingContainerListener { job?.cancel() }
    }

    fun bind(
        data: TripDetail?,
        viewModel: BookingTrackingViewModel,
        details: BookingTrackingDetails?,
        feeds: ArrayList<Feed>,
    ) {
        // A null detail returns before anything is reset, so the previous bind's texts, listener
        // and collector stay in place.
        if (data == null) return

        // Cancelled first so a recycled row never keeps a collector clicking for an earlier
        // booking.
        job?.cancel()

        // Determine tvModifyBooking visibility
        val isFooterTextVisible = if (data.btnText.isNullOrEmpty() || data.allowModify != true) {
            View.GONE
        } else {
            View.VISIBLE
        }
        binding.tvModifyBooking.visibility = isFooterTextVisible


        // Set tvModifyBooking text from btnText
        if (!data.btnText.isNullOrEmpty()) {
            binding.tvModifyBooking.text = data.btnText ?: ""
            binding.tvModifyBooking.text = AppUtils.addUnderLine(data.btnText ?: "", "#009D61")
        }

        // A null title or subtitle appears as the text "null".
        binding.valueText.text = data.title.toString()
        binding.labelText.text = data.subTitle.toString()

        // Fetch details from BookingTrackingDetails
        val pickup = details?.tripDetails?.firstOrNull { it.screen == "pickup_time" }
        val pickupEpoch = pickup?.pickupDatetimeEpoch
        val bookingType = details?.bookingType
        val serviceType = details?.serviceType
        val isPickNow = details?.isPickNow == true
        val estimatedUsage = details?.estimatedUsage?.toString()
        val duMoneyAvailable = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
        val paymentMode = details?.paymentMode
        val cancellationCharge = details?.status ?: ""
        val isNowOrLater = ClevertapEventsPayloadDelegate.nowToBookingTime(pickupEpoch)
        val isInsurance = ClevertapEventsPayloadDelegate.asYesOrNo(details?.isInsured)
        val fleetSharing = feeds.firstOrNull { it.screen == "driver_details" }
        val fleetSharingMessage = fleetSharing?.chat?.message
        val fleetSharingMessageLength = fleetSharingMessage?.length ?: 0
        val fleetSharingState = fleetSharing?.chat?.isActive == true
        val fleetSharingEnabled = fleetSharing?.chat?.isActive == true
        val driverState = details?.driverState ?: ""
        val bookingId = details?.bookingId.orEmpty()
        var tripType: String = ""
        val heading = details?.heading ?: ""
        // Checked in order by substring: "One Way" gives oneway, "Round Trip" gives roundtrip, and
        // an empty or other heading gives outstation.
        tripType =
            if (heading.contains("one", ignoreCase = true)) {
                "oneway"
            } else if (heading.contains("round", ignoreCase = true)) {
                "roundtrip"
            } else {
                "outstation"
            }
        // Read by the listener at click time; once the collector writes a slug here, that slug is
        // reported for flow-triggered opens and for later taps until the next bind.
        var source: String = "TripDetails"

        // Dispatchers.Main dispatches the start, so collection begins after bind returns and the
        // click listener below is installed before callOnClick can run.
        job = scope.launch {
            viewModel.slugStateFlow.collect { slug ->
                if (slug.isNotEmpty()) {
                    source = slug
                    binding.tvModifyBooking.callOnClick()
                }
            }
        }
        binding.tvModifyBooking.setOnClickListener {
            onDetailsClicked(
                bookingId,
                cancellationCharge,
                tripType,
                driverState,
                source,
                this,
                viewModel,
                data,
                details,
                feeds
            )
        }
    }

    companion object {
        private fun onDetailsClicked(
            bookingId: String,
            cancellationCharge: String,
            tripType: String,
            driverState: String,
            source: String,
            holder: TripDetailsBookingTypeViewHolder,
            viewModel: BookingTrackingViewModel,
            data: TripDetail,
            details: BookingTrackingDetails?,
            feeds: ArrayList<Feed>
        ) {
            // Runs in a fresh scope on a background dispatcher, so it is not tied to the holder's
            // scope and may finish after the dialog opens.
            CoroutineScope(Dispatchers.Default).launch {
                viewModel.updatePosition(holder.position)
            }
            DtsAnalyticsEvent.dtsPopupShown(
                "BookingType",
                bookingId,
                cancellationCharge,
                tripType,
                driverState,
                source
            )
            holder.dialogVisible.value = true

            // Without a compose view nothing is shown, though the analytics event has already been
            // sent.
            val composeView = viewModel.getComposeView()
            composeView?.let { it ->
                it.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnDetachedFromWindowOrReleasedFromPool)
                it.setContent {
                    TripTypeUsageDialog(
                        holder.dialogVisible,
                        data.details!!,
                        viewModel,
                        details,
                        it.context,
                        feeds,
                    )
                }
            }
        }
    }

}
