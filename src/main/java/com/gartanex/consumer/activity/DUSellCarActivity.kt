/*
 * Shows a sell-car quote screen. The launching intent may carry a registration year, a variant id
 * and make/model/variant values, and these feed a valuation request whose feed is rendered in a
 * list. The observer stores the price-button details, the service-area id and the first feed's
 * cars, which the button handler, the year dialog and the variant sheet read later. Tapping the
 * button either asks for a year through CallDialog or opens SellCarVariantSheet. The listener
 * callbacks then book an inspection, reset the selection or clear the year.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapters.SellCarAdapter
import app.binding.SellCarScreenBinding
import app.dialog.CallDialog
import app.dialog.SellCarDialog
import app.sellcar.SellCarPresenter
import app.sellcar.viewmodel.SellCarNewViewModel
import app.ui.SellCarVariantSheet
import app.rest.RestServiceFactory
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.sellCar.misc.DUSellCarButtonDetails
import com.gartanex.consumer.model.sellCar.misc.DUSellCarFeedItemNewPojo
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.ListItemDecorator
import java.util.concurrent.TimeUnit

class DUSellCarActivity : AppCompatActivity(), CallDialog.OnYearSelectedListener, SellCarVariantSheet.VariantNotFoundListener,
    SellCarAdapter.OnSellCarActionListener {
    private lateinit var binding: SellCarScreenBinding
    private lateinit var adapter: SellCarAdapter
    private lateinit var viewModel: SellCarNewViewModel
    private lateinit var priceButtonDetails: DUSellCarButtonDetails
    /**
     * An empty string means no year is chosen, and the button handler uses that to pick between
     * the year dialog and the variant sheet. It is set from the intent, the response and
     * CallDialog, and cleared by resetSelection and onVariantNotFound.
     */
    private var regYear = ""
    private var variantId = ""
    private var make = ""
    private var model = ""
    private var variant = ""
    /**
     * Set only through onBookingStatusChanged and read only by the close analytics event in
     * onBackPressed.
     */
    private var bookedFlag = false
    /**
     * Copied from the response's price button and passed on to CallDialog.
     */
    private var showPresentYear: Boolean = false

    /**
     * Extras are read before super.onCreate. A missing key leaves its field as an empty string,
     * which is what the valuation request then receives.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = SellCarAdapter(this)
        viewModel = SellCarNewViewModel(SellCarPresenter(RestServiceFactory().driveURestService))

        if (intent.hasExtra("car_reg_date"))
            regYear = intent.getStringExtra("car_reg_date")!!
        if (intent.hasExtra("variant_id")) {
            variantId = intent.getStringExtra("variant_id")!!
            // The quote-viewed event fires only when the intent carries a variant id.
            CleverTapAnalyticsUtil.fireSellCarQuoteViewed(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            )
        }
        if (intent.hasExtra("mid_make")) {
            make = intent.getStringExtra("mid_make")!!
        }
        if (intent.hasExtra("mid_model")) {
            model = intent.getStringExtra("mid_model")!!
        }
        if (intent.hasExtra("mid_variant")) {
            variant = intent.getStringExtra("mid_variant")!!
        }
        super.onCreate(savedInstanceState)
        binding = SellCarScreenBinding.inflate(layoutInflater)
        val view: View = binding.root
        setContentView(view)

        // The adapter is attached before the fetch starts, and the observer is registered right
        // after. LiveData hands an active observer the latest value, so an early response is still
        // rendered.
        setupViews()
        loadSellCarData()
        observeViewModel()
        CleverTapAnalyticsUtil.fireSellCarViewed(
            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
         )
    }

    /**
     * Uses the current location, or fixed fallback coordinates when AppController has none. An
     * empty service-area id is sent when none is stored.
     */
    private fun loadSellCarData() {
        val app = AppController.getAppControllerOrInit()
        viewModel.fetchValuation(
            app.currentAppLatLng?.latitude ?: 12.9695432,
            app.currentAppLatLng?.longitude ?: 77.5909733,
            regYear,
            variantId,
            make,
            model,
            variant,
            app.sellCarServiceAreaId ?: "",
        )
    }

    @SuppressLint("CheckResult")
    fun observeViewModel() {
        viewModel.sellCarNew.observe(this) { response ->
            if (response.status == "success") {
                adapter.setFeed(response.feeds as ArrayList<DUSellCarFeedItemNewPojo>)
                priceButtonDetails = response.priceButton
                // A city id of "0" leaves the stored service area unchanged. Any other id replaces
                // it, so later fetches and submitGarageDetails send it.
                if (priceButtonDetails.cityId.toString() != "0") {
                    AppController.getAppControllerOrInit().setSellCarServiceAreaId(priceButtonDetails.cityId.toString())
                }
                // Clears carsList and then assigns a copy of the first feed's cars to carList. The
                // year dialog and the variant sheet later build the car name from carsList[0].
                AppController.getAppControllerOrInit().carsList.clear()
                AppController.getAppControllerOrInit().carList = ArrayList(response.feeds[0].cars)
                if (priceButtonDetails.display) {
                    binding.button.visibility = View.VISIBLE
                    binding.button.text = priceButtonDetails.title
                    // Color.parseColor throws IllegalArgumentException for a colour string it
                    // cannot parse.
                    binding.button.backgroundTintList =
                        ColorStateList.valueOf(Color.parseColor(priceButtonDetails.btnBgColor))
                    // The response's year replaces any year that came from the intent, but only
                    // when the button is displayed. An empty year sends the next tap to the year
                    // dialog.
                    regYear = response.priceButton.year
                    showPresentYear = response.priceButton.showPresentYear

                } else binding.button.visibility = View.GONE

                // The loader is hidden only on success, so after an error it stays visible.
                binding.loader.visibility = View.GONE
            } else
                ViewUtil.showMessage(this, "Error has occurred")
        }

        // Only the first tap on the back icon in each 500 ms window reaches onBackPressed.
        com.jakewharton.rxbinding2.view.RxView.clicks(binding.icon).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onBackPressed()
            }
    }

    private fun setupViews() {
        binding.list.itemAnimator = DefaultItemAnimator()
        binding.list.addItemDecoration(ListItemDecorator(AppUtils.pxToDp(16, this)))
        binding.list.adapter = adapter

        // With no year known, CallDialog asks for one and replies through onYearSelected.
        // Otherwise the variant sheet opens at once with the price button's ids.
        binding.button.setOnClickListener {
            if (regYear == "") {
                CallDialog(
                    this,
                    "${AppController.getAppControllerOrInit().carsList[0].make} ${AppController.getAppControllerOrInit().carsList[0].model}",
                    this,
                    showPresentYear,
                ).show()
            } else {
                openVariantDialog(
                    priceButtonDetails.modelId.toString(),
                    regYear,
                    priceButtonDetails.manufacturerId.toString(),
                    priceButtonDetails.cityId.toString(),
                )
            }
        }
    }

    /**
     * Callback from CallDialog: it stores the year, logs it, and continues to the variant sheet
     * with the same ids the button handler uses.
     */
    override fun onYearSelected(year: String) {
        regYear = year
        CleverTapAnalyticsUtil.fireSellCarSubmittedDetails(
            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A", "Selected Year: $regYear"
        )
        openVariantDialog(
            priceButtonDetails.modelId.toString(),
            regYear,
            priceButtonDetails.manufacturerId.toString(),
            priceButtonDetails.cityId.toString(),
        )
    }

    /**
     * All ids travel as strings in the sheet's arguments. Because the sheet is not cancelable, it
     * is closed only through its own controls and callbacks.
     */
    private fun openVariantDialog(modelId: String, regYear: String, manufacturerId: String, cityId: String) {
        val dialog = SellCarVariantSheet(this)
        val bundle = Bundle().apply {
            putString("variant_model_id_key", modelId)
            putString("variant_year_key", regYear)
            putString("variant_manufacturer_id_key", manufacturerId)
            putString("variant_city_id_key", cityId)
            putString("variant_car_name_key", "${AppController.getAppControllerOrInit().carsList[0].make} ${AppController.getAppControllerOrInit().carsList[0].model}")
        }
        dialog.arguments = bundle
        dialog.isCancelable = false

        dialog.show(supportFragmentManager, SellCarVariantSheet.logTag)
    }

    /**
     * Submits garage details for the first car in carsList. A new observer on defaultResponse is
     * registered every time this callback runs.
     */
    override fun loadCarData() {
        val app = AppController.getAppControllerOrInit()
        viewModel.submitGarageDetails(
            app.currentAppLatLng?.latitude ?: 12.9695432,
            app.currentAppLatLng?.longitude ?: 77.5909733,
            app.carsList[0].id,
            app.sellCarServiceAreaId ?: "",
        )
        viewModel.defaultResponse.observe(this) {
            if (it.status == "success") {
                CleverTapAnalyticsUtil.fireSellCarInspectionBooked(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                )
                SellCarDialog(this).showDialog()
                // Sets the process-wide flag exposed by isInspectionBooked and rebinds every row,
                // so the adapter can reflect the booking.
                isInspectionBookedStatic = true
                adapter.notifyDataSetChanged()
            } else {
                AppUtils.showSnackBar(this, "Error has occurred", Toast.LENGTH_LONG)
                // Starts a fresh instance with no extras and finishes this one, so the new screen
                // requests a valuation with empty year and variant values.
                restartActivity()
            }
        }
    }

    private fun restartActivity() {
        startActivity(Intent(this, DUSellCarActivity::class.java))
        finish()
    }

    /**
     * Clears every input, shows the loader, and fetches again. The observer registered in onCreate
     * renders the new response.
     */
    override fun resetSelection() {
        binding.loader.visibility = View.VISIBLE
        regYear = ""
        variantId = ""
        make = ""
        model = ""
        variant = ""
        loadSellCarData()
    }

    /**
     * Clearing the year makes the next button tap ask for a year again.
     */
    override fun onVariantNotFound() {
        regYear = ""
    }

    override fun onBookingStatusChanged(isBooked: Boolean) {
        bookedFlag = isBooked
    }

    /**
     * The close event reports whether a booking was signalled through onBookingStatusChanged.
     */
    override fun onBackPressed() {
        CleverTapAnalyticsUtil.fireSellCarClosed(
            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
            if (bookedFlag) "Yes"
            else "No"
        )
        super.onBackPressed()
    }

    companion object {
        /**
         * Lives in the companion object, so it outlives any single activity instance, including
         * the one replaced by restartActivity.
         */
        private var isInspectionBookedStatic: Boolean = false

        fun isInspectionBooked(): Boolean = isInspectionBookedStatic

        fun setInspectionBooked(value: Boolean) {
            isInspectionBookedStatic = value
        }
    }
}
