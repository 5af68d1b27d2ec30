package app.adapters

import androidx.recyclerview.widget.DiffUtil
import com.gartanex.consumer.model.fastagRecharge.DUFasTagIssuerData

/**
 * Matches FASTag issuers by billerId, then compares the whole object with equals to decide
 * whether the row needs redrawing.
 */
class FasTagDiffCallback : DiffUtil.ItemCallback<DUFasTagIssuerData>() {
    /**
     * A shared billerId means the same issuer; equals on DUFasTagIssuerData decides whether the
     * row is redrawn.
     */
    override fun areItemsTheSame(oldItem: DUFasTagIssuerData, newItem: DUFasTagIssuerData): Boolean {
        return oldItem.billerId == newItem.billerId
    }

    override fun areContentsTheSame(oldItem: DUFasTagIssuerData, newItem: DUFasTagIssuerData): Boolean {
        return oldItem == newItem
    }
}
