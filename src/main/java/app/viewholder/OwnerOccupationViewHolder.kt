/*
 * Holds a radio button row for one owner occupation; bindData only sets its label to the item's
 * name and leaves its checked state unchanged.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import com.gartanex.consumer.model.smcInsurance.DUOwnerOccupationData

class OwnerOccupationViewHolder(itemView: RadioButtonBinding) : RecyclerView.ViewHolder(itemView.root) {

    val occupationName = itemView.radioButton

    fun bindData(
            data: DUOwnerOccupationData
    ) {
        occupationName.text = data.name
    }


}
