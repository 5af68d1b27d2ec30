/*
 * Lets the user choose an address from a suggested-locations list, from typed autocomplete results
 * or from a map screen, checks it against a backend, and hands it back to the caller through
 * setResult. onCreate reads the intent extras, builds the binding, starts the suggested-location
 * request and then calls initViews, which wires the input listeners and calls setupObservers.
 * Every selection path writes the shared fields latitude, longitude, selectedAddress and
 * selectionSource before it starts either a slot request (source "car_care_summary") or a
 * nearest-driver request. The LiveData observers then read those fields to build the result intent
 * and finish, or to show an error.
 */
package com.gartanex.consumer.home

import android.annotation.SuppressLint
import android.content.Intent
import android.os.AsyncTask
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View

import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil

import app.binding.SearchScreenBinding2
import home.adapter.AutoCompleteAdapter
import home.adapter.LocationSelectListener
import home.adapter.SuggestionAdapter

import app.viewmodel.DUSuggestedLocationViewModel
import viewmodel.mitavo.MitaVoHomeViewModel

import repository.CarCareApiClient
import app.repository.LocationApiService
import repository.AutoCompleteRepository

import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.SuggestedLocationDataItem
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView
import com.gartanex.consumer.model.AddressInfo
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.LocationUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.ResultContract

import logging.AppLogger

import kotlin.math.abs

class DUHomeLocationSearchActivity : AppCompatActivity(), AutoCompleteRepository.AutoCompleteListener {

    // Initialize binding and suggestion adapter
    private lateinit var binding: SearchScreenBinding2
    /**
     * Both view models are built directly as fields, each with its own REST service, so every new
     * activity instance gets a new pair.
     */
    private val locationRepository = DUSuggestedLocationViewModel(LocationApiService(DURestServiceNew.createService()))
    private val mitaVoRepository = MitaVoHomeViewModel(CarCareApiClient(DURestServiceNew.createService()))
    /**
     * Holds the typed-search results shown in resultList; showSuggestions attaches it to the list
     * and onAutoCompleteResult fills it.
     */
    private val suggestionAdapter = AutoCompleteAdapter()

    /**
     * Assigned in onCreate before initViews runs, so text changes can already call
     * fetchAutoComplete.
     */
    private lateinit var fetchAutoCompleteRepository: AutoCompleteRepository

    // Variables for location details and UI state
    private var tripType = ""
    /**
     * Written by every selection path before a network request; the observers read it when they
     * build the result intent.
     */
    private var selectedAddress: String = ""
    /**
     * Filled from the "Source" extra; "car_care_summary" and "drivers" choose between the
     * slot-check and map-result branches.
     */
    private var source = ""
    /**
     * Filled from the "FROM_MAIN_MAP" extra; only the exact value "FROM_MAIN_MAP" makes a
     * selection store booking-flow data.
     */
    private var entryPoint = ""
    private var productIds = ""
    private var fromHireDriver = false
    /**
     * latitude and longitude stay 0.0 until a list pick, a geocode result or a map result sets
     * them.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    /**
     * Set to true after a list pick so that the programmatic setText does not reopen the
     * suggestion lists; onTextChanged clears it on single-character edits.
     */
    private var locationSelected: Boolean = false
    /**
     * When non-empty, the nearest-driver observer returns the address under CONTRACT_REQUEST_KEY
     * instead of updating the global location.
     */
    private var initialAddress: String? = null
    private var screenName: String? = null
    /**
     * Holds "system suggested", "search suggested" or "" (cleared in trip_details mode) and is
     * returned as the "journey" extra.
     */
    private var selectionSource: String? = null


