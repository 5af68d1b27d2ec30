/*
 * Keeps the title and nested RecyclerView of a redeem-coins card for callers to fill. Unlike the
 * transaction holder, its content layout is private.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListBinding7

class RedeemCoinsViewHolder(mItemView: CardListBinding7) : RecyclerView.ViewHolder(mItemView.root) {
    val binding: CardListBinding7 = mItemView
    val title: AppCompatTextView = this.binding.titleText
    val list: RecyclerView = this.binding.itemList
    private val parentLayout: ConstraintLayout = this.binding.contentLayout
}
