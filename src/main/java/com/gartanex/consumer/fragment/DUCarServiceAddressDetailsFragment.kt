/*
 * Collects an email, a username, a phone number and a service address in a bottom sheet, then
 * opens CarServiceBookingFragment with those values and the service details passed in as
 * arguments. onCreate reads the arguments, and onViewCreated runs the injector, prefills fields
 * from the stored user profile and then registers the click and text listeners, in that order.
 * Each validator and each address source updates shared flags and field text, then recomputes
 * isSubmitEnabled with one expression that gates the submit button. An address comes from one of
 * three places: an autocomplete suggestion geocoded in the background, a saved favourite, or the
 * map activity's result. Each of these sets termsText together with latitude and longitude.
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
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.AutoCompleteAdapter
import app.adapters.FavouriteAdapter
import app.binding.FormBinding2
import app.di.ApiRequestDecorator
import profile.CarServiceAddressPresenter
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
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.mapmyindia.autocomplete.DUAutoCompleteCommonPojo
import com.gartanex.consumer.model.rest.favouriteaddress.FavouriteLocations
import com.gartanex.consumer.util.LocationUtil
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.ProfileDetailsAnalyticsUtil
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.android.schedulers.AndroidSchedulers
import androidx.core.content.ContextCompat
import java.text.DecimalFormat
import java.text.NumberFormat
import java.util.concurrent.TimeUnit
import logging.AppLogger
import kotlinx.coroutines.delay
import kotlinx.coroutines.Job
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import repository.AutoCompleteRepository

/**
 * Implements AutoCompleteRepository.AutoCompleteListener so that suggestion results from the
 * repository arrive in onAutoCompleteResult, which refills autoCompleteAdapter.
 */
class DUCarServiceAddressDetailsFragment : BottomSheetDialogFragment(), AutoCompleteRepository.AutoCompleteListener {

    /**
     * Remote email checks go through presenter.profileUseCase; validateEmailRemote checks
     * isInitialized and skips the call when nothing has set this field.
     */
    lateinit var presenter: CarServiceAddressPresenter

    private lateinit var binding: FormBinding2
    lateinit var autoCompleteAdapter: AutoCompleteAdapter
    private lateinit var favouriteAdapter: FavouriteAdapter
    /**
     * Coordinates stay 0.0 until an address source (geocoding, favourite click or map result)
     * overwrites them, and they are passed on to the booking sheet as they stand.
     */
    private var latitude = 0.0
    private var longitude = 0.0
    private var amount = 0.0
    private var discountAmount = 0.0
    /**
     * Recomputed by every validator and address source with the same rule, then pushed to
     * setSubmitButtonState.
     */
    private var isSubmitEnabled = false
    private var isEmailValid = false
    private var isPhoneValid = false
    private lateinit var fetchAutoCompleteRepository: AutoCompleteRepository
    private lateinit var favouriteLocationsData: FavouriteLocations
    /**
     * Three states: null until the 500 ms timer in setUpListeners runs, true while a profile email
     * is being prefilled, and false afterwards; the email and username watchers act only on false,
     * so programmatic text set during setup is not validated.
     */
    private var isEmailChecked: Boolean? = null

