/*
 * Holds the product card's views for an adapter to fill: titles, coin count, images, discount,
 * brand and badge. The middle image stays private and is set only here.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding7
import com.bumptech.glide.Glide
import com.gartanex.consumer.R

class ProductCardViewHolder(val binding: CardItemBinding7) : RecyclerView.ViewHolder(binding.root) {
    private val cardLayout = binding.cardExtendRenew
    val cardTitle = binding.cardRechargeAmountExtensionHint
    val productCoins = binding.cardRechargeMsg
    val cardSubTitle = binding.cardRechargeAmount
    val iconImage = binding.cardRechargeHeaderImgView
    val promotionalImg = binding.imgCompletedBg
    val bottomText = binding.cardCompletedPanD
    val mainBackground = binding.cardRechargeLayout
    val cardDiscountStar = binding.cardCompletedServiceImg
    val cardDiscountText = binding.cardCompletedServiceName
    val brandText = binding.cardCompletedPrice
    private val transactionBalImg = binding.ivShowCardMiddle
    val badgeCard = binding.cardCompleted
    val badgeText = binding.cardCompletedDays

    /**
     * It is loaded once in init rather than per item, because the drawable is fixed, so every
     * card, including recycled ones, shows the same down arrow.
     */
    init {
        Glide
            .with(binding.root.context)
            .load(R.drawable.down_arrow_vector_24_du_product).into(transactionBalImg)
    }
}
