/*
 * Holds the title, list and container views of one raffle tickets section, all public with the
 * binding, for outside code to fill.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListBinding7

class RaffleTicketsViewHolder(val binding: CardListBinding7) : RecyclerView.ViewHolder(binding.root) {
    val redeemCoinsTitle = binding.titleText
    val redeemCoinsList = binding.itemList
    val coinsTxnParent = binding.contentLayout
}
