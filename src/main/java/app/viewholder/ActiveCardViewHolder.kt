package app.viewholder

import android.widget.ImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.binding.TextsImageProgressBinding

/**
 * Exposes the state icon, title and subtitle views for the adapter to fill.
 */
class ActiveCardViewHolder(itemView: TextsImageProgressBinding) : RecyclerView.ViewHolder(itemView.root) {
    val icon: ImageView = itemView.driverStateImg
    val title: AppCompatTextView = itemView.activeCardTitle
    val subtitle: AppCompatTextView = itemView.activeCardSubtitle
}
