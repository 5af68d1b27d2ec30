/*
 * Shows a referral screen whose data and actions go through a presenter. The binding is inflated
 * in onCreateView, and onActivityCreated then injects the presenter, styles the views, binds the
 * clicks, attaches this fragment as the view and requests referral info for the current user. The
 * presenter answers through the ReferralView callbacks. showReferralMessages stores the code,
 * default message and subject, which the copy and share paths read later. Injection must come
 * before attachView and the fetch, and the binding must exist before styleViews and
 * bindClickListeners.
 */
package app.ui

import tuples.PairUtils
import share.ShareUtils
import intent.IntentUtils
import android.annotation.SuppressLint
import android.graphics.PorterDuff
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import app.binding.ProgressDetailsBinding
import di.ReferralModule
import app.referral.ReferralPresenter
import app.referral.ReferralView
import com.jakewharton.rxbinding2.internal.AnyToUnit
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.rest.ReferralMessages
import com.gartanex.consumer.util.addClickThrottling
import com.gartanex.consumer.util.hide
import com.gartanex.consumer.util.show
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.ViewUtil
import com.squareup.picasso.Callback
import com.squareup.picasso.Picasso
import com.jakewharton.rxbinding2.view.RxView
import androidx.core.content.ContextCompat

class ReferralFragment : BaseFragment(), ReferralView {
    /**
     * Assigned in onCreateView; every other method that reads it assumes the view has already been
     * inflated.
     */
    private lateinit var mBinding: ProgressDetailsBinding

    lateinit var presenter: ReferralPresenter

    /**
     * Set only in showReferralMessages, which is why onCopyClicked checks isInitialized before
     * reading it.
     */
    lateinit var referralCode: String
    /**
     * defaultMessage and subject are also set only in showReferralMessages, so showReferralError
     * must not run before the messages have loaded, or the lateinit read throws.
     */
    private lateinit var defaultMessage: String
    private lateinit var subject: String

    /**
     * The Disposables returned by subscribe are not kept, which is the result this suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    private fun bindClickListeners() {
        // Listens on the host drawer activity's subtitle view, reached through its static
        // instance, not on a view of this fragment.
        RxView.clicks(LaunchBaseDrawerActivity.getInstance().subtitleView)
            .map(AnyToUnit)
            .addClickThrottling()
            .subscribe { onTermsClicked() }

        RxView.clicks(mBinding.message)
            .map(AnyToUnit)
            .addClickThrottling()
            .subscribe { onShareCodeClicked() }

        RxView.clicks(mBinding.header)
            .map(AnyToUnit)
            .addClickThrottling()
            .subscribe { onCopyClicked() }
    }

    private fun styleViews() {
        mBinding.run {
            // Tints the indeterminate spinner with the blueProcess colour resource.
            progress.indeterminateDrawable.setColorFilter(ContextCompat.getColor(requireActivity(), R.color.blueProcess), PorterDuff.Mode.SRC_IN)
            message.setTypeface(mBinding.message.typeface, Typeface.BOLD)
        }
    }

    private fun onTermsClicked() {
        presenter.onNoInternet()
    }

    private fun onShareCodeClicked() {
        presenter.onReferralShared()
    }

    private fun onCopyClicked() {
        // The code can only be copied once the referral messages have been loaded
        if (this::referralCode.isInitialized) {
            presenter.copyReferralCode(requireActivity(), referralCode)
        }
    }

    override fun showNoInternet() {
        if (isAdded) {
            startActivity(
                IntentUtils
                    .create(requireActivity(), WebViewActivity::class.java,
                        arrayOf(PairUtils.pairOf("isReferralTnc", true)))
            )
        }
    }

    override fun showCopySuccess() {
        // Returns the scroll view to the top; the safe call allows the binding to lack a
        // scrollView.
        mBinding.scrollView?.smoothScrollTo(0, 0)
    }

    override fun showCodeCopied() {
        AppUtils.showSnackBar(mBinding.root.rootView, getString(R.string.code_copy_label), Toast.LENGTH_LONG)
    }

    override fun displayErrorMessage(message: Any?) {
        if (isAdded) {
            // The `is String` check alone already excludes null, and any non-String message falls
            // back to the generic error text.
            if (message != null && message is String) {
                ViewUtil.showMessage(activity, message)
            } else {
                ViewUtil.showMessage(activity, getString(R.string.something_went_wrong))
            }
        }
    }

    override fun showLoader() {
        // The content view is shown while loading and hidden again in hideLoader.
        mBinding.content?.show()
    }

    override fun hideLoader() {
        mBinding.content?.hide()
    }

    override fun showReferralError() {
        activity?.let {
            ShareUtils.share(it, defaultMessage, subject)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Fills the lateinit presenter; the presenter calls below depend on this happening first.
        AppController.getAppControllerOrInit().cleverTapHelper
            .addModule(ReferralModule())
            .inject(this)
        styleViews()
        bindClickListeners()
        presenter.attachView(this)
        // If there is no user, calling toString on the null userId sends the text "null" as the
        // id.
        presenter.fetchReferralInfo(AppController.getAppControllerOrInit().user?.userId.toString())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        mBinding = ProgressDetailsBinding.inflate(inflater, container, false)
        return mBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // adjustFontScale receives the fragment's context only after this check finds it non-null.
        if(context != null)
            com.gartanex.consumer.util.AppUtils.adjustFontScale(resources.configuration,context)
    }

    override fun showReferralMessages(referralMessages: ReferralMessages) {
        mBinding.run {
            icon?.run {
                // On a successful banner load, the callback notifies the presenter through
                // onDetach; load errors are only printed.
                Picasso.get().load(referralMessages.bannerImageLink)
                    .into(this, object: Callback {
                        override fun onError(e: Exception?) {
                            e?.printStackTrace()
                        }

                        override fun onSuccess() {
                            presenter.onDetach()
                        }
                    })
            }

            referralCode = referralMessages.referralCode
            // Takes the first entry of messages, so an empty list throws
            // IndexOutOfBoundsException.
            defaultMessage = referralMessages.messages[0].default
            subject = referralMessages.email.subject

            title?.text = referralCode
            total?.text = referralMessages.appReferralPageText
            referralMessages.run {

                // The rewards footer appears only when a heading exists; otherwise it is removed
                // from the layout.
                if(referral_rewards?.heading != null) {
                    footer.visibility = View.VISIBLE
                    amount.text = referral_rewards.subHeading
                    subtitle.text = referral_rewards.description
                    description.text = referral_rewards.heading
                    // The reward image is loaded only while the fragment still has a context.
                    context?.let {
                        Glide.with(it).load(referral_rewards.imageUrl).into(arrow)
                    }
                } else {
                    footer.visibility = View.GONE
                }

            }
        }
    }
}
