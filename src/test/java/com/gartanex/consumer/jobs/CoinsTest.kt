package com.gartanex.consumer.jobs

import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCoinsActivity
import com.gartanex.consumer.model.User
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackEnd
import testsupport.waitUntil

/** Coins: the user's rewards summary, fetched for the signed-in user; a failed fetch closes the screen. */
@RunWith(RobolectricTestRunner::class)
class CoinsTest {
    @Before
    fun signedIn() {
        AppController.appControllerInstance.updateUser(Gson().fromJson("""{"user_id":"42"}""", User::class.java))
    }

    @Test
    fun theCoinsScreenShowsTheRewardsSummary() {
        BackEnd.serve("/app/coins/" to """{"status":"success","show_transaction":true,"feeds":[
            {"screen":"rewards_summary","rewards_summary_data":{"card_title":"Your coins","coins_balance":"120","coins_redeemed":"30","coins_expired":"0"}}]}""")

        val coins = Robolectric.buildActivity(DUCoinsActivity::class.java).setup().get()
        val list = coins.findViewById<RecyclerView>(R.id.animation_list)
        waitUntil { list.childCount == 1 && "120" in BackEnd.texts(list) }

        assertEquals("42", BackEnd.requests.single().requestUrl.queryParameter("user_id"))
        assertTrue(BackEnd.texts(list).containsAll(listOf("Your coins", "120", "30")))
    }

    @Test
    fun aFailedFetchClosesTheScreen() {
        BackEnd.serve("/app/coins/" to "HTTP 500")

        val coins = Robolectric.buildActivity(DUCoinsActivity::class.java).setup().get()
        waitUntil { coins.isFinishing }

        assertTrue(coins.isFinishing)
    }
}
