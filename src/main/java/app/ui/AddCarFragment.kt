/*
 * Runs a two-step form for adding a car to the user's garage: the submit button first looks up the
 * typed registration number, then saves the car. A lookup builds a query string and signs it with
 * HMAC-SHA256, then calls renewDuDate on the view model; the vehicle-details LiveData fills make,
 * model and fuel type. A save calls addVehicle; its DefaultResponse either goes back or opens the
 * screen named by the screen_name argument and finishes the activity. A picker activity started
 * with request code 3333 returns make, model and fuel choices into shared fields, which both the
 * next picker launch and the save read. Views must be bound in initViews before bindObservers
 * registers callbacks that touch them.
 */
package app.ui

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.util.Base64
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import app.binding.FormBinding
import app.dialog.SellCarCitySearchDialog
import app.dialog.MessageDialog
import app.garage.MyGaragePresenter
import app.garage.viewmodel.AddVehicleViewModel
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUAllServicesActivity
import com.gartanex.consumer.activity.DUCarManufacturerBaseActivity
import com.gartanex.consumer.activity.DUCarServicesNewActivity
import com.gartanex.consumer.activity.DUFastTagRechargeActivity
import com.gartanex.consumer.activity.DUSellCarActivity
import com.gartanex.consumer.activity.RenbeLioBaseActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.home.myGarage.VehicleRegDetailsResp
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.HmacUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.view.DUCustomEditTextView
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit

class AddCarFragment : Fragment() {
    /**
     * Built in onCreate; its two LiveData streams carry the lookup result and the save result back
     * to this fragment.
     */
    lateinit var viewModel: AddVehicleViewModel
    private lateinit var binding: FormBinding
    private lateinit var transmissionSpinner: Spinner
    private lateinit var backCta: ImageView
    private lateinit var txtCarNickName: TextView
    private lateinit var txtCarRegNo: TextView
    private lateinit var txtCarMake: TextView
    private lateinit var txtCarModel: TextView
    private lateinit var txtTransmission: TextView
    private lateinit var txtFuelType: TextView
    private lateinit var etCarNickName: DUCustomEditTextView
    private lateinit var etCarRegNo: DUCustomEditTextView
    private lateinit var etCarMake: DUCustomEditTextView
    private lateinit var etCarModel: DUCustomEditTextView
    private lateinit var constraintGroup: Group
    private lateinit var etTransmissionType: DUCustomEditTextView
    private lateinit var etFuelType: DUCustomEditTextView
    private lateinit var saveCar: AppCompatButton
    private lateinit var progressBar: ProgressBar
    /**
     * Holds the timestamp that goes both into the signed message and into renewDuDate, so
     * onSaveClick overwrites it just before signing to keep the two equal.
     */
    private lateinit var dateString: String
    /**
     * Starts as "Manual" to match spinner position 0, and is lowercased when sent, so "Automatic"
     * goes out as "automatic".
     */
    private var transmission = "Manual"
    /**
     * Only a picker result sets this; it is then handed back to the fuel type picker so that
     * picker starts from the chosen manufacturer.
     */
    var manufacturerId = ""
        private set
    var modelId = ""
        private set
    private var fuelType = ""
    var modelImage = ""
        private set
    var manufacturerName = ""
        private set
    var modelName = ""
        private set
    /**
     * Filled from the lookup response or from the picker's JSON extra; a non-empty list is what
     * lets the fuel field open the picker when the lookup gives no fuel type.
     */
    var fuelTypes = ArrayList<String>()
        private set
    /**
     * Set from the lookup with toString(), so a missing date is sent as the text "null".
     */
    private var registrationDate = ""
    /**
     * Secret used to sign the lookup message; onCreate picks its value from an app-wide flag.
     */
    private var hmacKey = "12345"
    private var screenName: String = ""
    /**
     * Kept between calls so showErrorDialog can tell whether a dialog is already on screen.
     */
    private var dialog: MessageDialog? = null
    /**
     * When false, a successful save marks the all-services screen for refresh.
     */
    private var fromHome = false

