package app.home.viewholder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRowBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.home.model.AccountItemData

/**
 * One account menu row: icon, name and sub text; the adapter hides [divider] on the last row.
 */
class AccountItemViewHolder(private val binding: ItemRowBinding) : RecyclerView.ViewHolder(binding.rootView) {
    val divider: View = binding.divider

    fun bind(data: AccountItemData) {
        binding.titleText.text = data.name
        binding.subtitleText.text = data.subText
        // Loading into the same view replaces Glide's earlier request for it. A recycled row
        // therefore ends up with its own icon, not the previous row's.
        Glide.with(itemView.context).load(data.imageUrl).into(binding.avatarImage)
    }
}
