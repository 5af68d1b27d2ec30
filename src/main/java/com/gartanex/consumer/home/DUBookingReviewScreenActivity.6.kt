package com.gartanex.consumer.home

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener
import app.booking.dialog.LuxAvailabilityDialog
import app.booking.dialog.LuxAvailabilityDialog2
import com.airbnb.lottie.LottieDrawable
import com.google.android.gms.maps.OnMapReadyCallback
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.LuxAvailibilityResponse
import com.gartanex.consumer.model.rest.booking.CreateBookingResponse
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import app.binding.ScreenBinding
import datasource.BookingRemoteSource
import logging.AppLogger
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import app.viewmodel.DuReviewViewModel

class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback, CarGearListener,
    ConfirmListener {

    companion object

    private var fromHireDriver: Boolean = false
    private var luggageCount: Int? = null
    private var pickupLatitude: Double = 0.0
    private var pickupLongitude: Double = 0.0
    private var dropLatitude: Double = 0.0
    private var couponId: Int? = null
    private var dropLongitude: Double = 0.0
    private var isDuBlack: Boolean = false
    private var duBlackAdded: Boolean = false
    private var seatCount: Int = 0
    private lateinit var binding: ScreenBinding
    private var dataReady = false
    private var tripType: String = ""
    private var pickupAddress: String = ""
    private var dropAddress: String = ""
    private var tripType2: String = ""
    private val bookingRepository = DuReviewViewModel(BookingRemoteSource(DURestServiceNew.instance.getService()))
    private var carTypeLabel: String = ""
    private var duSecureFlag: Int = 1
    private var quantity: String = "1"
    private var bookingType: String = ""
    private var promoCode: String = ""
    private var bookingDateTime: String = ""
    private var demandSource: String = ""
    private var cityName: String = ""
    private var bookingArea: String = ""
    private var paymentMode2: String = "cash"
    private var bookingType2: String = "Round Trip"
    private var bookingRefCode: String = ""
    private var sourceCta: String = "review"
    private var pickupFavId: String = ""
    private var dropAddress2: String = ""
    private val appController by lazy { getAppController2() }
    private val selectedBookingFlowData by lazy { createBookingFlowData() }

    private fun showTripTypeGuideNotSequential() {
        showTripTypeGuide(GuideView.Builder(this), false)
    }

    private fun handleBookingResponse(response: CreateBookingResponse) {
        Log.e("Review TAG", "Status::: " + response.status.name)
        // Compares the enum constant's name text, so only a status literally named ERROR takes the
        // failure path; any other status is treated as a created booking.
        if(response.status.name.equals("ERROR")){
            binding.promoLayout.visibility = View.GONE
            binding.errorMessage.visibility = View.VISIBLE
            binding.clOutstationTripRibbon.visibility = View.VISIBLE
            // Analytics: toast message shown (booking failed)
            BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
                via = "review",
                toastMessage = response.message ?: "",
                tripType = tripType,
                bookingTime = bookingDateTime,
                bookingType = demandSource,
                pickupAddress = pickupAddress,
                destinationAddress = dropAddress,
                pickupLatLong = "$pickupLatitude,$pickupLongitude",
                dropLatLong = "$dropLatitude, $dropLongitude",
                country = cityName,
                zone = AppController.getAppControllerOrInit().nearestDriverResponse?.zoneName ?: "",
                bookingArea = bookingArea,
                bookingSubtype = if (tripType2 == "outstation" || tripType2 == "one_way_outstation") bookingType2 else "",
                city = AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "",
                category = "${appController.getCarType()?.carName ?: binding.feeText.text.toString()}"
            )
            // The server message can be null, so it falls back to an empty string here, in the
            // toast event and in the failure tracking, keeping all three consistent.
            binding.errorMessage.showError("Something went wrong!", response.message ?: "")
            trackBookingCreationFailed(response.message ?: "", sourceCta)
        }else {
        fireRequestDriverEvent(sourceCta, response.bookingId)
        binding.durationText.text = "Booking Created"
        binding.animationView.setAnimation(R.raw.success_animation)
        binding.animationView.repeatCount = 1000
        binding.animationView.repeatMode = LottieDrawable.RESTART
        // Looping a thousand times with RESTART keeps the success animation playing until the
        // delayed navigation closes this screen one second later.
        binding.animationView.u()

        // Show discount text if offer text is available
        if (response.offerText.isNullOrEmpty()) {
            binding.discountText.visibility = View.GONE
        } else {
            binding.discountText.visibility = View.VISIBLE
            binding.discountText.text = response.offerText
        }
        
        // Navigate after 1 second delay
        android.os.Handler().postDelayed({
            navigateAfterBooking(response)
        }, 1000)
        }
    }

    private fun navigateAfterBooking(response: CreateBookingResponse) {
        // finish() follows so that pressing back from tracking does not return to a review screen
        // whose booking was already created.
        openBookingTracking(response.bookingId, fromHireDriver)
        finish()
    }

    private fun handleLuxAvailability(response: LuxAvailibilityResponse) {
        if (response.status == "success") {
            // A non-empty title means the service is unavailable; dialogType 2 picks the second dialog
            if (!response.luxAvailability.title.isNullOrEmpty()) {
                if (response.luxAvailability.dialogType == 2) {
                    val popup2 = LuxAvailabilityDialog2(this, response.luxAvailability)
                    popup2.show()
                    // The second dialog gets a ScheduleHandler listener, while the first dialog
                    // gets a BookingRequestHandler, so the two dialogs lead to different follow-up
                    // actions.
                    popup2.setListener(ScheduleHandler(this))
                    trackRequestDriver("popup service unavailable")
                    trackPopupServicePickNowShown()
                } else {
                    val popup = LuxAvailabilityDialog(this, response.luxAvailability)
                    popup.show()
                    trackServiceUnavailable()
                    popup.setListener(BookingRequestHandler(this))
                    trackRequestDriver("popup service unavailable")
                }
            } else {
                // With DU Secure off, the secure popup is shown in place of the driver request,
                // and no booking is sent from this branch.
                if (duSecureFlag == 0) {
                    showDuSecurePopup("popup DU Secure")
                } else {
                    binding.promoLayout.visibility = View.VISIBLE
                    // The label has the form "gear - car", and each half falls back to its
                    // on-screen text when the controller has no car type, for example "Manual -
                    // Sedan".
                    carTypeLabel =
                        "${appController.getCarType()?.gearName ?: binding.taxText.text.toString()} - ${appController.getCarType()?.carName ?: binding.feeText.text.toString()}"
                    bookingRepository.requestDriver(
                        area_id = AppController.getAppControllerOrInit().nearestDriverResponse?.cityId
                            ?: "",
                        city_alias = AppController.getAppControllerOrInit().nearestDriverResponse?.city
                            ?: "",
                        number = AppController.getAppControllerOrInit().user2?.mobile ?: "",
                        booking_date_time = bookingDateTime,
                        pickup_loc_address = pickupAddress,
                        pickup_latitude = pickupLatitude,
                        pickup_longitude = pickupLongitude,
                        dropoff_loc_address = when (tripType2) {
                            "package" -> {
                                ""
                            }

                            else -> {
                                dropAddress
                            }
                        },
                        dropoff_latitude = dropLatitude,
                        dropoff_longitude = dropLongitude,
                        country = cityName,
                        booking_for = bookingType,
                        bookingQuantity = quantity,
                        bookingHours = seatCount,
                        category = carTypeLabel,
                        coupon = promoCode,
                        payment_mode = paymentMode2,
                        premiere = true,
                        pickupfavId = pickupFavId,
                        dropoff2 = when (tripType2) {
                            "package" -> {
                                ""
                            }

                            else -> {
                                dropAddress2
                            }
                        },
                        selected_coupon = couponId
                    )
                    AppLogger.log("PICK_UP_ADDRESS:: ${pickupAddress} ")
                    AppLogger.log("CAR_TYPE:: ${carTypeLabel} ")
                    trackRequestDriver("review")
                    // Resets the source for the later request-driver event after a booking started
                    // from here, replacing any value a popup path may have set.
                    sourceCta = "review"
                }
            }

        } else {
            // Any status other than "success" shows the generic retry error, and no dialog or
            // booking request follows.
            binding.errorMessage.visibility = View.VISIBLE
            // Analytics: toast message shown (something went wrong)
            BookingFlowAnalyticsUtil.fireToastMessageShownEvent(
                via = "review",
                toastMessage = "Something went wrong",
                tripType = tripType,
                bookingTime = bookingDateTime,
                bookingType = demandSource,
                pickupAddress = pickupAddress,
                destinationAddress = dropAddress,
                pickupLatLong = "$pickupLatitude,$pickupLongitude",
                dropLatLong = "$dropLatitude, $dropLongitude",
                country = cityName,
                zone = AppController.getAppControllerOrInit().nearestDriverResponse?.zoneName ?: "",
                bookingArea = bookingArea,
                bookingSubtype = if (tripType2 == "outstation" || tripType2 == "one_way_outstation") bookingType2 else "",
                city = AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "",
                category = "${appController.getCarType()?.carName ?: binding.feeText.text.toString()}"
            )
            binding.errorMessage.showError("Something went wrong!","Please try again.")
        }
        // Runs for every lux response, success or failure, so the loading shimmer is always
        // replaced by the apply button once the check returns.
        binding.shimmerLayout.visibility = View.INVISIBLE
        binding.applyButton.visibility = View.VISIBLE
    }

}
