package com.gartanex.consumer.home

import home.adapter.ReviewStateHolder
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.view.isVisible
import com.google.android.gms.maps.OnMapReadyCallback
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.common.DuBlackClevertapUtil
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.ReviewDuBlackContent
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.SellDuBlack
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import app.binding.ScreenBinding
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener

class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback, CarGearListener,
    ConfirmListener {

    private lateinit var binding: ScreenBinding
    private var firstLoad = true
    private var bookingRefCode = ""

    private lateinit var reviewDetailsResponse: DUReviewDetailsResponse
    private var serviceType = "outstation"
    private var payableFare = ""
    private var pickupAddressTitle = ""
    private var dropAddressTitle = ""
    private var couponId: Int? = null

    private var baseFare = 0.0
    private var packageHrsDistance = ""
    private var duBlackDetails: DuBlackDetails? = null
    private var sellDuBlack: SellDuBlack? = null
    private var selectedServiceType = ""
    private var duBlackPassId: Int? = null

    private val estimatedUsageAdapter = ReviewStateHolder()

    private var pickupRestrictedSlots = ArrayList<PickupRestrictedSlot>()
    private var homeBookingCategory = ""
    private var promoCode = ""
    private var offerCode = ""

    /**
     * Shows the DU Black card on the Compose host for the selected service type and keeps the
     * DU Secure switch and its subtitle in step with the offered or applied pass.
     */
    private fun setUpDuBlackComposable(black: SellDuBlack?, details: DuBlackDetails?) {
        // Takes the first service type whose name equals selectedServiceType; duplicates after it
        // are ignored.
        val selected = reviewDetailsResponse.serviceTypes.firstOrNull {
            it.serviceType == selectedServiceType
        }
        // If no service type matches, the safe call yields null and toString stores the text
        // "null", not an empty string.
        payableFare = selected?.payableFare.toString()
        val viewBinding = binding
        // The order of these checks matters: when both an offered and an applied pass are given,
        // the applied-pass check runs later, so the switch ends INVISIBLE.
        if (black != null) {
            viewBinding.switchDuSecure.visibility = View.VISIBLE
        }
        if (details != null) {
            viewBinding.switchDuSecure.visibility = View.INVISIBLE
            // The applied pass id is kept so later fare refreshes and removal can refer to it.
            duBlackDetails = details
            duBlackPassId = details.passId
        }
        // The stored offer is only replaced when a new one is given; a null argument keeps the
        // previous value.
        if (black != null) {
            sellDuBlack = black
        }
        // With neither an offer nor an applied pass, the switch stays usable, the subtitle starts
        // hidden and any earlier pass id is cleared.
        if (details == null && black == null) {
            viewBinding.switchDuSecure.visibility = View.VISIBLE
            viewBinding.duSecureSubTitle.visibility = View.GONE
            duBlackPassId = null
        }
        // The subtitle text depends on whether a pass is offered or applied and on the switch state.
        if (viewBinding.switchDuSecure.isVisible) {
            if (viewBinding.switchDuSecure.isVisible) {
                if (details == null && black == null) {
                    if (viewBinding.switchDuSecure.isChecked) {
                        viewBinding.duSecureSubTitle.visibility = View.GONE
                        viewBinding.duSecureSubTitle.text = ""
                    } else {
                        viewBinding.duSecureSubTitle.visibility = View.VISIBLE
                        viewBinding.duSecureSubTitle.text = "Get Vehicle Damage protection plan"
                    }
                } else {
                    // Here at least one of the passes is present; the text follows the switch
                    // state.
                    if (viewBinding.switchDuSecure.isChecked) {
                        viewBinding.duSecureSubTitle.visibility = View.VISIBLE
                        viewBinding.duSecureSubTitle.text = "Free Vehicle Damage protection plan"
                    } else {
                        viewBinding.duSecureSubTitle.text = "Get Vehicle Damage protection plan"
                    }
                    // With an offered pass, visibility follows the switch: checked hides the
                    // subtitle and unchecked shows it, overriding the choice made just above.
                    if (black != null) {
                        if (viewBinding.switchDuSecure.isChecked) {
                            viewBinding.duSecureSubTitle.visibility = View.GONE
                        } else {
                            viewBinding.duSecureSubTitle.visibility = View.VISIBLE
                        }
                    }
                }
            }
        } else {
            viewBinding.duSecureSubTitle.text = "Free Vehicle Damage protection plan"
            viewBinding.duSecureSubTitle.visibility = View.VISIBLE
        }
        val composeHost = viewBinding.composeHost
        // Sets how the composition is disposed relative to the host view before content is set.
        composeHost.setViewCompositionStrategy(ViewCompositionStrategy.c_2.b)
        composeHost.setContent {
            ReviewDuBlackContent(
                presenter,
                black,
                details,
                {
                    // Pass added: refresh the review details with the pass applied.
                    showOffers = true
                    // Only the offered pass id is sent, so when just an applied pass exists this
                    // request carries a null pass id.
                    presenter.fetchReviewDetails(
                        AppController.getInstance().getNearestDriverResponse()?.cityId ?: "",
                        pickupAddress,
                        tripType2,
                        "classic",
                        packageQuantity,
                        pickupLatitude,
                        pickupLongitude,
                        dropLatitude,
                        dropLongitude,
                        distanceKm,
                        durationMinutes,
                        offerStatus,
                        carGearLabel,
                        serviceCategory,
                        if (tripType2 == "package") "" else carName,
                        demandTypeText,
                        vehicleClass,
                        black?.passId
                    )
                    // Prefers the offered pass id and falls back to the applied one, keeping
                    // removal and later refreshes pointed at a pass.
                    duBlackPassId = black?.passId ?: details?.passId
                    // Hiding the switch marks the pass as applied; the subtitle logic above reads
                    // this state.
                    viewBinding.switchDuSecure.visibility = View.INVISIBLE
                    viewBinding.switchDuSecure.isChecked = true
                    passengerCount = 1
                    viewBinding.duSecureSubTitle.isVisible = true
                },
                {
                    // Pass removed: track it and refresh the review details without the pass.
                    DuBlackClevertapUtil.duBlackRemoved(
                        details?.passId?.toString() ?: "",
                        ClevertapEventsPayloadDelegate.getDuBlackSegments(details),
                        bookingCategory.replace(" ", "").lowercase(),
                        duBlackTier,
                        packageQuantity,
                        pickupAddress,
                        demandTypeText,
                        dropAddress,
                        if (couponMessage == "lux") "driveu plus" else "driveu driver",
                        paymentMethod,
                        ClevertapEventsPayloadDelegate.getDuBlackBenefits(details),
                        "PopupButton",
                        ""
                    )
                    // Without a selected car type, the gear and car names come from the on-screen
                    // texts, so the summary reflects whatever those views show.
                    val selectedGear = appController.getSelectedCarType()?.gearName
                        ?: binding.taxText.text.toString()
                    val selectedCar = appController.getSelectedCarType()?.carName
                        ?: binding.feeText.text.toString()
                    carGearSummary = "$selectedGear - $selectedCar"
                    // The request carries "remove_black" instead of a pass id so the refreshed
                    // fare excludes the pass.
                    presenter.fetchReviewDetails(
                        AppController.getInstance().getNearestDriverResponse()?.cityId ?: "",
                        pickupAddress,
                        tripType2,
                        "classic",
                        packageQuantity,
                        pickupLatitude,
                        pickupLongitude,
                        dropLatitude,
                        dropLongitude,
                        distanceKm,
                        durationMinutes,
                        offerStatus,
                        carGearLabel,
                        serviceCategory,
                        if (tripType2 == "package") "" else carName,
                        demandTypeText,
                        vehicleClass,
                        duBlackState = "remove_black"
                    )
                    // After removal the switch is shown again and left checked while its subtitle
                    // is hidden.
                    duBlackPassId = null
                    viewBinding.switchDuSecure.visibility = View.VISIBLE
                    viewBinding.switchDuSecure.isChecked = true
                    passengerCount = 1
                    viewBinding.duSecureSubTitle.isVisible = false
                },
                {
                    // Each tracked field prefers the offered pass and falls back to the applied
                    // one; missing values become empty strings.
                    val passId = (black?.passId ?: details?.passId)?.toString().orEmpty()
                    val price = (black?.specialPrice ?: details?.specialPrice)?.toString().orEmpty()
                    val title = black?.title ?: details?.title ?: ""
                    // For an offer, benefits are its first subtitle plus the second one after a
                    // space, only when the second is non-empty; for example "A" and "B" give "A
                    // B", while "A" and null give "A".
                    val benefits = if (black != null) {
                        "${black.subTitle1.orEmpty()}${if (black.subTitle2.isNullOrEmpty()) "" else " ${black.subTitle2}"}"
                    } else {
                        ClevertapEventsPayloadDelegate.getDuBlackBenefits(details)
                    }
                    // Picks the segments overload for whichever pass type is present, matching the
                    // source used for the other fields.
                    val segments = if (black != null) {
                        ClevertapEventsPayloadDelegate.getDuBlackSegments(black)
                    } else {
                        ClevertapEventsPayloadDelegate.getDuBlackSegments(details)
                    }
                    DuBlackClevertapUtil.duBlackToolTipOpened(
                        passId,
                        price,
                        title,
                        benefits,
                        segments,
                        bookingCategory.replace(" ", "").lowercase(),
                        duBlackTier,
                        packageQuantity,
                        pickupAddress,
                        demandTypeText,
                        dropAddress,
                        if (couponMessage == "lux") "driveu plus" else "driveu driver",
                        paymentMethod,
                        if (black != null) "available" else "added"
                    )
                },
                {
                    // Records only that the removal popup was shown; the fare and switch change
                    // only when removal is confirmed.
                    DuBlackClevertapUtil.duBlackRemovalPopUpShown(
                        details?.passId?.toString() ?: "",
                        ClevertapEventsPayloadDelegate.getDuBlackSegments(details),
                        bookingCategory.replace(" ", "").lowercase(),
                        duBlackTier,
                        packageQuantity,
                        pickupAddress,
                        demandTypeText,
                        dropAddress,
                        if (couponMessage == "lux") "driveu plus" else "driveu driver",
                        paymentMethod,
                        ClevertapEventsPayloadDelegate.getDuBlackBenefits(details)
                    )
                },
                {
                    // Tracks the pass as added once the review flow reports it.
                    if (reviewFlowActive) {
                        // The flag is set before tracking, and showOffers is cleared afterwards,
                        // so this event is sent only while the review flow is active.
                        reviewPending = true
                        DuBlackClevertapUtil.duBlackAdded(
                            details?.passId?.toString() ?: "",
                            ClevertapEventsPayloadDelegate.getDuBlackSegments(details),
                            bookingCategory.replace(" ", "").lowercase(),
                            duBlackTier,
                            packageQuantity,
                            pickupAddress,
                            demandTypeText,
                            dropAddress,
                            if (couponMessage == "lux") "driveu plus" else "driveu driver",
                            paymentMethod,
                            "add",
                            ClevertapEventsPayloadDelegate.getDuBlackBenefits(details)
                        )
                        showOffers = false
                    }
                }
            )
        }
    }

}
