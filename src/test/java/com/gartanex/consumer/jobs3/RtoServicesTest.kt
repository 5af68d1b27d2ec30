package com.gartanex.consumer.jobs3

import android.view.View
import app.ui.RtoServicesFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DURtoServicesInfoBaseActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/** RTO services: the screen loads its service groups and drops the loading overlay. */
@RunWith(RobolectricTestRunner::class)
class RtoServicesTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    @Test
    fun theRtoServicesLoadIntoTheList() {
        signedIn(server)
        server.enqueue(MockResponse().setBody("""{"status":"success","top_slider":[],"listing":[
            {"title":"Licence","data":[{"title":"Renew DL","image":"","redirect_url":"https://rto.example/dl"}]},
            {"title":"Vehicle","data":[]}]}"""))
        val screen = Robolectric.buildActivity(DURtoServicesInfoBaseActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.container) as RtoServicesFragment

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(request.path, request.path!!.startsWith("/care/rto-services/?"))
        waitUntil { fragment.progressLayout.visibility == View.GONE }
        assertEquals(View.GONE, fragment.progressLayout.visibility)
        assertEquals(2, fragment.homeList.adapter!!.itemCount)
    }
}
