/*
 * Holds the icon and address views of one location suggestion row.
 */
package app.home.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIconLabelBinding2

/**
 * The views are public so callers can set the icon and text directly.
 */
class LocationViewHolder(itemView: ItemIconLabelBinding2) : RecyclerView.ViewHolder(itemView.root) {
    val icon: AppCompatImageView = itemView.iconImage
    val suggestedAddress: AppCompatTextView = itemView.labelText
}
