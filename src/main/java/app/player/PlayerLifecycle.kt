package app.player

import com.google.android.exoplayer2.ExoPlayer

/**
 * A list row that can play a video: the screen hands it the shared player, switches it between
 * player and thumbnail, and makes it release the player when the row goes away.
 */
interface PlayerLifecycle {
    /**
     * Hands over the shared player; releasePlayer is where the row lets go of it.
     */
    fun attachPlayer(exoPlayer: ExoPlayer)
    fun showPlayer()
    fun showThumbnail()
    fun releasePlayer()
}
