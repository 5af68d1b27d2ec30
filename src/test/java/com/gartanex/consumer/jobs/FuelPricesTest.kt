/*
 * Drives the fuel-price screen under Robolectric against canned back-end replies. Each case seeds
 * the app with home-screen data naming a city and a current location, registers the fuel-info
 * reply, builds the activity, then polls with waitUntil until the rendered texts or lists show the
 * reply. The first case checks the city sent in the first request, the prices and tips shown, and
 * that picking a city in the picker dialog sends a second request for it and retitles the screen.
 * The second checks that a banner with a redirect URL starts the web view with source and URL
 * extras.
 */
package com.gartanex.consumer.jobs

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUFuelPriceBaseActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import testsupport.BackEnd
import testsupport.started
import testsupport.waitUntil

/** Fuel prices: today's prices and tips for the user's city; the city picker loads another city's. */
@RunWith(RobolectricTestRunner::class)
class FuelPricesTest {
    @Test
    fun thePricesShowAndAPickedCityLoadsItsOwn() {
        val app = started()
        // The city for the request comes from this home-screen data: the first fuel-info request
        // must send the lowercase name "bangalore", while the screen shows it capitalised as
        // "Bangalore".
        app.setHomeScreenData(Gson().fromJson("""{"city_id":"3","city_name":"bangalore"}""", DUHomeScreenDataResponse::class.java))
        app.setCurrentAppLatLng(LatLng(12.97, 77.59))
        BackEnd.serve("/care/fuel-info/" to """{"status":"success","cities":[{"title":"Mumbai","value":"mumbai"}],
            "fuel_price":{"heading":"Today's fuel prices","petrol_price":101.9,"diesel_price":87.6},
            "listing":[{"screen":"tips","title":"What to buy","important_information_data":[]}]}""")

        val fuel = Robolectric.buildActivity(DUFuelPriceBaseActivity::class.java).setup().get()
        // A lambda rather than a value, so each poll and assertion reads the texts as they are at
        // that moment.
        val screen = { BackEnd.texts(fuel.window.decorView) }
        waitUntil { "What to buy" in screen() }
        assertEquals("bangalore", BackEnd.requests[0].requestUrl!!.queryParameter("city"))
        assertTrue(screen().containsAll(listOf("Bangalore", "Today's fuel prices", "₹ 101.9", "₹ 87.6", "What to buy")))

        fuel.findViewById<android.view.View>(R.id.content_layout_8).performClick()
        val cities = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.cities)
        // The reply's cities list has one entry, so one child means the dialog's list has been
        // bound.
        waitUntil { cities.childCount == 1 }
        assertEquals(listOf("Mumbai"), BackEnd.texts(cities))
        cities.getChildAt(0).performClick()
        // Picking a city sends a second fuel-info request, so requests[1] is the one made for the
        // picked city.
        waitUntil { BackEnd.requests.size == 2 }

        assertEquals("mumbai", BackEnd.requests[1].requestUrl!!.queryParameter("city"))
        assertEquals("Mumbai", fuel.findViewById<TextView>(R.id.title_text_44).text.toString())
    }

    @Test
    fun anRsaBannerWithAPageOpensTheRsaPage() {
        val app = started()
        app.setHomeScreenData(Gson().fromJson("""{"city_id":"3","city_name":"bangalore"}""", DUHomeScreenDataResponse::class.java))
        app.setCurrentAppLatLng(LatLng(12.97, 77.59))
        BackEnd.serve("/care/fuel-info/" to """{"status":"success","cities":[],
            "fuel_price":{"heading":"Today's fuel prices","petrol_price":101.9,"diesel_price":87.6},
            "listing":[{"screen":"tips","title":"What to buy","important_information_data":[{"banner_name":"Roadside assistance",
                "banner_url":"","image_height":0,"maps_text":"","redirect_url":"https://rsa.example/plans","screen_name":"RSA","car_type":0,"category_id":0}]}]}""")

        val fuel = Robolectric.buildActivity(DUFuelPriceBaseActivity::class.java).setup().get()
        val banners = { fuel.findViewById<RecyclerView>(R.id.item_list_8) }
        waitUntil { banners()?.childCount == 1 }
        banners().getChildAt(0).performClick()

        val page = shadowOf(fuel).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, page?.component?.className)
        assertEquals("RSA", page?.getStringExtra("webview_source"))
        // The web view URL is the banner's redirect_url with a reg_number parameter appended; no
        // registration number is given here, so the parameter is empty.
        assertEquals("https://rsa.example/plans?reg_number=", page?.getStringExtra("webview_url"))
    }
}
