/*
 * Holds direct references to the views of a trip details panel, so an adapter can fill in the
 * addresses, status, duration, date, buttons and driver avatar without looking up views on each
 * bind.
 */
package app.viewholder

import android.view.View
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonPanelBinding2

class TripDetailsViewHolder(itemView: ButtonPanelBinding2) : RecyclerView.ViewHolder(itemView.root) {
    val horizontalDashline: ImageView = itemView.horizontalDashline
    val activeButtonOne: AppCompatButton = itemView.activeButtonOne
    val activeButtonTwo: AppCompatButton = itemView.activeButtonTwo
    val destinationAddressLbl: AppCompatTextView = itemView.destinationAddressLbl
    val destIndicator: View = itemView.destIndicator
    val pickupAddressLbl: AppCompatTextView = itemView.pickupAddressLbl
    /**
     * Private, so unlike the other views here it cannot be reached from outside the holder.
     */
    private val pickIndicator: View = itemView.pickIndicator
    val cardStatus: AppCompatTextView = itemView.cardStatus
    val tripDuration: AppCompatTextView = itemView.tripDuration
    val tripDateTime: AppCompatTextView = itemView.tripDateTime
    val duSecure: AppCompatImageView = itemView.duSecure
    val tripTypeTitle: AppCompatTextView = itemView.tripTypeTitle
    val driverAvatar: AppCompatImageView = itemView.driverAvatar
}
