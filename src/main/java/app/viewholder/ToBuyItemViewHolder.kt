/*
 * Holds one image item. The binding and the image view are public, so code outside the holder can
 * set the image directly.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding

class ToBuyItemViewHolder(val binding: ImageItemBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val toBuyImage: AppCompatImageView = binding.imageView
}
