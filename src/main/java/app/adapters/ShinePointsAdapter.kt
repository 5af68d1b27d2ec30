/*
 * Lists the text points of a detail section, one text_pair cell each, showing only textData in
 * pointerText. ShineDetailsAdapter builds one per bind and fills it through setPoints.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextPairBinding
import app.viewholder.ShinePointViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsPointsItemPojo

class ShinePointsAdapter:RecyclerView.Adapter<ShinePointViewHolder>() {

    private var points: ArrayList<RenbeLioDetailsPointsItemPojo> = ArrayList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShinePointViewHolder {
        val binding = TextPairBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.text_pair, parent, false))
        return ShinePointViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ShinePointViewHolder, position: Int) {
        holder.pointerText.text = points[position].textData
    }

    override fun getItemCount(): Int {
        return points.size
    }
    /**
     * Replaces rather than appends, then redraws every row.
     */
    fun setPoints(pointsData:ArrayList<RenbeLioDetailsPointsItemPojo>){
        points.clear()
        points.addAll(pointsData)
        notifyDataSetChanged()
    }

}
