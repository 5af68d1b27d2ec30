/*
 * Caches each view of a payment-option row as a public field, so the code that fills the row can
 * style and fill it without looking views up again. The holder itself sets no values and has no
 * bind logic.
 */
package app.viewholder

import app.binding.DotsProgressBinding

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.zl.reik.dilatingdotsprogressbar.DilatingDotsProgressBar

/**
 * Each field is read once from the binding when the holder is created, so it keeps pointing at the
 * same view while the row is recycled for other payment options.
 */
class PaymentOptionViewHolder(itemView: DotsProgressBinding) : RecyclerView.ViewHolder(itemView.root) {
    val paymentLogoBg: ConstraintLayout = itemView.paymentLogoBg
    val paymentLogo: AppCompatImageView = itemView.paymentLogo
    val paymentName: AppCompatTextView = itemView.paymentName
    val paymentOffer: AppCompatTextView = itemView.paymentOffer
    val paymentDetailsLayout: ConstraintLayout = itemView.paymentDetailsLayout
    val paymentBalance: AppCompatTextView = itemView.paymentBalance
    val lowBalance: AppCompatTextView = itemView.lowBalance
    val addMoneyCta: AppCompatButton = itemView.addMoneyCta
    val progressBarLoading: DilatingDotsProgressBar = itemView.progressBarLoading
    val cardContainer: ConstraintLayout = itemView.cardContainer
    val paymentNameCenter: AppCompatTextView = itemView.paymentNameCenter
    val selectionIcon: AppCompatImageView = itemView.selectionIcon
    val rechargeWallet: AppCompatImageView = itemView.rechargeWallet
    val connectCta: AppCompatButton = itemView.connectCta
}
