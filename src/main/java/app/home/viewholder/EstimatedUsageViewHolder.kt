package app.home.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageBinding
import com.gartanex.consumer.home.model.entity.EstimatedUsage

/**
 * One estimated-usage tile: the number of hours and its label, with a tick the adapter shows on
 * the selected tile.
 */
class EstimatedUsageViewHolder(binding: TextImageBinding) : RecyclerView.ViewHolder(binding.root) {
    val parent: View = binding.layout
    val hours: TextView = binding.firstText
    val hoursLabel: TextView = binding.secondText
    val tick: View = binding.image

    fun bind(estimatedUsage: EstimatedUsage) {
        // Turned into text first, because setText with an Int would treat it as a resource id.
        hours.text = estimatedUsage.numHrs.toString()
        hoursLabel.text = estimatedUsage.display
    }
}
