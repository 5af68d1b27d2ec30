package com.gartanex.consumer.home

import android.content.Intent
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.mutableStateOf
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.Polyline
import com.gartanex.consumer.AppController
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.activity.DUPaymentBaseActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.home.model.InsuranceInfo
import com.gartanex.consumer.home.model.entity.CarTypeDetails
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import app.binding.ScreenBinding
import app.booking.dialog.CarGearListener
import app.booking.dialog.CarTypeDialog
import app.booking.dialog.ConfirmListener
import app.booking.dialog.DemandListener
import app.booking.dialog.InsuranceInfoDialog
import app.booking.dialog.InsuranceListener
import app.booking.dialog.PickupTimeDialog
import logging.AppLogger

// DU booking review screen: the insurance popup, the demand and car-type
// dialogs, booking-flow state and navigation.
class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback, CarGearListener, ConfirmListener {
    private var luggageCount: Int? = null
    private var couponId: Int? = null
    private var duBlackApplied = false
    private lateinit var insuranceInfoData: InsuranceInfo
    private lateinit var demandTypeDialog: PickupTimeDialog
    private lateinit var binding: ScreenBinding
    lateinit var routePolyline: Polyline

    private var selectedUsagePosition: Int = 0

    private var tripType: String = ""
    private var dropAddress: String = ""
    private var tripType2: String = ""

    private var carTypeIndex: Int = -1
    private var gearTypeIndex: Int = -1
    private var carTypeLabel: String = ""
    private var quantity: String = "1"

    private var bookingType: String = ""
    private var promoCode: String = ""
    private var paymentMode = "cash"
    private var bookingDateTime: String = ""
    private var displayText: String = ""

    private var demandSource: String = ""
    private var demandTypeText: String = ""
    private var bookingNotes: String = ""
    private var pickupRestrictedSlots: ArrayList<PickupRestrictedSlot> = ArrayList()

    private var pickupAddressTitle: String = ""
    private var dropAddressTitle: String = ""
    private var fromHireDriver = false

    private var cityName: String = ""
    private var bookingArea: String = ""

    private var pickupLatitude: Double = 0.0
    private var pickupLongitude: Double = 0.0
    private var bookingType2: String = "Round Trip"
    private var passengerCount: Int = 0
    private var bookingRefCode: String = ""
    private var rideNote: String = ""
    private val isDuSecureVisible = mutableStateOf(true)

    private fun showDuSecurePopup(from: String) {
        BookingFlowAnalyticsUtil.firePopupDuSecureShownEvent()

        val insuranceInfoDialog = InsuranceInfoDialog(this, insuranceInfoData)
        insuranceInfoDialog.show()
        insuranceInfoDialog.setListener(object :
            InsuranceListener {
            override fun onInsuranceSelected(isInsured: Int) {
                // The insurance choice is kept in passengerCount. That same value is later passed
                // to PickupTimeDialog and the destination search.
                passengerCount = isInsured
                binding.promoLayout.visibility = View.VISIBLE
                // Builds "gear - car" from the stored car type. Each half falls back to the text
                // on screen when no car type is set.
                carTypeLabel =
                    "${appController.carType?.gearName ?: binding.feeText.text.toString()} " +
                        "- ${appController.carType?.carName ?: binding.taxText.text.toString()}"
                // For "package" trips the drop address and ride note are sent as empty strings.
                // Any non-zero isInsured counts as insured.
                presenter.requestDriver(
                    AppController.getAppControllerOrInit().nearestDriverResponse?.cityId ?: EMPTY_STRING,
                    AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: EMPTY_STRING,
                    AppController.getAppControllerOrInit().user?.mobile ?: EMPTY_STRING,
                    bookingDateTime,
                    serviceCategory,
                    pickupLatitude,
                    pickupLongitude,
                    if (tripType2 == "package") EMPTY_STRING else dropAddress,
                    dropLatitude,
                    dropLongitude,
                    offerCode,
                    couponCode,
                    packageQuantity,
                    durationMinutes,
                    carGearLabel,
                    offerName,
                    paymentMethod,
                    if (isInsured == 0) false else true,
                    sourceTag, if (tripType2 == "package") {
                        EMPTY_STRING
                    } else {
                        rideNote
                    },
                    couponId,
                )

                AppLogger.debug("PICK_UP_ADDRESS:: $serviceCategory ")

                AppLogger.debug("CAR_TYPE:: $carGearLabel ")

                setSourceCta(from)
                // Zero is reported as "removed"/"not applied". Any other value is reported as
                // "applied".
                trackScreenEvent(
                    if (isInsured != 0) "applied" else "removed",
                    "popup DU Secure",
                    if (isInsured == 0) "not applied" else "applied",
                )
            }
        })
    }

    private fun navigateBack() {
        // The current text of taxText and feeText is saved as the car details before the dialog
        // opens. The dialog then gets indices resolved by a case-insensitive name match against
        // the home screen's lists.
        appController.setCarDetails(
            CarTypeDetails(binding.taxText.text.toString(), binding.feeText.text.toString()),
        )

        // carName is passed to the lambda even when null, since this is `.let`, not `?.let`.
        // indexOfFirst gives -1 when no car type matches, and that -1 is stored. The old
        // carTypeIndex is kept only when homeScreenData or its carTypes list is null.
        carTypeIndex = appController.carType?.carName.let { carName ->
            AppController.getAppControllerOrInit().homeScreenData?.let { homeScreenData ->
                homeScreenData.carTypes?.indexOfFirst { carType ->
                    carType.name.equals(carName, ignoreCase = true)
                }
            }
        } ?: carTypeIndex

        // Same rule as carTypeIndex. No gear-name match stores -1. A null homeScreenData or
        // gearTypes keeps the previous gearTypeIndex.
        gearTypeIndex = appController.carType?.gearName.let { gearType ->
            AppController.getAppControllerOrInit().homeScreenData?.let { homeScreenData ->
                homeScreenData.gearTypes?.indexOfFirst { theGearType ->
                    theGearType.name.equals(gearType, ignoreCase = true)
                }
            }
        } ?: gearTypeIndex

        CarTypeDialog(this, this, carTypeIndex, gearTypeIndex).show()
    }

