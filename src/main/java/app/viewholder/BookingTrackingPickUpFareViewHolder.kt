/*
 * Fills a progress-status row from the tracking feed's "add_fare" details: title, optional
 * subtitle, underlined action text, icon and dividers. Tapping the action text asks the view model
 * for the pick-up fare call and swaps the text for a loader. It also starts a coroutine that
 * collects the optional fare call state and swaps the two back after a short delay. The same tap
 * gathers booking fields from the tracking details and sends one upsell-click analytics event.
 * Each holder owns a main-dispatcher scope backed by a supervisor job, and keeps its latest
 * collector in fareStateJob.
 */
package app.viewholder

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProgressStatusBinding
import app.viewmodel.dts.BookingTrackingViewModel
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.SafeApiCall
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class BookingTrackingPickUpFareViewHolder(private var binding: ProgressStatusBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val context: Context = binding.root.context
    /**
     * With a SupervisorJob, a failing child coroutine does not cancel this scope, so later taps
     * can still launch collectors.
     */
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    private var fareStateJob: Job? = null

    fun bind(feedData: Feed?, trackingDetails: BookingTrackingDetails?, viewModel: BookingTrackingViewModel) {
        // A null feed or null details list binds nothing, and the screen name is matched ignoring
        // case. If several details match, each one overwrites the same views and listener, so the
        // last match is what shows.
        feedData?.details?.filterNotNull()?.filter { it.screen.equals("add_fare", true) }?.forEach { detail ->
            binding.secondaryText.text = detail.title ?: ""
            if (!detail.subTitle.isNullOrEmpty()) {
                binding.tvSubtitle.visibility = View.VISIBLE
                binding.tvSubtitle.text = detail.subTitle
            } else {
                binding.tvSubtitle.visibility = View.GONE
            }

            if (!detail.btnText.isNullOrEmpty()) {
                binding.tvBtnText.visibility = View.VISIBLE
                binding.tvBtnText.text = AppUtils.addUnderLine(detail.btnText.toString(), "#009D61")
            } else {
                binding.tvBtnText.visibility = View.GONE
            }

            // A detail without an icon URL clears the icon and still sets the dividers and click
            // listener below.
            detail.iconUrl?.let { url ->
                Glide.with(context)
                    .load(url)
                    .placeholder(R.drawable.ic_accept_bid)
                    .into(binding.icon)
            } ?: Glide.with(context).clear(binding.icon)

            // Dividers are shown unless this detail equals the first entry of
            // trackingDetails.feeds; when trackingDetails is null the comparison is null !=
            // detail, so both dividers show.
            binding.view2.visibility = if (trackingDetails?.feeds?.first() != detail) View.VISIBLE else View.GONE
            binding.view1.visibility = if (trackingDetails?.feeds?.first() != detail) View.VISIBLE else View.GONE

            // The listener captures this bind's detail and tracking details, and a later bind
            // replaces it with new ones.
            binding.tvBtnText.setOnClickListener { onUpsellClick(viewModel, binding, this, trackingDetails, detail, it) }
        }

    }

    private fun onUpsellClick(
        viewModel: BookingTrackingViewModel,
        binding: ProgressStatusBinding,
        holder: BookingTrackingPickUpFareViewHolder,
        details: BookingTrackingDetails?, feedData: Detail,
        it: View?
    ) {
        // The fare call is triggered before the collector starts, and the loader replaces the
        // action text right away, without waiting for a Loading state.
        viewModel.triggerPickUpFareApi(false, "upsell")
        binding.tvBtnText.visibility = View.GONE
        binding.loaderLottie.visibility = View.VISIBLE
        // Each tap replaces the previous collector, which never ends on its own, so only one
        // collector updates the views.
        fareStateJob?.cancel()
        fareStateJob = scope.launch {
            // Loading keeps the loader up, Success and Error both restore the action text, and a
            // null state changes nothing.
            viewModel.getOptionalFareCallState().collect {
                when (it) {
                    is SafeApiCall.Loading -> {
                        binding.loaderLottie.visibility = View.VISIBLE
                        binding.tvBtnText.visibility = View.GONE
                    }
                    is SafeApiCall.Success -> {
                        // The 300 ms pause keeps the loader on screen a little longer after a
                        // result arrives, before the action text returns.
                        delay(300)
                        binding.loaderLottie.visibility = View.GONE
                        binding.tvBtnText.visibility = View.VISIBLE
                    }
                    is SafeApiCall.Error -> {
                        delay(300)
                        binding.loaderLottie.visibility = View.GONE
                        binding.tvBtnText.visibility = View.VISIBLE
                    }
                    null -> {
                    }
                }
            }
        }

        // The pickup epoch comes from the trip detail whose screen is "pickup_time", and is null
        // when no such entry exists; nowToBookingTime receives it either way.
        val pickupTime = details?.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch
        val BookingSource = details?.bookingType ?: ""
        val ServiceType = details?.serviceType ?: ""
        // A null or false isPickNow both report "Scheduled".
        val PickNowAtValue =
            if (details?.isPickNow == true) {
                "Pick Now"
            } else {
                "Scheduled"
            }

        val EstimatedKmValue = details?.estimatedUsage?.toString() ?: ""
        val IsDUMoneyValue = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
        val PaymentModeValue = details?.paymentMode ?: ""
        val BookingStateValue = details?.status ?: ""
        val BookingTimeValue = ClevertapEventsPayloadDelegate.nowToBookingTime(pickupTime)
        val IsInsuredValue = ClevertapEventsPayloadDelegate.asYesOrNo(details?.isInsured)
        // "default" is sent when the driver_details feed has no chat message, including when that
        // feed or its chat is missing; any non-empty message gives "unread".
        val bookingAvailableValue =
            details?.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.message.isNullOrEmpty().let {
                if (it) {
                    "default"
                } else {
                    "unread"
                }
            }
        // Only an isActive of exactly true gives "Yes", so null and false both give "No"; the next
        // value is computed the same way and goes to a second event field.
        val InitiateChatValue =
            details?.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive.let {
                if (it == true) {
                    "Yes"
                } else {
                    "No"
                }
            }
        val SendMessageValue =
            details?.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive.let {
                if (it == true) {
                    "Yes"
                } else {
                    "No"
                }
            }
        val DriverStateValue = details?.driverState ?: ""
        val BookingDetailValue = details?.bookingId ?: ""
        val OptionTypeValue = feedData.pfType?.toString() ?: ""
        // RecyclerView positions start at 0, so the third row reports "3", and NO_POSITION (-1)
        // would report "0".
        val OptionCallAtPickup = (holder.position + 1).toString()
        // The label is read at tap time; it was hidden above but keeps its underlined text.
        val SetDropLocationValue = holder.binding.tvBtnText.text.toString()
        val CityNameValue = AppController.getInstance().homeScreenData?.cityName ?: ""
        // The first thirteen arguments are positional, so their order must match the event
        // function's parameter list; the rest are passed by name.
        DtsAnalyticsEvent.surveyUpsellClickedEvent(
            OptionCallAtPickup,
            "ff_fare",
            "BookingDetail",
            SetDropLocationValue,
            "redirection",
            "",
            CityNameValue,
            ServiceType,
            BookingSource,
            PickNowAtValue,
            EstimatedKmValue,
            IsDUMoneyValue,
            PaymentModeValue,
            bookingStatus = BookingStateValue,
            timeToBooking = BookingTimeValue,
            duSecure = IsInsuredValue,
            bookingId = BookingDetailValue,
            chatCta = bookingAvailableValue,
            driverChatAvailability = InitiateChatValue,
            chatFeatureAvailable = SendMessageValue,
            driverStatus = DriverStateValue,
            pfType = OptionTypeValue
        )
    }


}
