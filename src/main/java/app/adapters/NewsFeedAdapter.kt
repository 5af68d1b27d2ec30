/*
 * Shows news cards. Each holder gets its item, the whole list, its position and the current search
 * parameters. setSearchParams only stores those parameters without notifying, so rows already
 * bound keep the old values until they are rebound. setNewsItems replaces the list and
 * appendNewsItems adds to its end, both redrawing everything. setNewsItemsAndNotifyChanged
 * replaces the list but rebinds just one row.
 */
package app.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBinding3
import app.viewholder.NewsFeedViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.model.news.NewsItem

class NewsFeedAdapter : RecyclerView.Adapter<NewsFeedViewHolder>() {
    private val newsItems = ArrayList<NewsItem>()
    /**
     * This starts at 2 and keeps that value until setSearchParams sets it.
     */
    private var pageIndex = 2
    private var labelId: Int = -1
    private var labelName: String = ""
    private var source: String = ""
    private var searchQuery: String? = null

    override fun onBindViewHolder(holder: NewsFeedViewHolder, position: Int) {
        // The adapter's own list is passed, so the holder sees later changes made through
        // setNewsItems or appendNewsItems.
        holder.bind(
            newsItems[position],
            newsItems,
            position,
            pageIndex,
            labelId,
            labelName,
            source,
            searchQuery
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, data: Int): NewsFeedViewHolder {
        return NewsFeedViewHolder(
            CardImageBinding3.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.card_image3,
                    parent,
                    false
                )
            )
        )
    }

    override fun getItemCount(): Int {
        return newsItems.size
    }

    /**
     * This only stores the values, so call it before the items change for new rows to bind with
     * them.
     */
    fun setSearchParams(
        pageIndex: Int,
        labelId: Int,
        labelName: String,
        source: String,
        searchQuery: String? = null
    ) {
        this.pageIndex = pageIndex
        this.labelId = labelId
        this.labelName = labelName
        this.source = source
        this.searchQuery = searchQuery
    }

    fun setNewsItems(newData: List<NewsItem>) {
        newsItems.clear()
        newsItems.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Items are added after the existing ones, and then every row is redrawn.
     */
    fun appendNewsItems(newData: List<NewsItem>) {
        newsItems.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * The data is replaced, but only the row at likePos is rebound. Other visible rows keep what
     * they last showed.
     */
    fun setNewsItemsAndNotifyChanged(newData: List<NewsItem>, likePos: Int) {
        newsItems.clear()
        newsItems.addAll(newData)
        notifyItemChanged(likePos)
    }
}
