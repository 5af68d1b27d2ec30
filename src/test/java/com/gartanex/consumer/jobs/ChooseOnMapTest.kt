/*
 * Exercises picking a place on a map with no Play services and no real geocoder. A Robolectric
 * shadow answers reverse geocoding with one street, and only for centre. standIn builds proxies
 * for the map SDK's delegate interfaces, so camera reads give centre and the map-loaded callback
 * runs at once. mapFromHomesPickupSearch walks the launcher, home, the location search and the map
 * screen in that order, feeding each the intent the previous one started. The first two tests
 * check what follows confirming, and the last checks only that Set on map adds a map fragment.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import android.location.Address
import android.location.Geocoder
import android.os.Looper
import android.view.View
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.ConfigScreenActivity
import com.gartanex.consumer.activity.DUSearchActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.fragment.MainMapFragment
import com.gartanex.consumer.home.DUHomeLocationMapSearchActivity
import com.gartanex.consumer.home.DUHomeLocationSearchActivity
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.zzan
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil
import java.lang.reflect.Proxy
import java.time.Duration
import java.util.Locale

/** Choosing a place on the map: from home's pickup search, and DUSearchActivity's "Set on map". */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [ChooseOnMapTest.StreetGeocoder::class])
class ChooseOnMapTest {
    /** The platform's geocoder, which Robolectric leaves empty, knows the street at the map's centre. */
    @Implements(Geocoder::class)
    class StreetGeocoder {
        /**
         * Matches by exact LatLng equality, so only the point 12.9352, 77.6245 gets the one
         * address; any other point, even a near one, gets an empty list.
         */
        @Implementation
        fun getFromLocation(latitude: Double, longitude: Double, maxResults: Int): List<Address> =
            if (LatLng(latitude, longitude) != centre) emptyList() else listOf(Address(Locale.US).apply { setAddressLine(0, "80 Feet Road, Koramangala") })
    }

    companion object {
        val centre = LatLng(12.9352, 77.6245)
    }

