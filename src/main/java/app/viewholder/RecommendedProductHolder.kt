/*
 * Shows a recommended product with its Glide-loaded image, name and price. It exposes the card and
 * progress bar so that an adapter can handle the add action.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardProgressBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.mitaVoNew.ProductXXX

class RecommendedProductHolder(private val binding: CardProgressBinding) :
    RecyclerView.ViewHolder(binding.root) {

    private val recommendedProductImg = binding.iconImage
    private val recommendedProductName = binding.titleText
    private val recommendedProductPrice = binding.subtitleText
    val addCta = binding.cardView
    val recommendedProgress = binding.progressBar

    fun bind(data: ProductXXX) {
        Glide.with(binding.root.context)
            .load(data.product.imageUrl)
            .into(recommendedProductImg)
        recommendedProductName.text = data.product.name
        // The value's string form follows the rupee sign as is, so a price of 499 reads ₹499.
        recommendedProductPrice.text = "\u20B9" + data.price
    }

}
