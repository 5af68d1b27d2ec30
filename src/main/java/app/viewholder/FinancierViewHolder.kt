/*
 * Shows one occupation option as a radio button labeled with the data's name. The button is public
 * so callers can reach it directly.
 */
package app.viewholder

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import com.gartanex.consumer.model.smcInsurance.DUFinancierOccupationData

class FinancierViewHolder(itemView: RadioButtonBinding) :
    RecyclerView.ViewHolder(itemView.root) {

    val occupationRadio: RadioButton = itemView.radioButton

    fun bind(data: DUFinancierOccupationData) {
        occupationRadio.text = data.name
    }

}
