package com.gartanex.consumer.activity

import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.CarHomeFragment
import app.ui.ShineDetailsSheet
import app.ui.ShineListingFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.util.BusProvider
import com.squareup.otto.Subscribe
import app.bookingpayment.events.ShineClickEvent
import app.bookingpayment.events.ShineListingEvent

/**
 * Hosts the shine home and listing screens in R.id.container and opens listing or details when bus
 * events arrive while resumed.
 */
class RenbeLioBaseActivity : AppCompatActivity() {

    private var fromHome: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        // Without the extra, fromHome keeps its default of true; the false default only applies to
        // the read.
        if (intent.hasExtra("from_home")) {
            fromHome = intent.getBooleanExtra("from_home", false)
        }
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)
        showHomeFragment()
    }

    /**
     * Registration is limited to onResume..onPause, so events posted while paused are never
     * handled here.
     */
    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(this)
    }

    override fun onPause() {
        BusProvider.getBus().unregister(this)
        super.onPause()
    }

    @Subscribe
    fun openShineListing(data: ShineListingEvent) {
        // A non-empty redirect URL takes priority over merchant and category, so the web view
        // opens even if both ids are set.
        if (data.redirectUrl.isNullOrEmpty().not()) {
            startWebViewActivity("custom_source", data.screenTitle, data.redirectUrl!!)
        } else if (data.merchantId != "0") {
            showShineListing(data.merchantId, "0", data.screenTitle, data.eventPushName)
        } else {
            showShineListing("0", data.categoryId, data.screenTitle, data.eventPushName)
        }
    }

    private fun startWebViewActivity(source: String, title: String, redirectUrl: String) {
        val webViewIntent = Intent(this, WebViewActivity::class.java)
        webViewIntent.putExtra(
            "webview_source",
            source
        )
        webViewIntent.putExtra(
            "title_data",
            title
        )
        webViewIntent.putExtra(
            "webview_url",
            redirectUrl
        )
        startActivity(webViewIntent)
    }

    @Subscribe
    fun openDetailsBottomSheet(data: ShineClickEvent) {
        showDetailsBottomSheet(data.listingId, data.source, data.eventPushName)
    }

    fun showDetailsBottomSheet(listingId: String, source: String, eventPushName: String) {
        val fragment = ShineDetailsSheet()
        val args = Bundle()
        args.putString("listing_id", listingId)
        args.putString("Source", source)
        args.putString("event_push_name", eventPushName)
        fragment.arguments = args
        // The sheet cannot be dismissed by back press or outside touch.
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, ShineDetailsSheet.TAG)
    }

    fun showShineListing(merchantId: String, categoryId: String, name: String, eventPushName: String) {

        val fragment = ShineListingFragment()
        val args = Bundle()
        // Titles that are blank or "N/A" are left out of the arguments rather than passed on.
        if (!name.isNullOrBlank() && name.isNotEmpty() && name != "N/A") {
            args.putString("shine_listing_name_key", name)
        }
        // Exactly one id is sent; the type key tells the fragment whether it is a merchant or a
        // category id.
        if (merchantId != "0") {
            args.putString("shine_listing_id_key", merchantId)
            args.putString("shine_listing_type_key", "isShineMerchant")
        } else {
            args.putString("shine_listing_id_key", categoryId)
            args.putString("shine_listing_type_key", "isShineCategory")
        }
        args.putString("event_push_name", eventPushName)
        fragment.arguments = args
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, fragment)
            .commit()
    }

    fun showHomeFragment() {
        val homeFragment = CarHomeFragment()
        val args = Bundle()
        args.putBoolean("from_home", fromHome)
        homeFragment.arguments = args
        supportFragmentManager.beginTransaction()
            .replace(R.id.container, homeFragment)
            .commit()
    }

    /**
     * Back from a listing goes to a new home fragment instead of finishing; from any other
     * fragment the activity closes.
     */
    override fun onBackPressed() {
        when {
            supportFragmentManager.g0(R.id.container) is ShineListingFragment -> {
                showHomeFragment()
            }
            else -> {
                finish()
            }
        }
    }
}
