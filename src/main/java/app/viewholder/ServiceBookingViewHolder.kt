/*
 * Binds one order record to a card in a RecyclerView list: title, image, a nested list of points,
 * a status badge, a date line and action buttons. bind is the single entry point; it chooses which
 * buttons show from the order status and the cancel flag, then wires throttled click streams to
 * private handlers. Both CTA buttons open a web view through ActivityManager, while the cancel
 * button derives an order id and shows a non-cancellable CancelOrderDialogFragment on the
 * AppCompatActivity found by unwrapping the item view's context.
 */
package app.viewholder

import android.annotation.SuppressLint
import android.content.Context
import android.content.ContextWrapper
import android.graphics.Color
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.adapters.StringListAdapter
import app.binding.CardActionBinding2
import app.ui.CancelOrderDialogFragment
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.util.ActivityManager
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

class ServiceBookingViewHolder(mItemView: CardActionBinding2) : RecyclerView.ViewHolder(mItemView.getRoot()) {

    /**
     * Each view reference is read from the binding once at construction, so bind only changes
     * content and visibility on the same views each time the holder is reused.
     */
    private val binding: CardActionBinding2 = mItemView
    private val carServiceTitle: AppCompatTextView = binding.priceText
    private val pitstopBookingImg: AppCompatImageView = binding.iconImage
    private val carServiceBookingDateTime: AppCompatTextView = binding.titleText
    private val serviceCtaBtn: AppCompatButton = binding.checkoutButton
    private val btnCancelOrder: AppCompatButton = binding.secondaryButton
    private val activeServiceCtaBtn: AppCompatButton = binding.primaryButton
    private val rvServicePoints: RecyclerView = binding.itemsRecycler
    private val carServiceParent: MaterialCardView = binding.innerCard
    private val btnDividerLine: View = binding.divider
    private val carServiceStatusCard: CardView = binding.summaryCard
    private val carServiceStatusText: AppCompatTextView = binding.subtitleText

    /**
     * A new StringListAdapter is attached on every bind, so the nested list shows only the current
     * order's points and none left from a recycled item.
     */
    private fun populatePoints(pointsList: ArrayList<String>) {
        val adapter = StringListAdapter()
        adapter.setItems(pointsList)
        rvServicePoints.adapter = adapter
    }

    /**
     * Handles the click event for the service CTA button and opens a web view.
     *
     * @param holder The ViewHolder for the service booking.
     * @param carServiceBooking The PastOrderDetailsPojo containing booking details.
     */
    private fun openCtaWebView(holder: ServiceBookingViewHolder, carServiceBooking: PastOrderDetailsPojo, o: Any) {
        // Passes the item view's context, the fixed key "shine_key", the CTA text, the redirect
        // URL and the whole booking to ActivityManager.openWebView.
        ActivityManager.openWebView(
            holder.binding.root.context,
            "shine_key",
            carServiceBooking.ctaText,
            carServiceBooking.redirectUrl,
            carServiceBooking
        )
    }

    /**
     * Handles the click event for the active service CTA button and opens a web view.
     *
     * @param holder The ViewHolder for the service booking.
     * @param carServiceBooking The PastOrderDetailsPojo containing booking details.
     */
    private fun openActiveCtaWebView(holder: ServiceBookingViewHolder, carServiceBooking: PastOrderDetailsPojo, o: Any) {
        // Uses the same arguments as openCtaWebView, so both CTA buttons lead to the booking's one
        // redirect URL.
        ActivityManager.openWebView(
            holder.binding.root.context,
            "shine_key",
            carServiceBooking.ctaText,
            carServiceBooking.redirectUrl,
            carServiceBooking
        )
    }

    private fun onCancelOrderClick(carServiceBooking: PastOrderDetailsPojo, holder: ServiceBookingViewHolder, o: Any) {
        // Keeps only the text before the first dot, so an id that prints as "12345.0" becomes
        // "12345"; text with no dot is kept whole.
        val orderId = carServiceBooking.orderId.toString().substringBefore(".")
        holder.showCancelOrderDialog(holder.binding.root.context, orderId)
    }

