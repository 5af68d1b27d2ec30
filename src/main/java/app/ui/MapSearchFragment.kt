/*
 * Lets the user pick a pickup or drop point by panning a map, where the camera target is the
 * candidate location. onCreate reads the search type and any preselected location from the
 * arguments built by newInstance, onCreateView inflates the binding, onViewCreated wires the
 * buttons and requests the map, and onMapReady installs the camera listeners and centres the view.
 * Each camera move records the new target and shows the activity's loader; when the camera settles
 * the point is reverse-geocoded and posted on the event bus. The action button confirms the point,
 * either directly or after a nearest-driver check on the server, and hands a LocationDetails to
 * DUSearchActivity.
 */
package app.ui

import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import android.os.AsyncTask
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.FabImageBinding
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.GoogleMap.OnCameraIdleListener
import com.google.android.gms.maps.GoogleMap.OnCameraMoveListener
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUSearchActivity
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import logging.AppLogger
import app.bookingpayment.events.LocationDetails
import app.bookingpayment.events.LocationSelectedEvent
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import geocoding.ReverseGeocodeTask
import app.rest.DriveUApiFactory
import java.util.concurrent.RejectedExecutionException

class MapSearchFragment : Fragment(), OnMapReadyCallback, OnCameraMoveListener, OnCameraIdleListener {
    private lateinit var mBinding: FabImageBinding
    /**
     * Assigned only in onMapReady.
     */
    lateinit var mGoogleMap: GoogleMap
    lateinit var currentLocation: ImageView
    /**
     * Overwritten on every camera move with the camera target; it stays uninitialised until the
     * first move, which is why the action button and onCameraIdle check isInitialized before
     * reading it.
     */
    lateinit var currentLocationLatLng: LatLng
    /**
     * Set in onCreate from the SEARCH_TYPE_FLAG argument; "PICKUP_FLAG" and "DROP_FLAG" are the
     * values the code branches on, and it travels with every LocationSelectedEvent and
     * confirmation.
     */
    lateinit var searchType: String
    lateinit var searchData: String
    /**
     * Set only when a SEARCH_DATA_FLAG argument exists; onMapReady then starts the camera at its
     * latLng.
     */
    lateinit var selectedLocation: LocationDetails
    lateinit var nextFABCTA: FloatingActionButton

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context != null) {
            com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration, context)
        }
        // Runs after onCreateView, so mBinding is already inflated when initViews reads it.
        initViews()
    }

    /**
     * Needs mBinding from onCreateView and searchType from onCreate; it ends by requesting the
     * map, so the map callbacks start only after both buttons are wired.
     */
    private fun initViews() {
        nextFABCTA = mBinding.fabAction
        nextFABCTA.setOnClickListener {
            // Without a camera move there is no point to confirm, so the click does nothing.
            if (!::currentLocationLatLng.isInitialized) return@setOnClickListener
            // Outstation round trips and searches outside the service area skip the nearest-driver
            // check and confirm the point straight away.
            if (activity != null && (activity as DUSearchActivity).isRoundTrip() && (activity as DUSearchActivity).tripType.equals("outstation")) {
                reverseGeocode(currentLocationLatLng)
            } else if (activity != null && (activity as DUSearchActivity).tripType.equals("SEARCH_NO_SERVICE_AREA")) {
                reverseGeocode(currentLocationLatLng)
            } else {
                // Otherwise the server decides whether this point is served; nearestDriverCallback
                // confirms or rejects it.
                val apiService = DriveUApiFactory(context).getService()
                apiService.nearestDriver(currentLocationLatLng.latitude,currentLocationLatLng.longitude,false,nearestDriverCallback)
            }
        }
        currentLocation = mBinding.imageStart
        currentLocation.setOnClickListener {
            // Prefers currentAppLatLng and falls back to latLng from AppController.
            val latLng = if (AppController.getAppControllerOrInit().currentAppLatLng != null) AppController.getAppControllerOrInit().currentAppLatLng else AppController.getAppControllerOrInit().latLng
            if(mGoogleMap != null && latLng != null){
                mGoogleMap.animateCamera(
                    CameraUpdateFactory.newLatLngZoom(
                        latLng, 16f
                    )
                )
            }
        }
        // Only these two flags are copied to the activity; any other value leaves the activity's
        // searchType as it was.
        if (searchType.equals("PICKUP_FLAG")) {
            (activity as DUSearchActivity).searchType = "PICKUP_FLAG"
        } else if (searchType.equals("DROP_FLAG")) {
            (activity as DUSearchActivity).searchType = "DROP_FLAG"
        }
        initMap()
    }

    /**
     * Confirms the point only when the response reports service; otherwise it shows the server's
     * message, or a generic one for a null body, and for a pickup search clears the pickup field
     * and hides its loader.
     */
    private val nearestDriverCallback: Callback<NearestDriverResponse> =
        object : Callback<NearestDriverResponse> {
            override fun success(
                nearestDriverResponse: NearestDriverResponse?, response: Response?
            ) {
                if (nearestDriverResponse != null && nearestDriverResponse.hasService) {
                    try {
                        // The response is stored globally only while the pickup field has focus;
                        // the reverse geocode below runs either way.
                        if (isAdded && (requireContext() as DUSearchActivity).pickAddress.hasFocus()) {
                            AppController.getAppControllerOrInit()
                                .setNearestDriverResponse(nearestDriverResponse)
                        }
                        reverseGeocode(currentLocationLatLng)
                    } catch (e: NullPointerException) {
                        e.printStackTrace()
                    }
                } else {
                    try {
                        ViewUtil.showMessage(
                            requireContext(), if (nearestDriverResponse != null) nearestDriverResponse.message else getString(
                                R.string.something_went_wrong
                            )
                        )
                        if (searchType.equals("PICKUP_FLAG")) {
                            (activity as DUSearchActivity).pickAddress.clearCTA.callOnClick()
                            (activity as DUSearchActivity).pickAddress.showLoader(false)
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }
            }

            override fun failure(error: RetrofitError?) {
                // Guarded by isAdded because requireContext throws when the fragment is detached.
                if (isAdded) ViewUtil.showMessage(
                    requireContext(), getString(R.string.something_went_wrong)
                )
            }

        }

    // The address is delivered asynchronously to the callback; the returned value is only a placeholder.
    private fun reverseGeocode(latLng: LatLng): String {
        var formattedAddress = "N/A"
        // On an address the task marks the search as map-based, vibrates, tells the activity the
        // marker moved, then confirms with the formatted address and sub-locality; a null address
        // or a detached fragment ends with nothing confirmed.
        val reverseGeocodeTask = ReverseGeocodeTask { address ->
            if (address != null && isAdded) {
                (activity as DUSearchActivity).saveSearchTypeConstant("Map")
                AppUtils.createVibration((activity as DUSearchActivity).vibrator)
                val locationSelectedEvent = LocationSelectedEvent(
                    address, latLng, searchType, true
                )
                (activity as DUSearchActivity).onMarkerDragged(locationSelectedEvent)
                (activity as DUSearchActivity).onLocationConfirmed(
                    LocationDetails(
                        address.getFormattedAddress(), latLng, address.getSubLocality()
                    ),
                    searchType
                )
            }
        }
        if (reverseGeocodeTask.status == AsyncTask.Status.RUNNING) {
            reverseGeocodeTask.cancel(true)
        }
        try {
            // Runs on the shared thread pool; a rejected submission is only logged and the point
            // stays unconfirmed.
            reverseGeocodeTask.executeOnExecutor(
                AsyncTask.THREAD_POOL_EXECUTOR, latLng
            )
        } catch (e: RejectedExecutionException) {
            e.printStackTrace()
        }
        return formattedAddress
    }


    /**
     * The layout must hold a SupportMapFragment with id map; getMapAsync later calls onMapReady on
     * this fragment.
     */
    private fun initMap() {
        val mapFragment =
            childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment?
        mapFragment!!.getMapAsync(this)
    }

    /**
     * Geocoding waits for the camera to settle, so a long pan gives one lookup instead of one per
     * move event.
     */
    override fun onCameraIdle() {
        if (::currentLocationLatLng.isInitialized) getAddressFromLatLng(currentLocationLatLng)
    }

    override fun onCameraMove() {
        // Called repeatedly during a pan; only the latest target is kept for onCameraIdle and the
        // action button.
        currentLocationLatLng = mGoogleMap.cameraPosition.target
        (activity as DUSearchActivity).pickAddress.showLoader(true)
    }

    /**
     * Holds the newest idle-time lookup so the next one can cancel it while it is still running.
     */
    private var addressTask: ReverseGeocodeTask? = null

    private fun getAddressFromLatLng(latLng: LatLng?) {
        if (latLng != null) {
            val reverseGeocodeTask = ReverseGeocodeTask { address ->
                if (address != null && isAdded) {
                    // The last argument is false here and true in reverseGeocode, which separates
                    // idle-time previews from the action button's confirmations.
                    BusProvider.getBus().post(
                        LocationSelectedEvent(address, latLng, searchType, false)
                    )
                }
            }
            if (addressTask?.status == AsyncTask.Status.RUNNING) {
                addressTask?.cancel(true)
            }
            addressTask = reverseGeocodeTask
            try {
                reverseGeocodeTask.executeOnExecutor(
                    AsyncTask.THREAD_POOL_EXECUTOR, latLng
                )
            } catch (e: RejectedExecutionException) {
                e.printStackTrace()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (arguments != null) {
            // searchType is lateinit and is set from this argument, or to an empty string when it
            // is absent, so it is set before initViews or any callback reads it.
            if (requireArguments().containsKey("SEARCH_TYPE_FLAG")) searchType =
                requireArguments().getString("SEARCH_TYPE_FLAG")!!
            else searchType = ""
            // searchData is set only in this branch; the JSON must parse to a LocationDetails with
            // a non-null address, or onCreate throws.
            if (requireArguments().containsKey("SEARCH_DATA_FLAG")) {
                selectedLocation = Gson().fromJson(
                    requireArguments().getString("SEARCH_DATA_FLAG"),
                    LocationDetails::class.java
                )
                searchData = selectedLocation.address!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        mBinding = FabImageBinding.inflate(inflater,container,false)
        return mBinding.root
    }

    override fun onMapReady(googleMap: GoogleMap) {
        mGoogleMap = googleMap
        // The current-location button is shown only once the map exists.
        currentLocation.visibility = View.VISIBLE
        try {
            // Customise the styling of the base map using a JSON object defined in a raw resource file.
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    requireContext(), R.raw.style_json
                )
            )
            // setMapStyle returns false when the style cannot be applied; a missing raw resource
            // throws NotFoundException instead, which is caught below.
            if (success) {
                AppLogger.debug("Map theme loaded succesfully")
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.error("Error while loading the map theme $e")
        }
        // With fine location granted, the built-in location layer, compass and location button are
        // switched off, leaving recentring to the currentLocation button.
        if (ContextCompat.checkSelfPermission(
                requireContext(), Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED
        ) {
            mGoogleMap.isMyLocationEnabled = false
            mGoogleMap.uiSettings.isCompassEnabled = false
            mGoogleMap.uiSettings.isMyLocationButtonEnabled = false
        }
        mGoogleMap.uiSettings.setAllGesturesEnabled(true)
        mGoogleMap.isTrafficEnabled = false
        mGoogleMap.isBuildingsEnabled = false
        // The listeners are registered before the initial animateCamera, so that animation fires
        // onCameraMove and onCameraIdle, which set currentLocationLatLng and geocode the start
        // point.
        mGoogleMap.setOnCameraMoveListener(this)
        mGoogleMap.setOnCameraIdleListener(this)
        try {
            // Start point order: the preselected location, then currentAppLatLng, then latLng; if
            // all are null the !! throws, the catch logs it and the map keeps its default
            // position.
            val latLng = if (::selectedLocation.isInitialized)
                selectedLocation.latLng else
                if (AppController.getAppControllerOrInit().currentAppLatLng != null) AppController.getAppControllerOrInit().currentAppLatLng else AppController.getAppControllerOrInit().latLng
            mGoogleMap.animateCamera(
                CameraUpdateFactory.newLatLngZoom(
                    latLng!!, 16f
                )
            )
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    companion object {
        /**
         * Builds the bundle read by onCreate. searchData is LocationDetails JSON and is left out
         * when empty, blank or the text "null", so selectedLocation then stays unset and the map
         * starts at the device location.
         */
        fun newInstance(searchType: String, searchData: String): MapSearchFragment {
            val fragment = MapSearchFragment()
            val bundle = Bundle()
            if (searchType.isNotEmpty() || !searchType.isBlank())
                bundle.putString("SEARCH_TYPE_FLAG", searchType)
            if (searchData.isNotEmpty() && !searchData.isBlank() && !searchData.equals("null"))
                bundle.putString("SEARCH_DATA_FLAG", searchData)
            fragment.arguments = bundle
            return fragment
        }
    }
}
