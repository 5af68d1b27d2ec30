package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding2

/**
 * Exposes the reward pass fields, including the expired-offer title, for the adapter to set.
 */
class RewardPassViewHolder(private val mView: CardItemBinding2) :
    RecyclerView.ViewHolder(mView.root) {

    val rewardIcon: AppCompatImageView = mView.rewardIcon
    val passTitle: AppCompatTextView = mView.passTitle
    val passCoupon: AppCompatTextView = mView.passCoupon
    val passExpires: AppCompatTextView = mView.passExpires
    val passMessage: AppCompatTextView = mView.passMessage
    val offerExpiredTitle: AppCompatTextView = mView.offerExpiredTitle
}
