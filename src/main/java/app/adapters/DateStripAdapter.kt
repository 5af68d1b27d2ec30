/*
 * Shows a strip of date cells, each with weekday, day number, month and year taken from the given
 * list. Two Calendar instances are kept for the adapter's life: one fixed at construction as the
 * reference "today", and one reused as scratch on every bind. A date earlier in the same calendar
 * year than that reference gets the black_light_8 colour. Every other date gets black_5, including
 * dates in other years, whether earlier or later.
 */
package app.adapters

import android.util.Log
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class DateStripAdapter(itemsData: List<Date>) : RecyclerView.Adapter<DateStripAdapter.DateViewHolder>() {

    private val dates: List<Date> = itemsData
    /**
     * Captured once when the adapter is built, so comparisons use that moment and not the time of
     * binding.
     */
    private val todayCalendar = Calendar.getInstance()
    /**
     * Scratch calendar shared by all binds; each bind overwrites its time before reading any
     * field.
     */
    private val itemCalendar = Calendar.getInstance()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DateViewHolder {
        // Inflated with a null parent, so the layout parameters from the item layout's root are
        // not applied; each cell takes a seventh of the strip (rounded up), so seven stand across.
        val itemLayoutView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_date, null)
        // For a 1000 px wide parent: (1000 + 6) / 7 = 143 px per cell, so seven cells cover at
        // least the full width.
        itemLayoutView.layoutParams = RecyclerView.LayoutParams((parent.width + 6) / 7, ViewGroup.LayoutParams.WRAP_CONTENT)
        return DateViewHolder(itemLayoutView)
    }

    override fun onBindViewHolder(viewHolder: DateViewHolder, position: Int) {
        val itemData = dates[position]
        Log.e("Items Data:: ", "Items Data:: $itemData")
        itemCalendar.time = dates[position]
        // Both formatters use the default locale and are built anew per bind; "E" yields the short
        // weekday name and "MMM" the short month name.
        val dayName = SimpleDateFormat("E")
        val monthName = SimpleDateFormat("MMM")
        // Day-of-year is compared only within one year: with today on 10 March (day 69 in a
        // non-leap year), 3 March (day 62) takes the first branch, while 3 March of the previous
        // year falls to the outer else.
        if(itemCalendar.get(Calendar.YEAR)==todayCalendar.get(Calendar.YEAR)){
            if (itemCalendar.get(Calendar.DAY_OF_YEAR)<todayCalendar.get(Calendar.DAY_OF_YEAR)) {
                viewHolder.weekdayText.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.black_light_8))
                viewHolder.dayText.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.black_light_8))
                viewHolder.monthText.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.black_light_8))
            } else{
                viewHolder.weekdayText.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.black_5))
                viewHolder.dayText.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.black_5))
                viewHolder.monthText.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.black_5))
            }
        } else{
                viewHolder.weekdayText.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.black_5))
                viewHolder.dayText.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.black_5))
                viewHolder.monthText.setTextColor(viewHolder.itemView.context.resources.getColor(R.color.black_5))
        }
        viewHolder.weekdayText.text = dayName.format(itemCalendar.time)

        // Read from the calendar rather than a formatter, so single-digit days show without a
        // leading zero, e.g. 5 rather than 05.
        viewHolder.dayText.text = "" + itemCalendar.get(Calendar.DAY_OF_MONTH)
        viewHolder.monthText.text = monthName.format(itemCalendar.time)
        viewHolder.yearText.text = "" + itemCalendar.get(Calendar.YEAR)
        // Reapplied on every bind, so the layout's own text size for this view never shows.
        viewHolder.dayText.setTextSize(TypedValue.COMPLEX_UNIT_SP, 8F)
    }

    override fun getItemCount(): Int {
        return dates.size
    }

    /**
     * Looks up the four text views once per inflated cell so binds only set text and colour.
     */
    class DateViewHolder(itemLayoutView: View) : RecyclerView.ViewHolder(itemLayoutView) {
        val weekdayText: TextView = itemLayoutView.findViewById(R.id.weekdayText)
        val dayText: TextView = itemLayoutView.findViewById(R.id.dayText)
        val monthText: TextView = itemLayoutView.findViewById(R.id.monthText)
        val yearText: TextView = itemLayoutView.findViewById(R.id.yearText)
    }
}
