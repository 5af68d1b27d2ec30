package com.gartanex.consumer.home

import android.util.Log
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import booking.BookingRemoteSource
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.LatLngBounds
import com.google.android.gms.maps.model.MarkerOptions
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R.drawable
import com.gartanex.consumer.R.id
import com.gartanex.consumer.home.model.entity.SelectedBookingFlowData
import com.gartanex.consumer.model.wallet.PrepaidWallet
import com.gartanex.consumer.rest.DURestServiceNew
import app.binding.ScreenBinding
import app.booking.dialog.CarGearListener
import app.booking.dialog.ConfirmListener
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Locale
import app.viewmodel.DuReviewViewModel

class DUBookingReviewScreenActivity : AppCompatActivity(), OnMapReadyCallback , CarGearListener,
    ConfirmListener {
    companion object {
    }


    private lateinit var binding: ScreenBinding
    lateinit var googleMap: GoogleMap
    private var isLoading = false
    private var dataReady = false
    private var markerOptions: ArrayList<MarkerOptions> = ArrayList()

    private var pickupLatitude: Double = 0.0
    private var pickupLongitude: Double = 0.0
    private var dropLatitude: Double = 0.0
    private var dropLongitude: Double = 0.0
    private var tripType: String = ""
    private var pickupAddress: String = ""
    private var dropAddress: String = ""

    private var tripType2: String = ""
    private val bookingRepository = DuReviewViewModel(
        BookingRemoteSource(
            DURestServiceNew.createService()
        )
    )
    private var carTypeLabel: String = ""
    private var seatCount: Int = 0
    private var duSecureFlag: Int = 1
    private var bookingDateTime: String = ""

    private var quantity: String = "1"
    private var promoCode = ""
    private var couponId: Int? = null

    private var distanceKm: Float = 0f
    private var demandSource: String = ""
    private var displayText: String = ""
    private var demandTypeText: String = ""
    private var bookingArea: String = ""
    private var bookingNotes: String = ""

    private var payableFare: String = ""

    private var paymentMode2: String = "cash"

    private var adultCount = 0

    private var bookingRefCode: String = ""

    private var serviceType: String = "outstation"

    private val isDuSecureVisible: MutableState<Boolean> = mutableStateOf(true)




    private fun fitMapToBounds() {
        if (::googleMap.isInitialized) {
            // Markers and map overlays are wiped before re-adding so repeated calls do not stack
            // duplicate pins; markerOptions must stay in step with what is drawn because the
            // bounds are built from it.
            if (!markerOptions.isEmpty()) {
                markerOptions.clear()
                googleMap.clear()
            }
            addMarker2(
                LatLng(
                    pickupLatitude,
                    pickupLongitude
                ), drawable.fevicon_source_loc
            )
            // A round trip shows only the pickup marker and no route, so the bounds then hold a
            // single point.
            if (tripType.lowercase(Locale.getDefault()) != "round trip") {
                addMarker2(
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
            // added above keeps this from being empty, provided addMarker2 records it in
            // markerOptions.
            val bounds = builder.build()
            // Padding is a tenth of the shorter screen side, e.g. 1080 x 2340 gives 108 px on
            // every edge.
            val setHeightFixPadding = Math.min(resources.displayMetrics.widthPixels,resources.displayMetrics.heightPixels)/10
            val cu = CameraUpdateFactory.newLatLngBounds(bounds, setHeightFixPadding)
            // newLatLngBounds throws if the map has not been laid out yet, so failures are only
            // logged and the camera is left as it was.
            try {
                googleMap.moveCamera(cu)
                googleMap.animateCamera(cu)
            }catch (e:Exception){
                e.printStackTrace()
            }
        }
    }

    private fun handleBackButton(it: View) {
        // Ensures the shared flow data exists so the assignments below, which use safe calls, are
        // not silently skipped.
        if (AppController.getAppControllerOrInit().selectedBookingFlowData == null) {
            AppController.getAppControllerOrInit()
                .selectedBookingFlowData = SelectedBookingFlowData()
        }
        // Returning marks the drop field as the one being edited, so the back button reopens
        // drop-location selection.
        AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedLocType = "drop"
        trackLocationSearchOpened(
            "Back button", "drop",
            dropAddress,
            "$dropLatitude,$dropLongitude",
            "selected"
        )
        // A "Now" booking passes back an empty date so the previous screen does not keep a stale
        // fixed time.
        AppController.getAppControllerOrInit().selectedBookingFlowData?.selectedBookingDateTime =
            if (demandTypeText == "Now") "" else bookingDateTime
        AppController.getAppControllerOrInit().selectedBookingFlowData?.demandTypeText =
            demandTypeText
        finish()
    }


    private fun updatePaymentIcon(prepaidWallet: PrepaidWallet?) {
        prepaidWallet?.let { wallet ->
            paymentMode2 = wallet.paymentSlug.lowercase()
            this.prepaidWallet = wallet

            // Branch order matters: the first five match by substring, the rest need an exact,
            // case-insensitive slug. An unmatched slug leaves the previous icon and promo text as
            // they were.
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

                // Only cash shows promoText, filled with the wallet title; every other matched
                // mode hides it.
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


    private var prepaidWallet: PrepaidWallet = PrepaidWallet()


    private fun isReviewVisible(): Boolean {
        return isDuSecureVisible.value
    }




    private fun initMap() {
        val mapFragment = supportFragmentManager.findFragmentById(id.map) as SupportMapFragment?
        mapFragment?.getMapAsync(this)
    }

    private fun bindReviewDetails() {
        with(binding) {
            // A non-empty bookingDateTime at this point means a scheduled ride, which shows
            // displayText in place of the trip layout; it is checked before the default time is
            // filled in below, so a "Now" booking still takes the else branch.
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
                // When no date is set, demandSource is read as minutes: only the part before the
                // first "." is parsed, so "15.5" gives 15 and a pickup 15 * 60 * 1000 = 900000 ms
                // from now. A non-numeric or empty demandSource throws NumberFormatException here.
                val estimatedPickupTime = System.currentTimeMillis() + (demandSource.substringBefore(
                    "."
                ).toInt() * 60 * 1000)
                // The pattern uses the device default locale and time zone, so the produced string
                // follows the device clock, not the pickup city.
                bookingDateTime = SimpleDateFormat("dd/MM/yyyy HH:mm").format(estimatedPickupTime)
            }

            dataReady = true
            isLoading = true
            Log.e("Review", "review api call 6")
            // Falls back to the text already shown in the tax and fee views when no car type is
            // selected.
            carTypeLabel = (getAppController().carType?.let { it.gearName }
                ?: binding.taxText.text.toString()) + " - " + (getAppController().carType?.let { it.carName }
                ?: binding.feeText.text.toString())
            // dataReady and isLoading are set before the request is sent, not when it returns.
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

}
