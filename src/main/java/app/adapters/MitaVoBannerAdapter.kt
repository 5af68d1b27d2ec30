/*
 * Shows banners whose image can be tapped to play the banner's video in place, muted, using one
 * ExoPlayer shared by all rows. A tap on an image with a non-empty video URL does one of two
 * things. Either it builds a new player for that row's PlayerView, or, if this row's player has
 * already started, it resumes after one second. A player listener swaps the video surface and the
 * image on ready and on end. Tapping the video surface pauses it and shows the image.
 * setPlayWhenReady, releasePlayer and setExoPlayerVisible let the host pause, free or hide
 * playback.
 */
package app.adapters

import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerBinding
import app.viewholder.BannerViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.Banner
import com.jakewharton.rxbinding2.view.clicks
import java.util.concurrent.TimeUnit
import kotlin.jvm.internal.Ref

class MitaVoBannerAdapter : RecyclerView.Adapter<BannerViewHolder>() {
  private val banners : ArrayList<Banner> = ArrayList()

  /**
   * One player is shared by all rows. Building one for a tapped row first releases the one before
   * it.
   */
  private var player: ExoPlayer? = null

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
    val view = LayoutInflater.from(parent.context).inflate(R.layout.player, parent, false)
    return BannerViewHolder(PlayerBinding.bind(view))
  }

  override fun getItemCount(): Int {
    return banners.size
  }

  /**
   * While this is false, binding a banner that has a video pauses any existing player and shows
   * the image instead.
   */
  private var exoPlayerVisible = false
  private var playWhenReady = true

  override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
    val banner = banners[position]
    holder.bind(banner)

    // The Ref holders let the click and listener lambdas change these values. Each bind creates
    // fresh ones, so count starts at 0 for a newly bound row.
    val videoStopPosition = Ref.LongRef()
    val count = Ref.IntRef()

    if (!banner.video.isNullOrEmpty() && !exoPlayerVisible) {
      if (player != null) {
        player?.playWhenReady = false
        holder.playerView.visibility = View.GONE
        holder.imageView.visibility = View.VISIBLE
        Log.e("Adapter", "Clicking on video 1")
      }
    }

    // videoSurfaceView may be null, in which case no pause-on-tap handler is set.
    holder.playerView.videoSurfaceView?.setOnClickListener {
      player?.playWhenReady = false
      holder.playerView.visibility = View.GONE
      holder.imageView.visibility = View.VISIBLE
    }

    // Taps within 500 ms of an accepted one are dropped.
    holder.imageView.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
      try {
        if (banner.video?.isNotEmpty() == true) {

          // A click count of 0 means no playback has been started since the last one finished
          if (count.element == 0 || player == null || holder.playerView.player !== player) {
            // Prepare the player
            player?.release()
            // A new player is built in three cases: this row has not started playback since its
            // last finish (count 0), no player exists, or this row's view is showing a different
            // player. The old player is released first.
            player = ExoPlayer.Builder(holder.itemView.context).build()
            holder.playerView.player = player
            holder.playerView.hideController()
            holder.playerView.useController = false
            // Banner videos play muted.
            player?.volume = 0f
            // This keeps the last frame on screen when the player is reset, instead of blanking
            // the view.
            holder.playerView.setKeepContentOnPlayerReset(true)

            player?.let { mExoPlayer ->
              val dataSource = Uri.parse(banner.video)
              val mediaSource = createProgressiveMediaSource(dataSource)
              mExoPlayer.setMediaSource(mediaSource)
            }

            // On a freshly built, unprepared player currentPosition is 0, so the seek starts the
            // video from the beginning.
            videoStopPosition.element = player?.currentPosition!!

            player?.seekTo(videoStopPosition.element)
            player?.prepare()
            player?.playWhenReady = true
            // The video plays once, reaches STATE_ENDED, and the listener below then restores the
            // image.
            player?.repeatMode = Player.REPEAT_MODE_OFF
            // A count of 1 marks that this row's player has started, so the next tap takes the
            // resume branch.
            count.element++

          } else {
            // The no-argument Handler uses the current thread's looper. After a 1000 ms delay it
            // resumes the same player and shows the video surface.
            Handler().postDelayed({
              player?.playWhenReady = true
              holder.playerView.visibility = View.VISIBLE
              holder.imageView.visibility = View.INVISIBLE
            }, 1000)
          }

          // On STATE_ENDED the image returns and count goes back to 0, so the next tap rebuilds
          // the player from the start. On STATE_READY the video surface replaces the image.
          player?.addListener(object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
              if (playbackState == Player.STATE_ENDED) {
                holder.playerView.visibility = View.GONE
                holder.imageView.visibility = View.VISIBLE
                count.element = 0
                Log.e("Video Duration", "OnFinishedPlaying")
              }
              if (playbackState == Player.STATE_READY) {
                holder.playerView.visibility = View.VISIBLE
                holder.imageView.visibility = View.INVISIBLE
                Log.e("Video Duration", "Ready State")
              }
              if (playbackState == Player.STATE_BUFFERING) {
                Log.e("Video Duration", "Ready Buffering")
              }
              if (playbackState == Player.STATE_IDLE) {
                Log.e("Video Duration", "State Idle")
              }
            }
          })
        }
      } catch (e: Exception) {
        // Any exception during setup is printed, and that tap has no further effect.
        e.printStackTrace()
      }
    }
  }

  /**
   * The value is stored and passed on to the current player. It does nothing to playback when no
   * player exists.
   */
  fun setPlayWhenReady(playWhenReady: Boolean) {
    this.playWhenReady = playWhenReady
    player?.playWhenReady = playWhenReady
  }
  /**
   * Setting player to null makes the next video tap build a fresh player.
   */
  fun releasePlayer() {
    player?.let {
      playWhenReady = false
      it.playWhenReady = false
      it.release()
      player = null
    }
  }

  /**
   * This streams the URL progressively through a default HTTP data source.
   */
  private fun createProgressiveMediaSource(dataSource: Uri): MediaSource {
    val httpDataSourceFactory = DefaultHttpDataSource.Factory()
    return ProgressiveMediaSource.Factory(httpDataSourceFactory).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(dataSource))
  }

  fun setExoPlayerVisible(enabled: Boolean) {
    exoPlayerVisible = enabled
    // Only row 0 is rebound, so the pause check in onBindViewHolder runs only for the first
    // banner.
    notifyItemChanged(0)
  }


  fun setBanners(data : List<Banner>) {
    banners.clear()
    banners.addAll(data)
    notifyDataSetChanged()
  }
}
