/*
 * Binds one feed row of a booking-tracking list, which shows a heading, an HTML subtitle, an
 * optional underlined link and a divider. bind turns the BookingTrackingDetails into plain strings
 * and captures them in the link's click listener. A click goes through the companion's
 * openCancellationPolicy to trackCancellationPolicyOpened. That method stores the feed's
 * cancellation policy on the holder, shows it in a bottom sheet and sends an analytics event. The
 * sheet is built again on every click, and each of its parts is chosen by an entry's screen field.
 */
package app.viewholder

import android.content.Context
import android.text.Html
import android.text.SpannableString
import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import app.adapters.NewBookingPointAdapter
import app.binding.CancellationPolicySheetBinding
import app.binding.TotalsRowBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.rest.newbooking.CancellationPolicyList
import com.gartanex.consumer.model.rest.newbooking.Point
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import java.util.ArrayList

class FeedViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * ViewBinding bind expects the view to come from the totals-row layout and throws if the
     * needed ids are missing.
     */
    private val binding = TotalsRowBinding.bind(view)
    private val context: Context = binding.root.context
    private var cancellationPolicy: CancellationPolicyList? = null
    /**
     * This field is written only when a non-null value is passed, so a later bind with null
     * details keeps the earlier value.
     */
    private var trackingDetails: BookingTrackingDetails? = null

    fun bind(
        feedData: Feed?,
        trackingDetails: BookingTrackingDetails?,
        list: ArrayList<Feed>
    ) {
        // When feedData is null, nothing in this block runs. The row then keeps the text and click
        // listener from its previous binding, and only the divider is updated.
        feedData?.run {
            trackingDetails?.let {
                this@FeedViewHolder.trackingDetails = it
            }
            // Takes the first tripDetails entry whose screen is "pickup_time". The result is null
            // when there is no such entry or no details, and null is what goes to
            // nowToBookingTime.
            val pickTime =  trackingDetails?.tripDetails?.find { it.screen=="pickup_time" }?.pickupDatetimeEpoch
            // Missing details fall back to empty strings, so the analytics call always receives
            // non-null text.
            val bookingtype = trackingDetails?.bookingType ?: ""
            val servicetype = trackingDetails?.serviceType ?: ""
            // A null isPickNow counts as "Scheduled", the same as false.
            val pickup = if (trackingDetails?.isPickNow == true) "Pick Now" else "Scheduled"
            val estimatedTime = trackingDetails?.estimatedUsage?.toString() ?: ""
            val balance = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
            val payMode = trackingDetails?.paymentMode ?: ""
            val tripState = trackingDetails?.status ?: ""
            val bookingTime = ClevertapEventsPayloadDelegate.nowToBookingTime(pickTime)
            val isInsured =
                ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.isInsured)
            val driverState = trackingDetails?.driverState ?: ""
            val bookingId = trackingDetails?.bookingId ?: ""
            binding.thirdText.text = heading
            // A null subtitle renders as empty text.
            binding.secondText.text = Html.fromHtml(subTitle ?: "",Html.FROM_HTML_MODE_LEGACY)
            // chatStatus is "default" when the message is null or empty and "unread" otherwise.
            val chatStatus = if(this@run.chat?.message.isNullOrEmpty()) "default" else "unread"
            val chatActive =this@run.chat?.isActive == true
            val chatActivity = if(chatActive) "Yes" else "No"
            // Both this value and chatActivity are derived from the same isActive check, so they
            // are always equal.
            val chatEnabled = if(this@run.chat?.isActive == true) "Yes" else "No"

            // The link is hidden when there is no button text and shown again when there is.
            if (!buttonText.isNullOrEmpty()) {
                val spannableString: SpannableString =
                    AppUtils.addUnderLine(buttonText ?: "", "#009D61")
                binding.tvLearnMore.text = spannableString
                binding.tvLearnMore.visibility = View.VISIBLE
            } else {
                binding.tvLearnMore.visibility = View.GONE
            }

            // The listener is replaced on every bind, so a click uses the values captured at bind
            // time. It stays attached even while the link is hidden.
            binding.tvLearnMore.setOnClickListener {
               openCancellationPolicy(this@run,this@FeedViewHolder,servicetype,bookingtype,pickup,
               estimatedTime,balance,payMode,tripState,bookingTime,isInsured,bookingId,chatStatus,chatActivity,chatEnabled,driverState,it)
            }

        }
        // The divider is hidden under the last feed item.
        binding.view1.visibility = if (list.lastOrNull() != feedData) View.VISIBLE else View.GONE
    }
    private fun setPointsAdapter(
        recyclerView: RecyclerView,
        points: ArrayList<Point>?
    ) {
        // A new points adapter is made on each call and fills the sheet's reasons list.
        recyclerView.adapter = NewBookingPointAdapter().apply {
            submitList(points)
        }
    }

    private fun showCancellationPolicy(cancellationPolicyList: CancellationPolicyList) {
        val alertDialog = BottomSheetDialog(context, 2132083001)
        val sheetBinding =
            CancellationPolicySheetBinding.inflate(LayoutInflater.from(context), null, false)

        if (!alertDialog.isShowing) {
            alertDialog.setCancelable(true)
            alertDialog.setContentView(sheetBinding.root)
            alertDialog.window?.let { window ->
                AppUtils.setNavbarColor(window)
            }
            // The sheet's behavior is attached to the parent that setContentView gives the content
            // root. Setting STATE_EXPANDED opens the sheet at full height instead of its peek
            // height.
            val parentView = sheetBinding.root.parent as View

            val dialogBehavior = BottomSheetBehavior.from(parentView)
            dialogBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        var pageHeader = ""
        var tncUrl = ""
        // Entries whose screen is not one of the four handled values are ignored. A later entry
        // with the same screen overwrites what an earlier one set.
        if (!cancellationPolicyList.isNullOrEmpty()) {
            for (details in cancellationPolicyList) {
                when (details.screen) {
                    "buttons" -> {
                        // Only the first button's text is used. A present but empty buttons list
                        // throws here.
                        val buttonText = details.buttons?.get(0)?.buttonText ?: ""
                        sheetBinding.actionButton.text = buttonText
                    }
                    "title" -> {
                        val cancellationPolicyHtmlContent = details.title ?: ""
                        sheetBinding.titleText.text = Html.fromHtml(cancellationPolicyHtmlContent)
                    }
                    "points" -> {
                        setPointsAdapter(sheetBinding.rvReasons, details.points)
                    }
                    "tnc" -> {
                        sheetBinding.tncText.text =
                            AppUtils.addUnderLine(details.tncText ?: "")
                        // pageHeader and tncUrl are read by the tnc click listener below. They
                        // stay empty when no "tnc" entry exists.
                        pageHeader = details.pageHeader ?: ""
                        tncUrl = details.tncUrl ?: ""
                    }
                }
            }
        }

        sheetBinding.apply {

            closeButton.setOnClickListener {
                alertDialog.dismiss()
            }
            tncText.setOnClickListener {
                // Opens a web view with the header and URL taken from the "tnc" entry.
                ActivityManager.openWebView(context, "shine_key", pageHeader, tncUrl, null)
            }

            actionButton.setOnClickListener {
                alertDialog.dismiss()

            }

        }

        // The dialog is shown only after the content and all listeners are in place.
        alertDialog.show()
    }
    companion object {
        /**
         * Forwards every argument unchanged to trackCancellationPolicyOpened, which does the
         * actual work.
         */
        fun openCancellationPolicy(feedData: Feed,
                                   holder: FeedViewHolder,
                                   serviceType: String,
                                   bookingType: String,
                                   pickupType: String,estimatedUsageTime: String,
                                   duMoneyBalance: String,
                                   paymentMode: String,
                                   tripState: String,
                                   bookingTime: String,
                                   isInsured: String,
                                   bookingId: String,
                                   chatStatus: String,
                                   chatActivity: String,
                                   chatEnabled: String,
                                   driverState: String,
                                   it: View) {

            trackCancellationPolicyOpened(feedData,
                holder,
                serviceType,
                bookingType,
                pickupType,
                estimatedUsageTime,
                duMoneyBalance,
                paymentMode,
                tripState,
                bookingTime,
                isInsured,
                bookingId,
                chatStatus,
                chatActivity,
                chatEnabled,
                driverState,
                it)
        }

        private fun trackCancellationPolicyOpened(feedData: Feed,
                                                  holder: FeedViewHolder,
                                                  serviceType: String,
                                                  bookingType: String,
                                                  pickupType: String,estimatedUsageTime: String,
                                                  duMoneyBalance: String,
                                                  paymentMode: String,
                                                  tripState: String,
                                                  bookingTime: String,
                                                  isInsured: String,
                                                  bookingId: String,
                                                  chatStatus: String,
                                                  chatActivity: String,
                                                  chatEnabled: String,
                                                  driverState: String,
                                                  it: View){
            // The sheet appears only when the feed has a policy, but the analytics event below is
            // sent in either case.
            feedData.cancellationPolicy?.let {
                holder.cancellationPolicy = it
                holder.showCancellationPolicy(it)
            }
            // Uses the one-based row position. For example, the third row (position 2) gives "3",
            // and a holder with no position (-1) gives "0".
            val planType = (holder.position + 1).toString()
            // cityName comes from carServiceStatus and myCity from the home screen data. Each is
            // empty when its source is null.
            val cityName = AppController.getAppControllerOrInit().carServiceStatus ?: ""
            val myCity =
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
            DtsAnalyticsEvent.run{
                // The tenth argument is the default bulk-booking value.
                cancellationPolicyOpenedEvent(planType,cityName,myCity,serviceType,bookingType,pickupType,estimatedUsageTime,duMoneyBalance,paymentMode,"Single Booking",tripState,bookingTime,isInsured,bookingId,chatStatus,chatActivity,chatEnabled,driverState)
            }
        }

    }
}
