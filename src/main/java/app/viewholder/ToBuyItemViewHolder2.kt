package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding

/**
 * The adapter loads the item picture into toBuyItem.
 */
class ToBuyItemViewHolder2(val binding: ImageItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val toBuyItem = binding.imageView
}
