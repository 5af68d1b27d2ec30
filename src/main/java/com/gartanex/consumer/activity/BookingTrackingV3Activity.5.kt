package com.gartanex.consumer.activity

import app.adapters.FeedAdapter
import android.content.Intent
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import androidx.lifecycle.lifecycleScope
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.gson.Gson
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPrefDetails
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefState
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.model.rest.booking.SetAdditionalFareResponse
import com.gartanex.consumer.model.rest.newbooking.DriverDetails
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.PickUpFareDelegate
import com.gartanex.consumer.util.delegates.SafeApiCall
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.viewmodel.dts.DtsDefaultThrowable
import com.razorpay.PaymentResultWithDataListener
import events.BookingCancellationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import keys.EventBus

class BookingTrackingV3Activity :
    AppCompatActivity(),
    OnMapReadyCallback,
    SurveyClickListener,
    BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback,
    PaymentResultWithDataListener {

    private var googleMap: GoogleMap? = null
    private lateinit var bookingFeedAdapter: FeedAdapter
    private val feeds2: ArrayList<Feed> = ArrayList()
    private lateinit var prepaidWalletSelect: PrepaidWallet
    private var alertDialog: AlertDialog? = null
    private val boundsBuilder = LatLngBounds.Builder()
    private var exoPlayer: ExoPlayer? = null
    private lateinit var pickUpFareDelegate: PickUpFareDelegate
    private var addOptionalFareResponse: AddOptionalFareResponse? = null
    private val bookingViewModel: BookingTrackingViewModel by viewModels()

    private val languagePetPrefViewModel: LanguagePetPrefViewModel by lazy {
        LanguagePetPrefViewModel(application)
    }

    private fun subscribeListener() {
        // Booking tracking updates. A failed state only shows an alert and leaves when the loader
        // is still visible, so a failure after the screen has loaded is ignored.
        collectFlow(flow = bookingViewModel.getBookingTrackingState()) { state ->
            if (state.status != "success") {
                if (mBinding.loaderScreen.isVisible) {
                    LaunchBaseDrawerActivity.getInstance()?.sharingToggle = true
                    AppUtils.showFocusedAlertMessage(this@BookingTrackingV3Activity, state.message.toString())
                    // Gives the alert a moment on screen before the activity goes back.
                    delay(1000)
                    onBackPressed()
                }
                return@collectFlow
            }

            // A success with no tracking details stops this pass; the last good details stay in
            // place.
            val bookingTrackingDetails = state.trackingDetails ?: return@collectFlow
            this@BookingTrackingV3Activity.bookingTrackingDetails = bookingTrackingDetails
            shareDriveDetailsFlow.value = bookingTrackingDetails.shareDriveDetails

            // Takes the payload of the first "token_amount" detail across all "upsell" feeds. It
            // is null when there are no feeds, no upsell feed or no such detail.
            payload = bookingTrackingDetails.feeds
                ?.filter { it.screen == "upsell" }
                ?.flatMap { it.details ?: emptyList() }
                ?.find { it.screen == "token_amount" }?.payload
            je.a_2.b("Payload:: $payload")

            // The status is compared without regard to case. Handling still continues below after
            // a cancelled booking, because neither branch returns.
            if (this@BookingTrackingV3Activity.bookingTrackingDetails.getStatus()
                    .equals("cancelled", ignoreCase = true)
            ) {
                // If no drawer instance exists, going back would leave no home screen. So it is
                // started and this activity is finished instead.
                if (LaunchBaseDrawerActivity.getInstance() == null
                ) {
                    startActivity(
                        Intent(
                            this@BookingTrackingV3Activity,
                            LaunchBaseDrawerActivity::class.java
                        )
                    )
                    finish()
                }else {
                    LaunchBaseDrawerActivity.getInstance()?.sharingToggle = true
                    onBackPressed()
                }
            }

            mBinding.subtitleText.text = bookingTrackingDetails.heading ?: ""
            mBinding.titleText.text = bookingTrackingDetails.subHeading ?: ""
            // The header texts are set first. A null heading or subheading shows as blank rather
            // than keeping the old text.
            applyTrackingDetails(this@BookingTrackingV3Activity.bookingTrackingDetails)

            CoroutineScope(Dispatchers.Main).launch {
                showGuideView(this@BookingTrackingV3Activity)
            }
            // A "success" default response shows its title, with "Something went wrong!" as the
            // fallback. Any other status shows its message instead.
            if (state.defaultResponse != null) {
                val errorResponse = state.defaultResponse?.dtsErrorResponse
                if (state.defaultResponse?.status.equals("success",true)) {
                    AppUtils.showFocusedAlertMessage(this@BookingTrackingV3Activity,
                        if (!state.defaultResponse?.title.isNullOrEmpty()) state.defaultResponse?.title
                        else "Something went wrong!",
                        subtitles = state.defaultResponse?.subTitle ?: "",
                        positiveButtonText = "Okay"
                    )
                }else {
                    AppUtils.showFocusedAlertMessage(this@BookingTrackingV3Activity,
                        if (!state.defaultResponse?.message.isNullOrEmpty())
                            state.defaultResponse?.message else "Something went wrong!",
                        positiveButtonText = "Okay"
                    )
                }
            }

            // Each pending action is handled once and then cleared.
            if (!this@BookingTrackingV3Activity.trackDetailValue.isNullOrEmpty()) {
                bookingViewModel.triggerTrackDetail(this@BookingTrackingV3Activity.trackDetailValue!!)
                trackDetailValue = null
            } else {
                // An empty value is sent when nothing is pending, so the view model still gets a
                // trigger on every successful update.
                bookingViewModel.triggerTrackDetail("")
            }

            // Each pending flag below is cleared right after it is acted on, so a later tracking
            // update does not repeat the action.
            if (!this@BookingTrackingV3Activity.shouldOpenSecondaryContact.isNullOrEmpty()) {
                refreshState.value = true
                bookingStatus = "PN"
                shouldOpenSecondaryContact = null
            }
            if (!this@BookingTrackingV3Activity.shouldOpenShare.isNullOrEmpty()) {
                shouldOpenShare = null
                bookingStatus = "PN"
                mBinding.startIcon.callOnClick()
            }

            if (!this@BookingTrackingV3Activity.promoCode.isNullOrEmpty()) {
                bookingViewModel.triggerPickUpFareApi(false, "notification")
                promoCode = null
            }

            if (!this@BookingTrackingV3Activity.openPromoCode.isNullOrEmpty()) {
                promoCodeFlow.value = true
                this.openPromoCode = null
            }
            // The pet and language checks both need driverPreference and both clear it. The order
            // therefore matters: if both are pending, only the pet flow opens. The plain
            // driverPreference flow below fires only when neither of them used it.
            if (!this@BookingTrackingV3Activity.openPet.isNullOrEmpty() &&
                !driverPreference.isNullOrEmpty()
            ) {
                openPetFlow.value = true
                this.openPet = null
                this.driverPreference = null
            }

            if (!this@BookingTrackingV3Activity.openLanguage.isNullOrEmpty() && !driverPreference.isNullOrEmpty()) {
                openLanguageFlow.value = true
                openLanguage = null
                driverPreference = null
            }

            // This is reached with a value only when no pet or language request consumed
            // driverPreference first.
            if (!driverPreference.isNullOrEmpty()) {
                driverPreferenceFlow.value = true
                driverPreference = null
            }

            val feedDriver = bookingTrackingDetails.feeds
                ?.firstOrNull { it.screen.equals("driver_details", ignoreCase = true) }
            if (feedDriver != null) {
                // driverName only marks a pending request. The profile data comes from the
                // "driver_details" feed, not from this field.
                if (!this@BookingTrackingV3Activity.driverName.isNullOrEmpty()) {
                    val intent = Intent(
                        this@BookingTrackingV3Activity,
                        DUDriverProfileActivity::class.java
                    )
                    val driverDetails = DriverDetails().apply {
                        bookingTrackingDetails.feeds?.firstOrNull { it.screen.equals("driver_details", ignoreCase = true) }
                            ?.let { feed ->
                                driverName = feed.title ?: ""
                                driverRating = feed.rating ?: ""
                                cityName = feed.city ?: ""
                                vaccinationStatus = feed.vaccinationStatus ?: ""
                                photoUrl = feed.photoUrl ?: ""
                                languages = feed.languages ?: arrayListOf()
                                driverDOJ = feed.doj ?: ""
                                // The rating is shown only when the feed has a non-empty rating
                                // string.
                                showDriverRating = (feed.rating ?: "").isNotEmpty()
                                dlNumber = feed.dlNumber ?: ""
                                bookingId = bookingTrackingDetails.bookingId ?: ""
                                reportText = feed.reportText ?: ""
                            }
                    }
                    // The profile screen receives the details as JSON under "DRIVER_DATA", so the
                    // receiving side must parse the same DriverDetails shape.
                    intent.putExtra("DRIVER_DATA", Gson().toJson(driverDetails))
                    this@BookingTrackingV3Activity.startActivity(intent)
                    this@BookingTrackingV3Activity.driverName = null
                }
            }

            if (!this@BookingTrackingV3Activity.tripId.isNullOrEmpty()) {
                bookingViewModel.triggerTrackDetail("triggerChangeBookingType")
                tripId = null
            }

            // A null status is treated as empty, and the comparison ignores case on both sides. It
            // only runs while a drawer instance exists.
            if ((bookingTrackingDetails.status?.lowercase()
                    ?: "") == AppConstants.DONE_STATUS.lowercase() &&
                LaunchBaseDrawerActivity.getInstance() != null
            ) {
                LaunchBaseDrawerActivity.getInstance()
                    ?.onCityChanged(bookingId)
                LaunchBaseDrawerActivity.getInstance()?.sharingToggle = true
                lifecycleScope.launch {
                    showGuideView(this@BookingTrackingV3Activity)
                }
            }

            // This collect suspends the rest of this block until the position flow completes.
            // Every non-null position restarts tracking polling.
            bookingViewModel.getPositionState().collect { position ->
                position?.let {
                    startBookingTrackingPolling(this@BookingTrackingV3Activity)
                }
            }
        }


        collectFlow(flow = bookingViewModel.getPaymentStateFlow()) { paymentResponse ->
            if (paymentResponse.status == "success") {
                // prepaidWalletSelect must be assigned before a payment success arrives. Reading
                // an unset lateinit throws.
                tripCategory = prepaidWalletSelect.paymentSlug
                // "one" is checked before "round", so a heading containing both maps to "oneway".
                // A heading with neither maps to "outstation".
                val tripType = when {
                    bookingTrackingDetails.heading?.contains("one", ignoreCase = true) == true -> "oneway"
                    bookingTrackingDetails.heading?.contains("round", ignoreCase = true) == true -> "roundtrip"
                    else -> "outstation"
                }
                val bookingType = bookingTrackingDetails.bookingType ?: ""
                val serviceType = bookingTrackingDetails.serviceType ?: ""
                val priceBookingType = if (bookingTrackingDetails.isPickNow == true) {
                    "Pick Now"
                } else {
                    "Scheduled"
                }
                val estimatedUsageString = bookingTrackingDetails.estimatedUsage?.toString() ?: ""
                val moneyBalanceAvailable = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
                val paymentMode = bookingTrackingDetails.paymentMode ?: ""
                val rideStatus = bookingTrackingDetails.status ?: ""
                val epoch = bookingTrackingDetails.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch
                val daysDiff = ClevertapEventsPayloadDelegate.nowToBookingTime(epoch)
                val isInsuredStr = ClevertapEventsPayloadDelegate.asYesOrNo(bookingTrackingDetails.isInsured)
                // "unread" means the driver feed's chat carries a non-empty message. A missing
                // feed, chat or message gives "default".
                val chatStatus = if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.message.isNullOrEmpty()) "default" else "unread"
                val shownChatIcon = if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No"
                val enabledChatIcon = if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No"
                val rideClubStatus = bookingTrackingDetails.driverState ?: ""
                val rideID = bookingTrackingDetails.bookingId ?: ""
                val paymentModeChanged = paymentResponse.tempValues.getCurrentValue().orEmpty()
                val paymentModePrevious = paymentResponse.tempValues.getPreviousValue().orEmpty()
                // The event is sent only when the current and previous payment modes differ. Null
                // values count as empty on both sides.
                if (paymentModeChanged != paymentModePrevious) {
                    DtsAnalyticsEvent.paymentModeChangedDuringTrip(
                        current = paymentModeChanged,
                        previous = paymentModePrevious,
                        bookingType = bookingType,
                        serviceType = serviceType,
                        pickNowOrScheduled = priceBookingType,
                        estimatedTimeToReach = estimatedUsageString,
                        duMoneyBalance = moneyBalanceAvailable,
                        paymentMode = paymentMode,
                        rideStatus = rideStatus,
                        nowToBookingTimeDiff = daysDiff,
                        insuranceStatus = isInsuredStr,
                        rideId = rideID,
                        chatStatus = chatStatus,
                        shownChatIcon = shownChatIcon,
                        enabled = enabledChatIcon,
                        rideClubStatus = rideClubStatus
                    )
                }
                // The tracking details are fetched again, so the screen shows the new payment
                // mode.
                bookingViewModel.triggerBookingTracking(rideID)
            }
            // The status message is shown for every payment response, success or not.
            updateStatusMessage(
                paymentResponse.status.orEmpty(),
                paymentResponse.message.orEmpty()
            )
        }

        collectFlow(flow = bookingViewModel.getBookingStateFlow()) { bookingResponse ->
            if (bookingResponse.status == "success") {
                val tripType = when {
                    bookingTrackingDetails.heading?.contains("one", ignoreCase = true) == true -> "oneway"
                    bookingTrackingDetails.heading?.contains("round", ignoreCase = true) == true -> "roundtrip"
                    else -> "outstation"
                }
                // The booking id is passed as the city name here, as the code stands.
                DtsAnalyticsEvent.stopsAdded(
                    cityName = bookingId,
                    rideStatus = bookingTrackingDetails.status ?: "",
                    tripType = tripType,
                    rideClubStatus = bookingTrackingDetails.driverState ?: ""
                )
                val rideID = bookingId
                bookingViewModel.triggerBookingTracking(rideID)
            }
            updateStatusMessage(
                bookingResponse.status.orEmpty(),
                bookingResponse.message.orEmpty()
            )
        }

        collectFlow(flow = bookingViewModel.getReschedulePojoFlow()) { resultModel ->
            if (resultModel.status == "success") {
                val tripType = when {
                    bookingTrackingDetails.heading?.contains("one", ignoreCase = true) == true -> "oneway"
                    bookingTrackingDetails.heading?.contains("round", ignoreCase = true) == true -> "roundtrip"
                    else -> "outstation"
                }
                val bookingType = bookingTrackingDetails.bookingType ?: ""
                val serviceType = bookingTrackingDetails.serviceType ?: ""
                val priceBookingType = if (bookingTrackingDetails.isPickNow == true) {
                    "Pick Now"
                } else {
                    "Scheduled"
                }
                val estimatedUsageString = bookingTrackingDetails.estimatedUsage?.toString() ?: ""
                val moneyBalanceAvailable = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
                val paymentMode = bookingTrackingDetails.paymentMode ?: ""
                val rideStatus = bookingTrackingDetails.status ?: ""
                val epoch = bookingTrackingDetails.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch
                val daysDiff = ClevertapEventsPayloadDelegate.nowToBookingTime(epoch)
                val isInsuredStr = ClevertapEventsPayloadDelegate.asYesOrNo(bookingTrackingDetails.isInsured)
                val chatStatus = if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.message.isNullOrEmpty()) "default" else "unread"
                val shownChatIcon = if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No"
                val enabledChatIcon = if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No"
                val rideClubStatus = bookingTrackingDetails.driverState ?: ""
                val rideID = bookingTrackingDetails.bookingId ?: ""
                // The new time arrives as "dd/MM/yyyy HH:mm" and the old one as "yyyy EEE dd MMM @
                // hh:mma". Both are reformatted to one pattern so the comparison below compares
                // like with like.
                val newStartTimeString = resultModel.tempValues.getCurrentValue()
                val formattedNewStartTime = AppUtils.convertToFormattedDateTime(
                    dateString = newStartTimeString ?: "",
                    oldFormat = "dd/MM/yyyy HH:mm",
                    newFormat = "dd-MMM-yyyy h:mm:ss a"
                )
                val oldStartTimeString = resultModel.tempValues.getPreviousValue()
                val formattedOldStartTime = AppUtils.convertToFormattedDateTime(
                    dateString = oldStartTimeString ?: "",
                    oldFormat = "yyyy EEE dd MMM @ hh:mma",
                    newFormat = "dd-MMM-yyyy h:mm:ss a"
                )
                // The reschedule event is sent only if the two times differ after both have been
                // normalised.
                if (formattedNewStartTime != formattedOldStartTime) {
                    DtsAnalyticsEvent.dtsBookingRescheduled(
                        newTime = formattedNewStartTime,
                        oldTime = formattedOldStartTime,
                        bookingType = bookingType,
                        serviceType = serviceType,
                        pickNowOrScheduled = priceBookingType,
                        estimatedTimeToReach = estimatedUsageString,
                        duMoneyBalance = moneyBalanceAvailable,
                        paymentMode = paymentMode,
                        rideStatus = rideStatus,
                        nowToBookingTimeDiff = daysDiff,
                        insuranceStatus = isInsuredStr,
                        rideId = rideID,
                        chatStatus = chatStatus,
                        shownChatIcon = shownChatIcon,
                        enabled = enabledChatIcon,
                        rideClubStatus = rideClubStatus
                    )
                }
                bookingViewModel.triggerBookingTracking(rideID)
            }
            updateStatusMessage(
                resultModel.status.orEmpty(),
                resultModel.message.orEmpty()
            )
        }

        collectFlow(flow = bookingViewModel.getCancelBookingState()) { result ->
            if (result.status == "success") {
                // The drawer's sharingToggle is set before the cancellation event is posted and
                // the screen is left.
                if (LaunchBaseDrawerActivity.getInstance() != null)
                    LaunchBaseDrawerActivity.getInstance()?.sharingToggle = true
                // Subscribers are told about the cancellation with the server message before this
                // screen closes.
                EventBus.getDefault().post(BookingCancellationEvent(result.message))
                val tripType = when {
                    bookingTrackingDetails.heading?.contains("one", ignoreCase = true) == true -> "oneway"
                    bookingTrackingDetails.heading?.contains("round", ignoreCase = true) == true -> "roundtrip"
                    else -> "outstation"
                }
                val bookingType = bookingTrackingDetails.bookingType ?: ""
                val serviceType = bookingTrackingDetails.serviceType ?: ""
                val priceBookingType = if (bookingTrackingDetails.isPickNow == true) {
                    "Pick Now"
                } else {
                    "Scheduled"
                }
                val estimatedUsageString = bookingTrackingDetails.estimatedUsage?.toString() ?: ""
                val moneyBalanceAvailable = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
                val paymentMode = bookingTrackingDetails.paymentMode ?: ""
                val rideStatus = bookingTrackingDetails.status ?: ""
                val epoch = bookingTrackingDetails.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch
                val daysDiff = ClevertapEventsPayloadDelegate.nowToBookingTime(epoch)
                val isInsuredStr = ClevertapEventsPayloadDelegate.asYesOrNo(bookingTrackingDetails.isInsured)
                val chatStatus = if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.message.isNullOrEmpty()) "default" else "unread"
                val shownChatIcon = if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No"
                val enabledChatIcon = if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No"
                val rideClubStatus = bookingTrackingDetails.driverState ?: ""
                val rideID = bookingTrackingDetails.bookingId ?: ""
                val cityName = ClevertapEventsPayloadDelegate.getCityName()
                val rideStage = bookingTrackingDetails.driverEta ?: ""
                // A null slug value is sent as an empty fare type.
                val fareType = bookingViewModel.getSlugValueState().value ?: ""
                DtsAnalyticsEvent.bookingCancelled(
                    cityName = cityName,
                    bookingType = bookingType,
                    serviceType = serviceType,
                    pickNowOrScheduled = priceBookingType,
                    estimatedTimeToReach = estimatedUsageString,
                    duMoneyBalance = moneyBalanceAvailable,
                    paymentMode = paymentMode,
                    rideStatus = rideStatus,
                    nowToBookingTimeDiff = daysDiff,
                    insuranceStatus = isInsuredStr,
                    rideId = rideID,
                    chatStatus = chatStatus,
                    shownChatIcon = shownChatIcon,
                    enabled = enabledChatIcon,
                    rideClubStatus = rideClubStatus,
                    entryPoint = "Track Booking",
                    rideStage = rideStage,
                    fareType = fareType
                )
                // Going back is launched after the analytics call, so the event is sent before the
                // activity leaves.
                lifecycleScope.launch {
                    onBackPressed()
                }
            } else {
                // On failure the loader is hidden. The alert appears only while a pending view is
                // set.
                mBinding.loaderScreen.isVisible = false
                if (bookingViewModel.getPendingView() != null) {
                    AppUtils.showFocusedAlertMessage(
                        this@BookingTrackingV3Activity,
                        "Something went wrong!!"
                    )
                }
            }
        }

        collectFlow(flow = bookingViewModel.getSurveyStateFlow()) { result ->
            if (result.status == "success") {
                val purpose = result.surveyQuestion?.purpose ?: ""
                val questionId = result.surveyQuestion?.question_id ?: ""
                DtsAnalyticsEvent.surveySubmittedEvent(
                    purpose = purpose,
                    entryPoint = "BookingDetail",
                    questionId = questionId,
                    upsellType = "upsell",
                    newUser = ClevertapEventsPayloadDelegate.getNewUserStatus(),
                    cityName = ClevertapEventsPayloadDelegate.getCityName()
                )
                AppUtils.showFocusedAlertMessage(
                    this@BookingTrackingV3Activity,
                    "Thank you for your response!"
                )
                // The position must be a valid index into feeds2. The list is changed first, then
                // the adapter gets the new list and is told which row went.
                result.position?.let { pos ->
                    feeds2.removeAt(pos)
                    bookingFeedAdapter.update(feeds2, viewModel = bookingViewModel)
                    bookingFeedAdapter.notifyItemRemoved(pos)
                }
            } else {
                AppUtils.showFocusedAlertMessage(
                    this@BookingTrackingV3Activity,
                    "Something went wrong!! "
                )
            }
        }
        // Not repeatable: each optional-fare result is handled once.
        collectFlow(repeatable = false, flow = bookingViewModel.getOptionalFareCallState()) { result ->
            val bookingType = bookingTrackingDetails.bookingType ?: ""
            val serviceType = bookingTrackingDetails.serviceType ?: ""
            val priceBookingType = if (bookingTrackingDetails.isPickNow == true)
                "Pick Now" else "Scheduled"
            val estimatedUsageString = bookingTrackingDetails.estimatedUsage?.toString() ?: ""
            val moneyBalanceAvailable =
                ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
            val paymentMode = bookingTrackingDetails.paymentMode ?: ""
            val rideStatus = bookingTrackingDetails.status ?: ""
            val epoch =
                bookingTrackingDetails.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch
            val daysDiff = ClevertapEventsPayloadDelegate.nowToBookingTime(epoch)
            val isInsuredStr =
                ClevertapEventsPayloadDelegate.asYesOrNo(bookingTrackingDetails.isInsured)
            val chatStatus =
                if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.message.isNullOrEmpty())
                    "default" else "unread"
            val shownChatIcon =
                if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true)
                    "Yes" else "No"
            val enabledChatIcon =
                if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true)
                    "Yes" else "No"
            val rideClubStatus = bookingTrackingDetails.driverState ?: ""
            val rideID = bookingTrackingDetails.bookingId ?: ""
            // Read before the new response is stored below, so on an error it reflects the last
            // successful optional fare.
            val pickUpFareType =
                addOptionalFareResponse?.fareDetails?.pfType?.toString() ?: ""
            var currentPickupFare = ""
            var screenPosition = ""
            when (result) {
                is SafeApiCall.Loading -> {}
                is SafeApiCall.Success -> {
                    val response = result.data as AddOptionalFareResponse
                    // A short pause before the pick-up fare UI is built or updated.
                    delay(300L)
                    // If several "add_fare" details match, the last one wins. The position is
                    // 1-based: a match in the feed at index 2 gives "3". Both stay empty when
                    // nothing matches.
                    feeds2.forEachIndexed { index, feed ->
                        if (feed.screen == "upsell") {
                            feed.details
                                ?.filter { it.screen.equals("add_fare", ignoreCase = true) }
                                ?.forEach { detail ->
                                    currentPickupFare = detail.btnText ?: ""
                                    screenPosition = (index + 1).toString()
                                }
                        }
                    }
                    // The response is stored before the delegate is built, so later set-fare
                    // events report this fare type.
                    addOptionalFareResponse = response
                    // A new delegate replaces the old one on every success. Later dismissals act
                    // on this newest instance.
                    pickUpFareDelegate = PickUpFareDelegate(
                        context = this,
                        bookingTrackingDetails = bookingTrackingDetails,
                        bookingViewModel = bookingViewModel,
                        optionalFareResponse = response,
                        source = response.source ?: "",
                        screenPosition = screenPosition,
                        currentPickUpPayload = currentPickupFare
                    )
                    // notifyChange updates the fare details already shown. Otherwise the bottom
                    // sheet is opened.
                    if (response.notifyChange == true) {
                        pickUpFareDelegate.updatePickUpFareDetails(response)
                    } else {
                        pickUpFareDelegate.showPickupFareBottomSheet()
                    }
                }

                is SafeApiCall.Error -> {
                    delay(300)
                    // The error body may be null. The alert then falls back to the exception
                    // message and an empty button text.
                    val response = result.errorResponse as AddOptionalFareResponse?
                    val exception = result.exception
                    val errorModel = response?.setAdditionalFareErrorResponse
                    // An "add" action is reported as "Set". Anything else, including a missing
                    // action, is reported as "Modify".
                    val action = if (response?.action?.equals("add", ignoreCase = true) == true) "Set" else "Modify"
                    AppUtils.showFocusedAlertMessage(
                        this@BookingTrackingV3Activity,
                        if (!errorModel?.errorTitle.isNullOrEmpty()) errorModel?.errorTitle
                        else exception?.message,
                        subtitles = errorModel?.errorSubtitle ?: "",
                        positiveButtonText = response?.setAdditionalFareErrorResponse?.buttonText ?: ""
                    )
                    DtsAnalyticsEvent.pickupFareErrors(
                        pickUpFareType = pickUpFareType,
                        error = action,
                        errorTitle = response?.setAdditionalFareErrorResponse?.errorTitle ?: "",
                        errorSubtitle = response?.setAdditionalFareErrorResponse?.errorSubtitle ?: "",
                        cityName = ClevertapEventsPayloadDelegate.getCityName(),
                        bookingType = bookingType,
                        serviceType = serviceType,
                        pickNowOrScheduled = priceBookingType,
                        estimatedTimeToReach = estimatedUsageString,
                        duMoneyBalance = moneyBalanceAvailable,
                        paymentMode = paymentMode,
                        rideStatus = rideStatus,
                        nowToBookingTimeDiff = daysDiff,
                        insuranceStatus = isInsuredStr,
                        rideId = rideID,
                        chatStatus = chatStatus,
                        shownChatIcon = shownChatIcon,
                        enabled = enabledChatIcon,
                        rideClubStatus = rideClubStatus
                    )
                    // The view model is told about the failure with the current booking id.
                    bookingViewModel.onPickUpFareError(rideID)
                }

                null -> {}
            }
        }

        lifecycleScope.launch {
            bookingViewModel.getPickUpFareStateFlow2()
                .collect { result -> emitFareTrigger(result) }
        }

        lifecycleScope.launch {
            bookingViewModel.getSetPickUpFareStateFlow()
                .collect { result -> emitBookingMessage(result) }
        }

        // Not repeatable: each set-fare result is handled once.
        collectFlow(repeatable = false, flow = bookingViewModel.getSetFareCallState()) { result ->
            val bookingType = bookingTrackingDetails.bookingType ?: ""
            val serviceType = bookingTrackingDetails.serviceType ?: ""
            val priceBookingType = if (bookingTrackingDetails.isPickNow == true)
                "Pick Now" else "Scheduled"
            val estimatedUsageString = bookingTrackingDetails.estimatedUsage?.toString() ?: ""
            val moneyBalanceAvailable =
                ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
            val paymentMode = bookingTrackingDetails.paymentMode ?: ""
            val rideStatus = bookingTrackingDetails.status ?: ""
            val epoch =
                bookingTrackingDetails.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch
            val daysDiff = ClevertapEventsPayloadDelegate.nowToBookingTime(epoch)
            val isInsuredStr =
                ClevertapEventsPayloadDelegate.asYesOrNo(bookingTrackingDetails.isInsured)
            val chatStatus =
                if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.message.isNullOrEmpty())
                    "default" else "unread"
            val shownChatIcon =
                if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true)
                    "Yes" else "No"
            val enabledChatIcon =
                if (bookingTrackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true)
                    "Yes" else "No"
            val rideClubStatus = bookingTrackingDetails.driverState ?: ""
            val rideID = bookingTrackingDetails.bookingId ?: ""
            val pickUpFareType =
                addOptionalFareResponse?.fareDetails?.pfType?.toString() ?: ""
            when (result) {
                is SafeApiCall.Loading -> {}

                is SafeApiCall.Success -> {
                    val response = result.data as SetAdditionalFareResponse

                    // A non-empty popup title means the allow-all-drivers dialog is needed. The
                    // plain success message is shown only when there is no such title.
                    if (!response.getAllowAllDriversPopup()?.getTitle().isNullOrEmpty()) {
                        DtsAnalyticsEvent.pickupFarePopUpShown(
                            pickUpFareType = pickUpFareType,
                            cityName = ClevertapEventsPayloadDelegate.getCityName(),
                            bookingType = bookingType,
                            serviceType = serviceType,
                            pickNowOrScheduled = priceBookingType,
                            estimatedTimeToReach = estimatedUsageString,
                            duMoneyBalance = moneyBalanceAvailable,
                            paymentMode = paymentMode,
                            rideStatus = rideStatus,
                            nowToBookingTimeDiff = daysDiff,
                            insuranceStatus = isInsuredStr,
                            rideId = rideID,
                            chatStatus = chatStatus,
                            shownChatIcon = shownChatIcon,
                            enabled = enabledChatIcon,
                            rideClubStatus = rideClubStatus
                        )
                        showAllowAllDriversDialog(
                            this@BookingTrackingV3Activity,
                            response.getAllowAllDriversPopup(),
                            response.getTriggerSetAdditionalFareModel()?.getStoredFare()
                                ?: ""
                        )
                    } else {
                        if (response.getTriggerSetAdditionalFareModel()
                                ?.isAllowedAllDrivers == true
                        ) {
                            // The delegate exists only after an optional-fare success, so it is
                            // checked before dismissing.
                            if (::pickUpFareDelegate.isInitialized) {
                                pickUpFareDelegate.dismissBottomSheetDialog()
                            }
                            DtsAnalyticsEvent.pickupFareDistanceAction(
                                pickUpFareType = pickUpFareType,
                                action = if ((response.getTriggerSetAdditionalFareModel()?.ctAction
                                        ?: "") == "ignored"
                                ) "ignored" else "enabled",
                                automatedDecision = if (response.getTriggerSetAdditionalFareModel()
                                        ?.toggle == true
                                ) "toggle"
                                else "popup",
                                cityName = ClevertapEventsPayloadDelegate.getCityName(),
                                bookingType = bookingType,
                                serviceType = serviceType,
                                pickNowOrScheduled = priceBookingType,
                                estimatedTimeToReach = estimatedUsageString,
                                duMoneyBalance = moneyBalanceAvailable,
                                paymentMode = paymentMode,
                                rideStatus = rideStatus,
                                nowToBookingTimeDiff = daysDiff,
                                insuranceStatus = isInsuredStr,
                                rideId = rideID,
                                chatStatus = chatStatus,
                                shownChatIcon = shownChatIcon,
                                enabled = enabledChatIcon,
                                rideClubStatus = rideClubStatus
                            )

                        }
                        AppUtils.showFocusedAlertMessage(
                            this@BookingTrackingV3Activity,
                            response.message.orEmpty()
                        )
                    }
                }

                is SafeApiCall.Error -> {
                    val response = result.errorResponse as SetAdditionalFareResponse?
                    val t = result.exception
                    val errorModel = response?.setAdditionalFareErrorResponse
                    AppUtils.showFocusedAlertMessage(
                        this@BookingTrackingV3Activity,
                        if (!errorModel?.errorTitle.isNullOrEmpty()) errorModel?.errorTitle
                        else t?.message,
                        subtitles = errorModel?.errorSubtitle ?: "",
                        positiveButtonText = response?.setAdditionalFareErrorResponse?.buttonText ?: ""
                    )
                    if (::pickUpFareDelegate.isInitialized) {
                        pickUpFareDelegate.dismissBottomSheetDialog()
                    }
                    DtsAnalyticsEvent.pickupFareErrors(
                        pickUpFareType = pickUpFareType,
                        error = if ((response?.triggerSetAdditionalFareModel
                                ?.ctAction ?: "") == "ignored"
                        ) "distance_enable"
                        else response?.triggerSetAdditionalFareModel?.ctAction ?: "",
                        errorTitle = response?.setAdditionalFareErrorResponse?.errorTitle ?: "",
                        errorSubtitle = response?.setAdditionalFareErrorResponse?.errorSubtitle ?: "",
                        cityName = ClevertapEventsPayloadDelegate.getCityName(),
                        bookingType = bookingType,
                        serviceType = serviceType,
                        pickNowOrScheduled = priceBookingType,
                        estimatedTimeToReach = estimatedUsageString,
                        duMoneyBalance = moneyBalanceAvailable,
                        paymentMode = paymentMode,
                        rideStatus = rideStatus,
                        nowToBookingTimeDiff = daysDiff,
                        insuranceStatus = isInsuredStr,
                        rideId = rideID,
                        chatStatus = chatStatus,
                        shownChatIcon = shownChatIcon,
                        enabled = enabledChatIcon,
                        rideClubStatus = rideClubStatus
                    )
                }

                null -> {}
            }
        }

        lifecycleScope.launch {
            bookingViewModel.getSlugValueFlow().collect { result ->
                updateTripDetails(result)
            }
        }

        // Language and pet preference check results.
        collectFlow(flow = languagePetPrefViewModel.getCheckDetailsState()) { state ->
            when (state) {
                is LanguagePetPrefState.Loading -> {
                    je.a_2.a("CheckLanguagePetDetailsAvailable: Loading")
                }
                is LanguagePetPrefState.Success -> {
                    // Resetting stops the same result from being handled again when the flow is
                    // collected again.
                    languagePetPrefViewModel.resetCheckDetailsState()
                }
                is LanguagePetPrefState.Error -> {}
                is LanguagePetPrefState.ErrorResponse -> {
                    languagePetPrefViewModel.resetCheckDetailsState()
                    // The error is assumed to be a DtsDefaultThrowable. Its model is either
                    // LanguagePetPrefDetails or otherwise cast to DtsDefaultResponse.
                    val errorModel = (state.errorResponse as DtsDefaultThrowable).getErrorModel()
                    if (errorModel is LanguagePetPrefDetails) {
                        AppUtils.showFocusedAlertMessage(
                            context = this@BookingTrackingV3Activity,
                            title = errorModel.dtsErrorResponse?.errorTitle.orEmpty(),
                            subtitles = errorModel.dtsErrorResponse?.errorSubtitle.orEmpty(),
                            positiveButtonText = errorModel.dtsErrorResponse?.buttonText ?: "Okay",
                        )
                    } else {
                        val errorResponse = errorModel as DtsDefaultResponse
                        AppUtils.showFocusedAlertMessage(
                            context = this@BookingTrackingV3Activity,
                            title = errorResponse.dtsErrorResponse?.errorTitle.orEmpty()
                        )
                    }
                }
                is LanguagePetPrefState.Idle -> {}
            }
        }

    }
}
