package com.gartanex.consumer.activity

import android.app.AlertDialog
import android.graphics.Color
import android.view.View
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import app.binding.ActivityBookingTrackingV3NewBinding
import app.viewmodel.dts.BookingTrackingViewModel
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.c_2
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.common.NoRippleApp
import com.gartanex.consumer.clean_arch.domain.intent.LanguagePetPrefIntent
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.DtsAdvancedTokenBottomSheet
import com.gartanex.consumer.clean_arch.presentation.ui.language_pet_pref.LanguagePetPrefCustomisableBottomSheet
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Payload
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.PickUpFareDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.DtsAnalyticsEvent
import com.razorpay.PaymentResultWithDataListener
import kotlin.jvm.internal.Ref

/**
 * Booking tracking screen. It toggles between the map and list views, opens help, SOS and share
 * actions, and hosts Compose sheets for token-amount and language/pet upsells. It also handles the
 * pick-up fare popup and receives Razorpay payment results.
 */
class BookingTrackingV3Activity : AppCompatActivity(), OnMapReadyCallback, SurveyClickListener,
    BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback, PaymentResultWithDataListener {
    private var originAddress: String? = null
    private var destinationAddress: String? = null
    private var bookingId: String? = null
    private var driverName: String? = null
    private var driverContact: String? = null

    private var isDetailsExpanded = false
    private var bottomSheetDialog: c_2? = null
    private var isMapReady = false

    private var exoPlayer: ExoPlayer? = null

    private val bookingTrackingViewModel: BookingTrackingViewModel by viewModels()

    private var isMediaPaused = false
    private lateinit var pickUpFareDelegate: PickUpFareDelegate

    private lateinit var mBinding: ActivityBookingTrackingV3NewBinding
    private var pickupAddress: String? = null
    private var dropAddress: String? = null
    private var driverState: String? = null
    private var bookingDetails: BookingTrackingDetails = BookingTrackingDetails()
    private var etaText: String? = null
    private var cancelReason: String? = null
    private var pickUpFareCount = 0
    private var payload: Payload? = null
    private val loadingState = mutableStateOf(false)

    /**
     * The alert appears only when the view model's coachView is non-null; otherwise nothing is
     * shown.
     */
    private fun showStatusAlert(status: String?, message: String) {
        var alertMessage = message
        if (bookingTrackingViewModel.coachView != null) {
            // Only success and error statuses carry a message meant for the user
            if (status != "success" && status != "error") {
                // Any other status, including null, replaces the message with the generic feedback
                // text.
                alertMessage = getString(R.string.feedback_toast_msg)
            }
            AppUtils.showFocusedAlertMessage(this, alertMessage)
        }
    }

    private fun setUpClickListeners() {
        mBinding.iconLeft.setOnClickListener { onBackPressed() }
        mBinding.startIcon.setOnClickListener { showSosBottomSheet() }

        mBinding.contentLayout.setOnClickListener {
            openHelpSection("top", mBinding.detailText.text.toString())
        }

        // isMapReady records whether the map is currently shown; it does not report map readiness.
        // Each tap flips it and swaps the icon and background.
        mBinding.iconView.setOnClickListener {
            if (isMapReady) {
                mBinding.mapLayout.visibility = View.GONE
                mBinding.iconView.setImageResource(R.drawable.icon_map_new)
                mBinding.root.setBackgroundColor(Color.parseColor("#E0E3E2"))
                isMapReady = false
            } else {
                mBinding.mapLayout.visibility = View.VISIBLE
                mBinding.root.setBackgroundColor(Color.parseColor("#F5F5F5"))
                mBinding.iconView.setImageResource(R.drawable.icon_list_new)
                // An IllegalStateException while drawing markers is swallowed, so the map layout
                // stays visible and the flag still becomes true.
                try {
                    drawMapMarkers(bookingDetails)
                } catch (e: IllegalStateException) {
                    e.printStackTrace()
                }
                isMapReady = true
            }
        }

        mBinding.shareTripLayout.setOnClickListener {
            // The loading flag is raised on every tap, before the driverState check.
            loadingState.value = true

            val tripDetails = bookingDetails.tripDetails
            // Null when tripDetails is null or has no "pickup_time" entry. The null epoch is
            // passed on to nowToBookingTime as is.
            val targetPickupEpoch = tripDetails?.firstOrNull { it.screen == "pickup_time" }?.pickupDatetimeEpoch

            // The analytics event fires only when the screen's driverState field is null or empty.
            // The payload reads driverState from bookingDetails instead, which is a separate
            // value.
            if (driverState.isNullOrEmpty()) {
                DtsAnalyticsEvent.shareTripProgressClicked(
                    ClevertapEventsPayloadDelegate.getCityName(),
                    bookingDetails.bookingType ?: "",
                    bookingDetails.serviceType ?: "",
                    if (bookingDetails.isPickNow == true) "Pick Now" else "Scheduled",
                    bookingDetails.estimatedUsage?.toString() ?: "",
                    ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable(),
                    bookingDetails.paymentMode ?: "",
                    bookingStatus = bookingDetails.status ?: "",
                    timeToBooking = ClevertapEventsPayloadDelegate.nowToBookingTime(targetPickupEpoch),
                    insured = ClevertapEventsPayloadDelegate.asYesOrNo(bookingDetails.isInsured),
                    bookingId = (bookingDetails.bookingId ?: ""),
                    driverState = bookingDetails.driverState ?: "",
                    bookedForSomeone = ClevertapEventsPayloadDelegate.isBookedForSomeOne(bookingDetails)
                )
            }
        }

        // NoRippleApp wraps the middle sheets so they share its theme. The activity is passed in
        // as context.
        mBinding.composeMiddle.setContent {
            NoRippleApp {
                BookingSheetsContent(this@BookingTrackingV3Activity)
            }
        }



        mBinding.composeBottom.setContent {
            // A token sheet is composed for every "token_amount" detail under every "upsell" feed.
            // Two matches would compose two sheets sharing tokenAmountState.
            if (tokenAmountState.value) {
                bookingDetails.feeds?.forEach { feed ->
                    if (feed.screen == "upsell") {
                        feed.details?.takeIf { it.isNotEmpty() }?.forEach { detail ->
                            if (detail.screen == "token_amount") {
                                DtsAdvancedTokenBottomSheet(
                                    show = tokenAmountState,
                                    upSellDetails = detail,
                                    bookingTrackingViewModel = bookingTrackingViewModel,
                                    bookingTrackingDetails = bookingDetails,
                                    bookingTrackingType = "pn"
                                )
                            }
                        }
                    }
                }
            }
        }


        mBinding.composeFooter.setContent {
            // Kept across recompositions of this footer and reset only when the composition is
            // discarded.
            val selectedKey = remember { mutableStateOf<String?>(null) }

            if (petPreferencesState.value) {
                bookingDetails.feeds?.forEach { feed ->
                    if (feed.screen == "upsell") {
                        feed.details?.takeIf { it.isNotEmpty() }?.forEach { detail ->
                            if (detail.screen == "preferences") {
                                LanguagePetPrefCustomisableBottomSheet(
                                    languagePetPrefUpsellDetails = detail,
                                    showBottomSheet = petPreferencesState,
                                    languagePetViewModel = languagePetPrefViewModel,
                                    bookingTrackingDetails = bookingDetails,
                                    openPlpSection = remember { mutableStateOf(false) }
                                )
                            }
                        }
                    }
                }
            }

            // This dispatches from composition, so the fetch runs again on every recomposition
            // while refreshState is true, not just once.
            if (refreshState.value) {
                languagePetPrefViewModel.handleIntent(
                    LanguagePetPrefIntent.FetchLanguagePetDetails(
                        bookingId = bookingDetails.bookingId ?: "",
                        userId = AppController.getInstance().user2?.userId,
                        sheetForm = "pet"
                    )
                )
            }



            // Same as the pet fetch: repeated on each recomposition while languageState is true. A
            // missing bookingId is sent as an empty string.
            if (languageState.value) {
                languagePetPrefViewModel.handleIntent(
                    LanguagePetPrefIntent.FetchLanguagePetDetails(
                        bookingId = bookingDetails.bookingId ?: "",
                        userId = AppController.getInstance().user2?.userId,
                        sheetForm = "language"
                    )
                )
            }
        }

    }

    private fun onPickUpFareCloseClicked(dialog: AlertDialog) {
        dialog.dismiss()
    }

    /**
     * Runs whenever the popup closes, including after the Enable and Ignore buttons. The event is
     * logged only if no action set the shared flag first.
     */
    private fun onPickUpFareDialogDismissed(
        isActionTaken: Ref.BooleanRef,
        pickUpDistance: String,
        bookingType: String,
        serviceType: String,
        tripType: String,
        estimatedUsage: String,
        duMoneyBalance: String,
        paymentMode: String,
        bookingStatus: String,
        timeToBooking: String,
        insured: String,
        bookingId: String,
        driverState: String,
        bookedForSomeone: String,
        pickUpFare: String,
        extraFare: String
    ) {
        // The popup was closed without the user choosing an action
        if (!isActionTaken.element) {
            // The leading arguments are positional, so their order must match
            // pickupFareDistanceAction's parameter list. "ignored" and "popup" are fixed.
            DtsAnalyticsEvent.pickupFareDistanceAction(
                pickUpDistance,
                "ignored",
                "popup",
                ClevertapEventsPayloadDelegate.getCityName(),
                bookingType,
                serviceType,
                tripType,
                estimatedUsage,
                duMoneyBalance,
                paymentMode,
                bookingStatus = bookingStatus,
                timeToBooking = timeToBooking,
                insured = insured,
                bookingId = bookingId,
                driverState = driverState,
                bookedForSomeone = bookedForSomeone,
                pickUpFare = pickUpFare,
                extraFare = extraFare
            )
        }
        // pickUpFareDelegate is lateinit, and reading it before assignment throws
        // UninitializedPropertyAccessException. This guard lets the popup close even if the
        // delegate was never created.
        if (::pickUpFareDelegate.isInitialized) {
            pickUpFareDelegate.dismissBottomSheetDialog()
        }
    }

    /**
     * Sends "0" with action "ignored". A null fare is sent as an empty string, not rejected.
     */
    private fun onPickUpFareIgnoreClicked(bookingReference: String, fareAmount: String?, dialog: AlertDialog) {
        bookingTrackingViewModel.updatePickUpFareDistance(
            bookingReference,
            fareAmount ?: "",
            "0",
            isFromPopup = true,
            action = "ignored"
        )
        // Same lateinit guard as on dismiss, so Ignore still works without a delegate.
        if (::pickUpFareDelegate.isInitialized) {
            pickUpFareDelegate.dismissBottomSheetDialog()
        }
        dialog.dismiss()
    }

    /**
     * Sends "1" to enable pick-up fare distance. The isActionTaken ref is shared with
     * onPickUpFareDialogDismissed for the same popup.
     */
    private fun onPickUpFareEnableClicked(
        isActionTaken: Ref.BooleanRef,
        bookingReference: String,
        fareAmount: String?,
        dialog: AlertDialog
    ) {
        // Set before dismiss() because dismissing fires the dismiss handler, which reads this same
        // shared ref; once it is true, that handler skips the "ignored" analytics event.
        isActionTaken.element = true
        bookingTrackingViewModel.updatePickUpFareDistance(
            bookingReference,
            fareAmount ?: "",
            "1",
            isFromPopup = true,
            action = "distance_enable"
        )
        dialog.dismiss()
    }
}
