/*
 * Wraps one OkHttp WebSocket around a supplied listener. connect opens a socket only when none is
 * held, and send forwards text to it. disconnect closes the socket with the normal-closure code
 * and drops the reference, so a later connect can open a new one.
 */
package app.websocket

import android.util.Log
import com.gartanex.consumer.AppController
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.WebSocket
import okhttp3.WebSocketListener

class WebSocketService(private val listener: WebSocketListener) {

    private var webSocket: WebSocket? = null

    fun connect(url: String?) {
        try {
            // A read timeout of zero disables it, so an idle long-lived socket is not cut off.
            val client = OkHttpClient.Builder().readTimeout(0, TimeUnit.SECONDS).build()
            val request = Request.Builder().url(
                url ?: AppController.getAppControllerOrInit().getChatSocketUrl() ?: ""
            ).build()
            if (!isConnected) {
                Log.e("WebSocket Service", "onOpen Socket")
                webSocket = client.newWebSocket(request, listener)
            }
            Log.e("WebSocket Service1", "onOpen Socket")
        } catch (e: Exception) {
            Log.e("WebSocketService", "Web Socket exception!!!!")
        }
    }

    fun disconnect() {
        webSocket?.close(1000, "Disconnect requested")
        webSocket = null
    }

    /**
     * True whenever a socket object is held, even if it has since failed or closed.
     */
    val isConnected: Boolean
        get() = webSocket != null

    fun send(message: String) {
        webSocket?.send(message)
    }
}
