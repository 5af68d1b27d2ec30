/*
 * Feeds benefit items into a RecyclerView. setBenefits copies the given list into the adapter's
 * own list and redraws all rows. onCreateViewHolder inflates image_text_item and wraps its binding
 * in a DriveuBenefitItemViewHolder, and onBindViewHolder passes each item to that holder's bind.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextItemBinding3
import app.viewholder.DriveuBenefitItemViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.DriveuBenefitsData

class BenefitsAdapter : RecyclerView.Adapter<DriveuBenefitItemViewHolder>() {

    private val benefits: MutableList<DriveuBenefitsData> = mutableListOf()

    override fun onBindViewHolder(holder: DriveuBenefitItemViewHolder, position: Int) {
        val benefitsData = benefits[position]
        holder.bind(benefitsData)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DriveuBenefitItemViewHolder {
        val view: View = LayoutInflater.from(parent.context).inflate(R.layout.image_text_item, parent, false)
        val binding = ImageTextItemBinding3.bind(view)

        return DriveuBenefitItemViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return benefits.size
    }

    fun setBenefits(data: List<DriveuBenefitsData>) {
        // Clearing before copying means an empty list leaves the adapter empty instead of keeping
        // the old items.
        benefits.clear()
        benefits.addAll(data)
        notifyDataSetChanged()
    }

}
