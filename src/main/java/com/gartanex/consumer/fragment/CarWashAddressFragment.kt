/*
 * A bottom sheet that gathers a contact email, a 10-digit mobile number and a service address for
 * a car wash booking, then opens the time-slot screen with those values and the prices passed in
 * its arguments. An address can come from three places: typed search (AutoCompleteRepository
 * results go through onAutoCompleteResult, and a chosen result is geocoded in the background), the
 * user's saved favourites, or the map activity, which answers through onActivityResult. Each of
 * these sets nameText and the coordinates, then recomputes buttonEnabled from emailValid,
 * mobileValid and a non-empty nameText. onCreate must run first because it builds the repository
 * and favourites adapter, and setupViews must run before bindListeners because the listeners use
 * autoCompleteAdapter and favouriteLocations.
 */
package com.gartanex.consumer.fragment

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.View.GONE
import android.view.View.VISIBLE
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AutoCompleteAdapter
import app.adapters.FavouriteAdapter
import app.binding.FormScreenBinding3
import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarServiceChooseOnMapActivity
import com.gartanex.consumer.model.AddressInfo
import com.gartanex.consumer.model.AutoCompleteAddress
import com.gartanex.consumer.model.FavouriteAddress
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo
import com.gartanex.consumer.model.rest.favouriteaddress.FavouriteLocations
import com.gartanex.consumer.util.LocationUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.jakewharton.rxbinding2.view.RxView
import logging.AppLogger
import repository.AutoCompleteRepository
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.TimeUnit

class CarWashAddressFragment : BottomSheetDialogFragment(), AutoCompleteRepository.AutoCompleteListener {

    /**
     * Coordinates of the chosen address; they stay 0.0 until one of the three address sources sets
     * them, and are passed as they are to the schedule screen.
     */
    private var latitude: Double = 0.0
    private var longitude: Double = 0.0
    private lateinit var binding: FormScreenBinding3
    private lateinit var autoCompleteRepository: AutoCompleteRepository
    lateinit var autoCompleteAdapter: AutoCompleteAdapter
    /**
     * Read in onCreate with getInt and widened to Double, so fractional prices never reach this
     * field.
     */
    private var amount: Double = 0.0
    private var discountAmount : Double = 0.0
    /**
     * Always recomputed as emailValid && mobileValid && non-empty nameText, never set on its own.
     */
    private var buttonEnabled = false
    /**
     * Written only inside the delayed validation callbacks, so both stay false for at least 900 ms
     * after the view is set up.
     */
    private var emailValid = false
    private var mobileValid = false
    private lateinit var favouriteAdapter: FavouriteAdapter
    private var serviceName: String  = ""
    private var merchantName: String  = ""
    private var isWaterLess = false
    /**
     * Assigned in populateFavourites; the noteInput watcher reads it, so the watcher relies on
     * setupViews having run first.
     */
    private lateinit var favouriteLocations: FavouriteLocations

    /**
     * The listener is registered again on every search; results arrive asynchronously in
     * onAutoCompleteResult, not as a return value.
     */
    private fun searchAddress(searchQuery: String) {
        autoCompleteRepository.setListener(this)
        autoCompleteRepository.fetchAutoComplete(searchQuery, false, 0.0, 0.0)
    }

