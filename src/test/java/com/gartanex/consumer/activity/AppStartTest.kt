package com.gartanex.consumer.activity

import android.os.Looper
import android.view.View
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

/** The program's start: the app and its launcher load the configuration and go on, or show the error area. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun aFirstLaunchLoadsTheConfigAndOpensOnboarding() {
        server.enqueue(MockResponse().setBody("""{"car_types_v1":[{}]}"""))
        server.start()
        System.setProperty("gartanex.api.url", server.url("/").toString())

        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        server.takeRequest(5, TimeUnit.SECONDS)
        val deadline = System.currentTimeMillis() + 5_000
        var next = shadowOf(launcher).nextStartedActivity
        while (next == null && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
            next = shadowOf(launcher).nextStartedActivity
        }

        println("Launcher: loading animation ${launcher.lottieAnimationView.visibility == View.VISIBLE}; goes to ${next?.component?.className}")
        assertEquals(OnboardingSliderActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun anUnreachableBackEndShowsTheErrorArea() {
        server.enqueue(MockResponse().setResponseCode(503))
        server.start()
        System.setProperty("gartanex.api.url", server.url("/").toString())

        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        server.takeRequest(5, TimeUnit.SECONDS)
        val deadline = System.currentTimeMillis() + 5_000
        while (launcher.errorMessageArea.visibility != View.VISIBLE && System.currentTimeMillis() < deadline) {
            Thread.sleep(20)
            shadowOf(Looper.getMainLooper()).idle()
        }

        println("Launcher without a back end: error area shown ${launcher.errorMessageArea.visibility == View.VISIBLE}")
        assertEquals(View.VISIBLE, launcher.errorMessageArea.visibility)
        assertNull(shadowOf(launcher).nextStartedActivity)
    }
}
