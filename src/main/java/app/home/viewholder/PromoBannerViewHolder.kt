package app.home.viewholder

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.CustomBannersData

/**
 * One promo banner of the second banner layout (item_banner_v2): image, title and sub title. The
 * adapter handles the tap.
 */
class PromoBannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val bannerImage: ImageView = view.findViewById(R.id.banner_image)
    private val bannerTitle: TextView = view.findViewById(R.id.banner_title)
    private val bannerSubtitle: TextView = view.findViewById(R.id.banner_subtitle)

    fun bind(banner: CustomBannersData) {
        // Uses BannerViewHolder's helpers, so blank texts hide and unreadable colors are skipped
        // the same way in both banner layouts.
        BannerViewHolder.showBanner(banner, bannerImage, bannerTitle, bannerSubtitle)
        BannerViewHolder.parseColor(banner.bgColor)?.let { itemView.setBackgroundColor(it) }
    }
}
