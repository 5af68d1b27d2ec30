/*
 * Holds the views of one sold-out offers section for outside code to fill. The title view here is
 * the binding's footerText, and the container view is kept private.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListBinding7

class SoldOutOffersViewHolder(mItemView: CardListBinding7) :
    RecyclerView.ViewHolder(mItemView.root) {
    val binding = mItemView
    val redeemCoinsTitle: AppCompatTextView = binding.footerText
    val redeemCoinsList: RecyclerView = binding.itemList
    private val coinsTxnParent: ConstraintLayout = binding.contentLayout
}
