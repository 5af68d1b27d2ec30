/*
 * Fills a group row: the title goes to the text view, and the group's items go to a vertical list
 * with its own item adapter.
 */
package app.home.viewholder

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextListBinding3
import com.gartanex.consumer.home.model.AccountMenuData
import home.adapter.AccountItemAdapter

/**
 * One account menu group: its title over the list of its items.
 */
class AccountMenuViewHolder(private val binding: TextListBinding3) : RecyclerView.ViewHolder(binding.root) {

    fun bind(data: AccountMenuData) {
        binding.emptyText.text = data.title
        // Made fresh on every bind, so a recycled row keeps nothing from its previous group.
        val adapter = AccountItemAdapter()
        adapter.setItems(data.items)
        binding.list.layoutManager = LinearLayoutManager(itemView.context)
        binding.list.adapter = adapter
    }
}
