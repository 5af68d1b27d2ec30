package com.gartanex.consumer.receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import app.websocket.ConnectionCallback
import com.gartanex.consumer.util.NetworkUtil

/**
 * Registered for ConnectivityManager.CONNECTIVITY_ACTION; on each change it tells the bound screen
 * whether the device is connected.
 */
class ConnectivityChangeReceiver : BroadcastReceiver() {
    /**
     * Null until bindListener is called; broadcasts before that are dropped.
     */
    private var listener: ConnectionCallback? = null

    /**
     * Holds one listener; binding again replaces the previous one.
     */
    fun bindListener(listener: ConnectionCallback) {
        this.listener = listener
    }

    override fun onReceive(context: Context, intent: Intent) {
        // 0 means there is no connection
        listener?.onConnectionChanged(NetworkUtil.getConnectivityStatusString(context) != 0)
    }
}
