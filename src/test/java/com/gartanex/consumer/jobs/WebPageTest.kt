/*
 * Checks that ActivityManager.openWebView starts WebViewActivity with an intent that makes its
 * WebView load the given URL.
 */
package com.gartanex.consumer.jobs

import android.webkit.WebView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.util.ActivityManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil
import java.io.Serializable

/** A web page (an offer, a banner): the page loads the address its caller gave. */
@RunWith(RobolectricTestRunner::class)
class WebPageTest {
    @Test
    fun aPageLoadsTheAddressItsCallerGave() {
        // No routes are given, since only the URL handed to the WebView is checked.
        BackEnd.serve()
        signedIn()
        val app = RuntimeEnvironment.getApplication()
        ActivityManager.openWebView<Serializable>(app, "custom_source", "Monsoon offer", "https://offers.example/monsoon")

        // nextStartedActivity is the intent openWebView fired, and building from it keeps its
        // extras.
        val page = Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitUntil { page.findViewById<WebView>(R.id.webView) != null }

        // ShadowWebView records the last URL passed to loadUrl.
        assertEquals("https://offers.example/monsoon", shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }
}
