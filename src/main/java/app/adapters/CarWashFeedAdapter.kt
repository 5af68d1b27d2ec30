/*
 * Renders a car-wash feed as a list of rows with different layouts, choosing each row's layout
 * from its item's screen string. getItemViewType maps that string to a number from 0 to 9, or -1
 * for any other string. onCreateViewHolder inflates the matching binding and holder for that
 * number, and onBindViewHolder dispatches on the holder's class. The top-banner row drives one
 * ExoPlayer held by the adapter: the first bind builds a muted, looping player, and later binds
 * only reapply the stored play flag. setPlayWhenReady, releasePlayer and setBindCount let the host
 * control that player, and binding the best-sellers row reports its title and prices to the
 * OnServiceClickListener.
 */
package app.adapters

import android.annotation.SuppressLint
import android.net.Uri
import android.os.Handler
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import app.binding.ButtonProgressBinding
import app.binding.CardItemBinding
import app.binding.CardItemBinding12
import app.binding.CardListBinding
import app.binding.HistoryListBinding
import app.binding.ItemHeaderBinding2
import app.binding.RecyclerListBinding5
import app.binding.SingleImageViewBinding
import app.binding.TextListBinding
import app.binding.TwoTextBinding3
import app.binding.VideoCardBinding
import app.viewholder.BenefitsViewHolder
import app.viewholder.CarWashEssentialViewHolder
import app.viewholder.CarWashFaqViewHolder
import app.viewholder.CarWashMaterialsViewHolder
import app.viewholder.CarWashReviewsViewHolder
import app.viewholder.NonServiceViewHolder
import app.viewholder.NotifyViewHolder
import app.viewholder.PlayerHolder
import app.viewholder.PreCleaningViewHolder
import app.viewholder.SimpleItemHolder
import app.viewholder.WashBannerViewHolder

import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.source.ProgressiveMediaSource
import com.google.android.exoplayer2.source.MediaSource
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo
import com.gartanex.consumer.util.PlayerStateCallback

import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

