/*
 * Shows one service offer's details in a collapsing-toolbar screen and hands that offer on to
 * checkout. onCreate reads the offer as JSON, plus a list type and list data, from the intent
 * extras, and creates the presenter before the base class's onCreate runs. hideProgress binds
 * every view field from the binding, sets up the horizontal offers list and the toolbar, and then
 * calls populateViews, which fills in text, prices, images and click handlers from serviceData.
 * The buy button leads to proceedToCheckout, which adds a single cart entry in AppController and
 * starts either the payment screen or the checkout screen, depending on the stored user email.
 */
package com.gartanex.consumer.activity

import app.adapters.OfferListAdapter
import android.content.Intent
import android.graphics.Paint.STRIKE_THRU_TEXT_FLAG
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.RecyclerView
import app.binding.CollapsingToolbarBinding
import com.bumptech.glide.Glide
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.checkout.RenbeLioCheckoutPojo
import com.gartanex.consumer.model.mitavo.details.RenbeLioDetailsPojo
import com.gartanex.consumer.model.mitavo.servicelist.EligibleServiceListPojo
import com.gartanex.consumer.model.mitavo.servicelist.ShineServicesListPojo
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.HorizontalListItemDecorator
import java.util.concurrent.TimeUnit
import mitavo.presenter.OffersPresenter
import mitavo.presenter.OffersView
import com.jakewharton.rxbinding2.view.RxView

/**
 * Of the OffersView callbacks shown, only hideProgress does any work; showDetails is left empty.
 */
class RenbeLioServicesDetailsActivity : BasePresenterActivity<OffersPresenter>(), OffersView {
    private lateinit var mBinding: CollapsingToolbarBinding
    lateinit var mTitle:androidx.appcompat.widget.AppCompatTextView
    lateinit var brandBigLogo: ImageView
    lateinit var offersList: RecyclerView
    lateinit var serviceName:androidx.appcompat.widget.AppCompatTextView

    lateinit var collapsingToolbarLayout: com.google.android.material.appbar.CollapsingToolbarLayout
    lateinit var aboutLbl:androidx.appcompat.widget.AppCompatTextView
    lateinit var discountedLbl:androidx.appcompat.widget.AppCompatTextView
    lateinit var brandName:androidx.appcompat.widget.AppCompatTextView
    lateinit var withoutDiscountLbl:androidx.appcompat.widget.AppCompatTextView

