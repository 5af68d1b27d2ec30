/*
 * Sets the wheel's items and the spin config on AppController, then opens DUGamesBaseActivity on
 * the spin game. It taps spin and checks the POST that reports the offer given, along with the
 * status message shown.
 */
package com.gartanex.consumer.jobs3

import android.content.Intent
import app.ui.SpinGameFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUGamesBaseActivity
import com.gartanex.consumer.model.rewards.spinwheelconfig.SpinWheelUserConfig
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil
import rubikstudio.library.model.LuckyItem

/** Spin wheel: a spin lands on the offer the back end chose and reports it as given. */
@RunWith(RobolectricTestRunner::class)
class SpinWheelTest {
    @Test
    fun aSpinReportsTheChosenOffer() {
        signedIn()
        val app = AppController.getInstance()
        // The two items follow spinner_offers in order: Zilch, then 50 coins.
        app.spinnerData = arrayListOf(LuckyItem().apply { title = "Zilch" }, LuckyItem().apply { title = "50 coins" })
        // next_user_offer names SO_COINS_50, the offer the test expects to be reported; that
        // offer's success_message is the status message checked at the end.
        app.spinWheelUserConfig = Gson().fromJson("""{"status":"success","is_eligible":true,"is_active":true,
            "spinner_offers":[{"offer_id":"SO_ZILCH_7","success_message":"Better luck"},{"offer_id":"SO_COINS_50","success_message":"You won 50 coins"}],
            "next_user_offer":{"offer_id":"SO_COINS_50"},"rewards_config":{}}""", SpinWheelUserConfig::class.java)
        // The route key carries the method; the recorded path checked below does not.
        BackEnd.serve("POST /du-games/user-spinner-config/" to """{"status":"success"}""")
        val intent = Intent(RuntimeEnvironment.getApplication(), DUGamesBaseActivity::class.java).putExtra("TYPE_GAME_FRAGMENT", "TYPE_SPIN_GAME")
        val screen = Robolectric.buildActivity(DUGamesBaseActivity::class.java, intent).setup().get()
        // The game fragment is added after setup, so the test waits for it before reading it.
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.games_container) is SpinGameFragment }
        val wheel = screen.supportFragmentManager.findFragmentById(R.id.games_container) as SpinGameFragment

        wheel.spinButtonCTA.performClick()

        waitUntil { BackEnd.requests.isNotEmpty() }
        assertEquals(listOf("/du-games/user-spinner-config/"), BackEnd.paths())
        // offer_given must be the next_user_offer's id, not SO_ZILCH_7.
        assertTrue(BackEnd.requests[0].body.readUtf8().contains("offer_given=SO_COINS_50"))
        assertEquals("You won 50 coins", screen.statusMessage)
    }
}
