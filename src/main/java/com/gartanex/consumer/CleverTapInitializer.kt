package com.gartanex.consumer

import com.clevertap.android.sdk.CleverTapAPI
import logging.AppLogger

/**
 * Initializes the CleverTap SDK, sets up push notification and amp listeners,
 * creates the notification channel, and stores the instance.
 */
internal fun AppController.initializeCleverTap() {
    // Get the instance
    val clevertap = CleverTapAPI.getDefaultInstance(this)
    // Add the listeners
    if (clevertap != null) {
        // Listeners and the channel are set up only when the SDK returns an instance; a null
        // instance skips them.
        clevertap.setCTPushNotificationListener(this)
        clevertap.setCTPushAmpListener(this)
        CleverTapAPI.createNotificationChannel(this, "12345", "Roadway", "Roadway updates", 5, true)
    }
    // Assigned even when null, so cleverTapApi can hold null afterwards.
    cleverTapApi = clevertap
    AppLogger.error("INITIALIZATIONSSSS:: getCleverTapAPIInstanceAsync $cleverTapApi")
}
