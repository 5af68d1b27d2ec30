package com.gartanex.consumer.activity

import android.content.res.Resources
import androidx.appcompat.app.AppCompatActivity
import app.binding.CoordinatorBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.MapStyleOptions
import com.gartanex.consumer.R
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.AdvancedTokenPaymentSuccessDialog
import com.gartanex.consumer.model.rest.newbooking.SurveyData
import com.gartanex.consumer.model.rest.newbooking.SurveyQuestion
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.razorpay.PaymentData
import com.razorpay.PaymentResultWithDataListener
import lazyvalue.Lazy
import logging.AppLogger
import player.PlayerLifecycle
import java.text.SimpleDateFormat
import java.util.Locale

class BookingTrackingV3Activity : AppCompatActivity(), OnMapReadyCallback,
    SurveyClickListener, BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback,
    PaymentResultWithDataListener {
    private lateinit var googleMap: GoogleMap
    private lateinit var exoPlayer: ExoPlayer
    private lateinit var mBinding: CoordinatorBinding
    private var currentFeedPosition = 0
    private var isChatVisible = false
    private var screenFlag = false
    private val preferencesLazy: Lazy
    private var cancelReason: String? = null
    private var isPickupFareShown = false
    private lateinit var bookingId: String
    override fun onPause() {
        super.onPause()
        try {
            val player = exoPlayer
            (mBinding.recyclerList.findViewHolderForAdapterPosition(currentFeedPosition))?.let {
                if (it is PlayerLifecycle) {
                    it.pause()
                }
            }
            // isChatVisible is set only when the player was actually playing at pause time.
            if (player.isPlaying) {
                isChatVisible = true
                player.playWhenReady = false
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onMapReady(google: GoogleMap) {
        googleMap = google
        googleMap.isTrafficEnabled = false
        googleMap.uiSettings.isAllGesturesEnabled = true
        googleMap.uiSettings.isMyLocationButtonEnabled = false
        googleMap.uiSettings.isCompassEnabled = false
        googleMap.uiSettings.isMapToolbarEnabled = false
        googleMap.isBuildingsEnabled = false
        // Zoom is capped at 16 however the camera is later moved.
        googleMap.setMaxZoomPreference(16f)
        // The top padding shifts the map's controls and centre below the 60dp strip.
        googleMap.setPadding(0, resources.getDimension(R.dimen.pad_60dp).toInt(), 0, 0)

        try {
            val success = googleMap.setMapStyle(
                MapStyleOptions.loadRawResourceStyle(
                    this,
                    R.raw.booking_tracking_new_map_theme
                )
            )
            if (success) {
                AppLogger.info("Map theme loaded succesfully")
            }
        } catch (e: Resources.NotFoundException) {
            AppLogger.error("Error while loading the map theme $e")
        }
        // Listeners subscribe only after the map is assigned, since they may use googleMap.
        subscribeListener()
    }

    override fun onPaymentError(p0: Int, p1: String?, p2: PaymentData?) {
    }

    override fun onPaymentSuccess(p0: String?, p1: PaymentData?) {
        mBinding.composeTop.setContent {
            AdvancedTokenPaymentSuccessDialog(
                getPayload(this),
                getBookingTrackingDetails(this)
            )
        }
        bookingViewModel.triggerFetchBookingDetailsApi()
    }

    override fun onResume() {
        super.onResume()
        // bookingId is lateinit, so this throws if it was never assigned before the first resume.
        if (bookingId.isNotEmpty()) {
            // Polling is skipped on the resume that follows showing the pickup fare.
            if (isPickupFareShown.not()) {
                bookingViewModel.startBookingTrackingPolling(bookingId)
            }
        } else {
            onBackPressed()
        }
        // The flag holds for one resume only, so the next resume starts polling again.
        isPickupFareShown = false
    }

    fun formatTimeForDisplay(inputTime: String): String {
        val inputFormat = SimpleDateFormat("hh:mma", Locale.getDefault())
        val outputFormat = SimpleDateFormat("hh:mm a", Locale.getDefault())
        // parse throws ParseException on input not shaped like "hh:mma"; a null result falls back
        // to returning the input unchanged. Example: "09:30PM" becomes "09:30 PM".
        val date = inputFormat.parse(inputTime)
        return date?.let { outputFormat.format(it) } ?: inputTime
    }

    override fun surveySubmitted(surveyQuestion: SurveyQuestion?, position: Int?) {
        surveyQuestion?.let {
            val data = SurveyData(listOf(it))
            // position is asserted non-null, so a null position with a non-null question throws.
            bookingViewModel.submitSurvey(data, position!!, it)
        }
    }
}
