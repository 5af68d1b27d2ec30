/*
 * Hosts the coins screens in one fragment container: it opens on CoinsFragment,
 * showFragmentWithBackStack pushes CoinsTransactionFragment, and back either returns to the home
 * fragment or, from there, logs a close event and finishes. While resumed it is registered on the
 * shared Otto bus, so a posted ShineClickEvent reaches openDetailsBottomSheet and opens a
 * CoinsDetailsDialog with that event's fields.
 */
package com.gartanex.consumer.activity

import app.bookingpayment.events.ShineClickEvent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.CoinsDetailsDialog
import app.ui.CoinsFragment
import app.ui.CoinsTransactionFragment
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.squareup.otto.Subscribe

class DUCoinsActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_du_coins_main)
        showHomeCoinsFragment()
    }

    /**
     * Replaces without a back-stack entry, so this is the root screen that the back handler
     * finishes from.
     */
    fun showHomeCoinsFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, CoinsFragment()).commit()
    }

    fun showFragmentWithBackStack() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.fragment_container, CoinsTransactionFragment())
            .addToBackStack(null)
            .commit()
    }

    /**
     * Does not call super, so back is handled only here: from CoinsFragment it fires the close
     * event and finishes, and from any other fragment it pops one back-stack entry.
     */
    override fun onBackPressed() {
        val currentFragment = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (currentFragment is CoinsFragment) {
            // The analytics call takes strings, so the new-user flag becomes "Yes" or "No", and a
            // missing home-screen city becomes "N/A".
            val isFirstVisit =
                if (AppController.getAppControllerOrInit().isNewUser) {
                    "Yes"
                } else {
                    "No"
                }
            val city =
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            CleverTapAnalyticsUtil.fireClosedCoins(isFirstVisit, "Home Page", city)
            finish()
        } else {
            supportFragmentManager.popBackStack()
        }
    }

    @Subscribe
    fun openDetailsBottomSheet(data: ShineClickEvent) {
        val listingId = data.listingId
        val source = data.source
        val eventPushName = data.eventPushName
        showDetailsBottomSheet(listingId, source, eventPushName)
    }

    private fun showDetailsBottomSheet(listingId: String, source: String, eventPushName: String) {
        val bottomSheetFragment = CoinsDetailsDialog()
        val bundle =
            Bundle().apply {
                putString("listing_id", listingId)
                putString("Source", source)
                putString("event_push_name", eventPushName)
            }
        bottomSheetFragment.apply {
            arguments = bundle
            // Back presses and outside touches do not dismiss the sheet.
            isCancelable = false
            show(supportFragmentManager, CoinsDetailsDialog.getTag())
        }
    }

    override fun onPause() {
        BusProvider.getBus()
            .unregister(
                this,
            )
        super.onPause()
    }

    /**
     * Registered only between onResume and onPause, so bus events are not delivered while the
     * activity is paused.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(this)
    }
}
