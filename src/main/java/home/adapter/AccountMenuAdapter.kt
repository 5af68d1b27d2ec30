/*
 * Shows AccountMenuData rows in a RecyclerView: each row is inflated from the text_list layout,
 * wrapped in TextListBinding3 and filled in by AccountMenuViewHolder.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextListBinding3
import app.home.viewholder.AccountMenuViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.AccountMenuData

class AccountMenuAdapter : RecyclerView.Adapter<AccountMenuViewHolder>() {

    private var items = arrayListOf<AccountMenuData>()

    /**
     * Clearing first makes each call replace the list rather than append to it. No diff is
     * computed, so every row is rebound.
     */
    fun setItems(data: List<AccountMenuData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AccountMenuViewHolder {
        val binding = TextListBinding3.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.text_list, parent, false)
        )

        return AccountMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: AccountMenuViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun getItemCount(): Int {
        return items.size
    }


}
