/*
 * One radio-button row per city. bind writes the city's name as the button label, and the button
 * itself is public.
 */
package app.viewholder

import android.widget.RadioButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioButtonBinding
import com.gartanex.consumer.model.smcInsurance.DUCommunicationCityData

class CarInsuranceCityViewHolder(itemView: RadioButtonBinding) :
    RecyclerView.ViewHolder(itemView.root) {
    val occupationName: RadioButton = itemView.radioButton
    fun bind(data: DUCommunicationCityData) {
        occupationName.text = data.name
    }
}
