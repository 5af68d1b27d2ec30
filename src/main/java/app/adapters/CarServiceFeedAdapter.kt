/*
 * Each feed section picks its row type from whether it has categories. Category rows hand a new
 * list of the categories to CarServiceCategoriesViewHolder, and banner rows load the banner
 * through Glide with a placeholder. setServices swaps the whole feed.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardRecyclerBinding
import app.binding.SingleImageBinding
import app.viewholder.CarServiceCategoriesViewHolder
import app.viewholder.TopBannerViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.carService.DUCarServiceFeedData

/**
 * The car service screen's feed: a section with categories shows them as the "Explore Services"
 * grid, any other section shows its banner image.
 */
class CarServiceFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private val services = ArrayList<DUCarServiceFeedData>()

    /**
     * A null or empty categories list makes the row a banner, so a categories row always has at
     * least one category to copy.
     */
    override fun getItemViewType(position: Int): Int =
        if (services[position].categories.isNullOrEmpty()) TYPE_BANNER else TYPE_CATEGORIES

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_CATEGORIES) {
            CarServiceCategoriesViewHolder(CardRecyclerBinding.bind(inflater.inflate(R.layout.card_recycler, parent, false)))
        } else {
            TopBannerViewHolder(SingleImageBinding.bind(inflater.inflate(R.layout.single_image, parent, false)))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = services[position]
        // The holder's class, not the view type, picks the binding; both follow from
        // getItemViewType for the same position.
        when (holder) {
            is CarServiceCategoriesViewHolder -> holder.setServices(ArrayList(item.categories))
            is TopBannerViewHolder -> Glide.with(holder.itemView.context)
                .load(item.banner)
                .placeholder(R.drawable.banner_placeholder)
                .into(holder.topBanner)
        }
    }

    override fun getItemCount(): Int = services.size

    /**
     * Replaces the whole feed and redraws every row.
     */
    fun setServices(data: ArrayList<DUCarServiceFeedData>) {
        // Copies the given items, so later changes to the caller's list don't reach the adapter
        // until setServices runs again.
        services.clear()
        services.addAll(data)
        notifyDataSetChanged()
    }

    private companion object {
        const val TYPE_BANNER = 0
        const val TYPE_CATEGORIES = 1
    }
}
