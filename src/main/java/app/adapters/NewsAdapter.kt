/*
 * Shows news articles as cards with a like toggle, previous and next buttons, and inline video
 * played by a single ExoPlayer shared by all rows. The host fills the list with setNewsItems or
 * appendNewsItems, sets analytics context with setScreenInfo and must call setLikeClickedListener
 * before any like or scroll button is tapped. Binding and video taps share the player and
 * videoReady fields: a banner tap builds a player and clears videoReady, and releasePlayer frees
 * the player, sets videoReady again and rebinds every row so each video row shows its play button.
 */
package app.adapters

import android.annotation.SuppressLint
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenBinding6
import app.viewholder.NewsViewHolder
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.gartanex.consumer.R
import com.gartanex.consumer.model.news.NewsItem
import com.gartanex.consumer.util.PlayerStateCallback
import com.gartanex.consumer.util.misc.NewsAnalyticsUtil
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

class NewsAdapter : RecyclerView.Adapter<NewsViewHolder>(), PlayerStateCallback {

    /**
     * lateinit, so a like or scroll tap before setLikeClickedListener throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var onLikeClickedListener: NewsInteractionListener

    private var newsItems: ArrayList<NewsItem> = ArrayList()
    /**
     * The only live player; binding compares each holder's playerView.player with it to find the
     * row that is playing.
     */
    private var player: ExoPlayer? = null
    private var autoPlay: Boolean = true
    /**
     * True while no tapped video has a player, false from the moment onVideoClicked builds one
     * until releasePlayer runs.
     */
    private var videoReady: Boolean = true
    private var lastPosition: Long = 0
    /**
     * Screen name sent with like events; the scroll buttons change it to "content skipped" unless
     * it is "search".
     */
    private var source: String = "News"
    private var labelId = -1
    private var labelName: String = ""
    private var searchQuery: String? = null

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: NewsViewHolder, position: Int) {
        holder.bind(newsItems[position], position, source, labelId, labelName, searchQuery)
        // Seeded from the item, then captured and flipped by the like click listener, so each tap
        // toggles from the state the last tap left.
        var liked: Boolean = false

        if (newsItems[position].isLiked) {
            liked = true
            holder.likeButton.setImageResource(R.drawable.hearted_icon)
        } else {
            liked = false
            holder.likeButton.setImageResource(R.drawable.heart_icon)
        }

        // Single-item list: position 0 is also the last index, so this first branch wins and only
        // the back button shows.
        if ((position == newsItems.size - 1)) {
            holder.frontScrollButton.visibility = View.GONE
            holder.backScrollButton.visibility = View.VISIBLE
        } else if (position == 0) {
            holder.frontScrollButton.visibility = View.VISIBLE
            holder.backScrollButton.visibility = View.GONE
        } else {
            holder.frontScrollButton.visibility = View.VISIBLE
            holder.backScrollButton.visibility = View.VISIBLE
        }

        holder.backScrollButton.setOnClickListener { onLeftSwipe(it) }

        holder.frontScrollButton.setOnClickListener { onRightSwipe(it) }

        // Each tap logs the event with a 1-based position, tells the listener the new state, then
        // updates the icon, the item and the local flag.
        holder.likeButton.setOnClickListener {
            if (liked) {
                NewsAnalyticsUtil.fireNewsLikeClickedEvent(newsItems[position].id, "disliked", position + 1, newsItems[position].categoryId, newsItems[position].categoryName, source, labelId, labelName, searchQuery)
                onLikeClickedListener.onLikeClicked(newsItems[position].id, newsItems[position].type, position, false)
                holder.likeButton.setImageResource(R.drawable.heart_icon)
                newsItems[position].isLiked = false
                liked = false
            } else {
                NewsAnalyticsUtil.fireNewsLikeClickedEvent(newsItems[position].id, "liked", position + 1, newsItems[position].categoryId, newsItems[position].categoryName, source, labelId, labelName, searchQuery)
                onLikeClickedListener.onLikeClicked(newsItems[position].id, newsItems[position].type, position, true)
                holder.likeButton.setImageResource(R.drawable.hearted_icon)
                newsItems[position].isLiked = true
                liked = true
            }
        }

        // Show the play overlay only while no player is active
        if (!newsItems[position].video.isNullOrEmpty() && videoReady) {
            holder.playerView.player = null
            holder.videoProgressBar.visibility = View.GONE
            holder.bannerImage.visibility = View.VISIBLE
            holder.videoPlayButton.visibility = View.VISIBLE
        } else if (holder.playerView.player !== player || player == null) {
            holder.playerView.player = null
            holder.videoProgressBar.visibility = View.GONE
            holder.bannerImage.visibility = View.VISIBLE
            holder.videoPlayButton.visibility = View.GONE
        }

        // throttleFirst passes only the first banner tap in each 500 ms window, so a quick double
        // tap builds one player.
        RxView.clicks(holder.bannerImage)
                .throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe({ onVideoClicked(position, holder, it) })
    }

    override fun getItemCount(): Int {
        return newsItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsViewHolder {
        val binding = ScreenBinding6.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.article_layout, parent, false))
        return NewsViewHolder(binding)
    }

    /**
     * Does nothing when no player exists; otherwise stops and frees it, and rebinds all rows so
     * the freed player is detached from its view.
     */
    fun releasePlayer() {
        if (null != player) {
            autoPlay = false
            player!!.setPlayWhenReady(false)
            player!!.release()
            player = null
            videoReady = true
            notifyDataSetChanged()
        }
    }

    fun setScreenInfo(source: String, labelId: Int, labelName: String, searchQuery: String?) {
        this.source = source
        this.labelId = labelId
        this.labelName = labelName
        this.searchQuery = searchQuery
    }

    fun setLikeClickedListener(onLikeClickedListener: NewsInteractionListener) {
        this.onLikeClickedListener = onLikeClickedListener
    }

    /**
     * Replaces the whole list and rebinds every row; appendNewsItems keeps existing items and adds
     * newData after them.
     */
    fun setNewsItems(newData: List<NewsItem>) {
        newsItems.clear()
        newsItems.addAll(newData)
        notifyDataSetChanged()
    }

    fun appendNewsItems(newData: List<NewsItem>) {
        newsItems.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Both scroll buttons only report a direction to the listener. The source change carries into
     * every later like event until setScreenInfo sets it again.
     */
    private fun onRightSwipe(view: View) {
        onLikeClickedListener.onSwiped("right")
        if (source != "search") source = "content skipped"
    }

    private fun onLeftSwipe(view: View) {
        onLikeClickedListener.onSwiped("left")
        if (source != "search") source = "content skipped"
    }

    /**
     * Builds a progressive media source that reads the single video file over HTTP.
     */
    private fun createProgressiveMediaSource(videoUrl: Uri): MediaSource {
        val mediaSource = ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory())
                .createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(videoUrl))
        return mediaSource
    }

    // Creates a fresh player for the tapped item and starts playback
    private fun onVideoClicked(position: Int, holder: NewsViewHolder, it: Any) {
        // Every tap builds a new player and assigns it to player; the player from an earlier tap
        // is released first.
        val videoUrl = newsItems[position].video

        // A tap on an item without a video URL is ignored.
        if (!videoUrl.isNullOrEmpty()) {
            holder.videoProgressBar.visibility = View.VISIBLE
            holder.videoPlayButton.visibility = View.GONE

            try {
                // releasePlayer's rebind runs only after this method returns, when videoReady is
                // already false and player is the new instance, so other rows take the banner
                // branch while this row's view keeps the new player.
                releasePlayer()
                videoReady = false
                player = ExoPlayer.Builder(holder.itemView.context).build()
                holder.playerView.player = player
                holder.playerView.hideController()
                holder.playerView.useController = false
                holder.playerView.setKeepContentOnPlayerReset(true)

                player?.let {
                    val rawuri = Uri.parse(newsItems[position].video)
                    val mediaSource: MediaSource = createProgressiveMediaSource(rawuri)
                    it.setMediaSource(mediaSource)
                }

                lastPosition = player?.getCurrentPosition()!!
                player?.getCurrentPosition()?.let { player?.seekTo(it) }
                player?.prepare()
                player?.setPlayWhenReady(true)
                // STATE_READY hides the banner and progress bar so the video shows; STATE_ENDED
                // brings back the banner and play button. Buffering and idle are only logged.
                player?.addListener(object : Player.Listener {
                    override fun onPlaybackStateChanged(playbackState: Int) {
                        if (playbackState == Player.STATE_ENDED) {
                            holder.bannerImage.visibility = View.VISIBLE
                            holder.videoPlayButton.visibility = View.VISIBLE
                            Log.e("Video Duration", "OnFinishedPlaying")
                        }

                        if (playbackState == Player.STATE_READY) {
                            holder.bannerImage.visibility = View.INVISIBLE
                            holder.videoPlayButton.visibility = View.GONE
                            holder.videoProgressBar.visibility = View.GONE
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

            } catch (ex: Exception) {
                ex.printStackTrace()
            }
        }

    }

    /**
     * These PlayerStateCallback methods only write to the log; the playback views are driven by
     * the Player.Listener added in onVideoClicked.
     */
    override fun onVideoBuffering(player: Player) {
        Log.e("Video Duration", "Video Buffering")
    }

    override fun onVideoDurationRetrieved(duration: Long, player: Player) {
        Log.e("Video Duration", "Video Duration:: $duration")
    }

    override fun onStartedPlaying(player: Player) {
        Log.e("Video Duration", "Started Playing")
    }

    override fun onFinishedPlaying(player: Player) {
        Log.e("Video Duration", "OnFinishedPlaying")
    }
}
