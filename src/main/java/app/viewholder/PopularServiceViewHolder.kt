/*
 * Binds one popular car service card: bind loads the logo with Glide, shows or hides the rating,
 * fills the time and category text, rebuilds the two-column list of included items, and prints the
 * prices with the rupee sign. The struck-through style on the original price is set once in init,
 * so every later bind only toggles that view's visibility and text.
 */
package app.viewholder

import android.graphics.Paint
import android.view.View
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.StringListAdapter
import app.binding.RatingCardBinding
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.mitavo.carService.DUMostPopularServices
import com.gartanex.consumer.view.AndRatingBar
import java.text.DecimalFormat
import java.text.NumberFormat

class PopularServiceViewHolder(private var mItemView: RatingCardBinding) : RecyclerView.ViewHolder(mItemView.cardRoot) {
    private var tickList: RecyclerView = mItemView.tickList

    private var actualServicePrice: AppCompatTextView = mItemView.actualServicePrice

    private var title: AppCompatTextView = mItemView.popularServiceTitle

    private var rating: AndRatingBar = mItemView.popularServiceRating

    private var estimatedTime: AppCompatTextView = mItemView.estimatedTimeText

    private var subtitle: AppCompatTextView = mItemView.popularServiceSubtitle

    private var discountedPrice: AppCompatTextView = mItemView.discountedPrice

    private var logo: AppCompatImageView = mItemView.popularServiceLogo

    init {
        // Original price is shown struck through next to the special price
        actualServicePrice.apply {
            paintFlags = paintFlags or (Paint.STRIKE_THRU_TEXT_FLAG)
        }
    }

    /**
     * Each call builds a new StringListAdapter and a vertical GridLayoutManager with 2 columns,
     * replacing whatever the recycled list had.
     */
    private fun bindTickList(data: ArrayList<String>) {
        val ticklListAdapter = StringListAdapter()
        tickList.layoutManager = GridLayoutManager(mItemView.cardRoot.context, 2, RecyclerView.VERTICAL, false)
        tickList.adapter = ticklListAdapter
        ticklListAdapter.setItems(data)
    }

    fun getTickList(): RecyclerView {
        return tickList
    }

    fun bind(data: DUMostPopularServices) {
        Glide.with(mItemView.cardRoot.context)
            .load(data.extraData.imageUrl)
            .placeholder(R.drawable.service_central)
            .into(logo)
        title.text = data.name
        // Ratings of zero or below hide the bar instead of showing empty stars.
        if (data.extraData.serviceRating <= 0) {
            rating.visibility = View.GONE
        } else {
            rating.visibility = View.VISIBLE
            rating.rating =
                data.extraData.serviceRating
            rating.isFocusableInTouchMode = true
        }
        estimatedTime.text = "Estimated time: ${data.extraData.eta}"
        subtitle.text = data.extraData.categoryName
        // The cast needs whatsIncluded to be an ArrayList at runtime; another list type throws
        // ClassCastException here.
        bindTickList(data.extraData.whatsIncluded as ArrayList<String>)

        // "0.#" keeps at most one decimal: 1299.0 prints as 1299 and 1299.56 as 1299.6.
        val numberFormat: NumberFormat = DecimalFormat("0.#")
        // When the special price differs from the price, the original is shown struck through
        // beside it; equal prices leave only the special price.
        if (data.specialPrice != data.price) {
            actualServicePrice.visibility = View.VISIBLE
            actualServicePrice.text = "₹" + numberFormat.format(data.price)
        } else {
            actualServicePrice.visibility = View.GONE
        }
        discountedPrice.text ="₹" + numberFormat.format(data.specialPrice)
    }

}
