package com.gartanex.consumer.activity

import android.graphics.Color
import android.graphics.Typeface
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.content.res.AppCompatResources
import androidx.lifecycle.lifecycleScope
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.gartanex.consumer.R
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.EmergencySos
import com.gartanex.consumer.model.rest.booking.AddOptionalFareResponse
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.PickUpFareDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil
import com.razorpay.PaymentResultWithDataListener
import com.squareup.picasso.Picasso
import app.binding.HeaderDetailBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import smartdevelop.ir.eram.showcaseviewlib.GuideView
import smartdevelop.ir.eram.showcaseviewlib.config.DismissType
import smartdevelop.ir.eram.showcaseviewlib.config.Gravity
import transform.CircleCropTransform

/**
 * Booking tracking screen: map callbacks, survey clicks, booking modification from trip details,
 * and Razorpay payment results all arrive here.
 */
@Suppress("TooManyFunctions", "LargeClass", "MagicNumber")
class BookingTrackingV3Activity :
    AppCompatActivity(),
    OnMapReadyCallback,
    SurveyClickListener,
    BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback,
    PaymentResultWithDataListener {

    private var tag: String? = BookingTrackingV3Activity::class.simpleName
    private var fareEditable = false
    private var activeFlag = false
    private var chatFlag = false
    private var addOptionalFareResponse: AddOptionalFareResponse? = null
    private var pickUpFareDelegate: PickUpFareDelegate? = null
    private val preferences: AppPreferences by lazy { AppPreferences(this) }

    private var addOptionalFare: String? = null

    private var bottomSheetDialog: BottomSheetDialog? = null

    private var currentFeedIndex = 0

    private lateinit var bottomSheetBinding: HeaderDetailBinding

    private lateinit var bookingId: String

    private var bookingDetails = BookingTrackingDetails()

    private fun showSosBottomSheet() {
        bottomSheetDialog = BottomSheetDialog(this@BookingTrackingV3Activity, R.style.AppBottomSheetDialogTheme)
        bottomSheetBinding = HeaderDetailBinding.inflate(layoutInflater)
        bottomSheetDialog?.let {
            if (!it.isShowing) {
                it.setCancelable(true)
                it.setContentView(bottomSheetBinding.root)
                it.window?.let { window -> AppUtils.setNavbarColor(window) }
                // The inflated root's parent is the dialog's bottom sheet container, which is the
                // view that carries the BottomSheetBehavior.
                val bottomSheet = bottomSheetBinding.root.parent as View
                val behaviour = BottomSheetBehavior.from(bottomSheet)
                // Expanding the sheet shows the full SOS content at once instead of stopping at
                // the peek height.
                behaviour.state = BottomSheetBehavior.STATE_EXPANDED
            }

            val binding = bottomSheetBinding
            // When the booking has no emergency SOS data, the sheet is still shown, but with the
            // layout's default text and no click handlers.
            bookingDetails.emergencySos?.let { emergencySos ->
                binding.label4.text = emergencySos.title
                binding.label3.text = emergencySos.description
                binding.label1.text = emergencySos.buttonText

                val iconUrl = emergencySos.iconUrl
                Picasso.get().load(iconUrl).transform(CircleCropTransform()).into(binding.image)

                binding.layout.setOnClickListener { view -> dismissBottomSheet(it, view) }

                var buttonPrimary = ""
                var buttonSecondary = ""
                val isEnabled = emergencySos.isEnabled
                // Only an explicit false styles the button as disabled; a null isEnabled gets the
                // enabled styling, although a call is placed only when it is true.
                if (isEnabled == false) {
                    buttonSecondary = "disabled"
                    binding.label1.setTextColor(Color.parseColor("#61616C"))
                    binding.label1.background = this.let { it1 ->
                        AppCompatResources.getDrawable(
                            it1,
                            R.drawable.dark_border_rounded_corner_gray_background
                        )
                    }
                } else {
                    binding.label1.setTextColor(Color.parseColor("#009D61"))
                    binding.label1.background = this.let { it1 ->
                        AppCompatResources.getDrawable(
                            it1,
                            R.drawable.background_green_border_rounded
                        )
                    }
                    buttonSecondary = "enabled"
                }

                // A null booking status is reported to analytics as an empty string.
                buttonPrimary = bookingDetails.status ?: ""
                // The page-opened event fires each time the sheet is built with SOS data, before
                // the user does anything.
                GalmeRixAnalyticsUtil.sosPageOpenedEvent(bookingId, buttonPrimary, buttonSecondary)

                binding.label1.setOnClickListener { view ->
                    handleSosCallClick(emergencySos, view, buttonSecondary, buttonPrimary)
                }
            }
            it.show()
        }
    }

    /**
     * The view argument is only there to match the click listener signature.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun dismissBottomSheet(dialog: BottomSheetDialog, view: View) {
        dialog.dismiss()
    }

    private fun handleSosCallClick(
        emergencySos: EmergencySos,
        view: View,
        buttonSecondary: String,
        buttonPrimary: String
    ) {
        // A call happens only when isEnabled is exactly true; a null flag never dials, even though
        // the button looks enabled.
        if (emergencySos.isEnabled == true) {
            val appUtils = com.gartanex.consumer.util.AppUtils(this)
            // A missing helpline number is passed on as an empty string rather than skipping the
            // call.
            appUtils.call(emergencySos.helplineNumber ?: "")
        }
        // The click event is logged on every tap, whether or not a call was placed.
        GalmeRixAnalyticsUtil.sosCallingCTAClickedEvent(bookingId, buttonPrimary, buttonSecondary)
    }

    // Shows the share-trip coach mark once the target view is laid out and hides it after a delay
    private fun showShareTripDetailsCoachMark() {
        try {
            // The coroutine is launched on the main dispatcher because the guide view touches UI.
            lifecycleScope.launch(Dispatchers.Main) {
                mBinding.startIcon.let { startIcon ->
                    startIcon.post {
                        val guideView = GuideView.Builder(this@BookingTrackingV3Activity)
                            .setTitle("Share Trip Updates")
                            .setContentText(
                                "Send a live tracking link to your friends or family. They'll be " +
                                    "able to follow your location and trip updates in real time."
                            )
                            .setGravity(Gravity.auto)
                            .setDismissType(DismissType.anywhere)
                            .setTargetView(mBinding.startIcon)
                            .setContentTextSize(14)
                            .setTitleTextSize(16)
                            .setTitleTypeFace(Typeface.defaultFromStyle(Typeface.BOLD))
                            .setGuideListener {
                                // Once the guide is dismissed, false is stored for the share-trip
                                // coach mark preference and the presenter is told to handle the
                                // intent.
                                preferences.saveShareTripDetailsCoachMark(false)
                                mapPresenter.handleIntent(true)
                            }
                            .build()

                        guideView.show()

                        // The guide is dismissed automatically after 3500 ms, even if the user
                        // never taps it.
                        Handler(Looper.getMainLooper()).postDelayed({
                            guideView.dismiss()
                        }, 3500)
                    }
                }
            }
        } catch (e: Exception) {
            // Any failure while setting up the coach mark is only printed, so the screen keeps
            // working without it.
            e.printStackTrace()
        }
    }
}
