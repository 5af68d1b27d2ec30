/*
 * Shows a list of WhatsIncludedData entries, each bound by WhatsIncludedItemViewHolder on the
 * item_icon_label layout.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemIconLabelBinding
import app.viewholder.WhatsIncludedItemViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitaVoNew.WhatsIncludedData

class WhatsIncludedAdapter : RecyclerView.Adapter<WhatsIncludedItemViewHolder>() {
    /**
     * The adapter owns this list, and it changes only through setData.
     */
    private val items = ArrayList<WhatsIncludedData>()

    override fun onBindViewHolder(holder: WhatsIncludedItemViewHolder, position: Int) {
        holder.bind(items[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WhatsIncludedItemViewHolder {
        return WhatsIncludedItemViewHolder(ItemIconLabelBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_icon_label, parent, false)))
    }

    override fun getItemCount() = items.size

    /**
     * Replaces the whole content and redraws every row. An empty list clears the display.
     */
    fun setData(data: List<WhatsIncludedData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
