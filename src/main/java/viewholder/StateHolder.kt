/*
 * Binds one RecyclerView row to a DUHomeScreenFeedData snapshot and keeps the row's views and
 * holder fields in step with the chosen booking type. bindFeedData is the entry point. It either
 * switches the row to a no-service-area notice, or it builds two ETA rows, starts a repeating
 * timer that drives updateAds, fills the booking-type tabs and installs listeners for address taps
 * and tab changes. Those listeners run later and read holder fields such as feedData,
 * destinationAddress and tripType at the moment they fire, so whatever the last bind or tab change
 * wrote decides what a tap does. A tapped suggestion either opens the booking review screen at
 * once or, for any demand type other than "Now", stores the pick and raises a demand popup. The
 * timer is cancelled on every rebind and when the view leaves its pooling container.
 */
package viewholder

import adapter.AddressSelectListener
import home.adapter.DriverAdapter
import home.adapter.SuggestedLocationAdapter
import app.binding.SearchScreenBinding4

import android.app.Activity
import android.content.Context
import android.view.Gravity
import android.view.View
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.customview.poolingcontainer.addPoolingContainerListener
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.tabs.TabLayout
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.MainMapFragment
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.home.model.entity.Addres
import com.gartanex.consumer.home.model.entity.NearestDriverDataResponse
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.PostHogDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil

import java.util.Locale
import java.util.Timer
import java.util.TimerTask

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import ld.f0_2

/**
 * Holds the row's views through binding and also implements the map, camera-change, map-loaded and
 * location callback interfaces, so the same object can be registered with a GoogleMap and with a
 * location client. All state below is per holder. When RecyclerView reuses the holder for another
 * position, bindFeedData overwrites only the fields that its chosen path touches, and every other
 * field keeps its previous value.
 */
