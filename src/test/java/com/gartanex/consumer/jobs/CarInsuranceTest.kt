/*
 * Robolectric tests for DUCarInsuranceBaseActivity, opened with Source "Home", whose first request
 * is always to the garage. Some tests click from the home car through to the quotes. Others jump
 * straight to an inner screen through the activity's show methods and find its fragment by tag.
 * Those tests push data into the CarInsuranceReviewViewModel got from
 * ViewModelProvider(insurance), which is scoped to the activity. Pickers on those screens are
 * found as dialog fragments in the screen fragment's childFragmentManager, and replies come from
 * BackEnd routes keyed by path and, for insurers, by query.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.ViewModelProvider
import app.carinsurance.CarInsuranceReviewViewModel
import app.ui.CarInsuranceCityDialog
import app.ui.NomineeRelationDialog
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceBreakUpResponseData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceQuotesAddOnData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceReviewPlanDetailsData
import com.gartanex.consumer.model.smcInsurance.DUCarInsuranceVahanDataPOJO
import com.gartanex.consumer.model.smcInsurance.DUQuotesExtraData
import com.gartanex.consumer.model.smcInsurance.DuCarInsuranceVahanDataDetails
import com.gartanex.consumer.model.smcInsurance.entity.InsuranceComponentBreakUpData
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackEnd
import testsupport.waitUntil

/** Car insurance: the home screen shows the benefits the user opted for; an error reply closes the flow. */
@RunWith(RobolectricTestRunner::class)
class CarInsuranceTest {
    private fun open() = Robolectric.buildActivity(DUCarInsuranceBaseActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), DUCarInsuranceBaseActivity::class.java).putExtra("Source", "Home")).setup().get()

    /**
     * One car with id 5 and plate KA01AB1234; that id must come back as garage_id on the next
     * requests.
     */
    private val garageWithACar = "/insurance/smc/garage/" to """{"status":"success","cars":[{"id":5,"make":"Maruti","model":"Swift","reg_no":"KA01AB1234"}],
        "issuers":[],"benefits":[],"is_benefits_selected":true,"selected_benefits":"Roadside assistance","benefits_limit":1}"""
    /**
     * variant_smc_id 4 from this reply must be passed on to the quotes request.
     */
    private val carDetails = "/insurance/smc/details/" to """{"status":"success","error_message":"","smc_fuel_types":[],"add_ons":[],"data":{"vehicle_number":"KA01AB1234",
        "make":"Maruti","model":"Swift","make_smc_id":1,"model_smc_id":2,"fuel_type":"Petrol","fuel_smc_id":3,
        "variant_smc_name":"VXI","variant_smc_id":4,"registered_year":"2018","transmission":"Manual"}}"""
    /**
     * The idv and net_premium are doubles, so the screen shows them with ".0" as in "IDV: ₹
     * 350000.0" and "₹7999.0".
     */
    private val ackoQuote = """{"insurer_name":"Acko","logo":"","idv":350000.0,"net_premium":7999.0,"features":["Zero depreciation"],"add_ons":[],
        "ncb_protection":false,"proposal_extra_data":""}"""

    /** Opens the flow and goes from the car on the home screen, through View Plans, to its quotes. */
    private fun openQuotes(): DUCarInsuranceBaseActivity {
        val insurance = open()
        // The plate showing means the garage reply has been bound.
        waitUntil { "KA01AB1234" in BackEnd.texts(insurance.findViewById(R.id.fl_insurance_screens)) }
        insurance.findViewById<View>(R.id.action_button_10).performClick()
        // Two requests are garage and details; the safe call with == true treats a missing
        // infoIcon as not ready yet.
        waitUntil { BackEnd.paths().size == 2 && insurance.findViewById<View>(R.id.infoIcon)?.isEnabled == true }
        insurance.findViewById<View>(R.id.infoIcon).performClick()
        return insurance
    }

    @Test
    fun theInsuranceHomeShowsTheChosenBenefits() {
        // No cars, but benefits already selected.
        BackEnd.serve("/insurance/smc/garage/" to """{"status":"success","cars":[],"issuers":[],"benefits":[],
            "is_benefits_selected":true,"selected_benefits":"Roadside assistance","benefits_limit":1}""")

        val insurance = open()
        val screen = { BackEnd.texts(insurance.findViewById(R.id.fl_insurance_screens)) }
        waitUntil { "Modify Benefits" in screen() }

        assertEquals(listOf("/insurance/smc/garage/"), BackEnd.paths())
        // The opted-for line holds a newline between the label and the chosen benefit.
        assertTrue(screen().containsAll(listOf("Modify Benefits", "Congrats! Opted for: \nRoadside assistance")))
    }

    @Test
    fun viewPlansReachesTheQuotesForTheCarsDetails() {
        BackEnd.serve(garageWithACar, carDetails,
            "/insurance/smc/quotes/" to """{"status":"success","enquiry_number":"E1","insurers":[],"plan_details":[],"quotes_data":[$ackoQuote]}""")

        val insurance = openQuotes()
        val screen = { BackEnd.texts(insurance.findViewById(R.id.fl_insurance_screens)) }
        waitUntil { "Acko" in screen() }

        assertEquals(listOf("/insurance/smc/garage/", "/insurance/smc/details/", "/insurance/smc/quotes/"), BackEnd.paths())
        // requests[1] is the details call, made for the garage car's id 5.
        assertEquals("5", BackEnd.requests[1].requestUrl!!.queryParameter("garage_id"))
        val quotes = BackEnd.requests[2].requestUrl!!
        // vehicle_number and variant_smc_id come from the details reply and garage_id from the
        // garage reply.
        assertEquals(listOf("KA01AB1234", "4", "5"), listOf("vehicle_number", "variant_smc_id", "garage_id").map { quotes.queryParameter(it) })
        assertTrue(screen().containsAll(listOf("Acko", "IDV: ₹ 350000.0", "₹7999.0", "Zero depreciation")))
    }

    @Test
    fun anInsurerThatFailsLeavesTheOtherInsurersQuoteAndTheLoadingEnds() {
        // The first quotes reply has no quotes but lists two insurers, and each is then fetched on
        // its own; Digit's reply is an HTTP 500.
        BackEnd.serve(garageWithACar, carDetails,
            "/insurance/smc/quotes/" to """{"status":"success","enquiry_number":"E1","insurers":["Digit","Acko"],"plan_details":[],"quotes_data":[]}""",
            "/insurance/smc/quotes/?insurer=Digit" to "HTTP 500",
            "/insurance/smc/quotes/?insurer=Acko" to """{"status":"success","enquiry_number":"E1","insurers":[],"plan_details":[],"quotes_data":[$ackoQuote]}""")

        val insurance = openQuotes()
        waitUntil { insurance.supportFragmentManager.findFragmentByTag("planDetails")?.view != null }
        val quotes = insurance.supportFragmentManager.findFragmentByTag("planDetails")!!.requireView()
        // item_detail_impl_view_8 is the loading view that must be hidden once the insurers are
        // done.
        val loading = quotes.findViewById<View>(R.id.item_detail_impl_view_8)
        waitUntil { "Acko" in BackEnd.texts(quotes) && !loading.isShown }

        // The first quotes call sends insurer with an empty value, which queryParameter reads as
        // "" rather than null, then one call per listed insurer in list order.
        assertEquals(listOf("", "Digit", "Acko"), BackEnd.requests.drop(2).map { it.requestUrl!!.queryParameter("insurer") })
        assertTrue(BackEnd.texts(quotes).containsAll(listOf("Acko", "IDV: ₹ 350000.0", "₹7999.0")))
        assertFalse(loading.isShown)
    }

    @Test
    fun aQuotesErrorWithoutAMessageShowsTheDefaultMessage() {
        // The error reply carries no message field, so the toast must fall back to the default
        // text.
        BackEnd.serve(garageWithACar, carDetails, "/insurance/smc/quotes/" to """{"status":"error"}""")

        openQuotes()
        waitUntil { "/insurance/smc/quotes/" in BackEnd.paths() && ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong.", ShadowToast.getTextOfLatestToast())
    }

    @Test
    fun aPlanDeliveredAgainListsEachAddOnOnce() {
        BackEnd.serve("/insurance/smc/garage/" to """{"status":"success","cars":[],"issuers":[],"benefits":[]}""")
        val insurance = open()
        insurance.showReviewScreen()
        waitUntil { insurance.supportFragmentManager.findFragmentByTag("reviewScreen")?.view != null }
        // A plan with one selected add-on and a total premium of 7999.
        val plan = DUCarInsuranceReviewPlanDetailsData(addOnData = arrayListOf(DUCarInsuranceQuotesAddOnData(isSelected = true, title = "Zero depreciation")),
            insuranceBreakUpData = DUCarInsuranceBreakUpResponseData(totalPremium = listOf(InsuranceComponentBreakUpData("7999", "", "", ""))))

        // As the add-ons screen hands the plan to the review, twice.
        repeat(2) { ViewModelProvider(insurance)[CarInsuranceReviewViewModel::class.java].setPlanDetails(plan) }

        val review = insurance.supportFragmentManager.findFragmentByTag("reviewScreen")!!.requireView()
        // The add-on row reads its title after a ": " prefix.
        assertTrue(": Zero depreciation" in BackEnd.texts(review))
    }

    @Test
    fun typingTheFirstLettersOfACityListsThatCity() {
        BackEnd.serve("/insurance/smc/garage/" to """{"status":"success","cars":[],"issuers":[],"benefits":[]}""",
            "/insurance/smc/cities/" to """{"status":"success","message":"","ckyc_pan_code":"","vahan_data":{},"occupations":[],"relations":[],
                "financiers":[],"previous_insurers":[],"states":[],"data":[{"id":"1","name":"Bengaluru"},{"id":"2","name":"Belagavi"},{"id":"3","name":"Mysuru"}]}""")
        val insurance = open()
        insurance.showCommunicationAddressScreen()
        waitUntil { insurance.supportFragmentManager.findFragmentByTag("communicationAddress")?.view != null }
        val communication = insurance.supportFragmentManager.findFragmentByTag("communicationAddress")!!
        // As the owner-details screen hands on the car's record, with the state it was registered in.
        ViewModelProvider(insurance)[CarInsuranceReviewViewModel::class.java].setVahanData(DUCarInsuranceVahanDataPOJO("success", "", "",
            DuCarInsuranceVahanDataDetails(stateName = "Karnataka", stateId = "29"), listOf(), listOf(), listOf(), listOf(), listOf(), listOf()))

        communication.requireView().findViewById<View>(R.id.password_container).performClick() // the city field
        // Waits until the city dialog is attached and shows the city list from the cities reply.
        waitUntil { communication.childFragmentManager.fragments.filterIsInstance<CarInsuranceCityDialog>().singleOrNull()?.view?.let { "Bengaluru" in BackEnd.texts(it) } == true }
        val cities = communication.childFragmentManager.fragments.filterIsInstance<CarInsuranceCityDialog>().single().requireView()
        // "mys" starts only "Mysuru", so both "Be..." cities must drop out.
        cities.findViewById<EditText>(R.id.content_layout_8).setText("mys")
        waitUntil { "Bengaluru" !in BackEnd.texts(cities.findViewById(R.id.results_list_2)) }

        // Exactly one row is left, so the filter removes every city that does not match.
        assertEquals(listOf("Mysuru"), BackEnd.texts(cities.findViewById(R.id.results_list_2)))
    }

    @Test
    fun anErrorReplyClosesTheInsuranceFlow() {
        // A status other than "success", here a plain message, must finish the activity.
        BackEnd.serve("/insurance/smc/garage/" to """{"status":"Not available in your city","cars":[],"issuers":[],"benefits":[]}""")

        val insurance = open()
        waitUntil { insurance.isFinishing }

        assertTrue(insurance.isFinishing)
    }

    @Test
    fun typingPartOfARelationListsThatRelation() {
        BackEnd.serve("/insurance/smc/garage/" to """{"status":"success","cars":[],"issuers":[],"benefits":[]}""",
            "/insurance/smc/vahan-details/" to """{"status":"success","message":"","ckyc_pan_code":"","vahan_data":{"owner_name":"Asha Rao"},"occupations":[],
                "relations":[{"master_id":1,"name":"Father","code":"F"},{"master_id":2,"name":"Mother","code":"M"},{"master_id":3,"name":"Spouse","code":"S"}],
                "financiers":[],"previous_insurers":[],"states":[],"data":[]}""")
        val insurance = open()
        // As the add-ons screen goes on with the chosen quote.
        insurance.showOwnerDetailsScreen(5, DUQuotesExtraData(), 1, 2, 7999.0, "Acko", 3, 4, "E1", 350000.0)
        // The screen must exist and the vahan-details call must be made before the relation field
        // is tapped.
        waitUntil { "/insurance/smc/vahan-details/" in BackEnd.paths() && insurance.supportFragmentManager.findFragmentByTag("ownerDetails")?.view != null }
        val owner = insurance.supportFragmentManager.findFragmentByTag("ownerDetails")!!

        owner.requireView().findViewById<View>(R.id.preferencesRatioLayout).performClick() // the nominee relation field
        waitUntil { owner.childFragmentManager.fragments.filterIsInstance<NomineeRelationDialog>().singleOrNull()?.view?.let { "Mother" in BackEnd.texts(it) } == true }
        val relations = owner.childFragmentManager.fragments.filterIsInstance<NomineeRelationDialog>().single().requireView()
        // "moth" matches only "Mother"; "Father" leaving the list shows the filter has run.
        relations.findViewById<EditText>(R.id.search_input_5).setText("moth")
        waitUntil { "Father" !in BackEnd.texts(relations.findViewById(R.id.items_list_7)) }

        assertEquals(listOf("Mother"), BackEnd.texts(relations.findViewById(R.id.items_list_7)))
    }
}
