package app.home.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductCardBinding2
import com.bumptech.glide.Glide
import com.gartanex.consumer.home.model.entity.CustomBannersData

/**
 * One smart card of the second banner variant: image, title and sub title; the adapter handles
 * the tap.
 */
class BannerVariantTwoViewHolder(private val binding: ProductCardBinding2) : RecyclerView.ViewHolder(binding.rootView) {

    fun bind(banner: CustomBannersData) {
        binding.productTitle.text = banner.title
        binding.productSubtitle.text = banner.subTitle
        // Unlike BannerViewHolder, there is no placeholder and no color handling, and blank texts
        // stay visible as empty.
        Glide.with(itemView.context).load(banner.image).into(binding.productImage)
    }
}
