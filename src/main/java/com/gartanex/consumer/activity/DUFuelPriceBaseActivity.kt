/*
 * Hosts the fuel price screen: onCreate puts a FuelPriceFragment in the container, and while the
 * activity is resumed it listens on the Otto bus for BannerItem events. openDetailsBottomSheet
 * picks one action for each banner. It opens the address in Google Maps, routes by screen name
 * through handleBannerAction, or loads the redirect URL in WebViewActivity. handleBannerAction
 * maps each known screen name to an activity, a MoreDetailsActivity section or a web view. For
 * many of these it first sends an analytics event tagged with the user's new-user flag and city.
 * openWebView and openMoreDetails pass the chosen target on as intent extras.
 */
package com.gartanex.consumer.activity

import app.bookingpayment.events.BannerItem
import app.ui.FuelPriceFragment
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import app.dialog.SellCarCitySearchDialog
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.BusProvider
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.squareup.otto.Subscribe

class DUFuelPriceBaseActivity : AppCompatActivity() {

    /**
     * Starts MoreDetailsActivity with the section label under MORE_ITEM_CLICKED; the labels passed
     * in by handleBannerAction, such as "Rewards" or "Payments", are the exact strings the other
     * screen receives.
     */
    private fun openMoreDetails(context: Context, moreItemType: String) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", moreItemType)
        startActivity(intent)
    }

    /**
     * Exact screen names are compared first; after them come, in order, case-insensitive checks
     * for "sell_car" and then "buy". So "Used_Sell_Car" goes to sell car, and a name holding both
     * words, such as "buy_or_sell_car", also goes to sell car because that check comes first. A
     * name that matches nothing opens a web view only when redirectURL is non-empty; otherwise the
     * tap does nothing.
     */
    private fun handleBannerAction(data: BannerItem) {
        if (data.screeName == "Fastag") {
            // The analytics block repeated across branches turns app state into strings: isNewUser
            // is "Yes" only when AppController reports a new user, and hub stays "N/A" unless the
            // home screen data has a city name, so a user whose city is "Pune" is logged with hub
            // "Pune".
            var isNewUser = "No"
            var hub = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser) isNewUser = "Yes"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let {
                hub = it
            }
            CleverTapAnalyticsUtil.fireOpenedFASTag(isNewUser, "Fuel Price Page", hub)
            val intent = Intent(this@DUFuelPriceBaseActivity, DUFastTagRechargeActivity::class.java)
            startActivity(intent)
        } else if (data.screeName == "Insurance") {
            // Insurance sends no analytics event and opens the banner's redirect URL as is, titled
            // with the banner name.
            openWebView(
                this@DUFuelPriceBaseActivity,
                "Insurance",
                data.bannerName,
                data.redirectURL,
                data
            )
        } else if (data.screeName == "RSA") {
            var isNewUser = "No"
            var hub = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser) isNewUser = "Yes"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { hub = it }
            CleverTapAnalyticsUtil.fireOpenedRSA(
                isNewUser,
                "Fuel Price Page", hub
            )
            // The first saved car's number is appended with its spaces removed, so "KA 01 AB 1234"
            // is sent as reg_number=KA01AB1234; with no saved car the value is left empty.
            openWebView(
                this@DUFuelPriceBaseActivity, "RSA", data.bannerName,
                data.redirectURL + "?reg_number=" + (AppController.getAppControllerOrInit().carsList.firstOrNull()
                    ?.regNo?.replace(" ", "", true) ?: ""),
                data
            )
        } else if (data.screeName == "car_care") {
            val intent =
                Intent(this@DUFuelPriceBaseActivity, RenbeLioBaseActivity::class.java)
            startActivity(intent)
        } else if (data.screeName == "du_black") {
            openMoreDetails(this@DUFuelPriceBaseActivity, "DriveU Black")
        } else if (data.screeName == "rewards") {
            openMoreDetails(this@DUFuelPriceBaseActivity, "Rewards")
        } else if (data.screeName == "my_payments") {
            openMoreDetails(this@DUFuelPriceBaseActivity, "Payments")
        } else if (data.screeName == "my_orders") {
            startActivity(Intent(this@DUFuelPriceBaseActivity, DUOrdersScreenActivity::class.java))
        } else if (data.screeName == "referral") {
            startActivity(Intent(this@DUFuelPriceBaseActivity, DUReferralActivity::class.java))
        } else if (data.screeName == "rto_information") {
            val rtoIntent =
                Intent(this@DUFuelPriceBaseActivity, DURtoServicesInfoBaseActivity::class.java)
            startActivity(rtoIntent)
        } else if (data.screeName == "car_service") {
            var isNewUser = "No"
            var hub = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser) isNewUser = "Yes"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let {
                hub = it
            }
            CleverTapAnalyticsUtil.fireOpenedCarServicing(
                isNewUser,
                "Fuel Price Page",
                hub
            )
            val intent =
                Intent(this@DUFuelPriceBaseActivity, DUCarServicesActivity::class.java)
            startActivity(intent)
        } else if (data.screeName == "car_service_new") {
            var isNewUser = "No"
            var hub = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser) isNewUser = "Yes"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { hub = it }
            // Premium status is "Yes" only when a user config exists and reports the pitstop
            // service as purchased; a missing config counts as "No". Unlike the other events, this
            // one takes hub before the premium flag and the source last.
            var isPremiumUser = "No"
            val userConfig = AppController.getAppControllerOrInit().userConfig
            if (userConfig != null && userConfig.isPitstopServicePurchased) isPremiumUser =
                "Yes"
            CleverTapAnalyticsUtil.firePitstopScreenViewed(
                isNewUser,
                hub,
                isPremiumUser,
                "Fuel Price Page"
            )
            val intent =
                Intent(this@DUFuelPriceBaseActivity, DUCarServicesNewActivity::class.java)
            startActivity(intent)
        } else if (data.screeName == "car_wash") {
            // Car wash hands the banner's mitaVoId and mitaVoName to ActivityManager with "Fuel
            // Price" as the source, and fires no analytics event here.
            ActivityManager.openMitaVoActivity(
                this@DUFuelPriceBaseActivity, data.mitaVoId, data.mitaVoName,
                "Fuel Price"
            )
        } else if (data.screeName == "motor_insurance_new") {
            var isNewUser = "No"
            var hub = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser) isNewUser = "Yes"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { hub = it }
            CleverTapAnalyticsUtil.fireInsuranceIconClicked(
                isNewUser,
                hub,
                "Fuel Price"
            )
            ActivityManager.openCarInsuranceBaseActivity(
                this@DUFuelPriceBaseActivity,
                "Fuel Price"
            )
        } else if (data.screeName == "du_coins") {
            var isNewUser = "No"
            var hub = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser) isNewUser = "Yes"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let {
                hub = it
            }
            CleverTapAnalyticsUtil.fireOpenedCoins(
                isNewUser,
                "Fuel Price Page",
                hub
            )
            val intent =
                Intent(this@DUFuelPriceBaseActivity, DUCoinsActivity::class.java)
            startActivity(intent)
        } else if (data.screeName == "offers") {
            openMoreDetails(this@DUFuelPriceBaseActivity, "Promoscreen Fragment")
        } else if (data.screeName == "motor_insurance") {
            // Differs from "motor_insurance_new": this fires the insurance payment event and opens
            // the redirect URL in a web view instead of the insurance screen.
            var isNewUser = "No"
            var hub = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser) isNewUser = "Yes"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { hub = it }
            CleverTapAnalyticsUtil.fireOpenedInsurancePayment(
                isNewUser,
                "Fuel Price Page",
                hub
            )
            openWebView(
                this@DUFuelPriceBaseActivity, "motor_insurance",
                data.bannerName, data.redirectURL, data
            )
        } else if (data.screeName.contains("sell_car", ignoreCase = true)) {
            var isNewUser = "No"
            var hub = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser) isNewUser = "Yes"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { hub = it }
            CleverTapAnalyticsUtil.fireOpenedSellCar(
                isNewUser,
                "Fuel Price Page",
                hub,
                data.bannerName ?: "N/A"
            )
            // The city check compares with "" rather than "N/A", so both a missing and an empty
            // city name open SellCarCitySearchDialog instead of DUSellCarActivity; the hub logged
            // above is "N/A" only when the name is missing.
            val city = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
            if (city == "") {
                val dialog =
                    SellCarCitySearchDialog(this@DUFuelPriceBaseActivity, false)
                dialog.show()
            } else {
                val intent =
                    Intent(this@DUFuelPriceBaseActivity, DUSellCarActivity::class.java)
                startActivity(intent)
            }
        } else if (data.screeName.contains("buy", ignoreCase = true)) {
            var isNewUser = "No"
            var hub = "N/A"
            if (AppController.getAppControllerOrInit().isNewUser) isNewUser = "Yes"
            AppController.getAppControllerOrInit().homeScreenData?.cityName?.let { hub = it }
            CleverTapAnalyticsUtil.fireOpenedBuyCar(
                isNewUser,
                "Fuel Price Page",
                hub,
                data.bannerName ?: "N/A"
            )
            openWebView(
                this@DUFuelPriceBaseActivity, "buy_car",
                data.bannerName, data.redirectURL, data
            )
        } else if (data.redirectURL?.isNotEmpty() == true) {
            // Fallback for unrecognised names; "custom_source" is the value WebViewActivity
            // receives as webview_source.
            openWebView(this@DUFuelPriceBaseActivity, "custom_source", data.bannerName, data.redirectURL, data)
        }
    }

    /**
     * Packs the source tag, title, URL and the whole banner into extras for WebViewActivity; it
     * starts through the given context, which every caller here passes as this activity.
     */
    private fun openWebView(
        context: Context,
        source: String,
        titleText: String,
        url: String,
        model: BannerItem
    ) {
        val webIntent = Intent(context, WebViewActivity::class.java)
        webIntent.putExtra("webview_source", source)
        webIntent.putExtra("title_data", titleText)
        webIntent.putExtra("webview_url", url)
        webIntent.putExtra("webview_banner_model", model)
        context.startActivity(webIntent)
    }

    /**
     * Uses replace rather than add, so when the activity is recreated the fragment restored into
     * the container is swapped for a new one instead of a second one being stacked on top.
     */
    private fun addInitialFragment() {
        supportFragmentManager
            .beginTransaction()
            .replace(R.id.container, FuelPriceFragment())
            .commit()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_du_fuel_price_base)
        addInitialFragment()
    }

    /**
     * Unregistering in onPause and registering in onResume keep the pair balanced across each
     * pause and resume, so openDetailsBottomSheet receives banner events only while this screen is
     * in the foreground.
     */
    override fun onPause() {
        BusProvider.getBus().unregister(this)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        BusProvider.getBus().register(this)
    }

    @Subscribe
    fun openDetailsBottomSheet(data: BannerItem) {
        // The checks run in a fixed order: a non-empty address wins over a screen name, which
        // wins over a redirect URL, so a banner holding all three always opens the map.
        if (data.address?.isNotEmpty() == true) {
            try { // Create a URI from the address using Uri.encode
                // Uri.encode escapes the spaces and commas in the address, so "MG Road, Pune"
                // becomes geo:0,0?q=MG%20Road%2C%20Pune.
                val gmmIntentUri = Uri.parse("geo:0,0?q=" + Uri.encode(data.address))

                // Create an Intent from newly created Uri
                val mapIntent = Intent(Intent.ACTION_VIEW, gmmIntentUri)

                // Set the package to Google Maps to ensure it opens in Google Maps
                mapIntent.setPackage("com.google.android.apps.maps")

                // Attempt to start Google Maps
                startActivity(mapIntent)
            } catch (e: Exception) {
                // If Google Maps cannot be opened, show a message to the user
                ViewUtil.showMessage(this@DUFuelPriceBaseActivity, "Map not found!")
            }
        } else if (data.screeName?.isNotEmpty() == true) {
            // Screen names reach handleBannerAction only when non-empty; there an unmatched name
            // still falls back to the redirect URL.
            handleBannerAction(data)
        } else if (data.redirectURL?.isNotEmpty() == true) {
            // Reached only when the banner has no address and no screen name; it makes the same
            // web view call as handleBannerAction's fallback.
            openWebView(
                this@DUFuelPriceBaseActivity,
                "custom_source",
                data.bannerName,
                data.redirectURL,
                data
            )
        }
    }
}
