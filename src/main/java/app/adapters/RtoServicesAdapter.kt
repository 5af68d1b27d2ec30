/*
 * Shows RTO services as a single loading placeholder row until data arrives, then as an optional
 * slider row followed by one row per listing. updateRtoServices stores the data and redraws
 * everything. getItemCount and getItemViewType both read the loading flag and the slider array,
 * which keeps row types and positions in step.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemTitleBinding
import app.binding.ShimmerLayoutBinding
import app.binding.ViewPagerIndicatorBinding
import app.viewholder.BestSellerHolder
import app.viewholder.BestSellerViewHolder
import app.viewholder.PlaceholderViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.rtoServices.RtoServicesPojo

class RtoServicesAdapter(private val fragmentManager: FragmentManager) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    lateinit var data: RtoServicesPojo
    /**
     * True until the first updateRtoServices call. While it is set, the adapter reports a single
     * placeholder row and never reads data.
     */
    private var loading = true

    fun updateRtoServices(data: RtoServicesPojo) {
        loading = false
        this.data = data
        notifyDataSetChanged()
    }

    /**
     * Example: two sliders and three listings give 4 rows, while no sliders and three listings
     * give 3.
     */
    override fun getItemCount(): Int = if (loading) 1 else if (this::data.isInitialized) if (data.topSliderArray.size > 0) 1 + data.listingArray.size else data.listingArray.size else 0

    override fun getItemViewType(position: Int): Int = if (loading) viewTypeLoading else if (position == 0) if (data.topSliderArray.size > 0) viewTypeSlider else viewTypeListing else viewTypeListing

    /**
     * Placeholder rows need no binding. Listing holders get the raw adapter position, so when a
     * slider is present the first listing arrives as position 1.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (holder) {
            is SliderViewHolder -> {
                holder.bindSliders(fragmentManager, data)
            }
            is BestSellerViewHolder -> {
                holder.bind(data, position)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        viewTypeSlider -> SliderViewHolder(ViewPagerIndicatorBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.view_pager_indicator, parent, false)))
        viewTypeListing -> BestSellerViewHolder(ItemTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_title, parent, false)))
        // The loading type is matched through ShineListingAdapter's id, which is 3, the same as
        // this class's own viewTypeLoading.
        ShineListingAdapter.getLoadingViewType() -> PlaceholderViewHolder(ShimmerLayoutBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.shimmer_layout, parent, false)))
        else -> BestSellerHolder(ItemTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.item_title, parent, false)))
    }

    companion object {
        /**
         * Row type ids must stay distinct, and the loading id must keep matching
         * ShineListingAdapter's for onCreateViewHolder to build placeholders.
         */
        private var viewTypeSlider = 1
        private var viewTypeListing = 2
        private var viewTypeLoading = 3
        const val pageMargin = 8
    }
}
