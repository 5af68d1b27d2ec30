/*
 * Shows one onboarding point as text: the holder keeps the label view from the binding, and
 * bindData copies the item's text into it.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding2
import com.gartanex.consumer.model.home.DUServicesOnboardingPointPojo

class ServicesOnboardingViewHolder(itemView: ItemTitleBinding2) : RecyclerView.ViewHolder(itemView.root) {
    private val pointsText: AppCompatTextView

    init {
        pointsText = itemView.labelText
    }

    fun bindData(data: DUServicesOnboardingPointPojo?) {
        // A null item sets the text to null, which clears the label.
        pointsText.text = data?.text
    }
}
