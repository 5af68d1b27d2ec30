package com.gartanex.consumer.support

import android.os.Looper
import com.gartanex.consumer.AppController
import com.gartanex.consumer.TestAnalytics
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
 * The state the launcher leaves behind for a signed-in user: the back end at [server], the
 * app's start finished, an offline CleverTap, the config replies stored and the user in the session.
 */
fun signedIn(server: MockWebServer, config: AppConfigResponse = AppConfigResponse(), userConfig: UserConfigResponse = UserConfigResponse()): User {
    server.start()
    System.setProperty("gartanex.api.url", server.url("/").toString())
    val app = AppController.getInstance()
    // The start runs off the main thread and sets CleverTap up on its way; it is over when the
    // wallet helper is set.
    val walletHelper = AppController::class.java.getDeclaredField("walletHelper").apply { isAccessible = true }
    waitUntil {
        if (app.cleverTapApi == null) TestAnalytics.offlineCleverTap()
        app.getConfig() == null && walletHelper.get(app) != null
    }
    app.saveAppConfig(config)
    app.saveUserConfig(userConfig, false)
    val user = User().apply { userId = "U7"; name = "Asha Rao"; mobile = "9876543210" }
    app.saveUser(user)
    app.setUser(user, false)
    return user
}
