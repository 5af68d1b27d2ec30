/*
 * Shows promo code cards through ListAdapter, which diffs submitted lists by promo code. Each bind
 * resets a card to its apply button, so a rebound or recycled card drops the progress left by an
 * earlier tap. couponListener is lateinit, so setCouponListener must be called before any apply
 * button is tapped.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import app.binding.ProgressListBinding
import app.viewholder.PromoHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.promoCode.DUUnifiedPromoCodeResponseItem

/**
 * Promo code cards. Tapping a card's apply button swaps it for the progress bar and hands the
 * code to the coupon listener.
 */
class PromoCodeAdapter : ListAdapter<DUUnifiedPromoCodeResponseItem, PromoHolder>(PromoCodeDiffCallback()) {
    private lateinit var couponListener: CouponSelectListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoHolder =
        PromoHolder(ProgressListBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.progress_list, parent, false)))

    override fun onBindViewHolder(holder: PromoHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
        // These two lines undo the tap state: when the card is bound again, the apply button comes
        // back and the progress hides.
        holder.progressApply.visibility = View.GONE
        holder.applyBtn.visibility = View.VISIBLE
        holder.applyBtn.setOnClickListener {
            // INVISIBLE rather than GONE keeps the button's space in the layout while the progress
            // shows in its place.
            holder.applyBtn.visibility = View.INVISIBLE
            holder.progressApply.visibility = View.VISIBLE
            couponListener.onCouponSelected(item.promoCode)
        }
    }

    fun setCouponListener(listener: CouponSelectListener) {
        couponListener = listener
    }

    class PromoCodeDiffCallback : DiffUtil.ItemCallback<DUUnifiedPromoCodeResponseItem>() {
        override fun areItemsTheSame(oldItem: DUUnifiedPromoCodeResponseItem, newItem: DUUnifiedPromoCodeResponseItem) =
            oldItem.promoCode == newItem.promoCode

        override fun areContentsTheSame(oldItem: DUUnifiedPromoCodeResponseItem, newItem: DUUnifiedPromoCodeResponseItem) =
            oldItem == newItem
    }
}
