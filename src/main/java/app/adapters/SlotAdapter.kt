/*
 * Shows selectable time slots and keeps at most one highlighted. A tap stores its position,
 * rebinds all rows so the highlight moves, and reports the slot to the SlotSelectionListener.
 * updateSlots replaces the data and clears the selection.
 */
package app.adapters

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleTextBinding4
import app.viewholder.CarServiceSlotViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceSlotsData
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class SlotAdapter(private var listener: SlotSelectionListener) :
    RecyclerView.Adapter<CarServiceSlotViewHolder>() {

    private var slots: ArrayList<DUCarServiceSlotsData> = arrayListOf()
    /**
     * -1 means no slot is selected; otherwise it is an index into slots.
     */
    private var selectedPosition = -1

    interface SlotSelectionListener {
        fun onSlotSelected(data: DUCarServiceSlotsData)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: CarServiceSlotViewHolder, position: Int) {

        try {
            holder.text.text = slots[position].slot
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
            notifyDataSetChanged()
        }
        // Throttling keeps only the first tap in each 500 ms window, so a double tap fires the
        // listener once.
        RxView.clicks(holder.itemView).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            selectedPosition = position
            notifyDataSetChanged()
            listener.onSlotSelected(slots[position])
            // Styles the tapped row at once; the rebind requested above reapplies the same look
            // through the selectedPosition check.
            holder.text.setBackgroundResource(R.drawable.background_time_selected_text)
            holder.text.setTextColor(Color.WHITE)
        }

        // Both branches set the style because holders are recycled, so a row that was highlighted
        // before must be reset explicitly.
        if (selectedPosition == position) {
            holder.text.setBackgroundResource(R.drawable.background_time_selected_text)
            holder.text.setTextColor(Color.WHITE)
        } else {
            holder.text.setBackgroundResource(R.drawable.background_unselected_time)
            holder.text.setTextColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.simple_grey
                )
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CarServiceSlotViewHolder {
        val binding =
            SingleTextBinding4.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.single_text_4,
                    parent,
                    false
                )
            )
        return CarServiceSlotViewHolder(binding)
    }

    override fun getItemCount() = slots.size

    fun updateSlots(newData: ArrayList<DUCarServiceSlotsData>) {
        slots.clear()
        slots.addAll(newData)
        // Cleared so that an index from the old list does not highlight an unrelated slot in the
        // new one.
        selectedPosition = -1
        notifyDataSetChanged()
    }
}
