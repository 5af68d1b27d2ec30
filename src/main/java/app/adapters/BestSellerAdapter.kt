/*
 * Shows listing cards in a RecyclerView, binding each image through RtoCardViewHolder. Tapping a
 * card opens WebViewActivity with the listing's title and redirect URL. Tapping a card whose URL
 * is null or empty does nothing. setListings replaces the whole list and redraws every row.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBinding5
import app.viewholder.RtoCardViewHolder
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.rtoServices.ListingDataPojo
import com.gartanex.consumer.util.misc.AppUtils
import java.util.ArrayList

class BestSellerAdapter(private var mContext: Context) : RecyclerView.Adapter<RtoCardViewHolder>() {

    private var listings = ArrayList<ListingDataPojo>()
    private var itemWidth = 0

    /**
     * The context is cast to Activity to read the display metrics, so building this adapter with
     * any other kind of Context throws a ClassCastException.
     */
    init {
        val metrics = DisplayMetrics()
        (mContext as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        itemWidth = (metrics.widthPixels / 2) - AppUtils.pxToDp(22, mContext)
    }

    override fun onBindViewHolder(holder: RtoCardViewHolder, position: Int) {
        val item = listings[position]
        holder.loadImage(item)
        // The listener captures the item bound at this moment, so a recycled holder opens the
        // listing it was last bound to.
        holder.binding.root.setOnClickListener {
            if (item.redirectUrl.isNullOrEmpty().not()) {
                val intent = Intent(mContext, WebViewActivity::class.java)
                intent.putExtra("webview_source", "custom_source")
                intent.putExtra("title_data", item.title)
                intent.putExtra("webview_url", item.redirectUrl)
                mContext.startActivity(intent)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RtoCardViewHolder {
        val binding = CardImageBinding5.bind(
            LayoutInflater.from(parent.context).inflate(R.layout.card_image, parent, false)
        )
        return RtoCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return listings.size
    }

    fun setListings(data: List<ListingDataPojo>) {
        listings.clear()
        listings.addAll(data)
        notifyDataSetChanged()
    }
}
