/*
 * Holds a title-and-image card and exposes only its title text view as carServiceLabel, so callers
 * set the label text directly.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleImageBinding

class CarServiceLabelViewHolder(mItemView: ItemTitleImageBinding) :
    RecyclerView.ViewHolder(mItemView.root) {
    val carServiceLabel: AppCompatTextView = mItemView.titleText
    private val binding: ItemTitleImageBinding = mItemView


}
