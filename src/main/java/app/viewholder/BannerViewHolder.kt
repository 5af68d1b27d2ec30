/*
 * Shows one banner row by loading its picture into the image view with Picasso; the player view is
 * exposed to callers but bind never touches it.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.PlayerBinding
import com.google.android.exoplayer2.ui.PlayerView
import com.gartanex.consumer.model.mitaVoNew.Banner
import com.squareup.picasso.Picasso

class BannerViewHolder(view: PlayerBinding) : RecyclerView.ViewHolder(view.root) {
    val imageView: AppCompatImageView = view.imgBanner
    val playerView: PlayerView = view.playerView

    fun bind(data: Banner) {
        try {

            // A null or empty thumbnail falls back to the full image; otherwise the thumbnail is
            // loaded.
            if (data.thumbnailImage.isNullOrEmpty()) {
                Picasso.get().load(data.image).into(imageView)
            } else
                Picasso.get().load(data.thumbnailImage).into(imageView)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