    private var merchantName = ""
    private var serviceName = ""
    private var serviceKey = ""
    private var eta = ""
    /**
     * Arguments are read before super.onCreate; getString followed by "as String" throws if a
     * string key is missing, while getDouble falls back to 0.0.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        // requireContext() is usable here because onCreate runs only after the fragment is
        // attached.
        fetchAutoCompleteRepository = AutoCompleteRepository("GOOGLE_KEY", requireContext())
        favouriteAdapter = FavouriteAdapter()

        arguments?.let {
            merchantName = it.getString("car_service_merchant_name") as String
            serviceName = it.getString("car_service_name") as String
            serviceKey = it.getString("car_service_key") as String
            eta = it.getString("car_service_eta") as String
            amount = it.getDouble("car_service_amount")
            discountAmount = it.getDouble("car_service_discount_amount")
        }

        super.onCreate(savedInstanceState)
        // The style must be set in onCreate, before the dialog is built, for the bottom sheet
        // theme to apply.
        setStyle(STYLE_NORMAL, R.style.AppBottomSheetDialogTheme)
    }

    /**
     * Inflates the view binding; every later method reads views through binding, so none of them
     * may run before this.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = FormBinding2.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Runs the injector before populateUserDetails and setUpListeners, so that anything it
        // assigns (the presenter used by validateEmailRemote, for example) is available to them.
        AppController.getAppControllerOrInit().cleverTapHelper
            .plus(ApiRequestDecorator())
            .inject(this)
        populateUserDetails()
        setUpListeners()
        val vto = view.viewTreeObserver
        // The listener stays registered, so expandBottomSheet runs again on every global layout
        // pass and keeps the sheet fully expanded.
        vto.addOnGlobalLayoutListener { expandBottomSheet() }
    }

    /**
     * Registers this fragment as the listener before each fetch; results come back asynchronously
     * through onAutoCompleteResult. The call passes false with 0.0, 0.0 coordinates.
     */
    private fun fetchAutoCompleteSuggestions(query: String) {
        fetchAutoCompleteRepository.setListener(this)
        fetchAutoCompleteRepository.fetchAutoComplete(query, false, 0.0, 0.0)
    }

    /**
     * Builds the favourites list in a fixed order of Home, then Work, then each "others" entry;
     * for example, a home address, no work address and two others give three rows in that order.
     * The !! requires userConfig and its favouriteLocations to be present.
     */
    private fun updateFavouriteList() {
        favouriteLocationsData = AppController.getAppControllerOrInit().userConfig?.favouriteLocations!!
        val list = mutableListOf<FavouriteAddress>()

        if (!favouriteLocationsData.home.address.isNullOrEmpty()) {
            val location = favouriteLocationsData.home
            list.add(FavouriteAddress(location.address, "Home", FavouriteAddress.Type.HOME, location.latitude, location.longitude, location.addressId))
        }

        if (!favouriteLocationsData.work.address.isNullOrEmpty()) {
            val location = favouriteLocationsData.work
            list.add(FavouriteAddress(location.address, "Work", FavouriteAddress.Type.WORK, location.latitude, location.longitude, location.addressId))
        }

        if(favouriteLocationsData.others != null){
            val others = favouriteLocationsData.others
            if (others.isNotEmpty()) {
                val favouriteAddressList = others.map {
                    FavouriteAddress(it.address, it.name, FavouriteAddress.Type.OTHER, it.latitude, it.longitude, it.addressId)
                }
                list.addAll(favouriteAddressList)
            }
        }
        // When no favourites exist the section is hidden and the adapter is left as it was;
        // otherwise the adapter gets a fresh ArrayList copy of the list built above.
        if (favouriteLocationsData.home.address.isNullOrEmpty() &&
            favouriteLocationsData.work.address.isNullOrEmpty() &&
            (favouriteLocationsData.others?.size ?: 0) <= 0) {
            binding.contactText.visibility = View.GONE
            binding.placesRecycler.visibility = View.GONE
        } else {
            favouriteAdapter.replaceAddresses(ArrayList(list))
        }
    }

