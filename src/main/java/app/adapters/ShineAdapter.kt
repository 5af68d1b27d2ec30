/*
 * Renders square best-seller cards, each tinted with its own background colour, with an optional
 * badge and discount line. Card size is computed once in `init` from the activity's display width,
 * so the context passed in must be an `Activity`. Items come only through `setItems`, which
 * redraws everything. A card tap posts a `ShineClickEvent` on the shared bus. The event is tagged
 * "Best Seller" when the source page is "Shine Home" and "Card" otherwise.
 */
package app.adapters

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.Drawable
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemSummaryBinding
import app.bookingpayment.events.ShineClickEvent
import app.viewholder.CardHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioHomeBestSellerPojo
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.misc.AppUtils
import com.jakewharton.rxbinding2.view.RxView
import java.util.ArrayList
import java.util.concurrent.TimeUnit

class ShineAdapter(mContext: Context, shineFromPage: String) :
    RecyclerView.Adapter<CardHolder>() {
    private var context: Context = mContext
    private var shineFromPage: String = shineFromPage
    /**
     * Owned by the adapter and refilled only by `setItems`.
     */
    private var items: ArrayList<RenbeLioHomeBestSellerPojo> = ArrayList()

    /**
     * The `Disposable` returned by `subscribe` below is not kept, which is what the suppression
     * covers.
     */
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.cardTitle.text = items[position].title
        holder.cardSubTitle.text = items[position].subTitle
        holder.bottomText.text = items[position].merchantName

        Glide.with(holder.binding.root.context)
            .load(items[position].serviceImage)
            .into(holder.iconImage)

        // Width and height both use `imageSize`, so every card is square.
        holder.cardLayout.layoutParams.width = imageSize
        holder.cardLayout.layoutParams.height = imageSize

        // The background is wrapped and tinted with the item's `bgColor`, which must be a string
        // `Color.parseColor` accepts, such as "#RRGGBB", or it throws.
        val unwrappedDrawable: Drawable =
            holder.mainBackground.background
        val wrappedDrawable: Drawable = DrawableCompat.wrap(unwrappedDrawable)
        DrawableCompat.setTint(wrappedDrawable, Color.parseColor(items[position].bgColor))
        holder.mainBackground.background = wrappedDrawable

        // The badge shows only for a non-null, non-blank name; a null name makes both checks yield
        // null, which isn't false, so it is hidden.
        if (items[position].badgeName?.isEmpty() == false && items[position].badgeName?.isNullOrBlank() == false) {
            holder.badgeText.text = items[position].badgeName
            holder.badgeText.visibility = View.VISIBLE

            // A non-blank `badgeBgColor` is parsed as the tint; null or blank falls back to
            // `errorColor`.
            if (items[position].badgeBgColor?.isNullOrBlank() == false && items[position].badgeBgColor?.isEmpty() == false) {
                holder.badgeText.background.setTint(Color.parseColor(items[position].badgeBgColor))
            } else {
                holder.badgeText.background.setTint(
                    ContextCompat.getColor(holder.binding.root.context,
                        R.color.errorColor
                    )
                )
            }

            // Badge text defaults to white when no text colour, or a blank one, is given.
            holder.badgeText.setTextColor(Color.parseColor(items[position].badgeTextColor
                .takeUnless { it.isNullOrBlank() } ?: "#ffffff"))
        } else {
            holder.badgeText.visibility = View.GONE
        }


        // `throttleFirst` keeps the first tap and drops further taps within 500 ms. The handler
        // reads `items[position]` at tap time, using the position captured at bind.
        RxView.clicks(holder.binding.root)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                // An exact, case-sensitive string match picks the event label.
                if (shineFromPage == "Shine Home") {
                    BusProvider.getBus().post(
                        ShineClickEvent(
                            items[position].id,
                            "Best Seller",
                            shineFromPage
                        )
                    )
                } else {
                    BusProvider.getBus().post(
                        ShineClickEvent(
                            items[position].id,
                            "Card",
                            shineFromPage
                        )
                    )
                }
            }

        // The star and the text are shown or hidden together, only when `discountTxt` has
        // non-blank text.
        if (items[position].discountTxt != null && !items[position].discountTxt!!.isEmpty()
            && items[position].discountTxt?.isNotBlank() == true) {
            holder.cardDiscountStar.visibility = View.VISIBLE
            holder.cardDiscountText.visibility = View.VISIBLE
            holder.cardDiscountText.text = items[position].discountTxt
        } else {
            holder.cardDiscountStar.visibility = View.GONE
            holder.cardDiscountText.visibility = View.GONE
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): CardHolder {
        return CardHolder(
            ItemSummaryBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_summary, parent, false)
            )
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Replaces all items and redraws every row; an empty list clears the grid.
     */
    fun setItems(data: ArrayList<RenbeLioHomeBestSellerPojo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * This must be declared before `init`, because Kotlin runs property initializers and `init`
     * blocks in declaration order; placed after, the 0 would overwrite the computed size.
     */
    private var imageSize = 0

    init {
        // Casts the context to `Activity` to read its display metrics; any other context throws
        // `ClassCastException`.
        val metrics = DisplayMetrics()
        (context as Activity).windowManager.defaultDisplay.getMetrics(metrics)
        // A screen 1080 pixels wide gives 540 minus what `AppUtils.pxToDp` returns for 22.
        imageSize = metrics.widthPixels / 2 - AppUtils.pxToDp(22, context)
    }


}
