/*
 * Exposes one item's image view and its binding.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding

class CarServiceToBuyViewHolder(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val toBuyItem = binding.imageView
}
