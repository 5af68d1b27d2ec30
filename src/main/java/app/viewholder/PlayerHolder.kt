/*
 * Exposes an ExoPlayer PlayerView and a thumbnail image from a VideoCardBinding so that an adapter
 * can attach playback and a preview image to each row.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.VideoCardBinding
import com.google.android.exoplayer2.ui.PlayerView

class PlayerHolder(val binding: VideoCardBinding) : RecyclerView.ViewHolder(binding.rootView) {

    val playerView: PlayerView = binding.player
    val playerThumbnail: AppCompatImageView = binding.thumbnail
}
