package com.gartanex.consumer

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import logging.AppLogger

/**
 * Receives the local broadcast the deep-link dispatcher sends after each link, registered by
 * [AppController]; it logs the link that was handled.
 */
class DeepLinkReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // Prints every extra as key=value; an intent without extras logs "null".
        AppLogger.debug("Deep link handled %s", intent.extras?.keySet()?.joinToString { "$it=${intent.extras?.get(it)}" })
    }
}
