/*
 * Holds direct references to the nineteen views of a completed-trip row, all taken once from the
 * ResultPanelBinding given to the constructor. It has no bind method, so the code that uses the
 * holder sets texts, images and visibility on these fields itself.
 */
package app.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ResultPanelBinding

/**
 * Only the binding's root goes to RecyclerView.ViewHolder, and the binding itself is not stored,
 * so the fields below are the only way to reach its views.
 */
class CompletedTripViewHolder(itemView: ResultPanelBinding) : RecyclerView.ViewHolder(itemView.root) {
    val driverAvatar: AppCompatImageView = itemView.startIcon
    val nameDriver: AppCompatTextView = itemView.counter
    val tripTypeTitle: AppCompatTextView = itemView.detailFive
    val duSecure: AppCompatImageView = itemView.endIcon
    val tripDateTime: AppCompatTextView = itemView.detailTwo
    val tripTypeDetails: AppCompatTextView = itemView.detailFour
    val tripDuration: AppCompatTextView = itemView.detailThree
    val cardStatus: AppCompatTextView = itemView.caption
    /**
     * This is the one private reference; the other eighteen are public.
     */
    private val pickIndicator: View = itemView.separator
    val pickupAddressLbl: AppCompatTextView = itemView.detailOne
    val destIndicator: View = itemView.bottomDivider
    val destinationAddressLbl: AppCompatTextView = itemView.subtitle
    val amountPaid: AppCompatTextView = itemView.value
    val completedButtonOne: AppCompatButton = itemView.primaryButton
    val completedButtonTwo: AppCompatButton = itemView.tertiaryButton
    val completedButtonThree: AppCompatButton = itemView.secondaryButton
    val horizontalDashline: ImageView = itemView.badgeImage
    val buttonLayout: LinearLayout = itemView.leftPanel
    val buttonLayoutNew: LinearLayout = itemView.rightPanel
}
