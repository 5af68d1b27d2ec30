package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding3
import app.viewholder.DriveuBenefitsViewHolder2
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.DriveuBenefitsData

/**
 * Shows a list of benefit rows and passes each row's data to the view holder to bind.
 */
class BenefitsAdapter : RecyclerView.Adapter<DriveuBenefitsViewHolder2>() {

    private val benefits: MutableList<DriveuBenefitsData> = mutableListOf()

    override fun onBindViewHolder(holder: DriveuBenefitsViewHolder2, position: Int) {
        val benefitsData = benefits[position]
        holder.bind(benefitsData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriveuBenefitsViewHolder2 {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.image_text_item, parent, false)
        val binding = ImageTextItemBinding3.bind(view)

        return DriveuBenefitsViewHolder2(binding)
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    /**
     * Copies data into the internal list, so later changes to the caller's list do not show until
     * this is called again.
     */
    fun setBenefits(data: List<DriveuBenefitsData>) {
        benefits.clear()
        benefits.addAll(data)
        notifyDataSetChanged()
    }

}
