/*
 * Exposes a pickup row's address text and the card that serves as its edit control; the name view
 * stays private.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding9
import com.google.android.material.card.MaterialCardView

class PickupLocationViewHolder(itemView: CardItemBinding9) : RecyclerView.ViewHolder(itemView.root) {
    private val pickupNameView: AppCompatTextView = itemView.subtitleText
    val pickupAddressView: AppCompatTextView = itemView.titleText
    val editButton: MaterialCardView = itemView.cardView
}
