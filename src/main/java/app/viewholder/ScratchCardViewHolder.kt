/*
 * Holds an image-overlay row and exposes its badge image as scratchCardImage for an adapter to
 * fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOverlayBinding3

class ScratchCardViewHolder(mView: ImageOverlayBinding3) : RecyclerView.ViewHolder(mView.root) {
    val binding = mView
    val scratchCardImage: AppCompatImageView = mView.badgeImage

}
