/*
 * Adds a FirebaseAnalytics extension that logs the given event with a CT_ID parameter from
 * AppController's analytics ID, adding booking_id only when the event is Request_Driver.
 */
package com.gartanex.consumer.util.misc

import com.google.firebase.analytics.FirebaseAnalytics
import com.google.firebase.analytics.ktx.ParametersBuilder
import com.gartanex.consumer.AppController

object FirebaseAnalyticsEvents {

    fun FirebaseAnalytics.triggerAnalyticsEvent(event: String, bookingId: String? = null) {
        val bundle = ParametersBuilder()
        if (event == "Request_Driver")
            bundle.param("booking_id", bookingId ?: "")
        val cleverTapID: String? = AppController.getCleverTapApi().getCleverTapID()
        bundle.param("CT_ID", cleverTapID ?: "")
        logEvent(event, bundle.bundle)
    }


}
