/*
 * Holds a banner's image view and returns its binding to callers that need more than the image.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOnlyBinding2

class AllServicesBannerViewHolder(private var binding: ImageOnlyBinding2) :
    RecyclerView.ViewHolder(binding.root) {
    val topBanner: AppCompatImageView = binding.iconImage

    fun getBinding(): ImageOnlyBinding2 {
        return binding
    }
}
