/*
 * Runs the home-screen map card inside a RecyclerView row. The constructor stores its arguments,
 * registers a GPS provider-change receiver, starts the MapView by hand and asks for the GoogleMap
 * asynchronously. Until onMapReady stores that map, every null-safe map call does nothing.
 * showDriverMarkers is the main map path: it clears the map, adds one marker per driver once
 * loadDriverIcon returns a bitmap, recentres on the app's current point and then calls
 * updateMapLocation to place the pickup pin from the points held by AppController. The companion
 * object gets and sets the holder's booking fields, which launchDriverSearch later passes to
 * PickupTimeDialog, and unregisterGpsReceiver undoes the receiver registration made in init.
 */
package app.home.viewholder

import app.receiver.BookingAnalytics
import app.binding.IconLabelBinding
import app.binding.SearchScreenBinding
import app.binding.TabItemBinding
import app.viewmodel.DUHomeScreenViewModel
import home.adapter.DriverAdapter
import home.adapter.SuggestedLocationAdapter
import app.disposable.DisposableBag

import android.Manifest
import android.annotation.SuppressLint
import android.content.Context
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.Color
import android.location.LocationManager
import android.os.Vibrator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.MapView
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.VisibleRegion
import com.google.android.material.tabs.TabLayout
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.home.model.DriverLatLngData
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.utils.SpeedyLinearLayoutManager
import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

import java.util.Timer

import smartdevelop.ir.eram.showcaseviewlib.GuideView
import android.app.Activity
import android.graphics.Bitmap
import android.graphics.Typeface
import android.net.Uri
import app.booking.dialog.PickupTimeDialog
import logging.AppLogger
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import android.content.Intent
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
import app.bookingpayment.events.GeocodeResult
import app.home.helper.HomeHelper
import app.location.GpsLocationReceiver
import app.location.ReverseGeocodeTask
import com.gartanex.consumer.activity.DUDailyBookingWebViewActivity
import com.gartanex.consumer.fragment.MainMapFragment
import com.gartanex.consumer.util.ActivityManager
import java.util.ArrayList
import java.util.concurrent.RejectedExecutionException
import target.BitmapTarget
import transition.Transition
import android.content.res.Resources
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.model.MapStyleOptions

/**
 * Row that hosts a MapView with driver markers and a pickup pin, a search field and booking-type
 * tabs. It also listens for GPS provider changes to toggle the my-location layer.
 * Home-screen map card. The map, its gestures and the booking entry points are driven from here,
 * and map state is only touched once onMapReady has supplied the GoogleMap.
 */
