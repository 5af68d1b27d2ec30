package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding
import com.gartanex.consumer.model.home.DUServicesOnboardingPointPojo

/**
 * A row showing one onboarding point.
 */
class ServicesOnboardingViewHolder(itemView: ItemTitleBinding) : RecyclerView.ViewHolder(itemView.root) {
    private val pointsText: AppCompatTextView

    init {
        pointsText = itemView.pointsText
    }

    fun bindData(data: DUServicesOnboardingPointPojo?) {
        // A null item, or null text, clears the text so no stale value remains on a recycled row.
        pointsText.text = data?.text
    }
}