    /**
     * Checks the email locally only. The clearPickupIcon tag ("valid"/"invalid") set here is read
     * later by onEmailFocusChanged to pick the field background.
     */
    private fun validateEmailInput() {
        val email = binding.pickupInput.text.toString()
        if (AppUtils.isEmailValid(email)) {
            binding.pickupSubtext.visibility = View.GONE
            binding.clearPickupIcon.setImageResource(R.drawable.mdr_ic_verification_tick)
            binding.clearPickupIcon.tag = "valid"
            binding.clearPickupIcon.visibility = View.VISIBLE
            isEmailValid = true
            binding.dropLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_search_focus_bg_4)
        } else {
            binding.pickupInput.isEnabled = true
            // An empty field shows no error icon or subtext, but it still gets the red background
            // and clears isEmailValid.
            if (binding.pickupInput.text.toString().isNotEmpty()) {
                binding.pickupSubtext.visibility = View.VISIBLE
                binding.clearPickupIcon.setImageResource(R.drawable.mdr_ic_invalid_details)
                binding.clearPickupIcon.tag = "invalid"
                binding.clearPickupIcon.visibility = View.VISIBLE
            }
            binding.dropLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_focus_bg_3_red)
            isEmailValid = false
        }
        // Submit needs a valid email, a valid phone, a non-empty address in termsText and a
        // trimmed username of at least 3 characters; for example, "  Al " trims to "Al" (length
        // 2), so the button stays disabled.
        isSubmitEnabled = isEmailValid && isPhoneValid && binding.termsText.text.toString().isNotEmpty() && binding.stopInput.text.toString().trim().isNotEmpty() && binding.stopInput.text.toString().trim().length>= 3
        Log.e("Btn","Btn Enabled email:: "+isSubmitEnabled)
        setSubmitButtonState(isSubmitEnabled)
    }

    /**
     * Username validity is not stored in a flag; the submit rule rereads stopInput's trimmed
     * length directly.
     */
    private fun validateUsernameInput() {
        val username = binding.stopInput.text.toString().trim()
        if (username.length >= 3) {
            binding.stopHint.visibility = View.GONE
            binding.clearStopIcon.setImageResource(R.drawable.mdr_ic_verification_tick)
            binding.clearStopIcon.tag = "valid"
            binding.clearStopIcon.visibility = View.VISIBLE
            binding.extraLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_search_focus_bg_4)
        } else {
            binding.stopInput.isEnabled = true
            if (binding.stopInput.text.toString().trim().isNotEmpty()) {
                binding.stopHint.visibility = View.VISIBLE
                binding.clearStopIcon.setImageResource(R.drawable.mdr_ic_invalid_details)
                binding.clearStopIcon.tag = "invalid"
                binding.clearStopIcon.visibility = View.VISIBLE
            }
            binding.extraLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_focus_bg_3_red)
        }
        isSubmitEnabled = isEmailValid && isPhoneValid && binding.termsText.text.toString().isNotEmpty() && binding.stopInput.text.toString().trim().isNotEmpty()  && binding.stopInput.text.toString().trim().length>= 3
        Log.e("Btn","Btn Enabled email:: "+isSubmitEnabled)

        setSubmitButtonState(isSubmitEnabled)
    }

    /**
     * Only the length is checked, and it must be exactly 10; "98765" (5) and a 13-character "+91…"
     * string both fail. This always shows an icon, even for an empty string.
     */
    private fun validatePhoneInput(phone: String) {
        if (phone.length == 10) {
            binding.extraSubtext.visibility = View.GONE
            binding.submitIcon.setImageResource(R.drawable.mdr_ic_verification_tick)
            binding.submitIcon.visibility = View.VISIBLE
            isPhoneValid = true
        } else {
            binding.extraSubtext.visibility = View.VISIBLE
            binding.submitIcon.setImageResource(R.drawable.mdr_ic_invalid_details)
            binding.submitIcon.visibility = View.VISIBLE
            isPhoneValid = false
        }
        isSubmitEnabled = isEmailValid && isPhoneValid && binding.termsText.text.toString().isNotEmpty() && binding.stopInput.text.toString().trim().isNotEmpty()  && binding.stopInput.text.toString().trim().length>= 3
        setSubmitButtonState(isSubmitEnabled)
    }

    /**
     * Sets the peek height to the full screen height and expands the sheet. The !! casts require
     * the dialog and its design_bottom_sheet view to exist when layout fires.
     */
    private fun expandBottomSheet() {
        val dialog = dialog as BottomSheetDialog?
        val bottomSheet: View? = dialog!!.findViewById(R.id.design_bottom_sheet)
        val height = requireActivity().resources.displayMetrics.heightPixels
        BottomSheetBehavior.from(bottomSheet!!).peekHeight = height
        BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED
    }

    @SuppressLint("CheckResult")
    private fun setUpListeners() {
        val timeUnit = TimeUnit.MILLISECONDS

        // throttleFirst passes the first click in each 500 ms window and drops the rest, so a
        // double tap does not run an action twice.
        RxView.clicks(binding.pickupIcon)
            .throttleFirst(500, timeUnit)
            .subscribe {
                dismiss()
            }

        RxView.clicks(binding.headerContainer)
            .throttleFirst(500, timeUnit)
            .subscribe {
                // Request code 1 is the value onActivityResult matches to read the chosen
                // location.
                startActivityForResult(Intent(requireContext(),DUCarServiceChooseOnMapActivity::class.java),1)
            }

        RxView.clicks(binding.submitButton)
            .throttleFirst(500, timeUnit)
            .subscribe {
                // Disabled buttons do not deliver clicks, so the enabled state set by
                // setSubmitButtonState is what gates booking.
                onBookDetailsClicked()
            }

        RxView.clicks(binding.pickupLayout)
            .throttleFirst(500, timeUnit)
            .subscribe {
                clearSearchText()
            }

        RxView.clicks(binding.dropIcon)
            .throttleFirst(500, timeUnit)
            .subscribe {
                hideSearchResults()
            }
        // Debounced email check while typing
        binding.pickupInput.addTextChangedListener(object : TextWatcher {
            private var debounceJob: Job? = null
            val debounceDelay = 350L

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: android.text.Editable?) {
                val value = s.toString().trim()
                // Skipped while isEmailChecked is null or true, which covers the email prefill
                // during setup.
                if (isEmailChecked == false) {
                    debounceJob?.cancel()

                    debounceJob = CoroutineScope(Dispatchers.Main).launch {
                        delay(debounceDelay)
                        // A locally well-formed email goes to the server check: the progress area
                        // (termsLayout) replaces the button, and the button is disabled until
                        // onEmailValidated restores it. A malformed email only gets the local
                        // error state.
                        if(AppUtils.isEmailValid(value)){
                            binding.termsLayout.visibility = View.VISIBLE
                            binding.submitButton.visibility = View.INVISIBLE
                            setSubmitButtonState(false)
                            validateEmailRemote(value)
                        } else{
                            validateEmailInput()
                        }
                    }
                }
            }
        })
        binding.stopInput.addTextChangedListener(object :TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: android.text.Editable?) {
                // Uses the same isEmailChecked gate as the email watcher, so edits in the first
                // 500 ms are not validated.
                if (isEmailChecked == false) {
                    validateUsernameInput()
                }
            }

        })
        binding.extraInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // Not gated by isEmailChecked; the phone is revalidated on every change.
                validatePhoneInput(binding.extraInput.text.toString())


            }
        })
        binding.notesInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(charSequence: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(editable: Editable) {
                // A query longer than 4 characters starts a suggestion search and swaps the
                // favourites list for results; "Main" (4) keeps the favourites and "Main " (5)
                // searches.
                if (binding.notesInput.text.toString().length > 4) {
                    fetchAutoCompleteSuggestions(binding.notesInput.text.toString())
                    binding.itemsRecycler.visibility = View.VISIBLE
                    binding.contactText.visibility = View.GONE
                    binding.placesRecycler.visibility = View.GONE
                    binding.itemsRecycler.adapter = autoCompleteAdapter
                    fetchAutoCompleteSuggestions(binding.notesInput.text.toString())
                    binding.itemsRecycler.visibility = View.VISIBLE
                    binding.contactText.visibility = View.GONE
                    binding.placesRecycler.visibility = View.GONE
                } else {
                    binding.itemsRecycler.visibility = View.GONE
                    // Reads favouriteLocationsData, so updateFavouriteList must have run first.
                    // The favourites list reappears only if at least one favourite exists.
                    if (favouriteLocationsData.home.address.isNullOrEmpty() && favouriteLocationsData.work.address.isNullOrEmpty() && (favouriteLocationsData.others?.size ?: 0) <= 0) {
                        binding.contactText.visibility = View.GONE
                        binding.placesRecycler.visibility = View.GONE
                    } else {
                        binding.contactText.visibility = View.VISIBLE
                        binding.placesRecycler.visibility = View.VISIBLE
                    }
                }
            }
        })

        // Typed input is validated only after the initial 500 ms
        Handler(Looper.getMainLooper()).postDelayed(
            { isEmailChecked = false },
            500
        )
    }

    /**
     * Clearing the query runs the notes watcher's short-text branch, which restores the favourites
     * list before focus and the keyboard are forced.
     */
    private fun clearSearchText() {
    binding.footerLayout.visibility = View.VISIBLE
    binding.notesInput.text?.clear()
    binding.notesInput.requestFocus()
    com.gartanex.consumer.util.AppUtils.forceOpenKeyboard(requireContext())
}

