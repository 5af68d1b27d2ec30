/*
 * Runs the signed-in start-up path end to end. ConfigScreenActivity is built, the intent it starts
 * is captured, and LaunchBaseDrawerActivity is built from that intent. Home then fills from the
 * app-config, user-config, home-feed and nearest-driver replies. The shared appConfig and homeFeed
 * pairs are reused by every case, while user-config and nearest-driver vary per case. One case
 * follows the pickup search to DUHomeLocationSearchActivity and hands its result back to home by
 * stepping home through pause, stop, restart and resume. Others check the bulk date picker, the
 * pickup loader after a failed nearest-driver call, and back closing home. Where the screen
 * updates after a delay, the main looper is advanced explicitly.
 */
package com.gartanex.consumer.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.AppController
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
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** A signed-in user's start: the launcher loads the config and the user's config, home shows them, and a saved place picked in the pickup search comes back to home. */
@RunWith(RobolectricTestRunner::class)
class HomeTest {
    /**
     * Three car types and two gear types, whose names the home screen must show. The bulk-booking
     * case picks a day two ahead, within the seven days allowed here.
     */
    private val appConfig = "/app/app-config/" to """{"car_types_v1":[{"name":"Hatchback","slug":"hatchback","value":"hatchback"},{"name":"Sedan","slug":"sedan","value":"sedan"},{"name":"SUV","slug":"suv","value":"suv"}],
        "gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"},{"name":"Automatic","slug":"automatic","value":"automatic"}],"picklater_number_of_days_allowed":"7"}"""
    /**
     * A hire-driver card offering two booking types with the first selected, plus an empty
     * services section.
     */
    private val homeFeed = "/app/home/v3/" to """{"status":"success","city_id":"1","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car",
        "booking_types":[{"name":"Hourly","slug":"local","is_selected":true},{"name":"Outstation","slug":"outstation"}]},
        {"screen":"services","heading":"More services","services":[]}]}"""

