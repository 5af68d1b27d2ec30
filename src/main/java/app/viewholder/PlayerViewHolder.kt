/*
 * Shows a video card for one Video and implements PlayerLifecycle by switching between a thumbnail
 * state and a state where an ExoPlayer renders into playerView. bindVideo only fills the texts and
 * images. attachPlayer hands the player to playerView; releasePlayer detaches it, hides playerView
 * and restores the thumbnail views. The player field is set by attachPlayer and is not cleared by
 * releasePlayer.
 */
package app.viewholder

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerViewBinding
import app.player.PlayerLifecycle
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.gartanex.consumer.model.dts.Video

class PlayerViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), PlayerLifecycle {
    val binding = PlayerViewBinding.bind(itemView)
    private var player: ExoPlayer? = null

    /**
     * With a null Video, every text becomes empty and both Glide loads get a null source.
     */
    fun bindVideo(list: Video?) {
        with(binding) {
            actionButton.text = list?.buttonText
            timeText.text = list?.title
            durationText.text = list?.subTitle
            titleText.text = list?.heading
            subtitleText.text = list?.subHeading

            Glide.with(itemView.context).load(list?.thumbnailImage)
                .into(imageView)
            Glide.with(itemView.context).load(list?.iconUrl).into(thumbnailImage)
        }
    }

    override fun showPlayer() {
        // INVISIBLE, unlike GONE, keeps the thumbnail's space in the layout.
        binding.imageView.visibility = View.INVISIBLE
        binding.fullscreenImage.visibility = View.VISIBLE
        binding.closeImage.visibility = View.GONE
        binding.progressBar.visibility = View.GONE

    }

    override fun showThumbnail() {
        binding.imageView.visibility = View.VISIBLE
        binding.closeImage.visibility = View.VISIBLE
        binding.fullscreenImage.visibility = View.GONE
    }

    override fun releasePlayer() {
        Log.e("Unbind player", "Unbind player:: 4/5")
        binding.playerView.player = null
        binding.playerView.visibility = View.GONE
        binding.imageView.visibility = View.VISIBLE
        binding.closeImage.visibility = View.VISIBLE
        binding.fullscreenImage.visibility = View.GONE
        binding.progressBar.visibility = View.GONE
    }

    override fun attachPlayer(exoPlayer: ExoPlayer) {
        player = exoPlayer
        binding.playerView.visibility = View.VISIBLE
        binding.playerView.player = exoPlayer
        binding.playerView.hideController()
        binding.playerView.useController = false
        // Keeps the last frame on screen when the player is reset; the controls stay hidden
        // because useController is false.
        binding.playerView.setKeepContentOnPlayerReset(true)
    }
}
