/*
 * Shows a list of services for either a merchant or a category, chosen by two intent extras, and
 * lets the user change location, sort, search and open a cart. onCreate reads the extras, builds
 * the presenter around a REST service, and asks it for the locality and the service list. The
 * presenter answers through the ServiceListView callbacks; hideProgress binds the view fields and
 * attaches listeners, so the other callbacks that touch those fields expect it to have run first.
 * A location picked in the search screen returns through onActivityResult and goes to a
 * nearest-driver check, and a positive answer refetches the list. Sorting works on a kept copy of
 * the last loaded services, and the cart badge sums the checkout items held by AppController.
 */
package com.gartanex.consumer.activity

import app.bookingpayment.events.LocationDetails
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OfferListAdapter
import app.binding.ListScreenBinding5
import app.ui.SortDialogFragment
import mitavo.presenter.ServiceListPresenter
import mitavo.presenter.ServiceListView
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.AddressInfo
import com.gartanex.consumer.model.mitavo.carelist.CarDetailsPojo
import com.gartanex.consumer.model.mitavo.servicelist.ShineServiceListMainPojo
import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.AppUtils
import com.jakewharton.rxbinding2.view.RxView
import retrofit.Callback
import retrofit.RetrofitError
import retrofit.client.Response
import app.rest.DriveUApiFactory
import app.rest.RestServiceFactory
import java.util.concurrent.TimeUnit

class RenbeLioListActivity : BasePresenterActivity<ServiceListPresenter>(), ServiceListView {

    lateinit var cartContainerLyt: RelativeLayout
    lateinit var cartBadge: TextView
    lateinit var errorPlaceholder: ConstraintLayout
    lateinit var footerLayout: RelativeLayout
    lateinit var sortCTA: ConstraintLayout
    lateinit var zoneName: AppCompatTextView
    lateinit var serviceList: RecyclerView
    lateinit var cartImage: ImageView
    /**
     * Built in onCreate before super.onCreate, so getPresenter already returns it if the base
     * class asks for it during its own onCreate.
     */
    lateinit var renbeLioListPresenter: ServiceListPresenter
    lateinit var toolbar: Toolbar
    lateinit var adapter: OfferListAdapter<ShineServicesListPojo>
    private lateinit var mBinding: ListScreenBinding5
    lateinit var action_title: TextView
    lateinit var driveu_icon: ImageView
    lateinit var actionBack: ImageView
    lateinit var tcButton: TextView
    lateinit var seperator: View
    lateinit var locationIcon: ImageView
    /**
     * Set only for FROM_MERCHANT when the logo extra exists, or from saved state, which is why
     * every read goes through isInitialized.
     */
    lateinit var logoImage: String
    /**
     * Set only for FROM_CATEGORY; hideProgress keeps the "Shine" title when this was never set.
     */
    lateinit var categoryName: String

    /**
     * Copy of the last successful list; sortServices sorts from this, so placeholder rows never
     * take part in a sort.
     */
    private val services = ArrayList<ShineServicesListPojo>()
    /**
     * Stays -1 until the first sort, and is handed to the sort dialog so it can show the current
     * choice.
     */
    private var bottomItemSelected = -1

    /**
     * Compared against "FROM_MERCHANT" and "FROM_CATEGORY"; stays empty when either intent extra
     * is missing, and then onCreate fetches nothing.
     */
    var serviceListType: String = ""
        private set
    /**
     * The merchant or category id that is sent to the presenter and passed on to the adapter and
     * checkout.
     */
    var serviceListData: String = ""
        private set

    override fun getPresenter(): ServiceListPresenter = renbeLioListPresenter

