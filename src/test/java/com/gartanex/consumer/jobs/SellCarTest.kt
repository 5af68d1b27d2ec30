/*
 * Checks the sell-car screen against one canned quote reply. The screen requests /care/sell-car/
 * with a default longitude and shows the price button from price_button and the car from the
 * manage_car feed. The variant sheet opened by that button must survive recreating the activity.
 * The loader going to GONE is taken as the sign that the reply has been bound.
 */
package com.gartanex.consumer.jobs

import android.view.View
import android.widget.Button
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import app.ui.SellCarVariantSheet
import com.gartanex.consumer.activity.DUSellCarActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackEnd
import testsupport.waitUntil

/** Sell a car: the quote screen shows the user's car and the price button the back end offers. */
@RunWith(RobolectricTestRunner::class)
class SellCarTest {
    @Test
    fun theQuoteScreenShowsTheCarAndThePriceButton() {
        BackEnd.serve("/care/sell-car/" to """{"status":"success",
            "price_button":{"display":true,"title":"Get price","bg_color":"#00A86B","city_id":3,"year":"2019"},
            "feeds":[{"screen":"manage_car","cars":[{"make":"Maruti","model":"Swift"}]}]}""")

        val screen = Robolectric.buildActivity(DUSellCarActivity::class.java).setup().get()
        val button = screen.findViewById<Button>(R.id.button)
        waitUntil { screen.findViewById<ProgressBar>(R.id.loader).visibility == View.GONE }

        // Exactly one request, so the screen needs only the sell-car call to show its content.
        assertEquals(listOf("/care/sell-car/"), BackEnd.paths())
        // the screen opens before the device location is known: the default city's longitude
        assertEquals("77.5909733", BackEnd.requests.single().requestUrl!!.queryParameter("longitude"))
        assertEquals(View.VISIBLE, button.visibility)
        assertEquals("Get price", button.text.toString())
        assertTrue("Maruti Swift" in BackEnd.texts(screen.findViewById<RecyclerView>(R.id.list)))
    }

    @Test
    fun theVariantSheetIsBackAfterTheScreenIsRecreated() {
        BackEnd.serve("/care/sell-car/" to """{"status":"success",
            "price_button":{"display":true,"title":"Get price","bg_color":"#00A86B","city_id":3,"year":"2019"},
            "feeds":[{"screen":"manage_car","cars":[{"make":"Maruti","model":"Swift"}]}]}""",
            "/care/car-dekho-variants/" to """{"status":"success","data":[{"id":"7","name":"VXI"}]}""")
        // The controller is kept instead of the activity, because recreate() replaces the activity
        // and screen.get() must be read again afterwards.
        val screen = Robolectric.buildActivity(DUSellCarActivity::class.java).setup()
        waitUntil { screen.get().findViewById<ProgressBar>(R.id.loader).visibility == View.GONE }
        screen.get().findViewById<Button>(R.id.button).performClick()
        // The sheet is found by its tag once the button's flow has shown it.
        waitUntil { screen.get().supportFragmentManager.findFragmentByTag(SellCarVariantSheet.logTag) != null }

        screen.recreate() // the phone is turned while the sheet is open

        // After recreation the fragment manager has restored the sheet under the same tag and as
        // the same type.
        assertTrue(screen.get().supportFragmentManager.findFragmentByTag(SellCarVariantSheet.logTag) is SellCarVariantSheet)
    }
}
