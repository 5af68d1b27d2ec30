package com.gartanex.consumer

import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CleverTapInstanceConfig

/**
 * The build has no CleverTap account, so the app gets no CleverTap instance of its own; screens
 * that send analytics get an offline one (it sends nothing) before they start.
 */
object TestAnalytics {
    fun offlineCleverTap() {
        val app = AppController.getInstance()
        app.cleverTapApi = CleverTapAPI.instanceWithConfig(app, CleverTapInstanceConfig.createInstance(app, "test-account", "test-token"))
            .apply { setOffline(true) }
    }
}
