package com.gartanex.consumer.home

import home.adapter.ReviewStateHolder
import home.adapter.ReviewValidator
import home.adapter.ServiceTypeAdapter
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ScreenBinding
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.common.DuBlackClevertapUtil
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.home.model.InsuranceDetails
import com.gartanex.consumer.home.model.InsuranceInfo
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.AppUtils
import data.BookingRemoteSource
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener
import logging.AppLogger
import app.viewmodel.DuReviewViewModel

/**
 * Review screen for a booking; all its state lives in mutable fields that handleReviewDetails
 * reads and rewrites on each response, so field values carry over between responses.
 */
class DUBookingReviewScreenActivity : AppCompatActivity(),
    OnMapReadyCallback,
    CarGearListener,
    ConfirmListener {
    private lateinit var binding: ScreenBinding
    private var bottomSheet: BottomSheetBehavior<*>? = null
    private var selectedUsagePosition = 0
    private var adultCount = 0
    private var dataReady = false
    private var coachMarkPending = true
    private var firstLoad = true
    private var distanceKm = 0f
    private var dropAddress: String = ""
    private var dropLatitude = 0.0
    private var dropLongitude = 0.0
    private var pickupAddress: String = ""
    private var pickupLatitude = 0.0
    private var pickupLongitude = 0.0
    private var tripType: String = ""
    private var tripType2: String = ""

    // ui sub sections
    private val estimatedUsageAdapter = ReviewStateHolder()
    private val serviceTypeAdapter = ServiceTypeAdapter()
    private val outstationAdapter = ReviewValidator()
    private var appPreferences: AppPreferences? = null
    private var coachMarkEnabled: Boolean? = null

    // Estimate (Dynamic taxes) Api section
    private var carTypeLabel: String = ""
    private var seatCount: Int = 0
    private var duSecureFlag: Int = 1
    private var quantity: String = "1"
    private var bookingType: String = ""

    // state
    private var bookingRefCode: String = ""

    // table part
    private var payableFare: String = ""
    private var paymentMode2 = "cash"
    private var demandTypeText: String = ""
    private var demandSource: String = ""
    private var bookingArea: String = ""
    private var dropAddressTitle: String = ""

    // offers and insurance section
    private var promoCode: String = ""
    private var insuranceDetails: InsuranceDetails? = null
    private var insuranceInfo: InsuranceInfo? = null

    // du black
    private var duBlackDetails: DuBlackDetails? = null
    private var duBlackAdded: Boolean = false
    private var duBlackShown: Boolean = false
    private var duBlackApplied: Boolean = false

    // view-model
    private val bookingRepository =
        DuReviewViewModel(
            remoteSource = BookingRemoteSource(
                api = DURestServiceNew.getService()
            )
        )
    private var bookingDateTime: String = ""
    private var aluggageCount: Int? = null
    private var gearTypeIndex: Int = -1
    private var carTypeIndex: Int = -1

    // Review info and amount to payUI states
    private var selectedServiceType: String = ""
    private lateinit var reviewDetailsResponse: DUReviewDetailsResponse
    private var isLoading = false

    // Applies a review details response to the screen
    private fun handleReviewDetails(response: DUReviewDetailsResponse) {
        // Only the literal status "error" shows the error view; any other status, including null
        // or an unknown value, is treated as a successful response.
        when (response.status) {
            "error" -> {
                binding.errorMessage.visibility = View.VISIBLE
                binding.errorMessage.showError(
                    "Something went wrong!",
                    "Please go back.",
                )
            }
            else -> {
                // Assigned before anything else so the later fare lookup by selectedServiceType
                // reads this same response.
                reviewDetailsResponse = response
                insuranceDetails = response.insuranceDetails
                serviceTypeAdapter.updateServiceTypes(response.serviceTypes, adultCount)
                distanceKm = response.distance
                insuranceInfo = response.insuranceInfo
                binding.shimmerLayout.visibility = View.INVISIBLE
                binding.applyButton.visibility = View.VISIBLE
                // dataReady gates a one-time reapply of the usage list and an estimate fetch; it
                // is cleared at the end of this block, so a later response skips it until
                // dataReady is set true again.
                if (dataReady) {
                    Log.e("Review", "Outstation coming here 1")
                    // Both outstation variants take their usages from tripTypes, while every other
                    // trip type uses the top-level estimatedUsages list.
                    if (tripType2.contains("outstation")) {
                        when (tripType2) {
                            "outstation" -> {
                                // Round-trip outstation reads tripTypes[0]; a response with no
                                // trip types throws here.
                                val data = response.tripTypes[0].estimatedUsages
                                var estimatedUsagePosition: Int
                                // isLoading means the user's earlier choice should be kept, and it
                                // is consumed once; otherwise the first usage is selected.
                                if (isLoading) {
                                    estimatedUsagePosition = selectedUsagePosition
                                    isLoading = false
                                } else {
                                    estimatedUsagePosition = 0
                                }
                                if (data.isNotEmpty()) {
                                    bookingType = data[estimatedUsagePosition].bookingType
                                }
                                // With an empty list this passes position 0 and the next line
                                // still reads data[estimatedUsagePosition], which throws.
                                estimatedUsageAdapter.setEstimatedUsages(data, estimatedUsagePosition)
                                outstationAdapter.setTripTypes(response.tripTypes, 0)
                                // The estimate is fetched only when the hour count changes;
                                // quantity starts as "1", so a first usage of 1 hour fetches
                                // nothing.
                                if (quantity != data[estimatedUsagePosition].numHrs.toString()) {
                                    quantity = data[estimatedUsagePosition].numHrs.toString()
                                    // Label is "gear - car", falling back to the texts on screen
                                    // when AppController has no car type, e.g. "Manual - Sedan".
                                    carTypeLabel =
                                        "${getAppController().carType?.gearName
                                            ?: binding.taxText.text.toString()} - ${getAppController().carType?.carName
                                            ?: binding.feeText.text.toString()}"
                                    // A missing nearest-driver response sends an empty cityID
                                    // rather than skipping the call.
                                    bookingRepository.fetchEstimate(
                                        cityID = AppController.getInstance().nearestDriverResponse?.cityId
                                            ?: "",
                                        dateTime = bookingDateTime,
                                        bookingType = tripType2,
                                        serviceType = "classic",
                                        quantity = quantity,
                                        pickupLat = pickupLatitude,
                                        pickupLong = pickupLongitude,
                                        dropLat = dropLatitude,
                                        dropLong = dropLongitude,
                                        kmsTravelled = distanceKm,
                                        seatCount = seatCount,
                                        duSecureFlag = duSecureFlag,
                                        carType = carTypeLabel,
                                        pickupAddress = pickupAddress,
                                        dropAddress =
                                            if (tripType2 == "package") {
                                                ""
                                            } else {
                                                dropAddress
                                            },
                                        bookingChannel = demandTypeText,
                                        bookingArea = bookingArea,
                                        promoCode = promoCode,
                                    )
                                }
                            }
                            "one_way_outstation" -> {
                                // One-way outstation reads tripTypes[1], so the response must list
                                // at least two trip types.
                                val data = response.tripTypes[1].estimatedUsages
                                var estimatedUsagePosition: Int
                                if (isLoading) {
                                    estimatedUsagePosition = selectedUsagePosition
                                    isLoading = false
                                } else {
                                    estimatedUsagePosition = 0
                                }
                                if (data.isNotEmpty()) {
                                    bookingType = data[estimatedUsagePosition].bookingType
                                }
                                estimatedUsageAdapter.setEstimatedUsages(data, estimatedUsagePosition)
                                // The second argument matches the tripTypes index used for the
                                // usages, keeping the ribbon selection aligned with the list
                                // shown.
                                outstationAdapter.setTripTypes(response.tripTypes, 1)
                                if (quantity != data[estimatedUsagePosition].numHrs.toString()) {
                                    quantity = data[estimatedUsagePosition].numHrs.toString()
                                    carTypeLabel =
                                        "${getAppController().carType?.gearName
                                            ?: binding.taxText.text.toString()} - ${getAppController().carType?.carName
                                            ?: binding.feeText.text.toString()}"
                                    bookingRepository.fetchEstimate(
                                        cityID = AppController.getInstance().nearestDriverResponse?.cityId
                                            ?: "",
                                        dateTime = bookingDateTime,
                                        bookingType = tripType2,
                                        serviceType = "classic",
                                        quantity = quantity,
                                        pickupLat = pickupLatitude,
                                        pickupLong = pickupLongitude,
                                        dropLat = dropLatitude,
                                        dropLong = dropLongitude,
                                        kmsTravelled = distanceKm,
                                        seatCount = seatCount,
                                        duSecureFlag = duSecureFlag,
                                        carType = carTypeLabel,
                                        pickupAddress = pickupAddress,
                                        dropAddress =
                                            if (tripType2 == "package") {
                                                ""
                                            } else {
                                                dropAddress
                                            },
                                        bookingChannel = demandTypeText,
                                        bookingArea = bookingArea,
                                        promoCode = promoCode,
                                    )
                                }
                            }
                        }
                    } else {
                        val data = response.estimatedUsages
                        if (data != null && data.isNotEmpty()) {
                            // A stored position beyond the new list, e.g. 3 when only 2 usages
                            // came back, falls back to 0 instead of throwing.
                            val estimatedUsagePosition =
                                if (data.size > selectedUsagePosition) selectedUsagePosition else 0
                            estimatedUsageAdapter.setEstimatedUsages(
                                data,
                                estimatedUsagePosition
                            )
                            bookingType = data[estimatedUsagePosition].bookingType
                            if (quantity != data[estimatedUsagePosition].numHrs.toString()) {
                                quantity = data[estimatedUsagePosition].numHrs.toString()
                                carTypeLabel =
                                    "${getAppController().carType?.gearName
                                        ?: binding.taxText.text.toString()} - ${getAppController().carType?.carName
                                        ?: binding.feeText.text.toString()}"
                                bookingRepository.fetchEstimate(
                                    cityID = AppController.getInstance().nearestDriverResponse?.cityId
                                        ?: "",
                                    dateTime = bookingDateTime,
                                    bookingType = tripType2,
                                    serviceType = "classic",
                                    quantity = quantity,
                                    pickupLat = pickupLatitude,
                                    pickupLong = pickupLongitude,
                                    dropLat = dropLatitude,
                                    dropLong = dropLongitude,
                                    kmsTravelled = distanceKm,
                                    seatCount = seatCount,
                                    duSecureFlag = duSecureFlag,
                                    carType = carTypeLabel,
                                    pickupAddress = pickupAddress,
                                    dropAddress =
                                        if (tripType2 == "package") {
                                            ""
                                        } else {
                                            dropAddress
                                        },
                                    bookingChannel = demandTypeText,
                                    bookingArea = bookingArea,
                                    promoCode = promoCode,
                                )
                            }
                        }
                    }
                    // Cleared after every branch, including an empty or null usage list, so the
                    // reapply runs at most once per dataReady.
                    dataReady = false
                }

                // First response only: seeds the fare, the service type and the usage selection,
                // and records the screen-open event once.
                if (firstLoad) {
                    if (response.serviceTypes.isNotEmpty()) {
                        // The first service type is treated as the default selection.
                        payableFare = response.serviceTypes[0].payableFare.toString()
                        selectedServiceType = response.serviceTypes[0].serviceType
                        trackReviewOpened(response.serviceTypes[0].payableFare.toString(), response.serviceTypes[0].serviceType)
                    }
                    if (tripType2.contains("outstation")) {
                        if (response.tripTypes.isNotEmpty()) {
                            AppUtils.setAnimation(this, R.anim.slide_up, binding.clOutstationTripRibbon)
                            binding.clOutstationTripRibbon.visibility = View.VISIBLE
                            response.tripTypes[0].name?.let {
                                binding.firstHint.text = it
                                // Both checks run in order, so a name containing both "round" and
                                // "one" ends with the one-way hint.
                                if (it.contains("round", ignoreCase = true)) {
                                    binding.secondHint.text = " - Same pickup & drop locations"
                                }
                                if (it.contains("one", ignoreCase = true)) {
                                    binding.secondHint.text = " - Different pickup & drop locations"
                                }
                            }
                        }
                        // Unlike the ribbon above, this reads tripTypes[0] without checking the
                        // list is non-empty, and data[0] below likewise needs at least one usage.
                        if (tripType2 == "outstation") {
                            val data = response.tripTypes[0].estimatedUsages
                            if (data.isNotEmpty()) {
                                bookingType = data[0].bookingType
                            }

                            // A position saved from an earlier pass through the booking flow
                            // restores the highlighted usage, but quantity below still comes from
                            // data[0].
                            if (getSelectedBookingFlowData() != null && getSelectedBookingFlowData()?.selectedReviewDetails != null && getSelectedBookingFlowData()?.selectedReviewDetails?.estimatedUsagePosition != null) {
                                selectedUsagePosition =
                                    getSelectedBookingFlowData()?.selectedReviewDetails?.estimatedUsagePosition!!
                                estimatedUsageAdapter.setEstimatedUsages(data, selectedUsagePosition)
                            } else {
                                estimatedUsageAdapter.setEstimatedUsages(data, 0)
                            }
                            // This sets firstLoad back to true, but it is overwritten with false
                            // further down before the block ends.
                            firstLoad = true
                            outstationAdapter.setTripTypes(response.tripTypes, 0)
                            quantity = data[0].numHrs.toString()
                        } else if (tripType2 == "one_way_outstation") {
                            val data = response.tripTypes[1].estimatedUsages
                            if (data.isNotEmpty()) {
                                bookingType = data[0].bookingType
                            }

                            if (getSelectedBookingFlowData() != null && getSelectedBookingFlowData()?.selectedReviewDetails != null && getSelectedBookingFlowData()?.selectedReviewDetails?.estimatedUsagePosition != null) {
                                selectedUsagePosition =
                                    getSelectedBookingFlowData()?.selectedReviewDetails?.estimatedUsagePosition!!
                                estimatedUsageAdapter.setEstimatedUsages(data, selectedUsagePosition)
                            } else {
                                estimatedUsageAdapter.setEstimatedUsages(data, 0)
                            }
                            firstLoad = true
                            outstationAdapter.setTripTypes(response.tripTypes, 1)
                            quantity = data[0].numHrs.toString()
                        }
                    } else {
                        // ind counts up to the first usage flagged isSelected; if none is flagged
                        // the loop ends with ind equal to the list size.
                        var ind = 0
                        if (response.estimatedUsages?.isNotEmpty() == true) {
                            for (item in response.estimatedUsages!!) {
                                if (item.isSelected) {
                                    estimatedUsageAdapter.setEstimatedUsages(response.estimatedUsages!!, ind)
                                    bookingType = response.estimatedUsages!![ind].bookingType
                                    quantity = response.estimatedUsages!![ind].numHrs.toString()
                                    break
                                }
                                ind++
                            }
                            // No usage is marked as selected: fall back to the first one
                            if (ind == response.estimatedUsages!!.size) {
                                estimatedUsageAdapter.setEstimatedUsages(response.estimatedUsages!!, 0)
                                bookingType = response.estimatedUsages!![0].bookingType
                                quantity = response.estimatedUsages!![0].numHrs.toString()
                            }
                        }
                    }
                    // From here on, responses take the else branch and only compare fares.
                    firstLoad = false
                } else {
                    // Compared against the fare stored from the previous response before it is
                    // overwritten below, so the price-update event fires only on an actual change.
                    if (response.serviceTypes.isNotEmpty() && payableFare != response.serviceTypes[0].payableFare.toString()) {
                        trackPriceUpdated()
                    }
                }

                if (response.serviceTypes.isNotEmpty()) {
                    payableFare = response.serviceTypes[0].payableFare.toString()
                }
                trackServiceCategoryShown(response)

                /* Coach Mark */
                if (appPreferences?.checkTripTypeOnboarding == true) {
                    coachMarkPending = false
                    // With != joined by ||, this condition is true for every tripType2, so the
                    // guide is shown for outstation trips as well.
                    if (tripType2 != "outstation" || tripType2 != "one_way_outstation") {
                        showDemandTypeGuide()
                    }
                } else {
                    AppLogger.log("COACH_MARK:: $coachMarkEnabled $tripType2")
                    // The guide is shown only once per screen because coachMarkPending is cleared
                    // here and never set back.
                    if (coachMarkEnabled == true && tripType2.isNotEmpty()) {
                        if (tripType2.contains("outstation") && coachMarkPending) {
                            coachMarkPending = false
                            // The sheet is expanded first, and the guide is posted 800 ms later on
                            // the main looper so it appears after the sheet has opened.
                            bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                            Handler(Looper.getMainLooper())
                                .postDelayed(
                                    {
                                        showGuide(this@DUBookingReviewScreenActivity)
                                    },
                                    800,
                                )
                        }
                    }
                }

                // Looks up the fare of the currently selected service type, not the first one
                // stored just above.
                val fare =
                    reviewDetailsResponse.serviceTypes.find {
                        it.serviceType == selectedServiceType
                    }?.payableFare

                // If no service type matches, fare is null and payableFare becomes the string
                // "null".
                payableFare = fare.toString()

                response.sellDuBlack?.let {
                    // duBlackShown toggles: a response offering the pass logs the shown event, the
                    // next such response only resets the flag, so the event fires on alternate
                    // responses.
                    if (!duBlackShown) {
                        duBlackShown = true
                        // Each fresh offer resets the added state, so an earlier add does not
                        // carry over to the new offer.
                        duBlackAdded = false

                        val passId: String = it.passId?.toString() ?: ""
                        val specialPrice: String = it.specialPrice?.toString() ?: ""
                        val title: String = it.title ?: ""
                        // subTitle2 is appended with a leading space only when present, e.g. "Save
                        // more" + " on every trip".
                        val subTitle: String =
                            (
                                (it.subTitle1 ?: "") +
                                    (
                                        if (it.subTitle2.isNullOrEmpty()) {
                                            ""
                                        } else {
                                            " ${it.subTitle2}"
                                        }
                                    )
                            )

                        val duBlackSegments: String = ClevertapEventsPayloadDelegate.getDuBlackSegments(it)
                        // Local name shadows the field; spaces are removed and the text
                        // lowercased, e.g. "Round Trip" becomes "roundtrip".
                        val tripType = tripType.replace(" ", "").lowercase()
                        val estimatedFare: String = payableFare
                        val estimatedDropTime: String = quantity
                        val pickUpSelectedOption: String = bookingDateTime
                        val bookingChannel: String = demandTypeText
                        val tripTiming: String = demandSource
                        // Only the "lux" service type maps to the plus label; every other type,
                        // including an empty one, gets the driver label.
                        val carName: String =
                            if (selectedServiceType == "lux") {
                                "driveu plus"
                            } else {
                                "driveu driver"
                            }
                        val paymentMode: String = paymentMode2

                        DuBlackClevertapUtil.duBlackShown(
                            passId,
                            specialPrice,
                            title,
                            subTitle,
                            duBlackSegments,
                            tripType,
                            estimatedFare,
                            estimatedDropTime,
                            pickUpSelectedOption,
                            bookingChannel,
                            tripTiming,
                            carName,
                            paymentMode,
                        )
                    } else {
                        duBlackShown = false
                    }
                } ?: run {
                    // No offer in this response clears the flag, so the next offer is logged
                    // again.
                    duBlackShown = false
                }

                // Fires the removed event on every response while both flags stay true, because
                // neither flag is cleared here.
                if (duBlackApplied && duBlackAdded) {
                    val passId: String = duBlackDetails?.passId?.toString() ?: ""
                    val duBlackSegments: String = ClevertapEventsPayloadDelegate.getDuBlackSegments(duBlackDetails)
                    val tripType = tripType.replace(" ", "").lowercase()
                    val estimatedFare: String = payableFare
                    val estimatedDropTime: String = quantity
                    val pickUpSelectedOption: String = bookingDateTime
                    val bookingChannel: String = demandTypeText
                    val tripTiming: String = demandSource
                    val carName: String =
                        if (selectedServiceType == "lux") {
                            "driveu plus"
                        } else {
                            "driveu driver"
                        }
                    val paymentMode: String = paymentMode2
                    val duBlackBenefits = ClevertapEventsPayloadDelegate.getDuBlackBenefits(duBlackDetails)
                    // Sent as the fixed string "promo_applied" even when promoCode is empty.
                    val couponApplied: String = "promo_applied"
                    val coupon: String = promoCode

                    DuBlackClevertapUtil.duBlackRemoved(
                        passId,
                        duBlackSegments,
                        tripType,
                        estimatedFare,
                        estimatedDropTime,
                        pickUpSelectedOption,
                        bookingChannel,
                        tripTiming,
                        carName,
                        paymentMode,
                        duBlackBenefits,
                        couponApplied,
                        coupon,
                    )
                }
            }
        }
    }

    companion object
}