    @Test
    fun theHomeOpensAndASavedPlacePickedInThePickupSearchComesBack() {
        BackEnd.serve(
            appConfig,
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            homeFeed,
            "/profile/locations/" to """{"status":"success","locations":[{"title":"Home","address":"12 MG Road, Bengaluru","latitude":"12.97","longitude":"77.59"}]}""",
            "/driver/nearest-driver-v8/" to """{"status":"success","has_service":true,"service_types":[]}""")
        signedIn()

        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        var toHome: Intent? = null
        // Each poll takes the next started intent off the launcher's queue, so the intent is kept
        // in toHome once it appears; home is then built from it.
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        assertEquals(LaunchBaseDrawerActivity::class.java.name, toHome?.component?.className)
        // The second request must carry the signed-in user's id as user_id.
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

        // Tapping the pickup field starts the search for a result. The request is kept so it can
        // build the search screen and be matched when the result is delivered.
        home.findViewById<View>(R.id.hire_driver_location).performClick()
        val toSearch = shadowOf(home).nextStartedActivityForResult
        // Home is paused and stopped as it would be behind the search screen, so that restart and
        // resume later run its return path.
        homeScreen.pause().stop()
        val search = Robolectric.buildActivity(DUHomeLocationSearchActivity::class.java, toSearch.intent).setup().get()
        val places = search.findViewById<RecyclerView>(R.id.recycler_view2)
        // The saved place from /profile/locations/ sits in row 1, after one other row that the
        // list puts ahead of it.
        waitUntil { places.childCount == 2 }
        assertEquals(View.GONE, search.findViewById<View>(R.id.error_message).visibility)
        assertTrue("12 MG Road, Bengaluru" in BackEnd.texts(places.getChildAt(1)))
        places.getChildAt(1).performClick()
        waitUntil { search.isFinishing }
        // The last request made before the search finishes carries the picked place's latitude.
        assertEquals("12.97", BackEnd.requests.last().requestUrl?.queryParameter("latitude"))

        homeScreen.restart()
        // The two activity controllers are not linked, so the search's result intent is delivered
        // to home by hand, between restart and resume.
        shadowOf(home).receiveResult(toSearch.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        homeScreen.resume()
        // home reloads its data for the place and fills its hire-driver card with it a second after the reply
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); "Home, 12 MG Road, Bengaluru" in BackEnd.texts(card) }
        // Exactly two home-feed requests: the first load and the reload for the picked place.
        assertEquals(2, BackEnd.paths().count { it == "/app/home/v3/" })
        // The reload is matched by path prefix because its URL carries query parameters, and it
        // must use the picked place's latitude.
        assertEquals("12.97", BackEnd.requests.last { it.path!!.startsWith("/app/home/v3/") }.requestUrl?.queryParameter("latitude"))
        assertTrue("Home, 12 MG Road, Bengaluru" in BackEnd.texts(card))
    }

    @Test
    fun aBulkBookingUserPicksALaterDayAndTimeAndHomeShowsThePickup() {
        BackEnd.serve(appConfig, homeFeed,
            "/app/user-config/" to """{"status":"success","is_bulk_booking_enabled":true,"favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/driver/nearest-driver-v8/" to """{"status":"success","has_service":true,"city_id":"1","city":"Bengaluru","operational_time_start":"00:00:00","operational_time_end":"11:59:59",
                "service_types":[{"slug":"classic","booking_types":[{"slug":"local","pickup_offset_minutes":0,"eta_ttl":30,"pickup_restricted_slots":[]}]}]}""")
        val home = signedInHome()
        // home asks for the nearest driver at its pickup and keeps the reply
        waitUntil { AppController.getInstance().nearestDriverResponse != null }

        // The picker starts on the first day that has a quarter hour left: from 11:45 PM on, the next day.
        val day = Calendar.getInstance().apply { if (get(Calendar.HOUR_OF_DAY) == 23 && get(Calendar.MINUTE) >= 45) add(Calendar.DATE, 1) }
        // The date and time section opens the bulk picker on its strip of days; the day two on and 10:00 AM on the wheels are chosen.
        home.findViewById<View>(R.id.selectedDateTimeSection).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Lets the dialog lay out so that the day strip has children with real widths to scroll
        // by.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val days = picker.findViewById<RecyclerView>(R.id.scroller)
        assertTrue(days.childCount > 1)
        // Scrolls by two day widths so the strip settles two days after the first day offered; day
        // is moved on by two below to match.
        days.scrollBy(days.getChildAt(0).width * 2, 0)
        // Each wheel is scrolled to index times its item height and then released with ACTION_UP,
        // so it takes the position. Index 9 on the first wheel and 0 on the other two give the
        // 10:00 AM the assertion expects.
        listOf(R.id.wheel to 9, R.id.wheel1 to 0, R.id.wheel2 to 0).forEach { (id, index) ->
            val wheel = picker.findViewById<ScrollView>(id)
            // The item height is read from the first child of the wheel's single content group.
            wheel.scrollTo(0, index * (wheel.getChildAt(0) as ViewGroup).getChildAt(0).height)
            wheel.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        picker.findViewById<View>(R.id.next).performClick()

        // day holds the picker's first day; the chosen day is two later.
        day.add(Calendar.DATE, 2)
        val shown = home.findViewById<TextView>(R.id.pickedDateTime).text.toString()
        // The pattern is the day of month, then any two lowercase letters, then the short month in
        // US English, then "@10:00AM". shown is passed as the failure message.
        assertTrue(shown, Regex("${day.get(Calendar.DATE)}[a-z]{2} ${SimpleDateFormat("MMM", Locale.US).format(day.time)} @10:00AM").matches(shown))
    }

    @Test
    fun aFailedNearestDriverCallStopsThePickupBarsLoader() {
        BackEnd.serve(appConfig, homeFeed,
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/driver/nearest-driver-v8/" to "HTTP 500")
        val home = signedInHome()
        // The loader is looked up inside the address bar layout, so the check is on the pickup
        // bar's own loader.
        val loader = home.findViewById<View>(R.id.addressBarLayout).findViewById<View>(R.id.address_loader)

        // home asks for the nearest driver at its pickup; the server fails, and the pickup bar stops spinning
        waitUntil { "/driver/nearest-driver-v8/" in BackEnd.paths() && !loader.isShown }
        assertTrue("/driver/nearest-driver-v8/" in BackEnd.paths())
        // GONE, not just hidden by a parent, so the loader has been switched off.
        assertEquals(View.GONE, loader.visibility)
    }

    @Test
    fun backOnTheHomeScreenClosesTheApp() {
        BackEnd.serve(appConfig, homeFeed,
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/driver/nearest-driver-v8/" to """{"status":"success","has_service":true,"service_types":[]}""")
        val home = signedInHome()

        // the user presses the phone's back key
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        home.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))

        // Back on home finishes the activity, which closes the app.
        assertTrue(home.isFinishing)
    }

    /** A signed-in user with a device id starts the app, and the home screen that the launcher opens. */
    private fun signedInHome(): LaunchBaseDrawerActivity {
        signedIn()
        // The device id that the home's client sends; Robolectric's device has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        var toHome: Intent? = null
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        // Home is built from the launcher's own intent, so it gets the same extras it would get in
        // the app.
        return Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup().get()
    }
}
