/*
 * Exposes a nested list and an empty-state text view from its binding, and the binding itself
 * stays public too.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerEmptyBinding

class ToBuyViewHolder(val binding: RecyclerEmptyBinding) : RecyclerView.ViewHolder(binding.root) {

    val toBuyList : RecyclerView = binding.recyclerView
    val titleText : AppCompatTextView = binding.emptyText

}
