/*
 * Exposes a promo card's image, title, subtitle and call-to-action text for the adapter to fill;
 * this class sets none of them.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView

import app.binding.CardItemBinding10

class PromoCardViewHolder(itemView: CardItemBinding10) :
    RecyclerView.ViewHolder(itemView.root) {
    val image: AppCompatImageView = itemView.iconImage
    val title: AppCompatTextView = itemView.titleText
    val subtitle: AppCompatTextView = itemView.subtitleText
    val cta: AppCompatTextView = itemView.valueText
}
