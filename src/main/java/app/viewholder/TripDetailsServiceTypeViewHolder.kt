package app.viewholder

import android.view.View
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import app.binding.LottieStateBinding
import app.viewmodel.dts.BookingTrackingViewModel
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsIntent
import com.gartanex.consumer.clean_arch.presentation.ui.dts_services.DtsModifyServiceType
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Binds one trip-detail row with an underlined action label that opens the service-type bottom
 * sheet, and prepares the analytics values that go with that click.
 */
class TripDetailsServiceTypeViewHolder(private val binding: LottieStateBinding) :
    RecyclerView.ViewHolder(binding.root) {
    fun bind(
        tripDetail: TripDetail?,
        currentList: MutableList<TripDetail>,
        viewModel: BookingTrackingViewModel,
        trackingDetails : BookingTrackingDetails?,
    ) {
        // A null tripDetail leaves the recycled row untouched, so it keeps whatever the previous
        // binding set.
        if (tripDetail != null) {
            // The label shows only when there is text and allowModify is exactly true; a null
            // allowModify hides it.
            binding.tvButtonTxt.visibility =
                if (!tripDetail.btnText.isNullOrEmpty() && tripDetail.allowModify == true) View.VISIBLE else View.GONE
            if (!tripDetail.btnText.isNullOrEmpty()) {
                binding.tvButtonTxt.text = tripDetail.btnText ?: ""
                // This replaces the plain text set just above with an underlined, colored version
                // of the same string.
                binding.tvButtonTxt.text =
                    AppUtils.addUnderLine(tripDetail.btnText ?: "", "#009D61")
            }
            binding.subtitle.text = "${tripDetail.title}"
            binding.tvSubtitle.visibility =
                if (tripDetail.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!tripDetail.subTitle.isNullOrEmpty()) {
                binding.tvSubtitle.text = "${tripDetail.subTitle}"
            }
            Glide.with(binding.root.context).load(tripDetail.iconUrl).into(binding.icon)
            // The divider is hidden on the last row only, and nothing sets it back to visible, so
            // a recycled row can keep it hidden. The check uses equals, so a duplicate of the last
            // item also hides it.
            if (currentList.lastOrNull() == tripDetail)
                binding.view2.visibility = View.GONE

            // trackingDetails must be non-null whenever tripDetail is non-null; otherwise this
            // throws during binding.
            val bookingType = trackingDetails!!.bookingType ?: ""
            val serviceType = trackingDetails.serviceType ?: ""
            val bookingMode = if (trackingDetails.isPickNow == true) "Pick Now" else "Scheduled"
            val estimatedUsage = trackingDetails.estimatedUsage?.toString() ?: ""
            val duMoneyAvailable =
                ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
            val paymentMode = trackingDetails.paymentMode ?: ""
            val status = trackingDetails.status ?: ""
            // The pickup time comes from the first trip detail whose screen is "pickup_time"; if
            // there is none, null is passed.
            val pickUpTime = ClevertapEventsPayloadDelegate.nowToBookingTime(
                trackingDetails.tripDetails?.firstOrNull { detail ->
                    detail.screen == "pickup_time"
                }?.pickupDatetimeEpoch
            )
            val isInsured = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails.isInsured)
            val feeds = trackingDetails.feeds?.firstOrNull { feed ->
                feed.screen == "driver_details"
            }
            // The chat comes from the first feed whose screen is "driver_details". A missing feed,
            // chat or message all count as "default".
            val isUnread = if (feeds?.chat?.message.isNullOrEmpty()) "default" else "unread"
            val ifActiveO = if (feeds?.chat?.isActive == true) "Yes" else "No"
            // This gives the same result as ifActiveO: "Yes" only when isActive is true.
            val ifActiveT = if (feeds?.chat?.isActive != true) "No" else "Yes"
            val driverState = trackingDetails.driverState ?: ""
            val bId = trackingDetails.bookingId ?: ""
            // All values are captured at bind time, so a click reports the data from the last
            // bind, not from later changes.
            binding.tvButtonTxt.setOnClickListener(
                ServiceTypeClickListener(
                    trackingDetails,
                    binding,
                    viewModel,
                    this,
                    tripDetail,
                    serviceType,
                    bookingType,
                    bookingMode,
                    estimatedUsage,
                    duMoneyAvailable,
                    paymentMode,
                    status,
                    pickUpTime,
                    isInsured,
                    bId,
                    isUnread,
                    ifActiveO,
                    ifActiveT,
                    driverState
                )
            )
        }


    }

    companion object {
        /**
         * Entry point for the click listener. The clicked view is ignored, and every argument is
         * passed through to the sheet.
         */
        fun onServiceTypeClicked(
            trackingDetails: BookingTrackingDetails,
            binding: LottieStateBinding,
            viewModel: BookingTrackingViewModel,
            tripDetailsServiceTypeViewHolder: TripDetailsServiceTypeViewHolder,
            tripDetail: TripDetail,
            serviceType: String,
            bookingType: String,
            bookingMode: String,
            estimatedUsage: String,
            duMoneyAvailable: String,
            paymentMode: String,
            status: String,
            pickUpTime: String?,
            isInsured: String,
            bId: String,
            isUnread: String,
            ifActiveO: String,
            ifActiveT: String,
            driverState: String,
            it: View,
        ) {
            showServiceTypeSheet(
                trackingDetails,
                binding,
                viewModel,
                tripDetailsServiceTypeViewHolder,
                tripDetail,
                serviceType,
                bookingType,
                bookingMode,
                estimatedUsage,
                duMoneyAvailable,
                paymentMode,
                status,
                pickUpTime,
                isInsured,
                bId,
                isUnread,
                ifActiveO,
                ifActiveT,
                driverState
            )
        }

        private fun showServiceTypeSheet(
            trackingDetails: BookingTrackingDetails,
            binding: LottieStateBinding,
            viewModel: BookingTrackingViewModel,
            tripDetailsServiceTypeViewHolder: TripDetailsServiceTypeViewHolder,
            tripDetail: TripDetail,
            serviceType: String,
            bookingType: String,
            bookingMode: String,
            estimatedUsage: String,
            duMoneyAvailable: String,
            paymentMode: String,
            status: String,
            pickUpTime: String?,
            isInsured: String,
            bId: String,
            isUnread: String,
            ifActiveO: String,
            ifActiveT: String,
            driverState: String,
        ) {
            /* Logic to open bottom sheet */
            val tempBooking = trackingDetails.serviceType ?: ""
            // The loader replaces the button until the sheet calls hideLoaderShowButton. If it
            // never calls it, the button stays hidden.
            binding.loaderLottie.isVisible = true
            binding.tvButtonTxt.isVisible = false
            // The change-service state is reset before the new fetch, so the sheet does not react
            // to the result of an earlier request.
            viewModel.resetChangeServiceState()
            val screenName = "TripDetails"
            val serviceTypeAccessor = "classic_to_plus"
            // position is zero-based, so the first card is reported as "1"; a row not yet laid out
            // reports "0".
            val cardPosition = (tripDetailsServiceTypeViewHolder.position + 1).toString()
            val clickPath = "${tripDetail.btnText}"
            val cityName = AppController.getInstance().homeScreenData?.cityName ?: ""
            DtsAnalyticsEvent.surveyUpsellClickedEvent(
                cardPosition, serviceTypeAccessor, screenName, clickPath,
                "popup", deltaPrice = "", cityName,
                serviceType, bookingType, nowOrLater = bookingMode,
                estimatedUsage = estimatedUsage, duMoneyBalance = duMoneyAvailable,
                paymentMode = paymentMode, bookingStatus = status,
                timeToBooking = pickUpTime.orEmpty(), duSecure = isInsured, bookingId = bId,
                chatCta = isUnread, driverChatAvailability = ifActiveO, chatFeatureAvailable = ifActiveT,
                driverStatus = driverState, pfType = ""
            )
            // The position update is launched on Main, so it runs after this call returns, not
            // before the intent below is sent.
            CoroutineScope(Dispatchers.Main).launch {
                viewModel.updatePosition(tripDetailsServiceTypeViewHolder.position)
            }
            // bookingId must be non-null here or this throws, even though bId above falls back to
            // an empty string.
            viewModel.sendServicePageIntent(ModifyDtsIntent.FetchChangeServiceTypeDetails(trackingDetails.bookingId!!, "bottomsheet"))
            // Nothing is shown if the view model has no composeCoachView, and the loader stays
            // visible.
            viewModel.composeCoachView?.apply {
                // The composition is disposed with its view-tree lifecycle, so the sheet does not
                // outlive the hosting screen.
                setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
                setContent {
                    DtsModifyServiceType(
                        viewModel = viewModel,
                        trackingDetails = trackingDetails,
                        onDismissLoader = {
                            hideLoaderShowButton(
                                binding
                            )
                        },
                        source = "TripDetails",
                        onModificationSuccess = {
                            trackDriverTypeUpgrade(
                                tempBooking,
                                bookingType,
                                serviceType,
                                bookingMode,
                                estimatedUsage,
                                duMoneyAvailable,
                                paymentMode,
                                status,
                                pickUpTime,
                                isInsured,
                                bId,
                                isUnread,
                                ifActiveO,
                                ifActiveT,
                                driverState
                            )
                        }
                    )
                }
            }
        }


        /**
         * Reverses the loading state set in showServiceTypeSheet.
         */
        private fun hideLoaderShowButton(binding: LottieStateBinding) {
            binding.loaderLottie.isVisible = false
            binding.tvButtonTxt.isVisible = true
        }

        /**
         * Reports a driver-type upgrade from the service type captured when the sheet opened.
         */
        private fun trackDriverTypeUpgrade(
            tempBooking: String,
            bookingType: String,
            serviceType: String,
            bookingMode: String,
            estimatedUsage: String,
            duMoneyAvailable: String,
            paymentMode: String,
            status: String,
            pickUpTime: String?,
            isInsured: String,
            bId: String,
            isUnread: String,
            ifActiveO: String,
            ifActiveT: String,
            driverState: String
        ) {
            // The type is toggled: "Plus" becomes "Classic", and any other value, including empty,
            // becomes "Plus".
            val finalServiceType =
                if (tempBooking == "Plus") "Classic"
                else "Plus"
            DtsAnalyticsEvent.driverTypeUpgraded(
                finalServiceType,
                previous = tempBooking,
                bookingType = bookingType,
                serviceType = serviceType,
                nowOrLater = bookingMode,
                estimatedUsage = estimatedUsage,
                duMoneyAvailable,
                paymentMode = paymentMode,
                bookingStatus = status,
                timeToBooking = pickUpTime.orEmpty(),
                duSecure = isInsured,
                bookingId = bId,
                chatCta = isUnread,
                driverChatAvailability = ifActiveO,
                chatFeatureAvailable = ifActiveT,
                driverStatus = driverState,
            )
        }
    }
}
