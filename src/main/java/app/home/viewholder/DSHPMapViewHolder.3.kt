package app.home.viewholder

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.os.AsyncTask
import android.os.Handler
import android.os.Looper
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
import app.bookingpayment.events.GeocodeResult
import app.home.helper.HomeHelper
import app.location.GpsLocationReceiver
import app.location.ReverseGeocodeTask
import app.viewmodel.DUHomeScreenViewModel
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.tabs.TabLayout
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.DUDailyBookingWebViewActivity
import com.gartanex.consumer.fragment.MainMapFragment
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.utils.view.DUHireDriverServiceView
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import java.util.ArrayList
import java.util.Timer
import java.util.concurrent.RejectedExecutionException
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

class DSHPMapViewHolder(private var binding: SearchScreenBinding4) : RecyclerView.ViewHolder(binding.root),
    OnMapReadyCallback, LocationListener, GoogleMap.OnCameraChangeListener, GoogleMap.OnMapLoadedCallback {

    private var timer: Timer? = null
    private lateinit var listener: DUHireDriverServiceView.HireDriverListener
    private lateinit var currentGuideView: GuideView
    private lateinit var currentGuideViewAddress: GuideView
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private var locationPos: Int = 0
    private lateinit var feedData: DUHomeScreenFeedData
    private var isVariantC: Boolean = false
    private var initialized: Boolean = false
    private var defaultListener: DUHireDriverServiceView.HireDriverListener? = null
    private lateinit var viewModel: DUHomeScreenViewModel
    private val context = binding.root.context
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
    private var infoChannelName: String = ""
    private var redirectUrl: String = ""
    private var infoIconImage: String = ""
    private val homeHelper = HomeHelper()
    private lateinit var bookingTabsArrowIndicator: AppCompatImageView
    private lateinit var searchBackArrow: AppCompatImageView
    private lateinit var searchLocationInput: AppCompatEditText
    private lateinit var addressParent: ConstraintLayout
    private lateinit var addressText: AppCompatTextView
    private lateinit var addressProgressBar: ProgressBar
    private lateinit var shimmerLayout: ShimmerFrameLayout
    private lateinit var loadingProgressBar: ProgressBar
    private lateinit var bookingTypesTab: TabLayout
    private lateinit var addressSuggestionLayout: CardView
    private lateinit var infoIcon: AppCompatImageView
    private lateinit var dailyBannerImage: AppCompatImageView
    private lateinit var containerLayout: ConstraintLayout

    fun dismissGuides() {
        // The guides are lateinit and only assigned once shown, so each is checked before
        // dismissing; reading an unassigned one would throw UninitializedPropertyAccessException.
        if (this::currentGuideView.isInitialized) {
            currentGuideView.dismiss()
        }
        if (this::currentGuideViewAddress.isInitialized) {
            currentGuideViewAddress.dismiss()
        }
    }

    // Shows the arrow that matches the scroll position of the booking type tabs.
    private fun updateArrowIndicator() {
        val firstTabView = bookingTypesTab.getChildAt(0) as? ViewGroup
        val tabChild = firstTabView?.getChildAt(0)
        // The strip counts as scrolled when the first tab's content starts left of the scroll
        // offset, e.g. left 16 with scrollX 120 shows the left arrow. The tag records which arrow
        // is showing.
        if (tabChild != null && tabChild.left < bookingTypesTab.scrollX) {
            bookingTabsArrowIndicator.visibility = View.VISIBLE
            Glide.with(context).load(2131231758).into(bookingTabsArrowIndicator)
            bookingTabsArrowIndicator.tag = "left_arrow"
            // Margins are adjusted only when the left arrow is shown.
            applyTabMargins()
        } else {
            Glide.with(context).load(2131231759).into(bookingTabsArrowIndicator)
            bookingTabsArrowIndicator.tag = "right_arrow"
        }
    }

    private fun bindBookingType(position: Int) {
        // feedData must be assigned and position must be a valid index into bookingTypes,
        // otherwise this throws.
        dailyBookingTitle = feedData.bookingTypes[position].webViewTitle
        redirectUrl = feedData.bookingTypes[position].redirectUrl
        // A missing icon becomes an empty string, so the extra put on the intent later is never
        // null.
        infoIconImage = feedData.bookingTypes[position].infoIconImage ?: ""
        dailyBannerImage.visibility = View.VISIBLE
        binding.viewGradient.visibility = View.GONE
        if (context != null) {
            // Assumes the view's context is an Activity. Glide rejects loads for a destroyed
            // activity, so those are skipped.
            val activity = context as Activity
            if (!activity.isDestroyed) {
                Glide.with(activity).load(feedData.bookingTypes[position].bannerImage).into(dailyBannerImage)
            }
        }
        // Uses the calling thread's looper and hides the suggestions 100 ms later.
        Handler().postDelayed({ addressSuggestionLayout.visibility = View.GONE }, 100L)
    }

    private fun selectBookingType(position: Int) {
        val response = AppController.getAppControllerOrInit().getHomeScreenData()
        if (response != null) {
            // Selection flags are written into the shared home data of the first feed entry only.
            // A valid position leaves exactly one item selected, and an out-of-range position
            // clears them all.
            response.duHomeScreenFeedData[0]?.bookingTypes?.forEachIndexed { index, item ->
                if (position == index) {
                    item.isSelected = true
                    if (isVariantC) {
                        showSelectedTabIcon(position)
                    }
                    // infoChannelName keeps its previous value when the selected item has none.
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

    fun setSearchAddress(address: String) {
        searchAddress = address
        // An empty address puts the prompt in as real text, not as a hint.
        if (searchAddress.length == 0) {
            searchLocationInput.setText("Enter Your Location")
        } else {
            searchLocationInput.setText(address)
        }
    }

    private fun onSearchLocationClicked(it: View) {
        // restrictedSlots starts as an ArrayList; assigning any other List implementation would
        // make this cast throw.
        ActivityManager.openDestinationSearchScreen(
            context, location, locationCoordinates, "", locationPos, serviceType, tripType,
            restrictedSlots as ArrayList<PickupRestrictedSlot>, cityId, "", "", false, "drivers", false, isVariantC
        )
    }

    private fun onHireDriverClicked(it: View) {
        // A set defaultListener replaces listener. With neither set, the click does nothing.
        defaultListener?.let { listener = it }
        if (this::listener.isInitialized) {
            listener.onVariantChanged(isVariantC)
        }
    }

    private fun onBackClicked(it: View) {
        (context as Activity).onBackPressed()
    }

    private fun onDailyBookingCardClicked(it: View) {
        // Zone and city fall back to "N/A" when there is no nearest-driver response or hasService
        // is not true.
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

    private fun showPackagesGuide(builder: GuideView.Builder, position: Int) {
        try {
            // Dismissing this guide opens the address guide for the same position with the same
            // builder. A missing tab view ends up in the caught NullPointerException, and no guide
            // is shown.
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
            currentGuideView.show()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }

    }

    private fun onDemandTypeClicked(it: View) {
        actionSource = "demandTypeSelected"
        launchDriverSearch("user_click")

    }

    private fun onPickupLocationSelected(location: String, locationCoordinates: String, locationPos: Int) {}

    private fun onDropLocationSelected(location: String, locationCoordinates: String, locationPos: Int) {}

    // Resolves the address of the given point and stores it as the current location.
    private fun reverseGeocode(latLng: LatLng?, triggerRefresh: Boolean?) {
        // A null point does nothing, so the stored address stays unchanged.
        if (latLng != null) {
            val task: AsyncTask<LatLng, Void, GeocodeResult> = ReverseGeocodeTask { address ->
                Handler(Looper.getMainLooper()).postDelayed({
                    AppController.getAppControllerOrInit().setCurrentAddress(address.formattedAddress)
                    AppController.getAppControllerOrInit().setCurrentLatLng(latLng)
                    AppController.getAppControllerOrInit().setPickupLatLng(latLng)
                    AppController.getAppControllerOrInit().setLocationSet(true)
                    binding.addressText.setText(address.formattedAddress)
                    // A null triggerRefresh counts as false. The map refresh also needs a live
                    // MainMapFragment instance.
                    if (triggerRefresh == true && MainMapFragment.getInstance() != null) {
                        MainMapFragment.getInstance().refreshLocation(latLng, triggerRefresh)
                    }
                }, 100L)
            }
            if (task.status == AsyncTask.Status.RUNNING) {
                task.cancel(true)
            }
            // If the pool rejects the task, the lookup is dropped and the address is never
            // updated.
            try {
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latLng)
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
            }
        }
    }

    fun getBinding(): SearchScreenBinding4 {
        return binding
    }

}
