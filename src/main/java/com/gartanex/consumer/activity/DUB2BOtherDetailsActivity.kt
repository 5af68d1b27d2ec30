/*
 * Shows a four-field form for client booking ID, vehicle registration, customer mobile and drop
 * location contact, and hands the entered values back to the caller as an activity result.
 * onCreate inflates the binding and reads any prefilled B2BOtherDetailsPojo sent as JSON in the
 * intent. setupViews then binds the views, wires throttled click handlers and prefills the fields.
 * Saving requires every field to be non-blank, then rebuilds data and returns it as JSON with
 * RESULT_OK. Clear resets MainMapFragment's details and closes, and close and back just finish.
 */
package com.gartanex.consumer.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatImageView
import com.google.gson.Gson
import com.gartanex.consumer.fragment.MainMapFragment
import com.gartanex.consumer.model.b2bother.B2BOtherDetailsPojo
import com.gartanex.consumer.util.ViewUtil
import com.jakewharton.rxbinding3.view.clicks
import app.binding.FormLayoutBinding
import java.util.concurrent.TimeUnit

class DUB2BOtherDetailsActivity : AppCompatActivity() {

    /**
     * Assigned in onCreate before setupViews runs, and every view field below is taken from it.
     */
    private lateinit var mBinding: FormLayoutBinding
    /**
     * These view fields are assigned only in setupViews, so reading them earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var closeCTA: AppCompatImageView
    lateinit var clearCTA: AppCompatImageView
    lateinit var saveCTA: AppCompatButton
    lateinit var clientBookingId: AppCompatEditText
    lateinit var vehicleRegistration: AppCompatEditText
    lateinit var customerMobile: AppCompatEditText
    lateinit var dropLocationContact: AppCompatEditText
    /**
     * Set only when the intent carries prefill JSON or when a save succeeds, so callers must check
     * ::data.isInitialized before reading it.
     */
    lateinit var data: B2BOtherDetailsPojo

    /**
     * Load booking data from intent (if any available)
     */
    private fun loadBookingDataFromIntent() {
        // Without this extra, data stays uninitialized and the form opens empty.
        if (intent.hasExtra("INTENT_B2B_USER_DATA_KEY")) {
            data = Gson().fromJson(
                intent.getStringExtra("INTENT_B2B_USER_DATA_KEY"),
                B2BOtherDetailsPojo::class.java
            )
        }
    }

     /**
      * Requires data and all four edit-text fields to be assigned already, which setupViews
      * guarantees by calling this last and only when data exists.
      */
     fun populateFields() {
        clientBookingId.setText(Editable.Factory.getInstance().newEditable(data.clientBookingId))
        vehicleRegistration.setText(Editable.Factory.getInstance().newEditable(data.vehicleRegistration))
        customerMobile.setText(Editable.Factory.getInstance().newEditable(data.customerMobile))
        dropLocationContact.setText(Editable.Factory.getInstance().newEditable(data.dropLocationContact))
    }

    /**
     * Shows an inline error under each field that is missing. It does not stop the save, which the
     * click handler checks separately.
     */
    fun validateFields() {
        val bookingId = Editable.Factory.getInstance().newEditable(
            clientBookingId.text
        ).toString()
        val vehicleNumber = Editable.Factory.getInstance().newEditable(
            vehicleRegistration.text
        ).toString()
        val customerNumber = Editable.Factory.getInstance().newEditable(
            customerMobile.text
        ).toString()
        val dropLocationNumber = Editable.Factory.getInstance().newEditable(
            dropLocationContact.text
        ).toString()

        // isBlank also covers empty text, so both "" and "   " trigger the error.
        if (bookingId == null || bookingId.isEmpty() || bookingId == null || bookingId.isBlank()
        ) {
            mBinding.inputLayout.error = "Please enter a valid Booking ID"
        }

        if (vehicleNumber == null || vehicleNumber.isEmpty() || vehicleNumber == null || vehicleNumber.isBlank()
        ) {
            mBinding.fourthInputLayout.error = "Please enter a valid vehicle number"
        }

        if (customerNumber == null || customerNumber.isBlank() || customerNumber == null || customerNumber.isEmpty()
        ) {
            mBinding.secondInputLayout.error = "Please enter a valid mobile number"
        }

        if (dropLocationNumber == null || dropLocationNumber.isEmpty() || dropLocationNumber == null || dropLocationNumber.isBlank()
        ) {
            mBinding.thirdInputLayout.error = "Please enter a valid mobile number"
        }


    }

