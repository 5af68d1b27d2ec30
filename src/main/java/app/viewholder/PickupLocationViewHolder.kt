package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import binding.PickupLocationBinding
import com.google.android.material.card.MaterialCardView

/**
 * Exposes the address text and edit card to the adapter; the name view stays private.
 */
class PickupLocationViewHolder(itemView: PickupLocationBinding) : RecyclerView.ViewHolder(itemView.root) {
    private val pickupNameView: AppCompatTextView = itemView.subtitleText
    val pickupAddressView: AppCompatTextView = itemView.titleText
    val editButton: MaterialCardView = itemView.cardView
}
