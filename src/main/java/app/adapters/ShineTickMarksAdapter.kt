/*
 * Shows points as rows of text, one per item, in the order given. setPoints copies the entries
 * into the adapter's own list and redraws every row. Binding sets only the label's text.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleIconItemBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsPointsItemPojo

class ShineTickMarksAdapter : RecyclerView.Adapter<ShinePointsViewHolder>() {
    private var points: ArrayList<RenbeLioDetailsPointsItemPojo> = arrayListOf()

    override fun onBindViewHolder(holder: ShinePointsViewHolder, position: Int) {
        holder.serviceLabel.text = points[position].textData
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShinePointsViewHolder {
        val binding =
            TitleIconItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.title_icon_item, parent, false))
        return ShinePointsViewHolder(binding)
    }

    override fun getItemCount() = points.size

    fun setPoints(data: ArrayList<RenbeLioDetailsPointsItemPojo>) {
        this.points.clear()
        points.addAll(data)
        notifyDataSetChanged()
    }

}
