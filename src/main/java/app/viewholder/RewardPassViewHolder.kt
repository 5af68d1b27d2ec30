/*
 * Exposes the views of a reward pass card for the adapter to fill: icon, title, coupon, expiry,
 * message and an expired-offer title, each read from a differently named binding view.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding2

class RewardPassViewHolder(private val mView: CardItemBinding2) :
    RecyclerView.ViewHolder(mView.root) {

    val rewardIcon: AppCompatImageView = mView.imageView
    val passTitle: AppCompatTextView = mView.titleText
    val passCoupon: AppCompatTextView = mView.subtitleText
    val passExpires: AppCompatTextView = mView.priceText
    val passMessage: AppCompatTextView = mView.ratingText
    val offerExpiredTitle: AppCompatTextView = mView.statusText
}
