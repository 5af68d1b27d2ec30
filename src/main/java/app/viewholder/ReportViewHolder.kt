/*
 * Holds the report row's icon and two text views for the adapter to fill.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding3

class ReportViewHolder(private val binding: CardItemBinding3) : RecyclerView.ViewHolder(binding.root) {
    val reportImage = binding.icon
    val reportTitle = binding.subtitle
    val reportSubtitle = binding.title
}
