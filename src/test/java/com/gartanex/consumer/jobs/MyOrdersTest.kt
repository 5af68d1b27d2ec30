/*
 * Opens the orders screen for a signed-in user, with one ongoing ride among the active orders and
 * no past ones. It waits for both list requests, scrolls the ride into view and checks its texts.
 * Clicking its Track button must start tracking for booking B1.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil

/** My orders: the active orders of the reply are drawn as cards; an active ride's button opens its tracking. */
@RunWith(RobolectricTestRunner::class)
class MyOrdersTest {
    @Test
    fun anActiveRideIsDrawnAndItsButtonOpensTracking() {
        signedIn()
        // The ride's cta_text, Track, is the button text clicked below.
        BackEnd.serve(
            "/app/active-orders/" to """{"status":"success","page":1,"filters":[],"orders":[{"type":"rides","booking_id":"B1",
                "booking_type":"Hourly","status":"ONGOING","pickup_address":"MG Road","cta_text":"Track","status_bg_color":"#1A9E9E9E"}]}""",
            "/app/past-orders/" to """{"status":"success","page":1,"filters":[],"orders":[]}""")

        val orders = Robolectric.buildActivity(DUOrdersScreenActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DUOrdersScreenActivity::class.java)).setup().get()
        val screen = { BackEnd.texts(orders.window.decorView) }
        // Waits for the header text and for exactly two requests, one per list route, as the path
        // check below expects.
        waitUntil { "Active orders" in screen() && BackEnd.requests.size == 2 }
        orders.findViewById<RecyclerView>(R.id.rv_request_list).scrollToPosition(1) // the header row fills the screen
        waitUntil { "MG Road" in screen() }

        assertEquals(setOf("/app/active-orders/", "/app/past-orders/"), BackEnd.paths().toSet())
        assertTrue(screen().containsAll(listOf("Hourly", "ONGOING", "MG Road")))
        BackEnd.viewShowing(orders.window.decorView, "Track")!!.performClick()
        // nextStartedActivity takes the intent the click started; its target and booking_id extra
        // must match the ride.
        val tracking = shadowOf(orders).nextStartedActivity
        assertEquals(BookingTrackingV3Activity::class.java.name, tracking.component!!.className)
        assertEquals("B1", tracking.getStringExtra("booking_id"))
    }
}
