/*
 * Exposes referral data as LiveData. The ViewModel registers itself as the repository's view when
 * it is built, each getReferralLiveData call triggers a fetch, and the result arrives through
 * showReferralData.
 */
package referral.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.gartanex.consumer.model.referral.DUReferralPojo
import app.referral2.ReferralRepository

class ReferralViewModel(
    private val repository: ReferralRepository
) : ViewModel(), ReferralRepository.ReferralView {

    private val referralLiveData = MutableLiveData<DUReferralPojo>()

    init {
        repository.attachView(this)
    }

    fun getReferralLiveData(): MutableLiveData<DUReferralPojo> {
        repository.fetchReferralData()
        return referralLiveData
    }

    override fun showReferralData(referral: DUReferralPojo) {
        // setValue must run on the main thread, so this callback is expected there.
        referralLiveData.value = referral
    }
}