class CarWashFeedAdapter(
    private val listener: OnServiceClickListener
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    PlayerStateCallback {
    /**
     * When true, binding the notify row shows its button and hides its progress bar; a tap on the
     * button sets it back to false.
     */
    private var showVideoCover = false
    /**
     * Receives the player's position during player setup.
     */
    private var lastPosition: Long = 0
    /**
     * Rows in display order; the list object is owned by the adapter, and setItems replaces its
     * contents.
     */
    private var items = ArrayList<DUCarWashFeedResponsePojo>()

    /**
     * Null until the first banner bind builds a player, and null again after releasePlayer.
     */
    private var player: ExoPlayer? = null
    /**
     * Last play state requested by the host; binds after the first apply it one second later.
     */
    private var playWhenReady = true

    // The player is created only on the first bind; later binds just resume it.
    private var bindCount = 0

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * For example, "faqs" gives 7, which onCreateViewHolder turns into a CarWashFaqViewHolder; an
     * unknown string gives -1, which falls into the header branch and is left unbound.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].screen) {
            "top_banner" -> {
                0
            }
            "best_sellers" -> {
                1
            }
            "materials_used" -> {
                2
            }
            "driveu_benefits" -> {
                3
            }
            "banner" -> {
                4
            }
            "pre_cleaning_requirements" -> {
                5
            }
            "reviews" -> {
                6
            }
            "faqs" -> {
                7
            }
            "notify_button" -> {
                8
            }
            "banner_text" -> {
                9
            }
            else -> -1
        }
    }

    /**
     * Setting 0 makes the next banner bind build a new player; any other value skips creation.
     * After releasePlayer the player is null, so with a nonzero count the delayed call does
     * nothing and the banner stays still until the count is reset to 0.
     */
    fun setBindCount(count: Int) {
        bindCount = count
    }

    /**
     * Copies the entries into the adapter's own list, so later changes to the caller's list are
     * not seen; notifyDataSetChanged redraws every row.
     */
    fun setItems(list: ArrayList<DUCarWashFeedResponsePojo>) {
        items.clear()
        items.addAll(list)
        notifyDataSetChanged()
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is PlayerHolder -> {
                // The thumbnail stays on top of the video until PlaybackStateListener sees the
                // ready state and hides it.
                Glide.with(holder.itemView.context)
                    .load(items[position].banner.image)
                    .placeholder(R.drawable.placeholder)
                    .into(holder.playerThumbnail)
                try {
                    if (bindCount == 0) {
                        player = ExoPlayer.Builder(holder.itemView.context).build()

                        holder.playerView.player = player
                        holder.playerView.hideController()

                        // Controls are hidden and disabled and the sound is muted, so the banner
                        // plays as a silent background video.
                        holder.playerView.useController = false
                        player?.volume = 0f
                        // Keeps the last shown frame on screen if the player is reset, instead of
                        // clearing the view.
                        holder.playerView.setKeepContentOnPlayerReset(true)
                        player?.setMediaSource(createProgressiveMediaSource(Uri.parse(items[position].banner.video)))
                        // On a player that was just built, the current position is the start of
                        // the media, so the seek that follows starts playback from the beginning.
                        lastPosition = player!!.currentPosition
                        player?.seekTo(player!!.currentPosition)

                        player?.prepare()

                        // On the first bind playback always starts once the player is ready,
                        // whatever the stored playWhenReady flag says.
                        player?.playWhenReady = true
                        // Repeat the current item
                        player?.repeatMode = 1
                        // Once the count is nonzero, later binds of the banner take the else
                        // branch and never build a second player.
                        bindCount++
                    } else {
                        // Waits 1000 ms and then applies the stored flag to the existing player;
                        // if the player is null, the safe call does nothing.
                        Handler().postDelayed({
                            player?.playWhenReady = playWhenReady
                        }, 1000)
                    }
                    // The listener is attached on both paths and holds the holder being bound, so
                    // that holder's thumbnail is the one hidden.
                    player?.addListener(PlaybackStateListener(holder))
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            is CarWashEssentialViewHolder -> {
                holder.bind(items[position].bestSellersData)
                // Runs on every bind of this row, including when it scrolls back into view. It
                // passes the title, a fixed merchant name, the regular price and the special
                // price.
                listener.onServiceSelected(
                    items[position].bestSellersData.title,
                    "Brightway · Doorstep",
                    items[position].bestSellersData.price,
                    items[position].bestSellersData.specialPrice
                )
            }
            is CarWashMaterialsViewHolder -> {
                holder.bindMaterials(items[position])
            }
            is BenefitsViewHolder -> {
                holder.bind(items[position])
            }
            is WashBannerViewHolder -> {
                holder.bind(items[position])
            }
            is PreCleaningViewHolder -> {
                holder.bind(items[position])
            }
            is CarWashReviewsViewHolder -> {
                holder.bind(items[position])
            }
            is CarWashFaqViewHolder -> {
                holder.bindFaqs(items[position])
            }
            is NonServiceViewHolder -> {
                holder.bind(items[position])
            }
            is NotifyViewHolder -> {
                holder.bind(items[position])
                // throttleFirst lets the first tap in each 500 ms window through and drops the
                // rest. A tap swaps the button for the progress bar and clears showVideoCover.
                RxView.clicks(holder.notifyButton).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                    showVideoCover = false
                    holder.notifyButton.visibility = View.GONE
                    holder.progressBar.visibility = View.VISIBLE
                }
                // Only the true case sets visibility here; when it is false, the views keep the
                // visibility they already had.
                if (showVideoCover) {
                    holder.notifyButton.visibility = View.VISIBLE
                    holder.progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * The numbers here must match those returned by getItemViewType. For example, 0 builds the
     * video_card layout with a PlayerHolder, which onBindViewHolder treats as the video banner.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val binding =
                    VideoCardBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.video_card, parent, false)
                    )
                PlayerHolder(binding)
            }
            1 -> {
                val binding =
                    CardItemBinding12.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_item_12, parent, false)
                    )
                CarWashEssentialViewHolder(binding)
            }
            2 -> {
                val binding =
                    CardListBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_list, parent, false)
                    )
                CarWashMaterialsViewHolder(binding)
            }
            3 -> {
                val binding =
                    HistoryListBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.history_list, parent, false)
                    )
                BenefitsViewHolder(binding)
            }
            4 -> {
                val binding =
                    SingleImageViewBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.single_image_view, parent, false)
                    )
                WashBannerViewHolder(binding)
            }
            5 -> {
                val binding =
                    TwoTextBinding3.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.two_text_3, parent, false)
                    )
                PreCleaningViewHolder(binding)
            }
            6 -> {
                val binding =
                    TextListBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.text_list, parent, false)
                    )
                CarWashReviewsViewHolder(binding)
            }
            7 -> {
                val binding =
                    RecyclerListBinding5.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.recycler_list_5, parent, false)
                    )
                CarWashFaqViewHolder(binding)
            }
            8 -> {
                val binding =
                    ButtonProgressBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.button_progress, parent, false)
                    )
                NotifyViewHolder(binding)
            }
            9 -> {
                val binding =
                    CardItemBinding.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.card_item, parent, false)
                    )
                NonServiceViewHolder(binding)
            }
            else -> {
                val binding =
                    ItemHeaderBinding2.bind(
                        LayoutInflater.from(parent.context)
                            .inflate(R.layout.item_header, parent, false)
                    )
                SimpleItemHolder(binding)
            }
        }
    }

    /**
     * Streams the URI over HTTP through a default HTTP data source factory, wrapped in a
     * MediaItem.
     */
    private fun createProgressiveMediaSource(uri: Uri): MediaSource {
        return ProgressiveMediaSource.Factory(DefaultHttpDataSource.Factory()).createMediaSource(com.google.android.exoplayer2.MediaItem.fromUri(uri))
    }

    /**
     * Stores the flag so that the delayed call in later binds reapplies it, and applies it at once
     * if a player exists.
     */
    fun setPlayWhenReady(playWhenReady: Boolean) {
        this.playWhenReady = playWhenReady
        player?.playWhenReady = playWhenReady
    }

    /**
     * Also clears the stored play flag but leaves bindCount unchanged, so setBindCount(0) is
     * needed before a new player can be built.
     */
    fun releasePlayer() {
        if (player != null) {
            playWhenReady = false
            player?.playWhenReady = false
            player?.release()
            player = null
        }
    }

    /**
     * Only the ready state changes the UI, by hiding the thumbnail. The cast holds because this
     * listener is only created in the PlayerHolder branch.
     */
    class PlaybackStateListener(private val holder: RecyclerView.ViewHolder) : Player.Listener {
        // Playback states: 1 idle, 2 buffering, 3 ready, 4 ended
        override fun onPlaybackStateChanged(state: Int) {
            if (state == 4) {
                Log.e("Video Duration", "OnFinishedPlaying")
            }
            if (state == 3) {
                (holder as PlayerHolder).playerThumbnail.visibility = View.GONE
                Log.e("Video Duration", "Ready State")
            }
            if (state == 2) {
                Log.e("Video Duration", "Ready Buffering")
            }
            if (state == 1) {
                Log.e("Video Duration", "State Idle")
            }
        }
    }

    /**
     * These PlayerStateCallback methods only write log lines under the "Video Duration" tag.
     */
    override fun onStartedPlaying(player: Player) {
        Log.e("Video Duration", "Started Playing")
    }

    override fun onFinishedPlaying(player: Player) {
        Log.e("Video Duration", "OnFinishedPlaying")
    }

    override fun onVideoBuffering(player: Player) {
        Log.e("Video Duration", "Video Buffering")
    }

    override fun onVideoDurationRetrieved(duration: Long, player: Player) {
        Log.e("Video Duration", "Video Duration:: $duration")
    }

    /**
     * Called each time the best-sellers row binds, with the amounts passed as whole numbers.
     */
    interface OnServiceClickListener {
        fun onServiceSelected(
            serviceTitle: String,
            merchantName: String,
            actualAmount: Int,
            discountedAmount: Int
        )
    }
}
