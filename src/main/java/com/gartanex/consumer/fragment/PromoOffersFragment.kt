/*
 * Shows a city's offers in a list and reports load results to the user. onCreate reads a location
 * id and source name from the arguments, and onViewCreated builds the presenter. The presenter
 * answers through showOffers, which fills the list and plays a Lottie animation, or through
 * onError, which swaps the list for an error placeholder. The placeholder's button clears the list
 * and asks the presenter to load again. Tapping an offer opens a web view with that offer's
 * heading and url.
 */
package com.gartanex.consumer.fragment

import app.adapters.OfferAdapter
import android.animation.Animator
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.LottieListBinding2
import com.airbnb.lottie.LottieAnimationView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.promo.CityOffers.CityOffersPojo
import com.gartanex.consumer.model.promo.CityOffers.OfferDetails
import com.gartanex.consumer.rest.DriveURestServiceNew
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CustomItemDecorator
import mitavo.presenter.CityOffersPresenter
import mitavo.presenter.CityOffersView
import app.rest.RestServiceFactory
import java.util.HashMap

class PromoOffersFragment : BaseFragment<CityOffersPresenter>(), CityOffersView,
    OfferAdapter.OfferAdapterListener, Animator.AnimatorListener {

    /**
     * The default of 1 is replaced in onCreate. Bundle.getInt returns 0 when "LOCATION_CONSTANT"
     * is absent, so a missing argument gives location 0, not 1.
     */
    private var selectedLocationId = 1

    private lateinit var mBinding: LottieListBinding2

    lateinit var promoPresenter: CityOffersPresenter

    lateinit var promoList: RecyclerView
    lateinit var adapter: OfferAdapter
    lateinit var animationView: LottieAnimationView
    lateinit var errorPlacholderLayout: ConstraintLayout

    lateinit var sourceName: String

    override val presenter: CityOffersPresenter
        get() = promoPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        selectedLocationId = requireArguments().getInt("LOCATION_CONSTANT")
        // The !! throws if "SOURCE CONSTANT" is missing, so callers must supply both arguments.
        sourceName = requireArguments().getString("SOURCE CONSTANT")!!
        trackEvent(
            getString(R.string.for_you_offer_screen_oepned),
            AppController.getInstance().homeScreenData?.cityName ?: "",
            "",
            sourceName
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = LottieListBinding2.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun setupViews() {
        errorPlacholderLayout = mBinding.contentLayout
        promoList = mBinding.recyclerView
        animationView = mBinding.animationView
        // Adds the custom decorator with a size converted from 16 for the current context.
        promoList.addItemDecoration(
            CustomItemDecorator(
                AppUtils.pxToDp(
                    16,
                    requireContext()
                )
            )
        )
        promoList.setItemAnimator(DefaultItemAnimator())
        promoList.setLayoutManager(
            LinearLayoutManager(context)
        )
        adapter = OfferAdapter()
        promoList.setAdapter(adapter)
        // Registers this fragment with the adapter so that taps on a row reach onOfferClick.
        adapter.attachClickListener(this)
        mBinding.actionButton.setOnClickListener { view: View -> onRetryClick(view) }
    }

    private fun onRetryClick(view: View) {
        // The list is emptied and redrawn before the reload starts, so old offers are not shown
        // while the request runs. The result comes back through showOffers or onError.
        adapter.resetOffers()
        adapter.notifyDataSetChanged()
        // If user2 or its userId is null, java.lang.String.valueOf produces the text "null", and
        // that text is sent as the user id.
        promoPresenter.loadOffers(
            selectedLocationId,
            java.lang.String.valueOf(AppController.getInstance().user2?.userId)
        )
    }

    /**
     * Lets the presenter, through CityOffersView, ask which location this screen was opened for.
     */
    override fun getLocationId(): Int = selectedLocationId

    /**
     * Records the open event with the offer's heading first, then starts WebViewActivity with the
     * extras below.
     */
    override fun onOfferClick(offerDetails: OfferDetails) {
        trackEvent(
            getString(R.string.open_for_you_screen),
            AppController.getInstance().homeScreenData?.cityName ?: "",
            offerDetails.page_heading,
            sourceName
        )
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra(
            "webview_source",
            "for_you_offers"
        )
        intent.putExtra("OFFERS_TITLE", offerDetails.page_heading)
        intent.putExtra("webview_url", offerDetails.url)
        // Sent as a String, not an Int. For example, location 7 becomes "7".
        intent.putExtra("CITY_ID_FOR_YOU", "" + selectedLocationId)
        intent.putExtra("SOURCE CONSTANT", sourceName)
        startActivity(intent)
    }

    // Builds the event properties; they are not dispatched anywhere from here.
    fun trackEvent(action: String, city: String, offerName: String, sourceName: String) {
        val properties: MutableMap<String?, String?> = HashMap()
        properties[getString(R.string.eventParam_city)] = city
        properties[getString(R.string.eventParam_action)] = action
        properties[getString(R.string.eventParam_offerName)] = offerName
        properties[getString(R.string.eventParam_source_offer)] = sourceName
    }

    /**
     * The placeholder is hidden and the list is shown first, so a successful retry clears an
     * earlier error state.
     */
    override fun showOffers(data: CityOffersPojo) {
        errorPlacholderLayout.visibility = View.GONE
        promoList.visibility = View.VISIBLE
        adapter.replaceOffers(data.offersData)
        adapter.notifyDataSetChanged()
        animationView.visibility = View.VISIBLE
        // This fragment is the listener, so onAnimationEnd runs when playback finishes.
        animationView.addAnimatorListener(this)
        animationView.playAnimation()
    }

    override fun onError(throwable: Throwable) {
        promoList.visibility = View.GONE
        errorPlacholderLayout.visibility = View.VISIBLE
    }

    /**
     * The presenter getter reads the lateinit promoPresenter, and reading it before assignment
     * throws. It is therefore created before the base class's onViewCreated runs.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val restService: DriveURestServiceNew = RestServiceFactory().getDriveURestService()
        promoPresenter = CityOffersPresenter(this, restService)
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onAnimationStart(animation: Animator) {}
    /**
     * When playback ends, the fast fade-out is started on the animation view and the view is then
     * set to GONE.
     */
    override fun onAnimationEnd(animation: Animator) {
        val animationSlide =
            AnimationUtils.loadAnimation(context, R.anim.anim_fast_fade_out)
        animationView.startAnimation(animationSlide)
        animationView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
    /**
     * Records the close event while the fragment and its resources are still available, before the
     * base class tears the view down.
     */
    override fun onDestroyView() {
        trackEvent(
            getString(R.string.for_you_offer_screen_closed),
            AppController.getInstance().homeScreenData?.cityName ?: "",
            "",
            sourceName
        )
        super.onDestroyView()
    }
}
