/*
 * Lists coin-quantity options in a RecyclerView and highlights the one the user taps. replaceItems
 * copies new options into the adapter's own list, and each tap passes that option's coins value to
 * the CoinsRequiredListener given at construction, then redraws every row so only the tapped one
 * has the selected background.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.StatusRowBinding
import app.viewholder.CoinsQtyViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.CoinsRequiredOption
import java.util.ArrayList

class CoinsRequiredAdapter(private val listener: CoinsRequiredListener) : RecyclerView.Adapter<CoinsQtyViewHolder>() {
    private var items: ArrayList<CoinsRequiredOption> = ArrayList()
    /**
     * -1 matches no position, so no row is highlighted until the first tap; replaceItems leaves
     * this index unchanged.
     */
    private var selectedPosition: Int = -1

    fun replaceItems(data: ArrayList<CoinsRequiredOption>) {
        this.items.clear()
        this.items.addAll(data)
        this.notifyDataSetChanged()
    }

    interface CoinsRequiredListener {
        /**
         * Gets called when an user select coins required
         *
         *  @param coinsRequired User selected coins required
         */
        fun onCoinsRequiredSelected(coinsRequired: Int)
    }

    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: CoinsQtyViewHolder, position: Int) {
        val data = this.items[position]
        holder.bind(data)
        holder.parentLayout.setOnClickListener {
            // Reads the coins from the current items list at tap time, using the position captured
            // when the row was bound.
            this.listener.onCoinsRequiredSelected(this.items[position].coins)
            selectedPosition = position
            notifyDataSetChanged()
        }
        // Both branches are needed since a recycled row may still carry the selected background
        // from another position.
        if (selectedPosition == position)
            holder.parentLayout.setBackgroundResource(R.drawable.selected_background_coins_qty)
        else
            holder.parentLayout.setBackgroundResource(R.drawable.background_coins_qty)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CoinsQtyViewHolder {
        return CoinsQtyViewHolder(StatusRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.status_row, parent, false)))
    }
}
