/*
 * Hides the activity's loader screen with GONE, so it takes no layout space.
 */
package com.gartanex.consumer.activity

import android.view.View

internal class BookingTrackingV3ActivityHideLoader(
    private val activity: BookingTrackingV3Activity
) {
    fun hideLoader() {
        activity.mBinding.loaderScreen.visibility = View.GONE
    }
}
