/*
 * Drives deep links through the real start-up chain under Robolectric: DeepLinkActivity takes the
 * view intent and starts ConfigScreenActivity, which starts LaunchBaseDrawerActivity with the
 * link's screen number as the int extra pageNo, and home then starts or shows the screen for that
 * number. Each test serves canned back-end replies through BackEnd, signs in, then builds each
 * activity from the intent the previous one started, because Robolectric records started
 * activities but does not launch them. The survey test starts at the launcher with notification
 * extras instead of a link. Assertions read the extras of the final intent, a dialog's texts, a
 * fragment's views or a recorded request.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.dratalia.MitaVoProductSheet
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.activity.ConfigScreenActivity
import com.gartanex.consumer.activity.DUMitaVoBaseActivity
import com.gartanex.consumer.activity.DUNewsDescriptionLandingActivity
import com.gartanex.consumer.activity.DUNewsFeedActivity
import com.gartanex.consumer.activity.DeepLinkActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.activity.saved_address.SaveAddressMapActivity
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.AdvancedTokenRefundsActivity
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.junit.Assert.assertEquals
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
import java.time.Duration

/** A link with a screen number and its screen's values (a booking id, a place) goes through the launcher to home, which opens the screen the number names. */
@RunWith(RobolectricTestRunner::class)
class DeepLinkTest {
    /**
     * Screen 50 with a booking id should end on the refunds screen for that booking.
     */
    @Test
    fun aRefundsLinkOpensTheRefundsOfItsBooking() {
        // Every test serves the same app-config, user-config and home replies for the launcher and
        // home screens: one car type, one gear type, no saved places, a single Home tab and no
        // cars.
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car","booking_types":[]},{"screen":"services","services":[]}]}""")
        signedIn()

        // The screen number and its values sit in the link's path after the host, joined by '&',
        // with no '?' before them.
        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://appsflyer/screen_name=50&booking_id=B42"))).setup().get()
        // The link activity does not wait for anything, so its one started intent can be read
        // straight after setup().
        val toLauncher = shadowOf(link).nextStartedActivity
        assertEquals(ConfigScreenActivity::class.java.name, toLauncher.component?.className)

