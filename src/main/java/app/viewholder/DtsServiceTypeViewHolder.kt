/*
 * Renders one booking-tracking feed row with an icon, a title, an optional subtitle and an
 * optional underlined action text, and turns a tap on that text into a service-type change flow.
 * bind fills the views from a Detail and computes analytics fields from the
 * BookingTrackingDetails. Its click listener passes those fields, the binding and the view model
 * to handleUpsellClick. That handler logs an upsell click event, swaps the action text for a
 * loader, asks the view model to fetch change-service details for the booking, and sets
 * DtsModifyServiceType as the content of the view model's composeCoachView. The composable's
 * callbacks restore the button and log an upgrade event on success.
 */
package app.viewholder

import app.binding.ThreePanelBinding
import app.viewmodel.dts.BookingTrackingViewModel
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.domain.intent.ModifyDtsIntent
import com.gartanex.consumer.clean_arch.presentation.ui.dts_services.DtsModifyServiceType
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent

class DtsServiceTypeViewHolder(private val mBinding: ThreePanelBinding) : RecyclerView.ViewHolder(mBinding.root) {

    companion object {
        /**
         * Called only from the click listener set in bind. Every string argument was computed
         * there at bind time, so the events describe the booking as it stood when the row was last
         * bound.
         */
        private fun handleUpsellClick(
            viewHolder: DtsServiceTypeViewHolder, data: Detail, serviceType: String, bookingType: String,
            isPickNow: String, estimatedUsage: String, isDuMoneyBalanceAvailable: String, paymentMode: String,
            status: String, tripReminderTime: String, isInsured: String, bookingId: String,
            pushNotificationType: String, isChatActive: String, IsChatInactive: String, driverState: String,
            bt: BookingTrackingDetails, binding: ThreePanelBinding, viewModel: BookingTrackingViewModel, it: View
        ) {
            // Logs the click first. The row number is one-based, so the holder at position 0 sends
            // "1". The city falls back to an empty string when home screen data or its city is
            // missing.
            DtsAnalyticsEvent.surveyUpsellClickedEvent(
                (viewHolder.position + 1).toString(),
                "classic_to_plus",
                "BookingDetail", data.btnText.toString(), "popup", "",
                AppController.instance().homeScreenData?.cityName ?: "", serviceType, bookingType, isPickNow,
                estimatedUsage, isDuMoneyBalanceAvailable, paymentMode,
                bookingStatus = status,
                timeToBooking = tripReminderTime,
                duSecure = isInsured,
                bookingId = bookingId,
                chatCta = pushNotificationType,
                driverChatAvailability = isChatActive,
                chatFeatureAvailable = IsChatInactive,
                driverStatus = driverState,
                pfType = ""
            )
            // Read before the modify flow starts and captured by onModificationSuccess, so the
            // upgrade event gets the service type as it was at the tap.
            val currentServiceType = bt.serviceType ?: ""
            // The loader replaces the action text until DtsModifyServiceType calls
            // onDismissLoader, which reverses these two lines.
            binding.loaderLottie.visibility = View.VISIBLE
            binding.tvButtonTxt.visibility = View.GONE
            // The view model's change-service state is reset before the new fetch intent is sent.
            viewModel.resetChangeServiceState()
            // bt.bookingId must be non-null at this point; the !! throws otherwise.
            viewModel.handleIntent(
                ModifyDtsIntent.FetchChangeServiceTypeDetails(
                    bookingId = bt.bookingId!!,
                    observeId = "activity"
                )
            )
            viewModel.composeCoachView?.apply {
                // The composition is disposed when the lifecycle of the view tree holding the
                // coach view is destroyed, not when the view is detached.
                setViewCompositionStrategy(
                    androidx.compose.ui.platform.ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
                )
                // setContent replaces whatever the coach view showed before, so each tap rebuilds
                // the modify-service UI for this booking.
                setContent {
                    // onModificationSuccess logs the target type by flipping the old one: "Plus"
                    // becomes "Classic", and any other value, including an empty string, becomes
                    // "Plus".
                    DtsModifyServiceType(
                        viewModel,
                        bt,
                        onDismissLoader = {
                            binding.loaderLottie.visibility = View.GONE
                            binding.tvButtonTxt.visibility = View.VISIBLE
                        },
                        source = "Upsell",
                        onModificationSuccess = {
                            DtsAnalyticsEvent.driverTypeUpgraded(
                                if (currentServiceType == "Plus") "Classic" else "Plus",
                                currentServiceType, bookingType, serviceType,
                                isPickNow, estimatedUsage, isDuMoneyBalanceAvailable, paymentMode, status, tripReminderTime, isInsured,
                                bookingId, pushNotificationType, isChatActive, IsChatInactive, driverState
                            )
                        }
                    )
                }
            }
        }
    }

