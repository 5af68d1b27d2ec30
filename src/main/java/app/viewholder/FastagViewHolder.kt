/*
 * Binds one past-order card: product name, image, date, biller, CTA label, a nested list of point
 * strings, a background that marks active orders, and an optional status badge. bindOrder drives
 * all of it from a PastOrderDetailsPojo, and setupPoints fills the nested list. CTA clicks go
 * through openPastOrderWebView to ActivityManager.openWebView, which reads the context from the
 * holder's binding.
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
import app.binding.CardDetailBinding
import com.jakewharton.rxbinding2.view.RxView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.util.ActivityManager
import java.util.concurrent.TimeUnit

class FastagViewHolder(mItemView: CardDetailBinding) :
    RecyclerView.ViewHolder(mItemView.root) {
    val title: AppCompatTextView = mItemView.value
    val bookingImage: AppCompatImageView =
        mItemView.icon
    private val binding: CardDetailBinding = mItemView
    val bookingDateTime: AppCompatTextView = mItemView.subtitle
    val ctaButton: AppCompatButton = mItemView.actionButton
    val pointsRecycler: RecyclerView = mItemView.recyclerView
    val parentCard: MaterialCardView = mItemView.card
    val billerName: AppCompatTextView = mItemView.title
    val statusCard: CardView = mItemView.innerCard
    val statusText = mItemView.label

    private fun setupPoints(pointsList: ArrayList<String>) {
        // A fresh StringListAdapter is created on each call, replacing whatever adapter the nested
        // list had from an earlier bind.
        val adapter = StringListAdapter()
        adapter.setItems(pointsList)
        pointsRecycler.adapter = adapter
    }

    private fun openPastOrderWebView(
        holder: FastagViewHolder,
        pojo: PastOrderDetailsPojo,
        o: Any
    ) {
        val context = holder.binding.root.context
        // Passes a fixed key, the CTA text, the redirect URL and the whole pojo; the click event
        // argument is not used.
        ActivityManager.openWebView(
            context,
            "shine_key",
            pojo.ctaText,
            pojo.redirectUrl,
            pojo
        )
    }

    /**
     * Suppresses the lint warning for dropping the Disposable returned by subscribe below.
     */
    @SuppressLint("CheckResult")
    fun bindOrder(
        orderData: PastOrderDetailsPojo,
        isActive: Boolean
    ) {
        this.title.text = orderData.productName
        Glide.with(this.binding.root.context)
            .load(orderData.imageUrl)
            .into(this.bookingImage)

        this.bookingDateTime.text = orderData.createdAt
        ctaButton.text = orderData.ctaText
        billerName.text = orderData.billerName
        setupPoints(orderData.points as ArrayList<String>)

        // Active orders get a white card and all others get off_yellow; both branches set the
        // color, so a recycled card never keeps the previous order's color.
        if (isActive) {
            parentCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    com.gartanex.consumer.R.color.white
                )
            )
        } else {
            parentCard.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    com.gartanex.consumer.R.color.off_yellow
                )
            )
        }
        if (orderData.orderStatus.isNullOrEmpty()) {
            statusCard.visibility = View.GONE
        } else {
            statusCard.visibility = View.VISIBLE
            statusText.text = orderData.orderStatus
            // A null statusBgColor falls back to a fixed color string; an unparsable value makes
            // Color.parseColor throw.
            statusCard.setCardBackgroundColor(
                Color.parseColor(orderData.statusBgColor ?: "#6609081A")
            )
        }

        // throttleFirst passes the first click and drops any others within the next 500 ms, so a
        // quick double tap opens one web view.
        RxView.clicks(ctaButton)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { o -> openPastOrderWebView(this, orderData, o) }
    }
}
