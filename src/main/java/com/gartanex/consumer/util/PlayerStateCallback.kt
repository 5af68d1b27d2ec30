package com.gartanex.consumer.util

import com.google.android.exoplayer2.Player

/** Told how a feed video's player is doing. */
interface PlayerStateCallback {
    /**
     * Each call carries its player, so one callback can serve several videos.
     */
    fun onVideoBuffering(player: Player)

    fun onVideoDurationRetrieved(duration: Long, player: Player)

    fun onStartedPlaying(player: Player)

    fun onFinishedPlaying(player: Player)
}
