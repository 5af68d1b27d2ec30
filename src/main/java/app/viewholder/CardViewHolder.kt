/*
 * Wraps a card container row; only its card view is exposed publicly.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardContainerBinding

class CardViewHolder(view: CardContainerBinding) : RecyclerView.ViewHolder(view.root) {

    val cardView = view.cardView

}
