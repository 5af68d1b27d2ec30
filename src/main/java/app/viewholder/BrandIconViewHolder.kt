/*
 * Holds a card-image row binding and exposes its image view as brandIcon for an adapter to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBinding

class BrandIconViewHolder(mItemView: CardImageBinding) : RecyclerView.ViewHolder(mItemView.root) {
    val binding = mItemView
    val brandIcon: AppCompatImageView = mItemView.DUHomeWithTabViewImageView
}
