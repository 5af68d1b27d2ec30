/*
 * Shows a fixed list of reward promo cards passed in at construction. Each card's image and CTA
 * background depend on its slug and on two eligibility flags. Tapping the card or its CTA reports
 * the slug to an OnRewardClickListener. That listener must be set before the first tap, because it
 * is lateinit and reading it unset throws UninitializedPropertyAccessException.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding10
import app.viewholder.PromoCardViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rewards.misc.RewardsCardListItem
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class RewardsAdapter(
    private var context: Context,
    private var isSpinWheelEligible: Boolean,
    private var isMatchPredictionEligible: Boolean,
    private var data: ArrayList<RewardsCardListItem>
) : RecyclerView.Adapter<PromoCardViewHolder>() {
    /**
     * This can be assigned directly or through setRewardClickListener.
     */
    lateinit var onRewardClickListener: OnRewardClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoCardViewHolder {
        val itemBinding = CardItemBinding10.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_item_10, parent, false))
        return PromoCardViewHolder(itemBinding)
    }



    override fun onBindViewHolder(holder: PromoCardViewHolder, position: Int) {
        holder.title.text =data[position].title
        holder.cta.text =data[position].ctaText
        holder.subtitle.text =data[position].description

        // Only "ipl" and "steer_wheel_card" switch between active and inactive art by their flag.
        // "offers_card" and "referral" always show the active image. Any other slug loads no image
        // and sets no CTA background, leaving what the view already had.
        if(data[position].slug == "ipl"){
            Glide.with(context).load(if (isMatchPredictionEligible)data[position].activeImageLink else data[position].InActiveImageLink).into(holder.image)
            // The CTA background is set only for the two eligibility-gated slugs.
            holder.cta.setBackgroundResource(if (isMatchPredictionEligible)R.drawable.rewards_active_background else R.drawable.rewards_in_active_background)
        }else if(data[position].slug == "offers_card"){
            Glide.with(context).load(data[position].activeImageLink).into(holder.image)
        }else if(data[position].slug == "referral"){
            Glide.with(context).load(data[position].activeImageLink).into(holder.image)
        }else if(data[position].slug == "steer_wheel_card"){
            Glide.with(context).load(if (isSpinWheelEligible)data[position].activeImageLink else data[position].InActiveImageLink).into(holder.image)
            holder.cta.setBackgroundResource(if (isSpinWheelEligible)R.drawable.rewards_active_background else R.drawable.rewards_in_active_background)
        }

        // The card and its CTA report the same slug, and each view is throttled on its own to one
        // tap per 500 ms.
        RxView.clicks(holder.itemView).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            onRewardClickListener.onRewardSelected(data[position].slug)
        }

        RxView.clicks(holder.cta).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
            onRewardClickListener.onRewardSelected(data[position].slug)
        }
    }

    override fun getItemCount(): Int {
        return data.size
    }

    /**
     * This sets the same lateinit property that both click handlers read at tap time.
     */
    fun setRewardClickListener(rewardClickListener: OnRewardClickListener) {
        onRewardClickListener = rewardClickListener
    }

    interface OnRewardClickListener {
        fun onRewardSelected(slug: String)
    }
}
