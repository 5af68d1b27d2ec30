package com.gartanex.consumer.home

import android.view.View
import app.viewmodel.DuReviewViewModel
import binding.ActivityDuBookingReviewBinding
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.common.DuBlackClevertapUtil
import com.gartanex.consumer.home.TopRibbonContent
import com.gartanex.consumer.fragment.PromoCodeBottomSheetFragment
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.model.dublack.TopRibbon
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import app.booking.dialog.ClickListener
import app.booking.dialog.CouponDialog
import app.booking.dialog.TwoChoiceListener
import logging.AppLogger

/**
 * Review screen for a booking. Fields hold the trip, car, promo and restriction state that the
 * promo, schedule and service-unavailable handlers read.
 */
class DUBookingReviewScreenActivity : BaseActivity(),
    PopupEventListener, PaymentListener, HomeEventListener,
    DuReviewViewModel.View {
    private lateinit var binding: ActivityDuBookingReviewBinding
    internal lateinit var detailCard: DetailCard
    private lateinit var presenter: DuReviewViewModel
    private var carDetailsDialog: CarDetailsDialog? = null
    private var upComingTripDialog: UpComingTripDialog? = null
    private var coupons: Coupons? = null
    private var couponDialog: CouponDialog? = null
    private var driverResponse: NearestDriverResponse? = null
    private var couponCode: String? = null
    private var promoCode: String? = null // Applied coupon/promo code
    private var promoId: String? = null // Applied coupon/promo ID
    private var category: String? = null
    private var pickupAddress: String? = null
    private var dropAddress: String? = null
    private var selectedGearName: String? = null
    private var selectedCarName: String? = null
    private var carGearSummary: String? = null
    private var promoCodeBottomSheetFragment: PromoCodeBottomSheetFragment? = null
    private var packageQuantity: String? = null
    private var driverAcceptedDialog: DriverAcceptedDialog? = null
    private lateinit var serviceCategory: String
    private var pickupLatitude: String? = null
    private var pickupLongitude: String? = null
    private var dropLatitude: String? = null
    private var dropLongitude: String? = null
    private var bookingId: String? = null
    private var offerStatus: Int = 0
    /**
     * Starts as "classic". The service-unavailable handler sets it back to "classic" before it
     * creates a booking.
     */
    private var dropTime: String = "classic"
    private var swachhBhaarat: Boolean = false
    private var addLatitude: String? = null
    private var addLongitude: String? = null
    private var addAddress: String? = null
    private var rideNote: String = ""
    private var paymentMethod: String? = null
    private var bookingCategory: String = ""
    private var driverPickupDetailsString: String? = null
    private var rentalHour: Int = 0
    private var offerName: String? = null
    private var carGearLabel: String? = null
    private lateinit var sourceTag: String
    private var sourceCta: String = ""
    /**
     * "Now" marks an instant booking. Choosing the second option in the schedule dialog sets this
     * back to "Now" and clears selectedBookingDateTime.
     */
    private var bookingTime: String = "Now"
    private var distanceKm: String? = null
    private var durationMinutes: String? = null
    private var demandTypeText: String? = null
    private var itemTypeTravel: String? = null
    private var pickupRestrictions: PickupRestrictions? = null
    /**
     * Compared with "package" in several places. For package trips the drop address and distance
     * are sent as empty strings.
     */
    private var tripType2: String = "daily"
    internal var dropRestrictions: DropRestrictions? = null
    private var dropRestrictedSlots: List<PickupRestrictedSlot>? = null
    private var pickupRestrictedSlots: MutableList<PickupRestrictedSlot>? = null
    private var couponMessage: String? = null
    internal var secureEnabled: Boolean = false

    private var priceMode: Int = 1
    private var selectedBookingDateTime: String = ""
    internal var extraHours: Int? = null
    private var acceptedId: String? = null
    private var isNearByDriver: Boolean = false
    internal var viewModel: GeminiViewModel? = null

    internal var topRibbon: TopRibbon? = null

    /** True if the top ribbon has a non-blank title and subtitle. */
    private val isTopRibbonValid: Boolean
        get() {
            val r = topRibbon ?: return false
            return !r.title.isNullOrBlank() && !r.subTitle.isNullOrBlank()
        }

    internal var imageData: ImageData? = null
    internal var driverPortion: String? = null
    private var dropLocationModifiable: Boolean = true
    private var lastUserInteractionTimestamp: Long = 0L
    private var isBookingValid: Boolean = true

    // Anonymous subclass keeps the generic list type for Gson.
    private val restrictedSlotListType = object : TypeToken<List<PickupRestrictedSlot>>() {}.type

    /**
     * Sets the Compose content of the top ribbon. It passes isTopRibbonValid so the composable can
     * tell whether both texts are present. The lambda logs the shown event.
     */
    private fun setUpTopRibbonComposable(ribbon: TopRibbon) {
        binding.topRibbonComposeView.setContent {
            TopRibbonContent(ribbon, isTopRibbonValid) {
                val title = ribbon.title
                val subTitle = ribbon.subTitle
                // The category is sent lowercased with spaces removed, so "Round Trip" becomes
                // "roundtrip". Service "lux" is sent as "driveu plus" and anything else as "driveu
                // driver".
                DuBlackClevertapUtil.duBlackRibbonShown(
                    bookingCategory.replace(" ", "").lowercase(),
                    demandTypeText,
                    category,
                    bookingTime,
                    paymentMethod,
                    bookingId,
                    if (serviceCategory == "lux") "driveu plus" else "driveu driver",
                    selectedBookingDateTime,
                    (title ?: "") + if (!subTitle.isNullOrEmpty()) " " + ribbon.subTitle else ""
                )
            }
        }
    }

    /**
     * Builds a listener that takes the binding as a parameter. The gear and car fallbacks still
     * read the activity's own binding field.
     */
    private fun createPromoCodeListener(screenBinding: ActivityDuBookingReviewBinding) =
        object : PromoCodeBottomSheetFragment.PromoCodeListener {
            override fun onPromoCodeApplied(
                promoCode: String,
                message: String,
                buttonText: String,
                title: String,
                subTitle: String,
                promoText: String,
                duBlackWarning: String
            ) {
                // The stored code is trimmed, but the label and applyPromoCode get the untrimmed
                // promoCode.
                this@DUBookingReviewScreenActivity.promoCode = promoCode.trim()
                screenBinding.appliedPromoCode.text = promoCode
                screenBinding.removePromoButton.visibility = View.VISIBLE
                isPromoApplied = true
                // Clears any earlier coupon message, because a newly applied code replaces it.
                couponMessage = null
                // Uses the presenter's selected car type when there is one. Otherwise it falls
                // back to the text on screen. The summary is "gear - car".
                val gearName = presenter.selectedCarTypeDetails()?.gearName
                    ?: binding.gearTypeText.text.toString()
                val carName = presenter.selectedCarTypeDetails()?.carName
                    ?: binding.carTypeText.text.toString()
                carGearSummary = "$gearName - $carName"
                // An empty string is sent when there is no nearest-driver response, so tracking
                // never receives a null city id.
                val cityId = AppController.getInstance().getNearestDriverResponse()?.cityId ?: ""
                eventTracker.trackPromoApplied(
                    cityId, bookingTime, tripType2, "classic", category,
                    pickupLatitude, pickupLongitude, dropLatitude, dropLongitude,
                    rentalHour, packageQuantity, offerStatus, carGearSummary, pickupAddress,
                    if (tripType2 == "package") "" else dropAddress,
                    paymentMethod, sourceTag,
                    sourceCta = sourceCta
                )
                // The promo is applied after the tracking event. The dialog is shown last, once
                // the state has been updated.
                applyPromoCode(promoCode)
                CouponDialog(
                    this@DUBookingReviewScreenActivity, title, subTitle, promoText, buttonText,
                    duBlackWarning
                ).show()
            }
        }

    private val scheduleChoiceListener = object : TwoChoiceListener {
        override fun onFirstChoice() {
            continueWithSchedule()
        }

        override fun onSecondChoice() {
            // Choosing the second option turns the booking into an instant one. The schedule time
            // is cleared first, so continueWithInstantBooking sees no schedule.
            selectedBookingDateTime = ""
            bookingTime = "Now"
            continueWithInstantBooking()
        }
    }

    private val serviceUnavailableListener = object : ClickListener {
        override fun onClick() {
            // offerStatus 0 closes the screen without booking. Any other value goes ahead and
            // books.
            if (offerStatus == 0) {
                closeWithoutBooking("popup service unavailable")
            } else {
                // Shows the loader before tracking and booking start, and it stays up while
                // createBooking runs.
                binding.loaderLayout.visibility = View.VISIBLE
                dropTime = "classic"
                val gearName = presenter.selectedCarTypeDetails()?.gearName
                    ?: binding.gearTypeText.text.toString()
                val carName = presenter.selectedCarTypeDetails()?.carName
                    ?: binding.carTypeText.text.toString()
                carGearSummary = "$gearName - $carName"
                val cityId = AppController.getInstance().getNearestDriverResponse()?.cityId ?: ""
                val city = AppController.getInstance().getNearestDriverResponse()?.city ?: ""
                val mobile = AppController.getInstance().getUser()?.mobile ?: ""
                // The event reports drop time "classic", and the value passed in the middle is
                // true. The drop address and distance are empty for package trips.
                eventTracker.trackBookingRequested(
                    cityId, city, mobile, bookingTime, pickupAddress,
                    pickupLatitude, pickupLongitude,
                    if (tripType2 == "package") "" else dropAddress,
                    dropLatitude, dropLongitude, "classic", offerName, category,
                    packageQuantity, carGearSummary, sourceCta, selectedBookingDateTime, true,
                    couponCode,
                    if (tripType2 == "package") "" else distanceKm,
                    durationMinutes
                )
                AppLogger.debug("PICK_UP_ADDRESS:: $pickupAddress ")
                AppLogger.debug("CAR_TYPE:: $carGearSummary ")
                // The source string passed here matches the one given to closeWithoutBooking. Both
                // paths from this popup report the same source.
                createBooking("popup service unavailable")
            }
        }
    }
}
