/*
 * Robolectric tests for the car care screens, run against replies served by BackEnd and checked on
 * both the shown text and the recorded requests. atHome seeds AppController with a city and a
 * location before every test, and the first test checks that the city reaches the products
 * request. Two tests build DUMitaVoBaseActivity with source "home". One follows details to payment
 * to checkout by building each activity from the intent the previous one started. The last opens
 * DUMitaVoHomeActivity on a stored car after marking its onboarding as shown.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUMitaVoBaseActivity
import com.gartanex.consumer.activity.DUMitaVoHomeActivity
import com.gartanex.consumer.activity.DUMitaVoPaymentActivity
import com.gartanex.consumer.activity.DUMitaVoServiceDetailsActivity
import com.gartanex.consumer.activity.RenbeLioCheckoutActivity
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.util.AppPreferences
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil

/** Car care: the service list for the user's city and car type, with the cart it already holds; the cart summary and its promo code; Buy on an offer's details. */
@RunWith(RobolectricTestRunner::class)
class CarCareTest {
    @Before
    fun atHome() {
        val app = AppController.appControllerInstance
        // Only city_id is set; it must come back as the city_id query parameter of the first
        // request.
        app.setHomeScreenData(Gson().fromJson("""{"city_id":"3"}""", DUHomeScreenDataResponse::class.java))
        app.setCurrentAppLatLng(LatLng(12.97, 77.59))
    }

    @Test
    fun theServiceListShowsTheSelectedCategorysServices() {
        // One selected car type, one selected category and one product priced 499 against an mrp
        // of 599, plus an empty cart.
        BackEnd.serve(
            "/car-care/products/" to """{"status":"success","vertical":"Car Care",
                "car_types":[{"id":2,"name":"Sedan","is_selected":true}],
                "categories":[{"id":1,"name":"Wash","is_selected":true,"banners":[],"offers":[]}],
                "products":[{"price_id":11,"price":499,"mrp":599,"product":{"id":7,"name":"Foam wash","details":{"whats_included":[]}}}]}""",
            "/car-care/cart/" to """{"status":"success","cart_items":[]}""")

        val carCare = Robolectric.buildActivity(DUMitaVoBaseActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DUMitaVoBaseActivity::class.java).putExtra("source", "home")).setup().get()
        val screen = { BackEnd.texts(carCare.findViewById(R.id.car_care_fragment_container)) }
        // Waiting for exactly two requests as well as the product text keeps the order assertion
        // below from running before the cart call is made.
        waitUntil { "Foam wash" in screen() && BackEnd.paths().size == 2 }

