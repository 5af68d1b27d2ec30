/*
 * Shows report cards with an image, title and description. A tap on a card opens WebViewActivity
 * for that report's URL. setReports replaces the backing list and rebinds every row. Each bind
 * also subscribes to the card's clicks, throttled to one per 500 ms.
 */
package app.adapters

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.reports.ReportDetailsPojo
import app.binding.CardItemBinding3
import app.viewholder.ReportViewHolder
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ReportsAdapter : RecyclerView.Adapter<ReportViewHolder>() {

    private val reports = ArrayList<ReportDetailsPojo>()
    override fun onBindViewHolder(holder: ReportViewHolder, position: Int) {
        // Passing the item view ties the image request to that view, so the load follows the
        // view's lifecycle.
        Glide.with(holder.itemView)
            .load(reports[position].imageURL)
            .into(holder.reportImage)
        holder.reportTitle.text = reports[position].name
        holder.reportSubtitle.text = reports[position].description
        RxView.clicks(holder.itemView)
                .throttleFirst(500L, TimeUnit.MILLISECONDS)
                .subscribe {
                    // The intent is built from the holder's own context, so no separate Context
                    // has to be passed into the adapter.
                    val intent = Intent(holder.itemView.context,WebViewActivity::class.java)
                    // The receiving activity reads these extras by the same key strings, so
                    // renaming a key on one side breaks the title or URL.
                    intent.putExtra("webview_source", "custom_source")
                    intent.putExtra("title_data", reports[position].name)
                    intent.putExtra("webview_url", reports[position].url)
                    holder.itemView.context.startActivity(intent)

                }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportViewHolder =
        ReportViewHolder(
            CardItemBinding3.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.report_item, parent, false)
            )
        )

    override fun getItemCount(): Int = reports.size

    /**
     * The given list is copied and then all rows are redrawn.
     */
    fun setReports(newData: ArrayList<ReportDetailsPojo>) {
        this.reports.clear()
        this.reports.addAll(newData)
        notifyDataSetChanged()
    }
}
