/*
 * Runs the booking screens end to end under Robolectric with canned back-end replies.
 * DUBookingReviewScreenActivity is opened through ActivityManager as the map search opens it, and
 * only used once its fare has come. It is then tested for fare details, a promo code, the booking
 * request, a refused booking, the insurance question and an offered pass. ReviewActivity is opened
 * as a return trip offered from My Drives, to test pickup-time changes, a package trip, its secure
 * switches and a failing fare. The last test drives DUSearchActivity editing a drop. Requests are
 * checked through BackEnd's recorded paths, queries and form bodies.
 */
package com.gartanex.consumer.jobs

import android.app.Dialog
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.Switch
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.recyclerview.widget.RecyclerView
import app.bookingpayment.events.LocationDetails
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.activity.DUSearchActivity
import com.gartanex.consumer.activity.ReviewActivity
import com.gartanex.consumer.fragment.PromoCodeBottomSheetFragment
import com.gartanex.consumer.home.DUBookingReviewScreenActivity
import com.gartanex.consumer.model.RepeatBooking
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.model.rest.config.ReturnTripPromoCode
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.view.WheelView
import com.google.android.gms.maps.model.LatLng
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil
import java.time.Duration

/** Booking a driver from the review screen: the fare, a promo code, and the booking itself. */
@RunWith(RobolectricTestRunner::class)
class BookingReviewTest {
    /**
     * The reply has one classic service at 499 with a two-line breakdown, and insurance_info with
     * a yes button first and a no button second. The insurance test taps index 1, the no button.
     */
    private val fare = "/pricing/fare-estimate/v2/" to """{"status":"success","distance":12.5,"service_types":[{"service_type":"classic",
        "title":"Classic","sub_title":"Trained driver","button_text":"Request Driver","fare_title":"₹ 499","fare_subtitle":"for 1 hr",
        "fare_details_title":"Fare details","cancel_info":"","icon":"","total_fare":499,"payable_fare":499,"extra_info":[],
        "fare_details":[{"heading":"Base fare","component_value":"₹ 499"},{"heading":"Total","component_value":"₹ 499"}]}],
        "insurance_info":{"title":"Secure your car","subtitle":"Damage cover for ₹29","button_details":[
        {"button_type":"yes","title":"Secure my car","subtitle":"₹29"},{"button_type":"no","title":"Book without it","subtitle":""}]}}"""

