/*
 * Displays a list of WhatsIncluded entries, and WhatsIncludedViewHolder binds each entry to a
 * two-label row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TwoLabelBinding
import app.viewholder.WhatsIncludedViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.WhatsIncluded

class PointsAdapter : RecyclerView.Adapter<WhatsIncludedViewHolder>() {
    private val items: MutableList<WhatsIncluded> = ArrayList()
    override fun onBindViewHolder(holder: WhatsIncludedViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsIncludedViewHolder {
        // The row is inflated without being attached to the parent, because RecyclerView adds the
        // row itself.
        val binding = TwoLabelBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.two_label, parent, false))
        return WhatsIncludedViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces the whole list and redraws every row. Passing an empty list clears the view.
     */
    fun setItems(list: List<WhatsIncluded>) {
        this.items.clear()
        this.items.addAll(list)
        notifyDataSetChanged()
    }
}
