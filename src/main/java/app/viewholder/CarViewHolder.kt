/*
 * Binds one car into a radio-choice row: its image is loaded with Glide, its registration number
 * becomes the title, make and model the subtitle, and insurance or alert text the label. The radio
 * button is exposed publicly so the adapter can control selection.
 */
package app.viewholder

import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatRadioButton
import androidx.recyclerview.widget.RecyclerView
import app.binding.RadioItemBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.home.Car

class CarViewHolder(private var binding: RadioItemBinding) : RecyclerView.ViewHolder(binding.root) {
    private val carImage: ImageView = binding.icon
    private val carNickName: TextView = binding.titleText
    private val carModel: TextView = binding.subtitleText
    private val promotionText: TextView = binding.label
    val radioSelectBtn: AppCompatRadioButton = binding.radioButton


    fun bind(carData: Car) {
        Glide.with(binding.root.context)
            .load(carData.modelImage)
            .into(carImage)
        carNickName.text = carData.regNo
        // A long combined name falls back to the model alone: a 12-character make plus a
        // 10-character model gives 23 characters, over 20, so only the model shows.
        carModel.text = (carData.make + " " + carData.model).let {
            if (it.length > 20) {
                carData.model
            } else {
                it
            }
        }
        // The insurance expiry date takes priority, and the alert message is shown only when the
        // date is null or empty.
        if (carData.insuranceExpiryDate.isNullOrEmpty())
            promotionText.text = carData.alertMessage
        else
            promotionText.text = carData.insuranceExpiryDate
    }
}
