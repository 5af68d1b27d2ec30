package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.binding.ScreenBinding7
import app.dialog.CarSelectListener
import app.viewholder.FastagCarViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.Car

/**
 * The user's cars for a FASTag recharge, one radio row each. No car is picked at first; a tap on a
 * row or its radio button checks it and tells the listener (set before the list is shown).
 */
class FastagRechargeAdapter : ListAdapter<Car, FastagCarViewHolder>(CarDiffCallback) {
    private lateinit var listener: CarSelectListener
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FastagCarViewHolder =
        FastagCarViewHolder(
            ScreenBinding7.bind(LayoutInflater.from(parent.context).inflate(R.layout.fastag_car_item, parent, false))
        )

    override fun onBindViewHolder(holder: FastagCarViewHolder, position: Int) {
        holder.bind(getItem(position))
        holder.radioButton.isChecked = position == selectedPosition
        // The position is read when the tap happens, not captured at bind, so a row that moved
        // since binding still selects itself.
        holder.radioButton.setOnClickListener { select(holder.bindingAdapterPosition) }
        holder.itemView.setOnClickListener { select(holder.bindingAdapterPosition) }
    }

    private fun select(position: Int) {
        if (position == RecyclerView.NO_POSITION) return
        selectedPosition = position
        // Full refresh so the previously checked row is rebound and unchecked.
        notifyDataSetChanged()
        // Throws if setCarSelectListener was never called, because listener is lateinit.
        listener.onCarSelected(getItem(position))
    }

    fun setCarSelectListener(listener: CarSelectListener) {
        this.listener = listener
    }

    private object CarDiffCallback : DiffUtil.ItemCallback<Car>() {
        /**
         * Rows are matched by car id, so an edited car with the same id is updated in place.
         */
        override fun areItemsTheSame(oldItem: Car, newItem: Car) = oldItem.id == newItem.id
        override fun areContentsTheSame(oldItem: Car, newItem: Car) = oldItem == newItem
    }
}
