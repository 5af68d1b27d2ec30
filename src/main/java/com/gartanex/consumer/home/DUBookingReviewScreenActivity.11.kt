package com.gartanex.consumer.home

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ScreenBinding
import booking.BookingRemoteSource
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener
import sheets.ReviewSheet
import app.viewmodel.DuReviewViewModel
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUReviewDetailsResponse
import com.gartanex.consumer.home.model.entity.CarTypeDetails
import com.gartanex.consumer.model.dublack.TopRibbon
import com.gartanex.consumer.rest.DURestServiceNew
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.BookingFlowAnalyticsUtil
import com.gartanex.consumer.util.misc.FirebaseAnalyticsEvents
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType

@Suppress("DEPRECATION")
class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback, CarGearListener, ConfirmListener {

    private var pickupLatitude = 0.0
    private var pickupLongitude = 0.0
    private var dropLatitude = 0.0
    private var couponId: Int? = null
    private var dropLongitude = 0.0
    private var distanceKm = 0f
    private var seatCount = 0
    private var duBlackApplied = false
    private lateinit var binding: ScreenBinding
    private var bottomSheet: BottomSheetBehavior<*>? = null
    private var appPreferences: AppPreferences? = null
    private lateinit var reviewDetailsResponse: DUReviewDetailsResponse
    lateinit var googleMap: GoogleMap
    lateinit var mPolyline: Polyline
    private val reviewSheet = ReviewSheet()
    private var markerOptions = ArrayList<MarkerOptions>()
    private var tripType = ""
    private var pickupAddress = ""
    private var dropAddress = ""
    private var tripType2 = ""
    private val bookingRepository = DuReviewViewModel(BookingRemoteSource(DURestServiceNew.getService()))
    private var carTypeIndex = -1
    private var gearTypeIndex = -1
    private var carTypeLabel = ""
    private var duSecureFlag = 1
    private var quantity = "1"
    private var promoCode = ""
    private var bookingDateTime = ""
    private var demandSource = ""
    private var demandTypeText = ""
    private var extraDetails = ""
    private var statusText = ""
    private var bookingArea = ""
    private var paymentMode2 = "cash"
    private var payableFare = ""
    private var selectedServiceType = ""
    private var selectedOption = ""

    // Scrolls one item past the visible edge on the side of the tapped position
    private fun scrollCarouselToPosition(position: Int) {
        // Any failure while reading the layout manager or scrolling is caught and printed, so a
        // tap never crashes the screen.
        try {
            val layoutManager = binding.firstList.layoutManager as LinearLayoutManager
            val firstVisibleItemPosition = layoutManager.findFirstVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastVisibleItemPosition()
            val middle = (firstVisibleItemPosition + lastVisibleItemPosition) / 2
            var scrollStrategy = ""
            // The midpoint of the visible range picks the direction. With items 2 to 6 visible,
            // middle is 4, so tapping 5 scrolls toward 7 and tapping 3 scrolls toward 1.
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
            // Tapping the second item first brings the list back to its start, so the first item
            // is fully shown.
            if (position == 1) binding.firstList.smoothScrollToPosition(0)
            // When nothing is laid out, the visible positions are -1, which gives -2 here. This
            // check, and the one-past-the-start case of -1, skip the scroll.
            if (scrollPosition >= 0) binding.firstList.smoothScrollToPosition(scrollPosition)
        } catch (exception: Throwable) {
            exception.printStackTrace()
        }
    }

    private fun setTopRibbon(topRibbon: TopRibbon) {
        binding.composeFooter.setContent {
            TopRibbonContent(topRibbon, this)
        }
    }

    private fun showCarDetailsGuide(builder: GuideView.Builder) {
        try {
            // The same builder is passed along and reconfigured by each later guide step, so every
            // setting a step needs must be set again in that step.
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
                    // Any trip type containing "outstation" goes to the trip type guide. All
                    // others go to the price breakup guide.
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

    private fun addMarker2(latLng: LatLng, markerResId: Int) {
        val markerOptions = MarkerOptions()
        markerOptions.position(latLng).icon(BitmapDescriptorFactory.fromResource(markerResId))
        // Anchoring at the centre puts the middle of the icon on the coordinate, not its bottom
        // edge.
        markerOptions.anchor(0.5f, 0.5f)
        // Each marker's options are also kept in this list, so it grows by one on every call.
        this.markerOptions.add(markerOptions)
        googleMap.addMarker(markerOptions)
    }

    private fun drawDashedRoute(latLng: LatLng, latLng2: LatLng) {
        // Map calls wait until the map has been assigned. Before that, no route is drawn and
        // mPolyline is left unassigned.
        if (::googleMap.isInitialized) {
            // The route alternates 24-pixel dashes with 24-pixel gaps.
            val pattern = arrayListOf<PatternItem>(
                Dash(24f),
                Gap(24f)
            )
            // Only the latest polyline is held in mPolyline. A second call replaces the reference,
            // but the earlier line is still on the map.
            mPolyline = googleMap.addPolyline(
                PolylineOptions().add(latLng, latLng2).width(5f).pattern(pattern).color(Color.BLACK)
            )
        }
    }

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

    private fun fireRequestDriverEvent(sourceCta: String, bookingId: String) {
        FirebaseAnalyticsEvents.triggerAnalyticsEvent(
            AppController.getFirebaseAnalyticsOrInit(),
            "Request_Driver",
            bookingId,
        )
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
            paymentMode2,
            if (::reviewDetailsResponse.isInitialized) ClevertapEventsPayloadDelegate.getDuBlackSegments(reviewDetailsResponse) else "",
            if (::reviewDetailsResponse.isInitialized) ClevertapEventsPayloadDelegate.getDuBlackStatus(reviewDetailsResponse) else "",
            if (::reviewDetailsResponse.isInitialized) ClevertapEventsPayloadDelegate.getDeltaPrice(reviewDetailsResponse, selectedServiceType) else ""
        )
    }

    override fun onCarGearChanged(
        carName: String,
        carPosition: Int,
        gearName: String,
        gearPosition: Int,
        carTypeUpdated: Boolean,
        gearTypeUpdated: Boolean
    ) {
        // The "prior" values come from feeText and taxText, so these events must fire before the
        // new car and gear names are written into those views below.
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

        // The shimmer stays up and the apply button stays hidden while the new car and gear fare
        // is requested.
        binding.shimmerLayout.visibility = View.VISIBLE
        binding.applyButton.visibility = View.GONE
        binding.feeText.text = carName
        carTypeIndex = carPosition
        binding.taxText.text = gearName
        // The car type is stored on the app controller before the label is built, so the label
        // reads the stored names and falls back to the callback arguments only if nothing is
        // stored.
        this@DUBookingReviewScreenActivity.getAppController()
            .setCarType(CarTypeDetails(carName, gearName))
        gearTypeIndex = gearPosition
        // The label is gear first, then car, joined by " - ". For example, "Manual - Sedan".
        carTypeLabel = "${getAppController().getCarType()?.gearName ?: gearName} - ${
            getAppController().getCarType()?.carName ?: carName
        }"
        je.a_2.b("CAR_TYPE:: 1 $carTypeLabel ")
        Log.e("Review", "review api call 5")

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

    override fun onConfirmed() {
        trackOfferRemoved(promoCode, "user_click")
        // The code is cleared before the request below, so the fare is fetched without an offer.
        // This call passes no couponId.
        promoCode = ""
        binding.titleText.text = "Select Offers"
        binding.menuIcon.visibility = View.GONE
        duBlackApplied = false
        // The label is built the same way as in onCarGearChanged, but falls back to the names
        // shown on screen when no car type is stored.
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
}
