/*
 * Holds one inflated title-and-icon row and exposes its title text view as serviceLabel for an
 * adapter to fill.
 */
package app.adapters

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleIconItemBinding

class ShinePointsViewHolder(mItemView: TitleIconItemBinding) :
    RecyclerView.ViewHolder(mItemView.root) {
    private var binding: TitleIconItemBinding = mItemView

    val serviceLabel: AppCompatTextView = mItemView.title
}
