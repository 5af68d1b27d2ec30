/*
 * Shows one scratch card whose details arrive as JSON in the SCRATCH_CARD_DATA extra, lets the
 * user scratch it, and returns a result telling the caller whether to refresh. onCreate parses the
 * card, creates the presenter and sets the content view before calling super.onCreate. View setup
 * happens in hideProgress, which fills texts, registers this as the scratch listener and asks the
 * presenter to load the cover image, set through showImage. Once 40% is scratched, the result is
 * revealed and the close button is swapped for the next button.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.pastRewards.ScratchCardDetails
import dev.skymansandy.scratchcardlayout.ui.ScratchCardLayout
import app.scratchcard.ScratchCardPresenter
import app.scratchcard.ScratchCardView
import dev.skymansandy.scratchcardlayout.listener.ScratchListener
import binding.Coordinator
import app.rest.RestServiceFactory
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class DUScratchCardActivity : BasePresenterActivity<ScratchCardPresenter>(), ScratchCardView,
    ScratchListener {
    lateinit var duScratchPresenter: ScratchCardPresenter
    private lateinit var mBinding: Coordinator
    lateinit var scratchCardLayout: ScratchCardLayout
    lateinit var scratchCardConfetti: AppCompatImageView
    lateinit var cardTitle: AppCompatTextView
    lateinit var cardSubTitle: AppCompatTextView
    lateinit var messageTitle: AppCompatTextView
    lateinit var messageSubTitle: AppCompatTextView
    lateinit var nextCTA: AppCompatButton
    lateinit var closeCTA: AppCompatImageView
    /**
     * Assigned only when the intent carries SCRATCH_CARD_DATA. Without that extra, every later
     * read, starting in hideProgress, throws because the lateinit was never set.
     */
    lateinit var data: ScratchCardDetails

    companion object {
        /**
         * Both exits return result code 1230 and differ only in the
         * SCRATCH_CARD_REFRESH_SCREEN_KEY flag: true here, after the card was revealed, and false
         * from the close button.
         */
        private fun finishWithRefresh(activity: DUScratchCardActivity, it: Any?) {
            val resultIntent = Intent()
            resultIntent.putExtra("SCRATCH_CARD_REFRESH_SCREEN_KEY", true)
            activity.setResult(1230, resultIntent)
            activity.finish()
        }

        private fun finishWithoutRefresh(activity: DUScratchCardActivity, it: Any?) {
            val resultIntent = Intent()
            resultIntent.putExtra("SCRATCH_CARD_REFRESH_SCREEN_KEY", false)
            activity.setResult(1230, resultIntent)
            activity.finish()
        }
    }

    override fun getPresenter(): ScratchCardPresenter = duScratchPresenter

    override fun onBackPressed() {
        // Back navigation is disabled on this screen.
    }

    override fun onError(throwable: Throwable) {
        //no-op
    }

    /**
     * Requests the scratch for this card's scratchCatchID, using an empty user id when no user is
     * available.
     */
    override fun requestScratch() {
        val user = AppController.getAppControllerOrInit().getUser()
        duScratchPresenter.scratchCard(user?.userId ?: "", data.scratchCatchID)
    }

    /**
     * At 40 percent or more scratched, clears the rest of the cover and switches the screen to the
     * result state.
     */
    override fun onScratchProgress(scratchCardLayout: ScratchCardLayout, atLeastScratchedPercent: Int) {
        if (atLeastScratchedPercent >= 40) {
            scratchCardLayout.revealScratch()
            showScratchResult()
        }
    }

    /**
     * Shows confetti only if the card asks for it. It replaces the subtitle with data.message,
     * hides close and shows next, so after reveal the only exit is the refresh path.
     */
    fun showScratchResult() {
        scratchCardConfetti.visibility = if (data.showConfetti) View.VISIBLE else View.INVISIBLE
        messageSubTitle.text = data.message
        closeCTA.visibility = View.GONE
        nextCTA.visibility = View.VISIBLE
    }

    override fun onScratchStart() {
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        if (intent.hasExtra("SCRATCH_CARD_DATA")) {
            data = Gson().fromJson(
                intent.getStringExtra(
                    "SCRATCH_CARD_DATA"
                ),
                ScratchCardDetails::class.java
            )
        }
        // The presenter and content view are both ready before super.onCreate runs, so the base
        // class's onCreate already finds them.
        duScratchPresenter = ScratchCardPresenter(this, RestServiceFactory())
        mBinding = Coordinator.inflate(layoutInflater)
        setContentView(mBinding.root)
        super.onCreate(savedInstanceState)
    }

    /**
     * Performs all view binding and setup; until this runs, nothing is filled, the scratch
     * listener is not set, and neither button responds.
     */
    override fun hideProgress() {
        scratchCardLayout = mBinding.scratchCardLayout
        scratchCardConfetti = mBinding.scratchCardConfetti
        cardTitle = mBinding.cardTitle
        cardSubTitle = mBinding.cardSubTitle
        messageTitle = mBinding.messageTitle
        messageSubTitle = mBinding.messageSubTitle
        nextCTA = mBinding.nextCta
        closeCTA = mBinding.closeCta

        cardTitle.text = data.successTitle
        cardSubTitle.text = data.successMessage
        messageTitle.text = data.title
        messageSubTitle.text = data.subTitle
        scratchCardLayout.setScratchWidthDip(100.0f)
        scratchCardLayout.setScratchListener(this)
        duScratchPresenter.loadImage(this, data.scratchImageURL)

        // The 2000 ms throttle lets only the first tap in each two-second window through, so
        // setResult and finish run once per burst of taps.
        RxView.clicks(nextCTA)
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe {
                finishWithRefresh(this, it)
            }
        RxView.clicks(closeCTA)
            .throttleFirst(2000, TimeUnit.MILLISECONDS)
            .subscribe {
                finishWithoutRefresh(this, it)
            }
    }

    /**
     * Sets the drawable as the layer the user scratches away.
     */
    override fun showImage(image: Drawable) {
        scratchCardLayout.setScratchDrawable(image)
    }
}