    private fun showDemandTypeDialog() {
        trackDemandTypePopupShown()

        // Only a trip type equal to "round trip" (any case) passes the phone input. Every other
        // trip type passes the email input.
        val shouldUserNameFieldBeVisible = tripType.lowercase() == "round trip"

        demandTypeDialog =
            PickupTimeDialog(
                this,
                tripType,
                tripType2,
                passengerCount,
                demandSource.substringBefore("."),
                demandTypeText,
                "locationSelected",
                if (shouldUserNameFieldBeVisible) {
                    binding.phoneInput.text.toString()
                } else {
                    binding.emailInput.text.toString()
                },
                pickupLatitude,
                pickupLongitude,
                pickupRestrictedSlots,
                bookingNotes,
                false,
                pickupAddressTitle,
                dropAddressTitle,
                if (demandTypeText == "Now") "" else bookingDateTime,
                "review",
                "user_click",
                cityName,
                bookingArea,
                AppController.getAppControllerOrInit().selectedBookingFlowData?.pickupCityId ?: "",
                AppController.getAppControllerOrInit().selectedBookingFlowData?.dropCityId ?: "",
                fromHireDriver,
            )
        demandTypeDialog.show()

        // Marked as showing right after show(), so the dialog's own state matches what is on
        // screen.
        demandTypeDialog.setShowing(true)
        demandTypeDialog.setListener(object : DemandListener {
            override fun onDemandSubmitted(demandType: String, demandDateAndTime: String, localDateTime: String) {
                // The chosen demand is written to this screen's fields and to the shared
                // selectedBookingFlowData. The shared writes are skipped when that object is null.
                // onCancelClick then runs after the fields are updated.
                bookingDateTime = demandDateAndTime
                demandTypeText = demandType
                AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedBookingDateTime =
                    bookingDateTime
                AppController.getAppControllerOrInit().selectedBookingFlowData?.demandTypeText = demandTypeText
                displayText = localDateTime
                onCancelClick()
            }

            override fun onDemandClosed() {
            }
        })
    }

    private fun openPaymentScreen() {
        val keyPaymentScreenIntent = "PAYMENT_SCREEN_INTENT"
        val paymentScreenFrom = "review"

        val intent: Intent = Intent(this, DUPaymentBaseActivity::class.java)
        // The payment screen gets the current paymentMode, which starts as "cash", and "review" as
        // its origin.
        intent.putExtra("active_wallet", paymentMode)
        intent.putExtra("is_repeat_booking", false)
        intent.putExtra(keyPaymentScreenIntent, paymentScreenFrom)
        startActivity(intent)
    }

    private fun openDestinationSearch() {
        val sourceTag = "review"
        val showWhereToAddStop = true

        ActivityManager.openDestinationSearchScreen(
            this,
            tripType,
            tripType2,
            bookingDateTime,
            passengerCount,
            demandSource.substringBefore("."),
            demandTypeText,
            pickupRestrictedSlots,
            bookingNotes,
            "",
            displayText,
            showWhereToAddStop,
            sourceTag,
            true,
            fromHireDriver,
        )
    }

    private fun openBookingTracking(bookingId: String, isHireDriverVariant1: Boolean) {
        val trackingIntent = Intent(
            this,
            BookingTrackingV3Activity::class.java,
        )
        trackingIntent.putExtra("from", false)
        trackingIntent.putExtra("from_HireDriver_Variant1", isHireDriverVariant1)
        trackingIntent.putExtra("booking_id", bookingId)
        trackingIntent.putExtra("is_review_screen_opened", true)
        trackingIntent.addFlags(335544320)
        val homeActivityArguments = Intent(this, LaunchBaseDrawerActivity::class.java)
        homeActivityArguments.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        // Order matters. The drawer activity starts first with CLEAR_TOP | SINGLE_TOP, which drops
        // whatever sits above it. The tracking screen then starts on top, so going back from
        // tracking lands on the home drawer, not on this review screen.
        startActivity(homeActivityArguments)
        startActivity(trackingIntent)
    }

    private fun removeRoutePolyline() {
        // routePolyline is lateinit and set only once a route is drawn. Without this check,
        // remove() would throw before any route exists.
        if (::routePolyline.isInitialized) {
            routePolyline.remove()
        }
    }

    /**
     * Returns the shared instance itself, not a copy, and it may be null.
     */
    private fun createBookingFlowData(): SelectedBookingFlowData? {
        return AppController.getAppControllerOrInit().selectedBookingFlowData
    }

    private fun setSecureLoadingState(value: Boolean) {
        // isDuSecureVisible is Compose state, so changing it recomposes whatever reads it.
        isDuSecureVisible.value = value
    }

    companion object {
        private const val EMPTY_STRING = ""
    }

}
