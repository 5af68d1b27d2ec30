/*
 * Binds one banner row of the home feed: the constructor gives the inner RecyclerView a horizontal
 * LinearLayoutManager and one CustomBannersAdapter that is reused, and each bindFeed call passes
 * the feed's component position and custom banners to that adapter.
 */
package app.home.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ListScreenBinding3
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import home.adapter.CustomBannersAdapter

class BannersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private val binding: ListScreenBinding3 = ListScreenBinding3.bind(itemView)
    private val bannerAdapter: CustomBannersAdapter

    init {
        bannerAdapter = CustomBannersAdapter()
        binding.recyclerView.layoutManager = LinearLayoutManager(itemView.context, RecyclerView.HORIZONTAL, false)
    }

    fun bindFeed(list: DUHomeScreenFeedData?) {
        // The !! throws when the feed or its componentPosition is null.
        val integer: Int = list?.componentPosition!!
        bannerAdapter.setSelectedPosition(integer)
        binding.recyclerView.adapter = bannerAdapter
        bannerAdapter.setBanners(list.customBanners)
    }
}
