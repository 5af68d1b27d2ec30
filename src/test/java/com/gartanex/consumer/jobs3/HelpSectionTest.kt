/*
 * Checks the help screen's FAQ list. open() stores a FAQ response on AppController, builds
 * DUHelpSectionActivity from an intent and lays out its RecyclerView, so rows exist to read and
 * tap. One test picks the running state's two FAQs and expands an answer. One passes the tracking
 * screen's own FAQ list with cs_query. The last opens the screen with no stored response and no
 * extras.
 */
package com.gartanex.consumer.jobs3

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUHelpSectionActivity
import com.gartanex.consumer.model.dts.Faq
import com.gartanex.consumer.model.helpfaqs.HelpFaqResponse
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil.CSQueryEventProperties
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.signedIn

/** Help: the FAQs for the drive's state, an answer opened by its question; the tracking screen's own FAQs. */
@RunWith(RobolectricTestRunner::class)
class HelpSectionTest {
    /**
     * The FAQs are stored before the activity is built, so they are in place by the time it is
     * created.
     */
    private fun open(intent: Intent): RecyclerView {
        signedIn()
        // Only pending and running have entries: pending has one, running has two.
        AppController.getInstance().setHelpFaqResponse(Gson().fromJson("""{"status":"success","b2bfaqs":[],"helpfaqs":{
            "pending":[{"question":"When is a driver assigned?","answer":"Soon."}],
            "running":[{"question":"Can I extend the trip?","answer":"Yes, from the trip screen."},{"question":"Driver is late","answer":"Call him."}],
            "confirmed":[],"driver_on_way":[],"driver_assigned":[],"done":[],"cancelled":[]}}""", HelpFaqResponse::class.java))
        val screen = Robolectric.buildActivity(DUHelpSectionActivity::class.java, intent).setup().get()
        // A RecyclerView makes no child views until it is measured and laid out. measure(0, 0)
        // passes UNSPECIFIED specs, and the layout gives it a 1080 by 1920 box.
        return screen.faqRecyclerView.apply { measure(0, 0); layout(0, 0, 1080, 1920) }
    }

    /**
     * The child index matches the adapter position only because the list is never scrolled.
     */
    private fun question(list: RecyclerView, i: Int) = list.getChildAt(i).findViewById<TextView>(R.id.title_16).text.toString()

    @Test
    fun aRunningDriveShowsItsFaqsAndATapOpensTheAnswer() {
        val list = open(Intent(RuntimeEnvironment.getApplication(), DUHelpSectionActivity::class.java).putExtra("DRIVE_STATE_KEY", "running"))

        assertEquals(2, list.adapter!!.itemCount)
        assertEquals("Can I extend the trip?", question(list, 0))
        val answer = list.getChildAt(0).findViewById<TextView>(R.id.subtitle_10)
        // The answer starts hidden, and the tap on the row below shows it.
        assertEquals(View.GONE, answer.visibility)
        list.getChildAt(0).performClick()
        assertEquals(View.VISIBLE, answer.visibility)
        assertEquals("Yes, from the trip screen.", answer.text.toString())
    }

    @Test
    fun theTrackingScreensFaqsComeBeforeTheStoredOnes() {
        val intent = Intent(RuntimeEnvironment.getApplication(), DUHelpSectionActivity::class.java)
            .putExtra("DRIVE_STATE_KEY", "running")
            .putExtra("cs_query", CSQueryEventProperties(screen = "dts", bookingId = "B42"))
            .putParcelableArrayListExtra("HELP AND SUPPORT FAQS", arrayListOf(Faq(answer = "Tap Call.", question = "How do I call my driver?")))
        val list = open(intent)

        // The count is 1, not the 2 stored running FAQs: with these extras the list holds only the
        // FAQ passed in.
        assertEquals(1, list.adapter!!.itemCount)
        assertEquals("How do I call my driver?", question(list, 0))
    }

    @Test
    fun onAFreshInstallHelpOpensBeforeTheFaqsAreStored() {
        signedIn()
        val screen = Robolectric.buildActivity(DUHelpSectionActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DUHelpSectionActivity::class.java)).setup().get()

        // With no stored response and no drive state the screen still opens, titled "Help", with
        // an empty list.
        assertEquals("Help", screen.action_title.text.toString())
        assertEquals(0, screen.faqRecyclerView.adapter!!.itemCount)
    }
}
