/*
 * Chooses the first screen from stored preferences and carries deeplink offer parameters into the
 * offers list. onCreate records whether the activity was recreated, then runs handleIntent, then
 * routeToScreen. That order matters because handleIntent reads isRecreated, and showOffers reads
 * the offerId and pageNo that handleIntent set. Saved state restores those two fields after
 * onCreate has already routed, so the restored values serve only later calls such as showOffers
 * from onBackPressed. Back pops the stack, then decides by the fragment now showing whether to
 * return to LaunchBaseDrawerActivity.
 */
package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.OnboardingFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.fragment.CarSelectionFragment
import com.gartanex.consumer.fragment.ServiceListFragment
import com.gartanex.consumer.util.AppPreferences
import com.gartanex.consumer.util.AppUtils

class DUMitaVoHomeActivity : AppCompatActivity() {
    // Deeplink params
    private var offerId: String = ""
    /**
     * -1 means no page: showOffers passes arguments only when offerId is non-empty and pageNo is
     * not -1.
     */
    private var pageNo: Int = -1
    lateinit var appPreferences: AppPreferences
    /**
     * Blocks the abandoned-cart redirect in handleIntent from launching the payment screen again
     * after recreation.
     */
    private var isRecreated: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AppUtils.adjustFontScale(this.resources.configuration, this)
        appPreferences = AppPreferences(this)
        setContentView(R.layout.activity_du_car_care_home)
        isRecreated = savedInstanceState != null
        handleIntent()
        routeToScreen()
    }

    fun routeToScreen() {
        when {
            // Checked in order: the onboarding flag first, then whether the stored car details
            // equal the literal "N/A"; only when both pass are offers shown.
            !appPreferences.isPitstopOnboardingShown -> {
                showOnboarding()
            }
            (appPreferences.getUserCarDetails() == "N/A") -> {
                showCarSetup()
            }
            else -> {
                showOffers()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        super.onRestoreInstanceState(savedInstanceState)
        // onSaveInstanceState always writes "OFFER_ID_KEY", so the !! holds for bundles saved by
        // this class.
        offerId = savedInstanceState.getString("OFFER_ID_KEY")!!
        pageNo = savedInstanceState.getInt("PAGE_NO_KEY")
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString("OFFER_ID_KEY", offerId)
        outState.putInt("PAGE_NO_KEY", pageNo)
    }

    fun handleIntent() {
        // Both extras must be present to take the deeplink path; "offer_id" must then be a
        // non-null string or the !! throws.
        if (intent.hasExtra("offer_id") && intent.hasExtra("pageNo")) {
            offerId = intent.extras?.getString("offer_id")!!
            pageNo = intent.extras?.getInt("pageNo", -1)!!
        } else {
            // Page 16 resumes an abandoned cart
            if (intent.hasExtra("pageNo") && intent.extras?.getInt("pageNo") == 16) {
                // Example: pageNo 16 with no "offer_id", first creation and a stored cart starts
                // DUMitaVoPaymentActivity with that cart, while routeToScreen still fills this
                // activity's container underneath.
                if (!isRecreated && appPreferences.cartAbandon != "N/A") {
                    val intent = Intent(this, DUMitaVoPaymentActivity::class.java)
                    intent.putExtra("USER_SELECTED_ITEMS", appPreferences.cartAbandon)
                    intent.putExtra("SERVICE_LIST_TYPE", "FROM_CATEGORY")
                    intent.putExtra("SERVICE_LIST_DATA", "")
                    startActivity(intent)
                }
            }
        }
    }

    fun showOnboarding() {
        supportFragmentManager.beginTransaction().replace(R.id.car_care_fragment_container, OnboardingFragment()).commit()
    }

    fun showCarSetup() {
        supportFragmentManager.beginTransaction().replace(R.id.car_care_fragment_container, CarSelectionFragment()).commit()
    }

    fun showOffers() {
        val offersFragment = ServiceListFragment()
        // Example: offerId "A1" with pageNo 3 attaches both as arguments, while offerId "" leaves
        // the fragment with no arguments at all.
        if ((offerId != "") and (pageNo != -1)) {
            val args =
                Bundle().apply {
                    putString("offer_id", offerId)
                    putInt("pageNo", pageNo)
                }
            offersFragment.arguments = args
        }
        supportFragmentManager.beginTransaction().replace(R.id.car_care_fragment_container, offersFragment).commit()
    }

    override fun onBackPressed() {
        // Pops synchronously first, so the lookup below sees the fragment that is showing after
        // the pop.
        supportFragmentManager.popBackStackImmediate()
        val fragment = supportFragmentManager.findFragmentById(R.id.car_care_fragment_container)
        // From car selection, back leaves for LaunchBaseDrawerActivity if onboarding is not shown
        // or no car is stored; otherwise it re-shows offers.
        if (fragment is CarSelectionFragment) {
            when {
                !appPreferences.isPitstopOnboardingShown -> {
                    val intent =
                        Intent(
                            this,
                            LaunchBaseDrawerActivity::class.java,
                        )
                    startActivity(intent)
                    finish()
                }
                else -> {
                    if (appPreferences.getUserCarDetails() == "N/A") {
                        val intent =
                            Intent(
                                this,
                                LaunchBaseDrawerActivity::class.java,
                            )
                        startActivity(intent)
                        finish()
                    } else {
                        showOffers()
                    }
                }
            }
        } else if (fragment is OnboardingFragment) {
            fragment.handleBackNavigation()
        } else {
            // Any other fragment, such as the offers list, returns to LaunchBaseDrawerActivity and
            // finishes this activity.
            val intent = Intent(this, LaunchBaseDrawerActivity::class.java)
            startActivity(intent)
            finish()
        }
    }
}
