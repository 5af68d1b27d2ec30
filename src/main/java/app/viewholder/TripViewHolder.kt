/*
 * Exposes three text views from a price-item binding as trip type title, date-time and card status
 * for outside code to fill.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.PriceItemBinding

class TripViewHolder(itemView: PriceItemBinding) : RecyclerView.ViewHolder(itemView.root) {

    val tripTypeTitle: AppCompatTextView = itemView.refundableDepositFees
    val tripDateTime = itemView.priceAmount
    val cardStatus = itemView.buyData
}
