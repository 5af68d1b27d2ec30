package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo

/**
 * Matches past orders by bookingId, then compares the whole object with equals to decide whether
 * the card needs redrawing.
 */
class CallDiffCallback : DiffUtil.ItemCallback<PastOrderDetailsPojo>() {
    /**
     * A shared bookingId means the same order; equals on PastOrderDetailsPojo decides whether the
     * card is redrawn.
     */
    override fun areItemsTheSame(oldItem: PastOrderDetailsPojo, newItem: PastOrderDetailsPojo): Boolean {
        return oldItem.bookingId == newItem.bookingId
    }

    override fun areContentsTheSame(oldItem: PastOrderDetailsPojo, newItem: PastOrderDetailsPojo): Boolean {
        return oldItem == newItem
    }
}
