/*
 * Shows the all-services feed as rows that are either a banner strip or a services card, chosen by
 * each feed entry's screen string. getItemViewType maps "banners" to 0 and "services" to 1.
 * onCreateViewHolder builds the matching holder, and onBindViewHolder reads the holder's view type
 * to decide how to fill it.
 */
package app.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardRecyclerBinding
import app.binding.ListBinding3
import app.viewholder.AllServicesBannerListViewHolder
import app.viewholder.ServicesViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.allServices.AllServicesFeedPojo

class ServicesAdapter(private val context: Context) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var feeds: ArrayList<AllServicesFeedPojo> = ArrayList()

    companion object {
        const val LIMIT = 8
    }

    fun setFeeds(list: ArrayList<AllServicesFeedPojo>) {
        this.feeds.clear()
        this.feeds.addAll(list)
        notifyDataSetChanged()
    }

    override fun getItemCount() = feeds.size

    override fun getItemViewType(position: Int): Int {
        // Any other screen value yields -1.
        return when (feeds[position].screen) {
            "services" -> 1
            "banners" -> 0
            else -> -1
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Branches on the view type the holder was created for, so the casts below match what
        // onCreateViewHolder returned. Holders of type -1 are left unfilled.
        when (holder.itemViewType) {
            0 -> {
                val bannerHolder = (holder as AllServicesBannerListViewHolder)
                val banners = feeds[position].banners
                val title = feeds[position].title
                // The title row is shown for any non-null, non-empty title, e.g. "Top picks" or
                // even "  ", and hidden for null or "".
                if (!title.isNullOrEmpty() || !(title.isNullOrBlank())) {
                    bannerHolder.bannerTitle.visibility = View.VISIBLE
                    bannerHolder.bannerTitle.text = feeds[position].title
                } else {
                    bannerHolder.bannerTitle.visibility = View.GONE
                }
                bannerHolder.bindBanners(banners)
            }
            1 -> {
                (holder as ServicesViewHolder).bind(feeds[position])
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type -1 inflates the same card layout as type 1, so every non-banner row becomes a
        // ServicesViewHolder.
        val binding: Any = when (viewType) {
            0 -> {
                ListBinding3.bind(LayoutInflater.from(parent.context).inflate(R.layout.list_3, parent, false))
            }
            1 -> {
                CardRecyclerBinding.bind(
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.card_recycler, parent, false)
                )
            }
            else -> {
                CardRecyclerBinding.bind(LayoutInflater.from(parent.context)
                    .inflate(R.layout.card_recycler, parent, false))
            }
        }
        if (viewType == 0) {
            return AllServicesBannerListViewHolder(binding as ListBinding3)
        }
        return ServicesViewHolder(binding as CardRecyclerBinding)
    }
}
