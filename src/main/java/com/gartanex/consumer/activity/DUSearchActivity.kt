/*
 * Runs a pickup and drop address search screen that resolves each chosen place to a city through a
 * nearest-driver request and hands the result back to its caller with setResult. initViews reads
 * intent extras into tripType, roundTrip and preReviewEdit, wires both LocationAutoCompleteView
 * fields and puts a SearchFragment in the container. openSearchFragment swaps in a
 * MapSearchFragment, and onBackPressed or onLocationConfirmed can switch back. Picks and marker
 * drags arrive as Otto bus events, received only between onResume and onPause. pickLocation,
 * dropLocation, srcCityID and destCityID are shared by all these paths, with "na" marking a city
 * not yet resolved, and validateSelection and handleDone read them to decide whether a FAB press
 * may finish the activity.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.os.Vibrator
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.OutStationDestinationData
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo
import com.gartanex.consumer.model.rest.config.BookingType
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.view.LocationAutoCompleteView
import com.squareup.otto.Subscribe
import app.binding.MapFormBinding
import app.bookingpayment.events.AutoCompleteDataEvent
import app.bookingpayment.events.EditStateEvent
import app.bookingpayment.events.LocationDetails
import app.bookingpayment.events.LocationSelectedEvent
import app.bookingpayment.events.OneWayDestinationEvent
import app.bookingpayment.events.PlaceholderEvent
import app.ui.MapSearchFragment
import app.ui.SearchFragment
import app.rest.DriveUApiFactory
import repository.AutoCompleteRepository
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response

class DUSearchActivity : AppCompatActivity() {
    lateinit var vibrator: Vibrator
    /**
     * City id of the pickup, taken from the launching intent or from the last nearest-driver
     * reply. It is "na" until resolved and again after the pickup field is cleared outside a
     * pre-review drop edit.
     */
    lateinit var srcCityID: String
    /**
     * City id of the drop, with "na" meaning none. In a pre-review drop edit, replies for the
     * pickup field are written here. The outstation one-way branch of onLocationSelected sets it
     * to "-1" without a network call.
     */
    lateinit var destCityID: String
    private var resumed: Boolean? = null
    lateinit var pickAddress: LocationAutoCompleteView
    lateinit var fab: FloatingActionButton
    lateinit var dropAddress: LocationAutoCompleteView
    private lateinit var mBinding: MapFormBinding
    /**
     * Last accepted pickup. In pre-review edit it also takes any new place picked in the first
     * field, whichever kind of location is being edited.
     */
    private var pickLocation: LocationDetails? = null
    private var dropLocation: LocationDetails? = null
    /**
     * Holds "PICKUP_FLAG" or "DROP_FLAG". It is assigned from the intent in pre-review edit, or by
     * openSearchFragment. Reading it before either assignment throws
     * UninitializedPropertyAccessException.
     */
    lateinit var searchType: String
    /**
     * True only when the PRE_REVIEW_EDIT_KEY extra is true. In that mode only the first field is
     * used, and it shows whichever location searchType names.
     */
    private var preReviewEdit: Boolean = false
    /**
     * Stays uninitialized when no trip type extra or flag is given, which is why most reads first
     * check ::tripType.isInitialized.
     */
    lateinit var tripType: String
    /**
     * Read from ISROUND_TRIP_DATA only when tripType is "outstation"; otherwise it stays false.
     */
    private var roundTrip: Boolean = false
    lateinit var autoCompleteRepository: AutoCompleteRepository
    lateinit var selectedBookingType: BookingType
    /**
     * Set only for a pre-review edit of an outstation one-way drop, and passed into
     * SearchFragment.newInstance.
     */
    private var outstationDropPending = false
    /**
     * Filled by the updateOneWayDestination bus event. Results include it only when it has been
     * set.
     */
    lateinit var onewayDestinationData: OutStationDestinationData
    /**
     * Changed only through setPartyPackagePending, so it can only become true in pre-review edit.
     * While true, a successful selection in fetchNearestDriver presses the FAB automatically.
     */
    private var partyPackageFlag: Boolean = false
    /**
     * Installs a new listener before each request. The reply is posted on the bus as
     * AutoCompleteDataEvent, and the loader is stopped on whichever field has focus when the reply
     * arrives.
     */
    private fun fetchSuggestions(searchQuery: String) {
        autoCompleteRepository.setListener(object : AutoCompleteRepository.AutoCompleteListener {
            override fun onAutoCompleteResult(data: DUAutoCompleteCommonPojo) {
                BusProvider.getBus().post(AutoCompleteDataEvent(data))
                if (pickAddress.hasFocus()) {
                    pickAddress.showLoader(false)
                } else {
                    dropAddress.showLoader(false)
                }

            }
        })
        autoCompleteRepository.fetchAutoComplete(searchQuery, false,0.0,0.0)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration, this)
        // The binding must be inflated and set as content before initViews, which takes every
        // field and the FAB from mBinding.
        mBinding = MapFormBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setSupportActionBar(mBinding.toolbar)
        val actionBar = supportActionBar
        actionBar!!.setDisplayHomeAsUpEnabled(true)
        initViews()
    }

    /**
     * Pickup-only trip types hide the drop field. For example, "round_trip" gives GONE, while
     * "outstation" or null gives VISIBLE.
     */
    private fun applyTripTypeVisibility(value: String?) {

        when (value) {
            "party_package",
            "WAYPOINT_UPDATION_AREA",
            "SEARCH_NO_SERVICE_AREA",
            "WAYPOINT_RENBELIO_DATA",
            "round_trip" -> {
                dropAddress.visibility = View.GONE
            }
            else -> {
                dropAddress.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Order matters here: views must be bound before the intent is read, because the pre-review
     * branch writes into pickAddress. Both listeners must be set before updateSearchFragment
     * builds the first fragment from the state gathered above.
     */
    fun initViews() {
        // The repository starts on the "GOOGLE_KEY" provider. Focus and clear handlers switch
        // providers later per field.
        autoCompleteRepository = AutoCompleteRepository("GOOGLE_KEY",this)
        vibrator = getSystemService(VIBRATOR_SERVICE) as Vibrator
        srcCityID = "na"
        destCityID = "na"
        dropAddress = mBinding.toLocation
        pickAddress = mBinding.fromLocation
        fab = mBinding.fab
        pickAddress.setupEditText(R.color.color_c0bfbb, getString(R.string.place_hint_pickup))
        dropAddress.setupEditText(R.color.black, getString(R.string.place_hint_drop))
        // The pickup field starts focused with a hidden cursor. Typing longer than four characters
        // shows the cursor again.
        pickAddress.setCursorVisibility(false)
        pickAddress.requestFocus()
        pickAddress.showLoader(false)
        dropAddress.showLoader(false)
        // The three cases cover every permission and GPS combination except both being on. So the
        // Up button is hidden when no location is set and location permission and GPS are not both
        // available; onBackPressed checks the same condition.
        if ((!AppController.getInstance().isLocationPermission() && !AppController.getInstance().hasSetLocation() && !AppUtils.isGPSEnabled(this))
                || (AppController.getInstance().isLocationPermission() && !AppController.getInstance().hasSetLocation() && !AppUtils.isGPSEnabled(this))

                || (!AppController.getInstance().isLocationPermission() && !AppController.getInstance().hasSetLocation() && AppUtils.isGPSEnabled(this)))
            supportActionBar!!.setDisplayHomeAsUpEnabled(false)
        else
            supportActionBar!!.setDisplayHomeAsUpEnabled(true)
        // selectedBookingType is lateinit and is set only from this extra. Most result paths in
        // handleDone serialize it without checking that it was set.
        if (intent.hasExtra("INTENT_TRIP_BOOKING_TYPE")) selectedBookingType = Gson().fromJson(intent.getStringExtra("INTENT_TRIP_BOOKING_TYPE"), BookingType::class.java)

        if (intent.hasExtra("trip_type")) tripType = intent.getStringExtra("trip_type")!!

        //SEARCH_NO_SERVICE
        if (intent.hasExtra("SEARCH_NO_SERVICE_AREA") && intent.getBooleanExtra("SEARCH_NO_SERVICE_AREA", false)) this.tripType = "SEARCH_NO_SERVICE_AREA"

        //WAYPOINT UPDATION
        if (intent.hasExtra("WAYPOINT_UPDATION_AREA") && intent.getBooleanExtra("WAYPOINT_UPDATION_AREA", false))
            // These boolean flags overwrite any trip_type extra. They are checked in order, so if
            // several are true the last one checked, WAYPOINT_RENBELIO_DATA, wins.
            this.tripType = "WAYPOINT_UPDATION_AREA"

        //WAYPOINT RENBELIO
        if (intent.hasExtra("WAYPOINT_RENBELIO_DATA") && intent.getBooleanExtra("WAYPOINT_RENBELIO_DATA", false))
            this.tripType = "WAYPOINT_RENBELIO_DATA"

        //ROUND TRIP OUTSTATION
        if (::tripType.isInitialized && tripType == "outstation" && intent.hasExtra("ISROUND_TRIP_DATA")) roundTrip = intent.getBooleanExtra("ISROUND_TRIP_DATA", roundTrip)

        //CHANGES FOR PRE REVIEW EDIT
        if (intent.hasExtra("PRE_REVIEW_EDIT_KEY") && intent.getBooleanExtra("PRE_REVIEW_EDIT_KEY", false)) {
            // In pre-review edit the single location being edited lives in the pickup field,
            // whatever its kind, and the drop field is hidden.
            preReviewEdit = true
            if (intent.hasExtra("SEARCH_DATA_FLAG")) {
                // The !! means the city ids and SEARCH_TYPE_FLAG must come with SEARCH_DATA_FLAG;
                // a missing one throws here.
                srcCityID = intent.getStringExtra("SRC_CITY_ID")!!
                destCityID = intent.getStringExtra("DEST_CITY_ID")!!
                searchType = intent.getStringExtra("SEARCH_TYPE_FLAG")!!
                pickAddress.enableClearCTA(true)
                if (searchType == "PICKUP_FLAG") {
                    pickLocation = Gson().fromJson(intent.getStringExtra("SEARCH_DATA_FLAG"), LocationDetails::class.java)

                    pickAddress.setText(pickLocation!!.locationDetails)

                    pickAddress.setupEditText(R.color.color_c0bfbb, getString(R.string.place_hint_pickup))
                }
                if (searchType == "DROP_FLAG") {
                    dropLocation = Gson().fromJson(intent.getStringExtra("SEARCH_DATA_FLAG"), LocationDetails::class.java)

                    // A drop being edited is shown in the pickup field, restyled with the drop
                    // hint and colour just below.
                    pickAddress.setText(dropLocation!!.locationDetails)

                    pickAddress.setupEditText(R.color.black, getString(R.string.place_hint_drop))
                    // Only an outstation one-way drop edit sets outstationDropPending, which
                    // changes how the first SearchFragment is created.
                    if (::tripType.isInitialized && tripType == "outstation" && !roundTrip) outstationDropPending = true
                }
                dropAddress.visibility = View.GONE

            }
        }
        val appController = AppController.getInstance()

        // Outside pre-review edit, the pickup is prefilled from the current app location. This
        // happens only when that location is serviceable, the user has set a location, and the
        // screen is not updating a waypoint.
        if (!preReviewEdit && appController != null && appController.getCurrentAppFormattedAddress() != null) {
            val hasService: Boolean? = appController.getNearestDriverResponse()?.hasService


            if (hasService!! && appController.hasSetLocation() && tripType != "WAYPOINT_UPDATION_AREA" && tripType != "WAYPOINT_RENBELIO_DATA")
            {

                pickAddress.setText(appController.getCurrentAppFormattedAddress() ?: "")
                srcCityID = appController.getHomeScreenData()?.cityId.toString()
                // Falls back to the last selected LatLng when no current one is known.
                pickLocation = LocationDetails(appController.getCurrentAppFormattedAddress(), appController.getCurrentLatLng() ?: appController.getLastSelectedLatLng(),"N/A")
            }
        }
        pickAddress.setTexChangedListener(object : LocationAutoCompleteView.TextChanged {
            override fun onEditorActionListener(actionId: Int) {
                // The keyboard Done action goes through the FAB's click listener, so it reaches
                // handleDone through the same throttle as a tap.
                if (actionId == EditorInfo.IME_ACTION_DONE) fab.performClick()
            }

            override fun userEditedLocation(text: String) {
                BusProvider.getBus().post(EditStateEvent(false))
                // When pre-review editing an outstation one-way drop, typing filters
                // SearchFragment's city list locally instead of calling the autocomplete
                // repository.
                if (preReviewEdit && pickAddress.hasFocus() && searchType == "DROP_FLAG" && !roundTrip && ::tripType.isInitialized && tripType == "outstation") {
                    if (pickAddress.hasFocus() && !roundTrip && ::tripType.isInitialized && tripType == "outstation") {
                        pickAddress.setAutoCompleteEnabled(true)
                        val searchFragment = supportFragmentManager.findFragmentById(R.id.map_fragment_container)!!
                        if (searchFragment is SearchFragment) {
                            pickAddress.showLoader(false)
                            searchFragment.filterCityList(text)
                        }
                    }
                } else {
                    BusProvider.getBus().post(EditStateEvent(true))
                    // The remote lookup starts at five characters. For example, "Delhi" (5)
                    // fetches suggestions, while "Pune" (4) shows the placeholder and posts an
                    // empty suggestion list.
                    if (text.length > 4) {
                        pickAddress.showLoader(true)
                        pickAddress.setCursorVisibility(true)
                        fetchSuggestions(text)
                        BusProvider.getBus().post(PlaceholderEvent(false))
                    } else {
                        BusProvider.getBus().post(PlaceholderEvent(true))
                        BusProvider.getBus().post(AutoCompleteDataEvent(DUAutoCompleteCommonPojo("MMI_KEY", ArrayList(emptyList()))))
                    }
                }
            }

            override fun onFocus(view: View, hasFocus: Boolean) {
                // Every focus change on the pickup field resets the provider to "GOOGLE_KEY". The
                // drop field switches it to "MMI_KEY" for outstation one-way.
                autoCompleteRepository.setSearchProvider("GOOGLE_KEY")
                if (hasFocus && !roundTrip && ::tripType.isInitialized && tripType == "outstation") {
                    BusProvider.getBus().post(EditStateEvent(true))
                }
            }

            override fun onTextCleared() {
                pickAddress.requestFocus()
                autoCompleteRepository.setSearchProvider("GOOGLE_KEY")
                // In a pre-review drop edit this field holds the drop, so clearing it resets
                // destCityID instead of srcCityID.
                if (preReviewEdit && searchType == "DROP_FLAG") {
                    destCityID = "na"
                } else {
                    srcCityID = "na"
                }
                pickAddress.showLoader(false)
                pickAddress.setText("")
                pickAddress.setAutoCompleteEnabled(true)
                // pickLocation is cleared in both cases because fetchNearestDriver stores any new
                // selection in this field there, even during a drop edit.
                setPickLocation(null)
                pickAddress.setCursorVisibility(true)
                if (preReviewEdit && pickAddress.hasFocus() && !roundTrip && ::tripType.isInitialized && tripType == "outstation") pickAddress.showLoader(false)
                BusProvider.getBus().post(PlaceholderEvent(true))
            }
        })


        dropAddress.setTexChangedListener(object : LocationAutoCompleteView.TextChanged {
            override fun onEditorActionListener(actionId: Int) {
                if (actionId == EditorInfo.IME_ACTION_DONE) fab.performClick()
            }

            override fun userEditedLocation(text: String) {
                // The !! requires the container to hold a fragment whenever the drop field is
                // edited.
                val searchFragment = supportFragmentManager.findFragmentById(R.id.map_fragment_container)!!
                BusProvider.getBus().post(EditStateEvent(false))
                // For outstation one-way, drop typing filters SearchFragment's city list instead
                // of querying the repository.
                if (dropAddress.hasFocus() && !roundTrip && ::tripType.isInitialized && tripType == "outstation") {
                    if (dropAddress.hasFocus() && !roundTrip && ::tripType.isInitialized && tripType == "outstation") {
                        dropAddress.setAutoCompleteEnabled(true)
                        if (searchFragment is SearchFragment) {
                            dropAddress.showLoader(false)
                            searchFragment.filterCityList(text)
                        }
                    }
                } else {
                    BusProvider.getBus().post(EditStateEvent(true))
                    if (text.length > 4) {
                        dropAddress.showLoader(true)
                        dropAddress.setCursorVisibility(true)
                        fetchSuggestions(text)
                        BusProvider.getBus().post(PlaceholderEvent(false))
                    } else {
                        // Only fully empty text restores the full city list. Texts of one to four
                        // characters just show the placeholder.
                        if (text.isEmpty() && searchFragment is SearchFragment) searchFragment.showFullCityList()
                        BusProvider.getBus().post(PlaceholderEvent(true))
                        BusProvider.getBus().post(AutoCompleteDataEvent(DUAutoCompleteCommonPojo("MMI_KEY",  ArrayList(emptyList()))))
                    }
                }
            }

            override fun onFocus(view: View, hasFocus: Boolean) {
                // Focusing the drop for outstation one-way wipes the earlier drop text and
                // dropLocation and switches to the "MMI_KEY" provider. destCityID is left as it
                // was.
                if (hasFocus && !roundTrip && ::tripType.isInitialized && tripType == "outstation") {
                    BusProvider.getBus().post(EditStateEvent(false))
                    this@DUSearchActivity.autoCompleteRepository.setSearchProvider("MMI_KEY")
                    dropAddress.setText("")
                    dropAddress.setAutoCompleteEnabled(true)
                    setDropLocation(null)
                }
            }

            override fun onTextCleared() {
                dropAddress.requestFocus()
                autoCompleteRepository.setSearchProvider("GOOGLE_KEY")
                // While a party package is pending, the drop city id survives clearing the field.
                if (!partyPackageFlag) destCityID = "na"
                dropAddress.showLoader(false)
                dropAddress.setText("")
                dropAddress.setAutoCompleteEnabled(true)
                setDropLocation(null)
                dropAddress.setCursorVisibility(true)

                BusProvider.getBus().post(PlaceholderEvent(true))
            }
        })

        // throttleFirst passes the first tap and ignores any further taps in the next 500 ms, so a
        // double tap runs handleDone once.
        RxView.clicks(fab).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe(this::handleDone)
        // The first SearchFragment opens in pickup autocomplete mode. The drop mode is chosen from
        // tripType and roundTrip inside updateSearchFragment.
        updateSearchFragment(true, false)
        // In pre-review edit the drop field was already hidden above. Otherwise a missing tripType
        // falls back to "SEARCH_NO_SERVICE_AREA", which hides the drop.
        if (!preReviewEdit) applyTripTypeVisibility(if (::tripType.isInitialized) tripType else "SEARCH_NO_SERVICE_AREA")
        // The drop clear button starts hidden here, after updateSearchFragment may have shown it
        // for existing text.
        dropAddress.clearCTA.visibility = View.GONE
    }



    /**
     * Handles a place picked from the suggestion list. Which field has focus decides whether it
     * becomes the pickup or the drop, and each branch resolves the city through a nearest-driver
     * request before storing it.
     */
    @Subscribe
    fun onLocationSelected(location: LocationDetails) {
        if (pickAddress.hasFocus()) {
            // && binds tighter than ||, so this reads as (pre-review pickup edit) or (normal mode
            // with tripType set). A pre-review drop edit falls through to the else-if below.
            if (preReviewEdit && searchType == "PICKUP_FLAG" || !preReviewEdit && ::tripType.isInitialized) {
                pickAddress.showLoader(false)
                Log.e("search", "search screen:: " + location.latLng.latitude)
                // The request is asynchronous. The cursor is hidden at the end of this branch
                // before the reply arrives, and the location is stored only inside success.
                DriveUApiFactory(this).getService().nearestDriver(location.latLng.latitude, location.latLng.longitude, false, object : Callback<NearestDriverResponse> {
                    override fun success(nearestDriverResponse: NearestDriverResponse?, response: Response?) {
                        // srcCityID is written before the service check. When the pickup is
                        // rejected, clearCTA then runs onTextCleared, which resets it to "na" and
                        // clears pickLocation.
                        srcCityID = nearestDriverResponse!!.cityId
                        // Waypoint screens do not replace the app-wide nearest-driver response
                        // used by the home screen.
                        if (tripType != "WAYPOINT_UPDATION_AREA" && tripType != "WAYPOINT_RENBELIO_DATA") {
                            AppController.getInstance().setNearestDriverResponse(nearestDriverResponse)
                        }
                        if (::tripType.isInitialized) {
                            // The no-service screen accepts any pickup without checking
                            // hasService.
                            if (tripType != "SEARCH_NO_SERVICE_AREA") {
                                if (nearestDriverResponse.hasService) {
                                    if (!isPreReviewEdit()) {
                                        setPickLocation(location)
                                        pickAddress.setText(location.locationDetails)
                                    } else if (validateSelection()) {
                                        setPickLocation(location)
                                        pickAddress.setText(location.locationDetails)
                                    } else {
                                        pickAddress.clearCTA.callOnClick()
                                    }
                                } else {
                                    ViewUtil.showMessage(this@DUSearchActivity, getString(R.string.err_msg_pickup_not_serviceable))
                                    pickAddress.clearCTA.callOnClick()
                                }
                            } else {
                                setPickLocation(location)
                                pickAddress.setText(location.locationDetails)
                            }
                            // The container may hold a MapSearchFragment at this point, so the
                            // source city is pushed only to a SearchFragment.
                            try {
                                val searchFragment = supportFragmentManager.findFragmentById(R.id.map_fragment_container)
                                if (searchFragment is SearchFragment) {
                                    searchFragment.updateSourceCity(srcCityID)
                                }
                            } catch (e: NullPointerException) {
                                ViewUtil.showMessage(this@DUSearchActivity, getString(R.string.no_network))
                            }
                        }
                    }

                    override fun failure(error: RetrofitError?) {
                        ViewUtil.showMessage(this@DUSearchActivity, getString(R.string.no_network))
                    }
                })
                pickAddress.setCursorVisibility(false)
            } else if (location.latLng != null) {
                val details: CharSequence? = location.locationDetails
                if (!details.isNullOrEmpty()) {
                    if (tripType == "outstation" && !roundTrip) {
                        pickAddress.setText(location.locationDetails)
                        pickLocation = location
                        destCityID = "-1"
                    } else {
                        fetchNearestDriver(location, true)
                    }
                }
            }
        } else if (dropAddress.hasFocus()) {
            pickAddress.showLoader(false)
            Log.e("search", "search screen:: 1 " + location.latLng.latitude)
            DriveUApiFactory(this).getService().nearestDriver(location.latLng.latitude, location.latLng.longitude, false, object : Callback<NearestDriverResponse> {
                override fun success(nearestDriverResponse: NearestDriverResponse?, response: Response?) {
                    // destCityID is set before validation, so validateSelection compares it with
                    // the stored srcCityID.
                    destCityID = nearestDriverResponse!!.cityId
                    if (::tripType.isInitialized) {
                        // Outstation drops, one-way or round, skip the hasService check and need
                        // only validateSelection. Other trip types also require hasService.
                        if (tripType == "outstation" && isRoundTrip()) {
                            // On failure, validateSelection shows its own message and clears a
                            // field, so nothing more happens here.
                            if (validateSelection()) {
                                setDropLocation(location)
                                dropAddress.setText(location.locationDetails)
                            }
                        } else if (tripType == "outstation" && !isRoundTrip()) {
                            if (validateSelection()) {
                                setDropLocation(location)
                                dropAddress.setText(location.locationDetails)
                            }
                        } else if (nearestDriverResponse.hasService) {
                            if (validateSelection()) {
                                setDropLocation(location)
                                dropAddress.setText(location.locationDetails)
                            }
                        } else {
                            ViewUtil.showMessage(this@DUSearchActivity, getString(R.string.err_msg_dropoff_not_serviceable))
                            dropAddress.clearCTA.callOnClick()
                        }
                    }
                }

                override fun failure(error: RetrofitError?) {
                    ViewUtil.showMessage(this@DUSearchActivity, getString(R.string.no_network))
                }
            })
            dropAddress.setCursorVisibility(false)
        }
    }

    @Subscribe
    fun onMarkerDragged(data: LocationSelectedEvent) {
        // The label picks which stored location a drag updates. Any other label only hides the
        // loader.
        if (data.getLabel() == "PICKUP_FLAG") {
            // When isSelected is false only the shown text changes and the stored
            // location keeps its earlier coordinates.
            if (data.isSelected()) {
                pickLocation = LocationDetails(data.getAddress().formattedAddress, data.getLatLng(), data.getAddress().subLocality)
            }
            pickAddress.setText(data.getAddress().formattedAddress)
        } else if (data.getLabel() == "DROP_FLAG") {
            if (data.isSelected()) {
                dropLocation = LocationDetails(data.getAddress().formattedAddress, data.getLatLng(), data.getAddress().subLocality)
            }
            // the edited location is always shown in the first field
            pickAddress.setText(data.getAddress().formattedAddress)
        }
        pickAddress.showLoader(false)
    }

    /**
     * Turns off autocomplete only on the focused field. With neither focused, it does nothing.
     */
    fun disableAutoComplete(){
        if (pickAddress.hasFocus()){
            pickAddress.setAutoCompleteEnabled(false)

        }
        else if(dropAddress.hasFocus()){
            dropAddress.setAutoCompleteEnabled(false)

        }
    }
    override fun onBackPressed() {
        // The !! requires the container to hold a fragment when Back is pressed.
        val searchFragment = supportFragmentManager.findFragmentById(R.id.map_fragment_container)!!
        if ((!AppController.getInstance().isLocationPermission() && !AppController.getInstance().hasSetLocation() && !AppUtils.isGPSEnabled(this)) ||
                (AppController.getInstance().isLocationPermission() && !AppController.getInstance().hasSetLocation() && !AppUtils.isGPSEnabled(this)) ||
                (!AppController.getInstance().isLocationPermission() && !AppController.getInstance().hasSetLocation() && AppUtils.isGPSEnabled(this))) {
            // Same condition as the Up button check in initViews. Leaving also finishes the drawer
            // activity's task affinity, so the app closes.
            finish()
            if (LaunchBaseDrawerActivity.getInstance() != null) LaunchBaseDrawerActivity.getInstance().finishAffinity()
        } else {
            // Back from the map view in normal mode returns to the SearchFragment and restores the
            // field texts instead of leaving.
            if (searchFragment is MapSearchFragment && !preReviewEdit) {
                updateSearchFragment(false, false)
                restoreLocationTexts()
            } else if (searchFragment is SearchFragment) {
                val returnIntent = Intent()
                // REVERT_BACK tells the caller that the user left without choosing.
                returnIntent.putExtra("REVERT_BACK", true)
                setResult(RESULT_OK, returnIntent)
                finish()
            } else finish()
        }

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        var returnValue = true
        if (item.itemId == android.R.id.home) {
            onBackPressed()
            // Home returns false after onBackPressed has already handled it, so the framework does
            // no further handling.
            returnValue = false
        } else returnValue = super.onOptionsItemSelected(item)
        return returnValue
    }

    fun isRoundTrip(): Boolean {
        return roundTrip
    }

    fun isPreReviewEdit(): Boolean {
        return preReviewEdit
    }

    fun isPartyPackagePending(): Boolean {
        return partyPackageFlag
    }

    /**
     * Runs three checks in order, and on each failure shows a message and clears a field through
     * its clear button before returning false. For example, a one-way trip with srcCityID "12" and
     * destCityID "15" fails the second check, and an outstation round trip with both ids "12"
     * fails the third.
     */
    fun validateSelection(): Boolean {
        // An unresolved pickup fails whether or not pickLocation is set. Only the message differs,
        // and the drop field is cleared in both cases.
        if (srcCityID == "na") {
            if (pickLocation == null) {
                ViewUtil.showMessage(this, getString(R.string.err_msg_pickup_not_selected))
                dropAddress.clearCTA.callOnClick()
            }
            else{
                ViewUtil.showMessage(this, getString(R.string.err_msg_pickup_not_serviceable))
                dropAddress.clearCTA.callOnClick()
            }

            return false
        }
        if (::tripType.isInitialized && (tripType == "One Way" || tripType == "one_way_trip") && srcCityID != destCityID) {
            ViewUtil.showMessage(this, getString(R.string.err_oneway_confirmation))
            // In pre-review edit the edited location sits in the pickup field, so that field is
            // the one cleared.
            if(preReviewEdit && (searchType=="DROP_FLAG" || searchType=="PICKUP_FLAG")){
                pickAddress.clearCTA.callOnClick()
            }
            else{
                dropAddress.clearCTA.callOnClick()
            }
            return false
        }
        if (::tripType.isInitialized && tripType == "outstation" && roundTrip && srcCityID == destCityID) {
            ViewUtil.showMessage(this, getString(R.string.err_roundtrip_confirmation))
            if(preReviewEdit && (searchType=="DROP_FLAG" || searchType=="PICKUP_FLAG")){
                pickAddress.clearCTA.callOnClick()
            }
            else{
                dropAddress.clearCTA.callOnClick()
            }
            return false
        }
        return true
    }


    /**
     * Re-enables both fields, sets their autocomplete modes and clear buttons, and replaces the
     * container with a fresh SearchFragment built from the current flags and srcCityID.
     */
    fun updateSearchFragment(isPickup: Boolean, isEditText: Boolean) {
        pickAddress.setEditable(true)
        pickAddress.enableClearCTA(true)
        pickAddress.inAutoCompleteMode(isPickup)
        dropAddress.setEditable(true)
        dropAddress.enableClearCTA(true)
        // With isEditText false, the drop is in autocomplete mode except for outstation one-way.
        // For example, roundTrip false with "outstation" gives !(true), which is false; "One Way"
        // gives true.
        if (::tripType.isInitialized) dropAddress.inAutoCompleteMode(if (isEditText) isPickup else !(!roundTrip && tripType == "outstation"))
        if (pickAddress.text.isBlank()) {
            pickAddress.clearCTA.visibility = View.GONE
        } else {
            pickAddress.clearCTA.visibility = View.VISIBLE
        }
        if (dropAddress.text.isBlank()) {
            dropAddress.clearCTA.visibility = View.GONE
        } else {
            dropAddress.clearCTA.visibility = View.VISIBLE
        }
        // Without a trip_type extra or a waypoint or no-service extra, "SEARCH_NO_SERVICE_AREA"
        // is passed, matching the visibility handling in initViews.
        supportFragmentManager.beginTransaction().replace(R.id.map_fragment_container, SearchFragment
                .newInstance(outstationDropPending, if (::tripType.isInitialized) tripType else "SEARCH_NO_SERVICE_AREA", roundTrip, srcCityID)).commit()

    }


    /**
     * Locks both fields, hides the drop and the FAB, and shows a MapSearchFragment seeded with the
     * location being edited. restoreLocationTexts undoes the hiding later.
     */
    fun openSearchFragment() {
        if (!preReviewEdit) {
            // Outside pre-review edit, searchType comes from focus at this moment, so the focused
            // field must be set before calling.
            if (pickAddress.hasFocus()) searchType = "PICKUP_FLAG" else searchType = "DROP_FLAG"
        }
        pickAddress.setEditable(false)
        pickAddress.enableClearCTA(false)
        pickAddress.inAutoCompleteMode(false)
        dropAddress.setEditable(false)
        dropAddress.enableClearCTA(false)
        dropAddress.inAutoCompleteMode(false)
        dropAddress.setAutoCompleteEnabled(false)
        dropAddress.visibility = View.GONE
        fab.hide()

        val searchData = if (preReviewEdit) {


            // A null location is passed as Gson's "null" text.
            if (searchType == "PICKUP_FLAG") Gson().toJson(pickLocation) else Gson().toJson(dropLocation)
        } else {
            if (pickAddress.hasFocus()) Gson().toJson(pickLocation) else Gson().toJson(dropLocation)

        }
        supportFragmentManager.beginTransaction().replace(R.id.map_fragment_container, MapSearchFragment.newInstance(searchType, searchData)).commit()
    }


    /**
     * Unlike the text listeners, this has no five-character minimum; it refetches for whatever the
     * focused field holds.
     */
    fun searchWithGoogleKey() {
        autoCompleteRepository.setSearchProvider("GOOGLE_KEY")

        fetchSuggestions((if (pickAddress.hasFocus()) pickAddress else dropAddress).text)
    }

    /**
     * Reverses openSearchFragment's hiding: drop visibility follows tripType again and the FAB is
     * shown. tripType must be initialized before this call.
     */
    fun restoreLocationTexts() {

        applyTripTypeVisibility(tripType)
        fab.show()
        if (pickLocation != null) pickAddress.setText(pickLocation!!.locationDetails)
        if (dropLocation != null) {
            dropAddress.setAutoCompleteEnabled(false)
            dropAddress.setText(dropLocation!!.locationDetails)
        }
    }

    /**
     * Stores the constant on the drawer activity for the field being edited. The field is chosen
     * by focus, or by searchType in pre-review edit. Nothing is stored when that activity has no
     * instance.
     */
    fun saveSearchTypeConstant(searchTypeConstant: String) {
        if (LaunchBaseDrawerActivity.getInstance() != null) {
            if (!preReviewEdit) {
                if (pickAddress.hasFocus()) LaunchBaseDrawerActivity.getInstance().pickupSearchTypeConstant = (searchTypeConstant) else LaunchBaseDrawerActivity.getInstance().dropSearchTypeConstant = (searchTypeConstant)
            } else {
                if (searchType == "PICKUP_FLAG") LaunchBaseDrawerActivity.getInstance().pickupSearchTypeConstant = (searchTypeConstant) else LaunchBaseDrawerActivity.getInstance().dropSearchTypeConstant = (searchTypeConstant)
            }
        }
    }

    /**
     * Calls outside pre-review edit are ignored, so automatic FAB presses happen only in
     * pre-review edit.
     */
    fun setPartyPackagePending(partyPendingBoolean: Boolean) {
        if (preReviewEdit) partyPackageFlag = partyPendingBoolean
    }

    fun setPickLocation(pickLocation: LocationDetails?) {
        this.pickLocation = pickLocation
    }

    fun setDropLocation(dropLocation: LocationDetails?) {
        this.dropLocation = dropLocation
    }


    /**
     * Resolves the city for a place and, if the place passes, stores it and shows its text.
     * isPickup decides the path, though in a pre-review drop edit the city id still goes to
     * destCityID. Failures only show a network message.
     */
    fun fetchNearestDriver(location: LocationDetails, isPickup: Boolean) {
        Log.e("search", "search screen:: 2 "+location.latLng.latitude)

        DriveUApiFactory(this).getService().nearestDriver(location.latLng.latitude, location.latLng.longitude, false, object : Callback<NearestDriverResponse> {
            override fun success(nearestDriverResponse: NearestDriverResponse?, response: Response?) {
                if (isPickup) {
                    if (preReviewEdit && searchType == "DROP_FLAG")
                        destCityID = (nearestDriverResponse!!.cityId) else
                        srcCityID = (nearestDriverResponse!!.cityId)

                    if (::tripType.isInitialized) {
                        // The no-service screen accepts the pickup without checking service.
                        if (tripType == "SEARCH_NO_SERVICE_AREA")
                        {
                            setPickLocation(location)
                            pickAddress.setText(location.locationDetails)
                        } else if (!nearestDriverResponse.hasService && (tripType != "outstation" || !isRoundTrip())) {

                            ViewUtil.showMessage(this@DUSearchActivity, getString(R.string.err_msg_pickup_not_serviceable))
                            pickAddress.clearCTA.callOnClick()
                        } else {
                            if (!isPreReviewEdit()) {
                                setPickLocation(location)
                                pickAddress.setText(location.locationDetails)
                            } else {
                                if (validateSelection()) {

                                    setPickLocation(location)
                                    pickAddress.setText(location.locationDetails)
                                    // With a party package pending in pre-review edit, a valid
                                    // pick presses the FAB, which completes the edit without
                                    // another tap.
                                    if (isPartyPackagePending() && isPreReviewEdit()) {
                                        fab.callOnClick()
                                    }
                                }
                            }

                        }
                    }
                } else {
                    // destCityID is written before validateSelection so the one-way and round-trip
                    // city comparisons use the new value.
                    destCityID = (nearestDriverResponse!!.cityId)
                    if (::tripType.isInitialized) {
                        // Outstation drops skip the hasService check just as in
                        // onLocationSelected.
                        if (tripType == "outstation") {
                            if (validateSelection()) {
                                setDropLocation(location)
                                dropAddress.setText(location.locationDetails)
                                if (isPartyPackagePending() && isPreReviewEdit()) {
                                    fab.callOnClick()
                                }
                            }

                        } else {
                            if (nearestDriverResponse.hasService) {
                                if (validateSelection()) {

                                    setDropLocation(location)
                                    dropAddress.setText(location.locationDetails)
                                    if (isPartyPackagePending() && isPreReviewEdit()) {
                                        fab.callOnClick()
                                    }
                                }
                            } else {
                                ViewUtil.showMessage(this@DUSearchActivity, getString(R.string.err_msg_dropoff_not_serviceable))
                                dropAddress.clearCTA.callOnClick()
                            }
                        }
                    }
                }
            }

            override fun failure(error: RetrofitError?) {
                ViewUtil.showMessage(this@DUSearchActivity, getString(R.string.no_network))
            }
        })
    }

    /**
     * The checks run in order: a resolved pickup city, then a drop city for trip types that need
     * one. Only then are result extras filled per trip type, and the first matching path finishes
     * and returns. Pre-review edit always finishes once past the checks, unless the party package
     * test fails.
     */
    private fun handleDone(v: Any) {
        val gson = Gson()
        val resultData = Intent()

            if (srcCityID == "na") {
                // For pre-review drop edits of one-way trips, the pickup field holds the drop, so
                // the message names the drop.
                if (preReviewEdit && searchType == "DROP_FLAG" && ((tripType == "outstation" && !roundTrip) || tripType == "one_way_trip" || tripType == "One Way")) ViewUtil.showMessage(this, getString(R.string.err_msg_dropoff_not_selected)) else ViewUtil.showMessage(this, getString(R.string.err_pickup_not_selected))
            } else if (!(
                            (tripType == "WAYPOINT_UPDATION_AREA") ||
                            (tripType == "WAYPOINT_RENBELIO_DATA") ||
                            (tripType == "SEARCH_NO_SERVICE_AREA") ||
                            (tripType == "round_trip") ||
                            (tripType == "party_package") || roundTrip) && destCityID == "na") {
                // Reached when tripType is not a pickup-only type, roundTrip is false, and
                // destCityID is "na", for example "One Way" with no drop. The first press moves
                // focus to the drop field; a press while it already has focus shows the error.
                if (dropAddress.hasFocus()) ViewUtil.showMessage(this, getString(R.string.err_msg_dropoff_not_selected)) else dropAddress.requestFocus()
            } else {
                resultData.putExtra("SRC_CITY_ID", srcCityID)
                resultData.putExtra("DEST_CITY_ID", destCityID)
                if (!preReviewEdit) {

                    // The cast needs OutStationDestinationData to be Parcelable at runtime.
                    if (::tripType.isInitialized && tripType == "outstation" && !roundTrip && ::onewayDestinationData.isInitialized) resultData.putExtra("ONEWAY_DESTINATION_DATA_KEY", onewayDestinationData as Parcelable)
                    if (::tripType.isInitialized && tripType == "One Way") {
                        if (pickLocation != null && pickLocation!!.latLng != null && destCityID == "na" && pickAddress.hasFocus()) {

                            autoCompleteRepository.setSearchProvider("GOOGLE_KEY")
                            dropAddress.requestFocus()
                            autoCompleteRepository.setSearchProvider("GOOGLE_KEY")
                            BusProvider.getBus().post(PlaceholderEvent(true))

                             return
                        }
                    }
                    // A round trip needs only a pickup with coordinates. If the pickup has no
                    // coordinates, the flow falls through to the checks below.
                    if (::tripType.isInitialized && tripType == "round_trip") {
                        if (pickLocation != null && pickLocation!!.latLng != null) {
                            resultData.putExtra("pick", gson.toJson(pickLocation ?: ""))
                            resultData.putExtra("trip_type", tripType)
                            resultData.putExtra("INTENT_TRIP_BOOKING_TYPE", Gson().toJson(selectedBookingType))
                            if (::tripType.isInitialized && tripType == "outstation") resultData.putExtra("ISROUND_TRIP_DATA", roundTrip)
                            setResult(RESULT_OK, resultData)
                            finish()
                            return
                        }
                    }
                    if (::tripType.isInitialized && tripType == "party_package") {
                        if (pickLocation != null && pickLocation!!.latLng != null) {
                            val partyPackage = BookingType()
                            partyPackage.slug = "party_package"
                            val appController = AppController.getInstance()
                            if (appController != null) {
                                val nearestDriverResponse = appController.getNearestDriverResponse()
                                if (nearestDriverResponse != null) {
                                    // Only the first service type is checked. The lookup uses
                                    // indexOf with an instance whose only set field is the slug,
                                    // so the result depends on how BookingType defines equality.
                                    val serviceType = nearestDriverResponse.serviceTypes[0]
                                    if (serviceType != null && serviceType.getBookingTypes() != null) {
                                        if (serviceType.getBookingTypes().indexOf(partyPackage) == -1) {
                                            ViewUtil.showMessage(this, "Party Package is not serviceable in the pickup location")
                                            return
                                        }
                                    }
                                }
                            }
                            resultData.putExtra("pick", gson.toJson(pickLocation ?: ""))
                            resultData.putExtra("trip_type", tripType)
                            resultData.putExtra("INTENT_TRIP_BOOKING_TYPE", Gson().toJson(selectedBookingType))
                            if (::tripType.isInitialized && tripType == "party_package") resultData.putExtra("ISROUND_TRIP_DATA", roundTrip)
                            setResult(RESULT_OK, resultData)
                            finish()
                            return
                        }
                    }
                    // A full pickup and drop result is sent only while the drop field has focus.
                    // The one-way and round-trip city checks below can still stop it.
                    if (dropLocation != null && dropLocation!!.latLng != null && dropAddress.hasFocus()) {
                        resultData.putExtra("pick", gson.toJson(pickLocation ?: ""))
                        resultData.putExtra("drop", gson.toJson(dropLocation))
                        resultData.putExtra("trip_type", tripType)
                        resultData.putExtra("INTENT_TRIP_BOOKING_TYPE", Gson().toJson(selectedBookingType))
                        if (::tripType.isInitialized && tripType == "outstation") resultData.putExtra("ISROUND_TRIP_DATA", roundTrip)
                        if (::tripType.isInitialized && tripType == "One Way" && srcCityID != destCityID) {
                            ViewUtil.showMessage(this, getString(R.string.err_oneway_confirmation))
                            return
                        }
                        if (::tripType.isInitialized && tripType == "outstation") {
                            if (!roundTrip) resultData.putExtra("ISROUND_TRIP_DATA", roundTrip)
                        }
                        // A round trip with the same city for pickup and drop wipes the drop text
                        // but keeps dropLocation and destCityID.
                        if (::tripType.isInitialized && tripType == "outstation" && roundTrip && srcCityID == destCityID) {
                            dropAddress.setText("")
                            ViewUtil.showMessage(this, getString(R.string.err_roundtrip_confirmation))
                            return
                        }
                        setResult(RESULT_OK, resultData)
                        finish()
                        return
                    }
                    if (::tripType.isInitialized && tripType == "SEARCH_NO_SERVICE_AREA") {
                        resultData.putExtra("trip_type", tripType)
                        if (::selectedBookingType.isInitialized) resultData.putExtra("INTENT_TRIP_BOOKING_TYPE", Gson().toJson(selectedBookingType))
                        resultData.putExtra("pick", gson.toJson(pickLocation ?: ""))
                        // Marks address selection as in progress in AppController before returning
                        // the no-service pickup.
                        AppController.getInstance().setAddressSelectionInProgress(true)
                        setResult(RESULT_OK, resultData)
                        finish()
                    } else if (::tripType.isInitialized && (tripType == "WAYPOINT_UPDATION_AREA" || tripType == "WAYPOINT_RENBELIO_DATA")) {
                        resultData.putExtra("pick", gson.toJson(pickLocation ?: ""))
                        setResult(RESULT_OK, resultData)
                        finish()
                    } else {
                        // An outstation pickup with coordinates moves focus to the drop field
                        // instead of finishing, so the next press can take the drop path above.
                        if (::tripType.isInitialized && tripType == "outstation") if (pickLocation != null && pickLocation!!.latLng != null) {
                            dropAddress.requestFocus()
                            return
                        }
                        // Without both locations the press does nothing and the screen stays open.
                        if (pickLocation != null && dropLocation != null) {
                            resultData.putExtra("pick", gson.toJson(pickLocation ?: ""))
                            resultData.putExtra("drop", gson.toJson(dropLocation))
                            resultData.putExtra("trip_type", tripType)
                            resultData.putExtra("INTENT_TRIP_BOOKING_TYPE", Gson().toJson(selectedBookingType))
                            setResult(RESULT_OK, resultData)
                            finish()
                        }
                    }
                } else {
                    // Pre-review edit result. It repeats the party package serviceability check,
                    // this time only when tripType is "party_package".
                    val partyPackage = BookingType()
                    partyPackage.slug = "party_package"
                    val appController = AppController.getInstance()
                    if (appController != null && ::tripType.isInitialized && tripType == "party_package") {
                        val nearestDriverResponse = appController.getNearestDriverResponse()
                        if (nearestDriverResponse != null) {
                            val serviceType = nearestDriverResponse.serviceTypes[0]
                            if (serviceType != null && serviceType.getBookingTypes() != null) {
                                if (serviceType.getBookingTypes().indexOf(partyPackage) == -1) {
                                    ViewUtil.showMessage(this, "Party Package is not serviceable in the pickup location")
                                    return
                                }

                            }
                        }
                    }

                    // Clears the pending flag so a later selection does not press the FAB again.
                    setPartyPackagePending(false)
                    if (::tripType.isInitialized && tripType == "outstation" && !roundTrip && ::onewayDestinationData.isInitialized) resultData.putExtra("ONEWAY_DESTINATION_DATA_KEY", onewayDestinationData as Parcelable)
                    resultData.putExtra("INTENT_TRIP_BOOKING_TYPE", Gson().toJson(selectedBookingType))
                    resultData.putExtra("trip_type", tripType)
                    // A new place picked in pre-review edit is stored as the pick whichever kind is
                    // edited; a drop edit with no new pick sends the drop it opened with or was
                    // moved to on the map.
                    if (searchType == "PICKUP_FLAG") {
                        resultData.putExtra("SEARCH_DATA_FLAG", Gson().toJson(pickLocation))
                    } else {
                        resultData.putExtra("SEARCH_DATA_FLAG", Gson().toJson(pickLocation ?: dropLocation))
                    }

                    // The round-trip flag, search type and pre-review marker are echoed back so
                    // the caller can tell which location the SEARCH_DATA_FLAG extra holds.
                    resultData.putExtra("ISROUND_TRIP_DATA", roundTrip)
                    resultData.putExtra("SEARCH_TYPE_FLAG", searchType)
                    resultData.putExtra("PRE_REVIEW_EDIT_KEY", true)

                    setResult(RESULT_OK, resultData)
                    finish()
                }
            }

    }

    override fun onStart() {
        super.onStart()
        resumed = true
    }

    override fun onPause() {
        super.onPause()
        resumed = false
        // Unregistering here pairs with registering in onResume, so bus events are handled only
        // while the activity is in the foreground.
        BusProvider.getBus().unregister(this)
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(this)
    }

    /**
     * The searchType parameter shadows the field. It picks the branch here, while
     * fetchNearestDriver reads the field. Outside pre-review edit the screen returns to the
     * SearchFragment at once, before the city reply arrives.
     */
    fun onLocationConfirmed(data: LocationDetails, searchType: String) {
        if (!preReviewEdit) {
            if (searchType == "PICKUP_FLAG") {
                fetchNearestDriver(data, true)
            } else if (searchType == "DROP_FLAG") {
                dropAddress.requestFocus()
                fetchNearestDriver(data, false)
            }
            updateSearchFragment(false, false)
            restoreLocationTexts()
        } else if (searchType == "PICKUP_FLAG") {
            fetchNearestDriver(data, true)
        } else if (searchType == "DROP_FLAG") {
            dropAddress.requestFocus()
            // In pre-review edit the drop lives in the pickup field, so it is resolved with
            // isPickup true. fetchNearestDriver then writes destCityID because searchType is
            // "DROP_FLAG".
            fetchNearestDriver(data, true)
        }
    }

    /**
     * Both kinds are restored into the pickup field, which shows the location being edited in
     * pre-review mode.
     */
    fun restoreSearchText(searchType: String) {
        if (searchType == "PICKUP_FLAG") {
            if (pickLocation != null) pickAddress.setText(pickLocation!!.locationDetails)
        } else if (searchType == "DROP_FLAG" && dropLocation != null) {
            pickAddress.setText(dropLocation!!.locationDetails)
        }
    }

    @Subscribe
    fun updateOneWayDestination(data: OneWayDestinationEvent) {
        // The last event received replaces any earlier destination.
        onewayDestinationData = data.getDestination()
    }
}
