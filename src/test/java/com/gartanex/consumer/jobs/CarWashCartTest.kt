/*
 * Checks that the car wash product list saves its cart on the server. atHome() sets up the started
 * app, and each test serves product and cart routes before opening the list. openList() then waits
 * for the products and cart fetches and the second row. A tap on a row's Add or + control triggers
 * a POST. The test checks the posted bodies, and the counts and total drawn from the server's
 * answers. Serving a route again changes what later requests receive.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUMitaVoBaseActivity
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import testsupport.BackEnd
import testsupport.started
import testsupport.waitUntil

/** Car wash: the product list's Add, + and - save the cart on the server. */
@RunWith(RobolectricTestRunner::class)
class CarWashCartTest {
    /**
     * Two products at positions 0 and 1: price_id 11 at 499 and price_id 12 at 299.
     */
    private val products = """{"status":"success","vertical":"Car Care",
        "car_types":[{"id":2,"name":"Sedan","is_selected":true}],
        "categories":[{"id":1,"name":"Wash","is_selected":true,"banners":[],"offers":[]}],
        "products":[{"price_id":11,"price":499,"mrp":599,"product":{"id":7,"name":"Foam wash","details":{"whats_included":[]}}},
                    {"price_id":12,"price":299,"mrp":399,"product":{"id":8,"name":"Interior vacuum","details":{"whats_included":[]}}}]}"""

    /**
     * Builds a cart response. cart(11 to 1, total = 499) gives payable_amount 499 with one item of
     * price_id 11 at quantity 1. With no lines it gives an empty item list and a total of 0.
     */
    private fun cart(vararg lines: Pair<Int, Int>, total: Int = 0) =
        """{"status":"success","payable_amount":$total,"cart_items":[${lines.joinToString { "{\"price_id\":${it.first},\"quantity\":${it.second}}" }}]}"""

    @Before
    fun atHome() {
        val app = started()
        // The city and location are set before any activity opens the list.
        app.setHomeScreenData(Gson().fromJson("""{"city_id":"3"}""", DUHomeScreenDataResponse::class.java))
        app.setCurrentAppLatLng(LatLng(12.97, 77.59))
    }

    /** The car wash list as the car-wash tile opens it, once it shows its products and the cart. */
    private fun openList(): DUMitaVoBaseActivity {
        // The car_type 2 and category_id 1 extras match the ids marked selected in the products
        // response.
        val carWash = Robolectric.buildActivity(DUMitaVoBaseActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DUMitaVoBaseActivity::class.java)
                .putExtra("car_type", 2).putExtra("category_id", 1).putExtra("source", "all_services")).setup().get()
        // Requires exactly the products fetch followed by the cart fetch, and row 1 bound, so both
        // rows can be tapped.
        waitUntil { BackEnd.paths() == listOf("/car-care/products/", "/car-care/cart/") && row(carWash, 1) != null }
        return carWash
    }

    /**
     * findViewHolderForAdapterPosition gives null for a row not bound yet, and the safe calls pass
     * that null on.
     */
    private fun row(carWash: DUMitaVoBaseActivity, position: Int): View? =
        carWash.findViewById<RecyclerView>(R.id.related_view)?.findViewHolderForAdapterPosition(position)?.itemView

    private fun count(carWash: DUMitaVoBaseActivity, position: Int) =
        row(carWash, position)?.findViewById<TextView>(R.id.countText)?.text?.toString()

    /** The cart total that the list's cart bar shows (the screen's totalText). */
    private fun total(carWash: DUMitaVoBaseActivity) = carWash.findViewById<TextView>(R.id.total_text_2)?.text?.toString()

    /**
     * clone() copies each body before reading it, so repeated calls still see every recorded body.
     */
    private fun posted() = BackEnd.requests.filter { it.method == "POST" }.map { it.body.clone().readUtf8() }

    @Test
    fun addingTwoProductsSendsTheCartWithBoth() {
        BackEnd.serve("/car-care/products/" to products, "GET /car-care/cart/" to cart(),
            "POST /car-care/cart/" to cart(11 to 1, total = 499))
        val carWash = openList()

        // favoriteIcon on row 0 is the row's Add control.
        row(carWash, 0)!!.findViewById<View>(R.id.favoriteIcon).performClick()
        // The total comes from the payable_amount of the POST answer, and the count from its
        // quantity.
        waitUntil { total(carWash) == "₹499" && count(carWash, 0) == "1" }
        // The next POST is answered with both lines and a total of 798.
        BackEnd.serve("POST /car-care/cart/" to cart(11 to 1, 12 to 1, total = 798))
        row(carWash, 1)!!.findViewById<View>(R.id.favoriteIcon).performClick()
        waitUntil { total(carWash) == "₹798" && count(carWash, 1) == "1" }

        // The recorded POST bodies must equal exactly this one-element list, carrying 11 and 12 at
        // quantity 1 each.
        assertEquals(listOf("""{"cart_items":[{"price_id":11,"quantity":1},{"price_id":12,"quantity":1}]}"""), posted())
        assertEquals("1", count(carWash, 1))
    }

    @Test
    fun plusOnAProductAlreadyInTheCartSendsEachLineOnce() {
        // The cart already holds price_id 11 once, and a POST answers with quantity 2.
        BackEnd.serve("/car-care/products/" to products, "GET /car-care/cart/" to cart(11 to 1, total = 499),
            "POST /car-care/cart/" to cart(11 to 2, total = 998))
        val carWash = openList()
        // Waits until the GET's quantity is drawn, so the + acts on a line already in the cart.
        waitUntil { count(carWash, 0) == "1" }

        // shareImage on row 0 is the row's + control.
        row(carWash, 0)!!.findViewById<View>(R.id.shareImage).performClick()
        waitUntil { posted().isNotEmpty() }

        // The line is sent once, at its new quantity of 2, not added again beside the old one.
        assertEquals(listOf("""{"cart_items":[{"price_id":11,"quantity":2}]}"""), posted())
    }
}
