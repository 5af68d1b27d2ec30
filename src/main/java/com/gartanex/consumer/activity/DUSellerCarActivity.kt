/*
 * Shows a list of sell-car feed items. onCreate builds the adapter and view model, inflates the
 * layout, and sets up the list and back icon. It then registers the observer and starts the fetch.
 * A successful response replaces the adapter's feed, while any other status shows an error
 * message. The viewed and closed analytics events both fire with "Home Page" and "N/A" as fixed
 * values.
 */
package com.gartanex.consumer.activity

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.SellerCarAdapter
import app.binding.HeaderListBinding
import app.sellcar.SellCarPagePresenter
import app.sellcar.viewmodel.SellCarViewModel
import app.rest.RestServiceFactory
import com.gartanex.consumer.AppController
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.ListItemDecorator
import java.util.concurrent.TimeUnit

class DUSellerCarActivity : AppCompatActivity() {
    private lateinit var mBinding: HeaderListBinding
    private lateinit var adapter: SellerCarAdapter
    private lateinit var viewModel: SellCarViewModel
    lateinit var sellerYourCarList: RecyclerView

    override fun onCreate(savedInstanceState: Bundle?) {
        adapter = SellerCarAdapter()
        viewModel = SellCarViewModel(SellCarPagePresenter(RestServiceFactory().driveURestService))

        // The adapter and view model need no view, so they are built before super.onCreate. The
        // list setup that follows needs the inflated binding.
        super.onCreate(savedInstanceState)

        mBinding = HeaderListBinding.inflate(layoutInflater)
        val view: View = mBinding.root
        setContentView(view)

        setupViews()
        observeAndLoadCars()
    }

    fun setupViews() {
        CleverTapAnalyticsUtil.fireViewedSellCar(
            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
            "Home Page",
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
            "N/A")
        // Public field, assigned only here from the binding's list view.
        sellerYourCarList = mBinding.listView
        sellerYourCarList.layoutManager = LinearLayoutManager(this)
        sellerYourCarList.itemAnimator = DefaultItemAnimator()
        // Item spacing comes from SPACING_ITEMS, converted through AppUtils.pxToDp.
        sellerYourCarList.addItemDecoration(ListItemDecorator(AppUtils.pxToDp(SPACING_ITEMS, this)))
        sellerYourCarList.adapter = adapter
        // Only the first tap on the back icon in each 500 ms window reaches onBackClick.
        com.jakewharton.rxbinding2.view.RxView.clicks(mBinding.iconView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe { v -> onBackClick(v) }
    }

    private fun onBackClick(v: Any?) {
        onBackPressed()
    }

    /**
     * The observer is registered before fetchSellCar is called, so the response reaches the
     * adapter.
     */
    fun observeAndLoadCars() {
        viewModel.sellCar.observe(this) { response ->
            if (response.status == "success") {
                adapter.setFeed(response.feeds)
            } else
                ViewUtil.showMessage(this, "Error has occurred")
        }
        viewModel.fetchSellCar()
    }

    /**
     * Logs the close event and then calls finish directly instead of super.onBackPressed.
     */
    override fun onBackPressed() {
        CleverTapAnalyticsUtil.fireClosedSellCar(
            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
            "Home Page",
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
            "N/A")
        finish()
    }

    companion object {
        private const val SPACING_ITEMS = 8
    }
}
