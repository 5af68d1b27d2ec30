package com.gartanex.consumer.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.ui.ShineDetailsSheet
import app.ui.ShineListingFragment
import com.gartanex.consumer.R
import com.gartanex.consumer.util.BusProvider
import com.squareup.otto.Subscribe
import app.bookingpayment.events.ShineClickEvent

/**
 * Shows a single category listing whose id, title and push name must all arrive as intent extras.
 */
class RenbeLioListingActivity : AppCompatActivity() {
    private var listingId = ""
    private var eventPushName = ""
    private var listingName = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Each of these extras is required; a missing one throws a NullPointerException from the
        // !! before any layout is set.
        listingId = intent.getStringExtra("shine_listing_id_key")!!
        eventPushName = intent.getStringExtra("event_push_name")!!
        listingName = intent.getStringExtra(
            "shine_listing_name_key"
        )!!
        setContentView(R.layout.activity_shine_listing)
        // Merchant id "0" forces the category branch, so listingId is always sent as a category
        // id.
        showShineListingFragment("0", listingId, listingName, eventPushName)
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(this)
    }

    /**
     * Unregistering before super.onPause mirrors registering after super.onResume, keeping
     * subscriptions only while resumed.
     */
    override fun onPause() {
        BusProvider.getBus().unregister(this)
        super.onPause()

    }

    @Subscribe
    fun openDetailsBottomSheet(data: ShineClickEvent) {
        showDetailsBottomSheet(data.listingId, data.source, data.eventPushName)
    }

    private fun showDetailsBottomSheet(listingId: String, source: String, eventPushName: String) {
        val fragment = ShineDetailsSheet()
        val args = Bundle()
        args.putString("listing_id", listingId)
        args.putString("Source", source)
        args.putString("event_push_name", eventPushName)
        fragment.arguments = args
        fragment.isCancelable = false
        fragment.show(supportFragmentManager, ShineDetailsSheet.TAG)
    }

    fun showShineListingFragment(merchantId: String, categoryId: String, name: String, eventPushName: String) {
        val fragment = ShineListingFragment()
        val args = Bundle()
        // Blank or "N/A" names are dropped, so the fragment gets no title argument in that case.
        if (!name.isNullOrBlank() && name.isNotEmpty() && name != "N/A") {
            args.putString("shine_listing_name_key", name)
        }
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
}
