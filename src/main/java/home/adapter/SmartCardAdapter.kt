/*
 * Lists banner cards built from one layout and turns each tap into analytics events plus
 * navigation. setItems copies the caller's list into the adapter's own list and redraws every row.
 * onBindViewHolder binds a card and installs a click listener that reads the card's screen name
 * and redirect URL to choose where to go. Most destinations are started directly as activities.
 * Web pages and detail screens go through openWebView and openMoreDetails, which pack the card's
 * data into intent extras. The position set through setPosition is only reported in the smart card
 * click event.
 */
package home.adapter

import app.binding.ProductCardBinding2
import app.home.viewholder.BannerVariantTwoViewHolder
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarServicesActivity
import com.gartanex.consumer.activity.DUCarServicesNewActivity
import com.gartanex.consumer.activity.DUCoinsActivity
import com.gartanex.consumer.activity.DUFastTagRechargeActivity
import com.gartanex.consumer.activity.DUFuelPriceBaseActivity
import com.gartanex.consumer.activity.DUNewsFeedActivity
import com.gartanex.consumer.activity.DUNewsLabelsNewsFeedActivity
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.gartanex.consumer.activity.DUReferralActivity
import com.gartanex.consumer.activity.DURtoServicesInfoBaseActivity
import com.gartanex.consumer.activity.DUSellCarActivity
import com.gartanex.consumer.activity.RenbeLioBaseActivity
import com.gartanex.consumer.activity.DUWalletActivity
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.activity.saved_address.SaveAddressMapActivity
import com.gartanex.consumer.home.model.entity.CustomBannersData
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

import app.dialog.SellCarCitySearchDialog

import java.util.ArrayList

class SmartCardAdapter : RecyclerView.Adapter<BannerVariantTwoViewHolder>() {

    /**
     * Owned by the adapter and replaced only through setItems, so outside edits to a submitted
     * list never reach the rows.
     */
    private var items = ArrayList<CustomBannersData>()
    /**
     * Reported as the position in the generic smart card click event. It stays at -1 until
     * setPosition is called and is not tied to the bound row's index.
     */
    private var position: Int = -1

