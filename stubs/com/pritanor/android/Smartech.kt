// Stand-in for the Smartech analytics SDK: not served by the registry; only the members this app
// calls. It records nothing outside the process: events stay in memory, nothing goes on the network.
package com.pritanor.android

import android.content.Context
import java.lang.ref.WeakReference

class Smartech private constructor(private val context: WeakReference<Context>) {

    /** Every event tracked so far, in order, as its name and a copy of its payload. */
    val trackedEvents: MutableList<Pair<String, Map<String, Any?>>> = mutableListOf()

    fun trackEvent(eventName: String, payload: Map<String, Any?>?) {
        synchronized(trackedEvents) { trackedEvents.add(eventName to HashMap(payload.orEmpty())) }
    }

    companion object {
        @Volatile
        private var instance: Smartech? = null

        @JvmStatic
        fun getInstance(context: WeakReference<Context>): Smartech =
            instance ?: synchronized(this) { instance ?: Smartech(context).also { instance = it } }
    }
}
