/*
 * Runs the coins screen against scripted replies, with user 42 set before every test by the
 * @Before method. One test checks the summary card and that the single request carries the user
 * id. One clicks a reward card and then Redeem now in its details dialog, and checks the redeem
 * sheet nested in that dialog and the order of the three requests. One lets the fetch fail and
 * expects the screen to finish.
 */
package com.gartanex.consumer.jobs

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.ui.CoinsBottomSheetFragment
import app.ui.CoinsDetailsDialog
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
        // One feed gives one row, so the wait holds until exactly one child is laid out and its
        // texts include the balance 120.
        waitUntil { list.childCount == 1 && "120" in BackEnd.texts(list) }

        // single() also asserts that exactly one request was made.
        assertEquals("42", BackEnd.requests.single().requestUrl.queryParameter("user_id"))
        assertTrue(BackEnd.texts(list).containsAll(listOf("Your coins", "120", "30")))
    }

    @Test
    fun aRewardOpensItsDetailsThenTheRedeemSheetWithTheAddressTypes() {
        BackEnd.serve("/app/coins/" to """{"status":"success","feeds":[{"screen":"redeem_coins","title":"Redeem","redeem_coins_data":[
            {"id":31,"title":"Car perfume","bg_color":"#222222","is_redeemable":true,"coins_required":50,"brand":"Aroma","units_available":""}]}]}""",
            "/coins/products/31/" to """{"status":"success","data":{"product_type":1,"address_required":true,"coins_required":50,
            "coin_balance":120,"details":[],"product_brand":"Aroma","product_category":"Car care","product_name":"Car perfume",
            "is_redeemable":true,"button_text":"Redeem now"}}""",
            "/coins/addresses/" to """{"status":"success","addresses":[]}""")
        val coins = Robolectric.buildActivity(DUCoinsActivity::class.java).setup().get()
        val list = coins.findViewById<RecyclerView>(R.id.animation_list)
        waitUntil { BackEnd.viewShowing(list, "Car perfume") != null }

        var card: View = BackEnd.viewShowing(list, "Car perfume")!!
        // Climbs from the title label to the card. It stops at the first ancestor whose parent is
        // a RecyclerView other than the outer list, that is, an item of a nested list, and that
        // item takes the click.
        while (card.parent !is RecyclerView || card.parent === list) card = card.parent as View
        card.performClick()
        // singleOrNull gives null while no such dialog, or more than one, is attached, so the
        // waits keep polling.
        val details = { coins.supportFragmentManager.fragments.filterIsInstance<CoinsDetailsDialog>().singleOrNull() }
        waitUntil { details()?.view?.let { BackEnd.viewShowing(it, "Redeem now") } != null }
        BackEnd.viewShowing(details()!!.requireView(), "Redeem now")!!.performClick()
        // The sheet is opened in the dialog's child fragment manager, not the activity's.
        val sheet = { details()!!.childFragmentManager.fragments.filterIsInstance<CoinsBottomSheetFragment>().singleOrNull()?.view }
        waitUntil { "/coins/addresses/" in BackEnd.paths() && sheet() != null }

        // distinct keeps first-seen order, so this also fixes the order: the coins list, then
        // product 31, then addresses.
        assertEquals(listOf("/app/coins/", "/coins/products/31/", "/coins/addresses/"), BackEnd.paths().distinct())
        // Home and Office are expected even though the addresses reply is empty. The subtitle
        // joins brand and category with a middle dot.
        assertTrue(BackEnd.texts(sheet()!!).containsAll(listOf("Car perfume", "Aroma · Car care", "50 Coins", "Home", "Office")))
    }

    @Test
    fun aFailedFetchClosesTheScreen() {
        // The coins route is set to fail, so the screen is expected to finish on its own.
        BackEnd.serve("/app/coins/" to "HTTP 500")

        val coins = Robolectric.buildActivity(DUCoinsActivity::class.java).setup().get()
        waitUntil { coins.isFinishing }

        assertTrue(coins.isFinishing)
    }
}
