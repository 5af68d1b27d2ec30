package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding7
import com.bumptech.glide.Glide
import com.gartanex.consumer.R

/**
 * The adapter fills every exposed view; cardLayout is kept private and not set here.
 */
class ProductCardViewHolder(val binding: CardItemBinding7) : RecyclerView.ViewHolder(binding.root) {
    private val cardLayout = binding.cardFooter
    val cardTitle = binding.caption
    val productCoins = binding.detail
    val cardSubTitle = binding.amount
    val iconImage = binding.badge
    val promotionalImg = binding.imageLeft
    val bottomText = binding.subtitle
    val mainBackground = binding.content
    val cardDiscountStar = binding.icon
    val cardDiscountText = binding.label
    val brandText = binding.price
    private val transactionBalImg = binding.imageRight
    val badgeCard = binding.cardContainer
    val badgeText = binding.title

    /**
     * The arrow drawable is fixed, so it is loaded once per holder rather than on every bind.
     */
    init {
        Glide
            .with(binding.root.context)
            .load(R.drawable.down_arrow_vector_24_du_product).into(transactionBalImg)
    }
}