class StateHolder(var binding: SearchScreenBinding4) : RecyclerView.ViewHolder(binding.root),
    OnMapReadyCallback, LocationListener, GoogleMap.OnCameraChangeListener, GoogleMap.OnMapLoadedCallback {

    /**
     * At most one Timer is kept here. Every start cancels the old one first, because a
     * java.util.Timer whose reference is simply dropped keeps its thread and keeps running its
     * scheduled task.
     */
    private var refreshTimer: Timer? = null
    /**
     * Replaced with a fresh DriverAdapter on each service-area bind, so the two ETA rows are never
     * appended to an older list.
     */
    private lateinit var nearestDriverAdapter: DriverAdapter
    /**
     * Read here only as a null check. While it is null, bindFeedData skips refreshMapMarkers, and
     * that bind draws no markers.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Despite its name, this holds the pickupOffsetMins of the selected booking type and is passed
     * as-is to the booking review screen. Example: a type with pickupOffsetMins 30 leaves 30 here
     * until another type is selected.
     */
    private var passengerCount: Int = 0
    /**
     * Set as the first step of bindFeedData. The tab and address listeners read this field when
     * they fire rather than a copy taken at bind time, so they act on the latest bind's data.
     * Reading it before the first bind throws UninitializedPropertyAccessException.
     */
    private lateinit var feedData: DUHomeScreenFeedData
    /**
     * When true, tabs are built as custom views with icons, the selected tab's icon is swapped,
     * the booking type guide may show, and the flag is passed on to addressAdapter and the review
     * screen.
     */
    private var hireDriverVariant: Boolean = false
    /**
     * While this is null, the whole help/ETA visibility block in bindFeedData is skipped, and the
     * ETA list keeps the VISIBLE state set earlier in the same bind.
     */
    private var homeData: DUHomeScreenDataResponse? = null
    /**
     * Taken once from itemView. The banner code casts it to Activity so that it can check
     * isDestroyed before starting a Glide load.
     */
    private val context: Context = itemView.context
    /**
     * Round-trip pickup text. It is filled only while it is empty, so the first non-empty value
     * this holder finds stays across later binds.
     */
    private var searchAddress: String = ""
    /**
     * Despite its name, this holds the selected booking type's demandType. The exact value "Now"
     * chooses up_icon and, on an address tap, the review screen. Any other value, including an
     * empty one, chooses later_icon and the demand popup.
     */
    private var destinationAddress: String = ""
    /**
     * These two fields hold the name and slug of the most recently selected booking type. Both the
     * bind loop and the tab listener write them.
     */
    private var bookingTypeName: String = ""
    private var bookingTypeSlug: String = ""
    /**
     * Despite its name, this holds the pickupRestrictedMessage of the selected booking type, which
     * is handed to the review screen.
     */
    private var originCity: String = ""
    /**
     * Holds feedData.eta as text. It is sent with the booking-card analytics event and passed to
     * the review screen.
     */
    private var cityText: String = ""
    /**
     * A single adapter serves the whole life of the holder. Each bind re-attaches it to
     * addressRecyclerView, replaces its listener and refills its rows.
     */
    private val addressAdapter: SuggestedLocationAdapter = SuggestedLocationAdapter()
    /**
     * Refilled in place with clear() followed by addAll(), and never reassigned in this class, so
     * it stays the ArrayList created here. The review-screen call relies on that when it casts it
     * to ArrayList.
     */
    private var pickupRestrictedSlots: MutableList<PickupRestrictedSlot> = ArrayList()
    /**
     * These view fields are lateinit, and bindFeedData reads them on every call. Each one must be
     * assigned before the first bind, or the read throws UninitializedPropertyAccessException.
     */
    private lateinit var dailyBannerImage: AppCompatImageView
    private lateinit var nearestRecyclerView: RecyclerView
    private lateinit var bottomButtonsLayout: ConstraintLayout
    private lateinit var noServiceAreaMessage: AppCompatTextView
    private lateinit var getNotifiedCta: AppCompatTextView
    private lateinit var notifiedProgressBar: ProgressBar
    private lateinit var shimmerViewContainer: ShimmerFrameLayout
    private lateinit var noServiceAreaCard: CardView
    private lateinit var addressProgressBar: ProgressBar
    private lateinit var bookingTypesTab: TabLayout
    private lateinit var searchHintText: AppCompatTextView
    private lateinit var demandTypeParent: ConstraintLayout
    private lateinit var demandTypeText: AppCompatTextView
    private lateinit var demandTypeIcon: AppCompatImageView
    private lateinit var addressRecyclerView: RecyclerView
    private lateinit var addressSuggestionLayout: ConstraintLayout

    init {
        // Released when the holder is dropped from the pool or its list is closed; a later bind
        // schedules the timer again.
        binding.root.addPoolingContainerListener { refreshTimer?.cancel() }
    }

    /**
     * isNoServiceArea chooses between the notice layout and the booking layout. When
     * dispatchLocations is true, every suggested address is also passed to handleDropLocation with
     * 1-based indices, and the flag is forwarded to refreshMapMarkers. Both paths end by hiding
     * addressProgressBar.
     */
    fun bindFeedData(list: DUHomeScreenFeedData?, isNoServiceArea: Boolean, dispatchLocations: Boolean) {
        // list must not be null, because !! throws NullPointerException before any view is
        // touched. After this line, list is smart-cast to non-null and refers to the same object
        // as feedData.
        feedData = list!!

        // Read only at the end of the selected-type loop, for onboardingStatus, which is one of
        // the three conditions for showing the booking type guide.
        val appPreferences = AppPreferences(context)

        // The no-service branch stops the refresh timer so that no further updateAds ticks run for
        // this row. It then hides the booking controls and shows the notice card together with the
        // shimmer.
        if (isNoServiceArea) {
            refreshTimer?.cancel()
            configureMapZoom()
            // shareIcon is made visible only when PostHogDelegate.isDSHPVariant1() returns false.
            // Otherwise its visibility is left as it was.
            if (!PostHogDelegate.isDSHPVariant1()) {
                binding.shareIcon.visibility = View.VISIBLE
            }
            bottomButtonsLayout.visibility = View.GONE
            nearestRecyclerView.visibility = View.GONE
            bottomButtonsLayout.visibility = View.GONE
            shimmerViewContainer.visibility = View.VISIBLE
            noServiceAreaCard.visibility = View.VISIBLE

            noServiceAreaMessage.text = list.title

            notifiedProgressBar.visibility = View.GONE
            // The notify call-to-action appears only when the feed sets showNotifyButton. Without
            // it, the message alone is centred.
            if (list.showNotifyButton) {
                getNotifiedCta.visibility = View.VISIBLE
            } else {
                noServiceAreaMessage.gravity = Gravity.CENTER
                getNotifiedCta.visibility = View.GONE
            }

            // A tap passes the holder and the tapped view to showNotifiedProgress. The listener is
            // attached even when the call-to-action is GONE, where it cannot be tapped.
            getNotifiedCta.setOnClickListener { view ->
                run {
                    showNotifiedProgress(
                        this,
                        view
                    )
                }
            }

        } else {
            // The service-area branch reverses every visibility that the no-service branch sets,
            // so a row that switches between the two states shows no leftover notice card or
            // shimmer.
            bottomButtonsLayout.visibility = View.VISIBLE
            nearestRecyclerView.visibility = View.VISIBLE
            bottomButtonsLayout.visibility = View.VISIBLE
            shimmerViewContainer.visibility = View.GONE
            noServiceAreaCard.visibility = View.GONE
            // Two fixed ETA rows are built, each with its own colour string: etaString1 first and
            // etaString2 second. They are built even when the strings are empty, and the help
            // block below may then hide the list.
            val na = ArrayList<NearestDriverDataResponse>()
            var model =
                NearestDriverDataResponse(
                    list.etaString1,
                    "#05D585"
                )
            na.add(model)
            model =
                NearestDriverDataResponse(
                    list.etaString2,
                    "#ffffff"
                )
            na.add(model)
            nearestDriverAdapter = DriverAdapter()
            nearestRecyclerView.adapter = nearestDriverAdapter
            nearestDriverAdapter.setDrivers(na)


            // cancel() must run before the new Timer replaces the reference, because once the
            // reference is overwritten the old Timer can no longer be reached to stop it.
            refreshTimer?.cancel()
            refreshTimer = Timer()
            // The first run is immediate (delay 0), then one every 2000 ms until the timer is
            // cancelled: at the start of the next bindFeedData call, or when the holder is
            // released. run() executes on the Timer's own background thread, so updateAds is
            // handed to a new coroutine on every tick rather than being called directly.
            refreshTimer!!.schedule(object : TimerTask() {
                override fun run() {
                    CoroutineScope(f0_2.c()).launch { updateAds() }
                }
            }, 0, 2000L)
            // Markers are drawn from the feedData just stored and the same dispatchLocations flag.
            if (googleMap != null) {
                refreshMapMarkers(
                    feedData,
                    dispatchLocations
                )
            }
            bookingTypesTab.H()
            // cityText is set before any tab is built, so the booking-card event fired inside the
            // loop below already carries this bind's ETA text.
            cityText = feedData.eta.toString()
            addressRecyclerView.adapter = addressAdapter
            // If showHelp is true, the ETA list is hidden and an underlined help link is shown.
            // Otherwise, if showEta is true, the list is shown. Otherwise the list is hidden only
            // when both ETA strings are null or empty. Example: etaString1 "5 min", etaString2 ""
            // and showEta false leave the list visible.
            homeData?.let {
                when (it.showHelp) {
                    true -> {
                        nearestRecyclerView.visibility = View.GONE
                        // A null helpBtnText becomes an empty string before underlining, so the
                        // link is empty rather than failing.
                        binding.tvHelp.text = AppUtils.addUnderLine(it.helpBtnText ?: "")
                        binding.tvHelp.visibility = View.VISIBLE
                        // A tap passes the holder, the homeData instance captured by let and the
                        // tapped view to onDriverServiceClick.
                        binding.tvHelp.setOnClickListener { view ->
                            onDriverServiceClick(
                                this, it,
                                view
                            )
                        }
                    }
                    else -> when (feedData.showEta) {
                        true -> {
                            nearestRecyclerView.visibility = View.VISIBLE
                            binding.tvHelp.visibility = View.GONE
                        }
                        else -> if (((feedData.etaString1 ?: "").isEmpty() && (feedData.etaString2
                                ?: "").isEmpty())
                        ) {
                            nearestRecyclerView.visibility = View.GONE
                            binding.tvHelp.visibility = View.GONE
                        }
                    }
                }
            }

            // The adapter's listener is replaced on every bind. Because it reads tripType,
            // destinationAddress, passengerCount and the other fields only when a row is tapped, a
            // later tab change alters what a tap does without any rebind.
            addressAdapter.setListener(object : AddressSelectListener {
                override fun onAddressSelected(
                    latitude: Double,
                    longitude: Double,
                    address: String,
                    addressTitle: String,
                    position: Int,
                    cityId: String
                ) {
                    // The tapped row's cityId is stored in preferredDriverId before anything else
                    // runs.
                    preferredDriverId = cityId
                    val appController = AppController.getAppControllerOrInit()
                    // These locals shadow the outer serviceType and tripType, which is why the
                    // code below uses this@StateHolder to reach the fields. At this point both
                    // read the same values.
                    val serviceType: String = serviceType
                    val tripType: String = tripType
                    // Pickup comes from the tapped row only for a round trip. The match lowercases
                    // with the default locale, so "Round Trip" also matches. For any other trip
                    // type, pickup is the app's current location, with 0.0 for a missing
                    // coordinate and "" for a missing formatted address.
                    val sourceLat: Double =
                        if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "round trip") {
                            latitude
                        } else {
                            appController.currentAppLatLng?.latitude ?: 0.0
                        }

                    val sourceLng: Double =
                        if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "round trip") {
                            longitude
                        } else {
                            appController.currentAppLatLng?.longitude ?: 0.0
                        }

                    val sourceAddress: String =
                        if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "round trip") {
                            address
                        } else {
                            appController.currentAppFormattedAddress ?: ""
                        }
                    // The full selection is stored on AppController before either navigation path
                    // runs. The pickup city comes from the nearest-driver response and the drop
                    // city from the tapped row, each "" when absent.
                    appController.setSelectedBookingFlowData(
                        SelectedBookingFlowData(
                            serviceType, tripType, sourceLat, sourceLng,
                            latitude, longitude, sourceAddress, address, "drop",
                            appController.nearestDriverResponse?.cityId ?: "", cityId,
                            false,
                            true
                        )
                    )
                    // The row's address and a "lat,lng" string, for example 12.97,77.59, are
                    // passed to dispatchPickupLocation together with the row's position.
                    dispatchPickupLocation(
                        address,
                        "$latitude,$longitude",
                        position
                    )
                    // Splits the current formatted address at its first comma only. "12 Park Road,
                    // Sector 5, Pune" gives ["12 Park Road", " Sector 5, Pune"]. A string with no
                    // comma gives one element, so data[0] exists whenever data is non-null, and
                    // data is null only when the formatted address is null.
                    val data =
                        appController.currentAppFormattedAddress?.let { Regex(",").split(it, 2) }
                            ?.toTypedArray()
                    // The comparison is case-sensitive, so only the exact demandType "Now" opens
                    // the review screen here. Every other value, including "now", goes to the
                    // scheduled branch.
                    if (destinationAddress == "Now") {
                        // Pickup coordinates and address repeat the round-trip rule used for
                        // SelectedBookingFlowData. The pickup title is the row's addressTitle for
                        // a round trip. Otherwise it is the part of the current formatted address
                        // before its first comma, or "" when that address is null.
                        ActivityManager.openBookingReviewScreenActivity(
                            context,
                            this@StateHolder.tripType,
                            if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "round trip") {
                                latitude
                            } else {
                                appController.currentAppLatLng?.latitude ?: 0.0
                            }
                            , if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "round trip") {
                                longitude
                            } else {
                                appController.currentAppLatLng?.longitude ?: 0.0
                            }
                            , latitude, longitude,
                            if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "round trip") {
                                address
                            } else {
                                appController.currentAppFormattedAddress ?: ""
                            }
                            , address,
                            this@StateHolder.serviceType, "", "",
                            passengerCount
                            , cityText,
                            destinationAddress,
                            pickupRestrictedSlots as ArrayList<PickupRestrictedSlot>
                            , originCity,
                            if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "round trip") {
                                addressTitle
                            } else {
                                data?.get(0) ?: ""
                            }
                            , addressTitle,
                            "drivers", appController.nearestDriverResponse?.zoneName ?: "", "", "",
                            hireDriverVariant
                        )
                    } else {
                        // In the scheduled branch, the pick is parked in holder fields, and a
                        // popup chosen by trip type is shown instead of opening a screen.
                        selectedCity = address
                        this@StateHolder.latitude = latitude
                        this@StateHolder.longitude = longitude
                        demandType = "suggestedLocation"
                        // For a non-round trip, promoCode receives the row's title. In the
                        // round-trip case, promoCode keeps its previous value.
                        if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "round trip") {
                            pickupCity = addressTitle
                        } else {
                            pickupCity = data?.get(0) ?: ""
                            promoCode = addressTitle
                        }

                        // The popup key is chosen from the lowercased trip type. "round trip"
                        // gives "roundtrip_later" and "outstation" gives "outstation_later".
                        // Anything else, including an empty trip type, gives "oneway_later".
                        if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "round trip") {
                            triggerDemandPopup(
                                "roundtrip_later"
                            )
                        } else if (this@StateHolder.tripType.lowercase(Locale.getDefault()) == "outstation") {
                            triggerDemandPopup(
                                "outstation_later"
                            )
                        } else {
                            triggerDemandPopup(
                                "oneway_later"
                            )
                        }
                    }

                }

            })
            // One tab is added per booking type, in feed order, and the selection work runs only
            // for entries flagged isSelected. If several entries are flagged, each overwrites the
            // same fields, so the last one wins.
            for (i in feedData.bookingTypes.indices) {
                val viewW: TabLayout.Tab
                // Below 432 the bare name is used, and at 432 or more the name is padded with one
                // space on each side. Example: a value of 411 gives "Daily", and 480 gives " Daily
                // ".
                val typePlaceHolder =
                    if (AppUtils.getScreenDimensionsInDp(context).c().toFloat() < 432.0)
                        feedData.bookingTypes[i].name
                    else
                        " ${feedData.bookingTypes[i].name} "
                // With hireDriverVariant, the tab gets a custom view built from the name and icon.
                // Otherwise it gets the text only. In both cases the entry's isSelected value is
                // passed along when the tab is added.
                if(hireDriverVariant){
                viewW = bookingTypesTab.E()
                    val customView = viewW.o(createTripTypeView(typePlaceHolder, feedData.bookingTypes[i].icon))
                    bookingTypesTab.k(customView, feedData.bookingTypes[i].isSelected)
                }else {
                viewW = bookingTypesTab.E().r(
                    typePlaceHolder
                )

                bookingTypesTab.k(viewW, feedData.bookingTypes[i].isSelected)
                }
                // Every tab first gets its default icon, and the selected one is then switched to
                // its selected icon below. The order of these two calls decides which icon
                // remains.
                if(hireDriverVariant){
                    showDefaultTabIcon(i)
                }

                if (feedData.bookingTypes[i].isSelected) {
                    if(hireDriverVariant){
                        showSelectedTabIcon(i)
                    }
                    when {
                        // The du_daily and valet slugs are handed entirely to bindBookingType(i).
                        // They skip the placeholder, address, demand-type and offset updates of
                        // the else branch, so those fields keep whatever an earlier bind or tab
                        // change set.
                        feedData.bookingTypes[i].slug == "du_daily" -> {
                            bindBookingType(i)
                        }
                        feedData.bookingTypes[i].slug == "valet" -> {
                            bindBookingType(i)
                        }
                        else -> {
                            searchHintText.text = feedData.bookingTypes[i].placeholder
                            // A round trip, matched by lowercased name, puts a "My location" row
                            // in front of the suggestions. Other types show the feed's addresses
                            // unchanged.
                            if (feedData.bookingTypes[i].name.lowercase(Locale.getDefault()) == "round trip") {
                                // The pickup text is resolved once. AppController's formatted
                                // address is used when it is present; otherwise MainMapFragment's
                                // currentAddress is used.
                                if (searchAddress.isEmpty()) {
                                    val controller = AppController.getAppControllerOrInit()
                                    if (controller.currentAppFormattedAddress != null) {
                                        searchAddress = controller.currentAppFormattedAddress ?: ""
                                        setSearchAddress(controller.currentAppFormattedAddress ?: "")
                                    } else {
                                        searchAddress = MainMapFragment.getInstance().currentAddress
                                        setSearchAddress(searchAddress)
                                    }

                                }
                                val addressList: ArrayList<Addres> = ArrayList()
                                // The part before the first comma becomes the row's title. With no
                                // comma, the whole address is used, and an empty address gives an
                                // empty title.
                                val arrAddr =
                                    Regex(",").split(searchAddress, 2).toTypedArray()
                                // The row text is HTML with a coloured "My location" prefix
                                // followed by the full address. Its coordinates are the current
                                // app location, with 0.0 for a missing value.
                                val firstAddr = " <font color='#009D61'>My location</font> $searchAddress"
                                addressList.add(
                                    Addres(
                                        firstAddr, arrAddr[0],
                                        AppController.getAppControllerOrInit().nearestDriverResponse?.cityId
                                                ?: "",
                                        R.drawable.my_location_icon,
                                        AppController.getAppControllerOrInit().currentAppLatLng?.latitude
                                                ?: 0.0,
                                        AppController.getAppControllerOrInit().currentAppLatLng?.longitude
                                                ?: 0.0
                                    )
                                )

                                // After the feed addresses are added, the last one is dropped, so
                                // the list keeps the feed's length: a feed of [A, B, C] gives [My
                                // location, A, B]. The guard stops removeAt from deleting the My
                                // location row when the feed has no addresses.
                                if (feedData.bookingTypes[i].address.isNotEmpty()) {
                                    addressList.addAll(feedData.bookingTypes[i].address)
                                    addressList.removeAt(addressList.size - 1)
                                }

                                addressAdapter.updateAddresses(
                                    addressList, feedData.bookingTypes[i].name,
                                    hireDriverVariant
                                )

                                // My location is removed before dispatch, so [My location, A, B]
                                // sends A as index 1 and B as index 2.
                                if (dispatchLocations) {
                                    addressList.removeAt(0)
                                    addressList.forEachIndexed { index: Int, addres: Addres ->
                                        handleDropLocation(
                                            addres.address,
                                            "${addres.latitude},${addres.longitude}",
                                            index + 1
                                        )
                                    }
                                }
                            } else {
                                // For other types, the adapter gets the feed list directly and a
                                // separate list is filled for dispatch. Every feed address is
                                // sent, numbered from 1.
                                addressAdapter.updateAddresses(
                                    feedData.bookingTypes[i].address, feedData.bookingTypes[i].name,
                                    hireDriverVariant
                                )
                                var list = ArrayList<Addres>()
                                list.clear()
                                list.addAll(feedData.bookingTypes[i].address)
                                if (dispatchLocations) {
                                    list.forEachIndexed { index: Int, addres: Addres ->
                                        handleDropLocation(
                                            addres.address,
                                            addres.latitude.toString() + "," + addres.longitude.toString(),
                                            index + 1
                                        )
                                    }
                                }
                            }

                            // A null or empty demandType makes the label INVISIBLE, which keeps
                            // its space in the layout, unlike GONE.
                            if (feedData.bookingTypes[i].demandType?.isNotEmpty() == true) {
                                demandTypeParent.visibility =
                                    View.VISIBLE
                                demandTypeText.text = feedData.bookingTypes[i].demandType
                            } else {
                                demandTypeParent.visibility =
                                    View.INVISIBLE
                            }
                            // Stored here for the address listener, which checks it against "Now"
                            // when a row is tapped.
                            destinationAddress = feedData.bookingTypes[i].demandType
                            if (destinationAddress == "Now") {
                                demandTypeIcon.setImageResource(R.drawable.up_icon)
                            } else {
                                demandTypeIcon.setImageResource(R.drawable.later_icon)
                            }
                            // The restricted slots and message are replaced, not merged, so a type
                            // with no slots clears the previous type's slots.
                            passengerCount = feedData.bookingTypes[i].pickupOffsetMins
                            pickupRestrictedSlots.clear()
                            pickupRestrictedSlots.addAll(feedData.bookingTypes[i].pickupRestrictedSlots)
                            originCity = feedData.bookingTypes[i].pickupRestrictedMessage
                        }
                    }
                    // setting booking type name
                    bookingTypeName = feedData.bookingTypes[i].name
                    // Name and slug are recorded for every selected entry, including du_daily and
                    // valet.
                    bookingTypeSlug = feedData.bookingTypes[i].slug
                    // dropEnabled works as a one-shot flag: the booking-card event fires once and
                    // the flag is cleared, so later binds do not repeat the event until something
                    // sets the flag again.
                    if (MainMapFragment.getInstance().dropEnabled) {
                        BookingFlowAnalyticsUtil.fireBookingCardShownEvent(
                            "drivers",
                            feedData.bookingTypes[i].name, destinationAddress, cityText
                        )
                        MainMapFragment.getInstance().dropEnabled = false
                    }
                    // The guide needs all three conditions: the row's root is visible,
                    // hireDriverVariant is true and onboardingStatus is true.
                    if(binding.root.visibility == View.VISIBLE && hireDriverVariant && appPreferences.onboardingStatus) {
                       showBookingTypeGuide(i)
                    }
                }
            }

            // Up to four types use fixed tabs. Five or more scroll and get extra padding from
            // applyTabPadding. Example: 5 booking types gives MODE_SCROLLABLE.
            if (feedData.bookingTypes.size <= 4) {
                bookingTypesTab.setTabMode(TabLayout.MODE_FIXED)
            } else {
                bookingTypesTab.setTabMode(TabLayout.MODE_SCROLLABLE)
                applyTabPadding()
            }

            // The tab listener is installed again on each bind. Only a has a body, and b and c are
            // empty.
            bookingTypesTab.setOnTabSelectedListener(object : TabLayout.d_2 {
                override fun a(tab: TabLayout.Tab?) {
                    // The branch follows the integer from the tab's g(). Only 0 to 4 are handled,
                    // so a null tab or any other value does nothing. Each branch indexes
                    // bookingTypes directly, so the feed needs more entries than the index.
                    when (tab?.g()) {
                        // Index 0 never adds the My location row, even when its name is round
                        // trip, because the bind loop decides by name while this listener decides
                        // by index. Index 0 also hides the daily banner.
                        0 -> {
                            selectBookingType(0)
                            searchHintText.text = feedData.bookingTypes[0].placeholder
                            if (!feedData.bookingTypes[0].demandType.isNullOrEmpty()) {
                                demandTypeParent.visibility = View.VISIBLE
                                demandTypeText.text =
                                    feedData.bookingTypes[0].demandType
                            } else {
                                demandTypeParent.visibility = View.INVISIBLE
                            }
                            // Demand type, offset and restricted slots are refreshed here so that
                            // the address listener's next tap uses this type's values.
                            destinationAddress = feedData.bookingTypes[0].demandType
                            if (destinationAddress == "Now") {
                                demandTypeIcon.setImageResource(R.drawable.up_icon)
                            } else {
                                demandTypeIcon.setImageResource(R.drawable.later_icon)
                            }
                            addressAdapter.updateAddresses(
                                feedData.bookingTypes[0].address,
                                feedData.bookingTypes[0].name,
                                hireDriverVariant
                            )


                            var list = ArrayList<Addres>()
                            list.clear()
                            list.addAll(feedData.bookingTypes[0].address)
                            if (dispatchLocations) {
                                list.forEachIndexed { index: Int, addres: Addres ->
                                    handleDropLocation(
                                        addres.address,
                                        addres.latitude.toString() + "," + addres.longitude.toString(),
                                        index + 1
                                    )
                                }

                            }

                            // Analytics receive the current tripType field along with the new
                            // type's name. This listener never changes tripType.
                            BookingFlowAnalyticsUtil.fireTripTypeAdjustedEvent(
                                "drivers", tripType,
                                feedData.bookingTypes[0].name
                            )

                            bookingTypeName = feedData.bookingTypes[0].name
                            bookingTypeSlug = feedData.bookingTypes[0].slug

                            //OfsetMins
                            passengerCount = feedData.bookingTypes[0].pickupOffsetMins
                            pickupRestrictedSlots.clear()
                            pickupRestrictedSlots.addAll(feedData.bookingTypes[0].pickupRestrictedSlots)
                            originCity = feedData.bookingTypes[0].pickupRestrictedMessage

                            // Every branch fires this same search-box event with fixed arguments.
                            BookingFlowAnalyticsUtil.fireLocationSearchBoxOpenedEvent(
                                "drivers",
                                "", tripType, "drop", "", "--", "unselected"
                            )

                            dailyBannerImage.visibility = View.GONE
                            binding.viewGradient.visibility = View.VISIBLE
                            addressSuggestionLayout.visibility = View.VISIBLE
                        }
                        // Index 1 always gets the My location row, whatever its name. The row is
                        // built from originCoordinates rather than searchAddress.
                        1 -> {
                            selectBookingType(1)
                            searchHintText.text = feedData.bookingTypes[1].placeholder
                            if (!feedData.bookingTypes[1].demandType.isNullOrEmpty()) {
                                demandTypeParent.visibility = View.VISIBLE
                                demandTypeText.text =
                                    feedData.bookingTypes[1].demandType
                            } else {
                                demandTypeParent.visibility = View.INVISIBLE
                            }
                            destinationAddress = feedData.bookingTypes[1].demandType
                            if (destinationAddress == "Now") {
                                demandTypeIcon.setImageResource(R.drawable.up_icon)
                            } else {
                                demandTypeIcon.setImageResource(R.drawable.later_icon)
                            }
                            val addressList: ArrayList<Addres> = ArrayList()
                            val arrAddr =
                                Regex(",").split(originCoordinates, 2).toTypedArray()

                            addressList.add(
                                Addres(
                                    " <font color='#009D61'>My location</font> " + originCoordinates, arrAddr[0],
                                    AppController.getAppControllerOrInit().nearestDriverResponse?.cityId
                                            ?: "",
                                    R.drawable.my_location_icon,
                                    AppController.getAppControllerOrInit().currentAppLatLng?.latitude
                                            ?: 0.0,
                                    AppController.getAppControllerOrInit().currentAppLatLng?.longitude
                                            ?: 0.0
                                )
                            )

                            // This is the same trim as in the bind loop: the list stays the feed's
                            // length, and an empty feed leaves only the My location row.
                            if (feedData.bookingTypes[1].address.isNotEmpty()) {
                                addressList.addAll(feedData.bookingTypes[1].address)
                                addressList.removeAt(addressList.size - 1)
                            }

                            addressAdapter.updateAddresses(
                                addressList, feedData.bookingTypes[1].name,
                                hireDriverVariant
                            )

                            if (dispatchLocations) {

                                // My location is removed before dispatch, so the first feed
                                // address is sent as index 1.
                                addressList.removeAt(0)
                                addressList.forEachIndexed { index: Int, addres: Addres ->
                                    handleDropLocation(
                                        addres.address,
                                        addres.latitude.toString() + "," + addres.longitude.toString(),
                                        index + 1
                                    )
                                }
                            }


                            BookingFlowAnalyticsUtil.fireTripTypeAdjustedEvent(
                                "drivers", tripType,
                                feedData.bookingTypes[1].name
                            )

                            bookingTypeName = feedData.bookingTypes[1].name
                            bookingTypeSlug = feedData.bookingTypes[1].slug

                            //OfsetMins
                            passengerCount = feedData.bookingTypes[1].pickupOffsetMins
                            pickupRestrictedSlots.clear()
                            pickupRestrictedSlots.addAll(feedData.bookingTypes[1].pickupRestrictedSlots)
                            originCity = feedData.bookingTypes[1].pickupRestrictedMessage

                            BookingFlowAnalyticsUtil.fireLocationSearchBoxOpenedEvent(
                                "drivers",
                                "", tripType, "drop", "", "--", "unselected"
                            )

                            dailyBannerImage.visibility = View.GONE
                            binding.viewGradient.visibility = View.VISIBLE
                            addressSuggestionLayout.visibility = View.VISIBLE
                        }
                        // At index 2, a du_daily slug switches to the banner layout and stores
                        // webViewTitle, redirectUrl and infoIconImage in dropZoneName, bookingNote
                        // and pickupTimeText. Any other slug is handled like index 0.
                        2 -> {
                            selectBookingType(2)

                            when {
                                feedData.bookingTypes[2].slug == "du_daily" -> {
                                    dropZoneName = feedData.bookingTypes[2].webViewTitle
                                    bookingNote = feedData.bookingTypes[2].redirectUrl
                                    pickupTimeText = feedData.bookingTypes[2].infoIconImage ?: ""

                                    dailyBannerImage.visibility = View.VISIBLE
                                    binding.viewGradient.visibility = View.GONE
                                    // The banner loads only while the hosting Activity is not
                                    // destroyed, so a late bind does not start a Glide load for a
                                    // finished screen.
                                    if (context != null && !(context as Activity).isDestroyed) {
                                        Glide.with(context as Activity)
                                            .load(feedData.bookingTypes[2].bannerImage)
                                            .into(dailyBannerImage)
                                    }

                                    addressSuggestionLayout.visibility = View.GONE
                                }
                                else -> {
                                    searchHintText.text = feedData.bookingTypes[2].placeholder
                                    if (!feedData.bookingTypes[2].demandType.isNullOrEmpty()) {
                                        demandTypeParent.visibility = View.VISIBLE
                                        demandTypeText.text =
                                            feedData.bookingTypes[2].demandType
                                    } else {
                                        demandTypeParent.visibility = View.INVISIBLE
                                    }
                                    destinationAddress = feedData.bookingTypes[2].demandType
                                    if (destinationAddress == "Now") {
                                        demandTypeIcon.setImageResource(R.drawable.up_icon)
                                    } else {
                                        demandTypeIcon.setImageResource(R.drawable.later_icon)
                                    }
                                    addressAdapter.updateAddresses(
                                        feedData.bookingTypes[2].address,
                                        feedData.bookingTypes[2].name,
                                        hireDriverVariant
                                    )

                                    var list = ArrayList<Addres>()
                                    list.clear()
                                    list.addAll(feedData.bookingTypes[2].address)
                                    if (dispatchLocations) {
                                        list.forEachIndexed { index: Int, addres: Addres ->
                                            handleDropLocation(
                                                addres.address,
                                                addres.latitude.toString() + "," + addres.longitude.toString(),
                                                index + 1
                                            )
                                        }
                                    }

                                    //OfsetMins
                                    passengerCount = feedData.bookingTypes[2].pickupOffsetMins
                                    pickupRestrictedSlots.clear()
                                    pickupRestrictedSlots.addAll(feedData.bookingTypes[2].pickupRestrictedSlots)
                                    originCity = feedData.bookingTypes[2].pickupRestrictedMessage

                                    dailyBannerImage.visibility = View.GONE
                                    binding.viewGradient.visibility = View.VISIBLE
                                    addressSuggestionLayout.visibility = View.VISIBLE
                                }
                            }

                            // In branches 2 to 4, slug and name are set after the when, so both
                            // the du_daily path and the regular path record them. The du_daily
                            // path keeps destinationAddress, passengerCount and the restricted
                            // slots from the previously selected type.
                            bookingTypeSlug = feedData.bookingTypes[2].slug

                            BookingFlowAnalyticsUtil.fireTripTypeAdjustedEvent(
                                "drivers", tripType,
                                feedData.bookingTypes[2].name
                            )

                            bookingTypeName = feedData.bookingTypes[2].name

                            BookingFlowAnalyticsUtil.fireLocationSearchBoxOpenedEvent(
                                "drivers",
                                "", tripType, "drop", "", "--", "unselected"
                            )

                        }
                        // Index 3 follows index 2, with the same du_daily check and the same field
                        // updates.
                        3 -> {
                            selectBookingType(3)

                            when {
                                feedData.bookingTypes[3].slug == "du_daily" -> {
                                    dropZoneName = feedData.bookingTypes[3].webViewTitle
                                    bookingNote = feedData.bookingTypes[3].redirectUrl
                                    pickupTimeText = feedData.bookingTypes[3].infoIconImage ?: ""
                                    dailyBannerImage.visibility = View.VISIBLE
                                    binding.viewGradient.visibility = View.GONE
                                    if (context != null && !(context as Activity).isDestroyed) {
                                        Glide.with(context as Activity)
                                            .load(feedData.bookingTypes[3].bannerImage)
                                            .into(dailyBannerImage)
                                    }
                                    addressSuggestionLayout.visibility = View.GONE
                                }
                                else -> {
                                    searchHintText.text = feedData.bookingTypes[3].placeholder
                                    if (!feedData.bookingTypes[3].demandType.isNullOrEmpty()) {
                                        demandTypeParent.visibility = View.VISIBLE
                                        demandTypeText.text =
                                            feedData.bookingTypes[3].demandType
                                    } else {
                                        demandTypeParent.visibility = View.INVISIBLE
                                    }
                                    destinationAddress = feedData.bookingTypes[3].demandType
                                    if (destinationAddress == "Now") {
                                        demandTypeIcon.setImageResource(R.drawable.up_icon)
                                    } else {
                                        demandTypeIcon.setImageResource(R.drawable.later_icon)
                                    }
                                    addressAdapter.updateAddresses(
                                        feedData.bookingTypes[3].address,
                                        feedData.bookingTypes[3].name,
                                        hireDriverVariant
                                    )

                                    var list = ArrayList<Addres>()
                                    list.clear()
                                    list.addAll(feedData.bookingTypes[3].address)
                                    if (dispatchLocations) {
                                        list.forEachIndexed { index: Int, addres: Addres ->
                                            handleDropLocation(
                                                addres.address,
                                                addres.latitude.toString() + "," + addres.longitude.toString(),
                                                index + 1
                                            )
                                        }
                                    }

                                    //OfsetMins
                                    passengerCount = feedData.bookingTypes[3].pickupOffsetMins
                                    pickupRestrictedSlots.clear()
                                    pickupRestrictedSlots.addAll(feedData.bookingTypes[3].pickupRestrictedSlots)
                                    originCity = feedData.bookingTypes[3].pickupRestrictedMessage

                                    dailyBannerImage.visibility = View.GONE
                                    binding.viewGradient.visibility = View.VISIBLE
                                    addressSuggestionLayout.visibility = View.VISIBLE
                                }
                            }

                            bookingTypeSlug = feedData.bookingTypes[3].slug

                            BookingFlowAnalyticsUtil.fireTripTypeAdjustedEvent(
                                "drivers", tripType,
                                feedData.bookingTypes[3].name
                            )

                            bookingTypeName = feedData.bookingTypes[3].name

                            BookingFlowAnalyticsUtil.fireLocationSearchBoxOpenedEvent(
                                "drivers",
                                "", tripType, "drop", "", "--", "unselected"
                            )

                        }
                        // Index 4 follows index 2 but checks for the "valet" slug instead of
                        // du_daily.
                        4 -> {
                            selectBookingType(4)

                            when {
                                feedData.bookingTypes[4].slug == "valet" -> {
                                    dropZoneName = feedData.bookingTypes[4].webViewTitle
                                    bookingNote = feedData.bookingTypes[4].redirectUrl
                                    pickupTimeText = feedData.bookingTypes[4].infoIconImage ?: ""

                                    dailyBannerImage.visibility = View.VISIBLE
                                    binding.viewGradient.visibility = View.GONE
                                    if (context != null && !(context as Activity).isDestroyed) {
                                        Glide.with(context as Activity)
                                            .load(feedData.bookingTypes[4].bannerImage)
                                            .into(
                                                dailyBannerImage
                                            )
                                    }
                                    addressSuggestionLayout.visibility = View.GONE
                                }
                                else -> {

                                    searchHintText.text = feedData.bookingTypes[4].placeholder
                                    if (!feedData.bookingTypes[4].demandType.isNullOrEmpty()) {
                                        demandTypeParent.visibility = View.VISIBLE
                                        demandTypeText.text =
                                            feedData.bookingTypes[4].demandType
                                    } else {
                                        demandTypeParent.visibility = View.INVISIBLE
                                    }
                                    destinationAddress = feedData.bookingTypes[4].demandType
                                    if (destinationAddress == "Now") {
                                        demandTypeIcon.setImageResource(R.drawable.up_icon)
                                    } else {
                                        demandTypeIcon.setImageResource(R.drawable.later_icon)
                                    }
                                    addressAdapter.updateAddresses(
                                        feedData.bookingTypes[4].address,
                                        feedData.bookingTypes[4].name,
                                        hireDriverVariant
                                    )

                                    var list = ArrayList<Addres>()
                                    list.clear()
                                    list.addAll(feedData.bookingTypes[4].address)
                                    if (dispatchLocations) {
                                        list.forEachIndexed { index: Int, addres: Addres ->
                                            handleDropLocation(
                                                addres.address,
                                                addres.latitude.toString() + "," + addres.longitude.toString(),
                                                index + 1
                                            )
                                        }
                                    }

                                    //OfsetMins
                                    passengerCount = feedData.bookingTypes[4].pickupOffsetMins
                                    pickupRestrictedSlots.clear()
                                    pickupRestrictedSlots.addAll(feedData.bookingTypes[4].pickupRestrictedSlots)
                                    originCity = feedData.bookingTypes[4].pickupRestrictedMessage

                                    dailyBannerImage.visibility = View.GONE
                                    binding.viewGradient.visibility = View.VISIBLE
                                    addressSuggestionLayout.visibility = View.VISIBLE
                                }

                            }
                            bookingTypeSlug = feedData.bookingTypes[4].slug

                            BookingFlowAnalyticsUtil.fireTripTypeAdjustedEvent(
                                "drivers", tripType,
                                feedData.bookingTypes[4].name
                            )

                            bookingTypeName = feedData.bookingTypes[4].name

                            BookingFlowAnalyticsUtil.fireLocationSearchBoxOpenedEvent(
                                "drivers",
                                "", tripType, "drop", "", "--", "unselected"
                            )

                        }
                    }
                }

                override fun b(tab: TabLayout.Tab?) {
                }

                override fun c(tab: TabLayout.Tab?) {
                }
            })
        }
        // Runs on both paths, after the notice layout or the booking layout is in place.
        addressProgressBar.visibility = View.GONE
    }
}
