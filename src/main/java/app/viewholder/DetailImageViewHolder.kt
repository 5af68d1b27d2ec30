/*
 * Holds a photo row's binding for a recycler list, exposing its image view and the whole binding.
 */
package app.viewholder

import app.binding.PhotoItemBinding
import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

class DetailImageViewHolder(mItemvView: PhotoItemBinding) : RecyclerView.ViewHolder(mItemvView.root) {

    val detailImage: AppCompatImageView = mItemvView.photoImage
    val binding: PhotoItemBinding = mItemvView
}
