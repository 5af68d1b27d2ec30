package com.gartanex.consumer.activity

import app.adapters.FeedAdapter
import android.content.Context
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.recyclerview.widget.RecyclerView
import app.binding.CoordinatorBinding
import app.binding.HeaderDetailBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.Payload
import com.gartanex.consumer.model.dts.ShareDriveDetails
import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.PickUpFareDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import com.razorpay.PaymentResultWithDataListener
import org.koin.androidx.viewmodel.ext.android.viewModel

@Suppress("NullSafeMutableLiveData", "ImplicitCollectionElementCast")
class BookingTrackingV3Activity : AppCompatActivity(), OnMapReadyCallback, SurveyClickListener,
    BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback, PaymentResultWithDataListener {

    private lateinit var binding: HeaderDetailBinding
    private lateinit var googleMap: GoogleMap
    /**
     * This is kept apart from the lateinit map. Reading googleMap before onMapReady throws, so
     * callers check this flag first.
     */
    private var isMapReady = false

    private var bottomSheetDialog: BottomSheetDialog? = null
    private var bookingFeedAdapter: FeedAdapter? = null
    /**
     * This is lateinit, so it must be assigned before it is shown or dismissed, or the access
     * throws.
     */
    private lateinit var alertDialog: AlertDialog

    private var bookingId: String? = null
    private var driverName: String? = null
    private var bookingStatus: String? = null
    private var changeBookingType: String? = null

    private var isBookingLoaded: Boolean = false
    private var isBookingCancelled: Boolean = false
    private var isDetailsExpanded: Boolean = false
    private var hasBounds: Boolean = false
    private var isChatVisible: Boolean = false
    private var fareEditable: Boolean = false
    private var activeFlag: Boolean = false
    private var isPickupFareShown: Boolean = false

    private var prepaidWallet: PrepaidWallet? = null
    private var originAddress: String? = null
    private var pickUpFareDelegate: PickUpFareDelegate?=null
    private var addOptionalFareResponse: AddOptionalFareResponse?=null

    private var exoPlayer: ExoPlayer? = null
    /**
     * This starts at the first feed. It is separate from currentFeedPosition, which starts at -1
     * to mean none.
     */
    private var currentFeedIndex = 0
    private var binding2: CoordinatorBinding? = null
    private var bookingId2: String? = null
    private var bookingId3: String? = null
    private var addOptionalFare: String? = null
    private var pickupAddress: String? = null
    private var dropAddress: String? = null
    private var driverState: String? = null

    private val bookingViewModel by viewModel<BookingTrackingV3ViewModel>()
    private val bookingViewModelDelegate by viewModel<BookingViewModelDelegate>()

    /**
     * Holds a default instance until the booking loads, so the analytics code reads empty or null
     * fields instead of crashing.
     */
    private var bookingDetails = BookingTrackingDetails()
    /**
     * This starts as an empty Payload instead of null, so reads before the first load see
     * defaults. It can still be set to null later.
     */
    private var payload: Payload? = Payload()

    /**
     * These are Compose states, not LiveData despite some of the names. Writes recompose the
     * composables that read them.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    private val shareDriveDetailsFlow: MutableState<ShareDriveDetails?> = mutableStateOf(null)

    private val booleanFlow: MutableState<Boolean> = mutableStateOf(false)
    private val driverArrivedLiveData = mutableStateOf(false)
    private val tripStartedLiveData = mutableStateOf(false)
    private val isCancelledLiveData = mutableStateOf(false)
    private val surveyVisibleLiveData = mutableStateOf(false)
    private val payloadFlow = mutableStateOf<Payload?>(null)
    private var bookingStatus2 = ""

    // Map markers
    private var markerOptions = ArrayList<MarkerOptions>()

    /**
     * Elements may be null, unlike the non-null list taken by addFeedItems.
     */
    private val feeds = ArrayList<Feed?>()

    private var etaText: String? = ""
    private var cancelReason: String? = ""

    /**
     * One builder collects the points for the whole screen. Calling build() on it before any point
     * is included throws, so it should only be read once hasBounds is set.
     */
    private val boundsBuilder = LatLngBounds.Builder()

    /**
     * -1 means not yet counted or no position selected. Real positions start at 0.
     */
    private var pickUpFareCount = -1
    private var currentFeedPosition = -1
    private var addSecondaryContactLoaded = false
    /**
     * The wrapper is created on first access, and it is handed unevaluated to AppPreferences,
     * which decides when the controller is actually fetched.
     */
    private val preferencesLazy = lazy {
        AppController.getInstance()
    }

    /**
     * Built on first use because getSharedPreferences needs a context that is attached. Touching
     * this before onCreate would fail.
     */
    private val appPreferences by lazy {
        AppPreferences(
            this.getSharedPreferences(Constants.LOGIN_PREF, Context.MODE_PRIVATE),
            preferencesLazy,
        )
    }

    /**
     * Fires the "shown" analytics event that matches the feed type of a bound view holder. The
     * shared booking attributes are computed once up front, so every branch reports the same
     * snapshot of bookingDetails.
     */
    private fun addFeedItems(
        viewHolder: RecyclerView.ViewHolder?,
        feeds: ArrayList<Feed>,
        retrievedPosition: Int?,
    ) {

        // The pickup ETA comes from the "pickup_time" trip-detail entry. If that entry is missing,
        // eta is null and the time-to-arrive value is computed from null.
        val tripDetail = bookingDetails.tripDetails?.find { it.screen == "pickup_time" }

        val eta = tripDetail?.pickupDatetimeEpoch

        val tripType = bookingDetails.bookingType ?: ""
        val serviceType = bookingDetails.serviceType ?: ""
        // Any value other than true, including null, is reported as "Scheduled".
        val bookingPaymentType = if (bookingDetails.isPickNow == true) "Pick Now" else "Scheduled"
        val driverRating = bookingDetails.estimatedUsage?.toString() ?: ""
        val duMoneyBalanceAvailable =
            ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
        val modeOfPayment = bookingDetails.paymentMode ?: ""
        val bookingStatus = bookingDetails.status ?: ""
        val timeToArrive = ClevertapEventsPayloadDelegate.nowToBookingTime(eta)
        // The value labelled as the city is the yes/no form of isInsured. The real home city
        // travels separately in the upsell events built below.
        val cityName = ClevertapEventsPayloadDelegate.asYesOrNo(bookingDetails.isInsured)
        // Driver name, rating and chat flags all come from the first "driver_details" feed. If
        // none exists, the name and rating become "" and the chat answers become "default" and
        // "No".
        val bookingDetailsProfile = bookingDetails.feeds?.find { it.screen == "driver_details" }
        val driverName = bookingDetailsProfile?.title ?: ""
        val bookingRating = bookingDetailsProfile?.rating ?: ""
        // A null chat or a null or empty message counts as "default"; any text counts as "unread".
        val driverMessageExist =
            if (bookingDetailsProfile?.chat?.message.isNullOrEmpty()) "default" else "unread"
        // Both of these flags depend only on chat.isActive, so they always hold the same value.
        // Only a strict true gives "Yes".
        val isUnreadMessageAvailable =
            if (bookingDetailsProfile?.chat?.isActive == true) "Yes" else "No"
        val isDriverCallEnabled =
            if (bookingDetailsProfile?.chat?.isActive == true) "Yes" else "No"
        // These locals shadow the activity fields of the same names. Every event in this method
        // reports the values held by bookingDetails, not the fields.
        val driverState = bookingDetails.driverState ?: ""
        val bookingId = bookingDetails.bookingId ?: ""
        // Fires the "shown" analytics event for the feed type of the given view holder
        when (viewHolder?.itemViewType) {
            0 -> {
                triggerFeedEvent(feeds, "video16_9", null) { feed, position ->
                    fireBannerImpressionEvent(feeds, feed, position)
                }
            }

            2 -> {
                triggerFeedEvent(feeds, "video4_5", null) { feed, position ->
                    fireCampaignBannerImpressionEvent(feeds, this, feed, position)
                }
            }

            // This passes the retrieved position on, while the banner, driver and policy branches
            // pass null. Only upsell, survey and add-fare events are tied to a caller-supplied
            // position.
            11 -> {
                // This stays "" for every event sent from this branch, because nothing in the
                // lambda assigns it.
                var bookingTypes = ""
                triggerFeedEvent(feeds, "upsell", retrievedPosition) { feed, position ->
                    fireServiceTypeUpsellShownEvent(
                        bookingTypes,
                        serviceType,
                        tripType,
                        bookingPaymentType,
                        driverRating,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        cityName,
                        bookingId,
                        driverMessageExist,
                        isUnreadMessageAvailable,
                        isDriverCallEnabled,
                        driverState,
                        feed,
                        position,
                    )
                }
            }

            4 -> {
                // Both type strings stay "" for every survey event, because the lambda never
                // assigns them.
                var bookingTypes = ""

                var bookingSubTypes = ""
                triggerFeedEvent(feeds, "survey", retrievedPosition) { feed, position ->
                    fireSurveyUpsellShownEvent(
                        bookingTypes,
                        bookingSubTypes,
                        serviceType,
                        tripType,
                        bookingPaymentType,
                        driverRating,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        cityName,
                        bookingId,
                        driverMessageExist,
                        isUnreadMessageAvailable,
                        isDriverCallEnabled,
                        driverState,
                        feed,
                        position,
                    )
                }
            }

            9 -> {
                triggerFeedEvent(feeds, "driver_details", null) { feed, position ->
                    fireDriverCommsShownEvent(
                        driverName,
                        bookingRating,
                        tripType,
                        serviceType,
                        bookingPaymentType,
                        driverRating,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        cityName,
                        bookingId,
                        driverMessageExist,
                        isUnreadMessageAvailable,
                        isDriverCallEnabled,
                        driverState,
                        feed,
                        position,
                    )
                }
            }

            5 -> {
                triggerFeedEvent(feeds, "cancellation_policy", null) { feed, position ->
                    fireCancellationPolicyShownEvent(
                        serviceType,
                        tripType,
                        bookingPaymentType,
                        driverRating,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        cityName,
                        bookingId,
                        driverMessageExist,
                        isUnreadMessageAvailable,
                        isDriverCallEnabled,
                        driverState,
                        feed,
                        position,
                    )
                }
            }

            10 -> {
                // Both values stay "" when passed to the fare upsell event, because the lambda
                // never assigns them.
                var bookingType = ""
                var name = ""

                triggerFeedEvent(feeds, "add_fare", retrievedPosition) { feed, position ->
                    fireFareUpsellShownEvent(
                        bookingType,
                        serviceType,
                        tripType,
                        bookingPaymentType,
                        driverRating,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        cityName,
                        bookingId,
                        driverMessageExist,
                        isUnreadMessageAvailable,
                        isDriverCallEnabled,
                        driverState,
                        name,
                        feed,
                        position,
                    )
                }
            }

            // View type 13 reports one event per "token_amount" detail inside every "upsell" feed,
            // not just the bound item, so the whole list is walked each time such a holder is
            // seen. If one upsell feed holds two such details, two events go out with the same
            // position.
            13 -> {
                feeds.forEachIndexed { index, feed ->
                    if (feed.screen == "upsell") {
                        // This skips feeds whose details are null or empty, so such feeds send no
                        // event. The safe call below then only guards against the list changing
                        // type, since it is already known to be non-null.
                        if (!feed.details.isNullOrEmpty()) {
                            feed.details?.forEach {
                                if (it.screen == "token_amount") {
                                    // The reported position is 1-based. The feed at index 0
                                    // reports "1", and index 4 reports "5".
                                    val itemPosition = (index + 1).toString()
                                    val btnText = it.btnText ?: ""
                                    // The home-screen city is read fresh for each matching detail.
                                    // An event fired after the home data changes will carry the
                                    // newer city. When no home data is loaded, the city falls back
                                    // to "".
                                    val homeCityName =
                                        AppController.getInstance().getHomeScreenData()?.cityName
                                            ?: ""

                                    DtsAnalyticsEvent.surveyUpsellShownEvent(
                                        position = itemPosition,
                                        upsellType = "advance_token",
                                        classification = "BookingDetail",
                                        btnText = btnText,
                                        cityName = homeCityName,
                                        serviceType = serviceType,
                                        tripType = tripType,
                                        bookingPaymentType = bookingPaymentType,
                                        driverRating = driverRating,
                                        duMoneyBalanceAvailable = duMoneyBalanceAvailable,
                                        modeOfPayment = modeOfPayment,
                                        bookingStatus = bookingStatus,
                                        timeToArrive = timeToArrive,
                                        cityName2 = cityName,
                                        bookingId = bookingId,
                                        driverMessageExist = driverMessageExist,
                                        isUnreadMessageAvailable = isUnreadMessageAvailable,
                                        isDriverCallEnabled = isDriverCallEnabled,
                                        driverState = driverState,
                                        source = "",
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // This follows the same full-list walk as view type 13, matching
            // "add_secondary_contact" details and tagging the event as "someone_else".
            12 -> {
                feeds.forEachIndexed { index, feed ->
                    if (feed.screen == "upsell") {
                        if (!feed.details.isNullOrEmpty()) {
                            feed.details?.forEach {
                                if (it.screen == "add_secondary_contact") {
                                    val itemPosition = (index + 1).toString()
                                    val btnText = it.btnText ?: ""
                                    val homeCityName =
                                        AppController.getInstance().getHomeScreenData()?.cityName
                                            ?: ""

                                    DtsAnalyticsEvent.surveyUpsellShownEvent(
                                        position = itemPosition,
                                        upsellType = "someone_else",
                                        classification = "BookingDetail",
                                        btnText = btnText,
                                        cityName = homeCityName,
                                        serviceType = serviceType,
                                        tripType = tripType,
                                        bookingPaymentType = bookingPaymentType,
                                        driverRating = driverRating,
                                        duMoneyBalanceAvailable = duMoneyBalanceAvailable,
                                        modeOfPayment = modeOfPayment,
                                        bookingStatus = bookingStatus,
                                        timeToArrive = timeToArrive,
                                        cityName2 = cityName,
                                        bookingId = bookingId,
                                        driverMessageExist = driverMessageExist,
                                        isUnreadMessageAvailable = isUnreadMessageAvailable,
                                        isDriverCallEnabled = isDriverCallEnabled,
                                        driverState = driverState,
                                        source = "",
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // This follows the same full-list walk as view type 13, matching "preferences" details
            // and tagging the event as "driver_filter".
            14 -> {
                feeds.forEachIndexed { index, feed ->
                    if (feed.screen == "upsell") {
                        if (!feed.details.isNullOrEmpty()) {
                            feed.details?.forEach {
                                if (it.screen == "preferences") {
                                    val itemPosition = (index + 1).toString()
                                    val btnText = it.btnText ?: ""
                                    val homeCityName =
                                        AppController.getInstance().getHomeScreenData()?.cityName
                                            ?: ""

                                    DtsAnalyticsEvent.surveyUpsellShownEvent(
                                        position = itemPosition,
                                        upsellType = "driver_filter",
                                        classification = "BookingDetail",
                                        btnText = btnText,
                                        cityName = homeCityName,
                                        serviceType = serviceType,
                                        tripType = tripType,
                                        bookingPaymentType = bookingPaymentType,
                                        driverRating = driverRating,
                                        duMoneyBalanceAvailable = duMoneyBalanceAvailable,
                                        modeOfPayment = modeOfPayment,
                                        bookingStatus = bookingStatus,
                                        timeToArrive = timeToArrive,
                                        cityName2 = cityName,
                                        bookingId = bookingId,
                                        driverMessageExist = driverMessageExist,
                                        isUnreadMessageAvailable = isUnreadMessageAvailable,
                                        isDriverCallEnabled = isDriverCallEnabled,
                                        driverState = driverState,
                                        source = "",
                                    )
                                }
                            }
                        }
                    }
                }
            }

            7 -> {
                triggerFeedEvent(feeds, "booking_details", null) { feed, position ->
                    fireTripDetailsCommsShownEvent(
                        driverName,
                        bookingRating,
                        tripType,
                        serviceType,
                        bookingPaymentType,
                        driverRating,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        cityName,
                        bookingId,
                        driverMessageExist,
                        isUnreadMessageAvailable,
                        isDriverCallEnabled,
                        driverState,
                        feed,
                        position,
                    )
                }
            }
        }
    }

    /**
     * This is registered as a field initializer, so the launcher exists before the activity
     * reaches STARTED, which registerForActivityResult requires. Moving the registration into a
     * click handler would throw at runtime.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        handleActivityResult(activityResult)
    }
}
