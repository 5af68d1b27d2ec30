/*
 * Callbacks through which the spin-wheel presenter gives the screen its configuration, past
 * rewards, match prediction and finished wheel segments, and through which it reports errors and
 * hides progress.
 */
package spinwheel

import rubikstudio.library.model.LuckyItem
import com.gartanex.consumer.model.pastRewards.PastRewardsData
import com.gartanex.consumer.model.playwin.MatchPredictionResponse
import com.gartanex.consumer.model.rewards.spinwheelconfig.SpinWheelUserConfig
import base.BaseView2

interface SpinWheelView : BaseView2 {
    fun showPastRewards(data: PastRewardsData)
    fun showSpinWheelConfig(data: SpinWheelUserConfig)
    fun showMatchPrediction(data: MatchPredictionResponse)
    fun showSpinnerOffers(spinnerData: ArrayList<LuckyItem>)
    fun hideProgress()
    fun onError(throwable: Throwable)
}
