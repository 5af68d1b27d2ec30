/*
 * Loads a Lottie animation from the booking's lottieUrl and plays it in the activity's
 * badgeAnimation view once it arrives. A null or empty URL skips loading entirely. Success goes to
 * applyComposition, while a failure is only logged, so the badge is left untouched.
 */
package com.gartanex.consumer.activity

import com.airbnb.lottie.LottieComposition
import com.airbnb.lottie.LottieCompositionFactory
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import logging.AppLogger

private fun bindLottieAnimation(
    bookingTrackingDetails: BookingTrackingDetails,
    activity: BookingTrackingV3Activity
) {
    val url = bookingTrackingDetails.lottieUrl ?: ""
    if (url.isNotEmpty()) {
        LottieCompositionFactory.fromUrl(activity, url)
            .addListener { composition -> applyComposition(activity, composition) }
            .addFailureListener { error -> logAnimationError(error) }
    }
}

private fun applyComposition(activity: BookingTrackingV3Activity, composition: LottieComposition) {
    // The composition has to be set before playAnimation is called, otherwise there is nothing for
    // the view to play.
    BookingTrackingV3Activity.getBinding(activity).badgeAnimation.setComposition(composition)
    BookingTrackingV3Activity.getBinding(activity).badgeAnimation.playAnimation()
}

private fun logAnimationError(e: Throwable) {
    AppLogger.log(" ANIMATION:::: $e")
}
