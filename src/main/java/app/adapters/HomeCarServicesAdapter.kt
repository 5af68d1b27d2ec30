/*
 * Builds a home feed made of sections. Until setFeedData is first called, it shows one shimmer
 * placeholder row. After that, it shows one row per item, with the layout chosen by the item's
 * screenType. Banner rows load an image and post a BannerClickEvent on tap. Best-seller and to-buy
 * rows each host a nested RecyclerView that gets a fresh inner adapter on every bind, and all
 * nested lists share one RecycledViewPool. getItemCount, getItemViewType and onCreateViewHolder
 * must agree on the type numbers kept in the companion object.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListItemBinding
import app.binding.ListScreenBinding8
import app.binding.ShimmerLayoutBinding
import app.binding.SingleImageBinding
import app.viewholder.BestSellerListHolder
import app.viewholder.PlaceholderViewHolder
import app.viewholder.ToBuyListViewHolder
import app.viewholder.TopBannerViewHolder
import app.bookingpayment.events.BannerClickEvent
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.carServices.DUHomeCarServiceItemPojo
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator
import com.gartanex.consumer.util.misc.ListItemDecorator
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class HomeCarServicesAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Maps screenType strings to view type numbers. No string maps to 2, and any screenType not
     * listed here falls back to the best-seller type.
     */
    companion object {
        private var topBannerKey: String = "top_banner"
        private var bestSellersKey: String = "best_sellers"
        private var newOffersKey: String = "new_offers"
        private var bannerType: Int = 0;
        private var bestSellersType: Int = 1
        private var toBuyType: Int = 3;
        private var defaultType: Int = 4;
        const val maxItemCount = 8
    }

    private val items = ArrayList<DUHomeCarServiceItemPojo>()
    /**
     * A single pool handed to every nested list, so grid and list rows can reuse cell views across
     * sections.
     */
    private val recycledViewPool = RecyclerView.RecycledViewPool();
    /**
     * Starts true, and only setFeedData sets it to false. It is never set back, so after data
     * arrives an empty list shows no rows at all.
     */
    private var showLoading = true;
    fun setFeedData(feedData: ArrayList<DUHomeCarServiceItemPojo>) {
        showLoading = false;
        items.clear()
        items.addAll(feedData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return when {
            // While loading, the count is 1 whatever items holds, so position 0 is the only one
            // bound, and it gets defaultType.
            showLoading -> 1;
            else -> items.size;
        }
    }

    /**
     * For example, "top_banner" gives 0 (banner), "new_offers" gives 3 (to-buy list), and
     * "best_sellers" or any unmatched string gives 1.
     */
    override fun getItemViewType(position: Int): Int {
        return when {
            showLoading -> defaultType;
            items[position].screenType == topBannerKey -> bannerType
            items[position].screenType == bestSellersKey -> bestSellersType
            items[position].screenType == newOffersKey -> toBuyType
            else -> bestSellersType
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is TopBannerViewHolder) {
            Glide.with(holder.binding.root.context)
                    .load(items[position].bannerData.image)
                    .placeholder(R.drawable.ic_recent_placeholder)
                    .into(holder.topBanner)
            // Taps within 500 ms of the last passed tap are dropped. The redirect URL and name are
            // read by the position captured at this bind.
            RxView.clicks(holder.binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                BusProvider.getBus().post(BannerClickEvent(items[position].bannerData.redirectURL, items[position].bannerData.name))
            }
        } else if (holder is BestSellerListHolder) {
            // A new adapter and layout manager are set on every bind, so a recycled row never
            // keeps the previous section's nested data.
            val adapter = CarServiceBestSellerAdapter()
            val gridLayoutManager = GridLayoutManager(holder.itemView.context, 2, GridLayoutManager.VERTICAL, false)
            holder.bestSellerList.itemAnimator = DefaultItemAnimator()
            holder.bestSellerList.layoutManager = gridLayoutManager
            holder.bestSellerList.adapter = adapter
            holder.bestSellerList.setRecycledViewPool(recycledViewPool)
            adapter.setData(items[position].bestSellerPojo)
            // Decorations are added only once, because a recycled row already has one and adding
            // another would stack the spacing on every bind.
            if (holder.bestSellerList.itemDecorationCount == 0)
                // The spacing is the result of AppUtils.pxToDp applied to 4.
                holder.bestSellerList.addItemDecoration(GridItemDecorator(AppUtils.pxToDp(4, holder.binding.root.context)))
            holder.bestSellerTitle.text = items[position].title
        } else if (holder is ToBuyListViewHolder) {
            val toBuyAdapter = ToBuyAdapter()
            holder.toBuyList.itemAnimator = DefaultItemAnimator()
            // Uses a vertical LinearLayoutManager, unlike the two-column grid used for best
            // sellers.
            holder.toBuyList.layoutManager = LinearLayoutManager(holder.binding.rootView.context)
            holder.toBuyList.adapter = toBuyAdapter
            holder.toBuyList.setRecycledViewPool(recycledViewPool)
            toBuyAdapter.setData(items[position].toBuyData)
            if (holder.toBuyList.itemDecorationCount == 0)
                // Same one-time guard as the grid, with AppUtils.pxToDp applied to 8 for the
                // spacing.
                holder.toBuyList.addItemDecoration(ListItemDecorator(AppUtils.pxToDp(8, holder.binding.rootView.context)))
            holder.whatToBuyTitle.text = items[position].title
        } else if (holder is PlaceholderViewHolder ) {
            /*Do nothing as this is just for the placeholder*/
        }
    }

    /**
     * Each type number from getItemViewType gets its own layout. Any other value falls back to the
     * banner holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == bannerType) {
            return TopBannerViewHolder(SingleImageBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.single_image, parent, false)))
        } else if (viewType == bestSellersType) {
            return BestSellerListHolder(ListItemBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_item, parent, false)))
        } else if (viewType == toBuyType) {
            // The to-buy type inflates list_screen_5 and binds it through ListScreenBinding8.
            return ToBuyListViewHolder(ListScreenBinding8.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.list_screen_5, parent, false)));
        } else if (viewType == defaultType) {
            return PlaceholderViewHolder(
                    ShimmerLayoutBinding.bind(LayoutInflater.from(parent.context)
                            .inflate(R.layout.shimmer_layout, parent, false)));
        }
        return TopBannerViewHolder(SingleImageBinding.bind(LayoutInflater.from(parent.context)
                .inflate(R.layout.single_image, parent, false)))
    }

}
