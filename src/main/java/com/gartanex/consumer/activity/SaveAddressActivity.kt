/*
 * Lets the user pick a point on a map, shows that point's resolved address in a text field, and
 * takes an address name. A starting point can come from intent extras or from the view model's
 * move to the current location. After that, the search dialog and camera drags choose the point.
 * The view model holds the selected point. Search results and camera moves write it with
 * setLatLng, and fetchAddress reads it to fill nameEdit. The googleMap field stays null until
 * onMapReady runs, so code that uses the map must wait for that callback.
 */
package com.gartanex.consumer.activity

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.location.Location
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextUtils
import android.view.View
import android.view.WindowManager
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders
import com.google.android.gms.location.LocationListener
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.gartanex.consumer.R
import com.gartanex.consumer.model.AddressInfo
import com.gartanex.consumer.util.misc.AppUtils
import app.binding.InputFormBinding2
import app.dialog.AddressSearchDialog
import logging.AppLogger
import app.viewmodel2.SaveAddressViewModel

class SaveAddressActivity : AppCompatActivity(), OnMapReadyCallback, LocationListener, GoogleMap.OnMapClickListener,
    GoogleMap.OnCameraChangeListener, GoogleMap.OnCameraMoveListener, GoogleMap.OnCameraIdleListener,
    AddressSearchDialog.AddressSelectListener {
    private lateinit var mBinding: InputFormBinding2

    private var googleMap: GoogleMap? = null
    lateinit var toolbar: Toolbar
    lateinit var viewModel: SaveAddressViewModel

    /**
     * Start point for the search dialog. It stays 0.0 until onMapReady sets it, and only
     * onMapReady updates it.
     */
    private var selectedLatitude: Double = 0.0

    private var selectedLongitude: Double = 0.0

    private var latitudeText: String = ""

    private var longitudeText: String = ""

    private var addressText: String = ""

    private var addressTypeText: String = ""

    /**
     * Stays -1 when no addressId extra is passed.
     */
    private var addressId: Int = -1

    private fun init() {
        toolbar = mBinding.footerLayout.toolbar
        mBinding.footerLayout.leftIcon.visibility = View.VISIBLE
        mBinding.footerLayout.leftIcon.setOnClickListener {
            onBackPressed()
        }
        mBinding.footerLayout.rightIcon.visibility = View.GONE
        mBinding.footerLayout.titleText.visibility = View.VISIBLE
        mBinding.footerLayout.titleText.text = "Save Address"
        setSupportActionBar(toolbar)

        // nameEdit holds the resolved address text, not a person's name.
        if (intent.hasExtra("address")) {
            addressText = intent.getStringExtra("address")!!
            mBinding.nameEdit.setText(addressText)
        }

        // The menu icon shows only when an address type is passed in. The type prefills emailEdit,
        // which holds the address name.
        if (intent.hasExtra("addressType")) {
            addressTypeText = intent.getStringExtra("addressType")!!
            mBinding.emailEdit.setText(addressTypeText)
            mBinding.footerLayout.menuIcon.visibility = View.VISIBLE
        } else {
            mBinding.footerLayout.menuIcon.visibility = View.GONE

        }

        if (intent.hasExtra("addressId")) {
            addressId = intent.getIntExtra("addressId", -1)
        }

        // The layout must contain a map fragment with id map, or the !! throws. getMapAsync later
        // calls onMapReady on this activity.
        val mapFragment = supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)

        mBinding.secondaryButton.setOnClickListener {
            // googleMap is null until onMapReady runs, so a tap before the map is ready does nothing.
            googleMap?.let { viewModel.moveToCurrentLocation(this, it, this) }
        }
        // The dialog opens centred on the last stored coordinates. Its result comes back through
        // onAddressResolved.
        mBinding.nameEdit.setOnClickListener {
            AddressSearchDialog(this, this, true, selectedLatitude, selectedLongitude).showDialog()
        }

        // The address name in emailEdit is required. With a name present, the button is hidden and
        // the progress bar shown in its place.
        mBinding.primaryButton.setOnClickListener {
            if (TextUtils.isEmpty(mBinding.emailEdit.text.toString())) {
                AppUtils.showSnackBar(this, "Please enter your address name", Toast.LENGTH_LONG)
                return@setOnClickListener
            }
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.primaryButton.visibility = View.GONE
        }

        mBinding.footerLayout.menuIcon.setOnClickListener {}
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = InputFormBinding2.inflate(layoutInflater)
        setContentView(mBinding.root)
        // The view model is scoped to this activity, so the selected point survives configuration
        // changes.
        viewModel = ViewModelProviders.of(this).get(SaveAddressViewModel::class.java)
        init()
    }

    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap

        // A missing style resource throws NotFoundException. It is caught, so the map still works
        // with its default look. A false return only skips the log line.
        try {
            val success: Boolean =
                googleMap.setMapStyle(
                    MapStyleOptions.loadRawResourceStyle(
                        this,
                        R.raw.silver_map_style
                    )
                )
            if (success) {
                AppLogger.info("Map theme loaded succesfully")
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.error("Error while loading the map theme $e")
        }
        // The camera move and idle listeners are registered whether or not fine location is
        // granted, so dragging the map always updates the stored position and the address.
        googleMap.setOnCameraMoveListener(this)
        googleMap.setOnCameraIdleListener(this)
        // Only with fine location granted does the map get these settings: the my-location layer
        // and button off, all gestures on.
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            googleMap.isMyLocationEnabled = false
            googleMap.uiSettings.isMyLocationButtonEnabled = false
            googleMap.uiSettings.setAllGesturesEnabled(true)
        }

        if (intent.hasExtra("latitude")) {
            latitudeText = intent.getStringExtra("latitude")!!
        }
        // The longitude extra needs a numeric latitude extra as well. For example, "12.5" and
        // "77.1" give LatLng(12.5, 77.1), shown at zoom 16 with its address looked up.
        if (intent.hasExtra("longitude")) {
            longitudeText = intent.getStringExtra("longitude")!!
            viewModel.setLatLng(LatLng(latitudeText.toDouble(), longitudeText.toDouble()))
            viewModel.fetchAddress(viewModel.getSelectedLocation(), mBinding.nameEdit)
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getSelectedLocation()!!, 16f))
            selectedLatitude = viewModel.getSelectedLocation()!!.latitude
            selectedLongitude = viewModel.getSelectedLocation()!!.longitude
        } else {
            // The current location is requested first. The camera and coordinates change here only
            // if a selected location exists once that call returns.
            viewModel.moveToCurrentLocation(this, googleMap, this)
            if (viewModel.getSelectedLocation() != null) {
                viewModel.fetchAddress(viewModel.getSelectedLocation(), mBinding.nameEdit)
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(viewModel.getSelectedLocation()!!, 16f))
                selectedLatitude = viewModel.getSelectedLocation()!!.latitude
                selectedLongitude = viewModel.getSelectedLocation()!!.longitude
            }
        }
    }

    override fun onLocationChanged(location: Location) {
    }

    override fun onMapClick(latlng: LatLng) {}

    /**
     * Keyboard hiding is wrapped in a try so a failure there cannot block applying the selection.
     * selectedLatitude and selectedLongitude are not updated here.
     */
    override fun onAddressResolved(addressInfo: AddressInfo) {
        try {
            window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        mBinding.nameEdit.setText(Editable.Factory.getInstance().newEditable(addressInfo.formattedAddress))
        val latLng = addressInfo.latLng
        viewModel.setLatLng(latLng)
        // Move the camera shortly after the selection has been applied
        Handler().postDelayed({ moveCameraToSelected() }, 100)
    }

    /**
     * Needs onMapReady to have run and a stored selected location, or the !! throws.
     */
    private fun moveCameraToSelected() {
        googleMap!!.animateCamera(
            CameraUpdateFactory.newLatLngZoom(viewModel.getSelectedLocation()!!, 16f)
        )
    }

    /**
     * Gives the location button the map-control background and stores the camera target as the
     * selected point.
     */
    override fun onCameraChange(position: CameraPosition) {
        mBinding.secondaryButton.setBackgroundResource(R.drawable.bck_map_control)
        viewModel.setLatLng(LatLng(position.target.latitude, position.target.longitude))
    }

    /**
     * Each camera movement frame stores the current centre in the view model without looking up an
     * address.
     */
    override fun onCameraMove() {
        val latLng = googleMap!!.cameraPosition.target
        viewModel.setLatLng(latLng)
    }

    /**
     * The address is looked up once the camera stops, so a drag triggers one fetch rather than one
     * per frame.
     */
    override fun onCameraIdle() {
        viewModel.fetchAddress(viewModel.getSelectedLocation(), mBinding.nameEdit)
    }
}
