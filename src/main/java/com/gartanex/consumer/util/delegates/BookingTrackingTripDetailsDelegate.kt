/*
 * Shows two bottom sheets for a tracked booking: a trip-details list and a cancellation-reasons
 * list, both built from trackingDetails. showTripDetailsBottomSheet logs an analytics event, sizes
 * its dialog to 75% of the usable height, attaches a TripDetailsAdapter and refreshes it from view
 * model flows. Its cancel text opens showCancellationTripBottomSheet, which lists the reasons from
 * the first tripDetailsButtons entry and draws the action buttons through addTripButtons. Picking
 * a reason comes back through onClick, which redraws those buttons for that reason and stores its
 * slug on the view model. The dialogs and bindings are lateinit and are created only by the two
 * show methods, so onClick and the button handlers depend on those having run first.
 */
package com.gartanex.consumer.util.delegates

import app.adapters.CancellationReasonListener
import app.adapters.TripDetailsAdapter
import app.adapters.CancellationReasonAdapter
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.Resources
import android.graphics.Color
import android.graphics.Rect
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUEditPickupLocationMapActivity
import com.gartanex.consumer.clean_arch.common.NoRippleApp
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Button
import com.gartanex.consumer.model.dts.CancellationContext
import com.gartanex.consumer.model.dts.CancellationReasonsItem
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.TripDetail
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import app.binding.CardItemBinding5
import app.binding.CardListBinding3
import app.dialog.PickupLocationDialog
import app.viewmodel.dts.BookingTrackingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import java.util.Locale

/**
 * Implements CancellationReasonListener so the reason adapter can report the chosen row back to
 * onClick. trackingDetails is a public var read fresh on every call, so replacing it changes what
 * the next sheet shows but not a sheet that is already open.
 */
