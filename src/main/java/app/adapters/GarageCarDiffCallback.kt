package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gartanex.consumer.model.myGarage.GarageCar

/**
 * Matches garage cars by carId, then compares the whole object with equals to decide whether the
 * row needs redrawing.
 */
class GarageCarDiffCallback : DiffUtil.ItemCallback<GarageCar>() {
    override fun areItemsTheSame(oldItem: GarageCar, newItem: GarageCar): Boolean {
        return oldItem.carId == newItem.carId
    }

    /**
     * Any changed field, not only the id, counts as new contents and rebinds the row, so this
     * relies on GarageCar's equals.
     */
    override fun areContentsTheSame(oldItem: GarageCar, newItem: GarageCar): Boolean {
        return oldItem == newItem
    }
}
