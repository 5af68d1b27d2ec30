/*
 * Binds one best-selling car wash offer into a card, showing its title, rating, ETA, image,
 * description and both prices, with the original price struck through. The book-now label and its
 * enabled state follow the offer's serviceability. A tap on book now, throttled to one per 500 ms,
 * posts a CartAddEvent built from the offer on the shared event bus.
 */
package app.viewholder

import android.annotation.SuppressLint
import android.graphics.Paint
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.RecyclerView
import app.binding.CardItemBinding12
import app.bookingpayment.events.CartAddEvent
import com.bumptech.glide.Glide
import com.gartanex.consumer.model.carWash.DUCarWashBestSellersData
import com.gartanex.consumer.util.BusProvider
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class CarWashEssentialViewHolder(private val binding: CardItemBinding12) : RecyclerView.ViewHolder(binding.root) {

    private val titleText: AppCompatTextView = binding.essentialTitle

    private val ratingText: AppCompatTextView = binding.essentialRating

    private val etaText: AppCompatTextView = binding.essentialEta

    private val imageView: AppCompatImageView = binding.imgEssential

    private val descText: AppCompatTextView = binding.essentialDesc

    private val actualPriceText: AppCompatTextView = binding.essentialActualPrice

    private val discountedPriceText: AppCompatTextView = binding.essentialDiscountedPrice

    private val bookNowButton: AppCompatTextView = binding.essentialBookNow


    /**
     * The event carries the offer title, a fixed provider label, the list price and the special
     * price, and the bus delivers it to its registered subscribers.
     */
    private fun postCartEvent(details: DUCarWashBestSellersData) {
        BusProvider.getBus().post(
            CartAddEvent(
                details.title,
                "ExampleCo \u00B7 Doorstep",
                details.price,
                details.specialPrice
            )
        )
    }

    private fun onBookNowClick(carWashViewHolder: CarWashEssentialViewHolder, data: DUCarWashBestSellersData, it: Any?) {
        carWashViewHolder.postCartEvent(data)
    }

    @SuppressLint("CheckResult")
    fun bind(data: DUCarWashBestSellersData) {
        titleText.text = data.title
        ratingText.text = data.rating
        etaText.text = data.eta
        Glide.with(binding.root.context).load(data.image).into(imageView)
        descText.text = data.subTitle
        actualPriceText.text = "\u20B9" + data.price
        // The strike flag is ORed in, so the view's other paint flags are kept.
        actualPriceText.setPaintFlags(actualPriceText.getPaintFlags() or Paint.STRIKE_THRU_TEXT_FLAG)
        discountedPriceText.text = "\u20B9" + data.specialPrice
        bookNowButton.text = data.btnText
        // An unserviceable offer keeps its label, but the button is disabled.
        bookNowButton.isEnabled = data.isServiceable
        if (data.isServiceable) {
            // Unlike the price line, this call replaces every paint flag with underline alone.
            bookNowButton.setPaintFlags(Paint.UNDERLINE_TEXT_FLAG)
        }
        val carWashViewHolder: CarWashEssentialViewHolder = this
        // Throttled so that repeat taps within 500 ms of the first post only one cart event.
        bookNowButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS).subscribe(
            {
                onBookNowClick(carWashViewHolder, data, it)
            }
        )
    }

}

// The essential card (CardItemBinding12) named by the role each view plays in it.
private val CardItemBinding12.essentialTitle get() = titleText
private val CardItemBinding12.essentialRating get() = ratingText
private val CardItemBinding12.essentialEta get() = dateText
private val CardItemBinding12.imgEssential get() = iconImage
private val CardItemBinding12.essentialDesc get() = subtitleText
/**
 * The list price goes in priceText and the special price reuses statusText, while the ETA shows in
 * dateText.
 */
private val CardItemBinding12.essentialActualPrice get() = priceText
private val CardItemBinding12.essentialDiscountedPrice get() = statusText
private val CardItemBinding12.essentialBookNow get() = actionText