        // The launcher is built from the very intent the link started, so whatever extras the link
        // activity put on it reach the launcher.
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java, toLauncher).setup().get()
        var toHome: Intent? = null
        // nextStartedActivity takes the intent off Robolectric's queue, so the block keeps what it
        // read in toHome; reading again after the wait would get the next intent or null.
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        assertEquals(LaunchBaseDrawerActivity::class.java.name, toHome?.component?.className)
        // The link carried "50" as text, but home receives it as an int; -1 as the default makes a
        // missing extra fail the check rather than read as 0.
        assertEquals(50, toHome?.getIntExtra("pageNo", -1))
        assertTrue(toHome!!.getBooleanExtra("has_deeplink", false))

        val home = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup().get()
        var opened: Intent? = null
        // Home may start other screens before the refunds one; each poll takes one intent, so the
        // wait passes over them until the refunds intent turns up.
        waitUntil { opened = shadowOf(home).nextStartedActivity; opened?.component?.className == AdvancedTokenRefundsActivity::class.java.name }
        assertEquals(AdvancedTokenRefundsActivity::class.java.name, opened?.component?.className)
        // The booking id from the link reaches the refunds screen unchanged, as the string "B42".
        assertEquals("B42", opened?.getStringExtra("booking_id"))
    }

    /**
     * Screen 45 with a latitude and longitude should pass the place on to the map for saving an
     * address.
     */
    @Test
    fun aSaveAddressLinkOpensTheMapAtItsPlace() {
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car","booking_types":[]},{"screen":"services","services":[]}]}""")
        signedIn()

        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://appsflyer/screen_name=45&latitude=12.9352&longitude=77.6245"))).setup().get()
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        var toHome: Intent? = null
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        assertEquals(45, toHome?.getIntExtra("pageNo", -1))

        val home = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup().get()
        var opened: Intent? = null
        waitUntil { opened = shadowOf(home).nextStartedActivity; opened?.component?.className == MoreDetailsActivity::class.java.name }
        assertEquals(MoreDetailsActivity::class.java.name, opened?.component?.className)
        // The coordinates stay strings all the way, exactly as written in the link, with no
        // rounding through a double.
        assertEquals("12.9352", opened?.getStringExtra("latitude"))
        assertEquals("77.6245", opened?.getStringExtra("longitude"))

        // MoreDetailsActivity starts the map during its own setup, so its next started intent is
        // checked at once, without a wait.
        val details = Robolectric.buildActivity(MoreDetailsActivity::class.java, opened).setup().get()
        val toMap = shadowOf(details).nextStartedActivity
        assertEquals(SaveAddressMapActivity::class.java.name, toMap?.component?.className)
        assertEquals("12.9352", toMap?.getStringExtra("latitude"))
        assertEquals("77.6245", toMap?.getStringExtra("longitude"))
    }

    /**
     * Screen 35 with a category, product and car type should open the product's sheet showing that
     * product's price and MRP.
     */
    @Test
    fun aProductLinkOpensItsSheetWithItsPriceAndMrp() {
        // Two products are served so the sheet must pick by id: product 8 costs 299 against an MRP
        // of 399, while product 7 costs 499 against 599.
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car","booking_types":[]},{"screen":"services","services":[]}]}""",
            "/car-care/products/" to """{"status":"success","vertical":"Car Care","car_types":[{"id":2,"name":"Sedan","is_selected":true}],
                "categories":[{"id":1,"name":"Wash","is_selected":true,"banners":[],"offers":[]}],
                "products":[{"price_id":11,"price":499,"mrp":599,"product":{"id":7,"name":"Foam wash","details":{"whats_included":[]}}},
                            {"price_id":12,"price":299,"mrp":399,"product":{"id":8,"name":"Interior vacuum","image_url":"","max_quantity":2,"duration":"45 min",
                                "rating":"4.5","extra_details":[],"details":{"banners":[],"offers":[],"whats_included":[]}}}]}""",
            "/car-care/cart/" to """{"status":"success","payable_amount":0,"cart_items":[]}""")
        signedIn()

        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://appsflyer/screen_name=35&category_id=1&product_id=8&car_type=2"))).setup().get()
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        var toHome: Intent? = null
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        val home = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup().get()
        var opened: Intent? = null
        waitUntil { opened = shadowOf(home).nextStartedActivity; opened?.component?.className == DUMitaVoBaseActivity::class.java.name }
        // The product id arrives as the string "8", not as an int.
        assertEquals("8", opened?.getStringExtra("product_id"))

        // The app-wide city and current location are set on AppController before the car-wash
        // screen is built, since setup() runs its create, start and resume in one go.
        AppController.getInstance().setHomeScreenData(Gson().fromJson("""{"city_id":"3"}""", DUHomeScreenDataResponse::class.java))
        AppController.getInstance().setCurrentAppLatLng(LatLng(12.97, 77.59))
        val carWash = Robolectric.buildActivity(DUMitaVoBaseActivity::class.java, opened).setup().get()
        // A lambda rather than a value, because the first fragment and its child sheet appear only
        // after the screen loads; each step may be null until then, and every call looks again.
        val sheet = { carWash.supportFragmentManager.fragments.firstOrNull()?.childFragmentManager?.findFragmentByTag(MitaVoProductSheet.TAG)?.view }
        waitUntil { sheet() != null }
        // ₹299 and ₹399 are product 8's price and MRP, so these two checks also prove the sheet
        // did not show product 7's 499 and 599.
        assertEquals("₹299", sheet()!!.findViewById<TextView>(R.id.countText).text.toString())
        assertEquals("₹399", sheet()!!.findViewById<TextView>(R.id.ratingText).text.toString())
    }

    /**
     * Screen 7 for a user whose home reply lists no cars should show a dialog that mentions
     * insurance instead of opening a screen.
     */
    @Test
    fun anInsuranceLinkForAUserWithNoCarAsksToAddOne() {
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car","booking_types":[]},{"screen":"services","services":[]}]}""")
        signedIn()

        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://appsflyer/screen_name=7"))).setup().get()
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        var toHome: Intent? = null
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        // Only setup() matters here: the outcome is a dialog, so no started intent is read from
        // home.
        Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup()

        // with no saved car, the insurance link asks for a car first
        waitUntil { ShadowDialog.getLatestDialog()?.isShowing == true }
        // getLatestDialog() is the newest dialog Robolectric knows of; its window's view tree is
        // searched for the word "Insurance".
        assertTrue("Insurance" in BackEnd.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    /**
     * Screen 41 with a booking id and driver_photo should open the tracking screen carrying both
     * values.
     */
    @Test
    fun aChatLinkOpensTheTrackingWithTheLinksDriverPhotoOption() {
        // The booking-info reply gives booking B42 with a driver assigned and an active chat.
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car","booking_types":[]},{"screen":"services","services":[]}]}""",
            "/app/booking-info-v2/" to """{"status":"success","booking_details":{"booking_id":"B42","booking_status":"driver_assigned"},
                "chat":{"is_active":true,"message":"","receiver_id":0,"driver_name":"","driver_number":""}}""")
        signedIn()
        // The device id that the booking's client sends; Robolectric's device has none.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")

        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://appsflyer/screen_name=41&booking_id=B42&driver_photo=yes"))).setup().get()
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        var toHome: Intent? = null
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        val home = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup().get()
        var opened: Intent? = null
        // the tracking opens 300 ms after the booking's reply
        waitUntil {
            // Each pass moves the main looper's clock 100 ms on and runs what falls due, so a
            // delayed start is reached after a few passes.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            opened = shadowOf(home).nextStartedActivity; opened?.component?.className == BookingTrackingV3Activity::class.java.name
        }
        assertEquals("B42", opened?.getStringExtra("booking_id"))
        // driver_photo is copied from the link to the tracking intent as the string "yes".
        assertEquals("yes", opened?.getStringExtra("driver_photo"))
    }

    /**
     * Screen 43 with a category, news id and type should open the news feed, which then opens that
     * story by itself.
     */
    @Test
    fun aNewsLinkOpensItsStory() {
        // The news-items route is served only for news_id=7, the id the link carries, and its one
        // result is story 7 in category 2, titled "Check your tyres".
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car","booking_types":[]},{"screen":"services","services":[]}]}""",
            "/care/news/" to """{"status":"success","news_data":[{"id":2,"name":"Tips","is_selected":true,"news_items":[]}]}""",
            "/care/news-items/?news_id=7" to """{"count":1,"next":"","previous":"","results":[{"id":7,"category_id":2,"category_name":"Tips","title":"Check your tyres",
                "published_date":"1 Jan","is_liked":false,"labels":[],"display_type":"image","type":"article","description":"","image":"","video":""}]}""")
        signedIn()

        val link = Robolectric.buildActivity(DeepLinkActivity::class.java,
            Intent(Intent.ACTION_VIEW, Uri.parse("sampleapp://appsflyer/screen_name=43&category_id=2&news_id=7&type=article"))).setup().get()
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java, shadowOf(link).nextStartedActivity).setup().get()
        var toHome: Intent? = null
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        val home = Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup().get()
        var opened: Intent? = null
        waitUntil { opened = shadowOf(home).nextStartedActivity; opened?.component?.className == DUNewsFeedActivity::class.java.name }
        // The feed is built from the intent home started, so the link's category, news id and type
        // arrive in its extras.
        val feed = Robolectric.buildActivity(DUNewsFeedActivity::class.java, opened).setup().get()

        // the link's story opens on its own
        var toStory: Intent? = null
        waitUntil { toStory = shadowOf(feed).nextStartedActivity; toStory != null }
        assertEquals(DUNewsDescriptionLandingActivity::class.java.name, toStory?.component?.className)
        // setup() returns the story activity, and only its list is kept, since the checks below
        // look at the list alone.
        val stories = Robolectric.buildActivity(DUNewsDescriptionLandingActivity::class.java, toStory).setup().get().findViewById<RecyclerView>(R.id.recycler_view_28)
        // The list fills after the news-items reply comes back, so the wait runs until a first row
        // exists.
        waitUntil { stories.childCount > 0 }
        assertTrue("Check your tyres" in BackEnd.texts(stories.getChildAt(0)))
    }

    /**
     * Extras as a notification would carry them, screen 49 and question 12, should lead to a
     * survey-response request for that question.
     */
    @Test
    fun aSurveyLinkAsksForItsQuestion() {
        // An empty JSON object is enough here; the test looks only at the request, not at what the
        // app makes of the reply.
        BackEnd.serve(
            "/app/app-config/" to """{"car_types_v1":[{"name":"Sedan","slug":"sedan","value":"sedan"}],"gear_types_v1":[{"name":"Manual","slug":"manual","value":"manual"}]}""",
            "/app/user-config/" to """{"status":"success","favourite_locations":{"home":{},"work":{},"others":[]},"tab_bar_order":[{"name":"Home","screen_name":"home"}]}""",
            "/app/home/v3/" to """{"status":"success","cars":[],"feeds":[{"screen":"hire_driver","heading":"Hire a driver","title":"For your own car","booking_types":[]},{"screen":"services","services":[]}]}""",
            "/app/survey-response/" to """{}""")
        signedIn()

        // a notification's extras: the survey screen and its question
        val launcher = Robolectric.buildActivity(ConfigScreenActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), ConfigScreenActivity::class.java).putExtra("screen_name", "49").putExtra("question_id", 12)).setup().get()
        var toHome: Intent? = null
        waitUntil { toHome = shadowOf(launcher).nextStartedActivity; toHome != null }
        // Nothing is read back from home; the request it makes is the outcome.
        Robolectric.buildActivity(LaunchBaseDrawerActivity::class.java, toHome).setup()

        // paths() lists the request paths BackEnd has recorded, so this waits until the survey
        // request has been made.
        waitUntil { "/app/survey-response/" in BackEnd.paths() }
        // The question id went in as the int 12 and comes out as the query text "12"; the search
        // runs while holding the requests list's lock, the same lock any other synchronized access
        // to that list takes.
        assertEquals("12", synchronized(BackEnd.requests) { BackEnd.requests.first { it.path!!.startsWith("/app/survey-response/") } }.requestUrl!!.queryParameter("question_id"))
    }
}