        assertEquals(listOf("/car-care/products/", "/car-care/cart/"), BackEnd.paths())
        // requests[0] is the products call, so the city id must come from the home data set in
        // atHome.
        assertEquals("3", BackEnd.requests[0].requestUrl.queryParameter("city_id"))
        assertTrue(screen().containsAll(listOf("Car Care", "Sedan", "Foam wash")))
    }

    @Test
    fun theCartSummaryShowsTheAppliedPromoAndRemovesIt() {
        // The shared fields have no outer braces, so each reply below wraps them in braces and
        // adds its own promo_code object.
        val cart = """"status":"success","payable_amount":449,"cart_items":[{"price_id":11,"quantity":1,"product":{"id":7,"name":"Foam wash"}}],
            "price_breakup":[{"heading":"Item total","component_value":"499"},{"heading":"To pay","component_value":"449"}],
            "recommended_products":{"title":"","products":[]}"""
        // The GET reply has WASH50 applied; the POST reply clears the promo, so a POST marks the
        // point where it is removed.
        BackEnd.serve(
            "GET /car-care/cart/" to """{$cart,"promo_code":{"promo_code":"WASH50","applied":true,"title":"WASH50 applied","sub_title":"You save 50"}}""",
            "POST /car-care/cart/" to """{$cart,"promo_code":{"promo_code":"","applied":false,"title":"","sub_title":""}}""")

        val carCare = Robolectric.buildActivity(DUMitaVoBaseActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DUMitaVoBaseActivity::class.java).putExtra("source", "home")).setup().get()
        carCare.showMitaVoSummary("2", "1", "Wash", "clp")
        val screen = { BackEnd.texts(carCare.findViewById(R.id.car_care_fragment_container)) }
        waitUntil { "WASH50 applied" in screen() }
        // info_card is VISIBLE only while the GET reply's promo is applied.
        assertEquals(View.VISIBLE, carCare.findViewById<View>(R.id.info_card).visibility)

        // chevron_image removes the promo: the last POST must send an empty promo_code, info_card
        // goes GONE and promo_layout shows.
        carCare.findViewById<View>(R.id.chevron_image).performClick()
        waitUntil { carCare.findViewById<View>(R.id.promo_layout).visibility == View.VISIBLE }

        assertTrue(BackEnd.requests.last { it.method == "POST" }.body.readUtf8().contains("\"promo_code\":\"\""))
        assertEquals(View.GONE, carCare.findViewById<View>(R.id.info_card).visibility)
    }

    /** The checkout stacks its summary above the cart, so a tall screen shows the whole cart. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun buyOnAnOffersDetailsWithAStoredEmailOpensTheCheckoutWithThatService() {
        // No routes are served, so the cart text must come from the stored car, the stored email
        // and the offer extra alone.
        BackEnd.serve()
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        prefs.saveCarDetails("""{"car_id":"5","size_id":"2","name":"Swift"}""")
        prefs.saveUserEmailDetails("asha@example.com")
        // The offer reaches the details screen as a JSON extra; cost_to_customer 799 is the price
        // the checkout must show.
        val offer = """{"offer_id":"41","size_id":"2","value":"999","cost_to_customer":"799","offer_image":"","eligible_offers":[],
            "service":{"service_id":"9","category":"Wash","heading":"Ceramic coating","hero_image":"","best_for":"","description":"","benefits":"","steps":""}}"""
        val details = Robolectric.buildActivity(DUMitaVoServiceDetailsActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DUMitaVoServiceDetailsActivity::class.java).putExtra("USER_SELECTED_ITEMS", offer)).setup().get()

        details.findViewById<View>(R.id.collapsingTVActionButton).performClick()
        // The payment screen is built from the intent details started, and on setup it starts the
        // checkout itself.
        val payment = Robolectric.buildActivity(DUMitaVoPaymentActivity::class.java, shadowOf(details).nextStartedActivity).setup().get()
        val toCheckout = shadowOf(payment).nextStartedActivity
        assertEquals(RenbeLioCheckoutActivity::class.java.name, toCheckout.component!!.className)
        val checkout = Robolectric.buildActivity(RenbeLioCheckoutActivity::class.java, toCheckout).setup().get()
        val cart = { BackEnd.texts(checkout.findViewById(R.id.cartRecycler)) }
        waitUntil { "Ceramic coating" in cart() }

        // "₹799/-" comes from the offer's cost_to_customer and "Swift" from the stored car.
        assertTrue(cart().containsAll(listOf("Ceramic coating", "₹799/-", "Swift")))
    }

    /** Shine's offer list for a city that has no bundle offers. */
    @Test
    fun theOfferListWithoutBundleOffersShowsEachOffer() {
        // du_shine_offers is empty and offer_data holds one offer with a cost of 799 against a
        // value of 999.
        BackEnd.serve("/care/services/" to """{"status":"success","du_shine_offers":[],"offer_data":[{"offer_id":"41","size_id":"2","value":"999",
            "cost_to_customer":"799","offer_image":"","eligible_offers":[],
            "service":{"service_id":"9","category":"Wash","heading":"Ceramic coating","hero_image":"","best_for":"","description":"","benefits":"","steps":""}}]}""")
        signedIn()
        val prefs = AppPreferences(RuntimeEnvironment.getApplication())
        // Marks onboarding as shown before the activity starts.
        prefs.setPitstopOnboardingShown()
        prefs.saveCarDetails("""{"car_id":"5","size_id":"2","name":"Swift"}""")

        val shine = Robolectric.buildActivity(DUMitaVoHomeActivity::class.java).setup().get()
        val offers = shine.findViewById<RecyclerView>(R.id.posts_list)
        // Two items are the top card plus the single offer.
        waitUntil { "/care/services/" in BackEnd.paths() && offers.adapter?.itemCount == 2 }
        offers.scrollToPosition(1) // the offer below the top card
        waitUntil { "Ceramic coating" in BackEnd.texts(offers) }

        // single() shows the services call is the only request, and its size_id "2" matches the
        // stored car's size_id.
        assertEquals("2", BackEnd.requests.single().requestUrl!!.queryParameter("size_id"))
        assertTrue(BackEnd.texts(offers).containsAll(listOf("Wash", "Ceramic coating", "₹799", "₹999")))
    }
}
