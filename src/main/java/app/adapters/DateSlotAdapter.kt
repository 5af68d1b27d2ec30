/*
 * Holds the days and one selected index. onBindViewHolder draws each row as selected or plain from
 * that index, and a tap moves the index, redraws only the old and new rows and reports the new
 * one. setDateSlots resets the list and picks the starting day by comparing calendar days.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageTextBinding8
import app.viewholder.DateSlotViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.DateSlotsResponse
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The horizontal date strip of the car-care slot picker. The selected day is highlighted with a
 * tick; tapping a day selects it and tells the listener its position and the date as shown.
 */
class DateSlotAdapter : RecyclerView.Adapter<DateSlotViewHolder>() {
    private val dates: MutableList<DateSlotsResponse> = ArrayList()
    /**
     * Index into dates; it stays 0 even for an empty list, where no row is bound.
     */
    private var selectedPosition = 0
    private var listener: DateSelectListener? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateSlotViewHolder =
        DateSlotViewHolder(
            ImageTextBinding8.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_date_slot, parent, false))
        )

    override fun onBindViewHolder(holder: DateSlotViewHolder, position: Int) {
        holder.bind(dates[position])
        val context = holder.itemView.context
        // Both branches set background, text color and tick, so a recycled holder never keeps the
        // other state.
        if (position == selectedPosition) {
            holder.parentLayout.setBackgroundResource(R.drawable.blue_rocket_b)
            holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.dark_periwinkle_color))
            holder.selectedTick.visibility = View.VISIBLE
        } else {
            holder.parentLayout.setBackgroundResource(R.drawable.blue_white_rocket_g)
            holder.dateText.setTextColor(ContextCompat.getColor(context, R.color.brownish_grey_color))
            holder.selectedTick.visibility = View.GONE
        }
        holder.itemView.setOnClickListener {
            val previous = selectedPosition
            // bindingAdapterPosition gives the row's current index even after the list shifted;
            // NO_POSITION (holder being removed) ends the handler before any redraw or callback.
            selectedPosition = holder.bindingAdapterPosition
            if (selectedPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            listener?.onDateSelected(selectedPosition, holder.dateText.text.toString())
        }
    }

    override fun getItemCount(): Int = dates.size

    /**
     * Replaces the days. The day of scheduledAt (epoch millis) is pre-selected when it is set and
     * among them; otherwise the first day is.
     */
    fun setDateSlots(list: List<DateSlotsResponse>, scheduledAt: Long) {
        dates.clear()
        dates.addAll(list)
        selectedPosition = 0
        if (scheduledAt != 0L) {
            // Both sides are reduced to yyyyMMdd in the device's default zone, so any time of day
            // matches its date; for example, 9:00 and 18:00 on one day give the same string.
            val scheduledDay = dayOf(scheduledAt.toString())
            val index = list.indexOfFirst { dayOf(it.epochDate) == scheduledDay }
            if (index >= 0) selectedPosition = index
        }
        notifyDataSetChanged()
    }

    fun setListener(listener: DateSelectListener) {
        this.listener = listener
    }

    /**
     * Returns null for text that is not a number; the scheduled day is always numeric text, so a
     * slot that yields null never matches it.
     */
    private fun dayOf(epochMillis: String): String? = try {
        SimpleDateFormat("yyyyMMdd").format(Date(epochMillis.toLong()))
    } catch (e: NumberFormatException) {
        null
    }
}
