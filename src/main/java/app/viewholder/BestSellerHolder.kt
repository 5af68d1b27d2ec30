/*
 * Holds the title text view and nested RecyclerView of an ItemTitleBinding row so that an adapter
 * can fill both.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding

class BestSellerHolder(val binding: ItemTitleBinding) : RecyclerView.ViewHolder(binding.root) {
    val bestSellerTitle: AppCompatTextView = binding.title
    val bestSellerList: RecyclerView = binding.list
}
