package com.gartanex.consumer.home

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.util.Log
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.binding.ScreenBinding
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.home.model.DeeplinkReviewEstimatedUsage
import com.gartanex.consumer.home.model.entity.EstimatedUsage
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.StringUtil
import logging.AppLogger
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.Locale
import kotlin.collections.IndexedValue

class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback, CarGearListener, ConfirmListener {
    private var coachMarkEnabled: Boolean? = null
    private var fromHireDriver: Boolean = false
    private var pickupLatitude: Double = 0.0
    private var pickupLongitude: Double = 0.0
    private var dropLatitude: Double = 0.0
    private var dropLongitude: Double = 0.0
    private lateinit var defaultEstimatedUsage: ArrayList<DeeplinkReviewEstimatedUsage>
    private var duBlackApplied: Boolean = false

    private var passengerCount: Int = 0
    private lateinit var binding: ScreenBinding
    private lateinit var bottomSheet: BottomSheetBehavior<*>
    private lateinit var appPreferences: AppPreferences
    lateinit var googleMap: GoogleMap
    lateinit var polyline: Polyline
    private var selectedUsagePosition: Int = 0
    private var tripType = ""
    private var pickupAddress = ""
    private var dropAddress = ""
    private var tripType2 = ""
    private var defaultCarType = ""
    private var quantity = "1"
    private var promoCode = ""
    private var paymentMode = "cash"
    private var bookingDateTime = ""
    private var displayText = ""
    private var demandSource = ""
    private var demandTypeText = ""
    private var bookingNotes = ""
    private var pickupRestrictedSlots = ArrayList<PickupRestrictedSlot>()
    private var pickupAddressTitle = ""
    private var dropAddressTitle = ""
    private var carModel = ""
    private var bookingArea = ""
    private var paymentMode2 = "cash"
    private var firstLoad: Boolean = true
    private var bookingRefCode = ""
    private var pickupFavId = ""
    private var dropAddress2 = ""

