/*
 * Renders an order card in one of two modes chosen by isSearchingForDrivers. One is a searching
 * card whose title, subtitle and image change every 10 seconds. The other is a details card with
 * booking type, ride image, date, duration, addresses, a status chip and call-to-action buttons.
 * The searching updates run on a main-looper Handler through one Runnable: bind, the attach-state
 * listener and updateDriverState all post or remove that same runnable, and a non-searching bind
 * clears both fields. Button taps are throttled and open a web view, either through
 * ActivityManager or through a direct Intent.
 */
package app.viewholder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.AppConstants
import app.binding.CardDetailBinding2
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class DailyOrderViewHolder(mItemView: CardDetailBinding2) : RecyclerView.ViewHolder(mItemView.root) {
    /**
     * Stored so that Glide and the click handlers can take the root view's context.
     */
    private val binding: CardDetailBinding2 = mItemView
    private val bookingTypeText: AppCompatTextView = mItemView.pastBookingTypes
    private val rideImage: AppCompatImageView = mItemView.pastRideImg
    private val dateTimeText: AppCompatTextView = mItemView.pastBookingDateTime
    private val durationText: AppCompatTextView = mItemView.pastBookingDuration
    private val pickupAddressText: AppCompatTextView = mItemView.pickupAddressText
    private val dropAddressText: AppCompatTextView = mItemView.dropAddressText
    private val ridesCtaButton: AppCompatButton = mItemView.ridesCtaBtn
    private val trackCtaButton: AppCompatButton = mItemView.trackCtaBtn
    private val claimInsuranceButton: AppCompatButton = mItemView.btnClaimInsurance
    private val pickupAddressLayout: LinearLayout = mItemView.pastPickupAddress
    private val dropAddressLayout: LinearLayout = mItemView.pastDropAddress
    private val dottedLine: View = mItemView.dottedLine
    private val dividerLine: View = mItemView.btnDividerLine
    private val ridesStatusCard: CardView = mItemView.ridesStatusCard
    private val ridesStatusText: AppCompatTextView = mItemView.ridesStatusText
    private val ridesCard: MaterialCardView = mItemView.ridesParent
    private val driverSearchingLayout: ConstraintLayout = mItemView.driverSearchingLayout
    private val drivingScheduledLayout: ConstraintLayout = mItemView.drivingScheduledLayout
    private val driverStateImage: ImageView = mItemView.driverStateImg
    private val activeCardTitle: AppCompatTextView = mItemView.activeCardTitle
    private val activeCardSubtitle: AppCompatTextView = mItemView.activeCardSubtitle
    /**
     * Nullable because it is cleared once a non-searching order is bound; a later searching bind
     * creates it again.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())
    private var driverSearchRunnable: Runnable? = null
    /**
     * This is ten seconds between driver-state updates; updateDriverState reposts with its own
     * 10000L literal, so the two values must be changed together.
     */
    private val pollDelayMillis = 10000

    init {
        // Pauses the update loop while the card is off screen and restarts it with a full delay
        // when the card comes back.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // Removing first means a runnable already queued by bind is replaced rather than
                // doubled, so the next update comes 10 seconds after attaching.
                driverSearchRunnable?.let {
                    handler?.removeCallbacks(it)
                    handler?.postDelayed(it, pollDelayMillis.toLong())
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                // The runnable itself is kept, so a later attach can post it again.
                driverSearchRunnable?.let { handler?.removeCallbacks(it) }
            }
        })
    }


    fun bind(orderData: PastOrderDetailsPojo, isActive: Boolean) {
        // In each branch one of the two constraint layouts is shown and the other is hidden.
        if (orderData.isSearchingForDrivers) {
            driverSearchingLayout.visibility = View.VISIBLE
            drivingScheduledLayout.visibility = View.GONE
            // The searching card takes its color from a resource id; the active branch below uses
            // the same id.
            ridesCard.setCardBackgroundColor(
                    ContextCompat.getColor(itemView.context, 2131101428))
            // Every searching bind restarts the sequence, so the first update 10 seconds later
            // shows the found-driver texts.
            orderData.driverState = AppConstants.DRIVER_STATE.DRIVER_FOUND
            driverSearchRunnable?.let { handler?.removeCallbacks(it) }
            // A previous non-searching bind may have set the handler to null, so it is created
            // again before posting.
            handler = handler ?: Handler(Looper.getMainLooper())
            // Inside this lambda, this is the holder, so updateDriverState works on the holder's
            // own views and fields.
            driverSearchRunnable =
                    Runnable {
                        updateDriverState(orderData, this)
                    }
            // Each searching bind removes the earlier callback before posting, so only one update
            // chain runs at a time.
            driverSearchRunnable?.let { handler?.postDelayed(it, pollDelayMillis.toLong()) }
        } else {
            // Runs only when a searching runnable exists. Clearing both fields leaves the attach
            // listener and any repost with nothing to post.
            driverSearchRunnable?.let {
                handler?.removeCallbacks(it)
                handler = null
                driverSearchRunnable = null
            }
            driverSearchingLayout.visibility = View.GONE
            drivingScheduledLayout.visibility = View.VISIBLE
            bookingTypeText.text = orderData.bookingType
            Glide.with(binding.root.context).load(orderData.imageUrl).into(rideImage)
            dateTimeText.text = orderData.createdAt
            durationText.text = orderData.etaText
            // A null or empty orderStatus hides the status chip; otherwise the chip shows the
            // status text.
            if (!orderData.orderStatus.isNullOrEmpty()) {
                ridesStatusText.text = orderData.orderStatus
                ridesStatusCard.visibility = View.VISIBLE
                // statusBgColor must be a string that Color.parseColor accepts, or the call throws
                // IllegalArgumentException. A null value falls back to the fixed default.
                ridesStatusCard.setCardBackgroundColor(Color.parseColor(orderData.statusBgColor ?: "#6609081A"))
            } else {
                ridesStatusCard.visibility = View.GONE
            }
            // Only an exact, case-sensitive match on CANCELLED takes this branch, which hides the
            // addresses, both lines, the duration and all three buttons.
            if (orderData.orderStatus == "CANCELLED") {
                pickupAddressLayout.visibility = View.GONE
                dropAddressLayout.visibility = View.GONE
                dottedLine.visibility = View.GONE
                dividerLine.visibility = View.GONE
                durationText.visibility = View.GONE
                claimInsuranceButton.visibility = View.GONE
                ridesCtaButton.visibility = View.GONE
                trackCtaButton.visibility = View.GONE
                // Clearing the drawables stops an insured marker from an earlier bind of this
                // recycled holder from staying on a cancelled card.
                bookingTypeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                if (orderData.isInsured) {
                    // Insured orders get a drawable on the right of the booking type text; the
                    // arguments are in the order left, top, right, bottom.
                    bookingTypeText.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            2131232143,
                            0
                    )
                } else {
                    bookingTypeText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                }
                pickupAddressLayout.visibility = View.VISIBLE
                dividerLine.visibility = View.VISIBLE
                durationText.visibility = View.VISIBLE
                // The drop address is optional; without it, the drop row and the dotted line are
                // hidden.
                if (!orderData.dropAddress.isNullOrEmpty()) {
                    dropAddressLayout.visibility = View.VISIBLE
                    dottedLine.visibility = View.VISIBLE
                    dropAddressText.text = orderData.dropAddress
                } else {
                    dropAddressLayout.visibility = View.GONE
                    dottedLine.visibility = View.GONE
                }
                pickupAddressText.text = orderData.pickupAddress
                // Active orders show only the track button. Inactive insured orders show the
                // claim-insurance and rides buttons on a different card color. All other orders
                // show only the track button.
                if (isActive) {
                    claimInsuranceButton.visibility = View.GONE
                    ridesCtaButton.visibility = View.GONE
                    trackCtaButton.visibility = View.VISIBLE
                    ridesCard.setCardBackgroundColor(
                            ContextCompat.getColor(itemView.context, 2131101428))
                } else if (orderData.isInsured) {
                    trackCtaButton.visibility = View.GONE
                    claimInsuranceButton.visibility = View.VISIBLE
                    ridesCtaButton.visibility = View.VISIBLE
                    ridesCard.setCardBackgroundColor(
                            ContextCompat.getColor(itemView.context, 2131100186))
                } else {
                    claimInsuranceButton.visibility = View.GONE
                    ridesCtaButton.visibility = View.GONE
                    trackCtaButton.visibility = View.VISIBLE
                }
            }

            trackCtaButton.text = orderData.ctaText
            ridesCtaButton.text = orderData.ctaText
            // throttleFirst lets through only the first tap in each 500 ms window, so a quick
            // double tap opens one screen. Each handler receives the order bound in this call.
            RxView.clicks(trackCtaButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { onTrackCtaClick(orderData, it) }
            RxView.clicks(claimInsuranceButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { onClaimInsuranceClick(orderData, it) }
            RxView.clicks(ridesCtaButton)
                    .throttleFirst(500, TimeUnit.MILLISECONDS)
                    .subscribe { onRidesCtaClick(orderData, it) }
        }
    }


    // Moves the searching card to the next driver state and schedules the next update.
    private fun updateDriverState(pojo: PastOrderDetailsPojo, holder: DailyOrderViewHolder) {
        // After a searching bind the state is DRIVER_FOUND. At 10 s the found-driver texts show
        // and the state moves to DRIVER_WAIT. At 20 s, and every 10 s after that, the waiting
        // texts show and the state stays DRIVER_WAIT. Any other state shows the searching texts
        // and moves to DRIVER_FOUND.
        when (pojo.driverState) {
            AppConstants.DRIVER_STATE.DRIVER_FOUND -> {
                holder.activeCardTitle.text = "Found driver"
                holder.activeCardSubtitle.text = "Some drivers are around you"
                holder.driverStateImage.setImageResource(2131231898)
                pojo.driverState = AppConstants.DRIVER_STATE.DRIVER_WAIT
            }
            AppConstants.DRIVER_STATE.DRIVER_WAIT -> {
                holder.activeCardTitle.text = "Waiting for driver response"
                holder.activeCardSubtitle.text = "Please wait for driver response"
                holder.driverStateImage.setImageResource(2131231904)
            }
            else -> {
                holder.activeCardTitle.text = "Searching for drivers.."
                holder.activeCardSubtitle.text = "We are searching for nearby drivers"
                holder.driverStateImage.setImageResource(2131231902)
                pojo.driverState = AppConstants.DRIVER_STATE.DRIVER_FOUND
            }
        }
        // Reposting whatever runnable the holder has now keeps the loop going. Once a
        // non-searching bind has cleared the runnable, nothing is posted and the loop ends.
        holder.driverSearchRunnable?.let { holder.handler?.postDelayed(it, 10000L) }
    }

    /**
     * The track and rides buttons make the same call, passing the whole order along with ctaText
     * and redirectUrl.
     */
    private fun onTrackCtaClick(pojo: PastOrderDetailsPojo, o: Any) {
        ActivityManager.openWebView(
                binding.root.context,
                "shine_key",
                pojo.ctaText,
                pojo.redirectUrl,
                pojo
        )
    }

    /**
     * A claim goes to the insurance details' customerRedirectUrl, with the booking id, instead of
     * the order's redirectUrl.
     */
    private fun onClaimInsuranceClick(pojo: PastOrderDetailsPojo, o: Any) {
        openClaimInsuranceWebView(
                binding.root.context,
                pojo.insuranceDetails.customerRedirectUrl,
                pojo.bookingId
        )
    }

    private fun onRidesCtaClick(pojo: PastOrderDetailsPojo, o: Any) {
        ActivityManager.openWebView(
                binding.root.context,
                "shine_key",
                pojo.ctaText,
                pojo.redirectUrl,
                pojo
        )
    }

    private fun openClaimInsuranceWebView(
            context: Context,
            customerRedirectUrl: String?,
            bookingId: String?
    ) {
        // The web view screen gets its source, URL and booking id as three string extras; a null
        // URL or id is stored as null.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", "claim_insurance")
        intent.putExtra("webview_url", customerRedirectUrl)
        intent.putExtra("booking_id", bookingId)
        context.startActivity(intent)
    }
}
