/*
 * Renders a home feed of mixed sections: a banner image, a two-column best-seller grid, a services
 * card and a three-column top-brands grid. getItemViewType maps each item's screenType string to a
 * view type, and onCreateViewHolder inflates the matching layout. onBindViewHolder then dispatches
 * on the holder's class and reads the item's section-specific field. The two nested grids share
 * one RecycledViewPool owned by this adapter. Tapping the banner posts a ShineClickEvent on the
 * bus.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardRecyclerBinding
import app.binding.ListItemBinding
import app.binding.ListWithTitleBinding
import app.binding.SingleImageBinding
import app.viewholder.BestSellerListHolder
import app.viewholder.HomeServicesViewHolder
import app.viewholder.TopBannerViewHolder
import app.viewholder.TopBrandsViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioHomeFeedItemPojo
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GridItemDecorator
import app.bookingpayment.events.ShineClickEvent
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class HomeFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var items: ArrayList<RenbeLioHomeFeedItemPojo> = ArrayList()
    /**
     * One pool serves the nested RecyclerViews of every bound best-seller and top-brands section.
     */
    private var recycledPool = RecyclerView.RecycledViewPool()

    /**
     * The feed is copied into items, and notifyDataSetChanged makes every section rebind.
     */
    fun setFeedData(feedData: ArrayList<RenbeLioHomeFeedItemPojo>) {
        items.clear()
        items.addAll(feedData)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * The match is exact and case-sensitive. Any other screenType, such as "promo", is drawn as a
     * best-seller section, so its bestSellerPojo is what gets shown.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].screenType) {
            SCREEN_TOP_BANNER -> TYPE_BANNER
            SCREEN_BEST_SELLERS -> TYPE_BEST_SELLERS
            SCREEN_TO_BUY -> TYPE_TO_BUY
            SCREEN_TOP_BRANDS -> TYPE_TOP_BRANDS
            else -> TYPE_BEST_SELLERS
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The holder classes line up with onCreateViewHolder: the banner and fallback types give
        // TopBannerViewHolder, best sellers give BestSellerListHolder, to-buy gives
        // HomeServicesViewHolder and top brands give TopBrandsViewHolder.
        when (holder) {
            is TopBannerViewHolder -> {
                with(holder) {
                    // The placeholder drawable shows until the banner image loads.
                    Glide.with(binding.root.context)
                            .load(items[position].bannerData.image)
                            .placeholder(R.drawable.place_holder_shop)
                            .into(topBanner)
                    // throttleFirst passes the first tap and drops any further taps within the
                    // next 500 ms, so a double tap posts one event.
                    RxView.clicks(binding.root).throttleFirst(500L, TimeUnit.MILLISECONDS).subscribe {
                        // The banner id and position are read at tap time from the item that was
                        // bound at this position.
                        BusProvider.getBus().post(ShineClickEvent(items[position].bannerData.id, "Shine (Top Banner)", "Shine Home"))
                    }
                }
            }
            is BestSellerListHolder -> {
                with(holder) {
                    val context = binding.root.context
                    // A fresh ShineAdapter and layout manager are built on every bind, so a
                    // recycled holder never keeps the previous section's grid items.
                    val itemAdapter = ShineAdapter(context, "Shine Home")
                    bestSellerList.itemAnimator = DefaultItemAnimator()
                    // The grid has 2 columns and scrolls vertically, so 5 best sellers fill 3
                    // rows.
                    bestSellerList.layoutManager = GridLayoutManager(holder.itemView.context, 2, GridLayoutManager.VERTICAL, false)
                    bestSellerList.adapter = itemAdapter
                    bestSellerList.setRecycledViewPool(recycledPool)
                    itemAdapter.setItems(items[position].bestSellerPojo)
                    // A recycled holder already has its decoration, and adding another each bind
                    // would stack the spacing, so only the first bind adds one.
                    if (bestSellerList.itemDecorationCount == 0) {
                        bestSellerList.addItemDecoration(GridItemDecorator(AppUtils.pxToDp(4, binding.root.context)))
                    }
                    bestSellerTitle.text = items[position].title
                }
            }

            is HomeServicesViewHolder -> {
                // The services section does its own binding inside the holder.
                holder.setServices(items[position].toBuyData)
            }
            is TopBrandsViewHolder -> {
                val itemAdapter = BrandListAdapter()
                with(holder) {
                    topBrandsList.itemAnimator = DefaultItemAnimator()
                    // The brands grid has 3 columns, so 7 brands fill 3 rows.
                    topBrandsList.layoutManager = GridLayoutManager(holder.itemView.context, 3, GridLayoutManager.VERTICAL, false)
                    topBrandsList.adapter = itemAdapter
                    topBrandsList.setRecycledViewPool(recycledPool)
                    itemAdapter.setBrands(items[position].topBrands)
                    // Same guard as the best-seller grid: one spacing decoration per holder.
                    if (topBrandsList.itemDecorationCount == 0) {
                        topBrandsList.addItemDecoration(GridItemDecorator(AppUtils.pxToDp(4, binding.root.context)))
                    }
                    topBrandsTitle.text = items[position].title
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // With the values shown, getItemViewType returns only 0 to 3, so the else branch is only a
        // fallback to the banner layout.
        return when (viewType) {
            TYPE_BANNER -> {
                val itemBinding = SingleImageBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.single_image, parent, false))
                TopBannerViewHolder(itemBinding)
            }
            TYPE_BEST_SELLERS -> {
                val itemBinding = ListItemBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_item, parent, false))
                BestSellerListHolder(itemBinding)
            }
            TYPE_TO_BUY -> {
                val itemBinding = CardRecyclerBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_recycler, parent, false))
                HomeServicesViewHolder(itemBinding)
            }
            TYPE_TOP_BRANDS -> {
                val itemBinding = ListWithTitleBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_with_title, parent, false))
                TopBrandsViewHolder(itemBinding)
            }
            else -> {
                val itemBinding = SingleImageBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.single_image, parent, false))
                TopBannerViewHolder(itemBinding)
            }
        }
    }

    companion object {
        const val MAX_ITEM_TYPES = 8
        /**
         * The TYPE values must stay distinct, because RecyclerView keys holder reuse on them. The
         * SCREEN strings must equal the screenType values sent in the feed.
         */
        private var TYPE_BANNER = 0
        private var TYPE_BEST_SELLERS = 1
        private var TYPE_TO_BUY = 2
        private var TYPE_TOP_BRANDS = 3
        private var SCREEN_TOP_BANNER = "top_banner"
        private var SCREEN_BEST_SELLERS = "best_sellers"
        private var SCREEN_TOP_BRANDS = "top_brands"
        private var SCREEN_TO_BUY = "to_buy"
    }
}
