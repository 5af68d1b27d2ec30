/*
 * Writes the outcome of an AppsFlyer SDK request to the app log: a debug line on success, or an
 * error line with the code and description on failure.
 */
package com.gartanex.consumer

import com.appsflyer.attribution.AppsFlyerRequestListener
import logging.AppLogger

/**
 * AppsFlyer request callback implementation.
 *
 * Handles success and error logging for the SDK.
 *
 */

class AppsFlyerRequestCallback : AppsFlyerRequestListener {
    override fun onSuccess() {
        AppLogger.debug(
            "AppsFlyer %s",
            "appsflyer sdk integration android completed, got " + "200 response code from server"
        )
    }

    /**
     * The code and the description go on separate lines of a single log message.
     */
    override fun onError(errorCode: Int, errorDesc: String) {
        AppLogger.error(
            "AppsFlyer %s", "Launch failed to be sent:\n" +
                "Error code: " + errorCode + "\n"
                + "Error description: " + errorDesc
        )
    }
}