    override fun onCreate(savedInstanceState: Bundle?) {

        val dursn = RestServiceFactory().driveURestService
        renbeLioListPresenter = ServiceListPresenter(this, dursn)
        mBinding = ListScreenBinding5.inflate(layoutInflater)
        setContentView(mBinding.root)
        // Both extras are required together; with only one present, type and data both stay empty.
        if (intent.hasExtra("SERVICE_LIST_TYPE") && intent.hasExtra("SERVICE_LIST_DATA")) {
            serviceListType = intent.getStringExtra("SERVICE_LIST_TYPE")!!
            serviceListData = intent.getStringExtra("SERVICE_LIST_DATA")!!
            if (serviceListType == "FROM_MERCHANT") {
                if (intent.hasExtra("MERCHANT_LOGO_IMAGE")) {
                    logoImage = intent.getStringExtra("MERCHANT_LOGO_IMAGE")!!
                }
            }
            if (serviceListType == "FROM_CATEGORY" && intent.hasExtra("SERVICE_LIST_DATA")) {
                // The category id in SERVICE_LIST_DATA is matched against the category list held
                // by the application object to get the toolbar title.
                val categoryList = (applicationContext as AppController).getCategoryList()
                val categoryId = intent.getStringExtra("SERVICE_LIST_DATA")!!
                categoryName = AppUtils.categoryNameFromAPI(categoryList, categoryId)
            }
        }
        // Called only after the extras are copied into fields, so anything in the base onCreate
        // already sees the list type and data.
        super.onCreate(savedInstanceState)

        if (serviceListType.isNotEmpty()) {
            if (serviceListData.isNotEmpty()) {
                renbeLioListPresenter.loadLocality(application, this)
                val id = intent.getStringExtra("SERVICE_LIST_DATA")!!
                // For example, type FROM_MERCHANT with data "42" calls fetchServices("42",
                // "merchant_id", cardId); any other type sends "category_id". The car id comes
                // from the user car details JSON kept in AppPreferences.
                val idType =
                    if (intent.getStringExtra("SERVICE_LIST_TYPE") == "FROM_MERCHANT") "merchant_id" else "category_id"
                renbeLioListPresenter.fetchServices(
                    id,
                    idType,
                    Gson().fromJson(
                        AppPreferences(applicationContext).getUserCarDetails(),
                        CarDetailsPojo::class.java
                    ).cardId
                )
            }
        }
    }

    override fun showLocationError() {
        zoneName.text = "N/A"
    }

    override fun showLocation(locationName: String) {
        zoneName.text = locationName
    }

    /**
     * Asks the API whether the picked point is served, passing its latitude, longitude and false;
     * the result decides whether the list is refetched or replaced by the error placeholder.
     */
    fun fetchNearestDriver(addressInfo: AddressInfo) {

        val serviceApi = DriveUApiFactory(applicationContext).service
        serviceApi.nearestDriver(
            addressInfo.latLng.latitude,
            addressInfo.latLng.longitude,
            false,
            object : Callback<NearestDriverResponse> {
                override fun success(
                    nearestDriverResponse: NearestDriverResponse?,
                    response: Response?
                ) {
                    // The zone label changes to the picked sub-locality whatever showMitaVo turns
                    // out to be.
                    zoneName.text = addressInfo.subLocality
                    // On a served point both app-wide coordinates in AppController are set to it
                    // before the refetch, so any code that reads them afterwards sees the new
                    // location.
                    if (nearestDriverResponse!!.showMitaVo) {
                        (application as AppController).currentAppLatLng = addressInfo.latLng
                        (application as AppController).currentLatLng = addressInfo.latLng
                        if (serviceListData.isNotEmpty() && serviceListType.isNotEmpty())
                            // Uses the stored serviceListData rather than the intent, so the
                            // refetch also works after the fields come back from saved state.
                            renbeLioListPresenter.fetchServices(
                                serviceListData,
                                if (serviceListType == "FROM_MERCHANT") "merchant_id" else "category_id",
                                Gson().fromJson(
                                    AppPreferences(applicationContext).getUserCarDetails(),
                                    CarDetailsPojo::class.java
                                ).cardId
                            )
                    } else {
                        // An unserved point hides the list and shows the placeholder without a new
                        // fetch.
                        serviceList.visibility = View.GONE
                        errorPlaceholder.visibility = View.VISIBLE
                    }
                }

                // A failed call only shows the default error message; the list and the zone label
                // stay as they were.
                override fun failure(error: RetrofitError?) {
                    ViewUtil.showMessage(
                        this@RenbeLioListActivity,
                        getString(R.string.rest_api_error_default)
                    )
                }
            }
        )
    }

