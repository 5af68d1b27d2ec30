/*
 * Robolectric tests that drive BookingTrackingV3Activity against replies served by BackEnd, keyed
 * by path and optionally prefixed with an HTTP method. Each test calls open(), which signs in and
 * builds the activity for booking A1. It hands the activity a map backed by a proxy delegate
 * before resume, then waits until the driver card is bound. The tap and cancelWithAReason helpers
 * walk the dialogs through ShadowDialog.getLatestDialog, so each step relies on the dialog opened
 * by the step before it. Assertions check both the shown text and the requests BackEnd recorded,
 * and close() tears down the controller that open() sets.
 */
package com.gartanex.consumer.jobs

import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.chat.DUDriverChatActivity
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.internal.IGoogleMapDelegate
import com.google.android.gms.maps.internal.IUiSettingsDelegate
import com.google.gson.Gson
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import testsupport.BackEnd
import testsupport.signedIn
import testsupport.waitUntil
import java.lang.reflect.Proxy
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.time.Duration
import java.util.Calendar
import java.util.Locale

/** Tracking a booking: the driver and the ETA shown; call, chat, cancel with a reason, and reschedule the pickup. */
@RunWith(RobolectricTestRunner::class)
class BookingTrackingTest {
    /**
     * The reply has a driver_details feed whose title, contact number and chat message the tests
     * tap or check, and a booking_details feed whose button reads "View". It also has one cancel
     * button with a single reason, slug "changed plans" shown as "My plans changed". The
     * reschedule test splices extra fields in by replacing the literal "trip_details_buttons" key,
     * so that key must keep this exact spelling.
     */
    private val tracking = "/app/booking-info-v3/" to """{"status":"success","data":{"booking_id":"A1","status":"accepted",
        "heading":"Ravi arrives in 8 mins","driver_eta":"8 mins","feeds":[
        {"screen":"driver_details","title":"Ravi Kumar","name":"Ravi","rating":"4.8","contact_number":"9000000001",
         "chat":{"is_active":true,"driver_number":"9000000001","message":"On my way","receiver_id":5}},
        {"screen":"booking_details","title":"Trip details","button_text":"View"}],
        "trip_details_buttons":[{"type":"cancel","button_text":"Cancel Trip",
          "cancellation_reasons":[[{"slug":"changed plans","title":"My plans changed"}]],
          "cancellation_context":{"title":"Cancel this trip?","buttons":[{"button_slug":"cancel","button_text":"Cancel booking"}]}}]}}"""
    /**
     * Set only by open(); close() reads it after every test, so a test that never calls open()
     * fails with an uninitialized lateinit error.
     */
    private lateinit var controller: ActivityController<BookingTrackingV3Activity>

