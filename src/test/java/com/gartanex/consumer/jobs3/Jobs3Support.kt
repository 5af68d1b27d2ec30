package com.gartanex.consumer.jobs3

import android.os.Looper
import com.clevertap.android.sdk.CleverTapAPI
import com.clevertap.android.sdk.CleverTapInstanceConfig
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.User
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import okhttp3.mockwebserver.MockWebServer
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [done] holds or five seconds pass. */
fun waitUntil(done: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 5_000
    while (!runCatching(done).getOrDefault(false) && System.currentTimeMillis() < deadline) {
        Thread.sleep(20)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * The app's start finished against the back end at [server], with an offline CleverTap (the build
 * has no CleverTap account) and the config replies stored; no user signed in.
 */
fun started(server: MockWebServer, config: AppConfigResponse = AppConfigResponse(), userConfig: UserConfigResponse = UserConfigResponse()): AppController {
    server.start()
    System.setProperty("gartanex.api.url", server.url("/").toString())
    val app = AppController.getInstance()
    val walletHelper = AppController::class.java.getDeclaredField("walletHelper").apply { isAccessible = true }
    waitUntil {
        if (app.cleverTapApi == null) {
            app.cleverTapApi = CleverTapAPI.instanceWithConfig(app, CleverTapInstanceConfig.createInstance(app, "test-account", "test-token"))
                .apply { setOffline(true) }
        }
        app.getConfig() == null && walletHelper.get(app) != null
    }
    app.saveAppConfig(config)
    app.saveUserConfig(userConfig, false)
    return app
}

/** [started], with a user in the session as the launcher leaves it after sign-in. */
fun signedIn(server: MockWebServer, config: AppConfigResponse = AppConfigResponse(), userConfig: UserConfigResponse = UserConfigResponse()): User {
    val app = started(server, config, userConfig)
    val user = User().apply { userId = "U7"; name = "Asha Rao"; mobile = "9876543210" }
    app.saveUser(user)
    app.setUser(user, false)
    return user
}
