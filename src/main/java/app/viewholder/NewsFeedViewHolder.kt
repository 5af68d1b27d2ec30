/*
 * Binds one news or review item into a card with two layouts and, on tap, opens the news detail
 * screen. bind picks the visible layout from the item's displayType and fills it. It then sets a
 * click listener that passes the whole list, the tapped position and the caller's page, label,
 * source and search values to openNewsDetail. That method puts the list into the DataHolder
 * instance and the other values into intent extras. It then starts the screen for a result from
 * the activity found by walking the view's context.
 */
package app.viewholder

import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBinding3
import com.bumptech.glide.Glide
import com.gartanex.consumer.activity.DUNewsDescriptionLandingActivity
import com.gartanex.consumer.model.news.DataHolder
import com.gartanex.consumer.model.news.NewsItem
import com.gartanex.consumer.view.RoundedImageView

class NewsFeedViewHolder(mItemView: CardImageBinding3) : RecyclerView.ViewHolder(mItemView.root) {
    private val binding = mItemView
    private val newsImage: RoundedImageView = binding.leftImage
    private val newsTitle: AppCompatTextView = binding.detailText
    private val newsDate: AppCompatTextView = binding.titleText
    private val reviewsLayout: ConstraintLayout = binding.rightLayout
    private val newsLayout: ConstraintLayout = binding.leftLayout
    private val reviewImage: RoundedImageView = binding.rightImage
    private val reviewTitle: AppCompatTextView = binding.footerText
    private val reviewDate: AppCompatTextView = binding.subtitleText

    fun bind(
        data: NewsItem,
        listData: List<NewsItem>,
        position: Int,
        pageIndex: Int,
        labelId: Int,
        labelName: String,
        source: String,
        searchQuery: String?
    ) {
        // Only a displayType of exactly "news" uses the left layout; any other value, including
        // null, shows the right layout. Both branches set both visibilities, so a recycled holder
        // never keeps the previous item's layout.
        if (data.displayType == "news") {
            newsLayout.visibility = View.VISIBLE
            reviewsLayout.visibility = View.GONE
            Glide.with(binding.root.context).load(data.thumbnailImage).into(newsImage)
            newsTitle.text = data.title
            newsDate.text = data.publishedDate
        } else {
            newsLayout.visibility = View.GONE
            reviewsLayout.visibility = View.VISIBLE
            Glide.with(binding.root.context).load(data.thumbnailImage).into(reviewImage)
            reviewTitle.text = data.title
            reviewDate.text = data.publishedDate
        }
        // The listener is replaced on every bind, so it captures the current item and position
        // rather than those of an item this recycled view showed earlier.
        binding.root.setOnClickListener {
            openNewsDetail(listData, this@NewsFeedViewHolder, position, data, pageIndex, labelId, labelName, source, searchQuery, it)
        }
    }

    /**
     * Follows the ContextWrapper chain through baseContext until it reaches an AppCompatActivity;
     * returns null for a null context or for a chain ending in a context that is neither.
     */
    private fun findActivity(context: Context?): AppCompatActivity? {
        if (context == null) {
            return null
        }
        if (context is AppCompatActivity) {
            return context
        }
        return if (context is ContextWrapper) {
            findActivity(context.baseContext)
        } else null

    }

    private fun openNewsDetail(
        listData: List<NewsItem>,
        viewHolder: NewsFeedViewHolder,
        position: Int,
        data: NewsItem,
        pageIndex: Int,
        labelId: Int,
        labelName: String,
        source: String,
        searchQuery: String?,
        it: View?
    ) {
        // The list goes into the shared DataHolder instance rather than into the intent; the
        // intent carries only the position and the other plain values.
        DataHolder.getInstance().setData(null)
        DataHolder.getInstance().setData(listData)
        val intent = Intent(
                viewHolder.binding.root.context,
                DUNewsDescriptionLandingActivity::class.java
        ).apply {
            putExtra("news_position", position)
            putExtra("category_id", data.categoryId)
            putExtra("page_index", pageIndex)
            putExtra("label_id", labelId)
            putExtra("label_name", labelName)
            putExtra("source", source)
            putExtra("from_label", true)
            // search_query is added only when present, so with no search the extra is absent
            // rather than null.
            if (searchQuery != null) {
                putExtra("search_query", searchQuery)
            }
        }
        // If no AppCompatActivity is found, activity is null and the tap does nothing; otherwise
        // the screen starts with request code 1.
        val activity = viewHolder.findActivity(viewHolder.binding.root.context)
        activity?.startActivityForResult(
                intent,
                1
        )
    }
}
