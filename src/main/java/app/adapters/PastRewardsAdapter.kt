/*
 * Lists past reward offers as cards. Expired offers are greyed and centred; active offers show
 * their expiry date, message and, if present, a coupon code. setPastOffers replaces the adapter's
 * own copy of the data and redraws, and each bind reads that copy by position. Tapping an active
 * card that has a coupon code copies the code to the clipboard and shows a confirmation.
 */
package app.adapters

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding2
import com.jakewharton.rxbinding2.view.RxView
import app.viewholder.RewardPassViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.pastRewards.PastOfferDetails
import com.gartanex.consumer.util.misc.AppUtils
import java.util.concurrent.TimeUnit

class PastRewardsAdapter : RecyclerView.Adapter<RewardPassViewHolder>() {

    val pastOffers = ArrayList<PastOfferDetails>()

    /**
     * Picks the card icon from the campaign type and state. For "spinweel", an expired card gets
     * spin_ic and an active one gets spin_ic_dark. For "scratch_card_reward", an expired card gets
     * scratch_ic_dark and an active one gets scratch_ic. Any other type falls back to the spin
     * pair.
     */
    fun getCardIcon(cardType: String, isExpired: Boolean): Int {
        return when (cardType) {
            "spinweel" -> if (isExpired) R.drawable.spin_ic else R.drawable.spin_ic_dark
            "scratch_card_reward" -> if (isExpired) R.drawable.scratch_ic_dark else R.drawable.scratch_ic
            else -> if (isExpired) R.drawable.spin_ic else R.drawable.spin_ic_dark
        }
    }

    override fun onBindViewHolder(holder: RewardPassViewHolder, position: Int) {
        // Both branches set the same views: expiry, coupon, expired title, message, title colour
        // and gravity. A recycled holder therefore never keeps the previous card's look.
        if (pastOffers[position].offerExpired) {
            holder.passExpires.visibility = GONE
            holder.passCoupon.visibility = GONE
            holder.offerExpiredTitle.visibility = VISIBLE
            // INVISIBLE rather than GONE keeps the space the message takes in the layout.
            holder.passMessage.visibility = INVISIBLE
            holder.passTitle.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.text_hint
                )
            )
            holder.passTitle.gravity = Gravity.CENTER
        } else {
            holder.passExpires.visibility = VISIBLE
            holder.passTitle.gravity = Gravity.LEFT
            holder.offerExpiredTitle.visibility = GONE
            holder.passTitle.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.color_primary
                )
            )
            val couponCode = pastOffers[position].couponCode
            // The coupon line appears only when the code has non-blank text; otherwise it is
            // hidden.
            if (!couponCode.isNullOrBlank() && !pastOffers[position].couponCode.isNullOrEmpty()) {

                holder.passCoupon.visibility = VISIBLE
                holder.passCoupon.text = "Code: ${
                    pastOffers[position].couponCode
                }"
            } else {
                holder.passCoupon.visibility = GONE
            }
            holder.passMessage.visibility = VISIBLE
        }
        holder.rewardIcon.setImageResource(
            getCardIcon(
                pastOffers[position].campaignType,
                pastOffers[position].offerExpired
            )
        )
        holder.passTitle.text = pastOffers[position].title
        holder.passExpires.text = "Expires: ${pastOffers[position].validTill}"
        holder.passMessage.text = pastOffers[position].message

        // throttleFirst passes the first tap and drops further taps for 500 ms, so a double tap
        // copies once. Tapping an expired card or a card without a code does nothing.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            if (!pastOffers[position].couponCode.isNullOrBlank() && pastOffers[position].couponCode?.isNotEmpty() == true && !pastOffers[position].offerExpired) {
                AppUtils.copyToClipboard(
                    holder.itemView.context, pastOffers[position].couponCode
                )
                AppUtils.showSnackBar(holder.itemView.context, "Coupon Code Copied", Toast.LENGTH_SHORT)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RewardPassViewHolder {
        val binding = CardItemBinding2.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.card_item, parent, false)
        )

        return RewardPassViewHolder(
            binding
        )
    }

    override fun getItemCount(): Int {
        return pastOffers.size
    }

    fun setPastOffers(data: ArrayList<PastOfferDetails>) {
        pastOffers.clear()
        pastOffers.addAll(data)
        notifyDataSetChanged()
    }
}
