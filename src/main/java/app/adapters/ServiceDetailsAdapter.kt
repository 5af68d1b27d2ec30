/*
 * Renders each RenbeLioDetailsDataItemPojo as a card with a title, a message, an optional emoji
 * and up to four nested lists: bullet points, horizontal images, FAQs and a two-column grid of
 * tick marks. replaceItems copies in the data and refreshes all rows. onBindViewHolder then
 * decides, field by field, whether each section is shown, and builds a new child adapter for each
 * section that has data. Each nested list gets its spacing decorator only once per holder, because
 * recycled holders keep their decorations between binds.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ContentListBinding
import app.viewholder.DescriptionViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioDetailsDataItemPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator
import com.gartanex.consumer.util.misc.HorizontalListItemDecorator
import com.gartanex.consumer.util.misc.ListItemDecorator

class ServiceDetailsAdapter : RecyclerView.Adapter<DescriptionViewHolder>() {

    private var items: ArrayList<RenbeLioDetailsDataItemPojo> = arrayListOf()

    override fun onBindViewHolder(holder: DescriptionViewHolder, position: Int) {

        holder.descriptionTitle.text = items[position].title
        holder.descriptionMessage.text = items[position].message
        // Images and points get their visibility here from null-or-empty checks; their adapters
        // are attached further down, only when the same check passes.
        if (null != items[position].imagesData && !items[position].imagesData.isEmpty()) {
            holder.imagesList.visibility = View.VISIBLE
        } else {
            holder.imagesList.visibility = View.GONE
        }

        // The emoji URL must be non-null and non-empty; otherwise the view is hidden and no Glide
        // load is started.
        if (null != items[position].emojiUrl && items[position].emojiUrl.isNotEmpty()) {
            holder.titleEmojiView.visibility = View.VISIBLE
            Glide.with(holder.itemView.context).load(items[position].emojiUrl)
                .into(holder.titleEmojiView)
        } else {
            holder.titleEmojiView.visibility = View.GONE
        }

        if (items[position].pointsData != null && !items[position].pointsData.isEmpty()) {
            holder.pointsList.visibility = View.VISIBLE
        } else {
            holder.pointsList.visibility = View.GONE
        }

        // A message that is null, empty or only whitespace hides the message view; its text was
        // already set above.
        if (items[position].message != null && !items[position].message.isBlank()) {
            holder.descriptionMessage.visibility = View.VISIBLE
        } else {
            holder.descriptionMessage.visibility = View.GONE
        }


        // A new ShinePointsAdapter is created on every bind rather than reused from the holder.
        if (!items[position].pointsData.isNullOrEmpty()) {
            val pointsAdapter = ShinePointsAdapter()

            // Checking itemDecorationCount stops a recycled holder from stacking one more
            // ListItemDecorator on each bind; the spacing value comes from AppUtils.pxToDp(4).
            if (holder.pointsList.itemDecorationCount == 0) holder.pointsList.addItemDecoration(
                ListItemDecorator(
                    AppUtils.pxToDp(
                        4,
                        holder.binding.root.context
                    )
                )
            )
            holder.pointsList.layoutManager =
                LinearLayoutManager(holder.binding.root.context)
            holder.pointsList.adapter = pointsAdapter
            pointsAdapter.setPoints(items[position].pointsData)
        }

        // Images scroll sideways in a horizontal LinearLayoutManager, with a spacing value from
        // AppUtils.pxToDp(8) given to HorizontalListItemDecorator.
        if (!items[position].imagesData.isNullOrEmpty()) {
            val imagesAdapter = ShineImagesAdapter()
            holder.imagesList.layoutManager =
                LinearLayoutManager(holder.binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            if (holder.imagesList.itemDecorationCount == 0) holder.imagesList.addItemDecoration(
                HorizontalListItemDecorator(
                    AppUtils.pxToDp(
                        8,
                        holder.binding.root.context
                    )
                )
            )
            holder.imagesList.adapter = imagesAdapter
            imagesAdapter.setImages(items[position].imagesData)
        }

        // Unlike points and images, the FAQ and tick sections set their own visibility inside this
        // if/else.
        if (!items[position].faqData.isNullOrEmpty()) {
            val faqAdapter = RenbeLioFaqAdapter()
            if (holder.faqList.itemDecorationCount == 0) holder.faqList.addItemDecoration(
                ListItemDecorator(
                    AppUtils.pxToDp(
                        8,
                        holder.binding.root.context
                    )
                )
            )
            holder.faqList.layoutManager = LinearLayoutManager(holder.binding.root.context)
            holder.faqList.adapter = faqAdapter
            faqAdapter.setFaqs(items[position].faqData)
            holder.faqList.visibility = View.VISIBLE
        } else {
            holder.faqList.visibility = View.GONE
        }

        // Tick marks are laid out two per row by a vertical GridLayoutManager with a span count of
        // 2, so five ticks take three rows.
        if (!items[position].tickMarksData.isNullOrEmpty()) {
            val tickAdapter = ShineTickMarksAdapter()
            if (holder.tickList.itemDecorationCount == 0) holder.tickList.addItemDecoration(
                GridItemDecorator(
                    AppUtils.pxToDp(
                        2,
                        holder.binding.root.context
                    )
                )
            )
            holder.tickList.layoutManager =
                GridLayoutManager(holder.binding.root.context, 2, GridLayoutManager.VERTICAL, false)
            holder.tickList.adapter = tickAdapter
            tickAdapter.setPoints(items[position].tickMarksData)
            holder.tickList.visibility = View.VISIBLE
        } else {
            holder.tickList.visibility = View.GONE
        }

    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DescriptionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return DescriptionViewHolder(
            ContentListBinding.bind(
                inflater.inflate(R.layout.content_list,parent,
                    false)
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Clears the list, copies in the new items and rebinds every row; an empty list leaves the
     * view with no cards.
     */
    fun replaceItems(data: ArrayList<RenbeLioDetailsDataItemPojo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

}