    override fun hideProgress() {
        // The view fields are bound here rather than in onCreate, so showLocation, showServiceList
        // and updateCartBadge all depend on this having been called first.
        toolbar = mBinding.includedFooter.toolbar
        sortCTA = mBinding.innerLayout
        errorPlaceholder = mBinding.summaryLayout
        locationIcon = mBinding.closeIcon
        footerLayout = mBinding.panelLayout
        actionBack = toolbar.findViewById(R.id.action_back)
        driveu_icon = toolbar.findViewById(R.id.driveu_icon)
        action_title = toolbar.findViewById(R.id.action_title)
        tcButton = toolbar.findViewById(R.id.tc_button)
        serviceList = mBinding.fourthList
        seperator = mBinding.includedBar.seperator
        zoneName = mBinding.footerText
        cartContainerLyt = mBinding.includedFooter.cartContainerLyt
        cartBadge = mBinding.includedFooter.cartBadge
        cartImage = mBinding.includedFooter.cartImage
        tcButton.visibility = View.GONE
        seperator.visibility = View.GONE
        actionBack.visibility = View.VISIBLE
        actionBack.setOnClickListener { onActionBackClicked(it) }
        action_title.text = "Shine"
        // Category lists show a text title and no cart; every other type shows the merchant logo
        // in the toolbar icon and the cart views.
        if (serviceListType == "FROM_CATEGORY") {
            cartContainerLyt.visibility = View.GONE
            cartBadge.visibility = View.GONE
            cartImage.visibility = View.GONE
            driveu_icon.visibility = View.GONE
            action_title.visibility = View.VISIBLE
            if (this::categoryName.isInitialized) {
                action_title.text = categoryName
            }
        } else {
            cartContainerLyt.visibility = View.VISIBLE
            cartImage.visibility = View.VISIBLE
            cartBadge.visibility = View.VISIBLE
            driveu_icon.visibility = View.VISIBLE
            action_title.visibility = View.GONE
            if (this::logoImage.isInitialized) {
                Glide.with(this).load(logoImage).into(driveu_icon)
            }
        }
        setSupportActionBar(toolbar)
        // A new adapter is made on each call and filled with the presenter's placeholder rows
        // until showServiceList swaps in real data.
        adapter = OfferListAdapter(100)
        adapter.setIsFrom(serviceListType)
        adapter.setItems(renbeLioListPresenter.createPlaceholderList().services)
        serviceList.itemAnimator = DefaultItemAnimator()
        serviceList.layoutManager = LinearLayoutManager(this)
        serviceList.adapter = adapter
        // Runs after the cart views are made visible, so an empty merchant cart hides the badge
        // again at once.
        updateCartBadge()

        // throttleFirst lets the first click through and drops any further clicks within 500 ms,
        // so a double tap opens only one checkout screen.
        RxView.clicks(cartImage).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onCartClicked(it) }

