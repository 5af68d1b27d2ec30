/*
 * Shows news labels as tappable text, each opening a news feed filtered to that label. A tap fires
 * a click analytics event built from the context fields set by setNewsFeedParams and the ids of
 * all listed labels. It then starts DUNewsLabelsNewsFeedActivity with the label's id and name and
 * a source of "label". The context fields are read at click time, so setNewsFeedParams needs no
 * refresh and may be called before or after setLabels.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.TitleBinding2
import app.viewholder.NewsLabelsViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUNewsLabelsNewsFeedActivity
import com.gartanex.consumer.model.news.Label
import com.gartanex.consumer.util.misc.NewsAnalyticsUtil

class LabelsAdapter : RecyclerView.Adapter<NewsLabelsViewHolder>() {

    private val labels: ArrayList<Label> = arrayListOf()
    /**
     * These defaults go into the analytics event if setNewsFeedParams is never called.
     */
    private var contentId = -1
    private var categoryName = ""
    private var source = "News"
    private var searchQuery: String? = null

    override fun onBindViewHolder(holder: NewsLabelsViewHolder, position: Int) {
        holder.labelsText.text = labels[position].name
        // The listener sits on the text view, so taps elsewhere in the row do nothing.
        holder.labelsText.setOnClickListener {
            // Collects every label's id in display order; ids 4 and 9 are sent as "[4, 9]" through
            // the list's toString.
            val labelList = arrayListOf<Int>()
            labels.forEach {
                labelList.add(it.id)
            }
            // The position is sent 1-based, so the first label reports 1.
            NewsAnalyticsUtil.fireNewsContentLabelClickedEvent(contentId, position + 1, labels[position].id, labelList.toString(), labels[position].name, categoryName, source, searchQuery)
            holder.itemView.context.startActivity(Intent(holder.itemView.context,DUNewsLabelsNewsFeedActivity::class.java).apply {
                this.putExtra("label_id",labels[position].id)
                this.putExtra("label_name",labels[position].name)
                // The extra source is always "label" here, regardless of the source field used for
                // analytics.
                this.putExtra("source","label")
            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NewsLabelsViewHolder {
        return NewsLabelsViewHolder(TitleBinding2.bind(LayoutInflater.from(parent.context).inflate(R.layout.title_2, parent, false)))
    }

    override fun getItemCount(): Int {
        return labels.size
    }

    fun setNewsFeedParams(contentId: Int, categoryName: String, source: String, searchQuery: String? = null) {
        this.contentId = contentId
        this.categoryName = categoryName
        this.source = source
        this.searchQuery = searchQuery
    }

    /**
     * Copies the given labels, replacing the previous set.
     */
    fun setLabels(data: List<Label>) {
        labels.clear()
        labels.addAll(data)
        notifyDataSetChanged()
    }
}
