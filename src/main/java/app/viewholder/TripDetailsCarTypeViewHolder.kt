/*
 * Binds one trip detail row that lets the user change a tracked booking's car type, and reports
 * that change as an analytics event. bind fills the row's texts and icon, derives a set of
 * analytics strings from the tracking details, and wires the button so that a click runs
 * onCarTypeClick with those values. onCarTypeClick sends a popup-shown event, passes the holder's
 * position to the view model, sets the shared popupShown state and puts CarTypeContent into the
 * view model's compose view. CarTypeContent renders DtsModifyCarType, whose onChange callback
 * sends the new and previous car and gear types to trackCarTypeUpdate.
 */
package app.viewholder

import android.view.View
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.recyclerview.widget.RecyclerView
import app.binding.HomeScreenBinding2
import app.viewmodel.dts.BookingTrackingViewModel
import com.bumptech.glide.Glide
import com.gartanex.consumer.clean_arch.presentation.ui.dts_services.DtsModifyCarType
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class TripDetailsCarTypeViewHolder(private val binding: HomeScreenBinding2) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Compose state shared with the popup as showPopup, so writes to it recompose any content that
     * reads it; onCarTypeClick sets it to true.
     */
    val popupShown: MutableState<Boolean> = mutableStateOf(false)

    @Suppress("CyclomaticComplexMethod", "LongMethod")
    fun bind(
        tripDetail: TripDetail?,
        currentList: List<TripDetail>,
        viewModel: BookingTrackingViewModel,
        trackingDetails: BookingTrackingDetails,
    ) {
        // Nothing is bound when tripDetail is null.
        tripDetail?.let {
            // The button shows only when there is button text and modifying is allowed; an
            // allowModify of null counts as not allowed.
            binding.tvButtonTxt.visibility =
                if (!it.btnText.isNullOrEmpty() && it.allowModify == true) View.VISIBLE else View.GONE

            // The text is set whenever it is present, even while the button stays hidden, and the
            // value left in place is the underlined one in a fixed colour.
            if (!it.btnText.isNullOrEmpty()) {
                binding.tvButtonTxt.text = it.btnText ?: ""
                binding.tvButtonTxt.text = AppUtils.addUnderLine(it.btnText ?: "", "#009D61")
            }
            binding.actionText.text = "${it.title}"
            // The subtitle follows the same rule as the button: it needs text and allowModify
            // equal to true.
            binding.tvSubtitle.visibility =
                if (!it.subTitle.isNullOrEmpty() && it.allowModify == true) View.VISIBLE else View.GONE
            if (!it.subTitle.isNullOrEmpty()) {
                binding.tvSubtitle.text = "${it.subTitle}"
            }
            Glide.with(binding.root.context).load(it.iconUrl).into(binding.iconImage)
            // Hides the divider under the last row. currentList must not be empty, because last()
            // throws on an empty list, and the check uses ==, so an equal item also matches.
            if (currentList.last() == it) {
                binding.view2.visibility = View.GONE
            }

            // These values are computed once per bind and captured by the click listener, so a
            // click reports the tracking details as they were at bind time.
            val bookingType = trackingDetails.bookingType ?: ""
            val serviceType = trackingDetails.serviceType ?: ""
            // An isPickNow of false or null both give "Scheduled".
            val pickType = if (trackingDetails.isPickNow == true) "Pick Now" else "Scheduled"
            val estimatedUsage = trackingDetails.estimatedUsage?.toString() ?: ""
            val duMoneyBalance = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
            val paymentMode = trackingDetails.paymentMode ?: ""
            val status = trackingDetails.status ?: ""
            // The epoch comes from the first trip detail whose screen is pickup_time; if there is
            // none, null is passed to nowToBookingTime.
            val pickupDateEpoch =
                trackingDetails.tripDetails
                    ?.firstOrNull { it.screen == "pickup_time" }
                    ?.pickupDatetimeEpoch
            val pickupTime = ClevertapEventsPayloadDelegate.nowToBookingTime(pickupDateEpoch)
            val isDuSecure = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails.isInsured)
            val chatMessageUnread =
                trackingDetails.feeds
                    ?.find { it.screen == "driver_details" }
                    ?.chat
                    ?.message
            // Any non-empty chat message on the driver_details feed gives "unread"; a null or
            // empty message gives "default".
            val chatMessageUnreadStatus = if (!chatMessageUnread.isNullOrEmpty()) "unread" else "default"
            // isChatOpen and canChat both read the same driver_details chat isActive flag. Each is
            // "Yes" only when the flag is exactly true, and "No" when it is false, null or the
            // feed is missing.
            val isChatOpen =
                when (
                    trackingDetails.feeds
                        ?.find { it.screen == "driver_details" }
                        ?.chat
                        ?.isActive
                ) {
                    true -> "Yes"
                    else -> "No"
                }
            val canChat =
                when (
                    trackingDetails.feeds
                        ?.find { it.screen == "driver_details" }
                        ?.chat
                        ?.isActive
                ) {
                    true -> "Yes"
                    else -> "No"
                }
            val driverStatus = trackingDetails.driverState ?: ""
            val bookingId = trackingDetails.bookingId ?: ""
            // The branches are checked in order, so "Round Trip" gives roundtrip, "One way round"
            // gives oneway, and a null heading or one with neither word gives outstation.
            var dtsCarTypeBookingScenario = ""
            // The heading text decides the trip scenario, case-insensitively
            dtsCarTypeBookingScenario =
                when {
                    (trackingDetails.heading ?: "").contains("one", true) -> "oneway"
                    (trackingDetails.heading ?: "").contains("round", true) -> "roundtrip"
                    else -> "outstation"
                }
            // The click lambda ignores its view argument. Here it refers to the bound tripDetail,
            // and the holder is passed along so the popup can reach popupShown and the holder's
            // position.
            binding.tvButtonTxt.setOnClickListener { _ ->
                onCarTypeClick(
                    it,
                    trackingDetails,
                    bookingType,
                    serviceType,
                    pickType,
                    estimatedUsage,
                    duMoneyBalance,
                    paymentMode,
                    status,
                    pickupTime,
                    isDuSecure,
                    bookingId,
                    chatMessageUnreadStatus,
                    canChat,
                    isChatOpen,
                    driverStatus,
                    viewModel,
                    dtsCarTypeBookingScenario,
                    this@TripDetailsCarTypeViewHolder,
                )
            }
        }
    }

    /**
     * Carries every value the popup needs. gearTypeSelected and carTypeSelected are the selections
     * captured at click time, and they are reported as the previous values when the user picks new
     * ones.
     */
    class CarTypeContent(
        private val bookingViewModel: BookingTrackingViewModel,
        private val bookingTrackingResponse: BookingTrackingDetails,
        private val data: TripDetail,
        private val holder: TripDetailsCarTypeViewHolder,
        private val gearTypeSelected: String,
        private val carTypeSelected: String,
        private val bookingType: String,
        private val serviceType: String,
        private val pickType: String,
        private val estimatedUsage: String,
        private val duMoneyBalance: String,
        private val paymentMode: String,
        private val tripStatus: String,
        private val pickupTime: String,
        private val isDuSecure: String,
        private val bookingId: String,
        private val chatMessageUnreadStatus: String,
        private val canChat: String,
        private val isChatOpen: String,
        private val driverStatus: String,
    ) {
        @Composable
        fun Content() {
            // onChange only sends analytics and changes no field here; showPopup is the holder's
            // shared state.
            DtsModifyCarType(
                bookingViewModel = bookingViewModel,
                bookingTrackingResponse = bookingTrackingResponse,
                tripDetails = data,
                showPopup = holder.popupShown,
                onChange = { newCarType: String, newGearType: String ->
                    trackCarTypeUpdate(
                        gearType = gearTypeSelected,
                        carType = carTypeSelected,
                        bookingType = bookingType,
                        serviceType = serviceType,
                        pickType = pickType,
                        estimatedUsage = estimatedUsage,
                        duMoneyBalance = duMoneyBalance,
                        paymentMode = paymentMode,
                        tripStatus = tripStatus,
                        pickupTime = pickupTime,
                        isDuSecure = isDuSecure,
                        bookingId = bookingId,
                        chatMessageUnreadStatus = chatMessageUnreadStatus,
                        canChat = canChat,
                        isChatOpen = isChatOpen,
                        driverStatus = driverStatus,
                        newCarType = newCarType,
                        newGearType = newGearType,
                    )
                },
            )
        }
    }

    companion object {
        /**
         * Runs on a car type button click: it reads the current selections, records the popup
         * event and shows the popup content in the view model's compose view.
         */
        @Suppress("UNUSED_PARAMETER", "LongParameterList")
        private fun onCarTypeClick(
            data: TripDetail,
            bookingTrackingResponse: BookingTrackingDetails,
            bookingType: String,
            serviceType: String,
            pickType: String,
            estimatedUsage: String,
            duMoneyBalance: String,
            paymentMode: String,
            status: String,
            pickupTime: String,
            isInsured: String,
            bookingId: String,
            chatMessageUnreadStatus: String,
            canChat: String,
            isChatOpen: String,
            driverState: String,
            bookingViewModel: BookingTrackingViewModel,
            dtsCarTypeBookingScenario: String,
            holder: TripDetailsCarTypeViewHolder,
        ) {
            // The first entry flagged isSelected counts as the current choice; with no such entry,
            // or a null list, the value is an empty string.
            val carType = data.carTypes?.firstOrNull { it.isSelected == true }?.value ?: ""
            val gearType = data.gearTypes?.firstOrNull { it.isSelected == true }?.value ?: ""
            // launch returns at once, so the position update on the main dispatcher may finish
            // after the analytics and popup steps below.
            CoroutineScope(Dispatchers.Main).launch {
                bookingViewModel.updatePosition(holder.position)
            }
            // The booking status serves as the button id in the popup-shown event.
            val dtsButtonId = bookingTrackingResponse.status ?: ""
            DtsAnalyticsEvent.dtsPopupShown(
                "CarType",
                bookingTrackingResponse.bookingId ?: "",
                dtsButtonId,
                dtsCarTypeBookingScenario,
                driverState,
                "TripDetails",
            )
            // With no compose view in the view model, the event is still sent but no popup is
            // shown.
            bookingViewModel.composeCoachView?.let { composeView ->
                composeView.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                // Set before setContent, so the popup content starts with showPopup already true.
                holder.popupShown.value = true

                // Each click replaces whatever content the compose view held before.
                composeView.setContent {
                    CarTypeContent(
                        bookingViewModel,
                        bookingTrackingResponse,
                        data,
                        holder,
                        gearType,
                        carType,
                        bookingType,
                        serviceType,
                        pickType,
                        estimatedUsage,
                        duMoneyBalance,
                        paymentMode,
                        status,
                        pickupTime,
                        isInsured,
                        bookingId,
                        chatMessageUnreadStatus,
                        canChat,
                        isChatOpen,
                        driverState,
                    ).Content()
                }
            }
        }

        /**
         * Sends one car-type-updated event pairing the choices captured at click time with those
         * picked in the popup, plus the booking context computed in bind.
         */
        @Suppress("CyclomaticComplexMethod", "NestedBlockDepth", "LongParameterList")
        private fun trackCarTypeUpdate(
            gearType: String,
            carType: String,
            bookingType: String,
            serviceType: String,
            pickType: String,
            estimatedUsage: String,
            duMoneyBalance: String,
            paymentMode: String,
            tripStatus: String,
            pickupTime: String,
            isDuSecure: String,
            bookingId: String,
            chatMessageUnreadStatus: String,
            canChat: String,
            isChatOpen: String,
            driverStatus: String,
            newCarType: String,
            newGearType: String,
        ) {
            DtsAnalyticsEvent.dtsCarTypeUpdated(
                newGear = newGearType,
                previousGear = gearType,
                newCarType = newCarType,
                oldCarType = carType,
                bookingType = bookingType,
                serviceType = serviceType,
                nowOrLater = pickType,
                estimatedUsage = estimatedUsage,
                duMoneyBalance = duMoneyBalance,
                paymentMode = paymentMode,
                bookingStatus = tripStatus,
                timeToBooking = pickupTime,
                duSecure = isDuSecure,
                bookingId = bookingId,
                chatCta = chatMessageUnreadStatus,
                driverChatAvailability = canChat,
                chatFeatureAvailable = isChatOpen,
                driverStatus = driverStatus,
            )
        }
    }
}
