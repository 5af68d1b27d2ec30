/*
 * Drives the launcher, ConfigScreenActivity, under Robolectric against canned back-end replies.
 * Each test sets its replies with BackEnd.serve before building an activity, then polls with
 * waitUntil for results that arrive asynchronously. A config reply with no signed-in user leads to
 * OnboardingSliderActivity, and a failing reply leaves the launcher on its error area. A signed-in
 * start leads to LaunchBaseDrawerActivity, whose "Hire a driver" feed must come back after a
 * background round trip and after a recreate.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.gartanex.consumer.AppController
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil

/** The program's start: the app sets itself up, and its launcher loads the configuration and goes on, or shows the error area. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    @Test
    fun aFirstLaunchLoadsTheConfigAndOpensOnboarding() {
        // Only the config path is served, and signedIn() is not called, so this is a first launch.
        // One empty object in car_types_v1 is enough for the launcher to move on.
        BackEnd.serve("/app/app-config/" to """{"car_types_v1":[{}]}""")

        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        // The started activity may already be queued after setup or may come later. Reading
        // nextStartedActivity takes it off the queue, so the loop keeps the first non-null value.
        var next = shadowOf(launcher).nextStartedActivity
        waitUntil { next = next ?: shadowOf(launcher).nextStartedActivity; next != null }

        // Diagnostic output only; the assertions below decide the result.
        println("Launcher: loading animation ${launcher.lottieAnimationView.visibility == View.VISIBLE}; goes to ${next?.component?.className}")
        // Exactly one request, to the config path, is expected. A user-config or home call on a
        // first launch fails this check.
        assertEquals(listOf("/app/app-config/"), BackEnd.paths())
        assertEquals(OnboardingSliderActivity::class.java.name, next?.component?.className)
        // The app's own start, off the main thread, finishes: its analytics and wallet helper are set.
        val app = AppController.getInstance()
        // walletHelper is private, so it is read by reflection. The string must match the field's
        // name in AppController.
        val walletHelper = AppController::class.java.getDeclaredField("walletHelper").apply { isAccessible = true }
        // Both the analytics object and the wallet helper are set asynchronously, so the test
        // polls for both before asserting.
        waitUntil { app.cleverTapApi != null && walletHelper.get(app) != null }
        assertNotNull(app.cleverTapApi)
        assertNotNull(walletHelper.get(app))
    }

    @Test
    fun anUnreachableBackEndShowsTheErrorArea() {
        // The launcher is expected to treat this reply as a failure.
        BackEnd.serve("/app/app-config/" to "HTTP 503")

        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        waitUntil { launcher.errorMessageArea.visibility == View.VISIBLE }

        println("Launcher without a back end: error area shown ${launcher.errorMessageArea.visibility == View.VISIBLE}")
        assertEquals(View.VISIBLE, launcher.errorMessageArea.visibility)
        // Nothing was started, so the launcher stays on its error area.
        assertNull(shadowOf(launcher).nextStartedActivity)
    }

    @Test
    fun aSignedInUsersHomeComesBackFromTheBackground() {
        val home = signedInHome()
        // Runs the full background cycle, saving state between stop and restart. The feed must be
        // shown again afterwards.
        home.pause().stop().saveInstanceState(Bundle()).restart().resume()
        waitUntil { "Hire a driver" in BackEnd.texts(home.get().window.decorView) }
        assertTrue("Hire a driver" in BackEnd.texts(home.get().window.decorView))
    }

    @Test
    fun aSignedInUsersHomeComesBackAfterARotation() {
        val home = signedInHome()
        // recreate() destroys the activity and builds a new one, as on a rotation. The new
        // instance must show the feed again.
        home.recreate()
        waitUntil { "Hire a driver" in BackEnd.texts(home.get().window.decorView) }
        assertTrue("Hire a driver" in BackEnd.texts(home.get().window.decorView))
    }

    /** A signed-in start: the launcher goes on to home, which shows its feeds. */
    private fun signedInHome(): ActivityController<LaunchBaseDrawerActivity> {
        // A signed-in start needs three replies: app config, user config, and the home v3 feed.
        // The hire_driver feed's heading is the text every signed-in check looks for.
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car","booking_types":[]},{"screen":"services","services":[]}]}""")
        // Called before the launcher is built, so the launcher starts as a signed-in user.
        signedIn()

        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        var toHome: Intent? = null
        // Each poll reads the queue afresh. Only one start, to home, is expected.
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        assertEquals(LaunchBaseDrawerActivity::class.java.name, toHome?.component?.className)
        // Home is built from the launcher's own intent, so it receives the same extras.
        val home = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup()
        waitUntil { "Hire a driver" in BackEnd.texts(home.get().window.decorView) }
        return home
    }
}
