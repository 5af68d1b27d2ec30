/*
 * Lets the user pick a point on a Google map and hands it back, with an address, to the calling
 * activity as its result. onCreate inflates the layout, requests the map asynchronously and binds
 * three throttled button clicks. onMapReady styles the map and centres it on the GPS position, or
 * on a fallback position. selectedLatLng is the shared state: the camera callbacks keep it equal
 * to the map centre, and each time the camera goes idle that point is reverse geocoded into the
 * input field. The confirm button returns selectedLatLng and the field's text, then finishes.
 */
package com.gartanex.consumer.activity

import app.binding.BaseScreenBinding
import logging.AppLogger
import com.jakewharton.rxbinding2.view.RxView
import geocoding.ReverseGeocodeTask
import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.os.AsyncTask
import android.os.Bundle
import android.util.Log
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraChangeListener
import com.google.android.gms.maps.GoogleMap.OnMapClickListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.Address
import com.gartanex.consumer.util.GPSTracker
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.TimeUnit

class DUCarServiceChooseOnMapActivity : AppCompatActivity(), OnMapReadyCallback,
  LocationListener, OnMapClickListener, OnCameraChangeListener,
  GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener {

  private var map: GoogleMap? = null
  private var selectedLatLng: LatLng? = null
  private lateinit var binding: BaseScreenBinding
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    binding = DataBindingUtil.setContentView(this, R.layout.base_screen)
    init()
    bindClickListeners()
  }

  /**
   * Holds the most recent lookup so that the next call to updateAddress can cancel it.
   */
  private var lastGeocodeTask: ReverseGeocodeTask? = null

  /**
   * Does nothing for a null point; otherwise starts a background reverse geocode whose callback
   * writes the formatted address into the given field.
   */
  private fun updateAddress(latLng: LatLng?, et_address_name: EditText) {
    if (latLng != null) {
      val reverseGeocodeTask = ReverseGeocodeTask { address ->
        setAddressText(et_address_name, address)
      }
      // The previous lookup is cancelled if still running, so it cannot set the text after a
      // newer one.
      if (lastGeocodeTask?.status == AsyncTask.Status.RUNNING) lastGeocodeTask?.cancel(true)
      lastGeocodeTask = reverseGeocodeTask
      try {
        reverseGeocodeTask
          .executeOnExecutor(AsyncTask.THREAD_POOL_EXECUTOR, latLng)
      } catch (e: RejectedExecutionException) {
        e.printStackTrace()
      }
    }
  }

  private fun setAddressText(text: EditText, address: Address) {
    text.setText(address.formattedAddress)
  }

  override fun onLocationChanged(location: Location) {}

  override fun onMapClick(latlng: LatLng) {
  }

  private fun setSelectedLocation(selectedLocation: LatLng) {
    Log.e("LatLng", "Latitude::: $selectedLocation")
    selectedLatLng = selectedLocation
  }

  @SuppressLint("CheckResult")
  private fun bindClickListeners() {
    // throttleFirst passes the first click and drops any further clicks within the next 500 ms, so
    // a double tap acts once.
    RxView.clicks(binding.iconImage)
      .throttleFirst(
        500,
        TimeUnit.MILLISECONDS
      )
      .subscribe({ closeScreen(it) })
    // The cancel button re-centres the map on the current location and looks up its address again.
    RxView.clicks(binding.cancelButton)
      .throttleFirst(
        500,
        TimeUnit.MILLISECONDS
      )
      .subscribe({ setupCurrentLocation(it) })
    RxView.clicks(binding.confirmButton)
      .throttleFirst(
        500,
        TimeUnit.MILLISECONDS
      )
      .subscribe({
        returnSelectedLocation(it)
      })
  }

  private fun closeScreen(o: Any) {
    finish()
  }

  private fun setupCurrentLocation(o: Any) {
    showCurrentLocation(map!!, this)
  }

  /**
   * The "address" extra is the field's current text, so it holds the geocoded address or whatever
   * the user typed over it.
   */
  private fun returnSelectedLocation(o: Any) {
    val intent = Intent()
    intent.putExtra("location", selectedLatLng)
    intent.putExtra("address", binding.inputField.text.toString())
    setResult(Activity.RESULT_OK, intent)
    finish()

  }

  /**
   * Sets selectedLatLng before the animation starts, so the value is already there when the camera
   * callbacks fire.
   */
  private fun moveCameraTo(
    latLng: LatLng,
    mMap: GoogleMap,
    onCameraChangeListener: OnCameraChangeListener
  ) {
    LatLng(latLng.latitude, latLng.longitude)
    selectedLatLng = LatLng(latLng.latitude, latLng.longitude)
    mMap.animateCamera(
      CameraUpdateFactory.newLatLngZoom(
        LatLng(latLng.latitude, latLng.longitude),
        16f
      )
    )
    selectedLatLng =
      LatLng(latLng.latitude, latLng.longitude)
    mMap.setOnCameraChangeListener(onCameraChangeListener)
  }

  // Falls back to the last known location, or a fixed default position
  private fun moveCameraToDefault(
    mMap: GoogleMap,
    onCameraChangeListener: OnCameraChangeListener
  ) {
    // Uses the app-wide last location when one exists, and otherwise a fixed latitude and
    // longitude.
    val lastLocation = AppController.getAppControllerOrInit().lastLocation
    moveCameraTo(
      if (lastLocation != null) LatLng(
        lastLocation.latitude,
        lastLocation.longitude
      ) else LatLng(12.9695432, 77.5909733), mMap, onCameraChangeListener
    )
  }

  private fun init() {
    val mapFragment = supportFragmentManager
      .findFragmentById(R.id.map) as SupportMapFragment
    mapFragment.getMapAsync(this)
  }

  @SuppressLint("TimberArgCount")
  override fun onMapReady(googleMap: GoogleMap) {
    map = googleMap
    try {
      val success = map!!.setMapStyle(
        MapStyleOptions.loadRawResourceStyle(
          this,
          R.raw.map_style
        )
      )
      if (success) {
        AppLogger.info("Map theme loaded succesfully")
      }
    } catch (e: Resources.NotFoundException) {
      AppLogger.error("Error while loading the map theme %s$e")
    }

    if (ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
      ) == PackageManager.PERMISSION_GRANTED
    ) {
      map!!.isMyLocationEnabled = false
      map!!.uiSettings.isMyLocationButtonEnabled = false
      map!!.uiSettings.setAllGesturesEnabled(true)
      map!!.setOnCameraMoveListener(this)
      map!!.setOnCameraIdleListener(this)
    }
    showCurrentLocation(map!!, this)
    // showCurrentLocation sets selectedLatLng on both of its branches, so the non-null assertion
    // here holds and the camera jumps straight to that point at zoom 16.
    map!!.moveCamera(CameraUpdateFactory.newLatLngZoom(selectedLatLng!!, 16f))
  }

  /**
   * Takes the GPS fix when GPSTracker can provide one, and otherwise the default from
   * moveCameraToDefault; either way selectedLatLng is set before the reverse geocode at the end.
   */
  fun showCurrentLocation(mMap: GoogleMap, onCameraChangeListener: OnCameraChangeListener) {
    val gps = GPSTracker(this)
    if (gps.canGetLocation()) {
      selectedLatLng =
        LatLng(gps.latitude, gps.longitude)
      mMap.animateCamera(
        CameraUpdateFactory.newLatLngZoom(
          LatLng(gps.latitude, gps.longitude),
          16f
        )
      )
      mMap.setOnCameraChangeListener(onCameraChangeListener)
      setSelectedLocation(LatLng(gps.latitude, gps.longitude))
    } else {
      moveCameraToDefault(mMap, onCameraChangeListener)
    }
    updateAddress(selectedLatLng, binding.inputField)
  }

  /**
   * Besides tracking the camera target, swaps the cancel button's background to the map_marker
   * drawable each time the camera changes.
   */
  override fun onCameraChange(position: CameraPosition) {
    binding.cancelButton.setBackgroundResource(R.drawable.map_marker)
    selectedLatLng = LatLng(
      position.target.latitude,
      position.target.longitude
    )
  }

  override fun onCameraIdle() {
    updateAddress(selectedLatLng, binding.inputField)
  }

  /**
   * Keeps selectedLatLng on the map centre while the user drags, so onCameraIdle geocodes the
   * point where the camera came to rest.
   */
  override fun onCameraMove() {
    selectedLatLng = map!!.cameraPosition.target
  }

}
