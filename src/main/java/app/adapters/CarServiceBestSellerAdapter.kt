/*
 * Shows best-seller car services as square cards with title, subtitle, merchant, image, tinted
 * background and an optional badge. setData replaces the whole list and redraws it. Tapping a card
 * posts a BannerClickEvent with the item's redirect URL and title on the app bus.
 */
package app.adapters

import android.app.Activity
import android.graphics.Color
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.bookingpayment.events.BannerClickEvent
import app.binding.ItemSummaryBinding
import androidx.core.graphics.drawable.DrawableCompat
import com.jakewharton.rxbinding2.view.RxView
import app.viewholder.CardHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.home.carServices.misc.DUHomeCarServiceBestSellerPojo
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.misc.AppUtils
import java.util.concurrent.TimeUnit

class CarServiceBestSellerAdapter : RecyclerView.Adapter<CardHolder>() {
    private val items = ArrayList<DUHomeCarServiceBestSellerPojo>()

    override fun onBindViewHolder(holder: CardHolder, position: Int) {
        holder.cardTitle.text = items[position].title
        holder.cardSubTitle.text = items[position].subTitle
        holder.bottomText.text = items[position].merchantName
        Glide.with(holder.binding.root.context).load(items[position].serviceImage)
                .into(holder.iconImage)

        // The square card's side is half the screen width minus AppUtils.pxToDp(22); on a 1080 px
        // wide screen that is 540 minus that value. The context must be an Activity for the cast
        // to succeed.
        val metrics = DisplayMetrics()
        (holder.binding.root.context as Activity).windowManager.defaultDisplay.getMetrics(metrics)

        holder.mainBackground.layoutParams.width = metrics.widthPixels/2 - AppUtils.pxToDp(22, holder.binding.root.context)
        holder.mainBackground.layoutParams.height = metrics.widthPixels/2 - AppUtils.pxToDp(22, holder.binding.root.context)


        // bgColor must be a color string Color.parseColor accepts, such as #RRGGBB.
        holder.mainBackground.background = DrawableCompat.wrap(holder.mainBackground.background).apply {
            DrawableCompat.setTint(this, Color.parseColor(items[position].bgColor))
        }

        // The badge shows only for a non-blank name; its background falls back to R.color.blue and
        // its text to white when those color strings are blank or missing.
        if (items[position].badgeName.isNullOrBlank().not()) {
            holder.badgeText.text = items[position].badgeName
            holder.badgeText.visibility = View.VISIBLE
            if (items[position].badgeBgColor.isNullOrBlank().not()) {
                holder.badgeText.background.setTint(Color.parseColor(items[position].badgeBgColor))
            } else {
                holder.badgeText.background.setTint(ContextCompat.getColor(holder.binding.root.context, R.color.blue))
            }

            val badgeTextColor = items[position].badgeTextColor
            holder.badgeText.setTextColor(Color.parseColor(badgeTextColor.takeUnless { it.isNullOrBlank() } ?: "#ffffff"))
        } else {
            // GONE also hides a badge left visible by an earlier bind of this recycled holder.
            holder.badgeText.visibility = View.GONE
        }

        // throttleFirst drops further taps within 500 ms of the first, so a double tap posts one
        // event.
        RxView.clicks(holder.binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            BusProvider.getBus().post(BannerClickEvent(items[position].redirectURL, items[position].title))
        }

        holder.cardDiscountStar.visibility = View.GONE
        holder.cardDiscountText.visibility = View.GONE
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardHolder =
            CardHolder(ItemSummaryBinding.bind(
                    LayoutInflater.from(parent.context).inflate(R.layout.item_summary, parent, false)))

    override fun getItemCount() = items.size


    fun setData(data: ArrayList<DUHomeCarServiceBestSellerPojo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }
}
