package app.referral

import android.content.Context
import base.BasePresenter
import com.gartanex.consumer.clean_arch.domain.referral.ReferralUseCase
import com.gartanex.consumer.util.SystemUtil
import io.reactivex.android.schedulers.AndroidSchedulers

class ReferralPresenter(private val referralUseCase: ReferralUseCase) : BasePresenter<ReferralView>() {

    // Copy the referral code to clipboard
    fun copyReferralCode(context: Context, referralCode: String) {
        // The clipboard entry is labelled "referral"; the copy confirmation is shown straight
        // after, with no check on the copy result.
        SystemUtil.copyToClipboard(context, "referral", referralCode)
        view.showCodeCopied()
    }

    // Fetch referral information for the user
    fun fetchReferralInfo(userId: String) {
        view.showLoader() // Show loader while fetching data

        // Results are observed on the Android main thread so the view callbacks run where UI
        // updates are allowed.
        referralUseCase.fetchReferralInfo()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe { messages, e ->
                view.hideLoader() // Hide loader once the fetch completes
                if (e != null) {
                    view.displayErrorMessage(null) // Display error message
                } else if (messages.status == "success") {
                    view.showReferralMessages(messages) // Show referral messages on success
                } else {
                    view.displayErrorMessage(null) // Display error if status not success
                }
            }
    }

    fun onDetach() {
        view.hideLoader() // Hide loader
        view.showCopySuccess() // Show referral copied success message
    }

    fun onReferralShared() {
        view.showReferralError() // Show referral error message
    }

    fun onNoInternet() {
        view.showNoInternet()
    }
}
