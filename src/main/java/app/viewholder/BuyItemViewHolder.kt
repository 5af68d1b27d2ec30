/*
 * Wraps an image item binding and exposes its imageView as toBuyIcon.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding

class BuyItemViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val toBuyIcon = binding.imageView
}
