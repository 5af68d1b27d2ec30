/*
 * Checks the news feed screen, and how it is reached from the home tab bar, against canned
 * replies. The first case builds DUNewsFeedActivity and waits for the categories as tabs and the
 * selected category's single story. It then opens the story from the intent the feed started,
 * likes it, and checks the like request's form body. The second case runs the signed-in launch to
 * home with a two-entry tab bar taken from the configs. It checks that tapping the news entry
 * starts the feed with "tab bar" as its source.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.ConfigScreenActivity
import com.gartanex.consumer.activity.DUNewsDescriptionLandingActivity
import com.gartanex.consumer.activity.DUNewsFeedActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.google.android.material.tabs.TabLayout
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil

/** News feed: the categories come as tabs and the selected one's stories as the list; a story opens and can be liked. */
@RunWith(RobolectricTestRunner::class)
class NewsFeedTest {
    /**
     * One story in category 2; its id and type are the values the like request must send.
     */
    private val item = """{"id":7,"category_id":2,"category_name":"Tips","title":"Check your tyres","published_date":"1 Jan",
        "is_liked":false,"labels":[],"display_type":"image","type":"article","description":"","image":"","video":""}"""

    @Test
    fun theFeedShowsTheSelectedCategoryAndAStoryCanBeLiked() {
        // Category 2 is the one marked selected, so the feed must open on "Tips" and not on the
        // first tab.
        BackEnd.serve("/care/news/" to """{"status":"success","news_data":[
            {"id":1,"name":"Reviews","is_selected":false,"news_items":[]},
            {"id":2,"name":"Tips","is_selected":true,"news_items":[$item]}]}""",
            "/care/like-news/" to """{"status":"success","message":""}""")

        val feed = Robolectric.buildActivity(DUNewsFeedActivity::class.java).setup().get()
        val tabs = feed.findViewById<TabLayout>(R.id.photo_action_bar)
        val list = feed.findViewById<RecyclerView>(R.id.pop_in_layout)
        // Both counts are awaited together, so the selected tab's list is bound before either is
        // read.
        waitUntil { tabs.tabCount == 2 && list.childCount == 1 }

        assertEquals("Tips", tabs.getTabAt(tabs.selectedTabPosition)?.text)
        assertEquals(true, "Check your tyres" in BackEnd.texts(list))

        list.getChildAt(0).performClick()
        // The story screen is built from the intent the feed started, so it receives the story the
        // tapped row passed.
        val story = Robolectric.buildActivity(DUNewsDescriptionLandingActivity::class.java, shadowOf(feed).nextStartedActivity).setup().get()
        val stories = story.findViewById<RecyclerView>(R.id.recycler_view_28)
        waitUntil { stories.childCount > 0 }
        // iconTwo in the first story row is the control that sends the like.
        stories.getChildAt(0).findViewById<android.view.View>(R.id.iconTwo).performClick()
        waitUntil { "/care/like-news/" in BackEnd.paths() }

        // The list is searched while holding its lock, since requests may still be recorded into
        // it. The body must name the story's id and type.
        assertEquals("news_id=7&type=article", synchronized(BackEnd.requests) { BackEnd.requests.last { it.path!!.startsWith("/care/like-news/") } }.body.readUtf8())
    }

    @Test
    fun theNewsTabOnHomeOpensTheFeed() {
        // The same tab order goes to both configs, with the news entry second.
        val tabs = """[{"name":"Home","screen_name":"home"},{"name":"News","screen_name":"news"}]"""
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}],"tab_bar_order":$tabs}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":$tabs}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car","booking_types":[]},{"screen":"services","services":[]}]}""")
        signedIn()
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java).setup().get()
        var toHome: Intent? = null
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        val home = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup().get()
        val tabBar = home.findViewById<RecyclerView>(R.id.city_recycler)
        waitUntil { tabBar.childCount == 2 }

        // Child 1 is the news entry.
        tabBar.getChildAt(1).performClick()

        val opened = shadowOf(home).nextStartedActivity
        assertEquals(DUNewsFeedActivity::class.java.name, opened?.component?.className)
        assertEquals("tab bar", opened?.getStringExtra("source"))
    }
}
