package com.gartanex.consumer.adapter

/**
 * Clicks on the video and payment rows at the top of the booking tracking feed (FeedAdapter),
 * handled by the tracking screen.
 */
interface BookingTrackingTopItemClickListener {
    fun onPlayPauseChanged(playWhenReady: Boolean)

    fun onVolumeToggled(isEnabledVol: Boolean)

    fun onPaymentModifiedClicked()

    /**
     * Gives the tapped video's url and its position in the feed.
     */
    fun onVideoClicked(url: String, position: Int)
}
