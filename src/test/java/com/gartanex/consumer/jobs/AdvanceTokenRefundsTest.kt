/*
 * Checks the refund status screen end to end against a stubbed back end. It serves a refunds
 * response with two refunds and signs in. It then launches the activity and waits until the second
 * booking ID is drawn. Finally it checks the first request's status filter and the screen's texts.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.AdvancedTokenRefundsActivity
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

/** Advance-token refunds: the account menu's "Refund status" lists the user's refunds. */
@RunWith(RobolectricTestRunner::class)
class AdvanceTokenRefundsTest {
    /** The texts the Compose screens under [view] draw. */
    @Test
    fun theRefundStatusScreenListsBothRefunds() {
        // The filter's choices start with "All", which the first request is asserted to send as
        // its status.
        BackEnd.serve("GET /app/token-amount/refunds/" to """{"status":"success","channel_tag":"refunds","data":{
            "filters":[{"key":"status","name":"Status","choices":["All","Credited"]}],
            "refunds":[{"id":1,"refund_amount":"₹200","status":"Credited","points":[{"key":"Booking ID:","value":"B101"}]},
                       {"id":2,"refund_amount":"₹150","status":"Processing","points":[{"key":"Booking ID:","value":"B102"}]}]}}""")
        signedIn()

        val refunds = Robolectric.buildActivity(AdvancedTokenRefundsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), AdvancedTokenRefundsActivity::class.java)).setup().get()
        // Re-reads the drawn texts on each call, so every check sees the current screen.
        val screen = { BackEnd.texts(refunds.window.decorView) }
        waitUntil { "B102" in screen() }

        // The first recorded request is the initial fetch, made with the "All" filter.
        assertEquals("All", BackEnd.requests.first().requestUrl!!.queryParameter("status"))
        assertTrue(screen().toString(), screen().containsAll(listOf("Refund Status", "All Refunds", "B101", "B102")))
    }
}
