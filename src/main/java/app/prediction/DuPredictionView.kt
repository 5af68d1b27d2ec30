/*
 * Callbacks through which the prediction presenter hands formatted dates, expiry text, prediction
 * data, submit results, errors and option-state changes to the screen.
 */
package app.prediction

import base.BaseView2
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.playwin.MatchPredictionResponse

interface DuPredictionView: BaseView2 {
    fun showPrediction(data: MatchPredictionResponse)
    fun showMatchDate(date: String)
    fun onOptionsReset()
    fun showExpiry(time: String)
    fun onLaunchStateChanged()
    fun onError(throwable: Throwable)
    fun showUpdateResult(data: DefaultResponse)
    fun onOptionSelected()
}
