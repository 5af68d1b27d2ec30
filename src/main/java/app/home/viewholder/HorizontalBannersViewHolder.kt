/*
 * Shows the feed's banners in a horizontal list that snaps to an item after a fling. The layout
 * manager is set once when the holder is built. Each bindBanners call refills the shared adapter,
 * reattaches it and attaches a new LinearSnapHelper.
 */
package app.home.viewholder

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.RecyclerBinding
import logging.AppLogger
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import home.adapter.BannerAdapter

class HorizontalBannersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var binding: RecyclerBinding = RecyclerBinding.bind(itemView)
    /**
     * One adapter lives as long as this holder. A null feed or null banners list keeps the banners
     * from the previous bind.
     */
    private val adapter = BannerAdapter()
    private var layoutManager: LinearLayoutManager =
        LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)

    init {
        binding.recyclerView.layoutManager = layoutManager

    }

    fun bindBanners(list: DUHomeScreenFeedData?) {
        list?.let {
            it.banners?.let { banners -> adapter.setBanners(banners) }
        }
        binding.recyclerView.adapter = adapter
        val snapHelper: SnapHelper = LinearSnapHelper()
        // attachToRecyclerView throws IllegalStateException when another fling listener is already
        // set, as happens when this holder is bound again. The exception is logged and the bind
        // goes on.
        try {
            snapHelper.attachToRecyclerView(binding.recyclerView)
        } catch (exception: Exception) {
            AppLogger.logError("Error : $exception")
        }
    }
}

/** The banners row of type 8 of the home feed under its older numbered name. */
typealias BannersViewHolder3 = HorizontalBannersViewHolder
