package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gartanex.consumer.model.coins.CoinsAddresses

/**
 * Matches coin delivery addresses by id, then compares the whole object with equals to decide
 * whether the row needs redrawing.
 */
class CoinsAddressDiffCallback : DiffUtil.ItemCallback<CoinsAddresses>() {
    /**
     * A shared id means the same address; equals on CoinsAddresses decides whether the row is
     * redrawn.
     */
    override fun areItemsTheSame(oldItem: CoinsAddresses, newItem: CoinsAddresses): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(oldItem: CoinsAddresses, newItem: CoinsAddresses): Boolean {
        return oldItem == newItem
    }
}
