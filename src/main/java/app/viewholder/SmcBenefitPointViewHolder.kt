/*
 * Shows one insurance benefit point: bindData copies the item's text into the row's single title
 * view, and nothing else is bound.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding
import com.gartanex.consumer.model.smcInsurance.DUSmcInsuranceBenefitsPointsData

class SmcBenefitPointViewHolder(itemView: TitleBinding) : RecyclerView.ViewHolder(itemView.root) {

    private val pointsText: AppCompatTextView = itemView.titleText

    fun bindData(
            data: DUSmcInsuranceBenefitsPointsData
    ) {
        pointsText.text = data.text

    }


}
