/*
 * Shows nearby places of the kind named by the "type" intent extra, both as map markers and as a
 * draggable list card. onCreate inflates the binding and builds the view model. It then calls
 * init, which requests the map asynchronously and, when a current location and a type are both
 * present, starts the search and installs the drag handler. Results come back through placesState
 * into handleViewState, which hides the content layout, fits the map, stores the places and fills
 * the list. Marker taps match places through placeMarkerIds, and choosing a place opens it in the
 * Google Maps app.
 */
package com.gartanex.consumer.nearByPlaces

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MotionEvent
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.misc.AppUtils
import app.binding.LoadingScreenBinding
import logging.AppLogger
import model.Place
import model.PlacesResult
import viewmodel.PlacesCallback
import viewmodel.PlacesViewModel

class NearByPlacesActivity : AppCompatActivity(), OnMapReadyCallback {

    /**
     * Assigned only in onMapReady. fitMapToPlaces checks isInitialized, so results that arrive
     * before the map is ready draw no markers.
     */
    private lateinit var googleMap: GoogleMap
    lateinit var mViewModel: PlacesViewModel
    private lateinit var mViewBinding: LoadingScreenBinding
    /**
     * Last non-empty successful result. onMarkerClick reads it to match a tapped marker back to
     * its places.
     */
    private var places: List<Place> = listOf<Place>()
    /**
     * Maps a place id to the id of its marker. It is filled asynchronously as details load, and
     * only for places that got a marker. Null ids are stored as empty strings.
     */
    private var placeMarkerIds: HashMap<String, String> = HashMap()

    private fun loadMapFragment() {
        // If the fragment is missing, the cast yields null, getMapAsync is never called and
        // onMapReady never runs.
        val mapFragment = supportFragmentManager
            .findFragmentById(R.id.mapFragment) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    /**
     * Collapses the guideline to 0 and moves the card at once, with zero duration, so that it sits
     * 100 px above the finger. For example, a rawY of 900 gives translationY 800.
     */
    private fun moveSheet(y: Float) {
        val params = mViewBinding.guideline.layoutParams as ConstraintLayout.LayoutParams
        params.guidePercent = 0F
        mViewBinding.guideline.layoutParams = params
        mViewBinding.headerBinding.rootCard.animate().translationY(y - 100).setDuration(0)
    }

    private fun setupBackButton() {
        mViewBinding.iconImage.setOnClickListener { view ->
            onBackClicked(this, view)
        }
    }

    private fun observeViewState() {
        mViewModel.placesState.observe(this) { handleViewState(this, it) }
    }

    /**
     * Loads full details and asks the Google Maps app to open the place's mapUrl. Failures are
     * silently ignored.
     */
    private fun openPlaceDetail(place: Place) {
        place.loadDetails()
            .addOnSuccessListener(this) { response ->
                val place = response.place
                val gmmIntentUri = place.mapUrl?.toUri()
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)
                mapIntent.setPackage("com.google.android.apps.maps")
                // resolveActivity returns null when no Maps app can handle the intent, so nothing
                // starts instead of throwing ActivityNotFoundException.
                mapIntent.resolveActivity(packageManager)?.let {
                    startActivity(mapIntent)
                }
            }
            .addOnFailureListener(this) {
            }
    }

