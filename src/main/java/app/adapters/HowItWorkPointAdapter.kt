/*
 * Shows a list of plain text points, one per row, setting each point's text in PointerViewHolder's
 * pointerText.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextPairBinding
import app.viewholder.PointerViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.HowItWorkPoint
import java.util.ArrayList

class HowItWorkPointAdapter : RecyclerView.Adapter<PointerViewHolder>() {

    private var points = ArrayList<HowItWorkPoint>()

    override fun onBindViewHolder(holder: PointerViewHolder, position: Int) {
        holder.pointerText.text = points[position].text
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PointerViewHolder {
        val binding = TextPairBinding.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.text_pair, parent, false)
        )
        return PointerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return points.size
    }

    /**
     * Copies the given points into this adapter's own list, so later additions or removals on
     * pointsData do not reach it, then redraws every row.
     */
    fun setPoints(pointsData: ArrayList<HowItWorkPoint>) {
        points.clear()
        points.addAll(pointsData)
        notifyDataSetChanged()
    }
}
