package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gartanex.consumer.model.coins.misc.TxnPojo

/**
 * Coin transactions carry no id, so a row is the same transaction when its date, title and amount
 * match; the contents are then compared with equals.
 */
class TxnDiffCallback : DiffUtil.ItemCallback<TxnPojo>() {
    override fun areItemsTheSame(oldItem: TxnPojo, newItem: TxnPojo): Boolean {
        // A transaction with the same date, title and amount as another is treated as the same
        // item.
        return oldItem.date == newItem.date && oldItem.txnTitle == newItem.txnTitle && oldItem.amount == newItem.amount
    }

    override fun areContentsTheSame(oldItem: TxnPojo, newItem: TxnPojo): Boolean {
        return oldItem == newItem
    }
}
