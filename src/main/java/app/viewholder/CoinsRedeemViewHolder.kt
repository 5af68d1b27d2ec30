/*
 * Binds a coin-redeem product card from one data object. It sets the title, the coin cost with a "
 * Coins" suffix, the units-available text, a Glide-loaded image and the weekly badge text. Badge,
 * card and text colors are parsed from hex strings in the data, each with its own fallback. The
 * weekly title is not set in bind; the adapter sets it through setWeeklyCoinsTitle and can reach
 * the views directly through getBinding.
 */
package app.viewholder

import android.graphics.Color
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductDetailBinding3
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.DUCoinsRedeemCoinsDataPojo

class CoinsRedeemViewHolder(private var binding: ProductDetailBinding3) :
    RecyclerView.ViewHolder(binding.rootView) {
    private val cardTitle: AppCompatTextView = binding.cardTitle
    private val productCoins: AppCompatTextView = binding.productCoins
    private val cardSubTitle: AppCompatTextView = binding.cardSubTitle
    private val iconImage: AppCompatImageView = binding.iconImage
    private val badgeCard: CardView = binding.badgeCard
    private val cardParent: CardView = binding.cardParent
    private val badgeText: AppCompatTextView = binding.badgeText
    private val weeklyCoinsTitle: AppCompatTextView = binding.weeklyCoinsTitle
    private val transactionBalImg: ImageView = binding.transactionBalImg

    /**
     * Runs once when the holder is created, not on every bind, so a recycled holder keeps the
     * fixed arrow drawable without reloading it.
     */
    init {
        Glide.with(binding.rootView.context)
            .load(R.drawable.ic_dumoney_transaction_arrow)
            .into(transactionBalImg)
    }

    fun bind(data: DUCoinsRedeemCoinsDataPojo?) {
        cardTitle.text = data?.title
        productCoins.text = data?.coinsRequired.toString() + " Coins"
        cardSubTitle.text = data?.unitsAvailable
        Glide.with(binding.rootView.context)
            .load(data?.image)
            .into(iconImage)
        badgeText.text = data?.weeklyBadgeText
        // A fallback applies only when a color field is null; a present but malformed string makes
        // Color.parseColor throw IllegalArgumentException during bind.
        badgeCard.setCardBackgroundColor(Color.parseColor(data?.badgeBgColor ?: "#ffffff"))
        cardParent.setCardBackgroundColor(Color.parseColor(data?.bgColor ?: "#F49390"))
        badgeText.setTextColor(Color.parseColor(data?.badgeTextColor ?: "#ffffff"))
        cardTitle.setTextColor(Color.parseColor(data?.titleColor ?: "#ffffff"))
        productCoins.setTextColor(Color.parseColor(data?.coinsReqColor ?: "#ffffff"))
    }

    fun getBinding(): ProductDetailBinding3 {
        return binding
    }

    fun setWeeklyCoinsTitle(title: String) {
        weeklyCoinsTitle.text = title
    }
}
