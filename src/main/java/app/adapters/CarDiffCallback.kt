/*
 * Tells DiffUtil two cars are the same item when their carId values match, and unchanged only when
 * the two objects are equal.
 */
package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gartanex.consumer.model.home.Car

class CarDiffCallback : DiffUtil.ItemCallback<Car>() {
    override fun areItemsTheSame(oldItem: Car, newItem: Car): Boolean {
        return oldItem.carId == newItem.carId
    }

    override fun areContentsTheSame(oldItem: Car, newItem: Car): Boolean {
        return oldItem == newItem
    }
}