    lateinit var treatmentsHeader:androidx.appcompat.widget.AppCompatTextView
    lateinit var treatmentSteps:androidx.appcompat.widget.AppCompatTextView
    lateinit var faqCTA:androidx.appcompat.widget.AppCompatTextView
    lateinit var termsLbl:androidx.appcompat.widget.AppCompatTextView
    lateinit var benefitsLbl:androidx.appcompat.widget.AppCompatTextView
    lateinit var servicesPresenter: OffersPresenter
    lateinit var appBarLayout: com.google.android.material.appbar.AppBarLayout
    lateinit var mToolbar: androidx.appcompat.widget.Toolbar
    lateinit var coverImage: ImageView
    lateinit var offerAdapter: OfferListAdapter<EligibleServiceListPojo>
    lateinit var buyServiceCTA: androidx.appcompat.widget.AppCompatButton
    lateinit var discountPercentage: androidx.appcompat.widget.AppCompatTextView
    /**
     * Assigned only in onCreate, and only when all three expected extras are present;
     * populateViews and the click handlers read it, so those extras are a precondition for this
     * screen.
     */
    lateinit var serviceData: ShineServicesListPojo
    lateinit var cartItemObj: RenbeLioCheckoutPojo
    /**
     * Both values pass through unchanged into the cart item and the next screen's extras;
     * "FROM_MERCHANT" switches the button label and keeps the existing cart contents at checkout.
     */
    private var serviceListType: String = ""
    private var serviceListData: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        mBinding = CollapsingToolbarBinding.inflate(layoutInflater)
        setContentView(mBinding.rootView)
        servicesPresenter = OffersPresenter(this)
        if ((intent.hasExtra("DETAILS_KEY")) && (intent.hasExtra("SERVICE_LIST_TYPE"))
                && (intent.hasExtra("SERVICE_LIST_DATA"))) {
            serviceListType = intent.getStringExtra("SERVICE_LIST_TYPE")!!
            serviceListData = intent.getStringExtra("SERVICE_LIST_DATA")!!
            serviceData = Gson().fromJson(intent.getStringExtra("DETAILS_KEY"),
                    ShineServicesListPojo::class.java)
        }
        // The presenter and the parsed data are set before super.onCreate, so getPresenter already
        // returns a value while the base class sets up.
        super.onCreate(savedInstanceState)
    }

    override fun onBackPressed() {
        super.onBackPressed()
    }

    override fun getPresenter(): OffersPresenter {
        return servicesPresenter
    }

    /**
     * All view fields are bound and the screen is built here; populateViews runs last because it
     * uses every field assigned above.
     */
    override fun hideProgress() {
        buyServiceCTA = mBinding.actionButton
        coverImage = mBinding.coverImage
        mToolbar = mBinding.toolbar
        offersList = mBinding.recyclerView
        discountPercentage = mBinding.nameText
        brandBigLogo = mBinding.avatar
        mTitle = mBinding.statusText
        offerAdapter = OfferListAdapter<EligibleServiceListPojo>(4)
        offersList.adapter = offerAdapter
        offersList.itemAnimator = DefaultItemAnimator()
        val layoutManagerHorizontal = androidx.recyclerview.widget.LinearLayoutManager(this, androidx.recyclerview.widget.LinearLayoutManager.HORIZONTAL, false)
        offersList.layoutManager = layoutManagerHorizontal
        val itemDecoration = HorizontalListItemDecorator(AppUtils.pxToDp(12, this))
        offersList.addItemDecoration(itemDecoration)
        discountedLbl = mBinding.descriptionText
        withoutDiscountLbl = mBinding.tagText
        serviceName = mBinding.footerText
        aboutLbl = mBinding.titleText
        benefitsLbl = mBinding.dateText
        treatmentSteps = mBinding.bottomLabel
        treatmentsHeader = mBinding.bottomText
        collapsingToolbarLayout = mBinding.collapsingToolbar
        faqCTA = mBinding.ratingText
        termsLbl = mBinding.priceText
        brandName = mBinding.shareText

        mToolbar.setNavigationIcon(R.drawable.ic_back_brand)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        appBarLayout = mBinding.appBar
        buyServiceCTA.text = this.getString(R.string.buynow_label)
        // Merchant-sourced listings replace the buy-now label with the continue label.
        if (serviceListType == "FROM_MERCHANT"){
            buyServiceCTA.text = this.getString(R.string.shine_gokwik_continuelabel)
        }
        // The listener only forwards to onAppBarOffset, which toggles the collapsed title on every
        // offset change.
        appBarLayout.addOnOffsetChangedListener { appBarLayout, verticalOffset -> onAppBarOffset(this@RenbeLioServicesDetailsActivity, appBarLayout, verticalOffset)  }
        populateViews()
    }

    override fun showDetails(data: RenbeLioDetailsPojo) {}
    private fun onAppBarOffset(activity: RenbeLioServicesDetailsActivity, appBarLayout: com.google.android.material.appbar.AppBarLayout, verticalOffset: Int) {
        // The title shows only at full collapse. With a total scroll range of 300, an offset of
        // -300 gives 300 - 300 = 0 and shows the heading, while an offset of -299 clears it.
        if(Math.abs(verticalOffset) - appBarLayout.totalScrollRange == 0) {
            activity.mTitle.text = activity.serviceData.service.heading
        } else {
            activity.mTitle.text = ""
        }
    }


    fun populateViews() {
        setSupportActionBar(mToolbar)
        supportActionBar?.setTitle("")
        serviceName.text = serviceData.service.heading
        brandName.text = serviceData.merchantName
        benefitsLbl.apply {
            text = AppUtils.formatHTML(serviceData.service.benefits)
        }
        // Steps that are blank or whitespace-only hide both the steps text and its header.
        if (serviceData.service.steps.trim().isEmpty()){
            treatmentSteps.visibility= View.GONE
            treatmentsHeader.visibility= View.GONE
        } else {
            treatmentSteps.visibility= View.VISIBLE
            treatmentsHeader.visibility= View.VISIBLE
            treatmentSteps.text = AppUtils.formatHTML(serviceData.service.steps)
        }
        aboutLbl.text = AppUtils.formatHTML(serviceData.service.description)
        discountedLbl.text = "\u20b9${serviceData.costToCustomer}/-"
        withoutDiscountLbl.text = "\u20b9${serviceData.cost}/-"
        // The prices are compared as stored. Equal values mean there is no discount, so the
        // struck-through original price and the percentage are hidden.
        if (serviceData.cost == serviceData.costToCustomer) {
            withoutDiscountLbl.visibility = View.GONE
            discountPercentage.visibility = View.GONE
        }else {
            // Integer division truncates the result: a cost of 300 and a customer cost of 200 give
            // 100 * 100 / 300 = 33, shown as "33% off".
            discountPercentage.text = "${(Integer.parseInt(serviceData.cost) - Integer.parseInt(serviceData.costToCustomer)) * 100 / Integer.parseInt(serviceData.cost)}% off"
            withoutDiscountLbl.visibility = View.VISIBLE
            discountPercentage.visibility = View.VISIBLE
        }

        // The FAQ text is built as one spannable so that the HTML-formatted terms sentence keeps
        // its underline and bold.
        val FAQStr = SpannableStringBuilder()
        FAQStr.append(serviceData.service.faqTxt)
        FAQStr.append(AppUtils.allCentreString(serviceData.service.centers))
        if (serviceData.service.tncURL.trim().isNotEmpty()) {
            FAQStr.append("\n")
            FAQStr.append("\n")
            FAQStr.append(
                AppUtils.formatHTML(
                    "Purchase of the services is governed by the " +
                            "following <u><b>terms and conditions</b></u>."
                )
            )
            // The click handler is attached only when a terms URL exists. throttleFirst passes the
            // first tap and drops any others within the next 500 ms.
            RxView.clicks(faqCTA).
            throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe{openTermsWebView(this,it)}

        }
        faqCTA.text = FAQStr
        // The OR keeps the view's existing paint flags and adds strike-through on top.
        withoutDiscountLbl.setPaintFlags(withoutDiscountLbl.getPaintFlags()   or STRIKE_THRU_TEXT_FLAG);

        Glide.with(this@RenbeLioServicesDetailsActivity)
                .load(serviceData.merchantLogo).into((brandBigLogo))
        Glide.with(this@RenbeLioServicesDetailsActivity)
                .load(serviceData.service.heroImage).placeholder(R.drawable.generic_large_bg_icon)
                .into(coverImage)
        // The same 500 ms throttle guards the buy button against repeated taps starting more than
        // one checkout.
        RxView.clicks(buyServiceCTA).
        throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe{onBuyClicked(this,it)}
        // Fills the horizontal list with the offer's eligible offers, using the adapter created in
        // hideProgress.
        offerAdapter.setItems(serviceData.eligibleOffers)
    }

    /**
     * Opens the offer's terms URL in WebViewActivity, with a fixed source tag and title passed as
     * extras.
     */
    private fun openTermsWebView(activity: RenbeLioServicesDetailsActivity, it: Any?) {
        val termsIntent = Intent(activity, WebViewActivity::class.java)
        termsIntent.putExtra("webview_source", "custom_source")
        termsIntent.putExtra("title_data", "Shine")
        termsIntent.putExtra("webview_url", activity.serviceData.service.tncURL)
        activity.startActivity(termsIntent)
    }
    private fun onBuyClicked(activity: RenbeLioServicesDetailsActivity, it: Any) {
        activity.proceedToCheckout()
    }

    /**
     * Builds a one-item cart entry from serviceData, stores it in AppController, and routes to the
     * next screen.
     */
    fun proceedToCheckout() {
        if (serviceListType == "FROM_MERCHANT"){
            AppController.getAppControllerOrInit().setMerchant(true)
        } else {
            // Non-merchant flows empty the cart first, so it holds only this item. Merchant flows
            // add to whatever is already in it.
            AppController.getAppControllerOrInit().checkoutItems.clear()
            AppController.getAppControllerOrInit().setMerchant(false)
        }
        // Quantity is fixed at 1. The offer id and both prices are strings, converted with toInt.
        cartItemObj = RenbeLioCheckoutPojo(serviceData.offerId.toInt(), serviceData.merchantName,
            serviceData.service.heading, serviceData.cost.toInt(), serviceData.costToCustomer.toInt(), 
            1, serviceListData, serviceListType)
        AppController.getAppControllerOrInit().addItemToCart(cartItemObj)
        // A stored email of "N/A" sends the user to the payment screen, and any other value goes
        // straight to checkout. Both screens receive the same list type and list data.
        if (AppPreferences(this).getUserEmailDetails() == "N/A") {
            val mitaVoPaymentIntent = Intent(this,
                DUMitaVoPaymentActivity::class.java)
            mitaVoPaymentIntent.putExtra("SERVICE_LIST_TYPE", serviceListType)
            mitaVoPaymentIntent.putExtra("SERVICE_LIST_DATA", serviceListData)
            startActivity(mitaVoPaymentIntent)
        }else {
            val shineCheckoutIntent = Intent(this,
                RenbeLioCheckoutActivity::class.java)
            shineCheckoutIntent.putExtra("SERVICE_LIST_TYPE", serviceListType)
            shineCheckoutIntent.putExtra("SERVICE_LIST_DATA", serviceListData)
            startActivity(shineCheckoutIntent)
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when {
            // Up navigation finishes the activity, and the item is still passed to the base
            // implementation afterwards.
            item.itemId === android.R.id.home -> finish()
        }
        return super.onOptionsItemSelected(item)
    }
}
