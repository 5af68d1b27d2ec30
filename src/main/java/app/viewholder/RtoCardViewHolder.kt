/*
 * Shows one listing's picture: loadImage has Glide fetch data.imageUrl into the card's image view,
 * tied to that view's context.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardImageBinding5
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.rtoServices.ListingDataPojo

class RtoCardViewHolder(val binding: CardImageBinding5) : RecyclerView.ViewHolder(binding.root) {
    private val rtoImage = binding.image

    fun loadImage(data: ListingDataPojo) {
        Glide
            .with(binding.root.context)
            .load(data.imageUrl).into(rtoImage)
    }
}