    /** What Play services hands a map screen: every call answered, the camera resting on [centre], the map loaded. */
    private fun standIn(type: Class<*>): Any = Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, args ->
        val answer = method.returnType
        when {
            // The callback passed in is invoked on the spot through its zzb, and the proxied call
            // returns null.
            method.name == "setOnMapLoadedCallback" -> (args[0] as zzan).zzb().let { null }
            answer == CameraPosition::class.java -> CameraPosition(centre, 16f, 0f, 0f)
            // Interface results get a fresh proxy built the same way, so chains of delegate calls
            // keep being answered.
            answer.isInterface -> standIn(answer)
            // Primitive results take the default of a one-element array, so 0, 0f or false. Void
            // is left out because no array of it can be made, so it falls through to null.
            answer.isPrimitive && answer != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(answer, 1), 0)
            else -> null
        }
    }

    /** Home's pickup search, "Choose on map", and the map screen it opens, its map ready and resting on [centre]. */
    private fun mapFromHomesPickupSearch(): DUHomeLocationMapSearchActivity {
        // The replies the launcher and home need to reach the hire-driver card; its booking type
        // Hourly is what the wait below looks for.
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","city_id":"1","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car",
                "booking_types":[{"name":"Hourly","slug":"local","is_selected":true}]},{"screen":"services","services":[]}]}""",
            "/profile/locations/" to """{"status":"success","locations":[]}""",
            "/driver/nearest-driver-v8/" to """{"status":"success","has_service":true,"service_types":[]}""")
        signedIn()
        CameraUpdateFactory.zza(standIn(ICameraUpdateFactoryDelegate::class.java) as ICameraUpdateFactoryDelegate)

        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        var toHome: Intent? = null
        // nextStartedActivity takes the next started intent off the shadow's queue and is null
        // until the launcher has started one, so it is read again on each poll.
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        val homeScreen = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup()
        // Each poll moves the main looper on by 200 ms so delayed posts run, until the hire-driver
        // card shows Hourly from the home reply.
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); "Hourly" in BackEnd.texts(MainMapFragment.getInstance().hireDriverServiceView) }

        homeScreen.get().findViewById<View>(R.id.hire_driver_location).performClick()
        val toSearch = shadowOf(homeScreen.get()).nextStartedActivityForResult.intent
        // Home is paused and stopped before the search screen is built, as it would be while that
        // screen covers it.
        homeScreen.pause().stop()
        val search = Robolectric.buildActivity(DUHomeLocationSearchActivity::class.java, toSearch).setup().get()
        // The click goes to the label's parent, the row, not to the label that viewShowing found.
        val chooseOnMap = BackEnd.viewShowing(search.window.decorView, "Choose on map")!!
        (chooseOnMap.parent as View).performClick()

        val map = Robolectric.buildActivity(DUHomeLocationMapSearchActivity::class.java, shadowOf(search).nextStartedActivity).setup().get()
        // The test calls onMapReady itself with a GoogleMap wrapping the proxy, so the screen gets
        // a map whose camera rests on centre.
        map.onMapReady(GoogleMap(standIn(IGoogleMapDelegate::class.java) as IGoogleMapDelegate))
        return map
    }

    @Test
    fun aPlaceChosenOnTheMapFromHomesPickupSearchBringsHomeThere() {
        val map = mapFromHomesPickupSearch()
        // A move followed by an idle, as a drag would give. With the camera on centre, the screen
        // is expected to show the street the geocoder returns.
        map.onCameraMove()
        map.onCameraIdle() // the user let the map rest on its centre
        waitUntil { BackEnd.viewShowing(map.window.decorView, "80 Feet Road, Koramangala") != null }
        assertTrue(BackEnd.viewShowing(map.window.decorView, "80 Feet Road, Koramangala") != null)

        map.findViewById<View>(R.id.action_button_6).performClick() // confirm
        waitUntil { map.isFinishing }
        Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, shadowOf(map).nextStartedActivity).setup()
        val card = MainMapFragment.getInstance().hireDriverServiceView
        waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); BackEnd.texts(card).any { "80 Feet Road, Koramangala" in it } }
        // The home reload after confirming must carry the chosen latitude, 12.9352 from centre, in
        // its query.
        assertEquals("12.9352", BackEnd.requests.last { it.path!!.startsWith("/app/home/v3/") }.requestUrl?.queryParameter("latitude"))
        assertTrue(BackEnd.texts(card).any { "80 Feet Road, Koramangala" in it })
    }

    @Test
    fun confirmingTheMapUntouchedChoosesItsCentreAndGoesHome() {
        val map = mapFromHomesPickupSearch()

        map.findViewById<View>(R.id.action_button_6).performClick() // confirm, the map not moved
        waitUntil { map.isFinishing }
        // With no camera event at all, confirming still uses the map's resting point: the
        // nearest-driver request carries 12.9352.
        assertEquals("12.9352", BackEnd.requests.last { it.path!!.startsWith("/driver/nearest-driver-v8/") }.requestUrl?.queryParameter("latitude"))
        assertEquals(LaunchBaseDrawerActivity::class.java.name, shadowOf(map).nextStartedActivity.component?.className)
    }

    @Test
    fun setOnMapInTheSearchOpensItsMap() {
        // Called with no routes, as this test checks only the map fragment and no reply.
        BackEnd.serve()
        signedIn()
        // As home opens it with no place set yet.
        val screen = Robolectric.buildActivity(DUSearchActivity::class.java, Intent().putExtra("SEARCH_NO_SERVICE_AREA", true)).setup().get()
        waitUntil { screen.findViewById<View>(R.id.innerLayout) != null }
        screen.findViewById<View>(R.id.innerLayout).performClick() // Set on map
        // The SupportMapFragment sits inside the fragment in map_fragment_container, so the wait
        // looks through that fragment's child manager.
        waitUntil { screen.supportFragmentManager.findFragmentById(R.id.map_fragment_container)?.childFragmentManager?.findFragmentById(R.id.map) != null }
        val map = screen.supportFragmentManager.findFragmentById(R.id.map_fragment_container)!!.childFragmentManager.findFragmentById(R.id.map)
        assertTrue(map is SupportMapFragment && map.isAdded)
    }
}