class BookingTrackingTripDetailsDelegate(
    private val context: Context,
    var trackingDetails: BookingTrackingDetails?,
    private val paymentLauncher: ActivityResultLauncher<Intent>? = null,
    val viewModel: BookingTrackingViewModel,
    private val onModifyBookingClickCallback: OnModifyBookingClickCallback?,
    private var feeds: ArrayList<Feed>?,
) : CancellationReasonListener {
    /**
     * Replaced with a new dialog on every showTripDetailsBottomSheet call; tripDetailsDecorView
     * and the cancel button handler check isInitialized before touching it.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Rebuilt by each tripDetailsSetupAdapter call, so the flow collectors and the locations-row
     * refresh always act on the adapter of the most recently opened sheet.
     */
    var tripDetailsAdapter: TripDetailsAdapter? = null
    private var isAnimating = false
    private var springAnimator: ViewPropertyAnimator? = null
    private lateinit var sheetBinding: CardItemBinding5
    val showCancellationAbUiBottomSheet = mutableStateOf(false)
    /**
     * This and cancelPageCtaText are written only by the cancel button's click handler: the
     * button's label, and the selected reason's title or "" when there is none.
     */
    var cancellationReasonTitle: String? = null
    var cancelPageCtaText: String? = null

    /**
     * Compose state with private setters, so only this class writes them and any composable
     * reading them recomposes when the not-responding or late cancel path sets them.
     */
    var cancellationTitle by mutableStateOf("")
        private set
    var cancellationSubTitle by mutableStateOf("")
        private set

    /**
     * Created fresh by each showCancellationTripBottomSheet call; onClick passes it to
     * addTripButtons, so a reason click before the sheet has ever been shown would hit an
     * uninitialized lateinit.
     */
    lateinit var cancellationBottomSheetDialog: BottomSheetDialog
    private lateinit var cancellationSheetBinding: CardListBinding3
    /**
     * One adapter instance lives as long as the delegate and is reused each time the cancellation
     * sheet opens; the sheet's dismiss listener clears its list.
     */
    private var tripDetailsCancellationAdapter: CancellationReasonAdapter =
        CancellationReasonAdapter(this)

    /**
     * Uses only the first entry of tripDetailsButtons and only the first inner list of its
     * cancellationReasons. It clears every item's isSelected flag, then submits that list, so a
     * reopened sheet starts with no reason highlighted.
     */
    private fun tripDetailsCancellationReasonSetupAdapter(binding: CardListBinding3) {
        val tripDetailsCancellationAdapter = this.tripDetailsCancellationAdapter
        binding.rvCancellationReasons.setAdapter(tripDetailsCancellationAdapter)
        if (trackingDetails != null) {
            val tripDetailsButtons = trackingDetails!!.tripDetailsButtons
            if (tripDetailsButtons != null && !tripDetailsButtons.isEmpty()) {
                // The reset is needed because the items are the same objects held in
                // trackingDetails, so a selection from an earlier opening would otherwise still
                // show.
                if (!tripDetailsButtons.get(0).cancellationReasons.isNullOrEmpty()) {
                    tripDetailsButtons.get(0).cancellationReasons?.get(0)?.let { reasons ->
                        for (item in reasons) {
                            item.isSelected = false
                        }
                    }
                }

                // Falls back to an empty list when there are no reasons, so rows from an earlier
                // submission do not stay on screen.
                tripDetailsCancellationAdapter.differ.submitList(
                    tripDetailsButtons.get(0).cancellationReasons?.firstOrNull() ?: ArrayList()
                )
            }
        }
    }

    /**
     * Builds a new adapter from the current trackingDetails and feeds and submits tripDetails; a
     * null trackingDetails submits null, which leaves the list empty.
     */
    private fun tripDetailsSetupAdapter(binding: CardItemBinding5) {
        tripDetailsAdapter = TripDetailsAdapter(
            paymentLauncher,
            viewModel,
            onModifyBookingClickCallback,
            this.trackingDetails,
            feeds
        )
        binding.rvTripDetails.setAdapter(tripDetailsAdapter)
        tripDetailsAdapter!!.differ.submitList(if (trackingDetails != null) trackingDetails!!.tripDetails else null)

        // Overscroll is forced on so the bounce edge effect below has an edge to draw at both
        // ends.
        binding.rvTripDetails.overScrollMode = View.OVER_SCROLL_ALWAYS

        // Set the custom bounce edge effect
        binding.rvTripDetails.edgeEffectFactory = BounceEdgeEffectFactory(context)
        // This runs once per freshly inflated binding, so each list gets a single spacing
        // decoration.
        binding.rvTripDetails.addItemDecoration(TopSpacingItemDecoration(20))
    }

    /**
     * Adds top space above the item at adapter position 0 only. Converts dp to px with the system
     * display metrics rather than the context's, e.g. 20 dp at density 2.0 gives 40 px.
     */
    class TopSpacingItemDecoration(private val topSpacingDp: Int) :
        RecyclerView.ItemDecoration() {
        private val topSpacingPx: Int by lazy {
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                topSpacingDp.toFloat(),
                Resources.getSystem().getDisplayMetrics()
            ).toInt()
        }

        public override fun getItemOffsets(
            outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State
        ) {
            // A view that is being removed can report RecyclerView.NO_POSITION (-1), so it falls
            // through and gets no offset.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                outRect.top = topSpacingPx
            }
        }
    }

    /**
     * A Context extension so that `this` inside is the context that builds the buttons. The
     * bottomSheetDialog parameter shadows the property of the same name. reason is null on the
     * first draw from showCancellationTripBottomSheet and set when onClick redraws after a
     * selection.
     */
    fun Context.addTripButtons(
        container: LinearLayout,
        buttons: List<Button>?,
        bottomSheetDialog: BottomSheetDialog,
        reason: CancellationReasonsItem? = null
    ) {
        // Looks up the "locations" item in the view model's trip-details state, not in
        // trackingDetails. It keeps the index for notifyItemChanged (-1 when there is none) and
        // the value for the pickup and drop coordinates.
        val locationsDetail = viewModel.getTripDetailsState().value?.tripDetails?.withIndex()
            ?.firstOrNull { it.value.screen == "locations" }
        val tripDetailsPosition = locationsDetail?.index ?: -1
        val detail: TripDetail? = locationsDetail?.value
        val cancellationContext =
            trackingDetails?.tripDetailsButtons?.firstOrNull()?.cancellationContext
        // Clearing first means each redraw from onClick replaces the buttons instead of adding a
        // second set.
        container.removeAllViews()
        if (buttons != null) for (button1 in buttons) {
            var newButton: AppCompatTextView? = null
            if (button1.buttonSlug == "cancel") {
                newButton = AppCompatTextView(this)
                newButton.setId(View.generateViewId())
                // Width 0 with weight 1 makes every added button share the row's width equally.
                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                lp.setMargins(
                    com.gartanex.consumer.util.misc.AppUtils.toPx(
                        8,
                        this
                    ), 0, com.gartanex.consumer.util.misc.AppUtils.toPx(8, this), 0
                )
                newButton!!.setLayoutParams(lp)
                newButton!!.setBackgroundResource(R.drawable.button_light)
                newButton!!.setPadding(
                    0, com.gartanex.consumer.util.misc.AppUtils.toPx(
                        (14),
                        this
                    ), 0, com.gartanex.consumer.util.misc.AppUtils.toPx(
                        (14),
                        this
                    )
                )
                val cancelRed = Color.parseColor("#F15355")
                newButton!!.setTextColor(cancelRed)
                newButton!!.setTextSize(16f)
                newButton!!.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                val gilroyFontFamily = ResourcesCompat.getFont(this, R.font.gilroy_sans_semi_bold)
                newButton!!.setTypeface(gilroyFontFamily)
                newButton!!.text = button1.buttonText ?: "Cancel Trip"
                newButton!!.setVisibility(View.VISIBLE)
                val finalNewButton: AppCompatTextView = newButton
                // Reads the selected slug from the view model's slug value state. Empty or null
                // shows a "select a valid reason" alert. Offline shows the unable-to-verify alert.
                // Both alerts appear only if viewModel.pendingView, set by
                // showCancellationTripBottomSheet, resolves to an activity.
                newButton!!.setOnClickListener(View.OnClickListener { v: View ->
                    cancelPageCtaText = finalNewButton.getText().toString()
                    cancellationReasonTitle = if (reason?.title?.isNotEmpty() == true) reason.title else ""
                    val selectedText = viewModel.getSlugValueState().value as String?
                    if (selectedText != null && selectedText.isNotEmpty()) {
                        if (AppUtils(v.context).isNetworkAvailable) {
                            val cancellationContextTitle: String =
                                trackingDetails?.tripDetailsButtons?.firstOrNull()?.cancellationContext?.title.orEmpty()
                            // Case-insensitive substring checks pick the in-sheet cancellation:
                            // "Driver not responding" and "Running late" both match, and every
                            // other reason goes to the callback branch.
                            if (selectedText.contains("not responding", true) || selectedText.contains("late", true)) {
                                cancellationTitle = cancellationContextTitle
                                // Capitalizes only the first character with the ROOT locale, e.g.
                                // "driver is late" becomes "Driver is late". The string is already
                                // known to be non-empty here, so the else branch is not reached.
                                val capitalizedSlug = if (selectedText.isNotEmpty()) {
                                    val first = selectedText[0]
                                    val firstPart =
                                        if (first.isLowerCase()) first.titlecase(Locale.ROOT) else first.toString()
                                    firstPart + selectedText.substring(1)
                                } else {
                                    selectedText
                                }
                                cancellationSubTitle = capitalizedSlug
                                // Sends the user id, or "" when there is no user, with the booking
                                // id and the selected slug as the reason.
                                viewModel.cancelBookingAb(
                                    AppController.Companion.getInstance().getUser()?.getUserId() ?: "",
                                    trackingDetails?.bookingId.orEmpty(),
                                    "1",
                                    selectedText,
                                    "",
                                    ""
                                )

                            } else {
                                // Other reasons are handed to the callback with "cancel" and the
                                // context title, then the trip-details sheet closes; the
                                // cancellation sheet itself stays open here.
                                if (onModifyBookingClickCallback != null) {
                                    onModifyBookingClickCallback.getClickEvent("cancel", null, cancellationContextTitle, selectedText)
                                }
                                // The qualified this is needed because the bottomSheetDialog
                                // parameter shadows the property; this reaches the trip-details
                                // dialog, not the cancellation one.
                                if (this@BookingTrackingTripDetailsDelegate::bottomSheetDialog.isInitialized && this@BookingTrackingTripDetailsDelegate.bottomSheetDialog.isShowing) {
                                    this@BookingTrackingTripDetailsDelegate.bottomSheetDialog.dismiss()
                                }
                            }
                        } else {
                            // The network check failed, so an alert is shown in place of
                            // cancelling.
                            val activity = viewModel.pendingView?.let {
                                com.gartanex.consumer.util.misc.AppUtils.getActivity(it)
                            }
                            if (activity != null) {
                                com.gartanex.consumer.util.misc.AppUtils.showFocusedAlertMessage(
                                    activity,
                                    activity.getString(R.string.snack_bar_text_unable_to_verify_mobile)
                                )
                            }
                        }
                    } else {
                        val activity = viewModel.pendingView?.let {
                            com.gartanex.consumer.util.misc.AppUtils.getActivity(it)
                        }
                        if (activity != null) {
                            com.gartanex.consumer.util.misc.AppUtils.showFocusedAlertMessage(
                                activity,
                                "Please select a valid reason"
                            )
                        }
                    }
                })
            } else if (button1.buttonSlug == "dismiss") {
                newButton = AppCompatTextView(this)
                newButton.setId(View.generateViewId())
                val lp = LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f)
                lp.setMargins(
                    com.gartanex.consumer.util.misc.AppUtils.toPx(
                        8,
                        this
                    ), 0, com.gartanex.consumer.util.misc.AppUtils.toPx(8, this), 0
                )
                newButton!!.setLayoutParams(lp)
                newButton!!.setBackgroundResource(R.drawable.button_transparent)
                newButton!!.setPadding(
                    0, com.gartanex.consumer.util.misc.AppUtils.toPx(
                        (14),
                        this
                    ), 0, com.gartanex.consumer.util.misc.AppUtils.toPx(
                        (14),
                        this
                    )
                )
                val reasonGrey = ContextCompat.getColor(this, R.color.reason_grey)
                newButton!!.setTextColor(reasonGrey)
                newButton!!.setTextSize(16f)
                newButton!!.setTextAlignment(View.TEXT_ALIGNMENT_CENTER)
                val gilroyFontFamily = ResourcesCompat.getFont(this, R.font.gilroy_sans_semi_bold)
                newButton!!.setTypeface(gilroyFontFamily)
                // Reads "Modify Location" when the reason slug contains "pickup location" or "drop
                // location" and showChangeLocation is true. Otherwise it uses the server text or
                // "Dismiss". The click handler below tests the same conditions, so the label
                // always matches the action taken.
                val buttonText: String = if (reason != null
                    && reason.slug != null
                    && reason.slug!!.contains(
                        "pickup location"
                    ) == true && reason.showChangeLocation == true
                ) {
                    "Modify Location"
                } else if (reason != null
                    && reason.slug != null
                    && reason.slug!!.contains("drop location") == true && reason.showChangeLocation == true
                ) {
                    "Modify Location"
                } else {
                    button1.buttonText ?: "Dismiss"
                }

                newButton!!.setText(buttonText)
                newButton!!.setVisibility(View.VISIBLE)
                val finalNewButton: AppCompatTextView = newButton
                // Logs the click with the action "close", "selected" or "empty" for the reason,
                // and "yes" only when the cancellation context has non-empty infoText. It then
                // refreshes the locations row and routes to a location editor or closes the sheet.
                newButton!!.setOnClickListener(View.OnClickListener { v: View ->
                    val hasInfoText = (cancellationContext?.infoText?.isNotEmpty() == true)
                    val cancellationAvailable = if ((hasInfoText)) "yes" else "no"
                    val bookingId = trackingDetails?.bookingId ?: ""
                    val tripStatus = trackingDetails?.status ?: ""

                    DtsAnalyticsEvent.cancelPageCTAClick(
                        "",
                        "",
                        finalNewButton.text.toString(),
                        if (reason?.title?.isNotEmpty() == true) "selected" else "empty",
                        reason?.title ?: "",
                        cancellationAvailable,
                        "close",
                        bookingId,
                        tripStatus
                    )
                    // Runs the locations-row refresh on the main dispatcher in a new scope that is
                    // not tied to any lifecycle; it is skipped when no locations item was found
                    // (-1).
                    CoroutineScope(Dispatchers.Main).launch {
                        if (tripDetailsPosition >= 0) {
                            tripDetailsAdapter?.notifyItemChanged(tripDetailsPosition)
                        }
                    }
                    // Round-trip (heading contains "round") or outstation bookings open the full
                    // map activity; all other bookings get PickupLocationDialog. Both are given
                    // flow value "2" and source "TripDetail".
                    if (reason != null && reason.slug?.contains("pickup location") == true && reason.showChangeLocation == true) {
                        if (trackingDetails?.heading?.contains("round", ignoreCase = true) == true
                            ||
                            trackingDetails?.bookingType?.startsWith("outstation", ignoreCase = true) == true
                        ) {
                            val intent =
                                Intent(v.context, DUEditPickupLocationMapActivity::class.java)
                            intent.putExtra("trip_type", trackingDetails?.heading ?: "")
                            intent.putExtra("pickup_latitude", detail?.pickup?.latitude ?: 0.0)
                            intent.putExtra("pickup_longitude", detail?.pickup?.longitude ?: 0.0)
                            intent.putExtra("allowed_radius", reason.allowedDistance ?: 0)
                            intent.putExtra("booking_id", trackingDetails?.bookingId ?: "")
                            intent.putExtra("booking_status", trackingDetails?.status ?: "")
                            intent.putExtra(
                                "cta_source",
                                "TripDetail"
                            ) // Pass source identifier
                            intent.putExtra(
                                "driver_status",
                                trackingDetails?.driverState ?: ""
                            )
                            intent.putExtra(
                                "location_type",
                                "pickup location"
                            ) // Pass location type: "pickup location" or "drop location"
                            intent.putExtra(
                                "cancel_trip_flow_value",
                                "2"
                            ) // Cancel trip value - TripDetail flow (2)
                            intent.putExtra("search_enabled", reason.searchEnabled ?: false)

                            // The launcher is preferred, so its result reaches the launcher's
                            // callback; without one, the result comes back to the activity's
                            // onActivityResult under request code 108.
                            if (paymentLauncher != null) {
                                paymentLauncher.launch(intent)
                            } else {
                                (v.context as AppCompatActivity).startActivityForResult(intent, 108)
                            }
                        } else {
                            PickupLocationDialog(
                                context = v.context,
                                category = trackingDetails?.heading ?: "",
                                pickupLat = detail?.pickup?.latitude ?: 0.0,
                                pickupLng = detail?.pickup?.longitude ?: 0.0,
                                allowedRadius = reason.allowedDistance ?: 0,
                                bookingId = trackingDetails?.bookingId ?: "",
                                bookingStatus = trackingDetails?.status ?: "",
                                paymentLauncher = paymentLauncher,
                                ctaSource =
                                    "TripDetail",  // Pass source identifier
                                isSearchEnabled = reason.searchEnabled ?: false,
                                cancelTripFlowValue =
                                    "2",  // Cancel trip value - TripDetail flow (2)
                                driverStatus = trackingDetails?.driverState ?: "",
                            )
                                .show()
                        }
                    } else if (reason != null && reason.slug?.contains("drop location") == true && reason.showChangeLocation == true) {
                        if (trackingDetails?.heading?.contains("round", ignoreCase = true) == true
                            ||
                            trackingDetails?.bookingType?.startsWith("outstation", ignoreCase = true) == true
                        ) {
                            val intent =
                                Intent(v.context, DUEditPickupLocationMapActivity::class.java)
                            intent.putExtra("trip_type", trackingDetails?.heading ?: "")
                            // The drop branch reuses the pickup_latitude and pickup_longitude keys
                            // but fills them with drop coordinates; location_type "drop location"
                            // tells the receiver which one it is.
                            intent.putExtra("pickup_latitude", detail?.drop?.latitude ?: 0.0)
                            intent.putExtra("pickup_longitude", detail?.drop?.longitude ?: 0.0)
                            intent.putExtra("allowed_radius", reason.allowedDistance ?: 0)
                            intent.putExtra("booking_id", trackingDetails?.bookingId ?: "")
                            intent.putExtra("booking_status", trackingDetails?.status ?: "")
                            intent.putExtra(
                                "cta_source",
                                "TripDetail"
                            ) // Pass source identifier
                            intent.putExtra(
                                "driver_status",
                                trackingDetails?.driverState ?: ""
                            )
                            intent.putExtra(
                                "location_type",
                                "drop location"
                            ) // Pass location type: "pickup location" or "drop location"
                            intent.putExtra(
                                "cancel_trip_flow_value",
                                "2"
                            ) // Cancel trip value - TripDetail flow (2)
                            intent.putExtra("search_enabled", reason.searchEnabled ?: false)

                            if (paymentLauncher != null) {
                                paymentLauncher.launch(intent)
                            } else {
                                (v.context as AppCompatActivity).startActivityForResult(intent, 108)
                            }
                        } else {
                            // This call matches the pickup branch, except that it passes the drop
                            // coordinates and locationType is "drop location" instead of the
                            // pickup default.
                            PickupLocationDialog(
                                context = v.context,
                                category = trackingDetails?.heading ?: "",
                                pickupLat = detail?.drop?.latitude ?: 0.0,
                                pickupLng = detail?.drop?.longitude ?: 0.0,
                                allowedRadius = reason.allowedDistance ?: 0,
                                bookingId = trackingDetails?.bookingId ?: "",
                                bookingStatus = trackingDetails?.status ?: "",
                                paymentLauncher = paymentLauncher,
                                ctaSource =
                                    "TripDetail",  // Pass source identifier
                                isSearchEnabled = reason.searchEnabled ?: false,
                                cancelTripFlowValue =
                                    "2",  // Cancel trip value - TripDetail flow (2)
                                driverStatus = trackingDetails?.driverState ?: "",
                                locationType = "drop location"
                            )
                                .show()
                        }
                    } else {
                        // Here bottomSheetDialog is the parameter, so this closes whichever dialog
                        // the caller passed in, which is the cancellation sheet for both callers
                        // in this class.
                        bottomSheetDialog.dismiss()
                    }
                })
            }
            // Buttons with any slug other than "cancel" or "dismiss" leave newButton null and are
            // not added.
            if (newButton != null) {
                container.addView(newButton)
            }
        }
    }

    /**
     * Redraws the cancellation buttons for the chosen reason so the dismiss label and action can
     * switch to Modify Location. It relies on cancellationSheetBinding and
     * cancellationBottomSheetDialog having been set by showCancellationTripBottomSheet.
     */
    public override fun onClick(reason: CancellationReasonsItem, position: Int) {
        if (trackingDetails != null) {
            val tripDetailsButtons = trackingDetails!!.tripDetailsButtons
            if (tripDetailsButtons != null && !tripDetailsButtons.isEmpty()) {
                if (tripDetailsButtons[0].cancellationContext != null) {
                    context.addTripButtons(
                        cancellationSheetBinding.llButtons,
                        tripDetailsButtons[0].cancellationContext!!.buttons, cancellationBottomSheetDialog, reason
                    )
                }
            }
        }
        // The slug is stored even when no cancellation context exists; a null slug is stored as
        // "".
        viewModel.slug = reason.slug ?: ""
    }

    /**
     * Each call builds a new dialog and binding, so the isShowing branch below always runs on a
     * dialog that has not been shown yet.
     */
    fun showCancellationTripBottomSheet() {
        cancellationBottomSheetDialog = BottomSheetDialog(
            context,
            R.style.My_Base_ThemeOverlay_BottomSheetDialog
        )

        cancellationSheetBinding = CardListBinding3.inflate(LayoutInflater.from(context), null, false)
        val cancellationBottomSheetDialog = this.cancellationBottomSheetDialog
        if (!cancellationBottomSheetDialog.isShowing) {
            cancellationBottomSheetDialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
            cancellationBottomSheetDialog.setCancelable(true)
            cancellationBottomSheetDialog.setContentView(cancellationSheetBinding.root)
            val window = cancellationBottomSheetDialog.window
            if (window != null) {
                com.gartanex.consumer.util.misc.AppUtils.setNavbarColor(
                    window
                )
            }
            val actualView = if ((cancellationBottomSheetDialog.window != null))
                cancellationBottomSheetDialog.window!!.decorView
            else
                null
            // The cancel button handler uses pendingView to find an activity for its alerts, so it
            // must point at this sheet's decor view before any button is clicked.
            viewModel.pendingView = actualView
        }
        val cancellationBinding = cancellationSheetBinding
        tripDetailsCancellationReasonSetupAdapter(cancellationBinding)
        // The Compose content gets this delegate, so it can read the Compose state fields above.
        cancellationBinding.composeView.setContent {
            NoRippleApp {
                CancellationTripBottomSheetContent(this@BookingTrackingTripDetailsDelegate, cancellationBinding.composeView)()
            }
        }

        cancellationBinding.ivClose.setOnClickListener(View.OnClickListener { v: View? ->
            cancellationBottomSheetDialog.dismiss()
        })

        if (trackingDetails != null) {
            val tripDetailsButtons = trackingDetails!!.tripDetailsButtons
            if (tripDetailsButtons != null && !tripDetailsButtons.isEmpty()) {
                if (tripDetailsButtons[0].cancellationContext != null) {
                    val cancellationContext: CancellationContext = tripDetailsButtons[0].cancellationContext!!
                    cancellationBinding.tvTitle.text = cancellationContext.title ?: ""
                    cancellationBinding.tvSubTitle.text = cancellationContext.subTitle ?: ""

                    val hasInfoText = (cancellationContext.infoText?.isNotEmpty() == true)
                    val cancellationAvailable = if ((hasInfoText)) "yes" else "no"
                    val bookingId = trackingDetails?.bookingId ?: ""
                    val tripStatus = trackingDetails?.status ?: ""
                    DtsAnalyticsEvent.cancelPageOpen(
                        "",
                        "",
                        cancellationAvailable,
                        bookingId,
                        tripStatus
                    )
                    // Posted so the buttons are added after the container is attached and laid
                    // out. This first draw passes no reason, so the dismiss button starts with the
                    // server text or "Dismiss".
                    cancellationSheetBinding.llButtons.post(Runnable {
                        cancellationBottomSheetDialog.context.addTripButtons(
                            cancellationBinding.llButtons,
                            cancellationContext.buttons,
                            this@BookingTrackingTripDetailsDelegate.cancellationBottomSheetDialog
                        )
                    })

                    val hasInfoTextView = (cancellationContext.infoText?.isNotEmpty() == true)
                    // Shown only when infoText is non-empty; a background colour that
                    // Color.parseColor cannot parse throws IllegalArgumentException.
                    cancellationBinding.tvInfoText.visibility = if ((hasInfoTextView)) View.VISIBLE else View.GONE
                    if (hasInfoTextView) {
                        cancellationBinding.tvInfoText.text = cancellationContext.infoText
                        val infoTextBgColor = cancellationContext.infoTextBgColor
                        if (infoTextBgColor?.isNotEmpty() == true) {
                            cancellationBinding.tvInfoText.setBackgroundColor(
                                Color.parseColor(
                                    cancellationContext.infoTextBgColor
                                )
                            )
                        }
                    }
                }
            }
        }

        // On dismiss the list and the stored slug are cleared, so the next opening, or a cancel
        // click afterwards, starts with no reason selected.
        cancellationBottomSheetDialog.setOnDismissListener(DialogInterface.OnDismissListener { di: DialogInterface? ->
            tripDetailsCancellationAdapter.differ.submitList(null)
            viewModel.slug = ""
        })

        cancellationBottomSheetDialog.show()
    }

    /**
     * source is only forwarded to analytics; feedData supplies the chat fields for the same event.
     */
    fun showTripDetailsBottomSheet(source: String, feedData: Feed?) {
        // Each allow-modify flag comes from the first tripDetails item whose screen matches; when
        // that item or field is missing, asYesOrNo gets null.
        val bookingStart = trackingDetails?.tripDetails?.find { it.screen == "pickup_time" }?.pickupDatetimeEpoch
        val allowModifyBookingType = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.tripDetails?.firstOrNull { it.screen == "booking_type" }?.allowModify)
        val allowModifyTripTime = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.tripDetails?.firstOrNull { it.screen == "pickup_time" }?.allowModify)
        val allowModifyCategoryListing = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.tripDetails?.firstOrNull { it.screen == "service_type" }?.allowModify)
        val allowModifyCarType = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.tripDetails?.firstOrNull { it.screen == "car_type" }?.allowModify)
        val allowModifyStop = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.tripDetails?.firstOrNull { it.screen == "locations" }?.wayPoint?.allowModify)
        val allowModifyDrop = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.tripDetails?.firstOrNull { it.screen == "locations" }?.drop?.allowModify)
        val allowModifyPickup = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.tripDetails?.firstOrNull { it.screen == "locations" }?.pickup?.allowModify)
        val tripType = trackingDetails?.bookingType.orEmpty()
        val serviceType = trackingDetails?.serviceType.orEmpty()
        // Only an explicit true gives "Pick Now"; false or null gives "Scheduled".
        val bookingTime = if (trackingDetails?.isPickNow == true) "Pick Now" else "Scheduled"
        val usageHours: String = trackingDetails?.estimatedUsage?.toString().orEmpty()
        val duAvailable: String = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()
        val paymentMode = trackingDetails?.paymentMode.orEmpty()
        val bookingStatus = trackingDetails?.status.orEmpty()
        val daysDifference = ClevertapEventsPayloadDelegate.nowToBookingTime(bookingStart)
        val insuranceInfo = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.isInsured)
        // "unread" when the chat has a non-empty message; newMessage and chatDisabledStatus are
        // both taken from chat.isActive.
        val icon = if (feedData?.chat?.message?.isNotEmpty() == true) "unread" else "default"
        val newMessage = if (feedData?.chat?.isActive == true) "Yes" else "No"
        val chatDisabledStatus = if (feedData?.chat?.isActive == true) "Yes" else "No"
        val driverStatus = trackingDetails?.driverState.orEmpty()
        val bookingId = trackingDetails?.bookingId.orEmpty()
        // Arguments are positional, so this order must match the event function's parameter order.
        DtsAnalyticsEvent.tripDetailsPageOpened(
            tripType,                            // 1
            serviceType,                         // 2
            bookingTime,                         // 3
            usageHours,                          // 4
            duAvailable,                         // 5
            paymentMode,                         // 6
            bookingStatus,                       // 7
            daysDifference,                      // 8
            insuranceInfo,                       // 9
            bookingId,                           // 10
            icon,                                // 11
            newMessage,                          // 12
            chatDisabledStatus,                  // 13
            driverStatus,                        // 14
            source,                              // 15
            allowModifyBookingType,
            allowModifyPickup,
            allowModifyDrop,
            allowModifyTripTime,
            allowModifyCategoryListing,
            allowModifyCarType,
            allowModifyStop,
        )

        // Reassigns the property, so tripDetailsDecorView and the cancel handler see only the
        // newest dialog.
        bottomSheetDialog = BottomSheetDialog(
            context,
            R.style.My_Base_ThemeOverlay_BottomSheetDialog
        )
        sheetBinding = CardItemBinding5.inflate(LayoutInflater.from(context), null, false)
        val bottomSheetDialog = this.bottomSheetDialog

        if (!bottomSheetDialog.isShowing) {
            val bottomSheet = bottomSheetDialog.findViewById<View>(android.R.id.content)
            bottomSheetDialog.setCancelable(true)

            // Posted so it runs after layout, when the usable height can be measured; e.g. a
            // usable height of 2000 px sets the sheet to 1500 px. The !! throws if the Material
            // sheet container id is missing.
            bottomSheet?.post(Runnable {
                val usableHeight =
                    com.gartanex.consumer.util.misc.AppUtils.getUsableHeight(bottomSheetDialog.context, bottomSheet)
                val height = (usableHeight * 0.75).toInt()

                val parsedBottomSheet = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
                parsedBottomSheet!!.getLayoutParams()?.height = height
                parsedBottomSheet.requestLayout()

                val behavior = BottomSheetBehavior.from(parsedBottomSheet)
                behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
                behavior.skipCollapsed = true
                behavior.isFitToContents = true
                behavior.setHideable(true)
            })

            bottomSheetDialog.setContentView(sheetBinding.root)
            val window = bottomSheetDialog.window
            if (window != null) {
                com.gartanex.consumer.util.misc.AppUtils.setNavbarColor(
                    window
                )
            }

            val actualView = if ((bottomSheetDialog.window != null))
                bottomSheetDialog.window!!.decorView
            else
                null
            // Stores the sheet's decor view on the view model as coachView, or null when the
            // dialog has no window.
            viewModel.coachView = actualView

            // Collected in the dialog's lifecycleScope, so collection is tied to the dialog rather
            // than the activity. Only a true payment state rebinds the whole list.
            bottomSheetDialog.lifecycleScope.launch {
                viewModel.paymentStateFlow.collect { paymentState ->
                    if (paymentState == true) {
                        tripDetailsAdapter?.notifyDataSetChanged()
                    }
                }
            }
        }

        val binding = sheetBinding
        // Launched outside the isShowing check; every emission rebinds the whole list.
        bottomSheetDialog.lifecycleScope.launch {
            viewModel.tripDetailsUpdateFlow.collect {
                tripDetailsAdapter?.notifyDataSetChanged()
            }
        }

        binding.ivClose.setOnClickListener(View.OnClickListener { v: View? ->
            bottomSheetDialog.dismiss()
        })

        binding.tvDismiss.setOnClickListener(View.OnClickListener { v: View? ->
            bottomSheetDialog.dismiss()
        })

        // Opens the cancellation sheet on top of this one; this sheet closes only when the cancel
        // button takes the callback path.
        binding.tvCancelTrip.setOnClickListener(View.OnClickListener { v: View? ->
            showCancellationTripBottomSheet()
        })

        binding.tvTitle.setText("Trip Details")

        tripDetailsSetupAdapter(binding)
        // wasAtTop holds the previous scroll state. Sheet dragging is allowed only while the list
        // is at its top, so dragging the sheet does not fight list scrolling. The spring effect
        // fires only on the scroll that reaches the top while moving up.
        var wasAtTop = false
        binding.rvTripDetails.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                val atTop = !recyclerView.canScrollVertically(-1)
                bottomSheetDialog.behavior.isDraggable = atTop
                if (atTop && !wasAtTop && dy < 0) {
                    triggerSpringEffect(recyclerView, -1)
                }
                wasAtTop = atTop
            }
        })

        // Only buttons of type "cancel" or "close" change visibility and text; if several share a
        // type, the last one's text wins.
        if ((trackingDetails?.tripDetailsButtons != null)) {
            for (b in trackingDetails!!.tripDetailsButtons!!) {
                if (b.type == "cancel") {
                    binding.tvCancelTrip.visibility = View.VISIBLE
                    binding.tvCancelTrip.text = b.buttonText ?: ""
                }
                if (b.type == "close") {
                    binding.tvDismiss.visibility = View.VISIBLE
                    binding.tvDismiss.text = b.buttonText ?: ""
                }
            }
        }

        bottomSheetDialog.show()
    }

    /**
     * Returns the trip-details sheet's decor view only while it is showing; before the first show,
     * or after a dismiss, it returns null.
     */
    val tripDetailsDecorView: View?
    get() {
        if (::bottomSheetDialog.isInitialized && bottomSheetDialog.isShowing) {
            if (bottomSheetDialog.getWindow() != null) {
                return bottomSheetDialog.getWindow()!!.getDecorView()
            }
        }
        return null
    }

    fun triggerSpringEffect(rv: RecyclerView, direction: Int) {
    }

    /**
     * The cancel path calls this with "cancel", a null trip detail, the cancellation context title
     * and the selected slug text.
     */
    interface OnModifyBookingClickCallback {
        fun getClickEvent(serviceType: String, tripDetail: TripDetail? = null, title: String? = null, subTitle: String? = null)
    }
}