    /**
     * Read from a parcelable extra; the nearest-driver observer later uses its tripType and
     * locationType.
     */
    private var contractInput: ResultContract.Input? = null
    /**
     * Assigned only inside the suggestion-list listener and read only there.
     */
    private lateinit var suggestedLocationDataItem: SuggestedLocationDataItem
    // Fetch auto-complete suggestions for a given query
    private fun fetchAutoComplete(searchQuery: String) {
        // The listener is set again on every call; results arrive in onAutoCompleteResult.
        fetchAutoCompleteRepository.setListener(this)
        // With no current app location the method returns silently and no request is made.
        val lat =
            AppController.getAppControllerOrInit().getCurrentAppLatLng()?.latitude ?: return
        // This local longitude shadows the field, so the field keeps its value.
        val longitude =
            AppController.getAppControllerOrInit().getCurrentAppLatLng()?.longitude ?: return
        fetchAutoCompleteRepository.fetchAutoComplete(
            searchQuery, false, lat, longitude
        )
    }

    private fun initViews() {
        // The contract supplies a prefilled address and the calling screen name.
        contractInput = intent.getParcelableExtra("CONTRACT_REQUEST_KEY")
        contractInput?.let {
            initialAddress = it.address
            screenName = it.screen
        }
        // A prefilled address is shown with the keyboard open, and the clear icon appears at once.
        if (!initialAddress.isNullOrEmpty()) {
            binding.etRoundTripAddress.setText(initialAddress)
            AppUtils.showKeyboard(binding.etRoundTripAddress, true, this)

            // Only a trip_details caller gets the map chooser here; if no address is prefilled,
            // the layout's own visibility is kept.
            binding.mapChooser.visibility =
                if (!screenName.isNullOrEmpty() && screenName?.contains("trip_details") == true) View.VISIBLE else View.GONE

            // show the clear icon so the text can be removed
            binding.roundTripCross.visibility = View.VISIBLE
        }


        binding.clearIcon.setOnClickListener {
            // Closes without setting a result.
            finish()
        }


        binding.etRoundTripAddress.requestFocus()
        binding.closeIcon.setImageResource(R.drawable.locate_icon)

        binding.etRoundTripAddress.setOnLongClickListener {
            binding.etRoundTripAddress.selectAll()
            true
        }


        // Open the map to pick a location
        binding.mapChooser.setOnClickListener {
            // The car-care path always forwards source and the hire-driver flag; other paths
            // forward them only when no screen name came in the contract.
            if (source == "car_care_summary") {
                val intent = Intent(this, DUHomeLocationMapSearchActivity::class.java)
                intent.putExtra("Source", source)
                intent.putExtra("from_HireDriver_Variant1", fromHireDriver)
                startActivityForResult(intent, 102)
            } else {
                val intent = Intent(this, DUHomeLocationMapSearchActivity::class.java)
                if (screenName.isNullOrEmpty()) {
                    intent.putExtra("Source", source)
                    intent.putExtra("from_HireDriver_Variant1", fromHireDriver)
                }
                if (source == "drivers") {
                    startActivityForResult(intent, 102)
                } else if (!screenName.isNullOrEmpty() && screenName?.contains("trip_details") == true) {
                    finish()
                } else {
                    startActivity(intent)
                }
            }
        }

        // Monitor text changes in search input
        binding.etRoundTripAddress.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // Treats a one-character change as typing. Typing "a" gives count 1 and before 0,
                // so locationSelected resets. setText("MG Road, Pune") over "MG" gives count 13
                // and before 2, a difference of 11, so a selection stays marked.
                if (abs(count - before) == 1) {
                    locationSelected = false
                }
            }

