/*
 * Shows a full-screen sequence of short stories, each a video or an image (GIF or still), with a
 * segmented progress bar on top. The intent supplies the story list, title and start index. One
 * ExoPlayer, built with tiny video sizes and a short buffer that reads through a shared disk
 * cache, plays every video story. Image stories pause that player and load through Glide. Taps on
 * the left or right half drive the progress bar, which calls back into onNext and onPrev to change
 * stories. The lifecycle methods pause, resume and release the same player.
 */
package com.gartanex.consumer.activity.shorts

import com.bumptech.glide.request.target.Target
import android.annotation.SuppressLint
import android.content.Context
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.MotionEvent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.gif.GifDrawable
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions
import com.github.ybq.android.spinkit.sprite.Sprite
import com.google.android.exoplayer2.DefaultLoadControl
import com.google.android.exoplayer2.DefaultRenderersFactory
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.MediaItem
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.DefaultMediaSourceFactory
import com.google.android.exoplayer2.trackselection.DefaultTrackSelector
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.model.hiredriver.Video
import com.gartanex.consumer.util.delegates.CacheManager
import com.gartanex.consumer.util.misc.HireDriverVariantAnalyticsUtil
import app.binding.StoryViewBinding
import jp.shts.android.storiesprogressview.StoriesProgressView
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters
import com.google.android.exoplayer2.upstream.DefaultAllocator

/**
 * The activity is its own progress-bar listener and root touch listener, so navigation always
 * flows from progress-bar events into showStory.
 */
class ShortsPlayerActivity : AppCompatActivity(), StoriesProgressView.StoriesListener, View.OnTouchListener {
    private lateinit var binding: StoryViewBinding
    private var exoPlayer: ExoPlayer? = null
    private lateinit var trackSelector: DefaultTrackSelector
    private var title: String? = null
    /**
     * initialPosition is the start index read from the intent. currentPosition is the story on
     * screen; every navigation path changes it before calling showStory.
     */
    private var initialPosition = 0
    private var currentPosition = 0
    private var videos: ArrayList<Video>? = ArrayList()
    /**
     * Per-story durations handed to the progress bar. They are indexed by story position, and the
     * list stays empty when AppController has none.
     */
    private var durations: List<Long> = ArrayList()
    /**
     * Set only by the play/pause button. onPrev reads it to decide whether the progress bar must
     * be rebuilt.
     */
    private var userPaused = false
    private var resumePlayback = false

    /**
     * Attached in playVideo. It keeps the spinner and the play/pause icon in step with the
     * player's loading and ready state.
     */
    private val playerListener: Player.Listener =
        @SuppressLint("UseCompatLoadingForDrawables")
        (
            object : Player.Listener {
                override fun onIsLoadingChanged(isLoading: Boolean) {
                    super.onIsLoadingChanged(isLoading)
                    binding.spinKit.visibility = if (isLoading) View.VISIBLE else View.GONE
                }

                @Deprecated("Deprecated in Java")
                override fun onPlayerStateChanged(
                    playWhenReady: Boolean,
                    playbackState: Int,
                ) {
                    // Only STATE_READY with playWhenReady set changes the UI. Buffering, ended and
                    // idle leave the views as they are.
                    when (playbackState) {
                        Player.STATE_READY -> {
                            if (playWhenReady) {
                                binding.spinKit.visibility = View.GONE
                                binding.ivPlay.visibility = View.VISIBLE
                                binding.ivVolume.visibility = View.VISIBLE
                                // The icon follows isPlaying rather than playWhenReady. A player
                                // that is ready but not yet rendering therefore still shows the
                                // play icon.
                                exoPlayer?.let {
                                    if (it.isPlaying) {
                                        binding.ivPlay.setImageResource(R.drawable.exo_controls_pause)
                                    } else {
                                        binding.ivPlay.setImageResource(R.drawable.exo_controls_play)
                                    }
                                }
                            }
                        }
                    }
                }
            }
        )

    /**
     * Caps selected video tracks at 160x90 and forces the highest bitrate that is still supported
     * within that cap.
     */
    private val videoFrameParams: TrackSelectionParameters =
        TrackSelectionParameters.Builder()
            .setMaxVideoSize(160, 90)
            .setForceHighestSupportedBitrate(true)
            .build()

