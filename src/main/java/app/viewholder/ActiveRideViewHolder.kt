/*
 * Renders one booking card in a rides list, in one of two modes chosen on each bind. A booking
 * still searching for drivers gets the searching layout and a main-thread Handler chain that
 * changes the card's title, subtitle and image every ten seconds through updateDriverState. That
 * chain pauses when the row detaches and restarts with a full delay when the row reattaches. Any
 * other booking fills the scheduled layout, picks its buttons from the cancelled, active-booking
 * and insured cases, and wires throttled taps to the tracking, booking-details or insurance-claim
 * screens. The booking's driverState field is changed in place and records how far the chain has
 * got.
 */
package app.viewholder

import android.annotation.SuppressLint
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
import app.binding.CardDetailBinding2
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.activity.DUPastOrderBookingDetailsActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.orders.PastOrderDetailsPojo
import com.gartanex.consumer.util.AppConstants
import com.jakewharton.rxbinding3.view.clicks
import java.util.concurrent.TimeUnit

/**
 * Lint's ignored-result check is silenced because the Disposables returned by the three subscribe
 * calls in bind are not kept.
 */
@SuppressLint("CheckResult")
class ActiveRideViewHolder(private val binding: CardDetailBinding2) : RecyclerView.ViewHolder(binding.root)  {

    private val bookingTypesText: AppCompatTextView = binding.pastBookingTypes

    private val rideImage: AppCompatImageView = binding.pastRideImg

    private val bookingDateTimeText: AppCompatTextView = binding.pastBookingDateTime

    private val bookingDurationText: AppCompatTextView = binding.pastBookingDuration

    private val pickupAddressText: AppCompatTextView = binding.pickupAddressText

    private val dropAddressText: AppCompatTextView = binding.dropAddressText

    private val ridesCtaButton: AppCompatButton = binding.ridesCtaBtn

    private val trackCtaButton: AppCompatButton = binding.trackCtaBtn

    private val claimInsuranceButton: AppCompatButton = binding.btnClaimInsurance

    private val pickupAddressLayout: LinearLayout = binding.pastPickupAddress

    private val dropAddressLayout: LinearLayout = binding.pastDropAddress

    private val dottedLine: View = binding.dottedLine

    private val btnDividerLine: View = binding.btnDividerLine

    private val ridesStatusCard: CardView = binding.ridesStatusCard

    private val ridesStatusText: AppCompatTextView = binding.ridesStatusText

    private val ridesParent: MaterialCardView = binding.ridesParent

    private val driverSearchingLayout: ConstraintLayout =binding.driverSearchingLayout

    private val drivingScheduledLayout: ConstraintLayout = binding.drivingScheduledLayout


    private val driverStateImage: ImageView = binding.driverStateImg

    private val activeCardTitle: AppCompatTextView = binding.activeCardTitle

    private val activeCardSubtitle: AppCompatTextView = binding.activeCardSubtitle

    /**
     * The tick currently scheduled for the searching card. A searching bind sets it, the attach
     * listener and updateDriverState post it again, and a non-searching bind clears it.
     */
    private var pendingRunnable: Runnable? = null

    /**
     * Posts on the main looper so ticks may touch views. It becomes null after a non-searching
     * bind, and the next searching bind creates it again.
     */
    private var handler: Handler? = Handler(Looper.getMainLooper())

    /**
     * Delay in milliseconds before the first driver-state step and between each later step. At
     * 10000 ms, steps land at 10 s, 20 s and 30 s after a bind.
     */
    private val searchTimeoutMs = 10000

