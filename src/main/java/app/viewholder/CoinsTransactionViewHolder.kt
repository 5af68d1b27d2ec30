/*
 * Holds the title, nested RecyclerView and content layout of a card. It has no bind method, so
 * callers fill these views directly.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardListBinding7

class CoinsTransactionViewHolder(mItemView: CardListBinding7) : RecyclerView.ViewHolder(mItemView.root) {
    val binding: CardListBinding7 = mItemView
    val title: AppCompatTextView = this.binding.titleText
    val list: RecyclerView = this.binding.itemList

    val parentLayout: ConstraintLayout = this.binding.contentLayout
}
