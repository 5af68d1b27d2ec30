package com.gartanex.consumer.activity

import app.adapters.FeedAdapter
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import app.binding.CoordinatorBinding
import com.google.android.exoplayer2.ExoPlayer
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLngBounds
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil
import com.razorpay.PaymentResultWithDataListener
import logging.AppLogger

class BookingTrackingV3Activity : AppCompatActivity(), OnMapReadyCallback, SurveyClickListener,
    BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback, PaymentResultWithDataListener {
    private lateinit var mBinding: CoordinatorBinding
    /**
     * Starts as an empty default instance so the fields read above never hit a null booking.
     */
    private var bookingDetails: BookingTrackingDetails = BookingTrackingDetails()
    private lateinit var bookingId: String
    private var bookingStatus2: String = ""
    private val feeds: ArrayList<Feed> = ArrayList()

    private var exoPlayer: ExoPlayer? = null
    private var originAddress: String? = null
    private var promoCode: String? = null
    private var isPickupFareShown = false
    private var pickupAddress: String? = null
    /**
     * -1 sits below every valid adapter position.
     */
    private var currentFeedPosition = -1
    private var bookingFeedAdapter: FeedAdapter? = null
    private var cancelReason: String? = null
    private var changeBookingType: String? = null

    private val appPreferences: AppPreferences by lazy { AppPreferences(this) }

    private val app_controller: AppController by lazy { AppController.getInstance() }
    
    private fun openHelpSection(ctaPosition: String, ctaName: String) {
        // bookingId is lateinit, so calling this before it is assigned throws instead of sending
        // an empty id.
        GalmeRixAnalyticsUtil.getSupportClickedEvent(
            ctaName,
            bookingId,
            bookingDetails.status ?: "",
            "dts",
            bookingDetails.driverEta ?: "",
            "drivers",
            ctaPosition
        )
        // The booking status fills two slots here. A null status becomes an empty string so the
        // event and the intent always carry a value.
        val csQueryEventProperty = GalmeRixAnalyticsUtil.CSQueryEventProperties(
            mBinding.detailText.text.toString(),
            bookingId,
            bookingDetails.status ?: "",
            "dts",
            bookingDetails.status ?: "",
            "driver service",
            null,
            null
        )

        // Open the help section with the booking's FAQs and the support query details
        val intentHelpSection = Intent(this, DUHelpSectionActivity::class.java)
        intentHelpSection.putExtra("DRIVE_STATE_KEY", bookingDetails.status ?: "")
        // faqs must be an ArrayList of Parcelable items to travel in the intent.
        intentHelpSection.putParcelableArrayListExtra(
            "HELP AND SUPPORT FAQS",
            bookingDetails.faqs
        )
        intentHelpSection.putExtra("cs_query", csQueryEventProperty)
        startActivity(intentHelpSection)
    }

    companion object {
        /**
         * Camera failures never reach the caller, so this is safe to call as soon as the map is
         * ready.
         */
        private fun fitMapToBounds(bound: LatLngBounds, padding: Int, gMap: GoogleMap) {
            try {
                // newLatLngBounds with padding throws if the map has not been laid out yet, so the
                // catch only logs and leaves the camera where it was. Padding is in pixels on each
                // side.
                val cu = CameraUpdateFactory.newLatLngBounds(bound, padding)
                gMap.moveCamera(cu)
                gMap.animateCamera(cu)
            } catch (e: Exception) {
                AppLogger.log("MapBounds Failed to set map bounds: ${e.message}")
            }
        }
    }
}
