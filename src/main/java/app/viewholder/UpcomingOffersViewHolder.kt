/*
 * Holds the title and list views of one upcoming offers section. The init block assigns them from
 * the binding, and they stay public, with the binding, for outside code to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListBinding

class UpcomingOffersViewHolder(mItemView: CardListBinding) : RecyclerView.ViewHolder(mItemView.root) {
    val binding: CardListBinding
    val redeemCoinsTitle: AppCompatTextView
    val redeemCoinsList: RecyclerView

    init {
        binding = mItemView
        redeemCoinsTitle = mItemView.titleView
        redeemCoinsList = binding.listView
    }
}
