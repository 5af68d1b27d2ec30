/*
 * Renders detail sections, each with a title, an optional message and up to four nested lists:
 * points, a horizontal image row, FAQs and a two-column grid of tick marks. On each bind, every
 * non-empty nested list gets a new child adapter and layout manager before its data is set. Each
 * block's visibility follows whether its data is null or empty. setSections replaces the whole
 * list and redraws it.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerSectionsBinding
import app.viewholder.ShineDescriptionViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator
import com.gartanex.consumer.util.misc.HorizontalListItemDecorator
import com.gartanex.consumer.util.misc.ListItemDecorator

class ShineDetailsAdapter : RecyclerView.Adapter<ShineDescriptionViewHolder>() {

    private var sections: ArrayList<RenbeLioDetailsDataItemPojo> = ArrayList()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ShineDescriptionViewHolder {
        val binding = RecyclerSectionsBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.recycler_sections, parent, false))
        return ShineDescriptionViewHolder(binding)
    }


    override fun onBindViewHolder(holder: ShineDescriptionViewHolder, position: Int) {
        holder.descriptionTitle.text = sections[position].title
        holder.descriptionMessage.text = sections[position].message

        // A null list and an empty list both hide the block, since the safe call yields null and
        // null is not equal to true.
        if(sections[position].imagesData?.isNotEmpty() == true){
            holder.imagesList.visibility = View.VISIBLE
        } else{
            holder.imagesList.visibility = View.GONE
        }
        if(sections[position].pointsData?.isNotEmpty() == true){
            holder.pointsList.visibility = View.VISIBLE
        } else{
            holder.pointsList.visibility = View.GONE
        }
        // Hidden when the message is null, empty or only whitespace.
        if(sections[position].message.isNullOrBlank()){
            holder.descriptionMessage.visibility = View.GONE
        } else{
            holder.descriptionMessage.visibility = View.VISIBLE
        }

        // When pointsData is empty, the recycled list keeps its old adapter but stays hidden by
        // the visibility set above.
        if(sections[position].pointsData?.isNotEmpty() == true){
            val pointsAdapter = ShinePointsAdapter()
            // The decoration is added only while the list has none, so a recycled holder keeps
            // the same spacing on every rebind.
            if(holder.pointsList.itemDecorationCount == 0) holder.pointsList.addItemDecoration(
                ListItemDecorator(
                    AppUtils.pxToDp(4,holder.binding.root.context)
                )
            )
            holder.pointsList.layoutManager = LinearLayoutManager(holder.binding.root.context)
            holder.pointsList.adapter = pointsAdapter
            pointsAdapter.setPoints(sections[position].pointsData!!)
        }
        if(sections[position].imagesData?.isNotEmpty() == true){
            val imagesAdapter = ShineImagesAdapter()
            holder.imagesList.layoutManager = LinearLayoutManager(holder.binding.root.context,LinearLayoutManager.HORIZONTAL,false)
            // A horizontal row spaced by an 8 passed through AppUtils.pxToDp, added once per list
            // as for the points list.
            if(holder.imagesList.itemDecorationCount == 0) holder.imagesList.addItemDecoration(HorizontalListItemDecorator(AppUtils.pxToDp(8,holder.binding.root.context)))
            holder.imagesList.adapter = imagesAdapter
            imagesAdapter.setImages(sections[position].imagesData!!)
        }
        // Unlike points and images, the FAQ block sets its visibility inside this check.
        if(sections[position].faqData?.isNotEmpty() == true){
            val faqAdapter = RenbeLioFaqAdapter()
            if(holder.faqList.itemDecorationCount == 0) holder.faqList.addItemDecoration(
                ListItemDecorator(
                    AppUtils.pxToDp(8,holder.binding.root.context)
                )
            )
            holder.faqList.layoutManager = LinearLayoutManager(holder.binding.root.context)
            holder.faqList.adapter = faqAdapter
            faqAdapter.setFaqs(sections[position].faqData!!)
            holder.faqList.visibility = View.VISIBLE
        } else{
            holder.faqList.visibility = View.GONE
        }
        if(sections[position].tickMarksData?.isNotEmpty() == true){
            val tickAdapter = ShineTickMarksAdapter()
            if(holder.tickList.itemDecorationCount == 0) holder.tickList.addItemDecoration(GridItemDecorator(AppUtils.pxToDp(2,holder.binding.root.context)))
            // Vertical grid with two columns, so tick marks fill row by row in pairs.
            holder.tickList.layoutManager = GridLayoutManager(holder.binding.root.context,2,GridLayoutManager.VERTICAL,false)
            holder.tickList.adapter = tickAdapter
            tickAdapter.setPoints(sections[position].tickMarksData!!)
            holder.tickList.visibility = View.VISIBLE
        } else{
            holder.tickList.visibility = View.GONE
        }

    }

    override fun getItemCount(): Int {
        return sections.size
    }

    fun setSections(data:ArrayList<RenbeLioDetailsDataItemPojo>){
        sections.clear()
        sections.addAll(data)
        notifyDataSetChanged()
    }
}
