/*
 * Builds the offers list: a single shimmer placeholder while loading, then an optional top slider
 * of offer pages and one titled two-column grid per listing. updateOffers supplies the data and
 * clears the loading flag. Row count and row types are derived from the slider and listing arrays,
 * and getListingAt maps a row back to its listing by removing the slider's offset. Each bind
 * creates fresh child adapters, while all nested grids share one recycled view pool.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding
import app.binding.ShimmerLayoutBinding
import app.binding.ViewPagerIndicatorBinding
import app.viewholder.BestSellerHolder
import app.viewholder.PlaceholderViewHolder
import app.viewholder.ViewPagerHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.listing.RenbeLioOffersPojo
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioListingPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator

class ShineListingAdapter(
    private val fragmentManager: FragmentManager,
    private val eventPushName: String
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * Shared by every nested grid, so card views scrolled out of one listing row can be reused by
     * another.
     */
    private val viewPool = RecyclerView.RecycledViewPool()
    /**
     * Read by binding and by getListingAt. Accessing it before updateOffers has been called
     * throws.
     */
    lateinit var data: RenbeLioOffersPojo
    private var loading = true

    fun updateOffers(data: RenbeLioOffersPojo) {
        loading = false
        this.data = data
        notifyDataSetChanged()
    }

    // The slider, when present, takes the first row, so listings are shifted by one
    fun getListingAt(position: Int): RenbeLioListingPojo {
        // Example: with a slider, row 1 maps to listingArray[0]; without one, row 1 maps to
        // listingArray[1]. An element that is not a RenbeLioListingPojo throws ClassCastException.
        return if (data.topSliderArray.size > 0) data.listingArray[position - 1] as RenbeLioListingPojo else data.listingArray[position] as RenbeLioListingPojo
    }

    /**
     * While loading, the count is 1, and getItemViewType turns that row into the placeholder type.
     */
    override fun getItemCount(): Int = if (loading) 1 else if (this::data.isInitialized) if (data.topSliderArray.size > 0) 1 + data.listingArray.size else data.listingArray.size else 0

    override fun getItemViewType(position: Int): Int = if (loading) viewTypeLoading else if (position == 0) if (data.topSliderArray.size > 0) viewTypeSlider else viewTypeListing else viewTypeListing

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder is ViewPagerHolder -> {
                // A new pager adapter is built on every bind, so the slider reflects the current
                // topSliderArray.
                val adapter = ShineOffersPagerAdapter(fragmentManager, eventPushName)
                holder.viewPager.adapter = adapter
                holder.viewPager.pageMargin = AppUtils.pxToDp(pageMargin, holder.itemView.context)
                adapter.setItems(data.topSliderArray)
                when {
                    // With zero or one page the indicator is hidden and never attached to the
                    // pager.
                    data.topSliderArray.size <= 1 -> holder.viewPagerIndicator.visibility = View.GONE
                    else -> {
                        holder.viewPagerIndicator.visibility = View.VISIBLE
                        holder.viewPagerIndicator.setViewPager(holder.viewPager)
                    }
                }
            }

            holder is BestSellerHolder -> {
                val listingPojo = this.getListingAt(position)
                val adapter = ShineAdapter(holder.itemView.context, eventPushName)
                // The animator, layout manager and adapter are replaced on each bind, so a
                // recycled holder carries nothing over from the listing it showed before.
                holder.bestSellerList.itemAnimator = DefaultItemAnimator()
                holder.bestSellerList.layoutManager = GridLayoutManager(holder.itemView.context, 2, RecyclerView.VERTICAL, false)
                holder.bestSellerList.adapter = adapter
                holder.bestSellerList.setRecycledViewPool(viewPool)
                adapter.setItems(listingPojo.listingData)
                // Holders are reused, so the spacing decoration is added only the first time;
                // otherwise the spacing would stack up on every bind.
                if (holder.bestSellerList.itemDecorationCount == 0) {
                    holder.bestSellerList.addItemDecoration(GridItemDecorator(AppUtils.pxToDp(4, holder.binding.root.context)))
                }
                // The title comes from the same listing that fed the grid, so both follow the
                // slider offset applied by getListingAt.
                holder.bestSellerTitle.text = listingPojo.title
            }

            holder is PlaceholderViewHolder -> { /*Do nothing*/
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        viewTypeSlider -> ViewPagerHolder(ViewPagerIndicatorBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.view_pager_indicator, parent, false)))
        viewTypeListing -> BestSellerHolder(ItemTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_title, parent, false)))
        viewTypeLoading -> PlaceholderViewHolder(ShimmerLayoutBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.shimmer_layout, parent, false)))
        else -> BestSellerHolder(ItemTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_title, parent, false)))
    }

    companion object {
        private var viewTypeSlider = 1
        private var viewTypeListing = 2
        private var viewTypeLoading = 3
        /**
         * Margin value passed through AppUtils.pxToDp before it is set on the slider's pager.
         */
        const val pageMargin = 8

        /**
         * Lets RtoServicesAdapter build placeholder rows with the same type id.
         */
        fun getLoadingViewType(): Int = viewTypeLoading
    }

}
