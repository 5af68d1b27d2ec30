/*
 * Holds the top banner's single image view for the adapter to load.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleImageBinding

class TopBannerViewHolder(val binding: SingleImageBinding) :
    RecyclerView.ViewHolder(binding.root) {
    val topBanner = binding.image
}
