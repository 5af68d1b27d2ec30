/*
 * Fills one trip-details row with up to three location blocks (pickup, stop and drop) and wires
 * the action link under each one. `bind` takes a trip-type label from the tracking heading and
 * shows or hides each block and its connector lines. It fades in any address that changed through
 * `animateText`. Every link click first sends the holder's adapter position to the view model. It
 * then fires analytics and opens the search screen, a map editor, a `PickupLocationDialog` or the
 * add-stop prompt built by `showLocationDialog`; screens are started through the caller's launcher
 * when it is non-null.
 */
package app.viewholder

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView

import app.binding.FrameHeaderBinding
import app.binding.LocationsItemBinding
import app.dialog.PickupLocationDialog
import app.viewmodel.dts.BookingTrackingViewModel

import com.bumptech.glide.Glide
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUEditPickupLocationMapActivity
import com.gartanex.consumer.activity.DUSearchActivity
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

import kotlinx.coroutines.Dispatchers

/**
 * Holds one `LocationsItemBinding` and rebinds it for whichever trip-detail entry the adapter
 * gives it; no state is kept between binds except what sits in the views.
 */
class TripDetailsLocationsViewHolder(private val mBinding: LocationsItemBinding) : RecyclerView.ViewHolder(mBinding.root) {
    /**
     * Each call replaces the three click listeners, so every listener captures this call's
     * `tripDetail`, `trackingDetails` and launcher and never a previous row's.
     */
    fun bind(
        feeds: ArrayList<Feed>?,
        tripDetail: TripDetail?,
        trackingDetails: BookingTrackingDetails?,
        currentList: List<TripDetail>,
        viewModel: BookingTrackingViewModel,
        paymentLauncher: ActivityResultLauncher<Intent>?
    ) {
        // With a null `tripDetail` nothing is touched, so the views keep whatever an earlier bind
        // left in them.
        if (tripDetail == null) return
        // Missing addresses become empty strings so they can be compared with the text already
        // shown and passed to `animateText`.
        val pickupAddress = tripDetail.pickup?.address ?: ""
        val wayPointAddress = tripDetail.wayPoint?.address ?: ""
        val dropAddress = tripDetail.drop?.address ?: ""
        val tripType = trackingDetails?.heading ?: ""
        var trip_type = ""
        // Case-insensitive match on the heading: "One Way Trip" gives "oneway" and "Round Trip"
        // gives "roundtrip". Any other heading, including an empty one, gives "outstation". "one"
        // is tested first, so a heading containing both words counts as oneway.
        if (tripType.contains("one", true)) {
            trip_type = "oneway"
        } else if (tripType.contains("round", true)) {
            trip_type = "roundtrip"
        } else {
            trip_type = "outstation"
        }
        if (tripDetail.pickup != null) {
            // Outstation rows reserve 2 lines for the address and all other trip types reserve 3.
            mBinding.tvPickUpAddress.setMinLines(if (trip_type == "outstation") 2 else 3)
            mBinding.clPickup.setVisibility(View.VISIBLE)
            mBinding.tvPickUpTitle.text = tripDetail.pickup?.title ?: ""
            // Fading only when the shown text differs keeps a rebind with the same data from
            // flashing the address again.
            if (mBinding.tvPickUpAddress.text.toString() != pickupAddress) {
                animateText(mBinding.tvPickUpAddress, pickupAddress)
            }
            // `allowModify` wins over `allowAddStops`. The plain text is immediately replaced by
            // an underlined version in the same green. The click listener later compares this
            // label with "Add Stops" to choose its branch, so the text doubles as the mode flag.
            if (tripDetail.pickup?.allowModify == true) {
                mBinding.tvBtnTxt.setVisibility(View.VISIBLE)
                val appendText = tripDetail.pickup?.btnText ?: ""
                mBinding.tvBtnTxt.text = appendText
                mBinding.tvBtnTxt.text = AppUtils.addUnderLine(appendText, "#009D61")
            } else if (tripDetail.pickup?.allowAddStops == true) {
                mBinding.tvBtnTxt.setVisibility(View.VISIBLE)
                mBinding.tvBtnTxt.text = "Add Stops"
                mBinding.tvBtnTxt.text = AppUtils.addUnderLine("Add Stops", "#009D61")
            } else {
                mBinding.tvBtnTxt.setVisibility(View.GONE)
            }
        } else {
            mBinding.clPickup.setVisibility(View.GONE)
        }
        if (tripDetail.drop != null) {
            mBinding.tvDropAddress.setMinLines(if (trip_type == "outstation") 2 else 3)
            mBinding.clDrop.setVisibility(View.VISIBLE)
            mBinding.tvDropTitle.text = tripDetail.drop?.title ?: ""
            if (mBinding.tvDropAddress.text.toString() != dropAddress) {
                animateText(mBinding.tvDropAddress, dropAddress)
            }
            if (tripDetail.drop?.allowModify == true) {
                mBinding.tvBtnTxtDrop.setVisibility(View.VISIBLE)
                val appendText = tripDetail.drop?.btnText ?: ""
                mBinding.tvBtnTxtDrop.text = appendText
                mBinding.tvBtnTxtDrop.text = AppUtils.addUnderLine(appendText, "#009D61")
            } else if (tripDetail.drop?.allowAddStops == true) {
                mBinding.tvBtnTxtDrop.setVisibility(View.VISIBLE)
                mBinding.tvBtnTxtDrop.text = "Add Stops"
                mBinding.tvBtnTxtDrop.text = AppUtils.addUnderLine("Add Stops", "#009D61")
            } else {
                mBinding.tvBtnTxtDrop.setVisibility(View.GONE)
            }
        } else {
            mBinding.clDrop.setVisibility(View.GONE)
        }
        if (tripDetail.wayPoint != null) {
            mBinding.tvStopAddress.setMinLines(if (trip_type == "outstation") 2 else 3)
            mBinding.clStop.setVisibility(View.VISIBLE)
            mBinding.tvStopTitle.text = tripDetail.wayPoint?.title ?: ""
            if (mBinding.tvStopAddress.text.toString() != wayPointAddress) {
                animateText(mBinding.tvStopAddress, wayPointAddress)
            }
            // The stop block offers only a change link and has no add-stops option.
            if (tripDetail.wayPoint?.allowModify == true) {
                mBinding.tvBtnTxtChangeStop.setVisibility(View.VISIBLE)
                val appendText = tripDetail.wayPoint?.btnText ?: ""
                mBinding.tvBtnTxtChangeStop.text = appendText
                mBinding.tvBtnTxtChangeStop.text = AppUtils.addUnderLine(appendText, "#009D61")
            } else {
                mBinding.tvBtnTxtChangeStop.setVisibility(View.GONE)
            }
        } else {
            mBinding.clStop.setVisibility(View.GONE)
        }
        // The line below pickup is hidden only when neither a stop nor a drop follows it.
        if (tripDetail.wayPoint == null && tripDetail.drop == null) {
            mBinding.pickupLine.setVisibility(View.GONE)
        } else {
            mBinding.pickupLine.setVisibility(View.VISIBLE)
        }
        if (tripDetail.drop == null) {
            mBinding.stopLine2.setVisibility(View.GONE)
        } else {
            mBinding.stopLine2.setVisibility(View.VISIBLE)
        }
        // `currentList` must be non-empty, because `last()` throws on an empty list. The match
        // relies on `TripDetail` equality, and `view2` is only ever hidden here.
        if (currentList.last() == tripDetail) {
            mBinding.view2.setVisibility(View.GONE)
        }

        var pickUpTime: Long? = null
        // The pickup epoch comes from the tracking entry whose screen is "pickup_time"; it stays
        // null when there is no such entry, and `nowToBookingTime` receives that null.
        trackingDetails?.tripDetails?.find { it?.screen == "pickup_time" }?.let {
            pickUpTime = it.pickupDatetimeEpoch
        }

        val bookingTypeDetails = trackingDetails?.bookingType
        val serviceGrade = trackingDetails?.serviceType
        val isInstantBooking = trackingDetails?.isPickNow == true
        val isSelectedEstimate = trackingDetails?.estimatedUsage?.toString()
        val isDuMoneyBalanceAvailable = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
        val paymentMode = trackingDetails?.paymentMode
        var statusString = ""
        statusString = trackingDetails?.status ?: ""
        val nowToBookingTime = ClevertapEventsPayloadDelegate.nowToBookingTime(pickUpTime)
        val insuranceOpted = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.isInsured)
        val driverDetailsScreen = feeds?.find {
            it?.screen == "driver_details"
        }
        var initialMsg = ""
        initialMsg = driverDetailsScreen?.chat?.message ?: ""
        val initialMsgLength = initialMsg.length
        val isCalling = driverDetailsScreen?.chat?.isActive ?: false
        val isChatting = driverDetailsScreen?.chat?.isActive ?: false
        var driverStatus = ""
        driverStatus = trackingDetails?.driverState ?: ""
        // A missing booking id becomes an empty string, which is what the add-stops analytics
        // event receives.
        val bookingId = trackingDetails?.bookingId ?: ""
        // The adapter `position` is read when the click happens, not when the row is bound, and is
        // posted to the view model on a new main-thread scope before the label decides the branch.
        mBinding.tvBtnTxt.setOnClickListener {
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                viewModel.updatePosition(position)
            }
            // The "Add Stops" path is taken only when the label was set from `allowAddStops`.
            // One-way bookings get the prompt dialog first, while other booking types go straight
            // to search with the waypoint flag. Without a launcher, nothing opens on that path.
            if (mBinding.tvBtnTxt.text.toString().equals("Add Stops", ignoreCase = true)) {
                if (trackingDetails?.bookingType == "one_way_trip") {
                    showLocationDialog(it.context, paymentLauncher)
                } else {
                    val intent = Intent(it.context, DUSearchActivity::class.java).apply {
                        putExtra("WAYPOINT_UPDATION_AREA", true)
                    }
                    if (paymentLauncher != null) {
                        paymentLauncher.launch(intent)
                    }
                }
                DtsAnalyticsEvent.addStopsClicked(
                    bookingId,
                    statusString,
                    trip_type,
                    driverStatus
                )
            } else {
                // Any other label means the pickup is being edited, so the edit event is tagged
                // "pickup" with source "TripDetail".
                DtsAnalyticsEvent.fireEditLocationClickedEvent(
                    trackingDetails?.bookingId ?: "",
                    trackingDetails?.status ?: "",
                    trip_type,
                    "pickup",
                    "TripDetail",
                    driverStatus
                )
                val context = it.context
                // Round-trip headings or outstation booking types open the map editor. It receives
                // the pickup coordinates, which default to 0.0, and the allowed radius, which
                // defaults to 0.
                if ((trackingDetails?.heading?.contains("round", ignoreCase = true) == true) ||
                    trackingDetails?.bookingType.equals("outstation", ignoreCase = true)
                ) {
                    val intent = Intent(context, DUEditPickupLocationMapActivity::class.java).apply {
                        putExtra("trip_type", trackingDetails?.heading ?: "")
                        putExtra("pickup_latitude", tripDetail.pickup?.latitude ?: 0.0)
                        putExtra("pickup_longitude", tripDetail.pickup?.longitude ?: 0.0)
                        putExtra("allowed_radius", tripDetail.pickup?.allowedDistance ?: 0)
                        putExtra("booking_id", bookingId)
                        putExtra("booking_status", statusString)
                        putExtra("cta_source", "TripDetail")
                        putExtra("driver_status", driverStatus)
                        putExtra("location_type", "")
                        putExtra("search_enabled", tripDetail.pickup?.searchEnabled ?: false)
                    }
                    // The fallback needs the view's context to be an `AppCompatActivity`;
                    // otherwise the cast throws. The result then arrives under request code 108
                    // instead of through the launcher.
                    if (paymentLauncher != null) {
                        paymentLauncher.launch(intent)
                    } else {
                        (context as AppCompatActivity).startActivityForResult(intent, 108)
                    }
                } else {
                    // For the remaining trip types a `PickupLocationDialog` is shown with the
                    // pickup's values. The sixth argument, held in `pickupDistanceRadiuswithUnit`,
                    // receives the booking id.
                    var tripType = ""
                    tripType = trackingDetails?.heading ?: ""
                    var pickupLatitude = 0.0
                    pickupLatitude = tripDetail.pickup?.latitude ?: 0.0
                    var pickupLongitude = 0.0
                    pickupLongitude = tripDetail.pickup?.longitude ?: 0.0
                    var allowedDistance = 0
                    allowedDistance = tripDetail.pickup?.allowedDistance ?: 0
                    var pickupDistanceRadiuswithUnit = ""
                    pickupDistanceRadiuswithUnit = trackingDetails?.bookingId
                        ?: ""
                    var pickupStatus = ""
                    pickupStatus = trackingDetails?.status ?: ""
                    val driverDetail = "TripDetail"
                    val isSearchEnabled = tripDetail.pickup?.searchEnabled ?: false
                    PickupLocationDialog(
                        context,
                        tripType,
                        pickupLatitude,
                        pickupLongitude,
                        allowedDistance,
                        pickupDistanceRadiuswithUnit,
                        pickupStatus,
                        paymentLauncher, driverDetail, driverStatus, isSearchEnabled = isSearchEnabled
                    ).show()
                }
            }
        }
        // Mirrors the pickup listener: it posts the position first, and its "Add Stops" branch is
        // the same.
        mBinding.tvBtnTxtDrop.setOnClickListener {
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                viewModel.updatePosition(position)
            }
            if (mBinding.tvBtnTxtDrop.text.toString().equals("Add Stops", ignoreCase = true)) {
                if (trackingDetails?.bookingType == "one_way_trip") {
                    showLocationDialog(it.context, paymentLauncher)
                } else {
                    val intent = Intent(it.context, DUSearchActivity::class.java).apply {
                        putExtra("WAYPOINT_UPDATION_AREA", true)
                    }
                    if (paymentLauncher != null) {
                        paymentLauncher.launch(intent)
                    }
                }
                DtsAnalyticsEvent.addStopsClicked(
                    bookingId,
                    statusString,
                    trip_type,
                    driverStatus
                )
            } else {
                // The edit event is tagged "drop" here.
                DtsAnalyticsEvent.fireEditLocationClickedEvent(
                    trackingDetails?.bookingId ?: "",
                    trackingDetails?.status ?: "",
                    trip_type,
                    "drop",
                    "TripDetail",
                    driverStatus
                )
                // Drop edits always use `PickupLocationDialog`, whatever the trip type. It
                // receives the drop coordinates and radius, the "drop location" argument, and the
                // pickup's `searchEnabled` flag.
                PickupLocationDialog(
                    it.context,
                    trackingDetails?.heading ?: "",
                    tripDetail.drop?.latitude ?: 0.0,
                    tripDetail.drop?.longitude ?: 0.0,
                    tripDetail.drop?.allowedDistance ?: 0,
                    trackingDetails?.bookingId ?: "",
                    trackingDetails?.status ?: "",
                    paymentLauncher, "TripDetail", driverStatus,"drop location",tripDetail.pickup?.searchEnabled ?: false
                ).show()
            }
        }
        // Changing a stop posts the position and opens search with the waypoint flag through the
        // launcher only; no analytics event is sent.
        mBinding.tvBtnTxtChangeStop.setOnClickListener {
            val scope = CoroutineScope(Dispatchers.Main)
            scope.launch {
                viewModel.updatePosition(position)
            }
            val intent = Intent(it.context, DUSearchActivity::class.java).apply {
                putExtra("WAYPOINT_UPDATION_AREA", true)
            }
            if (paymentLauncher != null) {
                paymentLauncher.launch(intent)
            }
        }
    }

    /**
     * Cancelling any running fade first keeps a half-finished animation from overriding the new
     * alpha. The text is swapped at once, then alpha goes from 0 to 1 over `duration`, which is
     * 300 ms by default.
     */
    fun animateText(textView: TextView, newText: String, duration: Long = 300L) {
        if (textView.text == newText) return
        textView.animate().cancel()
        textView.text = newText
        textView.alpha = 0f
        textView.animate()
            .alpha(1f)
            .setDuration(duration)
            .start()
    }

    /**
     * Builds the add-stop prompt on the given context; each call creates and shows a new dialog.
     */
    fun showLocationDialog(context: Context, paymentLauncher: ActivityResultLauncher<Intent>?) {
        val builder = AlertDialog.Builder(context)
        val customLayout = FrameHeaderBinding.inflate(LayoutInflater.from(context))
        builder.setView(customLayout.root)
        val dialog = builder.create()
        dialog.setCancelable(true)
        // `window` is non-null after `create()`. The transparent background lets only the custom
        // layout's own drawing show.
        dialog.window!!.setBackgroundDrawableResource(R.color.color_transparent)
        // Loads a local drawable with the same image as placeholder and no crossfade, so the icon
        // appears without a transition.
        Glide.with(context)
            .load(R.drawable.location_vector)
            .placeholder(R.drawable.location_vector)
            .dontAnimate()
            .into(customLayout.image)
        // Tapping the frame or the title only dismisses the dialog.
        customLayout.frame.setOnClickListener {
            dialog.dismiss()
        }
        customLayout.titleText.setOnClickListener {
            dialog.dismiss()
        }
        // The subtitle opens search with the waypoint flag when a launcher exists and then
        // dismisses in either case.
        customLayout.subtitleText.setOnClickListener {
            val intent = Intent(it.context, DUSearchActivity::class.java).apply { putExtra("WAYPOINT_UPDATION_AREA", true) }
            if (paymentLauncher != null) {
                paymentLauncher.launch(intent)
            }
            dialog.dismiss()
        }
        dialog.show()
    }
}