        RxView.clicks(sortCTA).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onSortClicked(it) }

        RxView.clicks(locationIcon).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onLocationIconClicked(it) }

        RxView.clicks(zoneName).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { onZoneNameClicked(it) }

        mBinding.iconEnd.setOnClickListener { onClearSearchClicked(it) }
        mBinding.searchInput.setOnKeyListener { view, keyCode, keyEvent ->
            onSearchKeyPressed(
                view,
                keyCode,
                keyEvent
            )
        }
        mBinding.iconStart.setOnClickListener { onHideSearchClicked(it) }
    }

    /**
     * Hides the keyboard for the search input and then collapses the search panel.
     */
    private fun onHideSearchClicked(view: View) {
        ViewUtil.toggleSoftInput(this, mBinding.searchInput, false)
        mBinding.panelLayout.visibility = View.GONE
    }


    /**
     * Returning true consumes a Back key that closed the search panel. Every other key event
     * continues to the default handling.
     */
    private fun onSearchKeyPressed(view: View, keyCode: Int, event: KeyEvent): Boolean {
        // Back key closes the search panel if it is open, otherwise pops the fragment back stack
        if (event.action == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.panelLayout.visibility == View.VISIBLE) {
                mBinding.iconStart.performClick()
                return true
            } else {
                // After popping the back stack the method still returns false, so the Back event
                // also reaches the default handling.
                supportFragmentManager.popBackStack()
            }
        }
        return false
    }

    private fun onClearSearchClicked(it: View) {
        // Only clears the text; the panel stays open.
        mBinding.searchInput.setText("")

    }

    private fun onZoneNameClicked(it: Any?) {
        openSearch()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // The non-null assertions depend on onSaveInstanceState, which writes both keys on every
        // save; the logo key is optional and read only when present.
        serviceListType = savedInstanceState.getString("LIST_TYPE_KEY")!!
        serviceListData = savedInstanceState.getString("LIST_DATA_TYPE_KEY")!!
        if (savedInstanceState.containsKey("MERCHANT_LOGO_DATA_KEY")) {
            logoImage = savedInstanceState.getString("MERCHANT_LOGO_DATA_KEY")!!
        }
    }

    override fun showServiceList(data: ShineServiceListMainPojo) {
        // A response counts only with status "success" and at least one service; anything else,
        // including an empty list, shows the placeholder.
        if (data.status == "success" && data.services.isNotEmpty() && data.services.size > 0) {
            serviceList.visibility = View.VISIBLE
            errorPlaceholder.visibility = View.GONE
            adapter.setItemType(RecyclerView.VERTICAL)
            // The kept copy is replaced as well as the adapter items, so a later sort works on
            // this latest list.
            services.clear()
            services.addAll(data.services)
            adapter.setItems(data.services)
            adapter.setListTypes(serviceListType, serviceListData)
        } else {
            serviceList.visibility = View.GONE
            errorPlaceholder.visibility = View.VISIBLE
        }
    }

    /**
     * The list is hidden and a message shown, but the placeholder view is left unchanged.
     */
    override fun onError(throwable: Throwable) {
        serviceList.visibility = View.GONE
        ViewUtil.showMessage(this, getString(R.string.rest_api_error_default))
    }

    private fun onLocationIconClicked(it: Any?) {
        openSearch()
    }

    fun openSearch() {
        val intent = Intent(this@RenbeLioListActivity, DUSearchActivity::class.java)
        intent.putExtra("WAYPOINT_RENBELIO_DATA", true)
        // Request code 102 is the one onActivityResult matches to read the picked location.
        startActivityForResult(intent, 102)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The result code is not read; a result counts whenever it carries the "pick" extra, a
        // JSON form of LocationDetails.
        if (requestCode == 102 && data != null && data.hasExtra("pick")) {
            val pickup =
                Gson().fromJson(
                    data.getStringExtra("pick"),
                    LocationDetails::class.java
                )
            // The sub-locality carried here is what fetchNearestDriver later writes into the zone
            // label.
            val info = AddressInfo(pickup.latLng, pickup.locationDetails, pickup.subLocality)
            fetchNearestDriver(info)
        }
    }

    private fun onSortClicked(it: Any?) {
        val sortDialog = SortDialogFragment()
        val args = Bundle()
        // The dialog gets the last chosen position, or -1 when nothing has been sorted yet.
        args.putInt("BOTTOM_ITEM_SELECTED", bottomItemSelected)
        sortDialog.arguments = args
        sortDialog.show(supportFragmentManager, SortDialogFragment.tag)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    private fun onCartClicked(it: Any?) {
        val checkoutIntent = Intent(this, RenbeLioCheckoutActivity::class.java)
        // Checkout gets the same type and id this screen was opened with.
        checkoutIntent.putExtra("SERVICE_LIST_TYPE", serviceListType)
        checkoutIntent.putExtra("SERVICE_LIST_DATA", serviceListData)
        startActivity(checkoutIntent)
    }

    private fun onActionBackClicked(it: View) {
        onBackPressed()
    }

    override fun onResume() {
        super.onResume()
        // Refreshes the badge on each return to the screen, since the shared checkout items may
        // have changed meanwhile.
        updateCartBadge()
    }

    /**
     * pos indexes AppConstants.SORTING_LIST_ITEMS for the snackbar label and is stored for the
     * next dialog; a value outside that list's range makes the label lookup throw. The sort starts
     * from the kept services copy, and the adapter gets the list types and the selected position
     * again.
     */
    fun sortServices(pos: Int) {
        bottomItemSelected = pos
        adapter.setItems(AppUtils.sortArrayListByAscend(services, pos))
        adapter.setListTypes(serviceListType, serviceListData)
        adapter.setSelectedPosition(pos)
        AppUtils.showSnackBar(
            this,
            "Sorted By - " + AppConstants.SORTING_LIST_ITEMS[pos],
            Toast.LENGTH_LONG
        )

    }

    fun updateCartBadge() {
        // Only merchant lists have a cart; for category lists this leaves the views as
        // hideProgress set them.
        if (serviceListType == "FROM_MERCHANT") {
            var carePackageQty = 0
            // Sums quantities over all checkout items, so items with qty 2 and 3 show "5", and a
            // total of 0 hides the badge.
            for (item in AppController.getInstance().checkoutItems) {
                carePackageQty += item.qty
            }
            if (carePackageQty > 0) {
                cartBadge.visibility = View.VISIBLE
                cartBadge.text = carePackageQty.toString()
            } else {
                cartBadge.visibility = View.GONE
            }
            cartContainerLyt.visibility = View.VISIBLE
            cartImage.visibility = View.VISIBLE
        }
    }


    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys are the ones onRestoreInstanceState reads back; the logo is written only when
        // it was set, and the category name is not saved.
        outState.putString("LIST_TYPE_KEY", serviceListType)
        outState.putString("LIST_DATA_TYPE_KEY", serviceListData)
        if (this::logoImage.isInitialized) {
            outState.putString("MERCHANT_LOGO_DATA_KEY", logoImage)
        }
    }
}
