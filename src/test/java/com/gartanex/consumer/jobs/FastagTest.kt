/*
 * Drives the FASTag recharge flow through its navigation host. The car list is served, proceeding
 * with no car picked is shown to stay on the recharge page, and then a car and the ICICI issuer
 * are picked. The web view screen that follows is built in two phases so the link reply can add
 * its fragment first. The last request must be the links call with the issuer's biller id and the
 * car's number, and the link it returns must be the page loaded.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUFastTagRechargeActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.fragment.DUFasTagIssuerFragment
import com.gartanex.consumer.fragment.DUFastTagRechargeFragment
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

/** FASTag recharge: the user's car and the issuers from the back end; the picked issuer and the car's number go to the recharge request. */
@RunWith(RobolectricTestRunner::class)
class FastagTest {
    /**
     * The page the nav host shows now, or null while the host or its current fragment is absent.
     */
    private fun AppCompatActivity.page(): Fragment? =
        supportFragmentManager.findFragmentById(R.id.fastag_nav_host)?.childFragmentManager?.primaryNavigationFragment

    /**
     * The first laid-out row whose texts contain text; first throws if no row matches.
     */
    private fun RecyclerView.row(text: String) = (0 until childCount).map { getChildAt(it) }.first { text in BackEnd.texts(it) }

    @Test
    fun thePickedIssuerAndTheCarsNumberReachTheRechargeRequest() {
        BackEnd.serve(
            "/care/garage/fastag/" to """{"status":"success",
                "cars":[{"id":5,"make":"Honda","model":"City","reg_no":"KA01AB1234","fastag":{"biller_id":"","biller_logo":""}}],
                "issuers":[{"biller_id":"B-HDFC","biller_logo":"","biller_name":"HDFC Bank FASTag"},
                           {"biller_id":"B-ICICI","biller_logo":"","biller_name":"ICICI Bank FASTag"}]}""",
            "/care/setu/links/" to """{"status":"success","link":"https://pay.example/fastag/KA01AB1234"}""")
        signedIn()
        val app = RuntimeEnvironment.getApplication()
        val screen = Robolectric.buildActivity(DUFastTagRechargeActivity::class.java, Intent(app, DUFastTagRechargeActivity::class.java)).setup().get()
        val cars = screen.findViewById<RecyclerView>(R.id.item_list_9)
        waitUntil { cars.childCount == 1 }
        assertTrue("KA01AB1234" in BackEnd.texts(cars))

        // Proceeding before a car is picked does nothing.
        screen.findViewById<View>(R.id.action_button_10).performClick()
        // Runs anything the click posted before checking, so a navigation, had one been queued,
        // would already show.
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(screen.page() is DUFastTagRechargeFragment)

        cars.getChildAt(0).performClick()
        screen.findViewById<View>(R.id.action_button_10).performClick()
        waitUntil { screen.page() is DUFasTagIssuerFragment }
        // Measured and laid out by hand at 1080 by 1920 so that it creates its rows; the wait
        // below counts them.
        val issuers = screen.page()!!.requireView().findViewById<RecyclerView>(R.id.qr_code_button).apply { measure(0, 0); layout(0, 0, 1080, 1920) }
        waitUntil { issuers.childCount == 2 }
        issuers.row("ICICI Bank FASTag").performClick()

        val started = shadowOf(screen).nextStartedActivity
        // Off a device Retrofit answers on its own thread, so the page is shown only once the link's reply has
        // added the web fragment: on a device that reply comes on the main thread.
        val opening = Robolectric.buildActivity(WebViewActivity::class.java, started).create()
        // Only create has run until the fragment exists; the rest of the lifecycle follows on the
        // next line.
        waitUntil { opening.get().supportFragmentManager.findFragmentByTag("WebViewFragment") != null }
        val web = opening.start().postCreate(null).resume().visible().get()
        waitUntil { shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl != null }
        // The links request is the last one made; its path and query are checked against the
        // picked issuer B-ICICI and the car KA01AB1234.
        val request = BackEnd.requests.last().requestUrl!!
        assertEquals("/care/setu/links/", request.encodedPath())
        assertEquals("B-ICICI", request.queryParameter("biller_id"))
        assertEquals("KA01AB1234", request.queryParameter("vehicle_number"))
        assertEquals("https://pay.example/fastag/KA01AB1234", shadowOf(web.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