    /**
     * The !! throws if the user config or its favourite locations are null. Entries are added in
     * the order Home, Work, then the others; for example an empty home address, a set work address
     * and two others give a list of three: Work, other1, other2.
     */
    private fun populateFavourites() {
        val response = AppController.getAppControllerOrInit()
            .userConfig
        favouriteLocations = response?.getFavouriteLocations()!!
        val favourites: ArrayList<FavouriteAddress> = ArrayList()
        if (!(favouriteLocations.getHome().address.isNullOrEmpty())) favourites.add(
            favouriteLocations.getHome().let { home ->
                FavouriteAddress(
                    home.address, "Home", FavouriteAddress.Type.HOME,
                    home.latitude,
                    home.longitude,
                    home.addressId
                )
            }
        )
        if (!(favouriteLocations.getWork().address.isNullOrEmpty())) favourites.add(
            favouriteLocations.getWork().let { work ->
                FavouriteAddress(
                    work.address, "Work", FavouriteAddress.Type.WORK,
                    work.latitude,
                    work.longitude,
                    work.addressId
                )
            }
        )
        // The null check comes first so isEmpty is never called on a null list.
        if (!(favouriteLocations.getOthers() == null) && !(favouriteLocations.getOthers().isEmpty())) favourites.addAll(
            favouriteLocations.getOthers()
                .map { input ->
                    FavouriteAddress(
                        input.address,
                        input.name, FavouriteAddress.Type.OTHER,
                        input.latitude,
                        input.longitude,
                        input.addressId
                    )
                }
        )
        // Same emptiness test the noteInput watcher uses; when nothing is saved, the caption and
        // list stay hidden instead of showing an empty adapter.
        if (favouriteLocations.getHome().address.isNullOrEmpty() && favouriteLocations.getWork().address.isNullOrEmpty() && (favouriteLocations.getOthers()?.size ?: 0) <= 0) {
            binding.captionLabel.visibility = GONE
            binding.itemList.visibility = GONE
        } else {
            favouriteAdapter.replaceAddresses(ArrayList(favourites))
        }
    }

