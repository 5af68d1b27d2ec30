/*
 * Shows the user's referral code, banner and offers, and handles copy, share and back taps.
 * onViewCreated builds the repository and view model, binds the views, then subscribes; bindViews
 * must run first because the listeners read its lateinit views. Each referral the live data emits
 * refills the text, banner and offer list, then hides the loader after a delay. Both copy taps log
 * a copy event and copy the latest code, and share logs a separate event and shares the message.
 */
package app.ui

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.OffersAdapter
import app.binding.ActivityHomeBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.model.referral.DUReferralPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.HorizontalListItemDecorator
import com.jakewharton.rxbinding2.view.RxView
import app.referral2.ReferralRepository
import share.ShareUtils
import referral.viewmodel.ReferralViewModel
import java.util.concurrent.TimeUnit
import app.rest.RestServiceFactory

class ReferralTabFragment : Fragment() {
    /**
     * Inflated in onCreateView; every view reference below is read from it in bindViews.
     */
    private lateinit var binding: ActivityHomeBinding

    private lateinit var viewModel: ReferralViewModel

    private lateinit var adapter: OffersAdapter

    private lateinit var offerList: RecyclerView
    private lateinit var backCta: AppCompatImageButton
    private lateinit var shareCta: AppCompatButton
    private lateinit var copyText: AppCompatTextView
    private lateinit var copyCta: AppCompatImageView
    private lateinit var referralCodeSubtitle: AppCompatTextView
    private lateinit var bannerImageView: AppCompatImageView
    private lateinit var progressLoaderLayout: ConstraintLayout
    private lateinit var referralCodeTitle: AppCompatTextView

    /**
     * Until the first load, click handlers read this default instance. Any null field then becomes
     * an empty string, so copying before load copies "".
     */
    private var referralData: DUReferralPojo? = DUReferralPojo()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = ActivityHomeBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        adapter = OffersAdapter()
        // Built directly rather than through a ViewModelProvider, so each new fragment view gets a
        // fresh view model and repository.
        val repository: ReferralRepository = ReferralRepository(RestServiceFactory().getDriveURestService())
        viewModel = ReferralViewModel(
            repository
        )

        bindViews()

        setupListeners()
    }

    private fun hideProgressLoader() {
        progressLoaderLayout.visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun setupListeners() {

        // Tied to the view's lifecycle, so updates stop when the view is destroyed and resume for
        // a recreated one.
        viewModel.getReferralLiveData().observe(viewLifecycleOwner) { it ->
            onReferralLoaded(it)
        }

        // throttleFirst lets the first tap through and drops any further taps within the next 500
        // ms, so a double tap copies once.
        RxView.clicks(copyCta)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { onCopyCtaClicked(it) }

        RxView.clicks(copyText)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { onCopyTextClicked(it) }

        RxView.clicks(shareCta)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { onShareClicked(it) }

        RxView.clicks(backCta)
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe { onBackClicked(it) }
    }

    private fun onReferralLoaded(referral: DUReferralPojo) {
        referralData = referral

        // A null field clears the previous text instead of leaving stale content.
        referralCodeSubtitle.text = referral.appReferralPageText ?: ""
        referralCodeSubtitle.text = referral.referralInfoMessage ?: ""
        copyText.text = referral.referralCode ?: ""

        // Glide.with(this) ties the image request to this fragment's lifecycle.
        val requestManager = Glide.with(this)
        requestManager.load(referral.bannerImageLink)
            .into(bannerImageView)

        // A null offer list shows an empty strip.
        adapter.setOffers(referral.referralOffer ?: arrayListOf())

        // The loader stays visible for 400 ms after each load before it is hidden.
        Handler().postDelayed({ hideProgressLoader() }, 400)
    }

    private fun bindViews() {
        offerList = binding.offerList
        backCta = binding.backCta
        shareCta = binding.shareCta
        copyText = binding.copyText
        copyCta = binding.copyCta
        referralCodeSubtitle = binding.referralCodeSubtitle
        bannerImageView = binding.bannerImageView
        progressLoaderLayout = binding.progressLoaderLayout
        referralCodeTitle = binding.referralCodeTitle

        // The title string resource is parsed as HTML, so its markup shows as styling.
        referralCodeTitle.text = AppUtils.formatHTML(resources.getString(R.string.refer_and_coupon_title_dynamic))

        offerList.layoutManager = LinearLayoutManager(
            requireActivity(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        offerList.itemAnimator = DefaultItemAnimator()
        // Called once per view creation, so a recreated view gets one decoration, not a stacked
        // one.
        offerList.addItemDecoration(HorizontalListItemDecorator(AppUtils.pxToDp(8, requireActivity())))

        offerList.adapter = adapter
    }

    /**
     * Logs the event with "Yes" or "No" for a new user and the home city, or "" when home data is
     * absent. It then shows the snackbar and copies the code under the clip label "referral".
     */
    private fun onCopyCtaClicked(unit: Any?) {
        val isNewUser = if (AppController.getAppControllerOrInit().isNewUser()) {
            "Yes"
        } else {
            "No"
        }

        val location =
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
        CleverTapAnalyticsUtil.fireReferCodeCopiedEvent(isNewUser, location)

        AppUtils.showSnackBar(
            requireActivity(),
            "Referral code copied",
            Toast.LENGTH_LONG
        )

        AppUtils.copyToClipboard(
            requireActivity(),
            "referral",
            referralData?.referralCode ?: ""
        )
    }

    /**
     * Same three steps as the copy icon, so tapping the code text behaves identically.
     */
    private fun onCopyTextClicked(unit: Any?) {
        val isNewUser = if (AppController.getAppControllerOrInit().isNewUser()) {
            "Yes"
        } else {
            "No"
        }

        val location =
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
        CleverTapAnalyticsUtil.fireReferCodeCopiedEvent(isNewUser, location)

        AppUtils.showSnackBar(
            requireActivity(),
            "Referral code copied",
            Toast.LENGTH_LONG
        )

        AppUtils.copyToClipboard(
            requireActivity(),
            "referral",
            referralData?.referralCode ?: ""
        )
    }

    /**
     * Logs the refer-button event, then shares the message with the email subject; either becomes
     * "" when missing.
     */
    private fun onShareClicked(unit: Any?) {
        val isNewUser = if (AppController.getAppControllerOrInit().isNewUser()) {
            "Yes"
        } else {
            "No"
        }

        val location =
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
        CleverTapAnalyticsUtil.fireReferButtonClickedEvent(isNewUser, location)

        ShareUtils.shareText(requireActivity(), referralData?.referralShareMessage ?: "", referralData?.email?.subject ?: "")
    }

    private fun onBackClicked(unit: Any?) {
        // Goes through the drawer activity's instance; when getInstance returns null the tap does
        // nothing.
        LaunchBaseDrawerActivity.getInstance()?.onBackPressed()
    }
}