    /** Opens the review as the map search does, for a one-way trip, and waits for the fare. */
    private fun openReview(vararg answers: Pair<String, String>): DUBookingReviewScreenActivity {
        // The fare reply is always served, followed by each test's own replies.
        BackEnd.serve(fare, *answers)
        // Cash as the preferred payment mode is what the insurance test expects as
        // payment_mode=cash in its booking.
        signedIn(userConfig = Gson().fromJson("""{"preferred_payment_mode":"cash","pass_config":{"pass_status":0}}""", UserConfigResponse::class.java))
        val app = AppController.getInstance()
        // What the map search keeps of the pickup's nearest-driver reply before it opens the review.
        app.setNearestDriverResponse(Gson().fromJson("""{"status":"success","has_service":true,"city_id":"1","city":"Bengaluru","zone_name":"Central"}""", NearestDriverResponse::class.java))
        // The full addresses passed here come back later; for example, the pass fare request must
        // carry drop_address "Koramangala, Bengaluru".
        ActivityManager.openBookingReviewScreenActivity(
            app, "One Way", 12.97, 77.59, 12.93, 77.62, "MG Road, Bengaluru", "Koramangala, Bengaluru", "one_way",
            "", "", 15, "15", "Now", arrayListOf(), "", "MG Road", "Koramangala", "locate on map", "Central",
            isHireDriverVariant1 = false
        )
        val review = Robolectric.buildActivity(DUBookingReviewScreenActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        // Every test taps apply_button, so each waits here until that button is visible.
        waitUntil { review.findViewById<View>(R.id.apply_button).visibility == View.VISIBLE }
        return review
    }

    @Test
    fun theReviewShowsTheFareAppliesAPromoAndBooksTheDriver() {
        // Three replies: the promo list, the promo validation and the booking. The booking reply's
        // "B42" must reach the tracking screen.
        val review = openReview(
            "/discount/promo-codes/" to """{"status":"success","data":[]}""",
            "/discount/validate-promo-code/" to """{"status":"success","message":"Applied","title":"You save ₹100","description":"On this trip","button_text":"OK","promo_code_text":"SAVE100","du_black_warning":""}""",
            "POST /app/book_driver/" to """{"status":"success","booking_id":"B42"}"""
        )
        // The fare: the service card's info opens its fare details.
        review.findViewById<RecyclerView>(R.id.third_list_2).getChildAt(0).findViewById<View>(R.id.card_image).performClick()
        // The tap opens the fare details dialog. It must list the "₹ 499" value and the "Total"
        // heading from fare_details.
        val fareDialog: Dialog = ShadowDialog.getLatestDialog()
        assertTrue(BackEnd.texts(fareDialog.window!!.decorView).containsAll(listOf("₹ 499", "Total")))
        // Dismissed before the promo step, so the screen is in front again.
        fareDialog.dismiss()

        // The promo: the offers row opens the promo sheet; the code typed there is applied.
        review.findViewById<View>(R.id.card_layout).performClick()
        // The sheet is looked up only after its promo list request, by the tag
        // PromoCodeBottomSheetFragment supplies.
        waitUntil { "/discount/promo-codes/" in BackEnd.paths() }
        val sheet = review.supportFragmentManager.findFragmentByTag(PromoCodeBottomSheetFragment.getFragmentTag()) as PromoCodeBottomSheetFragment
        sheet.requireView().findViewById<EditText>(R.id.search_bar_edit_text).setText("SAVE100")
        // The code typed above is applied from the control with id search_bar_filter_10. The sheet
        // leaving is the sign that the validation reply was taken.
        sheet.requireView().findViewById<View>(R.id.search_bar_filter_10).performClick()
        waitUntil { !sheet.isAdded }
        // "SAVE100" on the screen matches promo_code_text in the validation reply.
        assertTrue("SAVE100" in BackEnd.texts(review.window.decorView))

        // Confirm: the booking goes to the back end and the tracking screen opens for it.
        review.findViewById<View>(R.id.apply_button).performClick()
        waitUntil { "Booking Created" in BackEnd.texts(review.window.decorView) }
        // Only one request may start with the booking path. In its form body, spaces appear as
        // %20, hence "MG%20Road".
        val booking = BackEnd.requests.single { it.path!!.startsWith("/app/book_driver/") }.body.readUtf8()
        assertTrue(booking, listOf("customer_mobile=9876543210", "pickup_address=MG%20Road", "drop_address=Koramangala", "promo_code=SAVE100", "city_id=1").all { it in booking })
        // The screen shows the booking for a second, then hands over to the tracking screen.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Drains the started activities until none are left, and requires exactly one of them to
        // be the tracking screen.
        val tracking = generateSequence { shadowOf(review).nextStartedActivity }
            .single { it.component?.className == BookingTrackingV3Activity::class.java.name }
        assertEquals("B42", tracking.getStringExtra("booking_id"))
    }

    @Test
    fun aRefusedBookingIsShownAndNoTrackingOpens() {
        // The booking reply has status "error", and its message is what the screen must show.
        val review = openReview("POST /app/book_driver/" to """{"status":"error","message":"No drivers free near you"}""")
        // The error area starts hidden, so it becoming visible later is caused by the refusal.
        assertEquals(View.GONE, review.findViewById<View>(R.id.error_message).visibility)

        review.findViewById<View>(R.id.apply_button).performClick()
        waitUntil { "No drivers free near you" in BackEnd.texts(review.window.decorView) }

        assertEquals(View.VISIBLE, review.findViewById<View>(R.id.error_message).visibility)
        // The message must sit inside error_message itself, not elsewhere on the screen.
        assertTrue("No drivers free near you" in BackEnd.texts(review.findViewById(R.id.error_message)))
        // The same one-second idle as the success case, yet no activity may be started.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertNull(shadowOf(review).nextStartedActivity)
    }

    @Test
    fun confirmingWithTheSecureOptionOffAsksForItAndBooksWithTheChoice() {
        val review = openReview("POST /app/book_driver/" to """{"status":"success","booking_id":"B43"}""")

        // Turns the secure option off, so confirming asks about insurance instead of booking at
        // once.
        review.findViewById<View>(R.id.terms_switch).performClick()
        review.findViewById<View>(R.id.apply_button).performClick()
        // The dialog's buttons fill asynchronously, hence the wait for "Book without it" before
        // asserting.
        val popup = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { "Book without it" in BackEnd.texts(popup) }
        assertTrue("Secure your car" in BackEnd.texts(popup))
        // Child 1 of insurance_button_rv is the second button in insurance_info, "Book without
        // it". Choosing it books with is_insured=false.
        popup.findViewById<RecyclerView>(R.id.insurance_button_rv).getChildAt(1).performClick()

        waitUntil { "/app/book_driver/" in BackEnd.paths() }
        val booking = BackEnd.requests.single { it.path!!.startsWith("/app/book_driver/") }.body.readUtf8()
        assertTrue(booking, listOf("is_insured=false", "pickup_address=MG%20Road", "payment_mode=cash", "city_id=1").all { it in booking })
    }

    @Test
    fun addingTheOfferedDuBlackPassAsksTheFareForTheSameTrip() {
        // Inserts a sell_du_black block with pass_id 77 in front of insurance_info, leaving the
        // rest of the fare reply unchanged.
        val withPass = fare.first to fare.second.replace("\"insurance_info\"",
            "\"sell_du_black\":{\"pass_id\":77,\"title\":\"DU Black\",\"sub_title_1\":\"Save on every trip\",\"button_text\":\"ADD\"},\"insurance_info\"")
        val review = openReview(withPass)
        waitUntil { "ADD" in BackEnd.texts(review.window.decorView) }

        // The ADD control is drawn by Compose, so it is found and clicked through its semantics.
        // The assertion fails when no node shows "ADD".
        assertTrue(tapCompose(review.window.decorView, "ADD"))
        // Adding the pass asks the fare again with du_pass=77 in the query.
        waitUntil { BackEnd.requests.any { it.requestUrl!!.queryParameter("du_pass") == "77" } }

        val fares = BackEnd.requests.filter { it.path!!.startsWith(fare.first) }.map { it.requestUrl!! }
        val passFare = fares.single { it.queryParameter("du_pass") == "77" }
        // The pass fare must keep the first fare request's pickup_datetime, so adding the pass
        // leaves the trip time unchanged.
        assertEquals(fares.first().queryParameter("pickup_datetime"), passFare.queryParameter("pickup_datetime"))
        assertEquals("Koramangala, Bengaluru", passFare.queryParameter("drop_address"))
        // is_insured stays "1" because the secure option was never turned off in this test.
        assertEquals("1", passFare.queryParameter("is_insured"))
    }

    /** The fare of a trip offered again from My Drives, for any usage and pickup time. */
    private val returnTripFare = "/pricing/fare-estimate/" to """{"status":"success","fare_range":"₹499","num_hours":0,"num_minutes":0,
        "fare_details":[{"heading":"Total","component_value":"₹ 499"}]}"""

    /**
     * Opens the review of a trip offered again from My Drives (its return trip), with the app
     * config's [insurance] settings and the back end's [answers].
     */
    private fun openReturnTripReview(category: String, bookingTypeSlug: String, insurance: String, vararg answers: Pair<String, String>): ReviewActivity {
        // Only the test's replies are served. A return trip asks /pricing/fare-estimate/, not the
        // v2 path openReview serves.
        BackEnd.serve(*answers)
        // Pick-later up to 7 days and round-trip usage of 1 to 4 are allowed. The insurance string
        // is spliced into the JSON, so it must be empty or start with a comma.
        signedIn(Gson().fromJson("""{"picklater_number_of_days_allowed":"7","round_trip_usage_lower_limit":1,
            "round_trip_usage_upper_limit":4,"show_fastag":false$insurance}""", AppConfigResponse::class.java),
            Gson().fromJson("""{"preferred_payment_mode":"cash","du_credits":"0","pass_config":{"pass_status":0}}""", UserConfigResponse::class.java))
        val app = AppController.getInstance()
        // Operating hours cover the whole day, so any picked pickup time falls within them.
        app.setNearestDriverResponse(Gson().fromJson("""{"status":"success","has_service":true,"city_id":"1",
            "operational_time_start":"00:00:00","operational_time_end":"23:59:59"}""", NearestDriverResponse::class.java))
        // The device id that the fare client sends; Robolectric's device has none.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "a1b2c3d4")
        // The return trip My Drives offers after a booking: this booking's drop back to its pickup.
        val returnTrip = RepeatBooking().apply {
            // Pickup and drop reverse openReview's trip. The insurance premium tables in these
            // tests are keyed by carType "Manual - Hatchback".
            cityId = 1; city = "Bengaluru"; pickupAddress = "Koramangala"; dropAddress = "MG Road"; bookingType = "One Way"
            this.bookingTypeSlug = bookingTypeSlug; serviceType = "Classic"; serviceTypeSlug = "classic"; carType = "Manual - Hatchback"
            paymentMode = "cash"; this.category = category; pickupLatLng = LatLng(12.93, 77.62); dropLatLng = LatLng(12.97, 77.59)
        }
        // The intent carries the trip, an empty ReturnTripPromoCode and isReturnTrip=true.
        return Robolectric.buildActivity(ReviewActivity::class.java, Intent(app, ReviewActivity::class.java)
            .putExtra("repeat_booking_details", returnTrip).putExtra("returnTripPromoCodeDetails", ReturnTripPromoCode())
            .putExtra("isReturnTrip", true)).setup().get()
    }

    /** The user picks a pickup time on the review's time row: a quarter to the hour is after the earliest pickup. */
    private fun pickPickupTime(review: ReviewActivity) {
        Thread.sleep(600) // the time row takes one tap in 500 ms
        review.findViewById<View>(R.id.selectedDateTimeSection).performClick()
        val picker = ShadowDialog.getLatestDialog()
        // Index 3 on minutesWheelView gives the quarter-to-the-hour time the note above relies on.
        picker.findViewById<WheelView>(R.id.minutesWheelView).setSeletion(3)
        // Confirms the picked time, which asks the fare again for the new pickup.
        picker.findViewById<View>(R.id.nextButtonTextView).performClick()
    }

    @Test
    fun aReturnTripWhosePickupTimeIsChangedBeforeItsFareCameShowsTheFare() {
        // A local one-way return trip with no insurance settings, whose every fare request gets
        // returnTripFare.
        val review = openReturnTripReview("local", "one_way_trip", "", returnTripFare)

        // The user picks a pickup time and, before that fare has come, opens the picker again and
        // picks once more.
        repeat(2) { pickPickupTime(review) }
        // Three fare requests are expected for two picks, one more than the picks. The second pick
        // is made without waiting for the first pick's reply.
        waitUntil { BackEnd.paths().count { it == "/pricing/fare-estimate/" } == 3 }
        // Both replies reach the screen, the later one after the first has been shown.
        Thread.sleep(300)
        // After the sleep lets the replies arrive, idle() runs what they posted to the main
        // thread.
        shadowOf(Looper.getMainLooper()).idle()

        // The fare must show even though the replies overlapped.
        assertTrue("₹499" in BackEnd.texts(review.window.decorView))
    }

    @Test
    fun aReturnTripKeepsItsSecureSwitchOffWhenTheFareComesAndAsksAboutItOnRequest() {
        // Insurance is enabled with a premium of 29 under one_way_trip and Manual - Hatchback,
        // matching the trip's slug and car type.
        val review = openReturnTripReview("local", "one_way_trip",
            ""","insurance_enabled":true,"insurance_premium_with_gst":{"one_way_trip":{"Manual - Hatchback":{"total":"29"}}}""", returnTripFare)

        waitUntil { "₹499" in BackEnd.texts(review.window.decorView) }
        // The switch stays off after the fare arrives, even though insurance is enabled and
        // priced.
        assertFalse(review.findViewById<Switch>(R.id.du_secure_toggle_switch).isChecked)

        review.findViewById<View>(R.id.request_driver_layout).performClick()
        val ask = ShadowDialog.getLatestDialog().window!!.decorView
        // startsWith lets the option carry more text after "Yes, secure my trip".
        assertTrue(BackEnd.texts(ask).any { it.startsWith("Yes, secure my trip") })
    }

    @Test
    fun aPackageTripWhoseTimeHasNoPackagesStaysOpenWithItsSecureSwitchOff() {
        // A package trip whose premium is under round_trip. Package details return no packages but
        // two extra-charge lines.
        val review = openReturnTripReview("package", "package_4_hrs",
            ""","insurance_enabled":true,"insurance_premium_with_gst":{"round_trip":{"Manual - Hatchback":{"total":"29"}}}""",
            "/pricing/package-details/" to """{"status":"success","packages":[],
            "extra_charges":[{"display_text":"Extra charges"},{"display_text":"₹100 for each extra hour"}]}""")
        val packageView = review.findViewById<View>(R.id.tripPackageView)

        // Picking a time asks for package details. With an empty packages list, the screen must
        // stay open and show the extra charges.
        pickPickupTime(review)
        waitUntil { BackEnd.texts(packageView).any { it.startsWith("₹100 for each extra hour") } }

        assertFalse(review.isFinishing)
        // The package view has its own du_secure_switch, which must also stay off.
        assertFalse(packageView.findViewById<Switch>(R.id.du_secure_switch).isChecked)
    }

    @Test
    fun aReturnTripWhoseFareFailsStopsItsLoaderAndSaysSo() {
        // The fare request fails with status 500.
        val review = openReturnTripReview("local", "one_way_trip", "", "/pricing/fare-estimate/" to "HTTP 500")

        waitUntil { "/pricing/fare-estimate/" in BackEnd.paths() && ShadowToast.getTextOfLatestToast() != null }

        assertEquals("Something went wrong", ShadowToast.getTextOfLatestToast())
        // The fare estimate icon being visible again is what this test takes as the loader having
        // stopped.
        assertEquals(View.VISIBLE, review.findViewById<View>(R.id.fare_estimate_icon).visibility)
    }

    /** Taps the Compose control in [view]'s tree that shows [text]; false when there is none. */
    private fun tapCompose(view: View, text: String): Boolean = when (view) {
        is RootForTest -> generateSequence(listOf(view.semanticsOwner.rootSemanticsNode)) { nodes ->
            nodes.flatMap(SemanticsNode::children).ifEmpty { null }
        }.flatten().firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } }
            ?.config?.getOrNull(SemanticsActions.OnClick)?.action?.invoke() ?: false
        is ViewGroup -> (0 until view.childCount).any { tapCompose(view.getChildAt(it), text) }
        else -> false
    }

    @Test
    fun theDropEditedBeforeTheReviewAndConfirmedUnchangedComesBackAsTheDrop() {
        // No replies are served; nothing here is expected to need one.
        BackEnd.serve()
        signedIn()
        // As home's drop bar opens the search to edit the drop of a one-way trip before the review.
        val drop = LocationDetails("Koramangala, Bengaluru", LatLng(12.93, 77.62), "Koramangala")
        // PRE_REVIEW_EDIT_KEY with DROP_FLAG opens the search to edit the drop. The drop goes in
        // as JSON under SEARCH_DATA_FLAG.
        val search = Robolectric.buildActivity(DUSearchActivity::class.java, Intent()
            .putExtra("trip_type", "one_way").putExtra("INTENT_TRIP_BOOKING_TYPE", """{"name":"One Way","slug":"one_way"}""")
            .putExtra("PRE_REVIEW_EDIT_KEY", true).putExtra("SEARCH_TYPE_FLAG", "DROP_FLAG")
            .putExtra("SRC_CITY_ID", "1").putExtra("DEST_CITY_ID", "1").putExtra("SEARCH_DATA_FLAG", Gson().toJson(drop))).setup().get()
        // The search shows the full address of the drop it was given.
        assertEquals("Koramangala, Bengaluru", search.pickAddress.text)

        search.fab.performClick() // done, no other place picked
        assertTrue(search.isFinishing)
        // The result intent, which is what the caller receives.
        val back = shadowOf(search).resultIntent
        assertEquals("DROP_FLAG", back.getStringExtra("SEARCH_TYPE_FLAG"))
        val sent = Gson().fromJson(back.getStringExtra("SEARCH_DATA_FLAG"), LocationDetails::class.java)
        // The returned drop keeps the short address "Koramangala" and the same coordinates, not
        // the full text the search showed.
        assertEquals("Koramangala", sent?.address)
        assertEquals(LatLng(12.93, 77.62), sent?.latLng)
    }
}
