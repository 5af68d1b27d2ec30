package com.gartanex.consumer.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.OnboardingFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.CarSelectionFragment
import com.gartanex.consumer.model.rest.config.AppConfigResponse
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils

/**
 * Shows onboarding or car setup as chosen by "FRAG_CONST" and hands the pending offer back to the
 * drawer activity once done.
 */
class DUMitaVoOnboardingActivity : AppCompatActivity() {
    lateinit var fragmentConst: String
    private var offerId: String = ""
    private var pageNo: Int = -1
    lateinit var appPreferences: AppPreferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(this.resources.configuration, this)
        appPreferences = AppPreferences(this)
        setContentView(R.layout.activity_du_car_care_onboarding)
        handleIntent()
        routeToScreen()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // Restoring requires the saved key; it is always written in onSaveInstanceState once
        // handleIntent has run.
        fragmentConst = savedInstanceState.getString("FRAG_CONST")!!
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("FRAG_CONST", fragmentConst)
    }

    fun handleIntent() {
        // "FRAG_CONST" is required; a missing extra throws on launch. Any value other than the two
        // known keys shows no screen.
        fragmentConst = intent.getStringExtra("FRAG_CONST")!!
        offerId = intent.extras?.getString("offer_id", "")!!
        pageNo = intent.extras?.getInt("pageNo", -1)!!
    }

    fun showOnboarding() {
        supportFragmentManager.beginTransaction().replace(R.id.car_care_fragment_container, OnboardingFragment()).commit()
    }

    fun showCarSetup() {
        supportFragmentManager.beginTransaction().replace(R.id.car_care_fragment_container, CarSelectionFragment()).commit()
    }

    fun completeOnboarding() {
        // Finishing onboarding without a saved car moves on to car setup inside this activity
        // rather than closing.
        if (appPreferences.getUserCarDetails() == "N/A") {
            showCarSetup()
        } else {
            // The drawer activity instance must exist; the offer is stored on it before pitstop
            // opens so it can resume the booking.
            LaunchBaseDrawerActivity.getInstance().setPendingBookingInfo(offerId, pageNo)
            LaunchBaseDrawerActivity.getInstance().openOnboardingOrPitstop(false)
            finish()
        }
    }

    fun routeToScreen() {
        if (fragmentConst == "ONBOARDING_KEY") {
            showOnboarding()
        } else if (fragmentConst == "CAR_SETUP_KEY") {
            showCarSetup()
        }
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.g0(R.id.car_care_fragment_container)
        if (fragment is OnboardingFragment) {
            fragment.handleBackNavigation()
        } else {
            // The activity finishes first; the drawer state below is adjusted only if onboarding
            // or car setup is still incomplete.
            finish()
            if ((!appPreferences.isPitstopOnboardingShown() || appPreferences.getUserCarDetails() == "N/A")
                && LaunchBaseDrawerActivity.getInstance() != null
            ) {
                val appConfigResponse: AppConfigResponse? = AppController.getInstance().getConfig()
                // The config must already be loaded, since a null config throws here.
                if (!appConfigResponse?.getShowFastag()!!) {
                    LaunchBaseDrawerActivity.getInstance().currentLocationSet = false
                } else {
                    LaunchBaseDrawerActivity.getInstance().setLoggedIn(true)
                }
            }
        }
    }
}