    @After
    fun close() {
        // Takes the activity that open() left resumed back down through pause, stop and destroy,
        // the reverse of how it was brought up.
        controller.pause().stop().destroy()
        // Compose's UI dispatcher outlives the test: the work that closing posts runs now, not lost at the looper's reset.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** The host's part: a GoogleMap over a delegate that draws nothing (Robolectric has no Play services). */
    private fun <T> standIn(type: Class<T>): T = type.cast(Proxy.newProxyInstance(type.classLoader, arrayOf(type)) { _, m, _ ->
        when (m.returnType) {
            // Asking the map for its UI settings returns another proxy of the same kind, so calls
            // on the settings object reach a handler instead of a null.
            IUiSettingsDelegate::class.java -> standIn(IUiSettingsDelegate::class.java)
            // A proxy may not return null for a primitive boolean, because unboxing it throws, so
            // every boolean query answers false; all other return types get null.
            java.lang.Boolean.TYPE -> false
            else -> null
        }
    })

    /** The tracking screen as ActiveRideViewHolder opens it; the map SDK hands it the map once ready. */
    private fun open(config: AppConfigResponse = AppConfigResponse()): BookingTrackingV3Activity {
        // Sign-in and the given config are set before the activity is built, so they are already
        // there when create runs.
        signedIn(config)
        val intent = Intent(RuntimeEnvironment.getApplication(), BookingTrackingV3Activity::class.java)
            .putExtra("from", false).putExtra("booking_id", "A1")
        // Booking A1 matches the booking_id that the tracking reply and the later request
        // assertions use.
        controller = Robolectric.buildActivity(BookingTrackingV3Activity::class.java, intent).create().start()
        // Calling onMapReady directly takes the place of the map SDK's callback; it comes after
        // create and start but before postCreate and resume.
        controller.get().onMapReady(GoogleMap(standIn(IGoogleMapDelegate::class.java)))
        val screen = controller.postCreate(null).resume().visible().get()
        // Every test starts from this loaded state: the tracking reply has been fetched and its
        // driver card is bound in rv_mian.
        waitUntil { "Ravi Kumar" in BackEnd.texts(screen.findViewById(R.id.rv_mian)) }
        return screen
    }

    /** Taps a text: the touch lands on the nearest view that takes clicks. */
    private fun tap(root: View, text: String) {
        // The !! fails the tap at once when no showing view carries the text.
        var view = BackEnd.viewShowing(root, text)!!
        // Climbs from the text view to the first ancestor with a click listener; if none exists,
        // the cast fails where the parent is no longer a View.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
        waitUntil { true }
    }

    /** Trip details -> Cancel Trip -> a reason -> cancel. */
    private fun cancelWithAReason(list: RecyclerView) {
        // The booking_details feed is the second item, so scrolling to position 1 gets its "View"
        // button laid out before the wait looks for it.
        list.scrollToPosition(1)
        waitUntil { BackEnd.viewShowing(list, "View") != null }
        tap(list, "View")
        // "View" opens the trip details dialog, and "Cancel Trip" inside it opens the reasons
        // dialog, which then becomes the latest.
        tap(ShadowDialog.getLatestDialog().window!!.decorView, "Cancel Trip")
        // Captured once, because the reason and the "Cancel booking" button are both tapped inside
        // this one dialog.
        val reasons = ShadowDialog.getLatestDialog().window!!.decorView
        tap(reasons, "My plans changed")
        tap(reasons, "Cancel booking")
    }

    @Test
    fun theDriverAndEtaShowAndCallChatAndCancelWork() {
        BackEnd.serve(tracking, "POST /app/cancel_booking/" to """{"status":"success","message":"Cancelled"}""",
            "/chat/messages/" to """{"status":"success","quick_replies":[],"chat":{"driver_name":"Ravi","receiver_id":5},
                "messages":[{"content":"Reaching in 8 minutes","created_at_epoch":1700000000,"direction":1,"id":"m1","is_read":true}]}""")
        val screen = open()
        val list = screen.findViewById<RecyclerView>(R.id.rv_mian)
        assertTrue(BackEnd.texts(screen.window.decorView).containsAll(listOf("Ravi Kumar", "Ravi arrives in 8 mins")))

        // icon_image_4 in the driver card is taken as the call control; the dial intent must carry
        // the feed's contact_number as a tel: URI.
        list.findViewById<View>(R.id.icon_image_4).performClick()
        val dial = shadowOf(screen).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL to Uri.parse("tel:9000000001"), dial.action to dial.data)

        // "On my way" is the chat message from the driver feed; tapping it starts
        // DUDriverChatActivity with an intent that is then built by hand.
        tap(list, "On my way")
        val chatIntent = shadowOf(screen).nextStartedActivity
        assertEquals(DUDriverChatActivity::class.java.name, chatIntent.component!!.className)
        val network = shadowOf(screen.getSystemService(ConnectivityManager::class.java))
        // The count is taken before the chat screen exists and compared after its destroy, so
        // every network callback the chat registers must be gone by then.
        val callbacksBefore = network.networkCallbacks.size
        val chatScreen = Robolectric.buildActivity(DUDriverChatActivity::class.java, chatIntent).setup()
        val chat = chatScreen.get()
        waitUntil { "Reaching in 8 minutes" in BackEnd.texts(chat.findViewById(R.id.messages_view)) }
        // The booking id reaches the chat only through the intent built by the tracking screen, so
        // finding A1 here shows the intent carried it.
        assertEquals("A1", BackEnd.requests.first { it.path!!.startsWith("/chat/messages/") }.requestUrl!!.queryParameter("booking_id"))
        assertTrue("Reaching in 8 minutes" in BackEnd.texts(chat.findViewById(R.id.messages_view)))
        chatScreen.pause().stop().destroy()
        assertEquals(callbacksBefore, network.networkCallbacks.size)

        cancelWithAReason(list)
        waitUntil { screen.isFinishing }
        // single() also fails if the cancel was sent more than once; the form-encoded body turns
        // the space in the slug into %20.
        val cancel = BackEnd.requests.single { it.path!!.startsWith("/app/cancel_booking/") }.body.readUtf8()
        assertTrue(cancel, "booking_id=A1" in cancel && "cancellation_reason=changed%20plans" in cancel)
        assertTrue(screen.isFinishing)
    }

