/*
 * Shows gear types as selectable cards with a label and tick, reporting choices to a
 * GearClickListener. It uses the same selection scheme as CarAdapter: at -1 each item's isSelected
 * flag decides, otherwise only the row at selectedPosition is highlighted. A tap stores the
 * position, notifies the listener and rebinds all rows. Selected cards also switch the label from
 * grey to white.
 */
package home.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ConstraintItemBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.GearType

class GearAdapter : RecyclerView.Adapter<GearAdapter.GearViewHolder>() {

    private lateinit var listener: GearClickListener
    private var items: ArrayList<GearType> = ArrayList()
    private var selectedPosition = -1

    fun setListener(listener: GearClickListener) {
        this.listener = listener
    }

    fun setItems(list: ArrayList<GearType>, lastSelectedPosition: Int) {
        // The guard skips clearing when the same list is passed back in, because items would then
        // be the very list just handed over and clearing it would leave nothing to show.
        if (items !== list) items.clear()
        // Keeps the caller's list itself rather than a copy, so changes made to it later show up
        // on the next rebind.
        items = list
        this.selectedPosition = lastSelectedPosition
        notifyDataSetChanged()
    }

    class GearViewHolder(private var mItemView: ConstraintItemBinding) :
            RecyclerView.ViewHolder(mItemView.root) {

        val text: AppCompatTextView = mItemView.label
        val parent: ConstraintLayout = mItemView.container
        val tick: AppCompatImageView = mItemView.icon
    }

    override fun onBindViewHolder(holder: GearViewHolder, position: Int) {
        val item = items[position]
        holder.text.text = item.value
        // Text colour is reset along with the background and tick, because a reused row may still
        // carry the white text of a previously selected card.
        holder.parent.setBackgroundResource(R.drawable.card_bg_unselected)
        holder.text.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.grey_3))
        holder.tick.visibility = View.GONE

        if (selectedPosition == -1 && item.isSelected) {
            holder.parent.setBackgroundResource(R.drawable.card_bg_selected)
            holder.text.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.tick.visibility = View.VISIBLE
        }

        if (selectedPosition == position) {
            // Like the car adapter, this runs on every bind of the selected row as well as on
            // taps.
            listener.onGearSelected(item.value, position)
            holder.parent.setBackgroundResource(R.drawable.card_bg_selected)
            holder.text.setTextColor(ContextCompat.getColor(holder.itemView.context, R.color.white))
            holder.tick.visibility = View.VISIBLE
        }

        holder.itemView.setOnClickListener {
            selectedPosition = position
            listener.onGearSelected(item.value, position)
            notifyDataSetChanged()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GearViewHolder {
        val binding = ConstraintItemBinding.bind(
                LayoutInflater.from(parent.context)
                        .inflate(R.layout.constraint_item, parent, false)
        )
        return GearViewHolder(binding)
    }

    override fun getItemCount(): Int = items.size
}
