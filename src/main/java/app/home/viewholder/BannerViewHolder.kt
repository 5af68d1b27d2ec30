package app.home.viewholder

import android.graphics.Color
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.CustomBannersData

/**
 * One home-screen custom banner (custom_single_banner): the image, with the title and sub title
 * under it in the banner's own colors. The adapter handles the tap.
 */
class BannerViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    private val bannerImage: ImageView = view.findViewById(R.id.banner_image)
    private val bannerTitle: TextView = view.findViewById(R.id.banner_title)
    private val bannerSubtitle: TextView = view.findViewById(R.id.banner_subtitle)

    fun bind(banner: CustomBannersData) {
        showBanner(banner, bannerImage, bannerTitle, bannerSubtitle)
        // The background changes only when bgColor parses. Otherwise the item keeps the color it
        // already has.
        parseColor(banner.bgColor)?.let { itemView.setBackgroundColor(it) }
    }

    /**
     * Shared with PromoBannerViewHolder, which shows the same banner fields.
     */
    companion object {
        /**
         * Loads the image and shows the texts that are set; a blank text hides its view.
         */
        internal fun showBanner(banner: CustomBannersData, image: ImageView, title: TextView, subtitle: TextView) {
            Glide.with(image.context).load(banner.image).placeholder(R.drawable.banner_placeholder).into(image)
            showText(title, banner.title, banner.titleColor)
            showText(subtitle, banner.subTitle, banner.subTitleColor)
        }

        private fun showText(view: TextView, text: String?, color: String?) {
            if (text.isNullOrBlank()) {
                view.visibility = View.GONE
                return
            }
            // Set back to VISIBLE because a recycled view may have been hidden by an earlier blank
            // text.
            view.visibility = View.VISIBLE
            view.text = text
            parseColor(color)?.let { view.setTextColor(it) }
        }

        /**
         * The server sends colors as strings such as "#FFFFFF"; a missing or malformed one keeps the
         * view's own color.
         */
        internal fun parseColor(color: String?): Int? {
            if (color.isNullOrBlank()) return null
            return try {
                // Color.parseColor throws IllegalArgumentException for a string it cannot read,
                // such as an unknown name or a wrong length, and such strings give null here.
                Color.parseColor(color)
            } catch (e: IllegalArgumentException) {
                null
            }
        }
    }
}
