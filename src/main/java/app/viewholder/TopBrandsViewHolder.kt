/*
 * Holds a titled list row and exposes the nested list and the emptyText view, named
 * topBrandsTitle, for an adapter to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListWithTitleBinding

class TopBrandsViewHolder(mItemView: ListWithTitleBinding) : RecyclerView.ViewHolder(mItemView.root) {
    val binding = mItemView
    val topBrandsList: RecyclerView = mItemView.itemList
    val topBrandsTitle: AppCompatTextView = binding.emptyText

}
