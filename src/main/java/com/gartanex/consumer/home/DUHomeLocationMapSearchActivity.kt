/*
 * Lets the user pick a location by panning a map and then confirm it. onMapReady configures the
 * map, centres it on the app's stored current location and registers this activity for camera
 * events. Each camera move records the centre in currentLocationLatLng, and each idle event
 * reverse-geocodes that point into titleText. The confirm button asks DUSuggestedLocationViewModel
 * for the nearest driver. The observed response then either shows a non-serviceable message,
 * returns a result Intent, or stores the location in AppController and opens
 * LaunchBaseDrawerActivity, depending on the source extra read in onCreate.
 */
package com.gartanex.consumer.home

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.AsyncTask
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import app.repository.LocationApiService
import app.binding.LoadingErrorBinding
import logging.AppLogger
import geocoding.ReverseGeocodeTask
import app.viewmodel.DUSuggestedLocationViewModel
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.AppPreferences
import java.util.concurrent.RejectedExecutionException

class DUHomeLocationMapSearchActivity : AppCompatActivity(), OnMapReadyCallback, GoogleMap.OnCameraMoveListener,
    GoogleMap.OnCameraIdleListener {
    private lateinit var binding: LoadingErrorBinding
    lateinit var mGoogleMap: GoogleMap
    /**
     * The observer reads this when the response arrives, not when the button was pressed, so the
     * result carries wherever the camera is at that moment.
     */
    lateinit var currentLocationLatLng: LatLng
    private var fromHireDriverVariant = false
    /**
     * Stays empty unless the launching Intent has a "Source" extra; it is compared against
     * "car_care_summary" and "drivers" to pick the exit path.
     */
    private var source = ""
    /**
     * Built during field initialisation, before onCreate, so each activity instance has its own
     * view model.
     */
    private val nearestDriverPresenter = DUSuggestedLocationViewModel(
        LocationApiService(
            DURestServiceNew.getRestClient(),
        ),
    )

    private fun setupViews() {
        binding.iconImage.setOnClickListener { finish() }
        binding.subtitleText.setOnClickListener { finish() }
        // The button starts disabled with the disabled tint; the map-loaded callback in onMapReady
        // switches both.
        binding.retryButton.background.setTintList(
            ContextCompat.getColorStateList(
                this@DUHomeLocationMapSearchActivity,
                R.color.retry_disabled_color_variant2,
            ),
        )
        binding.retryButton.isEnabled = false
        binding.retryButton.setOnClickListener {
            // The observer restores this visible/progress state after every response.
            binding.retryButton.visibility = View.GONE
            binding.progressBar.visibility = View.VISIBLE
            // Reads currentLocationLatLng, which onMapReady seeds from the camera and
            // onCameraMove keeps current; the button is enabled from the map-loaded callback.
            nearestDriverPresenter.fetchNearestDriver(currentLocationLatLng.latitude, currentLocationLatLng.longitude)
        }
        binding.snackBarMessage.setUpListener(object : ErrorSnackBarMessageView.ErrorActionListener {
            override fun onAction() {
                binding.snackBarMessage.visibility = View.GONE
            }
        })
        setupMap()
        // Observing with this activity as lifecycle owner delivers responses only while it is
        // started.
        observeNearestDriver()
    }

    private fun setupMap() {
        val fm = supportFragmentManager
        (fm.findFragmentById(R.id.fragmentMap) as SupportMapFragment).getMapAsync(this)
    }

    private fun observeNearestDriver() {
        nearestDriverPresenter.nearestDriver.observe(this) {
            // The as cast throws if the content is not a NearestDriverResponse.
            val nearestDriverResponse = it.getContent() as NearestDriverResponse
            // A null hasService counts as serviceable; only an explicit false shows the message
            // and keeps the activity open.
            if (nearestDriverResponse.hasService != null && nearestDriverResponse.hasService == false) {
                binding.snackBarMessage.visibility = View.VISIBLE
                binding.snackBarMessage.showMessage(
                    "Non-Serviceable Area",
                    getString(R.string.choose_another_location),
                )
            } else if (source == "car_care_summary") {
                // For car care the coordinates and the geocoded title go back to the caller, and
                // AppController is left unchanged.
                val returnIntent = Intent()
                returnIntent.putExtra("latitude", currentLocationLatLng.latitude)
                returnIntent.putExtra("longitude", currentLocationLatLng.longitude)
                returnIntent.putExtra("address", binding.titleText.text.toString())
                setResult(Activity.RESULT_OK, returnIntent)
                finish()
            } else {
                // The same point becomes the selected, current and last-searched location, so
                // later screens all start from the user's pick.
                AppController.getAppControllerOrInit().setSelectedLatLng(currentLocationLatLng)
                AppController.getAppControllerOrInit().setCurrentAppLatLng(currentLocationLatLng)
                AppController.getAppControllerOrInit().setLastSearchedLatLng(currentLocationLatLng)
                AppController.getAppControllerOrInit().setSelectedAddress(binding.titleText.text.toString())
                AppController.getAppControllerOrInit().setLocationChosen(true)

                if (fromHireDriverVariant) {
                    val appPreferences = AppPreferences(this)
                    appPreferences.updateTriggerPostHogVariant(true)
                }
                // "drivers" only returns RESULT_OK with the source; any other source opens the
                // drawer activity, and both paths then finish.
                if (source != "drivers") {
                    val intent = Intent(this@DUHomeLocationMapSearchActivity, LaunchBaseDrawerActivity::class.java)
                    intent.putExtra("Source", source)
                    startActivity(intent)
                } else {
                    val returnIntent = Intent()
                    returnIntent.putExtra("Source", source)
                    setResult(Activity.RESULT_OK, returnIntent)
                }
                finish()
            }
            // This runs on every branch, but it only matters in the non-serviceable case, where
            // the activity stays on screen.
            binding.retryButton.visibility = View.VISIBLE
            binding.progressBar.visibility = View.GONE
        }
    }

    /**
     * Holds the latest lookup so that reverseGeocode can cancel it.
     */
    private var geocodeTask: ReverseGeocodeTask? = null

    fun reverseGeocode(latlng: LatLng?) {
        // A null point is ignored, for example when AppController has no stored location at
        // map-ready time.
        if (latlng != null) {
            // The previous lookup is cancelled if still running, so it cannot write titleText
            // after a newer one.
            if (geocodeTask?.status == AsyncTask.Status.RUNNING) {
                geocodeTask?.cancel(true)
            }
            val task = ReverseGeocodeTask { geocode ->
                binding.titleText.text = geocode.formattedAddress
            }
            geocodeTask = task
            try {
                // The thread-pool executor lets lookups run in parallel instead of queueing. If a
                // submission is rejected, the stack trace is printed and that position gets no
                // address.
                task.executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latlng)
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
            }
        }
    }

    public override fun onCameraIdle() {
        // currentLocationLatLng is seeded in onMapReady, so it is set before the first idle
        // event.
        reverseGeocode(currentLocationLatLng)
    }

    override fun onCameraMove() {
        // This fires repeatedly during a pan and only records the centre; geocoding waits for
        // onCameraIdle.
        currentLocationLatLng = mGoogleMap.cameraPosition.target
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.hasExtra("Source")) {
            // The !! throws if the extra exists but is not a non-null string.
            source = intent.getStringExtra("Source")!!
        }
        fromHireDriverVariant = intent.getBooleanExtra("from_HireDriver_Variant1", false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<LoadingErrorBinding>(this, R.layout.activity_loading_error)
        setupViews()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        try {
            // setMapStyle returns false when the style cannot be applied; only a missing resource
            // reaches the catch.
            val styleApplied = googleMap.setMapStyle(MapStyleOptions.loadRawResourceStyle(this, R.raw.map_style))
            if (styleApplied) {
                AppLogger.log("Map theme loaded succesfully")
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.logError("Error while loading the map theme %s" + e)
        }
        // These three settings are applied only when fine-location permission is granted;
        // otherwise the map defaults stay.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION,
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mGoogleMap.isMyLocationEnabled = false
            mGoogleMap.uiSettings.isCompassEnabled = false
            mGoogleMap.uiSettings.isMyLocationButtonEnabled = false
        }
        mGoogleMap.uiSettings.setAllGesturesEnabled(true)
        mGoogleMap.isTrafficEnabled = false
        mGoogleMap.isBuildingsEnabled = false
        mGoogleMap.setOnCameraMoveListener(this)
        mGoogleMap.setOnCameraIdleListener(this)
        // This is the initial camera target, before any animation; the animation below then fires
        // move events that overwrite it.
        currentLocationLatLng = mGoogleMap.cameraPosition.target

        val currentLocation =
            AppController.getAppControllerOrInit().currentAppLatLng

        if (currentLocation != null) {
            // Zoom level 16 centres closely on the stored location.
            val latLng = CameraUpdateFactory.newLatLngZoom(currentLocation, 16f)
            if (latLng != null) mGoogleMap.animateCamera(latLng)
        }
        // Geocoding the stored location right away fills titleText without waiting for the first
        // idle event.
        reverseGeocode(AppController.getAppControllerOrInit().currentAppLatLng)

        // The confirm button only becomes usable once the map has finished loading
        mGoogleMap.setOnMapLoadedCallback {
            binding.retryButton.isEnabled = true
            binding.retryButton.background.setTintList(
                ContextCompat.getColorStateList(
                    this@DUHomeLocationMapSearchActivity,
                    R.color.retry_enabled_button_color_variant2,
                ),
            )
        }
    }
}
