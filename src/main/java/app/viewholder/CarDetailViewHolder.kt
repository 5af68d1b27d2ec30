/*
 * Shows one label and value pair from the car details. Each call to bind copies both strings
 * straight from the data into the two text views.
 */
package app.viewholder

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

import app.binding.GuidelineTextBinding
import com.gartanex.consumer.model.home.myGarage.CarDetailsData

class CarDetailViewHolder(itemView: GuidelineTextBinding) : RecyclerView.ViewHolder(itemView.root) {

    private val key: TextView = itemView.primaryText
    private val value: TextView = itemView.secondaryText

    fun bind(data: CarDetailsData) {
        key.text = data.title
        value.text = data.value
    }
}
