/*
 * Shows the car services offered in one category for the first saved car, with a horizontal
 * category picker and a doorstep toggle that both trigger a reload. Each reload goes through
 * refreshPitstopState, which calls the view model's loadServices. Results arrive through the
 * popularServiceResult observer, which fills the service list and hides rootLayout, the view made
 * visible before each reload started from the toggle or the picker. A service details bottom sheet
 * opens either from an Otto bus event, received only between onResume and onPause, or on its own
 * when a result holds exactly one service.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapters.CategoryAdapter
import app.adapters.MostPopularServiceAdapter
import app.binding.ScreenLayoutBinding2
import app.mitavo.CarServiceViewModel
import app.tortavel.CarServicePresenter
import app.bookingpayment.events.CarServiceDetailsEvent
import app.rest.RestServiceFactory
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.CarServiceDetailsSheet
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceCategory
import com.gartanex.consumer.model.mitavo.carService.DUMostPopularServices
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.jakewharton.rxbinding2.view.RxView
import com.squareup.otto.Subscribe
import java.util.Collections
import java.util.concurrent.TimeUnit

class DUCarServiceCategorisedActivity : AppCompatActivity(), CategoryAdapter.CategoryClickListener {

    private lateinit var binding: ScreenLayoutBinding2

    private lateinit var mostPopularServiceAdapter: MostPopularServiceAdapter

    private var serviceCategory: String = ""

    /**
     * A copy of the app-wide category list, reordered so that the selected category comes first.
     */
    private var serviceCategories = arrayListOf<DUCarServiceCategory>()
    /**
     * Sent to loadServices as 1 when the toggle is on and as 0 when it is off.
     */
    private var pitstopSelected = 0

    private lateinit var viewModel: CarServiceViewModel

    private var serviceName: String = ""

    private lateinit var adapter: CategoryAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        viewModel = CarServiceViewModel(CarServicePresenter(RestServiceFactory().getDriveURestService()))
        // CAR_SERVICE_CATEGORY is required, and !! throws if the caller left it out.
        serviceCategory = intent.getStringExtra("CAR_SERVICE_CATEGORY")!!
        // When a service name is passed, setupCategoryList shows it as the subtitle and hides the
        // category picker.
        if (intent.hasExtra("car_service_name")) serviceName =
            intent.getStringExtra("car_service_name")!!
        mostPopularServiceAdapter = MostPopularServiceAdapter()
        adapter = CategoryAdapter(this)
        adapter.setSelectedValue(serviceCategory)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.activity_car_services_list)
        setupCategoryList()
        bindClickListeners()
        refreshPitstopState()
        observeMostPopularServices()
    }

    /**
     * Needs the first car in the shared cars list to have a pitstopKey; otherwise the no-car
     * layout replaces the content and no request is sent.
     */
    private fun refreshPitstopState() {
        val carsList = AppController.getAppControllerOrInit().carsList
        if (carsList.isEmpty()) {
            binding.noCarLayout.visibility = View.VISIBLE
            binding.scrollContainer.visibility = View.GONE
            binding.rootLayout.visibility = View.GONE
        } else {
            val car = carsList[0]
            if (car.pitstopKey.isNullOrEmpty()) {
                binding.noCarLayout.visibility = View.VISIBLE
                binding.scrollContainer.visibility = View.GONE
                binding.rootLayout.visibility = View.GONE
                return
            }
            binding.noCarLayout.visibility = View.GONE
            binding.scrollContainer.visibility = View.VISIBLE
            val latLng = AppController.getAppControllerOrInit().currentAppLatLng
            // The request carries the car's key and fuel type, the current toggle value and the
            // current location, with fixed fallback coordinates when no location is known.
            viewModel.loadServices(serviceCategory, car.pitstopKey, car.fuelType, pitstopSelected, 0, latLng?.latitude ?: 12.9695432, latLng?.longitude ?: 77.5909733)
        }
    }

    private fun observeMostPopularServices() {
        // Runs for every result, including those from later category or toggle reloads.
        viewModel.popularServiceResult.observe(this) {
            if (it.status == "success") {
                val count = it.services.size
                if (count == 0) binding.emptyState.visibility = View.VISIBLE
                else binding.emptyState.visibility = View.GONE
                // With exactly one service the details sheet opens at once, built from that
                // service's fields, and it opens again on each later result that has one service.
                if(count == 1){
                    showServiceDetailsSheet(CarServiceDetailsEvent(it.services[0].extraData.serviceDetails,it.services[0].serviceSlot,it.services[0].name,it.services[0].servicekey,it.services[0].price,it.services[0].specialPrice,it.services[0].extraData.eta))
                }
                binding.actionText.text = "$count Services Available"
                // The cast needs the view model to deliver an ArrayList; any other list type
                // throws here.
                mostPopularServiceAdapter.setServices(it.services as ArrayList<DUMostPopularServices>)
                binding.rootLayout.visibility = View.GONE
            } else {
                // On failure the list keeps its previous services, and the user sees only a
                // message.
                binding.rootLayout.visibility = View.GONE
                ViewUtil.showMessage(this, "Error has occurred")
            }
        }
    }

    private fun setupCategoryList() {
        if (serviceName.isNotEmpty()) binding.subtitleText.text = serviceName
        binding.secondaryList.layoutManager = LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false)
        binding.secondaryList.adapter = adapter
        if (serviceName.isNotEmpty()) {
            binding.subtitleText.text = serviceName
            binding.secondaryList.visibility = View.GONE
        }
        serviceCategories.clear()
        serviceCategories.addAll(AppController.getAppControllerOrInit().getCarServiceCategoryList())
        // Move the selected category to the front of the list
        for (i in 0 until AppController.getAppControllerOrInit().getCarServiceCategoryList().size) {
            if (serviceCategory == AppController.getAppControllerOrInit().getCarServiceCategoryList()[i].value) {
                Collections.swap(serviceCategories, 0, i)
            }
        }
        adapter.setCategories(serviceCategories)
        binding.primaryList.adapter = mostPopularServiceAdapter
    }

    /**
     * @param data : Pojo containing data required for showing Service Details Bottom Sheet
     */
    @Subscribe
    fun openDetailsBottomSheet(data: CarServiceDetailsEvent) {
        showServiceDetailsSheet(data)
    }

    private fun showServiceDetailsSheet(carServiceDetailsEvent: CarServiceDetailsEvent) {
        val serviceDetailsBottomSheet = CarServiceDetailsSheet()
        val bundle = Bundle()
        // serviceDetails goes in as a Gson JSON string, and both amounts are turned into Doubles
        // for the Bundle.
        bundle.putString("car_service_details", Gson().toJson(carServiceDetailsEvent.serviceDetails))
        bundle.putString("car_service_merchant_name", carServiceDetailsEvent.merchantName)
        bundle.putString("car_service_name", carServiceDetailsEvent.serviceName)
        bundle.putString("car_service_key", carServiceDetailsEvent.serviceKey)
        bundle.putDouble("car_service_amount", carServiceDetailsEvent.actualAmount.toDouble())
        bundle.putDouble("car_service_discount_amount", carServiceDetailsEvent.discountedAmount.toDouble())
        bundle.putString("car_service_eta", carServiceDetailsEvent.eta)
        serviceDetailsBottomSheet.arguments = bundle
        // Not cancelable, so a back press or a tap outside cannot dismiss it; closing it is left
        // to the sheet itself.
        serviceDetailsBottomSheet.isCancelable = false
        serviceDetailsBottomSheet.show(
            supportFragmentManager,
            CarServiceDetailsSheet.getTag()
        )
    }

    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // throttleFirst passes the first tap and drops any others within 500 ms, so rapid taps
        // call finish once.
        RxView.clicks(binding.avatarImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { finish() }
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.rootLayout.visibility = View.VISIBLE
            if (isChecked) {
                pitstopSelected = 1
                refreshPitstopState()
                // The analytics event fires only when the toggle is switched on, after the reload
                // has been requested; city falls back to N/A when there is no home screen data.
                val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                val homeScreenResponse = AppController.getAppControllerOrInit().homeScreenData
                val city = homeScreenResponse?.cityName ?: "N/A"
                val userConfig = AppController.getAppControllerOrInit().userConfig
                val userRentStatus = if (userConfig != null && userConfig.isPitstopServicePurchased) "Yes" else "No"
                CleverTapAnalyticsUtil.firePitstopDoorstepSelectedEvent(isNewUser, city, userRentStatus)
            } else {
                pitstopSelected = 0
                refreshPitstopState()
            }
        }
    }

    override fun onPause() {
        // Paired with register in onResume, so bus events reach openDetailsBottomSheet only while
        // the activity is resumed.
        BusProvider.getBus().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(this)
    }

    /**
     * Called by the category adapter; the new category also stays in place for later toggle
     * reloads.
     */
    override fun onCategoryClick(value: String) {
        binding.rootLayout.visibility = View.VISIBLE
        serviceCategory = value
        refreshPitstopState()
    }

}
