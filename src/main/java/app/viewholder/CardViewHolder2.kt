/*
 * Row holder that only exposes the card view from a card-pair binding.
 */
package app.viewholder

import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardPairBinding

class CardViewHolder2(view: CardPairBinding) : RecyclerView.ViewHolder(view.root) {

    val cardView: CardView = view.cardView
}
