/*
 * Binds a past order card with a title, image, status pill, benefit points and a call-to-action
 * that opens a web view. bind chooses a white or black card background from isActive. A CANCELLED
 * status hides the divider, the CTA and the points, and shows only the creation time. CTA clicks
 * are throttled with RxBinding before openDetails hands the order to ActivityManager.openWebView.
 */
package app.viewholder

import android.annotation.SuppressLint
import android.graphics.Color
import android.text.TextUtils
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.StringListAdapter
import app.binding.CardListBinding6
import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.util.ActivityManager
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class ShineViewHolder(private val binding: CardListBinding6) :
    RecyclerView.ViewHolder(binding.root) {
    private val tvTitle = binding.shineServiceTitle
    private val ivImage = binding.shineBookingImg
    private val tvDescription = binding.shineBookingDateTime
    private val tvCta = binding.shineCtaBtn
    private val benefitsList = binding.rvShinePoints
    private val parentCard = binding.shineParent
    private val statusCard = binding.shineStatusCard
    private val tvStatus = binding.shineStatusText
    private val divider = binding.btnDividerLine

    /**
     * Builds a fresh StringListAdapter on every call and swaps it in, so points from a previously
     * bound order do not linger.
     */
    private fun populatePoints(points: ArrayList<String>) {
        val benefitAdapter = StringListAdapter()
        benefitAdapter.setItems(points)
        benefitsList.adapter = benefitAdapter
    }

    /**
     * Takes the context from the holder's root view and forwards the order's CTA text, its
     * redirect URL and the whole order under the fixed shine_key key.
     */
    private fun openDetails(holder: ShineViewHolder, item: PastOrderDetailsPojo, ignore: Any) {
        val context = holder.binding.root.context
        ActivityManager.openWebView(
            context,
            "shine_key",
            item.ctaText,
            item.redirectUrl,
            item
        )
    }

    @SuppressLint("CheckResult")
    fun bind(orderData: PastOrderDetailsPojo, isActive: Boolean) {
        tvTitle.text = orderData.productName
        Glide
            .with(binding.root.context)
            .load(orderData.imageUrl)
            .into(ivImage)
        tvStatus.text = orderData.orderStatus
        // A null statusBgColor falls back to a fixed default color string.
        statusCard.setCardBackgroundColor(Color.parseColor(orderData.statusBgColor ?: "#6609081A"))
        populatePoints(orderData.points as ArrayList<String>)
        if (isActive) {
            parentCard.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))

        } else {
            parentCard.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.Black))

        }
        // Exact, case-sensitive match; every other status, including null, takes the branch with
        // the visible CTA.
        if (orderData.orderStatus == "CANCELLED") {
            divider.visibility = View.GONE
            tvCta.visibility = View.GONE
            benefitsList.visibility = View.GONE
            tvDescription.text = orderData.createdAt
        } else {
            divider.visibility = View.VISIBLE
            tvCta.visibility = View.VISIBLE
            benefitsList.visibility = View.VISIBLE
            tvCta.text = orderData.ctaText
            // For example, createdAt A and merchantName B give "A · B".
            tvDescription.text = TextUtils.concat(
                orderData.createdAt,
                " · ",
                orderData.merchantName
            )
        }
        // throttleFirst lets through only the first click in each 500 ms window, so quick repeated
        // taps open a single web view.
        RxView.clicks(tvCta)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe { ignore ->
                openDetails(
                    this@ShineViewHolder,
                    orderData,
                    ignore
                )
            }
    }

}
