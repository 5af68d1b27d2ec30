/*
 * Holds the single text view of a pointer row for the adapter to fill.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.TextPairBinding

class PointerViewHolder(private val binding: TextPairBinding) : RecyclerView.ViewHolder(binding.root) {
    val pointerText = binding.secondText
}
