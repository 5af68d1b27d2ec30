/*
 * Receives chat traffic from an OkHttp WebSocket and forwards the raw text of messages to an
 * optional ConnectivityListener. Each text frame is parsed on the socket thread, then dispatched
 * by its chat_type field on a fresh worker thread. Incoming content and map_url messages also
 * raise a notification and send a delivery receipt back. The connected flag is set in onOpen and
 * cleared in onClosed and onFailure. Both of those schedule a reconnect with exponential backoff,
 * which goes ahead only while this listener is still AppController's socketManager.
 */
package app.websocket

import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.core.app.NotificationCompat
import app.chat.model.DeliveredTextMessageObj
import com.google.gson.Gson
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.ConfigScreenActivity
import java.util.Random
import okhttp3.Response
import okhttp3.WebSocket
import okhttp3.WebSocketListener
import okio.ByteString
import org.json.JSONException
import org.json.JSONObject

class SocketEventListener(callback: ConnectivityListener?) : WebSocketListener() {
    /**
     * Can be replaced at any time through setCallback, and every dispatch branch checks it for
     * null before forwarding.
     */
    private var callback: ConnectivityListener? = null
    /**
     * True between onOpen and the next onClosed or onFailure, and read through getConnected.
     */
    private var connected = false
    /**
     * Exponent for the reconnect backoff, raised by one in reconnectAfterDelay after each sleep,
     * so each later close or failure waits twice as long, up to the cap.
     */
    private var reconnectAttempts: Int = 0
    private val notificationManager: NotificationManager
    /**
     * Id of the last delivered receipt passed to the callback; a delivered message that repeats it
     * back to back is dropped.
     */
    private var lastMessageId: String = ""

    init {
        this.callback = callback
        // Looked up once from the application context, so the manager stays fixed for the
        // listener's lifetime.
        val context = AppController.getAppControllerOrInit().getApplicationContext()
        notificationManager =
            context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    }

    fun getConnected(): Boolean {
        return connected
    }

    fun setCallback(callback: ConnectivityListener?) {
        this.callback = callback
    }

    override fun onOpen(webSocket: WebSocket, response: Response) {
        super.onOpen(webSocket, response)
        connected = true
        Log.e("onOpen", "Connection established")
    }

    override fun onMessage(webSocket: WebSocket, text: String) {
        super.onMessage(webSocket, text)
        // Parsed on the OkHttp reader thread, so malformed JSON throws here before any worker
        // thread starts; a missing key throws inside the worker, where it is caught and logged.
        val finalJson = JSONObject(text)
        //                      Run the code on a separate thread
        Thread {
          try {
            // Only content and map_url messages raise a notification and get a delivery receipt
            // sent back before the callback sees them.
            if (finalJson.getString("chat_type").equals("content") || finalJson.getString("chat_type").equals("map_url")) {

                val content = finalJson.getString("content")
                val Booking_id = finalJson.getString("booking_id")
                // driver_id is read as a number and handed to the notification intent as its
                // decimal string.
                val driver_id = finalJson.getInt("driver_id").toString()
                val booking_status = finalJson.getString("booking_status")
                // Show the notification for the received WebSocket message
                showNotification("Message From Driver", content, Booking_id, driver_id, booking_status)

                // The receipt echoes the incoming id, booking, sender and timestamp. If any of
                // these keys is missing or not numeric where required, the getter throws after the
                // notification is already shown, so neither the receipt nor the callback follows.
                val msgId = finalJson.getString("id")
                val bookingId = finalJson.getString("booking_id")
                val senderId = finalJson.getInt("driver_id")
                val msgContent = finalJson.getString("content")
                val createdMillis = finalJson.getLong("created_at_epoch")

                val sentPayload = DeliveredTextMessageObj(
                    msgId, "delivered", bookingId, senderId, msgContent, createdMillis
                )
                val delivered = Gson().toJson(sentPayload)
                // Sent over whatever socket AppController currently holds, not the webSocket
                // argument; when that lookup yields null the receipt is silently skipped.
                AppController.getAppControllerOrInit().getSocketListener()?.send(delivered)
                Log.e("TAG", "Web Socket Message received " + text)

                if (callback != null) {
                    callback!!.onMessageReceived(text)
                }




            } else if (finalJson.getString("chat_type").equals("delivered")) {
                // Call the callback with received message

                //Call the callback only if the new Message Id is different from the previous one
                if (lastMessageId != finalJson.getString("id")) {
                    // Only back-to-back duplicates are filtered: ids A, A, B, A forward A, B, A.
                    lastMessageId = finalJson.getString("id")
                    Log.e("TAG", "Web Socket Message received " + text)
                    if (callback != null) {
                        callback!!.onMessageReceived(text)
                    }
                }
            } else if (finalJson.getString("chat_type").equals("read")) {

                // Read receipts are passed straight through with no de-duplication.
                Log.e("TAG1", "Web Socket Message received " + text)
                if (callback != null) {
                    callback!!.onMessageReceived(text)
                }


            } else {
                // Any other chat_type, unknown ones included, is forwarded unchanged.
                Log.e("TAG2", "Web Socket Message received " + text)
                if (callback != null) {
                    callback!!.onMessageReceived(text)
                }
            }
          } catch (e: JSONException) {
            // Catches the missing-key and wrong-type errors raised by getString, getInt and
            // getLong; other exceptions are not caught here.
            Log.e("TAG", "Web Socket Message not parsed " + text, e)
          }
        }
            .start()
    }

