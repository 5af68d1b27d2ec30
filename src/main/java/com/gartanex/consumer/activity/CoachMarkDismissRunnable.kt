/*
 * If the activity is neither finishing nor destroyed, refreshes booking state and then stores
 * false for the share-trip coach-mark preference.
 */
package com.gartanex.consumer.activity

internal class CoachMarkDismissRunnable(
    private val activity: BookingTrackingV3Activity
) : Runnable {
    override fun run() {
        if (activity.isFinishing || activity.isDestroyed) return
        BookingTrackingV3Activity.refreshBookingState(activity)
        BookingTrackingV3Activity.getAppPreferences(activity).saveShareTripDetailsCoachMark(false)
    }
}
