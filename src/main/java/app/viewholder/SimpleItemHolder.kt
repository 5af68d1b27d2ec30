/*
 * Wraps an ItemHeaderBinding2 row's root view, with no fields or bind logic.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemHeaderBinding2

class SimpleItemHolder(private val binding: ItemHeaderBinding2) : RecyclerView.ViewHolder(binding.root)
