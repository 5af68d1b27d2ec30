/*
 * Runs a live booking-tracking screen: a map with pickup, drop, driver and waypoint markers, a
 * draggable bottom sheet holding a feed list, and Compose hosts for the upsell and payment sheets.
 * onCreate inflates the coordinator binding, reads intent extras in initialize, asks for the map
 * and wires clicks. The view-model flows are collected only after onMapReady calls
 * subscribeListener. Each successful tracking state replaces bookingDetails, refills the shared
 * feeds list, redraws markers and consumes the one-shot deep-link fields set from extras. Scroll
 * and sheet callbacks call bindFeedViewHolder to fire "shown" analytics, with pendingCount
 * remembering how far reporting has gone.
 */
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
import com.gartanex.consumer.model.dts.Video
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import kotlin.jvm.internal.Ref
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.compose.runtime.remember
import app.viewmodel.dts.BookingTrackingViewModel
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.common.NoRippleApp
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefIntent
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.DtsAdvancedTokenBottomSheet
import com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.LanguagePetPrefCustomisableBottomSheet
import com.gartanex.consumer.util.misc.AppUtils
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gartanex.consumer.model.dts.EmergencySos
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil
import com.squareup.picasso.Picasso
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import transform.CircleCropTransform
import android.content.Intent
import androidx.core.view.isVisible
import com.google.gson.Gson
import com.gartanex.consumer.clean_arch.data.model.language_pet_pref.LanguagePetPrefDetails
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefState
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.rest.booking.SetAdditionalFareResponse
import com.gartanex.consumer.model.rest.newbooking.DriverDetails
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.delegates.SafeApiCall
import com.gartanex.consumer.viewmodel.dts.DtsDefaultThrowable
import app.bookingpayment.events.BookingCancellationEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import org.greenrobot.eventbus.EventBus
import com.google.android.gms.maps.CameraUpdateFactory
import logging.AppLogger
import app.viewholder.DtsServiceTypeViewHolder
import app.viewholder.BookingTrackingPickUpFareViewHolder
import app.viewholder.LanguagePetPrefViewHolder
import app.viewholder.SurveyViewHolder
import android.net.Uri
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.gartanex.consumer.adapter.BookingTrackingTopItemClickListener
import app.player.PlayerLifecycle
import android.app.Activity
import android.content.res.Resources
import android.os.Build
import androidx.activity.result.ActivityResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.gartanex.consumer.chat.DUDriverChatActivity
import com.gartanex.consumer.util.misc.RecyclerViewSpaceItemDecoration
import kotlinx.coroutines.flow.Flow
import app.bookingpayment.events.LocationDetails
import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import app.binding.ProfileScreenBinding
import com.gartanex.consumer.model.dts.Drop
import com.gartanex.consumer.model.dts.Driver
import com.gartanex.consumer.model.dts.Pickup
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.model.dts.WayPoint
import com.gartanex.consumer.model.rest.booking.AllowAllDriversPopup
import com.gartanex.consumer.util.DataUtil
import com.gartanex.consumer.util.StringUtil
import com.gartanex.consumer.view.DateTimeDialogView
import listeners.DateTimeDialogActionListener
import com.google.android.gms.maps.model.MapStyleOptions
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.AdvancedTokenPaymentSuccessDialog
import com.gartanex.consumer.model.rest.newbooking.SurveyData
import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion
import com.razorpay.PaymentData
import java.text.SimpleDateFormat
import java.util.Locale

/**
 * Booking tracking screen. It toggles between the map and list views, opens help, SOS and share
 * actions, and hosts Compose sheets for token-amount and language/pet upsells. It also handles the
 * pick-up fare popup and receives Razorpay payment results.
 * This screen receives map-ready, survey click, modify-booking click and Razorpay payment result
 * callbacks, so all four flows are delivered to this one instance.
 */
