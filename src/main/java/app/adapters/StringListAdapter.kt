/*
 * Shows plain strings, one text_image row each, and writes each string into the holder's
 * pointsText view.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextImageBinding3
import app.viewholder.PointsViewHolder
import com.gartanex.consumer.R

class StringListAdapter : RecyclerView.Adapter<PointsViewHolder>() {

    private val items = ArrayList<String>()

    /**
     * Replaces the contents wholesale: clear and addAll keep the adapter's own list apart from the
     * caller's. notifyDataSetChanged then redraws every row, because no per-item diff is done.
     */
    fun setItems(data: ArrayList<String>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointsViewHolder {
        val binding = TextImageBinding3.bind(LayoutInflater.from(parent.context).inflate(R.layout.text_image, parent, false))
        return PointsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: PointsViewHolder, position: Int) {
        holder.pointsText.text = items[position]
    }
}