    /**
     * Clears the map only for a non-empty list. It then loads details per place, adds markers and
     * grows one bounds builder shared by all callbacks.
     */
    private fun fitMapToPlaces(placesList: List<Place>) {
        if (::googleMap.isInitialized) {
            if (placesList.isNotEmpty()) {
                googleMap.clear()
            }
            val mapBounds = LatLngBounds.builder()
            // Counts outstanding detail requests, and both success and failure decrement it. For
            // example, with 3 places where one fails and two have a latLng, the camera moves after
            // the third callback and fits those two points. An empty list starts no requests, so
            // the camera stays put.
            var pending = placesList.size
            var hasPoints = false
            fun onDetailsDone() {
                pending--
                // Details load asynchronously, so the bounds are built once every request has
                // finished, and only when at least one point was included.
                if (pending == 0 && hasPoints) {
                    // LatLngBounds.Builder.build throws when no point was included, which
                    // hasPoints prevents.
                    val bounds = mapBounds.build()
                    val padding =
                        AppUtils.pxToDp(56, this)
                    val cu =
                        CameraUpdateFactory.newLatLngBounds(bounds, padding)
                    googleMap.moveCamera(cu)
                    googleMap.animateCamera(cu)
                }
            }
            placesList.forEach { place ->
                place.loadDetails()
                    .addOnSuccessListener(this) { response ->
                        val resultPlace = response.place
                        // Only places whose details carry no photo metadata get a marker. Places
                        // with photos still widen the bounds below.
                        if (resultPlace.photoMetadatas == null) {
                            val id = googleMap.addMarker(
                                MarkerOptions().position(resultPlace.latLng!!)
                                    .icon(
                                        AppUtils.getBitmapDescriptorFromVector(
                                            this,
                                            R.drawable.ic_place_marker
                                        )
                                    )
                            )?.id
                            // Records the marker so onMarkerClick can find this place from the
                            // marker's id.
                            placeMarkerIds[resultPlace.id ?: ""] = id ?: ""
                        }

                        // Every place with a position is included in the bounds, whether or not it
                        // got a marker.
                        resultPlace.latLng?.let { latLng ->
                            mapBounds.include(latLng)
                            hasPoints = true
                        }
                        onDetailsDone()
                    }
                    .addOnFailureListener(this) {
                        onDetailsDone()
                    }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun init() {
        mViewBinding.contentLayout.visibility = View.VISIBLE
        loadMapFragment()
        // A blank type or an unknown current location skips both the search and the drag handler,
        // and the content layout stays visible.
        val type = intent.getStringExtra("type") ?: ""
        var location = ""
        // Builds the "lat,lng" text the search expects, for example "12.5,77.6".
        AppController.getInstance().getCurrentAppLatLng()?.run {
            location = "$latitude,$longitude"
        }
        if (location.isNotBlank() && type.isNotBlank()) {
            mViewModel.searchNearBy(location, type)
            // Screen height in pixels, which sets the drag limits and the snap positions below.
            val metrics = DisplayMetrics()
            windowManager.defaultDisplay.getMetrics(metrics)
            val height = metrics.heightPixels
            // rawY at ACTION_DOWN. With dy = lastY - y, a positive value means the finger moved up
            // and a negative value means it moved down.
            var lastY = 0F
            // Drags the places sheet with the finger and snaps it to a fixed position on release
            mViewBinding.headerBinding.rootCard.setOnTouchListener { view, event ->
                val y = event.rawY.toFloat()
                when (event.action and MotionEvent.ACTION_MASK) {
                    MotionEvent.ACTION_DOWN -> {
                        lastY = y
                    }
                    MotionEvent.ACTION_UP -> {
                        val dy = lastY - y
                        // Snap rules use the card's current y. Dragging down while above 800 snaps
                        // to 700, and dragging up while below height-400 also snaps to 700. Any
                        // other downward release snaps to height-120, and any other upward one to
                        // 200. For example, with a height of 2000, a card at 1700 dragged up snaps
                        // to 700, and one at 1000 dragged down snaps to 1880.
                        val endY = if ((view.y < 800) && dy < 0) {
                            700F
                        } else if ((view.y > metrics.heightPixels - 400) && dy > 0) {
                            700F
                        } else if (dy < 0) {
                            metrics.heightPixels - 120f
                        } else {
                            200F
                        }

                        mViewBinding.headerBinding.rootCard.animate().translationY(endY).setDuration(200)
                    }
                    MotionEvent.ACTION_MOVE -> {
                        val dy = lastY - y
                        // Inside 250..height-180 the card follows the finger freely. Outside that
                        // range it moves only when the drag heads back toward it. For example,
                        // with a height of 2000 the range is 250..1820.
                        val heightOfView = height - 180
                        if (view.y in 250f..heightOfView.toFloat()) {
                            moveSheet(y)
                        } else if (view.y < 250 && dy < 0) {
                            moveSheet(y)
                        } else if (view.y > heightOfView && dy > 0) {
                            moveSheet(y)
                        }
                    }
                }

                mViewBinding.footerLayout.invalidate()
                // Returning true consumes every event, so the card keeps receiving MOVE and UP for
                // the whole gesture.
                true
            }
        }
    }

    /**
     * The binding and mViewModel must exist before init, because init touches views and calls
     * searchNearBy. The observer is registered only after the search has been started.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mViewBinding = LoadingScreenBinding.inflate(layoutInflater)
        setContentView(mViewBinding.footerLayout)
        mViewModel = PlacesViewModel(
            NearByRepository(
                GMapNetworkService.getInstance()
            )
        )
        init()
        setupBackButton()
        observeViewState()
    }

    @SuppressLint("PotentialBehaviorOverride")
    override fun onMapReady(googleMap: GoogleMap) {
        this.googleMap = googleMap
        googleMap.setTrafficEnabled(false)
        googleMap.uiSettings.setAllGesturesEnabled(true)
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.setBuildingsEnabled(false)
        googleMap.setMaxZoomPreference(16f)
        googleMap.setMinZoomPreference(12f)
        googleMap.setPadding(
            0,
            resources.getDimension(R.dimen.space_64).toInt(),
            0,
            0
        )
        // Taps are routed to onMarkerClick, which opens the bottom sheet of matching places.
        googleMap.setOnMarkerClickListener { marker ->
            onMarkerClick(this, marker)
        }
        // Without either location permission the method returns here, so the custom map style is
        // applied only when some location permission is granted.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
            && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION)
            != PackageManager.PERMISSION_GRANTED
        ) {
            return
        }
        // The my-location layer stays off even when permission is granted.
        googleMap.isMyLocationEnabled = false
        try {
            googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.map_style
                )
            )
        } catch (e: Resources.NotFoundException) {
            // A missing style resource is only logged, and the map keeps its default style.
            AppLogger.log("Error - $e")
        }
    }

    companion object {
        private fun onPlaceSelected(activity: NearByPlacesActivity, place: Place) {
            activity.openPlaceDetail(place)
        }

        /**
         * Collects every stored place whose recorded marker id equals the tapped marker's id, then
         * shows them in a sheet without a header. Returning false lets the map's default
         * marker-click handling run as well.
         */
        private fun onMarkerClick(activity: NearByPlacesActivity, marker: Marker): Boolean {
            marker.hideInfoWindow()
            val list = mutableListOf<Place>()
            activity.places.forEach { place ->
                val markerId = activity.placeMarkerIds[place.id]
                if (markerId == marker.id) list.add(place)
            }
            PlacesBottomSheet.show(activity, object : PlacesCallback {
                override fun openFirstPlace() {
                    // Whichever row in the sheet is tapped, the first matched place is the one
                    // opened.
                    onPlaceSelected(activity, list.get(0))
                }

            }, list, false)
            return false
        }

        private fun onBackClicked(activity: NearByPlacesActivity, view: View) {
            activity.onBackPressed()
        }

        /**
         * On Success with at least one place, it hides the content layout, fits the map, stores
         * the places and builds a fresh adapter. A null or empty Success changes nothing, Loading
         * is ignored and Error shows a snackbar.
         */
        private fun handleViewState(activity: NearByPlacesActivity, state: Resource) {
            when (state) {
                is Resource.Success -> {
                    val result = (state.data as PlacesResult?)
                    if (result != null && result.places?.isNotEmpty() == true) {
                        activity.mViewBinding.contentLayout.visibility = View.GONE
                        activity.fitMapToPlaces(result.places)
                        activity.places = result.places
                        val headerBinding = activity.mViewBinding.headerBinding
                        headerBinding.emptyText.setText("Fuel stations near by")
                        val adapter = (PlacesAdapter(PlaceClickHandler(activity)))
                        // Rows show the pump icon when the requested type equals GAS_STATION, and
                        // the bike icon for every other type.
                        val type = (if ((activity.intent.getStringExtra("type") ?: "") == AppConstants.GAS_STATION) R.drawable.ic_pump else R.drawable.ic_book_bike)
                        adapter.setIconRes(type)
                        val layoutManager = LinearLayoutManager(activity)
                        headerBinding.itemsList.run {
                            this.layoutManager = layoutManager
                            this.adapter = adapter
                        }
                        adapter.submitList(result.places)
                    }
                }
                is Resource.Loading -> {

                }
                is Resource.Error -> {
                    AppUtils.showSnackBar(activity, "Something went wrong!", Toast.LENGTH_LONG)
                }
            }
        }
    }

    /**
     * Routes list row taps to openPlaceDetail on the owning activity.
     */
    class PlaceClickHandler(private val activity: NearByPlacesActivity) : PlacesAdapter.OnPlaceClickListener {
        override fun onPlaceClicked(place: Place) {
            activity.openPlaceDetail(place)
        }
    }
}
