/*
 * Shows a list of service feeds fetched for the current city and location, lets the user switch or
 * add cars, and routes taps on a service to the matching screen. onCreate wires a REST service
 * into AllServicesPresenter and AllServicesViewModel, binds the layout, and then calls
 * loadAllServices. That method starts the fetch and observes servicesData, whose responses reach
 * handleServicesResponse in the companion object. On success, that handler refills the list,
 * stores the user's cars, redraws the car header and hides the loader. While the screen is resumed
 * it is registered on the Otto bus, so ServiceClickEvent posts reach openDetailsBottomSheet. A
 * companion-level shouldRefresh flag asks for a reload on the next onResume.
 */
package com.gartanex.consumer.activity

import services.AllServicesViewModel
import app.dialog.CarSelectListener
import app.dialog.SellCarCitySearchDialog
import app.dialog.SwitchCarDialog
import app.bookingpayment.events.ServiceClickEvent
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DefaultItemAnimator
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.model.allServices.AllServicesFeedPojo
import com.gartanex.consumer.model.allServices.DUAllServicesResponsePojo
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.ListItemDecorator
import com.squareup.otto.Subscribe
import app.adapters.ServicesAdapter
import app.binding.HomeLayoutBinding
import com.jakewharton.rxbinding2.view.RxView
import presenter.allservices.AllServicesPresenter
import java.util.concurrent.TimeUnit
import app.rest.RestServiceFactory

class DUAllServicesActivity : AppCompatActivity() {
    /**
     * Backing list handed to the adapter; it is cleared and refilled on every successful response,
     * without the first feed.
     */
    private val feeds = ArrayList<AllServicesFeedPojo>()
    private lateinit var adapter: ServicesAdapter
    /**
     * Set only by updateCarHeader, from the first stored car, with "Select" and "Car" standing in
     * for a null make or model.
     */
    private var carTitle: String? = null
    private var carMake: String? = null
    private var carModel: String? = null
    private lateinit var binding: HomeLayoutBinding
    private lateinit var viewModel: AllServicesViewModel

    /**
     * Order matters here. The adapter and binding must exist before setupRecyclerView and
     * setupClickListeners read them. loadAllServices may call finish() when no home-screen data is
     * stored.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        adapter = ServicesAdapter(this)
        val service = RestServiceFactory().getDriveURestService()
        val presenter = AllServicesPresenter(service)
        viewModel = AllServicesViewModel(presenter)
        binding = DataBindingUtil.setContentView(this, R.layout.home_layout)
        setupRecyclerView()
        loadAllServices()
        setupClickListeners()
    }

    /**
     * Each stream uses throttleFirst, which passes the first click and drops further clicks within
     * 500 ms. A quick double tap therefore opens one dialog or screen, not two.
     */
    @SuppressLint("CheckResult")
    private fun setupClickListeners() {
        RxView.clicks(binding.layoutTwo)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { showCarPicker() }
        RxView.clicks(binding.badgeText)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { openMyGarage() }
        RxView.clicks(binding.imageBanner)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { closeScreen() }
    }

    private fun setupRecyclerView() {
        // The footer shows the formatted address already held by AppController; it is not
        // refreshed on reload.
        binding.footerText.text = AppController.getAppControllerOrInit().currentAppFormattedAddress
        binding.itemList.itemAnimator = DefaultItemAnimator()
        // Item spacing comes from AppUtils.pxToDp applied to 16.
        binding.itemList.addItemDecoration(ListItemDecorator(AppUtils.pxToDp(16, this)))
        binding.itemList.adapter = adapter
    }

    private fun openMyGarage() {
        ActivityManager.openMyGarageActivity(this, true, false, false)
    }

    private fun closeScreen() {
        finish()
    }

    /**
     * On a selection the dialog closes and the layoutOne loader is shown. The services are then
     * fetched again, and the loader stays up until handleServicesResponse hides it. The sharing
     * toggle on the LaunchBaseDrawerActivity instance is also set.
     */
    private fun showCarPicker() {
        val dialog = SwitchCarDialog(this, AppController.getAppControllerOrInit().carsList)
        dialog.setOnClickSwitchCarListener(object : CarSelectListener {
            override fun onCarSelected(car: Car) {
                dialog.dismiss()
                binding.layoutOne.visibility = View.VISIBLE
                reloadServices(this@DUAllServicesActivity)
                LaunchBaseDrawerActivity.getInstance().isSharingToggle = true
            }
        })
        dialog.show()
    }

