/*
 * Binds one manufacturer model row: Glide loads the model image into the icon view, and the model
 * name is written to the label.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.SimpleRowBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.home.myGarage.DUManufacturerModelDetail

class CarModelViewHolder(itemView: SimpleRowBinding) :
    RecyclerView.ViewHolder(itemView.root) {

        private val car_image = itemView.iconImage
        private val car_name = itemView.labelText

    fun bind(itemData: DUManufacturerModelDetail) {
        Glide.with(itemView.context).load(itemData.modelImage).into(car_image)
        car_name.text = itemData.modelName
    }
}
