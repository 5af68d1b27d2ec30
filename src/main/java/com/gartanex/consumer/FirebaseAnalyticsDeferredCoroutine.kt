/*
 * Lets onCreateCoroutine run the Firebase Analytics lookup as a suspending startup task.
 */
package com.gartanex.consumer

internal suspend fun AppController.firebaseAnalyticsDeferredCoroutine() = getFirebaseAnalyticsInstanceAsync()
