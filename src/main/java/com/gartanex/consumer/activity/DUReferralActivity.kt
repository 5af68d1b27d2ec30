/*
 * Shows a referral page with the referral code, a banner, info text and a horizontal list of
 * offers, and lets the user copy the code, share it or go back. onCreate builds the binding, the
 * offers adapter and a ReferralViewModel. initViews then assigns views and configures the list,
 * and setupListeners wires observers and clicks to those views. Each LiveData emission goes
 * through renderReferralData, which stores the payload in referralData. The copy and share
 * handlers later read their values from that stored payload.
 */
package com.gartanex.consumer.activity

import android.annotation.SuppressLint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.referral.DUReferralPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.HorizontalListItemDecorator
import app.binding.LottieRecyclerBinding
import app.adapters.OffersAdapter
import referral.viewmodel.ReferralViewModel
import app.referral2.ReferralRepository
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import share.ShareUtils
import java.util.concurrent.TimeUnit

//@formatter:off

class DUReferralActivity :
    AppCompatActivity() {
    private lateinit var mBinding: LottieRecyclerBinding
    lateinit var viewModel: ReferralViewModel
    /**
     * Starts as a default-constructed DUReferralPojo, not null, so copy or share taps before the
     * first emission read that object's fields; each read falls back to an empty string when the
     * field is null.
     */
    private var referralData: DUReferralPojo? = DUReferralPojo()
    lateinit var adapter: OffersAdapter
    private lateinit var copyText: AppCompatTextView
    private lateinit var copyCta: AppCompatImageView
    private lateinit var referralCodeSubtitle: AppCompatTextView
    private lateinit var bannerImageview: AppCompatImageView
    private lateinit var progressLoaderLayout: ConstraintLayout
    private lateinit var referralCodeTitle: AppCompatTextView
    private lateinit var backCta: AppCompatImageButton
    private lateinit var shareCta: AppCompatButton
    private lateinit var offerList: RecyclerView

    companion object {
        /**
         * Replaces referralData with the new payload and fills the views from it. Null text fields
         * become empty strings and a null offer list becomes an empty one, so the adapter always
         * receives a list.
         */
        private fun renderReferralData(activity: DUReferralActivity, it: DUReferralPojo) {
            activity.referralData = it
            activity.referralCodeSubtitle.text = it.appReferralPageText ?: ""
            activity.referralCodeSubtitle.text = it.referralInfoMessage ?: ""
            activity.copyText .text = it.referralCode ?: ""
            Glide.with(activity).load(it.bannerImageLink).into(activity.bannerImageview)
            activity.adapter.setOffers(it.referralOffer ?: arrayListOf())
            // The loader overlay is removed 400 ms after the data is applied, not immediately; the
            // posted task keeps a reference to the activity until it runs.
            Handler().postDelayed({
                hideProgressLoader(activity)
            }, 400)
        }

        private fun hideProgressLoader(activity: DUReferralActivity) {
            activity.progressLoaderLayout.visibility = View.GONE
        }

        /**
         * Fires the copy analytics event with the new-user flag as "Yes"/"No" and the home-screen
         * city name (empty if absent), shows a confirmation, then puts the stored code on the
         * clipboard under the label "referral".
         */
        private fun onCopyCtaClicked(activity: DUReferralActivity, it: Any) {
            CleverTapAnalyticsUtil.fireReferCodeCopiedEvent(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
            )
            AppUtils.showSnackBar(activity, "Referral code copied", Toast.LENGTH_LONG)
            AppUtils.copyToClipboard(activity, "referral", activity.referralData?.referralCode ?: "")
        }

        /**
         * Same steps as onCopyCtaClicked, for taps on the code text itself.
         */
        private fun onCopyTextClicked(activity: DUReferralActivity, it: Any) {
            CleverTapAnalyticsUtil.fireReferCodeCopiedEvent(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
            )
            AppUtils.showSnackBar(activity, "Referral code copied", Toast.LENGTH_LONG)
            AppUtils.copyToClipboard(activity, "referral", activity.referralData?.referralCode ?: "")
        }

        /**
         * Shares referralShareMessage with email.subject as the title; either becomes an empty
         * string when the payload or field is null.
         */
        private fun onShareClicked(activity: DUReferralActivity, it: Any) {
            CleverTapAnalyticsUtil.fireReferButtonClickedEvent(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
            )
            val message = activity.referralData?.referralShareMessage ?: ""
            val title = activity.referralData?.email?.subject ?: ""
            ShareUtils.share(activity, message, title)
        }

        private fun onBackClicked(activity: DUReferralActivity, it: Any) {
            activity.onBackPressed()
        }
    }

    /**
     * Must run after initViews, because the click streams are created on the lateinit views that
     * initViews assigns.
     */
    @SuppressLint("CheckResult")
    private fun setupListeners() {
        viewModel.getReferralLiveData().observe(this) {
            renderReferralData(this, it)
        }

        // throttleFirst passes the first click and drops further clicks within the next 500 ms, so
        // a double tap copies or shares once. All four buttons use the same window.
        RxView.clicks(copyCta)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onCopyCtaClicked(this, it)
            }

        RxView.clicks(copyText)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe {
                    onCopyTextClicked(this, it)
                }

        RxView.clicks(shareCta)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onShareClicked(this, it)
            }
        RxView.clicks(backCta)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                onBackClicked(this, it)
            }
    }

    /**
     * Assigns binding views to the fields the handlers use. The mapping is by role: contentLayout
     * serves as the progress loader, and titleText serves as the tappable code text.
     */
    private fun initViews() {
        copyText = mBinding.titleText
        copyCta = mBinding.headerImage
        referralCodeSubtitle = mBinding.thirdLabel
        bannerImageview = mBinding.imageView
        progressLoaderLayout = mBinding.contentLayout
        referralCodeTitle = mBinding.subtitleText
        backCta = mBinding.imageButton
        shareCta = mBinding.actionButton
        offerList = mBinding.recyclerView
        referralCodeTitle.text = AppUtils.formatHTML(resources.getString(R.string.referral_description_label))
        offerList.layoutManager = LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        offerList.itemAnimator = DefaultItemAnimator()
        offerList.addItemDecoration(HorizontalListItemDecorator(AppUtils.pxToDp(8, this)))
        // Needs adapter to exist already; onCreate creates it before calling initViews.
        offerList.adapter = adapter
    }

    override fun onBackPressed() {
        finish()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mBinding = LottieRecyclerBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
        adapter = OffersAdapter()
        // Constructed directly rather than through a ViewModel provider, so a new instance, and a
        // new observer source, comes with every activity instance.
        viewModel =
            ReferralViewModel(
                ReferralRepository(RestServiceFactory().getDriveURestService())
            )
        initViews()
        setupListeners()
    }

    override fun onDestroy() {
        super.onDestroy()
    }
}
