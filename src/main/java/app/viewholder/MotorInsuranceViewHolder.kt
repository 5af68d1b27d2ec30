/*
 * Binds a past motor insurance order to a card. bind sets the title, image, date and CTA text, and
 * fills a nested list of points through StringListAdapter. It shows a status chip coloured from
 * the order and tints the card by whether the order is active. It hides the divider, CTA and
 * points for cancelled orders. A throttled CTA click opens the car insurance detail screen for the
 * order.
 */
package app.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.StringListAdapter
import app.binding.CardListBinding5
import com.jakewharton.rxbinding2.view.RxView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.util.ActivityManager
import java.util.concurrent.TimeUnit

class MotorInsuranceViewHolder(private val mItemView: CardListBinding5) : RecyclerView.ViewHolder(mItemView.rootView) {

    private val title: AppCompatTextView = mItemView.motorInsuranceTitle
    private val bookingImage: AppCompatImageView = mItemView.motorInsuranceBookingImg
    private val bookingDateTime: AppCompatTextView = mItemView.motorInsuranceBookingDateTime
    private val ctaButton: AppCompatButton = mItemView.motorInsuranceCtaBtn
    private val pointsRecyclerView: RecyclerView = mItemView.rvMotorInsurance
    private val parentCard: MaterialCardView = mItemView.motorInsuranceParent
    private val dividerLine: View = mItemView.btnDividerLine
    private val statusCard: CardView = mItemView.motorInsuranceStatusCard
    private val statusText: AppCompatTextView = mItemView.motorInsuranceStatusText


    /**
     * A new StringListAdapter is built on every bind and replaces the nested list's adapter.
     */
    private fun bindPoints(pointsList: ArrayList<String>) {

        val stringListAdapter = StringListAdapter()
        stringListAdapter.setItems(pointsList)
        pointsRecyclerView.adapter = stringListAdapter
    }

    /**
     * CheckResult is suppressed because the Disposable returned by subscribe below is not kept.
     */
    @SuppressLint("CheckResult")
    fun bind(orderData: PastOrderDetailsPojo, isActive: Boolean) {
        title.text = orderData.productName

        Glide.with(mItemView.rootView.context)
            .load(orderData.imageUrl)
            .into(bookingImage)

        // The cast throws unless points is a non-null ArrayList.
        bindPoints(orderData.points as ArrayList<String>)

        if (orderData.orderStatus.isNullOrEmpty()) {
            statusCard.visibility = View.GONE
        } else {
            statusCard.visibility = View.VISIBLE
            statusText.text = orderData.orderStatus
            // A null statusBgColor falls back to the fixed colour; parseColor accepts #RRGGBB or
            // #AARRGGBB and throws on any other text from the order.
            statusCard.setCardBackgroundColor(
                Color.parseColor(
                    orderData.statusBgColor ?: "#6609081A"
                )
            )
        }
        // Active orders get the light tab background, and all others get white.
        if (isActive) {
            parentCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, R.color.light_tab_bg
                )
            )
        } else {
            parentCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context, R.color.color_white
                )
            )
        }
        bookingDateTime.text = orderData.createdAt
        // Only the exact status "CANCELLED" hides these; any other text, including lower case,
        // shows them.
        if (orderData.orderStatus == "CANCELLED") {
            dividerLine.visibility = View.GONE
            ctaButton.visibility = View.GONE
            pointsRecyclerView.visibility = View.GONE
        } else {
            // The CTA is made visible again here, so a row reused after a cancelled order
            // shows it.
            dividerLine.visibility = View.VISIBLE
            ctaButton.visibility = View.VISIBLE
            pointsRecyclerView.visibility = View.VISIBLE
        }
        ctaButton.text = orderData.ctaText

        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // quick double tap opens the screen once.
        RxView.clicks(ctaButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                ActivityManager.openCarInsuranceDetailScreen(mItemView.rootView.context, orderData)
            }
    }
}
