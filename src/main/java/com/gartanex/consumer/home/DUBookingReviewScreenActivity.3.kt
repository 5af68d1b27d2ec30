package com.gartanex.consumer.home

import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ScreenBinding
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmDialog
import app.booking.dialog.ConfirmListener
import app.viewmodel.DuReviewViewModel
import remote.BookingRemoteSource
import com.google.android.gms.maps.OnMapReadyCallback
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.PromoCodeBottomSheetFragment
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.home.model.entity.SelectedReviewDetails
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import logging.AppLogger
import bus.EventDispatcher
import events.BookingDetailsEvent

class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback, CarGearListener,
    ConfirmListener {
    private lateinit var binding: ScreenBinding

    private var dropLatitude: Double = 0.0
    private var dropLongitude: Double = 0.0
    private var pickupLatitude: Double = 0.0
    private var pickupLongitude: Double = 0.0
    private var luggageCount: Int? = null
    private var adultCount: Int = 0
    private var selectedUsagePosition = 0
    private var couponId: Int? = null
    private var isDuBlack = false
    private var tripType = ""
    private var pickupAddress = ""
    private var dropAddress = ""
    private var tripType2 = ""
    /**
     * Built when the activity instance is created, using the shared REST service instance.
     */
    private val bookingRepository = DuReviewViewModel(BookingRemoteSource(DURestServiceNew.instance.getService()))
    private var carTypeLabel: String = ""
    /**
     * 1 means secure is applied, as reported in analytics; any other value is reported as "Not
     * Applied".
     */
    private var duSecureFlag: Int = 1
    private var quantity: String = "1"
    private var bookingType: String = ""
    private var promoCode: String = ""
    private var bookingDateTime: String = ""
    private var demandSource: String = ""
    private var demandTypeText: String = ""
    private var cityName: String = ""
    private var bookingArea: String = ""
    /**
     * Payment mode defaults to cash until the user changes it; the value is sent as-is to
     * analytics and the promo sheet.
     */
    private var paymentMode2: String = "cash"
    private var payableFare: String = ""
    private var selectedServiceType = ""
    private var bookingRefCode = ""
    private var prepaidWallet = PrepaidWallet()

    companion object

    /**
     * Sends a location-search-opened analytics event tagged with the "review" screen and the
     * current trip type.
     */
    private fun trackLocationSearchOpened(
        position: String,
        locationType: String,
        location: String,
        locationCoordinates: String,
        locationStatus: String
    ) {
        BookingFlowAnalyticsUtil.fireLocationSearchBoxOpenedEvent(
            screenName = "review",
            position = position,
            tripType = tripType,
            locationType = locationType,
            location = location,
            locationCoordinates = locationCoordinates,
            locationStatus = locationStatus
        )
    }

    /**
     * Offer analytics report the current fare, route and payment state; the offer type is always
     * sent as "--".
     */
    private fun trackOfferApplied(offerName: String) {
        BookingFlowAnalyticsUtil.fireOfferAppliedEvent(
            offerName = offerName,
            offerType = "--",
            tripType = tripType,
            bookingFare = payableFare,
            quantity = quantity,
            bookingDateTime = bookingDateTime,
            countryName = demandTypeText,
            crns = demandSource,
            pickupAddress = pickupAddress,
            destinationAddress = dropAddress,
            pickupLatLong = "$pickupLatitude,$pickupLongitude",
            destinationLatLong = "$dropLatitude,$dropLongitude",
            cityName = cityName,
            bookingArea = bookingArea,
            paymentMethod = paymentMode2,
            carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
        )
    }

    private fun trackOfferRemoved(offerName: String, position: String) {
        BookingFlowAnalyticsUtil.fireOfferRemovedEvent(
            offerName = offerName,
            offerType = "--",
            tripType = tripType,
            bookingFare = payableFare,
            quantity = quantity,
            bookingDateTime = bookingDateTime,
            countryName = demandTypeText,
            crns = demandSource,
            pickupAddress = pickupAddress,
            destinationAddress = dropAddress,
            pickupLatLong = "$pickupLatitude,$pickupLongitude",
            destinationLatLong = "$dropLatitude,$dropLongitude",
            cityName = cityName,
            bookingArea = bookingArea,
            paymentMethod = paymentMode2,
            position = position,
            carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
        )
    }

    private fun trackOffersChecked() {
        BookingFlowAnalyticsUtil.fireOffersCheckedEvent(
            tripType = tripType,
            bookingFare = payableFare,
            quantity = quantity,
            bookingDateTime = bookingDateTime,
            countryName = demandTypeText,
            crns = demandSource,
            pickupAddress = pickupAddress,
            destinationAddress = dropAddress,
            pickupLatLong = "$pickupLatitude,$pickupLongitude",
            destinationLatLong = "$dropLatitude,$dropLongitude",
            cityName = cityName,
            bookingArea = bookingArea,
            paymentMethod = paymentMode2,
            carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
        )
    }

    private fun trackOutstationTripTypeUpdated(fromType: String, toType: String) {
        BookingFlowAnalyticsUtil.fireOutstationTripTypeUpdatedEvent(
            fromType = fromType,
            toType = toType,
            bookingFare = payableFare,
            bookingDateTime = bookingDateTime,
            countryName = demandTypeText,
            crns = demandSource,
            pickupAddress = pickupAddress,
            destinationAddress = dropAddress,
            pickupLatLong = "$pickupLatitude,$pickupLongitude",
            destinationLatLong = "$dropLatitude,$dropLongitude",
            cityName = cityName,
            bookingArea = bookingArea,
            paymentMethod = paymentMode2
        )
    }

    private fun trackPaymentMethodUpdated(fromOption: String, toOption: String) {
        BookingFlowAnalyticsUtil.firePaymentMethodUpdatedEvent(
            fromOption = fromOption,
            toOption = toOption,
            tripType = tripType,
            bookingFare = payableFare,
            quantity = quantity,
            bookingDate = bookingDateTime,
            countryName = demandTypeText,
            crns = demandSource,
            pickupAddress = pickupAddress,
            destinationAddress = dropAddress,
            pickupLatLong = "$pickupLatitude,$pickupLongitude",
            destinationLatLong = "$dropLatitude,$dropLongitude",
            cityName = cityName,
            bookingArea = bookingArea,
            carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
        )
    }

    /**
     * Sends the current promo code in the bookingFare field and the payable fare as the fare after
     * secure; secure status is "Applied" only when the flag is 1.
     */
    private fun trackPopupServicePickNowShown() {
        BookingFlowAnalyticsUtil.firePopupServicePickNowShownEvent(
            cityName = cityName,
            userDefaultCarType = getAppController().getCarType()?.carName
                ?: binding.feeText.text.toString(),
            duSecureStatus = if (duSecureFlag == 1) "Applied" else "Not Applied",
            liveSecureCredits = AppController.getAppControllerOrInit()
                .getDuCreditsAmount(),
            bookingFare = promoCode,
            tripType = tripType,
            bookingFareAfterDuSecure = payableFare,
            quantity = quantity,
            bookingDateTime = bookingDateTime,
            countryName = demandTypeText,
            crns = demandSource,
            pickupAddress = pickupAddress,
            destinationAddress = dropAddress,
            pickupLatLong = "$pickupLatitude,$pickupLongitude",
            destinationLatLong = "$dropLatitude,$dropLongitude",
            bookingArea = bookingArea,
            paymentMethod = paymentMode2
        )
    }
    private fun onSecureClicked(binding: ScreenBinding) {
        trackOffersChecked()
        val promoCodeBottomSheet = PromoCodeBottomSheetFragment()
        val bundle = Bundle()
        bundle.putDouble("latitude", pickupLatitude)
        bundle.putDouble("longitude", pickupLongitude)
        bundle.putString("FRAG_BOOKING_TYPE", bookingType)
        bundle.putString("CATEGORY_KEY", "booking")
        bundle.putString("date_and_time", bookingDateTime)
        bundle.putString("FRAG_SERVICE_TYPE", "classic")
        // An empty string is sent when no coupon is applied, so the sheet always receives a
        // pass_id key.
        bundle.putString("pass_id", "${couponId ?: ""}")
        bundle.putInt(
            "city_id",
            AppController.getAppControllerOrInit().getNearestDriverResponse()?.getCityId()!!.toInt()
        )
        bundle.putString(
            "payment_mode",
            paymentMode2
        )
        promoCodeBottomSheet.arguments = bundle
        // The sheet cannot be dismissed by back or outside touch; it closes only through its apply
        // or remove callbacks.
        promoCodeBottomSheet.isCancelable = false
        promoCodeBottomSheet.show(
            supportFragmentManager,
            PromoCodeBottomSheetFragment.getFragmentTag()
        )
        // The callback is attached after show(); results only arrive from user action in the
        // sheet, so they come after this point.
        promoCodeBottomSheet.setBookingCallback(object : BookingCallBack {
            // Applying a promo stores its alias, id, luggage and adult counts, shows the promo bar
            // and switches the button to "remove".
            override fun onPromoApplied(codeAlias: String, tripId: String, promoCode: PromoCode) {
                promoCodeBottomSheet.dismiss()
                this@DUBookingReviewScreenActivity.promoCode = codeAlias
                couponId = promoCode.getPromoCodeId()
                luggageCount = promoCode.getLuggageCount()
                adultCount = promoCode.getAdultCount()
                binding.promoBarDetailsLayout.visibility = View.VISIBLE
                binding.couponImg.loadImageFromUrl(promoCode.getIcon())
                binding.promoBarCodeText.text = promoCode.getPromoCode()
                binding.promoText.setText(
                    promoCode.getTitle()
                )
                binding.promoDescText.setText(
                    promoCode.getDescription()
                )
                binding.apply.applyHere.setText(getString(R.string.remove))
                binding.couponText.visibility = View.VISIBLE
                binding.couponText.text = promoCode.getPromoCode()
                // The fare breakup is requested only when the promo carries an id; with a null id
                // the displayed total is left unchanged.
                couponId?.let { callFareBreakupAPI(it, binding) }
                trackOfferApplied(codeAlias)
            }

            // Removing a promo resets every promo-derived field to its empty default and
            // recomputes the total from the stored fee without a coupon.
            override fun onPromoRemoveClick(codeAlias: String, tripId: String) {
                trackOfferRemoved(codeAlias, "add money came frm promo listing")
                promoCodeBottomSheet.dismiss()
                // This assigns the activity's promoCode field, as this callback has no parameter
                // of that name.
                promoCode = ""
                couponId = null
                luggageCount = null
                adultCount = 0
                binding.promoBarDetailsLayout.visibility = View.GONE
                binding.apply.applyHere.setText(getString(R.string.apply_here))
                binding.couponText.visibility = View.GONE
                totalCalculation(getAppController().getDuFee(), binding)
            }
        })
    }
    /**
     * Checkout first asks for confirmation; this activity is passed as the dialog's listener.
     */
    private fun onCheckoutClick() {
        val openDialog = ConfirmDialog(this, this)
        openDialog.show()
    }

    /**
     * Editing location opens the payment screen.
     */
    private fun onLocationEditClick() {
        openPaymentScreen()
    }

    /**
     * Both address and edit taps open the demand-type dialog.
     */
    private fun onAddressClicked() {
        showDemandTypeDialog()
    }

    private fun onEditClicked() {
        showDemandTypeDialog()
    }

    private fun onDriverOptionClicked() {

        // The flow data lives on the app controller and may be absent on this path, so it is
        // created first; every later write uses ?. and would be dropped silently without this.
        if (AppController.getAppControllerOrInit().getSelectedBookingFlowData() == null) {
            AppController.getAppControllerOrInit().setSelectedBookingFlowData(SelectedBookingFlowData())
        }

        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedLocType = "pickup"

        // For a "Now" booking the date-time is cleared, so the next screen treats the trip as
        // immediate rather than reusing a scheduled time.
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedBookingDateTime =
            if (demandTypeText == "Now") "" else bookingDateTime
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.demandTypeText = demandTypeText

        // Snapshots the review choices (car, trip type, luggage, gear, adults, usage slot,
        // quantity, secure switch, coupon, promo, wallet) into the shared flow data so they can be
        // restored after location search. Car and gear names fall back to the on-screen fee and
        // tax text when no car type is stored.
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.let {
            it.selectedReviewDetails =
                SelectedReviewDetails(
                    getAppController().getCarType()?.carName
                        ?: binding.feeText.text.toString(),
                    tripType2,
                    luggageCount,
                    null,
                    getAppController().getCarType()?.gearName
                        ?: binding.taxText.text.toString(),
                    adultCount,
                    selectedUsagePosition,
                    quantity,
                    if (binding.termsSwitch.isChecked) 1 else 0,
                    couponId,
                    promoCode,
                    prepaidWallet
                )
        }

        AppLogger.log("SelectedReviewDetails:: ${AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedReviewDetails}")

        trackLocationClicked("pickup")
        Log.e("TAG", "Is clicked on home location:: ${AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.isClickedOnHomeLocation}")

        // If the user arrived by tapping a home location, the current addresses and coordinates
        // are copied into the flow data and destination search opens for the pickup field.
        if (AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.isClickedOnHomeLocation == true) {
            trackLocationSearchOpened(
                position = "Location clicked on review",
                locationType = "pickup",
                location = pickupAddress,
                locationCoordinates = "$pickupLatitude,$pickupLongitude",
                locationStatus = "selected"
            )
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupAddress = pickupAddress
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropAddress = dropAddress

            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropLatitude = dropLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropLongitude = dropLongitude

            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLatitude = pickupLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            openDestinationSearch()

        } else if (tripType2 == "outstation" || tripType2 == "one_way_outstation") {
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.isClickedOnHomeLocation = true
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupAddress = pickupAddress
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropAddress = dropAddress

            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropLatitude = dropLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropLongitude = dropLongitude

            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLatitude = pickupLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            openDestinationSearch()
        } else {
            AppLogger.logEvent("EVENTBUS:: triggered")
            EventDispatcher.getDefault().post(BookingDetailsEvent("FROM_BOOKING_REVIEW"))
            finish()
        }
    }

    private fun onDropClick() {

        // Creates the shared flow data if absent so the drop selection and review snapshot below
        // are not lost.
        if (AppController.getAppControllerOrInit().getSelectedBookingFlowData() == null) {
            AppController.getAppControllerOrInit().setSelectedBookingFlowData(SelectedBookingFlowData())
        }


        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedLocType = "drop"
        trackLocationClicked("drop")

        // Same rule as the pickup path: "Now" bookings carry an empty date-time into the shared
        // flow data.
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedBookingDateTime =
            if (demandTypeText == "Now") "" else bookingDateTime
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.demandTypeText = demandTypeText


        // Same snapshot as the pickup path, taken before leaving so the drop edit does not lose
        // review state.
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.let {
            it.selectedReviewDetails =
                SelectedReviewDetails(
                    getAppController().getCarType()?.carName
                        ?: binding.feeText.text.toString(),
                    tripType2,
                    luggageCount,
                    null,
                    getAppController().getCarType()?.gearName
                        ?: binding.taxText.text.toString(),
                    adultCount,
                    selectedUsagePosition,
                    quantity,
                    if (binding.termsSwitch.isChecked) 1 else 0,
                    couponId,
                    promoCode,
                    prepaidWallet
                )
        }

        AppLogger.log("SelectedReviewDetails:: ${AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedReviewDetails}")

        if (AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.isClickedOnHomeLocation == true) {

            trackLocationSearchOpened(
                position = "Location clicked on review",
                locationType = "drop",
                location = dropAddress,
                locationCoordinates = "$dropLatitude,$dropLongitude",
                locationStatus = "selected"
            )

            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupAddress = pickupAddress
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropAddress = dropAddress

            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropLatitude = dropLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropLongitude = dropLongitude

            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLatitude = pickupLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            openDestinationSearch()
        }else if (tripType2 == "outstation" || tripType2 == "one_way_outstation") {
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.isClickedOnHomeLocation = true
            Log.e("Drop", "Reviewws drop Address:: $dropAddress")
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupAddress = pickupAddress
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropAddress = dropAddress

            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropLatitude = dropLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.dropLongitude = dropLongitude

            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLatitude = pickupLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            openDestinationSearch()
        }
        else {
           finish()
        }
    }

}