    override fun onClosed(webSocket: WebSocket, code: Int, reason: String) {
        super.onClosed(webSocket, code, reason)
        Log.e("Is closed", "web socket closed $reason")
        // Worked backoff: with reconnectAttempts at 0 the wait is 1000 ms, at 3 it is 8000 ms, and
        // at 6 the raw 64000 ms is capped to 60000 ms.
        connected = false
        // Calculate reconnect duration based on number of reconnect attempts
        val reconnectDuration =
            Math.min(
                Math.pow(2.0, reconnectAttempts.toDouble()).toLong() * 1000,
                (60 * 1000).toLong()
            ) // Maximum 60 seconds
        // Run the reconnection logic on a separate thread
        Thread { reconnectAfterDelay(reconnectDuration, this) }.start()
    }

    override fun onFailure(webSocket: WebSocket, t: Throwable, response: Response?) {
        super.onFailure(webSocket, t, response)
        // Like onClosed, a failure clears the flag and schedules a reconnect.
        connected = false
        Log.e("Is Failure", "web socket failure $response")
        // Uses the same backoff as onClosed; response is null when the failure came before any
        // HTTP reply.
        val reconnectDuration =
            Math.min(Math.pow(2.0, reconnectAttempts.toDouble()).toLong() * 1000, (60 * 1000).toLong())
        Thread { reconnectAfterDelay(reconnectDuration, this) }.start()
    }

    /**
     * Binary frames are not handled, and only the base class method runs.
     */
    override fun onMessage(webSocket: WebSocket, bytes: ByteString) {
        super.onMessage(webSocket, bytes)
    }

    /**
     * Builds an intent to ConfigScreenActivity that carries the booking and driver details, then
     * posts it as an auto-cancelling notification.
     */
    private fun showNotification(
        title: String,
        message: String,
        bookingId: String,
        driverId: String,
        bookingStatus: String
    ) {

        // Create an intent to open the chat activity
        val chatIntent = Intent(
            AppController.getAppControllerOrInit().getApplicationContext(),
            ConfigScreenActivity::class.java
        )
        chatIntent.putExtra("booking_id", bookingId)
        chatIntent.putExtra("source", "notification")
        chatIntent.putExtra("driverid", driverId)
        chatIntent.putExtra("booking_status", bookingStatus)
        chatIntent.putExtra("screen_name", "40")
        // A random request code from 10 to 99; when two messages draw the same code,
        // FLAG_UPDATE_CURRENT gives the PendingIntent the newer message's extras.
        val pendingIntent = PendingIntent.getActivity(
            AppController.getAppControllerOrInit().getApplicationContext(), randomRequestCode, chatIntent,
            PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
        )


        // Build the notification
        val notificationBuilder = NotificationCompat.Builder(
            AppController.getAppControllerOrInit().getApplicationContext(), "12345"
        )
            .setSmallIcon(R.drawable.ic_notification)
            .setContentTitle(title)
            .setContentText(message)
            .setAutoCancel(true)
            .setContentIntent(pendingIntent)


        // Display the notification
        notificationManager.notify(2, notificationBuilder.build())
    }

    /**
     * Computed afresh on each read, so every notification draws a new code.
     */
    private val randomRequestCode: Int
        get() {
            return Random().nextInt(90) + 10
        }

    companion object {
        /**
         * Runs on the thread started by onClosed or onFailure and blocks it for the whole delay.
         */
        private fun reconnectAfterDelay(delay: Long, listener: SocketEventListener) {
            Thread.sleep(delay)
            listener.reconnectAttempts++
            // A listener whose socket was replaced (and closed on purpose) does not reconnect.
            if (AppController.getAppControllerOrInit().socketManager !== listener) return
            // Opens the new connection through AppController using its chat socket URL.
            AppController.getAppControllerOrInit()
                .connectSocket(AppController.getAppControllerOrInit().getChatSocketUrl())
        }
    }
}
