package com.gartanex.consumer.jobs3

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ChatBindingBase
import com.gartanex.consumer.R
import com.gartanex.consumer.chat.DUDriverChatActivity
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.util.concurrent.TimeUnit

/** Chat with the driver: the booking's conversation loads with the driver's header, or the error bar shows. */
@RunWith(RobolectricTestRunner::class)
class DriverChatTest {
    private val server = MockWebServer()

    @After
    fun stop() = server.shutdown()

    private fun open(): Pair<DUDriverChatActivity, ChatBindingBase> {
        val intent = Intent(RuntimeEnvironment.getApplication(), DUDriverChatActivity::class.java)
            .putExtra("booking_id", "B42").putExtra("source", "dts")
        val screen = Robolectric.buildActivity(DUDriverChatActivity::class.java, intent).setup().get()
        val binding = DUDriverChatActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }.get(screen) as ChatBindingBase
        return screen to binding
    }

    @Test
    fun theChatLoadsTheBookingsMessagesAndDriver() {
        signedIn(server)
        server.enqueue(MockResponse().setBody("""{"status":"success","socket_url":"","quick_replies":[],"messages":[
            {"content":"On my way","created_at_epoch":1700000000,"direction":1,"id":"m1","is_read":true},
            {"content":"Thanks","created_at_epoch":1700000060,"direction":0,"id":"m2","info_text":""}],
            "chat":{"driver_name":"Ravi K","driver_number":"9000000001","pickup_datetime":"13 Dec, 10:00 AM","receiver_id":5}}"""))
        val (screen, binding) = open()

        val request = server.takeRequest(5, TimeUnit.SECONDS)!!
        assertTrue(request.path, request.path!!.startsWith("/chat/messages/") && request.path!!.contains("B42"))
        waitUntil { binding.progressBar.visibility == View.GONE }
        assertEquals("Ravi K", binding.sendText.text.toString())
        assertEquals("Booking ID: B42", binding.titleView.text.toString())
        assertEquals(2, screen.findViewById<RecyclerView>(R.id.messages_view).adapter!!.itemCount)
        assertEquals(View.GONE, binding.errorSnackBar.visibility)
    }

    @Test
    fun aFailedLoadShowsTheErrorBar() {
        signedIn(server)
        server.enqueue(MockResponse().setResponseCode(500))
        val (_, binding) = open()

        server.takeRequest(5, TimeUnit.SECONDS)
        waitUntil { binding.errorSnackBar.visibility == View.VISIBLE }
        assertEquals(View.VISIBLE, binding.errorSnackBar.visibility)
        assertEquals(View.GONE, binding.progressBar.visibility)
    }
}
