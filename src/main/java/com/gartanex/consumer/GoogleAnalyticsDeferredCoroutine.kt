/*
 * Gets the Google Analytics instance from AppController's class-level accessor for parallel
 * startup.
 */
package com.gartanex.consumer

internal fun googleAnalyticsDeferredCoroutine() = AppController.getGoogleAnalyticsInstance()
