/*
 * Hosts the game screens and acts as the GamesView for a GamesPresenter built with the REST
 * service. onCreate sets up the presenter, the reward list and the game type from the intent
 * before calling super.onCreate. When the presenter reports that the game is ready, the fragment
 * for the intent's type is shown. Submitted results set or clear success, and showSuccessIfReady
 * moves to the success screen only after a successful submission.
 */
package com.gartanex.consumer.activity

import games.GamesPresenter
import games.GamesView
import rubikstudio.library.model.LuckyItem
import android.os.Bundle
import app.ui.SpinGameFragment
import app.ui.SuccessFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.PredictionFragment
import com.gartanex.consumer.model.common.BaseApiResponseObject
import com.gartanex.consumer.model.rewards.spinwheelconfig.SpinWheelUserConfig
import app.rest.RestServiceFactory

class DUGamesBaseActivity
    : BasePresenterActivity<GamesPresenter>(), GamesView {
    lateinit var myPresenter: GamesPresenter
    private var isDeepLinked = false
    lateinit var INTENT_DU_GAMES_TYPE: String
    lateinit var spinWheelUserConfig: SpinWheelUserConfig
    var zilch = false
        private set
    private var success = false
    val rewardList = ArrayList<LuckyItem?>()

    var statusMessage: String = "N/A"
        private set

    override fun getPresenter(): GamesPresenter {
        return myPresenter
    }

    /** The game fragments reach the presenter through this name (SpinGameFragment). */
    val gamesPresenter: GamesPresenter
        get() = myPresenter

    // Swaps the chosen fragment into games_container without a back stack entry; an unknown type
    // leaves the screen unchanged, and only the success screen slides in from the right.
    fun showGameFragment(type: String) {
        when (type) {
            "TYPE_PREDICT_WIN" -> supportFragmentManager.beginTransaction()
                .replace(R.id.games_container, PredictionFragment()).commit()

            "TYPE_SPIN_GAME" -> supportFragmentManager.beginTransaction()
                .replace(R.id.games_container, SpinGameFragment()).commit()

            "TYPE_SUCCESS" -> supportFragmentManager.beginTransaction()
                .setCustomAnimations(
                    R.anim.anim_enter_from_right,
                    R.anim.anim_exit_to_left,
                    R.anim.anim_enter_from_right,
                    R.anim.anim_exit_to_left
                )
                .replace(R.id.games_container, SuccessFragment()).commit()

            else -> {}
        }
    }

    fun closeScreen() {
        finish()
    }

    fun showSuccessIfReady() {
        if (success) {
            showGameFragment("TYPE_SUCCESS")
        }
    }

    // Stores the outcome for later reads; because the setters are private, only this callback
    // changes zilch and statusMessage.
    override fun onGameResult(message: String, isZilch: Boolean) {
        this.zilch = isZilch
        this.statusMessage = message
    }

    override fun onGameReady() {
        showGameFragment(INTENT_DU_GAMES_TYPE)
    }

    // Back finishes the activity at once instead of stepping back through the game fragments.
    override fun onBackPressed() {
        closeScreen()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        myPresenter = GamesPresenter(this, RestServiceFactory().driveURestService)
        setContentView(R.layout.activity_du_games_base)

        if (intent.hasExtra("TYPE_GAME_FRAGMENT")) {
            // If the extra is absent the lateinit type stays unset, and onGameReady would then
            // throw when it reads it.
            INTENT_DU_GAMES_TYPE = intent.getStringExtra("TYPE_GAME_FRAGMENT")!!
        }
        rewardList.clear()
        // spinnerData must be non-null here, or the !! throws before super.onCreate runs.
        rewardList.addAll(AppController.getAppControllerOrInit().spinnerData!!)
        AppController.getAppControllerOrInit().spinWheelUserConfig?.let {
            spinWheelUserConfig = it
        }
        if (intent.hasExtra("INTENT_ISDEEPLINKED_DATA")) {
            isDeepLinked = intent.getBooleanExtra("INTENT_ISDEEPLINKED_DATA", false)
        }

        super.onCreate(savedInstanceState)
    }

    override fun onError(throwable: Throwable) {
        success = false
    }

    // Only a SUCCESS status sets success; any other status leaves the previous value, while
    // onError resets it to false.
    override fun onResultSubmitted(data: BaseApiResponseObject) {
        if (data.status === BaseApiResponseObject.Status.SUCCESS) {
            success = true
        }
    }
}
