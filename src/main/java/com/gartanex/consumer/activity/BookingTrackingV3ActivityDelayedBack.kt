/*
 * Waits one second in the calling coroutine, then triggers the activity's back handling.
 */
package com.gartanex.consumer.activity

import kotlinx.coroutines.delay

internal class BookingTrackingV3ActivityDelayedBack(
    private val activity: BookingTrackingV3Activity
) {
    suspend fun backAfterDelay() {
        delay(1000L)
        activity.onBackPressed()
    }
}
