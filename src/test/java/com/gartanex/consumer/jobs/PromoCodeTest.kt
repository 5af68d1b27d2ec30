/*
 * Drives the promo-code sheet under Robolectric against canned back-end replies. applyCode shows
 * the sheet with car-care arguments and waits for the offered-codes list. It then types a code,
 * taps apply and waits for the validation call to settle. Each test serves the same offered list
 * plus its own validation reply, then checks the request sent, what the listener received and
 * whether the sheet is still added.
 */
package com.gartanex.consumer.jobs

import android.os.Bundle
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.mitaVo.MitaVoPromoCodeFragment
import listeners.CarCarePromoListener
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testsupport.BackEnd
import testsupport.waitUntil

/** Promo codes: the sheet lists the offered codes; a code the back end accepts is handed to the cart, a rejected one is cleared. */
@RunWith(RobolectricTestRunner::class)
class PromoCodeTest {
    /**
     * JUnit builds a new instance for each test, so this list starts empty in each one; entries
     * are "code:title" strings from the listener.
     */
    private val applied = mutableListOf<String>()

    /** Opens the sheet as the car-care summary does, and applies [code] by hand. */
    private fun applyCode(code: String): MitaVoPromoCodeFragment {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val sheet = MitaVoPromoCodeFragment()
        sheet.arguments = Bundle().apply {
            putDouble("latitude", 12.97); putDouble("longitude", 77.59)
            putString("CATEGORY_KEY", "car_care"); putString("product_ids", "7"); putString("item_total", "499")
        }
        sheet.show(host.supportFragmentManager, MitaVoPromoCodeFragment.logTag)
        // The listener only has to be in place before the apply tap below.
        sheet.setListener(object : CarCarePromoListener {
            override fun onPromoApplied(promoCode: String, message: String, buttonText: String, title: String, subTitle: String, promoText: String) {
                applied += "$promoCode:$title"
            }
        })
        // Waiting for "WASH50" on screen means the offered-codes request, the first of the two,
        // has been answered and drawn, so the typing and tap below cannot run ahead of it.
        waitUntil { sheet.view != null && "WASH50" in BackEnd.texts(sheet.requireView()) }
        sheet.requireView().findViewById<EditText>(R.id.shared_name_separator).setText(code)
        sheet.requireView().findViewById<android.view.View>(R.id.shared_name_title).performClick()
        // Either outcome ends the wait: an accepted code reaches the listener, while a rejected
        // one empties the field. The size of 2 makes sure the validation request was sent before
        // either is read.
        waitUntil { BackEnd.paths().size == 2 && (applied.isNotEmpty() || sheet.requireView().findViewById<EditText>(R.id.shared_name_separator).text.isEmpty()) }
        return sheet
    }

    /**
     * Served first in both tests; its code is the one applyCode waits to see.
     */
    private val offered = "/discount/promo-codes/" to """{"status":"success","data":[{"promo_code":"WASH50","title":"50 off","description":"","offer_terms":[],"is_applicable":true}]}"""

    @Test
    fun anAcceptedCodeGoesToTheCartAndClosesTheSheet() {
        BackEnd.serve(offered, "/discount/validate-promo-code/" to """{"status":"success","message":"Applied","title":"Saved 50","button_text":"OK","description":"","promo_code_text":""}""")

        val sheet = applyCode("WASH50")

        // requests[1] is the validation call, and the code travels as its promo_code query
        // parameter.
        assertEquals("WASH50", BackEnd.requests[1].requestUrl.queryParameter("promo_code"))
        // The title comes from the validation reply, so "Saved 50" rather than the listed "50
        // off".
        assertEquals(listOf("WASH50:Saved 50"), applied)
        // isAdded is false because the sheet was dismissed after the code was applied.
        assertFalse(sheet.isAdded)
    }

    @Test
    fun aRejectedCodeIsClearedAndTheSheetStays() {
        BackEnd.serve(offered, "/discount/validate-promo-code/" to """{"status":"error","message":"Code expired"}""")

        val sheet = applyCode("OLD10")

        assertTrue(applied.isEmpty())
        assertTrue(sheet.isAdded)
        // The rejected code is cleared from the entry field.
        assertEquals("", sheet.requireView().findViewById<EditText>(R.id.shared_name_separator).text.toString())
    }
}
