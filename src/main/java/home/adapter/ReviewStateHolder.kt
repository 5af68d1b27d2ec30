/*
 * Shows estimated usage options as cards with at most one highlighted, and reports taps to an
 * EstimateSelectListener. setEstimatedUsages copies the list and sets the highlighted position.
 * Each bind fills the row through EstimatedUsageViewHolder.bind, resets it to grey unselected
 * styling, then turns the row at selectedPosition white with a tick. A tap notifies the listener
 * and rebinds all rows.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.EstimatedUsage
import app.home.viewholder.EstimatedUsageViewHolder

class ReviewStateHolder : RecyclerView.Adapter<EstimatedUsageViewHolder>() {

    /**
     * Starts at 0, so the first row shows as selected until setEstimatedUsages says otherwise. There is no
     * isSelected fallback here.
     */
    private var selectedPosition = 0
    private lateinit var listener: EstimateSelectListener
    private var items: ArrayList<EstimatedUsage> = ArrayList()

    fun setListener(listener: EstimateSelectListener) {
        this.listener = listener
    }

    /**
     * Passing -1, or any position past the end, leaves every card unselected, since no row index
     * matches.
     */
    fun setEstimatedUsages(list: List<EstimatedUsage>, lastSelectedPos: Int) {
        items.clear()
        items.addAll(list)
        selectedPosition = lastSelectedPos
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: EstimatedUsageViewHolder, position: Int) {
        val estimatedUsage = items[position]
        holder.bind(estimatedUsage)
        // Reset before highlighting because row views are reused and may still carry a previous
        // row's selected look.
        holder.parent.setBackgroundResource(R.drawable.card_bg_unselected3)
        holder.hoursLabel.setTextColor(
                ContextCompat.getColor(
                        holder.itemView.context,
                        R.color.grey_3
                )
        )
        holder.hours.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.grey_3))
        holder.tick.visibility = View.GONE

        if (selectedPosition == position) {
            holder.parent.setBackgroundResource(R.drawable.card_bg_selected3)
            holder.hoursLabel.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.white
                )
            )
            holder.hours.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.tick.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            // numHrs is sent in its string form, together with bookingType and the row position.
            // Unlike the car and gear adapters, the listener is called only on taps, never during
            // binding, and it hears of the tap before selectedPosition changes.
            listener.onEstimateSelected(
                estimatedUsage.numHrs.toString(),
                estimatedUsage.bookingType,
                position
            )
            selectedPosition = position
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EstimatedUsageViewHolder {
        val binding = TextImageBinding.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.text_image, parent, false)
        )
        return EstimatedUsageViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
