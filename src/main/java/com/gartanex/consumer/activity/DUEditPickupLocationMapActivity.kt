/*
 * Lets the user drag a map to choose a new pickup or drop point for a booking, within an allowed
 * radius of the original pickup coordinates. onCreate copies intent extras into fields, and
 * onMapReady frames the camera on a circle around the pickup point, shades everything outside it
 * and reverse-geocodes the point into the address text. Camera moves keep currentLocationLatLng
 * current, and each idle re-geocodes unless the address came from search, then decides whether the
 * submit button is enabled. Search results overwrite the address and move the camera. Submitting
 * goes through the view model, whose LiveData observers finish with result 108 on success or show
 * an error.
 */
package com.gartanex.consumer.activity

import app.binding.ScreenBaseBinding

import android.Manifest
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer

import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.PolygonOptions
import com.gartanex.consumer.R
import com.gartanex.consumer.home.DUHomeLocationSearchActivity
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView
import com.gartanex.consumer.model.Address
import com.gartanex.consumer.model.DtsDefaultResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import com.gartanex.consumer.util.misc.ResultContract
import app.viewmodel2.DUEditPickupLocationViewModel
import repository.DuEditPickupLocationRepository
import geocoding.ReverseGeocodeTask
import com.jakewharton.rxbinding2.view.RxView
import logging.AppLogger

import java.util.ArrayList
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

/**
 * Acts as its own map-ready and camera listener, so map callbacks read and write the fields below
 * directly.
 */
class DUEditPickupLocationMapActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraIdleListener {
    /**
     * Registered in onCreate and launched from onSearchClick; results go to onSearchResult.
     */
    private lateinit var contract: ActivityResultLauncher<ResultContract.Input>
    /**
     * Set true by a search result so the next camera idle keeps the searched address instead of
     * reverse-geocoding; onCameraIdle clears it again, so only one idle is skipped.
     */
    private var addressFromResult = false
    private lateinit var binding: ScreenBaseBinding
    /**
     * Assigned only in onMapReady; onSearchResult checks isInitialized before moving the camera.
     */
    lateinit var mGoogleMap: GoogleMap
    /**
     * Starts as the pickup point in onMapReady, then follows the camera target and search results;
     * submitLocation sends these coordinates.
     */
    lateinit var currentLocationLatLng: LatLng
    /**
     * Stays 0.0 unless the matching extra is present; it is the centre of the allowed circle and
     * the reference point for distance checks.
     */
    private var pickupLatitude: Double = 0.toDouble()
    private var pickupLongitude: Double = 0.toDouble()
    /**
     * In metres: compared with Location.distanceTo and divided by 1000 for the km circle; 0 turns
     * off both the range check and the shaded polygon.
     */
    private var allowedRadius: Int = 0
    private var tripType: String = ""
    private var bookingId: String = ""
    private var bookingStatus: String = ""
    private var ctaSource: String = ""
    private var driverStatus: String = ""
    private var locationType: String = ""
    private var cancelTripFlowValue: String? = ""
    /**
     * Null when the extra is absent, which hides the search entry.
     */
    private var searchEnabled: Boolean? = null
    private var selectedAddress: String = ""
    private var preFilledAddress: String = ""
    /**
     * The first idle comes from the initial camera fit, so it never enables the submit button.
     */
    private var firstCameraIdle = true
    private val viewModel: DUEditPickupLocationViewModel =
        DUEditPickupLocationViewModel(DuEditPickupLocationRepository(DURestServiceNew.create()))
    /**
     * Label sent with the analytics event; reset on each map-driven idle and replaced by a search
     * result's journey when one is given.
     */
    private var journey: String = "locate on map"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each extra is read only if present, so fields keep their defaults otherwise; the !!
        // reads throw if a key is present but maps to null.
        if (intent.hasExtra("trip_type")) {
            tripType = intent.getStringExtra("trip_type")!!
        }
        if (intent.hasExtra("cancel_trip_flow_value")) {
            cancelTripFlowValue = intent.getStringExtra("cancel_trip_flow_value")
        }
        if (intent.hasExtra("pre_filled_address")) {
            preFilledAddress = intent.getStringExtra("pre_filled_address")!!
        }
        if (intent.hasExtra("search_enabled")) {
            searchEnabled = intent.getBooleanExtra("search_enabled", false)
        }
        if (intent.hasExtra("location_type")) {
            locationType = intent.getStringExtra("location_type")!!
        }
        if (intent.hasExtra("pickup_latitude")) {
            pickupLatitude = intent.getDoubleExtra("pickup_latitude", 12.9695432)
        }
        if (intent.hasExtra("pickup_longitude")) {
            pickupLongitude = intent.getDoubleExtra("pickup_longitude", 77.5909733)
        }
        if (intent.hasExtra("allowed_radius")) {
            allowedRadius = intent.getIntExtra("allowed_radius", 1000)
        }
        if (intent.hasExtra("booking_id")) {
            bookingId = intent.getStringExtra("booking_id")!!
        }
        if (intent.hasExtra("booking_status")) {
            bookingStatus = intent.getStringExtra("booking_status")!!
        }
        if (intent.hasExtra("cta_source")) {
            ctaSource = intent.getStringExtra("cta_source") ?: ""
        }
        if (intent.hasExtra("driver_status")) {
            driverStatus = intent.getStringExtra("driver_status") ?: ""
        }
        // Binding must exist before setupViews, which reads its views.
        binding =
            DataBindingUtil.setContentView<ScreenBaseBinding>(this, R.layout.activity_edit_pickup_location_map)
        setupViews()
        // Result launchers have to be registered before the activity reaches STARTED, so this
        // stays in onCreate.
        contract = registerForActivityResult(ResultContract(DUHomeLocationSearchActivity::class.java)) {
            res ->
            onSearchResult(this, res)
            Unit
        }
    }

    // Points of a circle of the given radius (km) around the center, used as the polygon hole
    private fun buildCircleHoles(center: LatLng, radius: Double): Iterable<LatLng> {
        // The km radius divided by 6371 gives an angle in radians, converted to degrees as the
        // latitude offset; a 1 km radius gives about 0.009 degrees.
        val radiusAngle = Math.toDegrees(radius / 6371)
        // Degrees of longitude shrink with cos(latitude), so the longitude offset is widened to
        // keep the ring round on the ground; at latitude 60 it doubles.
        val lngRadius = radiusAngle / Math.cos(Math.toRadians(center.latitude))
        val LATLNGARRAYPOINTS = 50
        val latLngs: MutableList<LatLng> = ArrayList(LATLNGARRAYPOINTS)
        // 50 points spaced 2π/50 apart, 7.2 degrees each; sine drives latitude and cosine
        // longitude, so point 0 lies due east of the centre.
        val angle = 2 * Math.PI / LATLNGARRAYPOINTS
        for (i in 0 until LATLNGARRAYPOINTS) {
            val theta = i * angle
            latLngs.add(
                LatLng(
                    center.latitude + Math.sin(theta) * radiusAngle,
                    center.longitude + Math.cos(theta) * lngRadius
                )
            )
        }
        Log.e("holes", "Create holes:: $latLngs")
        return latLngs
    }

    /**
     * A delta of 0.01 keeps the ring just inside ±90 latitude and ±180 longitude.
     */
    private fun buildWorldRing(): List<LatLng> = WorldRingPoints(0.01f)

    /**
     * Outer ring covers the world and the circle is cut out as a hole, so the fill shades only the
     * area outside the allowed radius; stroke width 0 draws no outline.
     */
    private fun buildPolygonOptions(center: LatLng, radius: Double): PolygonOptions {
        val polygon = PolygonOptions()
        polygon.fillColor(1426655258)
        polygon.addAll(buildWorldRing())
        polygon.addHole(buildCircleHoles(center, radius)).strokeWidth(0.0f)
        return polygon
    }

    /**
     * Nine points: down the western edge, along the south, up the east, back across the north,
     * with the last point repeating the first to close the ring; the points at latitude 0 and
     * longitude 0 split each side into two segments.
     */
    internal class WorldRingPoints(delta: Float) : ArrayList<LatLng>() {
        init {
            add(LatLng((90 - delta).toDouble(), (-180 + delta).toDouble()))
            add(LatLng(0.0, (-180 + delta).toDouble()))
            add(LatLng((-90 + delta).toDouble(), (-180 + delta).toDouble()))
            add(LatLng((-90 + delta).toDouble(), 0.0))
            add(
                LatLng(
                    (-90 + delta).toDouble(),
                    (180 - delta).toDouble()
                )
            )
            add(LatLng(0.0, (180 - delta).toDouble()))
            add(LatLng((90 - delta).toDouble(), (180 - delta).toDouble()))
            add(LatLng((90 - delta).toDouble(), 0.0))
            add(LatLng((90 - delta).toDouble(), (-180 + delta).toDouble()))
        }
    }

    /**
     * Called from the reverse-geocode callback to put the formatted address in the text field that
     * submitLocation later sends.
     */
    private fun setAddressText(
        addressHolder: DUEditPickupLocationMapActivity,
        address: Address
    ) {
        addressHolder.binding.priceText.setText(address.getFormattedAddress())
    }

    /**
     * Falls back to "Not Allowed" when the response or its message is null; the view's action
     * hides it again.
     */
    private fun showError(response: DtsDefaultResponse?) {
        binding.errorMessageView.setVisibility(View.VISIBLE)
        binding.errorMessageView.showError(
            response?.message ?: "Not Allowed"
        )
        binding.errorMessageView
            .setUpListener(object : ErrorSnackBarMessageView.ErrorActionListener {
                override fun onAction() {
                    binding.errorMessageView.setVisibility(View.GONE)
                }
            })
    }

    private fun setupViews() {
        binding.detailText.setText(tripType)
        if (locationType == "drop location") {
            binding.headerText.setText("Set your drop location")
        }
        // Starts disabled; only onCameraIdle enables it, once the target is inside the radius and
        // differs from the pickup.
        binding.retryButton.setEnabled(false)

        binding.closeIcon.setOnClickListener { closeActivity() }
        binding.tvSearch.setVisibility(if (searchEnabled ?: false) View.VISIBLE else View.GONE)
        binding.tvSearch.setOnClickListener { onSearchClick() }

        // throttleFirst drops taps arriving within 500 ms of a handled one, so a double tap
        // submits once.
        binding.retryButton!!.apply {
            RxView.clicks(this)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    submitLocation()
                }
        }
        // Observers and the map are set up last, after listeners and visibility are in place.
        observeResults()
        setupMap()
    }

    private fun closeActivity() {
        finish()
    }

    /**
     * Passes the current address text, trimmed, as the starting query along with location and trip
     * type.
     */
    private fun onSearchClick() {
        contract.launch(
            ResultContract.Input(
                binding.priceText.getText().toString().trim(),
                "trip_details",
                this.locationType,
                this.tripType
            )
        )
    }

    /**
     * Button is hidden and progress shown until one of the observers in observeResults restores
     * them.
     */
    private fun submitLocation() {
        binding.retryButton.setVisibility(View.INVISIBLE)
        binding.progressBar.setVisibility(View.VISIBLE)
        // Drop and pickup changes go to different view model calls with the same arguments:
        // address text, camera coordinates, booking id, app version code, platform and cancel-flow
        // value.
        val isDropLocation = locationType == "drop location"
        if (isDropLocation) {
            viewModel.changeDropLocation(
                binding.priceText.getText().toString(),
                currentLocationLatLng.latitude,
                currentLocationLatLng.longitude,
                bookingId,
                AppUtils(this).getAppVersionCode()
                    .toString(),
                "android",
                cancelTripFlowValue
            )
        } else {
            viewModel.fetchPickupLocation(
                binding.priceText.getText().toString(),
                currentLocationLatLng.latitude,
                currentLocationLatLng.longitude,
                bookingId, AppUtils(this).getAppVersionCode()
                    .toString(), "android", cancelTripFlowValue
            )
        }
    }

    /**
     * A null result or an empty address changes nothing; missing coordinates become 0.0.
     */
    private fun onSearchResult(addressHolder: DUEditPickupLocationMapActivity, result: ResultContract.Result?) {
        if (result != null) {
            selectedAddress = result.selectedAddress ?: ""
            if (selectedAddress.length > 0) {
                result.journey.let {
                    if (it!= null) addressHolder.journey = it
                }
                binding.priceText.setText(selectedAddress)
                // Set before moving the camera so the idle that move triggers keeps this address.
                addressFromResult = true
                currentLocationLatLng = LatLng(
                    result.latitude ?: 0.0,
                    result.longitude ?: 0.0
                )
                // Before the map is ready the camera isn't moved; onMapReady then resets
                // currentLocationLatLng to the pickup point but skips the geocode because the flag
                // is still set.
                if (::mGoogleMap.isInitialized) {
                    mGoogleMap.moveCamera(
                        CameraUpdateFactory.newLatLngZoom(
                            currentLocationLatLng,
                            16.0f
                        )
                    )
                }
            }
        }
    }

    private fun setupMap() {
        // The cast throws if R.id.map isn't a SupportMapFragment; getMapAsync later calls
        // onMapReady.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
        mapFragment.getMapAsync(this)
    }

    /**
     * Both observers follow one pattern and differ only in the "pickup" or "drop" analytics label;
     * the button and progress bar are restored on success and on error alike.
     */
    private fun observeResults() {
        viewModel.fetchResultLive.observe(this,
            Observer { response ->

                Log.e("Status",
                    "Status Pickup:: " + response.status
                )
                if (response.status == "success") {
                    DtsAnalyticsEvent.fireUserLocationModifiedEvent(
                        bookingId,
                        bookingStatus,
                        tripType,
                        "pickup",
                        driverStatus,
                        ctaSource,
                        journey
                    )
                    val intent = Intent()
                    intent.putExtra("intent_result_message", response)
                    // The response travels back to the launching screen under the extra key and
                    // result code 108.
                    setResult(108, intent)
                    finish()
                } else {
                    showError(response)
                }
                binding.retryButton.setVisibility(View.VISIBLE)
                binding.progressBar.setVisibility(View.GONE)
            })
        viewModel.changeDropResultLive.observe(this,
            Observer { response ->

                if (response.status == "success") {
                    DtsAnalyticsEvent.fireUserLocationModifiedEvent(
                        bookingId,
                        bookingStatus,
                        tripType,
                        "drop",
                        driverStatus,
                        ctaSource,
                        journey
                    )
                    val intent = Intent()
                    intent.putExtra("intent_result_message", response)
                    setResult(108, intent)
                    finish()
                } else {
                    showError(response)
                }
                binding.retryButton.setVisibility(View.VISIBLE)
                binding.progressBar.setVisibility(View.GONE)
            })
    }

    /**
     * Kept so a newer reverse-geocode request can cancel the one still in flight.
     */
    private var lastGeocodeTask: ReverseGeocodeTask? = null

    /**
     * A null location is ignored. Each call cancels the previous geocoding task if still running
     * and starts a new one whose result replaces the address text.
     */
    fun reverseGeocode(latLng: LatLng?) {
        if (latLng != null) {
            val geocodeTask: ReverseGeocodeTask = ReverseGeocodeTask({ address ->
                    setAddressText(this, address)
            })
            // Only a RUNNING task is cancelled; one still pending keeps its slot and can still
            // write its address.
            if (lastGeocodeTask?.getStatus() === AsyncTask.Status.RUNNING) {
                lastGeocodeTask?.cancel(true)
            }
            lastGeocodeTask = geocodeTask
            try {
                // The thread pool executor lets tasks run in parallel instead of queueing
                // serially; if the pool rejects the task, the trace is printed and the address
                // text stays as it was.
                geocodeTask.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR,
                    latLng
                )
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Runs after every camera stop: refreshes the address, then enables or disables submit by
     * distance from the pickup point.
     */
    override fun onCameraIdle() {
        if (!addressFromResult) {
            journey = "locate on map"
            reverseGeocode(currentLocationLatLng)
        }
        addressFromResult = false
        val locationA = Location("locationA")
        locationA.latitude = pickupLatitude
        locationA.longitude = pickupLongitude
        val locationB = Location("locationA")
        locationB.latitude = currentLocationLatLng.latitude
        locationB.longitude = currentLocationLatLng.longitude
        // distanceTo returns metres between the pickup point and the camera target.
        val distance = locationA.distanceTo(locationB)
        var distanceStr = distance.toString()
        // Cuts the float's text at the decimal point, so 1234.56 becomes "1234" and then 1234.0
        // for the comparison.
        distanceStr = distanceStr.substring(0, distanceStr.indexOf('.'))
        Log.e("TAG", "Total Distance covered:: " + distanceStr.toDouble())
        // With allowedRadius 1500, a distance of 1234 stays in range while 1600 shows the message
        // and disables submit; a radius of 0 skips this check.
        if (allowedRadius > 0 && distanceStr.toDouble() > allowedRadius) {
            binding.messageText.setVisibility(View.VISIBLE)
            binding.retryButton.setEnabled(false)
            binding.retryButton.setBackground(
                ContextCompat.getDrawable(
                    this,
                    R.drawable.btn_yellow_disable_rounded_corner
                )
            )
        } else {
            val pickupLatLng = LatLng(pickupLatitude, pickupLongitude)
            // LatLng equality is exact, so submit stays disabled only while the target is
            // precisely the original pickup point.
            if (pickupLatLng == currentLocationLatLng) {
                binding.retryButton.setEnabled(false)
                binding.retryButton.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_yellow_disable_rounded_corner
                    )
                )
            } else if (!firstCameraIdle) {
                binding.retryButton.setEnabled(true)
                binding.retryButton.setBackground(
                    ContextCompat.getDrawable(
                        this,
                        R.drawable.btn_yellow_enable_rounded_corner
                    )
                )
            }
            binding.messageText.setVisibility(View.INVISIBLE)
        }
        firstCameraIdle = false
    }

    /**
     * Tracks the target on every move so the idle handler and submitLocation read the latest
     * point.
     */
    override fun onCameraMove() {
        currentLocationLatLng = mGoogleMap.getCameraPosition().target
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.mGoogleMap = googleMap
        try {
            // Customise the styling of the base map using a JSON object defined
            // in a raw resource file.
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.customise_google_map_theme_json
                )
            )
            if (success) {
                AppLogger.info("Map theme loaded successfully")
            }
        } catch (e: java.lang.Exception) {
            AppLogger.error("Error while loading the map theme $e")
        }
        // Zoom is limited to 14–16 only when fine location permission is granted; without it zoom
        // is unrestricted.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.setMyLocationEnabled(true)
            googleMap.getUiSettings().setCompassEnabled(false)
            googleMap.getUiSettings().setMyLocationButtonEnabled(false)
            googleMap.setMinZoomPreference(14.0f)
            googleMap.setMaxZoomPreference(16.0f)
        }
        googleMap.getUiSettings().setAllGesturesEnabled(true)
        googleMap.setTrafficEnabled(false)

        //Disabling the display of 3D buildings on a Google Map
        googleMap.setBuildingsEnabled(false)
        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnCameraIdleListener(this)
        // Initial target is the pickup point, so distance is 0 and the first idle cannot enable
        // submit.
        currentLocationLatLng = LatLng(pickupLatitude, pickupLongitude)
        // Skips geocoding if a search result already filled the address.
        if (!addressFromResult) {
            reverseGeocode(LatLng(pickupLatitude, pickupLongitude))
        }
        // Metres to km, for example 1000 becomes 1.0; with a radius of 0 all 50 circle points
        // equal the centre and the bounds shrink to that point.
        val radiusKm = allowedRadius / 1000.0
        val boundsCircle = buildCircleHoles(LatLng(pickupLatitude, pickupLongitude), radiusKm)
        val builder = LatLngBounds.Builder()
        // Bounds built from the circle points make the camera frame the whole allowed area.
        for (latLng in boundsCircle) {
            builder.include(LatLng(latLng.latitude, latLng.longitude))
        }
        val bounds = builder.build()
        // offset from edges of the map in pixels
        val padding = com.gartanex.consumer.util.misc.AppUtils.pxToDp(56, this)
        val cameraUpdateBounds = CameraUpdateFactory.newLatLngBounds(bounds, padding)
        googleMap.moveCamera(cameraUpdateBounds)
        googleMap.animateCamera(cameraUpdateBounds)
        // The shaded polygon is added only when a radius is set.
        if (allowedRadius > 0) {
            googleMap.addPolygon(buildPolygonOptions(LatLng(pickupLatitude, pickupLongitude), radiusKm))
        }
    }
}
