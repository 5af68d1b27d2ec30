/*
 * Follows the same player lifecycle as a video card, but on PlayerControlsBinding. bindVideo fills
 * the captions and images from a Video. attachPlayer gives playerView the ExoPlayer with its
 * controls off. showPlayer, showThumbnail and releasePlayer toggle the background, cover, close
 * and loading views.
 */
package app.viewholder

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerControlsBinding
import app.player.PlayerLifecycle
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.ExoPlayer
import com.gartanex.consumer.model.dts.Video

class VideoViewHolder(
    itemView: View
) : RecyclerView.ViewHolder(itemView), PlayerLifecycle {
    val binding = PlayerControlsBinding.bind(itemView)
    private var player: ExoPlayer? = null

    /**
     * A null Video leaves every text empty and gives both Glide loads a null source.
     */
    fun bindVideo(list: Video?) {
        with(binding) {
            actionButton.text = list?.buttonText
            captionText.text = list?.title
            subtitleText.text = list?.subTitle
            labelText.text = list?.heading
            headlineText.text = list?.subHeading

            Glide.with(itemView.context).load(list?.thumbnailImage)
                .into(backgroundImage)
            Glide.with(itemView.context).load(list?.iconUrl).into(thumbnailImage)
        }
    }

    override fun showPlayer() {
        // INVISIBLE keeps the background image's space in the layout while the video shows.
        binding.backgroundImage.visibility = View.INVISIBLE
        binding.closeImage.visibility = View.VISIBLE
        binding.coverImage.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE

    }

    override fun showThumbnail() {
        binding.backgroundImage.visibility = View.VISIBLE
        binding.coverImage.visibility = View.VISIBLE
        binding.closeImage.visibility = View.GONE
    }

    override fun releasePlayer() {
        Log.e("Unbind player", "Unbind player:: 16/9")
        // Detaches the player from playerView but leaves playerView's visibility as it is; only
        // the background and cover images are made visible again.
        binding.playerView.player = null
        binding.backgroundImage.visibility = View.VISIBLE
        binding.coverImage.visibility = View.VISIBLE
        binding.closeImage.visibility = View.GONE
        binding.loadingBar.visibility = View.GONE
    }

    override fun attachPlayer(exoPlayer: ExoPlayer) {
        player = exoPlayer
        binding.playerView.visibility = View.VISIBLE
        binding.playerView.player = exoPlayer
        binding.playerView.hideController()
        binding.playerView.useController = false
        // Keeps the last frame shown when the player is reset.
        binding.playerView.setKeepContentOnPlayerReset(true)
    }
}
