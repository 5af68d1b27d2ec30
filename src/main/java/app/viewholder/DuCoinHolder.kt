/*
 * Gives an adapter the single image view of an ItemImageBinding row; the holder's item view is the
 * binding's rootView.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemImageBinding

class DuCoinHolder(val binding: ItemImageBinding) : RecyclerView.ViewHolder(binding.rootView) {
    val duCoinImageview: AppCompatImageView = binding.itemImage
}
