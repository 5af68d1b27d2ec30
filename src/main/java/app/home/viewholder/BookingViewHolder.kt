/*
 * Binds one booking status card, choosing one of three layouts: tracking for pending bookings and
 * for confirmed ones without a driver number, chat when chat is active, and call otherwise. Each
 * layout has its own label, title, type and time views, so bind fills only the set it shows.
 * Clicks open a web view when redirectUrl differs from the empty string, and otherwise ask
 * LaunchBaseDrawerActivity.getInstance() to schedule a map update. The call buttons dial the
 * driver and log an analytics event. Card colors and the throttled CTA click are set on every
 * bind, whatever the layout.
 */
package app.home.viewholder

import android.annotation.SuppressLint
import android.content.Intent
import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.CarWashCardBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.home.model.entity.BookingStatusData
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

class BookingViewHolder(itemView: CarWashCardBinding) : RecyclerView.ViewHolder(itemView.root) {
    /**
     * The plain, assigned and call prefixes mark the three parallel view sets for the tracking,
     * chat and call layouts.
     */
    private val tripLabelCard = itemView.tripLabelCard
    private val assignedTripLabelCard = itemView.assignedTripLabelCard
    private val callTripLabelCard = itemView.callTripLabelCard
    private val tripLabelText = itemView.tripLabelText
    private val assignedTripLabelText = itemView.assignedTripLabelText
    private val callTripLabelText = itemView.callTripLabelText
    private val tripTitle = itemView.tripTitle
    private val assignedTripTitle = itemView.assignedTripTitle
    private val callTripTitle = itemView.callTripTitle
    private val tripType = itemView.tripType
    private val assignedTripType = itemView.assignedTripType
    private val callTripType = itemView.callTripType
    private val bookingTime = itemView.bookingTime
    private val assignedBookingTime = itemView.assignedBookingTime
    private val callBookingTime = itemView.callBookingTime
    private val ctaText = itemView.ctaText
    private val ctaCard = itemView.ctaCard
    private val bookingParent = itemView.bookingParent
    private val progressTrack = itemView.progressTrack
    private val driverAssignedLayoutCall = itemView.driverAssignedLayoutCall
    private val driverAssignedLayoutChat = itemView.driverAssignedLayoutChat
    private val trackStatusLayout = itemView.trackStatusLayout
    private val messageDriverInput = itemView.messageDriverInput
    private val driverCallCta = itemView.driverCallCta
    private val callCta = itemView.callCta

