/*
 * Shows the offers for one location in a list and opens a tapped offer in WebViewActivity.
 * onCreate builds a CityOffersPresenter on the REST service, inflates the binding, wires the views
 * and reads the location id and source name from the launching intent. The presenter reports back
 * through showOffers or onError, which switch between the list and the error placeholder; the
 * retry button clears the adapter and asks for the offers again. A Lottie animation plays after
 * offers arrive, and this activity, as its listener, hides it when it ends.
 */
package com.gartanex.consumer.activity

import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OfferAdapter
import app.binding.HeaderLayoutBinding
import com.airbnb.lottie.LottieAnimationView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.promo.CityOffers.CityOffersPojo
import com.gartanex.consumer.model.promo.CityOffers.OfferDetails
import mitavo.presenter.CityOffersPresenter
import mitavo.presenter.CityOffersView
import app.rest.RestServiceFactory
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CustomItemDecorator

class DUOffersActivity : BasePresenterActivity<CityOffersPresenter>(), CityOffersView, OfferAdapter.OfferAdapterListener, Animator.AnimatorListener {
    lateinit var adapter: OfferAdapter
    lateinit var promoList: RecyclerView
    lateinit var promoPresenter: CityOffersPresenter
    lateinit var animationView: LottieAnimationView
    lateinit var errorPlacholderLayout: ConstraintLayout
    lateinit var sourceName: String
    /**
     * Starts at 1 and is overwritten in onCreate from "LOCATION_CONSTANT", which also falls back
     * to 1 when the extra is absent.
     */
    private var locationId = 1
    private lateinit var mBinding: HeaderLayoutBinding

    /**
     * Empties the list first so stale offers vanish while the new request runs; the result comes
     * back through showOffers or onError.
     */
    private fun refreshOffers() {
        adapter.resetOffers()
        adapter.notifyDataSetChanged()
        // If there is no user, user?.userId is null and toString() yields the text "null", so the
        // presenter receives that string rather than a missing value.
        promoPresenter.loadOffers(locationId, AppController.getInstance().user?.userId.toString())
    }

    private fun onBackButtonClick()= onBackPressed()

    /**
     * Puts the city, action, offer name and source into a map keyed by string resources.
     */
    fun trackOfferEvent(action: String, city: String, offerName: String, sourceName: String) {
        val additionalParams = HashMap<String, String>()
        additionalParams[getString(R.string.location)] = city
        additionalParams[getString(R.string.action_type)] = action
        additionalParams[getString(R.string.offer_name)] = offerName
        additionalParams[getString(R.string.source)] = sourceName

    }
    override fun getLocationId(): Int {
        return locationId
    }

    override fun getPresenter(): CityOffersPresenter {
        return promoPresenter
    }

    /**
     * Resolves the city name, records a click for the offer, then forwards the heading, URL,
     * location id and source to WebViewActivity.
     */
    override fun onOfferClick(data: OfferDetails) {
        val action = getString(R.string.clicked)

        val screen = AppController.getInstance().homeScreenData

        // Stays empty when there is no home-screen data or it has no city name.
        var cityName = ""

        screen?.let {
            cityName = screen.cityName ?: ""
        }
        trackOfferEvent(action, cityName, data.page_heading, sourceName)
        val intent = Intent(this, WebViewActivity::class.java)
        intent.putExtra("webview_source", "for_you_offers")
        intent.putExtra("OFFERS_TITLE", data.page_heading)
        intent.putExtra("webview_url", data.url)
        // Sent as text, so a locationId of 5 becomes "5".
        intent.putExtra("CITY_ID_FOR_YOU", "" + locationId)
        intent.putExtra("SOURCE CONSTANT", sourceName)
        startActivity(intent)
    }

    override fun showOffers(data: CityOffersPojo) {
        errorPlacholderLayout.visibility = View.GONE
        promoList.visibility = View.VISIBLE
        adapter.replaceOffers(data.offersData)
        adapter.notifyDataSetChanged()
        animationView.visibility = View.VISIBLE
        // Registers this activity so that onAnimationEnd hides the view after playback.
        animationView.addAnimatorListener(this)
        animationView.playAnimation()
    }

    /**
     * Must run before any presenter callback, since showOffers and onError use the views assigned
     * here.
     */
    fun bindViews() {
        errorPlacholderLayout = mBinding.contentLayout
        promoList = mBinding.listView
        animationView = mBinding.animationView
        // Converts 16 through AppUtils.pxToDp for the spacing between items.
        promoList.addItemDecoration(CustomItemDecorator(AppUtils.pxToDp(16, this)))
        promoList.itemAnimator = DefaultItemAnimator()
        promoList.layoutManager = LinearLayoutManager(this)
        adapter = OfferAdapter()
        promoList.adapter = adapter
        adapter.attachClickListener(this)
        mBinding.actionButton.setOnClickListener { refreshOffers() }
        mBinding.iconView.setOnClickListener {
            onBackButtonClick()
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        //No-Op
    }

    /**
     * Starts the slide animation from button_move_left, then sets the view to GONE.
     */
    override fun onAnimationEnd(animation: Animator) {
        val animation = AnimationUtils.loadAnimation(this, R.anim.button_move_left)
        animationView.startAnimation(animation)
        animationView.visibility = View.GONE
    }

    override fun onAnimationRepeat(animation: Animator) {
        //No-Op
    }

    override fun onAnimationStart(animation: Animator) {
        //No-Op
    }

    /**
     * Records a back click with an empty offer name, then closes the screen.
     */
    override fun onBackPressed() {
        val action = getString(R.string.back_clicked)
        val screen = AppController.getInstance().homeScreenData

        var cityName = ""

        screen?.let {
            cityName = screen.cityName ?: ""
        }
        trackOfferEvent(action, cityName, "", sourceName)
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        val driveURestService = RestServiceFactory().driveURestService
        promoPresenter = CityOffersPresenter(this, driveURestService)
        mBinding = HeaderLayoutBinding.inflate(layoutInflater)
        setContentView(mBinding.rootLayout)
        bindViews()
        locationId = intent.getIntExtra("LOCATION_CONSTANT", 1)

        // The launching intent must carry "SOURCE CONSTANT"; the non-null assertion throws
        // otherwise.
        sourceName = intent.getStringExtra("SOURCE CONSTANT")!!

        val action = getString(R.string.opened)

        val screen = AppController.getInstance().homeScreenData

        var cityName = ""

        screen?.let {
            cityName = screen.cityName ?: ""
        }
        trackOfferEvent(action, cityName, "", sourceName)

        super.onCreate(savedInstanceState)
    }

    /**
     * Hides the list and shows the placeholder, whose action button retries through refreshOffers.
     */
    override fun onError(throwable: Throwable) {
        promoList.visibility = View.GONE
        errorPlacholderLayout.visibility = View.VISIBLE
    }
}
