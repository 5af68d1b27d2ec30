/*
 * Binds a feed action button: its text comes from the data, and its colors and enabled state
 * follow allowAction. The button and a progress bar are exposed publicly.
 */
package app.viewholder

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ButtonProgressBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo

class NotifyViewHolder(private val binding: ButtonProgressBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val notify_button = binding.actionButton
    /**
     * Read-only alias that returns the same button as notify_button.
     */
    val notifyButton get() = notify_button
    val progressBar = binding.progressBar


    fun bind(data: DUCarWashFeedResponsePojo) {
        notify_button.text = data.buttonText
        // Compared with true, so a null allowAction falls into the disabled branch, just like
        // false.
        if (data.allowAction == true) {
            notify_button.setTextColor(ContextCompat.getColor(binding.root.context, R.color.white))
            notify_button.background.setTint(ContextCompat.getColor(binding.root.context, R.color.primary_blue))
            notify_button.setEnabled(true)
        } else {
            notify_button.setTextColor(ContextCompat.getColor(binding.root.context, R.color.disabled))
            notify_button.background.setTint(ContextCompat.getColor(binding.root.context, R.color.disable_bg))
            notify_button.setEnabled(false)
        }
    }
}
