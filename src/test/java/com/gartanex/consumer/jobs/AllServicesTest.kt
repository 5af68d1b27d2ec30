/*
 * Tests DUAllServicesActivity and ServicesFragment against an all-services reply that has an empty
 * cars feed and a services feed. The activity is opened as the app opens it, through
 * ActivityManager.openAllServicesActivity, then built from the intent that call started. Taps go
 * to the RecyclerView row that rowShowing finds, and the tests check which screen or web page that
 * row starts. The last test checks that the services tab shows its tiles again after its view is
 * destroyed and made anew.
 */
package com.gartanex.consumer.jobs

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragments.ServicesFragment
import com.gartanex.consumer.activity.DUAllServicesActivity
import com.gartanex.consumer.activity.DUFuelPriceBaseActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.util.ActivityManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackEnd
import testsupport.started
import testsupport.waitUntil

/** All services: the screen draws the services of the reply as tiles; a tile opens its screen. */
@RunWith(RobolectricTestRunner::class)
class AllServicesTest {
    @Test
    fun theServicesAreDrawnAndATileOpensItsScreen() {
        val app = started()
        // City "3" is set as home screen data, so the services request carries city_id=3, as
        // checked below.
        app.setHomeScreenData(Gson().fromJson("""{"city_id":"3","city_name":"Bengaluru"}""", DUHomeScreenDataResponse::class.java))
        BackEnd.serve("/care/all-services/" to """{"status":"success","feeds":[{"screen":"cars","cars":[]},
            {"screen":"services","title":"Explore","services":[{"id":1,"name":"Fuel Prices","screen_name":"fuel_price","redirect_url":"","car_required":false}]}]}""")

        ActivityManager.openAllServicesActivity(app)
        val services = Robolectric.buildActivity(DUAllServicesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val root = services.window.decorView
        // The tile's name "Fuel Prices" is expected to show split over two lines with a leading
        // space, so every check uses this exact text.
        waitUntil { " Fuel \nPrices" in BackEnd.texts(root) }

        // single() also requires that only one request was made. requestUrl gives access to its
        // query.
        assertEquals("3", BackEnd.requests.single().requestUrl!!.queryParameter("city_id"))
        assertTrue(BackEnd.texts(root).containsAll(listOf("Explore", " Fuel \nPrices")))
        // The click goes to the row that holds the text, not to the text view itself.
        rowShowing(root, " Fuel \nPrices").performClick()
        // A fuel_price tile is expected to start DUFuelPriceBaseActivity.
        assertEquals(DUFuelPriceBaseActivity::class.java.name, shadowOf(services).nextStartedActivity.component!!.className)
    }

    @Test
    fun withNoSavedCarTheRoadsideTileOpensItsPage() {
        // No home screen data is set, and the cars feed is empty, so there is no saved car.
        val app = started()
        BackEnd.serve("/care/all-services/" to """{"status":"success","feeds":[{"screen":"cars","cars":[]},
            {"screen":"services","title":"Explore","services":[{"id":2,"name":"Roadside Help","screen_name":"RSA","redirect_url":"","car_required":false}]}]}""")

        ActivityManager.openAllServicesActivity(app)
        val services = Robolectric.buildActivity(DUAllServicesActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val root = services.window.decorView
        // The roadside name may be split over lines like the fuel one. So the match is by
        // substring, and the exact text found is reused to locate the row.
        waitUntil { BackEnd.texts(root).any { it.contains("Roadside") } }
        rowShowing(root, BackEnd.texts(root).first { it.contains("Roadside") }).performClick()

        val page = shadowOf(services).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page.component!!.className)
        assertEquals("RSA", page.getStringExtra("webview_source"))
        // Without a saved car, the page URL is expected to carry an empty reg_number.
        assertEquals("?reg_number=", page.getStringExtra("webview_url"))
    }

    @Test
    fun theServicesTabKeepsItsServicesWhenItsViewIsMadeAgain() {
        BackEnd.serve("/care/all-services/" to """{"status":"success","feeds":[{"screen":"cars","cars":[]},
            {"screen":"services","title":"Explore","services":[{"id":1,"name":"Fuel Prices","screen_name":"fuel_price","redirect_url":"","car_required":false}]}]}""")
        started()
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val tab = ServicesFragment()
        // Started, not resumed: a resumed tab hands itself to the home screen's drive panel.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, tab).setMaxLifecycle(tab, Lifecycle.State.STARTED).commitNow()
        // Hands the started tab city "3". The services it then shows are awaited in its view.
        tab.getCityId("3")
        waitUntil { "Explore" in BackEnd.texts(tab.requireView()) }

        // Detaching destroys the fragment's view while the same fragment instance stays. Attaching
        // makes a new view, which must show the tiles again.
        host.supportFragmentManager.beginTransaction().detach(tab).commitNow()
        host.supportFragmentManager.beginTransaction().attach(tab).commitNow()
        waitUntil { "Explore" in BackEnd.texts(tab.requireView()) }

        // Both the title and the fuel tile must be present in the remade view.
        assertTrue(BackEnd.texts(tab.requireView()).containsAll(listOf("Explore", " Fuel \nPrices")))
    }

    /** The list row that shows [text]. */
    private fun rowShowing(view: View, text: String): View {
        // The non-null assertion fails the test when no view shows the text.
        var row = BackEnd.viewShowing(view, text)!!
        // Climbs parents until it reaches a RecyclerView's direct child. For a view outside any
        // RecyclerView, the cast fails at the window root with a ClassCastException.
        while (row.parent !is RecyclerView) row = row.parent as View
        return row
    }
}
