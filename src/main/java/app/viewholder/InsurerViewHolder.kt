/*
 * Shows one option as a radio button labeled with the data's name, as FinancierViewHolder does,
 * but keeps the button private and exposes it through getOccupationRadio.
 */
package app.viewholder

import app.binding.RadioButtonBinding
import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData

class InsurerViewHolder constructor(
    itemView: RadioButtonBinding
) : RecyclerView.ViewHolder(itemView.root) {
    private val occupationRadio = itemView.radioButton

    fun bind(data: DUFinancierOccupationData) {
        occupationRadio.text = data.name
    }

    fun getOccupationRadio(): RadioButton {
        return occupationRadio
    }
}
