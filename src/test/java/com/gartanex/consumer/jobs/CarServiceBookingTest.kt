package com.gartanex.consumer.jobs

import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUAllServicesActivity
import com.gartanex.consumer.activity.DUCarServiceCategorisedActivity
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.util.ActivityManager
import com.google.gson.Gson
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil
import java.net.URLDecoder
import java.time.Duration
import java.util.Calendar

/** Car service: a category's service -> its details -> the address form -> a slot on the date strip -> Book -> the booked order. */
@RunWith(RobolectricTestRunner::class)
class CarServiceBookingTest {
    /** The booking sheet stacks its date strip and slots below its summary, so a tall screen shows them. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aServiceIsBookedForASlotAtASavedAddress() {
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val tomorrow = today.timeInMillis + 86_400_000
        val service = { name: String, key: String -> """{"name":"$name","servicekey":"$key","serviceSlot":"garage_service","price":2499,"specialPrice":1999,
            "extra_data":{"details":[],"eta":"4 hrs","category_name":"Periodic","image_url":"","rating":0,"what_is_included":[]}}""" }
        val category = openCategory(
            "/care/pitstop-services/" to """{"status":"success","services":[${service("Basic Service", "basic")},${service("Oil Change", "oil")}]}""",
            "/care/pitstop-slots/" to """{"status":"success","message":"","data":[{"epoch_date":"${today.timeInMillis}","slots":[{"id":11,"slot":"10 AM","slot_start_time":1},{"id":12,"slot":"2 PM","slot_start_time":2}]},
                {"epoch_date":"$tomorrow","slots":[{"id":21,"slot":"9 AM","slot_start_time":3},{"id":22,"slot":"4 PM","slot_start_time":4}]}]}""",
            "POST /care/pitstop-orders/" to """{"status":"success","message":"Booked"}""")
        tap(category.window.decorView, "Basic Service")

        // Its details sheet -> the address form: the stored e-mail, name and phone, a saved address -> submit.
        lastSheet().findViewById<View>(R.id.button).performClick()
        waitUntil { BackEnd.viewShowing(lastSheet(), "12 MG Road, Bengaluru") != null }
        val form = lastSheet()
        assertFalse(form.findViewById<View>(R.id.descriptionOtpTxt).isEnabled)
        tap(form, "12 MG Road, Bengaluru")
        form.findViewById<View>(R.id.descriptionOtpTxt).performClick()

        // The booking sheet: the strip rests on today and shows today's slots; a swipe shows tomorrow's.
        waitUntil { "/care/pitstop-slots/" in BackEnd.paths() }
        val booking = lastSheet()
        val slots = booking.findViewById<RecyclerView>(R.id.recycler_view)
        val strip = booking.findViewById<RecyclerView>(R.id.snapping_item_list)
        settle { drawn(slots) == listOf("10 AM", "2 PM") }
        assertEquals(listOf("10 AM", "2 PM"), drawn(slots))
        assertEquals("${today.get(Calendar.DAY_OF_MONTH)}", BackEnd.texts(centred(strip))[1])
        swipe(strip, -strip.getChildAt(0).width)
        settle { drawn(slots) == listOf("9 AM", "4 PM") }
        assertEquals(listOf("9 AM", "4 PM"), drawn(slots))
        assertEquals("${today.apply { add(Calendar.DATE, 1) }.get(Calendar.DAY_OF_MONTH)}", BackEnd.texts(centred(strip))[1])

        // A slot picked -> Book: the order reaches the back end and the success sheet shows the service.
        tap(slots, "4 PM")
        booking.findViewById<View>(R.id.secondary_button).performClick()
        waitUntil { lastSheet() != booking }
        val order = URLDecoder.decode(BackEnd.requests.single { it.method == "POST" && it.path!!.startsWith("/care/pitstop-orders/") }.body.readUtf8(), "UTF-8")
        listOf("service_key=basic", "service_name=Basic Service", "slot_id=22", "address=12 MG Road, Bengaluru", "latitude=12.97", "longitude=77.59",
            "car_id=5", "email=asha@example.com", "first_name=Asha Rao").forEach { assertTrue(order, it in order.split("&")) }
        val success = lastSheet()
        assertTrue("Basic Service" in BackEnd.texts(success))
        success.findViewById<View>(R.id.binding).performClick()
        waitUntil { true }
        assertEquals(DUOrdersScreenActivity::class.java.name, shadowOf(category).nextStartedActivity.component!!.className)
    }

    /** The promo row under the slots: a code the server turns down is not shown as applied; one it takes is, and goes with the booking. */
    @Test
    @Config(qualifiers = "h2000dp")
    fun aRejectedPromoCodeIsNotShownAsAppliedAndAnAcceptedOneGoesWithTheBooking() {
        val today = Calendar.getInstance().apply { set(Calendar.HOUR_OF_DAY, 0); set(Calendar.MINUTE, 0); set(Calendar.SECOND, 0); set(Calendar.MILLISECOND, 0) }
        val category = openCategory(
            "/care/pitstop-services/" to """{"status":"success","services":[{"name":"Basic Service","servicekey":"basic","serviceSlot":"garage_service","price":2499,"specialPrice":1999,
                "extra_data":{"details":[],"eta":"4 hrs","category_name":"Periodic","image_url":"","rating":0,"what_is_included":[]}}]}""",
            "/care/pitstop-slots/" to """{"status":"success","message":"","data":[{"epoch_date":"${today.timeInMillis}","slots":[{"id":11,"slot":"10 AM","slot_start_time":1}]}]}""",
            "/discount/validate-promo-code/?promo_code=CARE10" to """{"status":"success","message":"Applied"}""",
            "/discount/validate-promo-code/" to """{"status":"error","message":"Invalid code"}""",
            "POST /care/pitstop-orders/" to """{"status":"success","message":"Booked"}""")
        tap(category.window.decorView, "Basic Service")
        lastSheet().findViewById<View>(R.id.button).performClick()
        waitUntil { BackEnd.viewShowing(lastSheet(), "12 MG Road, Bengaluru") != null }
        tap(lastSheet(), "12 MG Road, Bengaluru")
        lastSheet().findViewById<View>(R.id.descriptionOtpTxt).performClick()
        waitUntil { "/care/pitstop-slots/" in BackEnd.paths() }
        val booking = lastSheet()
        settle { BackEnd.viewShowing(booking, "10 AM") != null }

        // A code typed -> Apply: the server turns it down, so the row does not say it is applied.
        val code = booking.findViewById<TextView>(R.id.input_field)
        code.text = "OLD5"
        tap(booking, "Apply")
        waitUntil { !booking.findViewById<View>(R.id.second_progress).isShown }
        assertNull(BackEnd.viewShowing(booking, "Promo applied"))

        // Another code -> Apply (past the link's 500 ms throttle): the server takes it, the row says so, and the booking carries it.
        Thread.sleep(500)
        code.text = "CARE10"
        tap(booking, "Apply")
        waitUntil { BackEnd.viewShowing(booking, "Promo applied") != null }
        tap(booking, "10 AM")
        booking.findViewById<View>(R.id.secondary_button).performClick()
        waitUntil { lastSheet() != booking }
        val order = BackEnd.requests.single { it.method == "POST" && it.path!!.startsWith("/care/pitstop-orders/") }.body.readUtf8()
        assertTrue(order, "promo_code=CARE10" in order.split("&"))
        assertTrue("Basic Service" in BackEnd.texts(lastSheet()))
    }

