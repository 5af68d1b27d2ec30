/*
 * Shows a horizontal strip of testimonial videos, GIFs and images and drives autoplay and shown
 * analytics from how much of each item is on screen. bind finds the hire-driver section whose
 * screen is "videos", sets its title and calls setupVideosAdapter, which creates a
 * DshpVideosAdapter, submits the list and attaches a scroll listener. While the strip scrolls the
 * listener pauses all players, and once it settles it runs updateAutoplay for each visible
 * position. updatePlayback and updateVisibleItems let outside callers re-check players. The
 * adapter property and autoplayedPositions are the state these paths share.
 */
package app.home.viewholder

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListLayoutBinding
import com.gartanex.consumer.home.model.DUHomeScreenDataResponse
import com.gartanex.consumer.model.hiredriver.Video
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.HireDriverVariantAnalyticsUtil
import home.adapter.DshpVideosAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class VideosViewHolder(val binding: ListLayoutBinding) : RecyclerView.ViewHolder(binding.root) {
    /**
     * Null until setupVideosAdapter runs for a non-empty list; while it is null updatePlayback
     * returns early and updateAutoplay does nothing.
     */
    var adapter: DshpVideosAdapter? = null
    private var videos: ArrayList<Video>? = null

    /**
     * Highest last-visible position reached while scrolling forward; any backward scroll resets it
     * to 0, and it feeds only the log line.
     */
    private var currentPosition = 0

    val videoAdapter: DshpVideosAdapter?
        get() = adapter

    // Track autoplayed items
    val autoplayedPositions = mutableListOf<Int>()

    /**
     * Picks the content type by precedence: a non-empty videoUrl wins, then an image ending in
     * ".gif" in any case, else "image". The position sent is one-based, so adapter position 0 is
     * reported as "1".
     */
    private fun trackTestimonialShown(item: Video, position: Int) {
        when {
            // Check if it's a video
            !item.videoUrl.isNullOrEmpty() -> {
                HireDriverVariantAnalyticsUtil.testimonialShownEvent(
                    contentType = "video",
                    videoId = item.contentId.orEmpty(),
                    position = (position + 1).toString()
                )
            }
            // Check if it's a GIF
            item.image?.endsWith(".gif", ignoreCase = true) == true -> {
                // It's a GIF
                HireDriverVariantAnalyticsUtil.testimonialShownEvent(
                    contentType = "gif",
                    videoId = item.contentId.orEmpty(),
                    position = (position + 1).toString()
                )
            }
            // It's an image
            else -> {
                HireDriverVariantAnalyticsUtil.testimonialShownEvent(
                    contentType = "image",
                    videoId = item.contentId.orEmpty(),
                    position = (position + 1).toString()
                )
            }
        }
    }


    /**
     * Checks if the view occupies more than 50% of its area on screen.
     */
    private fun isMostlyVisible(view: View): Boolean {
        val r = Rect()
        // getGlobalVisibleRect fills r with the on-screen part of the view and returns false when
        // no part is visible.
        val visible = view.getGlobalVisibleRect(r)
        if (!visible) return false
        val totalViewArea = view.width * view.height
        val visibleArea = r.width() * r.height()
        // For a 400x300 view showing 400x160, 64000/120000 is about 53.3 percent, so it passes;
        // exactly 50 fails. A zero-size view gives 0/0, which is NaN and fails the test.
        val percentageVisible = visibleArea.toDouble() / totalViewArea * 100
        return percentageVisible > 50
    }



    /**
     * Each call replaces the adapter property with a new adapter built for the given title, so all
     * later playback calls act on the newest one.
     */
    private fun setupVideosAdapter(videos: ArrayList<Video>?, title: String) {
        CoroutineScope(Dispatchers.Main).launch {
            when {
                videos.isNullOrEmpty() -> {
                    binding.clVideos.visibility = View.GONE
                }
                else -> {
                    adapter = DshpVideosAdapter(title)
                    videoAdapter?.run {
                        binding.clVideos.visibility = View.VISIBLE
                        differ.submitList(videos)
                        binding.rvVideos.setHasFixedSize(true)
                        binding.rvVideos.itemAnimator = null
                        binding.rvVideos.adapter = this

                        binding.rvVideos.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                                super.onScrolled(recyclerView, dx, dy)
                                val recyclerView = binding.rvVideos
                                // This local shadows the parameter but names the same list, since
                                // the listener is added to rvVideos.
                                val recyclerViewLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
                                val first = recyclerViewLayoutManager.findFirstVisibleItemPosition()
                                val last = recyclerViewLayoutManager.findLastVisibleItemPosition()

                                // Positive dx is a forward scroll. With currentPosition 2 and last
                                // 4 it becomes 4, and a later scroll with last 3 leaves it at 4.
                                if (dx > 0) {
                                    if (currentPosition < last) {
                                        currentPosition = last
                                        AppLogger.log("recyclerViewPosition:  $currentPosition   $first $last")
                                    }
                                } else if (dx == 0) {
                                    // No horizontal scroll
                                } else {
                                    // Handle backwards scrolling if needed
                                    currentPosition = 0
                                }
                            }
                            // Dragging or settling pauses every player; on reaching idle each
                            // position from first to last visible is re-checked, which starts
                            // players and fires shown events for items now in view.
                            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                                    val recyclerViewLayoutManager = recyclerView.layoutManager as? LinearLayoutManager
                                    if (recyclerViewLayoutManager != null) {
                                        val first = recyclerViewLayoutManager.findFirstVisibleItemPosition()
                                        val last = recyclerViewLayoutManager.findLastVisibleItemPosition()
                                        for (pos in first..last) {
                                            updateAutoplay(pos)
                                        }
                                    }
                                } else {
                                    videoAdapter?.pauseAllPlayers()
                                }
                            }
                        })


                    }
                }
            }
        }
    }

    /**
     * Null data or an empty section list leaves the views unchanged. Every section with videos
     * overwrites this.videos, but only a "videos" section sets the title and builds the adapter.
     */
    fun bind(data: DUHomeScreenDataResponse?) {
        data?.let {
            when {
                data.hireDrivers.isNullOrEmpty() -> {}
                else -> {
                    data.hireDrivers?.forEach { hiredriver ->
                        hiredriver.videos?.let { videos ->
                            this.videos = videos
                            // testimonials
                            if (hiredriver.screen == "videos") {
                                binding.title.text = hiredriver.title.orEmpty()
                                setupVideosAdapter(videos, hiredriver.title.orEmpty())
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Stops after pausing all players when AppUtils.isOnScreen reports the strip off screen.
     * Otherwise it skips image items and positions with no bound VideoViewHolder. It pauses a
     * playing player whose view is not more than half visible and starts a stopped one otherwise.
     * enable = true skips the visibility check. A position with no entry in players is left alone.
     */
    fun updatePlayback(pos: Int, enable: Boolean = false) {
        val recyclerView = binding.rvVideos
        if (!AppUtils.isOnScreen(recyclerView)) {
            adapter?.pauseAllPlayers()
            return
        }

        val localAdapter = adapter ?: return
        // pos must index the adapter's current list; this lookup has no bounds check.
        val item = localAdapter.differ.currentList[pos]
        if (item.videoUrl.isNullOrEmpty()) return

        // Only a holder currently laid out for pos is found; otherwise null is returned and
        // nothing happens.
        val holder = recyclerView.findViewHolderForAdapterPosition(pos) as? DshpVideosAdapter.VideoViewHolder ?: return

        if (!enable && !isMostlyVisible(holder.binding.videoPlayerView)) {
            val player = localAdapter.players[pos]
            if (player != null && player.isPlaying) {
                holder.pauseVideo(pos)
            }
            return
        }
        val player = localAdapter.players[pos]
        if (player != null && !player.isPlaying) {
            holder.playVideo(item.videoUrl ?: "", pos)
        }
    }

    /**
     * Unlike updatePlayback, this skips the whole-strip check and keeps autoplayedPositions so the
     * shown event fires once per entry into view. A position is added and tracked when its video
     * or image first exceeds 50 percent visibility. It is removed when it drops to 50 or below
     * while still partly on screen, so it is tracked again if it returns.
     */
    fun updateAutoplay(position: Int) {
        val localAdapter = adapter
        val item = localAdapter?.differ?.currentList?.get(position)
        val videoUrl = item?.videoUrl.orEmpty()
        if (videoUrl.isNotEmpty()) {
            val holder = binding.rvVideos.findViewHolderForAdapterPosition(position) as? DshpVideosAdapter.VideoViewHolder
            if (holder != null) {
                val playerView = holder.binding.videoPlayerView
                val rect = Rect()
                val isVisible = playerView.getGlobalVisibleRect(rect)
                if (isVisible) {
                    val visibleArea = rect.height() * rect.width()
                    val totalArea = playerView.height * playerView.width
                    // For a 300x200 player showing 300x90, 27000/60000 is 45 percent, so a
                    // position already recorded is removed and its player paused if playing.
                    val visibilityPercentage = (visibleArea.toDouble() / totalArea) * 100
                    if (visibilityPercentage > 50) {
                        // Autoplay if not already autoplayed
                        if (!autoplayedPositions.contains(position)) {
                            autoplayedPositions.add(position)
                            AppLogger.log("Autoplaying video at position: isVisible $position")
                            trackTestimonialShown(adapter?.differ?.currentList?.get(position)!!, position)
                        }
                        // Start playback if the player is not playing
                        if (localAdapter != null) {
                            val player = localAdapter.players[position]
                            if (player != null && !player.isPlaying) {
                                // This also runs for positions tracked earlier, so a player paused
                                // while scrolling resumes on the next idle check.
                                holder.playVideo(adapter?.differ?.currentList?.get(position)?.videoUrl ?: "", position)
                            }
                        }
                    } else {
                        // Pause video if out of view
                        if (autoplayedPositions.contains(position)) {
                            autoplayedPositions.remove(position)
                            if (localAdapter != null) {
                                val player = localAdapter.players[position]
                                if (player != null && player.isPlaying) {
                                    holder.pauseVideo(position)
                                    AppLogger.log("Pausing video at position: $position")
                                }
                            }
                        }
                    }
                }
            }
        } else {
            // Image and GIF items are judged by ivImage and never started; one leaving view is
            // still paused if the adapter holds a playing player for it.
            if ((item?.image ?: "").isNotEmpty()) {
                val holder = binding.rvVideos.findViewHolderForAdapterPosition(position) as? DshpVideosAdapter.VideoViewHolder
                if (holder == null) return
                val imageView = holder.binding.ivImage
                val rect = Rect()
                val isVisible = imageView.getGlobalVisibleRect(rect)
                if (isVisible) {
                    val visibleArea = rect.height() * rect.width()
                    val totalArea = imageView.height * imageView.width
                    val visibilityPercentage = (visibleArea.toDouble() / totalArea) * 100
                    if (visibilityPercentage > 50) {
                        if (!autoplayedPositions.contains(position)) {
                            autoplayedPositions.add(position)
                            AppLogger.log("Autoplaying image at position: isVisible $position")
                            trackTestimonialShown(adapter?.differ?.currentList?.get(position)!!, position)
                        }
                    } else {
                        if (autoplayedPositions.contains(position)) {
                            autoplayedPositions.remove(position)
                            if (localAdapter != null) {
                                val player = localAdapter.players[position]
                                if (player != null && player.isPlaying) {
                                    holder.pauseVideo(position)
                                    AppLogger.log("Pausing video at position: $position")
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Calls updatePlayback with enable false for each laid-out position, so each video plays or
     * pauses by its own visibility; it returns when the layout manager is not linear.
     */
    fun updateVisibleItems() {
        val recyclerView = binding.rvVideos
        val recyclerViewLayoutManager = recyclerView.layoutManager as? LinearLayoutManager ?: return
        val first = recyclerViewLayoutManager.findFirstVisibleItemPosition()
        val last = recyclerViewLayoutManager.findLastVisibleItemPosition()
        for (pos in first..last) {
            updatePlayback(pos)
        }
    }

}
