/*
 * Shows fuel prices for a city in a list and lets the user switch cities. onCreate builds the view
 * model and adapter, onCreateView inflates the binding, and onViewCreated wires the views and then
 * loads either the home screen's city or a default city. loadFuelPrices asks the view model to
 * fetch prices and observes its LiveData. A successful result fills the adapter and stores the
 * city list that the search dialog needs, so search only works after one load has succeeded.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import app.adapters.FuelPriceAdapter
import app.binding.LottieListBinding3
import app.dialog.CitySearchDialog
import app.repository.fuel.FuelPriceRepository
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import app.viewmodel.fuel.FuelPriceViewModel
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.fuelPrices.FuelCityPojo
import com.gartanex.consumer.model.fuelPrices.FuelListingPojo
import com.gartanex.consumer.util.ViewUtil
import java.util.concurrent.TimeUnit

class FuelPriceFragment : Fragment() {
    private lateinit var cities: List<FuelCityPojo>
    private lateinit var viewModel: FuelPriceViewModel
    private lateinit var adapter: FuelPriceAdapter
    private lateinit var mBinding: LottieListBinding3
    private lateinit var backCta: ImageView
    private lateinit var searchCity: ConstraintLayout
    private lateinit var progressBar: ConstraintLayout
    private lateinit var fuelCityName: TextView
    private lateinit var fuelList: RecyclerView


    /**
     * The Disposable from the click subscription is not kept, which is why the CheckResult lint is
     * suppressed. This must run after onCreateView, because every view here is read from mBinding.
     */
    @SuppressLint("CheckResult")
    private fun bindViews() {
        backCta = mBinding.emptyIcon
        fuelList = mBinding.recyclerView
        searchCity = mBinding.contentLayout
        fuelCityName = mBinding.titleText
        progressBar = mBinding.footerLayout

        // throttleFirst passes the first tap and drops any further taps for 500 ms, so a double
        // tap triggers only one back press.
        RxView.clicks(backCta)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    requireActivity().onBackPressed()
                }

        searchCity.setOnClickListener {
            // cities is a lateinit var that is set only in a successful response, so tapping
            // search before the first load succeeds does nothing.
            if (!::cities.isInitialized) return@setOnClickListener
            val dialog = CitySearchDialog(requireContext(), cities)
            dialog.show()
            // The listener is set after show(). A chosen city shows the progress overlay and
            // reloads prices for that city.
            dialog.setListener(object : CitySearchDialog.CitySelectionListener {
                override fun onCitySelected(cityValue: String) {
                    progressBar.visibility = View.VISIBLE
                    loadFuelPrices(cityValue)
                }

            })
        }

    }

    @SuppressLint("SetTextI18n")
    private fun loadFuelPrices(city: String) {
        // Without a known location nothing is fetched and the title text is left unchanged.
        if (AppController.getAppControllerOrInit().currentAppLatLng == null)
            return

        viewModel.fetchFuelPrices(city,
                AppController.getAppControllerOrInit().currentAppLatLng?.latitude
                        ?: 12.9695432, AppController.getAppControllerOrInit().currentAppLatLng?.longitude
                ?: 77.5909733)
        // Capitalises only the first letter: "bangalore" becomes "Bangalore" and "NEW DELHI"
        // becomes "New delhi". The city must have at least one character for substring(0, 1).
        fuelCityName.setText(city.substring(0, 1).uppercase() + city.substring(1).lowercase())
        viewModel.fuelPrices.observe(viewLifecycleOwner, Observer { fPrices ->
            if (fPrices.status == "success") {
                fuelList.adapter = adapter
                // Add a heading item to the view
                var datas = mutableListOf<FuelListingPojo>()
                // The entry prepended here takes adapter position 0, so fetched listing n appears
                // at adapter position n + 1.
                datas.add(FuelListingPojo(mutableListOf(), FuelPriceAdapter.defaults.create(), ""))
                datas.addAll(fPrices.listing as MutableList<FuelListingPojo>)
                adapter.setListings(datas)
                adapter.setFuelPriceData(fPrices.fuelPriceData)
                // Filling cities here is what lets the search tap in bindViews open the dialog.
                cities = fPrices.cities.filterNotNull()
                // Hide the progress overlay after a short delay
                Handler().postDelayed({ progressBar.visibility = View.GONE }, 1000)

            } else {
                // On failure the progress overlay is hidden right away.
                progressBar.visibility = View.GONE
                ViewUtil.showMessage(context, "Something went Wrong!")
            }
        })
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        mBinding = LottieListBinding3.inflate(inflater, container, false)
        return mBinding.root
    }

    /**
     * The view model and adapter are created before super.onCreate and before any view exists, so
     * bindViews and loadFuelPrices can rely on both.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val service = RestServiceFactory().getDriveURestService()
        viewModel = FuelPriceViewModel(FuelPriceRepository(service))
        adapter = FuelPriceAdapter()
        super.onCreate(savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindViews()
        val currentCity = AppController.getAppControllerOrInit().homeScreenData?.cityName

        // A null or empty home-screen city falls back to "bangalore"; otherwise the home-screen
        // city name is loaded.
        if (currentCity.isNullOrEmpty()) {
            loadFuelPrices("bangalore")
        } else {
            val city = AppController.getAppControllerOrInit().homeScreenData?.cityName
                    ?: ""
            loadFuelPrices(city)
        }
    }

}
