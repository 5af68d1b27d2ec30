package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gartanex.consumer.model.carWash.DUCarWashAddsOnResponseData

/**
 * Matches car wash add-ons by id, then compares the whole object with equals to decide whether
 * the card needs redrawing.
 */
class AddOnDiffCallback : DiffUtil.ItemCallback<DUCarWashAddsOnResponseData>() {
    /**
     * A shared id means the same add-on even if its fields changed; equals on the data class then
     * decides the redraw.
     */
    override fun areItemsTheSame(oldItem: DUCarWashAddsOnResponseData, newItem: DUCarWashAddsOnResponseData): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: DUCarWashAddsOnResponseData, newItem: DUCarWashAddsOnResponseData): Boolean {
        return oldItem == newItem
    }
}
