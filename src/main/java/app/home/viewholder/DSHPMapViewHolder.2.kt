package app.home.viewholder

import android.app.Activity
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.net.Uri
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.SearchScreenBinding4
import app.binding.TabItemBinding
import app.booking.dialog.PickupTimeDialog
import app.disposable.DisposableBag
import app.logging.AppLogger
import app.viewmodel.DUHomeScreenViewModel
import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.tabs.TabLayout
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil
import java.util.Timer
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

class DSHPMapViewHolder(private val context: Context) : RecyclerView.F_2(), OnMapReadyCallback, LocationListener,
        GoogleMap.OnCameraChangeListener, GoogleMap.OnMapLoadedCallback {

    private var googleMap   : GoogleMap?                                    = null
    private lateinit var bookingTypesTab                                    : TabLayout
    /**
     * The safe cast of null gives a nullable AppCompatTextView that starts as null; the other
     * fields declared this way follow the same pattern.
     */
    private var bookingTitle                                                = null as? AppCompatTextView
    private lateinit var notifiedProgressBar                                : ProgressBar
    var binding                                                             : SearchScreenBinding4
    private var homeScreenViewModel                                         : DUHomeScreenViewModel

    private var dailyBannerImage                                            = null as? AppCompatImageView

    // Onboarding guide views for the booking tab and the address field
    private lateinit var currentGuideView                                   : GuideView
    private lateinit var currentGuideViewAddress                            : GuideView

    // View references
    private lateinit var bookingTabsArrowIndicator                          : AppCompatImageView
    private var bookingCard                                                 = null as? CardView
    private var demandTypeParent                                            = null as? ConstraintLayout
    private var searchEditText                                              = null as? AppCompatEditText
    private var noServiceAreaMessage                                        = null as? AppCompatTextView
    private var nearestRecycler                                             = null as? RecyclerView
    private var addressRecyclerView                                         = null as? RecyclerView
    private var bottomPanel                                                 = null as? ConstraintLayout
    private lateinit var layoutParams                                       : ViewGroup.MarginLayoutParams
    /**
     * Pickup coordinates stay 0.0 until assigned and go to PickupTimeDialog exactly as held.
     */
    private var pickupLatitude                                              = 0.0
    private var pickupLongitude                                          = 0.0
    private var passengerCount                                           = 0

    private lateinit var feedData                               : DUHomeScreenFeedData
    private var hireDriverVariant                                           = false
    private var cachedFeedData                                  : DUHomeScreenFeedData? = null
    private var clickedOnTab                                                = false
    private var defaultHireDriverListener                                   = null as? DUHireDriverServiceView.HireDriverListener
    private lateinit var listener                                           : DUHireDriverServiceView.HireDriverListener
    private var refreshTimer                                                = null as? Timer
    private var homeData                                        : DUHomeScreenDataResponse? = null
    private var sourceAddress                                               : String
    private var destinationAddress                                          : String
    private var bookingTypeName                                             : String
    private var bookingTypeSlug                                             : String
    private var originCity                                                  : String
    private var cityText                                                    : String
    private var bookingSource                                               : String
    private var bookingMedium                                               : String
    private var address                                                     : String
    private var dropCity                                                    : String
    private var pickupRestrictedSlots                           : List<PickupRestrictedSlot>
    private var bookingSlotState                                : DisposableBag
    private var lastAddress                                                 : String
    private var dropZoneName                                                : String
    private var bookingNote                                                 : String
    private var infoIconImage                                               : String
    private lateinit var addressParent : ConstraintLayout

    companion object{

        fun getSourceAddress(mapViewHolder: DSHPMapViewHolder): String {
            return mapViewHolder.sourceAddress
        }

        fun getDestinationAddress(mapViewHolder: DSHPMapViewHolder): String {
            return mapViewHolder.destinationAddress
        }

        /**
         * No marker is added when the bitmap is null or the map is not ready yet.
         */
        private fun addMarkerForBitmap(mapViewHolder: DSHPMapViewHolder, location: LatLng,
                                       bitmap: Bitmap?) {
            bitmap?.let {
                mapViewHolder.googleMap?.addMarker(MarkerOptions().position(LatLng(location.latitude, location.longitude))
                        .icon(BitmapDescriptorFactory.fromBitmap(bitmap)))
            }
        }

        /**
         * Swaps the tapped view for the progress bar. The listener is a lateinit, so it is checked
         * first to avoid UninitializedPropertyAccessException when none was set.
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

        fun setPickupTimeText(mapViewHolder: DSHPMapViewHolder, timeText: String) {
            mapViewHolder.infoIconImage = timeText
        }

        fun setPreferredDriverId(mapViewHolder: DSHPMapViewHolder, driverId: String) {
            mapViewHolder.lastAddress = driverId
        }

        fun triggerDemandPopup(mapViewHolder: DSHPMapViewHolder, source: String) {
            mapViewHolder.launchDriverSearch(source)
        }

        fun isRoundTrip(mapViewHolder: DSHPMapViewHolder): Boolean {
            return mapViewHolder.hireDriverVariant
        }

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
         * Runs after the address guide closes, as the last step of the onboarding chain: tab
         * guide, then address guide, then this.
         */
        private fun onAddressGuideDismissed(holder: DSHPMapViewHolder, position: Int, view: View) {
            holder.showSelectedTabIcon(position)
            // Onboarding status is saved as false before the review prompt is considered.
            AppPreferences(holder.context).saveOnboardingStatus(false)
            val appController = AppController.getAppControllerOrInit()
            // The review prompt needs home-screen data and isShown() false. The context must be an
            // Activity, or the cast throws ClassCastException.
            if (appController.getHomeScreenData() != null && !appController.isShown()) {
                AppUtils.showInAppPlayStoreReview(
                    holder.context as Activity,
                    holder.homeScreenViewModel,
                    appController.getHomeScreenData()?.showAppRating
                )
                // Set only when the review prompt was requested; otherwise it stays unchanged.
                appController.isReviewScreenReached = true
            }
        }

        private fun onTabGuideDismissed(holder: DSHPMapViewHolder, tabGuideBuilder: GuideView.Builder, position: Int, view: View) {
            holder.showAddressGuide(tabGuideBuilder,position)

        }

        /**
         * The analytics event reads the hint text as it is at click time, and is sent before the
         * coroutine on the main dispatcher is launched.
         */
        private fun onDriverServiceClick(holder: DSHPMapViewHolder, homeData: DUHomeScreenDataResponse,view: View) {
            GalmeRixAnalyticsUtil.csQueryClickedEvent(holder.binding.hintText.text.toString(),"","","DSHP","","driver service","","")

            CoroutineScope(Dispatchers.Main).launch {

                app.home.viewholder.SupportChatLauncher(homeData)

            }
        }
    }

    /**
     * Puts the tab at position into its unselected look. Any failure, such as an index out of
     * range or an uninitialised feedData, is only logged.
     */
    private fun showDefaultTabIcon(position: Int) {
        try {
            val iconUri = feedData.bookingTypes.get(position).icon
                .let { Uri.parse(it).buildUpon().scheme("https").build() }
            // getTabAt returns null for an out-of-range position, and then nothing is styled.
            val tabItem = bookingTypesTab.getTabAt(position)
            if (tabItem != null) {
                // A custom view is built only when the tab has none, so an existing one is kept
                // and restyled rather than replaced.
                val customView = tabItem.customView ?: run {
                    val name = feedData.bookingTypes.get(position).name
                    createTripTypeView(name, iconUri.toString())
                }

                tabItem.customView = customView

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
     * Selected-state counterpart of showDefaultTabIcon. It also shows or hides the booking-type
     * description, and failures are likewise only logged.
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

                        // A null or empty infoText hides tvBookingTypeDesc entirely instead of
                        // leaving an empty line.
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
     * Fires the popup-shown analytics event before building and showing the pickup time dialog, so
     * the event is sent even if the dialog fails to build.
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
        // With no nearest-driver response, both zoneName and cityId go to the dialog as empty
        // strings rather than null.
        val zoneName = appController.getNearestDriverResponse()?.zoneName?: ""
        val cityId = appController.getNearestDriverResponse()?.cityId ?: ""

        // pickupRestrictedSlots must be an ArrayList at runtime, because it is cast to ArrayList
        // before being passed to the dialog; any other List type throws ClassCastException here.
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

        // The dialog is made cancelable only after show() has been called, so back press or
        // outside touch can dismiss it.
        timeSlotPopUp.show()
        timeSlotPopUp.setCancelable(true)
    }

    /**
     * Centres the camera on the location at zoom 16 over 100 ms. With no map yet, nothing happens
     * and shareIcon keeps its visibility.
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
                // shareIcon is hidden only when the animation completes, not when it is cancelled.
                override fun onFinish() {
                    binding.shareIcon.visibility = View.GONE
                }

                override fun onCancel() {}
            })
    }

    /**
     * Runs only while the arrow indicator is visible, and then gives the last tab a dp_32 end
     * margin. It needs at least one tab: with tabCount 0 the child index is -1.
     */
    private fun applyTabMargins() {
        if (bookingTabsArrowIndicator.visibility == View.VISIBLE) {
            // Child 0 of the TabLayout is treated as the container whose children are the tab
            // views.
            val viewGroup = bookingTypesTab.getChildAt(0) as ViewGroup
            val tab = viewGroup.getChildAt(bookingTypesTab.tabCount - 1)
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
     * Spacing rule: the first tab starts 8dp in, every tab but the last ends 4dp out, and the last
     * has no end margin. With three tabs the (start, end) margins are (8,4), (0,4), (0,0). If
     * child 0 is not a ViewGroup, nothing changes.
     */
    private fun applyTabPadding() {

            val viewGroup = bookingTypesTab.getChildAt(0) as? ViewGroup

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
                // Assigning layoutParams back makes the changed margins take effect on the next
                // layout.
                tab.layoutParams = layoutParams
            }

        }

    }


    /**
     * Reuses the builder from the tab guide, so any title or other setting already on it carries
     * into this second guide unless overridden here.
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

            // This guide points at addressParent, so that lateinit field must be set before it
            // runs. Only NullPointerException is caught, so an unset lateinit still throws.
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
     * The bookingTypeName match ignores case, so "Round Trip" and "ROUND TRIP" both take the
     * packages guide. "outstation" gets no guide; every other type gets the tab guide.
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

            // Targets the parent of the tab at position. An out-of-range position gives a null
            // target view.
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
            currentGuideView.show()
        }
        catch (e : NullPointerException){
            e.printStackTrace()
        }


    }

}