    /** Signed in with a saved home address, and [routes] served: All Services -> the category tile -> its services. */
    private fun openCategory(vararg routes: Pair<String, String>): DUCarServiceCategorisedActivity {
        BackEnd.serve(
            "/care/all-services/" to """{"status":"success","feeds":[{"screen":"cars","cars":[{"car_id":5,"make":"Maruti","model":"Swift","fuel_type":"petrol","pitstop_key":"swift"}]},{"screen":"services","title":"Explore","services":[{"id":1,"name":"Servicing",
                "screen_name":"car_service_new","is_category":true,"value":"periodic","redirect_url":"","car_required":true}]}]}""",
            *routes)
        signedIn(userConfig = Gson().fromJson("""{"favourite_locations":{"home":{"address_id":"7","address":"12 MG Road, Bengaluru","latitude":"12.97","longitude":"77.59"},"work":{},"others":[]}}""",
            UserConfigResponse::class.java)).email = "asha@example.com"
        val app = AppController.getInstance()
        app.setHomeScreenData(Gson().fromJson("""{"city_id":"3"}""", DUHomeScreenDataResponse::class.java))
        ActivityManager.openAllServicesActivity(app)
        val services = Robolectric.buildActivity(DUAllServicesActivity::class.java, shadowOf(app).nextStartedActivity).setup().also { opened += it }.get()
        waitUntil { BackEnd.viewShowing(services.window.decorView, "Servicing") != null }
        tap(services.window.decorView, "Servicing")
        val category = Robolectric.buildActivity(DUCarServiceCategorisedActivity::class.java, shadowOf(services).nextStartedActivity).setup().also { opened += it }.get()
        waitUntil { BackEnd.viewShowing(category.window.decorView, "Basic Service") != null }
        return category
    }

    private val opened = ArrayList<ActivityController<*>>()

    /** The screens close, so nothing of theirs (sheets, the strip's scrolls) runs on into the next test. */
    @After
    fun close() {
        opened.forEach { it.pause().stop().destroy() }
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun lastSheet(): View = ShadowDialog.getLatestDialog().window!!.decorView

    private fun RecyclerView.children() = (0 until childCount).map { getChildAt(it) }

    /** The texts of the list's rows that stand on the screen. */
    private fun drawn(list: RecyclerView) = list.children().filter { it.getGlobalVisibleRect(Rect()) }.flatMap { BackEnd.texts(it) }

    private fun centred(strip: RecyclerView): View = strip.children().minBy { Math.abs(it.left + it.width / 2 - strip.width / 2) }

    /** Runs the looper on the clock until the strip has come to rest and [done] holds. */
    private fun settle(done: () -> Boolean) = waitUntil { shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200)); done() }

    /** Taps a text: the touch lands on the nearest view that takes clicks. */
    private fun tap(root: View, text: String) {
        var view = BackEnd.viewShowing(root, text)!!
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        waitUntil { true }
    }

    /** A finger drawn [dx] px across the middle of [strip], slowly. */
    private fun swipe(strip: RecyclerView, dx: Int) {
        val x = strip.width / 2f
        val y = strip.height / 2f
        val start = SystemClock.uptimeMillis()
        val event = { action: Int, at: Float, t: Long -> MotionEvent.obtain(start, start + t, action, at, y, 0) }
        strip.dispatchTouchEvent(event(MotionEvent.ACTION_DOWN, x, 0))
        for (i in 1..10) strip.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x + dx * i / 10f, i * 50L))
        strip.dispatchTouchEvent(event(MotionEvent.ACTION_MOVE, x + dx, 800))
        strip.dispatchTouchEvent(event(MotionEvent.ACTION_UP, x + dx, 900))
    }
}