    /**
     * The view type is ignored because every row uses the same product card layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, bindingVariant: Int): BannerVariantTwoViewHolder {
        val binding = ProductCardBinding2.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.product_card_2, parent, false)
        )
        return BannerVariantTwoViewHolder(binding)
    }

    override fun onBindViewHolder(bannerViewHolder: BannerVariantTwoViewHolder, position: Int) {
        val dataObject = items[position]
        bannerViewHolder.bind(dataObject)
        // A new listener is installed on each bind, so a recycled holder always acts on the card
        // it currently shows.
        bannerViewHolder.itemView.setOnClickListener {
            // Every tap sets this flag on the drawer activity's shared instance before any event
            // or navigation, whatever the card.
            LaunchBaseDrawerActivity.getInstance().isSharingToggle = true
            // The "black" match ignores case. Every other card fires the generic click event with
            // the home city, or "N/A" when the home data or its city is missing, together with the
            // card's task id and the recorded position.
            if (dataObject.screenName.equals("black", true)) {
                CleverTapAnalyticsUtil.fireDuBlackSmartCardClickedEvent()
            } else {
                CleverTapAnalyticsUtil.fireSmartCardClickedEvent(
                    ClevertapEventsPayloadDelegate.newUserStatus, AppController.getAppControllerOrInit().homeScreenData?.cityName
                        ?: "N/A",
                    dataObject.taskId, 1, "Variation2", this.position
                )
            }
            // These three branches are checked before the redirect URL, so they win even for cards
            // that have a URL. motor_insurance is matched exactly, while sell_car and buy ignore
            // case. For example, "SELL_CAR" takes the sell branch, but "Motor_Insurance" falls
            // through to the URL check below.
            if (dataObject.screenName == "motor_insurance") {
                CleverTapAnalyticsUtil.fireOpenedInsurancePayment(if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No", "Home Page", AppController.getAppControllerOrInit().homeScreenData?.cityName?:"N/A");
                openWebView(
                    bannerViewHolder.itemView.context, "motor_insurance",
                    dataObject.redirectUrlTitle, dataObject.redirectUrl, dataObject
                )
            } else if (dataObject.screenName.equals("sell_car", true)) {
                CleverTapAnalyticsUtil.fireOpenedSellCar(if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No", "Home Page", AppController.getAppControllerOrInit().homeScreenData?.cityName?:"N/A", "N/A");
                // Elvis binds tighter than ==, so this compares the city or "" with "". A missing
                // or empty city shows the city search dialog instead of starting the sell screen.
                if(AppController.getAppControllerOrInit().homeScreenData?.cityName?: "" == ""){
                    SellCarCitySearchDialog(bannerViewHolder.itemView.context,false).show()
                }else{
                    val intent =
                        Intent(bannerViewHolder.itemView.context, DUSellCarActivity::class.java)
                    bannerViewHolder.itemView.context.startActivity(intent)
                }
            } else if (dataObject.screenName.equals("buy", true)) {
                CleverTapAnalyticsUtil.fireOpenedBuyCar(if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No", "Home Page", AppController.getAppControllerOrInit().homeScreenData?.cityName?:"N/A", "N/A");
                // The buy card is tagged buy_car for the web view, not with its own screen name.
                openWebView(
                    bannerViewHolder.itemView.context, "buy_car",
                    dataObject.redirectUrlTitle, dataObject.redirectUrl, dataObject
                )
            } else {
                // A card with a redirect URL always opens it; otherwise the screen name picks the target
                if (!dataObject.redirectUrl.equals("")) {
                    // Every URL opened on this path is tagged custom_source, whatever screen name
                    // the card carries.
                    openWebView(
                        bannerViewHolder.itemView.context, "custom_source",
                        dataObject.redirectUrlTitle, dataObject.redirectUrl, dataObject
                    )
                } else {
                    // From here on, screen names are compared exactly and case-sensitively. A name
                    // that matches none of them makes the tap do nothing beyond the events fired
                    // above. For example, a "black" card without a redirect URL only sends its
                    // analytics event.
                    if (dataObject.screenName == "Fastag") {
                        bannerViewHolder.itemView.context.startActivity(
                            Intent(
                                bannerViewHolder.itemView.context, DUFastTagRechargeActivity::class.java
                            )
                        )
                    } else if (dataObject.screenName == "Insurance") {
                        openWebView(
                            bannerViewHolder.itemView.context, "Insurance",
                            dataObject.redirectUrlTitle, dataObject.redirectUrl, dataObject
                        )
                    } else if (dataObject.screenName == "RSA") {
                        openWebView(
                            bannerViewHolder.itemView.context,
                            "RSA", dataObject.redirectUrlTitle, dataObject.redirectUrl,
                            dataObject
                        )
                    } else if (dataObject.screenName == "car_care") {
                        val intent = Intent(
                            bannerViewHolder.itemView.context, RenbeLioBaseActivity::class.java
                        )
                        bannerViewHolder.itemView.context.startActivity(intent)
                    } else if (dataObject.screenName == "fuel_price") {
                        val intent = Intent(
                            bannerViewHolder.itemView.context, DUFuelPriceBaseActivity::class.java
                        )
                        bannerViewHolder.itemView.context.startActivity(intent)
                    } else if (dataObject.screenName == "news") {
                        // A label id takes precedence over a category id, and 0 means unset for
                        // both. For example, labelId 0 with categoryId 7 opens the news feed with
                        // category_id 7, and both at 0 open the plain feed.
                        if (dataObject.labelId != 0) {
                            val intent = Intent(
                                bannerViewHolder.itemView.context,
                                DUNewsLabelsNewsFeedActivity::class.java
                            )
                            intent.putExtra("label_id", dataObject.labelId)
                            intent.putExtra("label_name", dataObject.labelName)
                            intent.putExtra("source", "Variation2")
                            bannerViewHolder.itemView.context.startActivity(intent)
                        } else if (dataObject.categoryId != 0) {
                            val intent = Intent(
                                bannerViewHolder.itemView.context,
                                DUNewsFeedActivity::class.java
                            )
                            intent.putExtra("source", "Variation2")
                            intent.putExtra("category_id", dataObject.categoryId)
                            bannerViewHolder.itemView.context.startActivity(intent)
                        } else {
                            val intent = Intent(
                                bannerViewHolder.itemView.context,
                                DUNewsFeedActivity::class.java
                            )
                            intent.putExtra("source", "Variation2")
                            bannerViewHolder.itemView.context.startActivity(intent)
                        }
                    } else if (dataObject.screenName == "add_car") {
                        // This call differs from the manage_car branch only in its second
                        // argument, which is true here and false there.
                        ActivityManager.openMyGarageActivity(
                            bannerViewHolder.itemView.context, true,
                            fromHome = false,
                            fromFasTag = false
                        )
                    } else if (dataObject.screenName == "manage_car") {
                        ActivityManager.openMyGarageActivity(
                            bannerViewHolder.itemView.context, false,
                            fromHome = false,
                            fromFasTag = false
                        )
                    } else if (dataObject.screenName == "du_black") {
                        // These branches open the details screen with different title strings.
                        // Passing null for the card means only the title extra is sent.
                        openMoreDetails(bannerViewHolder.itemView.context, "DriveU Black", null)
                    } else if (dataObject.screenName == "rewards") {
                        openMoreDetails(bannerViewHolder.itemView.context, "Rewards", null)
                    } else if (dataObject.screenName == "my_payments") {
                        openMoreDetails(bannerViewHolder.itemView.context, "Payments", null)
                    } else if (dataObject.screenName == "my_orders") {
                        val intent = Intent(
                            bannerViewHolder.itemView.context,
                            DUOrdersScreenActivity::class.java
                        )
                        bannerViewHolder.itemView.context.startActivity(intent)
                    } else if (dataObject.screenName == "referral") {
                        val intent = Intent(
                            bannerViewHolder.itemView.context,
                            DUReferralActivity::class.java
                        )
                        bannerViewHolder.itemView.context.startActivity(intent)
                    } else if (dataObject.screenName == "rto_information") {
                        val intent = Intent(
                            bannerViewHolder.itemView.context,
                            DURtoServicesInfoBaseActivity::class.java
                        )
                        bannerViewHolder.itemView.context.startActivity(intent)
                    } else if (dataObject.screenName == "saved_address") {
                        // Unlike the null-model branches, the card is passed here, so the provider
                        // name, coordinates and Variation2 source are added too.
                        openMoreDetails(
                            bannerViewHolder.itemView.context,
                            "Saved Addresses",
                            dataObject
                        )
                    } else if (dataObject.screenName == "add_address") {
                        val intent = Intent(
                            bannerViewHolder.itemView.context,
                            SaveAddressMapActivity::class.java
                        )
                        // Coordinates are sent as strings, in the same form that openMoreDetails
                        // uses.
                        intent.putExtra("latitude", dataObject.latitude.toString())
                        intent.putExtra("longitude", dataObject.longitude.toString())
                        intent.putExtra("source", "Variation2")
                        bannerViewHolder.itemView.context.startActivity(intent)
                    } else if (dataObject.screenName == "profile") {
                        // Passing the card here makes openMoreDetails set the source to smart_card
                        // instead of Variation2.
                        openMoreDetails(bannerViewHolder.itemView.context, "Profile", dataObject)
                    } else if (dataObject.screenName == "du_money") {
                        val intent = Intent(
                            bannerViewHolder.itemView.context,
                            DUWalletActivity::class.java
                        )
                        bannerViewHolder.itemView.context.startActivity(intent)
                    } else if (dataObject.screenName == "motor_insurance_new") {
                        // The insurance event is fired with "Banner" as its source before the
                        // insurance screen opens with the same label.
                        CleverTapAnalyticsUtil.fireInsuranceIconClicked(if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No", AppController.getAppControllerOrInit().homeScreenData?.cityName?:"N/A", "Banner")
                        ActivityManager.openCarInsuranceBaseActivity(bannerViewHolder.itemView.context, "Banner")
                    } else if (dataObject.screenName == "car_service") {
                        val intent = Intent(
                            bannerViewHolder.itemView.context,
                            DUCarServicesActivity::class.java
                        )
                        bannerViewHolder.itemView.context.startActivity(intent)
                    } else if (dataObject.screenName == "car_service_new") {
                        // Reports "Yes" for the purchase flag only when userConfig exists and its
                        // flag is true. A missing config counts as "No".
                        CleverTapAnalyticsUtil.firePitstopScreenViewed(if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No", AppController.getAppControllerOrInit().homeScreenData?.cityName?:"N/A", if(AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true) "Yes" else "No", "Home Page")
                        val intent = Intent(
                            bannerViewHolder.itemView.context,
                            DUCarServicesNewActivity::class.java
                        )
                        bannerViewHolder.itemView.context.startActivity(intent)
                    }
                    else if (dataObject.screenName == "car_wash") {
                        // Passes the card's car type and category id, with "Variation Two" as the
                        // source label.
                        ActivityManager.openMitaVoActivity(
                            bannerViewHolder.itemView.context,
                            dataObject.carType,
                            dataObject.categoryId,
                            "Variation Two"
                        )
                    }
                    else if(dataObject.screenName == "du_coins"){
                        // The coins event is labelled "Banners" as its source, unlike the "Home
                        // Page" label used for the other opened events.
                        CleverTapAnalyticsUtil.fireOpenedCoins(if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No", "Banners", AppController.getAppControllerOrInit().homeScreenData?.cityName?:"N/A")
                        val intent =
                            Intent(bannerViewHolder.itemView.context, DUCoinsActivity::class.java)
                        bannerViewHolder.itemView.context.startActivity(intent)
                    }else if (dataObject.screenName == "offers") {
                        // The offers card reuses the details screen with its own title and no card
                        // data.
                        openMoreDetails(bannerViewHolder.itemView.context, "Promoscreen Fragment", null)
                    }
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size

    /**
     * Puts the title under MORE_ITEM_CLICKED. When a card is given, it also adds the provider name
     * (empty when null), the coordinates as strings, and a source that is smart_card for profile
     * cards and Variation2 for all others.
     */
    private fun openMoreDetails(context: Context, title: String, model: CustomBannersData?) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", title)
        model?.apply {
            intent.putExtra("provider_name", providerName ?: "")
            intent.putExtra("latitude", latitude.toString())
            intent.putExtra("longitude", longitude.toString())
            if (screenName == "profile") {
                intent.putExtra(
                    "source",
                    "smart_card"
                )
            } else {
                intent.putExtra("source", "Variation2")
            }
        }
        context.startActivity(intent)
    }

    /**
     * The whole card goes in as an extra, which the putExtra overloads accept only because
     * CustomBannersData is Parcelable or Serializable. The title and URL may be null and are
     * passed through unchanged.
     */
    private fun openWebView(context: Context, source: String, title: String?,
                            redirectUrl: String?, model: CustomBannersData) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        intent.putExtra("webview_banner_model", model)
        context.startActivity(intent)
    }

    /**
     * This value is only read when a generic card is tapped, and setItems does not reset it.
     */
    fun setPosition(position: Int) {
        this.position = position
    }

    /**
     * Clears and refills the adapter's own list instead of keeping the caller's reference.
     * notifyDataSetChanged then rebinds every row without diffing, which also reinstalls each
     * click listener.
     */
    fun setItems(data: MutableList<CustomBannersData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

}
