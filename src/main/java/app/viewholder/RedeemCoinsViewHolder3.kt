/*
 * Holds the views of one redeem-coins card: the whole binding plus its title text, nested item
 * RecyclerView and content layout, all public so the adapter can fill them.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListBinding7

class RedeemCoinsViewHolder3(mItemView: CardListBinding7) : RecyclerView.ViewHolder(mItemView.root) {
    val binding = mItemView
    val redeemCoinsTitle: AppCompatTextView = mItemView.titleText
    val redeemCoinsList: RecyclerView = mItemView.itemList
    val coinsTxnParent: ConstraintLayout = mItemView.contentLayout
}
