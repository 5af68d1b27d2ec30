/*
 * Callbacks a referral presenter drives: fetched messages, loader state, copy confirmations,
 * errors, and no-internet notices.
 */
package app.referral

import base.BaseView
import com.gartanex.consumer.model.rest.ReferralMessages

interface ReferralView: BaseView {
    fun showReferralMessages(referralMessages: ReferralMessages)
    fun showCodeCopied()
    fun showLoader()
    fun hideLoader()
    fun showReferralError()
    fun showNoInternet()
    fun showCopySuccess()
}
