package chat.view

import app.binding.CardInfoBinding
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * A ViewHolder for a received message.
 */
class ReceivedViewHolder(private val mItemView: View) : RecyclerView.ViewHolder(mItemView) {
    /**
     * Bound once per holder, so views are not looked up again on every update.
     */
    private val binding = CardInfoBinding.bind(mItemView)

    /**
     * Sets the message text.
     * @param message The message text to display
     */
    fun setMessage(message: String) {
        // The message goes to primaryText and the timestamp to tertiaryText.
        binding.primaryText.text = message
    }

    /**
     * Sets the timestamp text.
     * @param timestamp The timestamp text to display
     */
    fun setTimestamp(timestamp: String) {
        binding.tertiaryText.text = timestamp
    }
}