            override fun afterTextChanged(s: Editable?) {
                // Show the clear icon only when more than one character is entered
                if (binding.etRoundTripAddress.text.toString().length > 1) {
                    binding.roundTripCross.visibility = View.VISIBLE
                } else {
                    binding.roundTripCross.visibility = View.INVISIBLE
                    binding.etRoundTripAddress.isCursorVisible = true
                }
                // Runs on every change, including programmatic setText calls.
                showSuggestions(binding.etRoundTripAddress.text.toString())
            }
        })

        binding.roundTripCross.setOnClickListener {
            // In trip_details mode, clearing the text also drops the recorded selection source.
            if (!screenName.isNullOrEmpty() && screenName?.contains("trip_details") == true) {
                selectionSource = ""
            }
            binding.etRoundTripAddress.setText("")
            binding.etRoundTripAddress.isCursorVisible = true
            binding.etRoundTripAddress.requestFocus()
        }
        setupObservers()
    }

    // Show suggestions based on input length
    private fun showSuggestions(searchResult: String) {
        // While a selection is active, the lists are left as they are.
        if (!locationSelected) {
            when {
                // Show the suggested locations while the input has 3 characters or fewer
                searchResult.length <= 3 -> {
                    binding.filterBar.visibility = View.GONE
                    binding.resultList.visibility = View.GONE
                    binding.suggestionList.visibility = View.VISIBLE
                }
                // Fetch and show auto-complete suggestions if input is valid
                searchResult.length > 3 -> {
                    // The adapter is attached again on every fetch; its data is replaced later, in
                    // onAutoCompleteResult.
                    binding.resultList.adapter = suggestionAdapter
                    fetchAutoComplete(searchResult)
                    binding.resultList.visibility = View.VISIBLE
                    binding.suggestionList.visibility = View.GONE
                }
            }
        }

    }


    // Geocode address to get latitude/longitude
    private fun geocodeAddress(b: AutoCompleteAddress, addressTitle: String) {
        // doInBackground runs the address lookup off the main thread, and onPostExecute applies
        // the result on the main thread.
        @SuppressLint("StaticFieldLeak")
        val getLatLngTask = object : AsyncTask<Void, Void, AddressInfo?>() {
            override fun doInBackground(vararg params: Void?): AddressInfo? {
                return LocationUtil.getLocationFromAddress(b, this@DUHomeLocationSearchActivity)
            }

            override fun onPostExecute(addressInfo: AddressInfo?) {
                super.onPostExecute(addressInfo)

                try {
                    // A null lookup leaves the screen unchanged, with no request and no error.
                    if (addressInfo != null) {
                        binding.etRoundTripAddress.setText(addressInfo.formattedAddress)
                        binding.etRoundTripAddress.clearFocus()
                        latitude = addressInfo.latLng.latitude
                        longitude = addressInfo.latLng.longitude
                        selectedAddress = addressInfo.formattedAddress
                        // Same branching as a list pick: car care checks slots; any other source
                        // checks for a nearest driver.
                        if (source == "car_care_summary") {
                            binding.loadingBar.visibility = View.VISIBLE
                            // Without home-screen data or a cityId, the slot request is skipped.
                            AppController.getAppControllerOrInit().getHomeScreenData()?.cityId?.let {
                                mitaVoRepository.fetchSlotsDataItems(latitude,longitude,productIds,it)
                            }
                        } else {
                            locationRepository.fetchNearestDriverForSuggestedLocation(
                                addressInfo.latLng.latitude,
                                addressInfo.latLng.longitude
                            )
                        }
                    }
                } catch (e: Exception) {
                    // Any exception while applying the result is only logged.
                    AppLogger.log("Exception", "" + e)
                }
            }
        }
        getLatLngTask.execute()
    }

    private fun setupObservers() {


        // Serves the suggested-location list shown while the input is 3 characters or fewer.
        val locationAdapter = SuggestionAdapter("package")
        binding.suggestionList.adapter = locationAdapter
        locationRepository.suggestedLocation.observe(this) {
            // A non-empty response is shown after a leading "My location" entry built from the
            // current app location, with its coordinates turned into strings.
            if (it.locations != null && it.locations.isNotEmpty()) {
                val dataList = ArrayList<SuggestedLocationDataItem>()
                val myLocationDataItem =
                    SuggestedLocationDataItem(
                        showLocationAddress = AppController.getAppControllerOrInit()
                            .getCurrentAppFormattedAddress(),
                        drawableType = R.drawable.my_location,
                        latitude = "${AppController.getAppControllerOrInit().getCurrentAppLatLng()?.latitude}",
                        longitude = "${AppController.getAppControllerOrInit().getCurrentAppLatLng()?.longitude}",
                        titleLocation = "<font color='#009D61'>My location</font>"
                    )
                dataList.add(myLocationDataItem)
                dataList.addAll(it.locations)
                locationAdapter.setSuggestions(dataList)
            } else {
                val dataList = ArrayList<SuggestedLocationDataItem>()
                // With no suggestions, the list holds only "My location", and only when a
                // formatted current address exists; otherwise it is emptied.
                if (!AppController.getAppControllerOrInit().getCurrentAppFormattedAddress()
                        .isNullOrEmpty()
                ) {
                    dataList.add(
                        SuggestedLocationDataItem(
                            showLocationAddress = AppController.getAppControllerOrInit()
                                .getCurrentAppFormattedAddress(),
                            drawableType = R.drawable.my_location,
                            latitude = "${AppController.getAppControllerOrInit().getCurrentAppLatLng()?.latitude}",
                            longitude = "${AppController.getAppControllerOrInit().getCurrentAppLatLng()?.longitude}",
                            titleLocation = "<font color='#009D61'>My location</font>"
                        )
                    )

                }
                locationAdapter.setSuggestions(dataList)
            }
            // The loading shimmer is hidden after either branch.
            binding.shimmerLayout.visibility = View.GONE
        }

        locationAdapter.setListener(object : LocationSelectListener {
            override fun onLocationSelected(
                address: String,
                latitude: String,
                longitude: String,
                addressTitle: String,
                position: Int,
                locationDataItem: SuggestedLocationDataItem
            ) {
                suggestedLocationDataItem = locationDataItem
                selectionSource = "system suggested"
                // From the main map, the favourite id is stored as both favId and favLocId.
                if (entryPoint == "FROM_MAIN_MAP") {
                    AppController.getAppControllerOrInit().setSelectedBookingFlowData(
                        SelectedBookingFlowData(
                            favId = suggestedLocationDataItem.favId,
                            favLocId = suggestedLocationDataItem.favId
                        )
                    )
                }
                // Set before setText so that the resulting text change does not reopen the lists.
                locationSelected = true
                this@DUHomeLocationSearchActivity.latitude = latitude.toDouble()
                this@DUHomeLocationSearchActivity.longitude = longitude.toDouble()
                // For example, title "Home" and address "12 Park St" give "Home, 12 Park St"; an
                // empty title leaves just the address.
                selectedAddress = if (addressTitle.isNotEmpty()) {
                    "$addressTitle, $address"
                } else {
                    address
                }

                binding.etRoundTripAddress.setText(selectedAddress)
                binding.etRoundTripAddress.clearFocus()
                if (source == "car_care_summary") {
                    binding.loadingBar.visibility = View.VISIBLE
                    AppController.getAppControllerOrInit().getHomeScreenData()?.cityId?.let {
                        mitaVoRepository.fetchSlotsDataItems(this@DUHomeLocationSearchActivity.latitude,this@DUHomeLocationSearchActivity.longitude,productIds,it)
                    }
                } else {
                    locationRepository.fetchNearestDriverForSuggestedLocation(
                        this@DUHomeLocationSearchActivity.latitude,
                        this@DUHomeLocationSearchActivity.longitude
                    )
                }
            }
        })

        suggestionAdapter.setOnItemSelectedListener(object :
            AutoCompleteAdapter.AutoCompleteItemClickListener {
            override fun onItemSelected(data: DUAutoCompleteCommonPojo, position: Int) {
                selectionSource = "search suggested"
                // A search pick clears any favourite data stored earlier in the booking flow.
                if (entryPoint == "FROM_MAIN_MAP") {
                    AppController.getAppControllerOrInit().setSelectedBookingFlowData(
                        SelectedBookingFlowData(
                            favId = "",
                            favName = "",
                            favLocId = ""
                        )
                    )
                }
                // Splits at the first comma only: "Indiranagar, Bengaluru, Karnataka" gives
                // ["Indiranagar", " Bengaluru, Karnataka"]. split always returns at least one
                // element.
                val AddressLatLong =
                    (data.googleAutoComplete[position] as AutoCompleteAddress).description.split(
                        ",".toRegex(),
                        limit = 2
                    ).toTypedArray()
                if (AddressLatLong.isNotEmpty()) {
                    geocodeAddress(
                        data.googleAutoComplete[position] as AutoCompleteAddress,
                        AddressLatLong[0]
                    )
                } else {
                    geocodeAddress(data.googleAutoComplete[position] as AutoCompleteAddress, "")
                }
            }
        })
        // The error action hides the banner and empties the input so the user can search again.
        binding.errorView.setUpListener(object : ErrorSnackBarMessageView.ErrorActionListener {
            override fun onAction() {
                binding.errorView.visibility = View.GONE
                binding.etRoundTripAddress.setText("")
                binding.etRoundTripAddress.isCursorVisible = true
                binding.etRoundTripAddress.requestFocus()
            }
        })

        mitaVoRepository.slotsLiveData.observe(this) {
            // A "success" response returns the stored coordinates and address, plus the whole
            // response serialized as JSON.
            if (it.status == "success") {
                val intent = Intent()
                intent.putExtra("latitude", latitude)
                intent.putExtra("longitude", longitude)
                intent.putExtra("address",selectedAddress)
                val gson = Gson()
                val productDetailsJson = gson.toJson(it)
                intent.putExtra("car_care_product_details",productDetailsJson)
                setResult(RESULT_OK, intent)
                finish()
            } else {
                // Any other status keeps the screen open and shows the server message.
                binding.errorView.visibility = View.VISIBLE
                binding.errorView.showMessage("Non-Serviceable Area", it.message)
            }
            binding.loadingBar.visibility = View.GONE
        }

        locationRepository.nearestDriverForSuggested.observe(this) {
            // The cast throws ClassCastException if the payload is not a NearestDriverResponse.
            val data = it.data as NearestDriverResponse
            // This local tripType comes from the contract and shadows the field.
            val tripType = contractInput?.tripType

            // The address is accepted when the area has service, when the contract gives no trip
            // type, or when the trip type contains "outstation" in any case.
            if (data.hasService || tripType == null || tripType.contains("outstation", ignoreCase =true)) {
                // A prefilled-address caller gets the address string back under
                // CONTRACT_REQUEST_KEY, together with the journey source.
                if (!initialAddress.isNullOrEmpty() && selectedAddress.length > 0) {
                    val intent = Intent()
                    // add the drop location
                    intent.putExtra("latitude", latitude)
                    intent.putExtra("longitude", longitude)
                    intent.putExtra("journey", selectionSource)
                    intent.putExtra("CONTRACT_REQUEST_KEY", selectedAddress)
                    setResult(RESULT_OK, intent)
                    finish()
                } else if (source == "car_care_summary") {
                    val intent = Intent()
                    intent.putExtra("latitude", latitude)
                    intent.putExtra("longitude", longitude)
                    intent.putExtra("address",selectedAddress)
                    intent.putExtra("from_HireDriver_Variant1", fromHireDriver)
                    setResult(RESULT_OK, intent)
                    finish()
                } else {
                    val intent = Intent()
                    // The default path stores the response and the new location in global app
                    // state, then returns only the trip type and flag.
                    AppController.getAppControllerOrInit().setNearestDriverResponse(data)
                    // The this@ qualifier selects the field set in onCreate, not the contract trip
                    // type above.
                    intent.putExtra("trip_type", this@DUHomeLocationSearchActivity.tripType)
                    intent.putExtra("from_HireDriver_Variant1", fromHireDriver)
                    AppController.getAppControllerOrInit().apply {
                        setLastSelectedLatLng(LatLng(latitude, longitude))
                        setCurrentLatLng(LatLng(latitude, longitude))
                        setCurrentAppLatLng(LatLng(latitude, longitude))
                        setCurrentAppFormattedAddress(selectedAddress)
                        setHasSetLocation(true)
                    }
                    setResult(RESULT_OK, intent)
                    finish()
                }
            } else {
                // A rejected address is cleared, and the message depends on whether the contract
                // marks it as a "drop location".
                binding.etRoundTripAddress.setText("")
                binding.etRoundTripAddress.requestFocus()
                binding.errorView.visibility = View.VISIBLE
                binding.errorView.showMessage(
                    "Non-Serviceable Area",
                    if (contractInput?.locationType ?: "" == "drop location") getString(
                        R.string.drop_locaiton_not_service_area
                    )
                    else getString(R.string.pickup_locaiton_not_serviceable_area)
                )
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only results from the map chooser, request code 102, are handled.
        if (requestCode == 102) {
            if (resultCode == RESULT_OK) {
                // A RESULT_OK reply must carry data, because of the non-null assertion.
                val lat = data!!.getDoubleExtra("latitude", 0.0)
                val lng = data.getDoubleExtra("longitude", 0.0)
                val address = data.getStringExtra("address")
                val resultIntent = Intent()
                resultIntent.putExtra("latitude", lat)
                resultIntent.putExtra("longitude", lng)
                resultIntent.putExtra("address", address)
                latitude = lat
                longitude = lng
                selectedAddress = address.toString()
                // The slot check starts for every map result; its observer may then finish with
                // the car-care result.
                binding.loadingBar.visibility = View.VISIBLE
                AppController.getAppControllerOrInit().getHomeScreenData()?.cityId?.let {
                    mitaVoRepository.fetchSlotsDataItems(lat,lng,productIds,it)
                }
                // A "drivers" map result finishes at once with only trip_type, without waiting for
                // the slot response.
                if (!data.getStringExtra("Source").isNullOrEmpty()
                    && data.getStringExtra("Source") == "drivers"
                ) {
                    val resultIntent = Intent()
                    resultIntent.putExtra("trip_type", tripType)
                    setResult(RESULT_OK, resultIntent)
                    finish()
                }
            }
        }
    }

    // onCreate method to instantiate data binding
    override fun onCreate(savedInstanceState: Bundle?) {
        // Instantiate address fetch helper
        fetchAutoCompleteRepository = AutoCompleteRepository("GOOGLE_KEY", this)
        // The extras are read before super.onCreate, which is possible because the activity intent
        // is already set.
        if (intent.hasExtra("SEARCH_NO_SERVICE_AREA")) {
            if (intent.getBooleanExtra("SEARCH_NO_SERVICE_AREA", false)) {
                tripType = "SEARCH_NO_SERVICE_AREA"
            }
        }
        if (intent.hasExtra("Source")) {
            // The !! throws if the extra is present but holds null.
            source = intent.getStringExtra("Source")!!
        }
        if (intent.hasExtra("FROM_MAIN_MAP")) {
            entryPoint = intent.getStringExtra("FROM_MAIN_MAP")!!
        }
        if (intent.hasExtra("product_ids")) {
            productIds = intent.getStringExtra("product_ids")!!
        }
        fromHireDriver = intent.getBooleanExtra("from_HireDriver_Variant1", false)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView<SearchScreenBinding2>(this, R.layout.search_screen)
        // Suggested "drop" locations are requested only when a current app location exists.
        AppController.getAppControllerOrInit().getCurrentAppLatLng()?.let {
            it.latitude.let { latitude ->
                AppController.getAppControllerOrInit().getCurrentAppLatLng()?.let { currentLatLng ->
                    locationRepository.fetchSuggestedLocation(
                        "drop", latitude,
                        currentLatLng.longitude
                        , source
                    )
                }
            }
        }
        // initViews needs the binding, so it runs after setContentView.
        initViews()
    }

    override fun onAutoCompleteResult(data: DUAutoCompleteCommonPojo) {
        // The adapter's data is replaced wholesale before the list redraws.
        suggestionAdapter.updateAutoCompleteData(data)
        suggestionAdapter.notifyDataSetChanged()
        // The filter bar appears only when the search returned no results.
        if (data.googleAutoComplete.isEmpty()) {
            binding.filterBar.visibility = View.VISIBLE
        } else {
            binding.filterBar.visibility = View.GONE
        }
    }
}