    fun setupViews() {
        // STEP #1 - bind views
        saveCTA = mBinding.submitButton
        closeCTA = mBinding.secondImageView
        clearCTA = mBinding.imageView

        // STEP #2 - attach click listeners
        clearCTA.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // Clears the details held by the map fragment's instance and finishes without
                // calling setResult, so the caller receives RESULT_CANCELED.
                MainMapFragment.getInstance().setB2BOtherDetails(null)
                finish()
            }

        closeCTA.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onBackPressed()
            }

        // The edit texts must be bound before populateFields runs at the end of this method.
        clientBookingId = mBinding.inputEditText
        vehicleRegistration = mBinding.fourthInputEditText
        customerMobile = mBinding.secondInputEditText
        dropLocationContact = mBinding.thirdInputEditText

        // throttleFirst passes only the first tap in each 500 ms window. For taps at 0, 200 and
        // 600 ms, only the taps at 0 and 600 run, which prevents a double save.
        saveCTA.clicks()
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                validateFields()

                val bookingId = Editable.Factory.getInstance().newEditable(
                    clientBookingId.text
                ).toString()
                val vehicleNumber = Editable.Factory.getInstance().newEditable(
                    vehicleRegistration.text
                ).toString()
                val customerNumber = Editable.Factory.getInstance().newEditable(
                    customerMobile.text
                ).toString()
                val dropLocationNumber = Editable.Factory.getInstance().newEditable(
                    dropLocationContact.text
                ).toString()

                // Any single blank field shows one combined message and keeps the screen open,
                // alongside the per-field errors set by validateFields.
                if (bookingId == null || bookingId.isEmpty() || bookingId.isBlank() || vehicleNumber == null || vehicleNumber.isBlank() || vehicleNumber.isEmpty() || customerNumber == null || customerNumber.isEmpty() || customerNumber == null || customerNumber.isBlank() || dropLocationNumber == null || dropLocationNumber.isBlank() || dropLocationNumber == null || dropLocationNumber.isEmpty()
                ) {
                    ViewUtil.showMessage(this, "Please fill up all of the fields")
                } else {
                    data = B2BOtherDetailsPojo(
                        clientBookingId.text.toString(),
                        vehicleRegistration.text.toString(),
                        customerMobile.text.toString(),
                        dropLocationContact.text.toString()
                    )

                    // The caller reads the saved details from the result intent under
                    // B2B_OTHER_DETAILS_DATA as a Gson JSON string of B2BOtherDetailsPojo.
                    val intent = Intent();
                    intent.putExtra("B2B_OTHER_DETAILS_DATA", Gson().toJson(data))
                    setResult(Activity.RESULT_OK, intent)
                    finish()
                }
            }

        // The fields are prefilled only when the intent supplied data, which avoids reading an
        // uninitialized lateinit.
        if (::data.isInitialized) {
            populateFields()
        }

    }

    /**
     * Back closes the screen without setting a result, so nothing entered here is returned.
     */
    public override fun onBackPressed() {
        finish()
    }

    /**
     * loadBookingDataFromIntent must run before setupViews, because setupViews decides whether to
     * prefill by checking if data was set.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = FormLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.root)

        // load booking data passed in the intent
        loadBookingDataFromIntent()

        // setup views and functionality
        setupViews()
    }
}