    init {
        // Ties the chain to visibility. Attaching cancels any queued copy and restarts the full 10
        // s wait; detaching only cancels, so a detached row's queued tick is dropped.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                pendingRunnable?.let {
                    handler?.removeCallbacks(it)
                    handler?.postDelayed(it, searchTimeoutMs.toLong())
                }
            }

            override fun onViewDetachedFromWindow(v: View) {
                pendingRunnable?.let { handler?.removeCallbacks(it) }
            }
        })
    }

    /**
     * Launches the claim web view from the given context, sending the source tag claim_insurance
     * along with the redirect URL and the booking id.
     */
    private fun openClaimWebView(context: Context, customerRedirectUrl: String, bookingId: String) {
        val claimInsuranceIntent: Intent = Intent(context, WebViewActivity::class.java)
        claimInsuranceIntent.putExtra("webview_source", "claim_insurance")
        claimInsuranceIntent.putExtra("webview_url", customerRedirectUrl)
        claimInsuranceIntent.putExtra("booking_id", bookingId)
        context.startActivity(claimInsuranceIntent)
    }

    /**
     * Starts the live tracking screen. The boolean goes out under the key from, next to the
     * booking id.
     */
    private fun openTracking(context: Context, bookingId: String, isInActiveBooking: Boolean) {
        val trackIntent: Intent = Intent(context, BookingTrackingV3Activity::class.java)
        trackIntent.putExtra("from", isInActiveBooking)
        trackIntent.putExtra("booking_id", bookingId)
        context.startActivity(trackIntent)
    }

    /**
     * The claim URL is taken from the booking's nested insuranceDetails, and the context comes
     * from the holder's root view.
     */
    private fun onClaimInsuranceClick(ridesViewHolder: ActiveRideViewHolder, pojo: PastOrderDetailsPojo, it: Any) {
        openClaimWebView(ridesViewHolder.binding.root.context,
        pojo.insuranceDetails.customerRedirectUrl,
        pojo.bookingId)
    }

    /**
     * Routes a tap on the track button. In the active list it opens tracking with false as the
     * from flag. Elsewhere it opens booking details when the booking is uninsured or the track
     * button is showing. Example: a cancelled, insured past booking shows only the track button,
     * so the second test passes and the details screen opens.
     */
    private fun onRidesCtaClick(isInActiveBooking: Boolean, ridesViewHolder: ActiveRideViewHolder, pojo: PastOrderDetailsPojo, it: Any) {
        if (isInActiveBooking) {
            openTracking(ridesViewHolder.binding.root.context,
                pojo.bookingId,
                     false)
        } else if (!pojo.isInsured || ridesViewHolder.trackCtaButton.visibility == View.VISIBLE) {
            openBookingDetails(ridesViewHolder, pojo, it)
        }
    }

    /**
     * Opens past booking details tagged with the order_history source. Both the track button
     * (through onRidesCtaClick) and the rides button reach it.
     */
    private fun openBookingDetails(ridesViewHolder: ActiveRideViewHolder, pojo: PastOrderDetailsPojo, it: Any) {
        val detailIntent = Intent(
            ridesViewHolder.binding.root.context,
            DUPastOrderBookingDetailsActivity::class.java
        )
        detailIntent.putExtra("booking_id", pojo.bookingId)
        detailIntent.putExtra("pref_source", "order_history")
        ridesViewHolder.binding.root.context.startActivity(detailIntent)
    }

    fun bind(orderData: PastOrderDetailsPojo, isInActiveBooking: Boolean) {
        // Searching branch: it repaints the card, swaps to the searching layout and resets
        // driverState to DRIVER_FOUND, so the first tick, 10 s later, shows the found-driver text.
        if (orderData.isSearchingForDrivers) {
            driverSearchingLayout.visibility = View.VISIBLE
            drivingScheduledLayout.visibility = View.GONE
            ridesParent.setCardBackgroundColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.card_title_color
                )
            )
            orderData.driverState = AppConstants.DRIVER_STATE.DRIVER_FOUND
            // The old tick is removed first so each holder runs one chain. Without this step a
            // rebound row would run two chains and step twice as often.
            pendingRunnable?.let { handler?.removeCallbacks(it) }
            // A prior non-searching bind may have nulled the handler, so it is rebuilt here before
            // posting.
            handler = handler ?: Handler(Looper.getMainLooper())
            val loopHandler = this
            // The runnable captures this bind's orderData, so each tick advances the driverState
            // of the booking that was bound when it was scheduled.
            pendingRunnable = Runnable { updateDriverState(orderData, loopHandler) }
            handler?.postDelayed(pendingRunnable!!, searchTimeoutMs.toLong())
        } else {
            // Cancels a tick left from an earlier searching bind of this recycled holder; the
            // handler is then nulled, and a later searching bind creates it again.
            pendingRunnable?.let {
                handler?.removeCallbacks(it)
                handler = null
                pendingRunnable = null
            }
            driverSearchingLayout.visibility = View.GONE
            drivingScheduledLayout.visibility = View.VISIBLE
            bookingTypesText.text = orderData.bookingType
            Glide.with(binding.root.context).load(orderData.imageUrl).into(rideImage)
            bookingDateTimeText.text = orderData.createdAt
            bookingDurationText.text = orderData.etaText
            ridesStatusText.text = orderData.orderStatus
            // A null statusBgColor falls back to a fixed hex color. Color.parseColor throws
            // IllegalArgumentException for a string it cannot parse.
            ridesStatusCard.setCardBackgroundColor(Color.parseColor(orderData.statusBgColor ?: "#6609081A"))

            // Only the exact status string CANCELLED takes this branch. It cuts the card down to
            // the status, the date and the track button, and clears the insurance icon.
            if (orderData.orderStatus == "CANCELLED") {
                pickupAddressLayout.visibility = View.GONE
                dropAddressLayout.visibility = View.GONE
                dottedLine.visibility = View.GONE
                btnDividerLine.visibility = View.GONE
                bookingDurationText.visibility = View.GONE
                claimInsuranceButton.visibility = View.GONE
                ridesCtaButton.visibility = View.GONE
                trackCtaButton.visibility = View.VISIBLE
                bookingTypesText.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            } else {
                // The end drawable is the information icon only for insured bookings; passing 0
                // removes it.
                bookingTypesText.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    if (orderData.isInsured) R.drawable.ic_information_icon else 0,
                    0
                )
                pickupAddressLayout.visibility = View.VISIBLE
                btnDividerLine.visibility = View.VISIBLE
                bookingDurationText.visibility = View.VISIBLE
                // A null or empty drop address hides the drop row and the dotted connector and
                // leaves the pickup row as it is.
                if (!orderData.dropAddress.isNullOrEmpty()) {
                    dropAddressLayout.visibility = View.VISIBLE
                    dottedLine.visibility = View.VISIBLE
                    dropAddressText.text = orderData.dropAddress
                } else {
                    dropAddressLayout.visibility = View.GONE
                    dottedLine.visibility = View.GONE
                }
                pickupAddressText.text = orderData.pickupAddress

                // For bookings that are not cancelled, the active list shows only the track
                // button. A past uninsured booking also shows only the track button. A past
                // insured booking shows the claim and rides buttons on a white card instead.
                if (isInActiveBooking) {
                    claimInsuranceButton.visibility = View.GONE
                    ridesCtaButton.visibility = View.GONE
                    trackCtaButton.visibility = View.VISIBLE
                    ridesParent.setCardBackgroundColor(
                        ContextCompat.getColor(
                            itemView.context,
                            R.color.card_title_color
                        )
                    )
                } else {
                    if (!orderData.isInsured) {
                        claimInsuranceButton.visibility = View.GONE
                        ridesCtaButton.visibility = View.GONE
                        trackCtaButton.visibility = View.VISIBLE
                    } else {
                        trackCtaButton.visibility = View.GONE
                        claimInsuranceButton.visibility = View.VISIBLE
                        ridesCtaButton.visibility = View.VISIBLE
                        ridesParent.setCardBackgroundColor(
                            ContextCompat.getColor(
                                itemView.context,
                                R.color.white
                            )
                        )
                    }
                }
            }
            // Both CTAs get the same label, because each branch above leaves exactly one of them
            // visible.
            trackCtaButton.text = orderData.ctaText
            ridesCtaButton.text = orderData.ctaText

            val loopHandler = this
            // throttleFirst passes the first tap and drops any further taps for the next 500 ms,
            // so a double tap launches one screen.
            trackCtaButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onRidesCtaClick(isInActiveBooking, loopHandler, orderData, it) }
            claimInsuranceButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { onClaimInsuranceClick(loopHandler, orderData, it) }
            ridesCtaButton.clicks().throttleFirst(500, TimeUnit.MILLISECONDS)
                .subscribe { openBookingDetails(loopHandler, orderData, it) }
        }
    }

    // Advances the searching card to the next driver state and schedules the following step.
    private fun updateDriverState(orderData: PastOrderDetailsPojo, ridesViewHolder: ActiveRideViewHolder) {
        // Driver states go from FOUND to WAIT and then stay at WAIT; any other value shows the
        // searching text and moves to FOUND. Example: a row bound at t=0 shows Found driver at
        // t=10 s, and the waiting text at t=20 s and after.
        when (orderData.driverState) {
            AppConstants.DRIVER_STATE.DRIVER_FOUND -> {
                ridesViewHolder.activeCardTitle.text = "Found driver"
                ridesViewHolder.activeCardSubtitle.text = "Some drivers are around you"
                ridesViewHolder.driverStateImage.setImageResource(R.drawable.driver_accept_icon)
                orderData.driverState = AppConstants.DRIVER_STATE.DRIVER_WAIT
            }
            AppConstants.DRIVER_STATE.DRIVER_WAIT -> {
                ridesViewHolder.activeCardTitle.text = "Waiting for driver response"
                ridesViewHolder.activeCardSubtitle.text = "Please wait for driver response"
                ridesViewHolder.driverStateImage.setImageResource(R.drawable.link_icon)
            }
            else -> {
                ridesViewHolder.activeCardTitle.text = "Searching for drivers.."
                ridesViewHolder.activeCardSubtitle.text = "We are searching for nearby drivers"
                ridesViewHolder.driverStateImage.setImageResource(R.drawable.finding_driver_icon)
                orderData.driverState = AppConstants.DRIVER_STATE.DRIVER_FOUND
            }
        }
        // Posting the same runnable again makes the chain repeat until a non-searching bind or a
        // detach removes it. It is posted again only while pendingRunnable is set.
        pendingRunnable?.let { handler?.postDelayed(it, searchTimeoutMs.toLong()) }
    }
}
