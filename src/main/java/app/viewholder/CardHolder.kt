/*
 * Caches nine child views of an ItemSummaryBinding card so that an adapter can set their text,
 * images and backgrounds; the holder itself binds no data.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSummaryBinding

/**
 * Property names do not match the binding's view ids. For example, cardTitle is footerText,
 * badgeText is titleText and iconImage is badgeImage, so follow the mapping below when changing
 * the layout.
 */
class CardHolder(val binding: ItemSummaryBinding) : RecyclerView.ViewHolder(binding.root) {
    val cardLayout: CardView = binding.innerCard
    val cardTitle: AppCompatTextView = binding.footerText
    val cardSubTitle: AppCompatTextView = binding.captionText
    val iconImage: AppCompatImageView = binding.badgeImage
    val bottomText: AppCompatTextView = binding.subtitleText
    val mainBackground: ConstraintLayout = binding.contentLayout
    val cardDiscountStar: AppCompatImageView = binding.iconImage
    val cardDiscountText: AppCompatTextView = binding.valueText
    val badgeText: AppCompatTextView = binding.titleText
}
