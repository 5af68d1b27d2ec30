/*
 * Binds one car wash order card. The card shows title, image, service points, a status badge and a
 * background that depends on whether the order is active. Which buttons appear follows the status
 * and allowCancelBtn. Each bind subscribes throttled taps: both CTA buttons open the order's
 * redirect URL in a web view. The cancel button opens a dialog whose choice leads to a cancel
 * dialog or a reschedule slot sheet, each shown on the AppCompatActivity found by unwrapping the
 * context.
 */
package app.viewholder

import app.binding.CardActionBinding
import app.adapters.StringListAdapter
import app.dialog.CancelRescheduleDialog
import app.ui.CarServiceSlotSheet
import app.ui.CarWashCancelDialog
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
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.R
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.util.ActivityManager
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class CarWashOrderViewHolder constructor(mItemView: CardActionBinding) :
    RecyclerView.ViewHolder(mItemView.root) {

    /**
     * Also read through getBinding inside the click handlers to get the context at tap time.
     */
    private var binding: CardActionBinding = mItemView
    private var title: AppCompatTextView = binding.carWashTitle
    private var bookingImage: AppCompatImageView = binding.carWashBookingImg
    private var bookingDateTime: AppCompatTextView = binding.carWashBookingDateTime
    private var ctaButton: AppCompatButton = binding.carWashCtaBtn
    private var cancelButton: AppCompatButton = binding.carWashCancelOrder
    private var activeCtaButton: AppCompatButton = binding.activeCarWashCtaBtn
    private var servicePointsList: RecyclerView = binding.rvServicePoints
    private var cardParent: MaterialCardView = binding.carWashParent
    private var dividerLine: View = binding.btnDividerLine
    private var statusCard: CardView = binding.carWashStatusCard
    private var statusText: AppCompatTextView = binding.carWashStatusText

    /**
     * A new adapter per bind, so a recycled card never shows the previous order's points.
     */
    private fun showServicePoints(pointsList: ArrayList<String>) {
        val adapter = StringListAdapter()
        adapter.setItems(pointsList)
        servicePointsList.adapter = adapter
    }

    @SuppressLint("CheckResult")
    fun bind(orderData: PastOrderDetailsPojo, isActive: Boolean) {
        title.text = orderData.productName
        Glide.with(binding.root.context).load(orderData.imageUrl).into(bookingImage)
        // The cast needs points to be an ArrayList at runtime; any other List type throws
        // ClassCastException.
        showServicePoints(orderData.points as ArrayList<String>)

        // A null or empty status hides the badge. Both branches set visibility, so a recycled card
        // drops a previous badge.
        if (!orderData.orderStatus.isNullOrEmpty()) {
            statusCard.visibility = View.VISIBLE
            statusText.text = orderData.orderStatus
            // A null color falls back to the literal default. Color.parseColor throws
            // IllegalArgumentException on a malformed server value.
            statusCard.setCardBackgroundColor(Color.parseColor(orderData.statusBgColor ?: "#6609081A"))
        } else
            statusCard.visibility = View.GONE

        // Active orders get the greyish card and all others white. Setting both colors keeps a
        // recycled card from keeping the last one.
        if (isActive) {
            cardParent.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.greyish
                )
            )
        } else {
            cardParent.setCardBackgroundColor(ContextCompat.getColor(itemView.context, R.color.white))
        }
        // Exact, case-sensitive match. A cancelled order hides the divider, all three buttons and
        // the points, and shows only the creation time.
        if (orderData.orderStatus == "CANCELLED") {
            dividerLine.visibility = View.GONE
            ctaButton.visibility = View.GONE
            cancelButton.visibility = View.GONE
            activeCtaButton.visibility = View.GONE
            servicePointsList.visibility = View.GONE
            bookingDateTime.text = orderData.createdAt
        } else {
            dividerLine.visibility = View.VISIBLE
            servicePointsList.visibility = View.VISIBLE
            // Produces "<createdAt> · Doorstep" for orders that are not cancelled.
            bookingDateTime.text = TextUtils.concat(
                orderData.createdAt, " · ", "Doorstep"
            )
            // A cancellable order shows the cancel button beside the active CTA. Otherwise only
            // the plain CTA shows, and both carry ctaText.
            if (orderData.allowCancelBtn) {
                ctaButton.visibility = View.GONE
                cancelButton.visibility = View.VISIBLE
                activeCtaButton.visibility = View.VISIBLE
                activeCtaButton.text = orderData.ctaText
            } else {
                ctaButton.visibility = View.VISIBLE
                cancelButton.visibility = View.GONE
                activeCtaButton.visibility = View.GONE
                ctaButton.text = orderData.ctaText
            }
        }

        // Opens redirectUrl through ActivityManager.openWebView with the CTA text and the whole
        // order. throttleFirst passes one tap per 500 ms window.
        RxView.clicks(ctaButton).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                ActivityManager.openWebView(
                    getBinding().root.context,
                    "shine_key",
                    orderData.ctaText,
                    orderData.redirectUrl,
                    orderData
                )
            }

        // Same web view as the plain CTA, for the button shown beside cancel.
        RxView.clicks(activeCtaButton).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                ActivityManager.openWebView(
                    getBinding().root.context,
                    "shine_key",
                    orderData.ctaText,
                    orderData.redirectUrl,
                    orderData
                )
            }

        // Shows the cancel-or-reschedule dialog; its listener receives the chosen type as a
        // string.
        RxView.clicks(cancelButton).throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                val context = getBinding().root.context
                CancelRescheduleDialog(context).apply {
                    showDialog()
                    setCtaListener(object : CancelRescheduleDialog.CtaClickListener {
                        override fun onCtaClick(ctaType: String) {
                            // Only "cancel" opens the cancel dialog. Any other value opens the
                            // slot sheet with the order's name, location, address, prices, booking
                            // id and waterless flag.
                            if (ctaType == "cancel")
                                cancelBookingFromListener(getBinding().root.context, orderData.bookingId)
                            else
                                showServiceBookingSheet(context, orderData.productName, orderData.latitude, orderData.longitude, orderData.pickupAddress,
                                    orderData.price, orderData.specialPrice, orderData.bookingId, orderData.isWaterless)
                        }
                    })
                }
            }
    }

    /**
     * Walks the ContextWrapper chain toward an AppCompatActivity. It returns null for a null
     * context or when the chain ends at a context that is not a wrapper. The AppCompatActivity
     * check must come first, because an activity is itself a ContextWrapper.
     */
    private fun findFragmentActivity(context: Context?): AppCompatActivity? {
        var currentContext = context ?: return null
        while (true) {
            when (currentContext) {
                is AppCompatActivity -> return currentContext
                is ContextWrapper -> currentContext = currentContext.baseContext
                else -> return null
            }
        }
    }

    private fun showServiceBookingSheet(
        context: Context,
        title: String?,
        latitude: Double,
        longitude: Double,
        address: String?,
        price: Int,
        specialPrice: Int,
        bookingId: String?,
        waterless: Boolean
    ) {
        // Carries the order's details under the keys the slot sheet reads, so it opens for this
        // booking.
        val serviceBookingBottomSheet = CarServiceSlotSheet().apply {
            arguments = Bundle().apply {
                putString("car_service_name", title)
                putDouble("car_service_latitude", latitude)
                putDouble("car_service_longitude", longitude)
                putString("car_service_address", address)
                putInt("car_service_amount", price)
                putInt("car_service_discount_amount", specialPrice)
                putString("car_wash_booking_id", bookingId)
                putBoolean("is_water_less", waterless)
            }
            // Not cancelable, so back or an outside tap does not dismiss the sheet.
            isCancelable = false
        }
        // When no AppCompatActivity is found, the sheet is never shown and the tap has no visible
        // effect.
        findFragmentActivity(context)?.supportFragmentManager?.let { fragmentManager ->
            serviceBookingBottomSheet.show(fragmentManager, CarServiceSlotSheet.TAG)
        }
    }

    private fun cancelBookingFromListener(
        context: Context,
        bookingId: String?
    ) {
        // Only the booking id is passed; the dialog cannot be dismissed by back or an outside tap.
        val cancelModel = CarWashCancelDialog().apply {
            arguments = Bundle().apply {
                putString("car_wash_booking_id", bookingId)
            }
            isCancelable = false
        }
        // As with the slot sheet, nothing shows when no activity is found.
        findFragmentActivity(context)?.supportFragmentManager?.let { fragmentManager ->
            cancelModel.show(fragmentManager, CarWashCancelDialog.TAG)
        }
    }

    /**
     * Lets the click handlers, and any caller, reach the card's binding and its context.
     */
    fun getBinding(): CardActionBinding {
        return binding
    }

}