    /**
     * Chooses the header by car count. With no cars, the badge (which opens the garage) is shown
     * and the picker is hidden. With more than one car, the picker is shown and enabled, with its
     * icon. With exactly one car, the picker is shown but disabled and without the icon. The title
     * always comes from the first car.
     */
    private fun updateCarHeader() {
        if (AppController.getAppControllerOrInit().carsList.isEmpty()) {
            binding.badgeText.visibility = View.VISIBLE
            binding.layoutTwo.visibility = View.GONE
        } else {
            if (AppController.getAppControllerOrInit().carsList.size > 1) {
                binding.iconTwo.visibility = View.VISIBLE
                binding.badgeText.visibility = View.GONE
                binding.layoutTwo.visibility = View.VISIBLE
                binding.layoutTwo.isEnabled = true
            } else if (AppController.getAppControllerOrInit().carsList.size == 1) {
                binding.iconTwo.visibility = View.GONE
                binding.badgeText.visibility = View.GONE
                binding.layoutTwo.visibility = View.VISIBLE
                binding.layoutTwo.isEnabled = false
            }
            carMake = AppController.getAppControllerOrInit().carsList[0].make
            if (carMake == null) carMake = "Select"
            carModel = AppController.getAppControllerOrInit().carsList[0].model
            if (carModel == null) carModel = "Car"
            carTitle = carMake + " " + carModel
            val title = carTitle ?: ""
            // Falls back to the model alone when "make model" is longer than 20 characters. For
            // example, make "Mercedes-Benz" (13 characters) plus a space plus "GLA 200 CDI" (11)
            // gives 25, so only "GLA 200 CDI" is shown.
            binding.actionText.text = if (title.length <= 20) carTitle else carModel
        }
    }

    /**
     * The label string is passed as the MORE_ITEM_CLICKED extra; MoreDetailsActivity reads the
     * section from it.
     */
    private fun openMoreDetails(data: String) {
        val intent = Intent(this, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", data)
        startActivity(intent)
    }

    /**
     * Passes source, title and URL as three extras; redirectUrl may be null and is put as is.
     */
    private fun openWebView(source: String, title: String, redirectUrl: String?) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        startActivity(intent)
    }

    /**
     * Pairs with the register call in onResume, so bus events are delivered only while this screen
     * is in the foreground.
     */
    override fun onPause() {
        BusProvider.getBus().unregister(this)
        super.onPause()
    }

    /**
     * Needs homeScreenData to be stored. Without it, the screen shows an error message and
     * finishes. With it, cityId falls back to an empty string when absent, and the coordinates
     * fall back to fixed defaults when there is no current location.
     */
    private fun loadAllServices() {
        val homeScreenData: DUHomeScreenDataResponse? =
            AppController.getAppControllerOrInit().homeScreenData
        if (homeScreenData != null) {
            val cityId = AppController.getAppControllerOrInit().homeScreenData?.cityId ?: ""
            val lat = AppController.getAppControllerOrInit().currentAppLatLng?.latitude ?: 12.9695432
            val lng = AppController.getAppControllerOrInit().currentAppLatLng?.longitude ?: 77.5909733
            viewModel.fetchAllServices(cityId, lat, lng)
        } else {
            ViewUtil.showMessage(this, "Something went wrong!")
            finish()
        }
        // The observer is bound to this activity's lifecycle, so responses are delivered to
        // handleServicesResponse only while the activity is active.
        viewModel.servicesData.observe(this) { resp -> handleServicesResponse(this, resp) }
    }