@Suppress("NullSafeMutableLiveData", "ImplicitCollectionElementCast")
class BookingTrackingV3Activity : AppCompatActivity(), OnMapReadyCallback, SurveyClickListener,
    BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback, PaymentResultWithDataListener {

    private lateinit var binding: HeaderDetailBinding
    /**
     * Assigned only in onMapReady. drawMapMarkers checks isInitialized before touching it, so a
     * tracking state applied before the map is ready draws nothing.
     */
    private lateinit var googleMap: GoogleMap
    /**
     * Tracks which view the iconView toggle shows. true means mapLayout is visible and false means
     * the list view. It starts false, so the first tap shows the map. The compose sheets can also
     * set it through setMapReady.
     */
    private var isMapReady = false

    /**
     * Replaced by a new dialog on every showSosBottomSheet call rather than reused.
     */
    private var bottomSheetDialog: BottomSheetDialog? = null
    /**
     * Created only in initialize, and only when the launching intent has extras. onBackPressed
     * therefore checks isInitialized before releasing its banner.
     */
    private lateinit var bookingFeedAdapter: FeedAdapter
    private lateinit var alertDialog: AlertDialog

    /**
     * Read from the "booking_id" extra and set to "" when that extra is absent. onResume leaves
     * the screen when it is empty, and the view-model calls and analytics use it as the booking
     * key.
     */
    private lateinit var bookingId: String
    /**
     * Holds the "driver_photo" extra. A non-empty value makes the first tracking state that has a
     * driver_details feed open the driver profile screen, and the value is then set to null so
     * this happens once.
     */
    private var driverName: String? = null
    /**
     * Set to "PN" when the secondary-contact or share deep link is consumed. getRideId hands it to
     * the compose sheets, with "" while null. The local vals of the same name in
     * bindFeedViewHolder and initialize hide this field inside those methods.
     */
    private var bookingStatus: String? = null
    /**
     * Holds the "change_booking_type" extra. When non-empty, the next successful state sends the
     * "triggerChangeBookingType" track detail once and then sets this to null.
     */
    private var tripId: String? = null

    /**
     * Set from "is_review_screen_opened" only when that extra is present. When true, going back
     * makes sure the home drawer activity is running.
     */
    private var isBookingLoaded: Boolean = false
    private var isBookingCancelled: Boolean = false
    /**
     * Set from the "from_HireDriver_Variant1" extra. When true, onBackPressed calls
     * updateTriggerPostHogVariant(true) before leaving.
     */
    private var isDetailsExpanded: Boolean = false
    /**
     * Becomes true once any location with coordinates and showIcon true has been added to
     * boundsBuilder. Only includeLocationInBounds sets it, so it stays true for the rest of the
     * activity's life.
     */
    private var hasBounds: Boolean = false
    private var isChatVisible: Boolean = false
    /**
     * Used by the scroll listener to mean "paused by scrolling". It is set when playback is
     * stopped because the video item left view or the list settled on another item, and cleared
     * when scrolling back resumes the player.
     */
    private var fareEditable: Boolean = false
    /**
     * Guards the one-time work in applyTrackingDetails: fireBookingDetailsViewed and the first
     * refreshFeedHolders run only for the first applied tracking state.
     */
    private var activeFlag: Boolean = false
    /**
     * When true, the next onResume skips starting the polling. onResume clears it afterwards in
     * every case.
     */
    private var isPickupFareShown: Boolean = false

    /**
     * The wallet last returned under result codes 121 or 999. Its paymentSlug is what gets sent to
     * updatePaymentMode.
     */
    private var prepaidWallet: PrepaidWallet? = null
    /**
     * Holds the "open_pet" extra. It is consumed only together with a non-empty driverPreference,
     * and it then starts a pet-preference fetch.
     */
    private var openPet: String? = null
    /**
     * Rebuilt on every successful optional-fare response. Every other use checks isInitialized
     * first, because no response may have arrived yet.
     */
    private lateinit var pickUpFareDelegate: PickUpFareDelegate
    /**
     * The last successful optional-fare response. Its fareDetails.pfType is read, as a string or
     * "", for the pfType slot of the pick-up fare analytics events.
     */
    private var addOptionalFareResponse: AddOptionalFareResponse?=null

    /**
     * One player shared by all video items in the feed. It is built in initialize, attached to the
     * tapped item's holder in onVideoClicked, paused in onPause and released in onDestroy.
     */
    private lateinit var exoPlayer: ExoPlayer
    /**
     * Set to the same value as currentFeedPosition whenever a video item is tapped.
     */
    private var currentFeedIndex = 0
    private var coordinatorBinding: CoordinatorBinding? = null
    /**
     * Holds the "open_language" extra. Like openPet, it acts only together with a non-empty
     * driverPreference.
     */
    private var openLanguage: String? = null
    /**
     * Holds the "track_detail" extra. The first successful state passes it to triggerTrackDetail
     * and then sets it to null.
     */
    private var trackDetailValue: String? = null
    /**
     * Holds the "should_open_advance_token" extra. A non-empty value sets tokenAmountState on the
     * next successful state, which opens the advance-token sheet in composeBottom.
     */
    private var openPromoCode: String? = null
    private var pickupAddress: String? = null
    private var dropAddress: String? = null
    /**
     * Read by the share-trip click. The share analytics event fires only while this field is null
     * or empty, and the event takes its driver status from bookingDetails.driverState instead.
     */
    private var driverState: String? = null

    /**
     * Obtained through Koin. All tracking, payment, reschedule, cancel, survey and fare flows are
     * collected from this instance. bookingTrackingViewModel is a separate lookup through androidx
     * and serves the pick-up fare dialog actions, status messages and the token sheet.
     */
    private val bookingViewModel by viewModel<BookingTrackingViewModel>()

    /**
     * The latest tracking details. It starts as a default-constructed object, so code that runs
     * before the first state reads that object's defaults.
     */
    private var bookingDetails = BookingTrackingDetails()
    /**
     * Delegates to bookingDetails through a property reference, so reading or assigning either
     * name reads or writes the same field. subscribeListener assigns through this name, and the
     * rest of the class reads bookingDetails.
     */
    private var bookingTrackingDetails: BookingTrackingDetails by this::bookingDetails
    /**
     * The payload of the first token_amount upsell detail in the latest state, or null when there
     * is none. onPaymentSuccess passes it to the advance-token success dialog.
     */
    private var payload: Payload? = Payload()

    /**
     * Set to true by the share-trip click. The compose sheets read it through getLoadingState.
     */
    private val loadingState: MutableState<Boolean> = mutableStateOf(false)

    /**
     * Updated from shareDriveDetails on every successful tracking state, and exposed to the sheets
     * through getShareDriveDetailsFlow.
     */
    private val shareDriveDetailsFlow: MutableState<ShareDriveDetails?> = mutableStateOf(null)

    /**
     * Set to true by onPayloadLoaded once the feed adapter reports a payload, and exposed to the
     * sheets through getBooleanFlow.
     */
    private val booleanFlow: MutableState<Boolean> = mutableStateOf(false)
    private val driverArrivedLiveData = mutableStateOf(false)
    private val tripStartedLiveData = mutableStateOf(false)
    private val isCancelledLiveData = mutableStateOf(false)
    private val surveyVisibleLiveData = mutableStateOf(false)
    /**
     * The latest payload reported by the feed adapter through onPayloadLoaded.
     */
    private val payloadFlow = mutableStateOf<Payload?>(null)
    // Sheets of the screen's compose hosts: advance token, trip preferences, and the pet and
    // language preference fetches.
    private val tokenAmountState = mutableStateOf(false)
    private val petPreferencesState = mutableStateOf(false)
    /**
     * While true, every recomposition of composeFooter sends a "pet" preference fetch intent. The
     * secondary-contact and open_pet deep links set it.
     */
    private val refreshState = mutableStateOf(false)
    private val languageState = mutableStateOf(false)

    /**
     * The source string most recently passed to onPayloadLoaded.
     */
    private var payloadSource = ""

    // Map markers
    private var markerOptions = ArrayList<MarkerOptions>()

    /**
     * Backing list for the feed adapter, also reached through feeds2. applyTrackingDetails refills
     * it in place, and a submitted survey removes one item from it, so indexes here match adapter
     * positions.
     */
    private val feeds = ArrayList<Feed>()

    private var etaText: String? = ""
    /**
     * Holds the launching "source" extra, copied in initialize. onBackPressed compares it with
     * "notification", "bsc" and "home" to decide whether the home drawer must be started.
     */
    private var cancelReason: String? = ""

    /**
     * A single builder kept for the whole activity. Points added by earlier tracking states stay
     * in it, so every later bounds fit also covers locations seen before.
     */
    private val boundsBuilder = LatLngBounds.Builder()

    /**
     * The highest adapter position whose "shown" event has already been sent by the sheet and
     * scroll callbacks. It is -1 until the first expand or scroll, and a collapse sets it to 2.
     */
    private var pendingCount = -1
    /**
     * Adapter position of the video item that owns the player. -1 means no video has been tapped,
     * and the scroll listener then skips all playback handling.
     */
    private var currentFeedPosition = -1
    private var addSecondaryContactLoaded = false
    private val preferencesLazy = lazy {
        AppController.getInstance()
    }

    /**
     * Lazily created preferences holding the share-trip coach mark flag. It needs a context, so it
     * is first touched only after onCreate.
     */
    private val appPreferences by lazy {
        AppPreferences(this)
    }

    /**
     * Computes the booking properties shared by all "shown" events once from bookingDetails, then
     * passes them to the event builder picked by the holder's type. When retrievedPosition is
     * non-null, only that feed index is reported, and it must be a valid index. When it is null,
     * every feed whose screen matches the type is reported. Types 12, 13 and 14 ignore the
     * holder's position and scan all upsell feeds. A null holder, or a type not listed, sends
     * nothing.
     */
    private fun bindFeedViewHolder(
        holder: RecyclerView.ViewHolder?,
        feeds: ArrayList<Feed>,
        retrievedPosition: Int? = null,
    ) {

        // The pickup_time trip detail supplies the epoch for timeToArrive. With no such detail,
        // nowToBookingTime receives null.
        val tripDetail = bookingDetails.tripDetails?.find { it.screen == "pickup_time" }

        val eta = tripDetail?.pickupDatetimeEpoch

        val tripType = bookingDetails.bookingType ?: ""
        val serviceType = bookingDetails.serviceType ?: ""
        // Only an explicit true counts as "Pick Now". A null isPickNow is reported as "Scheduled".
        val bookingPaymentType = if (bookingDetails.isPickNow == true) "Pick Now" else "Scheduled"
        val estimatedUsage = bookingDetails.estimatedUsage?.toString() ?: ""
        val duMoneyBalanceAvailable =
            ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
        val modeOfPayment = bookingDetails.paymentMode ?: ""
        val bookingStatus = bookingDetails.status ?: ""
        val timeToArrive = ClevertapEventsPayloadDelegate.nowToBookingTime(eta)
        // DU Secure is the yes/no form of isInsured. The home city travels separately in the
        // upsell events built below.
        val duSecure = ClevertapEventsPayloadDelegate.asYesOrNo(bookingDetails.isInsured)
        // The driver_details feed supplies the driver name, rating and chat flags. Without it, the
        // name and rating are "", chat is "default" and both availability flags are "No".
        val bookingDetailsProfile = bookingDetails.feeds?.find { it.screen == "driver_details" }
        val driverName = bookingDetailsProfile?.title ?: ""
        val bookingRating = bookingDetailsProfile?.rating ?: ""
        // "unread" whenever the driver chat has any non-empty message, and "default" otherwise.
        val driverMessageExist =
            if (bookingDetailsProfile?.chat?.message.isNullOrEmpty()) "default" else "unread"
        val isUnreadMessageAvailable =
            if (bookingDetailsProfile?.chat?.isActive == true) "Yes" else "No"
        // Uses the same condition as isUnreadMessageAvailable, so both flags are "Yes" exactly
        // when the driver chat is active.
        val isDriverCallEnabled =
            if (bookingDetailsProfile?.chat?.isActive == true) "Yes" else "No"
        val driverState = bookingDetails.driverState ?: ""
        val bookingId = bookingDetails.bookingId ?: ""
        // Fires the "shown" analytics event for the feed type of the given view holder
        when (holder?.itemViewType) {
            // 16:9 video banners are reported for every feed with screen "video16_9", because no
            // position is passed.
            0 -> {
                triggerFeedEvent(feeds, "video16_9", null) { feed, position ->
                    fireBannerImpressionEvent(feeds, feed, position)
                }
            }

            // 4:5 campaign banners use the overload that reads the component position from this
            // activity's own feeds list.
            2 -> {
                triggerFeedEvent(feeds, "video4_5", null) { feed, position ->
                    fireCampaignBannerImpressionEvent(feeds, this, feed, position)
                }
            }

            // Service-type upsell. The holder's position, when given, makes only that feed report.
            11 -> {
                // Shared with the event builder, which sets it from the matching detail's button
                // text.
                val bookingTypes = Ref.ObjectRef<String>().apply { element = "" }
                triggerFeedEvent(feeds, "upsell", retrievedPosition) { feed, position ->
                    fireServiceTypeUpsellShownEvent(
                        bookingTypes,
                        serviceType,
                        tripType,
                        bookingPaymentType,
                        estimatedUsage,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        duSecure,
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

            // Survey upsell. The purpose of the matching detail becomes the upsell type of the
            // event.
            4 -> {
                // Shared with the event builder, which sets them from the matching survey detail.
                val bookingTypes = Ref.ObjectRef<String>().apply { element = "" }

                val bookingSubTypes = Ref.ObjectRef<String>().apply { element = "" }
                triggerFeedEvent(feeds, "survey", retrievedPosition) { feed, position ->
                    fireSurveyUpsellShownEvent(
                        bookingTypes,
                        bookingSubTypes,
                        serviceType,
                        tripType,
                        bookingPaymentType,
                        estimatedUsage,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        duSecure,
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

            // Driver details card. It is reported for every driver_details feed, because no
            // position is passed.
            9 -> {
                triggerFeedEvent(feeds, "driver_details", null) { feed, position ->
                    fireDriverCommsShownEvent(
                        driverName,
                        bookingRating,
                        tripType,
                        serviceType,
                        bookingPaymentType,
                        estimatedUsage,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        duSecure,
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

            // Cancellation policy card.
            5 -> {
                triggerFeedEvent(feeds, "cancellation_policy", null) { feed, position ->
                    fireCancellationPolicyShownEvent(
                        serviceType,
                        tripType,
                        bookingPaymentType,
                        estimatedUsage,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        duSecure,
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

            // Add-fare upsell. The event also carries the detail's pfType.
            10 -> {
                // Shared with the event builder, which sets them from the matching fare detail.
                val bookingType = Ref.ObjectRef<String>().apply { element = "" }
                val name = Ref.ObjectRef<String>().apply { element = "" }

                triggerFeedEvent(feeds, "add_fare", retrievedPosition) { feed, position ->
                    fireFareUpsellShownEvent(
                        bookingType,
                        serviceType,
                        tripType,
                        bookingPaymentType,
                        estimatedUsage,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        duSecure,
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

            // Advance-token upsell. Every token_amount detail inside any upsell feed is reported
            // at its feed's 1-based index. For example, feeds [video16_9, upsell with a
            // token_amount detail] send position "2".
            13 -> {
                feeds.forEachIndexed { index, feed ->
                    if (feed.screen == "upsell") {
                        if (!feed.details.isNullOrEmpty()) {
                            feed.details?.forEach {
                                if (it.screen == "token_amount") {
                                    val itemPosition = (index + 1).toString()
                                    val btnText = it.btnText ?: ""
                                    val homeCityName =
                                        AppController.getInstance().getHomeScreenData()?.cityName
                                            ?: ""

                                    DtsAnalyticsEvent.surveyUpsellShownEvent(
                                        position = itemPosition,
                                        upsellType = "advance_token",
                                        screen = "BookingDetail",
                                        cta = btnText,
                                        city = homeCityName,
                                        serviceType = serviceType,
                                        bookingType = tripType,
                                        nowOrLater = bookingPaymentType,
                                        estimatedUsage = estimatedUsage,
                                        duMoneyBalance = duMoneyBalanceAvailable,
                                        paymentMode = modeOfPayment,
                                        bookingStatus = bookingStatus,
                                        timeToBooking = timeToArrive,
                                        duSecure = duSecure,
                                        bookingId = bookingId,
                                        chatCta = driverMessageExist,
                                        driverChatAvailability = isUnreadMessageAvailable,
                                        chatFeatureAvailable = isDriverCallEnabled,
                                        driverStatus = driverState,
                                        pfType = "",

                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Secondary-contact upsell, reported as "someone_else" for each add_secondary_contact
            // detail found in the upsell feeds.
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
                                        screen = "BookingDetail",
                                        cta = btnText,
                                        city = homeCityName,
                                        serviceType = serviceType,
                                        bookingType = tripType,
                                        nowOrLater = bookingPaymentType,
                                        estimatedUsage = estimatedUsage,
                                        duMoneyBalance = duMoneyBalanceAvailable,
                                        paymentMode = modeOfPayment,
                                        bookingStatus = bookingStatus,
                                        timeToBooking = timeToArrive,
                                        duSecure = duSecure,
                                        bookingId = bookingId,
                                        chatCta = driverMessageExist,
                                        driverChatAvailability = isUnreadMessageAvailable,
                                        chatFeatureAvailable = isDriverCallEnabled,
                                        driverStatus = driverState,
                                        pfType = "",
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Driver preference upsell, reported as "driver_filter" for each preferences detail
            // found in the upsell feeds.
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
                                        screen = "BookingDetail",
                                        cta = btnText,
                                        city = homeCityName,
                                        serviceType = serviceType,
                                        bookingType = tripType,
                                        nowOrLater = bookingPaymentType,
                                        estimatedUsage = estimatedUsage,
                                        duMoneyBalance = duMoneyBalanceAvailable,
                                        paymentMode = modeOfPayment,
                                        bookingStatus = bookingStatus,
                                        timeToBooking = timeToArrive,
                                        duSecure = duSecure,
                                        bookingId = bookingId,
                                        chatCta = driverMessageExist,
                                        driverChatAvailability = isUnreadMessageAvailable,
                                        chatFeatureAvailable = isDriverCallEnabled,
                                        driverStatus = driverState,
                                        pfType = "",
                                    )
                                }
                            }
                        }
                    }
                }
            }

            // Booking details card. Its event includes the feed's buttonText through
            // fireTripDetailsCommsShownEvent.
            7 -> {
                triggerFeedEvent(feeds, "booking_details", null) { feed, position ->
                    fireTripDetailsCommsShownEvent(
                        driverName,
                        bookingRating,
                        tripType,
                        serviceType,
                        bookingPaymentType,
                        estimatedUsage,
                        duMoneyBalanceAvailable,
                        modeOfPayment,
                        bookingStatus,
                        timeToArrive,
                        duSecure,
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
     * Registered as a field initializer, so registration happens while the activity is being
     * constructed, before it is started, as registerForActivityResult requires. FeedAdapter
     * receives it, so screens launched from feed items return their results to
     * handleActivityResult.
     */
    private val activityLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
        handleActivityResult(activityResult)
    }

    companion object {
        // State of the screen read and written by its compose sheets (BookingSheetsContent).
        internal fun getBooleanFlow(activity: BookingTrackingV3Activity) = activity.booleanFlow
        internal fun getLoadingState(activity: BookingTrackingV3Activity) = activity.loadingState
        internal fun getShareDriveDetailsFlow(activity: BookingTrackingV3Activity) = activity.shareDriveDetailsFlow
        internal fun getBookingTrackingDetails(activity: BookingTrackingV3Activity) = activity.bookingTrackingDetails
        internal fun getMapPresenter(activity: BookingTrackingV3Activity) = activity.bookingViewModel
        internal fun getBookingId(activity: BookingTrackingV3Activity) = activity.bookingId
        /**
         * Returns the bookingStatus field, with "" while it is null.
         */
        internal fun getRideId(activity: BookingTrackingV3Activity) = activity.bookingStatus ?: ""
        internal fun setBookingStatus(activity: BookingTrackingV3Activity, status: String) {
            activity.bookingStatus = status
        }
        internal fun setMapReady(activity: BookingTrackingV3Activity, ready: Boolean) {
            activity.isMapReady = ready
        }

        // Used once the share-trip coach mark is gone (CoachMarkShownRunnable, CoachMarkDismissRunnable),
        // the same as the guide listener in showShareCoachMark.
        internal fun refreshBookingState(activity: BookingTrackingV3Activity) = activity.bookingViewModel.handleIntent(true)
        internal fun getAppPreferences(activity: BookingTrackingV3Activity) = activity.preferences
        internal fun getBinding(activity: BookingTrackingV3Activity) = activity.mBinding

        // ctaText is shared with the caller and keeps its last value when no detail matches
        private fun fireServiceTypeUpsellShownEvent(
                ctaText: Ref.ObjectRef<String>,
                serviceType: String,
                tripType: String,
                bookingPaymentType: String,
                estimatedUsage: String,
                duMoneyBalanceAvailable: String,
                modeOfPayment: String,
                bookingStatus: String,
                timeToArrive: String,
                duSecure: String,
                bookingId: String,
                driverMessageExist: String,
                isUnreadMessageAvailable: String,
                isDriverCallEnabled: String,
                driverState: String,
                feedData: Feed, position: Int
        ) {
            // filter followed by map runs only for its side effect. When several service_type
            // details exist, the last one's btnText wins, and matching ignores case. For example,
            // details with buttons "Upgrade" and then "Try Plus" send "Try Plus".
            feedData.details
                    ?.filter {
                        it.screen.equals("service_type", ignoreCase = true)
                    }
                    ?.map {
                        ctaText.element = it.btnText ?: ""
                    }

            // The index is zero-based and the event position is one-based. Index 2 is reported as
            // "3".
            val upsell_position = "${position + 1}"
            // Every service-type upsell is reported with this fixed type, whatever the detail
            // says.
            var upsell_type = "classic_to_plus"

            val screen_name_bd = "BookingDetail"

            // The slot after modeOfPayment is the single-booking default, so bookingStatus goes to
            // the eighth value slot. The argument order must stay aligned with
            // surveyUpsellShownEvent's parameters.
            DtsAnalyticsEvent.surveyUpsellShownEvent(
                    upsell_position,
                    upsell_type,
                    screen_name_bd,
                    ctaText.element,
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "",
                    serviceType,
                    tripType,
                    bookingPaymentType,
                    estimatedUsage,
                    duMoneyBalanceAvailable,
                    modeOfPayment,
                    "Single Booking",
                    bookingStatus,
                    timeToArrive,
                    duSecure,
                    bookingId,
                    driverMessageExist,
                    isUnreadMessageAvailable,
                    isDriverCallEnabled,
                    driverState,
                    ""
            )
        }

        // ctaText and pfType are shared with the caller and keep their last values when no detail matches
        private fun fireFareUpsellShownEvent(
                ctaText: Ref.ObjectRef<String>,
                serviceType: String,
                tripType: String,
                bookingPaymentType: String,
                estimatedUsage: String,
                duMoneyBalanceAvailable: String,
                modeOfPayment: String,
                bookingStatus: String,
                timeToArrive: String,
                duSecure: String,
                bookingId: String,
                driverMessageExist: String,
                isUnreadMessageAvailable: String,
                isDriverCallEnabled: String,
                driverState: String,
                pfType: Ref.ObjectRef<String>,
                feedData: Feed, position: Int
        ) {
            // As with the service-type upsell, the last add_fare detail wins. Its pfType becomes a
            // string, or "" when null, and the caller reads it back through the shared reference.
            feedData.details
                    ?.filter {
                        it.screen.equals("add_fare", ignoreCase = true)
                    }
                    ?.map {
                        ctaText.element = it.btnText ?: ""
                        pfType.element = it.pfType?.toString() ?: ""
                    }

            val upsell_position = "${position + 1}"
            // Every fare upsell is reported with this fixed type.
            var upsell_type = "ff_fare"

            val screen_name_bd = "BookingDetail"

            // This is the only upsell event here that fills the final pfType slot. The other
            // upsell events pass "".
            DtsAnalyticsEvent.surveyUpsellShownEvent(
                    upsell_position,
                    upsell_type,
                    screen_name_bd,
                    ctaText.element,
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "",
                    serviceType,
                    tripType,
                    bookingPaymentType,
                    estimatedUsage,
                    duMoneyBalanceAvailable,
                    modeOfPayment,
                    "Single Booking",
                    bookingStatus,
                    timeToArrive,
                    duSecure,
                    bookingId,
                    driverMessageExist,
                    isUnreadMessageAvailable,
                    isDriverCallEnabled,
                    driverState,
                    pfType.element
            )
        }

        /**
         * Finds the feed by position, not by the passed Feed object, and takes its first video. A
         * null videos list gives a null name and video. An empty list or an out-of-range position
         * makes get throw.
         */
        private fun fireCampaignBannerImpressionEvent(
                feedData: ArrayList<Feed>,
                activity: BookingTrackingV3Activity,
                feedPosition: Feed,
                position: Int
        ) {

            val campEventName = feedData[position]
                    ?.videos
                    ?.get(0)
                    ?.name

            val feedData = feedData[position]
                    ?.videos
                    ?.get(0)

            // Reports whether the app controller marks the user as new, as "Yes" or "No".
            val userType = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            // Kotlin picks this overload because its second argument is the activity. That
            // overload reads the component position from activity.feeds at the same index.
            fireBannerImpressionEvent(
                    feedData,
                    activity,
                    campEventName,
                    position,
                    userType
            )
        }

        /**
         * The banner name slot gets the video's name only when campEventName is non-empty. Because
         * both come from the same video here, the slot effectively holds that name or "". The
         * fourth argument is fixed at "1".
         */
        private fun fireBannerImpressionEvent(
                feedData: Video?, activity: BookingTrackingV3Activity, campEventName: String?, position: Int, userType: String
        ) {
            CleverTapAnalyticsUtil.fireBookingDetailsBannerImpressionEvent(
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    userType,
                    if (!campEventName.isNullOrEmpty()) feedData?.name ?: "" else "",
                    "1",
                    feedData?.title ?: "",
                    activity.feeds[position]?.componentPosition?.toString() ?: "",
                    feedData?.bannerWidgetType?.toString() ?: "",
                    "dts",
                    feedData?.campaign?.toString() ?: "",
                    feedData?.adSetId?.toString() ?: "",
                    feedData?.ad?.toString() ?: "",
                    feedData?.advertisingId?.toString() ?: ""
            )
        }

        /**
         * The type-0 path. It does the same lookup as the campaign path but hands the feeds list
         * on, so the overload chosen at the next step is the list-taking one.
         */
        private fun fireBannerImpressionEvent(
                feedData: ArrayList<Feed>,
                feedPosition: Feed,
                position: Int
        ) {

            val campEventName = feedData[position]
                    ?.videos
                    ?.get(0)
                    ?.name

            val video = feedData[position]
                    ?.videos
                    ?.get(0)

            val userType = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            fireBannerImpressionEvent(
                    video,
                    feedData,
                    campEventName,
                    position,
                    userType,
            )
        }

        /**
         * Differs from the activity overload only in reading the component position from the
         * passed list. A null component position is sent as "".
         */
        private fun fireBannerImpressionEvent(
                feedData: Video?, feeds: ArrayList<Feed>, campEventName: String?, position: Int, userType: String
        ) {
            CleverTapAnalyticsUtil.fireBookingDetailsBannerImpressionEvent(
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    userType,
                    if (!campEventName.isNullOrEmpty()) feedData?.name ?: "" else "",
                    "1",
                    feedData?.title ?: "",
                    feeds[position]?.componentPosition?.toString() ?: "",
                    feedData?.bannerWidgetType?.toString() ?: "",
                    "dts",
                    feedData?.campaign?.toString() ?: "",
                    feedData?.adSetId?.toString() ?: "",
                    feedData?.ad?.toString() ?: "",
                    feedData?.advertisingId?.toString() ?: ""
            )
        }

        // purpose and ctaText are shared with the caller and keep their last values when no detail matches
        private fun fireSurveyUpsellShownEvent(
                purpose: Ref.ObjectRef<String>,
                ctaText: Ref.ObjectRef<String>,
                serviceType: String,
                tripType: String,
                bookingPaymentType: String,
                estimatedUsage: String,
                duMoneyBalanceAvailable: String,
                modeOfPayment: String,
                bookingStatus: String,
                timeToArrive: String,
                duSecure: String,
                bookingId: String,
                driverMessageExist: String,
                isUnreadMessageAvailable: String,
                isDriverCallEnabled: String,
                driverState: String,
                feedData: Feed,
                position: Int
        ) {

            // The last survey detail wins. Its purpose becomes the upsell type, so a feed without
            // a survey detail sends an empty type, because the caller starts purpose at "".
            feedData.details
                    ?.filter {
                        it.screen.equals("survey", ignoreCase = true)
                    }
                    ?.map {
                        purpose.element = it.purpose ?: ""
                        ctaText.element = it.btnText ?: ""
                    }

            val upsell_position = "${position + 1}"
            val upsell_type = purpose.element

            val screen_name_bd = "BookingDetail"

            DtsAnalyticsEvent.surveyUpsellShownEvent(
                    upsell_position,
                    upsell_type,
                    screen_name_bd,
                    ctaText.element,
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "",
                    serviceType,
                    tripType,
                    bookingPaymentType,
                    estimatedUsage,
                    duMoneyBalanceAvailable,
                    modeOfPayment,
                    "Single Booking",
                    bookingStatus,
                    timeToArrive,
                    duSecure,
                    bookingId,
                    driverMessageExist,
                    isUnreadMessageAvailable,
                    isDriverCallEnabled,
                    driverState,
                    ""
            )
        }

        private fun fireCancellationPolicyShownEvent(
                serviceType: String,
                tripType: String,
                bookingPaymentType: String,
                estimatedUsage: String,
                duMoneyBalanceAvailable: String,
                modeOfPayment: String,
                bookingStatus: String,
                timeToArrive: String,
                duSecure: String,
                bookingId: String,
                driverMessageExist: String,
                isUnreadMessageAvailable: String,
                isDriverCallEnabled: String,
                driverState: String,
                feedData: Feed,
                position: Int
        ) {

            val upsell_position = "${position + 1}"
            // The upsell type slot carries the app controller's carServiceStatus, or "" when it is
            // null.
            val upsell_type = AppController.getAppControllerOrInit().carServiceStatus ?: ""
            val screen_name_bd = "BookingDetail"

            // The slot after modeOfPayment is the single-booking default, the same as in the
            // upsell events, so bookingStatus shifts one place right.
            DtsAnalyticsEvent.cancellationPolicyShownEvent(
                    upsell_position,
                    upsell_type,
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "",
                    serviceType,
                    tripType,
                    bookingPaymentType,
                    estimatedUsage,
                    duMoneyBalanceAvailable,
                    modeOfPayment,
                    "Single Booking",
                    bookingStatus,
                    timeToArrive,
                    duSecure,
                    bookingId,
                    driverMessageExist,
                    isUnreadMessageAvailable,
                    isDriverCallEnabled,
                    driverState

            )
        }

        private fun fireDriverCommsShownEvent(
                driverName: String,
                bookingRating: String,
                tripType: String,
                serviceType: String,
                bookingPaymentType: String,
                estimatedUsage: String,
                duMoneyBalanceAvailable: String,
                modeOfPayment: String,
                bookingStatus: String,
                timeToArrive: String,
                duSecure: String,
                bookingId: String,
                driverMessageExist: String,
                isUnreadMessageAvailable: String,
                isDriverCallEnabled: String,
                driverState: String,
                feedData: Feed, position: Int
        ) {

            // The values are passed through in the same order, with no null slot. Callers must
            // order driverName to driverState to match driverCommsShown's parameters.
            DtsAnalyticsEvent.driverCommsShown(
                    driverName,
                    bookingRating,
                    tripType,
                    serviceType,
                    bookingPaymentType,
                    estimatedUsage,
                    duMoneyBalanceAvailable,
                    modeOfPayment,
                    bookingStatus,
                    timeToArrive,
                    duSecure,
                    bookingId,
                    driverMessageExist,
                    isUnreadMessageAvailable,
                    isDriverCallEnabled,
                    driverState
            )
        }

        private fun fireTripDetailsCommsShownEvent(
                driverName: String,
                bookingRating: String,
                tripType: String,
                serviceType: String,
                bookingPaymentType: String,
                estimatedUsage: String,
                duMoneyBalanceAvailable: String,
                modeOfPayment: String,
                bookingStatus: String,
                timeToArrive: String,
                duSecure: String,
                bookingId: String,
                driverMessageExist: String,
                isUnreadMessageAvailable: String,
                isDriverCallEnabled: String,
                driverState: String,
                feedData: Feed, position: Int
        ) {

            // The feed's buttonText (or "" when null) is inserted as the third argument.
            // tripType onward therefore land one slot later than their place among this helper's
            // parameters suggests.
            DtsAnalyticsEvent.tripDetailsCommsShown(
                    driverName,
                    bookingRating,
                    feedData.buttonText ?: "",
                    tripType,
                    serviceType,
                    bookingPaymentType,
                    estimatedUsage,
                    duMoneyBalanceAvailable,
                    modeOfPayment,
                    bookingStatus,
                    timeToArrive,
                    duSecure,
                    bookingId,
                    driverMessageExist,
                    isUnreadMessageAvailable,
                    isDriverCallEnabled,
                    driverState
            )
        }


        /**
         * Moves the camera at once, then starts an animation with the same update. newLatLngBounds
         * with padding needs a laid-out map, and any exception here is logged instead of thrown.
         * updateMapBounds calls this from the map-loaded callback.
         */
        private fun fitMapToBounds(bound: LatLngBounds, padding: Int, gMap: GoogleMap) {
            try {
                val cu = CameraUpdateFactory.newLatLngBounds(bound, padding)
                gMap.moveCamera(cu)
                gMap.animateCamera(cu)
            } catch (e: Exception) {
                AppLogger.log("MapBounds Failed to set map bounds: ${e.message}")
            }
        }
    }

    private var destinationAddress: String? = null

    private var driverContact: String? = null

    /**
     * Obtained through androidx viewModels, separately from the Koin-provided bookingViewModel.
     * The status message check, the pick-up fare dialog actions and DtsAdvancedTokenBottomSheet
     * all use this instance.
     */
    private val bookingTrackingViewModel: BookingTrackingViewModel by viewModels()

    /**
     * true after the user toggled play or pause on a video item. The next tap on the same item
     * then resumes the loaded media instead of loading it again. Tapping a different item resets
     * it.
     */
    private var isMediaPaused = false

    /**
     * Inflated first in onCreate, before initialize runs, because everything else reads views
     * through it. It is internal so getBinding can expose it.
     */
    internal lateinit var mBinding: CoordinatorBinding

    /**
     * Shows an alert only while bookingTrackingViewModel.coachView is non-null. Statuses other
     * than success and error swap the server message for the feedback_toast_msg string. For
     * example, status "pending" with message "Saved" shows the feedback string. The payment, stop
     * and reschedule collectors call this for every result, successful or not.
     */
    private fun updateStatusMessage(status: String?, message: String) {
        var alertMessage = message
        if (bookingTrackingViewModel.coachView != null) {
            // Only success and error statuses carry a message meant for the user
            if (status != "success" && status != "error") {
                alertMessage = getString(R.string.feedback_toast_msg)
            }
            AppUtils.showFocusedAlertMessage(this, alertMessage)
        }
    }

    /**
     * Called from onCreate after initialize and initMap. It also installs the content of all three
     * Compose hosts, so those hosts exist before the first tracking state arrives.
     */
    private fun setUpClickListeners() {
        // Goes through onBackPressed, so polling stops and the home redirect rules apply.
        mBinding.iconLeft.setOnClickListener { onBackPressed() }
        // The same view is the share coach mark's target, and the should_open_share deep link
        // triggers this listener with callOnClick.
        mBinding.startIcon.setOnClickListener { showSosBottomSheet() }

        // Help is opened with the CTA position "top", and detailText supplies the CTA name.
        mBinding.contentLayout.setOnClickListener {
            openHelpSection("top", mBinding.detailText.text.toString())
        }

        // Switches between map and list. Showing the map redraws the markers from the current
        // bookingDetails, and an IllegalStateException from that redraw is printed while the view
        // still switches.
        mBinding.iconView.setOnClickListener {
            if (isMapReady) {
                mBinding.mapLayout.visibility = View.GONE
                mBinding.iconView.setImageResource(R.drawable.icon_map_new)
                mBinding.root.setBackgroundColor(Color.parseColor("#E0E3E2"))
                isMapReady = false
            } else {
                mBinding.mapLayout.visibility = View.VISIBLE
                mBinding.root.setBackgroundColor(Color.parseColor("#F5F5F5"))
                mBinding.iconView.setImageResource(R.drawable.icon_list_new)
                try {
                    drawMapMarkers(bookingDetails)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                isMapReady = true
            }
        }

        // loadingState is set before anything else so the compose sheets observe the tap. The
        // analytics event fires only while the driverState field is empty.
        mBinding.shareTripLayout.setOnClickListener {
            loadingState.value = true

            val tripDetails = bookingDetails.tripDetails
            // The share event's time-to-booking is measured from the pickup_time detail, and a
            // null epoch is passed as is.
            val targetPickupEpoch = tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch

            if (driverState.isNullOrEmpty()) {
                DtsAnalyticsEvent.shareTripProgressClicked(
                    ClevertapEventsPayloadDelegate.getCityName(),
                    bookingDetails.bookingType ?: "",
                    bookingDetails.serviceType ?: "",
                    if (bookingDetails.isPickNow == true) "Pick Now" else "Scheduled",
                    bookingDetails.estimatedUsage?.toString() ?: "",
                    ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable(),
                    bookingDetails.paymentMode ?: "",
                    bookingStatus = bookingDetails.status ?: "",
                    timeToBooking = ClevertapEventsPayloadDelegate.nowToBookingTime(targetPickupEpoch),
                    duSecure = ClevertapEventsPayloadDelegate.asYesOrNo(bookingDetails.isInsured),
                    bookingId = (bookingDetails.bookingId ?: ""),
                    driverStatus = bookingDetails.driverState ?: "",
                    bookedForSomeOne = ClevertapEventsPayloadDelegate.isBookedForSomeOne(bookingDetails)
                )
            }
        }

        // BookingSheetsContent receives the activity and reaches its state through the companion
        // accessors.
        mBinding.composeMiddle.setContent {
            NoRippleApp {
                BookingSheetsContent(this@BookingTrackingV3Activity).renderContent()
            }
        }



        // Renders one advance-token sheet per token_amount detail found in the upsell feeds while
        // tokenAmountState is true. The sheet receives the state itself, so it can close itself.
        // bookingDetails is a plain field, so the sheet sees whatever value the field holds when
        // this host recomposes.
        mBinding.composeBottom.setContent {
            if (tokenAmountState.value) {
                bookingDetails.feeds?.forEach { feed ->
                    if (feed.screen == "upsell") {
                        feed.details?.takeIf { it.isNotEmpty() }?.forEach { detail ->
                            if (detail.screen == "token_amount") {
                                DtsAdvancedTokenBottomSheet(
                                    show = tokenAmountState,
                                    upSellDetails = detail,
                                    bookingTrackingViewModel = bookingTrackingViewModel,
                                    bookingTrackingDetails = bookingDetails,
                                    bookingTrackingType = "pn"
                                )
                            }
                        }
                    }
                }
            }
        }


        mBinding.composeFooter.setContent {
            val selectedKey = remember { mutableStateOf<String?>(null) }

            // Renders the customisable preferences sheet for each preferences detail, while
            // petPreferencesState is true.
            if (petPreferencesState.value) {
                bookingDetails.feeds?.forEach { feed ->
                    if (feed.screen == "upsell") {
                        feed.details?.takeIf { it.isNotEmpty() }?.forEach { detail ->
                            if (detail.screen == "preferences") {
                                // Each sheet gets its own remembered openPlpSection flag, which
                                // starts false.
                                LanguagePetPrefCustomisableBottomSheet(
                                    languagePetPrefUpsellDetails = detail,
                                    showBottomSheet = petPreferencesState,
                                    languagePetViewModel = languagePetPrefViewModel,
                                    bookingTrackingDetails = bookingDetails,
                                    openPlpSection = remember { mutableStateOf(false) }
                                )
                            }
                        }
                    }
                }
            }

            // handleIntent runs during composition, so the pet fetch is sent again on every
            // recomposition of this host for as long as refreshState stays true.
            if (refreshState.value) {
                languagePetPrefViewModel.handleIntent(
                    LanguagePetPrefIntent.FetchLanguagePetDetails(
                        bookingId = bookingDetails.bookingId ?: "",
                        userId = AppController.getInstance().user2?.userId,
                        preferenceType = "pet"
                    )
                )
            }



            // Sends the "language" fetch under the same composition rule as the pet fetch above.
            if (languageState.value) {
                languagePetPrefViewModel.handleIntent(
                    LanguagePetPrefIntent.FetchLanguagePetDetails(
                        bookingId = bookingDetails.bookingId ?: "",
                        userId = AppController.getInstance().user2?.userId,
                        preferenceType = "language"
                    )
                )
            }
        }

    }

    /**
     * Dismissing runs the dialog's dismiss listener. No action was taken, so that listener logs
     * the "ignored" event.
     */
    private fun onPickUpFareCloseClicked(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Runs on every dismissal of the allow-all-drivers dialog. showAllowAllDriversDialog passes
     * its values by position, so they land in the event's slots under different names. For
     * example, the driverState parameter carries the chat status into chatCta, and extraFare
     * carries the driver status into driverStatus.
     */
    private fun onPickUpFareDialogDismissed(
        isActionTaken: Ref.BooleanRef,
        pickUpDistance: String,
        bookingType: String,
        serviceType: String,
        tripType: String,
        estimatedUsage: String,
        duMoneyBalance: String,
        paymentMode: String,
        bookingStatus: String,
        timeToBooking: String,
        insured: String,
        bookingId: String,
        driverState: String,
        bookedForSomeone: String,
        pickUpFare: String,
        extraFare: String
    ) {
        // The popup was closed without the user choosing an action
        if (!isActionTaken.element) {
            DtsAnalyticsEvent.pickupFareDistanceAction(
                pickUpDistance,
                "ignored",
                "popup",
                ClevertapEventsPayloadDelegate.getCityName(),
                bookingType,
                serviceType,
                tripType,
                estimatedUsage,
                duMoneyBalance,
                paymentMode,
                bookingStatus = bookingStatus,
                timeToBooking = timeToBooking,
                duSecure = insured,
                bookingId = bookingId,
                chatCta = driverState,
                driverChatAvailability = bookedForSomeone,
                chatFeatureAvailable = pickUpFare,
                driverStatus = extraFare
            )
        }
        // The pick-up fare bottom sheet is closed on every dismissal, whether or not an action was
        // taken.
        if (::pickUpFareDelegate.isInitialized) {
            pickUpFareDelegate.dismissBottomSheetDialog()
        }
    }

    /**
     * Sends toggle "0" with action "ignored". It does not mark isActionTaken, so the dismiss
     * listener that follows also logs the popup as ignored.
     */
    private fun onPickUpFareIgnoreClicked(bookingReference: String, fareAmount: String?, dialog: AlertDialog) {
        bookingTrackingViewModel.updatePickUpFareDistance(
            bookingReference,
            fareAmount ?: "",
            "0",
            isFromPopup = true,
            action = "ignored"
        )
        if (::pickUpFareDelegate.isInitialized) {
            pickUpFareDelegate.dismissBottomSheetDialog()
        }
        dialog.dismiss()
    }

    /**
     * isActionTaken is set before dismiss() so that the dismiss listener skips the ignored event.
     * Swapping these steps would log the popup as ignored as well. The fare sheet is then closed
     * by the dismiss listener.
     */
    private fun onPickUpFareEnableClicked(
        isActionTaken: Ref.BooleanRef,
        bookingReference: String,
        fareAmount: String?,
        dialog: AlertDialog
    ) {
        // Must stay before dismiss(), which runs the listener that reads this flag.
        isActionTaken.element = true
        // Sends toggle "1" with action "distance_enable", using the stored fare, or "" when it is
        // null.
        bookingTrackingViewModel.updatePickUpFareDistance(
            bookingReference,
            fareAmount ?: "",
            "1",
            isFromPopup = true,
            action = "distance_enable"
        )
        dialog.dismiss()
    }

    private var tag: String? = BookingTrackingV3Activity::class.simpleName

    private var chatFlag = false

    /**
     * Used by the coach mark's guide listener and exposed through getAppPreferences.
     */
    private val preferences: AppPreferences by lazy { AppPreferences(this) }

    /**
     * Replaced on each SOS sheet open. The dialog it belongs to is stored in bottomSheetDialog.
     */
    private lateinit var bottomSheetBinding: HeaderDetailBinding

    /**
     * Builds a new dialog on each call and fills it from bookingDetails.emergencySos. It then
     * fires the SOS-opened event and shows the dialog. When emergencySos is null, the dialog is
     * still shown with the layout's default texts, and no analytics fire.
     */
    private fun showSosBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this@BookingTrackingV3Activity, R.style.AppBottomSheetDialogTheme)
        bottomSheetBinding = HeaderDetailBinding.inflate(layoutInflater)
        bottomSheetDialog?.let {
            if (!it.isShowing) {
                it.setCancelable(true)
                it.setContentView(bottomSheetBinding.root)
                it.window?.let { window -> AppUtils.setNavbarColor(window) }
                // BottomSheetBehavior.from needs the sheet container. That container is the
                // content root's parent only after setContentView has run, so this must come after
                // that call.
                val bottomSheet = bottomSheetBinding.root.parent as View
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                // Opened fully expanded so the whole SOS content shows without dragging.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }

            val binding = bottomSheetBinding
            bookingDetails.emergencySos?.let { emergencySos ->
                binding.label4.text = emergencySos.title
                binding.label3.text = emergencySos.description
                binding.label1.text = emergencySos.buttonText

                val iconUrl = emergencySos.iconUrl
                Picasso.get().load(iconUrl).transform(CircleCropTransform()).into(binding.image)

                // Tapping the layout area closes the sheet.
                binding.layout.setOnClickListener { view -> dismissBottomSheet(it, view) }

                var buttonPrimary = ""
                var buttonSecondary = ""
                val isEnabled = emergencySos.isEnabled
                // Only an explicit false draws the disabled style. A null isEnabled is styled as
                // enabled, but handleSosCallClick still dials only when it is true.
                if (isEnabled == false) {
                    buttonSecondary = "disabled"
                    binding.label1.setTextColor(Color.parseColor("#61616C"))
                    binding.label1.background = this.let { context ->
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.dark_border_rounded_corner_gray_background
                        )
                    }
                } else {
                    binding.label1.setTextColor(Color.parseColor("#009D61"))
                    binding.label1.background = this.let { context ->
                        AppCompatResources.getDrawable(
                            context,
                            R.drawable.background_green_border_rounded
                        )
                    }
                    buttonSecondary = "enabled"
                }

                // The primary analytics value is the booking status, and the secondary value is
                // "enabled" or "disabled" from the branch above.
                buttonPrimary = bookingDetails.status ?: ""
                GalmeRixAnalyticsUtil.sosPageOpenedEvent(bookingId, buttonPrimary, buttonSecondary)

                binding.label1.setOnClickListener { view ->
                    handleSosCallClick(emergencySos, view, buttonSecondary, buttonPrimary)
                }
            }
            it.show()
        }
    }

    @Suppress("UNUSED_PARAMETER")
    private fun dismissBottomSheet(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    /**
     * Dials the helpline only when isEnabled is exactly true, with "" when no number is given. The
     * CTA event is sent whether or not a call is placed.
     */
    private fun handleSosCallClick(
        emergencySos: EmergencySos,
        view: View,
        buttonSecondary: String,
        buttonPrimary: String
    ) {
        if (emergencySos.isEnabled == true) {
            // A fully qualified AppUtils instance built with this activity, distinct from the
            // imported util.misc.AppUtils object.
            val appUtils = com.gartanex.consumer.util.AppUtils(this)
            appUtils.call(emergencySos.helplineNumber ?: "")
        }
        GalmeRixAnalyticsUtil.sosCallingCTAClickedEvent(bookingId, buttonPrimary, buttonSecondary)
    }

    // Shows the share-trip coach mark once the target view is laid out and hides it after a delay
    private fun showShareCoachMark() {
        // The try covers only launching the coroutine. Code inside the posted runnable runs later,
        // outside this catch.
        try {
            lifecycleScope.launch(Dispatchers.Main) {
                mBinding.startIcon.let { startIcon ->
                    startIcon.post {
                        val guideView = GuideView.Builder(this@BookingTrackingV3Activity)
                            .setTitle("Share Trip Updates")
                            .setContentText(
                                "Send a live tracking link to your friends or family. They'll be " +
                                    "able to follow your location and trip updates in real time."
                            )
                            .setGravity(Gravity.auto)
                            .setDismissType(DismissType.anywhere)
                            .setTargetView(mBinding.startIcon)
                            .setContentTextSize(14)
                            .setTitleTextSize(16)
                            .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                            .setGuideListener {
                                preferences.saveShareTripDetailsCoachMark(false)
                                bookingViewModel.handleIntent(true)
                            }
                            .build()

                        guideView.show()

                        // Closes the guide by itself after 3.5 s if the user has not tapped.
                        Handler(Looper.getMainLooper()).postDelayed({
                            guideView.dismiss()
                        }, 3500)
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // The feed list of the screen, as the scroll and survey handlers name it.
    private val feeds2: ArrayList<Feed> get() = feeds


    /**
     * Koin-provided and shared with the feed adapter and the preferences sheet. The footer host's
     * fetch intents go to this instance.
     */
    private val languagePetPrefViewModel by viewModel<LanguagePetPrefViewModel>()

    /**
     * Called from onMapReady and starts every collector of the screen. Each collectFlow call
     * starts its own coroutine in lifecycleScope. None here asks for repeatable collection, so
     * they keep collecting until the activity is destroyed. Successful tracking states drive the
     * UI, and the other flows run analytics and ask for a fresh tracking fetch.
     */
    private fun subscribeListener() {
        collectFlow(flow = bookingViewModel.getBookingTrackingState()) { state ->
            if (state.status != "success") {
                if (mBinding.loaderScreen.isVisible) {
                    LaunchBaseDrawerActivity.getInstance()?.isSharingToggle = true
                    AppUtils.showFocusedAlertMessage(this@BookingTrackingV3Activity, state.message.toString())
                    // delay suspends this collector, so later tracking states wait until the back
                    // navigation has started.
                    delay(1000)
                    onBackPressed()
                }
                return@collectFlow
            }

            // A success without tracking details ends handling for this emission and leaves the
            // previous details in place.
            val bookingTrackingDetails = state.trackingDetails ?: return@collectFlow
            // Writes through the delegate into bookingDetails, so every other method sees the new
            // details from here on.
            this@BookingTrackingV3Activity.bookingTrackingDetails = bookingTrackingDetails
            shareDriveDetailsFlow.value = bookingTrackingDetails.shareDriveDetails

            // Looks through all upsell feeds for the first token_amount detail. When none exists,
            // payload becomes null and replaces the earlier value.
            payload = bookingTrackingDetails.feeds
                ?.filter { it.screen == "upsell" }
                ?.flatMap { it.details ?: emptyList() }
                ?.find { it.screen == "token_amount" }?.payload
            timber.log.Timber.e("Payload:: $payload")

            // A cancelled booking leaves the screen. If no home activity is running, one is
            // started and this one finishes; otherwise the screen goes back. The rest of this
            // emission still runs afterwards.
            if (this@BookingTrackingV3Activity.bookingTrackingDetails.status
                    .equals("cancelled", ignoreCase = true)
            ) {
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
                    LaunchBaseDrawerActivity.getInstance()?.isSharingToggle = true
                    onBackPressed()
                }
            }

            // The heading goes to subtitleText and the sub-heading to titleText, following the
            // names the binding extensions at the end of the file give these views.
            mBinding.subtitleText.text = bookingTrackingDetails.heading ?: ""
            mBinding.titleText.text = bookingTrackingDetails.subHeading ?: ""
            applyTrackingDetails(this@BookingTrackingV3Activity.bookingTrackingDetails)

            // Checked on every successful state, so the coach mark can show again while the
            // preference stays true.
            CoroutineScope(Dispatchers.Main).launch {
                if (appPreferences.shareTripDetailsCoachMark) showShareCoachMark()
            }
            // A success response shows its title and subtitle, and any other status shows its
            // message. Both fall back to "Something went wrong!" when the text is empty.
            if (state.defaultResponse != null) {
                val errorResponse = state.defaultResponse?.dtsErrorResponse
                if (state.defaultResponse?.status.equals("success",true)) {
                    AppUtils.showFocusedAlertMessage(this@BookingTrackingV3Activity,
                        if (!state.defaultResponse?.title.isNullOrEmpty()) state.defaultResponse?.title
                        else "Something went wrong!",
                        subTitle = state.defaultResponse?.subTitle ?: "",
                        btnText = "Okay"
                    )
                }else {
                    AppUtils.showFocusedAlertMessage(this@BookingTrackingV3Activity,
                        if (!state.defaultResponse?.message.isNullOrEmpty())
                            state.defaultResponse?.message else "Something went wrong!",
                        btnText = "Okay"
                    )
                }
            }

            // Each pending action is handled once and then cleared.
            if (!this@BookingTrackingV3Activity.trackDetailValue.isNullOrEmpty()) {
                bookingViewModel.triggerTrackDetail(this@BookingTrackingV3Activity.trackDetailValue!!)
                trackDetailValue = null
            } else {
                // With no pending value, an empty track detail is sent on every successful state.
                bookingViewModel.triggerTrackDetail("")
            }

            // The secondary-contact deep link opens the pet-preference fetch through refreshState
            // and marks bookingStatus as "PN".
            if (!this@BookingTrackingV3Activity.shouldOpenSecondaryContact.isNullOrEmpty()) {
                refreshState.value = true
                bookingStatus = "PN"
                shouldOpenSecondaryContact = null
            }
            // Runs the startIcon click listener set in setUpClickListeners, which is
            // showSosBottomSheet.
            if (!this@BookingTrackingV3Activity.shouldOpenShare.isNullOrEmpty()) {
                shouldOpenShare = null
                bookingStatus = "PN"
                mBinding.startIcon.callOnClick()
            }

            // The "add_optional_fare" extra asks for the pick-up fare details with source
            // "notification". The answer arrives on the optional-fare collector below.
            if (!this@BookingTrackingV3Activity.promoCode.isNullOrEmpty()) {
                bookingViewModel.triggerPickUpFareApi(false, "notification")
                promoCode = null
            }

            if (!this@BookingTrackingV3Activity.openPromoCode.isNullOrEmpty()) {
                tokenAmountState.value = true
                this.openPromoCode = null
            }
            // The order of these checks matters, because each consumes driverPreference. For
            // example, with open_pet, open_language and driver_preference all set, only the pet
            // fetch runs. driverPreference is cleared, the language fetch and the preferences
            // sheet do not open, and openLanguage stays set but cannot act later.
            if (!this@BookingTrackingV3Activity.openPet.isNullOrEmpty() &&
                !driverPreference.isNullOrEmpty()
            ) {
                refreshState.value = true
                this.openPet = null
                this.driverPreference = null
            }

            if (!this@BookingTrackingV3Activity.openLanguage.isNullOrEmpty() && !driverPreference.isNullOrEmpty()) {
                languageState.value = true
                openLanguage = null
                driverPreference = null
            }

            // A driver_preference extra without open_pet or open_language opens the preferences
            // sheet in composeFooter.
            if (!driverPreference.isNullOrEmpty()) {
                petPreferencesState.value = true
                driverPreference = null
            }

            // The driver profile opens only when the state carries a driver_details feed, matched
            // ignoring case, and the driver_photo extra was non-empty.
            val feedDriver = bookingTrackingDetails.feeds
                ?.firstOrNull { it.screen.equals("driver_details", ignoreCase = true) }
            if (feedDriver != null) {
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
                                showDriverRating = (feed.rating ?: "").isNotEmpty()
                                dlNumber = feed.dlNumber ?: ""
                                bookingId = bookingTrackingDetails.bookingId ?: ""
                                reportText = feed.reportText ?: ""
                            }
                    }
                    // The profile screen receives the driver as JSON under DRIVER_DATA.
                    intent.putExtra("DRIVER_DATA", Gson().toJson(driverDetails))
                    this@BookingTrackingV3Activity.startActivity(intent)
                    // Cleared so that later states do not open the profile again.
                    this@BookingTrackingV3Activity.driverName = null
                }
            }

            if (!this@BookingTrackingV3Activity.tripId.isNullOrEmpty()) {
                bookingViewModel.triggerTrackDetail("triggerChangeBookingType")
                tripId = null
            }

            // A booking whose status matches DONE_STATUS, ignoring case, calls the home activity's
            // onCityChanged with the booking id. It also sets isSharingToggle there and may show
            // the coach mark, but only while a home instance exists.
            if ((bookingTrackingDetails.status?.lowercase()
                    ?: "") == AppConstants.DONE_STATUS.lowercase() &&
                LaunchBaseDrawerActivity.getInstance() != null
            ) {
                LaunchBaseDrawerActivity.getInstance()
                    ?.onCityChanged(bookingId)
                LaunchBaseDrawerActivity.getInstance()?.isSharingToggle = true
                lifecycleScope.launch {
                    if (appPreferences.shareTripDetailsCoachMark) showShareCoachMark()
                }
            }

            // The position flow is collected once, in its own coroutine, so this block is not held
            // up. Every non-null position restarts tracking polling.
            if (!isPositionCollected) {
                isPositionCollected = true
                lifecycleScope.launch {
                    bookingViewModel.getPositionState().collect { position ->
                        position?.let {
                            // Restarts polling with the bookingId field rather than the id inside
                            // the tracking details.
                            bookingViewModel.startBookingTrackingPolling(bookingId)
                        }
                    }
                }
            }
        }


        // A successful payment-mode change fires its event only when the mode really changed, and
        // then asks for fresh tracking data. Success or failure, the status message is shown
        // afterwards.
        collectFlow(flow = bookingViewModel.getPaymentStateFlow()) { paymentResponse ->
            if (paymentResponse.status == "success") {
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
                val paymentModeChanged = paymentResponse.tempValues.getCurrentValue().orEmpty()
                val paymentModePrevious = paymentResponse.tempValues.getPreviousValue().orEmpty()
                // For example, previous "cash" and current "wallet" fire the event, while two
                // equal values, or two empty ones, do not.
                if (paymentModeChanged != paymentModePrevious) {
                    DtsAnalyticsEvent.paymentModeChangedDuringTrip(
                        new = paymentModeChanged,
                        previous = paymentModePrevious,
                        bookingType = bookingType,
                        serviceType = serviceType,
                        nowOrLater = priceBookingType,
                        estimatedUsage = estimatedUsageString,
                        duMoneyBalance = moneyBalanceAvailable,
                        paymentMode = paymentMode,
                        bookingStatus = rideStatus,
                        timeToBooking = daysDiff,
                        duSecure = isInsuredStr,
                        bookingId = rideID,
                        chatCta = chatStatus,
                        driverChatAvailability = shownChatIcon,
                        chatFeatureAvailable = enabledChatIcon,
                        driverStatus = rideClubStatus
                    )
                }
                // A fresh fetch brings the new payment mode back through the tracking collector.
                bookingViewModel.triggerBookingTracking(rideID)
            }
            updateStatusMessage(
                paymentResponse.status.orEmpty(),
                paymentResponse.message.orEmpty()
            )
        }

        // A successful stop addition is reported with a trip type taken from the heading. "one" is
        // checked before "round", and anything else counts as "outstation". For example, "Round
        // Trip" gives "roundtrip".
        collectFlow(flow = bookingViewModel.getBookingStateFlow()) { bookingResponse ->
            if (bookingResponse.status == "success") {
                val tripType = when {
                    bookingTrackingDetails.heading?.contains("one", ignoreCase = true) == true -> "oneway"
                    bookingTrackingDetails.heading?.contains("round", ignoreCase = true) == true -> "roundtrip"
                    else -> "outstation"
                }
                DtsAnalyticsEvent.stopsAdded(
                    bookingId = bookingId,
                    bookingStatus = bookingTrackingDetails.status ?: "",
                    tripType = tripType,
                    driverStatus = bookingTrackingDetails.driverState ?: ""
                )
                // Refreshes using the bookingId field, not the id from the tracking details.
                val rideID = bookingId
                bookingViewModel.triggerBookingTracking(rideID)
            }
            updateStatusMessage(
                bookingResponse.status.orEmpty(),
                bookingResponse.message.orEmpty()
            )
        }

        // The new time arrives as "dd/MM/yyyy HH:mm" and the old one comes from the title format.
        // Both are converted to one output format so they can be compared, and the reschedule
        // event fires only when they differ.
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
                val newStartTimeString = resultModel.tempValues.getCurrentValue()
                val formattedNewStartTime = AppUtils.convertToFormattedDateTime(
                    input = newStartTimeString ?: "",
                    inputFormat = "dd/MM/yyyy HH:mm",
                    outPutFormat = "dd-MMM-yyyy h:mm:ss a"
                )
                val oldStartTimeString = resultModel.tempValues.getPreviousValue()
                val formattedOldStartTime = AppUtils.convertToFormattedDateTime(
                    input = oldStartTimeString ?: "",
                    inputFormat = "yyyy EEE dd MMM @ hh:mma",
                    outPutFormat = "dd-MMM-yyyy h:mm:ss a"
                )
                if (formattedNewStartTime != formattedOldStartTime) {
                    DtsAnalyticsEvent.dtsBookingRescheduled(
                        new = formattedNewStartTime,
                        previous = formattedOldStartTime,
                        bookingType = bookingType,
                        serviceType = serviceType,
                        nowOrLater = priceBookingType,
                        estimatedUsage = estimatedUsageString,
                        duMoneyBalance = moneyBalanceAvailable,
                        paymentMode = paymentMode,
                        bookingStatus = rideStatus,
                        timeToBooking = daysDiff,
                        duSecure = isInsuredStr,
                        bookingId = rideID,
                        chatCta = chatStatus,
                        driverChatAvailability = shownChatIcon,
                        chatFeatureAvailable = enabledChatIcon,
                        driverStatus = rideClubStatus
                    )
                }
                bookingViewModel.triggerBookingTracking(rideID)
            }
            updateStatusMessage(
                resultModel.status.orEmpty(),
                resultModel.message.orEmpty()
            )
        }

        // On success, the home activity is told to refresh sharing, a BookingCancellationEvent is
        // posted on the default EventBus and the cancellation is reported. Then the screen goes
        // back. On failure, the loader is hidden and an alert shows only when the view model holds
        // a pending view.
        collectFlow(flow = bookingViewModel.getCancelBookingState()) { result ->
            if (result.status == "success") {
                if (LaunchBaseDrawerActivity.getInstance() != null)
                    LaunchBaseDrawerActivity.getInstance()?.isSharingToggle = true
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
                // The reason slot carries the current slug value, which is the same value
                // getClickEvent sent as the cancel reason.
                val fareType = bookingViewModel.getSlugValueState().value ?: ""
                DtsAnalyticsEvent.bookingCancelled(
                    city = cityName,
                    bookingType = bookingType,
                    serviceType = serviceType,
                    nowOrLater = priceBookingType,
                    estimatedUsage = estimatedUsageString,
                    duMoneyBalance = moneyBalanceAvailable,
                    paymentMode = paymentMode,
                    bookingStatus = rideStatus,
                    timeToBooking = daysDiff,
                    duSecure = isInsuredStr,
                    bookingId = rideID,
                    chatCta = chatStatus,
                    driverChatAvailability = shownChatIcon,
                    chatFeatureAvailable = enabledChatIcon,
                    driverStatus = rideClubStatus,
                    screenName = "Track Booking",
                    driverEta = rideStage,
                    reason = fareType
                )
                // Going back is launched as a separate coroutine, so this collector finishes
                // before the activity starts finishing.
                lifecycleScope.launch {
                    onBackPressed()
                }
            } else {
                mBinding.loaderScreen.isVisible = false
                if (bookingViewModel.getPendingView() != null) {
                    AppUtils.showFocusedAlertMessage(
                        this@BookingTrackingV3Activity,
                        "Something went wrong!!"
                    )
                }
            }
        }

        // A successful survey is reported and thanked. The answered item is then removed from
        // feeds2 at the position the result carries, and a null position removes nothing. Any
        // failure shows a generic alert.
        collectFlow(flow = bookingViewModel.getSurveyStateFlow()) { result ->
            if (result.status == "success") {
                val purpose = result.surveyQuestion?.purpose ?: ""
                val questionId = result.surveyQuestion?.question_id ?: ""
                DtsAnalyticsEvent.surveySubmittedEvent(
                    purpose = purpose,
                    screen = "BookingDetail",
                    surveyId = questionId,
                    source = "upsell",
                    newUser = ClevertapEventsPayloadDelegate.getNewUserStatus(),
                    city = ClevertapEventsPayloadDelegate.getCityName()
                )
                AppUtils.showFocusedAlertMessage(
                    this@BookingTrackingV3Activity,
                    "Thank you for your response!"
                )
                result.position?.let { pos ->
                    feeds2.removeAt(pos)
                    bookingFeedAdapter.updateFeeds(feeds2, viewModel = bookingViewModel)
                    bookingFeedAdapter.notifyItemRemoved(pos)
                }
            } else {
                AppUtils.showFocusedAlertMessage(
                    this@BookingTrackingV3Activity,
                    "Something went wrong!! "
                )
            }
        }
        // Collected without repeat. Loading and null emissions do nothing. On success, a new
        // PickUpFareDelegate either updates the open sheet or shows it, depending on notifyChange.
        // On error, an alert and an error event are followed by onPickUpFareError.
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
            // Read before this emission stores a new response. The error event therefore carries
            // the pfType of the last successful response.
            val pickUpFareType =
                addOptionalFareResponse?.fareDetails?.pfType?.toString() ?: ""
            var currentPickupFare = ""
            var screenPosition = ""
            when (result) {
                is SafeApiCall.Loading -> {}
                is SafeApiCall.Success -> {
                    val response = result.data as AddOptionalFareResponse
                    // The short pause runs before the sheet is built or updated.
                    delay(300L)
                    // The CTA text and 1-based position come from the last add_fare detail found
                    // across all upsell feeds. For example, an add_fare detail in the feed at
                    // index 3 gives "4".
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
                    addOptionalFareResponse = response
                    // A new delegate replaces the previous one, so later dismiss calls act on the
                    // sheet this response opens.
                    pickUpFareDelegate = PickUpFareDelegate(
                        context = this,
                        trackingDetails = bookingTrackingDetails,
                        viewModel = bookingViewModel,
                        addOptionalFareResponse = response,
                        source = response.source ?: "",
                        viewHolderPosition = screenPosition,
                        cta = currentPickupFare
                    )
                    // notifyChange true updates the details in the sheet, and otherwise the sheet
                    // is shown.
                    if (response.notifyChange == true) {
                        pickUpFareDelegate.updatePickUpFareDetails(response)
                    } else {
                        pickUpFareDelegate.showPickupFareBottomSheet()
                    }
                }

                is SafeApiCall.Error -> {
                    delay(300)
                    val response = result.errorResponse as AddOptionalFareResponse?
                    val exception = result.exception
                    val errorModel = response?.setAdditionalFareErrorResponse
                    // For example, action "ADD" is reported as "Set", while any other value, or a
                    // null response, is reported as "Modify".
                    val action = if (response?.action?.equals("add", ignoreCase = true) == true) "Set" else "Modify"
                    AppUtils.showFocusedAlertMessage(
                        this@BookingTrackingV3Activity,
                        if (!errorModel?.errorTitle.isNullOrEmpty()) errorModel?.errorTitle
                        else exception?.message,
                        subTitle = errorModel?.errorSubtitle ?: "",
                        btnText = response?.setAdditionalFareErrorResponse?.buttonText ?: ""
                    )
                    DtsAnalyticsEvent.pickupFareErrors(
                        pfType = pickUpFareType,
                        action = action,
                        errorTitle = response?.setAdditionalFareErrorResponse?.errorTitle ?: "",
                        errorSubTitle = response?.setAdditionalFareErrorResponse?.errorSubtitle ?: "",
                        city = ClevertapEventsPayloadDelegate.getCityName(),
                        bookingType = bookingType,
                        serviceType = serviceType,
                        nowOrLater = priceBookingType,
                        estimatedUsage = estimatedUsageString,
                        duMoneyBalance = moneyBalanceAvailable,
                        paymentMode = paymentMode,
                        bookingStatus = rideStatus,
                        timeToBooking = daysDiff,
                        duSecure = isInsuredStr,
                        bookingId = rideID,
                        chatCta = chatStatus,
                        driverChatAvailability = shownChatIcon,
                        chatFeatureAvailable = enabledChatIcon,
                        driverStatus = rideClubStatus
                    )
                    bookingViewModel.onPickUpFareError(rideID)
                }

                null -> {}
            }
        }

        // Each trigger from the view model becomes a fare-distance update for this booking, with
        // the stored fare and allow-all value, or "" when they are null.
        lifecycleScope.launch {
            bookingViewModel.getSetPickUpFareTriggerFlow()
                .collect { result ->
                    bookingViewModel.updatePickUpFareDistance(
                        bookingId, result.storedFare ?: "", result.allowAllDrivers ?: "", result.toggle, result.ctAction
                    )
                }
        }

        // Each set-fare state asks again for the optional fare details, using the pair's second
        // value, or "" when it is null.
        lifecycleScope.launch {
            bookingViewModel.getSetPickUpFareStateFlow()
                .collect { result -> bookingViewModel.getOptionalFareDetails(bookingId, result.second ?: "", "") }
        }

        // Collected without repeat. A success with a popup title logs the popup and opens the
        // allow-all-drivers dialog. Otherwise, when all drivers are allowed, it closes the fare
        // sheet and logs the action, and it always shows the message. An error shows an alert,
        // closes the sheet and logs the error.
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

                    if (!response.allowAllDriversPopup?.title.isNullOrEmpty()) {
                        DtsAnalyticsEvent.pickupFarePopUpShown(
                            pfType = pickUpFareType,
                            city = ClevertapEventsPayloadDelegate.getCityName(),
                            bookingType = bookingType,
                            serviceType = serviceType,
                            nowOrLater = priceBookingType,
                            estimatedUsage = estimatedUsageString,
                            duMoneyBalance = moneyBalanceAvailable,
                            paymentMode = paymentMode,
                            bookingStatus = rideStatus,
                            timeToBooking = daysDiff,
                            duSecure = isInsuredStr,
                            bookingId = rideID,
                            chatCta = chatStatus,
                            driverChatAvailability = shownChatIcon,
                            chatFeatureAvailable = enabledChatIcon,
                            driverStatus = rideClubStatus
                        )
                        showAllowAllDriversDialog(
                            this@BookingTrackingV3Activity,
                            response.allowAllDriversPopup,
                            response.triggerSetAdditionalFareModel?.storedFare
                                ?: ""
                        )
                    } else {
                        if (response.triggerSetAdditionalFareModel
                                ?.isAllowedAllDrivers == true
                        ) {
                            if (::pickUpFareDelegate.isInitialized) {
                                pickUpFareDelegate.dismissBottomSheetDialog()
                            }
                            DtsAnalyticsEvent.pickupFareDistanceAction(
                                pfType = pickUpFareType,
                                action = if ((response.triggerSetAdditionalFareModel?.ctAction
                                        ?: "") == "ignored"
                                ) "ignored" else "enabled",
                                source = if (response.triggerSetAdditionalFareModel
                                        ?.toggle == true
                                ) "toggle"
                                else "popup",
                                city = ClevertapEventsPayloadDelegate.getCityName(),
                                bookingType = bookingType,
                                serviceType = serviceType,
                                nowOrLater = priceBookingType,
                                estimatedUsage = estimatedUsageString,
                                duMoneyBalance = moneyBalanceAvailable,
                                paymentMode = paymentMode,
                                bookingStatus = rideStatus,
                                timeToBooking = daysDiff,
                                duSecure = isInsuredStr,
                                bookingId = rideID,
                                chatCta = chatStatus,
                                driverChatAvailability = shownChatIcon,
                                chatFeatureAvailable = enabledChatIcon,
                                driverStatus = rideClubStatus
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
                        subTitle = errorModel?.errorSubtitle ?: "",
                        btnText = response?.setAdditionalFareErrorResponse?.buttonText ?: ""
                    )
                    if (::pickUpFareDelegate.isInitialized) {
                        pickUpFareDelegate.dismissBottomSheetDialog()
                    }
                    DtsAnalyticsEvent.pickupFareErrors(
                        pfType = pickUpFareType,
                        action = if ((response?.triggerSetAdditionalFareModel
                                ?.ctAction ?: "") == "ignored"
                        ) "distance_enable"
                        else response?.triggerSetAdditionalFareModel?.ctAction ?: "",
                        errorTitle = response?.setAdditionalFareErrorResponse?.errorTitle ?: "",
                        errorSubTitle = response?.setAdditionalFareErrorResponse?.errorSubtitle ?: "",
                        city = ClevertapEventsPayloadDelegate.getCityName(),
                        bookingType = bookingType,
                        serviceType = serviceType,
                        nowOrLater = priceBookingType,
                        estimatedUsage = estimatedUsageString,
                        duMoneyBalance = moneyBalanceAvailable,
                        paymentMode = paymentMode,
                        bookingStatus = rideStatus,
                        timeToBooking = daysDiff,
                        duSecure = isInsuredStr,
                        bookingId = rideID,
                        chatCta = chatStatus,
                        driverChatAvailability = shownChatIcon,
                        chatFeatureAvailable = enabledChatIcon,
                        driverStatus = rideClubStatus
                    )
                }

                null -> {}
            }
        }

        // Each slug value rebuilds the trip details from the current ones, with an empty list when
        // there are none.
        lifecycleScope.launch {
            bookingViewModel.getSlugValueFlow().collect { result ->
                bookingViewModel.updateTripDetails(result, bookingTrackingDetails.tripDetails ?: arrayListOf())
            }
        }

        // Success and error-response states reset the check state. Error responses are unwrapped
        // from DtsDefaultThrowable and shown from whichever error model they carry.
        collectFlow(flow = languagePetPrefViewModel.checkDetailsState) { state ->
            when (state) {
                is LanguagePetPrefState.Loading -> {
                    timber.log.Timber.d("CheckLanguagePetDetailsAvailable: Loading")
                }
                is LanguagePetPrefState.Success<*> -> {
                    languagePetPrefViewModel.resetCheckDetailsState()
                }
                is LanguagePetPrefState.Error -> {}
                is LanguagePetPrefState.ErrorResponse<*> -> {
                    // The state is reset before the alert is built.
                    languagePetPrefViewModel.resetCheckDetailsState()
                    val errorModel = (state.errorResponse as DtsDefaultThrowable).getErrorModel()
                    if (errorModel is LanguagePetPrefDetails) {
                        AppUtils.showFocusedAlertMessage(
                            context = this@BookingTrackingV3Activity,
                            message = errorModel.dtsErrorResponse?.errorTitle.orEmpty(),
                            subTitle = errorModel.dtsErrorResponse?.errorSubtitle.orEmpty(),
                            btnText = errorModel.dtsErrorResponse?.buttonText ?: "Okay",
                        )
                    } else {
                        val errorResponse = errorModel as DtsDefaultResponse
                        AppUtils.showFocusedAlertMessage(
                            context = this@BookingTrackingV3Activity,
                            message = errorResponse.dtsErrorResponse?.errorTitle.orEmpty()
                        )
                    }
                }
                is LanguagePetPrefState.Idle -> {}
            }
        }

    }

    /**
     * Holds the "add_optional_fare" extra. It is consumed once by the first successful tracking
     * state.
     */
    private var promoCode: String? = null

    private val app_controller: AppController by lazy { AppController.getInstance() }

    /**
     * Logs the support click, then opens DUHelpSectionActivity. The booking's status, its FAQ list
     * and a CS query built from detailText and the booking are passed as extras.
     */
    private fun openHelpSection(ctaPosition: String, ctaName: String) {
        GalmeRixAnalyticsUtil.getSupportClickedEvent(
            ctaName,
            bookingId,
            bookingDetails.status ?: "",
            "dts",
            bookingDetails.driverEta ?: "",
            "drivers",
            ctaPosition
        )
        val csQueryEventProperty = GalmeRixAnalyticsUtil.CSQueryEventProperties(
            mBinding.detailText.text.toString(),
            bookingId,
            bookingDetails.status ?: "",
            "dts",
            bookingDetails.status ?: "",
            "driver service",
            null,
            null
        )

        // Open the help section with the booking's FAQs and the support query details
        val intentHelpSection = Intent(this, DUHelpSectionActivity::class.java)
        intentHelpSection.putExtra("DRIVE_STATE_KEY", bookingDetails.status ?: "")
        intentHelpSection.putParcelableArrayListExtra(
            "HELP AND SUPPORT FAQS",
            bookingDetails.faqs
        )
        intentHelpSection.putExtra("cs_query", csQueryEventProperty)
        startActivity(intentHelpSection)
    }

    /**
     * Runs for every successful tracking state. It refreshes the feed and the markers, picks the
     * progress animation, and fires the details-viewed event once through activeFlag.
     * trackingListenersAdded stops the sheet callback, the scroll listener and the player listener
     * from being added more than once. feeds must be non-null here, because of the !! on it.
     */
    private fun applyTrackingDetails(trackingDetails: BookingTrackingDetails) {
        // The SOS label shows only when the emergency SOS title is non-empty.
        mBinding.tvSos.visibility = if ((trackingDetails.emergencySos?.title ?: "").isNotEmpty()) View.VISIBLE else View.GONE
        // Refilled in place rather than replaced, because feeds2 and the adapter's updates refer
        // to this same list.
        feeds.clear()
        feeds.addAll(trackingDetails.feeds!!)
        bookingFeedAdapter.updateFeeds(feeds, trackingDetails, bookingViewModel)
        drawMapMarkers(trackingDetails)
        // The animation is cancelled and hidden first, then chosen in this order: Completed, then
        // Started, then Arrived (all ignoring case), then a non-empty driverEta. With none of
        // these, it stays hidden. For example, status "started" plays the ongoing-trip animation.
        CoroutineScope(Dispatchers.Main).launch {
            mBinding.lottieProgressView.cancelAnimation()
            mBinding.lottieProgressView.visibility = View.GONE
            when {
                trackingDetails.status?.equals("Completed", ignoreCase = true) == true -> {
                    mBinding.lottieProgressView.setAnimation("lottie_journey_complete.json")
                    mBinding.lottieProgressView.visibility = View.VISIBLE
                    mBinding.lottieProgressView.playAnimation()
                }
                trackingDetails.status?.equals("Started", ignoreCase = true) == true -> {
                    mBinding.lottieProgressView.setAnimation("lottie_ongoing_trip.json")
                    mBinding.lottieProgressView.visibility = View.VISIBLE
                    mBinding.lottieProgressView.playAnimation()
                }
                trackingDetails.status?.equals("Arrived", ignoreCase = true) == true -> {
                    mBinding.lottieProgressView.setAnimation("mapstyle.json")
                    mBinding.lottieProgressView.visibility = View.VISIBLE
                    mBinding.lottieProgressView.playAnimation()
                }
                trackingDetails.driverEta?.isNotEmpty() == true -> {
                    mBinding.lottieProgressView.setAnimation("lottie_pickupan.json")
                    mBinding.lottieProgressView.visibility = View.VISIBLE
                    mBinding.lottieProgressView.playAnimation()
                }
            }
        }
        // The behaviour of topLayout is also what adjustBottomSheetHeight sizes. The onScrolled
        // listener below reads its state.
        val behaviour = BottomSheetBehavior.from(mBinding.topLayout)
        if (!trackingListenersAdded) behaviour.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            // Kept only so the debug logs can tell whether the sheet is being dragged up or down.
            private var lastSlideOffset: Float = 0.0f

            override fun onSlide(bottomSheet: View, slideOffset: Float) {
                AppLogger.debug("Scrolling\ufe0f | slideOffset: $slideOffset")
                if (slideOffset > lastSlideOffset) {
                    AppLogger.debug("Scrolling Up \u2b06\ufe0f | slideOffset: $slideOffset")
                } else if (slideOffset < lastSlideOffset) {
                    AppLogger.debug("Scrolling Down \u2b07\ufe0f | slideOffset: $slideOffset")
                }
                lastSlideOffset = slideOffset
            }

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                AppLogger.debug("newState:: $newState")
                when (newState) {
                    // When expanded with the last visible position at 4 or more, positions 4
                    // through that one are reported after a post. Survey holders report their own
                    // index and the rest report every matching feed. pendingCount then jumps to
                    // the last visible position. For example, a last visible position of 6 reports
                    // 4, 5 and 6.
                    BottomSheetBehavior.STATE_EXPANDED -> {
                        val positionsLastVisibleItem = (mBinding.recyclerList.layoutManager as LinearLayoutManager).findLastVisibleItemPosition()
                        if(positionsLastVisibleItem>=4){
                            mBinding.recyclerList.post {
                                for(i in 4..positionsLastVisibleItem){
                                    val viewHolder = mBinding.recyclerList.findViewHolderForAdapterPosition(i)
                                    if(viewHolder is SurveyViewHolder){
                                        bindFeedViewHolder(viewHolder,feeds2,i)
                                    }
                                    else  bindFeedViewHolder(holder = viewHolder, feeds2, null)
                                }
                                pendingCount = positionsLastVisibleItem
                            }
                        }
                        AppLogger.debug("newState:: STATE_EXPANDED ${positionsLastVisibleItem}")
                    }
                    // A collapse resets progress to 2, so the next downward scroll reports from
                    // position 3 again.
                    BottomSheetBehavior.STATE_COLLAPSED -> {
                        pendingCount = 2
                    }
                }
            }
        })
        // activeFlag makes the viewed event and the initial holder pass run once, on the first
        // applied state only.
        if (!this.activeFlag) {
            DtsAnalyticsEvent.fireBookingDetailsViewed(
                city = ClevertapEventsPayloadDelegate.getCityName(),
                bookingType = trackingDetails.bookingType ?: "",
                serviceType = trackingDetails.serviceType ?: "",
                nowOrLater = if (trackingDetails.isPickNow == true) "Pick Now" else "Scheduled",
                estimatedUsage = trackingDetails.estimatedUsage?.toString() ?: "",
                duMoneyBal = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable(),
                driverStatus = trackingDetails.driverState ?: "",
                paymentMode = trackingDetails.paymentMode ?: "",
                bookingStatus = trackingDetails.status ?: "",
                bookingTime = ClevertapEventsPayloadDelegate.nowToBookingTime(trackingDetails.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch),
                duSecure = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails.isInsured),
                bookingId = trackingDetails.bookingId ?: "",
                chatCta = if ((trackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.message?.isEmpty() == false)) "unread" else "default",
                driverChatAvailable = if (trackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No",
                chatFeatureAvailable = if (trackingDetails.feeds?.firstOrNull { it.screen == "driver_details" }?.chat?.isActive == true) "Yes" else "No",
                bookedForSomeOne =  ClevertapEventsPayloadDelegate.isBookedForSomeOneElse(trackingDetails = trackingDetails),
            )
            // Posted so that the holders of the refilled list exist before they are looked up.
            mBinding.recyclerList.post {
                refreshFeedHolders()
            }
            this.activeFlag = true
        }
        if (!trackingListenersAdded) mBinding.recyclerList.addOnScrollListener(object :
            RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(
                recyclerView: RecyclerView,
                newState: Int
            ) {
                super.onScrollStateChanged(recyclerView, newState)
                // A state of 0 is RecyclerView.SCROLL_STATE_IDLE. When scrolling stops and the
                // video item is not the last fully visible one, a playing video is paused and
                // marked as paused by scrolling.
                if (newState == 0 && currentFeedPosition != -1 && (mBinding.recyclerList.layoutManager as LinearLayoutManager).findLastCompletelyVisibleItemPosition() != currentFeedPosition && exoPlayer.playWhenReady) {
                    exoPlayer.setPlayWhenReady(false)
                    fareEditable = true
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                val manager: LinearLayoutManager =
                    mBinding.recyclerList.layoutManager as LinearLayoutManager
                val firstVisibleItemPosition: Int = manager.findFirstVisibleItemPosition()
                val lastVisibleItemPosition: Int = manager.findLastVisibleItemPosition()
                when {
                    dy > 0 -> {
                        // Only the holder right after pendingCount is reported, then pendingCount
                        // jumps to the last visible position. For example, with pendingCount 2 and
                        // last visible 5, only holder 3 is reported by this call.
                        if (pendingCount < lastVisibleItemPosition) {

                            // Can be null when that position has no laid-out holder.
                            // bindFeedViewHolder then sends nothing.
                            val newFoundViewHolder =
                                mBinding.recyclerList.findViewHolderForAdapterPosition(
                                    pendingCount + 1
                                )
                            pendingCount = lastVisibleItemPosition
                            // These three holder types report only their own position. Other types
                            // report every feed that matches their screen.
                            val shouldBindWithPosition =
                                newFoundViewHolder is SurveyViewHolder || newFoundViewHolder is BookingTrackingPickUpFareViewHolder || newFoundViewHolder is DtsServiceTypeViewHolder
                            if (shouldBindWithPosition) {
                                bindFeedViewHolder(newFoundViewHolder, feeds2, newFoundViewHolder.position)
                            } else if(newFoundViewHolder is LanguagePetPrefViewHolder){
                                if(behaviour.state  != BottomSheetBehavior.STATE_EXPANDED){
                                    bindFeedViewHolder(newFoundViewHolder,feeds2,null)
                                }
                            }
                            else {
                                bindFeedViewHolder(newFoundViewHolder,feeds2,null)
                            }
                            AppLogger.debug("onScroll:: $dy recyclerViewScrollPosition: $pendingCount $newFoundViewHolder")
                        }
                    }
                    // Scrolling up moves progress to the last visible position, so items already
                    // passed are not reported again when scrolling down.
                    dy < 0 -> {
                        pendingCount = lastVisibleItemPosition
                    }
                }
                AppLogger.debug("onScroll:: $dy recyclerViewScrollPosition: ${pendingCount}")
                // A video paused by scrolling resumes when its position comes back into the
                // visible range. A playing video pauses once it leaves that range.
                if (currentFeedPosition != -1) {
                    if(currentFeedPosition in firstVisibleItemPosition..lastVisibleItemPosition) {
                        if (fareEditable && !exoPlayer.playWhenReady) {
                            exoPlayer.setPlayWhenReady(true)
                            fareEditable = false
                        }
                    } else if (exoPlayer.playWhenReady) {
                        exoPlayer.setPlayWhenReady(false)
                        fareEditable = true
                    }
                }
            }
        })
        // Set again on every applied state. Each call replaces the adapter's previous listener
        // rather than adding another.
        bookingFeedAdapter.setTopItemClickListener(object : BookingTrackingTopItemClickListener {
            override fun onPlayPauseChanged(playWhenReady: Boolean) {
                // Set to true for both play and pause, so the next tap on the same item resumes
                // instead of reloading.
                isMediaPaused = true
                exoPlayer.setPlayWhenReady(playWhenReady)
            }

            override fun onVolumeToggled(isEnabledVol: Boolean) {
                // Volume is full (1.0) when enabled and muted (0.0) otherwise.
                if (isEnabledVol) {
                    exoPlayer.setVolume(1.0f)
                } else {
                    exoPlayer.setVolume(0.0f)
                }
            }

            override fun onPaymentModifiedClicked() {
            }

            override fun onVideoClicked(url: String, position: Int) {
                // Tapping a different item clears the paused flag and asks the adapter to refresh
                // the previously playing position.
                if (currentFeedPosition != position) {
                    isMediaPaused = false
                    bookingFeedAdapter.refreshItem(currentFeedPosition)
                }
                currentFeedPosition = position
                currentFeedIndex = position
                // With isMediaPaused set, the player already holds media, so it only resumes and
                // notifies the holder. Otherwise a new item is loaded and attached below;
                // attachPlayer is skipped in the resume case to avoid reattaching.
                if (isMediaPaused) {
                    exoPlayer.setPlayWhenReady(true)
                    val playerLifecycle = mBinding.recyclerList.findViewHolderForAdapterPosition(position)
                    if(playerLifecycle is PlayerLifecycle){
                        playerLifecycle.showPlayer()
                    }
                } else {
                    // Loads the new URL, keeps the current playback position, turns repeat off (0
                    // is Player.REPEAT_MODE_OFF), requests play and then prepares.
                    val mediaItem = MediaItem.fromUri(Uri.parse(url))
                    exoPlayer.setMediaItem(mediaItem)
                    exoPlayer.seekTo(exoPlayer.currentPosition)
                    exoPlayer.setRepeatMode(0)
                    exoPlayer.setPlayWhenReady(true)
                    exoPlayer.prepare()
                }
                val playerLifecycle = mBinding.recyclerList.findViewHolderForAdapterPosition(position)
                if (playerLifecycle is PlayerLifecycle && !isMediaPaused) {
                    playerLifecycle.attachPlayer(exoPlayer)
                }
            }
        })
        // 4 is Player.STATE_ENDED, which brings the item back to its thumbnail. 3 is
        // Player.STATE_READY, which shows the player surface. Both act on the holder at
        // currentFeedPosition.
        if (!trackingListenersAdded) exoPlayer.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(state: Int) {
                if (state == 4) {
                    val playerLifecycle = mBinding.recyclerList.findViewHolderForAdapterPosition(currentFeedPosition)
                    if(playerLifecycle is PlayerLifecycle){
                        playerLifecycle.showThumbnail()
                    }
                }
                if (state == 3) {
                    val playerLifecycle = mBinding.recyclerList.findViewHolderForAdapterPosition(currentFeedPosition)
                    if(playerLifecycle is PlayerLifecycle){
                        playerLifecycle.showPlayer()
                    }
                }
            }
        })
        // Set last, so all three listener guards above see false only on the first call.
        trackingListenersAdded = true

        // Trigger share trip coach mark with proper delay
        if (appPreferences.shareTripDetailsCoachMark) {
            // When shareCta is visible and sized, only the coach mark preference is cleared, after
            // 1.5 s. When it is hidden or zero-sized, showShareCoachMark runs after 0.5 s. If the
            // view is not laid out yet, the decision waits for its next layout.
            val shareCta = mBinding.shareCta as View
            if (!shareCta.isLaidOut || shareCta.isLayoutRequested) {
                shareCta.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
                    override fun onLayoutChange(v: View, left: Int, top: Int, right: Int, bottom: Int, oldLeft: Int, oldTop: Int, oldRight: Int, oldBottom: Int) {
                        // Removed at once so the decision is made for a single layout pass only.
                        v.removeOnLayoutChangeListener(this)
                        if (v.isShown && v.width > 0 && v.height > 0) {
                            v.postDelayed({
                                appPreferences.saveShareTripDetailsCoachMark(false)
                            }, 1500)
                        } else {
                            v.postDelayed({
                                showShareCoachMark()
                            }, 500)
                        }
                    }
                })
            } else {
                if (shareCta.isShown && shareCta.width > 0 && shareCta.height > 0) {
                    shareCta.postDelayed({
                        appPreferences.saveShareTripDetailsCoachMark(false)
                    }, 1500)
                } else {
                    shareCta.postDelayed({
                        showShareCoachMark()
                    }, 500)
                }
            }
        }
    }

    /**
     * Holds the "should_open_secondary_contact" extra until the first successful state consumes
     * it.
     */
    private var shouldOpenSecondaryContact: String? = null

    /**
     * Ensures the position flow gets only one collector, however many tracking states arrive.
     */
    private var isPositionCollected = false

    /**
     * Set after the first applyTrackingDetails, so the bottom-sheet, scroll and player listeners
     * are added once.
     */
    private var trackingListenersAdded = false

    /**
     * Holds the "should_open_share" extra until the first successful state consumes it.
     */
    private var shouldOpenShare: String? = null

    /**
     * Holds the "driver_preference" extra. The pet and language checks consume it, in that order,
     * before the preferences sheet can.
     */
    private var driverPreference: String? = null

    /**
     * The launching "source" extra, or "". "notification" and "bsc" also open the driver chat at
     * start.
     */
    private lateinit var source: String

    /**
     * Called from onCreate once the binding exists. It registers composeTop as the pending view,
     * reads the ids, opens driver chat for notification or bsc launches and shows the loader. It
     * then sizes the sheet after layout, builds the player, and stores all deep-link extras and
     * the adapter. Without any extras, the screen goes back instead.
     */
    private fun initialize() {
        bookingViewModel.setPendingComposeView(mBinding.composeTop)
        bookingId = intent.getStringExtra("booking_id") ?: ""
        source = intent.getStringExtra("source") ?: ""
        cancelReason = source

        val bookingStatus = intent.getStringExtra("booking_status") ?: ""
        val driverId = intent.getStringExtra("driverid") ?: ""

        // Notification and bsc launches open the driver chat on top of this screen straight away,
        // passing the same booking id, source, status and driver id.
        if (source == "notification" || source == "bsc") {
            val chatIntent =
                Intent(this,
                       DUDriverChatActivity::class.java).apply {
                    putExtra("booking_id",
                             bookingId)
                    putExtra("source",
                             source)
                    putExtra("booking_status",
                             bookingStatus)
                    putExtra("driverid",
                             driverId)
                }
            startActivity(chatIntent)
        }

        mBinding.loaderScreen.visibility = View.VISIBLE

        // Converts 68 dp to pixels using the system display density. For example, a density of
        // 2.75 gives 187. This value is what adjustBottomSheetHeight subtracts as its status bar
        // height.
        val px =
            (68 * Resources.getSystem().displayMetrics.density).toInt()
        // Posted so the decor view has its final size before the usable height is measured.
        findViewById<View>(android.R.id.content)?.post {
            adjustBottomSheetHeight(this,
                                    px)
        }
        mBinding.recyclerList.addItemDecoration(
            RecyclerViewSpaceItemDecoration(
                AppUtils.toPx(
                    16,
                    this
                ), 0,
                AppUtils.toPx(
                    22,
                    this
                ),
                AppUtils.toPx(
                    24,
                    this
                )
            )
        )

        // Built before the adapter and the listeners that use it, and before the extras check, so
        // onDestroy can always release it.
        exoPlayer = ExoPlayer.Builder(this).build()

        if (intent.extras != null) {
            // An absent extra is stored as "". The consumers test with isNullOrEmpty, so "" acts
            // the same as no request.
            trackDetailValue = intent.getStringExtra("track_detail") ?: ""
            promoCode = intent.getStringExtra("add_optional_fare") ?: ""
            driverName = intent.getStringExtra("driver_photo") ?: ""
            shouldOpenSecondaryContact = intent.getStringExtra("should_open_secondary_contact") ?: ""
            shouldOpenShare = intent.getStringExtra("should_open_share") ?: ""
            openPromoCode = intent.getStringExtra("should_open_advance_token") ?: ""
            driverPreference = intent.getStringExtra("driver_preference") ?: ""
            openPet = intent.getStringExtra("open_pet") ?: ""
            openLanguage = intent.getStringExtra("open_language") ?: ""
            tripId = intent.getStringExtra("change_booking_type") ?: ""
            // The adapter receives the result launcher, the Koin view model, this activity and
            // onPayloadLoaded as the payload callback.
            bookingFeedAdapter = FeedAdapter(
                this,
                activityLauncher,
                bookingViewModel,
                this,
                ::onPayloadLoaded,
                languagePetPrefViewModel
            )
            mBinding.recyclerList.adapter = bookingFeedAdapter
            isBookingCancelled = intent.getBooleanExtra(
                "from",
                false
            )
            isDetailsExpanded = intent.getBooleanExtra(
                "from_HireDriver_Variant1",
                false
            )
            // Left unchanged unless the extra is present, so its default stays false.
            if (intent.hasExtra("is_review_screen_opened")) {
                isBookingLoaded = intent.getBooleanExtra(
                    "is_review_screen_opened",
                    false
                )
            }
        } else {
            onBackPressed()
        }
    }

    /**
     * With repeatable set to true, collection restarts each time the lifecycle reaches STARTED and
     * stops when it drops below. Otherwise it runs once until lifecycleScope is cancelled at
     * destroy.
     */
    private fun <T> AppCompatActivity.collectFlow(
        repeatable: Boolean? = null,
        flow: Flow<T>,
        collect: suspend (T) -> Unit,
    ) {
        lifecycleScope.launch {
            if (repeatable == true) {
                repeatOnLifecycle(Lifecycle.State.STARTED) {
                    flow.collect { value -> collect(value) }
                }
            } else {
                flow.collect { value -> collect(value) }
            }
        }
    }

    /**
     * Sizes the footer and the sheet's peek height from the usable height minus the given offset.
     * For example, 2000 px usable gives a 700 px footer and a peek of 1400 px on API 35 and above
     * (VANILLA_ICE_CREAM), or 1316 px below it.
     */
    private fun adjustBottomSheetHeight(activity: Activity, statusBarHeight: Int) {

        val usableHeight = AppUtils.getUsableHeight(activity, activity.window.decorView) - statusBarHeight
        AppLogger.log("USABLE_HEIGHT:: $usableHeight")

        val footerLp = mBinding.footerLayout.layoutParams
        footerLp.height = (usableHeight * 0.35).toInt()
        mBinding.footerLayout.layoutParams = footerLp

        val sheet = BottomSheetBehavior.from(mBinding.topLayout)
        val sheetHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            (usableHeight * 0.7).toInt()
        } else {
            (usableHeight * 0.658).toInt()
        }

        sheet.setPeekHeight(sheetHeight)
    }

    /**
     * Handed to FeedAdapter as a callback and called when a feed item reports its payload.
     */
    private fun onPayloadLoaded(
        payload: Payload?,
        source: String,
    ) {

        // The payload is published before the flag, then the source string is stored in
        // payloadSource.
        payloadFlow.value = payload
        booleanFlow.value = true
        payloadSource = source
    }

    /**
     * Looks up the map fragment and asks for the map asynchronously. onMapReady, and with it
     * subscribeListener, runs only if the fragment is found.
     */
    private fun initMap() {
        val frag =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        frag?.getMapAsync(this)
    }

    /**
     * Adds a marker only when the vector drawable converts to a descriptor, and centres the icon
     * on the point. Each added option is recorded so drawMapMarkers knows to clear the map next
     * time.
     */
    private fun addMarker(
        position: LatLng,
        markerIcon: Int,
        context: Context,
    ) {
        val markerOptions = MarkerOptions()
        AppUtils.getBitmapDescriptorFromVector(
            context,
            markerIcon
        )?.apply {
            markerOptions
                .position(position)
                .icon(this)
                .anchor(
                    .5f,
                    .5f
                )
            this@BookingTrackingV3Activity.markerOptions.add(markerOptions)
            googleMap.addMarker(markerOptions)
        }
    }

    /**
     * RESULT_OK and 102 both parse a "pick" LocationDetails JSON and update the waypoint, with
     * coordinates as strings or "". 108 refetches the details, 121 and 999 change the payment
     * wallet, 111 finishes the screen, and other codes are ignored.
     */
    private fun handleActivityResult(result: ActivityResult) {
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data
                if (data != null && data.hasExtra("pick")) {
                    val locationDetails: LocationDetails =
                        Gson().fromJson(
                            data.getStringExtra("pick"),
                            LocationDetails::class.java
                        )

                    bookingViewModel.updateWayPoint(
                        bookingId,
                        locationDetails.name ?: "",
                        locationDetails.address ?: "",
                        locationDetails.latLng?.latitude?.toString() ?: "",
                        locationDetails.latLng?.longitude?.toString() ?: ""
                    )
                }
            }

            102 -> {
                val data = result.data
                if (data != null && data.hasExtra("pick")) {
                    val locationDetails: LocationDetails =
                        Gson().fromJson(
                            data.getStringExtra("pick"),
                            LocationDetails::class.java
                        )
                    bookingViewModel.updateWayPoint(
                        bookingId,
                        locationDetails.name ?: "",
                        locationDetails.address ?: "",
                        locationDetails.latLng?.latitude?.toString() ?: "",
                        locationDetails.latLng?.longitude?.toString() ?: ""
                    )
                }
            }

            108 -> {
                var modifyInvoice: DtsDefaultResponse? = null

                if (result.data?.hasExtra("intent_result_message") == true) {
                    bookingViewModel.onModifyResultReceived()
                    // On API 33 and above (TIRAMISU), the typed getParcelableExtra is used. Older
                    // versions use the untyped form.
                    modifyInvoice = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        result.data?.getParcelableExtra(
                            "intent_result_message",
                            DtsDefaultResponse::class.java
                        )
                    } else {
                        @Suppress("DEPRECATION")
                        result.data?.getParcelableExtra("intent_result_message")
                    }
                }
                // Any returned data triggers a refetch, with a null invoice when the message extra
                // is absent.
                if (result.data != null) {
                    bookingViewModel.fetchBookingTrackingDetails(bookingId, modifyInvoice)
                }
            }

            121 -> {
                val data = result.data
                if (data != null) {
                    if (data.hasExtra("WALLET_SELECTED_DATA")) {
                        val extractedWallet =
                            Gson().fromJson(
                                data.getStringExtra("WALLET_SELECTED_DATA"),
                                PrepaidWallet::class.java
                            )
                        val previousPaymentMode =
                            data.getStringExtra("previous_payment_mode") ?: ""
                        // The wallet is stored before the update is requested, and the previous
                        // mode defaults to "".
                        prepaidWallet = extractedWallet
                        bookingViewModel.updatePaymentMode(
                            bookingId,
                            extractedWallet.paymentSlug,
                            previousPaymentMode
                        )
                    }
                }
            }

            999 -> {
                val walletData = result.data
                if (walletData?.hasExtra("WALLET_SELECTED_DATA") == true) {
                    val extractedWallet =
                        Gson().fromJson(
                            walletData.getStringExtra("WALLET_SELECTED_DATA"),
                            PrepaidWallet::class.java
                        )
                    val previousPaymentMode =
                        walletData.getStringExtra("previous_payment_mode") ?: ""
                    prepaidWallet = extractedWallet
                    bookingViewModel.updatePaymentMode(
                        bookingId,
                        extractedWallet.paymentSlug,
                        previousPaymentMode
                    )
                }
            }

            111 -> {
                finish()
            }
        }
    }

    /**
     * Reports positions 0 to 3 once after the first state. Survey, pick-up fare and service-type
     * holders report their own index, while the others, and positions with no holder, go through
     * the screen-type path.
     */
    private fun refreshFeedHolders() {
        (0..3).forEach { index ->
            val viewHolder = mBinding.recyclerList.findViewHolderForAdapterPosition(index)
            if (viewHolder is SurveyViewHolder || viewHolder is BookingTrackingPickUpFareViewHolder || viewHolder is DtsServiceTypeViewHolder) {
                bindFeedViewHolder(
                    viewHolder,
                    feeds,
                    index
                )
            } else {
                bindFeedViewHolder(
                    viewHolder,
                    feeds
                )
            }
        }
    }

    /**
     * Because the function is inline, the early return on an empty list exits triggerFeedEvent
     * itself.
     */
    inline fun triggerFeedEvent(
        feeds: ArrayList<Feed>?,
        screenType: String,
        retrievedPosition: Int? = null,
        eventTrigger: (Feed, Int) -> Unit,
    ) {
        // A null list does nothing. With no position, every feed whose screen matches is reported,
        // not only the first one.
        feeds?.let { feedList ->
            if (feedList.isEmpty()) return

            if (retrievedPosition != null) {
                // Use the provided position directly
                eventTrigger(
                    feedList[retrievedPosition],
                    retrievedPosition
                )
            } else {
                // Fall back to searching by screen type
                feedList.forEachIndexed { index, feed ->
                    if (feed.screen == screenType) {
                        eventTrigger(
                            feed,
                            index
                        )
                    }
                }
            }
        }
    }

    /**
     * Kept as a field so the picker's callbacks can dismiss it. A new dialog is built for every
     * reschedule tap.
     */
    private lateinit var rescheduleDialog: AlertDialog

    /**
     * Builds the allow-all-drivers popup from the server texts and hides line1 and line2 when they
     * are empty. Close, ignore and enable each end by dismissing, so the dismiss listener always
     * runs. The shared BooleanRef tells it whether enable was chosen.
     */
    fun showAllowAllDriversDialog(context: Context, popup: AllowAllDriversPopup?, storedFare: String?) {
        val builder = AlertDialog.Builder(context)
        val inflater = LayoutInflater.from(context)
        val dialogBinding = ProfileScreenBinding.inflate(inflater)
        builder.setView(dialogBinding.root)

        val bookingType = bookingDetails.bookingType ?: ""
        val serviceType = bookingDetails.serviceType ?: ""
        val isPickNow = if(bookingDetails.isPickNow == true) "Pick Now" else "Scheduled"

        var estimatedUsage = bookingDetails.estimatedUsage?.toString() ?: ""
        var duMoneyBalance =  ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
        var paymentMode = bookingDetails.paymentMode ?: ""

        var bookingStatus = bookingDetails.status ?: ""
        val pickupDatetimeEpoch = bookingDetails.tripDetails?.find { it.screen == "pickup_time" }?.pickupDatetimeEpoch
        val bookingAhead = ClevertapEventsPayloadDelegate.nowToBookingTime(pickupDatetimeEpoch)

        val rideInsuranceStatus = ClevertapEventsPayloadDelegate.asYesOrNo(bookingDetails.isInsured)

        val driverDetailsFeed = bookingDetails.feeds?.find { it.screen == "driver_details" }
        val chatStatus = if (driverDetailsFeed?.chat?.message?.isNotEmpty() == true) "unread" else "default"
        val chatIconStatus = if (driverDetailsFeed?.chat?.isActive == true) "Yes" else "No"

        val driverStatus = bookingDetails.driverState ?: ""
        val bookingIdValue = bookingDetails.bookingId ?: ""

        val pfType = addOptionalFareResponse?.fareDetails?.pfType?.toString() ?: ""
        // Shared by the enable handler and the dismiss listener. It starts false, so a dismissal
        // without enable is logged as ignored.
        val onDismiss = Ref.BooleanRef()

        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(2131101393)
        dialogBinding.hintText.text = popup?.title ?: ""
        dialogBinding.subtitleText.text = popup?.line1 ?: ""
        dialogBinding.detailText.text = popup?.line2 ?: ""

        dialogBinding.subtitleText.visibility =
            if (popup?.line1.isNullOrEmpty()) View.GONE else View.VISIBLE

        dialogBinding.bodyLayout.visibility =
            if (popup?.line2.isNullOrEmpty()) View.GONE else View.VISIBLE


        dialogBinding.frameLayout.setOnClickListener {
            onPickUpFareCloseClicked(dialog)
        }

        // Also runs when the dialog is cancelled by back or an outside tap, because it is
        // cancelable.
        dialog.setOnDismissListener {
            onPickUpFareDialogDismissed(onDismiss, pfType, bookingType, serviceType, isPickNow, estimatedUsage, duMoneyBalance, paymentMode, bookingStatus, bookingAhead, rideInsuranceStatus, bookingIdValue, chatStatus, chatIconStatus, chatIconStatus, driverStatus)
        }

        dialogBinding.valueText.setOnClickListener {
            onPickUpFareIgnoreClicked(bookingIdValue, storedFare, dialog)
        }

        dialogBinding.titleText.setOnClickListener {
            onPickUpFareEnableClicked(onDismiss, bookingIdValue, storedFare, dialog)
        }

        dialog.show()

    }

    /**
     * Adds each present location that has coordinates and showIcon true to the shared builder.
     * When any point has ever been added, the camera is fitted once the map has loaded.
     */
    fun updateMapBounds(googleMap: GoogleMap, pickup: Pickup?, drops: Drop?, driver: Driver?, wayPoint: WayPoint?) {
        // Pickup location
        pickup?.let {
            includeLocationInBounds(it.latitude, it.longitude, it.showIcon)
        }

        // Drop location
        drops?.let {
            includeLocationInBounds(it.latitude, it.longitude, it.showIcon)
        }

        // Driver location
        driver?.let {
            includeLocationInBounds(it.latitude, it.longitude, it.showIcon)
        }

        // Way point location
        wayPoint?.let {
            includeLocationInBounds(it.latitude, it.longitude, it.showIcon)
        }

        if (hasBounds) {
            val bounds = boundsBuilder.build()
            val padding = AppUtils.pxToDp(56, this)

            googleMap.setOnMapLoadedCallback {
                fitMapToBounds(bounds, padding, googleMap)
            }

        }
    }

    /**
     * Redraws every present location. A null coordinate becomes 0.0, and all four markers are
     * drawn whatever their showIcon value, while the camera bounds count only points with showIcon
     * true. The map and the recorded options are cleared first whenever markers were drawn before.
     */
    fun drawMapMarkers(bookingTrackingDetails: BookingTrackingDetails) {
        if (::googleMap.isInitialized) {
            if (markerOptions.isNotEmpty()) {
                markerOptions.clear()
                googleMap.clear()
            }

            bookingTrackingDetails.locations?.pickup?.let { pickup ->
                val position = LatLng(pickup.latitude ?: 0.0, pickup.longitude ?: 0.0)
                addMarker(position, 2131231944, this)
            }

            bookingTrackingDetails.locations?.drop?.let { drop ->
                val position = LatLng(drop.latitude ?: 0.0, drop.longitude ?: 0.0)
                addMarker(position, 2131231943, this)
            }

            bookingTrackingDetails.locations?.driver?.let { driver ->
                val position = LatLng(driver.latitude ?: 0.0, driver.longitude ?: 0.0)
                // The driver icon depends on whether the status is exactly "running" or "done".
                val iconResId = if (bookingTrackingDetails.status == "running" || bookingTrackingDetails.status == "done") {
                    2131232337
                } else {
                    2131232340
                }
                addMarker(position, iconResId, this)
            }

            bookingTrackingDetails.locations?.wayPoint?.let { wayPoint ->
                val position = LatLng(wayPoint.latitude ?: 0.0, wayPoint.longitude ?: 0.0)
                addMarker(position, 2131232352, this)
            }

            bookingTrackingDetails.locations?.let { locations ->
                updateMapBounds(googleMap, locations.pickup, locations.drop, locations.driver, locations.wayPoint)
            }
        }
    }

    /**
     * "cancel" sends a cancellation using the current slug value as the reason, and does nothing
     * while that value is null. Any other type opens the reschedule picker, seeded from the trip
     * title.
     */
    override fun getClickEvent(serviceType: String, trips: TripDetail?, pickupTime: String?, pickupDate: String?) {
        if (serviceType == "cancel") {
            val cancelReason = (bookingViewModel.slugValueState.value as String?) ?: return

            mBinding.loaderScreen.visibility = View.VISIBLE
            bookingViewModel.cancelBooking(
                AppController.getInstance().user?.userId ?: "",
                bookingId,
                cancelReason,
                "",
                ""
            )
        }else {
            val alertDialogBuilder = AlertDialog.Builder(this)
            val pickupOffsetMins =
                DataUtil.getPickupOffsetTimeFromTripType(
                    AppController.getInstance().nearestDriverResponse,
                    bookingDetails.serviceType,
                    bookingDetails.bookingType
                )
            // Pulls the first clock time such as "9:30 PM" or "9:30PM" out of the trip title; if
            // none is found or it cannot be read, no dialog is opened.
            val regex = Regex("\\b\\d{1,2}:\\d{2}\\s?[APM]{2}\\b")
            val match = regex.find(trips?.title ?: "")
            val extractedTime = match?.value ?: return

            // For example, "9:30PM" becomes "09:30 PM". A time the device locale's AM/PM markers
            // cannot parse ends the method with no dialog.
            val extractedTimeForActivity = try {
                formatTimeForDisplay(extractedTime)
            } catch (e: java.text.ParseException) {
                return
            }
            // Needs the day, the three-letter month, " @ " and a time with no space before AM or
            // PM.
            val dateRegex = Regex("(\\d{1,2})\\s(\\w{3})\\s@\\s(\\d{1,2}:\\d{2}[APM]{2})")

            // Find the match in the given string
            val matchResult = dateRegex.find(trips?.title ?: "") ?: return

            // Expects a title like "12 Mar @ 9:30PM" and rebuilds it as "Mar. 12 @ 9:30PM"; a
            // title without this pattern opens no dialog.
            val inputDate = StringUtil.bookingDetailsDateToServer(matchResult.groupValues[2] + ". " + matchResult.groupValues[1]
                    + " @ " + matchResult.groupValues[3], extractedTimeForActivity)

            // The picker gets the pickup offset for this service and booking type, and the rebuilt
            // date.
            val dateTimeDialogView = DateTimeDialogView(
                this,
                pickupOffsetMins,
                inputDate,
                object : DateTimeDialogActionListener {
                    // The old title is reformatted to the picker's output format. A reschedule is
                    // sent only when the picked time differs from it.
                    override fun onDateTimeSelected(dateTime: String) {
                        rescheduleDialog.dismiss()
                        val oldDate = AppUtils.convertToFormattedDateTime(
                            trips?.title ?: "",
                            "yyyy EEE dd MMM @ hh:mma",
                            "dd-MMM-yyyy h:mm a"
                        )

                        if (oldDate != dateTime) {
                            bookingViewModel.rescheduleBooking(bookingDetails.bookingId ?: "", StringUtil.getServerReadyDateTime(dateTime), trips?.title ?: "")
                        }
                    }

                    override fun onCancelSelected() {
                        if (this@BookingTrackingV3Activity::rescheduleDialog.isInitialized && rescheduleDialog.isShowing) {
                            rescheduleDialog.dismiss()
                        }
                    }
                },
                bookingDetails.bookingType,
                true
            )
            dateTimeDialogView.setCancelable(true)
            alertDialogBuilder.setCancelable(false)
            alertDialogBuilder.setView(dateTimeDialogView)

            if (::rescheduleDialog.isInitialized && !rescheduleDialog.isShowing) {
                rescheduleDialog.dismiss()
            }
            // A fresh non-cancelable dialog replaces the stored one, so only the picker's cancel
            // callback closes it.
            rescheduleDialog = alertDialogBuilder.create()
            rescheduleDialog.setCancelable(false)
            rescheduleDialog.show()
        }
    }

    /**
     * A point counts only when both coordinates are present and showIcon is exactly true. Such a
     * point sets hasBounds.
     */
    fun includeLocationInBounds(latitude: Double?, longitude: Double?, showIcon: Boolean?) {
        if (latitude != null && longitude != null && showIcon == true) {
            boundsBuilder.include(LatLng(latitude, longitude))
            hasBounds = true
        }
    }

    /**
     * The lint check is suppressed because this override never calls super and finishes the
     * activity itself. Polling stops first. Launches from the review screen, notification, bsc or
     * home make sure the home activity exists. The banner is released and a custom exit transition
     * runs.
     */
    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (isDetailsExpanded) AppPreferences(this).updateTriggerPostHogVariant(true)
        bookingViewModel.stopBookingTrackingPolling()
        // For example, a launch with source "notification" and no running home instance starts the
        // home drawer before finishing.
        if (isBookingLoaded || cancelReason == "notification" || cancelReason == "bsc" || cancelReason == "home") {
            val homeActivity = LaunchBaseDrawerActivity.getInstance()
            if (homeActivity == null) {
                startActivity(Intent(this, LaunchBaseDrawerActivity::class.java))
            } else {
                homeActivity.isSharingToggle = true
            }
        }
        if (::bookingFeedAdapter.isInitialized) bookingFeedAdapter.releaseBanner()
        finish()
        overridePendingTransition(2130771991, 2130772079)
    }

    /**
     * The binding must be set before initialize. The map request comes before the click wiring,
     * and the flows wait for onMapReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CoordinatorBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        initialize()
        initMap()
        setUpClickListeners()
    }

    /**
     * Stops polling and releases the player. exoPlayer is always built in initialize, which runs
     * before any extras check.
     */
    override fun onDestroy() {
        super.onDestroy()
        bookingViewModel.stopBookingTrackingPolling()
        exoPlayer.release()
    }

    private var screenFlag = false

    /**
     * Returns the current video item to its thumbnail and pauses a playing player. Any failure is
     * printed, not thrown.
     */
    override fun onPause() {
        super.onPause()
        try {
            val player = exoPlayer
            (mBinding.recyclerList.findViewHolderForAdapterPosition(currentFeedPosition))?.let {
                if (it is PlayerLifecycle) {
                    it.showThumbnail()
                }
            }
            if (player.isPlaying) {
                isChatVisible = true
                player.playWhenReady = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Configures the map (no traffic, buildings, compass or toolbar, zoom capped at 16, top
     * padding) and applies the raw style. subscribeListener comes last, so tracking states start
     * arriving only once the map is usable.
     */
    override fun onMapReady(google: GoogleMap) {
        googleMap = google
        googleMap.isTrafficEnabled = false
        googleMap.uiSettings.setAllGesturesEnabled(true)
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.isBuildingsEnabled = false
        googleMap.setMaxZoomPreference(16f)
        googleMap.setPadding(0, resources.getDimension(R.dimen.pad_60dp).toInt(), 0, 0)

        try {
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.booking_tracking_new_map_theme
                )
            )
            if (success) {
                AppLogger.info("Map theme loaded succesfully")
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.error("Error while loading the map theme $e")
        }
        subscribeListener()
    }

    override fun onPaymentError(code: Int, response: String?, paymentData: PaymentData?) {
    }

    /**
     * Shows the advance-token success dialog in composeTop with the current payload and details,
     * then asks for fresh booking details.
     */
    override fun onPaymentSuccess(razorpayPaymentId: String?, paymentData: PaymentData?) {
        mBinding.composeTop.setContent {
            AdvancedTokenPaymentSuccessDialog(
                payload,
                bookingTrackingDetails
            )
        }
        bookingViewModel.triggerFetchBookingDetailsApi()
    }

    /**
     * Resumes polling unless isPickupFareShown asks to skip it once. An empty booking id closes
     * the screen.
     */
    override fun onResume() {
        super.onResume()
        if (bookingId.isNotEmpty()) {
            if (isPickupFareShown.not()) {
                bookingViewModel.startBookingTrackingPolling(bookingId)
            }
        } else {
            onBackPressed()
        }
        isPickupFareShown = false
    }

    /**
     * Parses 12-hour times with no space before AM or PM and adds that space. A null parse result
     * returns the input as is, while text that cannot be parsed throws ParseException, which the
     * caller catches.
     */
    fun formatTimeForDisplay(inputTime: String): String {
        val inputFormat = SimpleDateFormat("hh:mma", Locale.getDefault())
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        val date = inputFormat.parse(inputTime)
        return date?.let { outputFormat.format(it) } ?: inputTime
    }

    /**
     * A null question does nothing. Otherwise, position must be non-null, because the survey
     * result later uses it to remove the answered item.
     */
    override fun surveySubmitted(surveyQuestion: SurveyQuestion?, position: Int?) {
        surveyQuestion?.let {
            val data = SurveyData(listOf(it))
            bookingViewModel.submitSurvey(data, position!!, it)
        }
    }
}

// The views of the tracking screen's coordinator layout, under the names this screen gives them.
private val CoordinatorBinding.recyclerList get() = rvMian
private val CoordinatorBinding.lottieProgressView get() = lavHook
/**
 * Internal, unlike the other view aliases, so it can be reached from elsewhere in the module.
 */
internal val CoordinatorBinding.loaderScreen get() = rlCard
private val CoordinatorBinding.composeTop get() = cp1
private val CoordinatorBinding.composeMiddle get() = cp2
private val CoordinatorBinding.composeBottom get() = cp3
private val CoordinatorBinding.composeFooter get() = lastView
private val CoordinatorBinding.iconView get() = ib
private val CoordinatorBinding.mapLayout get() = rlPage
private val CoordinatorBinding.topLayout get() = clHeaderPrimary
private val CoordinatorBinding.contentLayout get() = clHeaderSecondary
private val CoordinatorBinding.footerLayout get() = clFooterCellar01
private val CoordinatorBinding.shareTripLayout get() = clFooterCellar02
/**
 * This view is both the SOS sheet trigger and the share coach mark's target.
 */
private val CoordinatorBinding.startIcon get() = rlCr
private val CoordinatorBinding.iconLeft get() = rlCrossLeg
private val CoordinatorBinding.shareCta get() = tvCzlTitle
private val CoordinatorBinding.titleText get() = tvTipAppname
private val CoordinatorBinding.subtitleText get() = tvTipPlatform
private val CoordinatorBinding.detailText get() = tvRuleAA
private val CoordinatorBinding.tvSos get() = tvRulePpzqTip

