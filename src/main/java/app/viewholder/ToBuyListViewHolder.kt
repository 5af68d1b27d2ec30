/*
 * Holds the to-buy section's item list and title text for the adapter to fill.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding8

class ToBuyListViewHolder(val binding: ListScreenBinding8) :
    RecyclerView.ViewHolder(binding.rootView) {
    val toBuyList = binding.itemList
    val whatToBuyTitle = binding.emptyText
}
