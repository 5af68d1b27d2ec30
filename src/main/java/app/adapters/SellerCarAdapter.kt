/*
 * Shows feed rows, each a title above a horizontal list of banners. Each FeedRowHolder creates and
 * owns one SellCarBannerAdapter. Binding only replaces that adapter's banners, so a recycled row
 * reuses its inner list, adapter and layout manager instead of building new ones.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.TextListBinding5
import com.gartanex.consumer.R
import com.gartanex.consumer.model.sellCar.misc.DUSellCarBanneritem
import com.gartanex.consumer.model.sellCar.misc.DUSellCarFeedItemPojo

/**
 * The sell-car feed of DUSellerCarActivity: each feed item is a titled row of its banners (the top
 * banner, then the best offers), scrolled sideways.
 */
class SellerCarAdapter : RecyclerView.Adapter<SellerCarAdapter.FeedRowHolder>() {
    private val feeds = ArrayList<DUSellCarFeedItemPojo>()

    fun setFeed(feed: ArrayList<DUSellCarFeedItemPojo>) {
        feeds.clear()
        feeds.addAll(feed)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = feeds.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedRowHolder =
        FeedRowHolder(TextListBinding5.bind(LayoutInflater.from(parent.context).inflate(R.layout.text_list_layout, parent, false)))

    override fun onBindViewHolder(holder: FeedRowHolder, position: Int) {
        val item = feeds[position]
        holder.binding.titleText.text = item.title
        // A fresh list is built on each bind, with the top banner first and then the best offers.
        // Either part is skipped when absent, so a row can end up with no banners at all.
        val banners = ArrayList<DUSellCarBanneritem>()
        // Gson leaves a missing key null whatever the Kotlin type says
        (item.topBanner as DUSellCarBanneritem?)?.let { banners.add(it) }
        (item.bestSellCarData as List<DUSellCarBanneritem>?)?.let { banners.addAll(it) }
        holder.banners.setBanners(banners)
    }

    class FeedRowHolder(val binding: TextListBinding5) : RecyclerView.ViewHolder(binding.root) {
        val banners = SellCarBannerAdapter()

        init {
            // Set once in init, because the holder and its inner list are reused across every
            // bind.
            binding.itemList.layoutManager = LinearLayoutManager(binding.root.context, LinearLayoutManager.HORIZONTAL, false)
            binding.itemList.adapter = banners
        }
    }
}
