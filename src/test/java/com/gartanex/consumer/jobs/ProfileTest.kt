package com.gartanex.consumer.jobs

import android.Manifest
import android.content.Intent
import android.view.View
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.preferred_drivers.PreferredDriverActivity
import com.gartanex.consumer.activity.saved_address.SaveAddressMapActivity
import com.google.android.gms.internal.maps.zzi
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.CameraPosition
import com.google.android.gms.maps.model.LatLng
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
import java.lang.reflect.Proxy

/** Profile: the preferred drivers list, and an address saved from the map. */
@RunWith(RobolectricTestRunner::class)
class ProfileTest {

    @Test
    fun thePreferredDriversOfTheReplyAreListed() {
        // One driver is preferred and one is not; both must be listed.
        BackEnd.serve("/app/preferred-drivers/" to """{"status":"success","segment":2,"recent_booking_id":"B9","drivers":[
            {"driver_id":11,"name":"Ravi Kumar","rating":"4.8","title":"Drove you 3 times","sub_title":"Hatchback expert","is_preferred":true,"allow_preferred":true},
            {"driver_id":12,"name":"Suresh Babu","rating":"4.6","title":"Drove you once","sub_title":"Night trips","is_preferred":false,"allow_preferred":true}]}""")
        signedIn()

        // As the account menu opens it.
        val intent = Intent().putExtra("pref_source", "accounts").putExtra("title", "Preferred Drivers")
        val screen = Robolectric.buildActivity(PreferredDriverActivity::class.java, intent).setup().get()
        val host = screen.findViewById<View>(R.id.nav_host_fragment_container)
        waitUntil { BackEnd.texts(host).containsAll(listOf("Ravi Kumar", "Suresh Babu")) }

        // Ratings are drawn with a "Rating: " prefix, so the bare rating strings would not match.
        assertTrue(BackEnd.texts(host).containsAll(listOf("Ravi Kumar", "Rating: 4.8", "Suresh Babu", "Rating: 4.6")))
    }

    /** What Play services hands a map screen: every call answered, the camera resting on [target]. */
    private fun standIn(type: Class<*>, target: LatLng): Any =
        Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, method, _ ->
            val answer = method.returnType
            when {
                // The camera sits on the target at zoom 16, so whatever reads the map's position
                // gets the picked place.
                answer == CameraPosition::class.java -> CameraPosition(target, 16f, 0f, 0f)
                answer.isInterface -> standIn(answer, target)
                // Primitive returns get their zero value, read from a fresh one-element array.
                // void is excluded because an array of it cannot be made.
                answer.isPrimitive && answer != Void.TYPE -> java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(answer, 1), 0)
                else -> null
            }
        }

    @Test
    fun anAddressPickedOnTheMapIsSaved() {
        BackEnd.serve("POST /profile/add-favorite/" to """{"status":"success","message":"Address saved"}""")
        signedIn()
        // Location is granted up front, so the map screen does not stop on a permission request.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val picked = LatLng(12.9716, 77.5946)
        BitmapDescriptorFactory.zza(standIn(zzi::class.java, picked) as zzi) // the marker icons' factory, as the SDK sets it up

        // As the saved addresses list opens it to add one.
        val screen = Robolectric.buildActivity(SaveAddressMapActivity::class.java, Intent().putExtra("source", "profile")).setup().get()
        assertTrue(screen.supportFragmentManager.findFragmentById(R.id.mapFragment) is SupportMapFragment)
        screen.onMapReady(GoogleMap(standIn(IGoogleMapDelegate::class.java, picked) as IGoogleMapDelegate))
        screen.onCameraIdle() // the user let the map rest on the picked place

        // title_view_2 opens the sheet that labels the address.
        screen.findViewById<View>(R.id.title_view_2).performClick()
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.tv10).performClick() // Home
        sheet.findViewById<View>(R.id.tv19).performClick() // Save
        // The request leaves from the click. The sheet's layout listener sets a margin on every
        // layout, asking for the next one, so the main looper is not run here.
        val deadline = System.currentTimeMillis() + 5_000
        while ("/profile/add-favorite/" !in BackEnd.paths() && System.currentTimeMillis() < deadline) Thread.sleep(20)

        // If the request never left within the five seconds, first fails here with no match.
        val body = BackEnd.requests.first { it.path!!.startsWith("/profile/add-favorite/") }.body.readUtf8()
        assertTrue(body, body.contains("latitude=12.9716&longitude=77.5946&name=Home"))
    }
}
