/*
 * Runs the car wash screen against scripted replies: products and an empty cart are served, and
 * the app is given a city and a location. The screen is then built for the car type and category
 * the reply marks as selected. Once the first product row exists it is clicked. The test polls for
 * the product sheet until the FAQ text appears, then checks that the how-it-works step and the FAQ
 * both show.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import androidx.recyclerview.widget.RecyclerView
import app.dratalia.MitaVoProductSheet
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUMitaVoBaseActivity
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackEnd
import testsupport.started
import testsupport.waitUntil

/** Car wash: a product tapped on the list opens its details with the sections of the reply. */
@RunWith(RobolectricTestRunner::class)
class CarWashDetailsTest {
    /**
     * One product (id 7, price id 11) whose extra_details hold two sections, a how_it_works step
     * and an faqs entry. The assertions look for one text from each, so both sections must stay in
     * this reply.
     */
    private val products = """{"status":"success","vertical":"Car Care",
        "car_types":[{"id":2,"name":"Sedan","is_selected":true}],
        "categories":[{"id":1,"name":"Wash","is_selected":true,"banners":[],"offers":[]}],
        "products":[{"price_id":11,"price":499,"mrp":599,"product":{"id":7,"name":"Foam wash","max_quantity":3,
            "details":{"whats_included":[],"banners":[],"offers":[]},
            "extra_details":[
                {"screen":"how_it_works","title":"How it works","bg_color":"#ffffff",
                 "how_it_works_data":[{"title":"Pre-rinse","description":"Loose dirt is rinsed off","image_url":""}]},
                {"screen":"faqs","title":"FAQs","bg_color":"#ffffff","how_it_works_data":[],
                 "faqs":[{"question":"How long does it take?","answer":"About 40 minutes"}]}]}}]}"""

    @Test
    fun theProductDetailsShowTheStepsAndFaqsOfTheReply() {
        BackEnd.serve("/car-care/products/" to products,
            "/car-care/cart/" to """{"status":"success","payable_amount":0,"cart_items":[]}""")
        val app = started()
        app.setHomeScreenData(Gson().fromJson("""{"city_id":"3"}""", DUHomeScreenDataResponse::class.java))
        app.setCurrentAppLatLng(LatLng(12.97, 77.59))
        // car_type 2 and category_id 1 match the ids the reply flags is_selected.
        val carWash = Robolectric.buildActivity(DUMitaVoBaseActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DUMitaVoBaseActivity::class.java)
                .putExtra("car_type", 2).putExtra("category_id", 1).putExtra("source", "all_services")).setup().get()
        val list = carWash.findViewById<RecyclerView>(R.id.related_view)
        waitUntil { list.findViewHolderForAdapterPosition(0) != null }

        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        // A lambda rather than a value: the sheet is added only after the click, so each call
        // looks it up again by tag and gives null until it exists.
        val sheet = { carWash.supportFragmentManager.findFragmentByTag(MitaVoProductSheet.TAG)?.view }
        // The FAQ is in the last section, so the wait holds until the sheet has drawn that far.
        waitUntil { sheet()?.let { BackEnd.viewShowing(it, "How long does it take?") } != null }

        assertNotNull(BackEnd.viewShowing(sheet()!!, "Loose dirt is rinsed off"))
        assertNotNull(BackEnd.viewShowing(sheet()!!, "How long does it take?"))
    }
}
