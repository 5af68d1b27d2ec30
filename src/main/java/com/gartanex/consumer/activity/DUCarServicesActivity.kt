/*
 * Shows the list of car services for the first car in the app-wide car list, with a header for
 * that car and the city. onCreate builds the view model on a repository backed by the REST
 * service, sets up the views, then observes the LiveData result and starts the fetch. Each
 * response either fills the adapter or shows an error message. The activity is on the event bus
 * only between onResume and onPause, so a banner click event opens a web page only while this
 * screen is in front.
 */
package com.gartanex.consumer.activity

import app.adapters.HomeCarServicesAdapter
import app.binding.ItemDetailBinding2
import app.bookingpayment.events.BannerClickEvent
import app.rest.RestServiceFactory
import repository.CarServicesRepository
import com.jakewharton.rxbinding2.view.RxView
import app.viewmodel2.CarServicesViewModel
import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.home.carServices.DUHomeCarServicesPojo
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.ViewUtil
import com.squareup.otto.Subscribe
import java.util.concurrent.TimeUnit

class DUCarServicesActivity : AppCompatActivity() {

    private lateinit var mBinding: ItemDetailBinding2

    lateinit var adapter: HomeCarServicesAdapter
    lateinit var duCarServicesViewModel: CarServicesViewModel

    lateinit var homeList: RecyclerView
    lateinit var subLocality: AppCompatTextView
    lateinit var carDetails: AppCompatTextView

    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = HomeCarServicesAdapter()
        // The adapter and view model are created before super.onCreate, so both already exist when
        // initViews and loadCarServices use them.
        duCarServicesViewModel = CarServicesViewModel(CarServicesRepository(RestServiceFactory().getDriveURestService()))
        super.onCreate(savedInstanceState)
        mBinding = ItemDetailBinding2.inflate(layoutInflater)
        setContentView(mBinding.root)
        initViews()
        loadCarServices()
    }

    private fun handleServicesResponse(pojo: DUHomeCarServicesPojo) {
        // Only a status of exactly "success" fills the list; any other status shows a generic
        // error and leaves the adapter's data as it was.
        if (pojo.status == "success") {
            val feedList = pojo.feedList
            adapter.setFeedData(feedList)
        } else {
            ViewUtil.showMessage(this, "Error has occurred")
        }
    }

    private fun handleBackClick(o: Any) {
        this.onBackPressed()
    }

    fun loadCarServices() {
        // The observer is tied to this activity's lifecycle, and handleServicesResponse runs each
        // time carServicesLive emits while the screen is active.
        duCarServicesViewModel.carServicesLive.observe(this, ::handleServicesResponse)
        // Falls back to "1" when there is no first car or it has no carId.
        duCarServicesViewModel.fetchCarServices(AppController.getAppControllerOrInit().carsList.firstOrNull()?.carId?.toString() ?: "1")
    }

    @SuppressLint("CheckResult")
    fun initViews() {
        with(mBinding) {
            homeList = mBinding.itemList
            subLocality = mBinding.priceText
            carDetails = mBinding.titleText
            // Make and model fall back to "Select" and "Car" when null or when carsList is empty.
            val make = AppController.getAppControllerOrInit().carsList.firstOrNull()?.make ?: "Select"
            val model = AppController.getAppControllerOrInit().carsList.firstOrNull()?.model ?: "Car"

            // Shows both words only when they fit in 20 characters: "Select Car" has 10, so both
            // are shown, but a 12-character make with an 8-character model gives 21, so only the
            // model is shown.
            carDetails.text = if ((make + " " + model).length <= 20) "$make $model" else model

            // homeScreenData may be null, and then the city line is left empty.
            subLocality.text = AppController.getAppControllerOrInit().homeScreenData?.cityName

            homeList.layoutManager = LinearLayoutManager(this@DUCarServicesActivity)
            homeList.itemAnimator = DefaultItemAnimator()

            homeList.adapter = adapter
            // bind click listeners
            RxView.clicks(thumbnail)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe({ handleBackClick(it) })
        }
    }

    override fun onBackPressed() {
        this.finish()
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(this)
    }

    override fun onPause() {
        // Unregistering before super.onPause balances the register in onResume, so the bus never
        // holds a paused activity.
        BusProvider.getBus().unregister(this)
        super.onPause()
    }

    /**
     * Otto calls this for each BannerClickEvent posted while the activity is registered; the
     * event's first value is loaded as the URL and its second is passed as the page title.
     */
    @Subscribe
    fun openDetailsBottomSheet(data: BannerClickEvent) {
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("webview_source", "custom_source")
        intent.putExtra("title_data", data.second)
        intent.putExtra("webview_url", data.first)
        startActivity(intent)
    }
}
