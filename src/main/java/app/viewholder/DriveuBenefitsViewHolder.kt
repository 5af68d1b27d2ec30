/*
 * Binds a titled section that holds a nested list of benefits, using one BenefitsAdapter per
 * holder that is attached on every bind.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BenefitsAdapter
import app.binding.RecyclerListBinding4
import com.gartanex.consumer.model.mitaVoNew.ExtraDetail

class DriveuBenefitsViewHolder(view: RecyclerListBinding4) :
    RecyclerView.ViewHolder(view.root) {
    private val benefitsList: RecyclerView = view.recyclerView
    private val benefitsAdapter = BenefitsAdapter()
    private val titleText: AppCompatTextView = view.title

    fun bind(data: ExtraDetail) {
        titleText.text = data.title
        benefitsList.adapter = benefitsAdapter
        // When driveuBenefitsData is null, the adapter keeps whatever benefits an earlier bind
        // gave it.
        data.driveuBenefitsData?.let {
            benefitsAdapter.setBenefits(it)
        }
    }
}
