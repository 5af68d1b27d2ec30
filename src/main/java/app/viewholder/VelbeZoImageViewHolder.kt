/*
 * Holds one image row and exposes its image view for outside code to load.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageBinding

class VelbeZoImageViewHolder(itemView: ImageBinding) : RecyclerView.ViewHolder(itemView.root) {

    val image: AppCompatImageView = itemView.imageView

}
