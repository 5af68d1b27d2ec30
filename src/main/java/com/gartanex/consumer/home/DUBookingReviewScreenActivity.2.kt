package com.gartanex.consumer.home

import remote.BookingRemoteSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.binding.ScreenBinding
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener
import app.booking.dialog.InsuranceDetailsDialog
import app.booking.dialog.PickupTimeDialog
import app.viewmodel.DuReviewViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gartanex.consumer.AppController
import home.adapter.ReviewStateHolder
import home.adapter.ReviewValidator
import home.adapter.ServiceTypeAdapter
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.home.model.DeeplinkReviewEstimatedUsage
import com.gartanex.consumer.home.model.InsuranceDetails
import com.gartanex.consumer.home.model.InsuranceInfo
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.SellDuBlack
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity

class DUBookingReviewScreenActivity :
    AppCompatActivity(),
    OnMapReadyCallback,
    CarGearListener,
    ConfirmListener {

    companion object

    private var tripType2: String = ""
    private var adultCount: Int = 0
    private lateinit var binding: ScreenBinding
    /**
     * The value -1 means no car type or gear type has been chosen yet.
     */
    private var carTypeIndex = -1
    private var gearTypeIndex = -1
    private var promoCode: String = ""
    private var carTypeLabel: String = ""
    private var dropLongitude: Double = 0.0
    private var duBlackDetails: DuBlackDetails? = null
    private var pickupLatitude = 0.0
    private var sellDuBlack: SellDuBlack? = null
    private var pickupLongitude = 0.0
    private var dropLatitude = 0.0
    private var bookingType: String = ""
    private var defaultCarType = ""
    /**
     * quantity is kept as a string because it is passed to the review fetch and to analytics as
     * the estimated usage, unchanged.
     */
    private var quantity: String = "1"
    private var appPreferences: AppPreferences? = null
    private var passengerCount = 0
    private var luggageCount: Int? = null
    lateinit var googleMap: GoogleMap
    private var isLoading = false
    lateinit var routePolyline: Polyline
    private var dataReady = false
    private var estimatedUsages: ArrayList<DeeplinkReviewEstimatedUsage>? = null
    private lateinit var reviewDetailsResponse: DUReviewDetailsResponse
    private var markerOptions: ArrayList<MarkerOptions> = arrayListOf()
    private var bottomSheet: BottomSheetBehavior<*>? = null
    private var bookingDateTime: String = ""
    private var tripType: String = ""
    private var distanceKm = 0.0f
    private var couponId: Int? = null
    private var pickupAddress: String = ""
    private var dropAddress: String = ""
    private var payableFare: String = ""
    private var cityName: String = ""
    private var selectedServiceType: String = ""
    private var carModel: String = ""
    private var bookingArea: String = ""
    /**
     * paymentMode2 is the value reported as the selected payment mode in every analytics event.
     * Both fields start as "cash".
     */
    private var paymentMode = "cash"
    private var paymentMode2 = "cash"
    private var bookingNotes: String = ""
    private var firstLoad: Boolean = true
    private var pickupAddressTitle: String = ""
    private var dropAddressTitle: String = ""
    private var bookingType2: String = "Round Trip"
    private var displayText: String = ""
    /**
     * The view model is created with the activity and is not scoped to a ViewModelStore. It is
     * rebuilt on every configuration change.
     */
    private val bookingRepository = DuReviewViewModel(BookingRemoteSource(DURestServiceNew.create()))
    private var pickupRestrictedSlots: ArrayList<PickupRestrictedSlot> = arrayListOf()
    private var demandSource: String = ""
    private var demandTypeText: String = ""
    private var bookingRefCode: String = ""
    private var sourceCta = "review"
    private var seatCount: Int = 0
    private var coachMarkEnabled: Boolean? = null
    private var coachMarkPending: Boolean = true
    private var tripCategory: String = "outstation"
    private var isGuideShown = false
    private var isReviewRefreshed = false
    private var insuranceInfo: InsuranceInfo? = null

    /**
     * The city here is bookingArea, while most other tracking calls send cityName as city and
     * bookingArea as the quick filter.
     */
    private fun trackBookingCreationFailed(errorCode: String, screenName: String) {
        val serviceType = ClevertapEventsPayloadDelegate.getServiceType(selectedServiceType)
        // Analytics prefer the app-level car name and fall back to the fee label text. The event
        // then still carries a car type when none was selected.
        val carType = getAppController().carType?.carName ?: binding.feeText.text.toString()
        BookingFlowAnalyticsUtil.fireBookingCreationFailedEvent(
            errorCode = errorCode,
            serviceType = serviceType,
            sourceScreen = screenName,
            carType = carType,
            duSecureStatus = if (duSecureFlag == 1) "Applied" else "Not Applied",
            creditsAppliedAmount = AppController.getInstance().duCreditsAmount,
            couponCode = promoCode,
            tripType = tripType,
            estimatedFare = payableFare,
            estimatedUsage = quantity,
            pickupDateTime = bookingDateTime,
            demandType = demandTypeText,
            demandTypeSource = demandSource,
            pickupAddress = pickupAddress,
            dropAddress = dropAddress,
            pickupLatLng = "$pickupLatitude,$pickupLongitude",
            dropLatLng = "$dropLatitude,$dropLongitude",
            city = bookingArea,
            selectedPaymentMode = paymentMode2
        )
    }

    /**
     * The follow-up guide is chained only when hideToast is exactly true. Both null and false end
     * the sequence after this guide is dismissed.
     */
    private fun showTripTypeGuide(builder: GuideView.Builder, hideToast: Boolean?) {
        try {
            builder
                .setTitle("Trip Type")
                .setContentText("Please choose your trip type correctly")
                .setGravity(Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setTargetView(binding.detailsLayout)
                .setContentTextSize(14)
                .setTitleTextSize(16)
                .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                .setGuideListener { view ->
                    if (hideToast == true) {
                        // Scroll to the bottom before the next guide so its target view is on
                        // screen when it is measured; posting defers the scroll until after the
                        // current layout pass.
                        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                        // The 300 ms delay lets the scroll settle before the next guide attaches
                        // to its target. Without it the guide can anchor to a view position that
                        // is still moving.
                        Handler().postDelayed({ showGuide(builder) }, 300)
                    }
                }.build().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun trackDuSecureAdjusted(
        spinnerOption: String,
        screenName: String,
        duSecureStatus: String
    ) {
        val carType = getAppController().carType?.carName ?: binding.feeText.text.toString()

        BookingFlowAnalyticsUtil.fireDUSecureAdjustedEvent(
            spinnerOption = spinnerOption,
            sourceScreen = screenName,
            duSecureStatus = duSecureStatus,
            tripType = tripType,
            estimatedFare = payableFare,
            estimatedUsage = quantity,
            pickupDateTime = bookingDateTime,
            demandType = demandTypeText,
            demandTypeSource = demandSource,
            pickupAddress = pickupAddress,
            dropAddress = dropAddress,
            pickupLatLng = "$pickupLatitude,$pickupLongitude",
            dropLatLng = "$dropLatitude,$dropLongitude",
            city = cityName,
            quickFilterApplied = bookingArea,
            selectedPaymentMode = paymentMode2,
            carType = carType
        )
    }

    /**
     * insuranceDetails may stay unassigned. Check isInitialized before any read, as the info icon
     * handler does.
     */
    private lateinit var insuranceDetails: InsuranceDetails
    private var isDuBlack = false

    private fun trackDemandTypeDenied() {
        val carType = getAppController().carType?.carName ?: binding.feeText.text.toString()
        BookingFlowAnalyticsUtil.fireDemandTypeAdjustmentDeniedEvent(
            city = cityName,
            carType = carType,
            duSecureStatus = if (duSecureFlag == 1) "Applied" else "Not Applied",
            creditsAppliedAmount = AppController.getInstance().duCreditsAmount,
            couponCode = promoCode,
            tripType = tripType,
            estimatedFare = payableFare,
            estimatedUsage = quantity,
            pickupDateTime = bookingDateTime,
            demandType = demandTypeText,
            demandTypeSource = demandSource,
            pickupAddress = pickupAddress,
            dropAddress = dropAddress,
            pickupLatLng = "$pickupLatitude,$pickupLongitude",
            dropLatLng = "$dropLatitude,$dropLongitude",
            quickFilterApplied = bookingArea,
            selectedPaymentMode = paymentMode2
        )
    }

    private fun trackDriverEstimateChecked() {
        val carType = getAppController().carType?.carName ?: binding.feeText.text.toString()

        BookingFlowAnalyticsUtil.fireDriverEstimateCheckedEvent(
            tripType = tripType,
            estimatedFare = payableFare,
            estimatedUsage = quantity,
            pickupDateTime = bookingDateTime,
            demandType = demandTypeText,
            demandTypeSource = demandSource,
            pickupAddress = pickupAddress,
            dropAddress = dropAddress,
            pickupLatLng = "$pickupLatitude,$pickupLongitude",
            dropLatLng = "$dropLatitude,$dropLongitude",
            city = cityName,
            quickFilterApplied = bookingArea,
            selectedPaymentMode = paymentMode2,
            carType = carType
        )
    }

    private fun trackServiceCategoryClicked() {
        val serviceType = ClevertapEventsPayloadDelegate.getServiceType(selectedServiceType)
        val carType = getAppController().carType?.carName ?: binding.feeText.text.toString()
        BookingFlowAnalyticsUtil.fireDriverServiceCategoryClickedEvent(
            tripType = tripType,
            estimatedFare = payableFare,
            estimatedUsage = quantity,
            pickupDateTime = bookingDateTime,
            demandType = demandTypeText,
            demandTypeSource = demandSource,
            pickupAddress = pickupAddress,
            dropAddress = dropAddress,
            pickupLatLng = "$pickupLatitude,$pickupLongitude",
            dropLatLng = "$dropLatitude,$dropLongitude",
            serviceCategorySelected = serviceType,
            quickFilterApplied = bookingArea,
            selectedPaymentMode = paymentMode2,
            carType = carType
        )
    }

    private fun setupClickListeners() {
        val screenBinding = binding
        screenBinding.backButton.setOnClickListener { onBackClicked() }
        screenBinding.backLabel.setOnClickListener { onBackClicked() }
        // Every toggle of the switch refetches the review details, so the fare shown always
        // reflects the current DU Secure choice. The loader replaces the layout until the
        // refreshed data arrives.
        screenBinding.duSecureSwitch.setOnCheckedChangeListener { _, isChecked ->
            binding.duSecureLoader.visibility = View.VISIBLE
            binding.duSecureLayout.visibility = View.GONE
            // This tags the refresh so a later price-updated event can attribute the change to DU
            // Secure.
            bookingRefCode = "du secure"
            if (isChecked) {
                // duSecureFlag is sent to the review fetch and reported as "Applied" only when it
                // equals 1; any other value reads as not applied.
                duSecureFlag = 1
                screenBinding.duSecureTitle.text = "Trip is DU Secured"
                screenBinding.duSecureSubtitle.visibility = View.GONE
                trackDuSecureAdjusted("applied", "review", "applied")
            } else {
                duSecureFlag = 0
                screenBinding.duSecureTitle.text = "Secure Your Booking"
                screenBinding.duSecureSubtitle.visibility = View.VISIBLE
                screenBinding.duSecureSubtitle.text = "Get Vehicle Damage protection plan"
                trackDuSecureAdjusted("removed", "review", "not applied")
            }
            Log.e("Review", "review api call 4")
            // The values from the app-level car type win. The on-screen gear and car labels are
            // used only when no car type is set, which keeps carModel in the "gear - car" form,
            // for example "Manual - Sedan".
            val gearName = getAppController().carType?.gearName ?: binding.gearText.text.toString()
            val carName = getAppController().carType?.carName ?: binding.feeText.text.toString()
            carModel = "$gearName - $carName"
            // With no nearest-driver response the fetch goes out with an empty city id.
            val cityId = AppController.getInstance().nearestDriverResponse?.cityId ?: ""
            // Refresh the review details with the changed DU Secure choice
            bookingRepository.fetchReviewDetails(
                cityId,
                bookingDateTime,
                bookingType,
                "classic",
                quantity,
                pickupLatitude,
                pickupLongitude,
                dropLatitude,
                dropLongitude,
                distanceKm,
                passengerCount,
                duSecureFlag,
                carModel,
                pickupAddress,
                if (bookingType == "package") "" else dropAddress,
                demandTypeText,
                bookingArea,
                promoCode = promoCode
            )
        }
        screenBinding.insuranceInfoIcon.setOnClickListener {
            // The info icon does nothing until insuranceDetails has been assigned; opening the
            // dialog before that would throw on the uninitialised lateinit.
            if (::insuranceDetails.isInitialized) {
                InsuranceDetailsDialog(this, insuranceDetails).showDialog()
            }
        }
        screenBinding.editTripCard.setOnClickListener { view -> onEditTripClicked(screenBinding, view) }
        screenBinding.pickupLocationLayout.setOnClickListener { view -> onPickupLocationClicked(view) }
        screenBinding.dropLocationLayout.setOnClickListener { view -> onDropLocationClicked(view) }
        screenBinding.paymentModeLayout.setOnClickListener { view -> onPaymentModeClicked(view) }
        screenBinding.couponLayout.setOnClickListener { view -> onCouponClicked(view) }
        screenBinding.estimatedUsageLayout.setOnClickListener { view -> onEstimatedUsageClicked(view) }
        screenBinding.demandTypeLayout.setOnClickListener { view -> onDemandTypeClicked(view) }
        screenBinding.serviceTypeLayout.setOnClickListener { view -> onServiceTypeClicked(view) }
        screenBinding.duSecureLayout.setOnClickListener { view -> onDuSecureClicked(screenBinding, view) }
        setupMoreClickListeners()
    }

    private fun trackServiceCategoryShown(response: DUReviewDetailsResponse) {
        val serviceType = ClevertapEventsPayloadDelegate.getServiceType(selectedServiceType)
        val carType = getAppController().carType?.carName ?: binding.feeText.text.toString()
        // This guards the lateinit property, so the event can fire before the first review
        // response is stored. In that case both DU Black fields are sent as empty strings.
        val duBlackSegments = if (::reviewDetailsResponse.isInitialized) {
            ClevertapEventsPayloadDelegate.getDuBlackSegments(reviewDetailsResponse)
        } else {
            ""
        }
        val duBlackStatus = if (::reviewDetailsResponse.isInitialized) {
            ClevertapEventsPayloadDelegate.getDuBlackStatus(reviewDetailsResponse)
        } else {
            ""
        }
        BookingFlowAnalyticsUtil.fireDriverServiceCategoryShownEvent(
            tripType,
            payableFare,
            quantity,
            bookingDateTime,
            demandTypeText,
            demandSource,
            pickupAddress,
            dropAddress,
            "$pickupLatitude,$pickupLongitude",
            "$dropLatitude,$dropLongitude",
            serviceType,
            bookingArea,
            paymentMode2,
            carType,
            duBlackSegments,
            duBlackStatus,
            ClevertapEventsPayloadDelegate.getDeltaPrice(response, selectedServiceType)
        )
    }

    private fun trackPriceUpdated() {
        val carType = getAppController().carType?.carName ?: binding.feeText.text.toString()
        BookingFlowAnalyticsUtil.fireDriverServicePriceUpdatedEvent(
            tripType = tripType,
            estimatedFare = payableFare,
            estimatedUsage = quantity,
            pickupDateTime = bookingDateTime,
            demandType = demandTypeText,
            demandTypeSource = demandSource,
            pickupAddress = pickupAddress,
            dropAddress = dropAddress,
            pickupLatLng = "$pickupLatitude,$pickupLongitude",
            dropLatLng = "$dropLatitude,$dropLongitude",
            city = cityName,
            quickFilterApplied = bookingArea,
            selectedPaymentMode = paymentMode2,
            bookingRefCode = bookingRefCode,
            carType = carType
        )
    }

    private fun trackEstimatedUsageUpdated(
        previousValue: String,
        updatedValue: String
    ) {
        val carType = getAppController().carType?.carName ?: binding.feeText.text.toString()
        BookingFlowAnalyticsUtil.fireEstimatedUsageUpdatedEvent(
            previousValue = previousValue,
            updatedValue = updatedValue,
            tripType = tripType,
            estimatedFare = payableFare,
            pickupDateTime = bookingDateTime,
            demandType = demandTypeText,
            demandTypeSource = demandSource,
            pickupAddress = pickupAddress,
            dropAddress = dropAddress,
            pickupLatLng = "$pickupLatitude,$pickupLongitude",
            dropLatLng = "$dropLatitude,$dropLongitude",
            city = cityName,
            quickFilterApplied = bookingArea,
            selectedPaymentMode = paymentMode2,
            carType = carType
        )
    }

    private fun trackLocationClicked(locationSource: String) {
        BookingFlowAnalyticsUtil.fireLocationOnReviewClicked(
            tripType = tripType,
            estimatedFare = payableFare,
            estimatedUsage = quantity,
            demandType = demandTypeText,
            demandTypeSource = demandSource,
            pickupAddress = pickupAddress,
            dropAddress = dropAddress,
            pickupLatLng = "$pickupLatitude,$pickupLongitude",
            dropLatLng = "$dropLatitude,$dropLongitude",
            city = cityName,
            quickFilterApplied = bookingArea,
            selectedPaymentMode = paymentMode2,
            locationSource = locationSource
        )
    }

    private var demandTypeDialog: PickupTimeDialog? = null
    private val estimatedUsageAdapter = ReviewStateHolder()
    private val serviceTypeAdapter = ServiceTypeAdapter()
    private val outstationAdapter = ReviewValidator()

    /**
     * DU Secure starts applied (1) until the switch changes it. Keep this default in step with the
     * switch's initial checked state, or the first fetch and the UI will disagree.
     */
    private var duSecureFlag = 1
    /**
     * These lazy values run their initialiser on first access only, which defers the work until
     * the activity needs it.
     */
    private val appControllerHolder = lazy { getAppController2() }

    private val extrapolateBookingFlowData = lazy {createBookingFlowData()}

    private var duBlackApplied = false
    private var pickupFavId = ""
    private var dropAddress2 = ""

    private var fromHireDriver = false
    private var selectedUsagePosition: Int = 0

    /**
     * This is Compose state, so writes to it recompose any composable that reads DU Secure
     * visibility. It starts visible.
     */
    private val isDuSecureVisible: MutableState<Boolean> = mutableStateOf(true)
    private var prepaidWallet = PrepaidWallet()
}
