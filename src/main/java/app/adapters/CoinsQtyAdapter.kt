package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatusRowBinding
import app.viewholder.CoinsQtyViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.CoinsRequiredOption

/**
 * The coin amounts a user can stake, each with the cashback it can win. Only active options can be
 * picked; the picked one is highlighted and its coin amount is reported to the listener.
 */
class CoinsQtyAdapter(private val listener: OnCoinsSelectedListener) : RecyclerView.Adapter<CoinsQtyViewHolder>() {

    interface OnCoinsSelectedListener {
        fun onCoinsSelected(coinsRequired: Int)
    }

    private val items = ArrayList<CoinsRequiredOption>()
    private var selectedPosition = RecyclerView.NO_POSITION

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinsQtyViewHolder =
        CoinsQtyViewHolder(StatusRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_coins_qty, parent, false)))

    override fun onBindViewHolder(holder: CoinsQtyViewHolder, position: Int) {
        val option = items[position]
        holder.bind(option)
        holder.parentLayout.setBackgroundResource(
            if (position == selectedPosition) R.drawable.blue_rocket_b else R.drawable.blue_white_rocket_g
        )
        holder.parentLayout.setOnClickListener {
            if (!option.is_active) return@setOnClickListener
            val previous = selectedPosition
            selectedPosition = holder.bindingAdapterPosition
            if (previous != RecyclerView.NO_POSITION) notifyItemChanged(previous)
            notifyItemChanged(selectedPosition)
            listener.onCoinsSelected(option.coins)
        }
    }

    override fun getItemCount(): Int = items.size

    /** Replaces the options and clears the selection. */
    fun setItems(data: ArrayList<CoinsRequiredOption>) {
        items.clear()
        items.addAll(data)
        selectedPosition = RecyclerView.NO_POSITION
        notifyDataSetChanged()
    }
}
