/*
 * Loads the wash feed's banner image into the row's single image view with Glide, showing a
 * placeholder drawable until the load finishes.
 */
package app.viewholder

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.SingleImageViewBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.carWash.DUCarWashFeedResponsePojo

class WashBannerViewHolder(private val binding: SingleImageViewBinding): RecyclerView .ViewHolder(binding.root){

    private  val washBannerImage: AppCompatImageView = binding.image

    fun bind(data: DUCarWashFeedResponsePojo){
        // Glide is scoped to the row's context, so the request follows that context's lifecycle.
        Glide.with(binding.root.context)
            .load(data.banner.image)
            .placeholder(R.drawable.placeholder)
            .into(washBannerImage)
    }
}
