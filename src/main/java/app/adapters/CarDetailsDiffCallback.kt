package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gartanex.consumer.model.home.myGarage.CarDetailsData

/**
 * Matches car detail rows by their title, then compares the whole row with equals to decide
 * whether it needs redrawing.
 */
class CarDetailsDiffCallback : DiffUtil.ItemCallback<CarDetailsData>() {
    /**
     * Rows are keyed by title, so DiffUtil treats two rows with the same title as one item.
     */
    override fun areItemsTheSame(oldItem: CarDetailsData, newItem: CarDetailsData): Boolean {
        return oldItem.title == newItem.title
    }

    override fun areContentsTheSame(oldItem: CarDetailsData, newItem: CarDetailsData): Boolean {
        return oldItem == newItem
    }
}
