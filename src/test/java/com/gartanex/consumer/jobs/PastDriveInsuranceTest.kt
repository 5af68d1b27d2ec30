/*
 * Reaches the past drives list the way a link does: the deep link screen starts the launcher, the
 * launcher starts home, and home shows drives. Each step is built from the intent the previous one
 * started. The one insured, completed booking, P9, has an insurance button that opens an options
 * dialog, whose first item starts the claim screen for that booking. Each claim card must then
 * start a web view screen with the source, the matching URL from the reply and the booking id.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.ListView
import app.ui.DalreRioFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.ClaimInsuranceActivity
import com.gartanex.consumer.activity.ConfigScreenActivity
import com.gartanex.consumer.activity.DeepLinkActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.fragment.MyDrivesFragment
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil

/** Drives -> past: an insured drive's insurance button shows the options; claiming opens the claim screen of that booking, whose cards open the claim pages. */
@RunWith(RobolectricTestRunner::class)
class PastDriveInsuranceTest {
    @Test
    fun anInsuredPastDriveOpensItsClaimPages() {
        // The app-config, user-config and home replies let the launcher and home load. The past
        // drives reply holds the one insured booking whose texts and URLs the checks use.
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver"},{"screen":"services","services":[]}]}""",
            "/app/history-past-drives/" to """{"status":"success","bookings":[{"is_insured":true,"is_searching_for_drivers":false,"payable_fare":"450",
                "booking_details":{"booking_id":"P9","booking_status":"done","booking_status_display":"COMPLETED","booking_type":"local",
                  "booking_type_display":"Hourly","category":"local","car_type":"sedan"},
                "pickup_details":{"datetime_string":"Mon 3 Jun @ 10.00 AM","pickup_address":"MG Road"},"drop_details":{"drop_address":""},
                "driver_details":{"driver_name":"Ravi"},"trip_details":{"estimated_usage":"2 HRS"},
                "insurance_details":{"customer_policy_pdf":"https://ins.example/policy.pdf","customer_redirect_url":"https://ins.example/injury",
                  "driver_redirect_url":"https://ins.example/damage"}}]}""")
        signedIn()
        // What home keeps of the nearest-driver reply for the user's city.
        AppController.getInstance().setNearestDriverResponse(Gson().fromJson("""{"status":"success","has_service":true}""", NearestDriverResponse::class.java))

        // A link to the drives screen (8) goes through the launcher to home, which opens drives.
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://appsflyer/screen_name=8"))).setup().get()
        // The launcher is built from the intent the link screen started.
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        var toHome: Intent? = null
        // Polled until the launcher has started home; each read takes the next intent off the
        // shadow's queue and is null until there is one.
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        val home = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup().get()
        waitUntil { BackEnd.viewShowing(home.window.decorView, "PAST") != null }
        BackEnd.viewShowing(home.window.decorView, "PAST")!!.performClick()
        // single() fails unless exactly one such fragment is attached to the drives fragment, and
        // requireView fails before its view exists.
        val past = { MyDrivesFragment.getInstance().childFragmentManager.fragments.filterIsInstance<DalreRioFragment>().single().requireView() }
        waitUntil { "MG Road" in BackEnd.texts(past()) }
        assertTrue("/app/history-past-drives/" in BackEnd.paths())

        past().findViewById<View>(R.id.tertiary_button).performClick()
        // getLatestDialog is the last dialog created; the wait holds until it is showing.
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        val options = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { "SEE POLICY DETAILS" in BackEnd.texts(options) }
        // Empty texts are dropped, leaving the title and the two options in screen order.
        assertEquals(listOf("Insurance", "CLAIM INSURANCE", "SEE POLICY DETAILS"), BackEnd.texts(options).filter { it.isNotEmpty() })

        val list = options.findViewById<ListView>(R.id.general_list_view)
        // Clicks the row at position 0, which is expected to start the claim screen.
        list.performItemClick(list.getChildAt(0), 0, 0)
        val claim = shadowOf(home).nextStartedActivity
        assertEquals(ClaimInsuranceActivity::class.java.name, claim.component!!.className)
        assertEquals("P9", claim.getStringExtra("booking_id"))

        val claimScreen = Robolectric.buildActivity(ClaimInsuranceActivity::class.java, claim).setup().get()
        assertTrue("Claim insurance" in BackEnd.texts(claimScreen.window.decorView))
        // Each claim card opens its claim page for the booking.
        for ((card, url) in listOf(R.id.vehicle_damage_layout to "https://ins.example/damage", R.id.personal_injury_layout to "https://ins.example/injury")) {
            claimScreen.findViewById<View>(card).performClick()
            val page = shadowOf(claimScreen).nextStartedActivity
            assertEquals(WebViewActivity::class.java.name, page.component!!.className)
            // Vehicle damage maps to the reply's driver_redirect_url and personal injury to
            // customer_redirect_url, each sent with source claim_insurance and booking P9.
            assertEquals(listOf("claim_insurance", url, "P9"), listOf("webview_source", "webview_url", "booking_id").map { page.getStringExtra(it) })
        }
    }
}
