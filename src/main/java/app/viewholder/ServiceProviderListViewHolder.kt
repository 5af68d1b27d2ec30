/*
 * Holds a row containing a nested RecyclerView, which gets a horizontal, non-reversed
 * LinearLayoutManager once in init; the caller sets its adapter through providerList.
 */
package app.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextListBinding5

class ServiceProviderListViewHolder(mView: TextListBinding5) :
    RecyclerView.ViewHolder(mView.root) {
    val providerList: RecyclerView = mView.itemList

    init {
        providerList.layoutManager = LinearLayoutManager(mView.root.context, LinearLayoutManager.HORIZONTAL, false)
    }
}
