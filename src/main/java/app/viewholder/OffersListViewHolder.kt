/*
 * Holds a row containing a nested RecyclerView of offers, which the caller gives an adapter.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView

import app.binding.TextListBinding2

class OffersListViewHolder(val binding:TextListBinding2 ): RecyclerView.ViewHolder(binding.rootView) {

    val offersList: RecyclerView = binding.recyclerView
}
