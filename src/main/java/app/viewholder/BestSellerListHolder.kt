/*
 * Exposes the nested RecyclerView of a ListItemBinding row and its emptyText view, under the name
 * bestSellerTitle, for an adapter to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding

class BestSellerListHolder(val binding: ListItemBinding) : RecyclerView.ViewHolder(binding.root) {
    val bestSellerList: RecyclerView = binding.itemList
    val bestSellerTitle: AppCompatTextView = binding.emptyText
}