    /**
     * Each call posts a new callback 900 ms ahead on the main thread, and earlier ones are not
     * cancelled, so fast typing queues several. The text is read when the callback runs, so every
     * queued run checks the latest input.
     */
    private fun scheduleEmailValidation(){
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            if(AppUtils.isEmailValid(binding.searchInput.text.toString())){
                binding.valueTwo.visibility = GONE
                binding.clearIcon.setImageResource(R.drawable.ic_svg_check)

                binding.clearIcon.visibility = VISIBLE
                emailValid = true
            }else{
                binding.valueTwo.visibility = VISIBLE
                binding.clearIcon.setImageResource(R.drawable.ic_svg_help)

                binding.clearIcon.visibility = VISIBLE
                emailValid = false
            }
            // The submit button needs all three conditions; a valid email alone with an unchecked
            // phone keeps it disabled.
            buttonEnabled = emailValid && mobileValid && !binding.nameText.text.toString().isNullOrEmpty()
            Log.e("Btn", "Btn Enabled email:: "+buttonEnabled)

            updateButtonState((buttonEnabled))},
            900)
    }

    /**
     * Unlike the email check, the number is captured when the callback is posted; callbacks run in
     * posting order, so the last one checks the newest text.
     */
    private fun schedulePhoneValidation(phoneNumber: String){
        val handler = Handler(Looper.getMainLooper())
        // Valid means exactly 10 characters: "98765" has length 5, so promoValue is shown and
        // mobileValid becomes false; no digit check is made here.
        handler.postDelayed({if(phoneNumber.length == 10){
            binding.promoValue.visibility = GONE
            binding.helpIcon.setImageResource(R.drawable.ic_svg_check)

            binding.helpIcon.visibility = VISIBLE

            mobileValid = true
        }else{
            binding.promoValue.visibility = VISIBLE
            binding.helpIcon.setImageResource(R.drawable.ic_svg_help)

            binding.helpIcon.visibility = VISIBLE

            mobileValid = false
        }
            buttonEnabled = emailValid && mobileValid && !binding.nameText.text.toString().isNullOrEmpty()

            updateButtonState((buttonEnabled))},
            900)
    }

    @SuppressLint("CheckResult")
    private fun bindListeners() {
        RxView.clicks(binding.iconOne)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { dismiss() }

        RxView.clicks(binding.rootLayout)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Request code 1 must match the check in onActivityResult, or the picked location
                // is ignored.
                startActivityForResult( Intent(requireContext(), DUCarServiceChooseOnMapActivity::class.java),1)
            }

        RxView.clicks(binding.submitButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { openScheduleScreen() }

        RxView.clicks(binding.detailsLayout)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                binding.bottomLayout.visibility = VISIBLE
                // Clearing the text fires the noteInput watcher with length 0, which hides old
                // search results and shows the favourites again.
                binding.noteInput.text?.clear()
                binding.noteInput.requestFocus()
                com.gartanex.consumer.util.AppUtils.forceOpenKeyboard(requireContext())

            }

        RxView.clicks(binding.iconTwo)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                com.gartanex.consumer.util.AppUtils.hideKeyboardFrom(requireContext(),binding.noteInput)
                binding.bottomLayout.visibility = GONE
            }
        binding.searchInput.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                // Runs on every edit, including programmatic setText calls made after this watcher
                // is attached.
                scheduleEmailValidation()
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
        binding.promoInput.addTextChangedListener(object :
            TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                schedulePhoneValidation(binding.promoInput.text.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })

        binding.noteInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable?) {
                // Search only once more than four characters are typed; otherwise show the favourites
                if(binding.noteInput.text.toString().length>4){
                    // The adapter is attached only once a search starts, so resultList has no
                    // adapter before the first search.
                    binding.resultList.adapter = autoCompleteAdapter
                    searchAddress(binding.noteInput.text.toString())
                    binding.resultList.visibility = View.VISIBLE
                    binding.captionLabel.visibility = GONE
                    binding.itemList.visibility = GONE
                }else{
                    // With four or fewer characters, old results are hidden and favourites come
                    // back only if at least one is saved.
                    binding.resultList.visibility = GONE
                    if (favouriteLocations.getHome().address.isNullOrEmpty() && favouriteLocations.getWork().address.isNullOrEmpty() && (favouriteLocations.getOthers()?.size ?: 0) <= 0) {
                        binding.captionLabel.visibility = GONE
                        binding.itemList.visibility = GONE
                    } else {
                        binding.captionLabel.visibility = VISIBLE
                        binding.itemList.visibility = VISIBLE
                    }
                }
            }
        })
    }

    /**
     * Geocoding runs off the main thread; onPostExecute runs back on the main thread, where it is
     * safe to touch the views.
     */
    private fun fetchAddressDetails(b: AutoCompleteAddress) {
        object : AsyncTask<Void, Void, AddressInfo>() {
            override fun doInBackground(vararg params: Void): AddressInfo? {
                return LocationUtil.getLocationFromAddress(b, context)
            }

            @SuppressLint("TimberArgCount")
            override fun onPostExecute(addressInfo: AddressInfo?) {
                super.onPostExecute(addressInfo)
                try {
                    // A null result leaves the previous address, coordinates and button state
                    // unchanged.
                    if (addressInfo != null) {
                        binding.nameText.setText(Editable.Factory.getInstance().newEditable(addressInfo.formattedAddress))
                        latitude = addressInfo.latLng.latitude
                        longitude = addressInfo.latLng.longitude
                        com.gartanex.consumer.util.AppUtils.hideKeyboardFrom(requireContext(),binding.noteInput)
                        binding.bottomLayout.visibility = GONE
                        buttonEnabled = emailValid && mobileValid && !binding.nameText.text.toString().isNullOrEmpty()

                        updateButtonState(buttonEnabled)
                        
                    }
                } catch (e: Exception) {
                    AppLogger.error("Exception", "" + e)
                }
            }
        }.execute()
    }

    /**
     * The receiving fragment reads these values by these exact keys. It is shown as a child with a
     * fixed tag so notifyPaymentError and refreshTimeSlots can find it, and it cannot be dismissed
     * by tapping outside.
     */
    private fun openScheduleScreen() {
        val fragment = DUCarWashScheduleTimeSlotsFragment()
        val bundle = Bundle()
        bundle.putString("car_service_merchant_name", merchantName)
        bundle.putString("car_service_name", serviceName)
        bundle.putDouble("car_service_latitude", latitude)
        bundle.putDouble("car_service_longitude", longitude)
        bundle.putString("car_service_address", binding.nameText.text.toString())
        bundle.putDouble("car_service_amount", amount)
        bundle.putDouble("car_service_discount_amount", discountAmount)
        bundle.putBoolean("is_water_less", isWaterLess)

        fragment.arguments = bundle
        fragment.isCancelable = false
        fragment.show(childFragmentManager, DUCarWashScheduleTimeSlotsFragment.TAG)
    }

    /**
     * The binding receives the stored email and promoInput is filled before bindListeners adds its
     * watchers, so no watcher fires here; the two explicit validation calls below are what check
     * these prefilled values.
     */
    private fun setupViews() {
        if (AppController.getAppControllerOrInit().user2?.email != null) {
            binding.setTitle(AppController.getAppControllerOrInit().user2?.email)
        }

        AppController.getAppControllerOrInit().user2?.mobile?.let {
            binding.promoInput.setText(
                it
            )
        }
        scheduleEmailValidation()
        schedulePhoneValidation(binding.promoInput.text.toString())
        binding.fourthLabel.text = serviceName
        binding.thirdLabel.text = merchantName
        binding.resultList.layoutManager = LinearLayoutManager(context)
        binding.resultList.itemAnimator = DefaultItemAnimator()
        autoCompleteAdapter = AutoCompleteAdapter()
        autoCompleteAdapter.setItemSelectedListener(object :
            AutoCompleteAdapter.AutoCompleteItemClickListener {
            override fun onItemSelected(data: DUAutoCompleteCommonPojo, position: Int) {
                // The position indexes the googleAutoComplete list inside the data passed in, so
                // it must match that list's order.
                fetchAddressDetails(data.googleAutoComplete[position])
            }
        })

        binding.itemList.layoutManager = LinearLayoutManager(context)
        binding.itemList.itemAnimator = DefaultItemAnimator()
        // favouriteAdapter is attached before populateFavourites fills it, so replaceAddresses
        // updates a list that is already on screen.
        binding.itemList.adapter = favouriteAdapter
        populateFavourites()
        favouriteAdapter.setOnAddressClickListener(object : FavouriteAdapter.OnAddressClickListener {
            override fun onAddressClick(position: Int, favouriteSelected: FavouriteAddress) {
                com.gartanex.consumer.util.AppUtils.hideKeyboardFrom(requireContext(), binding.noteInput)
                binding.nameText.setText(favouriteSelected.address)
                latitude = favouriteSelected.getlatitude().toDouble()
                longitude = favouriteSelected.getlongitude().toDouble()
                buttonEnabled = emailValid && mobileValid && !binding.nameText.text.toString().isNullOrEmpty()
                updateButtonState(buttonEnabled)
                binding.bottomLayout.visibility = GONE
            }

        })
        // buttonEnabled is still false at this point, so the button starts disabled until the
        // delayed validations finish.
        updateButtonState(buttonEnabled)

        // "0.#" keeps at most one decimal place: 499.0 prints "499" and 349.5 prints "349.5".
        val df: NumberFormat = DecimalFormat("0.#")

        // Equal prices mean no discount, so the struck-through original price is hidden and only
        // secondLabel shows a price.
        if(discountAmount==amount){
            binding.firstLabel.visibility = GONE
        }else{
            binding.firstLabel.visibility = VISIBLE
            binding.firstLabel.paintFlags =
                binding.firstLabel.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.firstLabel.text = "\u20B9" + df.format(amount)
        }

        binding.secondLabel.text = "\u20B9" + df.format(discountAmount)
    }

    /**
     * The tint and isEnabled are always changed together, so the look matches whether the button
     * is clickable. Exceptions are printed rather than thrown, since delayed validation callbacks
     * can run after the fragment is detached and requireContext then throws.
     */
    private fun updateButtonState(isButtonEnabled: Boolean) {
        try {
            if (!isButtonEnabled) {
                binding.submitButton.background.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorDisabledButton
                    )
                )
                binding.submitButton.isEnabled = false
            } else {
                binding.submitButton.background.setTint(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.colorAccent
                    )
                )
                binding.submitButton.isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Callable only while the schedule screen is showing; if no fragment has that tag, the
     * non-null cast throws.
     */
    fun notifyPaymentError() {
        (childFragmentManager.findFragmentByTag(DUCarWashScheduleTimeSlotsFragment.TAG) as DUCarWashScheduleTimeSlotsFragment).onPaymentError()
    }

    /**
     * Has the same requirement as notifyPaymentError: the schedule fragment must be attached under
     * its tag.
     */
    fun refreshTimeSlots() {
        (childFragmentManager.findFragmentByTag(DUCarWashScheduleTimeSlotsFragment.TAG) as DUCarWashScheduleTimeSlotsFragment).showSlotsLoader()

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful result from the map activity (request code 1) is handled; cancelling
        // leaves the current address unchanged.
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            // The result must carry a "location" LatLng and an "address" string; a missing intent
            // or location makes the !! throw.
            val location = data!!.getParcelableExtra<LatLng>("location")
            val address = data.getStringExtra("address")
            binding.nameText.setText(address)
            latitude = location!!.latitude
            longitude = location.longitude
            buttonEnabled = emailValid && mobileValid && !binding.nameText.text.toString().isNullOrEmpty()
            updateButtonState(buttonEnabled)
            Log.e("Address", "Selected Address:: "+address)
        }
    }

    /**
     * The repository and favourites adapter are created before super.onCreate and before any view
     * exists, because setupViews and bindListeners use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        autoCompleteRepository = AutoCompleteRepository("GOOGLE_KEY",requireContext())
        favouriteAdapter = FavouriteAdapter()
        arguments?.let { bundle ->
            merchantName = bundle.getString("car_service_merchant_name")!!
            serviceName = bundle.getString("car_service_name")!!
            // getInt returns 0 if the key is missing or holds a value of another type, so a price
            // stored as a Double would show as 0 here.
            amount = bundle.getInt("car_service_amount").toDouble()
            discountAmount = bundle.getInt("car_service_discount_amount").toDouble()
            isWaterLess = bundle.getBoolean("is_water_less")
        }

        // Analytics errors are caught so they cannot stop the sheet from opening.
        try {
            CleverTapAnalyticsUtil.fireWashDetailScreenViewed(
                if (AppController.getAppControllerOrInit().isNewUser)
                    "Yes"
                else
                    "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                serviceName
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }
        super.onCreate(savedInstanceState)
        // The style is applied here, before the dialog is created later in the lifecycle, so the
        // theme takes effect.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.NoBackgroundDialogTheme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FormScreenBinding3.inflate(inflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // setupViews must come first: bindListeners' watchers use autoCompleteAdapter and
        // favouriteLocations, which setupViews sets.
        setupViews()
        bindListeners()
        // Expands the bottom sheet to the full screen height
        view.viewTreeObserver.addOnGlobalLayoutListener {
            val d = dialog as BottomSheetDialog
            val bottomSheet =
                d.findViewById<View>(R.id.design_bottom_sheet)
            val height: Int = requireActivity().resources.displayMetrics.heightPixels
            BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
            BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
        }
        // errorLabel is shown for every service that is not waterless and hidden for waterless
        // ones.
        if(isWaterLess){
            binding.errorLabel.visibility = GONE
        }else{
            binding.errorLabel.visibility = VISIBLE
        }
    }

    companion object {
        /**
         * Evaluated inside the companion object, so javaClass refers to the companion's own class,
         * not to this fragment.
         */
        private var TAG = javaClass.simpleName

        fun getTag(): String {
            return TAG
        }
    }

    /**
     * Called by the repository after searchAddress; the adapter's data is replaced and the whole
     * list is redrawn, not updated item by item.
     */
    override fun onAutoCompleteResult(autoCompleteCommonPojo: DUAutoCompleteCommonPojo) {
        autoCompleteAdapter.updateAutoCompleteData(autoCompleteCommonPojo)
        autoCompleteAdapter.notifyDataSetChanged()
    }
}