    /**
     * Keeps between 1000 and 3500 ms of media buffered. Playback starts after 500 ms, or 1000 ms
     * after a rebuffer, and the time thresholds win over byte limits.
     */
    private val loadControl =
        DefaultLoadControl.Builder()
            .setAllocator(DefaultAllocator(true, 16))
            .setBufferDurationsMs(1000, 3500, 500, 1000)
            .setTargetBufferBytes(-1)
            .setPrioritizeTimeOverSizeThresholds(true)
            .build()

    /**
     * The call order matters. initFromIntent creates the player and fills videos, which
     * setupStories needs and from which setupControls reads the current volume.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = StoryViewBinding.inflate(layoutInflater)
        setContentView(binding.root)

        initFromIntent()
        setupStories()
        setupControls()
    }

    /**
     * Does nothing with the story list when the intent carried none or an empty list, but still
     * wires the close and touch handlers. Any exception while configuring the progress bar is
     * printed and the screen stays without a story.
     */
    private fun setupStories() {
        videos?.let {
            binding.subtitleText.text = title ?: ""
            videos = it
            if (it.isNotEmpty()) {
                try {
                    binding.storiesProgress.setStoriesCount(it.size)
                    // If AppController returns null, an empty list is used, so the progress bar
                    // gets a zero-length duration array.
                    this.durations =
                        AppController.appControllerInstance.getDurationsList()
                            ?: ArrayList<Long>()
                    binding.storiesProgress.setStoriesCountWithDurations(this.durations.toLongArray())
                    binding.storiesProgress.setStoriesListener(this)
                    // The progress bar starts at the intent index. currentPosition is synced to it
                    // before the first story is shown.
                    binding.storiesProgress.startStories(initialPosition)
                    binding.storiesProgress.clearAnimation()
                    currentPosition = initialPosition
                    showStory(currentPosition)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
        binding.thumbnailImage.setOnClickListener { closeActivity(it) }
        binding.root.setOnTouchListener(this)
    }

    /**
     * Builds the video data source. Reads go through the SimpleCache from CacheManager, and the
     * DefaultDataSourceFactory over HTTP is the upstream. If the cache fails, the flag makes the
     * rest of the read bypass it and go upstream.
     */
    private fun createCacheDataSourceFactory(context: Context): CacheDataSource.Factory {
        val upstreamFactory = DefaultHttpDataSource.Factory()
        val defaultDataSourceFactory =
            DefaultDataSourceFactory(
                context,
                upstreamFactory,
            )
        return CacheDataSource.Factory()
            .setCache(CacheManager.getSimpleCache(context))
            .setUpstreamDataSourceFactory(defaultDataSourceFactory)
            .setFlags(CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR)
    }

    /**
     * Also assigns the lateinit trackSelector as a side effect, so this must run before anything
     * touches trackSelector. Decoder fallback lets the player try another decoder when the first
     * one fails to initialise.
     */
    private fun createExoPlayer(mContext: Context): ExoPlayer {
        trackSelector = DefaultTrackSelector(mContext)
        trackSelector.setParameters(videoFrameParams)
        val renderersFactory =
            DefaultRenderersFactory(mContext)
                .setExtensionRendererMode(2)
                .setEnableDecoderFallback(true)
        val cacheFactory = createCacheDataSourceFactory(mContext)
        return ExoPlayer
            .Builder(mContext, renderersFactory)
            .setLoadControl(loadControl)
            .setTrackSelector(trackSelector)
            .setRenderersFactory(renderersFactory)
            .setMediaSourceFactory(
                DefaultMediaSourceFactory(cacheFactory),
            ).setWakeMode(2)
            .build()
    }

    /**
     * The "shorts" extra is cast unchecked. When it is missing, videos becomes null and
     * setupStories skips all story setup.
     */
    private fun initFromIntent() {
        videos = intent.getSerializableExtra("shorts") as ArrayList<Video>?
        title = intent.getStringExtra("title")
        // Defaults to the first story when the intent gives no position.
        initialPosition = intent.getIntExtra("shorts_position", 0)
        exoPlayer = createExoPlayer(this)
        val drawable = Sprite()
        binding.spinKit.indeterminateDrawable = drawable
        binding.spinKit.visibility = View.VISIBLE
    }

    /**
     * Switches the screen to image mode. It hides the player and its controls and pauses the
     * player, so audio from a previous video story stops.
     */
    private fun showImage(imageUrl: String) {
        binding.avatarImage.visibility = View.VISIBLE
        binding.ivPlay.visibility = View.GONE
        binding.ivVolume.visibility = View.GONE
        binding.playerView.visibility = View.GONE
        binding.titleText.visibility = View.GONE
        binding.spinKit.visibility = View.VISIBLE
        exoPlayer?.pause()
        try {
            // The contains check already covers every URL matched by endsWith. Any URL with ".gif"
            // anywhere, such as one with query parameters after it, is loaded as an animated GIF.
            if (imageUrl.endsWith(".gif", true) || imageUrl.contains(".gif", true)) {
                Glide
                    .with(this)
                    .asGif()
                    .load(imageUrl)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false),
                    ).listener(
                        object : RequestListener<GifDrawable> {
                            // Both listener callbacks return false, so Glide still sets the image
                            // or error on avatarImage. Each callback only hides the spinner.
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<GifDrawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                binding.spinKit.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: GifDrawable,
                                model: Any?,
                                target: Target<GifDrawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                binding.spinKit.visibility = View.GONE
                                return false
                            }
                        },
                    ).into(binding.avatarImage)
            } else {
                Glide
                    .with(this)
                    .asDrawable()
                    .load(imageUrl)
                    .apply(
                        RequestOptions()
                            .diskCacheStrategy(DiskCacheStrategy.ALL)
                            .skipMemoryCache(false),
                    ).listener(
                        object : RequestListener<Drawable> {
                            override fun onLoadFailed(
                                e: GlideException?,
                                model: Any?,
                                target: Target<Drawable>,
                                isFirstResource: Boolean,
                            ): Boolean {
                                binding.spinKit.visibility = View.GONE
                                return false
                            }

                            override fun onResourceReady(
                                resource: Drawable,
                                model: Any?,
                                target: Target<Drawable>,
                                dataSource: DataSource,
                                isFirstResource: Boolean,
                            ): Boolean {
                                binding.spinKit.visibility = View.GONE
                                return false
                            }
                        },
                    ).into(binding.avatarImage)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Assumes position is within both videos and, when durations is non-empty, within durations. A
     * story with both a video URL and an image runs both branches, and the image branch runs last.
     */
    private fun showStory(position: Int) {
        videos?.let {
            if (it.isNotEmpty()) {
                val video: Video = it[position]

                // Stays an empty string for analytics when no durations were supplied.
                var duration = ""
                if (durations.isNotEmpty() && durations[position] != null) duration = durations[position].toString()

                video.videoUrl?.let {
                    if (it.isNotEmpty()) {
                        playVideo(it)
                        // Analytics positions are one-based: story index 0 is sent as "1".
                        HireDriverVariantAnalyticsUtil.testimonialOpenedEvent("video", video.contentId ?: "", duration.toString(), (position + 1).toString())
                    }
                }
                video.image?.let {
                    if (it.isNotEmpty()) {
                        showImage(it)
                        // Uses the same GIF test as showImage, so the reported type matches the
                        // loader Glide was given.
                        if (it.contains(".gif", true) || it.endsWith(".gif", true)) {
                            HireDriverVariantAnalyticsUtil.testimonialOpenedEvent("gif", video.contentId ?: "", duration.toString(), (position + 1).toString())
                        } else {
                            HireDriverVariantAnalyticsUtil.testimonialOpenedEvent("image", video.contentId ?: "", duration.toString(), (position + 1).toString())
                        }
                    }
                }
            }
        }
    }

    /**
     * Replaces the player's media item and starts it. playWhenReady makes it play as soon as
     * enough data has buffered, after 500 ms per loadControl.
     */
    private fun playVideo(videoUrl: String) {
        binding.avatarImage.visibility = View.GONE
        binding.ivPlay.visibility = View.VISIBLE
        binding.ivVolume.visibility = View.VISIBLE
        binding.playerView.visibility = View.VISIBLE
        binding.titleText.visibility = View.GONE
        val mediaItem = MediaItem.fromUri(videoUrl)
        exoPlayer?.let {
            binding.playerView.player = it
            // Runs on every video story. playerListener is handed to the same player each time.
            it.addListener(playerListener)
            it.setMediaItem(mediaItem)
            // The built-in controller is off because ivPlay and ivVolume stand in for it.
            binding.playerView.useController = false
            it.prepare()
            it.playWhenReady = true
        }
    }

    /**
     * The volume icon shows the action a tap will take. At volume 0 it shows unmute; otherwise it
     * shows mute.
     */
    private fun setupControls() {
        // mute
        exoPlayer?.let {
            if (it.volume == 0f) {
                binding.ivVolume.setImageResource(R.drawable.exo_styled_controls_unmute)
            } else {
                binding.ivVolume.setImageResource(R.drawable.exo_styled_controls_mute)
            }
        }

        binding.ivVolume.setOnClickListener {
            exoPlayer?.let { player ->
                val volume = player.volume
                // Volume toggles between exactly 0 and 1. For example, a player at 1 goes to 0 and
                // shows the unmute icon; a tap back sets 1 and shows mute.
                if (volume == 0f) {
                    player.volume = 1f
                    binding.ivVolume.setImageResource(R.drawable.exo_styled_controls_mute)
                } else {
                    player.volume = 0f
                    binding.ivVolume.setImageResource(R.drawable.exo_styled_controls_unmute)
                }
            }
        }

        binding.ivPlay.setOnClickListener {
            exoPlayer?.let {
                // Pausing stops the progress bar and the player together, so the segment timer
                // does not run past a paused video.
                if (it.isPlaying) {
                    // pause the player
                    binding.storiesProgress.pause()
                    binding.ivPlay.setImageResource(R.drawable.exo_controls_play)
                    userPaused = true

                    it.pause()
                } else {
                    // play the player
                    binding.storiesProgress.resume()
                    binding.ivPlay.setImageResource(R.drawable.exo_controls_pause)
                    userPaused = false

                    it.play()
                }
            }
        }
    }

    private fun closeActivity(view: View) {
        finish()
    }

    /**
     * Ending the whole sequence is treated like a forward step. From the last index this finishes
     * the activity.
     */
    override fun onComplete() {
        onNext()
    }

    override fun onNext() {
        videos?.let {
            if (it.isNotEmpty()) {
                when {
                    // With 3 stories, positions 0 and 1 advance to the next story. Position 2, the
                    // last, closes the screen.
                    currentPosition < it.size - 1 -> showStory(++currentPosition)
                    else -> finish()
                }
            }
        }
    }

    /**
     * Does nothing at the first story. Otherwise it steps back one and shows that story.
     */
    override fun onPrev() {
        if (currentPosition > 0) {
            currentPosition -= 1
            when {
                // After a user pause the progress bar is torn down and restarted at the new
                // position with the same durations and listener.
                userPaused -> {
                    binding.storiesProgress.destroy()
                    binding.storiesProgress.setStoriesCountWithDurations(durations.toLongArray())
                    binding.storiesProgress.setStoriesListener(this)
                    binding.storiesProgress.startStories(currentPosition)
                }
            }
            showStory(currentPosition)
        }
    }

    override fun onPause() {
        super.onPause()
        // Playback resumes only if it was meant to play when the screen paused, so a user pause
        // or an image story stays paused.
        resumePlayback = exoPlayer?.playWhenReady == true
        exoPlayer?.pause()
    }

    override fun onResume() {
        super.onResume()
        if (resumePlayback) exoPlayer?.play()
    }

    /**
     * Nulling the player after release makes every later exoPlayer?. call a no-op.
     */
    override fun onDestroy() {
        super.onDestroy()
        exoPlayer?.release()
        exoPlayer = null
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(
        v: View?,
        event: MotionEvent?,
    ): Boolean {
        // Acts on ACTION_DOWN only. A tap left of the middle calls reverse() and any other tap
        // calls skip(); those progress-bar calls lead back into onPrev and onNext. For example,
        // with a width of 1080, x = 400 is under 540 and goes back.
        event?.let {
            val x = it.x
            val width = binding.root.width

            when (it.action) {
                MotionEvent.ACTION_DOWN -> {
                    when {
                        x < width / 2 -> {
                            binding.storiesProgress.reverse()
                        }
                        else -> {
                            binding.storiesProgress.skip()
                        }
                    }
                }
            }

            // Every non-null event is consumed, including moves and ups, so the root view takes no
            // other touch handling.
            return true
        }
        return false
    }

    companion object
}
