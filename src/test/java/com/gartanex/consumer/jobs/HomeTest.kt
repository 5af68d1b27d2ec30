package com.gartanex.consumer.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.ConfigScreenActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.fragment.MainMapFragment
import com.gartanex.consumer.home.DUHomeLocationSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil
import java.time.Duration

/** A signed-in user's start: the launcher loads the config and the user's config, home shows them, and a saved place picked in the pickup search comes back to home. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    @Test
    fun theHomeOpensAndASavedPlacePickedInThePickupSearchComesBack() {
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Hatchback","slug":"hatchback","value":"hatchback"},{"name":"Sedan","slug":"sedan","value":"sedan"},{"name":"SUV","slug":"suv","value":"suv"}],
                "gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"},{"name":"Automatic","slug":"automatic","value":"automatic"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","city_id":"1","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car",
                "booking_types":[{"name":"Hourly","slug":"local","is_selected":true},{"name":"Outstation","slug":"outstation"}]},
                {"screen":"services","heading":"More services","services":[]}]}""",
            "/profile/locations/" to """{"status":"success","locations":[{"title":"Home","address":"12 MG Road, Bengaluru","latitude":"12.97","longitude":"77.59"}]}""",
            "/driver/nearest-driver-v8/" to """{"status":"success","has_service":true,"service_types":[]}""")
        signedIn()

        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        var toHome: Intent? = null
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        assertEquals(LaunchBaseDrawerActivity::class.java.name, toHome?.component?.className)
        assertEquals("U7", BackEnd.requests[1].requestUrl?.queryParameter("user_id"))

        val homeScreen = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup()
        val home = homeScreen.get()
        val card = MainMapFragment.getInstance().hireDriverServiceView
        // the hire-driver card takes the feed's booking types a second after the reply
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); "Outstation" in BackEnd.texts(card) }
        assertTrue("Hire a driver" in BackEnd.texts(home.findViewById(R.id.home_data_list)))
        assertTrue(BackEnd.texts(home.window.decorView).containsAll(listOf("Hatchback", "Sedan", "SUV", "Manual", "Automatic", "Hourly", "Outstation")))
        // the review panel waits for review mode
        assertEquals(View.GONE, home.findViewById<View>(R.id.reviewDetailsView).visibility)

        home.findViewById<View>(R.id.hire_driver_location).performClick()
        val toSearch = shadowOf(home).nextStartedActivityForResult
        homeScreen.pause().stop()
        val search = Robolectric.buildActivity(DUHomeLocationSearchActivity::class.java, toSearch.intent).setup().get()
        val places = search.findViewById<RecyclerView>(R.id.recycler_view2)
        waitUntil { places.childCount == 2 }
        assertEquals(View.GONE, search.findViewById<View>(R.id.error_message).visibility)
        assertTrue("12 MG Road, Bengaluru" in BackEnd.texts(places.getChildAt(1)))
        places.getChildAt(1).performClick()
        waitUntil { search.isFinishing }
        assertEquals("12.97", BackEnd.requests.last().requestUrl?.queryParameter("latitude"))

        homeScreen.restart()
        shadowOf(home).receiveResult(toSearch.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        homeScreen.resume()
        // home reloads its data for the place and fills its hire-driver card with it a second after the reply
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); "Home, 12 MG Road, Bengaluru" in BackEnd.texts(card) }
        assertEquals(2, BackEnd.paths().count { it == "/app/home/v3/" })
        assertEquals("12.97", BackEnd.requests.last { it.path!!.startsWith("/app/home/v3/") }.requestUrl?.queryParameter("latitude"))
        assertTrue("Home, 12 MG Road, Bengaluru" in BackEnd.texts(card))
    }
}
