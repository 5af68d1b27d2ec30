/*
 * Holds a nested RecyclerView of popular services; setupAdapter attaches a fresh
 * MostPopularServiceAdapter, given no data here, on each call.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.adapters.MostPopularServiceAdapter
import app.binding.ItemListBinding2

class PopularServicesViewHolder(itemView: ItemListBinding2) : RecyclerView.ViewHolder(itemView.root) {

    private var popularServicesRecycler: RecyclerView = itemView.itemList

    fun setupAdapter() {
        val adapter = MostPopularServiceAdapter()
        popularServicesRecycler.adapter = adapter
    }
}
