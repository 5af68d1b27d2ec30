/*
 * Shows a titled vertical list of banners. Layout manager and spacing are set once when the holder
 * is created, and each bind installs a fresh adapter.
 */
package app.viewholder

import app.binding.ListBinding3
import app.adapters.AllServicesBannerAdapter
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.model.allServices.DUAllServicesDataResponsePojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.ListItemDecorator

class AllServicesBannerListViewHolder(itemView: ListBinding3) : RecyclerView.ViewHolder(itemView.root) {

    private val bannersList: RecyclerView = itemView.rvBanners
    val bannerTitle: AppCompatTextView = itemView.textBannerTitle

    init {
        bannersList.layoutManager = LinearLayoutManager(itemView.root.context)
        val px = AppUtils.pxToDp(16,itemView.root.context)
        // Added in init rather than in bindBanners, so rebinding a recycled holder never stacks
        // extra spacing.
        bannersList.addItemDecoration(ListItemDecorator(px))

    }

    fun bindBanners(list: List<DUAllServicesDataResponsePojo>?) {
        // A null list leaves the new adapter empty instead of keeping the previous holder's
        // banners.
        val adapter = AllServicesBannerAdapter()
        list?.let { adapter.setBanners(list) }
        bannersList.adapter = adapter
    }
}
