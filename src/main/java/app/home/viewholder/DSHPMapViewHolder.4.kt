package app.home.viewholder

import receiver.BookingAnalytics
import databinding.SearchScreenBinding
import disposable.DisposableBag
import logging.AppLogger
import home.adapter.SuggestedLocationAdapter
import target.BitmapTarget
import transition.Transition
import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.Drawable
import android.location.Location
import android.view.View
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.CameraUpdate
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.tabs.TabLayout
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.MainMapFragment
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

/**
 * Home-screen map card. The map, its gestures and the booking entry points are driven from here,
 * and map state is only touched once onMapReady has supplied the GoogleMap.
 */
class DSHPMapViewHolder(
    viewContainer: View,
    val context: Context,
    private val addressAdapter: SuggestedLocationAdapter,
    private val gpsReceiver: BookingAnalytics
) : RecyclerView.ViewHolder(viewContainer), OnMapReadyCallback, LocationListener, GoogleMap.OnCameraChangeListener,
    GoogleMap.OnMapLoadedCallback {

    private lateinit var binding: SearchScreenBinding
    private lateinit var address: String
    private lateinit var backImage: AppCompatImageView
    private lateinit var clickableLayout: RelativeLayout
    private lateinit var searchLocationInput: AppCompatEditText
    private lateinit var demandTypeParent: ConstraintLayout
    private lateinit var searchLocationParent: ConstraintLayout
    private lateinit var dailyBannerImage: AppCompatImageView
    private lateinit var feedData: DUHomeScreenFeedData
    var clickedOnTab: Boolean = false
    var passengerCount: Int = 0
    private lateinit var bookingTypesTab: TabLayout
    private lateinit var bookingCard2: CardView
    private lateinit var dropCity: String
    private var googleMap: GoogleMap? = null
    private var bookingSlotState: DisposableBag = DisposableBag()
    private var isLoading: Boolean = false

    fun setIsLoading(loading: Boolean) {
        binding.progressAddressNew.visibility = if (loading) View.VISIBLE else View.GONE
    }

    fun unregisterGpsReceiver() {
        // Pending subscriptions are dropped first, so they are cleared even when the receiver
        // below was never registered.
        bookingSlotState.clear()

        try {
            // Android throws IllegalArgumentException for a receiver that is not registered, so
            // repeat calls only log a warning.
            itemView.context.unregisterReceiver(gpsReceiver)
        } catch (iae: IllegalArgumentException) {
            AppLogger.warning(iae, "GpsStatusReceiver was not registered")
        }
    }

    fun setLayoutListener() {
        // The app-wide address wins, and the fragment's formatted address is used only when none
        // is set.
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
            onLayoutChanged(
                v,
                scrollX,
                scrollY,
                oldScrollX,
                oldScrollY
            )
        }
        searchLocationParent.setOnClickListener { onSearchLocationClicked(it) }
        demandTypeParent.setOnClickListener { onDemandTypeClicked(it) }
        dailyBannerImage.setOnClickListener { onDailyBookingCardClicked(it) }
    }

    override fun onCameraChange(cameraPosition: CameraPosition) {
    }

    override fun onLocationChanged(location: Location) {
        val update: CameraUpdate = CameraUpdateFactory.newLatLngZoom(
            LatLng(
                location.latitude,
                location.longitude
            ), 14f
        )
        // Requires onMapReady to have stored the map first. Zoom 14 matches the maximum set in
        // configureMapZoom.
        googleMap!!.animateCamera(update)
    }

    override fun onMapLoaded() {
        if (AppController.getAppControllerOrInit().currentAppLatLng != null) {
            // The share icon stays visible only while the app has no current coordinates.
            binding.shareIcon.visibility = View.GONE
        } else {
            binding.shareIcon.visibility = View.VISIBLE
        }
    }

    override fun onMapReady(googleMap: GoogleMap) {
        binding.shareIcon.visibility = View.VISIBLE
        this.googleMap = googleMap
        // Feed data bound before the map was ready is applied now. The check avoids reading the
        // lateinit before bind.
        if (this::feedData.isInitialized)
            applyFeedData(feedData, clickedOnTab)
        try {
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    binding.root.context, R.raw.maps2
                )
            )
            // setMapStyle returns false when the style cannot be parsed, and the location event
            // fires only on success.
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
        // Without fine-location permission, gestures stay enabled and onMapLoaded is never
        // registered, so the share icon keeps the visible state set above.
        if (ContextCompat.checkSelfPermission(binding.root.context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            this.googleMap?.let {
                it.uiSettings.isAllGesturesEnabled = false
                it.uiSettings.isMapToolbarEnabled = false
                it.setOnMapLoadedCallback(this)
            }
        }
    }

    fun configureMapZoom() {
        try {
            (googleMap)?.apply {
                this.setMinZoomPreference(11.0F)
                this.setMaxZoomPreference(14.0F)
                val locationUpdate = CameraUpdateFactory.newLatLngZoom(
                    AppController.getAppControllerOrInit().currentAppLatLng!!, 14f
                )
                this.animateCamera(locationUpdate)
                // Inside apply, this is the map, so the holder must be named explicitly.
                this.setOnCameraChangeListener(this@DSHPMapViewHolder)
            }
        } catch (ex: Exception) {
            ex.printStackTrace()
        }

    }

    fun loadDriverIcon(callback: ((Bitmap?) -> Unit)) {
        try {
            // Reading feedData before it is bound throws, and the catch then returns the default
            // icon.
            Glide.with(context).asBitmap().load(feedData.driverIcon).into(object :
                BitmapTarget<Bitmap>() {
                public override fun onLoadFailed(errorDrawable: Drawable?) {
                    callback(BitmapFactory.decodeResource(context.resources, R.drawable.place_details_start))
                }

                public override fun onResourceReady(
                    resource: Bitmap,
                    transition: Transition<in Bitmap>?
                ) {
                    // Scaled to a square of AppUtils.pxToDp(25, context) on each side, without
                    // filtering.
                    val resized = Bitmap.createScaledBitmap(
                        resource,
                        AppUtils.pxToDp(25, context),
                        AppUtils.pxToDp(25, context),
                        false
                    )
                    callback(resized)
                }

                override fun onLoadCleared(placeholder: Drawable?) {
                    // The callback can receive null when the target is cleared, so callers must
                    // handle it.
                    callback(null)
                }
            })
        } catch (ex: Exception) {
            ex.printStackTrace()
            callback(BitmapFactory.decodeResource(context.resources, R.drawable.place_details_start))
        }
    }
}
