/*
 * Shows the onboarding get-started screen, records an analytics event when it opens, and on the
 * button sends the user to BaseSignInSignUpActivity. onCreate stores the pageNo extra and, for the
 * booking-details and driver-detail screens, the booking id, then wires the button. appPreferences
 * is created while wiring the button, so it exists before any click can reach it.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatButton
import app.binding.DialogBinding2
import com.gartanex.consumer.util.AppConstants
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils
import com.gartanex.consumer.util.misc.UserOnboardingAnalyticsUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class OnboardingGetStartedActivity : AppCompatActivity() {

    /*
     Page number passed in the intent
     */
    private var pageNumber: Int = 0

    //View binding
    private lateinit var mBinding: DialogBinding2

    /*
    id of the booking
     */
    private var bookingId: String = ""

    lateinit var appPreferences: AppPreferences

    //Get started button
    lateinit var getStartedCTA: AppCompatButton

    /**
     * This is the onCreate method called,Create or inflate the view
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(resources.configuration, this)
        mBinding = DialogBinding2.inflate(layoutInflater)
        setContentView(mBinding.root)
        UserOnboardingAnalyticsUtil.onBoardingPageOpenedEvent("", "")
        if (intent.hasExtra("pageNo")) {
            // The !! cannot fail here, because hasExtra returning true means the extras bundle
            // exists.
            pageNumber = intent.extras!!.getInt("pageNo")
            // && binds tighter than ||, so the booking id is read when pageNo is either of the two
            // screens and the booking_id extra is present.
            if ((pageNumber == AppConstants.BOOKING_DETAILS_SCREEN) && intent.hasExtra("booking_id")
                || (pageNumber == AppConstants.DRIVER_DETAIL_SCREEN) && intent.hasExtra("booking_id")
            ) {
                // A null booking_id value leaves bookingId as the empty string.
                bookingId = intent?.extras?.getString("booking_id") ?: ""
            }
        }
        setupGetStartedButton()

    }

    fun setupGetStartedButton() {
        appPreferences = AppPreferences(this@OnboardingGetStartedActivity)

        getStartedCTA = mBinding.actionButton
        // Taps within 500 ms of an accepted tap are dropped, so one press starts only one sign-in
        // screen.
        RxView.clicks(getStartedCTA)
            .throttleFirst(500, TimeUnit.MILLISECONDS)
            .subscribe {
                UserOnboardingAnalyticsUtil.onBoardingGetStartedClickedEvent("", "")
                val intent = Intent(this@OnboardingGetStartedActivity, BaseSignInSignUpActivity::class.java)
                startActivity(intent)
                // finish does not stop this callback, so the sign-in click flag is still saved
                // after the activity is told to close.
                finish()
                appPreferences.saveSigninClickStatus(true)
            }
    }
}
