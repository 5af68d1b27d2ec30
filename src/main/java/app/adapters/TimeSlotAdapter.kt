/*
 * Shows bookable time slots and tracks one selected slot, reporting it to an
 * OnTimeSelectedListener. setSlots loads the list and can preselect the slot whose start time
 * matches a scheduled timestamp. A click stores the position and rebinds every row. The listener
 * is called from onBindViewHolder whenever the selected row is bound, so setListener must run
 * before any slot becomes selected.
 */
package app.adapters

import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding
import app.viewholder.SlotTimeViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.Slot
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date

class TimeSlotAdapter : RecyclerView.Adapter<SlotTimeViewHolder>() {
    private val slots: MutableList<Slot> = ArrayList()
    private var selectedPosition = -1
    private lateinit var listener: OnTimeSelectedListener

    override fun onBindViewHolder(holder: SlotTimeViewHolder, position: Int) {
        holder.bind(slots[position])
        // Each bind first resets the row to the unselected look, because a recycled holder may
        // still show an earlier selection.
        holder.parentLayout.setBackgroundResource(R.drawable.blue_white_rocket_g)
        holder.timeText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.brownish_grey_color))
        holder.selectedTick.visibility = View.GONE
        if (selectedPosition == position) {
            holder.parentLayout.setBackgroundResource(R.drawable.blue_rocket_b)
            holder.timeText.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.dark_periwinkle_color))
            holder.selectedTick.visibility = View.VISIBLE
            // This can fire several times for one selection, once each time the selected row is
            // rebound.
            listener.onTimeSelected(slots[position].slot, slots[position].slotStartTime.toString())
        }
        holder.itemView.setOnClickListener { view: View -> onSlotClick(position, view) }
    }

    private fun onSlotClick(position: Int, view: View) {
        selectedPosition = position
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : SlotTimeViewHolder = SlotTimeViewHolder(ImageTextBinding.bind(LayoutInflater.from(parent.context)
            .inflate(R.layout.image_text, parent, false)))

    override fun getItemCount(): Int = slots.size

    /**
     * A scheduledAt of 0 means no preselection. Otherwise times are compared only by hour, minute
     * and AM/PM, so 09:30 on two different days match. When several slots match, the last one
     * wins.
     */
    fun setSlots(list: List<Slot>, scheduledAt: Long) {
        slots.clear()
        slots.addAll(list)
        selectedPosition = -1

        if (scheduledAt != 0L) {
            for (i in list.indices) {
                Log.e("Adapter:: ", "Get Date:: " + formatTime(scheduledAt.toString()) + " == " + formatTime(list[i].slotStartTime.toString()))
                if (formatTime(list[i].slotStartTime.toString()) == formatTime(scheduledAt.toString())) {
                    selectedPosition = i
                }
            }
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: OnTimeSelectedListener) {
        this.listener = listener
    }

    /**
     * Treats the string as epoch milliseconds and formats it as 12-hour time in the default locale
     * and time zone. If the string is not a number, it returns the exception's text instead.
     */
    private fun formatTime(timeStamp: String): String {
        return try {
            val sdf = SimpleDateFormat("hh:mm a")
            val netDate = Date(timeStamp.toLong())
            sdf.format(netDate)
        } catch (e: Exception) {
            e.toString()
        }
    }
}