    /**
     * A fresh start is loaded by onCreate alone. A resume reloads only when setShouldRefresh(true)
     * was called before; the flag is then cleared so the reload happens once.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(this)
        if (shouldRefresh) {
            binding.layoutOne.visibility = View.VISIBLE
            loadAllServices()
            shouldRefresh = false
        }
    }

    /**
     * Branches are tested top to bottom, and the first match wins. A service that needs a car,
     * when no cars are stored, opens the add-car dialog and stops there before any routing.
     */
    @Subscribe
    fun openDetailsBottomSheet(event: ServiceClickEvent) {
        if (event.service.carRequired && (AppController.getAppControllerOrInit().carsList == null || AppController.getAppControllerOrInit().carsList.isEmpty())
        ) {
            ActivityManager.openAddCarDialog(this, event.service.name, false, event.service.screenName)
            return
        }

        val screenName = event.service.screenName
        // The motor_insurance match is case-sensitive, while sell_car and buy below ignore case.
        if (!screenName.isNullOrBlank() && event.service.screenName == "motor_insurance") {
            CleverTapAnalyticsUtil.fireOpenedInsurancePayment(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "All Services Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            )
            openWebView(
                "motor_insurance",
                event.service.name,
                event.service.redirectUrl
            )
        } else if (!screenName.isNullOrBlank() && event.service.screenName.equals("sell_car", ignoreCase = true)) {
            CleverTapAnalyticsUtil.fireOpenedSellCar(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Home Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                event.service.providerName ?: "N/A"
            )
            val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
            // An empty city name means no city is known yet, so the user picks one in the search
            // dialog instead of opening the sell-car screen.
            if (cityName == "") SellCarCitySearchDialog(this, false).show() else startActivity(
                Intent(
                    this,
                    DUSellCarActivity::class.java
                )
            )
        } else if (!screenName.isNullOrBlank() && event.service.screenName.equals("buy", ignoreCase = true)) {
            CleverTapAnalyticsUtil.fireOpenedBuyCar(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Home Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                event.service.providerName ?: "N/A"
            )
            openWebView(
                "buy_car",
                event.service.name,
                event.service.redirectUrl
            )
        } else if (!event.service.mapsText.isNullOrBlank()) {
            // Any exception while opening the nearby-places screen is turned into a "Map not
            // found!" message instead of a crash.
            try {
                ActivityManager.startNearByPlacesActivity(this, event.service.type)
            } catch (e: Exception) {
                ViewUtil.showMessage(this, "Map not found!")
            }
            return
        } else if (event.service.redirectUrl != "") {
            openWebView(
                "custom_source",
                event.service.name,
                event.service.redirectUrl
            )
        } else if (event.service.screenName == "Fastag") {
            CleverTapAnalyticsUtil.fireOpenedFASTag(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "All Services Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            )
            startActivity(Intent(this, DUFastTagRechargeActivity::class.java))
        } else if (event.service.screenName == "Insurance") {
            openWebView(
                "Insurance",
                event.service.name,
                event.service.redirectUrl
            )
        } else if (event.service.screenName == "RSA") {
            CleverTapAnalyticsUtil.fireOpenedRSA(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "All Services Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            )
            // This reads the first car, or null when the car list is empty. Spaces are stripped
            // from its registration number before it is added to the query; with no saved car the
            // value is left empty.
            val car = AppController.getAppControllerOrInit().carsList.firstOrNull()
            val carName = car?.regNo?.replace(" ", "", ignoreCase = true) ?: ""
            // For example, a registration number "KA 01 AB 1234" becomes "KA01AB1234", and the URL
            // becomes redirectUrl followed by "?reg_number=KA01AB1234".
            val url = event.service.redirectUrl + "?reg_number=" + carName
            openWebView("RSA", event.service.name, url)
        } else if (event.service.screenName == "car_care") {
            // An id of 0 opens the base car-care screen with from_home set to false. Any other id
            // opens the listing for that id, passed as a string.
            if (event.service.id == 0) {
                val homeScreenBaseIntent = Intent(this, RenbeLioBaseActivity::class.java)
                homeScreenBaseIntent.putExtra("from_home", false)
                startActivity(homeScreenBaseIntent)
            } else {
                ActivityManager.openRenbeLioListingActivity(
                    this,
                    event.service.id.toString(),
                    event.service.name,
                    "Category Selected"
                )
            }
        } else if (event.service.screenName == "fuel_price") {
            startActivity(Intent(this, DUFuelPriceBaseActivity::class.java))
        } else if (event.service.screenName == "motor_insurance_new") {
            CleverTapAnalyticsUtil.fireInsuranceIconClicked(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                "All Services"
            )
            ActivityManager.openCarInsuranceBaseActivity(this, "All Services")
        } else if (event.service.screenName == "add_car") {
            ActivityManager.openMyGarageActivity(this, true, false, false)
        } else if (event.service.screenName == "manage_car") {
            ActivityManager.openMyGarageActivity(this, false, false, false)
        } else if (event.service.screenName == "du_black") {
            openMoreDetails("DriveU Black")
        } else if (event.service.screenName == "rewards") {
            openMoreDetails("Rewards")
        } else if (event.service.screenName == "my_payments") {
            openMoreDetails("Payments")
        } else if (event.service.screenName == "my_orders") {
            startActivity(Intent(this, DUOrdersScreenActivity::class.java))
        } else if (event.service.screenName == "referral") {
            startActivity(Intent(this, DUReferralActivity::class.java))
        } else if (event.service.screenName == "rto_information") {
            startActivity(Intent(this, DURtoServicesInfoBaseActivity::class.java))
        } else if (event.service.screenName == "car_service") {
            CleverTapAnalyticsUtil.fireOpenedCarServicing(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "All Services Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            )
            startActivity(Intent(this, DUCarServicesActivity::class.java))
        } else if (event.service.screenName == "car_service_new") {
            CleverTapAnalyticsUtil.firePitstopScreenViewed(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                if (AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true) "Yes" else "No",
                "All Services Page"
            )
            // When a category is required, the categorised screen receives the service's value and
            // name as extras; otherwise the general car-service screen opens.
            if (event.service.isCategoryRequired) {
                val intent = Intent(this, DUCarServiceCategorisedActivity::class.java)
                intent.putExtra("CAR_SERVICE_CATEGORY", event.service.value)
                intent.putExtra("car_service_name", event.service.name)
                startActivity(intent)
            } else {
                startActivity(Intent(this, DUCarServicesNewActivity::class.java))
            }
        } else if (event.service.screenName == "du_coins") {
            CleverTapAnalyticsUtil.fireOpenedCoins(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "All Services Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            )
            startActivity(Intent(this, DUCoinsActivity::class.java))
        } else if (event.service.screenName == "car_wash") {
            ActivityManager.openMitaVoActivity(
                this,
                event.service.carType,
                event.service.categoryId,
                "All Services"
            )
        } else if (event.service.screenName == "offers") {
            openMoreDetails("Promoscreen Fragment")
        } else if (!event.service.slug.isNullOrBlank()) {
            ActivityManager.openDUCommonServicesActivity(
                this,
                event.service.slug,
                event.service.name
            )
        }
    }

    companion object {
        /**
         * Only a status of exactly "success" counts as success. resp.feeds must hold at least one
         * entry, because the first one is removed below and read again for cars.
         */
        private fun handleServicesResponse(activity: DUAllServicesActivity, resp: DUAllServicesResponsePojo) {
            if (resp.status == "success") {
                activity.feeds.clear()
                activity.feeds.addAll(resp.feeds)
                // The first feed carries the user's cars and is not shown in the list.
                activity.feeds.removeAt(0)
                activity.adapter.setFeeds(activity.feeds)
                // Reads cars from the response's own list, whose first element was not removed, so
                // the cars are still found. A null or empty car list leaves the stored cars
                // untouched. Otherwise carsList is cleared and carList is set to a copy.
                resp.feeds[0].cars?.let { c ->
                    if (c.isNotEmpty()) {
                        AppController.getAppControllerOrInit().carsList.clear()
                        AppController.getAppControllerOrInit().carList = ArrayList(c)
                    }
                }
                // The header is drawn only after the stored cars have been updated, so its count
                // and title match this response.
                activity.updateCarHeader()
                // The loader is hidden 900 ms later on the main looper, not at once.
                Handler(Looper.getMainLooper()).postDelayed({ hideLoader(activity) }, 900L)
            } else {
                // Any other status shows a snackbar and finishes the screen, so no stale list is
                // left behind.
                AppUtils.showSnackBar(activity, "Something went wrong!", Toast.LENGTH_LONG)
                activity.finish()
            }
        }

        /**
         * Lets the car-picker callback, where this refers to the listener, start a reload on the
         * activity.
         */
        private fun reloadServices(activity: DUAllServicesActivity) {
            activity.loadAllServices()
        }

        /**
         * Held in the companion object, so the flag is shared by all instances of this activity.
         * It can be set through setShouldRefresh from outside the class and is read and reset in
         * onResume.
         */
        private var shouldRefresh = false

        fun setShouldRefresh(value: Boolean) {
            shouldRefresh = value
        }

        /**
         * layoutOne works as the loading overlay. It is shown by the reload paths and hidden only
         * here.
         */
        private fun hideLoader(activity: DUAllServicesActivity) {
            activity.binding.layoutOne.visibility = View.GONE
        }
    }
}

/** The service a ServiceClickEvent carries is its response. */
private val ServiceClickEvent.service get() = response
