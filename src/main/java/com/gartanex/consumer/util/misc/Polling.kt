package com.gartanex.consumer.util.misc

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import logging.AppLogger

/**
 * Runs the API call repeatedly while polling is enabled and the scope is active.
 */
suspend fun CoroutineScope.pollRepeatedly(apiCall: Runnable, intervalMillis: Long) {
    // Checked only before each call, so clearing isPolling stops polling after the current delay
    // ends.
    try {
    while (isActive && AppUtils.isPolling) {
            AppLogger.log("POLLING:::: Started")
            apiCall.run()
            delay(intervalMillis) // Wait before calling again
        }
    } finally {
    // Cleared after the loop, so cancelling the scope also turns polling off.
    AppUtils.isPolling = false
    }
}
