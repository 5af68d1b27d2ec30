/*
 * Otto bus that accepts posts from any thread but delivers every event on the main thread,
 * re-posting off-main calls through a main-looper Handler.
 */
package com.gartanex.consumer.util

import android.os.Handler
import android.os.Looper
import com.squareup.otto.Bus
import com.squareup.otto.ThreadEnforcer

class AndroidBus : Bus(ThreadEnforcer.ANY) {
    private val mainThread = Handler(Looper.getMainLooper())

    override fun post(event: Any) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            super.post(event)
        } else {
            mainThread.post {
                post(event)
            }
        }
    }
}
