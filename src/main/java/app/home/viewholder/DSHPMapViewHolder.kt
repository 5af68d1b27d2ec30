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

/**
 * Row that hosts a MapView with driver markers and a pickup pin, a search field and booking-type
 * tabs. It also listens for GPS provider changes to toggle the my-location layer.
 */
class DSHPMapViewHolder(mBinding: SearchScreenBinding, isHireDriverVariant1: Boolean, list:
    DUHomeScreenFeedData?, isNoServiceArea: Boolean, isClickedOnTab: Boolean,
    onTripTypeSelectedListener: DUHireDriverServiceView.HireDriverListener?,
                        homeData: DUHomeScreenDataResponse?,
                        homeScreenViewModel: DUHomeScreenViewModel) :
        RecyclerView.ViewHolder(mBinding.root), OnMapReadyCallback, LocationListener,
        GoogleMap.OnCameraChangeListener, GoogleMap.OnMapLoadedCallback {

    /**
     * Read by createTripTypeView and onGpsStateChanged; accessing it before assignment throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var feedData: DUHomeScreenFeedData
    private var binding: SearchScreenBinding = mBinding
    private var hireDriverVariant: Boolean
    private var  cachedFeedData : DUHomeScreenFeedData?
    private var isLoading:Boolean
    private var clickedOnTab:Boolean
    private var mapHelper: DriverAdapter? = null
    private var hireDriverListener: DUHireDriverServiceView.HireDriverListener? = null
    private var googleMap: GoogleMap? = null
    private var refreshTimer: Timer? = null
    private var defaultHireDriverListener: DUHireDriverServiceView.HireDriverListener?
    private val context = mBinding.root.context
    private val rootLayout:ConstraintLayout = binding.root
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
    private val addressAdapter = SuggestedLocationAdapter()
    private var pickupRestrictedSlots: List<PickupRestrictedSlot> = ArrayList()
    private var bookingSlotState = DisposableBag()
    private var lastAddress = ""
    private var dropZoneName = ""
    private var infoChannelName = ""
    private var bookingNote = ""
    private var infoIconImage = ""
    private var homeScreenViewModel:DUHomeScreenViewModel
    private var homeData:DUHomeScreenDataResponse?

    private val gpsReceiver: BookingAnalytics =
        BookingAnalytics { isGpsEnabled -> onGpsStateChanged(isGpsEnabled) }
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
    private var layoutManager: SpeedyLinearLayoutManager = SpeedyLinearLayoutManager(context, 800f)

    /**
     * The map is requested asynchronously before bindFeedData runs, so googleMap may still be null
     * there; hence the `?.` calls throughout.
     */
    init {
        binding.shareIcon.visibility = View.VISIBLE
        MapsInitializer.initialize(context)

        val gpsFilter = IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION)
        // The receiver is registered on the item's context for provider-change broadcasts, and
        // each broadcast is routed to onGpsStateChanged.
        itemView.context.registerReceiver(gpsReceiver, gpsFilter)
        val vibrator =
                context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
        nearestRecyclerView.layoutManager = layoutManager

        bottomButtonsLayout.viewTreeObserver.addOnGlobalLayoutListener(
                object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        // 1) Only run this once
                        bottomButtonsLayout.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // holderContext resolves to itemView.context, the same context the layout
                        // was inflated with.
                        val context = holderContext
                        // 2) Create the bottom-half background ImageView
                        val whiteImageView = ImageView(context).apply {
                            setBackgroundColor(Color.parseColor("#DBE1E1"))
                            // This makes it stretch to fill.
                            scaleType = ImageView.ScaleType.FIT_XY
                        }
                        // The strip covers the lower half of the measured height. For example, a
                        // 120 px layout gets a 60 px strip spanning the full width.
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

        binding.mapViewSearch.apply {
            onCreate(null)    // We don’t save any prior state here
            onResume()        // Must call so that the MapView “knows” it can render
            getMapAsync(this@DSHPMapViewHolder)

        }


        // Constructor arguments are stored before bindFeedData, which receives the cached values
        // directly.
        cachedFeedData = list
        isLoading = isNoServiceArea
        clickedOnTab = isClickedOnTab
        defaultHireDriverListener = onTripTypeSelectedListener
        hireDriverVariant = isHireDriverVariant1
        this.homeData = homeData
        this.homeScreenViewModel  = homeScreenViewModel
        binding.mapViewSearch.setClickable(false)
        bindFeedData(cachedFeedData, isLoading,clickedOnTab)
    }

    private fun createTripTypeView(title: String, icon: String): View {
        // Four or fewer booking types use the icon-label layout, and more use the tab-item layout.
        // For example, 4 types gives icon-label and 5 gives tab-item. feedData must already be
        // assigned.
        if (feedData.getBookingTypes().size <= 4) {
            // Inflating with a null parent means the root's layout_* attributes are not applied.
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

    val holderContext: Context
        get() = itemView.context

    /**
     * Lint's permission check is suppressed here; setting isMyLocationEnabled still needs a
     * granted location permission at runtime.
     */
    @SuppressLint("MissingPermission")
    private fun updateMapLocation(triggerRefresh: Boolean?) {
        val appInstance=AppController.AppControllerOrInit
        val currentAppLatLng = appInstance.getCurrentAppLatLng()
        val lastSelectedLatLng = appInstance.getLastSelectedLatLng()
        val currentLatLng = appInstance.getCurrentLatLng()
        val currentAppFormattedAddress = appInstance.getCurrentAppFormattedAddress()
        // The search field always shows the app's current formatted address first, before any
        // marker logic.
        binding.searchInput.setText(currentAppFormattedAddress)
        // The pin for a last-selected point is drawn and focused before the GPS check, whatever
        // the GPS state; the branches below may draw it again.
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
            // The callback may deliver null, which falls through to the fallbacks in
            // updateSelectedLocation.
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
            googleMap?.isMyLocationEnabled = false
            // Without GPS, the last selected point takes priority, then the current app location.
            // If both are null, no pin is drawn and the camera stays put.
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
                // The lookup runs only for an exact match with this coordinate, using the stored
                // app location.
                if (appInstance.getCurrentAppLatLng() == LatLng(12.9695432, 77.5909733)) lookupAddress(currentAppLatLng, triggerRefresh)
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
     * A previously selected point always wins over a new fix; otherwise the fix is resolved
     * through updateSelectedLocation.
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
        // Passes false for the tab flag, so GPS changes never fire the drivers-shown event. It
        // passes true for triggerRefresh.
        showDriverMarkers(feedData, false, true)
    }

    /**
     * Utility function to update the selected location to display on map
     */
    @SuppressLint("MissingPermission")
    private fun updateSelectedLocation(updatedLatLng: LatLng?, lastSelectedLatLng: LatLng?, currentLatLng: LatLng?, currentAppLatLng: LatLng?, triggerRefresh: Boolean?) {
        // Fallback order: the fresh fix (camera only, no marker), then currentLatLng (camera
        // only), then currentAppLatLng (pin plus camera). If all three are null, nothing changes.
        if (updatedLatLng != null) {
            // The lookup runs only when the stored app location equals this exact coordinate;
            // LatLng equality compares both doubles exactly.
            if (AppController.AppControllerOrInit.getCurrentAppLatLng() == LatLng(12.9695432, 77.5909733)) lookupAddress(updatedLatLng, triggerRefresh)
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
     * Clears everything on the map, including any pickup pin, before re-adding driver markers.
     * updateMapLocation runs last so the pickup pin is drawn again after the clear.
     */
    private fun showDriverMarkers(list: DUHomeScreenFeedData?, isClickedOnTab: Boolean?, triggerRefresh: Boolean?) {
        var driverLatLngList: ArrayList<LatLng> = ArrayList()
        val builder = LatLngBounds.Builder()
        var driverLatLngData: DriverLatLngData?

        if (list != null) {
            val driverLocationsLatLngList = list.getDriverLocations()
            // A null feed or an empty driver list adds no driver markers, but the map is still
            // cleared and the camera still moves.
            if (driverLocationsLatLngList != null && !driverLocationsLatLngList.isEmpty()) {
                for (it in list.getDriverLocations()) {
                    driverLatLngData = it
                    val lat = driverLatLngData.getLat()
                    val lng = driverLatLngData.getLng()
                    driverLatLngList.add(LatLng(lat, lng))
                }
            }
        }

        googleMap?.clear();
        var inclusionCount = 0
        for (driverLatLng in driverLatLngList) {
            builder.include(driverLatLng)
            val currentAppLatLng = AppController.AppControllerOrInit.getCurrentAppLatLng()
            if (currentAppLatLng != null) {
                builder.include(currentAppLatLng)
            }
            // Each marker is added from the icon callback, using the driverLatLng captured for
            // that pass.
            loadDriverIcon { bitmap ->
                addMarkerForBitmap(this@DSHPMapViewHolder, driverLatLng, bitmap)
            };

            // Bounds come from the current projection, before the camera animation below, so the
            // count uses the region shown before the move to zoom 16.
            val projection: Projection? = googleMap?.getProjection()
            val visibleRegion: VisibleRegion? = projection?.getVisibleRegion()
            val latLngBounds: LatLngBounds? = visibleRegion?.latLngBounds

            // Count the drivers that lie inside the visible map region.
            for (latLng in driverLatLngList) {
                try {
                    val contains: Boolean? = latLngBounds?.contains(LatLng(latLng.latitude, latLng.longitude))
                    // With no map or projection the bounds are null and `!!` throws; the catch
                    // logs it and that driver is not counted.
                    if (contains!!) {
                        inclusionCount += 1
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }

        // A null current app location throws at `!!`. The catch then skips both the analytics
        // event and updateMapLocation, leaving only the driver markers on the map.
        try {
            if (null != googleMap) {
                val pickUpLocationForMarkerDemos = AppController.AppControllerOrInit.getCurrentAppLatLng()
                // Centers on the current app location at zoom 16, not on the driver positions.
                googleMap!!.animateCamera(CameraUpdateFactory.newLatLngZoom(
                    pickUpLocationForMarkerDemos!!, 16.0f))
            }
            // The event fires only when this is exactly true; null counts as not clicked.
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
                // "Yes" only when etaString1 is non-null and non-empty.
                if (!etaString1.isNullOrEmpty()) {
                    isProductSelectorSeen = "Yes"
                }

                CleverTapAnalyticsUtil.fireTotalDriversShownEvent(
                    isNewUser, cityName, etaString2, inclusionCount, isProductSelectorSeen,
                    "bottom_nav"
                )
            }
            updateMapLocation(triggerRefresh);
        } catch (e: Exception) {
            binding.shareIcon.visibility = View.VISIBLE
            e.printStackTrace()
        }
    }
}
