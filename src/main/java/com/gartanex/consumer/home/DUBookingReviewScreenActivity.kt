package com.gartanex.consumer.home

import android.view.View
import app.viewmodel.DuReviewViewModel
import app.binding.ScreenBinding
import com.google.gson.reflect.TypeToken
import com.gartanex.consumer.AppController
import com.gartanex.consumer.clean_arch.common.DuBlackClevertapUtil
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.TopRibbonContent
import com.gartanex.consumer.fragment.PromoCodeBottomSheetFragment
import com.gartanex.consumer.home.model.entity.PickupRestrictedSlot
import com.gartanex.consumer.model.dublack.TopRibbon
import com.gartanex.consumer.model.rest.location.NearestDriverResponse
import app.booking.dialog.ClickListener
import app.booking.dialog.CouponDialog
import app.booking.dialog.TwoChoiceListener
import logging.AppLogger
import timber.log.Timber
import app.booking.BookingRemoteSource
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import app.booking.dialog.InsuranceDetailsDialog
import app.booking.dialog.PickupTimeDialog
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.material.bottomsheet.BottomSheetBehavior
import home.adapter.ReviewStateHolder
import home.adapter.ReviewValidator
import home.adapter.ServiceTypeAdapter
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.home.model.DeeplinkReviewEstimatedUsage
import com.gartanex.consumer.home.model.InsuranceDetails
import com.gartanex.consumer.home.model.InsuranceInfo
import com.gartanex.consumer.model.dublack.DuBlackDetails
import com.gartanex.consumer.model.dublack.SellDuBlack
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import com.gartanex.consumer.util.misc.*
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import android.os.Bundle
import app.booking.dialog.ConfirmDialog
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.home.model.entity.SelectedReviewDetails
import org.greenrobot.eventbus.EventBus
import app.bookingpayment.events.BookingDetailsEvent
import androidx.core.view.isVisible
import android.os.Looper
import com.gartanex.consumer.util.misc.AppUtils
import app.booking.dialog.LuxAvailabilityDialog
import app.booking.dialog.LuxAvailabilityTwoChoiceDialog
import com.airbnb.lottie.LottieDrawable
import com.gartanex.consumer.home.model.LuxAvailibilityResponse
import com.gartanex.consumer.model.rest.booking.CreateBookingResponse
import home.adapter.EstimateSelectListener
import home.adapter.OutstationSelectListener
import home.adapter.ServiceSelectListener
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.home.model.entity.CarTypeDetails
import com.gartanex.consumer.home.utils.view.ErrorSnackBarMessageView
import java.text.SimpleDateFormat
import java.util.Locale
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.gartanex.consumer.R.drawable
import com.gartanex.consumer.R.id
import android.content.Intent
import com.gartanex.consumer.activity.BookingTrackingV3Activity
import com.gartanex.consumer.activity.DUPaymentBaseActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.util.ActivityManager
import app.booking.dialog.CarTypeDialog
import app.booking.dialog.DemandListener
import app.booking.dialog.InsuranceInfoDialog
import app.booking.dialog.InsuranceListener
import androidx.compose.ui.platform.ViewCompositionStrategy
import com.gartanex.consumer.clean_arch.presentation.ui.du_black.ReviewDuBlackContent
import android.graphics.Color
import sheets.ReviewSheet
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import com.gartanex.consumer.util.misc.FirebaseAnalyticsEvents
import android.Manifest
import android.content.pm.PackageManager
import android.content.res.Resources
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.model.MapStyleOptions
import com.google.gson.Gson
import com.gartanex.consumer.home.model.entity.EstimatedUsage
import com.gartanex.consumer.util.StringUtil
import java.util.ArrayList
import java.util.Date
import kotlin.collections.IndexedValue
import androidx.appcompat.app.AppCompatActivity
import com.google.android.gms.maps.OnMapReadyCallback
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener

/**
 * Review screen for a booking. Fields hold the trip, car, promo and restriction state that the
 * promo, schedule and service-unavailable handlers read.
 * DU booking review screen: the insurance popup, the demand and car-type
 * dialogs, booking-flow state and navigation.
 */
class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback, CarGearListener, ConfirmListener {
    /**
     * Inflated in onCreate by DataBindingUtil.setContentView before observeViewModel and
     * populateScreen run, so no view access can happen earlier. Most analytics helpers read
     * feeText (car) and taxText (gear) from it when the app controller holds no car type.
     */
    private lateinit var binding: ScreenBinding
    internal lateinit var detailCard: DetailCard
    /**
     * presenter and viewModel are both getters that return bookingRepository, so all three names
     * reach the same DuReviewViewModel instance and the same observed results.
     */
    private val presenter get() = bookingRepository
    private var carDetailsDialog: CarDetailsDialog? = null
    private var upComingTripDialog: UpComingTripDialog? = null
    private var coupons: Coupons? = null
    private var couponDialog: CouponDialog? = null
    private var driverResponse: NearestDriverResponse? = null
    /**
     * Getter for bookingType, the booking type of the selected estimated usage. The DU Secure
     * popup's request sends it in the booking_for position, and the booking-requested tracker
     * receives it as the coupon code.
     */
    private val couponCode: String? get() = bookingType
    /**
     * Sent as promoCode in review fetches and as the coupon in driver requests. The removal paths
     * (onConfirmed and the promo sheet's remove) reset it to empty, and the first fetch in
     * populateScreen sends an empty code instead whenever couponId is set.
     */
    private var promoCode: String = "" // Applied coupon/promo code
    private var promoId: String? = null // Applied coupon/promo ID
    private var category: String? = null
    private var pickupAddress: String = ""
    private var dropAddress: String = ""
    private var selectedGearName: String? = null
    private var selectedCarName: String? = null
    private var carGearSummary: String? = null
    private var promoCodeBottomSheetFragment: PromoCodeBottomSheetFragment? = null
    /**
     * Getter for quantity, the selected usage's hours as text; the DU Black handlers and the DU
     * Secure popup pass it where a nullable value is accepted.
     */
    private val packageQuantity: String? get() = quantity
    private var driverAcceptedDialog: DriverAcceptedDialog? = null
    /**
     * Getter for pickupAddress; showDuSecurePopup and the DU Black fetches send it as the pickup
     * address.
     */
    private val serviceCategory: String get() = pickupAddress
    /**
     * The pickup and drop coordinates come from the pickup_lat, pickup_lng, drop_lat and drop_lng
     * extras in onCreate and stay 0.0 when an extra is absent. They feed every fetch and request,
     * the map markers, and the "lat,lng" strings in analytics.
     */
    private var pickupLatitude: Double = 0.0
    private var pickupLongitude: Double = 0.0
    private var dropLatitude: Double = 0.0
    private var dropLongitude: Double = 0.0
    private var bookingId: String? = null
    /**
     * Only serviceUnavailableListener reads this. At 0, its initial value, the unavailable popup's
     * button closes the screen; any other value books the driver anyway.
     */
    private var offerStatus: Int = 0
    /**
     * Holds the selected service type once a service is tapped (setDropTime), and getOfferCode
     * returns it, so the fare, ribbon and DU Black lookups in the service listener match that
     * service. It starts as "classic", and serviceUnavailableListener resets it to "classic".
     */
    private var dropTime: String = "classic"
    private var swachhBhaarat: Boolean = false
    private var addLatitude: String? = null
    private var addLongitude: String? = null
    private var addAddress: String? = null
    /**
     * Getter for dropFavId; the DU Secure popup's request sends it as the drop note, or an empty
     * string for package trips.
     */
    private val rideNote: String get() = dropFavId
    /**
     * Getter for walletPaymentMode, the lowercase slug of the wallet updatePaymentIcon last
     * applied.
     */
    private val paymentMethod: String? get() = walletPaymentMode
    private var bookingCategory: String = ""
    private var driverPickupDetailsString: String? = null
    private var rentalHour: Int = 0
    /**
     * Getter for promoCode; the DU Secure popup's request sends it as the coupon and the
     * booking-requested tracker receives it as the offer name.
     */
    private val offerName: String? get() = promoCode
    /**
     * Getter for carTypeLabel in its "gear - car" form.
     */
    private val carGearLabel: String? get() = carTypeLabel
    /**
     * Getter for pickupFavId, which comes from the pickup_fav_id extra.
     */
    private val sourceTag: String get() = pickupFavId
    /**
     * Label of what triggered the booking request. It becomes "review" after the request button
     * books, or a popup label through createBooking, closeWithoutBooking and showDuSecurePopup.
     * handleBookingResponse reports it as the source screen of a failure and with a created
     * booking.
     */
    private var sourceCta: String = ""
    /**
     * Reported in the top ribbon event. The lux popup's pick-now choice resets it to "Now".
     */
    private var bookingTime: String = "Now"
    /**
     * Kilometres from the latest successful review response, stored by handleReviewDetails; every
     * later fetch sends it back as the distance travelled.
     */
    private var distanceKm = 0f
    private var durationMinutes: String? = null
    /**
     * Set from the demand_type_text extra or the pickup-time dialog. The value "Now" marks an
     * instant booking, and for it the date written back to the shared booking-flow data is empty.
     */
    private var demandTypeText: String = ""
    private var itemTypeTravel: String? = null
    private var pickupRestrictions: PickupRestrictions? = null
    /**
     * Trip slug such as "outstation", "one_way_outstation" or "package". onCreate replaces the
     * "daily" default with the slug extra, or with "" when the extra is absent. It picks which
     * trip-type entry handleReviewDetails reads, and "package" empties the drop address in
     * fetches.
     */
    private var tripType2: String = "daily"
    internal var dropRestrictions: DropRestrictions? = null
    private var dropRestrictedSlots: List<PickupRestrictedSlot>? = null
    /**
     * Parsed in onCreate from the JSON array in the pickup_restricted_slots extra. It stays an
     * empty list when that extra is missing or empty, and is handed to the pickup-time dialog and
     * destination search.
     */
    private var pickupRestrictedSlots = ArrayList<PickupRestrictedSlot>()
    private var couponMessage: String? = null
    internal var secureEnabled: Boolean = false

    private var priceMode: Int = 1
    /**
     * Reported in the top ribbon event; the lux popup's pick-now choice clears it.
     */
    private var selectedBookingDateTime: String = ""
    internal var extraHours: Int? = null
    private var acceptedId: String? = null
    private var isNearByDriver: Boolean = false
    /**
     * Same bookingRepository as presenter; populateScreen's selection handlers start their review
     * fetches through this name.
     */
    private val viewModel get() = bookingRepository

    /**
     * Set by applyTopRibbon before the ribbon composable is built, because isTopRibbonValid reads
     * this field rather than the ribbon passed to the composable.
     */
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
     * Puts the ribbon into the composeFooter ComposeView. The trailing lambda handed to
     * TopRibbonContent records the ribbon-shown event with the current trip, timing and payment
     * fields.
     */
    private fun setUpTopRibbonComposable(ribbon: TopRibbon) {
        binding.composeFooter.setContent {
            TopRibbonContent(ribbon, isTopRibbonValid) {
                val title = ribbon.title
                val subTitle = ribbon.subTitle
                // bookingCategory loses its spaces and is lowercased, so "Round Trip" becomes
                // "roundtrip". The last argument joins title and subtitle with one space, so
                // "Save" and "today" give "Save today", and a missing or empty subtitle leaves the
                // title alone.
                DuBlackClevertapUtil.duBlackRibbonShown(
                    bookingCategory.replace(" ", "").lowercase(),
                    demandTypeText,
                    category ?: "",
                    bookingTime,
                    paymentMethod ?: "",
                    bookingId ?: "",
                    if (serviceCategory == "lux") "driveu plus" else "driveu driver",
                    selectedBookingDateTime,
                    (title ?: "") + if (!subTitle.isNullOrEmpty()) " " + ribbon.subTitle else ""
                )
            }
        }
    }

