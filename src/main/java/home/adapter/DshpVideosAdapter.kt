/*
 * Shows a list of short videos, each row bound to a Video, with an image or GIF preview and a
 * muted, looping ExoPlayer preview. Lists handed to differ are diffed, and rows are bound from its
 * current list. bind() builds one player per row that has a videoUrl and stores it in players
 * under the row's position. playVideo() later takes that player by position, gives it the URL and
 * starts it. Every player shares one load control, gets a new track selector and reads media
 * through a cache. Tapping a row pauses all players and opens ShortsPlayerActivity with the whole
 * list, and releaseAll() frees every player and empties the map.
 */
package home.adapter

import com.google.android.exoplayer2.upstream.DefaultAllocator
import android.content.Context
import android.content.Intent
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.GlideException
import com.google.android.exoplayer2.C
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.PlaybackException
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.gartanex.consumer.activity.shorts.ShortsPlayerActivity
import com.gartanex.consumer.model.hiredriver.Video
import com.gartanex.consumer.util.delegates.CacheManager
import com.gartanex.consumer.util.delegates.DiffUtilDelegates
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.load.DataSource
import logging.AppLogger
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.bumptech.glide.request.target.Target
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters

class DshpVideosAdapter(private var title: String?) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Keyed by adapter position at bind time. A later bind of the same position puts a new player
     * under that key and releases the old one. playVideo() needs an entry here.
     */
    val players = HashMap<Int, ExoPlayer>()
    /**
     * Each buildPlayer() call sets this again, so it refers only to the selector of the most
     * recently built player; earlier players keep their own.
     */
    private var trackSelector: DefaultTrackSelector? = null
    /**
     * Gates the STATE_READY branch that hides the thumbnail and shows the video view; nothing in
     * this class sets it to false.
     */
    private var shouldShowReady = true

    /**
     * Rows are matched by videoUrl alone, so two videos with the same URL count as the same row;
     * the second lambda compares whole Video values with ==.
     */
    private val diffCallback =
        DiffUtilDelegates.getGenericDiffCallback<Video>(
            { oldItem, newItem ->
                oldItem.videoUrl == newItem.videoUrl
            },
            { oldItem, newItem ->
                oldItem == newItem
            }
        )

    /**
     * Holds the list the adapter shows; lists submitted to it are diffed off the main thread, and
     * the updates are sent to this adapter. getItemCount() and onBindViewHolder() read its
     * currentList.
     */
    val differ = AsyncListDiffer(this, diffCallback)

    override fun getItemCount() = differ.currentList.size
    /**
     * Every new track selector gets these settings: video tracks are capped at 160x90 pixels, and
     * among the tracks that fit, the highest bitrate is picked.
     */
    private val trackSelectorParameters = TrackSelectionParameters.Builder()
        .setMaxVideoSize(160, 90)
        .setForceHighestSupportedBitrate(true)
        .build()
    /**
     * One load control shared by every player this adapter builds. With these durations a player
     * starts once 500 ms is buffered and needs 2000 ms after a rebuffer. It stops loading at 3500
     * ms and loads again once the buffer falls below 2000 ms. With no byte target (-1), the byte
     * limit comes from the selected tracks, and the time thresholds win over it. The allocator
     * trims on reset and hands out 16-byte segments.
     */
    private val loadControl = DefaultLoadControl.Builder()
        .setAllocator(DefaultAllocator(true, 16))
        .setBufferDurationsMs(
            2000,
            3500,
            500,
            2000
        )
        .setTargetBufferBytes(-1)
        .setPrioritizeTimeOverSizeThresholds(true)
        .build()
    /**
     * Builds an idle player that has no media until playVideo() sets one; each call also replaces
     * trackSelector.
     */
    private fun buildPlayer(context: Context): ExoPlayer {

        trackSelector = DefaultTrackSelector(context).apply {
            setParameters(trackSelectorParameters)
        }
        // Extension decoders are preferred when present, and with decoder fallback a failed
        // decoder initialisation moves on to the next decoder instead of failing playback.
        val renderersFactory = DefaultRenderersFactory(context)
            .setExtensionRendererMode(DefaultRenderersFactory.EXTENSION_RENDERER_MODE_PREFER)
            .setEnableDecoderFallback(true)

        val mediaSourceFactory =
            DefaultMediaSourceFactory(createCacheDataSourceFactory(context))

        // Network wake mode keeps the CPU and Wi-Fi awake while the player is playing.
        return ExoPlayer.Builder(context, renderersFactory).setLoadControl(loadControl)
            .setTrackSelector(trackSelector!!).setRenderersFactory(renderersFactory)
            .setMediaSourceFactory(mediaSourceFactory).setWakeMode(C.WAKE_MODE_NETWORK).build()
    }

    /**
     * Reads go to the cache first and to the network only on a miss. With
     * FLAG_IGNORE_CACHE_ON_ERROR, a cache read error makes the rest of that request bypass the
     * cache instead of failing.
     */
    private fun createCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        // Create an HttpDataSource.Factory (it's the base data source factory)
        val httpDataSourceFactory = DefaultHttpDataSource.Factory()

        // Create a DefaultDataSourceFactory that wraps the HttpDataSourceFactory
        val upstreamDataSourceFactory = DefaultDataSourceFactory(context, httpDataSourceFactory)

        val cache = CacheManager.getSimpleCache(context)

        // Finally, create the CacheDataSource.Factory using the shared cache and upstream factory
        return CacheDataSource.Factory()
            .setCache(cache)
            .setUpstreamDataSourceFactory(upstreamDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Called for every player error, not only renderer errors; a null message is written as
     * "null".
     */
    private fun logRendererError( error: PlaybackException) {
        val errorMsg = "Renderer error: ${error.message}"
        AppLogger.log(errorMsg)
    }
    /**
     * An inner class, so binding and clicks can reach the adapter's players, differ, title and
     * pauseAll().
     */
    inner class ShortsViewHolder(mBinding: VideoItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
        val binding = mBinding
        private val context = itemView.context
        /**
         * One listener per holder, added to the player each time playVideo() runs; it swaps the
         * preview image and the video view as the player's state changes.
         */
        private val playerListener = object : Player.Listener {
            override fun onPlaybackStateChanged(playbackState: Int) {
                super.onPlaybackStateChanged(playbackState)
                when (playbackState) {
                    Player.STATE_IDLE -> AppLogger.log("ExoPlayer STATE_IDLE")
                    // While the player buffers, the thumbnail is shown again over the video view.
                    Player.STATE_BUFFERING -> {
                        AppLogger.log("ExoPlayer STATE_BUFFERING")
                        binding.ivThumbnail.visibility = View.VISIBLE
                    }
                    Player.STATE_READY -> {
                        if(shouldShowReady) {
                            AppLogger.log("ExoPlayer STATE_READY")
                            binding.ivThumbnail.visibility = View.GONE
                            binding.videoPlayerView.visibility = View.VISIBLE
                            // The video is ready to play
                        }
                    }
                    Player.STATE_ENDED -> AppLogger.log("ExoPlayer STATE_ENDED")
                }
            }
            override fun onPlayerError( error: PlaybackException) {
                logRendererError(error)
                super.onPlayerError(error)
            }
        }

        /**
         * With a null video only the tag is set, so the views keep whatever an earlier bind left
         * on this recycled holder. Otherwise the preview is picked in this order: image, then
         * thumbnailImage, then none. A player is then built if videoUrl is not empty.
         */
        fun bind(video: Video?) {
            // Storing the holder as the row view's tag lets the holder be found from that view.
            binding.root.tag = this
            video?.let { video ->
                if (!video.image.isNullOrEmpty()) {
                    // Any URL that contains ".gif" in any letter case, e.g. "…/clip.GIF?w=1", is
                    // loaded as an animated GIF.
                    if (video.image!!.contains(".gif", true) ||
                        video.image!!.endsWith(".gif", true)
                    ) {
                        try {

                                // Both listener methods return false, so Glide keeps its own
                                // handling: on success it sets the GIF on thumbnailImage, and a
                                // failure is not consumed. DiskCacheStrategy.ALL caches both the
                                // source data and the decoded result.
                                Glide.with(context)
                                    .asGif()
                                    .load(video.image)
                                    .apply(
                                        RequestOptions()
                                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                                            .skipMemoryCache(false)
                                    )
                                    .listener(object :RequestListener<GifDrawable?> {
                                        override fun onLoadFailed( e: GlideException?,  model: Any?,  target: Target<GifDrawable?>?, isFirstResource: Boolean): Boolean {
                                            return false
                                        }
                                        override fun onResourceReady( resource: GifDrawable?, model: Any, target: Target<GifDrawable?>,  dataSource: DataSource,
                                            isFirstResource: Boolean): Boolean {
                                            return false
                                        }
                                    })
                                    .into(binding.thumbnailImage)

                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    } else {
                        try {
                            // The same request as the GIF path, but decoded as a plain drawable.
                            Glide.with(context)
                                .asDrawable()
                                .load(video.image)
                                .apply(
                                    RequestOptions()
                                        .diskCacheStrategy(DiskCacheStrategy.ALL)
                                        .skipMemoryCache(false)
                                )
                                .listener(object : RequestListener<Drawable?> {
                                    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable?>?, isFirstResource: Boolean): Boolean {
                                        return false
                                    }
                                    override fun onResourceReady(resource: Drawable?, model: Any, target: Target<Drawable?>?, dataSource: DataSource,
                                        isFirstResource: Boolean): Boolean {
                                        return false
                                    }
                                })
                                .into(binding.thumbnailImage)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // With an image preview, the play icon and video view are hidden here; the
                    // video view is shown again below if videoUrl is set.
                    binding.ivPlay.visibility = View.GONE
                    binding.videoPlayerView.visibility = View.GONE
                } else if (!video.thumbnailImage.isNullOrEmpty()) {
                    // This branch loads into ivThumbnail, not the thumbnailImage used above; the
                    // player listener hides ivThumbnail on STATE_READY.
                    Glide.with(context).load(video.thumbnailImage).into(binding.ivThumbnail)
                    binding.ivThumbnail.visibility = View.VISIBLE
                } else{
                    binding.ivPlay.visibility = View.GONE
                    binding.videoPlayerView.visibility = View.GONE
                }
                if (!video.videoUrl.isNullOrEmpty()) {
                    // HashMap.put returns the player stored before under this position, and that
                    // player is released. Example: binding position 3 twice keeps the second
                    // player and releases the first.
                    players.put(position, buildPlayer(context))?.release()
                    binding.videoPlayerView.visibility = View.VISIBLE
                }
                binding.root.setOnClickListener {
                    openShortsPlayer(it)
                }
            }
        }

        /**
         * pauseAll() runs first so no preview in this list keeps playing behind the new screen.
         * The extras carry a copy of the current list, the title ("" when null) and this row's
         * position.
         */
        private fun openShortsPlayer(view: View) {
            pauseAll()
            val intent = Intent(this@ShortsViewHolder.context, ShortsPlayerActivity::class.java).apply {
                putExtra("shorts", ArrayList(differ.currentList))
                putExtra("title", title ?: "")
                putExtra("shorts_position", this@ShortsViewHolder.position)
            }
            this@ShortsViewHolder.context.startActivity(intent)
        }

        /**
         * Needs a player that bind() built for this position, which happens only when that row had
         * a non-empty videoUrl. Without one, getValue throws NoSuchElementException; after
         * releaseAll() it throws as well. The URL passed in is used as given.
         */
        fun playVideo(videoUrl: String, position: Int) {
            val mediaItem = MediaItem.fromUri(videoUrl)
            binding.ivPlay.visibility = View.GONE
            val player = players.getValue(position)
            // Loops the single media item with no end.
            player.repeatMode = Player.REPEAT_MODE_ONE
            // The view is attached and the listener added before prepare(), so the buffering and
            // ready callbacks of this load reach the listener.
            binding.videoPlayerView.player = player
            player.addListener(this.playerListener)
            player.setMediaItem(mediaItem)
            binding.videoPlayerView.useController = false
            // When the player is reset, its last frame is cleared from the view instead of staying
            // on screen.
            binding.videoPlayerView.setKeepContentOnPlayerReset(false)
            player.volume = 0f
            player.prepare()
            // Playback starts once enough is buffered, which is 500 ms under loadControl.
            player.playWhenReady = true
        }

        /**
         * A position with no player does nothing. The player keeps its media and buffer, so
         * setting playWhenReady back to true resumes it.
         */
        fun pauseVideo(position: Int) {
            players[position]?.playWhenReady = false
        }
    }

    /**
     * Only pauses; players stay in the map and hold their resources until releaseAll().
     */
    fun pauseAll() {
        players.forEach { (_, player) ->
            player.playWhenReady = false
        }
    }

    /**
     * Stops and releases every player, then empties the map. Released players are not reused, so a
     * row needs a new bind() before playVideo() works for it again.
     */
    fun releaseAll() {
        for (player in players) {
            if (player.value.playWhenReady) {
                player.value.playWhenReady = false
            }
            player.value.stop()
            player.value.release()
        }
        players.clear()
    }

    /**
     * The cast holds because onCreateViewHolder() only creates ShortsViewHolder.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ShortsViewHolder).bind(differ.currentList[position])
    }

    /**
     * There is only one view type, so every row uses the video item layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShortsViewHolder(
            VideoItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }
}
