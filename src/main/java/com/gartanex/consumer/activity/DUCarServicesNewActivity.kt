/*
 * Shows car services for the user's first car, along with a list of popular services for that car.
 * onCreate builds a presenter and view model and triggers a refresh. The serviceResult observer
 * takes the leading feed entry's cars into AppController, fills the feed list and, when the first
 * car has a pitstop key, calls loadServices, whose popularServiceResult fills the second list. The
 * toggle and the car switch dialog reload data, and detail events arrive over the Otto bus only
 * between onResume and onPause.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import app.adapters.CarServiceFeedAdapter
import app.adapters.MostPopularServiceAdapter
import app.binding.ScreenLayoutBinding3
import app.bookingpayment.events.CarServiceDetailsEvent
import app.mitavo.CarServiceViewModel
import app.tortavel.CarServicePresenter
import app.dialog.CarSelectListener
import app.dialog.SwitchCarDialog
import app.rest.RestServiceFactory
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.CarServiceDetailsSheet
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceFeedData
import com.gartanex.consumer.model.mitavo.carService.DUMostPopularServices
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.CustomerSupportUtil
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.squareup.otto.Subscribe
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView
import base.BaseActivity

class DUCarServicesNewActivity : BaseActivity() {
    private lateinit var binding: ScreenLayoutBinding3
    /**
     * Holds the feed minus its leading cars entry; it is cleared and refilled on every successful
     * refresh, so the adapter always gets the latest response only.
     */
    private var feedItems: ArrayList<DUCarServiceFeedData> = ArrayList()
    private var carTitle: String? = null
    private var carMake: String? = null
    private var carModel: String? = null
    private lateinit var viewModel: CarServiceViewModel
    private lateinit var adapter: CarServiceFeedAdapter
    private lateinit var mostPopularServiceAdapter: MostPopularServiceAdapter
    /**
     * Either 0 or 1, set by the toggle; it is kept so the loadServices call made after a refresh
     * reuses the last toggle state.
     */
    private var pitstopOption: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        val carRestServiceNew: DriveURestServiceNew = RestServiceFactory().getDriveURestService()
        val carServicePresenter = CarServicePresenter(carRestServiceNew)
        viewModel = CarServiceViewModel(carServicePresenter)
        adapter = CarServiceFeedAdapter()
        mostPopularServiceAdapter = MostPopularServiceAdapter()
        super.onCreate(savedInstanceState)
        // The binding must exist before setupRecyclerViews and setupClickListeners, which both
        // read its views.
        binding = DataBindingUtil.setContentView(this, R.layout.screen_layout_3)
        setupRecyclerViews()
        loadCarServices()
        observeViewModel()
        setupClickListeners()
    }

    private fun loadCarServices() {
        viewModel.refresh()
    }

    private fun observeViewModel() {
        // Handles the main feed response; a non-success status only shows a message and leaves the
        // current lists and views unchanged.
        viewModel.serviceResult.observe(this) { carServicesFeedResponse ->
            if (carServicesFeedResponse.status == "success") {
                feedItems.clear()
                feedItems.addAll(carServicesFeedResponse.feedData)
                // The first feed entry carries the user's cars rather than a service
                feedItems.removeAt(0)
                adapter.setServices(feedItems)
                val cars = carServicesFeedResponse.feedData[0].cars
                // The global car list is replaced only when the response carries cars; otherwise
                // the previously stored list stays in use.
                if (cars != null && cars.isNotEmpty()) {
                    AppController.getAppControllerOrInit().carsList.clear()
                    AppController.getAppControllerOrInit().carList = ArrayList(carServicesFeedResponse.feedData[0].cars)
                }
                updateCarViews()
                // With no first car or an empty pitstop key, the footer is shown and the services
                // area hidden, and no popular-services request is made.
                val pistopKey = AppController.getAppControllerOrInit().carsList.firstOrNull()?.pitstopKey
                if (pistopKey.isNullOrEmpty()) {
                    binding.footerLayout.visibility = View.VISIBLE
                    binding.scrollView.visibility = View.GONE
                    binding.headerLayout.visibility = View.GONE
                } else {
                    binding.footerLayout.visibility = View.GONE
                    // Uses the first car's key and fuel type with the current pitstopOption,
                    // falling back to fixed coordinates when the app has no current location.
                    viewModel.loadServices(
                        "",
                        AppController.getAppControllerOrInit().carsList[0].pitstopKey,
                        AppController.getAppControllerOrInit().carsList[0].fuelType,
                        pitstopOption,
                        1,
                        AppController.getAppControllerOrInit().currentAppLatLng?.latitude ?: 12.9695432,
                        AppController.getAppControllerOrInit().currentAppLatLng?.longitude ?: 77.5909733
                    )
                }
            } else {
                ViewUtil.showMessage(this, "Error has occurred")
            }
        }
        // Completes the second request; hiding headerLayout here ends the state that the toggle
        // and car switch turn on when they start a reload.
        viewModel.popularServiceResult.observe(this) { carServicesFeedResponse ->
            if (carServicesFeedResponse.status == "success") {
                mostPopularServiceAdapter.setServices(carServicesFeedResponse.services as ArrayList<DUMostPopularServices>)
                binding.scrollView.visibility = View.VISIBLE
                binding.headerLayout.visibility = View.GONE
            } else {
                ViewUtil.showMessage(this, "Error has occurred")
            }
        }
    }

    /**
     * The address text is read once at setup and is not updated when the data reloads.
     */
    private fun setupRecyclerViews() {
        binding.itemList.itemAnimator = DefaultItemAnimator()
        binding.itemList.adapter = adapter
        binding.secondaryList.adapter = mostPopularServiceAdapter
        binding.actionText.text = AppController.getAppControllerOrInit().currentAppFormattedAddress
    }

    /**
     * Driven by the size of the global car list, not by the feed, so it must run after that list
     * has been replaced above.
     */
    private fun updateCarViews() {
        if (AppController.getAppControllerOrInit().carsList.isEmpty()) {
            binding.emptyText.visibility = View.VISIBLE
            binding.contentLayout.visibility = View.GONE
        } else {
            when {
                // contentLayout is enabled only when there is more than one car, and a disabled
                // view does not deliver clicks, so the switch dialog cannot open with a single
                // car.
                AppController.getAppControllerOrInit().carsList.size > 1 -> {
                    binding.closeButton.visibility = View.VISIBLE
                    binding.emptyText.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.contentLayout.isEnabled = true
                }

                AppController.getAppControllerOrInit().carsList.size == 1 -> {
                    binding.closeButton.visibility = View.GONE
                    binding.emptyText.visibility = View.GONE
                    binding.contentLayout.visibility = View.VISIBLE
                    binding.contentLayout.isEnabled = false
                }
            }


            // Missing make or model fall back to "Select" and "Car", giving "Select Car" (10
            // chars), which is shown whole.
            carMake = AppController.getAppControllerOrInit().carsList[0].make ?: "Select"
            carModel = AppController.getAppControllerOrInit().carsList[0].model ?: "Car"
            carTitle = "$carMake $carModel"

            // Titles longer than 20 chars show only the model; for example, a 12-char make plus a
            // 9-char model gives 22 chars, so only the model is shown.
            val truncatedCarTitle = if (carTitle!!.length > 20) {
                carModel
            } else {
                carTitle
            }

            binding.titleText.text = truncatedCarTitle
        }
    }

    /**
     * Otto calls this only while the activity is registered, that is, from onResume until onPause.
     */
    @Subscribe
    fun openDetailsBottomSheet(data: CarServiceDetailsEvent) {
        showServiceDetails(data)
    }

    /**
     * Passes the event to the sheet as Bundle arguments; items are turned into a JSON string with
     * Gson so they fit in a string extra. The sheet cannot be dismissed by back or outside touch.
     */
    private fun showServiceDetails(details: CarServiceDetailsEvent) {
        val detaulTsheetObj = CarServiceDetailsSheet()
        val bundle = Bundle()
        val serviceItems = Gson().toJson(details.items)
        bundle.putString("car_service_details", serviceItems)
        bundle.putString("car_service_merchant_name", details.title)
        bundle.putString("car_service_name", details.subtitle)
        // The key and eta extras are filled from badge and imageUrl, so the sheet's reader must
        // use these same key names.
        bundle.putString("car_service_key", details.badge)
        bundle.putDouble("car_service_amount", details.actualAmount)
        bundle.putDouble(
            "car_service_discount_amount",
            details.discountedAmount
        )
        bundle.putString("car_service_eta", details.imageUrl)
        detaulTsheetObj.arguments = bundle
        detaulTsheetObj.isCancelable = false
        detaulTsheetObj.show(
            supportFragmentManager,
            CarServiceDetailsSheet.getTag()
        )
    }

    @SuppressLint("CheckResult")
    private fun setupClickListeners() {
        // throttleFirst keeps the first tap and drops any others within 500 ms, so repeated taps
        // do not close the screen twice or open two chats or dialogs.
        RxView.clicks(binding.avatar)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                onBackPressed()
            }
        RxView.clicks(binding.menuButton)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                CustomerSupportUtil.showFreshchatConversation(
                    this,
                    "car_servicing",
                    "Car Service"

                )
            }
        // Each change shows headerLayout and requests services again for the first car; with no
        // car, empty strings are sent for the key and fuel type.
        binding.toggleSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.headerLayout.visibility = View.VISIBLE
            val carsList = AppController.getAppControllerOrInit().carsList
            val pitstopKey = carsList?.firstOrNull()?.pitstopKey ?: ""
            val fuelType = carsList?.firstOrNull()?.fuelType ?: ""
            if (isChecked) {
                pitstopOption = 1
                viewModel.loadServices(
                    "",
                    pitstopKey,
                    fuelType,
                    pitstopOption,
                    1,
                    AppController.getAppControllerOrInit().currentAppLatLng?.latitude ?: 12.9695432,
                    AppController.getAppControllerOrInit().currentAppLatLng?.longitude ?: 77.5909733
                )

                // Analytics fire only when the switch is turned on, not when it is turned off.
                CleverTapAnalyticsUtil.firePitstopDoorstepSelectedEvent(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    if (AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true) "Yes" else "No"
                )
            } else {
                pitstopOption = 0
                viewModel.loadServices(
                    "",
                    pitstopKey,
                    fuelType,
                    pitstopOption,
                    1,
                    AppController.getAppControllerOrInit().currentAppLatLng?.latitude ?: 12.9695432,
                    AppController.getAppControllerOrInit().currentAppLatLng?.longitude ?: 77.5909733
                )
            }
        }
        RxView.clicks(binding.contentLayout)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                // The dialog gets the same global car list that updateCarViews reads.
                val switchCarDialog = SwitchCarDialog(this, AppController.getAppControllerOrInit().carsList)
                switchCarDialog.setOnClickSwitchCarListener(object : CarSelectListener {
                    // The chosen car is not used directly here; the screen reloads through
                    // refresh, and the first car in the returned list then drives the title and
                    // requests.
                    override fun onCarSelected(car: Car) {
                        switchCarDialog.dismiss()
                        binding.headerLayout.visibility = View.VISIBLE
                        CleverTapAnalyticsUtil.firePitstopCarChangedEvent(
                            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                        )
                        loadCarServices()
                        // Sets a flag on the drawer activity's shared instance after every car
                        // selection.
                        LaunchBaseDrawerActivity.getInstance().isSharingToggle = true
                    }
                })
                switchCarDialog.show()
            }

    }

    /**
     * Only passes the result on to the base class; nothing here reacts to it.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        // The close event fires before super.onBackPressed so that it is sent while the app state
        // is still in place; the header avatar tap also ends up here.
        CleverTapAnalyticsUtil.firePitstopScreenClosed(
            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
            if (AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true) "Yes" else "No"
        )
        super.onBackPressed()
    }

    override fun onPause() {
        // Unregistering before super.onPause pairs with the register in onResume, so detail sheets
        // are not shown while the activity is paused.
        BusProvider.getBus().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(this)
    }
}
