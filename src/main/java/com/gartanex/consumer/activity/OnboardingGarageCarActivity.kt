/*
 * Screen that adds a car to the user's garage in two stages: a registration number is signed and
 * sent to fetch vehicle details, then the car is saved with the chosen transmission and fuel type.
 * onCreate binds the layout, wires watchers and click handlers, and sets the signing key and an
 * initial timestamp. The submit button and the subtitle text both route to onFetchOrSubmitClicked,
 * which picks the stage by the button's label. A successful fetch fills make, model and fuel type,
 * locks those fields and relabels the button; the picker screen started with request code 3333 can
 * fill the same fields by hand through onActivityResult. The chosen IDs, names and fuel type live
 * in activity fields that submitCar reads at save time.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Base64
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import app.binding.EditFormBinding
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.home.myGarage.VehicleRegDetailsResp
import com.gartanex.consumer.util.General
import com.gartanex.consumer.util.HmacUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import retrofit2.Call
import app.rest.RestServiceFactory
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import java.util.Date

class OnboardingGarageCarActivity : AppCompatActivity() {

    private lateinit var mBinding: EditFormBinding
    /**
     * Starts as "Manual" to match the spinner's first item, so a save without touching the spinner
     * still sends a transmission.
     */
    private var transmission = "Manual"
    private var manufacturerId = ""
    private var modelId = ""
    private var fuelType = ""
    private var modelImage = ""
    private var manufacturerName = ""
    private var modelName = ""
    /**
     * The fetched* fields hold what the registration lookup returned, kept apart from the
     * hand-picked manufacturerName/modelName/modelImage so the fuel-type picker can be given
     * whichever set applies.
     */
    private var fetchedManufacturerName = ""
    private var fetchedModelName = ""
    private var fetchedModelImage = ""
    /**
     * Set only by a successful lookup; it decides which name/image set the fuel-type picker
     * receives.
     */
    private var vehicleFetched = false
    /**
     * Timestamp that is both signed and sent with the lookup; the two must be the same value.
     */
    private lateinit var dateString: String
    private var fuelTypes: ArrayList<String> = ArrayList()
    private var hmacKey = "12345"

    /**
     * Saves the car through the callback-style client; transmission and fuel type are lowercased,
     * so the spinner's "Automatic" goes out as "automatic".
     */
    private fun submitCar() {
        AppController.getRestClient().service.addCarToGarage(
            transmission.lowercase(),
            modelId,
            fuelType.lowercase(),
            mBinding.phoneInput.text.toString(),
            mBinding.addressInput.text.toString(),
            object : Callback<DefaultResponse> {
                override fun success(defaultResponse: DefaultResponse?, response: Response?) {
                    // Closing the screen is the only success handling; the response body is not
                    // inspected.
                    finish()
                }

                override fun failure(error: RetrofitError?) {
                    // On failure the button comes back and the loader hides so the user can retry.
                    ViewUtil.showMessage(this@OnboardingGarageCarActivity, "Something went wrong!")
                    mBinding.submitButton.visibility = View.VISIBLE
                    mBinding.loader.visibility = View.GONE
                }
            }
        )
    }

    /**
     * Enables saving only when all five inputs are non-empty; it writes the same button as
     * updateFetchButton, so the button's state reflects whichever watcher ran last.
     */
    private fun updateSaveButton() {
        if (!mBinding.phoneInput.text.isNullOrEmpty() && !mBinding.addressInput.text.isNullOrEmpty() &&
            !mBinding.nameInput.text.isNullOrEmpty() && !mBinding.emailInput.text.isNullOrEmpty() &&
            !mBinding.zipInput.text.isNullOrEmpty()
        ) {
            mBinding.submitButton.background = ContextCompat.getDrawable(this, R.drawable.button_background_red)
            mBinding.submitButton.isEnabled = true
        } else {
            mBinding.submitButton.background = ContextCompat.getDrawable(this, R.drawable.button_background_invite)
            mBinding.submitButton.isEnabled = false
        }
    }
    private fun updateFetchButton() {
        // Registration must be at least 8 characters (after the space stripping in
        // addTextWatchers) and the phone input at least 3, e.g. "AB12CDE" with 7 characters keeps
        // the button disabled and the fetch link hidden.
        if (mBinding.phoneInput.text.toString().length >= 3 && mBinding.addressInput.text.toString().length >= 8) {
            mBinding.submitButton.background = ContextCompat.getDrawable(this, R.drawable.button_background_red)
            mBinding.submitButton.isEnabled = true
            // Show fetch button
            mBinding.cardSection.subtitleText.visibility = View.VISIBLE
        } else {
            mBinding.submitButton.background = ContextCompat.getDrawable(this, R.drawable.button_background_invite)
            mBinding.submitButton.isEnabled = false
            // Hide fetch button
            mBinding.cardSection.subtitleText.visibility = View.GONE
        }
    }

    /**
     * Builds the Authorization value: HMAC-SHA256 of the message, turned into a hex string, whose
     * bytes are then Base64-encoded without line breaks. If any step throws, the stack trace is
     * printed and no request is sent.
     */
    private fun signRequest(message: String, key: String) {
        try {
            val charsetUTF16 = Charsets.UTF_8
            val hmac = HmacUtil.bytesToHex(HmacUtil.hmac("HmacSHA256", key.toByteArray(charsetUTF16), message.toByteArray(charsetUTF16)))!!
            val code = Base64.encodeToString(hmac.toByteArray(charsetUTF16), Base64.NO_WRAP)!!
            fetchVehicleDetails(code)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun fetchVehicleDetails(authorization: String) {
        val restServiceFactory = RestServiceFactory()
        val sn = restServiceFactory.driveURestService
        // Uses the same dateString that was put into the signed message, so the sent date and the
        // signed date agree.
        val vehicleRegDetailsRespCall = sn.getVehicleRegistrationDetails(dateString, mBinding.addressInput.text.toString(), authorization)
        vehicleRegDetailsRespCall.enqueue(object : retrofit2.Callback<VehicleRegDetailsResp> {
            override fun onFailure(call: Call<VehicleRegDetailsResp>, t: Throwable) {
                mBinding.submitButton.visibility = View.VISIBLE
                mBinding.loader.visibility = View.GONE
                ViewUtil.showMessage(
                    this@OnboardingGarageCarActivity,
                    "Something went wrong!"
                )
            }

            override fun onResponse(call: Call<VehicleRegDetailsResp>, response: retrofit2.Response<VehicleRegDetailsResp>) {
                if (response.isSuccessful) {
                    // An HTTP success can still carry a non-"success" status; that case shows the
                    // server's message in the else branch.
                    if (response.body()?.status == "success") {
                        // Locks the registration and phone inputs and reveals the details group,
                        // relabelling the button "Save Car" so the next click takes the save path
                        // in onFetchOrSubmitClicked.
                        mBinding.phoneInput.isEnabled = false
                        mBinding.addressInput.isEnabled = false
                        mBinding.nameInput.isFocusableInTouchMode = false
                        mBinding.emailInput.isEnabled = true
                        mBinding.emailInput.isFocusableInTouchMode = false
                        mBinding.submitButton.visibility = View.VISIBLE
                        mBinding.loader.visibility = View.GONE
                        mBinding.detailsGroup.visibility = View.VISIBLE
                        mBinding.submitButton.text = "Save Car"
                        mBinding.zipInput.isEnabled = true
                        mBinding.zipInput.isFocusableInTouchMode = false
                        mBinding.cardSection.subtitleText.visibility = View.GONE
                        val car = response.body()?.data?.car
                        if (car != null) {
                            val make = response.body()?.data?.car?.make
                            // Make, model, image and fuel types are copied only when the returned
                            // car has a non-blank make; otherwise the inputs stay editable for
                            // manual picking.
                            if (make != null && make.isNotBlank()) {
                                fuelTypes = response.body()?.data?.car?.fuelTypes!!
                                fetchedManufacturerName = response.body()?.data?.car?.make!!
                                fetchedModelName = response.body()?.data?.car?.model!!
                                fetchedModelImage = response.body()?.data?.car?.model_image!!
                                mBinding.nameInput.setText(fetchedManufacturerName)
                                mBinding.emailInput.setText(fetchedModelName)

                                // model Id when fetched from api
                                modelId = response.body()?.data?.car?.id.toString()

                                mBinding.emailInput.isEnabled = false
                                mBinding.nameInput.isEnabled = false


                            }
                        }

                        // A non-empty fuel type from the lookup is shown and locked;
                        // vehicleFetched becomes true on both branches.
                        if (response.body()?.data?.fuel_type != "") {
                            mBinding.zipInput.isEnabled = false
                            mBinding.zipInput.isFocusableInTouchMode = false
                            mBinding.zipInput.setText(response.body()?.data?.fuel_type)
                            fuelType = response.body()?.data?.fuel_type!!
                            vehicleFetched = true
                        } else vehicleFetched = true
                    } else {
                        mBinding.submitButton.visibility = View.VISIBLE
                        mBinding.loader.visibility = View.GONE
                        ViewUtil.showMessage(this@OnboardingGarageCarActivity, response.body()?.message)
                    }
                } else {
                    mBinding.submitButton.visibility = View.VISIBLE
                    mBinding.loader.visibility = View.GONE
                    ViewUtil.showMessage(this@OnboardingGarageCarActivity, "Something went wrong!")
                }
            }
        })
    }

    /**
     * The button's label picks the stage: "Fetch Information" signs and sends the lookup, any
     * other label saves the car. Both paths swap the button for the loader until a callback
     * restores it.
     */
    private fun onFetchOrSubmitClicked() {
        if (mBinding.submitButton.text == "Fetch Information") {
            mBinding.submitButton.visibility = View.GONE
            mBinding.loader.visibility = View.VISIBLE
            val sdf = SimpleDateFormat("yyyyMMddHHmmss")
            // A fresh 14-digit yyyyMMddHHmmss stamp is taken on every lookup click, replacing the
            // one set in onCreate.
            dateString = sdf.format(Date())
            val user = AppController.getInstance().user
            // A null user makes Kotlin string concatenation put "null" into user_id.
            signRequest(
                "user_id=" + user?.userId + "&registration_number=" + mBinding.addressInput.text + "&date=" + dateString,
                hmacKey
            )
        } else {
            mBinding.submitButton.visibility = View.GONE
            mBinding.loader.visibility = View.VISIBLE
            submitCar()
        }
    }

    private fun setupToolbar() {
        setSupportActionBar(mBinding.cardSection.toolbar)
        mBinding.cardSection.titleText.visibility = View.GONE
        mBinding.cardSection.actionText.text = "ADD CAR"
        // The subtitle text serves as a second fetch trigger and stays hidden until
        // updateFetchButton shows it.
        mBinding.cardSection.subtitleText.visibility = View.GONE
    }

    private fun setupTexts() {
        mBinding.helperText.text = AppUtils.formatHTML(resources.getString(R.string.registered_in_other_name_message))
        mBinding.footerText.text = AppUtils.formatHTML(resources.getString(R.string.toll_charge_message))
        mBinding.hintText.text = AppUtils.formatHTML(resources.getString(R.string.registered_in_other_name_hint))
        mBinding.titleText.text = AppUtils.formatHTML(resources.getString(R.string.garage_add_car_fill_details))
        mBinding.countText.text = AppUtils.formatHTML(resources.getString(R.string.garage_add_car_enter_correct))
        mBinding.statusText.text = AppUtils.formatHTML(resources.getString(R.string.garage_add_car_fetching))

        // default invisible group - it will be visible after vehicle number is fetched
        mBinding.detailsGroup.visibility = View.GONE
        // Watchers are attached before the button is disabled, so the starting state is disabled
        // with the default background.
        addTextWatchers()
        mBinding.submitButton.background = ContextCompat.getDrawable(this,R.drawable.button_background_invite)
        mBinding.submitButton.isEnabled = false // Disable button initially

        mBinding.submitButton.setOnClickListener {
            onFetchOrSubmitClicked()
        }

        // The name and email inputs both open the picker in manufacturer mode; the result comes
        // back through onActivityResult with request code 3333.
        mBinding.nameInput.setOnClickListener {
            val intent = Intent(this@OnboardingGarageCarActivity, DUCarManufacturerBaseActivity::class.java)
            intent.putExtra("is_car_manufacturer", true)
            startActivityForResult(intent, 3333)
        }

        mBinding.emailInput.setOnClickListener {
            val intent = Intent(this@OnboardingGarageCarActivity, DUCarManufacturerBaseActivity::class.java)
            intent.putExtra("is_car_manufacturer", true)
            startActivityForResult(intent, 3333)
        }

        // Opens the picker in fuel-type mode. The manufacturer and model ids are passed the same
        // way in both branches; only the names and image switch between hand-picked and fetched
        // values. fuelTypes is sent as JSON and read back with FuelTypeListToken.
        mBinding.zipInput.setOnClickListener {
            val intent = Intent(this@OnboardingGarageCarActivity, DUCarManufacturerBaseActivity::class.java)
            intent.putExtra("is_car_manufacturer", false)
            if (!vehicleFetched) {
                intent.putExtra("manufacturer_id", manufacturerId)
                intent.putExtra("manufacturer_name", manufacturerName)
                intent.putExtra("model_id", modelId)
                intent.putExtra("model_name", modelName)
                intent.putExtra("model_image", modelImage)
                intent.putExtra("available_fuel_types", Gson().toJson(fuelTypes))
            } else {
                intent.putExtra("manufacturer_id", manufacturerId)
                intent.putExtra("manufacturer_name", fetchedManufacturerName)
                intent.putExtra("model_id", modelId)
                intent.putExtra("model_name", fetchedModelName)
                intent.putExtra("model_image", fetchedModelImage)
                intent.putExtra("available_fuel_types", Gson().toJson(fuelTypes))
            }
            startActivityForResult(intent, 3333)
        }
        mBinding.cardSection.subtitleText.setOnClickListener {
            // The keyboard is hidden first because this trigger sits in the toolbar area, away
            // from the submit button.
            General.hideKeyboard(this@OnboardingGarageCarActivity)
            onFetchOrSubmitClicked()
        }

        // Spinner Adapter
        val spinnerArray = arrayOf("Manual", "Automatic")
        val spinnerArrayAdapter = ArrayAdapter(this, android.R.layout.simple_spinner_item, spinnerArray)
        spinnerArrayAdapter.setDropDownViewResource(R.layout.dropdown_item)
        mBinding.countrySpinner.adapter = spinnerArrayAdapter
        mBinding.countrySpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                // User selected the item
                transmission = if (position == 0) "Manual" else "Automatic"
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {
                // Nothing selected
            }
        }
    }

    private fun addTextWatchers() {
        mBinding.phoneInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateFetchButton()
            }
        })
        mBinding.addressInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Strips every space as it is typed, e.g. "AB 12 CD" becomes "AB12CD" with the
                // cursor moved to index 6. The setText call fires this watcher again, but the
                // second pass finds no spaces and only updates the button.
                val noSpacesString: String = s.toString().replace(" ", "")
                if (s.toString() != noSpacesString) {
                    mBinding.addressInput.setText(noSpacesString)
                    mBinding.addressInput.setSelection(noSpacesString.length)
                }
                updateFetchButton()
            }
        })
        // The name, email and fuel-type inputs feed the save check, while phone and registration
        // feed the fetch check.
        mBinding.nameInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })
        mBinding.emailInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })
        mBinding.zipInput.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                updateSaveButton()
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // All three pickers share request code 3333, so every result overwrites manufacturer,
        // model, fuel type and the fuel-type list together. resultCode is not checked; any
        // non-null data is applied.
        if (requestCode == 3333) {
            if (data != null) {
                manufacturerId = data.getStringExtra("manufacturer_id")!!
                manufacturerName = data.getStringExtra("manufacturer_name")!!

                modelId = data.getStringExtra("model_id")!!

                modelName = data.getStringExtra("model_name")!!
                fuelType = data.getStringExtra("fuel_type")!!
                modelImage = data.getStringExtra("model_image")!!
                val fuelTypeListToken: Type = FuelTypeListToken().type
                // Parses the JSON list back into fuelTypes through FuelTypeListToken, the
                // counterpart of the Gson().toJson call in the fuel-type click handler.
                fuelTypes = Gson().fromJson(data.getStringExtra("available_fuel_types"), fuelTypeListToken)

                mBinding.nameInput.setText(manufacturerName)
                mBinding.emailInput.setText(modelName)
                mBinding.zipInput.setText(fuelType)
                // The fuel-type input is re-enabled but left non-focusable, so taps open the
                // picker instead of the keyboard.
                mBinding.zipInput.isEnabled = true
                mBinding.zipInput.isFocusableInTouchMode = false

            }
        } else super.onActivityResult(requestCode, resultCode, data)
    }




    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The binding must exist before setupToolbar and setupTexts, since both read mBinding.
        mBinding = EditFormBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        setupToolbar()
        setupTexts()
        val sdf = SimpleDateFormat("yyyyMMddHHmmss")
        // Initializes the lateinit dateString so it is set before any fetch;
        // onFetchOrSubmitClicked refreshes it on each lookup.
        dateString = sdf.format(Date())
        // One of two fixed keys is chosen by the controller's isMainHandlerPaused flag and later
        // used by signRequest.
        hmacKey = if (AppController.getInstance().isMainHandlerPaused) "12345" else "YOUR_HMAC_KEY"
    }
}
