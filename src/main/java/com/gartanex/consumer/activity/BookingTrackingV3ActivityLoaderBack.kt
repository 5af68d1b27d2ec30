/*
 * Hides the activity's loader screen first, then runs the activity's back handling, in that order.
 */
package com.gartanex.consumer.activity

import android.view.View

internal class BookingTrackingV3ActivityLoaderBack(
    private val activity: BookingTrackingV3Activity
) {
    fun hideLoaderAndBack() {
        activity.mBinding.loaderScreen.visibility = View.GONE
        activity.onBackPressed()
    }
}
