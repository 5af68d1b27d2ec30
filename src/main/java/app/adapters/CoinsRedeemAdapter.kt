/*
 * Shows coin-redeem offers as square cards, one per DUCoinsRedeemCoinsDataPojo. The constructor
 * measures the screen once to fix the card side. setCoins replaces the whole list and redraws it.
 * onBindViewHolder then sets or hides every optional part of the card, so a recycled view keeps
 * nothing from its last item. Tapping a redeemable card posts a ShineClickEvent on the bus with
 * that item's listingId.
 */
package app.adapters

import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding7
import app.viewholder.ProductCardViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.coins.misc.DUCoinsRedeemCoinsDataPojo
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.misc.AppUtils
import app.bookingpayment.events.ShineClickEvent

/**
 * mContext must be an Activity, or the cast in init throws ClassCastException; hideQtyUnit hides
 * the quantity icon and subtitle on every card.
 */
class CoinsRedeemAdapter(private var mContext: Context, private var hideQtyUnit: Boolean) : RecyclerView.Adapter<ProductCardViewHolder>() {

    /**
     * This list is filled only through setCoins.
     */
    private var coins: ArrayList<DUCoinsRedeemCoinsDataPojo> = ArrayList()
    private var cardWidth: Int

    init {
        // Square card side: half the screen width minus spacing
        val metrics = DisplayMetrics()
        (mContext as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // cardWidth is set only here, so a later change in display width does not reach this
        // adapter instance.
        cardWidth = metrics.widthPixels / 2 - AppUtils.pxToDp(24, mContext)
    }


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProductCardViewHolder {
        // Inflating with the parent but attachToRoot false gives the view the parent's layout
        // params and leaves attaching it to RecyclerView.
        val binding = CardItemBinding7.bind(LayoutInflater.from(parent.context).inflate(R.layout.card_item_7, parent, false))
        return ProductCardViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return coins.size
    }

    override fun onBindViewHolder(holder: ProductCardViewHolder, position: Int) {
        val pojo = coins[position]
        holder.cardTitle.text = pojo?.title
        // A null titleColor falls back to white, but a non-null malformed value makes parseColor
        // throw IllegalArgumentException.
        holder.cardTitle.setTextColor(Color.parseColor(pojo?.titleColor ?: "#ffffff"))
        // In this branch the subtitle text is not rewritten, only hidden.
        if (hideQtyUnit) {
            holder.promotionalImg.visibility = View.GONE
            holder.cardSubTitle.visibility  = View.GONE
        } else {

            // The subtitle text is cleared when no units exist, so a recycled card does not keep
            // its old subtitle text.
            if (!pojo?.unitsAvailable.isNullOrEmpty()) {
                holder.cardSubTitle.text = pojo?.unitsAvailable
                holder.promotionalImg.visibility  = View.VISIBLE
                holder.promotionalImg.setImageResource(R.drawable.ic_dus_qty_icon)
            } else {
                holder.cardSubTitle.text = ""
                holder.promotionalImg.visibility  = View.GONE
            }
        }
        // The badge shows only when it has text, and each of its colours falls back on its own
        // default when null.
        if (!pojo?.weeklyBadgeText.isNullOrEmpty()) {
            holder.badgeCard.visibility  = View.VISIBLE
            holder.badgeCard.setCardBackgroundColor(Color.parseColor(pojo?.badgeBgColor ?: "#09081A"))
            holder.badgeText.setTextColor(Color.parseColor(pojo?.badgeTextColor ?: "#ffffff"))
            holder.badgeText.text = pojo?.weeklyBadgeText
        } else {
            holder.badgeCard.visibility = View.GONE
        }
        // The bottom text is hidden on every card of this adapter.
        holder.bottomText.visibility = View.GONE

        with(holder.binding.root) {
            Glide.with(context).load(pojo?.image).into(holder.iconImage)
            // Width and height both take cardWidth, so the card stays square.
            holder.mainBackground.layoutParams.width = cardWidth
            holder.mainBackground.layoutParams.height = cardWidth
            // mutate() gives this view its own drawable state, so tinting one card does not also
            // tint other views that share the same background resource.
            var drawableAux: Drawable = DrawableCompat.wrap(holder.mainBackground.background.mutate())
            // A missing bgColor clears the tint; a malformed one throws here.
            if (!pojo?.bgColor.isNullOrEmpty()) {
                DrawableCompat.setTint(drawableAux, Color.parseColor(pojo?.bgColor))
            } else {
                DrawableCompat.setTintList(drawableAux, null)
            }
            holder.mainBackground.background = drawableAux
            if (!pojo?.brandName.isNullOrEmpty()) {
                // The outer check rejects null and empty names and this one also rejects
                // whitespace. For example, a brandName of "  " passes the first check, fails this
                // one and hides the text.
                if (!pojo?.brandName.isNullOrBlank()) {
                    holder.brandText.text = pojo?.brandName
                    holder.brandText.visibility = View.VISIBLE
                    // This cast requires the brand text's parent to be a ConstraintLayout.
                    val lp  = holder.brandText.layoutParams as ConstraintLayout.LayoutParams
                    lp.leftMargin = AppUtils.pxToDp(4, context)
                    holder.brandText.layoutParams = lp
                    holder.brandText.setTextColor(Color.parseColor(pojo?.brandTextColor ?: "#ffffff"))
                } else {
                    holder.brandText.visibility = View.GONE
                }
            } else {
                holder.brandText.visibility = View.GONE
            }
            // The discount star and text are always hidden in this adapter.
            holder.cardDiscountStar.visibility = View.GONE
            holder.cardDiscountText.visibility = View.GONE
            // A missing isRedeemable counts as not redeemable. A disabled root does not
            // react to clicks, so non-redeemable cards never post the event.
            holder.binding.root.isEnabled = pojo?.isRedeemable == true
            // The handler reads coins[position] at tap time, using the position captured when the
            // card was bound.
            setOnClickListener {
                BusProvider.getBus().post(ShineClickEvent(coins[position]?.listingId.toString(), "Coins Rewards", "Coins Home"))
            }
            // For example, coinsRequired 250 gives "250 Coins", and a null value gives "null
            // Coins".
            holder.productCoins.text = "${pojo?.coinsRequired} Coins"

            holder.productCoins.setTextColor(Color.parseColor(pojo?.coinsReqColor ?: "#ffffff"))

        }

    }

    /**
     * The items are copied into the adapter's own list, so later changes to the caller's list are
     * not seen until setCoins is called again.
     */
    fun setCoins(data: ArrayList<DUCoinsRedeemCoinsDataPojo>) {
        coins.clear()
        coins.addAll(data)
        notifyDataSetChanged()
    }
}