    /**
     * Subclassing TypeToken keeps the generic List<String?> type at runtime, which Gson needs
     * because erasure would otherwise lose the element type.
     */
    private class FuelTypeListToken : TypeToken<List<String?>?>()

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = AddVehicleViewModel(MyGaragePresenter(RestServiceFactory().getDriveURestService()))
        hmacKey = if (AppController.getAppControllerOrInit()!!.isMainHandlerPaused) {
            "12345"
        } else {
            "YOUR_HMAC_KEY"
        }
        /**
         * Both arguments are forced with !!, so a fragment made without an arguments bundle, or
         * without a screen_name string, throws here.
         */
        fromHome = arguments?.getBoolean("from_home")!!
        screenName = arguments?.getString("screen_name")!!
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // attachToParent is false because the fragment manager adds the returned root view itself.
        binding = FormBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // initViews must run first: the observers' callbacks use the lateinit views and would
        // throw if data arrived before those were assigned.
        initViews()
        bindObservers()
    }

    /**
     * Passes the source, title and URL suffix to the web view activity as three string extras.
     */
    private fun openWebView(source: String?, title: String?, redirectUrl: String?) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        requireActivity().startActivity(intent)
    }

    private fun bindObservers() {
        // Observing with viewLifecycleOwner stops delivery when the view is destroyed, so
        // callbacks never reach views that are gone.
        viewModel.getDefaultResponse().observe(viewLifecycleOwner, { response: DefaultResponse -> onSaveCarResponse(response) })
        viewModel.getVehicleRegDetails().observe(viewLifecycleOwner) { resp: VehicleRegDetailsResp -> onVehicleDetailsResponse(resp) }
    }

    /**
     * Handles the save result: on success it routes by screenName, on failure it shows the server
     * message and brings the button back.
     */
    private fun onSaveCarResponse(response: DefaultResponse) {
        if (response.status == "success") {
            LaunchBaseDrawerActivity.getInstance()?.isSharingToggle = true
            if (!fromHome) {
                DUAllServicesActivity.setShouldRefresh(true)
            }
            // An empty screenName means the form was opened on its own, so success just goes back;
            // otherwise the matching screen opens and this activity finishes.
            if (screenName.isNotEmpty()) {
                var model = "N/A"
                var purchased = "No"
                if (screenName == "sell_car") {
                    CleverTapAnalyticsUtil.fireOpenedSellCar(
                            if (AppController.getAppControllerOrInit()!!.isNewUser) "Yes" else "No",
                            "Home Page",
                            AppController.getAppControllerOrInit()!!.homeScreenData?.cityName ?: "N/A",
                            "N/A"
                    )
                    // With no known city the sell flow first asks for one through the city search
                    // dialog instead of opening the sell screen.
                    val cityName = AppController.getAppControllerOrInit()!!.homeScreenData?.cityName ?: ""
                    if (cityName == "") {
                        SellCarCitySearchDialog(
                                requireContext(),
                                false,
                        ).show()
                    } else {
                        val sellIntent = Intent(requireContext(), DUSellCarActivity::class.java)
                        requireActivity().startActivity(sellIntent)
                    }
                } else if (screenName == "Fastag") {
                    CleverTapAnalyticsUtil.fireOpenedFASTag(
                            if (AppController.getAppControllerOrInit()!!.isNewUser) "Yes" else "No",
                            "Home Page",
                            AppController.getAppControllerOrInit()!!.homeScreenData?.cityName
                                    ?: model
                    )
                    requireActivity().startActivity(Intent(requireContext(), DUFastTagRechargeActivity::class.java))
                } else if (screenName == "RSA") {
                    CleverTapAnalyticsUtil.fireOpenedRSA(
                            if (AppController.getAppControllerOrInit()!!.isNewUser) "Yes" else "No",
                            "Home Page",
                            AppController.getAppControllerOrInit()!!.homeScreenData?.cityName
                                    ?: model
                    )
                    // Spaces are stripped from the registration number in the query, so "AB 12"
                    // becomes "?reg_number=AB12".
                    openWebView(
                            "RSA",
                            "Roadside Assistance",
                            "?reg_number=" + etCarRegNo.editText.text.toString().replace(" ", "", ignoreCase = true)
                    )
                } else if (screenName == "car_care") {
                    requireActivity().startActivity(Intent(requireContext(), RenbeLioBaseActivity::class.java))
                } else if (screenName == "motor_insurance_new") {
                    ActivityManager.openCarInsuranceBaseActivity(requireContext(), "Tabs")
                } else if (screenName == "car_service_new") {
                    CleverTapAnalyticsUtil.firePitstopScreenViewed(
                            if (AppController.getAppControllerOrInit()!!.isNewUser) "Yes" else "No",
                            AppController.getAppControllerOrInit()!!.homeScreenData?.cityName ?: model,
                            if (AppController.getAppControllerOrInit()!!.userConfig?.isPitstopServicePurchased == true) "Yes" else purchased,
                            "All Services Page"
                    )
                    requireActivity().startActivity(Intent(requireContext(), DUCarServicesNewActivity::class.java))
                }
                // Runs for every non-empty screenName, so a name that matches no branch still
                // finishes the activity without opening anything.
                requireActivity().finish()
            } else {
                requireActivity().onBackPressed()
            }
        } else {
            // On failure the button comes back and the spinner hides, so the user can tap save
            // again.
            val msg = response.message
            saveCar.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            if (msg.isNullOrEmpty()) {
                showErrorDialog("Failed", "Something went wrong!")
            } else {
                showErrorDialog("Failed", msg)
            }
        }
    }

    /**
     * Handles the lookup result; success turns the form into save mode, failure unlocks the
     * nickname and registration fields for another try.
     */
    private fun onVehicleDetailsResponse(resp: VehicleRegDetailsResp) {
        if (resp.status == "success") {
            // The order here must match setupUi's spinner listener, which maps position 0 to
            // "Manual" and any other position to "Automatic".
            val transmissionTypes = arrayOf("Manual", "Automatic")
            val arrayAdapter = ArrayAdapter(requireContext(),
                    R.layout.support_simple_spinner_dropdown_item_new, transmissionTypes)
            arrayAdapter.setDropDownViewResource(
                    R.layout.support_simple_spinner_dropdown_item)
            transmissionSpinner.setAdapter(arrayAdapter)
            constraintGroup.visibility = View.VISIBLE
            etTransmissionType.visibility = View.GONE
            saveCar.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            // The label changes to "Save Car" so the next tap takes the save branch of
            // onSaveClick; the text listeners enable the button again once their checks pass.
            saveCar.background.setTint(ContextCompat.getColor(requireContext(), R.color.purple200))
            saveCar.isEnabled = false
            saveCar.text = "Save Car"
            registrationDate = resp.data?.registration_date.toString()
            etFuelType.editText.isFocusableInTouchMode = false
            etFuelType.allowClickable = false
            etFuelType.setEnabledEditext(false)
            // A blank make means the lookup found no car, so make and model become clickable and
            // open the manufacturer picker.
            if (resp.data?.car?.make.isNullOrBlank()) {
                etCarMake.editText.isFocusableInTouchMode = false
                etCarMake.allowClickable = true
                etCarMake.setEnabledEditext(true)
                etCarMake.setEditTextBackground(R.drawable.flick_rounded_bg_all_voilet_border_corners)
                etCarModel.editText.isFocusableInTouchMode = false
                etCarModel.allowClickable = true
                etCarModel.setEnabledEditext(true)
                etCarModel.setEditTextBackground(R.drawable.flick_rounded_bg_all_voilet_border_corners)
                showErrorDialog("Failed", "Uh-Oh! You car information could not be loaded/found. Please fill the details manually.")
            } else {
                // The !! calls hold because a make that is neither null nor blank implies that
                // data and car are non-null.
                fuelTypes = resp.data!!.car.fuelTypes
                manufacturerName = resp.data!!.car.make
                modelName = resp.data!!.car.model
                modelImage = resp.data!!.car.model_image
                etCarMake.editText.setText(manufacturerName)
                etCarModel.editText.setText(modelName)
                modelId = resp.data!!.car.id.toString()
                etCarMake.editText.isFocusableInTouchMode = false
                etCarMake.allowClickable = false
                etCarMake.setEnabledEditext(false)
                etCarMake.setEditTextBackground(R.drawable.flick_rounded_bg_all_voilet_border_corners_one)
                etCarModel.editText.isFocusableInTouchMode = false
                etCarModel.allowClickable = false
                etCarModel.setEnabledEditext(false)
                etCarModel.setEditTextBackground(R.drawable.flick_rounded_bg_all_voilet_border_corners_one)
            }
            // A non-empty fuel type from the lookup fills and locks the fuel field; otherwise the
            // field becomes clickable only when the lookup gave at least one fuel type.
            if (resp.data?.fuel_type != "") {
                etFuelType.editText.isFocusableInTouchMode = false
                etFuelType.allowClickable = false
                etFuelType.setEnabledEditext(false)
                fuelType = resp.data?.fuel_type!!
                etFuelType.editText.setText(fuelType)
            } else {
                if (fuelTypes.size > 0) {
                    etFuelType.editText.isFocusableInTouchMode = false
                    etFuelType.allowClickable = true
                    etFuelType.setEnabledEditext(true)
                    etFuelType.setEditTextBackground(R.drawable.flick_rounded_bg_all_voilet_border_corners)
                }
            }
        } else {
            // The fields that onSaveClick locked before the lookup are unlocked again, and focus
            // goes back to the registration number for correction.
            val msg = resp.message
            saveCar.visibility = View.VISIBLE
            progressBar.visibility = View.GONE
            if (msg.isNullOrEmpty()) {
                showErrorDialog("Failed", "Something went wrong!")
            } else {
                showErrorDialog("Failed", msg)
            }
            etCarNickName.allowClickable = true
            etCarNickName.setEnabledEditext(true)
            etCarRegNo.allowClickable = true
            etCarRegNo.setEnabledEditext(true)
            etCarRegNo.setEditTextBackground(R.drawable.flick_rounded_bg_all_voilet_border_corners)
            etCarRegNo.editText.requestFocus()
        }
    }

    private fun onBackClick(o: Any) {
        requireActivity().onBackPressed()
    }

    private fun setTransmission(transmission: String) {
        this.transmission = transmission
    }

    /**
     * The button's text picks the mode: "Fetch Information" starts a lookup, any other text saves
     * the car with the fields gathered so far.
     */
    private fun onSaveClick(o: Any) {
        if (saveCar.text == "Fetch Information") {
            saveCar.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            etCarNickName.editText.isEnabled = false
            etCarNickName.hideClearButton()
            etCarRegNo.editText.isEnabled = false
            etCarRegNo.hideClearButton()
            // Fourteen digits, year down to second; the same string goes into the signed message
            // and into renewDuDate.
            val format = SimpleDateFormat("yyyyMMddHHmmss")
            dateString = format.format(Date())
            // The message joins user_id, registration_number and date with "&"; a null user id
            // shows up as the text "null".
            sendHmacRequest(
                    "user_id=" + AppController.getAppControllerOrInit()!!.user2?.userId
                            + "&registration_number=" + etCarRegNo.editText.text + "&date=" + dateString,
                    hmacKey
            )
        } else {
            saveCar.visibility = View.GONE
            progressBar.visibility = View.VISIBLE
            // Transmission and fuel type are lowercased with the default locale before sending,
            // for example "Petrol" becomes "petrol".
            viewModel.addVehicle(
                    transmission.lowercase(Locale.getDefault()),
                    modelId,
                    fuelType.lowercase(Locale.getDefault()),
                    etCarNickName.editText.text.toString(),
                    etCarRegNo.editText.text.toString(),
                    registrationDate
            )
        }
    }

    /**
     * Nickname and registration edits use the short check (lengths only), not the check across all
     * five fields.
     */
    private fun setupTextListeners() {
        etCarNickName.setupEditTextListener(
                object : DUCustomEditTextView.OnEditTextListener {
                    override fun onTextChanged(data: CharSequence) {
                        onNickAndRegChanged()
                    }
                }
        )
        etCarRegNo.setupEditTextListener(
                object : DUCustomEditTextView.OnEditTextListener {
                    override fun onTextChanged(data: CharSequence) {
                        // Registration numbers are kept without spaces
                        val profileNumber = etCarRegNo.editText.text.toString().replace(" ", "")
                        // setText fires this listener again, so it is called only when spaces were
                        // actually removed; the second pass finds none and stops, and the cursor
                        // is moved to the end.
                        if (etCarRegNo.editText.text.toString() != profileNumber) {
                            etCarRegNo.editText.setText(profileNumber)
                            etCarRegNo.editText.setSelection(profileNumber.length)
                        }
                        onNickAndRegChanged()
                    }
                }
        )
    }

    /**
     * Used by the make, model and fuel listeners; it checks all five fields are non-empty.
     */
    private fun onAllFieldsChanged() {
        validateAllFields()
    }

    /**
     * Used by the nickname and registration listeners; it checks minimum lengths only.
     */
    private fun onNickAndRegChanged() {
        validateNickAndRegNo()
    }

    @SuppressLint("CheckResult")
    private fun initViews() {
        // The binding's field names do not match their use here; these assignments decide which
        // view plays which role.
        transmissionSpinner = binding.countrySpinner
        backCta = binding.logoImage
        txtCarNickName = binding.label3
        txtCarRegNo = binding.label4
        txtCarMake = binding.label1
        txtCarModel = binding.label2
        txtTransmission = binding.label6
        txtFuelType = binding.label5
        etCarNickName = binding.phoneInput
        etCarRegNo = binding.addressInput
        etCarMake = binding.nameInput
        etCarModel = binding.emailInput
        constraintGroup = binding.fieldGroup
        etTransmissionType = binding.zipInput
        etFuelType = binding.cityInput
        saveCar = binding.submitButton
        progressBar = binding.progressBar
        // throttleFirst passes the first click and drops the rest within 500 ms, so a double tap
        // cannot start two lookups or two saves.
        RxView.clicks(backCta).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            onBackClick(
                    it!!
            )
        }
        RxView.clicks(saveCar).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
                {
                    onSaveClick(
                            it!!
                    )
                }
        )
        // Make and model open the same manufacturer picker with request code 3333, which
        // onActivityResult handles.
        etCarMake.setOnClickListener(
                object : DUCustomEditTextView.OnEditTextSelected {
                    override fun onEditTextClicked() {
                        val intent = Intent(context, DUCarManufacturerBaseActivity::class.java)
                        intent.putExtra("is_car_manufacturer", true)
                        startActivityForResult(intent, 3333)
                    }
                }
        )
        etCarModel.setOnClickListener(
                object : DUCustomEditTextView.OnEditTextSelected {
                    override fun onEditTextClicked() {
                        val intent = Intent(context, DUCarManufacturerBaseActivity::class.java)
                        intent.putExtra("is_car_manufacturer", true)
                        startActivityForResult(intent, 3333)
                    }
                }
        )
        // The fuel picker gets the current make, model and fuel list, the list sent as JSON, so it
        // can offer only fuel types valid for that model.
        etFuelType.setOnClickListener(
                object : DUCustomEditTextView.OnEditTextSelected {
                    override fun onEditTextClicked() {
                        val intent = Intent(context, DUCarManufacturerBaseActivity::class.java)
                        intent.putExtra("is_car_manufacturer", false)
                        intent.putExtra("manufacturer_id", manufacturerId)
                        intent.putExtra("manufacturer_name", manufacturerName)
                        intent.putExtra("model_id", modelId)
                        intent.putExtra("model_name", modelName)
                        intent.putExtra("model_image", modelImage)
                        intent.putExtra("available_fuel_types", Gson().toJson(fuelTypes))
                        startActivityForResult(intent, 3333)
                    }
                }
        )
        etCarMake.setupEditTextListener(
                object : DUCustomEditTextView.OnEditTextListener {
                    override fun onTextChanged(data: CharSequence) {
                        onAllFieldsChanged()
                    }
                }
        )
        etCarModel.setupEditTextListener(
                object : DUCustomEditTextView.OnEditTextListener {
                    override fun onTextChanged(data: CharSequence) {
                        onAllFieldsChanged()
                    }
                }
        )
        etFuelType.setupEditTextListener(
                object : DUCustomEditTextView.OnEditTextListener {
                    override fun onTextChanged(data: CharSequence) {
                        onAllFieldsChanged()
                    }
                }
        )
        setupUi()
        setupTextListeners()
    }

    /**
     * Enables save only when all five text fields are non-empty; transmission is not checked
     * because the spinner always holds a value.
     */
    private fun validateAllFields() {
        if (!etCarNickName.editText.text.isNullOrEmpty() && !etCarRegNo.editText.text.isNullOrEmpty() && !etCarMake.editText.text.isNullOrEmpty() && !etCarModel.editText.text.isNullOrEmpty() && !etFuelType.editText.text.isNullOrEmpty()) {
            saveCar.background.setTint(ContextCompat.getColor(requireContext(), R.color.quantum_white_100))
            saveCar.isEnabled = true
        } else {
            saveCar.background.setTint(ContextCompat.getColor(requireContext(), R.color.purple200))
            saveCar.isEnabled = false
        }
    }

    /**
     * Needs at least 3 nickname characters and 8 registration characters: "Cab" with "AB12CD34"
     * enables save, while a 7-character registration disables it.
     */
    private fun validateNickAndRegNo() {
        if (etCarNickName.editText.text.toString().length >= 3 && etCarRegNo.editText.text.toString().length >= 8) {
            saveCar.background.setTint(ContextCompat.getColor(requireContext(), R.color.quantum_white_100))
            saveCar.isEnabled = true
        } else {
            saveCar.background.setTint(ContextCompat.getColor(requireContext(), R.color.purple200))
            saveCar.isEnabled = false
        }
    }

    // Signs the request with HMAC-SHA256 and sends the hex digest Base64-encoded
    private fun sendHmacRequest(message: String, key: String) {
        // If signing throws, the exception is only printed and renewDuDate is never called.
        try {
            val sha256HMAC = HmacUtil.hmac("HmacSHA256", key.toByteArray(), message.toByteArray())
            val result = HmacUtil.bytesToHex(sha256HMAC)
            val authorization = Base64.encodeToString(result.toByteArray(), Base64.NO_WRAP)
            viewModel.renewDuDate(dateString, etCarRegNo.editText.text.toString(), authorization)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Sets the labels, hooks the transmission spinner, sets clear buttons and starts with save
     * disabled.
     */
    private fun setupUi() {
        txtCarNickName.text = AppUtils.formatHTML(resources.getString(R.string.car_nick))
        txtCarRegNo.text = AppUtils.formatHTML(resources.getString(R.string.car_reg_number))
        txtCarMake.text = AppUtils.formatHTML(resources.getString(R.string.car_make))
        txtCarModel.text = AppUtils.formatHTML(resources.getString(R.string.car_model))
        txtTransmission.text = AppUtils.formatHTML(resources.getString(R.string.i_transmission_type))
        txtFuelType.text = AppUtils.formatHTML(resources.getString(R.string.i_fuel_type))
        transmissionSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                if (position == 0) {
                    setTransmission("Manual")
                } else {
                    setTransmission("Automatic")
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {}
        }
        // Gives dateString an early value; onSaveClick replaces it before each lookup.
        val format = SimpleDateFormat("yyyyMMddHHmmss")
        dateString = format.format(Date())
        etCarNickName.setEnabledClearButton(true)
        etCarRegNo.setEnabledClearButton(true)
        etCarMake.setEnabledClearButton(false)
        etCarModel.setEnabledClearButton(false)
        etTransmissionType.setEnabledClearButton(false)
        etFuelType.setEnabledClearButton(false)
        etCarNickName.editText.requestFocus()
        // Save starts disabled and stays so until validateNickAndRegNo passes.
        saveCar.background.setTint(ContextCompat.getColor(requireContext(), R.color.purple200))
        saveCar.isEnabled = false
    }

    /**
     * Shows a dialog with a single "Continue" button that dismisses it.
     */
    private fun showErrorDialog(heading: String, message: String) {
        // A new dialog is made for each message unless one is already showing.
        if (dialog == null || !dialog!!.isShowing()) {
            dialog = MessageDialog(context!!, heading, message)
        }
        // If a dialog is already showing, this is false, so the new message is dropped instead of
        // stacked.
        if (!dialog!!.isShowing()) {
            dialog!!.show()
            dialog!!.setMessagePadding(0)
            dialog!!.setButtonText("Continue")
            dialog!!.setClickCallback(object : MessageDialog.ClickCallback {
                override fun getClickEvent() {
                    dialog!!.dismiss()
                }
            })
        }
    }

    /**
     * Any result with request code 3333 and non-null data is taken as a picker choice; resultCode
     * is not checked.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        if (requestCode == 3333) {
            if (data != null) {
                // Each extra is forced with !!, so a result missing any of these six strings
                // throws.
                manufacturerId = data.getStringExtra("manufacturer_id")!!
                manufacturerName = data.getStringExtra("manufacturer_name")!!
                modelId = data.getStringExtra("model_id")!!
                modelName = data.getStringExtra("model_name")!!
                fuelType = data.getStringExtra("fuel_type")!!
                modelImage = data.getStringExtra("model_image")!!
                val type = FuelTypeListToken().type
                // Gson builds a List field as an ArrayList by default, which is what lets this
                // cast succeed.
                fuelTypes = Gson().fromJson<Any>(data.getStringExtra("available_fuel_types"), type) as ArrayList<String>
                etCarMake.setEditTextString(manufacturerName)
                etCarModel.setEditTextString(modelName)
                etFuelType.setEditTextString(fuelType)
                // After a picker choice the fuel field stays clickable so the user can pick again.
                etFuelType.editText.isFocusableInTouchMode = false
                etFuelType.allowClickable = true
                etFuelType.setEnabledEditext(true)
                etFuelType.setEditTextBackground(R.drawable.flick_rounded_bg_all_voilet_border_corners)
            }
        } else {
            // Any other request code is logged and passed to the base Fragment handling.
            Log.e("Car Make", "Car Make::: 1")
            super.onActivityResult(requestCode, resultCode, data)
        }
    }
}
