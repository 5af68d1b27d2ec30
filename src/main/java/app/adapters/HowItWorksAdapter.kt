/*
 * Shows "how it works" sections, each a title above a nested vertical list of points built by
 * HowItWorkPointAdapter. Each bind creates a new nested adapter for a row that has points. A row
 * with no points is left with an empty nested list.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.SectionListBinding2
import app.viewholder.DescriptionPointsViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.HowItWorkPoint
import com.gartanex.consumer.model.coins.misc.HowItWorkPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.ListItemDecorator
import java.util.ArrayList

class HowItWorksAdapter : RecyclerView.Adapter<DescriptionPointsViewHolder>() {


    private var items = ArrayList<HowItWorkPojo>()

    override fun onBindViewHolder(holder: DescriptionPointsViewHolder, position: Int) {
        holder.descriptionTitle.text = items[position].title
        // When points are null or empty, the nested list is cleared for this row.
        holder.pointsList.adapter = null
        items[position].points?.let {
            if (it.isNotEmpty()) {
                val adapter = HowItWorkPointAdapter()
                with(holder.pointsList) {
                    // Recycled holders keep their decorations, so the spacing decorator is added
                    // only when none is present; adding it on every bind would stack the gaps.
                    if (itemDecorationCount == 0) addItemDecoration(ListItemDecorator(AppUtils.pxToDp(4, holder.binding.root.context)))
                    layoutManager = LinearLayoutManager(holder.binding.root.context)
                    this.adapter = adapter
                }
                // The cast expects the points to be an ArrayList; any other List type throws a
                // ClassCastException.
                adapter.setPoints(
                    items[position].points as ArrayList<HowItWorkPoint>
                )
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionPointsViewHolder {
        val binding = SectionListBinding2.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.section_list, parent, false)
        )

        return DescriptionPointsViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun setItems(data: ArrayList<HowItWorkPojo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

}