class DSHPMapViewHolder(mBinding: SearchScreenBinding, isHireDriverVariant1: Boolean, list:
    DUHomeScreenFeedData?, isNoServiceArea: Boolean, isClickedOnTab: Boolean,
    onTripTypeSelectedListener: DUHireDriverServiceView.HireDriverListener?,
                        homeData: DUHomeScreenDataResponse?,
                        homeScreenViewModel: DUHomeScreenViewModel) :
        RecyclerView.ViewHolder(mBinding.root), OnMapReadyCallback, LocationListener,
        GoogleMap.OnCameraChangeListener, GoogleMap.OnMapLoadedCallback {

    /**
     * Feed for this row. It is read by the tab builders, bindBookingType, loadDriverIcon and
     * onGpsStateChanged, and reading it before assignment throws
     * UninitializedPropertyAccessException. onMapReady checks isInitialized so the feed can arrive
     * before or after the map.
     */
    private lateinit var feedData: DUHomeScreenFeedData
    private var binding: SearchScreenBinding = mBinding
    /**
     * Returned by isRoundTrip and passed as the last argument to PickupTimeDialog.
     */
    private var hireDriverVariant: Boolean
    /**
     * Feed list handed in by the constructor; init passes it to bindFeedData together with
     * isLoading and clickedOnTab.
     */
    private var  cachedFeedData : DUHomeScreenFeedData?
    private var isLoading:Boolean
    /**
     * Forwarded to applyFeedData when the map becomes ready.
     */
    private var clickedOnTab:Boolean
    private var mapHelper: DriverAdapter? = null
    private var hireDriverListener: DUHireDriverServiceView.HireDriverListener? = null
    /**
     * Null until onMapReady runs. Calls made earlier through ?. are silently skipped, so markers
     * or camera moves requested before then are lost.
     */
    private var googleMap: GoogleMap? = null
    private var refreshTimer: Timer? = null
    private var defaultHireDriverListener: DUHireDriverServiceView.HireDriverListener?
    private val context = mBinding.root.context
    private val rootLayout:ConstraintLayout = binding.root
    /**
     * The string, coordinate and count fields from here down are filled through the companion
     * setters and read back by launchDriverSearch as PickupTimeDialog arguments.
     */
    private var pickupAddress = ""
    private var destinationAddress = ""
    private var bookingTypeName = ""
    private var bookingTypeSlug = ""
    private var originCity = ""
    private var cityText = ""
    private var bookingSource = ""
    private var bookingMedium = ""
    private var pickupLatitude: Double = 0.0
    private var pickupLongitude: Double = 0.0
    private var passengerCount = 0
    private var address = ""
    private var dropCity = ""
    private var currentGuideView: GuideView? = null
    private var secondGuideView: GuideView? = null
    private var buttonMarginParams: ViewGroup.MarginLayoutParams? = null
    /**
     * Single adapter instance created with the holder, so it lives as long as the row.
     */
    private val addressAdapter = SuggestedLocationAdapter()
    /**
     * launchDriverSearch casts this list to ArrayList. The cast only succeeds while every value
     * assigned here is an ArrayList.
     */
    private var pickupRestrictedSlots: List<PickupRestrictedSlot> = ArrayList()
    /**
     * Cleared in unregisterGpsReceiver, together with the receiver teardown.
     */
    private var bookingSlotState = DisposableBag()
    /**
     * Written by setPreferredDriverId and passed to PickupTimeDialog after cityId.
     */
    private var lastAddress = ""
    private var dropZoneName = ""
    /**
     * Updated by selectBookingType only when the selected item has a non-null channel name, so an
     * earlier value survives otherwise. It is sent as the info_channel_name extra.
     */
    private var infoChannelName = ""
    private var bookingNote = ""
    /**
     * Written both by setPickupTimeText and by bindBookingType, whichever runs last. It is sent as
     * the info_icon extra of the daily-booking screen.
     */
    private var infoIconImage = ""
    private var homeScreenViewModel:DUHomeScreenViewModel
    private var homeData:DUHomeScreenDataResponse?

    private val gpsReceiver: BookingAnalytics =
        BookingAnalytics { isGpsEnabled -> onGpsStateChanged(isGpsEnabled) }
    /**
     * Views below are looked up once from the row's root while the holder is built; they are not
     * looked up again when the row is rebound.
     */
    private var mapView: MapView = rootLayout.findViewById(R.id.mapViewSearch) as MapView
    private var backButton:AppCompatImageView = rootLayout.findViewById(R.id.back_button)
    private var clickableLayout:RelativeLayout = rootLayout.findViewById(R.id.clickableLayout)
    private var titleView:AppCompatTextView = rootLayout.findViewById(R.id.title_text)
    private var nearestRecyclerView: RecyclerView  = rootLayout.findViewById(R.id.address_layout)
    private var searchEditText:AppCompatEditText = rootLayout.findViewById(R.id.search_input)
    private var bottomButtonsLayout:ConstraintLayout = rootLayout.findViewById(R.id.buttonLayout)
    private var noServiceAreaMessage:AppCompatTextView = rootLayout.findViewById(R.id
        .no_service_area_msg)
    private var etaView:AppCompatTextView = rootLayout.findViewById(R.id.eta_view)
    private var notifiedProgressBar:ProgressBar = rootLayout.findViewById(R.id
        .notified_progress_bar)
    private var shimmerLayout:ShimmerFrameLayout = rootLayout.findViewById(R.id
        .shimmer_search)
    private var bookingCard2:CardView = rootLayout.findViewById(R.id.card)
    private var addressProgressBar:ProgressBar = rootLayout.findViewById(R.id
        .address_progress_bar)
    private var bookingTabsArrowIndicator:AppCompatImageView = rootLayout.findViewById(R.id
        .booking_tabs_arrow_indicator)
    private var bookingTypesTab:TabLayout = rootLayout.findViewById(R.id.booking_types_tab)
    private var bookingCard: CardView = rootLayout.findViewById(R.id.booking_card)
    private var bookingTitle:AppCompatTextView = rootLayout.findViewById(R.id.booking_title)
    private var demandTypeParent: ConstraintLayout = rootLayout.findViewById(R.id
        .demand_type_parent)
    private var bookingText:AppCompatTextView = rootLayout.findViewById(R.id.booking_text)
    private var bannerGradient:AppCompatImageView = rootLayout.findViewById(R.id.banner_gradient)
    private var dailyBannerImage:AppCompatImageView = rootLayout.findViewById(R.id.iv_daily)
    private var addressRecyclerView:RecyclerView = rootLayout.findViewById(R.id.recycle_view_address)
    private var bottomPanel:ConstraintLayout = rootLayout.findViewById(R.id.bottom_panel)
    private var addressParent:ConstraintLayout = rootLayout.findViewById(R.id.address_parent)
    /**
     * Attached to nearestRecyclerView in init; one manager instance serves that list for the
     * holder's lifetime.
     */
    private var layoutManager: SpeedyLinearLayoutManager = SpeedyLinearLayoutManager(context, 800f)

    /**
     * Kotlin runs property initialisers and init blocks in textual order. Properties declared
     * further down this class still hold null, zero or false while this block runs, and that
     * includes anything bindFeedData reads.
     */
    init {
        binding.shareIcon.visibility = View.VISIBLE
        // Initialises the maps library before the MapView below is driven, so bitmap descriptors
        // and camera factories can be used.
        MapsInitializer.initialize(context)

        val gpsFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // Registered on the row's context. The same receiver must later be passed to
        // unregisterGpsReceiver, or the context keeps a reference to this holder.
        itemView.context.registerReceiver(gpsReceiver, gpsFilter)
        val vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        // The layout manager must be set before the list can measure or show items.
        nearestRecyclerView.layoutManager = layoutManager

        // Height is zero until the first layout pass, so the half-height background is added only
        // once the buttons layout has been measured.
        bottomButtonsLayout.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 1) Only run this once
                        bottomButtonsLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        val context = holderContext
                        // 2) Create the bottom-half background ImageView
                        val whiteImageView = ImageView(context).apply {
                            setBackgroundColor(Color.parseColor("#DBE1E1"))
                            // This makes it stretch to fill.
                            scaleType = ImageView.ScaleType.FIT_XY
                        }
                        // Half the measured height: a 120 px layout gets a 60 px background strip.
                        val half = bottomButtonsLayout.height / 2
                        val lp = LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.MATCH_PARENT,
                                half
                        )
                        whiteImageView.layoutParams = lp
                        // 3) Put the ImageView at index 0 so it is drawn below the other children.
                        bottomButtonsLayout.addView(whiteImageView, 0)
                    }
                })

        // A MapView hosted outside a fragment needs its lifecycle calls made by hand. onCreate and
        // onResume must come before getMapAsync, or the map neither renders nor calls back.
        binding.mapViewSearch.apply {
            onCreate(null)    // We don’t save any prior state here
            onResume()        // Must call so that the MapView “knows” it can render
            getMapAsync(this@DSHPMapViewHolder)

        }


        cachedFeedData = list
        isLoading = isNoServiceArea
        clickedOnTab = isClickedOnTab
        defaultHireDriverListener = onTripTypeSelectedListener
        hireDriverVariant = isHireDriverVariant1
        this.homeData = homeData
        this.homeScreenViewModel  = homeScreenViewModel
        // The map is shown as a non-interactive preview; onMapReady also turns gestures off when
        // location permission is held.
        binding.mapViewSearch.setClickable(false)
        bindFeedData(cachedFeedData, isLoading,clickedOnTab)
    }

    /**
     * Picks the tab layout by how many booking types the feed has. Four or fewer (for example 4)
     * use the icon-label layout, and five or more use the tab-item layout. Both load the icon
     * through Glide and set the label.
     */
    private fun createTripTypeView(title: String, icon: String): View {
        if (feedData.getBookingTypes().size <= 4) {
            val  binding = IconLabelBinding.bind(LayoutInflater.from(context).inflate(2131558946, null))
            Glide.with(context).load(icon).into(binding.icon)
            binding.label.text = title
            return binding.root
        } else {
            val  binding = TabItemBinding.bind(LayoutInflater.from(context).inflate(2131558945, null))
            Glide.with(context).load(icon).into(binding.icon)
            binding.label.text = title
            return binding.root
        }
    }

    /**
     * Read on every access, so it always reflects the context of the current itemView.
     */
    val holderContext: Context
        get() = itemView.context

    /**
     * Reads the last selected, current and app-level points from AppController and shows the app's
     * formatted address in the search field. The pin and camera follow a fixed order: the last
     * selected point wins; otherwise, with GPS on, a fresh fix is fetched asynchronously, and with
     * GPS off the app-level point is used.
     */
    @SuppressLint("MissingPermission")
    private fun updateMapLocation(triggerRefresh: Boolean?) {
        val appInstance=AppController.AppControllerOrInit
        val currentAppLatLng = appInstance.getCurrentAppLatLng()
        val lastSelectedLatLng = appInstance.getLastSelectedLatLng()
        val currentLatLng = appInstance.getCurrentLatLng()
        val currentAppFormattedAddress = appInstance.getCurrentAppFormattedAddress()
        binding.searchInput.setText(currentAppFormattedAddress)
        // Runs before the GPS branch, so a last selected point is pinned and animated to on both
        // paths.
        if (null != lastSelectedLatLng) {
            val options = MarkerOptions()
                .position(LatLng(lastSelectedLatLng.latitude, lastSelectedLatLng.longitude))
            googleMap?.addMarker(
                options.icon(
                    AppUtils.getBitmapDescriptorFromVector(
                        binding.root.context,
                        R.drawable.ic_pickup_pin
                    )
                )
            )
            animateToLocation(lastSelectedLatLng)
        }
        if (AppUtils.isGPSEnabled(itemView.context)) {
            googleMap?.isMyLocationEnabled = true
            // The fix arrives in a callback, so the marker and camera work in
            // onCurrentLocationResult happen after this method has returned.
            AppUtils.getCurrentLatLng(itemView.context) { serverSuggestedLatLng: LatLng? ->
                onCurrentLocationResult(
                    lastSelectedLatLng,
                    currentLatLng,
                    currentAppLatLng,
                    triggerRefresh,
                    serverSuggestedLatLng
                )
            }
        } else {
            // The my-location dot is switched off on this path; only pins from stored points
            // remain.
            googleMap?.isMyLocationEnabled = false
            if (null != lastSelectedLatLng) {
                googleMap?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            lastSelectedLatLng.latitude,
                            lastSelectedLatLng.longitude
                        )
                    ).icon(
                        AppUtils.getBitmapDescriptorFromVector(
                            binding.root.context,
                            R.drawable.ic_pickup_pin
                        )
                    )
                )
                animateToLocation(lastSelectedLatLng)
            } else if (null != currentAppLatLng) {
                // Compares the app's current point with the fixed coordinate in this check. On a
                // match the address is resolved in the background while the pin is drawn straight
                // away.
                if (appInstance.getCurrentAppLatLng() == LatLng(12.9695432, 77.5909733)) reverseGeocode(currentAppLatLng, triggerRefresh)
                googleMap?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            currentAppLatLng.latitude,
                            currentAppLatLng.longitude
                        )
                    ).icon(
                        AppUtils.getBitmapDescriptorFromVector(
                            binding.root.context,
                            R.drawable.ic_pickup_pin
                        )
                    )
                )
                animateToLocation(currentAppLatLng)
            }
        }
    }

    /**
     * Handles the GPS fix. The last selected point, captured before the fetch, still takes
     * priority over the new fix; only when it is null does updateSelectedLocation choose among the
     * fetched, current and app-level points.
     */
    private fun onCurrentLocationResult(lastSelectedLatLng:LatLng?, currentLatLng:LatLng?, currentAppLatLng:LatLng?, triggerRefresh:Boolean?, updatedLatLng:LatLng?) {
            if (lastSelectedLatLng != null) {
                googleMap?.addMarker(
                    MarkerOptions().position(
                        LatLng(
                            lastSelectedLatLng.latitude,
                            lastSelectedLatLng.longitude
                        )
                    ).icon(
                        AppUtils.getBitmapDescriptorFromVector(
                            binding.root.context,
                            R.drawable.ic_pickup_pin
                        )
                    )
                )
                animateToLocation(lastSelectedLatLng)
            } else {
                updateSelectedLocation(
                    updatedLatLng,
                    lastSelectedLatLng,
                    currentLatLng,
                    currentAppLatLng,
                    triggerRefresh
                )
            }
    }

    /**
     * Responds to GPS-enabled/disabled events by toggling the map’s “my location” layer
     * (if the location permission is granted) and redrawing the driver markers from `feedData`.
     */
    private fun onGpsStateChanged(isGpsEnabled: Boolean) {
        // Called from gpsReceiver whenever the providers change. The my-location layer is turned
        // on only when fine-location permission is granted.
        if (isGpsEnabled) {
            // If you have the required location permission, enable My Location
            val fineLocationPerm: Int = ContextCompat.checkSelfPermission(
                    itemView.context,
                    Manifest.permission.ACCESS_FINE_LOCATION
            )
            if (fineLocationPerm == PackageManager.PERMISSION_GRANTED) {
                googleMap?.isMyLocationEnabled = true
            }
        } else {
            // GPS has been disabled—remove the "my‐location" dot when GPS is off
            googleMap?.isMyLocationEnabled = false
        }
        // Rebuilds all markers with triggerRefresh true, which lets a reverse geocode started
        // further down the chain refresh MainMapFragment. feedData must already be assigned when
        // the receiver fires.
        showDriverMarkers(feedData, false, true)
    }

    /**
     * Utility function to update the selected location to display on map
     */
    @SuppressLint("MissingPermission")
    private fun updateSelectedLocation(updatedLatLng: LatLng?, lastSelectedLatLng: LatLng?, currentLatLng: LatLng?, currentAppLatLng: LatLng?, triggerRefresh: Boolean?) {
        // Priority is the fetched point, then currentLatLng, then currentAppLatLng. Only the last
        // branch adds a pin; the first two only move the camera.
        if (updatedLatLng != null) {
            // Same fixed-coordinate check as in updateMapLocation; on a match the fresh fix is
            // reverse-geocoded and stored in AppController.
            if (AppController.AppControllerOrInit.getCurrentAppLatLng() == LatLng(12.9695432, 77.5909733)) reverseGeocode(updatedLatLng, triggerRefresh)
            if (lastSelectedLatLng == null)
                animateToLocation(updatedLatLng)
        } else if (currentLatLng != null) {
            animateToLocation(currentLatLng)
        } else if (null != currentAppLatLng) {
            googleMap?.addMarker(
                MarkerOptions().position(
                    LatLng(
                        currentAppLatLng.latitude,
                        currentAppLatLng.longitude
                    )
                ).icon(
                    AppUtils.getBitmapDescriptorFromVector(
                        binding.root.context,
                        R.drawable.ic_pickup_pin
                    )
                )
            )
            animateToLocation(currentAppLatLng)
        }
    }

    /**
     * Redraws the map from the feed. Driver points are collected, the map is cleared, markers are
     * added per driver, the camera recentres on the app's point, and updateMapLocation restores
     * the pickup pin.
     */
    private fun showDriverMarkers(list: DUHomeScreenFeedData?, isClickedOnTab: Boolean?, triggerRefresh: Boolean?) {
        var driverLatLngList: ArrayList<LatLng> = ArrayList()
        val builder = LatLngBounds.Builder()
        var driverLatLngData: DriverLatLngData?

        if (list != null) {
            val driverLocationsLatLngList = list.getDriverLocations()
            // A null or empty driver list leaves driverLatLngList empty. The map is still cleared
            // and the pickup pin is still redrawn.
            if (driverLocationsLatLngList != null && !driverLocationsLatLngList.isEmpty()) {
                for (it in list.getDriverLocations()) {
                    driverLatLngData = it
                    val lat = driverLatLngData.getLat()
                    val lng = driverLatLngData.getLng()
                    driverLatLngList.add(LatLng(lat, lng))
                }
            }
        }

        // clear removes every marker, including the pickup pin, which is why updateMapLocation is
        // called again at the end.
        googleMap?.clear();
        var inclusionCount = 0
        for (driverLatLng in driverLatLngList) {
            builder.include(driverLatLng)
            val currentAppLatLng = AppController.AppControllerOrInit.getCurrentAppLatLng()
            if (currentAppLatLng != null) {
                builder.include(currentAppLatLng)
            }
            // Icons load asynchronously, so each driver marker appears when its bitmap arrives. A
            // null bitmap adds no marker.
            loadDriverIcon { bitmap ->
                addMarkerForBitmap(this@DSHPMapViewHolder, driverLatLng, bitmap)
            };

            // Counts the drivers inside the current visible bounds, for the analytics event below.
            // Example: 3 drivers with 2 inside the viewport gives 2. With no map the bounds are
            // null, the check throws and is caught, and the count stays 0.
            val projection: Projection? = googleMap?.getProjection()
            val visibleRegion: VisibleRegion? = projection?.getVisibleRegion()
            val latLngBounds: LatLngBounds? = visibleRegion?.latLngBounds

            // Count the drivers that lie inside the visible map region.
            inclusionCount = 0
            for (latLng in driverLatLngList) {
                try {
                    val contains: Boolean? = latLngBounds?.contains(LatLng(latLng.latitude, latLng.longitude))
                    if (contains!!) {
                        inclusionCount += 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // A null app point makes the !! throw. The catch then shows shareIcon and skips both the
        // analytics event and updateMapLocation.
        try {
            if (null != googleMap) {
                val pickUpLocationForMarkerDemos = AppController.AppControllerOrInit.getCurrentAppLatLng()
                googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    pickUpLocationForMarkerDemos!!, 16.0f))
            }
            // The driver count event fires only for tab-driven refreshes. Yes/No strings are built
            // from the new-user flag and from whether etaString1 has text.
            if (isClickedOnTab == true) {
                var isNewUser = "No"
                if (AppController.AppControllerOrInit.isNewUser()) {
                    isNewUser = "Yes"
                }
                var cityName: String
                val homeScreenData = AppController.AppControllerOrInit.getHomeScreenData()
                if (homeScreenData != null) {
                    cityName = homeScreenData.getCityName() ?: ""
                } else {
                    cityName = ""
                }
                var etaString2 = ""
                if (list != null) {
                    etaString2 = list.getEtaString2() ?: ""
                }
                var etaString1: CharSequence? = null
                if (list != null) {
                    etaString1 = list.getEtaString1()
                }
                var isProductSelectorSeen = "No"
                if (!etaString1.isNullOrEmpty()) {
                    isProductSelectorSeen = "Yes"
                }

                CleverTapAnalyticsUtil.fireTotalDriversShownEvent(
                    isNewUser, cityName, etaString2, inclusionCount, isProductSelectorSeen,
                    "bottom_nav"
                )
            }
            // Runs after the clear above, so the pickup pin is placed on top of the fresh driver
            // markers.
            updateMapLocation(triggerRefresh);
        } catch (e: Exception) {
            binding.shareIcon.visibility = View.VISIBLE
            e.printStackTrace()
        }
    }

    /**
     * Assigned only when showAddressGuide succeeds; dismissGuides checks isInitialized before
     * using it.
     */
    private lateinit var currentGuideViewAddress                            : GuideView

    /**
     * Starts as null, and getRecyclerView returns it as it stands.
     */
    private var nearestRecycler                                             = null as? RecyclerView

    private lateinit var layoutParams                                       : ViewGroup.MarginLayoutParams

    /**
     * Set only in onHireDriverClicked from defaultListener. Each reader checks isInitialized
     * first, so calls made before then are skipped.
     */
    private lateinit var listener                                           : DUHireDriverServiceView.HireDriverListener

    private var sourceAddress                                               : String = ""

    /**
     * Accessors take the holder explicitly. Living in the companion, they can read and write the
     * holder's private fields.
     */
    companion object{

        fun getSourceAddress(mapViewHolder: DSHPMapViewHolder): String {
            return mapViewHolder.sourceAddress
        }

        fun getDestinationAddress(mapViewHolder: DSHPMapViewHolder): String {
            return mapViewHolder.destinationAddress
        }

        /**
         * Runs from the loadDriverIcon callback. A null bitmap, as delivered by onLoadCleared,
         * adds nothing; otherwise a marker with that bitmap goes at the driver's point.
         */
        private fun addMarkerForBitmap(mapViewHolder: DSHPMapViewHolder, location: LatLng,
                                       bitmap: Bitmap?) {
            bitmap?.let {
                mapViewHolder.googleMap?.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
            }
        }

        /**
         * Swaps the tapped view for the progress bar and notifies the listener only if it has been
         * assigned.
         */
        private fun showNotifiedProgress(mapViewHolder: DSHPMapViewHolder, view: View) {
            view.visibility = View.INVISIBLE
            mapViewHolder.notifiedProgressBar.visibility = View.VISIBLE
            if (mapViewHolder::listener.isInitialized) {
                mapViewHolder.listener.onDataRefreshed()
            }
        }

        fun setOriginCity(mapViewHolder: DSHPMapViewHolder, origin: String) {
            mapViewHolder.originCity = origin
        }

        fun setDestinationAddress(mapViewHolder: DSHPMapViewHolder, destination: String) {
            mapViewHolder.destinationAddress = destination
        }

        /**
         * Stores the value in dropCity, which PickupTimeDialog receives right after address.
         */
        fun setPromoCode(mapViewHolder: DSHPMapViewHolder, promoCode: String) {
            mapViewHolder.dropCity = promoCode
        }
        fun setPassengerCount(mapViewHolder: DSHPMapViewHolder, passengers: Int) {
            mapViewHolder.passengerCount = passengers
        }
        fun setBookingNote(mapViewHolder: DSHPMapViewHolder, bookingNoteText: String) {
            mapViewHolder.bookingNote = bookingNoteText
        }

        fun setDropZoneName(mapViewHolder: DSHPMapViewHolder, dropZone: String) {
            mapViewHolder.dropZoneName = dropZone
        }

        /**
         * Stores the text in infoIconImage, which the daily-booking card click sends as the
         * info_icon extra.
         */
        fun setPickupTimeText(mapViewHolder: DSHPMapViewHolder, timeText: String) {
            mapViewHolder.infoIconImage = timeText
        }

        /**
         * Stores the id in lastAddress, which reaches PickupTimeDialog just before
         * hireDriverVariant.
         */
        fun setPreferredDriverId(mapViewHolder: DSHPMapViewHolder, driverId: String) {
            mapViewHolder.lastAddress = driverId
        }

        fun triggerDemandPopup(mapViewHolder: DSHPMapViewHolder, source: String) {
            mapViewHolder.launchDriverSearch(source)
        }

        /**
         * Returns the hire-driver variant flag from the constructor.
         */
        fun isRoundTrip(mapViewHolder: DSHPMapViewHolder): Boolean {
            return mapViewHolder.hireDriverVariant
        }

        /**
         * Returns the booking type slug.
         */
        fun getServiceType(mapViewHolder: DSHPMapViewHolder): String {
            return mapViewHolder.bookingTypeSlug
        }

        fun getOriginCity(holder: DSHPMapViewHolder): String {
            return holder.originCity
        }

        fun getPickupRestrictedSlots3(holder: DSHPMapViewHolder): List<PickupRestrictedSlot> {
            return holder.pickupRestrictedSlots
        }

        fun getBookingTypeName(holder: DSHPMapViewHolder): String {
            return holder.bookingTypeName
        }

        fun getPassengerCount(holder: DSHPMapViewHolder): Int {
            return holder.passengerCount
        }

        fun getRecyclerView(holder: DSHPMapViewHolder): RecyclerView? {
            return holder.nearestRecycler
        }

        fun getBookingTypeLabel(holder: DSHPMapViewHolder): AppCompatTextView? {
            return holder.bookingTitle
        }

        /**
         * Last step of the onboarding guides. It marks the selected tab, saves the onboarding
         * status as false, and asks for a store review only when home data exists and isShown is
         * false. The context must be an Activity for the cast to succeed.
         */
        private fun onAddressGuideDismissed(holder: DSHPMapViewHolder, position: Int, view: View) {
            holder.showSelectedTabIcon(position)
            AppPreferences(holder.context).saveOnboardingStatus(false)
            val appController = AppController.getAppControllerOrInit()
            if (appController.getHomeScreenData() != null && !appController.isShown()) {
                AppUtils.showInAppPlayStoreReview(
                    holder.context as Activity,
                    holder.homeScreenViewModel,
                    appController.getHomeScreenData()?.showAppRating
                )
                appController.isReviewScreenReached = true
            }
        }

        /**
         * Chains the tab guide into the address guide, reusing the same builder.
         */
        private fun onTabGuideDismissed(holder: DSHPMapViewHolder, tabGuideBuilder: GuideView.Builder, position: Int, view: View) {
            holder.showAddressGuide(tabGuideBuilder,position)

        }

        /**
         * Logs the hint text as the query, then calls SupportChatLauncher with the home data from
         * a main-thread coroutine.
         */
        private fun onDriverServiceClick(holder: DSHPMapViewHolder, homeData: DUHomeScreenDataResponse,view: View) {
            GalmeRixAnalyticsUtil.csQueryClickedEvent(holder.binding.hintText.text.toString(),"","","DSHP","","driver service","","")

            CoroutineScope(Dispatchers.Main).launch {

                app.home.viewholder.SupportChatLauncher(homeData)

            }
        }
    }

    private fun showDefaultTabIcon(position: Int) {
        try {
            val iconUri = feedData.bookingTypes.get(position).icon
                .let { Uri.parse(it).buildUpon().scheme("https").build() }
            val tabItem = bookingTypesTab.getTabAt(position)
            if (tabItem != null) {
                val customView = tabItem.customView ?: run {
                    val name = feedData.bookingTypes.get(position).name
                    createTripTypeView(name, iconUri.toString())
                }

                tabItem.customView = customView

                // Binds as TabItemBinding whatever custom view the tab holds; any exception here
                // is caught and logged below.
                TabItemBinding.bind(customView).apply {
                    Glide.with(context)
                        .load(iconUri)
                        .into(icon)
                    title.setTextColor(Color.parseColor("#9B9B9B"))
                    background.setBackgroundColor(Color.parseColor("#FFFFFF"))
                    indicator.setBackgroundColor(Color.parseColor("#FFFFFF"))
                }
            }

        } catch (e: Exception) {
            AppLogger.e("Error loading default icon for tab $position: $e")
        }
    }

    /**
     * Selected-state twin of showDefaultTabIcon. It uses selectedIcon and the selected colours,
     * and it also shows tvBookingTypeDesc with the type's infoText or hides it when that text is
     * null or empty.
     */
    private fun showSelectedTabIcon(position: Int) {
        try {
            val iconUri = feedData.bookingTypes.get(position).selectedIcon
                .let { Uri.parse(it).buildUpon().scheme("https").build() }

            val tabItem = bookingTypesTab.getTabAt(position)
            if (tabItem != null) {
                val customView = tabItem.customView ?: run {
                    val name = feedData.bookingTypes.get(position).name
                    createTripTypeView(name, iconUri.toString())
                }

                tabItem.customView = customView

                TabItemBinding.bind(customView).apply {
                    Glide.with(context)
                        .load(iconUri)
                        .into(icon)
                    title.setTextColor(Color.parseColor("#25252E"))
                    background.setBackgroundColor(Color.parseColor("#009D61"))
                    indicator.setBackgroundColor(Color.parseColor("#009D61"))

                    // Update tvBookingTypeDesc based on bookingTypes infoText
                    val bookingTypes = feedData.bookingTypes
                    if (bookingTypes.isNotEmpty()) {
                        val selectedBookingType = bookingTypes.get(position)
                        val infoText = selectedBookingType.infoText

                        if (infoText.isNullOrEmpty()) {
                            binding.tvBookingTypeDesc.visibility = View.GONE
                        } else {
                            binding.tvBookingTypeDesc.visibility = View.VISIBLE
                            binding.tvBookingTypeDesc.text = infoText
                        }
                    }
                }
            }
        } catch (e: Exception) {
            AppLogger.e("Error loading selected icon for tab $position: $e")
        }
    }

    /**
     * Fires the popup-shown event, then opens PickupTimeDialog with the holder's booking fields.
     * Zone name and city id default to an empty string when there is no nearest-driver response.
     */
    private fun launchDriverSearch(source: String) {
        BookingFlowAnalyticsUtil.fireDemandTypePopupShownEvent(
            "drivers",
            bookingTypeName,
            destinationAddress,
            source,
            "",
            "",
            cityText
        )
        val appController = AppController.getAppControllerOrInit()
        val zoneName = appController.getNearestDriverResponse()?.zoneName?: ""
        val cityId = appController.getNearestDriverResponse()?.cityId ?: ""

        val timeSlotPopUp = PickupTimeDialog(
            context,
            bookingTypeName,
            bookingTypeSlug,
            passengerCount,
            cityText,
            destinationAddress,
            bookingSource,
            bookingMedium,
            pickupLatitude,
            pickupLongitude,
            pickupRestrictedSlots as ArrayList<PickupRestrictedSlot>,
            originCity,
            true,
            address,
            dropCity,
            "",
            "drivers",
            source,
            "",
            zoneName,
            cityId,
            lastAddress,
            hireDriverVariant)

        // Cancelable is set after show, and the dialog applies it from then on.
        timeSlotPopUp.show()
        timeSlotPopUp.setCancelable(true)
    }

    /**
     * Moves the camera to `location` at zoom 16 over 100 ms. shareIcon is hidden only when the
     * animation finishes; a cancelled animation leaves it as it was.
     */
    private fun animateToLocation(location: LatLng) {
        val builder = LatLngBounds.Builder()
        builder.include(location)
        builder.build()
        val cameraPosition = CameraPosition.Builder()
                .target(location)
                .zoom(16.0f)
                .build()
        googleMap?.animateCamera(
            CameraUpdateFactory.newCameraPosition(cameraPosition),
            100,
            object : GoogleMap.CancelableCallback {
                override fun onFinish() {
                    binding.shareIcon.visibility = View.GONE
                }

                override fun onCancel() {}
            })
    }

    /**
     * Only while the arrow is visible, the last tab gets a right margin of the dp_32 dimension so
     * it can scroll clear of the arrow. TabLayout's child 0 is the strip that holds the tab views.
     */
    private fun applyTabMargins() {
        if (bookingTabsArrowIndicator.visibility == View.VISIBLE) {
            val viewGroup = bookingTypesTab.getChildAt(0) as ViewGroup
            val tab = viewGroup.getChildAt(bookingTypesTab.tabCount - 1)
            // Kept in the lateinit field so the same params object carries the margin.
            layoutParams = tab.layoutParams as ViewGroup.MarginLayoutParams
            val marginRight =
                context.resources.getDimensionPixelOffset(R.dimen.dp_32)
            layoutParams.setMargins(0, 0, marginRight, 0)
            CoroutineScope(Dispatchers.Main).launch {
                LastTabMarginLayout(tab)
            }
        }
    }

    /**
     * Gives the first tab 8 dp of start margin and every tab but the last 4 dp of end margin. With
     * three tabs: tab 0 gets 8/4, tab 1 gets 0/4 and tab 2 gets 0/0. Padding is cleared on each
     * tab.
     */
    private fun applyTabPadding() {

            val viewGroup = bookingTypesTab.getChildAt(0) as? ViewGroup

        // If the strip is not a ViewGroup yet, nothing is changed.
        if (viewGroup != null) {
            for (i in 0 until (viewGroup.childCount)) {
                val tab = viewGroup.getChildAt(i)
                val layoutParams = (tab.layoutParams as ViewGroup.MarginLayoutParams)
                tab.setPadding(0, 0, 0, 0)
                if (i == 0) {
                    layoutParams.marginStart = AppUtils.toPx(8, context)
                } else {
                    layoutParams.marginStart = 0
                }
                if (i < viewGroup.childCount - 1) {
                    layoutParams.marginEnd = AppUtils.toPx(4, context)
                } else {
                    layoutParams.marginEnd = 0
                }
                tab.layoutParams = layoutParams
            }

        }

    }

    /**
     * Reuses the previous guide's builder, so its title settings carry over. The text depends on
     * whether bookingTypeName is round trip, compared case-insensitively, and the guide points at
     * the address area. Dismissing it ends the sequence in onAddressGuideDismissed.
     */
    private fun showAddressGuide(tabGuideBuilder: GuideView.Builder,position: Int) {

        try {
            val addressGuideBuilder = tabGuideBuilder
                .setContentText(
                    if (bookingTypeName.lowercase() == "round trip")
                        "Enter your pickup location here & Tap address to select your pickup location"
                    else
                        "Enter your drop destination here & Tap address to select your drop location"
                )
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)

            val secondGuideView = addressGuideBuilder
                .setTargetView(addressParent)
                .setContentTextSize(14)
                .setTitleTextSize(16)
                .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                .setGuideListener { view ->
                    onAddressGuideDismissed(this,position,view)

                }
                .build()

            this.currentGuideViewAddress = secondGuideView
            currentGuideViewAddress.show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * Picks the first onboarding guide by booking type. Round trip gets the packages guide,
     * outstation gets none, and every other type gets the tab guide.
     */
    private fun showBookingTypeGuide(position : Int){

        try {
            val tabGuideBuilder = GuideView.Builder(context)
            if (bookingTypeName.lowercase() == "round trip") {
                showPackagesGuide(tabGuideBuilder,position)
            } else if(bookingTypeName.lowercase() != "outstation") {
                showTabGuide(tabGuideBuilder,position)
            }

        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    private fun showTabGuide(tabGuideBuilder: GuideView.Builder,position: Int) {
        try {
            val guideBuilder = tabGuideBuilder
                .setTitle("Simple. Flexible. Convenient.")
                .setContentText("Pay as you go! After the first hour, just pay by the minute for all your one-way drives within the city!")
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)

            // A tab's parent is its TabLayout, so this guide highlights the whole tab bar. A
            // missing tab leaves the target null.
            val targetView = bookingTypesTab.getTabAt(position)?.parent

            val guideView = guideBuilder
                .setTargetView(targetView)
                .setContentTextSize(14)
                .setTitleTextSize(16)
                .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                .setGuideListener { view ->
                    onTabGuideDismissed(this, tabGuideBuilder, position, view)
                }
                .build()

            currentGuideView = guideView
            currentGuideView?.show()
        }
        catch (e : NullPointerException){
            e.printStackTrace()
        }


    }

    private var timer: Timer? = null

    private var latitude: Double = 0.0

    private var longitude: Double = 0.0

    private var locationPos: Int = 0

    /**
     * Starts false. It gates the tab-icon swaps in selectBookingType and is forwarded to the
     * search screen and the hire-driver listener.
     */
    private var isVariantC: Boolean = false

    private var initialized: Boolean = false

    private var defaultListener: DUHireDriverServiceView.HireDriverListener? = null

    private lateinit var viewModel: DUHomeScreenViewModel

    private var searchAddress: String = ""

    private var tripType: String = ""

    private var location: String = ""

    private var locationCoordinates: String = ""

    private var cityId: String = ""

    private var serviceType: String = ""

    private var actionSource: String = ""

    private var selectedTime: String = ""

    private var destination: String = ""

    private var destinationCoordinates: String = ""

    private val gpsLocationReceiver = GpsLocationReceiver()

    private var restrictedSlots: List<PickupRestrictedSlot> = ArrayList()

    private var dailyBookingTitle: String = ""

    private var redirectUrl: String = ""

    private val homeHelper = HomeHelper()

    /**
     * These lateinit views are read by setSearchAddress, setLayoutListener and bindBookingType.
     * Each must be assigned before those run, or the read throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var searchBackArrow: AppCompatImageView

    private lateinit var searchLocationInput: AppCompatEditText

    private lateinit var addressText: AppCompatTextView

    private lateinit var loadingProgressBar: ProgressBar

    private lateinit var addressSuggestionLayout: CardView

    private lateinit var infoIcon: AppCompatImageView

    private lateinit var containerLayout: ConstraintLayout

    fun dismissGuides() {
        // The guides are only assigned once shown, so each is checked before dismissing; reading
        // an unassigned lateinit would throw UninitializedPropertyAccessException.
        currentGuideView?.dismiss()
        if (this::currentGuideViewAddress.isInitialized) {
            currentGuideViewAddress.dismiss()
        }
    }

    // Shows the arrow that matches the scroll position of the booking type tabs.
    private fun updateArrowIndicator() {
        // Compares the first tab's left edge with the strip's scroll offset. With scrollX 40 and
        // left 0 the left arrow is shown and the tab margins are applied; otherwise the right
        // arrow image is loaded without changing visibility.
        val firstTabView = bookingTypesTab.getChildAt(0) as? ViewGroup
        val tabChild = firstTabView?.getChildAt(0)
        if (tabChild != null && tabChild.left < bookingTypesTab.scrollX) {
            bookingTabsArrowIndicator.visibility = View.VISIBLE
            Glide.with(context).load(2131231758).into(bookingTabsArrowIndicator)
            bookingTabsArrowIndicator.tag = "left_arrow"
            applyTabMargins()
        } else {
            Glide.with(context).load(2131231759).into(bookingTabsArrowIndicator)
            bookingTabsArrowIndicator.tag = "right_arrow"
        }
    }

    /**
     * Copies the selected type's web title, redirect URL and info icon (empty when null) for the
     * daily-booking card click. It then shows the banner and hides the gradient.
     */
    private fun bindBookingType(position: Int) {
        dailyBookingTitle = feedData.bookingTypes[position].webViewTitle
        redirectUrl = feedData.bookingTypes[position].redirectUrl
        infoIconImage = feedData.bookingTypes[position].infoIconImage ?: ""
        dailyBannerImage.visibility = View.VISIBLE
        binding.viewGradient.visibility = View.GONE
        if (context != null) {
            val activity = context as Activity
            // Glide must not start a load for a destroyed Activity, so the banner is skipped in
            // that case.
            if (!activity.isDestroyed) {
                Glide.with(activity).load(feedData.bookingTypes[position].bannerImage).into(dailyBannerImage)
            }
        }
        // Hides the suggestion card 100 ms later, after the banner change has been posted.
        Handler().postDelayed({ addressSuggestionLayout.visibility = View.GONE }, 100L)
    }

    /**
     * Marks exactly one booking type as selected in the first feed entry of AppController's home
     * data. With isVariantC on, it also swaps each tab between the selected and default icons.
     * Nothing happens when the home data is null.
     */
    private fun selectBookingType(position: Int) {
        val response = AppController.getAppControllerOrInit().getHomeScreenData()
        if (response != null) {
            response.duHomeScreenFeedData[0]?.bookingTypes?.forEachIndexed { index, item ->
                if (position == index) {
                    item.isSelected = true
                    if (isVariantC) {
                        showSelectedTabIcon(position)
                    }
                    item.infoChannelName?.let { infoChannelName = it }
                } else {
                    item.isSelected = false
                    if (isVariantC) {
                        showDefaultTabIcon(index)
                    }
                }
            }
        }
    }

    private fun onLayoutClicked(it: View) {
        print("layout clicked")
    }

    /**
     * An empty address shows the placeholder text instead of an empty field.
     */
    fun setSearchAddress(address: String) {
        searchAddress = address
        if (searchAddress.length == 0) {
            searchLocationInput.setText("Enter Your Location")
        } else {
            searchLocationInput.setText(address)
        }
    }

    /**
     * Opens the destination search with the holder's location fields. restrictedSlots is cast to
     * ArrayList, so it must hold one.
     */
    private fun onSearchLocationClicked(it: View) {
        ActivityManager.openDestinationSearchScreen(
            context, location, locationCoordinates, "", locationPos, serviceType, tripType,
            restrictedSlots as ArrayList<PickupRestrictedSlot>, cityId, "", "", false, "drivers", false, isVariantC
        )
    }

    /**
     * Takes defaultListener when it is non-null and then reports the variant. If no listener was
     * ever assigned, the click does nothing. setLayoutListener routes search-field taps here.
     */
    private fun onHireDriverClicked(it: View) {
        defaultListener?.let { listener = it }
        if (this::listener.isInitialized) {
            listener.onVariantChanged(isVariantC)
        }
    }

    private fun onBackClicked(it: View) {
        (context as Activity).onBackPressed()
    }

    /**
     * Zone and city fall back to N/A unless the nearest-driver response reports hasService true; a
     * null response or null flag also gives N/A. The web view opens with the title, URL, info icon
     * and channel values kept by bindBookingType and selectBookingType.
     */
    private fun onDailyBookingCardClicked(it: View) {
        val isDriverServiceAvailable = AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true
        val zoneName = if (isDriverServiceAvailable) {
            AppController.getAppControllerOrInit().getNearestDriverResponse()?.zoneName ?: ""
        } else {
            "N/A"
        }
        val cityName = if (AppController.getAppControllerOrInit().getNearestDriverResponse()?.hasService == true) {
            AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: ""
        } else {
            "N/A"
        }
        BookingFlowAnalyticsUtil.fireDailyBookingCardClickedEvent(
            "drivers",
            zoneName,
            cityName,
            if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No"
        )
        val intent = Intent(context, DUDailyBookingWebViewActivity::class.java)
        intent.putExtra("title", dailyBookingTitle)
        intent.putExtra("redirect_url", redirectUrl)
        intent.putExtra("info_icon", infoIconImage)
        intent.putExtra("info_channel_name", infoChannelName)
        context.startActivity(intent)
    }

    /**
     * Points at the tab's own view, unlike showTabGuide. Dismissing it goes straight to
     * showAddressGuide with the same builder.
     */
    private fun showPackagesGuide(builder: GuideView.Builder, position: Int) {
        try {
            currentGuideView = builder.setTitle("Use more. Save more!")
                    .setContentText("Save on your hourly fare with packages.\nPerfect for family functions, shopping trips or a night out!")
                    .setGravity(Gravity.auto)
                    .setDismissType(DismissType.anywhere)
                    .setTargetView(bookingTypesTab.getTabAt(position)?.view)
                    .setContentTextSize(14)
                    .setTitleTextSize(16)
                    .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                    .setGuideListener { showAddressGuide(builder, position) }
                    .build()
            currentGuideView?.show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    /**
     * Records the action source, then opens the pickup-time dialog as a user click.
     */
    private fun onDemandTypeClicked(it: View) {
        actionSource = "demandTypeSelected"
        launchDriverSearch("user_click")

    }

    private fun onPickupLocationSelected(location: String, locationCoordinates: String, locationPos: Int) {}

    private fun onDropLocationSelected(location: String, locationCoordinates: String, locationPos: Int) {}

    // Resolves the address of the given point and stores it as the current location.
    private fun reverseGeocode(latLng: LatLng?, triggerRefresh: Boolean?) {
        // Resolves the address on the thread pool. The result is applied on the main thread 100 ms
        // later: AppController's address, current, pickup and location-set values are written, the
        // address text is updated, and MainMapFragment refreshes only when triggerRefresh is true
        // and an instance exists. A null point does nothing.
        if (latLng != null) {
            val task: AsyncTask<LatLng, Void, GeocodeResult> = ReverseGeocodeTask { address ->
                Handler(Looper.getMainLooper()).postDelayed({
                    AppController.getAppControllerOrInit().setCurrentAddress(address.formattedAddress)
                    AppController.getAppControllerOrInit().setCurrentLatLng(latLng)
                    AppController.getAppControllerOrInit().setPickupLatLng(latLng)
                    AppController.getAppControllerOrInit().setLocationSet(true)
                    binding.addressText.setText(address.formattedAddress)
                    if (triggerRefresh == true && MainMapFragment.getInstance() != null) {
                        MainMapFragment.getInstance().refreshLocation(latLng, triggerRefresh)
                    }
                }, 100L)
            }
            if (task.status == AsyncTask.Status.RUNNING) {
                task.cancel(true)
            }
            // If the pool rejects the task, the error is printed and no address is stored.
            try {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latLng)
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
            }
        }
    }

    fun getBinding(): SearchScreenBinding {
        return binding
    }

    private lateinit var backImage: AppCompatImageView

    private lateinit var searchLocationParent: ConstraintLayout

    /**
     * Shows the address progress bar while loading is true and removes it from layout otherwise.
     */
    fun setIsLoading(loading: Boolean) {
        binding.progressAddressNew.visibility = if (loading) View.VISIBLE else View.GONE
    }

    /**
     * Clears the disposable bag, then unregisters the GPS receiver. A second call, or a call
     * without registration, raises IllegalArgumentException, which is logged and swallowed.
     */
    fun unregisterGpsReceiver() {
        bookingSlotState.clear()

        try {
            itemView.context.unregisterReceiver(gpsReceiver)
        } catch (iae: IllegalArgumentException) {
            AppLogger.warning(iae, "GpsStatusReceiver was not registered")
        }
    }

    /**
     * Fills the search field from AppController's formatted address, falling back to
     * MainMapFragment's. Then it wires the back, search, layout, tab scroll, demand type and
     * banner handlers. backImage, searchLocationInput and searchLocationParent must be assigned
     * first.
     */
    fun setLayoutListener() {
        if (AppController.getAppControllerOrInit().currentAppFormattedAddress != null) {
            AppController.getAppControllerOrInit().currentAppFormattedAddress
            setSearchAddress(AppController.getAppControllerOrInit().currentAppFormattedAddress ?: "")
        } else {
            setSearchAddress(MainMapFragment.getInstance().formattedAddress)
        }
        backImage.setOnClickListener {
            onBackClicked(it)
        }
        searchLocationInput.setOnClickListener {
            onHireDriverClicked(it)
        }
        clickableLayout.setOnClickListener {
            onLayoutClicked(it)
        }
        bookingTypesTab.setOnScrollChangeListener { v, scrollX, scrollY, oldScrollX, oldScrollY ->
            updateArrowIndicator()
        }
        searchLocationParent.setOnClickListener { onSearchLocationClicked(it) }
        demandTypeParent.setOnClickListener { onDemandTypeClicked(it) }
        dailyBannerImage.setOnClickListener { onDailyBookingCardClicked(it) }
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    /**
     * Recentres on each location update at zoom 14, with no animation duration given.
     */
    override fun onLocationChanged(location: Location) {
        val update: CameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(
                location.latitude,
                location.longitude
            ), 14f
        )
        googleMap!!.animateCamera(update)
    }

    /**
     * Hides shareIcon once tiles are loaded, provided AppController already has a current point.
     */
    override fun onMapLoaded() {
        if (AppController.getAppControllerOrInit().currentAppLatLng != null) {
            binding.shareIcon.visibility = View.GONE
        } else {
            binding.shareIcon.visibility = View.VISIBLE
        }
    }

    /**
     * Stores the map first so that applyFeedData and every later call can use it. Feed data that
     * arrived before the map is applied here.
     */
    override fun onMapReady(googleMap: GoogleMap) {
        binding.shareIcon.visibility = View.VISIBLE
        this.googleMap = googleMap
        if (this::feedData.isInitialized)
            applyFeedData(feedData, clickedOnTab)
        try {
            // Styles the map from the maps2 raw resource. The got-location event fires only when
            // the style is accepted, and a missing resource is logged.
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    binding.root.context, R.raw.maps2
                )
            )
            if (success) {
                AppLogger.info("Map theme loaded successfully")
                CleverTapAnalyticsUtil.fireGotLocationEvent(
                    MainMapFragment.getInstance().currentCity,
                    MainMapFragment.getInstance().getFormattedBookingType(null, false),
                    MainMapFragment.getInstance().formattedServiceType,
                    MainMapFragment.getInstance().etaInMins,
                    MainMapFragment.getInstance().activeRides,
                    MainMapFragment.getInstance().formattedAddress,
                    MainMapFragment.getInstance().nextBookingStatus
                )
            }
        } catch (exception: Resources.NotFoundException) {
            AppLogger.error("Error while loading the map theme $exception")
        }
        // Gestures, the toolbar and the loaded callback are set only when fine location is
        // granted. Without it the map keeps its default gestures and onMapLoaded is never
        // registered.
        if (ContextCompat.checkSelfPermission(binding.root.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.googleMap?.let {
                it.uiSettings.isAllGesturesEnabled = false
                it.uiSettings.isMapToolbarEnabled = false
                it.setOnMapLoadedCallback(this)
            }
        }
    }

    /**
     * Clamps zoom to the 11–14 range and animates to the app's current point at 14. A null point
     * or missing map is caught, and the no-op camera listener is attached only on success.
     */
    fun configureMapZoom() {
        try {
            (googleMap)?.apply {
                this.setMinZoomPreference(11.0F)
                this.setMaxZoomPreference(14.0F)
                val locationUpdate = CameraUpdateFactory.newLatLngZoom(
                    AppController.getAppControllerOrInit().currentAppLatLng!!, 14f
                )
                this.animateCamera(locationUpdate)
                this.setOnCameraChangeListener(this@DSHPMapViewHolder)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    /**
     * Loads the feed's driver icon as a bitmap and reports it through `callback`, usually later on
     * load. A failed load or a thrown error (such as an unset feedData) gives the fallback
     * drawable, a ready image is scaled to a square of AppUtils.pxToDp(25) on each side, and a
     * cleared load gives null.
     */
    fun loadDriverIcon(callback: ((Bitmap?) -> Unit)) {
        try {
            Glide.with(context).asBitmap().load(feedData.driverIcon).into(object :
                BitmapTarget<Bitmap>() {
                public override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback(BitmapFactory.decodeResource(context.resources, R.drawable.place_details_start))
                }

                public override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    val resized = Bitmap.createScaledBitmap(
                        resource,
                        AppUtils.pxToDp(25, context),
                        AppUtils.pxToDp(25, context),
                        false
                    )
                    callback(resized)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    callback(null)
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            callback(BitmapFactory.decodeResource(context.resources, R.drawable.place_details_start))
        }
    }
}