    /**
     * Builds the promo sheet listener for one binding. On apply it stores the trimmed code, marks
     * the promo as applied, reports it, fetches the review details again with the code, and then
     * shows a CouponDialog with the texts the sheet supplied.
     */
    private fun createPromoCodeListener(screenBinding: ScreenBinding) =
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
                // The stored code is trimmed while the label shows the code as received. The trim
                // happens before the tracker and applyPromoCode read promoCode, so both see the
                // trimmed value.
                this@DUBookingReviewScreenActivity.promoCode = promoCode.trim()
                screenBinding.appliedPromoCode.text = promoCode
                screenBinding.removePromoButton.visibility = View.VISIBLE
                isPromoApplied = true
                couponMessage = null
                // Car and gear come from the app controller's selected car type and fall back to
                // the on-screen gear and car labels; "Manual" and "Sedan" give "Manual - Sedan".
                val gearName = presenter.selectedCarTypeDetails()?.gearName
                    ?: binding.gearTypeText.text.toString()
                val carName = presenter.selectedCarTypeDetails()?.carName
                    ?: binding.carTypeText.text.toString()
                carGearSummary = "$gearName - $carName"
                val cityId = AppController.getInstance().getNearestDriverResponse()?.cityId ?: ""
                // eventTracker.trackPromoApplied accepts all these values but reports only
                // trackOfferApplied(promoCode), which at this point holds the code just applied.
                eventTracker.trackPromoApplied(
                    cityId, bookingTime, tripType2, "classic", category,
                    pickupLatitude, pickupLongitude, dropLatitude, dropLongitude,
                    rentalHour, packageQuantity, offerStatus, carGearSummary, pickupAddress,
                    if (tripType2 == "package") "" else dropAddress,
                    paymentMethod, sourceTag,
                    sourceCta = sourceCta
                )
                // applyPromoCode trims again and calls reloadReviewDetails, which fetches through
                // bindReviewDetails with the new promoCode and with dataReady set.
                applyPromoCode(promoCode)
                // The dialog opens right after the fetch has been started and does not wait for
                // the new fare.
                CouponDialog(
                    this@DUBookingReviewScreenActivity, title, subTitle, promoText, buttonText,
                    duBlackWarning
                ).show()
            }
        }

    /**
     * Listener of the two-choice lux popup (dialogType 2). The primary button opens the
     * pickup-time dialog so a later time can be chosen, and the secondary button books at once as
     * an instant booking.
     */
    private val scheduleChoiceListener = object : TwoChoiceListener {
        override fun onPrimaryClicked() {
            continueWithSchedule()
        }

        // Clears selectedBookingDateTime and sets bookingTime to "Now" before createBooking
        // requests the driver under "popup service pick now".
        override fun onSecondaryClicked() {
            selectedBookingDateTime = ""
            bookingTime = "Now"
            continueWithInstantBooking()
        }
    }

    /**
     * Listener of the single-button lux unavailable popup; offerStatus decides between leaving the
     * screen and booking anyway.
     */
    private val serviceUnavailableListener = object : ClickListener {
        override fun onClicked() {
            // At offerStatus 0 the screen closes with "popup service unavailable" as the source,
            // and no booking is made.
            if (offerStatus == 0) {
                closeWithoutBooking("popup service unavailable")
            } else {
                // Shows the loader and resets the service type held in dropTime to "classic"
                // before booking.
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
                // trackBookingRequested passes only sourceCta on to trackRequestDriver, and
                // sourceCta still holds its earlier value here. createBooking then sets it to
                // "popup service unavailable" and reports again.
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
                // createBooking requests the driver, and the result comes back through
                // handleBookingResponse.
                createBooking("popup service unavailable")
            }
        }
    }

    companion object {
        /**
         * Empty string used in showDuSecurePopup for missing ids and for the drop fields of
         * package trips.
         */
        private const val EMPTY_STRING = ""
    }

    /**
     * Holds the position of the tapped service type (setServicePosition), or the adult count from
     * an applied promo. handleReviewDetails passes it to serviceTypeAdapter.updateServiceTypes
     * with each response, and populateScreen restores it from driverTypePosition.
     */
    private var adultCount: Int = 0

    /**
     * Index of the selected car type in the home data's car types. It is -1 until populateScreen
     * or the car dialog sets it, and navigateBack hands it to CarTypeDialog.
     */
    private var carTypeIndex = -1

    /**
     * Same as carTypeIndex, for the home data's gear types.
     */
    private var gearTypeIndex = -1

    /**
     * Car label sent to the API in the form "gear - car", such as "Automatic - SUV". It is rebuilt
     * before each fetch or request from the app controller's car type, or from the gear and car
     * labels when that is unset.
     */
    private var carTypeLabel: String = ""

    /**
     * Applied DU Black pass of the selected service, kept by setUpDuBlackComposable;
     * handleReviewDetails reads it when reporting a removed pass.
     */
    private var duBlackDetails: DuBlackDetails? = null

    /**
     * Offered DU Black pass, kept by setUpDuBlackComposable when a selected service offers one.
     */
    private var sellDuBlack: SellDuBlack? = null

    /**
     * Booking type of the selected estimated usage, taken from a response or a carousel tap.
     * "package" empties the drop address and drop note in the positional driver requests, and the
     * DU Secure switch sends it as the booking type.
     */
    private var bookingType: String = ""

    /**
     * Set from the default_selected_car_type extra in "gear - car" form. When non-empty,
     * populateScreen splits it into the gear and car labels and the app controller's car type.
     */
    private var defaultCarType = ""

    /**
     * Hours of the selected estimated usage as text; it is "1" until onCreate or a response sets
     * it. Every fetch and request sends it, and handleReviewDetails fetches again when a
     * response's selected usage has different hours.
     */
    private var quantity: String = "1"

    /**
     * Created in onCreate after populateScreen. A LiveData observer tied to this activity runs
     * only once it is started, so the preference is ready when the coach-mark checks in
     * handleReviewDetails read it.
     */
    private lateinit var appPreferences: AppPreferences

    /**
     * Starts as the pickup_offset_mins extra, the minutes added to now when no booking time is
     * given, and is handed to the pickup-time dialog and destination search. The DU Secure popup
     * overwrites it with its 0 or 1 choice, and a DU Black add or remove sets it to 1. The DU
     * Secure switch's fetch sends it as the duration.
     */
    private var passengerCount = 0

    /**
     * Set from the saved outstation slug position, the tapped trip-type position (setOfferIndex)
     * or an applied promo. It is saved with the review selections, and promo removal sets it back
     * to null.
     */
    private var luggageCount: Int? = null

    /**
     * Set in onMapReady. fitMapToBounds and drawDashedRoute check isInitialized first, and
     * addCenteredMarker is only called from inside fitMapToBounds' check.
     */
    lateinit var googleMap: GoogleMap

    /**
     * Set together with dataReady by bindReviewDetails, and also by a trip-type tap. In
     * handleReviewDetails' dataReady block it keeps selectedUsagePosition for the outstation lists
     * one time, then clears itself.
     */
    private var isLoading = false

    lateinit var routePolyline: Polyline

    /**
     * Set by bindReviewDetails just before its fetch. The next successful response then re-applies
     * the estimated-usage selection and clears the flag, so only that one response does this.
     */
    private var dataReady = false

    private var estimatedUsages: ArrayList<DeeplinkReviewEstimatedUsage>? = null

    /**
     * Latest successful review response. Because it is lateinit, the analytics helpers check
     * isInitialized and send empty DU Black values until the first response arrives.
     */
    private lateinit var reviewDetailsResponse: DUReviewDetailsResponse

    /**
     * Options of every marker added to the map, kept so fitMapToBounds can include their positions
     * in the camera bounds.
     */
    private var markerOptions: ArrayList<MarkerOptions> = arrayListOf()

    /**
     * Behavior of headerLayout, assigned in onCreate after populateScreen; the coach-mark steps
     * expand it before pointing at views inside it.
     */
    private var bottomSheet: BottomSheetBehavior<*>? = null

    /**
     * Pickup date and time as "dd/MM/yyyy HH:mm". When the intent gives none, populateScreen fills
     * it with now plus the pickup offset before the first fetch.
     */
    private var bookingDateTime: String = ""

    /**
     * Trip name from the service_name extra, shown in serviceText. Its lowercase forms "round
     * trip", "outstation" and "one_way_outstation" choose the layout, the DU Secure rules and
     * whether a drop marker is drawn.
     */
    private var tripType: String = ""

    /**
     * Id of the applied promo or pass: review fetches send it as passId and driver requests as the
     * selected coupon. It is null when nothing is applied.
     */
    private var couponId: Int? = null

    /**
     * Fare of the selected service type as text. handleReviewDetails ends by setting it from the
     * service whose type equals selectedServiceType.
     */
    private var payableFare: String = ""

    /**
     * Reported as the city in most analytics events and sent in the country position of the
     * positional driver requests.
     */
    private var cityName: String = ""

    /**
     * Service type chosen in the service list; it is first set to the first service of the first
     * response. The value "lux" sends the request button through the lux availability check.
     */
    private var selectedServiceType: String = ""

    /**
     * Starts as the clevertap_prev_screen extra and is reported as carModel when the review opens.
     * Toggling DU Secure overwrites it with the "gear - car" label.
     */
    private var carModel: String = ""

    /**
     * Set from the drop_zone extra. Review fetches send it as the drop zone, and analytics report
     * it as the booking area.
     */
    private var bookingArea: String = ""

    /**
     * walletPaymentMode is the value reported as the selected payment mode in every analytics event.
     * Both fields start as "cash".
     */
    private var paymentMode = "cash"

    /**
     * updatePaymentIcon replaces it with the chosen wallet's lowercase slug. Driver requests send
     * it as the payment mode, and onResume reports a change away from it.
     */
    private var walletPaymentMode = "cash"

    /**
     * Restriction message from the pickup_restrict_message extra, passed on to the pickup-time
     * dialog and destination search.
     */
    private var bookingNotes: String = ""

    /**
     * True until the first successful response has chosen the initial service, fare, trip-type
     * ribbon and usage; after that, responses only report a fare change.
     */
    private var firstLoad: Boolean = true

    /**
     * Address titles from the intent. A title is shown in front of its address unless the address
     * already starts with it.
     */
    private var pickupAddressTitle: String = ""

    private var dropAddressTitle: String = ""

    /**
     * Name of the selected outstation trip type, "Round Trip" at first. A trip-type tap reports it
     * as the previous type and then replaces it, and booking error events send it as the subtype
     * for outstation trips.
     */
    private var bookingType2: String = "Round Trip"

    /**
     * Pickup time for display, from the local_date_time extra or built in onCreate as day and
     * month over a 12-hour time. The pickup-time dialog replaces it.
     */
    private var displayText: String = ""

    /**
     * The screen's one view model, built on a REST source. presenter and viewModel resolve to it,
     * and observeViewModel subscribes to its three results.
     */
    private val bookingRepository = DuReviewViewModel(BookingRemoteSource(DURestServiceNew.create()))

    /**
     * The eta_mins extra as text. bindReviewDetails reads the part before "." as whole minutes
     * when it needs a pickup time, so "12.5" gives 12.
     */
    private var demandSource: String = ""

    /**
     * Tag sent with the positional driver requests and reported in the price-updated event. It is
     * "du secure" after a switch change, "trip type" or "usage" after a carousel tap.
     */
    private var bookingRefCode: String = ""

    /**
     * Sent as the duration in review fetches and as the hours of driver requests; it starts at 0.
     */
    private var seatCount: Int = 0

    /**
     * Outstation onboarding preference read in onCreate; null until then, and only true lets the
     * outstation coach mark run.
     */
    private var coachMarkEnabled: Boolean? = null

    /**
     * Limits the outstation coach mark to one showing per screen; it is cleared the first time
     * either coach-mark path runs.
     */
    private var coachMarkPending: Boolean = true

    /**
     * Slug of the outstation trip type last tapped (setTripCategory).
     */
    private var tripCategory: String = "outstation"

    private var isGuideShown = false

    private var isReviewRefreshed = false

    private var insuranceInfo: InsuranceInfo? = null

    /**
     * Reports a failed booking creation. errorCode carries the response message, screenName the
     * sourceCta, and bookingArea goes out as the city.
     */
    private fun trackBookingCreationFailed(errorCode: String, screenName: String) {
        val serviceType = ClevertapEventsPayloadDelegate.getServiceType(selectedServiceType)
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
            selectedPaymentMode = walletPaymentMode
        )
    }

    /**
     * Points the guide at the trip details. With hideToast true, dismissing it scrolls the page to
     * the bottom and then shows the service price guide 300 ms later with the same builder; false
     * ends the chain here. Exceptions from the guide are printed and ignored.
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
                        // post waits for the scroll view's next frame before scrolling to the
                        // bottom, so the price guide's target can be on screen.
                        binding.scrollView.post { binding.scrollView.fullScroll(View.FOCUS_DOWN) }
                        // The 300 ms delay lets the scroll settle before showGuide looks up its
                        // target view.
                        Handler().postDelayed({ showGuide(builder) }, 300)
                    }
                }.build().show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Reports a DU Secure change with the option and status the caller gives and the current trip
     * fields; cityName goes out as the city and bookingArea as the quick filter.
     */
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
            selectedPaymentMode = walletPaymentMode,
            carType = carType
        )
    }

    /**
     * Set from each successful response. The info icon opens its dialog only once this is
     * initialized, so a tap before the first response does nothing.
     */
    private lateinit var insuranceDetails: InsuranceDetails

    private var isDuBlack = false

    /**
     * Reports a refused demand-type change with the current trip, fare and location fields.
     */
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
            selectedPaymentMode = walletPaymentMode
        )
    }

    /**
     * Reported when the estimated usage row is tapped.
     */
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
            selectedPaymentMode = walletPaymentMode,
            carType = carType
        )
    }

    /**
     * Reported when the service type row is tapped and when a service is selected in the list.
     */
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
            selectedPaymentMode = walletPaymentMode,
            carType = carType
        )
    }

    /**
     * Wires the back controls, rows and the DU Secure switch. populateScreen calls this last,
     * after the switch state has been restored, so that restoring the switch does not fire its
     * listener.
     */
    private fun setupClickListeners() {
        val screenBinding = binding
        screenBinding.backButton.setOnClickListener { handleBackButton(it) }
        screenBinding.backLabel.setOnClickListener { handleBackButton(it) }
        // CompoundButton also calls this listener when isChecked changes from code, as in the DU
        // Black add and remove callbacks, and when onDuSecureClicked toggles the switch. Each
        // time, the flag flips and the review details are fetched again.
        screenBinding.switchDuSecure.setOnCheckedChangeListener { _, isChecked ->
            binding.duSecureLoader.visibility = View.VISIBLE
            // Hides the DU Secure row and shows its loader while the fare for the new choice is
            // fetched.
            binding.duSecureLayout.visibility = View.GONE
            // Tags the change, so the price-updated event and later positional driver requests
            // report "du secure".
            bookingRefCode = "du secure"
            if (isChecked) {
                duSecureFlag = 1
                screenBinding.duSecureTitle.text = "Trip is DU Secured"
                screenBinding.duSecureSubTitle.visibility = View.GONE
                trackDuSecureAdjusted("applied", "review", "applied")
            } else {
                duSecureFlag = 0
                screenBinding.duSecureTitle.text = "Secure Your Booking"
                screenBinding.duSecureSubTitle.visibility = View.VISIBLE
                screenBinding.duSecureSubTitle.text = "Get Vehicle Damage protection plan"
                trackDuSecureAdjusted("removed", "review", "not applied")
            }
            Log.e("Review", "review api call 4")
            // The gear falls back to the taxText label and the car to feeText, so "Manual" and
            // "Hatchback" give "Manual - Hatchback".
            val gearName = getAppController().carType?.gearName ?: binding.taxText.text.toString()
            val carName = getAppController().carType?.carName ?: binding.feeText.text.toString()
            carModel = "$gearName - $carName"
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
            if (::insuranceDetails.isInitialized) {
                InsuranceDetailsDialog(this, insuranceDetails).show()
            }
        }
        // The edit card and the demand-type row both open the pickup-time dialog.
        screenBinding.editTripCard.setOnClickListener { onEditClicked() }
        screenBinding.pickupLocationLayout.setOnClickListener { onDriverOptionClicked() }
        screenBinding.dropLocationLayout.setOnClickListener { onDropClick() }
        // The payment mode row opens the payment screen; onResume applies a wallet change that the
        // home activity flags.
        screenBinding.paymentModeLayout.setOnClickListener { onLocationEditClick() }
        // The coupon row opens the promo sheet, whose callback updates the code, the pass id and
        // the fare.
        screenBinding.couponLayout.setOnClickListener { onSecureClicked(screenBinding) }
        screenBinding.estimatedUsageLayout.setOnClickListener { view -> onEstimatedUsageClicked(view) }
        screenBinding.demandTypeLayout.setOnClickListener { onAddressClicked() }
        screenBinding.serviceTypeLayout.setOnClickListener { view -> onServiceTypeClicked(view) }
        // The DU Secure row toggles the switch only while the switch is visible, and the toggle
        // fires the switch listener.
        screenBinding.duSecureLayout.setOnClickListener { view -> onDuSecureClicked(screenBinding, view) }
        // Adds the request button, the offer-removal close icon, the car-type row and the route
        // card.
        setupMoreClickListeners()
    }

    /**
     * Reports the service categories of this response, including DU Black segments and status once
     * a response is stored, and the price delta the delegate computes for the selected service.
     */
    private fun trackServiceCategoryShown(response: DUReviewDetailsResponse) {
        val serviceType = ClevertapEventsPayloadDelegate.getServiceType(selectedServiceType)
        val carType = getAppController().carType?.carName ?: binding.feeText.text.toString()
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
            walletPaymentMode,
            carType,
            duBlackSegments,
            duBlackStatus,
            ClevertapEventsPayloadDelegate.getDeltaPrice(response, selectedServiceType)
        )
    }

    /**
     * Reported when a later response's first service fare differs from payableFare; bookingRefCode
     * tells what changed.
     */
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
            selectedPaymentMode = walletPaymentMode,
            bookingRefCode = bookingRefCode,
            carType = carType
        )
    }

    /**
     * Reports the usage change from the old hours to the new; the carousel listener calls it
     * before quantity is replaced.
     */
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
            selectedPaymentMode = walletPaymentMode,
            carType = carType
        )
    }

    /**
     * Reported when the pickup or drop location on the review screen is tapped; locationSource is
     * "pickup" or "drop".
     */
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
            selectedPaymentMode = walletPaymentMode,
            locationSource = locationSource
        )
    }

    /**
     * Created each time showDemandTypeDialog runs; onCancelClick checks isInitialized before
     * dismissing it.
     */
    private lateinit var demandTypeDialog: PickupTimeDialog

    /**
     * Adapter of the estimated-usage carousel (firstList); setEstimatedUsages takes the list and
     * the position to mark as selected.
     */
    private val estimatedUsageAdapter = ReviewStateHolder()

    /**
     * Adapter of the service type list (thirdList), refilled from each successful response.
     */
    private val serviceTypeAdapter = ServiceTypeAdapter()

    /**
     * Adapter of the outstation trip types (secondList); setTripTypes takes the list and the
     * selected index, 0 for the "outstation" slug and 1 for "one_way_outstation".
     */
    private val outstationAdapter = ReviewValidator()

    /**
     * DU Secure choice, 1 by default. At 0 the request button shows the DU Secure popup before
     * booking. Review fetches send it as is_insured, and populateScreen restores it from the saved
     * review selections.
     */
    private var duSecureFlag = 1

    /**
     * Lazy holder of AppController.getInstance(); the first access resolves it and later accesses
     * reuse that instance.
     */
    private val appControllerHolder = lazy { getAppController2() }

    private fun getAppController(): AppController = AppController.getInstance()

    private fun getAppController2(): AppController = AppController.getInstance()

    /**
     * Lazy read of the shared booking-flow data; like selectedBookingFlowData it keeps the value
     * seen at first access.
     */
    private val extrapolateBookingFlowData = lazy {createBookingFlowData()}

    /**
     * While true, onResume reports an offer removal on a payment change, and handleReviewDetails
     * reports a removed pass when duBlackAdded is also set. onConfirmed clears it.
     */
    private var duBlackApplied = false

    /**
     * Favourite ids from the pickup_fav_id and drop_fav_id extras, sent with driver requests; the
     * drop id is empty for package trips.
     */
    private var pickupFavId = ""

    private var dropFavId = ""

    /**
     * The from_HireDriver_Variant1 extra, passed on to the pickup-time dialog, destination search
     * and booking tracking.
     */
    private var fromHireDriver = false

    /**
     * Index of the selected estimated usage. onCreate restores it from the saved selections or the
     * package defaults, carousel taps change it, and the non-outstation path falls back to 0 when
     * it is past the list's end.
     */
    private var selectedUsagePosition: Int = 0

    /**
     * Compose state set by setSecureLoading: true when a tapped service has a top ribbon, false
     * otherwise. isReviewVisible reads it.
     */
    private val isDuSecureVisible: MutableState<Boolean> = mutableStateOf(true)

    /**
     * Wallet last applied by updatePaymentIcon, saved with the review selections when the user
     * leaves for a location change.
     */
    private var prepaidWallet = PrepaidWallet()

    /**
     * Reports opening the location search from the review screen or its back button, always under
     * the screen name "review".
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
     * In the offer events demandTypeText goes out as countryName and demandSource as crns, and the
     * offer type is always "--".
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
            paymentMethod = walletPaymentMode,
            carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
        )
    }

    /**
     * position tells where the removal came from, such as "user_click" or "payment method change".
     */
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
            paymentMethod = walletPaymentMode,
            position = position,
            carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
        )
    }

    /**
     * Reported when the coupon row opens the promo sheet.
     */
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
            paymentMethod = walletPaymentMode,
            carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
        )
    }

    /**
     * fromType and toType are the previous and the newly tapped outstation trip type names.
     */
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
            paymentMethod = walletPaymentMode
        )
    }

    /**
     * fromOption is the stored wallet slug and toOption the newly chosen one, both lowercase.
     */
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
     * Reported when the lux two-choice popup opens; the promo code goes out as bookingFare and
     * payableFare as the fare after DU Secure.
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
            paymentMethod = walletPaymentMode
        )
    }

    /**
     * Opens the promo sheet with the pickup point, booking type, date, current pass id and payment
     * mode as arguments, and listens for apply and remove. Setting isCancelable to false stops
     * back presses and outside taps from closing it.
     */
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
        bundle.putString("pass_id", "${couponId ?: ""}")
        // city_id is added only when the nearest-driver response has a city id, and that id must
        // be numeric text for toInt.
        AppController.getAppControllerOrInit().getNearestDriverResponse()?.getCityId()?.toInt()?.let {
            bundle.putInt("city_id", it)
        }
        bundle.putString(
            "payment_mode",
            walletPaymentMode
        )
        promoCodeBottomSheet.arguments = bundle
        promoCodeBottomSheet.isCancelable = false
        promoCodeBottomSheet.show(
            supportFragmentManager,
            PromoCodeBottomSheetFragment.getFragmentTag()
        )
        // The callback is set right after show; the sheet's apply and remove events arrive through
        // it later.
        promoCodeBottomSheet.setBookingCallback(object : BookingCallBack {
            // codeAlias becomes promoCode, and the PromoCode object supplies the pass id, luggage
            // and adult counts, the icon and the texts of the promo bar.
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
                // callFareBreakupAPI stores the id again and fetches the review details with it
                // through bindReviewDetails.
                couponId?.let { callFareBreakupAPI(it, binding) }
                trackOfferApplied(codeAlias)
            }

            // Reports the removal, resets the code, pass id and counts, hides the promo bar, and
            // shows the current payableFare as the total without fetching again.
            override fun onPromoRemoveClick(codeAlias: String, tripId: String) {
                trackOfferRemoved(codeAlias, "add money came frm promo listing")
                promoCodeBottomSheet.dismiss()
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
     * The close icon asks for confirmation. The activity is the ConfirmListener, so a confirmation
     * arrives in onConfirmed.
     */
    private fun onCheckoutClick() {
        val openDialog = ConfirmDialog(this, this)
        openDialog.show()
    }

    private fun onLocationEditClick() {
        openPaymentScreen()
    }

    private fun onAddressClicked() {
        showDemandTypeDialog()
    }

    private fun onEditClicked() {
        showDemandTypeDialog()
    }

    /**
     * Pickup row. It saves the current review selections in the shared booking-flow data, creating
     * that data when absent, so that onCreate and populateScreen can restore them. It then opens
     * destination search or leaves the screen.
     */
    private fun onDriverOptionClicked() {

        if (AppController.getAppControllerOrInit().getSelectedBookingFlowData() == null) {
            AppController.getAppControllerOrInit().setSelectedBookingFlowData(SelectedBookingFlowData())
        }

        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedLocType = "pickup"

        // An instant booking ("Now") is saved with an empty date.
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedBookingDateTime =
            if (demandTypeText == "Now") "" else bookingDateTime
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.demandTypeText = demandTypeText

        // Snapshot read back later: car and gear (with label fallbacks), trip slug, luggage count,
        // gear, adult count, usage position and hours, the switch as 1 or 0, pass id, promo code
        // and wallet.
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
                    if (binding.switchDuSecure.isChecked) 1 else 0,
                    couponId,
                    promoCode,
                    prepaidWallet
                )
        }

        AppLogger.log("SelectedReviewDetails:: ${AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedReviewDetails}")

        trackLocationClicked("pickup")
        Log.e("TAG", "Is clicked on home location:: ${AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.isClickedOnHomeLocation}")

        // When isClickedOnHomeLocation is true, the addresses and coordinates are copied into the
        // shared data and destination search opens from this screen.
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
            // Outstation trips also go to destination search, and they set isClickedOnHomeLocation
            // so later taps take the first branch.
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
            // Any other trip posts a BookingDetailsEvent tagged "FROM_BOOKING_REVIEW" on the
            // default EventBus and closes the screen.
            AppLogger.logEvent("EVENTBUS:: triggered")
            EventBus.getDefault().post(BookingDetailsEvent("FROM_BOOKING_REVIEW"))
            finish()
        }
    }

    /**
     * Drop row. It works like the pickup row with selectedLocType "drop", except that the last
     * case only closes the screen and posts no event.
     */
    private fun onDropClick() {

        if (AppController.getAppControllerOrInit().getSelectedBookingFlowData() == null) {
            AppController.getAppControllerOrInit().setSelectedBookingFlowData(SelectedBookingFlowData())
        }


        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedLocType = "drop"
        trackLocationClicked("drop")

        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedBookingDateTime =
            if (demandTypeText == "Now") "" else bookingDateTime
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.demandTypeText = demandTypeText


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
                    if (binding.switchDuSecure.isChecked) 1 else 0,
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

    private var additionalInfo: String = ""

    /**
     * Reports the review opening with the first service's fare and type. The gear label goes out
     * as airConditionerSelected and the car name as transmission, and durideType carries the trip
     * slug only for outstation booking types.
     */
    private fun trackReviewOpened(
        fareEstimate: String,
        serviceType: String
    ) {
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
            defaultPaymentMode = walletPaymentMode,
            durideType = if (bookingType == "outstation" || bookingType == "one_way_outstation") tripType2 else "",
            duBlackSegments = if (::reviewDetailsResponse.isInitialized) {
                ClevertapEventsPayloadDelegate.getDuBlackSegments(reviewDetailsResponse)
            } else "",
            duBlackSelected = if (::reviewDetailsResponse.isInitialized) {
                ClevertapEventsPayloadDelegate.getDuBlackStatus(reviewDetailsResponse)
            } else ""
        )
    }

    /**
     * Reported when the single-button lux unavailable popup opens.
     */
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
            defaultPaymentMode = walletPaymentMode
        )
    }

    /**
     * Reported each time the pickup-time dialog opens, with the action "user_click".
     */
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

    /**
     * Route card tap. It writes the pickup fields and review selections into the shared data
     * without creating it; when that data is null every write is skipped and the screen closes.
     */
    private fun onPickupLocationClick() {
        trackLocationClicked("pickup")
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedBookingDateTime =
            if (demandTypeText == "Now") "" else bookingDateTime
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.demandTypeText = demandTypeText
        // Named arguments here leave out the trip slug, the outstation position and the pass id
        // that the row handlers pass.
        AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedReviewDetails =
            SelectedReviewDetails(
                carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString(),
                gearName = getAppController().getCarType()?.gearName ?: binding.taxText.text.toString(),
                selectedUsagePosition = selectedUsagePosition,
                adultCount = adultCount,
                quantity = quantity,
                isChecked = if (binding.switchDuSecure.isChecked) 1 else 0,
                luggageCount = luggageCount,
                promoCode = promoCode,
                prepaidWallet = prepaidWallet
            )
        AppLogger.log(
            "SelectedReviewDetails:: ${AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.selectedReviewDetails}"
        )
        if (AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.isClickedOnHomeLocation == true) {
            trackLocationSearchOpened(
                "Location clicked on review",
                "pickup",
                pickupAddress,
                "$pickupLatitude,$pickupLongitude",
                "selected"
            )
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupAddress = pickupAddress
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLatitude = pickupLatitude
            AppController.getAppControllerOrInit().getSelectedBookingFlowData()?.pickupLongitude = pickupLongitude
            // reloadReviewDetails goes through bindReviewDetails and fetches again for the current
            // pickup.
            reloadReviewDetails()
        } else {
            finish()
        }
    }

    /**
     * Exactly one branch runs. The lux service check comes before the DU Secure check, so a lux
     * booking never shows the DU Secure dialog. A driver is requested only when the service is not
     * lux and duSecureFlag is not 0.
     */
    private fun onRequestDriverClick(screenBinding: ScreenBinding) {
        Log.e("lux availibility", "lux availibility:: $cityName")
        if (selectedServiceType == "lux") {
            Log.e("lux availibility", "lux availibility:: ")
            // The request button is replaced by a progress view, and the lux availability result
            // goes to handleLuxAvailability.
            binding.luxProgressView.visibility = View.VISIBLE
            binding.requestDriverView.visibility = View.GONE
            // Lux availability is checked before a driver is requested
            bookingRepository.getLuxAvailability(
                pickupLatitude,
                pickupLongitude,
                bookingDateTime,
                AppController.getAppControllerOrInit().getNearestDriverResponse()?.cityId ?: ""
            )
        } else if (duSecureFlag == 0) {
            // showDuSecurePopup needs insuranceInfoData from a successful response, and the
            // request button only becomes visible after one.
            showDuSecurePopup("popup DU Secure")
        } else {
            Log.e("Review", "Review drop Address Title:: $dropAddressTitle")
            Log.e("Review", "Review drop Address:: $dropAddress")
            Log.e("Review", "Selected numHrs:: $quantity")
            Log.e("Review", "Applied Promocode:: $promoCode")
            screenBinding.requestProgressView.visibility = View.VISIBLE
            // Hides the outstation ribbon while the request is in flight; an error response shows
            // it again.
            screenBinding.clOutstationTripRibbon.isVisible = false
            val gearName = getAppController().getCarType()?.gearName ?: binding.taxText.text.toString()
            val carName = getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
            carTypeLabel = "$gearName - $carName"
            // Books the driver with the current selections; a "package" booking type sends an
            // empty drop address and drop note, and the result goes to handleBookingResponse.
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
                seatCount,
                carTypeLabel,
                promoCode,
                walletPaymentMode,
                true,
                pickupFavId,
                if (bookingType == "package") "" else dropFavId,
                couponId
            )
            AppLogger.log("PICK_UP_ADDRESS:: $pickupAddress ")
            AppLogger.log("CAR_TYPE:: $carTypeLabel ")
            trackRequestDriver("review")
            // From here on sourceCta holds "review", which handleBookingResponse reports.
            sourceCta = "review"
        }
    }

    /**
     * Reports a driver request; sourceCta names the button or popup, and the DU Black and
     * price-delta fields stay empty before the first response.
     */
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
            defaultPaymentMode = walletPaymentMode,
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

    /**
     * Each LiveData is observed with the activity as lifecycle owner, so results are delivered
     * only while the screen is started, and the observers are removed when it is destroyed.
     */
    private fun observeViewModel() {
        bookingRepository.suggestedLocation.observe(this) { handleReviewDetails(it) }
        bookingRepository.driverRequest.observe(this) { handleBookingResponse(it) }
        bookingRepository.luxAvailability.observe(this) { handleLuxAvailability(it) }
    }

    /**
     * Cleared when an offered pass is tracked; together with duBlackApplied it gates the removed
     * event at the end of handleReviewDetails.
     */
    private var duBlackAdded: Boolean = false

    /**
     * Alternates across consecutive responses that offer DU Black: the offer is tracked only when
     * the flag is false, and a response without an offer resets it.
     */
    private var duBlackShown: Boolean = false

    private var aluggageCount: Int? = null

    // Applies a review details response to the screen
    private fun handleReviewDetails(response: DUReviewDetailsResponse) {
        // An "error" status keeps all stored state, shows the error bar, and leaves the shimmer
        // and the hidden request button as they were.
        when (response.status) {
            "error" -> {
                binding.errorMessage.visibility = View.VISIBLE
                binding.errorMessage.showError(
                    "Something went wrong!",
                    "Please go back.",
                )
            }
            else -> {
                // Stored first, because the service listener, setUpDuBlackComposable and the
                // analytics helpers read it later.
                reviewDetailsResponse = response
                insuranceDetails = response.insuranceDetails
                // adultCount holds the last tapped service position, so the adapter can keep that
                // service selected.
                serviceTypeAdapter.updateServiceTypes(response.serviceTypes, adultCount)
                distanceKm = response.distance
                // insuranceInfoData has to be set before the DU Secure popup can open.
                insuranceInfoData = response.insuranceInfo
                binding.shimmerLayout.visibility = View.INVISIBLE
                binding.applyButton.visibility = View.VISIBLE
                // Only bindReviewDetails sets dataReady, so this block runs once for each fetch it
                // starts, that is, after a pickup-time, promo, pass or route-card change.
                if (dataReady) {
                    Log.e("Review", "Outstation coming here 1")
                    // Outstation slugs take their usages from the trip-type entry: index 0 for
                    // "outstation" and index 1 for "one_way_outstation".
                    if (tripType2.contains("outstation")) {
                        when (tripType2) {
                            "outstation" -> {
                                // Reads the first trip type's usages, so the response must hold at
                                // least one trip type.
                                val data = response.tripTypes[0].estimatedUsages
                                var estimatedUsagePosition: Int
                                // isLoading keeps the user's carousel position one time; otherwise
                                // the first usage is chosen.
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
                                outstationAdapter.setTripTypes(response.tripTypes, 0)
                                // When the chosen usage's hours differ from quantity, quantity
                                // takes them and the estimate is fetched again. For example,
                                // quantity "1" and a usage whose numHrs prints "8" make quantity
                                // "8". dataReady is cleared below, so the new fetch's own response
                                // does not enter this block again.
                                if (quantity != data[estimatedUsagePosition].numHrs.toString()) {
                                    quantity = data[estimatedUsagePosition].numHrs.toString()
                                    carTypeLabel =
                                        "${getAppController().carType?.gearName
                                            ?: binding.taxText.text.toString()} - ${getAppController().carType?.carName
                                            ?: binding.feeText.text.toString()}"
                                    // fetchEstimate is the review-details fetch under the
                                    // estimated-usage handlers' names; seatCount goes out as the
                                    // duration and no pass id is sent.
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
                                // Same as the "outstation" case, using the second trip-type entry
                                // and selected index 1.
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
                            // A saved position past the end falls back to 0: with 3 usages and
                            // position 5 the first usage is marked.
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
                    // Cleared after one pass, so later responses skip the block.
                    dataReady = false
                }

                // The first successful response chooses the initial service, fare, trip-type
                // ribbon and usage, and reports the review as opened.
                if (firstLoad) {
                    if (response.serviceTypes.isNotEmpty()) {
                        // The first service in the list becomes the selected one.
                        payableFare = response.serviceTypes[0].payableFare.toString()
                        selectedServiceType = response.serviceTypes[0].serviceType
                        trackReviewOpened(response.serviceTypes[0].payableFare.toString(), response.serviceTypes[0].serviceType)
                    }
                    if (tripType2.contains("outstation")) {
                        if (response.tripTypes.isNotEmpty()) {
                            AppUtils.setAnimation(this, R.anim.slide_up, binding.clOutstationTripRibbon)
                            binding.clOutstationTripRibbon.visibility = View.VISIBLE
                            // The hint follows the first trip type's name. A name containing
                            // "round" adds the same-locations note and one containing "one" adds
                            // the different-locations note; when both match, the second one wins.
                            response.tripTypes[0].name?.let {
                                binding.firstHint.text = it
                                if (it.contains("round", ignoreCase = true)) {
                                    binding.secondHint.text = " - Same pickup & drop locations"
                                }
                                if (it.contains("one", ignoreCase = true)) {
                                    binding.secondHint.text = " - Different pickup & drop locations"
                                }
                            }
                        }
                        if (tripType2 == "outstation") {
                            val data = response.tripTypes[0].estimatedUsages
                            if (data.isNotEmpty()) {
                                bookingType = data[0].bookingType
                            }

                            // A saved usage position from the shared review selections marks that
                            // usage; without one, the first usage is marked.
                            if (getSelectedBookingFlowData() != null && getSelectedBookingFlowData()?.selectedReviewDetails != null && getSelectedBookingFlowData()?.selectedReviewDetails?.estimatedUsagePosition != null) {
                                selectedUsagePosition =
                                    getSelectedBookingFlowData()?.selectedReviewDetails?.estimatedUsagePosition!!
                                estimatedUsageAdapter.setEstimatedUsages(data, selectedUsagePosition)
                            } else {
                                estimatedUsageAdapter.setEstimatedUsages(data, 0)
                            }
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
                        // Finds the usage the server marked as selected. ind stops at its index,
                        // or reaches the list size when none is marked. For usages A, B (selected)
                        // and C it stops at 1, and quantity takes B's hours.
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
                    // Cleared only here, after the initial selection has been made.
                    firstLoad = false
                } else {
                    // Compared before payableFare is overwritten below, so a fare that differs
                    // from the previous one fires the price-updated event.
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
                    // With the trip-type onboarding flag set, the demand-type guide chain starts
                    // and the outstation coach mark is turned off for this screen.
                    coachMarkPending = false
                    if (tripType2 != "outstation" || tripType2 != "one_way_outstation") {
                        showDemandTypeGuide()
                    }
                } else {
                    AppLogger.log("COACH_MARK:: $coachMarkEnabled $tripType2")
                    // Otherwise the outstation coach mark runs once per screen while the
                    // outstation onboarding preference is on: the sheet expands, and 800 ms later
                    // the price guide points at the first service.
                    if (coachMarkEnabled == true && tripType2.isNotEmpty()) {
                        if (tripType2.contains("outstation") && coachMarkPending) {
                            coachMarkPending = false
                            bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                            Handler(Looper.getMainLooper())
                                .postDelayed(
                                    {
                                        showGuide(GuideView.Builder(this@DUBookingReviewScreenActivity))
                                    },
                                    800,
                                )
                        }
                    }
                }

                // The fare of the selected service replaces the first-service fare set above. With
                // services classic and lux and lux selected, payableFare takes lux's fare; with no
                // match it becomes the text "null".
                val fare =
                    reviewDetailsResponse.serviceTypes.find {
                        it.serviceType == selectedServiceType
                    }?.payableFare

                payableFare = fare.toString()

                // An offered pass is tracked only when duBlackShown was false. The flag then
                // alternates, so offers in three consecutive responses are tracked on the first
                // and third.
                response.sellDuBlack?.let {
                    if (!duBlackShown) {
                        duBlackShown = true
                        duBlackAdded = false

                        val passId: String = it.passId?.toString() ?: ""
                        val specialPrice: String = it.specialPrice?.toString() ?: ""
                        val title: String = it.title ?: ""
                        // The subtitle is subTitle1, plus a space and subTitle2 when subTitle2 is
                        // not empty; "Save more" and "on rides" give "Save more on rides".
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
                        // The trip name is lowercased without spaces, so "Round Trip" becomes
                        // "roundtrip".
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
                        val paymentMode: String = walletPaymentMode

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
                    duBlackShown = false
                }

                // Reports the applied pass as removed when both duBlackApplied and duBlackAdded
                // are set.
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
                    val paymentMode: String = walletPaymentMode
                    val duBlackBenefits = ClevertapEventsPayloadDelegate.getDuBlackBenefits(duBlackDetails)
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

    /**
     * JvmName renames the getter because a function getAppController() with the same JVM signature
     * already exists. The lazy resolves the controller on first use.
     */
    @get:JvmName("appControllerLazy")
    private val appController by lazy { getAppController2() }

    /**
     * Renamed for the same reason, since getSelectedBookingFlowData() is a function. Being lazy,
     * it keeps the value seen at its first access in onCreate, while getSelectedBookingFlowData()
     * reads the controller on every call.
     */
    @get:JvmName("selectedBookingFlowDataLazy")
    private val selectedBookingFlowData by lazy { createBookingFlowData() }

    /**
     * Shows only the trip-type step; passing false ends the chain there.
     */
    private fun showTripTypeGuideNotSequential() {
        showTripTypeGuide(GuideView.Builder(this), false)
    }

    /**
     * Handles the booking result. An ERROR status shows the message and reports the failure. Any
     * other status reports the created booking, plays the success animation and, one second later,
     * opens tracking.
     */
    private fun handleBookingResponse(response: CreateBookingResponse) {
        Log.e("Review TAG", "Status::: " + response.status.name)
        // Compared by the name of the status enum constant.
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
            binding.errorMessage.showError("Something went wrong!", response.message ?: "")
            // The response message is reported as the error code, and sourceCta as the screen that
            // triggered the request.
            trackBookingCreationFailed(response.message ?: "", sourceCta)
        }else {
        // Reports the created booking with its id before the screen changes.
        fireRequestDriverEvent(sourceCta, response.bookingId)
        binding.durationText.text = "Booking Created"
        binding.animationView.setAnimation(R.raw.success_animation)
        // repeatCount 1000 keeps the animation restarting through the one-second wait.
        binding.animationView.repeatCount = 1000
        binding.animationView.repeatMode = LottieDrawable.RESTART
        binding.animationView.playAnimation()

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

    /**
     * Opens tracking for the new booking and finishes this screen.
     */
    private fun navigateAfterBooking(response: CreateBookingResponse) {
        openBookingTracking(response.bookingId, fromHireDriver)
        finish()
    }

    /**
     * Handles the lux availability check. On success, a title means the service is unavailable and
     * a popup asks what to do, while no title books the same way as the non-lux path. Any other
     * status shows the error bar.
     */
    private fun handleLuxAvailability(response: LuxAvailibilityResponse) {
        if (response.status == "success") {
            // A non-empty title means the service is unavailable; dialogType 2 picks the second dialog
            if (!response.luxAvailability.title.isNullOrEmpty()) {
                if (response.luxAvailability.dialogType == 2) {
                    val popup2 = LuxAvailabilityTwoChoiceDialog(this, response.luxAvailability)
                    popup2.show()
                    // The listener is set after show and takes effect when a button is tapped
                    // later.
                    popup2.setListener(scheduleChoiceListener)
                    // Reports a request under "popup service unavailable" as the popup appears.
                    trackRequestDriver("popup service unavailable")
                    trackPopupServicePickNowShown()
                } else {
                    val popup = LuxAvailabilityDialog(this, response.luxAvailability)
                    popup.show()
                    trackServiceUnavailable()
                    popup.setListener(serviceUnavailableListener)
                    trackRequestDriver("popup service unavailable")
                }
            } else {
                // Service available: the same DU Secure gate as in onRequestDriverClick.
                if (duSecureFlag == 0) {
                    showDuSecurePopup("popup DU Secure")
                } else {
                    binding.promoLayout.visibility = View.VISIBLE
                    carTypeLabel =
                        "${appController.getCarType()?.gearName ?: binding.taxText.text.toString()} - ${appController.getCarType()?.carName ?: binding.feeText.text.toString()}"
                    // Uses the named overload after the class, which sends unset texts as empty.
                    // Here bookingType goes in booking_for and seatCount in the hours, and a
                    // "package" trip slug empties the drop address and drop note.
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
                        payment_mode = walletPaymentMode,
                        premiere = true,
                        pickupfavId = pickupFavId,
                        dropAddressNotes = when (tripType2) {
                            "package" -> {
                                ""
                            }

                            else -> {
                                dropFavId
                            }
                        },
                        selected_coupon = couponId
                    )
                    AppLogger.log("PICK_UP_ADDRESS:: ${pickupAddress} ")
                    AppLogger.log("CAR_TYPE:: ${carTypeLabel} ")
                    trackRequestDriver("review")
                    sourceCta = "review"
                }
            }

        } else {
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
        // Runs for every lux result, so the shimmer ends and the request button shows again.
        binding.shimmerLayout.visibility = View.INVISIBLE
        binding.applyButton.visibility = View.VISIBLE
    }

    private var distance = ""

    private var selectedNote = ""

    private var isFirstLoad = true

    private var selectedLabel = ""

    private var isInitialSetup = true

    /**
     * Populates and configures the UI elements of the booking review screen.
     *
     * This method is responsible for:
     * - Setting up the recycler views, adapters, and layout managers.
     * - Showing or hiding UI components based on the selected trip type and booking data.
     * - Restoring the car, gear, secure, pass, offer and driver type selections from the selected booking flow data.
     * - Handling various trip types such as "round trip" and "outstation".
     * - Requesting the review details and wiring the outstation, service type and estimated usage listeners.
     */
    private fun populateScreen() {
        // Post an empty booking details event
        EventBus.getDefault().post(BookingDetailsEvent(""))

        // Set up first estimated usage list
        binding.firstList.layoutManager =
            LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)
        binding.firstList.adapter = estimatedUsageAdapter
        // The shimmer shows and the request button stays hidden until the first successful review
        // response.
        binding.shimmerLayout.isVisible = true
        binding.applyButton.isVisible = false

        // Handle back button action
        binding.heartIcon.setOnClickListener {
            binding.heartIcon.startAnimation(
                AnimationUtils.loadAnimation(
                    it.context,
                    R.anim.anti_clock_wise
                )
            )
            finish()
        }

        // Set trip type text
        binding.serviceText.text = tripType

        // Show different views based on trip type
        when {
            // Lowercased with Locale.ROOT, so a trip named "Round Trip" takes this branch.
            tripType.lowercase(Locale.ROOT) == "round trip" -> {
                binding.summaryText.visibility = View.GONE
                binding.secondList.visibility = View.GONE
                binding.summaryCard.visibility = View.GONE
                binding.routeCard.visibility = View.VISIBLE

                // Display pickup address
                if (pickupAddressTitle.isNotEmpty()) {
                    // The title goes in front only when the address's first comma-separated part
                    // differs from it. With title "Home", the address "Home, X" is shown alone,
                    // and the address "X, Y" is shown as "Home, X, Y".
                    if (pickupAddress.split(",", limit = 2)[0] == pickupAddressTitle) {
                        binding.phoneInput.text = pickupAddress
                    } else {
                        binding.phoneInput.text = "$pickupAddressTitle, $pickupAddress"
                    }
                } else {
                    binding.phoneInput.text = pickupAddress
                }
            }
            tripType.lowercase(Locale.getDefault()) == "outstation" ||
                    tripType.lowercase(Locale.getDefault()) == "one_way_outstation" -> {
                binding.summaryText.visibility = View.VISIBLE
                binding.secondList.visibility = View.VISIBLE
                binding.secondList.layoutManager =
                    LinearLayoutManager(this, RecyclerView.HORIZONTAL, false)

                // Carry forward selected outstation index and type
                getSelectedBookingFlowData()?.selectedReviewDetails?.outStationSlugPosition?.let {
                    // A saved outstation position and slug replace luggageCount and tripType2, so
                    // the trip type chosen before leaving is requested again.
                    luggageCount = it
                    tripType2 = getSelectedBookingFlowData()?.selectedReviewDetails?.outStationSlugType!!
                }

                binding.secondList.adapter = outstationAdapter

                outstationAdapter.setListener(object : OutstationSelectListener {
                    // Trip-type tap. It updates the slug, names and ribbon texts, resets the usage
                    // carousel to that trip type's first usage, and fetches the review details
                    // again.
                    override fun onOutstationSelected(outstationSlug: String, pos: Int, name: String, desc: String?) {
                        setOfferIndex(pos)
                        scrollCarouselTo(pos)
                        setTripCategory(outstationSlug)
                        AppUtils.setAnimation(
                            this@DUBookingReviewScreenActivity,
                            2130771980,
                            binding.clOutstationTripRibbon
                        )
                        binding.firstHint.text = name
                        desc?.let {
                            binding.secondHint.text =
                                " - ${it.replace("\n", " ").lowercase(Locale.ROOT)}"
                        }

                        binding.shimmerLayout.isVisible = true
                        binding.applyButton.isVisible = false

                        // Tags the fetch as a trip-type change for the price-updated event.
                        setSelectedTime("trip type")
                        // Runs before setBookingType replaces bookingType2, so the event carries
                        // the old name and the new one.
                        trackTripTypeChange(getSelectedTripName(), name)
                        // tripType2 takes the tapped slug before the fetch below sends it.
                        setCarSubtitle(outstationSlug)
                        setBookingType(name)

                        // reviewDetailsResponse is set by now, because the adapter holds trip
                        // types only after a successful response.
                        val usages = reviewDetailsResponse.tripTypes[pos].estimatedUsages
                        if (usages.isNotEmpty()) setCouponCode(usages[0].bookingType)

                        estimatedUsageAdapter.setEstimatedUsages(usages, 0)
                        binding.firstList.scrollToPosition(0)
                        // isLoading is read by handleReviewDetails only inside its dataReady
                        // block.
                        setLoading(true)

                        // Request review details for the selected trip type
                        Log.e("Review", "review api call 1")
                        carTypeLabel = (getAppController().carType?.gearName ?: binding.taxText.text.toString()) + " - " +
                                (getAppController().carType?.carName ?: binding.feeText.text.toString())
                        // With these arguments requestDriver is the file's review-details fetch,
                        // not a booking; demandSource goes out as the demand type and no pass id
                        // is sent.
                        viewModel.requestDriver(
                            AppController.getAppControllerOrInit().nearestDriverResponse?.cityId ?: "",
                            bookingDateTime, tripType2, "classic", quantity,
                            pickupLatitude, pickupLongitude, dropLatitude, dropLongitude,
                            distanceKm, seatCount, duSecureFlag, carTypeLabel, pickupAddress,
                            if (tripType2 == "package") "" else dropAddress,
                            demandSource, bookingArea,
                            promoCode = promoCode
                        )
                    }
                })

                binding.summaryCard.visibility = View.VISIBLE
                binding.routeCard.visibility = View.GONE
                // Outstation trips show pickup and drop without their titles.
                binding.emailInput.text = pickupAddress
                binding.nameInput.text = dropAddress
            }
            else -> {
                binding.summaryText.visibility = View.GONE
                binding.secondList.visibility = View.GONE
                binding.summaryCard.visibility = View.VISIBLE
                binding.routeCard.visibility = View.GONE

                // Display pickup and drop addresses
                if (pickupAddressTitle.isNotEmpty()) {
                    if (pickupAddress.split(",", limit = 2)[0] == pickupAddressTitle) {
                        binding.emailInput.text = pickupAddress
                    } else {
                        binding.emailInput.text = "$pickupAddressTitle, $pickupAddress"
                    }
                } else {
                    binding.emailInput.text = pickupAddress
                }

                if (dropAddressTitle.isNotEmpty()) {
                    if (dropAddress.split(",", limit = 2)[0] == dropAddressTitle) {
                        binding.nameInput.text = dropAddress
                    } else {
                        binding.nameInput.text = "$dropAddressTitle, $dropAddress"
                    }
                } else {
                    binding.nameInput.text = dropAddress
                }
            }
        }

        // Handle distance label visibility
        if (bookingDateTime.isNotEmpty()) {
            // A scheduled booking, one with a bookingDateTime from the intent, shows the scheduled
            // label views; an instant one shows the share, total and route icon views.
            binding.firstLabel.isVisible = true
            binding.shareIcon.isVisible = false
            binding.totalText.isVisible = false
            binding.firstLabel.text = distance
            binding.routeText.isVisible = true
            binding.routeIcon.isVisible = false
            binding.routeLabel.isVisible = false
            binding.routeText.text = distance
        } else {
            binding.firstLabel.isVisible = false
            binding.shareIcon.isVisible = true
            binding.totalText.isVisible = true
            binding.routeText.isVisible = false
            binding.routeIcon.isVisible = true
            binding.routeLabel.isVisible = true
        }

        // Restore car and gear selection based on previous app state
        try {
            // A saved non-empty car type wins; otherwise the first car type marked selected in the
            // home screen data is used. A null home data or list throws here, and the catch keeps
            // whatever labels were already shown.
            getSelectedBookingFlowData()?.selectedReviewDetails?.carType?.takeIf { it.isNotEmpty() }?.let {
                carTypeIndex++
                binding.feeText.text = getSelectedBookingFlowData()?.selectedReviewDetails?.carType
                getAppController().carType = CarTypeDetails(carName = getSelectedBookingFlowData()?.selectedReviewDetails?.carType, gearName = getAppController().carType?.gearName ?: binding.taxText.text.toString())
            } ?: run {
                // carTypeIndex counts up from -1 during the scan, so it ends at the selected
                // entry's index: 1 for A and B when B is selected.
                for (type in AppController.getAppControllerOrInit().homeScreenData?.carTypes!!) {
                    carTypeIndex++
                    if (type.isSelected) {
                        binding.feeText.text = type.name
                        getAppController().carType = CarTypeDetails(carName = type.name, gearName = getAppController().carType?.gearName ?: binding.taxText.text.toString())
                        break
                    }
                }
            }

            // The gear type follows the same rule, using gearTypes and gearTypeIndex.
            getSelectedBookingFlowData()?.selectedReviewDetails?.gearType?.takeIf { it.isNotEmpty() }?.let {
                gearTypeIndex++
                binding.taxText.text = getSelectedBookingFlowData()?.selectedReviewDetails?.gearType
                getAppController().carType = CarTypeDetails(carName = getAppController().carType?.carName ?: binding.feeText.text.toString(), gearName = getSelectedBookingFlowData()?.selectedReviewDetails?.gearType)

            } ?: run {
                for (type in AppController.getAppControllerOrInit().homeScreenData?.gearTypes!!) {
                    gearTypeIndex++
                    if (type.isSelected) {
                        binding.taxText.text = type.value
                        getAppController().carType = CarTypeDetails(carName = getAppController().carType?.carName ?: binding.feeText.text.toString(), gearName = type.value)
                        break
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Restore secured flag, pass, offer and driver type
        getSelectedBookingFlowData()?.selectedReviewDetails?.isDuSecured?.let {
            // Restores the DU Secure flag and switch before setupClickListeners attaches the
            // switch listener, so no fetch starts here.
            duSecureFlag = it
            binding.switchDuSecure.isChecked = getSelectedBookingFlowData()?.selectedReviewDetails?.isDuSecured == 1
        }

        // Restores the pass id, the applied offer shown in the title with its cross button, and
        // the service position.
        getSelectedBookingFlowData()?.selectedReviewDetails?.velbeZo?.let { couponId = it }
        getSelectedBookingFlowData()?.selectedReviewDetails?.selectedOffer?.takeIf { it.isNotEmpty() }?.let {
            promoCode = it
            binding.titleText.text = it
            binding.crossPromoButton.visibility = View.VISIBLE
        }

        getSelectedBookingFlowData()?.selectedReviewDetails?.driverTypePosition?.let { adultCount = it }

        // If selected car type exists, update display
        if (defaultCarType.isNotEmpty()) {
            // defaultCarType has to have the form "gear - car": "Manual - SUV" sets the gear label
            // to "Manual", the car label to "SUV" and the app controller's car type to match.
            defaultCarType.also { carTypeLabel = it }.split(" - ").also {
                binding.taxText.text = it[0]
                binding.feeText.text = it[1]
                getAppController().carType = CarTypeDetails(carName = it[1], gearName = it[0])
            }
        } else {
            carTypeLabel = (getAppController().carType?.gearName ?: binding.taxText.text.toString()) + " - " + (getAppController().carType?.carName ?: binding.feeText.text.toString())
        }

        AppLogger.log("CAR_TYPE:: $carTypeLabel ")
        val time = System.currentTimeMillis()
        Log.e("ReviewAct", "Selectedbook:: time:: $bookingDateTime")

        // Prepare booking time if not available
        if (bookingDateTime.isEmpty()) {
            val sdf = SimpleDateFormat("dd/MM/yyyy HH:mm")
            // The pickup offset in minutes ("pickup_offset_mins") is added to now; for example 15
            // gives 15 * 60 * 1000 = 900000 ms.
            val expectedTime = time + passengerCount * 60 * 1000
            val expectedTimeString = sdf.format(expectedTime)
            bookingDateTime = expectedTimeString
        }

        // Finalize car type label
        carTypeLabel = (getAppController().carType?.gearName ?: binding.taxText.text.toString()) +
                " - " + (getAppController().carType?.carName ?: binding.feeText.text.toString())

        // The first review fetch: when a pass id is set the promo code goes out empty, so the two
        // are not sent together.
        Log.e("Review", "review api call 2")

        // Request review details
        viewModel.requestDriver(AppController.getAppControllerOrInit().nearestDriverResponse?.cityId ?: "", bookingDateTime, tripType2, "classic", quantity, pickupLatitude, pickupLongitude, dropLatitude, dropLongitude, distanceKm, seatCount, duSecureFlag, carTypeLabel, pickupAddress, if (tripType2 == "package") "" else dropAddress, demandSource, bookingArea, couponId, promoCode = if (couponId != null) "" else promoCode)

        // Handle service type adapter
        serviceTypeAdapter.setListener(object : ServiceSelectListener {
            // Service tap. It stores the service type, also as dropTime, which getOfferCode
            // returns. It then sets the button text and position and looks up that service's fare,
            // ribbon and DU Black details in the last response.
            override fun onServiceSelected(serviceType: String, buttonText: String, servicePosition: Int) {
                setServiceType(serviceType)
                setDropTime(serviceType)
                binding.applyButton.text = buttonText
                setServicePosition(servicePosition)
                val topRibbonDetails = reviewDetailsResponse.serviceTypes.find {
                    it.serviceType == getOfferCode()
                }?.topRibbonDetails
                setPaymentTitle(reviewDetailsResponse.serviceTypes.find {
                    it.serviceType == getOfferCode()
                }?.payableFare.toString())
                // A ribbon turns the secure-loading state on and redraws the footer; without a
                // ribbon the state turns off and the footer keeps its content.
                if (topRibbonDetails != null) {
                    setSecureLoading(true)
                    applyTopRibbon(topRibbonDetails)
                } else {
                    setSecureLoading(false)
                }
                applyDuBlackDetails(reviewDetailsResponse.sellDuBlack, reviewDetailsResponse.serviceTypes.find {
                        it.serviceType == getOfferCode()
                    }?.duBlackDetails)
                // Reports the service click.
                refreshServiceSelection()
            }
            // Dismissing the list only redraws it.
            override fun onDismiss() {
                updateSelectedService()
            }
        })

        binding.thirdList.adapter = serviceTypeAdapter

        // Outstation trips show the secure switch; other trips depend on the pass status
        if (tripType.lowercase(Locale.getDefault()) == "outstation" || tripType.lowercase(Locale.getDefault()) == "one_way_outstation") {
            // Outstation trips always offer the switch, without the subtitle.
            binding.duSecureSubTitle.isVisible = false
            binding.switchDuSecure.visibility = View.VISIBLE
        } else {
            // For other trips, passStatus 1 shows the free-protection subtitle and hides the
            // switch while keeping its space (INVISIBLE). The user config and its pass config must
            // both be present.
            if (AppController.getAppControllerOrInit().userConfig?.passConfig!!.passStatus == 1) {
                binding.duSecureSubTitle.isVisible = true
                binding.duSecureSubTitle.text = "Free vehicle damage protection plan"
                binding.switchDuSecure.visibility = View.INVISIBLE
            } else {
                binding.duSecureSubTitle.isVisible = false
                binding.switchDuSecure.visibility = View.VISIBLE
            }

        }

        // Estimated usage click listener
        estimatedUsageAdapter.setListener(object : EstimateSelectListener {
            // Usage tap. It reports the change from the old quantity, stores the new hours and
            // booking type, tags the fetch as "usage", and fetches again with the pass id.
            override fun onEstimateSelected(estimateHrs: String, bookingType: String, position: Int) {
                binding.shimmerLayout.isVisible = true
                binding.applyButton.isVisible = false
                trackUsageChange(quantity, estimateHrs)
                scrollCarouselTo(position)
                setEstimateHours(estimateHrs)
                setCouponCode(bookingType)
                setSelectedTime("usage")
                setRideTypeIndex(position)

                Log.e("Review", "review api call 3")

                carTypeLabel = (getAppController().carType?.gearName ?:
                    binding.taxText.text.toString()) + " - " +
                            (getAppController().carType?.carName ?:
                            binding.feeText.text.toString())
                viewModel.requestDriver(AppController.getAppControllerOrInit().nearestDriverResponse?.cityId ?: "",
                    bookingDateTime, tripType2, "classic", quantity,
                    pickupLatitude, pickupLongitude, dropLatitude, dropLongitude,
                    distanceKm, seatCount, duSecureFlag, carTypeLabel, pickupAddress,
                    if (tripType2 == "package") "" else dropAddress,
                    demandSource, bookingArea, couponId, promoCode = promoCode)
            }
        })

        // Error snackbar dismissal handler
        binding.errorMessage.setUpListener(object : ErrorSnackBarMessageView.ErrorActionListener {
            // The error bar's action only hides it.
            override fun onAction() {
                binding.errorMessage.visibility = View.GONE
            }
        })

        // Final UI listeners
        setupClickListeners()
    }

    private var serviceType: String = "outstation"

    /**
     * Redraws the map: it clears old markers, adds pickup and, except for round trips, the drop
     * and a dashed line between them, then fits the camera to all markers. It does nothing until
     * the map exists.
     */
    private fun fitMapToBounds() {
        if (::googleMap.isInitialized) {
            if (!markerOptions.isEmpty()) {
                markerOptions.clear()
                // googleMap.clear() also removes the earlier dashed line.
                googleMap.clear()
            }
            addCenteredMarker(
                LatLng(
                    pickupLatitude,
                    pickupLongitude
                ), drawable.fevicon_source_loc
            )
            if (tripType.lowercase(Locale.getDefault()) != "round trip") {
                addCenteredMarker(
                    LatLng(
                        dropLatitude,
                        dropLongitude
                    ), drawable.fevicon_destination_loc
                )
                removeRoutePolyline()
                drawDashedRoute(
                    LatLng(
                        pickupLatitude,
                        pickupLongitude
                    ), LatLng(dropLatitude, dropLongitude)
                )
            }

            // Zoom camera to include all markers

            val builder = LatLngBounds.Builder()
            for (marker in markerOptions) {
                builder.include(marker.position)
            }
            // build() throws IllegalStateException if no point was included; the pickup marker
            // added above keeps this from being empty, provided addCenteredMarker records it in
            // markerOptions.
            val bounds = builder.build()
            // The padding is a tenth of the shorter screen side, so a 1080 x 2340 px screen gives
            // 108 px.
            val setHeightFixPadding = Math.min(resources.displayMetrics.widthPixels,resources.displayMetrics.heightPixels)/10
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, setHeightFixPadding)
            try {
                // The catch absorbs the exception newLatLngBounds with padding throws when the map
                // view has no size yet.
                googleMap.moveCamera(cu)
                googleMap.animateCamera(cu)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    /**
     * Back button and label. It saves "drop" as the location type together with the date and
     * demand type in the shared data, reports opening the search, and closes the screen.
     */
    private fun handleBackButton(it: View) {
        if (AppController.getAppControllerOrInit().selectedBookingFlowData == null) {
            AppController.getAppControllerOrInit()
                .selectedBookingFlowData = SelectedBookingFlowData()
        }
        AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedLocType = "drop"
        trackLocationSearchOpened(
            "Back button", "drop",
            dropAddress,
            "$dropLatitude,$dropLongitude",
            "selected"
        )
        AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedBookingDateTime =
            if (demandTypeText == "Now") "" else bookingDateTime
        AppController.getAppControllerOrInit().selectedBookingFlowData?.demandTypeText =
            demandTypeText
        finish()
    }

    /**
     * Records the wallet and shows its icon. The first five checks match a substring of the
     * lowercase slug and the last four compare the whole slug ignoring case, so the first match in
     * this order wins. An unknown slug leaves the icon and text as they were, and only cash shows
     * the wallet title.
     */
    private fun updatePaymentIcon(prepaidWallet: PrepaidWallet?) {
        prepaidWallet?.let { wallet ->
            walletPaymentMode = wallet.paymentSlug.lowercase()
            this.prepaidWallet = wallet

            when {
                wallet.paymentSlug.lowercase(Locale.getDefault()).contains("paytm") -> {
                    binding.deleteIcon.setImageResource(drawable.new_ic_paytm)
                    binding.promoText.visibility = View.GONE
                }

                wallet.paymentSlug.lowercase(Locale.getDefault()).contains("mobikwik") -> {
                    binding.deleteIcon.setImageResource(drawable.new_ic_mobikwick)
                    binding.promoText.visibility = View.GONE
                }

                wallet.paymentSlug.lowercase(Locale.getDefault()).contains("payu") -> {
                    binding.deleteIcon.setImageResource(drawable.new_ic_payu)
                    binding.promoText.visibility = View.GONE
                }

                wallet.paymentSlug.lowercase(Locale.getDefault()).contains("freecharge") -> {
                    binding.deleteIcon.setImageResource(drawable.new_ic_freecharge)
                    binding.promoText.visibility = View.GONE
                }

                wallet.paymentSlug.lowercase(Locale.getDefault()).contains("simpl") -> {
                    binding.deleteIcon.setImageResource(drawable.new_ic_simpl)
                    binding.promoText.visibility = View.GONE
                }

                wallet.paymentSlug.equals("cash", ignoreCase = true) -> {
                    binding.deleteIcon.setImageResource(drawable.new_ic_cash)
                    binding.promoText.visibility = View.VISIBLE
                    binding.promoText.text =  wallet.paymentTitle
                }

                wallet.paymentSlug.equals("cred", ignoreCase = true) -> {
                    binding.deleteIcon.setImageResource(drawable.new_du_cred_icon)
                    binding.promoText.visibility = View.GONE

                }

                wallet.paymentSlug.equals("amazonpay", ignoreCase = true) -> {
                    binding.deleteIcon.setImageResource(drawable.new_ic_amazon_pay)
                    binding.promoText.visibility = View.GONE
                }

                wallet.paymentSlug.equals("du_money", ignoreCase = true) -> {
                    binding.deleteIcon.setImageResource(drawable.new_ic_du_money)
                    binding.promoText.visibility = View.GONE
                }
            }
        }
    }

    /**
     * True after a tapped service that has a top ribbon.
     */
    private fun isReviewVisible(): Boolean {
        return isDuSecureVisible.value
    }

    /**
     * Asks the map fragment for the map asynchronously; onMapReady receives it.
     */
    private fun initMap() {
        val mapFragment = supportFragmentManager.findFragmentById(id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    /**
     * Fetches the review details again after a pickup-time, promo, pass or route-card change. It
     * first sets dataReady and isLoading, so the response re-applies the estimated-usage
     * selection.
     */
    private fun bindReviewDetails() {
        with(binding) {
            // A scheduled time shows displayText in the subtitle and the route text; an empty one
            // shows the instant views.
            if (bookingDateTime.isNotEmpty()) {
                Log.e("Review", "Coming here@@@@")
                subtitleText.visibility = View.VISIBLE
                tripLayout.visibility = View.GONE
                totalText.visibility = View.GONE

                subtitleText.text = displayText
                routeText.visibility = View.VISIBLE
                routeIcon.visibility = View.GONE
                routeLabel.visibility = View.GONE
                routeText.text = displayText
            } else {
                subtitleText.visibility = View.GONE
                tripLayout.visibility = View.VISIBLE
                totalText.visibility = View.VISIBLE
                routeText.visibility = View.GONE
                routeIcon.visibility = View.VISIBLE
                routeLabel.visibility = View.VISIBLE
            }

            // Set booking date/time
            if (bookingDateTime.isEmpty()) {
                // An empty time becomes now plus the demandSource minutes: "12.5" gives 12 x 60 x
                // 1000 = 720000 ms. demandSource must begin with whole-number digits for toInt.
                val estimatedPickupTime = System.currentTimeMillis() + (demandSource.substringBefore(
                    "."
                ).toInt() * 60 * 1000)
                bookingDateTime = SimpleDateFormat("dd/MM/yyyy HH:mm").format(estimatedPickupTime)
            }

            dataReady = true
            isLoading = true
            Log.e("Review", "review api call 6")
            carTypeLabel = (getAppController().carType?.let { it.gearName }
                ?: binding.taxText.text.toString()) + " - " + (getAppController().carType?.let { it.carName }
                ?: binding.feeText.text.toString())
            // submitReview is the review-details fetch; here demandTypeText goes out as the demand
            // type and couponId as the pass id.
            bookingRepository.submitReview(
                AppController.getAppControllerOrInit().nearestDriverResponse?.cityId ?: "",
                bookingDateTime,
                tripType2,
                "classic",
                quantity,
                pickupLatitude,
                pickupLongitude,
                dropLatitude,
                dropLongitude,
                distanceKm,
                seatCount,
                duSecureFlag,
                carTypeLabel,
                pickupAddress,
                if (tripType2 == "package") "" else dropAddress,
                demandTypeText,
                bookingArea,
                couponId,
                promoCode = promoCode
            )

        }
    }

    /**
     * Set from each successful response; showDuSecurePopup reads it and throws if no response has
     * arrived yet.
     */
    private lateinit var insuranceInfoData: InsuranceInfo

    /**
     * Shows the DU Secure offer before booking. Whatever the user picks, the driver is then
     * requested, with premiere true for a non-zero choice, and [from] becomes the source CTA.
     */
    private fun showDuSecurePopup(from: String) {
        BookingFlowAnalyticsUtil.firePopupDuSecureShownEvent()

        val insuranceInfoDialog = InsuranceInfoDialog(this, insuranceInfoData)
        insuranceInfoDialog.show()
        insuranceInfoDialog.setListener(object :
            InsuranceListener {
            override fun onInsuranceSelected(isInsured: Int) {
                // passengerCount takes the dialog's 0 or 1 choice.
                passengerCount = isInsured
                binding.promoLayout.visibility = View.VISIBLE
                carTypeLabel =
                    "${appController.carType?.gearName ?: binding.feeText.text.toString()} " +
                        "- ${appController.carType?.carName ?: binding.taxText.text.toString()}"
                // The getters map as follows. serviceCategory is pickupAddress and getOfferCode()
                // the selected service type, sent in the country position. couponCode is
                // bookingType, sent as booking_for, and packageQuantity is quantity. carGearLabel
                // is carTypeLabel, offerName is promoCode and paymentMethod is walletPaymentMode,
                // while sourceTag and rideNote are the favourite ids. A null durationMinutes goes
                // out as 0 hours.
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
                    getOfferCode(),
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
                // Reports the choice as a DU Secure change made in the popup.
                trackScreenEvent(
                    if (isInsured != 0) "applied" else "removed",
                    "popup DU Secure",
                    if (isInsured == 0) "not applied" else "applied",
                )
            }
        })
    }

    /**
     * Car-type row. It saves the shown labels as the controller's car details, finds their indexes
     * in the home data, and opens the car-type dialog; the choice comes back in onCarGearChanged.
     */
    private fun navigateBack() {
        appController.setCarDetails(
            CarTypeDetails(binding.feeText.text.toString(), binding.taxText.text.toString()),
        )

        // Matched case-insensitively against the home car types, so "sedan" among Hatchback and
        // Sedan gives 1. A name not in the list gives -1, and only missing home data keeps the old
        // index.
        carTypeIndex = appController.carType?.carName.let { carName ->
            AppController.getAppControllerOrInit().homeScreenData?.let { homeScreenData ->
                homeScreenData.carTypes?.indexOfFirst { carType ->
                    carType.name.equals(carName, ignoreCase = true)
                }
            }
        } ?: carTypeIndex

        gearTypeIndex = appController.carType?.gearName.let { gearType ->
            AppController.getAppControllerOrInit().homeScreenData?.let { homeScreenData ->
                homeScreenData.gearTypes?.indexOfFirst { theGearType ->
                    theGearType.name.equals(gearType, ignoreCase = true)
                }
            }
        } ?: gearTypeIndex

        CarTypeDialog(this, this, carTypeIndex, gearTypeIndex).show()
    }

    /**
     * Opens the pickup-time dialog with the trip, offset, restrictions and titles. A submitted
     * choice updates the date, demand type and display text, writes them to the shared data and
     * fetches again.
     */
    private fun showDemandTypeDialog() {
        trackDemandTypePopupShown()

        // Round trips pass the pickup text from phoneInput and other trips the text from
        // emailInput.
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

        demandTypeDialog.setShowing(true)
        demandTypeDialog.setListener(object : DemandListener {
            override fun onDemandSubmitted(demandType: String, demandDateAndTime: String, localDateTime: String) {
                bookingDateTime = demandDateAndTime
                demandTypeText = demandType
                AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedBookingDateTime =
                    bookingDateTime
                AppController.getAppControllerOrInit().selectedBookingFlowData?.demandTypeText = demandTypeText
                displayText = localDateTime
                // onCancelClick dismisses the dialog and fetches again through bindReviewDetails.
                onCancelClick()
            }

            // Closing the dialog without a choice changes nothing.
            override fun onDemandClosed() {
            }
        })
    }

    /**
     * Opens the payment screen with the active wallet; onResume applies a wallet change that the
     * home activity flags.
     */
    private fun openPaymentScreen() {
        val keyPaymentScreenIntent = "PAYMENT_SCREEN_INTENT"
        val paymentScreenFrom = "review"

        val intent: Intent = Intent(this, DUPaymentBaseActivity::class.java)
        intent.putExtra("active_wallet", paymentMode)
        intent.putExtra("is_repeat_booking", false)
        intent.putExtra(keyPaymentScreenIntent, paymentScreenFrom)
        startActivity(intent)
    }

    /**
     * Opens destination search from the review screen with the current trip, time, offset and
     * restrictions.
     */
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

    /**
     * Starts the home activity with CLEAR_TOP and SINGLE_TOP, which clears anything above an
     * existing home instance. It then starts booking tracking on top with NEW_TASK and CLEAR_TOP.
     */
    private fun openBookingTracking(bookingId: String, isHireDriverVariant1: Boolean) {
        val trackingIntent = Intent(
            this,
            BookingTrackingV3Activity::class.java,
        )
        trackingIntent.putExtra("from", false)
        trackingIntent.putExtra("from_HireDriver_Variant1", isHireDriverVariant1)
        trackingIntent.putExtra("booking_id", bookingId)
        trackingIntent.putExtra("is_review_screen_opened", true)
        trackingIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val homeActivityArguments = Intent(this, LaunchBaseDrawerActivity::class.java)
        homeActivityArguments.addFlags(
            Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_SINGLE_TOP,
        )
        startActivity(homeActivityArguments)
        startActivity(trackingIntent)
    }

    private fun removeRoutePolyline() {
        if (::routePolyline.isInitialized) {
            routePolyline.remove()
        }
    }

    /**
     * Reads the shared data from the controller on every call.
     */
    private fun createBookingFlowData(): SelectedBookingFlowData? {
        return AppController.getAppControllerOrInit().selectedBookingFlowData
    }

    private fun getSelectedBookingFlowData(): SelectedBookingFlowData? = createBookingFlowData()

    private fun setSecureLoadingState(value: Boolean) {
        isDuSecureVisible.value = value
    }

    private var baseFare = 0.0

    private var packageHrsDistance = ""

    /**
     * Pass id of the offered or applied DU Black pass; null when neither is present.
     */
    private var duBlackPassId: Int? = null

    private var homeBookingCategory = ""

    private var offerCode = ""

    /**
     * Shows the DU Black card on the Compose host for the selected service type and keeps the
     * DU Secure switch and its subtitle in step with the offered or applied pass.
     */
    private fun setUpDuBlackComposable(black: SellDuBlack?, details: DuBlackDetails?) {
        // payableFare follows the selected service and becomes the text "null" when none matches.
        val selected = reviewDetailsResponse.serviceTypes.firstOrNull {
            it.serviceType == selectedServiceType
        }
        payableFare = selected?.payableFare.toString()
        val viewBinding = binding
        // An offer shows the switch and an applied pass hides it while keeping its space. The
        // applied check comes second, so it wins when both are present.
        if (black != null) {
            viewBinding.switchDuSecure.visibility = View.VISIBLE
        }
        if (details != null) {
            viewBinding.switchDuSecure.visibility = View.INVISIBLE
            duBlackDetails = details
            duBlackPassId = details.passId
        }
        if (black != null) {
            sellDuBlack = black
        }
        // With neither: the plain switch shows, with no subtitle and no pass id.
        if (details == null && black == null) {
            viewBinding.switchDuSecure.visibility = View.VISIBLE
            viewBinding.duSecureSubTitle.visibility = View.GONE
            duBlackPassId = null
        }
        // The subtitle text depends on whether a pass is offered or applied and on the switch state.
        if (viewBinding.switchDuSecure.isVisible) {
            if (viewBinding.switchDuSecure.isVisible) {
                if (details == null && black == null) {
                    // A visible switch means no pass is applied, so this branch covers the case of
                    // no offer at all: checked hides the subtitle, and unchecked asks the user to
                    // get protection.
                    if (viewBinding.switchDuSecure.isChecked) {
                        viewBinding.duSecureSubTitle.visibility = View.GONE
                        viewBinding.duSecureSubTitle.text = ""
                    } else {
                        viewBinding.duSecureSubTitle.visibility = View.VISIBLE
                        viewBinding.duSecureSubTitle.text = "Get Vehicle Damage protection plan"
                    }
                } else {
                    // Here an offer exists: when checked the subtitle ends up hidden, and when
                    // unchecked "Get Vehicle Damage protection plan" is shown.
                    if (viewBinding.switchDuSecure.isChecked) {
                        viewBinding.duSecureSubTitle.visibility = View.VISIBLE
                        viewBinding.duSecureSubTitle.text = "Free Vehicle Damage protection plan"
                    } else {
                        viewBinding.duSecureSubTitle.text = "Get Vehicle Damage protection plan"
                    }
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
            // Hidden switch, meaning a pass is applied: the free-protection subtitle is shown.
            viewBinding.duSecureSubTitle.text = "Free Vehicle Damage protection plan"
            viewBinding.duSecureSubTitle.visibility = View.VISIBLE
        }
        val composeHost = viewBinding.composeHost
        // Disposes the composition when the view tree's lifecycle is destroyed.
        composeHost.setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
        composeHost.setContent {
            ReviewDuBlackContent(
                presenter,
                black,
                details,
                {
                    // Pass added: refresh the review details with the pass applied.
                    showOffers = true
                    // Adds the pass. It fetches with the offered pass id through the
                    // nullable-value overload, then hides and checks the switch. Checking fires
                    // the switch listener if the switch was off, which starts a second fetch with
                    // DU Secure on.
                    presenter.fetchReviewDetails(
                        AppController.getInstance().getNearestDriverResponse()?.cityId ?: "",
                        bookingDateTime,
                        tripType2,
                        "classic",
                        packageQuantity,
                        pickupLatitude,
                        pickupLongitude,
                        dropLatitude,
                        dropLongitude,
                        distanceKm,
                        durationMinutes,
                        duSecureFlag,
                        carGearLabel,
                        serviceCategory,
                        if (tripType2 == "package") "" else dropAddress,
                        demandTypeText,
                        vehicleClass,
                        black?.passId
                    )
                    duBlackPassId = black?.passId ?: details?.passId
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
                        packageQuantity ?: "",
                        pickupAddress,
                        demandTypeText,
                        dropAddress,
                        if (couponMessage == "lux") "driveu plus" else "driveu driver",
                        paymentMethod ?: "",
                        ClevertapEventsPayloadDelegate.getDuBlackBenefits(details),
                        "PopupButton",
                        ""
                    )
                    val selectedGear = appController.getSelectedCarType()?.gearName
                        ?: binding.taxText.text.toString()
                    val selectedCar = appController.getSelectedCarType()?.carName
                        ?: binding.feeText.text.toString()
                    carGearSummary = "$selectedGear - $selectedCar"
                    // Removes the pass: it fetches with duBlackState "remove_black" and no pass
                    // id, then shows and checks the switch.
                    presenter.fetchReviewDetails(
                        AppController.getInstance().getNearestDriverResponse()?.cityId ?: "",
                        bookingDateTime,
                        tripType2,
                        "classic",
                        packageQuantity,
                        pickupLatitude,
                        pickupLongitude,
                        dropLatitude,
                        dropLongitude,
                        distanceKm,
                        durationMinutes,
                        duSecureFlag,
                        carGearLabel,
                        serviceCategory,
                        if (tripType2 == "package") "" else dropAddress,
                        demandTypeText,
                        vehicleClass,
                        duBlackState = "remove_black"
                    )
                    duBlackPassId = null
                    viewBinding.switchDuSecure.visibility = View.VISIBLE
                    viewBinding.switchDuSecure.isChecked = true
                    passengerCount = 1
                    viewBinding.duSecureSubTitle.isVisible = false
                },
                {
                    // Tooltip. Its fields come from the offer when there is one, else from the
                    // applied pass, and the status reported is "available" or "added" to match.
                    val passId = (black?.passId ?: details?.passId)?.toString().orEmpty()
                    val price = (black?.specialPrice ?: details?.specialPrice)?.toString().orEmpty()
                    val title = black?.title ?: details?.title ?: ""
                    val benefits = if (black != null) {
                        "${black.subTitle1.orEmpty()}${if (black.subTitle2.isNullOrEmpty()) "" else " ${black.subTitle2}"}"
                    } else {
                        ClevertapEventsPayloadDelegate.getDuBlackBenefits(details)
                    }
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
                        packageQuantity ?: "",
                        pickupAddress,
                        demandTypeText,
                        dropAddress,
                        if (couponMessage == "lux") "driveu plus" else "driveu driver",
                        paymentMethod ?: "",
                        if (black != null) "available" else "added"
                    )
                },
                {
                    // Reported when the removal confirmation is shown.
                    DuBlackClevertapUtil.duBlackRemovalPopUpShown(
                        details?.passId?.toString() ?: "",
                        ClevertapEventsPayloadDelegate.getDuBlackSegments(details),
                        bookingCategory.replace(" ", "").lowercase(),
                        duBlackTier,
                        packageQuantity ?: "",
                        pickupAddress,
                        demandTypeText,
                        dropAddress,
                        if (couponMessage == "lux") "driveu plus" else "driveu driver",
                        paymentMethod ?: "",
                        ClevertapEventsPayloadDelegate.getDuBlackBenefits(details)
                    )
                },
                {
                    // Tracks the pass as added once the review flow reports it.
                    if (reviewFlowActive) {
                        // Runs only while reviewFlowActive is set; showOffers is cleared after the
                        // added event.
                        reviewPending = true
                        DuBlackClevertapUtil.duBlackAdded(
                            details?.passId?.toString() ?: "",
                            ClevertapEventsPayloadDelegate.getDuBlackSegments(details),
                            bookingCategory.replace(" ", "").lowercase(),
                            duBlackTier,
                            packageQuantity ?: "",
                            pickupAddress,
                            demandTypeText,
                            dropAddress,
                            if (couponMessage == "lux") "driveu plus" else "driveu driver",
                            paymentMethod ?: "",
                            "add",
                            ClevertapEventsPayloadDelegate.getDuBlackBenefits(details)
                        )
                        showOffers = false
                    }
                }
            )
        }
    }

    lateinit var mPolyline: Polyline

    private val reviewSheet = ReviewSheet()

    private var extraDetails = ""

    private var statusText = ""

    private var selectedOption = ""

    // Scrolls one item past the visible edge on the side of the tapped position
    private fun scrollCarouselToPosition(position: Int) {
        try {
            val layoutManager = binding.firstList.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            // Worked case: first visible 0 and last visible 3 give middle 1. Tapping 2 scrolls to
            // 4, and tapping 0 asks for -1, which the check below skips.
            val middle = (firstVisibleItemPosition + lastVisibleItemPosition) / 2
            var scrollStrategy = ""
            if (position + 1 > middle) {
                scrollStrategy = "+1"
            } else if (position - 1 < middle) {
                scrollStrategy = "-1"
            } else return
            var scrollPosition: Int
            if (scrollStrategy == "+1") {
                scrollPosition = lastVisibleItemPosition + 1
            } else if (scrollStrategy == "-1") {
                scrollPosition = firstVisibleItemPosition - 1
            } else return
            // Position 1 also scrolls back to the start first.
            if (position == 1) binding.firstList.smoothScrollToPosition(0)
            // Negative targets are not scrolled to.
            if (scrollPosition >= 0) binding.firstList.smoothScrollToPosition(scrollPosition)
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    /**
     * Ribbon footer without the shown-event callback.
     */
    private fun setTopRibbon(topRibbon: TopRibbon) {
        binding.composeFooter.setContent {
            TopRibbonContent(topRibbon, isTopRibbonValid) {}
        }
    }

    /**
     * Car details step. On dismiss it expands the sheet and, 300 ms later, goes on to the price
     * guide for non-outstation trips or to the trip-type step for outstation trips.
     */
    private fun showCarDetailsGuide(builder: GuideView.Builder) {
        try {
            builder.setTitle("Car Details")
                .setContentText("Choose your car details from here")
                .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setTargetView(binding.bannerLayout)
                .setContentTextSize(14)
                .setTitleTextSize(16)
                .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                .setGuideListener { view ->
                    bottomSheet?.state = BottomSheetBehavior.STATE_EXPANDED
                    if (!tripType2.contains("outstation"))
                        Handler().postDelayed({ openPriceBreakupGuide(builder) }, 300)
                    else
                        Handler().postDelayed({ openTripGuide(builder) }, 300)

                }.build().show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    private fun openPriceBreakupGuide(builder: GuideView.Builder) {
        showGuide(builder)
    }

    private fun openTripGuide(builder: GuideView.Builder) {
        showTripTypeGuide(builder,true)
    }

    /**
     * First step of the onboarding chain. It targets the route card for round trips and the bottom
     * layout otherwise, and goes on to the car details step when dismissed.
     */
    private fun showDemandTypeGuide() {
        try{
            val builder = GuideView.Builder(this)
            builder.setTitle("Demand Type")
                .setContentText("Adjust pickup time here")
                .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setTargetView(
                    if (tripType.lowercase() == "round trip") binding.routeLayout else binding.bottomLayout
                )
                .setContentTextSize(14)
                .setTitleTextSize(16)
                .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                .setGuideListener { view -> this.showCarDetailsGuide(builder) }.build().show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Adds a marker whose icon is centred on the point (anchor 0.5, 0.5) and records its options
     * for the camera bounds.
     */
    private fun addCenteredMarker(latLng: LatLng, markerResId: Int) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromResource(markerResId))
        markerOptions.anchor(0.5f, 0.5f)
        this.markerOptions.add(markerOptions)
        googleMap.addMarker(markerOptions)
    }

    /**
     * Draws a straight black dashed line, 24 px dashes and gaps and 5 px wide, from pickup to
     * drop; it does not follow roads.
     */
    private fun drawDashedRoute(pickupLatLng: LatLng, dropLatLng: LatLng) {
        if (::googleMap.isInitialized) {
            val pattern = arrayListOf<PatternItem>(
                Dash(24f),
                Gap(24f)
            )
            mPolyline = googleMap.addPolyline(
                PolylineOptions().add(pickupLatLng, dropLatLng).width(5f).pattern(pattern).color(Color.BLACK)
            )
        }
    }

    /**
     * Price guide pointing at the select text of the first service item; its dismissal saves the
     * trip-type onboarding flag as false. The target is null when that item is not laid out.
     */
    private fun showGuide(builder: GuideView.Builder) {
        try {
            builder.setTitle("Service Type Price Breakup")
                .setContentText("Check driver type and and price information here")
                .setGravity(smartdevelop.ir.eram.showcaseviewlib.config.Gravity.auto)
                .setDismissType(DismissType.anywhere)
                .setTargetView(binding.thirdList.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.select_text))
                .setContentTextSize(14)
                .setTitleTextSize(16)
                .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                .setGuideListener { view ->
                    appPreferences?.saveCheckTripTypeOnboarding(false)
                }.build().show()
        }catch (e: Exception){
            e.printStackTrace()
        }
    }

    /**
     * Reports the created booking to Firebase Analytics and the booking flow analytics; the DU
     * Black and price-delta fields stay empty before the first response.
     */
    private fun fireRequestDriverEvent(sourceCta: String, bookingId: String) {
        with(FirebaseAnalyticsEvents) {
            AppController.getFirebaseAnalyticsInstance().triggerAnalyticsEvent("Request_Driver", bookingId)
        }
        BookingFlowAnalyticsUtil.fireBookingCreatedEvent(
            ClevertapEventsPayloadDelegate.getServiceType(selectedServiceType),
            sourceCta,
            getAppController().getCarType()?.carName ?: binding.feeText.text.toString(),
            if (duSecureFlag == 1) "Applied" else "Not Applied",
            AppController.getAppControllerOrInit().getDuCreditsAmount(),
            promoCode,
            tripType,
            payableFare,
            quantity,
            bookingDateTime,
            demandTypeText,
            demandSource,
            pickupAddress,
            dropAddress,
            "${pickupLatitude},${pickupLongitude}",
            "${dropLatitude},${dropLongitude}",
            bookingArea,
            walletPaymentMode,
            if (::reviewDetailsResponse.isInitialized) ClevertapEventsPayloadDelegate.getDuBlackSegments(reviewDetailsResponse) else "",
            if (::reviewDetailsResponse.isInitialized) ClevertapEventsPayloadDelegate.getDuBlackStatus(reviewDetailsResponse) else "",
            if (::reviewDetailsResponse.isInitialized) ClevertapEventsPayloadDelegate.getDeltaPrice(reviewDetailsResponse, selectedServiceType) else ""
        )
    }

    /**
     * Car-type dialog result. It reports car and gear changes against the labels still shown,
     * stores the new choice, shows the shimmer and fetches again.
     */
    override fun onCarGearChanged(
        carName: String,
        carPosition: Int,
        gearName: String,
        gearPosition: Int,
        carTypeUpdated: Boolean,
        gearTypeUpdated: Boolean
    ) {
        // The updated events read the old labels, so they have to run before the labels are
        // overwritten below.
        if (carTypeUpdated)
            BookingFlowAnalyticsUtil.fireCarTypeUpdatedEvent(
                priorType = binding.feeText.text.toString(),
                updatedType = carName
            )
        if (gearTypeUpdated)
            BookingFlowAnalyticsUtil.fireCarGearUpdatedEvent(
                priorType = binding.taxText.text.toString(),
                updatedType = gearName
            )

        binding.shimmerLayout.visibility = View.VISIBLE
        binding.applyButton.visibility = View.GONE
        binding.feeText.text = carName
        carTypeIndex = carPosition
        binding.taxText.text = gearName
        this@DUBookingReviewScreenActivity.getAppController()
            .setCarType(CarTypeDetails(carName, gearName))
        gearTypeIndex = gearPosition
        // Prefers the controller's stored values, which were just set to these same names.
        carTypeLabel = "${getAppController().getCarType()?.gearName ?: gearName} - ${
            getAppController().getCarType()?.carName ?: carName
        }"
        Timber.e("CAR_TYPE:: 1 $carTypeLabel ")
        Log.e("Review", "review api call 5")

        // The review-details fetch (the file's requestDriver extension), sending demandTypeText as
        // the demand type and the pass id.
        bookingRepository.requestDriver(
            AppController.getAppControllerOrInit().getNearestDriverResponse()?.cityId ?: "",
            bookingDateTime,
            tripType2,
            "classic",
            quantity,
            pickupLatitude,
            pickupLongitude,
            dropLatitude,
            dropLongitude,
            distanceKm,
            seatCount,
            duSecureFlag,
            carTypeLabel,
            pickupAddress,
            if (tripType2 == "package") "" else dropAddress,
            demandTypeText,
            bookingArea,
            couponId,
            promoCode = promoCode
        )
    }

    /**
     * Confirmation from the close icon: removes the applied offer and fetches again without a pass
     * id.
     */
    override fun onConfirmed() {
        // Reported before promoCode is cleared, so the event names the removed code.
        trackOfferRemoved(promoCode, "user_click")
        promoCode = ""
        binding.titleText.text = "Select Offers"
        binding.menuIcon.visibility = View.GONE
        duBlackApplied = false
        carTypeLabel = "${getAppController().getCarType()?.gearName ?: binding.taxText.text.toString()} - ${
            getAppController().getCarType()?.carName ?: binding.feeText.text.toString()
        }"
        bookingRepository.requestDriver(
            AppController.getAppControllerOrInit().getNearestDriverResponse()?.cityId ?: "",
            bookingDateTime,
            tripType2,
            "classic",
            quantity,
            pickupLatitude,
            pickupLongitude,
            dropLatitude,
            dropLongitude,
            distanceKm,
            seatCount,
            duSecureFlag,
            carTypeLabel,
            pickupAddress,
            if (tripType2 == "package") "" else dropAddress,
            demandTypeText,
            bookingArea,
            promoCode = promoCode
        )
    }

    /**
     * Set from the estimated_usages extra only when that extra exists, so onCreate checks
     * isInitialized before reading it.
     */
    private lateinit var defaultEstimatedUsage: ArrayList<DeeplinkReviewEstimatedUsage>

    lateinit var polyline: Polyline

    /**
     * Saves "drop" as the location type, plus the date and demand type, reports the back action
     * and closes. If saving throws, the report goes out with an empty address.
     */
    override fun onBackPressed() {
        try {
            if (AppController.getAppControllerOrInit().selectedBookingFlowData == null) {
                AppController.getAppControllerOrInit().selectedBookingFlowData = SelectedBookingFlowData()
            }
            AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedLocType = "drop"
            AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedBookingDateTime = if (demandTypeText == "Now") "" else bookingDateTime
            AppController.getAppControllerOrInit().selectedBookingFlowData?.demandTypeText = demandTypeText
            trackLocationSearchOpened("Back button", "drop", dropAddress, "$dropLatitude,$dropLongitude", "selected")
        } catch (e: Exception) {
            trackLocationSearchOpened("Back button", "drop", "", "$dropLatitude,$dropLongitude", "selected")
        }
        finish()
        super.onBackPressed()
    }

    /**
     * Reads the trip from the intent before super.onCreate, restores the usage and hours, and
     * formats the pickup time for display. It then builds the screen and map, sets up onboarding,
     * and picks the payment wallet.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        fromHireDriver = intent.getBooleanExtra("from_HireDriver_Variant1", false)
        tripType = intent.getStringExtra("service_name") ?: ""
        pickupAddress = intent.getStringExtra("pickup_address") ?: ""
        dropAddress = intent.getStringExtra("drop_address") ?: ""
        pickupFavId = intent.getStringExtra("pickup_fav_id") ?: ""
        dropFavId = intent.getStringExtra("drop_fav_id") ?: ""
        tripType2 = intent.getStringExtra("slug") ?: ""
        pickupLatitude = intent.getDoubleExtra("pickup_lat", 0.0)
        pickupLongitude = intent.getDoubleExtra("pickup_lng", 0.0)
        dropLatitude = intent.getDoubleExtra("drop_lat", 0.0)
        dropLongitude = intent.getDoubleExtra("drop_lng", 0.0)
        bookingDateTime = intent.getStringExtra("booking_date_time") ?: ""
        displayText = intent.getStringExtra("local_date_time") ?: ""
        // pickup_offset_mins goes into passengerCount and eta_mins into demandSource.
        passengerCount = intent.getIntExtra("pickup_offset_mins", 0)
        demandSource = intent.getStringExtra("eta_mins") ?: ""
        demandTypeText = intent.getStringExtra("demand_type_text") ?: ""
        bookingNotes = intent.getStringExtra("pickup_restrict_message") ?: ""
        carModel = intent.getStringExtra("clevertap_prev_screen") ?: ""
        bookingArea = intent.getStringExtra("drop_zone") ?: ""
        // The restricted pickup slots arrive as a JSON array
        val restrictedSlotsString = intent.getStringExtra("pickup_restricted_slots");
        if (!restrictedSlotsString.isNullOrEmpty()) {
            // Gson needs the TypeToken to build a list of PickupRestrictedSlot rather than generic
            // maps.
            val type = object : TypeToken<ArrayList<PickupRestrictedSlot?>?>() {}.type
            pickupRestrictedSlots = Gson().fromJson(restrictedSlotsString, type)
        }
        pickupAddressTitle = intent.getStringExtra("pickup_address_title") ?: ""
        dropAddressTitle = intent.getStringExtra("drop_address_title") ?: ""
        if (intent.hasExtra("default_selected_car_type")) {
            defaultCarType = intent.getStringExtra("default_selected_car_type") ?: ""
        }



        // A missing list from the extra falls back to an empty one through the cast and the elvis.
        if (intent.hasExtra("estimated_usages")) {
            defaultEstimatedUsage =
                intent.getParcelableArrayListExtra<DeeplinkReviewEstimatedUsage>("estimated_usages") as ArrayList<DeeplinkReviewEstimatedUsage>?
                    ?: arrayListOf()
        }
        Log.e("Review", "Service name:: $tripType slug:: $tripType2")


        // The usage is restored in this order: saved review selections first; then, for packages,
        // the selected entry of the estimated_usages extra; else the selected package usage in the
        // home data. A saved usage needs its position saved too.
        if (selectedBookingFlowData?.selectedReviewDetails != null && selectedBookingFlowData?.selectedReviewDetails?.estimatedUsage?.isNotEmpty() == true) {
            selectedUsagePosition = selectedBookingFlowData?.selectedReviewDetails?.estimatedUsagePosition!!
            quantity = selectedBookingFlowData?.selectedReviewDetails?.estimatedUsage!!
        } else if (tripType2 == "package") {
            if (::defaultEstimatedUsage.isInitialized && defaultEstimatedUsage.isNotEmpty()) {
                val selectedUsage: IndexedValue<DeeplinkReviewEstimatedUsage>? =
                    defaultEstimatedUsage.withIndex().firstOrNull { it.value.isSelected == true }
                // With no selected entry, position and quantity keep their defaults of 0 and "1".
                if (selectedUsage != null) {
                    selectedUsagePosition = selectedUsage.index
                    // A null numHrs falls back to "1".
                    quantity = selectedUsage.value.numHrs?.toString() ?: "1"
                }
            }
            else {
                // Fall back to the usage preselected for packages in the home screen data
                val usageBookingTypeList: List<EstimatedUsage>? =
                    AppController.getAppControllerOrInit().homeScreenData?.DUHomeScreenFeedData?.firstOrNull()?.bookingTypes?.firstOrNull {it.slug=="package" }?.estimatedUsages
                val selectedUsage: IndexedValue<EstimatedUsage>? = usageBookingTypeList?.withIndex()?.firstOrNull { it.value.isSelected == true }
                if (selectedUsage != null) {
                    selectedUsagePosition = selectedUsage.index
                    quantity = selectedUsage.value.numHrs.toString()
                }
            }

        }


        // Builds displayText as day and month over a 12-hour time. bookingDateTime must be
        // "dd/MM/yyyy HH:mm" for the date part to parse.
        if (bookingDateTime.isNotEmpty()) {
            val timeFormat = SimpleDateFormat("hh:mm aa")
            val time = bookingDateTime
            val date = Date(time)
            val bookingDate = bookingDateTime.substringBefore(" ")
            val formatter = SimpleDateFormat("dd/MM/yyyy").parse(bookingDate)
            var getDate = SimpleDateFormat("dd MMM").format(formatter)
            // Drop the leading zero of the day
            getDate = if (getDate.startsWith("0")) {
                getDate.drop(1)
            } else {
                getDate
            }

            displayText = "$getDate\n${timeFormat.format(date)}"
        }

        Log.e("ReviewScreen", "Pickup Address: $pickupAddress")
        Log.e("ReviewScreen", "Drop Address: $dropAddress")

        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_booking_review_screen_dmk)
        // The observers are registered before populateScreen starts the first fetch.
        observeViewModel()
        populateScreen()
        initMap()
        // paymentMode follows the home activity whenever one exists.
        if (LaunchBaseDrawerActivity.getInstance() != null) {
            paymentMode = LaunchBaseDrawerActivity.getInstance().paymentMode
        }
        // Needs the binding, so it comes after setContentView.
        bottomSheet = BottomSheetBehavior.from(binding.headerLayout)


        Log.e("TAG", "Demand Type Text review:: $demandTypeText")

        appPreferences = AppPreferences(this)
        // Read after populateScreen; the coach-mark checks run only when a response arrives, after
        // onCreate has finished.
        coachMarkEnabled = appPreferences.outstationTripTypeOnboarding

        // Wallet choice: the saved review selections first, then the user's preferred payment
        // mode, then the home activity's wallet.
        if (selectedBookingFlowData != null && selectedBookingFlowData?.selectedReviewDetails?.prepaidWallet != null) {
            walletPaymentMode =
                selectedBookingFlowData?.selectedReviewDetails?.prepaidWallet?.paymentSlug!!
            updatePaymentIcon(selectedBookingFlowData?.selectedReviewDetails?.prepaidWallet)
        } else if (AppController.getAppControllerOrInit().userConfig != null && AppController.getAppControllerOrInit().userConfig?.preferredPaymentMode != null) {
            val preferredPaymentMode = AppController.getAppControllerOrInit().userConfig?.preferredPaymentMode
                ?: null
            // The preferred slug becomes a PrepaidWallet whose display name StringUtil looks up
            // from the slug.
            updatePaymentIcon(
                PrepaidWallet(
                    0,
                    StringUtil.getWalletDisplayNameFromSlug(
                        emptyList(),
                        preferredPaymentMode
                    ),
                    preferredPaymentMode,
                    0.0,
                    false,
                    false,
                    null
                )
            )
        } else {
            updatePaymentIcon(LaunchBaseDrawerActivity.getInstance()?.prepaidWallet)
        }
    }

    /**
     * Configures the map. Traffic, buildings, the location button, compass and toolbar are off,
     * zoom is capped at 16 and top padding comes from resources. A raw JSON style is applied, and
     * the camera fit waits until the map has loaded.
     */
    override fun onMapReady(mGoogleMap: GoogleMap) {
        googleMap = mGoogleMap
        googleMap.isTrafficEnabled = false
        googleMap.uiSettings.setAllGesturesEnabled(true)
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.isBuildingsEnabled = false
        googleMap.setMaxZoomPreference(16.0f)
        // The top padding moves the area the camera fits into below the padded strip.
        googleMap.setPadding(
            0,
            resources.getDimension(R.dimen.du_booking_map_padding_top).toInt(),
            0,
            0
        )
        if (ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.ACCESS_COARSE_LOCATION
            )
        }
        // The my-location layer stays off whatever the permission checks return.
        googleMap.isMyLocationEnabled = false
        try {
            val success: Boolean = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this, R.raw.style_json
                )
            )
            if (success) {
                AppLogger.d("Map theme loaded successfully")
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.e("Error while loading the map theme $e")
        }
        // Fitting waits for the load callback, because newLatLngBounds with padding needs a
        // laid-out map.
        googleMap.setOnMapLoadedCallback {
            fitMapToBounds()
        }
    }

    /**
     * On return to the screen, applies a wallet change flagged by the home activity, one time.
     */
    override fun onResume() {
        super.onResume()

        (AppController.getAppControllerOrInit()).setAppResumed(true)

        try {
            // isBackEnabled on the home activity flags the change; it is cleared below so the
            // update runs only once.
            if (LaunchBaseDrawerActivity.getInstance().isBackEnabled) {
                // Reports the change from the stored slug to the new one before updatePaymentIcon
                // overwrites it.
                trackPaymentMethodUpdated(
                    walletPaymentMode,
                    LaunchBaseDrawerActivity.getInstance().prepaidWallet.paymentSlug.lowercase(Locale.getDefault())
                )
                Log.e("TAG", "Is payment selection updated")
                // An applied DU Black pass is reported as a removed offer when the payment method
                // changes.
                if (duBlackApplied) {
                    trackOfferRemoved(promoCode, "payment method change")
                }
                LaunchBaseDrawerActivity.getInstance().isBackEnabled = false
                updatePaymentIcon(LaunchBaseDrawerActivity.getInstance().prepaidWallet)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    // --- Names the handlers from other versions of this screen use for its own state ---

    /** True while a promo code entered in the promo sheet is applied. */
    private var isPromoApplied = false

    /** True after a DU Black pass was offered, until the review flow reports it added. */
    private var showOffers = false

    /** True while the review flow is open, so a pass added through it is tracked. */
    private var reviewFlowActive = false

    /** Set once the pass added in the review flow has been tracked. */
    private var reviewPending = false

    /** Tier of the DU Black pass, reported with the pass events. */
    private var duBlackTier = ""

    /** Vehicle class sent as the zone of the review fetch. */
    private var vehicleClass = ""

    /** The selected car name; the fee label when no car type is set. */
    private val carName: String
        get() = getAppController().carType?.carName ?: binding.feeText.text.toString()

    /** Analytics of the promo and schedule handlers, handed on to the screen's own events. */
    private val eventTracker = object {
        // The property is private, so Kotlin keeps the anonymous object's type and these members
        // stay callable. This one accepts all values but reports only
        // trackOfferApplied(promoCode).
        fun trackPromoApplied(
            cityId: String, bookingTime: String, tripType: String, serviceType: String,
            category: String?, pickupLatitude: Double, pickupLongitude: Double,
            dropLatitude: Double, dropLongitude: Double, rentalHour: Int, packageQuantity: String?,
            offerStatus: Int, carGear: String?, pickupAddress: String, dropAddress: String,
            paymentMethod: String?, sourceTag: String, sourceCta: String
        ) = trackOfferApplied(promoCode)

        // Accepts all values but passes only sourceCta on to trackRequestDriver.
        fun trackBookingRequested(
            cityId: String, city: String, mobile: String, bookingTime: String, pickupAddress: String,
            pickupLatitude: Double, pickupLongitude: Double, dropAddress: String,
            dropLatitude: Double, dropLongitude: Double, serviceType: String, offerName: String?,
            category: String?, packageQuantity: String?, carGear: String?, sourceCta: String,
            bookingDateTime: String, premium: Boolean, couponCode: String?, distance: Any?,
            duration: String?
        ) = trackRequestDriver(sourceCta)
    }

    /** Applies [code] and fetches the review details again with it. */
    private fun applyPromoCode(code: String) {
        // Trims the code, then fetches with dataReady set through bindReviewDetails.
        promoCode = code.trim()
        reloadReviewDetails()
    }

    /** Fetches the review details again for the current selections. */
    private fun reloadReviewDetails() = bindReviewDetails()

    /** "Schedule" in the lux popup: lets the user pick a pickup time. */
    private fun continueWithSchedule() = showDemandTypeDialog()

    /** "Pick now" in the lux popup: books at once. */
    private fun continueWithInstantBooking() = createBooking("popup service pick now")

    /** Leaves the review screen without booking; [source] is the CTA that led here. */
    private fun closeWithoutBooking(source: String) {
        // Records the source and closes the screen; no booking is made.
        sourceCta = source
        finish()
    }

    /** Requests a driver for the current selections; [source] is reported as the CTA. */
    private fun createBooking(source: String) {
        // Records the source, rebuilds the "gear - car" label and books through the positional
        // requestDriver. A "package" booking type sends an empty drop address and drop note.
        sourceCta = source
        carTypeLabel = "${getAppController().carType?.gearName ?: binding.taxText.text.toString()} - " +
            (getAppController().carType?.carName ?: binding.feeText.text.toString())
        bookingRepository.requestDriver(
            AppController.getAppControllerOrInit().getNearestDriverResponse()?.cityId ?: "",
            AppController.getAppControllerOrInit().getNearestDriverResponse()?.city ?: "",
            AppController.getAppControllerOrInit().getUser()?.mobile ?: "",
            bookingDateTime, pickupAddress, pickupLatitude, pickupLongitude,
            if (bookingType == "package") "" else dropAddress,
            dropLatitude, dropLongitude, cityName, bookingRefCode, quantity, seatCount,
            carTypeLabel, promoCode, walletPaymentMode, true, pickupFavId,
            if (bookingType == "package") "" else dropFavId, couponId
        )
        // Reported after the request has been started.
        trackRequestDriver(source)
    }

    /** Closes the pickup-time dialog after a choice and fetches the review for the new time. */
    private fun onCancelClick() {
        // dismissDialog is called only when the dialog has been created.
        if (::demandTypeDialog.isInitialized) demandTypeDialog.dismissDialog()
        reloadReviewDetails()
    }

    /**
     * The outstation trip-type position is kept in luggageCount.
     */
    private fun setOfferIndex(position: Int) { luggageCount = position }

    private fun scrollCarouselTo(position: Int) = scrollCarouselToPosition(position)

    private fun setTripCategory(slug: String) { tripCategory = slug }

    /**
     * tripType2 takes the tapped slug, which the next fetch sends.
     */
    private fun setCarSubtitle(slug: String) { tripType2 = slug }

    /** What changed the price ("trip type", "usage" ...), reported with the price update. */
    private fun setSelectedTime(source: String) { bookingRefCode = source }

    private fun trackTripTypeChange(fromType: String, toType: String) =
        trackOutstationTripTypeUpdated(fromType, toType)

    private fun getSelectedTripName(): String = bookingType2

    private fun setBookingType(name: String) { bookingType2 = name }

    /**
     * bookingType takes the tapped usage's booking type.
     */
    private fun setCouponCode(usageBookingType: String) { bookingType = usageBookingType }

    private fun setLoading(loading: Boolean) { isLoading = loading }

    private fun setServiceType(serviceType: String) { selectedServiceType = serviceType }

    private fun setDropTime(serviceType: String) { dropTime = serviceType }

    /**
     * The service position is kept in adultCount, which the next response passes to the service
     * adapter.
     */
    private fun setServicePosition(position: Int) { adultCount = position }

    /** The selected service type, which the fare and ribbon lookups match. */
    private fun getOfferCode(): String = dropTime

    /**
     * payableFare takes the tapped service's fare text.
     */
    private fun setPaymentTitle(fare: String) { payableFare = fare }

    private fun setSecureLoading(loading: Boolean) = setSecureLoadingState(loading)

    private fun applyTopRibbon(ribbon: TopRibbon) {
        // Set before the footer is built, because isTopRibbonValid reads the field.
        topRibbon = ribbon
        setUpTopRibbonComposable(ribbon)
    }

    private fun applyDuBlackDetails(black: SellDuBlack?, details: DuBlackDetails?) =
        setUpDuBlackComposable(black, details)

    private fun refreshServiceSelection() = trackServiceCategoryClicked()

    /**
     * Redraws the service list.
     */
    private fun updateSelectedService() = serviceTypeAdapter.notifyDataSetChanged()

    private fun trackUsageChange(previousValue: String, updatedValue: String) =
        trackEstimatedUsageUpdated(previousValue, updatedValue)

    /**
     * quantity takes the tapped usage's hours, after trackUsageChange has reported the old value.
     */
    private fun setEstimateHours(hours: String) { quantity = hours }

    private fun setRideTypeIndex(position: Int) { selectedUsagePosition = position }

    private fun setSourceCta(source: String) { sourceCta = source }

    private fun trackScreenEvent(spinnerOption: String, screenName: String, status: String) =
        trackDuSecureAdjusted(spinnerOption, screenName, status)

    /** Tapping the estimated usage row checks the driver estimate. */
    private fun onEstimatedUsageClicked(view: View) = trackDriverEstimateChecked()

    /** Tapping the service type row reports the service category click. */
    private fun onServiceTypeClicked(view: View) = trackServiceCategoryClicked()

    /** Tapping the DU Secure row flips its switch while the switch is shown. */
    private fun onDuSecureClicked(screenBinding: ScreenBinding, view: View) {
        // toggle() goes through setChecked, so the switch listener runs and fetches again.
        if (screenBinding.switchDuSecure.visibility == View.VISIBLE) screenBinding.switchDuSecure.toggle()
    }

    /**
     * The request button, the cross that removes the offer, the car-type row and the route card
     * (pickup location).
     */
    private fun setupMoreClickListeners() {
        // Request button, close icon for offer removal, car-type row and route card.
        binding.applyButton.setOnClickListener { onRequestDriverClick(binding) }
        binding.closeIcon.setOnClickListener { onCheckoutClick() }
        binding.bannerLayout.setOnClickListener { navigateBack() }
        binding.routeLayout.setOnClickListener { onPickupLocationClick() }
    }

    /** Fetches the fare again with the pass [passId] applied. */
    private fun callFareBreakupAPI(passId: Int, screenBinding: ScreenBinding) {
        // Stores the pass id and fetches again with it through bindReviewDetails.
        couponId = passId
        reloadReviewDetails()
    }

    /** The fare of the selected service, as the review details gave it. */
    private fun AppController.getDuFee(): String = payableFare

    /** Shows [fee] as the total. */
    private fun totalCalculation(fee: String, screenBinding: ScreenBinding) {
        // Sets the fare and shows it as the total; no fetch is made.
        payableFare = fee
        screenBinding.totalText.text = fee
    }
}

/**
 * The review screen's names for [DuReviewViewModel.fetchSuggestedLocation], the fare estimate the
 * review details come from: the passenger count goes out as the duration, the DU Secure flag as
 * is_insured, then the pass id and the promo code.
 */
private fun DuReviewViewModel.fetchReviewDetails(
    cityId: String, pickupDateTime: String, bookingType: String, serviceType: String,
    numHrs: String, pickupLatitude: Double, pickupLongitude: Double, dropLatitude: Double,
    dropLongitude: Double, distance: Float, duration: Int, isInsured: Int, carType: String,
    pickupAddress: String, dropAddress: String, demandType: String, dropZone: String,
    passId: Int? = null, promoCode: String? = null
) = fetchSuggestedLocation(
    cityId, pickupDateTime, bookingType, serviceType, numHrs, pickupLatitude, pickupLongitude,
    dropLatitude, dropLongitude, distance, duration, isInsured, carType, pickupAddress,
    dropAddress, demandType, dropZone, passId, null, promoCode
)

/** The same review-details fetch under the name the selection handlers use. */
private fun DuReviewViewModel.requestDriver(
    cityId: String, pickupDateTime: String, bookingType: String, serviceType: String,
    numHrs: String, pickupLatitude: Double, pickupLongitude: Double, dropLatitude: Double,
    dropLongitude: Double, distance: Float, duration: Int, isInsured: Int, carType: String,
    pickupAddress: String, dropAddress: String, demandType: String, dropZone: String,
    passId: Int? = null, promoCode: String? = null
) = fetchReviewDetails(
    cityId, pickupDateTime, bookingType, serviceType, numHrs, pickupLatitude, pickupLongitude,
    dropLatitude, dropLongitude, distance, duration, isInsured, carType, pickupAddress,
    dropAddress, demandType, dropZone, passId, promoCode
)

/** The same fetch with the argument names the estimated-usage handlers use. */
private fun DuReviewViewModel.fetchEstimate(
    cityID: String, dateTime: String, bookingType: String, serviceType: String, quantity: String,
    pickupLat: Double, pickupLong: Double, dropLat: Double, dropLong: Double,
    kmsTravelled: Float, seatCount: Int, duSecureFlag: Int, carType: String,
    pickupAddress: String, dropAddress: String, bookingChannel: String, bookingArea: String,
    promoCode: String? = null
) = fetchReviewDetails(
    cityID, dateTime, bookingType, serviceType, quantity, pickupLat, pickupLong, dropLat,
    dropLong, kmsTravelled, seatCount, duSecureFlag, carType, pickupAddress, dropAddress,
    bookingChannel, bookingArea, promoCode = promoCode
)

/** The same review-details fetch under the name the review-binding path uses. */
private fun DuReviewViewModel.submitReview(
    cityId: String, pickupDateTime: String, bookingType: String, serviceType: String,
    numHrs: String, pickupLatitude: Double, pickupLongitude: Double, dropLatitude: Double,
    dropLongitude: Double, distance: Float, duration: Int, isInsured: Int, carType: String,
    pickupAddress: String, dropAddress: String, demandType: String, dropZone: String,
    passId: Int? = null, promoCode: String? = null
) = fetchReviewDetails(
    cityId, pickupDateTime, bookingType, serviceType, numHrs, pickupLatitude, pickupLongitude,
    dropLatitude, dropLongitude, distance, duration, isInsured, carType, pickupAddress,
    dropAddress, demandType, dropZone, passId, promoCode
)

/**
 * The review-details fetch of the DU Black handlers, whose usage, duration and car values may
 * be unset: unset texts go out empty and a duration that is not a whole number as 0.
 * [duBlackState] ("remove_black") asks for the fare without the pass.
 */
private fun DuReviewViewModel.fetchReviewDetails(
    cityId: String, pickupDateTime: String, bookingType: String, serviceType: String,
    numHrs: String?, pickupLatitude: Double, pickupLongitude: Double, dropLatitude: Double,
    dropLongitude: Double, distance: Float, duration: String?, isInsured: Int, carType: String?,
    pickupAddress: String, dropAddress: String, demandType: String, dropZone: String,
    passId: Int? = null, duBlackState: String? = null
) = fetchSuggestedLocation(
    cityId, pickupDateTime, bookingType, serviceType, numHrs ?: "", pickupLatitude,
    pickupLongitude, dropLatitude, dropLongitude, distance, duration?.toIntOrNull() ?: 0,
    isInsured, carType ?: "", pickupAddress, dropAddress, demandType, dropZone, passId,
    duBlackState, null
)

/** The car type chosen on this screen, which the app controller holds. */
private fun DuReviewViewModel.selectedCarTypeDetails(): CarTypeDetails? =
    AppController.getInstance().getSelectedCarType()

/**
 * [DuReviewViewModel.requestDriver] under the booking API's field names, for the callers whose
 * values may be unset: unset texts go out empty, and the hours as a whole number (0 when unset).
 */
private fun DuReviewViewModel.requestDriver(
    area_id: String, city_alias: String, number: String, booking_date_time: String,
    pickup_loc_address: String?, pickup_latitude: Double, pickup_longitude: Double,
    dropoff_loc_address: String, dropoff_latitude: Double, dropoff_longitude: Double,
    country: String?, booking_for: String?, bookingQuantity: String?, bookingHours: Any?,
    category: String?, coupon: String?, payment_mode: String?, premiere: Boolean,
    pickupfavId: String?, dropAddressNotes: String?, selected_coupon: Int?
) = requestDriver(
    area_id, city_alias, number, booking_date_time, pickup_loc_address ?: "", pickup_latitude,
    pickup_longitude, dropoff_loc_address, dropoff_latitude, dropoff_longitude, country ?: "",
    booking_for ?: "", bookingQuantity ?: "",
    bookingHours as? Int ?: bookingHours?.toString()?.toIntOrNull() ?: 0,
    category ?: "", coupon ?: "", payment_mode ?: "", premiere, pickupfavId, dropAddressNotes,
    selected_coupon
)
