/*
 * Shows TxnPojo items as rows built from field_layout, each bound by TransactionViewHolder. List
 * updates go through ListAdapter and are diffed with TxnDiffCallback.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatsPanelBinding
import app.viewholder.TransactionViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.TxnPojo

class TxnAdapter : ListAdapter<TxnPojo, RecyclerView.ViewHolder>(
    TxnDiffCallback()
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val card = StatsPanelBinding.bind(LayoutInflater.from(parent.getContext()).inflate(R.layout.field_layout, parent, false))
        return TransactionViewHolder(card)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // getItem reads the currently submitted list; the !! makes a null entry throw
        // NullPointerException before bind is called.
        val currentItem = getItem(position)
        holder as TransactionViewHolder
        holder.bind(currentItem!!)
    }
}
