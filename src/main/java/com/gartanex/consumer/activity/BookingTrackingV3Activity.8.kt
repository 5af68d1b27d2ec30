package com.gartanex.consumer.activity

import app.adapters.FeedAdapter
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.Resources
import android.os.Build
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.binding.CoordinatorBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.gartanex.consumer.R
import com.gartanex.consumer.chat.DUDriverChatActivity
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.Payload
import com.gartanex.consumer.model.dts.ShareDriveDetails
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.PickUpFareDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.RecyclerViewSpaceItemDecoration
import com.razorpay.PaymentResultWithDataListener
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import location.LocationDetails
import logging.AppLogger
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import state.MutableState
import app.viewholder.BookingTrackingPickUpFareViewHolder
import app.viewholder.DtsServiceTypeViewHolder
import app.viewholder.SurveyViewHolder
import app.viewmodel.dts.BookingTrackingViewModel

class BookingTrackingV3Activity : AppCompatActivity(),
                                  OnMapReadyCallback,
                                  SurveyClickListener,
                                  BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback,
                                  PaymentResultWithDataListener {

    private val bookingViewModel by viewModel<BookingTrackingViewModel>()
    private val languagePetPrefViewModel by viewModel<LanguagePetPrefViewModel>()
    private lateinit var googleMap: GoogleMap
    private var payload: Payload? = null
    private val shareDriveDetailsFlow = MutableState<ShareDriveDetails>()
    private val booleanFlow = MutableState<Boolean>()
    private val payloadFlow = MutableState<Payload?>()
    private val appPreferences: AppPreferences by inject()
    private lateinit var mBinding: CoordinatorBinding
    private var markerOptions = ArrayList<MarkerOptions>()
    private var alertDialog: AlertDialog? = null
    private var exoPlayer: ExoPlayer? = null
    private lateinit var bookingFeedAdapter: FeedAdapter
    private var currentFeedIndex = 0
    private var pickUpFareDelegate: PickUpFareDelegate? = null
    private lateinit var bookingId: String
    private lateinit var bookingId3: String
    private lateinit var addOptionalFare: String
    private lateinit var originAddress: String
    private lateinit var shouldOpenSecondaryContact: String
    private lateinit var shouldOpenShare: String
    private lateinit var shouldOpenAdvanceToken: String
    private lateinit var driverMobile: String
    private lateinit var driverName: String
    private lateinit var bookingStatus: String
    /**
     * Starts empty and is overwritten by each onPayloadLoaded call.
     */
    private var bookingStatus2: String = ""
    private var isBookingLoaded = false
    private lateinit var source: String
    /**
     * Registered during construction, because result launchers must be registered before the
     * activity reaches STARTED.
     */
    private val activityLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(result)
        }
    private lateinit var changeBookingType: String
    private var isBookingCancelled = false
    private var isDetailsExpanded = false
    private var prepaidWallet: PrepaidWallet? = null
    private val feeds: ArrayList<Feed> = ArrayList()
    private var activeFlag: Boolean = false
    private var isChatVisible = false
    private var fareEditable = false

    private fun initialize() {
        bookingViewModel.setPendingComposeView(mBinding.composeTop)
        bookingId = intent.getStringExtra("booking_id") ?: ""
        source = intent.getStringExtra("source") ?: ""

        // This local shadows the field of the same name. The field is filled later from
        // "open_language" instead.
        val bookingStatus = intent.getStringExtra("booking_status") ?: ""
        val driverId = intent.getStringExtra("driverid") ?: ""

        // Launches the chat on top right away for these sources. The rest of this setup still runs
        // underneath, so the tracking screen is ready when the chat is closed.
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

        // 68 dp converted with the system density, passed on as the status bar height. At density
        // 2.75 this gives 187 px.
        val px =
            (68 * Resources.getSystem().displayMetrics.density).toInt()
        // Posted so the sizing runs after the content view has been laid out and real heights can
        // be read.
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

        exoPlayer = ExoPlayer.Builder(this).build()

        // The lateinit fields and the adapter are only assigned when extras exist. On the other
        // path they stay uninitialized, and any later read of them throws.
        if (intent.extras != null) {
            bookingId3 = intent.getStringExtra("track_detail") ?: ""
            addOptionalFare = intent.getStringExtra("add_optional_fare") ?: ""
            originAddress = intent.getStringExtra("driver_photo") ?: ""
            shouldOpenSecondaryContact = intent.getStringExtra("should_open_secondary_contact") ?: ""
            shouldOpenShare = intent.getStringExtra("should_open_share") ?: ""
            shouldOpenAdvanceToken = intent.getStringExtra("should_open_advance_token") ?: ""
            driverMobile = intent.getStringExtra("driver_preference") ?: ""
            driverName = intent.getStringExtra("open_pet") ?: ""
            this.bookingStatus = intent.getStringExtra("open_language") ?: ""
            changeBookingType = intent.getStringExtra("change_booking_type") ?: ""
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
            // Without this extra, isBookingLoaded keeps its default of false.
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
     * With repeatable true, collection starts each time the activity reaches STARTED and is
     * cancelled when it drops below. Otherwise it runs for the whole lifecycleScope, including
     * while stopped, until destroy.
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

    private fun adjustBottomSheetHeight(activity: Activity, statusBarHeight: Int) {

        val usableHeight = AppUtils.getUsableHeight(activity) - statusBarHeight
        AppLogger.log("USABLE_HEIGHT:: $usableHeight")

        val footerLp = mBinding.footerLayout.layoutParams
        // The footer takes 35% of the usable height. A usable height of 2000 px gives a 700 px
        // footer.
        footerLp.height = (usableHeight * 0.35).toInt()
        mBinding.footerLayout.layoutParams = footerLp

        val sheet = BottomSheetBehavior.from(mBinding.topLayout)
        // The peek height is 70% of the usable height on API 35 and above, otherwise 65.8%. For
        // 2000 px that is 1400 or 1316 px.
        val sheetHeight: Int = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM) {
            (usableHeight * 0.7).toInt()
        } else {
            (usableHeight * 0.658).toInt()
        }

        sheet.setPeekHeight(sheetHeight)
    }

    private fun onPayloadLoaded(
        payload: Payload?,
        source: String,
    ) {

        // The payload is published before the flag, then the source string is stored in
        // bookingStatus2.
        payloadFlow.value = payload
        booleanFlow.value = true
        bookingStatus2 = source
    }

    /**
     * getMapAsync delivers the map to onMapReady. If the fragment is absent, nothing happens.
     */
    private fun initMap() {
        val frag =
            supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        frag?.getMapAsync(this)
    }

    /**
     * googleMap must already be set by onMapReady before this runs, or the lateinit read throws.
     */
    private fun addMarker(
        position: LatLng,
        markerIcon: Int,
        context: Context,
    ) {
        val markerOptions = MarkerOptions()
        // When no bitmap descriptor can be built, the marker is neither added to the map nor
        // remembered.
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
            // The label is needed to reach the field, because the local markerOptions shadows it.
            this@BookingTrackingV3Activity.markerOptions.add(markerOptions)
            googleMap.addMarker(markerOptions)
        }
    }

    private fun handleActivityResult(result: ActivityResult) {
        // The resultCode doubles as a request discriminator. RESULT_OK and 102 get identical
        // waypoint handling, and unlisted codes are ignored.
        when (result.resultCode) {
            Activity.RESULT_OK -> {
                val data = result.data
                if (data != null && data.hasExtra("pick")) {
                    val locationDetails: LocationDetails =
                        Gson().fromJson(
                            data.getStringExtra("pick"),
                            LocationDetails::class.java
                        )

                    // Missing title, address or coordinates are sent as empty strings, not nulls.
                    bookingViewModel.updateWayPoint(
                        bookingId,
                        locationDetails.title ?: "",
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
                        locationDetails.title ?: "",
                        locationDetails.address ?: "",
                        locationDetails.latLng?.latitude?.toString() ?: "",
                        locationDetails.latLng?.longitude?.toString() ?: ""
                    )
                }
            }

            // The modify callback fires only when the message extra is present. The refetch runs
            // for any non-null data, with a null invoice when the extra is absent.
            108 -> {
                var modifyInvoice: DtsDefaultResponse? = null

                if (result.data?.hasExtra("intent_result_message") == true) {
                    bookingViewModel.onModifyResultReceived()
                    // The typed getParcelableExtra overload exists from API 33. Older versions use
                    // the untyped, deprecated one.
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
                if (result.data != null) {
                    bookingViewModel.fetchBookingTrackingDetails(bookingId, modifyInvoice)
                }
            }

            // Codes 121 and 999 apply the same wallet update. The selected wallet is kept in
            // prepaidWallet before the payment mode is sent.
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

            // Code 111 closes this screen outright.
            111 -> {
                finish()
            }
        }
    }

    /**
     * Only adapter positions 0 to 3 are revisited. findViewHolderForAdapterPosition returns null
     * for positions not currently laid out, and that null is passed on as is.
     */
    private fun refreshFeedHolders() {
        (0..3).forEach { index ->
            val viewHolder = mBinding.recyclerList.findViewHolderForAdapterPosition(index)
            // These holder types need their adapter position passed along. Every other holder gets
            // the list alone.
            if (viewHolder is SurveyViewHolder || viewHolder is BookingTrackingPickUpFareViewHolder || viewHolder is DtsServiceTypeViewHolder) {
                addFeedItems(
                    viewHolder,
                    feeds,
                    index
                )
            } else {
                addFeedItems(
                    viewHolder,
                    feeds
                )
            }
        }
    }

    /**
     * Because the function is inline, the early return on an empty list exits setFeedData itself.
     */
    inline fun setFeedData(
        feeds: ArrayList<Feed>?,
        screenType: String,
        retrievedPosition: Int? = null,
        eventTrigger: (Feed, Int) -> Unit,
    ) {
        feeds?.let { feedList ->
            if (feedList.isEmpty()) return

            // The given position is used without a bounds check. An index outside the list throws
            // IndexOutOfBoundsException.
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
}
