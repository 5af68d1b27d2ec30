/*
 * Binds a news card by setting the header and filling a new NewsAdapter with the feed's news. A
 * footer tap logs a see-all event with the heading, then opens DUNewsFeedActivity with the source
 * "Home".
 */
package app.home.viewholder

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.binding.RecyclerListBinding2
import com.gartanex.consumer.activity.DUNewsFeedActivity
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.util.misc.NewsAnalyticsUtil
import home.adapter.NewsAdapter

class NewsViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    private var binding: RecyclerListBinding2 = RecyclerListBinding2.bind(itemView)
    fun bindFeed(list: DUHomeScreenFeedData?) {
        binding.headerText.text = list?.heading

        // A fresh adapter per bind keeps a recycled holder from showing an earlier feed's items.
        // With null data, the list stays empty.
        val adapter = NewsAdapter()
        if (list != null) {
            adapter.setItems(list.news)
        }

        binding.recyclerView.setAdapter(adapter)

        binding.footerText.setOnClickListener {
            // The event is logged only when both the feed and its heading are non-null, but the
            // activity opens either way.
            list?.run {
                heading?.let { NewsAnalyticsUtil.fireNewsSeeAllClickedEvent(it) }
            }
            val intent = Intent(itemView.context, DUNewsFeedActivity::class.java)
            intent.putExtra("source", "Home")
            itemView.context.startActivity(intent)
        }
    }
}

/** The home feed adapter names the news row NewsCarouselViewHolder. */
typealias NewsCarouselViewHolder = NewsViewHolder