    // Unwraps ContextWrappers until an AppCompatActivity is reached.
    private fun findActivity(context: Context?): AppCompatActivity? {
        // Recursion ends at null, at the first AppCompatActivity, or at a context that is neither
        // an activity nor a wrapper, which yields null.
        if (context == null) return null
        if (context is AppCompatActivity) return context
        if (context is ContextWrapper) {
            return findActivity(context.baseContext)
        }
        return null
    }

    private fun showCancelOrderDialog(context: Context, orderId: String) {
        val dialog = CancelOrderDialogFragment()
        val args = Bundle()
        args.putString("order_id", orderId)
        dialog.arguments = args
        // Non-cancellable, so back presses and taps outside the dialog do not dismiss it.
        dialog.isCancelable = false

        val activity = findActivity(context)
        // When no AppCompatActivity is found, the dialog is not shown and no error is raised.
        activity?.supportFragmentManager?.let { fragmentManager ->
            dialog.show(fragmentManager, CancelOrderDialogFragment.logTag)
        }
    }

    @SuppressLint("CheckResult")
    fun bind(orderData: PastOrderDetailsPojo, isActive: Boolean) {
        carServiceTitle.text = orderData.productName
        Glide.with(binding.root.context)
            .load(orderData.imageUrl)
            .into(pitstopBookingImg)

        populatePoints(orderData.points as ArrayList<String>)

        // A null or empty status hides the badge; otherwise the badge shows the status on
        // statusBgColor, with the fixed fallback color used only when statusBgColor is null.
        if (orderData.orderStatus.isNullOrEmpty()) {
            carServiceStatusCard.visibility = View.GONE
        } else {
            carServiceStatusCard.visibility = View.VISIBLE
            carServiceStatusText.text = orderData.orderStatus
            carServiceStatusCard.setCardBackgroundColor(
                Color.parseColor(orderData.statusBgColor ?: "#6609081A")
            )
        }

        // Active orders and past orders use different card background color resources.
        if (isActive) {
            carServiceParent.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    2131101428
                )
            )
        } else {
            carServiceParent.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    2131100186
                )
            )
        }

        // A cancelled order hides the buttons, divider and points and leaves the merchant out of
        // the date line; every branch sets each of these views, so visibility from a previously
        // bound order never carries over.
        if (orderData.orderStatus == "CANCELLED") {
            btnDividerLine.visibility = View.GONE
            serviceCtaBtn.visibility = View.GONE
            btnCancelOrder.visibility = View.GONE
            activeServiceCtaBtn.visibility = View.GONE
            rvServicePoints.visibility = View.GONE
            carServiceBookingDateTime.text = orderData.createdAt
        } else {
            btnDividerLine.visibility = View.VISIBLE
            rvServicePoints.visibility = View.VISIBLE
            // Example: createdAt "A" and merchantName "B" give "A · B".
            carServiceBookingDateTime.text = TextUtils.concat(
                orderData.createdAt,
                " \u00b7 ",
                orderData.merchantName
            )

            // With cancellation allowed, the cancel button shows beside the active CTA; otherwise
            // only the plain CTA shows, and in both cases the visible CTA carries ctaText.
            if (orderData.allowCancelBtn) {
                serviceCtaBtn.visibility = View.GONE
                btnCancelOrder.visibility = View.VISIBLE
                activeServiceCtaBtn.visibility = View.VISIBLE
                activeServiceCtaBtn.text = orderData.ctaText
            } else {
                serviceCtaBtn.visibility = View.VISIBLE
                btnCancelOrder.visibility = View.GONE
                activeServiceCtaBtn.visibility = View.GONE
                serviceCtaBtn.text = orderData.ctaText
            }
        }

        // throttleFirst passes only the first click in each 500 ms window, so a quick double tap
        // opens one web view instead of two.
        serviceCtaBtn.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                openCtaWebView(this, orderData, it)
            }

        activeServiceCtaBtn.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                openActiveCtaWebView(this, orderData, it)
            }

        // The same throttle keeps a double tap from stacking two cancel dialogs.
        btnCancelOrder.clicks()
            .throttleFirst(500L, TimeUnit.MILLISECONDS)
            .subscribe {
                onCancelOrderClick(orderData, this, it)
            }
    }
}
