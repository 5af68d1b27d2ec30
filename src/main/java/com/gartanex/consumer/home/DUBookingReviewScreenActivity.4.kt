package com.gartanex.consumer.home

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.isVisible
import app.binding.ScreenBinding
import repository.BookingRemoteSource
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener
import app.viewmodel.DuReviewViewModel
import com.google.android.gms.maps.OnMapReadyCallback
import com.gartanex.consumer.AppController
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.home.model.entity.SelectedReviewDetails
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import logging.AppLogger

class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback, CarGearListener,
    ConfirmListener {
    /**
     * The view model is created directly with its remote source rather than through a provider, so
     * each activity instance holds its own instance.
     */
    private val bookingRepository = DuReviewViewModel(BookingRemoteSource(DURestServiceNew.getInstance()))
    private var dropLatitude = 0.0
    private var dropLongitude = 0.0
    private var pickupLatitude = 0.0
    private var pickupLongitude = 0.0
    private var pickupFavId = ""
    private var pickupAddress = ""
    private var dropAddress = ""
    private var dropAddress2 = ""
    private var dropAddressTitle = ""
    private var tripType = ""
    private var bookingType = ""
    private var carTypeLabel = ""
    private var carModel = ""
    private var quantity = "1"
    private var seatCount: Int? = null
    private var luggageCount: Int? = null
    private var promoCode = ""
    private var couponId = 0
    private var duSecureFlag = 1
    private var paymentMode2 = "cash"
    private var tripType2 = "Round Trip"
    private var selectedUsagePosition = 0
    private var adultCount = 0
    private var bookingDateTime = ""
    private var bookingRefCode = ""
    private lateinit var binding: ScreenBinding

    private var prepaidWallet = PrepaidWallet()
    private var sourceCta = "review"
    private var cityName = ""
    private var payableFare: String = ""
    private var selectedServiceType: String = ""
    private var additionalInfo: String = ""
    private var demandTypeText: String = ""
    private var demandSource: String = ""
    private var bookingArea: String = ""

    private lateinit var reviewDetailsResponse: DUReviewDetailsResponse

    companion object

    private fun trackReviewOpened(
        fareEstimate: String,
        serviceType: String
    ) {
        // transmission is sent the car name, with feeText as the fallback, while
        // airConditionerSelected is sent the text of taxText.
        BookingFlowAnalyticsUtil.fireReviewOpenedEvent(
            carModel = carModel,
            airConditionerSelected = binding.taxText.text.toString(),
            transmission = getAppController().getCarType()?.carName
                ?: binding.feeText.text.toString(),
            duSecureSelected = if (duSecureFlag == 1) "Applied" else "Not Applied",
            duCreditsFareOfferRemaining = AppController.getAppControllerOrInit()
                .getDuCreditsAmount(),
            tripType = tripType,
            fareEstimate = fareEstimate,
            bookingDuration = quantity,
            bookingDateTime = bookingDateTime,
            isNow = demandTypeText,
            demandType = demandSource,
            pickupLocation = pickupAddress,
            dropLocation = dropAddress,
            pickupCoordinates = "$pickupLatitude,$pickupLongitude",
            dropCoordinates = "$dropLatitude,$dropLongitude",
            serviceType = ClevertapEventsPayloadDelegate.getServiceType(serviceType),
            bookingArea = bookingArea,
            defaultPaymentMode = paymentMode2,
            durideType = if (bookingType == "outstation" || bookingType == "one_way_outstation") tripType2 else "",
            duBlackSegments = if (::reviewDetailsResponse.isInitialized) {
                // The duBlack fields are sent as empty strings until reviewDetailsResponse has
                // been assigned, so this event can fire before the review details load without
                // throwing on the lateinit property.
                ClevertapEventsPayloadDelegate.getDuBlackSegments(reviewDetailsResponse)
            } else "",
            duBlackSelected = if (::reviewDetailsResponse.isInitialized) {
                ClevertapEventsPayloadDelegate.getDuBlackStatus(reviewDetailsResponse)
            } else ""
        )
    }

    private fun trackServiceUnavailable() {
        BookingFlowAnalyticsUtil.firePopupServiceUnavailableEvent(
            fromPage = cityName,
            carType = getAppController().getCarType()?.carName
                ?: binding.feeText.text.toString(),
            duSecureSelected = if (duSecureFlag == 1) "Applied" else "Not Applied",
            duCreditsFareOfferRemaining = AppController.getAppControllerOrInit()
                .getDuCreditsAmount(),
            bookingSaverSelected = promoCode,
            tripType = tripType,
            fareEstimate = payableFare,
            bookingDuration = quantity,
            bookingDateTime = bookingDateTime,
            isNow = demandTypeText,
            demandByType = demandSource,
            pickupLocation = pickupAddress,
            dropLocation = dropAddress,
            pickupCoordinates = "$pickupLatitude,$pickupLongitude",
            dropCoordinates = "$dropLatitude,$dropLongitude",
            bookingArea = bookingArea,
            defaultPaymentMode = paymentMode2
        )
    }

    private fun trackDemandTypePopupShown() {
        BookingFlowAnalyticsUtil.fireDemandTypePopupShownEvent(
            fromPage = "review",
            tripType = tripType,
            currentIsNow = demandTypeText,
            action = "user_click",
            type = cityName,
            bookingDateTime = bookingDateTime,
            demandType = demandSource,
            carType = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
        )
    }

    private fun onPickupLocationClick() {
        fireLocationClickedEvent("pickup")
        // For a "Now" booking the shared booking-flow data gets an empty date-time rather than the
        // stored bookingDateTime, so only scheduled bookings carry a time back into the flow.
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedBookingDateTime =
            if (demandTypeText == "Now") "" else bookingDateTime
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.demandTypeText = demandTypeText
        // The review selections are written into the shared booking-flow data before leaving or
        // reloading, so the choices here survive the pickup change. Every write uses ?. and is
        // skipped when getSelectedBookingFlowData() returns null.
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedReviewDetails =
            SelectedReviewDetails(
                carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString(),
                gearName = getAppController().getCarType()?.gearName ?: binding.taxText.text.toString(),
                selectedUsagePosition = selectedUsagePosition,
                adultCount = adultCount,
                quantity = quantity,
                isChecked = if (binding.reviewCheckBox.isChecked) 1 else 0,
                luggageCount = luggageCount,
                promoCode = promoCode,
                prepaidWallet = prepaidWallet
            )
        AppLogger.log(
            "SelectedReviewDetails:: ${AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedReviewDetails}"
        )
        // When the home location was clicked, the current pickup is written back and the review is
        // reloaded in place; in every other case the activity finishes.
        if (AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.isClickedOnHomeLocation == true) {
            fireLocationSelectedEvent(
                "Location clicked on review",
                "pickup",
                pickupAddress,
                "$pickupLatitude,$pickupLongitude",
                "selected"
            )
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupAddress = pickupAddress
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLatitude = pickupLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            reloadReviewDetails()
        } else {
            finish()
        }
    }

    /**
     * Exactly one branch runs. The lux city check comes before the DU Secure check, so a lux
     * booking never shows the DU Secure dialog. A driver is requested only when the city is not
     * lux and duSecureFlag is not 0.
     */
    private fun onRequestDriverClick(screenBinding: ScreenBinding) {
        Log.e("lux availibility", "lux availibility:: $cityName")
        if (cityName == "lux") {
            Log.e("lux availibility", "lux availibility:: ")
            // The lux progress view replaces the request button while the availability call is
            // pending; the result arrives through getLuxAvailability() in observeViewModel.
            binding.luxProgressView.visibility = View.VISIBLE
            binding.requestDriverView.visibility = View.GONE
            // Lux availability is checked before a driver is requested
            bookingRepository.checkLuxAvailability(
                pickupLatitude,
                pickupLongitude,
                bookingDateTime,
                AppController.getAppControllerOrInit().getNearestDriverResponse()?.cityId ?: ""
            )
        } else if (duSecureFlag == 0) {
            showDuSecureDialog("popup DU Secure")
        } else {
            Log.e("Review", "Review drop Address Title:: $dropAddressTitle")
            Log.e("Review", "Review drop Address:: $dropAddress")
            Log.e("Review", "Selected numHrs:: $quantity")
            Log.e("Review", "Applied Promocode:: $promoCode")
            screenBinding.requestProgressView.visibility = View.VISIBLE
            screenBinding.clOutstationTripRibbon.isVisible = false
            // The car type from AppController is preferred. When it is null, the on-screen labels
            // are used instead: taxText for the gear and feeText for the car.
            val gearName = getAppController().getCarType()?.gearName ?: binding.taxText.text.toString()
            val carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
            // With gearName "Manual" and carName "Sedan", carTypeLabel becomes "Manual - Sedan".
            carTypeLabel = "$gearName - $carName"
            // For "package" bookings both drop address lines are sent empty, but the drop
            // coordinates are still passed. A missing nearest-driver response or user falls back
            // to empty city and mobile values.
            bookingRepository.requestDriver(
                AppController.getAppControllerOrInit().getNearestDriverResponse()?.cityId ?: "",
                AppController.getAppControllerOrInit().getNearestDriverResponse()?.city ?: "",
                AppController.getAppControllerOrInit().getUser()?.mobile ?: "",
                bookingDateTime,
                pickupAddress,
                pickupLatitude,
                pickupLongitude,
                if (bookingType == "package") "" else dropAddress,
                dropLatitude,
                dropLongitude,
                cityName,
                bookingRefCode,
                quantity,
                couponId,
                carTypeLabel,
                promoCode,
                paymentMode2,
                true,
                pickupFavId,
                if (bookingType == "package") "" else dropAddress2,
                luggageCount
            )
            AppLogger.log("PICK_UP_ADDRESS:: $pickupAddress ")
            AppLogger.log("CAR_TYPE:: $carTypeLabel ")
            // The event records the literal "review" as its source. sourceCta is updated after the
            // event fires, so this call does not read the field's value.
            trackRequestDriver("review")
            sourceCta = "review"
        }
    }

    private fun trackRequestDriver(sourceCta: String) {
        BookingFlowAnalyticsUtil.fireRequestDriverEvent(
            serviceType = ClevertapEventsPayloadDelegate.getServiceType(selectedServiceType),
            sourceCta = sourceCta,
            carType = getAppController().getCarType()?.carName
                ?: binding.feeText.text.toString(),
            duSecureSelected = if (duSecureFlag == 1) "Applied" else "Not Applied",
            duCreditsFareOfferRemaining = AppController.getAppControllerOrInit()
                .getDuCreditsAmount(),
            bookingSaverSelected = promoCode,
            tripType = tripType,
            fareEstimate = payableFare,
            bookingDuration = quantity,
            bookingDateTime = bookingDateTime,
            isNow = demandTypeText,
            demandType = demandSource,
            pickupLocation = pickupAddress,
            dropLocation = dropAddress,
            pickupCoordinates = "$pickupLatitude,$pickupLongitude",
            dropCoordinates = "$dropLatitude,$dropLongitude",
            bookingArea = bookingArea,
            defaultPaymentMode = paymentMode2,
            duBlackSegments = if (::reviewDetailsResponse.isInitialized) {
                ClevertapEventsPayloadDelegate.getDuBlackSegments(reviewDetailsResponse)
            } else "",
            duBlackSelected = if (::reviewDetailsResponse.isInitialized) {
                ClevertapEventsPayloadDelegate.getDuBlackStatus(reviewDetailsResponse)
            } else "",
            deltaPrice = if (::reviewDetailsResponse.isInitialized) {
                ClevertapEventsPayloadDelegate.getDeltaPrice(reviewDetailsResponse, selectedServiceType)
            } else ""
        )
    }

    private fun observeViewModel() {
        // All three observers are bound to this activity's lifecycle, so updates reach the
        // handlers only while the activity is active.
        bookingRepository.getSuggestedLocation().observe(this) { handleReviewDetails(it) }
        bookingRepository.getDriverRequest().observe(this) { handleBookingResponse(it) }
        bookingRepository.getLuxAvailability().observe(this) { handleLuxAvailability(it) }
    }

}
