package app.home.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import home.adapter.CustomBannersAdapter

/**
 * The alternative feature banners row (home_screen_feature_banners_alt_view): a heading over a
 * horizontal list of the feed's custom banners.
 */
class BannerCarouselAltViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * Reuses the main carousel's view lookup, so this layout must contain the same two ids.
     */
    private val binding = BannerCarouselViewHolder.Binding(itemView)
    private val adapter = CustomBannersAdapter()

    init {
        binding.bannersRecyclerView.layoutManager =
            LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        binding.bannersRecyclerView.adapter = adapter
    }

    fun bindFeed(feed: DUHomeScreenFeedData?) {
        val heading = feed?.heading
        // A null feed or a blank heading removes the heading and closes its space.
        binding.bannersHeading.visibility = if (heading.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.bannersHeading.text = heading
        // The position is reported with the banner click events.
        feed?.let { adapter.setSelectedPosition(it.componentPosition) }
        // A null feed or a null banner list empties the row instead of keeping the banners from
        // its last bind.
        adapter.setBanners(feed?.customBanners ?: emptyList())
    }
}
