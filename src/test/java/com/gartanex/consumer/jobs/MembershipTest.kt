/*
 * Builds the more-details screen for the membership item from the account source. It waits until
 * the back end's benefits title is drawn, then checks the request's user id and the texts on
 * screen.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import com.gartanex.consumer.activity.MoreDetailsActivity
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

/** The membership page: the account banner opens it, and it draws the benefits the back end sends. */
@RunWith(RobolectricTestRunner::class)
class MembershipTest {
    /** The texts the Compose screens under [view] draw. */
    @Test
    fun theMembershipPageShowsItsBenefits() {
        BackEnd.serve("/discount/du-black/" to """{"status":"success","data":{"pass_id":4,"pass_name":"Black",
            "feeds":[{"type":"pass","heading":"du black","status":"Inactive","title":"Save on every drive"},
                     {"type":"benefits","title":"Member benefits","data":[{"image_url":""},{"image_url":""}]}],
            "buy_du_black":{"price":999,"special_price":499,"button_text":"Buy Black","bottom_text":"for 3 months"}}}""")
        signedIn()

        val page = Robolectric.buildActivity(MoreDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), MoreDetailsActivity::class.java)
                .putExtra("MORE_ITEM_CLICKED", "DriveU Black").putExtra("source", "account_action")).setup().get()
        // A lambda, so each call reads the texts drawn at that moment.
        val screen = { BackEnd.texts(page.window.decorView) }
        waitUntil { "Member benefits" in screen() }

        assertEquals("U7", BackEnd.requests.first { it.path!!.startsWith("/discount/du-black/") }.requestUrl!!.queryParameter("user_id"))
        // DU Black and DU BLACK are not in the reply, whose heading is du black, so they come from
        // the screen itself. The first argument lists every drawn text when the check fails.
        assertTrue(screen().toString(), screen().containsAll(listOf("DU Black", "DU BLACK", "Save on every drive", "Member benefits", "Buy Black")))
    }
}
