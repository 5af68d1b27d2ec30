/*
 * Binds one booking-tracking feed row to three text views and reacts to two view-model flows while
 * the row is shown. bind fills or hides the texts and launches two collectors on a main-thread
 * scope owned by the holder. Slug values open the trip details bottom sheet, and the coach-mark
 * flag shows a guide over the button. Tapping the button passes values computed at bind time to
 * showDetails, which logs analytics and opens the sheet. Each bind first cancels the collectors of
 * the previous bind, so a recycled holder only reacts for its current row.
 */
package app.viewholder

import android.content.Intent
import android.graphics.Typeface
import android.view.View
import android.widget.TextView
import androidx.activity.result.ActivityResultLauncher
import androidx.recyclerview.widget.RecyclerView
import app.binding.TripleTextBinding
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.launch
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

/**
 * Wrappers that let nullable values be converted with receiver-style calls; the conversion itself
 * is done by ClevertapEventsPayloadDelegate.
 */
private fun Boolean?.asYesOrNo() = ClevertapEventsPayloadDelegate.asYesOrNo(this)

private fun Long?.nowToBookingTime() = ClevertapEventsPayloadDelegate.nowToBookingTime(this)

class BookingDetailsViewHolder(mBinding: TripleTextBinding) : RecyclerView.ViewHolder(mBinding.root) {
    private var binding: TripleTextBinding = mBinding
    // Read by CoachMarkEmitter to decide whether a coach mark is pending, and written when the
    // guide is shown or dismissed.
    val preferences = AppPreferences(binding.root.context)
    // SupervisorJob keeps a failure in one collector from cancelling its sibling. Only the scope's
    // children are cancelled, at the start of each bind.
    private val scope = CoroutineScope(Dispatchers.Main + SupervisorJob())
    // When feedData is null, only the running collectors are cancelled; the texts and click
    // listener keep what the previous bind set.
    fun bind(
        feedData: Feed?,
        trackingDetails: BookingTrackingDetails?,
        paymentLauncher: ActivityResultLauncher<Intent>?,
        viewModel: BookingTrackingViewModel,
        onModifyBookingClickCallback: OnModifyBookingClickCallback?,
        feeds: ArrayList<Feed>?
    ) {

        // Stops the collectors from the holder's previous bind, so a slug or coach-mark value
        // cannot act on an earlier row's trackingDetails and callbacks.
        scope.coroutineContext.cancelChildren()
        if (feedData != null) {
            // Second text shows the title, first text the subtitle, and third text the button
            // label; a null or empty value hides that view instead.
            binding.secondText.setTextOrHide(feedData.title)
            binding.firstText.setTextOrHide(feedData.subTitle)
            binding.thirdText.setTextOrHide(feedData.buttonText)
            // Each bind starts a new collection of slugValueFlow. It keeps running until the
            // row is rebound or this scope is cancelled.
            scope.launch {
                viewModel.slugValueFlow.collect(
                    TripDetailsEmitter(
                        this@BookingDetailsViewHolder,
                        trackingDetails,
                        paymentLauncher,
                        viewModel,
                        onModifyBookingClickCallback,
                        feeds,
                        feedData
                    )
                )
            }
            // Epoch of the first trip detail whose screen is "pickup_time", or null when there is
            // none; nowToBookingTime turns it into the logged value.
            val pickupDatetimeEpoch = trackingDetails?.tripDetails?.firstOrNull {
                it.screen == "pickup_time"
            }?.pickupDatetimeEpoch
            val bookingType = trackingDetails?.bookingType ?: ""
            val serviceName = trackingDetails?.serviceType ?: ""
            // A null or false isPickNow both yield "Scheduled".
            val bookingTime = if (trackingDetails?.isPickNow == true) {
                "Pick Now"
            } else {
                "Scheduled"
            }
            val expectedFair =
                trackingDetails?.estimatedUsage?.toString() ?: ""
            // Read once per bind, so a later click logs the balance state from bind time.
            val activeDUBalance = isDuMoneyBalanceAvailable()
            val paymentMode = trackingDetails?.paymentMode ?: ""
            val orderState = trackingDetails?.status ?: ""
            val bookingTimeInSec = pickupDatetimeEpoch.nowToBookingTime()
            val tripInsurance =
                trackingDetails?.isInsured.asYesOrNo()
            // Taken from this row's own chat, whereas showDetails takes chatCta from the
            // "driver_details" feed. Null chat or null/empty message gives "default".
            val message = if (feedData.chat?.message.isNullOrEmpty()) "default" else "unread"
            // let runs even on null, so the result is "Yes" only when isActive is exactly true;
            // messageBox below is computed the same way.
            val driverDetail = feedData.chat?.isActive.let {
                if (it == true) "Yes" else "No"
            }
            val messageBox = feedData.chat?.isActive.let {
                if (it == true) "Yes" else "No"
            }
            val bookingStatus = trackingDetails?.driverState ?: ""
            val bookingId = trackingDetails?.bookingId ?: ""
            // The driver card's title and rating are looked up here but not used further
            val buttonText = trackingDetails?.feeds?.firstOrNull {
                it.screen == "driver_details"
            }?.title
            val rating = trackingDetails?.feeds?.firstOrNull {
                it.screen == "driver_details"
            }?.rating
            // Inside this lambda, this is the holder. The strings captured here are the ones
            // logged by tripDetailsButtonClicked.
            binding.thirdText.setOnClickListener { view ->
                showDetails(
                    trackingDetails,
                    this,
                    paymentLauncher,
                    viewModel,
                    onModifyBookingClickCallback,
                    feeds,
                    feedData,
                    bookingType,
                    serviceName,
                    bookingTime,
                    expectedFair,
                    activeDUBalance,
                    paymentMode,
                    orderState,
                    bookingTimeInSec,
                    tripInsurance,
                    bookingId,
                    message,
                    driverDetail,
                    messageBox,
                    bookingStatus,
                    view
                )
            }
            // The coach-mark collector is also a child of scope, so the next bind's cancelChildren
            // stops it as well.
            scope.launch {
                viewModel.coachMarkShownFlow.collect(
                    CoachMarkEmitter(
                        this@BookingDetailsViewHolder
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Lets the companion functions and the nested emitters reach the private binding, for
         * example its context.
         */
        fun getBinding(bookingDetailsViewHolder: BookingDetailsViewHolder): TripleTextBinding {
            return bookingDetailsViewHolder.binding
        }
        /**
         * Works in three steps in order. First, an upsell event is logged if a "service_type" trip
         * detail exists. Second, the bottom sheet opens if the details are non-null. Third, the
         * button click event is always logged. The upsell event recomputes its fields from it
         * instead of using the passed-in strings.
         */
        fun showDetails(
            it: BookingTrackingDetails?,
            bookingDetailsViewHolder: BookingDetailsViewHolder,
            paymentLauncher: ActivityResultLauncher<Intent>?,
            bookingTrackingViewModel: BookingTrackingViewModel,
            onModifyBookingClickCallback: OnModifyBookingClickCallback?,
            feeds: ArrayList<Feed>?,
            feed: Feed?,
            bookingType: String,
            serviceName: String,
            bookingTime: String,
            expectedFair: String,
            activeDUBalance: String,
            paymentMode: String,
            orderState: String,
            bookingTimeInSec: String,
            tripInsurance: String,
            bookingId: String,
            message: String,
            driverDetail: String,
            messageBox: String,
            bookingStatus: String,
            view: View
        ) {
            val show: TripDetail? = it?.tripDetails?.firstOrNull {
                it.screen == "service_type"
            }
            if (show != null) {
                // position + 1 gives a one-based row number, so the first row logs "1".
                DtsAnalyticsEvent.surveyUpsellShownEvent(
                    "${bookingDetailsViewHolder.position + 1}",
                    "classic_to_plus",
                    "TripDetails",
                    show.btnText.orEmpty(),
                    AppController.getInstance().homeScreenData?.cityName.orEmpty(),
                    it?.serviceType.orEmpty(),
                    it?.bookingType.orEmpty(),
                    if (it?.isPickNow == true) "Pick Now" else "Scheduled",
                    it?.estimatedUsage?.toString().orEmpty(),
                    isDuMoneyBalanceAvailable(),
                    it?.paymentMode.orEmpty(),
                    bookingStatus = it?.status.orEmpty(),
                    timeToBooking = it?.tripDetails?.firstOrNull {
                        it.screen == "pickup_time"
                    }?.pickupDatetimeEpoch.nowToBookingTime(),
                    duSecure = it?.isInsured.asYesOrNo(),
                    bookingId = it?.bookingId.orEmpty(),
                    chatCta = if (it?.feeds?.firstOrNull {
                        it.screen == "driver_details"
                    }?.chat?.message.isNullOrEmpty()
                        .not()
                    ) {
                        "unread"
                    } else {
                        "default"
                    },
                    driverChatAvailability = if (it?.feeds?.firstOrNull {
                        it.screen == "driver_details"
                    }?.chat?.isActive == true
                    ) {
                        "Yes"
                    } else {
                        "No"
                    },
                    chatFeatureAvailable = if (it?.feeds?.firstOrNull {
                        it.screen == "driver_details"
                    }?.chat?.isActive == true
                    ) {
                        "Yes"
                    } else {
                        "No"
                    },
                    driverStatus = it?.driverState.orEmpty(),
                    pfType = ""
                )
            }
            // The sheet is skipped when the row was bound without tracking details. The bottom
            // sheet needs a non-null value.
            if (it != null) {
                // A new delegate is built for each tap. The "BookingDetails" source tag separates
                // this path from the "PN" tag used for notification slugs.
                val onModifyBookingClickDelegate = BookingTrackingTripDetailsDelegate(
                    getBinding(bookingDetailsViewHolder).root.context, it, paymentLauncher, bookingTrackingViewModel, onModifyBookingClickCallback, feeds
                )
                onModifyBookingClickDelegate.showTripDetailsBottomSheet("BookingDetails", feedData = feed)
            }
            // Logged on every tap, even when no sheet was opened because the details were null.
            DtsAnalyticsEvent.tripDetailsButtonClicked(
                bookingType,
                serviceName,
                bookingTime,
                expectedFair,
                activeDUBalance,
                paymentMode,
                orderState,
                bookingTimeInSec,
                tripInsurance,
                bookingId,
                message,
                driverDetail,
                messageBox,
                bookingStatus,
            )
        }

        /**
         * Gives the emitters access to the private coach-mark function.
         */
        fun triggerCoachMark(bookingDetailsViewHolder: BookingDetailsViewHolder) {
            bookingDetailsViewHolder.showTripDetailsCoachMark()
        }
        /**
         * Any dismissal of the guide clears the pending flag, so later emissions of
         * coachMarkShownFlow no longer pass the emitter's checks.
         */
        private fun onCoachMarkDismissed(bookingDetailsViewHolder: BookingDetailsViewHolder, view: View?) {
            bookingDetailsViewHolder.preferences.saveTripDetailsCoachMark(false)
        }
    }

    private fun showTripDetailsCoachMark() {
        // A NullPointerException while building or showing the guide is caught and printed, so
        // binding the row does not crash.
        try {
            GuideView.Builder(binding.root.context)
                .setTitle("Trip Details and Modifications")
                .setContentText("View and adjust your trip details as necessary")
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setTargetView(binding.thirdText)
                .setContentTextSize(14)
                .setTitleTextSize(16)
                .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                .setGuideListener {
                    onCoachMarkDismissed(this, it)
                }
                .build()
                .show()
        } catch (nullPointer: NullPointerException) {
            nullPointer.printStackTrace()
        }
    }

    // Declared as a member extension, so it can only be called inside this holder.
    fun TextView.setTextOrHide(value: String?) {
        if (value.isNullOrEmpty()) {
            visibility = View.GONE
        } else {
            visibility = View.VISIBLE
            text = value
        }
    }
    private class CoachMarkEmitter(private val bookingDetailsViewHolder: BookingDetailsViewHolder) : FlowCollector<Boolean> {
        /**
         * Called for every value that coachMarkShownFlow emits while this bind's collector runs.
         */
        override suspend fun emit(value: Boolean) {
            onShareFlagChanged(value)
        }

        // Shows the trip details coach mark while it is still pending and the share coach mark is not
        private suspend fun onShareFlagChanged(shouldShow: Boolean) {
            // The two checks run one after the other. The first needs a true value; the second
            // ignores the value. For example, with value false, the share mark not pending and the
            // trip mark pending, the first check is skipped and the second still shows the guide.
            if (shouldShow && !bookingDetailsViewHolder.preferences.shareTripDetailsCoachMark && bookingDetailsViewHolder.preferences.tripDetailsCoachMark) {
                bookingDetailsViewHolder.preferences.saveTripDetailsCoachMark(false)
                triggerCoachMark(bookingDetailsViewHolder)
            }
            if (!bookingDetailsViewHolder.preferences.shareTripDetailsCoachMark && bookingDetailsViewHolder.preferences.tripDetailsCoachMark)
            {
                triggerCoachMark(bookingDetailsViewHolder)
            }
        }
    }
    // Holds the arguments of one bind, so a slug that arrives later opens the sheet for that row's
    // booking.
    private class TripDetailsEmitter(private val bookingDetailsViewHolder: BookingDetailsViewHolder, private val bookingTrackingDetails: BookingTrackingDetails?, private val paymentLauncher: ActivityResultLauncher<Intent>?, private val bookingTrackingViewModel: BookingTrackingViewModel, private val onModifyBookingClickCallback: OnModifyBookingClickCallback?, private val feeds: ArrayList<Feed>?, private val feed: Feed?) : FlowCollector<String> {
        override suspend fun emit(value: String) {
            collectNotification(value)
        }

        private suspend fun collectNotification(notificationSlug: String) {
            // Empty slugs are ignored, and so is any slug on a row bound without tracking details.
            if (notificationSlug.isNotEmpty() && bookingTrackingDetails != null) {
                val onModifyBookingClickDelegate = BookingTrackingTripDetailsDelegate(
                    getBinding(bookingDetailsViewHolder).root.context, bookingTrackingDetails, paymentLauncher, bookingTrackingViewModel, onModifyBookingClickCallback, feeds
                )
                // The "PN" tag marks a sheet opened from a notification slug rather than from a
                // tap.
                onModifyBookingClickDelegate.showTripDetailsBottomSheet("PN", feedData = feed)

                // This slug also asks for a redirect after the sheet opens. The 800 ms delay runs
                // in the holder's scope, so a rebind during the wait cancels the redirect.
                if (notificationSlug == "triggerChangeBookingType") {
                    delay(800)
                    bookingTrackingViewModel.triggerChangeBookingTypeRedirection("notification")
                }
            }
        }
    }
}
