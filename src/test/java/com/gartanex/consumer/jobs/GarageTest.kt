/*
 * Exercises the garage screens against canned replies. The garage activity lists cars from
 * /care/garage/, and its add-car button puts AddCarFragment into the container. That form first
 * looks a number up and then saves it. A car row opens GarageCarDetailFragment, whose remove flow
 * asks on a confirm sheet, and the manufacturer picker lists makers and then a maker's models,
 * filtered by typed text. Some reply keys carry a method prefix, so GET, POST and DELETE on the
 * same path get different answers. Each step waits with waitUntil for a visible outcome before the
 * next action, because the screens fill in only after the replies.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import android.view.View
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import app.ui.AddCarFragment
import app.ui.GarageCarDetailFragment
import app.ui.ManufacturerModelFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarManufacturerBaseActivity
import com.gartanex.consumer.activity.DUMyGarageBaseActivity
import com.gartanex.consumer.view.DUCustomEditTextView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import testsupport.BackEnd
import testsupport.waitUntil

/** Garage: the user's cars from the back end, and the add-car button that opens the add-car form, which looks up the car and saves it; a car's page removes it. */
@RunWith(RobolectricTestRunner::class)
class GarageTest {
    @Test
    fun theGarageListsTheCarsAndAddCarOpensTheForm() {
        BackEnd.serve("/care/garage/" to """{"status":"success","cars":[
            {"id":5,"nick_name":"Daily","registration_number":"KA01AB1234","manufacturer":{"make":"Honda","model":"City"}}]}""")

        val garage = Robolectric.buildActivity(DUMyGarageBaseActivity::class.java).setup().get()
        val addCar = garage.findViewById<View>(R.id.action_button_3)
        // The add-car button becoming visible is taken as the sign that the garage reply has been
        // handled before the list is read.
        waitUntil { addCar.visibility == View.VISIBLE }

        val cars = garage.findViewById<RecyclerView>(R.id.recycler_view_6)
        assertTrue(BackEnd.texts(cars).containsAll(listOf("Daily", "Honda City")))
        // With a car in the reply, container_4 is left gone.
        assertEquals(View.GONE, garage.findViewById<View>(R.id.container_4).visibility)

        addCar.performClick()
        // The fragment swap is not immediate after the click, so the test waits for it before
        // asserting.
        waitUntil { garage.supportFragmentManager.findFragmentById(R.id.container) is AddCarFragment }
        assertTrue(garage.supportFragmentManager.findFragmentById(R.id.container) is AddCarFragment)
    }

    @Test
    fun aCarTheServerFailsToSaveShowsTheFailureAndBringsBackTheSaveButton() {
        // GET of the garage returns one car, POST to the same path fails with status 500, and the
        // registration lookup returns a car. The form can therefore reach Save Car and then fail
        // on saving.
        BackEnd.serve(
            "GET /care/garage/" to """{"status":"success","cars":[
                {"id":5,"nick_name":"Daily","registration_number":"KA01AB1234","manufacturer":{"make":"Honda","model":"City"}}]}""",
            "POST /care/garage/" to "HTTP 500",
            "/care/vehicle-registration-details/" to """{"status":"success","message":"","data":{"fuel_type":"Petrol",
                "registration_date":"2019-04-01","registration_number":"KA02CD5678","transmission":"manual","insurance_expiry_date":"",
                "car":{"id":31,"make":"Maruti","make_logo":"","model":"Swift","model_image":"","fuel_types":["Petrol"]}}}""")
        val garage = Robolectric.buildActivity(DUMyGarageBaseActivity::class.java).setup().get()
        val addCar = garage.findViewById<View>(R.id.action_button_3)
        waitUntil { addCar.visibility == View.VISIBLE }
        addCar.performClick()
        waitUntil { garage.supportFragmentManager.findFragmentById(R.id.container) is AddCarFragment }
        val form = garage.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        val save = form.findViewById<Button>(R.id.submit_button)

        // The nickname and the number, then Fetch Information looks the car up and the button turns to Save Car.
        form.findViewById<DUCustomEditTextView>(R.id.phone_input).editText.setText("Weekend")
        form.findViewById<DUCustomEditTextView>(R.id.address_input).editText.setText("KA02CD5678")
        save.performClick()
        // Waiting for both the label and the enabled state makes sure the lookup reply has been
        // applied before the second tap.
        waitUntil { save.text == "Save Car" && save.isEnabled }
        Thread.sleep(600) // the button takes one tap in 500 ms
        save.performClick()
        // Returns the latest dialog's texts, or an empty list while no dialog exists, so the wait
        // below can poll before the error dialog appears.
        val dialog = { ShadowDialog.getLatestDialog()?.window?.decorView?.let(BackEnd::texts).orEmpty() }
        waitUntil { "Something went wrong!" in dialog() }

        // The last request must be the save POST, and its form body must carry the typed number.
        // This ties the error to saving this car and not to the lookup.
        assertTrue(BackEnd.requests.last().method == "POST" && BackEnd.requests.last().body.readUtf8().contains("registration_number=KA02CD5678"))
        assertTrue("Something went wrong!" in dialog())
        // After the failure the save button is visible again, so the user can retry.
        assertEquals(View.VISIBLE, save.visibility)
    }

