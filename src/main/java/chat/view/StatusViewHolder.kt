package chat.view

import app.binding.CardItemBinding8
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class StatusViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
    /**
     * Public, so callers can reach the card views directly.
     */
    val binding = CardItemBinding8.bind(mItemView)

    /**
     * Updates the status text based on message status.
     * @param isRead Whether the message has been read
     * @param isDelivered Whether the message has been delivered
     */
    fun updateStatus(isRead: Boolean, isDelivered: Boolean) {
        // Read wins over Delivered: isRead=true with isDelivered=false still shows "Read"; both
        // false shows "Sent".
        val statusText = when {
            isRead -> "Read"
            isDelivered -> "Delivered"
            else -> "Sent"
        }
        binding.badgeText.text = statusText
    }

    /**
     * Updates the elevation of the status card.
     * @param elevation The elevation value
     */
    fun setElevation(elevation: Float) {
        binding.card.cardElevation = elevation
    }

    /**
     * Shows or hides the profanity warning.
     * @param containsProfanity Whether the message contains profanity
     */
    fun showProfanityWarning(containsProfanity: Boolean) {
        if (containsProfanity) {
            // Overwrites the text from updateStatus, so call order matters; calling updateStatus
            // afterwards replaces "Cannot Send".
            binding.badgeText.text = "Cannot Send"
            binding.iconImage.visibility = View.VISIBLE
        } else {
            // With no profanity, only the icon is hidden; the badge text is left as it was.
            binding.iconImage.visibility = View.GONE
        }
    }

    /**
     * Sets the message text.
     */
    fun setMessage(message: String) {
        binding.titleText.text = message
    }

    /**
     * Sets the timestamp text.
     */
    fun setTimestamp(timestamp: String) {
        binding.valueText.text = timestamp
    }
}
