/*
 * Binds one past order to a card: product name, image, a date and merchant line, the CTA label, a
 * list of points, an optional status badge and a background that depends on isActive. bind fills
 * every view and then attaches a throttled click stream to the CTA, which ends in openOrderLink.
 */
package app.viewholder

import app.binding.ProfileCardBinding2
import app.adapters.StringListAdapter
import com.jakewharton.rxbinding2.view.RxView
import android.graphics.Color
import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.util.ActivityManager
import java.util.ArrayList
import java.util.concurrent.TimeUnit

/**
 * ViewHolder for an order row. Taps on the CTA button (throttled) open the
 * order's redirect URL in a web view.
 */
class PastOrderViewHolder(private var mItemView: ProfileCardBinding2) : RecyclerView.ViewHolder(
    mItemView.root
) {
    private val title: AppCompatTextView = mItemView.rsaTitle
    private val bookingImage: AppCompatImageView = mItemView.rsaBookingImg
    private val bookingDateTime: AppCompatTextView = mItemView.rsaBookingDateTime
    private val ctaButton: AppCompatButton = mItemView.ctaRsaBtn
    private val pointsList: RecyclerView = mItemView.rvRsaPoints
    private val parentCard: MaterialCardView = mItemView.rsaParents

    private val statusCard = mItemView.rsaStatusCard
    private val statusText = mItemView.rsaStatusText

    /**
     * A new StringListAdapter is built on every bind and replaces the list's adapter.
     */
    private fun setupPoints(pointsList: ArrayList<String>) {
        val adapter = StringListAdapter()
        adapter.setItems(pointsList)
        this.pointsList.adapter = adapter
    }

    @SuppressLint("CheckResult")
    fun bind(orderData: PastOrderDetailsPojo, isActive: Boolean) {

        title.text = orderData.productName
        Glide.with(mItemView.root.context).load(orderData.imageUrl).into(bookingImage)
        bookingDateTime.text = TextUtils.concat(orderData.createdAt, " · ", orderData.merchantName)

        ctaButton.text = orderData.ctaText

        // points must be a non-null ArrayList of strings; the cast throws for null or for any
        // other list type.
        setupPoints(orderData.points as ArrayList<String>)

        // The badge shows only for a non-empty status. A null statusBgColor falls back to a fixed
        // colour, and a malformed colour string makes Color.parseColor throw.
        if (!orderData.orderStatus.isNullOrEmpty()) {
            statusCard.visibility = View.VISIBLE
            statusText.text = orderData.orderStatus
            statusCard.setCardBackgroundColor(Color.parseColor(orderData.statusBgColor ?: "#6609081A"))
        } else {
            statusCard.visibility = View.GONE
        }
        // Inactive orders get the grey_1 card background and active ones get white. Both branches
        // set it, so a recycled card never keeps the other state.
        if (!isActive) {
            parentCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.grey_1
                )
            )
        } else {
            parentCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                )
            )
        }

        // throttleFirst passes the first tap and drops the rest for 500 ms. Taps at 0, 200 and 600
        // ms open the link twice, at 0 and at 600. The order used is the one captured by this
        // bind.
        RxView.clicks(ctaButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { openOrderLink(orderData) }
    }

    /**
     * Hands the CTA text, the redirect URL and the whole order, along with the fixed "shine_key"
     * key, to ActivityManager.openWebView.
     */
    private fun openOrderLink(orderData: PastOrderDetailsPojo) {
        ActivityManager.openWebView(
            mItemView.root.context,
            "shine_key",
            orderData.ctaText,
            orderData.redirectUrl,
            orderData
        )
    }
}