    @Test
    fun aCarTheServerFailsToRemoveSaysSoAndClosesTheConfirmSheet() {
        // Two cars are listed, the detail call for car 5 succeeds, and any DELETE on the garage
        // path fails with 500.
        BackEnd.serve(
            "GET /care/garage/" to """{"status":"success","cars":[
                {"id":5,"nick_name":"Daily","registration_number":"KA01AB1234","manufacturer":{"make":"Honda","model":"City"}},
                {"id":6,"nick_name":"Weekend","registration_number":"KA02CD5678","manufacturer":{"make":"Maruti","model":"Swift"}}]}""",
            "/care/garage/5" to """{"status":"success","registration_number":"KA01AB1234","data":[]}""",
            "DELETE /care/garage/" to "HTTP 500")
        val garage = Robolectric.buildActivity(DUMyGarageBaseActivity::class.java).setup().get()
        val cars = garage.findViewById<RecyclerView>(R.id.recycler_view_6)
        waitUntil { "Daily" in BackEnd.texts(cars) }
        // Row 0 is the first car in the reply, id 5, whose detail request is awaited below.
        cars.getChildAt(0).performClick()
        waitUntil { garage.supportFragmentManager.findFragmentById(R.id.container) is GarageCarDetailFragment }
        val details = garage.supportFragmentManager.findFragmentById(R.id.container)!!.requireView()
        // Waiting for the detail request makes sure the fragment has loaded its car before removal
        // starts.
        waitUntil { "/care/garage/5" in BackEnd.paths() }

        // Remove car, then Confirm on the sheet that asks.
        details.findViewById<View>(R.id.detail_subtitle).performClick()
        val confirm = ShadowDialog.getLatestDialog()
        confirm.findViewById<View>(R.id.button_confirm).performClick()
        waitUntil { "Something went wrong!" in BackEnd.texts(garage.window.decorView) }

        // The DELETE body names the car by id, so "id=5" shows that the opened car was the one
        // removed.
        assertEquals("id=5", BackEnd.requests.last { it.method == "DELETE" }.body.readUtf8())
        assertTrue("Something went wrong!" in BackEnd.texts(garage.window.decorView))
        // The confirm sheet is dismissed even though the removal failed.
        assertFalse(confirm.isShowing)
    }

    /** The add-car form's make field opens the makers; a maker's models narrow to those holding the typed text. */
    @Test
    fun typingPartOfAModelNameListsTheModelsThatHoldIt() {
        // Two makers and three models. Two model names contain "swi" ignoring case ("Swift" and
        // "Swift Dzire") and "Baleno" does not.
        BackEnd.serve("/care/car-manufacturers/" to """{"status":"success","manufacturers":[{"id":"1","make":"Maruti","make_logo":""},{"id":"2","make":"Honda","make_logo":""}]}""",
            "/care/car-models/" to """{"status":"success","models":[{"id":"31","model":"Swift","model_image":"","fuel_types":["Petrol"]},
                {"id":"32","model":"Swift Dzire","model_image":"","fuel_types":["Petrol"]},{"id":"33","model":"Baleno","model_image":"","fuel_types":["Petrol"]}]}""")
        val picker = Robolectric.buildActivity(DUCarManufacturerBaseActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), DUCarManufacturerBaseActivity::class.java).putExtra("is_car_manufacturer", true)).setup().get()
        val makers = picker.findViewById<RecyclerView>(R.id.item_list_3)
        waitUntil { makers.childCount == 2 }
        // Row 0 is the first maker, id "1", which the models request must send as make_id.
        makers.getChildAt(0).performClick()
        waitUntil { picker.supportFragmentManager.findFragmentById(R.id.container) is ManufacturerModelFragment }
        val models = picker.findViewById<RecyclerView>(R.id.list)
        // "Baleno" being shown means the full, unfiltered model list is bound.
        waitUntil { "Baleno" in BackEnd.texts(models) }

        // The lowercase text still keeps "Swift" and "Swift Dzire", so the match ignores case.
        picker.findViewById<DUCustomEditTextView>(R.id.searchInput).editText.setText("swi")
        // "Baleno" leaving the list marks the filter as applied.
        waitUntil { "Baleno" !in BackEnd.texts(models) }

        // The last request carries the picked maker's id as make_id.
        assertEquals("1", BackEnd.requests.last().requestUrl!!.queryParameter("make_id"))
        assertEquals(listOf("Swift", "Swift Dzire"), BackEnd.texts(models))
    }
}
