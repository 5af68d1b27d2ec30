/*
 * Shows a place picker with saved places, recent locations and an autocomplete or
 * outstation-destination list, and reports the chosen place by posting a LocationDetails event on
 * the shared Otto bus. onCreate reads the fragment arguments, and setUpViewsAndListeners uses them
 * to pick the list's adapter, decide which sections show, and start the saved-places and
 * outstation-city fetches. The fragment is registered on the bus only between onStart and onStop,
 * so the @Subscribe handlers change the sections only while it is started. Click handlers cast the
 * host to DUSearchActivity and call into it. Autocomplete picks are geocoded on a background
 * thread before their location is posted.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.AutoCompleteAdapter
import app.adapters.FavouriteAdapter
import app.adapters.OutStationCityAdapter
import app.adapters.RecentLocationAdapter
import app.rest.RestServiceFactory
import app.rest.DriveUApiFactory
import app.binding.SectionListBinding
import app.callback.OutStationCallback
import app.bookingpayment.events.AutoCompleteDataEvent
import app.bookingpayment.events.EditStateEvent
import app.bookingpayment.events.LocationDetails
import app.bookingpayment.events.OneWayDestinationEvent
import app.bookingpayment.events.PlaceholderEvent
import io.reactivex.Observable
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import app.viewmodel2.OutStationViewModel
import com.google.android.gms.maps.model.LatLng
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUSearchActivity
import com.gartanex.consumer.model.AddressInfo
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.FavouriteAddress
import com.gartanex.consumer.model.OutStationDestinationData
import com.gartanex.consumer.model.OutStationDestinationResponse
import com.gartanex.consumer.model.RecentLocation
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo
import com.gartanex.consumer.model.rest.favouriteaddress.Other
import com.gartanex.consumer.model.rest.favouriteaddress.UserFavAddressResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.LocationUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.squareup.otto.Subscribe
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import java.util.concurrent.TimeUnit

class SearchFragment : Fragment() {


    private lateinit var mBinding: SectionListBinding
    lateinit var favouritesList: RecyclerView
    lateinit var recentList: RecyclerView
    lateinit var autoCompleteList: RecyclerView
    lateinit var favouriteAdapter: FavouriteAdapter
    lateinit var recentAdapter: RecentLocationAdapter
    lateinit var autoCompleteAdapter: AutoCompleteAdapter
    lateinit var searchByGoogleCTA: AppCompatTextView
    lateinit var setOnMapLayout: ConstraintLayout
    lateinit var savedPlacesTitle: AppCompatTextView
    lateinit var recentTitle: AppCompatTextView
    lateinit var noRecentLayout: LinearLayout
    lateinit var minimumTextView: AppCompatTextView

    lateinit var cityList: ArrayList<OutStationDestinationData>

    val outStationAdapter: OutStationCityAdapter by lazy { OutStationCityAdapter() }

    private var isPreReviewPickup: Boolean = false
    lateinit var tripType: String
    private var isRoundTrip: Boolean = false
    private var srcCityId: String = ""

    /**
     * Acts only when the host is a DUSearchActivity: it hides the Google search prompt, then hands
     * the search to the activity.
     */
    private fun showSearchActivity(any: Any?) {
        if (activity is DUSearchActivity) {
            searchByGoogleCTA.visibility = View.GONE
            (activity as DUSearchActivity).searchWithGoogleKey()
        }
    }

    /**
     * Unlike showSearchActivity, the host is cast without a check, so a host of any other type
     * throws ClassCastException. The argument is the click emitted by RxView.
     */
    private fun closeSearchActivity(any: Any) {
        (activity as DUSearchActivity).openSearchFragment()
        (activity as DUSearchActivity).setPartyPackagePending(true)
    }


    /**
     * Must run after onCreateView has set mBinding; onViewCreated calls it. Besides wiring the
     * views, it starts the saved-places request and, for a one-way outstation trip, the city
     * fetch.
     */
    @SuppressLint("CheckResult")
    fun setUpViewsAndListeners() {
        // Maps the binding's generic ids to their roles. The rest of the class uses only these
        // fields, so a layout change only needs this mapping updated.
        minimumTextView = mBinding.thirdTitle
        favouritesList = mBinding.secondList
        recentList = mBinding.fifthList
        autoCompleteList = mBinding.firstList
        setOnMapLayout = mBinding.innerLayout
        recentTitle = mBinding.fourthTitle
        savedPlacesTitle = mBinding.firstTitle
        searchByGoogleCTA = mBinding.secondTitle
        noRecentLayout = mBinding.contentLayout

        // Picking an outstation destination empties the list first, so no stale choices remain. It
        // then posts the destination event and a LocationDetails whose sub-locality is the literal
        // "N/A".
        outStationAdapter.bindClickListener(object : OutStationCityAdapter.DestinationClickListener {
            override fun onItemClick(data: OutStationDestinationData) {
                AppUtils.createVibration((activity as DUSearchActivity).vibrator)
                (activity as DUSearchActivity).disableAutoComplete()
                outStationAdapter.setDestinations(ArrayList(emptyList()))
                BusProvider.getBus()
                    .post(OneWayDestinationEvent(data))
                BusProvider.getBus()
                    .post(LocationDetails(data.name, LatLng(data.latitude, data.longitude), "N/A"))
            }
        })

        // throttleFirst passes the first click and drops any others within 500 ms. For example,
        // taps at 0 ms and 200 ms open the search once, and a third tap at 600 ms opens it again.
        RxView.clicks(searchByGoogleCTA)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { click: Any -> showSearchActivity(click) }

        // Saved places scroll as a horizontal strip; recent and autocomplete results are vertical
        // lists.
        favouritesList.layoutManager =
            LinearLayoutManager(requireContext(), LinearLayoutManager.HORIZONTAL, false)
        recentList.layoutManager = LinearLayoutManager(requireContext())
        autoCompleteList.layoutManager = LinearLayoutManager(requireContext())

        favouritesList.itemAnimator = DefaultItemAnimator()
        recentList.itemAnimator = DefaultItemAnimator()
        autoCompleteList.itemAnimator = DefaultItemAnimator()

        favouriteAdapter = FavouriteAdapter()
        recentAdapter = RecentLocationAdapter()
        autoCompleteAdapter = AutoCompleteAdapter()

        favouritesList.adapter = favouriteAdapter
        recentList.adapter = recentAdapter
        // The "WAYPOINT_RENBELIO_DATA" trip type hides the saved and recent sections. Every later
        // branch that shows them again checks the same condition, so they stay hidden for that
        // trip type.
        if (::tripType.isInitialized && tripType == "WAYPOINT_RENBELIO_DATA") {
            recentList.visibility = View.GONE
            favouritesList.visibility = View.GONE
            recentTitle.visibility = View.GONE
            savedPlacesTitle.visibility = View.GONE
        } else{
            recentList.visibility = View.VISIBLE
            favouritesList.visibility = View.VISIBLE
            recentTitle.visibility = View.VISIBLE
            savedPlacesTitle.visibility = View.VISIBLE
        }
        // In pre-review pickup mode the list shows outStationAdapter at once instead of Google
        // autocomplete results. updateLayoutOnFocusChange can later swap the adapter again.
        if (!isPreReviewPickup) {
            autoCompleteList.adapter = autoCompleteAdapter
        } else {
            autoCompleteList.adapter = outStationAdapter
            autoCompleteList.visibility = View.VISIBLE
        }

        // Hides the placeholder, stops autocomplete in the activity, and clears the results
        // through showSearchResults(false, …), which also hides the autocomplete list and the
        // Google prompt. The recent item's address, latLng and subLocality are then posted.
        recentAdapter.bindClickListener(object : RecentLocationAdapter.OnLocationClickListener {
            override fun onLocationClicked(id: Int, data: RecentLocation) {
                AppUtils.createVibration((activity as DUSearchActivity).vibrator)
                handleMinimumPlaceholder(PlaceholderEvent(false))
                (activity as DUSearchActivity).disableAutoComplete()
                showSearchResults(
                    false,
                    AutoCompleteDataEvent(
                        DUAutoCompleteCommonPojo(
                            "GOOGLE_KEY",
                            ArrayList(emptyList())
                        )
                    )
                )
                BusProvider.getBus()
                    .post(
                        LocationDetails(
                            data.address,
                            data.latLng,
                            data.subLocality
                        )
                    )
            }
        })

        favouriteAdapter.setOnAddressClickListener(object : FavouriteAdapter.OnAddressClickListener {
            override fun onAddressClick(id: Int, favouriteSelected: FavouriteAddress) {
                (activity as DUSearchActivity).saveSearchTypeConstant("Saved Places")
                AppUtils.createVibration((activity as DUSearchActivity).vibrator)
                (activity as DUSearchActivity).disableAutoComplete()
                handleMinimumPlaceholder(PlaceholderEvent(false))
                showSearchResults(
                    false,
                    AutoCompleteDataEvent(
                        DUAutoCompleteCommonPojo(
                            "GOOGLE_KEY",
                            ArrayList(emptyList())
                        )
                    )
                )
                BusProvider.getBus()
                    .post(
                        LocationDetails(
                            favouriteSelected.address,
                            LatLng(
                                favouriteSelected.getlatitude().toDouble(),
                                favouriteSelected.getlongitude().toDouble()
                            ),
                            "N/A"
                        )
                    )
            }
        })

        // The picked entry is read from data.googleAutoComplete at pos and cast to
        // AutoCompleteAddress, so an entry of another type throws ClassCastException.
        // resolveAddressLocation finishes later, so the results are cleared before the location is
        // posted.
        autoCompleteAdapter.setItemSelectedListener(object :
            AutoCompleteAdapter.AutoCompleteItemClickListener {
            override fun onItemSelected(
                data: DUAutoCompleteCommonPojo,
                pos: Int
            ) {
                (activity as DUSearchActivity).saveSearchTypeConstant("Search")
                AppUtils.createVibration((activity as DUSearchActivity).vibrator)
                handleMinimumPlaceholder(PlaceholderEvent(false))
                (activity as DUSearchActivity).disableAutoComplete()
                resolveAddressLocation(data.googleAutoComplete[pos] as AutoCompleteAddress)
                showSearchResults(
                    false,
                    AutoCompleteDataEvent(
                        DUAutoCompleteCommonPojo(
                            "GOOGLE_KEY",
                            ArrayList(emptyList())
                        )
                    )
                )
            }
        })

        // Throttled the same way as the Google prompt. A click hands control back to the activity
        // and sets the party-package pending flag.
        RxView.clicks(setOnMapLayout)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                closeSearchActivity(it)
            }

        // When no user is loaded, the request is sent with an empty user id.
        val apiService = DriveUApiFactory(requireContext()).service
        val appController = AppController.getAppControllerOrInit()
        apiService.getUserFavAddress(
            appController.user2?.userId ?: "",
            object : Callback<UserFavAddressResponse?> {
                override fun success(
                    userFavAddressResponse: UserFavAddressResponse?,
                    response: Response?
                ) {

                    val favouriteList: MutableList<FavouriteAddress> = ArrayList()

                    // A null response body throws here because of !!. Home and work are added only
                    // when their address is non-empty, while every entry in others is added
                    // without any check.
                    if (!userFavAddressResponse!!.favouriteLocations.home.address
                            .isNullOrEmpty()
                    ) {
                        val favHome =
                            userFavAddressResponse.favouriteLocations.home
                        favouriteList.add(
                            FavouriteAddress(
                                favHome.address,
                                FavouriteAddress.Type.HOME,
                                favHome.latitude,
                                favHome.longitude,
                                favHome.addressId
                            )
                        )
                    }
                    if (!userFavAddressResponse.favouriteLocations.work.address
                            .isNullOrEmpty()
                    ) {
                        val favWork =
                            userFavAddressResponse.favouriteLocations.work
                        favouriteList.add(
                            FavouriteAddress(
                                favWork.address,
                                FavouriteAddress.Type.WORK,
                                favWork.latitude,
                                favWork.longitude,
                                favWork.addressId
                            )
                        )
                    }
                    if (userFavAddressResponse.favouriteLocations.others != null &&
                        !userFavAddressResponse.favouriteLocations.others
                            .isEmpty()
                    ) {
                        favouriteList.addAll(
                            userFavAddressResponse.favouriteLocations.others.map { oth: Other ->
                                FavouriteAddress(
                                    oth.address,
                                    oth.name, FavouriteAddress.Type.OTHER,
                                    oth.latitude, oth.longitude, oth.addressId
                                )
                            }
                        )
                    }

                    // Hides the section when home, work and others are all empty. Otherwise it
                    // fills the adapter, but shows the section only when tripType is set and is
                    // not the waypoint type.
                    if (userFavAddressResponse.favouriteLocations.home.address
                            .isNullOrEmpty() &&
                        userFavAddressResponse.favouriteLocations.work
                            .address.isNullOrEmpty() &&
                        (userFavAddressResponse.favouriteLocations.others
                            ?.size ?: 0) <= 0
                    ) {
                        favouritesList.visibility = View.GONE
                        savedPlacesTitle.visibility = View.GONE
                    } else {
                        favouriteAdapter.replaceAddresses(ArrayList(favouriteList))
                        if (::tripType.isInitialized && tripType != "WAYPOINT_RENBELIO_DATA") {
                            favouritesList.visibility = View.VISIBLE
                            savedPlacesTitle.visibility = View.VISIBLE
                        }
                    }

                    // This local val shadows the recentList RecyclerView field, so inside this
                    // block the name means the stored locations. The list comes from
                    // AppController, not from the network response.
                    val recentList = AppController.getAppControllerOrInit().recentLocationsList
                    val count = recentList?.size ?: 0
                    // With one or more recent locations, the adapter gets a copy of them and the
                    // empty-state layout is hidden. With none, the title is hidden and the
                    // empty-state layout is shown.
                    if (count > 0) {
                        recentAdapter.setLocations(
                            ArrayList(AppController.getAppControllerOrInit().recentLocationsList!!)
                        )
                        if (::tripType.isInitialized && tripType != "WAYPOINT_RENBELIO_DATA") {
                            recentTitle.visibility = View.VISIBLE
                        }
                        noRecentLayout.visibility = View.GONE
                    } else {
                        recentTitle.visibility = View.GONE
                        noRecentLayout.visibility = View.VISIBLE
                    }
                }

                // The message appears only if the fragment is still attached, which isAdded checks
                // before the context is read.
                override fun failure(error: RetrofitError?) {
                    if (isAdded) {
                        ViewUtil.showMessage(
                            context!!,
                            context!!.getString(R.string.id_internet_not_available)
                        )
                    }
                }
            })


        // Destinations are fetched only for one-way trips of type "outstation"; a round trip never
        // loads the city list here.
        if (!isRoundTrip && ::tripType.isInitialized &&
            tripType == "outstation"
        ) {
            fetchOutStationCities(srcCityId)
        }
    }

    /**
     * true shows the placeholder text and false hides it. The click handlers also call it
     * directly, not only through the bus.
     */
    @Subscribe
    fun handleMinimumPlaceholder(data: PlaceholderEvent) {
        minimumTextView.visibility = if (data.isEnabled) View.VISIBLE else View.GONE
    }

    /**
     * Arguments are optional. If TRIP_TYPE_ARG_KEY is absent, tripType stays uninitialized, which
     * is why every read first checks ::tripType.isInitialized. A key that is present but holds a
     * null string throws at the !!.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val args = arguments
        if (args != null) {
            isPreReviewPickup = args.getBoolean("IS_PRE_REVIEW_PICKUP_CUSTOM_AUTOCOMPLETE")
            if (args.containsKey("TRIP_TYPE_ARG_KEY")) {
                tripType = args.getString("TRIP_TYPE_ARG_KEY")!!
            }
            if (args.containsKey("ISROUND_TRIP_DATA")) {
                isRoundTrip = args.getBoolean("ISROUND_TRIP_DATA")
            }
            if (args.containsKey("SRC_CITY_ID")) {
                srcCityId = args.getString("SRC_CITY_ID")!!
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // mBinding is lateinit, and setUpViewsAndListeners, called from onViewCreated, depends on
        // it being set here.
        mBinding = SectionListBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    fun onError(throwable: Throwable) {}

    override fun onStart() {
        super.onStart()
        // Paired with unregister in onStop. Events posted while the fragment is stopped are not
        // delivered to the @Subscribe methods.
        BusProvider.getBus().register(this)
    }

    override fun onStop() {
        super.onStop()
        BusProvider.getBus().unregister(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (context != null) {
            // Adjusts the font scale before the views are wired.
            com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration, context)
        }

        setUpViewsAndListeners()
    }

    /**
     * The adapter and cityList get separate copies of the response, so later filtering leaves the
     * full list intact.
     */
    private fun onCityListLoaded(response: OutStationDestinationResponse) {
        val cities = ArrayList(response.data)
        outStationAdapter.setDestinations(cities)
        cityList = ArrayList(cities)
    }

    /**
     * Matching is a substring test against the lower-cased city name, using the default locale.
     * The text is lower-cased the same way, so a query with capitals still matches. An empty text
     * matches every city.
     */
    fun filterCityList(text : String) {
        // Does nothing until onCityListLoaded has set cityList. Each call builds a new list and
        // passes a copy to the adapter.
        if (::cityList.isInitialized) {
            val filteredList = ArrayList<OutStationDestinationData>()

            for (city in cityList) {
                val name = city.name.lowercase(Locale.getDefault())
                if (name.contains(text.lowercase(Locale.getDefault()))) {
                    filteredList.add(city)
                }
            }

            outStationAdapter.setDestinations(ArrayList(filteredList))
        }
    }

    /**
     * true hides the saved, recent and empty-state views and shows the autocomplete list with the
     * new data. false shows saved places again (except for the waypoint trip type), hides the list
     * and the Google prompt, and empties the adapter with a "GOOGLE_KEY" payload that has no
     * entries. The recent section is not restored here; updateAutcompleteAdapter does that.
     */
    fun showSearchResults(hasData: Boolean, data: AutoCompleteDataEvent) {
        if (hasData) {
            recentTitle.visibility = View.GONE
            recentList.visibility = View.GONE
            favouritesList.visibility = View.GONE
            savedPlacesTitle.visibility = View.GONE
            autoCompleteList.visibility = View.VISIBLE
            noRecentLayout.visibility = View.GONE
            val response: DUAutoCompleteCommonPojo = data.item
            autoCompleteAdapter.updateAutoCompleteData(response)
            autoCompleteAdapter.notifyDataSetChanged()
        } else {
            if (::tripType.isInitialized && tripType != "WAYPOINT_RENBELIO_DATA") {
                favouritesList.visibility = View.VISIBLE
                savedPlacesTitle.visibility = View.VISIBLE
            }
            autoCompleteList.visibility = View.GONE
            autoCompleteAdapter.updateAutoCompleteData(
                DUAutoCompleteCommonPojo(
                    "GOOGLE_KEY",
                    ArrayList(emptyList())
                )
            )
            autoCompleteAdapter.notifyDataSetChanged()
            searchByGoogleCTA.visibility = View.GONE
        }
    }

    /**
     * First restores the recent section if any recent locations exist, or else shows the
     * empty-state layout, then calls showSearchResults with hasData true when the results list has
     * one or more entries. With 0 results, recents and saved places stay visible and the list is
     * hidden. With 3 results, showSearchResults hides them all again, including the empty-state
     * layout just shown.
     */
    @Subscribe
    fun updateAutcompleteAdapter(data: AutoCompleteDataEvent) {
        val recentLocationList = AppController.getAppControllerOrInit().recentLocationsList
        val count = recentLocationList?.size ?: 0
        if (count > 0) {
            if (::tripType.isInitialized && tripType != "WAYPOINT_RENBELIO_DATA") {
                recentList.visibility = View.VISIBLE
                recentTitle.visibility = View.VISIBLE
            }
        } else {
            noRecentLayout.visibility = View.VISIBLE
        }
        showSearchResults(data.item.googleAutoComplete.size > 0, data)
    }

    /**
     * Runs on the main thread after geocoding. It posts the resolved address, latLng and
     * subLocality, then empties the autocomplete data without calling notifyDataSetChanged.
     */
    fun onLocationDataRetrieved(addressInfo: AddressInfo) {
        BusProvider.getBus()
            .post(
                LocationDetails(
                    addressInfo.formattedAddress, addressInfo.latLng,
                    addressInfo.subLocality
                )
            )
        autoCompleteAdapter.updateAutoCompleteData(
            DUAutoCompleteCommonPojo(
                "GOOGLE_KEY",
                ArrayList(emptyList())
            )
        )
    }

    /**
     * The pickup's city, once the search screen knows it; a one-way outstation trip reloads its
     * destination list for that city.
     */
    fun updateSourceCity(cityId: String) {
        // Stored in case setUpViewsAndListeners runs later; it passes srcCityId to the initial
        // outstation fetch.
        srcCityId = cityId
        if (!isRoundTrip && ::tripType.isInitialized && tripType == "outstation") {
            fetchOutStationCities(cityId)
        }
    }

    /**
     * Each call creates a new OutStationViewModel and observes its data with viewLifecycleOwner,
     * which throws if the fragment has no view yet. Observers stop when the view is destroyed, and
     * each call adds one more observer, each of which calls onCityListLoaded.
     */
    fun fetchOutStationCities(cityId: String) {
        val fetchOutStationData = OutStationViewModel(
            OutStationCallback(
                DURestServiceNew.create()
            )
        )
        fetchOutStationData.setCityId(cityId)
        val outStationData = fetchOutStationData.getOutStationData()

        outStationData.observe(
            viewLifecycleOwner
        ) { resource -> onCityListLoaded(resource) }
    }

    /**
     * Restores the unfiltered list after filterCityList; it does nothing before the first load.
     * Unlike the other paths, it passes cityList itself, not a copy.
     */
    fun showFullCityList() {
        if (::cityList.isInitialized) {
            outStationAdapter.setDestinations(cityList)
        }
    }

    /**
     * isFlag false switches the list to outstation destinations and hides every other section.
     * true switches back to autocompleteAdapter, keeps the list hidden until results arrive, and
     * clears its data.
     */
    @Subscribe
    fun updateLayoutOnFocusChange(eventData : EditStateEvent) {
        if (!eventData.isFlag) {
            recentTitle.visibility = View.GONE
            recentList.visibility = View.GONE
            favouritesList.visibility = View.GONE
            savedPlacesTitle.visibility = View.GONE
            autoCompleteList.visibility = View.VISIBLE
            noRecentLayout.visibility = View.GONE
            autoCompleteList.adapter = outStationAdapter
        } else {
            if (::tripType.isInitialized && tripType != "WAYPOINT_RENBELIO_DATA") {
                favouritesList.visibility = View.VISIBLE
                savedPlacesTitle.visibility = View.VISIBLE
            }
            autoCompleteList.visibility = View.GONE
            autoCompleteList.adapter = autoCompleteAdapter
            autoCompleteAdapter.updateAutoCompleteData(
                DUAutoCompleteCommonPojo(
                    "GOOGLE_KEY",
                    ArrayList(emptyList())
                )
            )
            autoCompleteAdapter.notifyDataSetChanged()
        }
    }

    /**
     * The geocoding call blocks, so only resolveAddressLocation calls it, from a background
     * thread.
     */
    private fun locationFromAddress(address: AutoCompleteAddress): AddressInfo {
        return LocationUtil.getLocationFromAddress(address, requireContext())
    }

    /**
     * The lookup runs on the computation scheduler and the result is delivered on the main thread.
     * Errors go to onError, whose body is empty, so a failed lookup posts no location.
     */
    fun resolveAddressLocation(addressDetails: AutoCompleteAddress) {
        Observable.fromCallable { locationFromAddress(addressDetails) }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.computation())
            .subscribe({ addressInfo: Any -> onLocationDataRetrieved(addressInfo as AddressInfo) }) { error: Throwable -> onError(error) }
    }

    companion object Factory {

        /**
         * Always puts all four argument keys, so every containsKey check in onCreate succeeds for
         * fragments built here, and tripType is always set.
         */
        fun newInstance(
            isPreReviewPickupCustomAutocomplete: Boolean, tripType: String,
            isRoundTrip: Boolean,
            srcCityId : String
        ): SearchFragment {

            val instance =SearchFragment()
            val args = Bundle()
            args.putBoolean(
                "IS_PRE_REVIEW_PICKUP_CUSTOM_AUTOCOMPLETE",
                isPreReviewPickupCustomAutocomplete
            )
            args.putString("TRIP_TYPE_ARG_KEY", tripType)
            args.putBoolean("ISROUND_TRIP_DATA", isRoundTrip)
            args.putString("SRC_CITY_ID", srcCityId)
            instance.arguments = args
            return instance
        }
    }
}
