package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import app.adapters.FeedAdapter
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatActivity
import app.binding.CoordinatorBinding
import app.binding.ProfileScreenBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Drop
import com.gartanex.consumer.model.dts.Driver
import com.gartanex.consumer.model.dts.Pickup
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.model.dts.WayPoint
import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.model.rest.booking.AllowAllDriversPopup
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.DataUtil
import com.gartanex.consumer.util.StringUtil
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.view.DateTimeDialogView
import com.razorpay.PaymentResultWithDataListener
import listeners.DateTimeDialogActionListener
import app.viewmodel.dts.BookingTrackingViewModel
import kotlin.jvm.internal.Ref
import callbacks.PickupFareDismissListener

class BookingTrackingV3Activity : AppCompatActivity(), OnMapReadyCallback, SurveyClickListener,
    BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback, PaymentResultWithDataListener {

    private lateinit var bookingDetails: BookingTrackingDetails
    private lateinit var mBinding: CoordinatorBinding
    private var cancelReason: String? = null
    private var etaText: String? = null
    private lateinit var googleMap: GoogleMap
    private lateinit var bookingId: String
    private var changeBookingType: String? = null
    private var isBookingLoaded = false
    private var isDetailsExpanded = false
    private var bottomSheetDialog: com.google.android.material.bottomsheet.c_2? = null
    private var hasBounds = false
    private val boundsBuilder = LatLngBounds.Builder()
    private lateinit var bookingViewModelDelegate: Lazy<BookingTrackingViewModel>
    private var markerOptions = ArrayList<MarkerOptions>()
    private var activeFlag: Boolean = false
    private lateinit var rescheduleDialog: AlertDialog
    private lateinit var bookingFeedAdapter: FeedAdapter
    private lateinit var exoPlayer: ExoPlayer
    private var currentFeedIndex = 0
    var addOptionalFareResponse: AddOptionalFareResponse?=null

    fun showAllowAllDriversDialog(context: Context, popup: AllowAllDriversPopup?, storedFare: String?) {
        val builder = android.app.AlertDialog.Builder(context)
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
        // Only the trip detail whose screen is "pickup_time" supplies the pickup epoch; if it is
        // absent, null is passed on.
        val pickupDatetimeEpoch = bookingDetails.tripDetails?.find { it.screen == "pickup_time" }?.pickupDatetimeEpoch
        val bookingAhead = ClevertapEventsPayloadDelegate.nowToBookingTime(pickupDatetimeEpoch)

        val rideInsuranceStatus = ClevertapEventsPayloadDelegate.asYesOrNo(bookingDetails.isInsured)

        val driverDetailsFeed = bookingDetails.feeds?.find { it.screen == "driver_details" }
        // Any pending chat message marks the chat as "unread" in the event payload.
        val chatStatus = if (driverDetailsFeed?.chat?.message?.isNotEmpty() == true) "unread" else "default"
        val chatIconStatus = if (driverDetailsFeed?.chat?.isActive == true) "Yes" else "No"

        val driverStatus = bookingDetails.driverState ?: ""
        val bookingIdValue = bookingDetails.bookingId ?: ""

        val pfType = addOptionalFareResponse?.fareDetails?.pfType?.toString() ?: ""
        val onDismiss = Ref.BooleanRef()

        val dialog = builder.create()
        dialog.setCancelable(true)
        dialog.window!!.setBackgroundDrawableResource(2131101393)
        dialogBinding.hintText.text = popup?.title ?: ""
        dialogBinding.tvDesc.text = popup?.line1 ?: ""
        dialogBinding.detailText.text = popup?.line2 ?: ""

        // Lines left empty by the popup are hidden instead of showing blank space.
        dialogBinding.tvDesc.visibility =
            if (popup?.line1.isNullOrEmpty()) View.GONE else View.VISIBLE

        dialogBinding.clFareInfo.visibility =
            if (popup?.line2.isNullOrEmpty()) View.GONE else View.VISIBLE


        dialogBinding.frameLayout.setOnClickListener { view ->
            this.dismissDialog(dialog, view)
        }

        // onDismiss is shared with the enable-distance click handler, so the dismiss listener can
        // tell that dismissal came from that action.
        dialog.setOnDismissListener(PickupFareDismissListener(onDismiss, pfType, bookingType, serviceType, isPickNow, estimatedUsage, duMoneyBalance, paymentMode, bookingStatus, bookingAhead, rideInsuranceStatus, bookingIdValue, chatStatus, chatIconStatus, chatIconStatus, driverStatus, this))

        dialogBinding.valueText.setOnClickListener { view ->
            onPickupFareIgnored(this, bookingIdValue, storedFare, dialog, view)
        }

        dialogBinding.titleText.setOnClickListener { view ->
            onPickupFareDistanceEnabled(onDismiss, this, bookingIdValue, storedFare, dialog, view)
        }

        dialog.show()

    }

    /**
     * Points accumulate in the shared boundsBuilder across calls, so the fitted area only grows
     * and never shrinks to the current locations.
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

        // Without at least one included point, boundsBuilder.build() would throw, so fitting is
        // skipped.
        if (hasBounds) {
            val bounds = boundsBuilder.build()
            val padding = AppUtils.pxToDp(56, this)

            // Fitting is deferred until the map has finished loading, because bounds cannot be
            // applied to a map without a laid-out size.
            googleMap.setOnMapLoadedCallback {
                fitMapToBounds(bounds, padding, googleMap)
            }

        }
    }

    /**
     * Does nothing until the map is ready. Markers are redrawn from scratch on each call so stale
     * positions are removed.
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
                // The driver icon changes once the trip is running or done.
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

    override fun getClickEvent(serviceType: String, trips: TripDetail?, pickupTime: String?, pickupDate: String?) {
        if (serviceType == "cancel") {
            // Cancelling needs a reason chosen in the view model; with none selected nothing
            // happens and the loader stays hidden.
            val cancelReason = (getBookingViewModel().slugValueState.value as String?) ?: return

            mBinding.loaderScreen.visibility = View.VISIBLE
            getBookingViewModel().cancelBooking(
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
                    AppController.getInstance().selectedBookingFlowData,
                    bookingDetails.serviceType,
                    bookingDetails.bookingType
                )
            // Pulls the first clock time such as "9:30 PM" or "9:30PM" out of the trip title; if
            // none is found, match is null and extractedTime becomes the text "null".
            val regex = Regex("\\b\\d{1,2}:\\d{2}\\s?[APM]{2}\\b")
            val match = regex.find(trips?.title ?: "")
            val extractedTime = match?.value.toString()

            val extractedTimeForActivity = formatTimeForDisplay(extractedTime)
            val dateRegex = Regex("(\\d{1,2})\\s(\\w{3})\\s@\\s(\\d{1,2}:\\d{2}[APM]{2})")

            // Find the match in the given string
            val matchResult = dateRegex.find(trips?.title ?: "")

            // Expects a title like "12 Mar @ 9:30PM" and rebuilds it as "Mar. 12 @ 9:30PM"; a
            // title without this pattern makes matchResult null and the !! throws.
            val inputDate = StringUtil.bookingDetailsDateToServer(matchResult!!.groupValues[2] + ". " + matchResult.groupValues[1]
                    + " @ " + matchResult.groupValues[3], extractedTimeForActivity)

            val dateTimeDialogView = DateTimeDialogView(
                this,
                pickupOffsetMins,
                inputDate,
                object : DateTimeDialogActionListener {
                    override fun onDateTimeSelected(dateTime: String) {
                        rescheduleDialog.dismiss()
                        val oldDate = AppUtils.convertToFormattedDateTime(
                            trips?.title ?: "",
                            "yyyy EEE dd MMM @ hh:mma",
                            "dd-MMM-yyyy h:mm a"
                        )

                        // Only a changed pickup time is sent to the server; picking the same slot
                        // just closes the dialog.
                        if (oldDate != dateTime) {
                            getBookingViewModel().rescheduleBooking(bookingDetails.bookingId ?: "", StringUtil.getServerReadyDateTime(dateTime), trips?.title ?: "")
                        }
                    }

                    override fun onCancelSelected() {
                        // The listener can fire before rescheduleDialog is assigned, hence the
                        // initialization check.
                        if (this@BookingTrackingV3Activity::rescheduleDialog.isInitialized && rescheduleDialog.isShowing) {
                            rescheduleDialog.dismiss()
                        }
                    }
                },
                bookingDetails.bookingType,
                true
            )
            dateTimeDialogView.setCancelable(true)
            alertDialogBuilder.b(false)
            alertDialogBuilder.setView(dateTimeDialogView)

            // Any previous reschedule dialog is replaced by a fresh one built around the new
            // picker view.
            if (::rescheduleDialog.isInitialized && !rescheduleDialog.isShowing) {
                rescheduleDialog.dismiss()
            }
            rescheduleDialog = alertDialogBuilder.create()
            // The dialog itself is not cancelable, so it closes only through the picker's own
            // select or cancel callbacks.
            rescheduleDialog.setCancelable(false)
            rescheduleDialog.show()
        }
    }

    /**
     * A point counts toward the camera bounds only when both coordinates are present and showIcon
     * is true; a null showIcon excludes it.
     */
    fun includeLocationInBounds(latitude: Double?, longitude: Double?, showIcon: Boolean?) {
        if (latitude != null && longitude != null && showIcon == true) {
            boundsBuilder.include(LatLng(latitude, longitude))
            hasBounds = true
        }
    }

    @SuppressLint("MissingSuperCall")
    override fun onBackPressed() {
        if (isDetailsExpanded) AppPreferences(this).updateTriggerPostHogVariant(true)
        // Polling is stopped before finishing so no updates arrive for a screen that is going
        // away.
        getBookingViewModel().stopBookingTrackingPolling()
        // Home is shown again only when the screen was reached from a notification, "bsc" or
        // "home", or once a booking has loaded; otherwise finishing just returns to the previous
        // screen.
        if (isBookingLoaded || cancelReason == "notification" || cancelReason == "bsc" || cancelReason == "home") {
            val homeActivity = LaunchBaseDrawerActivity.getInstance()
            // A running home instance is reused instead of being started a second time.
            if (homeActivity == null) {
                startActivity(Intent(this, LaunchBaseDrawerActivity::class.java))
            } else {
                homeActivity.isSharingToggle = true
            }
        }
        bookingFeedAdapter.releaseBanner()
        finish()
        overridePendingTransition(2130771991, 2130772079)
    }


    /**
     * The binding must be inflated and set before initialize() and initMap(), which use its views.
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
     * Polling is stopped here as well, because the activity can be destroyed without passing
     * through onBackPressed.
     */
    override fun onDestroy() {
        super.onDestroy()
        getBookingViewModel().stopBookingTrackingPolling()
        exoPlayer.release()
    }
}
