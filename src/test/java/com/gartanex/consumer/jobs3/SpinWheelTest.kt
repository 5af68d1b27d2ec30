package com.gartanex.consumer.jobs3

import android.content.Intent
import app.ui.SpinGameFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUGamesBaseActivity
import com.gartanex.consumer.model.rewards.spinwheelconfig.SpinWheelUserConfig
import com.google.gson.Gson
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import rubikstudio.library.model.LuckyItem
import java.util.concurrent.TimeUnit

/** Spin wheel: a spin lands on the offer the back end chose and reports it as given. */
@RunWith(RobolectricTestRunner::class)
class SpinWheelTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aSpinReportsTheChosenOffer() {
        signedIn(server)
        val app = AppController.getInstance()
        app.spinnerData = arrayListOf(LuckyItem().apply { title = "Zilch" }, LuckyItem().apply { title = "50 coins" })
        app.spinWheelUserConfig = Gson().fromJson("""{"status":"success","is_eligible":true,"is_active":true,
            "spinner_offers":[{"offer_id":"SO_ZILCH_7","success_message":"Better luck"},{"offer_id":"SO_COINS_50","success_message":"You won 50 coins"}],
            "next_user_offer":{"offer_id":"SO_COINS_50"},"rewards_config":{}}""", SpinWheelUserConfig::class.java)
        server.enqueue(MockResponse().setBody("""{"status":"success"}"""))
        val intent = Intent(RuntimeEnvironment.getApplication(), DUGamesBaseActivity::class.java).putExtra("TYPE_GAME_FRAGMENT", "TYPE_SPIN_GAME")
        val screen = Robolectric.buildActivity(DUGamesBaseActivity::class.java, intent).setup().get()
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.games_container) is SpinGameFragment }
        val wheel = screen.supportFragmentManager.findFragmentById(R.id.games_container) as SpinGameFragment

        wheel.spinButtonCTA.performClick()

        val report = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(report.path, report.path!!.startsWith("/du-games/user-spinner-config/?"))
        assertTrue(report.body.readUtf8().contains("offer_given=SO_COINS_50"))
        assertEquals("You won 50 coins", screen.statusMessage)
    }
}