    @Test
    fun aRefusedCancelKeepsTheScreenAndSaysSo() {
        // The refused cancel's own message is not expected on screen; the assertions below look
        // for the generic error text instead.
        BackEnd.serve(tracking, "POST /app/cancel_booking/" to """{"status":"fail","message":"Driver already on the way"}""")
        val screen = open()

        cancelWithAReason(screen.findViewById(R.id.rv_mian))
        waitUntil { "Something went wrong!!" in BackEnd.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertTrue("/app/cancel_booking/" in BackEnd.paths())
        assertTrue("Something went wrong!!" in BackEnd.texts(ShadowDialog.getLatestDialog().window!!.decorView))
        // rl_card is expected to be GONE after the refusal, and the activity must stay open.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.rl_card).visibility)
        assertFalse(screen.isFinishing)
    }

    @Test
    fun aPickupRescheduledInThePickerIsSentAndConfirmed() {
        // The booking is for the day after tomorrow at 9:30 PM, as trip details show it.
        val pickup = Calendar.getInstance().apply { add(Calendar.DATE, 2); set(Calendar.HOUR_OF_DAY, 21); set(Calendar.MINUTE, 30) }
        // For example, a 21:30 pickup renders here as "... @ 09:30PM", with a four-digit year
        // first and English day and month names.
        val pickupTime = """{"screen":"pickup_time","component_position":0,"title":"${SimpleDateFormat("yyyy EEE dd MMM @ hh:mma", Locale.US).format(pickup.time)}",
            "btn_text":"Reschedule","allow_modify":true}"""
        // Adds booking_type local and a trip_details list holding the pickup_time entry, just
        // ahead of the buttons key, in the shared reply.
        BackEnd.serve(tracking.first to tracking.second.replace("\"trip_details_buttons\"", "\"booking_type\":\"local\",\"trip_details\":[$pickupTime],\"trip_details_buttons\""),
            "POST /app/reschedule/" to """{"status":"success","message":"Pickup rescheduled"}""")
        // picklater_number_of_days_allowed is 7, and the booked day is two days ahead.
        val screen = open(Gson().fromJson("""{"picklater_number_of_days_allowed":"7"}""", AppConfigResponse::class.java))
        // What home keeps of the nearest-driver reply for the pickup.
        AppController.getInstance().setNearestDriverResponse(Gson().fromJson("""{"status":"success","has_service":true}""", NearestDriverResponse::class.java))
        val list = screen.findViewById<RecyclerView>(R.id.rv_mian)
        list.scrollToPosition(1)
        waitUntil { BackEnd.viewShowing(list, "View") != null }
        tap(list, "View")
        val details = ShadowDialog.getLatestDialog().window!!.decorView
        waitUntil { BackEnd.viewShowing(details, "Reschedule") != null }

        // Reschedule opens the picker on the booked day and time; a tap on the AM/PM wheel turns it to 9:30 AM.
        tap(details, "Reschedule")
        val picker = ShadowDialog.getLatestDialog()
        // Runs the main looper a second ahead so the picker's delayed work has finished before its
        // wheel is touched.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        val amPm = picker.findViewById<View>(R.id.amPmWheelView)
        // A DOWN and UP at (10, 10) make a tap near the wheel's top-left corner.
        amPm.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10f, 10f, 0))
        amPm.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, 10f, 10f, 0))
        // nextButtonTextView confirms the picked time and sends the reschedule.
        picker.findViewById<View>(R.id.nextButtonTextView).performClick()

        waitUntil { "Pickup rescheduled" in BackEnd.texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        // Decoded first so the space between date and time compares as a literal space.
        val sent = URLDecoder.decode(BackEnd.requests.single { it.path!!.startsWith("/app/reschedule/") }.body.readUtf8(), "UTF-8")
        // 21:30 flipped to AM gives 9:30, sent without a leading zero after the pickup's day in
        // dd/MM/yyyy.
        assertTrue(sent, "booking_id=A1" in sent && "pickup_datetime=${SimpleDateFormat("dd/MM/yyyy", Locale.US).format(pickup.time)} 9:30" in sent)
        assertTrue("Pickup rescheduled" in BackEnd.texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }
}
