// Stand-in for the Xiaomi GetApps store's install-referrer client (com.miui.referrer), which
// AppsFlyer loads when it starts: not served by any registry. Only the members AppsFlyer calls.
// A device vendor's store service is not here, so the connection reports it unavailable.
package com.miui.referrer.api

import android.content.Context

class GetAppsReferrerClient private constructor() {
    class Builder internal constructor() {
        fun build(): GetAppsReferrerClient = GetAppsReferrerClient()
    }

    /** Never connected: the store's service does not exist on this device. */
    fun isReady(): Boolean = false

    fun startConnection(listener: GetAppsReferrerStateListener) {
        listener.onGetAppsReferrerSetupFinished(SERVICE_UNAVAILABLE)
    }

    fun getInstallReferrer(): GetAppsReferrerDetails = throw IllegalStateException("GetApps referrer service is not connected")

    fun endConnection() {}

    companion object {
        const val SERVICE_UNAVAILABLE = 1

        fun newBuilder(context: Context): Builder = Builder()
    }
}
