/*
 * Does the same steps as the dismiss runnable, refreshing booking state and storing false for the
 * share-trip coach-mark preference. It also does nothing when the given view is not currently
 * shown.
 */
package com.gartanex.consumer.activity

import android.view.View

internal class CoachMarkShownRunnable(
    private val activity: BookingTrackingV3Activity,
    private val view: View
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed || !view.isShown) return
        BookingTrackingV3Activity.refreshBookingState(activity)
        BookingTrackingV3Activity.getAppPreferences(activity).saveShareTripDetailsCoachMark(false)
    }
}
