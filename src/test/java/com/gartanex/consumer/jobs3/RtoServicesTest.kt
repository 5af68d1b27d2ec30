/*
 * Serves an RTO services reply and builds DURtoServicesInfoBaseActivity. It then reads the
 * RtoServicesFragment in R.id.container and waits for the loading overlay to go. Finally it checks
 * that one request was made and counts the list's rows.
 */
package com.gartanex.consumer.jobs3

import android.view.View
import app.ui.RtoServicesFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DURtoServicesInfoBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil

/** RTO services: the screen loads its service groups and drops the loading overlay. */
@RunWith(RobolectricTestRunner::class)
class RtoServicesTest {
    @Test
    fun theRtoServicesLoadIntoTheList() {
        signedIn()
        // There are two groups, one with no entries; the count of 2 below shows the empty group
        // still gets a row.
        BackEnd.serve("/care/rto-services/" to """{"status":"success","top_slider":[],"listing":[
            {"title":"Licence","data":[{"title":"Renew DL","image":"","redirect_url":"https://rto.example/dl"}]},
            {"title":"Vehicle","data":[]}]}""")
        val screen = Robolectric.buildActivity(DURtoServicesInfoBaseActivity::class.java).setup().get()
        val fragment = screen.supportFragmentManager.findFragmentById(R.id.container) as RtoServicesFragment

        // The overlay going to GONE is the sign that the reply was handled.
        waitUntil { fragment.progressLayout.visibility == View.GONE }
        assertEquals(listOf("/care/rto-services/"), BackEnd.paths())
        assertEquals(View.GONE, fragment.progressLayout.visibility)
        assertEquals(2, fragment.homeList.adapter!!.itemCount)
    }
}
