/*
 * Sets the controller's firebaseAnalytics field from the SDK's shared instance, then logs the
 * stored value at error level.
 */
package com.gartanex.consumer

import com.google.firebase.analytics.FirebaseAnalytics
import logging.AppLogger

/**
 * Initialize Firebase Analytics
 */
internal fun AppController.initializeFirebaseAnalytics() {
    firebaseAnalytics = FirebaseAnalytics.getInstance(this)
    AppLogger.error("INITIALIZATIONSSSS:: getFirebaseAnalyticsInstanceAsync $firebaseAnalytics")
}