/**
 * Closes the search panel and the keyboard without touching the query text.
 */
private fun hideSearchResults() {
    com.gartanex.consumer.util.AppUtils.hideKeyboardFrom(requireContext(),binding.notesInput)
    binding.footerLayout.visibility = View.GONE
}
    /**
     * Fires the booking-details analytics event ("Yes"/"No" new user, city or "N/A", and a
     * purchased flag that is "No" when userConfig is null), then opens the booking sheet.
     */
    private fun onBookDetailsClicked() {
        val isNewUser = AppController.getAppControllerOrInit().isNewUser()

        val newUser = if (isNewUser) "Yes" else "No"
        val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
        AppController.getAppControllerOrInit().userConfig.apply {
            CleverTapAnalyticsUtil.firePitstopBookDetailsFilledEvent(
                newUser,cityName,
                if (this != null && isPitstopServicePurchased) "Yes" else "No"
            )
        }

        showConfirmationDialog()

    }

    /**
     * The geocoding lookup runs off the main thread in doInBackground, and onPostExecute applies
     * the result on the main thread. A null result leaves the address and coordinates unchanged.
     */
    private fun geocodeAddress(address: AutoCompleteAddress) {
        // Geocode the picked suggestion on a background thread
        @SuppressLint("StaticFieldLeak")
        val asyncTask: AsyncTask<Void?, Void?, AddressInfo?> =
            object : AsyncTask<Void?, Void?, AddressInfo?>() {
                override fun doInBackground(vararg voids: Void?): AddressInfo? {
                    return LocationUtil.getLocationFromAddress(
                        address,
                        context
                    )
                }

                @SuppressLint("TimberArgCount")
                override fun onPostExecute(addressFromGeocoding: AddressInfo?) {
                    super.onPostExecute(addressFromGeocoding)
                    if (addressFromGeocoding != null) {
                        // Any exception in this block, including a null latLng, is logged and
                        // swallowed; the address text is assigned before the coordinates are read.
                        try {
                            binding.termsText.text =
                                Editable.Factory.getInstance().newEditable(addressFromGeocoding.formattedAddress)
                            latitude = addressFromGeocoding.latLng!!.latitude
                            longitude = addressFromGeocoding.latLng!!.longitude
                            com.gartanex.consumer.util.AppUtils.hideKeyboardFrom(requireContext(),binding.notesInput)
                            binding.footerLayout.visibility = View.GONE
                            isSubmitEnabled = isEmailValid && isPhoneValid && binding.termsText.text.toString().isNotEmpty() && binding.stopInput.text.toString().trim().isNotEmpty()  && binding.stopInput.text.toString().trim().length>= 3
                            setSubmitButtonState(isSubmitEnabled)
                        } catch (e: Exception) {
                            AppLogger.log("Exception", "$e")
                        }
                    }
                }
            }
        asyncTask.execute()
    }
    /**
     * Hands every collected value to CarServiceBookingFragment under the same key names this
     * fragment reads in onCreate, plus the address, coordinates, email and trimmed username. It is
     * shown non-cancelable through childFragmentManager.
     */
    private fun showConfirmationDialog() {
        val bottomSheetFragment = CarServiceBookingFragment()
        val bundle = Bundle()
        bundle.putString("car_service_merchant_name", merchantName)
        bundle.putString("car_service_name", serviceName)
        bundle.putDouble("car_service_latitude", latitude)
        bundle.putDouble("car_service_longitude", longitude)
        bundle.putString("car_service_address", binding.termsText.text.toString())
        bundle.putString("car_service_key", serviceKey)
        bundle.putString("car_service_eta", eta)
        bundle.putDouble("car_service_amount", amount)
        bundle.putDouble("car_service_discount_amount", discountAmount)
        bundle.putString("car_service_email", binding.pickupInput.text.toString().trim())
        bundle.putString("car_service_user_name", binding.stopInput.text.toString().trim().trim())
        bottomSheetFragment.arguments = bundle
        bottomSheetFragment.isCancelable = false
        bottomSheetFragment.show(childFragmentManager, CarServiceBookingFragment.getTag())
    }

    /**
     * Prefills from user2. A present email sets isEmailChecked to true and marks the email valid
     * without a server check when the label is non-empty. The text watchers are registered later
     * in setUpListeners, so the phone is validated explicitly below rather than through its
     * watcher.
     */
    private fun populateUserDetails() {
        AppController.getAppControllerOrInit().user2?.let {
            if (it.email != null) {
                isEmailChecked = true
                binding.label = AppController.getAppControllerOrInit().user2?.email ?: "";
                if (!binding.label.isNullOrEmpty())
                    isEmailValid = true
                binding.dropLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_search_focus_bg_2)
            }
        }
        AppController.getAppControllerOrInit().user2?.let {
            if (it.mobile != null) {
                binding.extraInput.setText(AppController.getAppControllerOrInit().user2?.mobile)
            }
        }
        AppController.getAppControllerOrInit().user2?.let {
            if (it.name != null) {
                binding.setHint(AppController.getAppControllerOrInit().user2?.name)
                binding.extraLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_search_focus_bg_2)
            }
        }

        focusEmptyField()
        validatePhoneInput(binding.extraInput.text.toString())
        // merchantName "doorstep_service" selects the Doorstep header; anything else selects
        // Garage. For example, an eta of "45 min" gives "Car Service · Doorstep · 45 min".
        val footerText = "Car Service · Garage · $eta"
        val headerText = "Car Service · Doorstep · $eta"

        val isDoorstep = merchantName == "doorstep_service"
        binding.footerText.text = serviceName
        binding.centerText.text = if (isDoorstep) headerText else footerText

        binding.itemsRecycler.layoutManager = LinearLayoutManager(context)
        binding.itemsRecycler.itemAnimator = DefaultItemAnimator()
        autoCompleteAdapter = AutoCompleteAdapter()
        binding.itemsRecycler.adapter = autoCompleteAdapter

        // A tap on a suggestion geocodes the entry at that position in the result's
        // googleAutoComplete list.
        autoCompleteAdapter.setItemSelectedListener(object: AutoCompleteAdapter.AutoCompleteItemClickListener {
            override fun onItemSelected(data: DUAutoCompleteCommonPojo, position: Int) {
                geocodeAddress(data.googleAutoComplete[position])
            }
        })

        binding.placesRecycler.layoutManager = LinearLayoutManager(context)
        binding.placesRecycler.itemAnimator = DefaultItemAnimator()
        binding.placesRecycler.adapter = favouriteAdapter

        // Runs after the favourites adapter is attached, and before any notes-watcher callback can
        // read favouriteLocationsData.
        updateFavouriteList()

        favouriteAdapter.setOnAddressClickListener(
            object : FavouriteAdapter.OnAddressClickListener {
                override fun onAddressClick(position: Int, favouriteSelected: FavouriteAddress) {
                    com.gartanex.consumer.util.AppUtils.hideKeyboardFrom(requireContext(),binding.notesInput)
                    binding.termsText.text = favouriteSelected.address
                    latitude = favouriteSelected.getlatitude().toDouble()
                    longitude = favouriteSelected.getlongitude().toDouble()
                    isSubmitEnabled = isEmailValid && isPhoneValid && binding.termsText.text.toString().isNotEmpty() && binding.stopInput.text.toString().trim().isNotEmpty()  && binding.stopInput.text.toString().trim().length>= 3
                    setSubmitButtonState(isSubmitEnabled)
                    binding.footerLayout.visibility = View.GONE
                }
            }
        )
        // Applies the value computed by the validatePhoneInput call above.
        setSubmitButtonState(isSubmitEnabled)
        // "0.#" prints at most one decimal, so 499.0 shows as "499" and 499.5 as "499.5". The
        // struck-through original price appears only when it differs from the discounted one.
        val format: NumberFormat = DecimalFormat("0.#")
        if(discountAmount==amount) {
            binding.leftText.visibility = View.GONE
        }
        else {
            binding.leftText.visibility = View.VISIBLE
            binding.leftText.paintFlags = binding.leftText.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            binding.leftText.text = "₹"+format.format(amount)
        }
        binding.rightText.text = "₹"+format.format(discountAmount)
    }
    /**
     * Tints the button grey and disables it, or tints it green and enables it; any exception while
     * tinting is printed and ignored.
     */
    private fun setSubmitButtonState(isButtonEnabled: Boolean) {
        try {
            if (!isButtonEnabled) {
                binding.submitButton.background.setTint(
                    androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.mdr_grey1
                    )
                )
                binding.submitButton.isEnabled = false
            } else {
                binding.submitButton.background.setTint(
                    androidx.core.content.ContextCompat.getColor(
                        requireContext(),
                        R.color.mdr_green1_base
                    )
                )
                binding.submitButton.isEnabled = true
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
    /**
     * An "invalid" tag keeps the red background whether or not the field has focus; otherwise the
     * focused field uses bg_4 and the unfocused field bg_2. Gaining focus also logs an analytics
     * event. The tag is null until a validator sets it.
     */
    private fun onEmailFocusChanged(text: androidx.appcompat.widget.AppCompatEditText, it: View?, b: Boolean) {
        if (b == true) {
            ProfileDetailsAnalyticsUtil.profileFieldOpened("email","service","service", ClevertapEventsPayloadDelegate.getNewUserStatus(), ClevertapEventsPayloadDelegate.getCityName())
            if (binding.clearPickupIcon.tag == "invalid") {
                binding.dropLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_focus_bg_3_red)
            } else {
                binding.dropLayout.background =
                    ContextCompat.getDrawable(text.context, R.drawable.mdr_search_focus_bg_4)
            }
        } else {
            if (binding.clearPickupIcon.tag == "invalid") {
                binding.dropLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_focus_bg_3_red)
            } else {
                binding.dropLayout.background =
                    ContextCompat.getDrawable(text.context, R.drawable.mdr_search_focus_bg_2)
            }
        }
    }
    /**
     * Same rules as the email handler, but keyed on clearStopIcon's tag and applied to
     * extraLayout.
     */
    private fun onUsernameFocusChanged(text: androidx.appcompat.widget.AppCompatEditText, it: View?, b: Boolean) {
        if (b == true) {
            ProfileDetailsAnalyticsUtil.profileFieldOpened("username","service","service", ClevertapEventsPayloadDelegate.getNewUserStatus(), ClevertapEventsPayloadDelegate.getCityName())
            if (binding.clearStopIcon.tag == "invalid") {
                binding.extraLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_focus_bg_3_red)
            } else {
                binding.extraLayout.background =
                    ContextCompat.getDrawable(text.context, R.drawable.mdr_search_focus_bg_4)
            }
        } else {
            if (binding.clearStopIcon.tag == "invalid") {
                binding.extraLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_focus_bg_3_red)
            } else {
                binding.extraLayout.background =
                    ContextCompat.getDrawable(text.context, R.drawable.mdr_search_focus_bg_2)
            }
        }
    }

    /**
     * Always swaps the button back in before anything else. On a throwable it returns early, so
     * the button stays disabled from the watcher and isEmailValid keeps its previous value.
     */
    private fun onEmailValidated(
        response: BaseApiResponseObject,
        throwable: Throwable?
    ) {
        binding.termsLayout.visibility = View.INVISIBLE
        binding.submitButton.visibility = View.VISIBLE
        if (throwable != null) {
            return
        }
        if (response.status == BaseApiResponseObject.Status.SUCCESS) {
            binding.pickupSubtext.visibility = View.GONE
            binding.clearPickupIcon.setImageResource(R.drawable.mdr_ic_verification_tick)
            binding.clearPickupIcon.tag = "valid"
            binding.clearPickupIcon.visibility = View.VISIBLE
            isEmailValid = true
            binding.dropLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_search_focus_bg_4)
            ProfileDetailsAnalyticsUtil.emailValidated("email","service","service","success","", ClevertapEventsPayloadDelegate.getNewUserStatus(), ClevertapEventsPayloadDelegate.getCityName())
        } else {
            binding.pickupSubtext.visibility = View.VISIBLE
            binding.clearPickupIcon.setImageResource(R.drawable.mdr_ic_invalid_details)
            binding.clearPickupIcon.tag = "invalid"
            binding.clearPickupIcon.visibility = View.VISIBLE
            binding.dropLayout.background = ContextCompat.getDrawable(requireContext(), R.drawable.mdr_focus_bg_3_red)
            isEmailValid = false
            ProfileDetailsAnalyticsUtil.emailValidated("email","service","service","error", response.message?:"", ClevertapEventsPayloadDelegate.getNewUserStatus(), ClevertapEventsPayloadDelegate.getCityName())
        }
        isSubmitEnabled = isEmailValid && isPhoneValid && binding.termsText.text.toString().isNotEmpty() && binding.stopInput.text.toString().trim().isNotEmpty()  && binding.stopInput.text.toString().trim().length>= 3
        setSubmitButtonState(isSubmitEnabled)
    }

    /**
     * With a profile name but no email, the email field gets focus; with no name, the username
     * field does; with both present, nothing is focused. The keyboard opens after 200 ms through
     * postDelayed, and the focus listeners are attached in every case.
     */
    fun focusEmptyField() {
        if(AppController.getAppControllerOrInit().user2?.name!=null  && !AppController.getAppControllerOrInit().user2?.name.isNullOrEmpty()) {
            if(AppController.getAppControllerOrInit().user2?.email==null || AppController.getAppControllerOrInit().user2?.email.isNullOrEmpty()) {
                binding.pickupInput.isFocusable = true
                binding.pickupInput.isFocusableInTouchMode = true
                binding.pickupInput.postDelayed({
                    AppUtils.showKeyboard(binding.pickupInput, true, binding.pickupInput.getContext())
                }, 200)
            }
        }
        else {
            binding.stopInput.isFocusable = true
            binding.stopInput.isFocusableInTouchMode = true
            binding.stopInput.postDelayed({
                AppUtils.showKeyboard(binding.stopInput, true, binding.stopInput.getContext())
            }, 200)
        }
        binding.pickupInput
            .setOnFocusChangeListener { it, b ->
                onEmailFocusChanged(binding.pickupInput, it, b)
            }

        binding.stopInput
            .setOnFocusChangeListener { it, b ->
                onUsernameFocusChanged(binding.stopInput, it, b)
            }
    }

    /**
     * Results are observed on the main thread because onEmailValidated updates views; the returned
     * subscription is not kept.
     */
    @SuppressLint("CheckResult")
    fun validateEmailRemote(email: String) {
        AppLogger.log("TYPE: Validating email: $email")
        if (::presenter.isInitialized) {
            presenter.profileUseCase.validateEmail(email).observeOn(AndroidSchedulers.mainThread()).subscribe { response, throwable -> this.onEmailValidated(response, throwable) }
        }
    }

    /**
     * Handles only request code 1 with RESULT_OK. The !! operators require both the data intent
     * and its "location" extra to be present.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 1 && resultCode == Activity.RESULT_OK) {
            val locLatLng = data!!.getParcelableExtra<LatLng>("location")
            val selectedAddress = data.getStringExtra("address")
            binding.termsText.text = selectedAddress
            latitude = locLatLng?.latitude!!
            longitude = locLatLng.longitude
            isSubmitEnabled = isEmailValid && isPhoneValid && binding.termsText.text.toString().isNotEmpty() && binding.stopInput.text.toString().trim().isNotEmpty()  && binding.stopInput.text.toString().trim().length>= 3
            setSubmitButtonState(isSubmitEnabled)
            Log.e("Address","Selected Address:: "+selectedAddress)
        }
    }

    /**
     * Replaces the adapter's data and refreshes every row.
     */
    override fun onAutoCompleteResult(data: DUAutoCompleteCommonPojo) {
        autoCompleteAdapter.updateAutoCompleteData(data)
        autoCompleteAdapter.notifyDataSetChanged()
    }

    companion object {
        private val TAG = javaClass.simpleName
        /**
         * Returned value is used as the fragment-manager tag when a sheet of this type is shown.
         */
        fun getTag() = TAG
    }
}
