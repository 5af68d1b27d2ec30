/*
 * Holds the pickup-address row's views: the address label, a divider, and the card used to edit
 * the pickup.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardBinding2

class PickupAddressViewHolder(val binding: CardBinding2) : RecyclerView.ViewHolder(binding.root) {
    val roundLocationAddress = binding.labelText
    val dottedLine = binding.divider
    val btnEditPickup = binding.card
}