    override fun onBackPressed() {
        try {
            // The shared flow data is created here if absent so the drop-location state below can
            // always be written; the previous screen reads it after this activity finishes.
            if (AppController.getAppControllerOrInit().selectedBookingFlowData == null) {
                AppController.getAppControllerOrInit().selectedBookingFlowData = SelectedBookingFlowData()
            }
            AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedLocType = "drop"
            // Returning from a "Now" booking clears the stored date/time so the previous screen
            // does not keep a stale scheduled slot; only scheduled bookings carry bookingDateTime
            // back.
            AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedBookingDateTime = if (demandTypeText == "Now") "" else bookingDateTime
            AppController.getAppControllerOrInit().selectedBookingFlowData?.demandTypeText = demandTypeText
            trackLocationSearchOpened("Back button", "drop", dropAddress, "$dropLatitude,$dropLongitude", "selected")
        } catch (e: Exception) {
            trackLocationSearchOpened("Back button", "drop", "", "$dropLatitude,$dropLongitude", "selected")
        }
        finish()
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // All extras are read before super.onCreate so the fields are populated before the layout
        // is inflated and populateScreen runs; a missing string extra becomes "" rather than null.
        fromHireDriver = intent.getBooleanExtra("from_HireDriver_Variant1", false)
        tripType = intent.getStringExtra("service_name") ?: ""
        pickupAddress = intent.getStringExtra("pickup_address") ?: ""
        dropAddress = intent.getStringExtra("drop_address") ?: ""
        pickupFavId = intent.getStringExtra("pickup_fav_id") ?: ""
        dropAddress2 = intent.getStringExtra("drop_fav_id") ?: ""
        tripType2 = intent.getStringExtra("slug") ?: ""
        pickupLatitude = intent.getDoubleExtra("pickup_lat", 0.0)
        pickupLongitude = intent.getDoubleExtra("pickup_lng", 0.0)
        dropLatitude = intent.getDoubleExtra("drop_lat", 0.0)
        dropLongitude = intent.getDoubleExtra("drop_lng", 0.0)
        bookingDateTime = intent.getStringExtra("booking_date_time") ?: ""
        displayText = intent.getStringExtra("local_date_time") ?: ""
        passengerCount = intent.getIntExtra("pickup_offset_mins", 0)
        demandSource = intent.getStringExtra("eta_mins") ?: ""
        demandTypeText = intent.getStringExtra("demand_type_text") ?: ""
        bookingNotes = intent.getStringExtra("pickup_restrict_message") ?: ""
        carModel = intent.getStringExtra("clevertap_prev_screen") ?: ""
        bookingArea = intent.getStringExtra("drop_zone") ?: ""
        // The restricted pickup slots arrive as a JSON array
        val restrictedSlotsString = intent.getStringExtra("pickup_restricted_slots");
        // An absent or empty extra keeps the empty list created at declaration, so
        // pickupRestrictedSlots is never null after this block.
        if (!restrictedSlotsString.isNullOrEmpty()) {
            val type = object : TypeToken<ArrayList<PickupRestrictedSlot?>?>() {}.type
            pickupRestrictedSlots = Gson().fromJson(restrictedSlotsString, type)
        }
        pickupAddressTitle = intent.getStringExtra("pickup_address_title") ?: ""
        dropAddressTitle = intent.getStringExtra("drop_address_title") ?: ""
        if (intent.hasExtra("default_selected_car_type")) {
            defaultCarType = intent.getStringExtra("default_selected_car_type") ?: ""
        }



        // defaultEstimatedUsage is lateinit and is assigned only when this extra is present; later
        // reads must check isInitialized first, as the package branch below does.
        if (intent.hasExtra("estimated_usages")) {
            defaultEstimatedUsage =
                intent.getParcelableArrayListExtra<DeeplinkReviewEstimatedUsage>("estimated_usages") as ArrayList<DeeplinkReviewEstimatedUsage>?
                    ?: arrayListOf()
        }
        Log.e("Review", "Service name:: $tripType slug:: $tripType2")


        // Usage chosen earlier in the flow takes priority over the deeplink and home-screen
        // defaults; quantity is then the stored estimatedUsage string as-is.
        if (selectedBookingFlowData?.selectedReviewDetails != null && selectedBookingFlowData?.selectedReviewDetails?.estimatedUsage?.isNotEmpty() == true) {
            selectedUsagePosition = selectedBookingFlowData?.selectedReviewDetails?.estimatedUsagePosition!!
            quantity = selectedBookingFlowData?.selectedReviewDetails?.estimatedUsage!!
        } else if (tripType2 == "package") {
            if (::defaultEstimatedUsage.isInitialized && defaultEstimatedUsage.isNotEmpty()) {
                val selectedUsage: IndexedValue<DeeplinkReviewEstimatedUsage>? =
                    defaultEstimatedUsage.withIndex().firstOrNull { it.value.isSelected == true }
                if (selectedUsage != null) {
                    selectedUsagePosition = selectedUsage.index
                    // A selected usage without numHrs falls back to "1", matching the field
                    // default.
                    quantity = selectedUsage.value.numHrs?.toString() ?: "1"
                }
            }
            else {
                // Fall back to the usage preselected for packages in the home screen data
                val usageBookingTypeList: List<EstimatedUsage>? =
                    AppController.getAppControllerOrInit().homeScreenData?.duHomeScreenFeedData?.firstOrNull()?.bookingTypes?.firstOrNull {it.slug=="package" }?.estimatedUsages
                val selectedUsage: IndexedValue<EstimatedUsage>? = usageBookingTypeList?.withIndex()?.firstOrNull { it.value.isSelected == true }
                if (selectedUsage != null) {
                    selectedUsagePosition = selectedUsage.index
                    quantity = selectedUsage.value.numHrs.toString()
                }
            }

        }


        // bookingDateTime is expected to start with a "dd/MM/yyyy" date followed by a space; the
        // date part is reformatted as "dd MMM" and the time comes from the full string. For
        // example, a booking on 05/03 gives a first line of "5 Mar" and a second line holding the
        // hh:mm aa time. When bookingDateTime is empty, displayText keeps the "local_date_time"
        // extra.
        if (bookingDateTime.isNotEmpty()) {
            val timeFormat = SimpleDateFormat("hh:mm aa")
            val time = bookingDateTime
            val date = Date(time)
            val bookingDate = bookingDateTime.substringBefore(" ")
            val formatter = SimpleDateFormat("dd/MM/yyyy").parse(bookingDate)
            var getDate = SimpleDateFormat("dd MMM").format(formatter)
            // Drop the leading zero of the day
            getDate = if (getDate.startsWith("0")) {
                getDate.drop(1)
            } else {
                getDate
            }

            displayText = "$getDate\n${timeFormat.format(date)}"
        }

        Log.e("ReviewScreen", "Pickup Address: $pickupAddress")
        Log.e("ReviewScreen", "Drop Address: $dropAddress")

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_review_screen_dmk)
        populateScreen()
        initMap()
        // paymentMode keeps its "cash" default when the drawer activity instance is not available.
        if (LaunchBaseDrawerActivity.getInstance() != null) {
            paymentMode = LaunchBaseDrawerActivity.getInstance().bookingId4
        }
        bottomSheet = BottomSheetBehavior.from(binding.headerLayout)


