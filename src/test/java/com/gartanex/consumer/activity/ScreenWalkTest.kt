/*
 * Walks the first-run flow under Robolectric by building each activity from the intent the
 * previous one started, so the screens follow the app's own navigation rather than being launched
 * directly. BackEnd.serve must come before started, because its routes answer every REST call made
 * during app start and on the later screens. Each step acts through touch, which sends real motion
 * events to the view's centre, and waits with waitUntil while the paused main looper runs queued
 * work. The private next helper joins the steps by polling for the intent a screen started.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.ui.fragments.AccountFragment
import app.ui.fragments.ServicesFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.home.DUHomeLocationSearchActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import testsupport.BackEnd
import testsupport.started
import testsupport.touch
import testsupport.waitUntil

/**
 * A new user's way in on a phone of 360 x 740 dp, by touch from the start: onboarding, the number and
 * the OTP, then home, its pickup search and its tabs. Each touch fails on a control that is 0 px, off the screen or covered.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h740dp")
class ScreenWalkTest {
    /**
     * Served in both the app and user config; its three entries are why the test waits for three
     * children in city_recycler, and why indices 2 and 1 are the Account and Services tabs.
     */
    private val tabs = """[{"name":"Home","screen_name":"home"},{"name":"Services","screen_name":"all_services"},{"name":"Account","screen_name":"accounts"}]"""

    @Test
    fun aNewUserSignsInAndOpensThePickupSearchAndEachTabByTouch() {
        // Routes match on path alone, and any call the walk makes without a route here gets a 404
        // from the dispatcher.
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Hatchback","slug":"hatchback","value":"hatchback"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}],"tab_bar_order":$tabs}""",
            "/profile/trigger-otp/" to """{"status":"success","verify_by_call_enabled":false,"verify_by_call_number":""}""",
            "/profile/verify-number/" to """{"status":"success","otp_verified":true,"uuid":"U7","mobile":9876543210,"is_existing_user":true,"onboard_variant":"old"}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":$tabs}""",
            "/app/home/v3/" to """{"status":"success","city_id":"1","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car",
                "booking_types":[{"name":"Hourly","slug":"local","is_selected":true}]}]}""",
            "/driver/nearest-driver-v8/" to """{"status":"success","has_service":true,"service_types":[]}""")
        started()
        // Puts an Android ID into the secure settings before the first activity is built, so code
        // that reads it during the flow finds a value.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")

        // The config screen runs first, and the slider is built from whatever it started; if it
        // starts nothing, next fails on a null after five seconds.
        val onboarding = Robolectric.buildActivity(OnboardingSliderActivity::class.java, next(Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get())).setup().get()
        touch(onboarding.skipCTA)
        val signIn = Robolectric.buildActivity(BaseSignInSignUpActivity::class.java, next(onboarding)).setup().get()
        signIn.findViewById<EditText>(R.id.mobile_no).setText("9876543210")
        touch(signIn.findViewById(R.id.button_done))
        // The OTP field appears only after the trigger-otp reply, so the wait is for it to be
        // shown, not merely present.
        waitUntil { signIn.findViewById<EditText>(R.id.otp_input)?.isShown == true }
        signIn.findViewById<EditText>(R.id.otp_input).setText("4321")
        touch(signIn.findViewById(R.id.verify_btn_new))
        // After verification the sign-in screen starts the config screen again, and the drawer
        // home is built from the intent that screen starts.
        val home = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, next(Robolectric.buildActivity(ConfigScreenActivity::class.java, next(signIn)).setup().get())).setup().get()
        // Both conditions are needed because touch asserts that the pickup control is shown and
        // has a size.
        waitUntil { home.findViewById<RecyclerView>(R.id.city_recycler).childCount == 3 && home.findViewById<View>(R.id.hire_driver_location)?.isShown == true }
        touch(home.findViewById(R.id.hire_driver_location))
        // Reading nextStartedActivityForResult checks that the search was started for a result,
        // not with a plain start.
        assertEquals(DUHomeLocationSearchActivity::class.java.name, shadowOf(home).nextStartedActivityForResult.intent.component?.className)
        val tabBar = home.findViewById<RecyclerView>(R.id.city_recycler)
        // Each pair is a tab's index in city_recycler and the fragment class that tab should bring
        // up.
        listOf(2 to AccountFragment::class.java, 1 to ServicesFragment::class.java).forEach { (tab, screen) ->
            touch(tabBar.getChildAt(tab))
            // single fails unless exactly one fragment of that class exists, and requireView
            // throws if that fragment has no view yet.
            val shown = home.supportFragmentManager.fragments.single(screen::isInstance).requireView()
            waitUntil { shown.isShown }
            assertTrue("${screen.simpleName} shows", shown.isShown && shown.height > 0)
        }
    }

    /** The screen [from] opened. */
    private fun next(from: android.app.Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent from the shadow's queue, so each call takes the
        // next intent in turn.
        waitUntil { next = shadowOf(from).nextStartedActivity; next != null }
        return next!!
    }
}
