/*
 * Shows the details of one offer that arrives as JSON in the "USER_SELECTED_ITEMS" extra, and lets
 * the user buy it. onCreate inflates the layout, adjusts the font scale and parses the offer with
 * loadOfferFromIntent. setupViews then binds the views, fills in texts and prices, and wires three
 * throttled click streams: the FAQ link opens a web page, the benefits block opens an offers
 * bundle screen, and the buy button opens DUMitaVoPaymentActivity after placing the offer alone in
 * the app-wide cart. The offer is saved to and restored from instance state as JSON under
 * "OFFER_DATA", and app bar offsets are tracked to know when the header is fully collapsed.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.util.DisplayMetrics
import android.view.MenuItem
import android.view.View
import android.widget.ImageView
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar
import androidx.constraintlayout.widget.ConstraintLayout
import com.bumptech.glide.RequestBuilder
import com.google.android.material.appbar.AppBarLayout
import com.google.android.material.appbar.CollapsingToolbarLayout
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.checkout.RenbeLioCheckoutPojo
import com.gartanex.consumer.model.mitavo.misc.OfferDataPojo
import com.gartanex.consumer.util.BaseUrlProvider
import com.gartanex.consumer.util.misc.AppUtils
import app.binding.CollapsingHeaderBinding
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class DUMitaVoServiceDetailsActivity : AppCompatActivity(), AppBarLayout.OnOffsetChangedListener {

    lateinit var benefitsLbl: AppCompatTextView
    lateinit var benefitsWorthCost: AppCompatTextView
    lateinit var treatmentSteps: AppCompatTextView
    lateinit var serviceName: AppCompatTextView
    lateinit var aboutLbl: AppCompatTextView
    lateinit var bestSuited: AppCompatTextView
    lateinit var discountedLbl: AppCompatTextView
    lateinit var withoutDiscountLbl: AppCompatTextView
    lateinit var faqCTA: AppCompatTextView
    lateinit var buyServiceCTA: AppCompatButton
    lateinit var coverImage: ImageView
    /**
     * The offer being shown, set by loadOfferFromIntent or onRestoreInstanceState. setupViews and
     * all three click handlers read it, and as a lateinit it throws if read before either has set
     * it.
     */
    lateinit var data: OfferDataPojo
    lateinit var mToolbar: Toolbar
    lateinit var benefitsHolder: ConstraintLayout
    lateinit var collapsingToolbar: CollapsingToolbarLayout
    lateinit var appBarLayout: AppBarLayout
    private lateinit var mBinding: CollapsingHeaderBinding
    /**
     * True only while the app bar is scrolled by exactly its full range. onOffsetChanged updates
     * it.
     */
    private var isAppBarCollapsed: Boolean = false

    /**
     * Must run after mBinding is inflated and data is set, because it reads both from its first
     * lines.
     */
    @SuppressLint("RestrictedApi")
    private fun setupViews() {
        window.navigationBarColor = Color.BLACK
        buyServiceCTA = mBinding.actionButton
        coverImage = mBinding.iconView
        mToolbar = mBinding.toolbar
        benefitsHolder = mBinding.contentLayout
        discountedLbl = mBinding.tagView
        withoutDiscountLbl = mBinding.statusView
        serviceName = mBinding.extraView
        aboutLbl = mBinding.subtitleView
        bestSuited = mBinding.priceView
        benefitsLbl = mBinding.countView
        treatmentSteps = mBinding.labelView
        collapsingToolbar = mBinding.collapsingToolbar
        faqCTA = mBinding.footerView
        benefitsWorthCost = mBinding.nameView
        mToolbar?.setNavigationIcon(R.drawable.ic_shining_car)
        if (data!= null) {
            // When the price paid differs from the list value, the offer image is loaded. When
            // they match there is no discount, so the image and the struck-through list price are
            // both hidden. For example, costToCustomer 499 with value 799 shows the image, while
            // 799 with 799 hides both.
            if (data!!.costToCustomer != data!!.value) {
                val offerImageRequest: RequestBuilder<Drawable> = com.bumptech.glide.Glide.with(this).load(data!!.offerImage)
                offerImageRequest.into(mBinding.imageView!!)
            }
            else {
                mBinding.imageView?.visibility = View.GONE
                withoutDiscountLbl?.visibility  = View.GONE
            }
        }
        // Cover image takes half of the screen height
        val displayMetrics = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(displayMetrics)
        val height = displayMetrics.heightPixels
        // For example, on a display 2000 pixels tall the cover image gets a height of 1000 pixels.
        coverImage.layoutParams.height = height / 2
        // Must come before the supportActionBar calls below. Those calls are null-safe and do
        // nothing if no action bar has been set.
        setSupportActionBar(mToolbar)
        supportActionBar?.setTitle("")
        serviceName?.text = data?.serviceDetails?.heading
        bestSuited?.text = "Best suited for " + data?.serviceDetails?.bestFor
        // The benefits, steps and description texts are each passed through cleanNextLineIssue and
        // then formatHTML, so they render as formatted HTML.
        benefitsLbl?.text = AppUtils.formatHTML(AppUtils.cleanNextLineIssue(data?.serviceDetails?.benefits))
        treatmentSteps?.text = AppUtils.formatHTML(AppUtils.cleanNextLineIssue(data?.serviceDetails?.steps))
        aboutLbl?.text = AppUtils.formatHTML(AppUtils.cleanNextLineIssue(data?.serviceDetails?.description))
        discountedLbl?.text = "\u20B9" + data?.costToCustomer
        withoutDiscountLbl?.text = "\u20B9" + data?.value
        withoutDiscountLbl?.run {
            // Combining with "or" adds strike-through while keeping the paint flags already set.
            paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
        }
        benefitsWorthCost?.text = "\u20B9" + data?.offerTotal
        // Each stream passes the first click and drops further clicks within 500 ms, so one tap
        // opens only one screen.
        RxView.clicks(faqCTA).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            openShineWebView(this@DUMitaVoServiceDetailsActivity, it)
        }
        RxView.clicks(benefitsHolder).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            openOffersBundleScreen(this@DUMitaVoServiceDetailsActivity, it)
        }
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.setDisplayShowTitleEnabled(true)
        // The placeholder drawable shows in coverImage while heroImage is loading.
        com.bumptech.glide.Glide.with(this).load(data.serviceDetails.heroImage).placeholder(R.drawable.police_advisory).into(coverImage as ImageView)
        RxView.clicks(buyServiceCTA).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            openPaymentScreen(this@DUMitaVoServiceDetailsActivity, it)
        }
        appBarLayout = mBinding.appBarLayout
        // Registers this activity so that onOffsetChanged runs as the header scrolls.
        appBarLayout.addOnOffsetChangedListener(this)
    }

    /**
     * Opens a fixed page under the base web URL from BaseUrlProvider, not a page taken from the
     * offer.
     */
    private fun openShineWebView(activity: DUMitaVoServiceDetailsActivity, it: Any?) {
        val intent = Intent(activity, WebViewActivity::class.java)
        intent.putExtra("webview_source", "custom_source")
        intent.putExtra("title_data", "Shine")
        intent.putExtra("webview_url", "${BaseUrlProvider.getBaseWebUrl()}/sample-shine.html")
        activity.startActivity(intent)
    }

    private fun openOffersBundleScreen(activity: DUMitaVoServiceDetailsActivity, it: Any?) {
        val intent = Intent(activity, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", "Offers Bundle Screen Const")
        // Only the offer's eligibleOffer is forwarded, serialized as JSON, under
        // BUNDLED_DATA_OFFERS.
        intent.putExtra("BUNDLED_DATA_OFFERS", Gson().toJson(activity.data?.eligibleOffer))
        activity.startActivity(intent)
    }

    private fun openPaymentScreen(activity: DUMitaVoServiceDetailsActivity, it: Any?) {
        val intent = Intent(activity, DUMitaVoPaymentActivity::class.java)
        // The whole offer is forwarded under the same key this screen reads. The payment screen
        // reads the list extras and hands them to checkout, which shows the cart: the service goes
        // into the cart alone, as on RenbeLioServicesDetailsActivity.
        intent.putExtra("USER_SELECTED_ITEMS", Gson().toJson(activity.data))
        // The cart is cleared first, so afterwards it holds only this item. The item is built from
        // the offer id, an empty string, the heading, value, costToCustomer, the quantity 1, the
        // category and the tag "FROM_CATEGORY", in that order.
        AppController.getAppControllerOrInit().checkoutItems.clear()
        AppController.getAppControllerOrInit().addItemToCart(RenbeLioCheckoutPojo(data.offerId.toInt(), "", data.serviceDetails.heading, data.value.toInt(), data.costToCustomer.toInt(), 1, data.serviceDetails.category, "FROM_CATEGORY"))
        // These extras carry the same "FROM_CATEGORY" tag and category as the cart item built
        // above.
        intent.putExtra("SERVICE_LIST_TYPE", "FROM_CATEGORY")
        intent.putExtra("SERVICE_LIST_DATA", data.serviceDetails.category)
        activity.startActivity(intent)
    }

    fun loadOfferFromIntent() {
        // Without this extra, data stays unset and setupViews throws on its first read of it.
        if (intent.hasExtra("USER_SELECTED_ITEMS")){
            data = Gson().fromJson(intent.getStringExtra("USER_SELECTED_ITEMS"), OfferDataPojo::class.java)
        }
    }

    // The app bar counts as collapsed once it is scrolled by its full range
    override fun onOffsetChanged(appBarLayout: AppBarLayout, verticalOffset: Int) {
        val maxScroll: Int = appBarLayout.totalScrollRange
        // For example, with a totalScrollRange of 300, an offset of -300 gives 0 and counts as
        // collapsed, while -150 gives -150 and does not.
        val percentage: Int = Math.abs(verticalOffset) - maxScroll
        isAppBarCollapsed = percentage == 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = CollapsingHeaderBinding.inflate(layoutInflater)
        com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration, this)
        setContentView(mBinding.root)
        // The order matters: the offer must be parsed before setupViews reads it.
        loadOfferFromIntent()
        setupViews()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The up arrow finishes the activity, but the call still falls through to super, whose
        // result is returned.
        if (item.itemId == android.R.id.home)
            finish()
        return super.onOptionsItemSelected(item)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // This runs after onCreate, so it replaces the offer parsed from the intent with the saved
        // copy. Views already filled in by setupViews are not refilled here.
        data = Gson().fromJson(savedInstanceState.getString("OFFER_DATA"), OfferDataPojo::class.java)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The whole offer is stored as JSON so that onRestoreInstanceState can rebuild it.
        outState.putString("OFFER_DATA", Gson().toJson(data))
    }
}
