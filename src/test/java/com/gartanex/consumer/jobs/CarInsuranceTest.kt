package com.gartanex.consumer.jobs

import android.content.Intent
import org.robolectric.RuntimeEnvironment
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarInsuranceBaseActivity
import org.junit.Assert.assertEquals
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

    @Test
    fun theInsuranceHomeShowsTheChosenBenefits() {
        BackEnd.serve("/insurance/smc/garage/" to """{"status":"success","cars":[],"issuers":[],"benefits":[],
            "is_benefits_selected":true,"selected_benefits":"Roadside assistance","benefits_limit":1}""")

        val insurance = open()
        val screen = { BackEnd.texts(insurance.findViewById(R.id.fl_insurance_screens)) }
        waitUntil { "Modify Benefits" in screen() }

        assertEquals(listOf("/insurance/smc/garage/"), BackEnd.paths())
        assertTrue(screen().containsAll(listOf("Modify Benefits", "Congrats! Opted for: \nRoadside assistance")))
    }

    @Test
    fun anErrorReplyClosesTheInsuranceFlow() {
        BackEnd.serve("/insurance/smc/garage/" to """{"status":"Not available in your city","cars":[],"issuers":[],"benefits":[]}""")

        val insurance = open()
        waitUntil { insurance.isFinishing }

        assertTrue(insurance.isFinishing)
    }
}