    /**
     * A null data fails the status test and goes to the call layout with empty texts;
     * hireDriverVariant1 is only passed on to scheduleMapUpdate.
     */
    @SuppressLint("CheckResult")
    fun bind(data: BookingStatusData?, hireDriverVariant1: Boolean = false) {
        // Pending bookings and confirmed ones without a driver number show the tracking layout
        if (data?.status == "pending" || (data?.status == "confirmed" && data?.chat?.driverNumber.isNullOrEmpty())) {
            // isNullOrEmpty treats a missing chat as having no number, so a confirmed booking with
            // a null chat also lands here.
            trackStatusLayout.visibility = View.VISIBLE
            driverAssignedLayoutCall.visibility = View.GONE
            driverAssignedLayoutChat.visibility = View.GONE
            tripLabelText.text = data?.bookingLabel
            tripTitle.text = data?.title
            tripType.text = data?.bookingType
            bookingTime.text = data?.pickupTime
            ctaText.text = data?.ctaText
            // A null color falls back to white, but a malformed string makes Color.parseColor
            // throw IllegalArgumentException.
            tripLabelCard.setCardBackgroundColor(
                Color.parseColor(
                    data?.bookingLabelBgColor ?: "#ffffff"
                )
            )
        } else {
            trackStatusLayout.visibility = View.GONE
            // A null chat compares as not true, so it goes to the call layout.
            if (data?.chat?.isActive == true) {
                driverAssignedLayoutChat.visibility = View.VISIBLE
                driverAssignedLayoutCall.visibility = View.GONE
                assignedTripLabelText.text = data.bookingLabel
                assignedTripTitle.text = data.title
                assignedTripType.text = data.bookingType
                assignedBookingTime.text = data.pickupTime
                assignedTripLabelCard.setCardBackgroundColor(
                    Color.parseColor(
                        data.bookingLabelBgColor ?: "#ffffff"
                    )
                )
                // The placeholder text written here is compared in each keepBookingScreenActive
                // check, so changing it means changing those comparisons too.
                if (data.chat?.message.isNullOrEmpty()) {
                    messageDriverInput.text = "Message Your Driver"
                    messageDriverInput.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.message_driver_input_default
                    )
                } else {
                    messageDriverInput.text = data.chat?.message
                    messageDriverInput.background = ContextCompat.getDrawable(
                        itemView.context, R.drawable.message_driver_input
                    )
                }
                messageDriverInput.setOnClickListener {
                    val intent =
                        Intent(it.context, BookingTrackingV3Activity::class.java)
                    intent.putExtra("booking_id", data.bookingId)
                    intent.putExtra("source", "bsc")
                    intent.putExtra("booking_status", data.status)
                    // A missing receiverId is sent as an empty string; the same "bsc" source tag
                    // is used for the analytics calls.
                    intent.putExtra("driverid", data.chat?.receiverId?.toString() ?: "")
                    it.context.startActivity(intent)
                }
                driverCallCta.setOnClickListener {
                    CleverTapAnalyticsUtil.fireCallInitiatedEvent(
                        "bsc",
                        data.bookingId,
                        data.status,
                        data.chat?.receiverId?.toString() ?: "",
                        "Yes"
                    )
                    val utils = AppUtils(itemView.context)
                    // chat was non-null when this branch was chosen, since isActive had to be
                    // true.
                    utils.call(data.chat!!.driverNumber)
                }

                driverAssignedLayoutChat.setOnClickListener {
                    // Only an exact empty string takes the map path; a null redirectUrl also opens
                    // the web view.
                    if (data.redirectUrl != "") {
                        ActivityManager.openWebView(
                            itemView.context, "shine_key", data.ctaText, data.redirectUrl, data
                        )
                    } else {
                        // True only when the input shows a real driver message, for example "On my
                        // way", and false while it shows the placeholder.
                        val keepBookingScreenActive =
                            messageDriverInput.visibility == View.VISIBLE && messageDriverInput.text.toString() != "Message Your Driver"
                        LaunchBaseDrawerActivity.getInstance().scheduleMapUpdate(
                            data.bookingId, false, hireDriverVariant1, null, keepBookingScreenActive
                        )
                        if (data.isPicknow) LaunchBaseDrawerActivity.getInstance()
                            .setMapSearchEnabled(false)
                    }
                }
            } else {
                driverAssignedLayoutChat.visibility = View.GONE
                driverAssignedLayoutCall.visibility = View.VISIBLE
                callTripLabelText.text = data?.bookingLabel
                callTripTitle.text = data?.title
                callTripType.text = data?.bookingType
                callBookingTime.text = data?.pickupTime
                callTripLabelCard.setCardBackgroundColor(
                    Color.parseColor(
                        data?.bookingLabelBgColor ?: "#ffffff"
                    )
                )
            }

            // Set for both the chat and call layouts; null data has a null redirectUrl, takes the
            // first branch and does nothing, so data!! below is reached only with data present.
            driverAssignedLayoutCall.setOnClickListener {
                if (data?.redirectUrl != "") {
                    if (data != null) {
                        // A null ctaText skips the web view instead of passing it on.
                        data.ctaText?.let { cta ->
                            ActivityManager.openWebView(
                                itemView.context, "shine_key", cta, data.redirectUrl, data
                            )
                        }
                    }
                } else {
                    val keepBookingScreenActive =
                        messageDriverInput.visibility == View.VISIBLE && messageDriverInput.text.toString() != "Message Your Driver"
                    LaunchBaseDrawerActivity.getInstance().scheduleMapUpdate(
                        data!!.bookingId, false, hireDriverVariant1, null, keepBookingScreenActive
                    )
                    if (data.isPicknow) LaunchBaseDrawerActivity.getInstance()
                        .setMapSearchEnabled(false)
                }
            }

            callCta.setOnClickListener {
                val utils = AppUtils(itemView.context)
                // Nothing happens when chat is null. This can happen on the call layout, which is
                // used whenever chat is missing or inactive.
                val driverNumber = data?.chat?.driverNumber ?: return@setOnClickListener
                utils.call(driverNumber)
                // The event fires only after dialing and sends an empty driver id with "No"; the
                // chat-layout call logs first and sends receiverId with "Yes". data!! holds
                // because the elvis return already left on null.
                CleverTapAnalyticsUtil.fireCallInitiatedEvent(
                    "bsc",
                    data!!.bookingId,
                    data.status,
                    "",
                    "No"
                )
            }
        }
        // Set on every bind with white defaults; a malformed color string throws as above.
        bookingParent.setCardBackgroundColor(Color.parseColor(data?.cardBgColor ?: "#ffffff"))
        bookingParent.strokeColor = Color.parseColor(data?.cardBorderColor ?: "#ffffff")

        // Clicks on the CTA are throttled to avoid repeated triggers
        ctaCard.let {
            // The first click in each 500 ms window passes and later ones are dropped; taps at 0,
            // 200 and 600 ms run the handler at 0 and 600.
            RxView.clicks(it).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                if (data?.redirectUrl != "") {
                    // The spinner replaces the CTA for 2000 ms, then the CTA returns and the web
                    // view opens.
                    progressTrack.visibility = View.VISIBLE
                    ctaCard.visibility = View.GONE
                    Handler(Looper.getMainLooper()).postDelayed({
                        progressTrack.visibility = View.GONE
                        ctaCard.visibility = View.VISIBLE
                        // The null check lets data be used directly inside the delayed lambda; a
                        // null ctaText still restores the CTA but opens nothing.
                        if (data?.redirectUrl != "" && data != null) {
                            val click = ActivityManager
                            data.ctaText?.let { ctaText ->
                                click.openWebView(
                                    itemView.context, "shine_key", ctaText, data.redirectUrl, data
                                )
                            }
                        }
                    }, 2000)
                } else {
                    val keepBookingScreenActive =
                        messageDriverInput.visibility == View.VISIBLE && messageDriverInput.text.toString() != "Message Your Driver"
                    // This branch needs redirectUrl to equal the empty string, which a null data
                    // cannot do, so bookingId comes from real data.
                    LaunchBaseDrawerActivity.getInstance()
                        .scheduleMapUpdate(
                            data?.bookingId,
                            false,
                            hireDriverVariant1,
                            null,
                            keepBookingScreenActive
                        )
                    if (data?.isPicknow == true) LaunchBaseDrawerActivity.getInstance()
                        .setMapSearchEnabled(false)
                }
            }
        }
    }
}
