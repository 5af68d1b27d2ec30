/*
 * Loads a match prediction from a REST service and passes the formatted match date, the expiry
 * time and the prediction itself to a DuPredictionView. It also sends the user's answer back to
 * the service. fetchPrediction and submitAnswer run their request on an io scheduler and deliver
 * the result on the Android main thread. Each subscription is handed to addDisposable, successes
 * go to the private handlers, and errors go to onError, which forwards them to the view. The other
 * public methods restyle option views and the answer-count card, then notify the view.
 */
package app.prediction

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import base.BasePresenter2
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.DefaultResponse
import com.gartanex.consumer.model.playwin.MatchPredictionResponse
import com.gartanex.consumer.rest.DriveURestServiceNew
import java.text.SimpleDateFormat
import java.util.Date

class DuPredictionPresenter (private var duPredictionView: DuPredictionView, private var restService: DriveURestServiceNew) : BasePresenter2(duPredictionView) {

    @SuppressLint("SimpleDateFormat")
    private fun showMatchDate(matchDate: String){
        val currentFormat = SimpleDateFormat("yyyy-MM-dd")
        val requiredFormat = SimpleDateFormat("E, dd MMM")
        try {
            val date: Date = currentFormat.parse(matchDate)
            val date2String: String = requiredFormat.format(date)
            duPredictionView.showMatchDate(date2String)
        }
        catch (e: Exception){
            e.printStackTrace()
        }

    }

    /**
     * The view receives the date first, then the expiry text, then the full prediction.
     */
    private fun onMatchPredictionDataDelivered(data: MatchPredictionResponse) {
        showMatchDate(data.match_date)
        showExpiry(data.prediction_expires_at)
        duPredictionView.showPrediction(data)
    }

    private fun showExpiry(time: Int) {
        // prediction_expires_at is in seconds; multiplying by 1000L widens to Long first, so
        // 1,700,000,000 becomes 1,700,000,000,000 ms instead of overflowing Int.
        val d: Date = Date(time * 1000L)
        // Uses a 12-hour clock with an AM/PM marker, in the device's default time zone.
        val df = SimpleDateFormat("hh:mm a")
        val afterFormat = df.format(d)
        duPredictionView.showExpiry(("Expires @ $afterFormat"))
    }

    private fun updateMatchPredictionData(data: DefaultResponse) {
        duPredictionView.showUpdateResult(data)
    }

    override fun onLaunch(isLaunched: Boolean) {
        // The launch flag is ignored; the view is only told that the state changed.
        duPredictionView.onLaunchStateChanged()
    }

    fun updateOptionCount(context: Context, isFirstAnswered: Boolean, isSecondAnswered: Boolean, cardView: CardView, optionCount: TextView){
        // Exactly one outcome applies: both answered gives green and 2/2, neither gives black and
        // 0/2, and one answered gives orange and 1/2.
        if(isFirstAnswered && isSecondAnswered){

            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.du_play_win_green))
            optionCount.text=("2/2")
            // The card is enabled only when both questions are answered; the other branches
            // disable it.
            cardView.isEnabled = true
        }
        else if(!isFirstAnswered && !isSecondAnswered){
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black))
            optionCount.text=("0/2")
            cardView.isEnabled = false
        }
        else{
            cardView.setCardBackgroundColor(ContextCompat.getColor(context, R.color.du_play_win_orange))
            optionCount.text=("1/2")
            cardView.isEnabled = false
        }
    }

    fun fetchPrediction(uuid: String) {
        // A missing location, latitude or longitude is sent as 0.0; longitude is read again from
        // the app controller rather than from loc.
        val loc = AppController.getAppControllerOrInit().latLng
        val task = restService.getMatchPredictionResponse(uuid, loc?.latitude?: 0.0, AppController.getAppControllerOrInit().latLng?.longitude?: 0.0).observeOn(AndroidSchedulers.mainThread()).subscribeOn(
                Schedulers.io()).subscribe({this.onMatchPredictionDataDelivered(it)}, {this.onError(it)})
        addDisposable(task)
    }

    fun onError(throwable: Throwable) {
        duPredictionView.onError(throwable)
    }

    fun markOptionsUnselected(context: Context, option1: View, option2: View) {
        // option1 gets the solid circle and option2 the hollow one before the view is told the
        // options were reset.
        option1.background = ContextCompat.getDrawable(context, R.drawable.circle_green_solid)
        option2.background = ContextCompat.getDrawable(context, R.drawable.circle_green_hollow)
        duPredictionView.onOptionsReset()
    }

    fun markOptionSelected(context: Context, selectedOption: View, unselctedOption1: View, unselctedOption2: View, unselctedOption3: View) {
        // One option is filled and the other three hollow, so only one shows as chosen.
        selectedOption.background = ContextCompat.getDrawable(context, R.drawable.circle_green_solid)
        unselctedOption1.background = ContextCompat.getDrawable(context, R.drawable.circle_green_hollow)
        unselctedOption2.background = ContextCompat.getDrawable(context, R.drawable.circle_green_hollow)
        unselctedOption3.background = ContextCompat.getDrawable(context, R.drawable.circle_green_hollow)
        duPredictionView.onOptionSelected()
    }

    fun submitAnswer(uuid: String, otherAnswer: String, teamId: String, teamName: String, questionId: String, matchId: String) {
        val loc = AppController.getAppControllerOrInit().latLng
        // Uses the same 0.0 location fallback as fetchPrediction; the DefaultResponse reaches
        // showUpdateResult on the main thread.
        val task = restService.updateMatchPrediction(uuid, otherAnswer, teamId, teamName, questionId, matchId, loc?.latitude ?: 0.0, AppController.getAppControllerOrInit().latLng?.longitude
                ?: 0.0).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe({this.updateMatchPredictionData(it)}, {this.onError(it)})
        addDisposable(task)
    }



}