        Log.e("TAG", "Demand Type Text review:: $demandTypeText")

        appPreferences = AppPreferences(this)
        coachMarkEnabled = appPreferences.outstationTripTypeOnboarding

        // Payment icon priority: wallet chosen earlier in the flow, then the user's preferred
        // payment mode, then the drawer activity's current wallet. The final branch needs a live
        // drawer instance.
        if (selectedBookingFlowData != null && selectedBookingFlowData?.selectedReviewDetails?.prepaidWallet != null) {
            paymentMode2 =
                selectedBookingFlowData?.selectedReviewDetails?.prepaidWallet?.paymentSlug!!
            updatePaymentIcon(selectedBookingFlowData?.selectedReviewDetails?.prepaidWallet)
        } else if (AppController.getAppControllerOrInit().userConfig != null && AppController.getAppControllerOrInit().userConfig?.preferredPaymentMode != null) {
            val preferredPaymentMode = AppController.getAppControllerOrInit().userConfig?.preferredPaymentMode
                ?: null
            // A placeholder wallet is built from the preferred slug only, with zero id and
            // balance, just so the icon and display name can be shown.
            updatePaymentIcon(
                PrepaidWallet(
                    0,
                    StringUtil.getWalletDisplayNameFromSlug(
                        emptyList(),
                        preferredPaymentMode
                    ),
                    preferredPaymentMode,
                    0.0,
                    false,
                    false,
                    null
                )
            )
        } else {
            updatePaymentIcon(LaunchBaseDrawerActivity.getInstance().prepaidWallet)
        }
    }

    override fun onMapReady(mGoogleMap: GoogleMap) {
        googleMap = mGoogleMap
        googleMap.isTrafficEnabled = false
        googleMap.uiSettings.isAllGesturesEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.isBuildingsEnabled = false
        // Capped at zoom 16 so fitting pickup and drop bounds never zooms in too close when the
        // two points are near each other.
        googleMap.setMaxZoomPreference(16.0f)
        // Top padding keeps the route clear of the overlay drawn over the top of the map.
        googleMap.setPadding(
            0,
            resources.getDimension(R.dimen.du_booking_map_padding_top).toInt(),
            0,
            0
        )
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        // The blue location dot stays off whatever the permission result, so neither permission
        // check above affects the map.
        googleMap.isMyLocationEnabled = false
        try {
            // A style that fails to parse returns false and leaves the default look; a missing raw
            // resource throws and is only logged.
            val success: Boolean = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.style_json
                )
            )
            if (success) {
                AppLogger.d("Map theme loaded successfully")
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.e("Error while loading the map theme $e")
        }
        // Bounds are fitted only after the map has laid out, since camera bounds need the map's
        // final size.
        googleMap.setOnMapLoadedCallback {
            this.refreshMapBounds(this)
        }
    }

    override fun onResume() {
        super.onResume()

        (AppController.getAppControllerOrInit()).setAppResumed(true)

        try {
            // isBackEnabled marks a return from payment selection. It is reset after handling so
            // the change is tracked once, and a promo already applied is reported as removed
            // because the payment method changed.
            if (LaunchBaseDrawerActivity.getInstance().isBackEnabled) {
                trackPaymentMethodUpdated(
                    paymentMode2,
                    LaunchBaseDrawerActivity.getInstance().prepaidWallet.paymentSlug.lowercase(Locale.getDefault())
                )
                Log.e("TAG", "Is payment selection updated")
                if (duBlackApplied) {
                    trackOfferRemoved(promoCode, "payment method change")
                }
                LaunchBaseDrawerActivity.getInstance().isBackEnabled = false
                updatePaymentIcon(LaunchBaseDrawerActivity.getInstance().prepaidWallet)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    companion object

}
