/*
 * Shows one selectable option as a radio button labelled with the name from the given state data;
 * the button is also exposed to callers through a getter.
 */
package app.viewholder

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import com.gartanex.consumer.model.smcInsurance.DUCommunicationStateData

class OccupationViewHolder(itemView: RadioButtonBinding) : RecyclerView.ViewHolder(itemView.root) {
    private var occupationName: RadioButton = itemView.radioButton

    fun bind(data: DUCommunicationStateData) {
        occupationName.text = data.name
    }

    fun getOccupationName(): RadioButton = occupationName
}