    /**
     * When data is null nothing is rebound, so a recycled holder keeps the views and click
     * listener of its previous item. Whenever data is non-null, bt must be non-null as well.
     */
    fun bind(data: Detail?, currentList: List<Feed>, viewModel: BookingTrackingViewModel, bt: BookingTrackingDetails?) {
        data?.let {
            // The action text is shown only for a non-empty btnText, and is then set as an
            // underlined string in the given colour.
            mBinding.tvButtonTxt.visibility = if (data.btnText.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!data.btnText.isNullOrEmpty()) {
                mBinding.tvButtonTxt.text = data.btnText ?: ""
                mBinding.tvButtonTxt.text = AppUtils.addUnderLine(data.btnText ?: "", "#009D61")
            }

            // A null title shows as the text "null" through the string template. The subtitle is
            // set only when non-empty and is hidden otherwise.
            mBinding.tvTitle.text = "${data.title}"
            mBinding.tvSubtitle.visibility = if (data.subTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            if (!data.subTitle.isNullOrEmpty()) {
                mBinding.tvSubtitle.text = "${data.subTitle}"
            }

            val rcImageUrl = data.iconUrl
            // The car placeholder stays in the icon view while the image loads.
            Glide.with(mBinding.root.context)
                .load(rcImageUrl)
                .placeholder(R.drawable.placeholder_car)
                .into(mBinding.icon)

            // bt!! throws when bt is null, which is why bind needs bt whenever data is present.
            // Missing strings fall back to empty strings in the analytics payload.
            val bookingType = bt!!.bookingType ?: ""
            val serviceType = bt.serviceType ?: ""
            // isPickNow true gives "Pick Now"; false or null gives "Scheduled".
            val isPickNow = if (bt.isPickNow == true) "Pick Now" else "Scheduled"
            val estimatedUsage = bt.estimatedUsage?.toString() ?: ""
            val isDuMoneyBalanceAvailable = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
            val paymentMode = bt.paymentMode ?: ""
            val status = bt.status ?: ""
            // Uses the pickup epoch of the first trip detail whose screen is "pickup_time", or
            // null when there is none.
            val tripReminderTime = ClevertapEventsPayloadDelegate.nowToBookingTime(
                bt.tripDetails?.find { it.screen == "pickup_time" }?.pickupDatetimeEpoch
            )
            val isInsured = ClevertapEventsPayloadDelegate.asYesOrNo(bt.isInsured)
            // Chat fields come from the first feed whose screen is "driver_details". A null or
            // empty chat message gives "default" and any text gives "unread". Only isActive ==
            // true gives "Yes".
            val driverFeed = bt.feeds?.find { it.screen == "driver_details" }
            val pushNotificationType = if (driverFeed?.chat?.message.isNullOrEmpty()) "default" else "unread"
            val isChatActive = if (driverFeed?.chat?.isActive == true) "Yes" else "No"
            val IsChatInactive = if (driverFeed?.chat?.isActive == true) "Yes" else "No"
            val driverState = bt.driverState ?: ""
            val bookingId = bt.bookingId ?: ""

            // Each bind replaces the listener, so a tap uses the values computed in this call.
            mBinding.tvButtonTxt.setOnClickListener { view ->
                handleUpsellClick(
                    this,
                    data,
                    serviceType,
                    bookingType,
                    isPickNow,
                    estimatedUsage,
                    isDuMoneyBalanceAvailable,
                    paymentMode,
                    status,
                    tripReminderTime,
                    isInsured,
                    bookingId,
                    pushNotificationType,
                    isChatActive,
                    IsChatInactive,
                    driverState,
                    bt,
                    mBinding,
                    viewModel,
                    view
                )
            }
        }
    }
}
