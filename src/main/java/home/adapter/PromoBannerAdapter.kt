/*
 * Shows promotional banners and sends a tap on a banner to a web page, an activity or a dialog.
 * The target is chosen from the banner's screenName, redirectUrl and fields such as labelId or
 * categoryId. Every tap first sets the drawer activity's sharing toggle and fires one click event;
 * some branches then fire a second, screen-specific event. updateBanners replaces the list and
 * redraws it. setSelectedPosition stores a value that is read only when a smart-card click is
 * reported, so it should be set before such taps. The private helpers build the intents for the
 * details screen and the web view.
 */
package home.adapter

import app.dialog.SellCarCitySearchDialog
import app.home.viewholder.PromoBannerViewHolder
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
import com.gartanex.consumer.activity.preferred_drivers.PreferredDriverActivity
import com.gartanex.consumer.activity.saved_address.SaveAddressMapActivity
import com.gartanex.consumer.home.model.entity.CustomBannersData
import com.gartanex.consumer.model.rest.config.UserConfigResponse
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

class PromoBannerAdapter : RecyclerView.Adapter<PromoBannerViewHolder>() {
    /**
     * The adapter's own copy of the banners, filled only by updateBanners.
     */
    private val banners = ArrayList<CustomBannersData>()
    /**
     * -1 until setSelectedPosition is called. It is sent unchanged with each smart-card click
     * event and plays no part in drawing.
     */
    private var selectedPosition: Int = -1
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PromoBannerViewHolder {
        // viewType is ignored, so all banners use item_banner_v2, inflated unattached for
        // RecyclerView to attach.
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_banner_v2, parent, false)
        return PromoBannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: PromoBannerViewHolder, position: Int) {
        val data = banners[position]
        holder.bind(data)
        // Installed on every bind, so the listener holds this banner and its bind-time position
        // until the holder is bound again.
        holder.itemView.setOnClickListener {
            // Set on every tap before any branch runs, including taps that no branch handles.
            LaunchBaseDrawerActivity.getInstance().isSharingToggle = true
            // Banners whose screenName is black, ignoring case, fire only the black-card event;
            // all others report a smart-card click.
            if (data.screenName.equals("black", ignoreCase = true)) {
                CleverTapAnalyticsUtil.fireDuBlackSmartCardClickedEvent()
            } else {
                val newUserStatus = ClevertapEventsPayloadDelegate.getNewUserStatus()
                // N/A when there is no home-screen data or its city is null; an empty city is
                // passed as empty.
                val SmartCardCityName =
                    AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "N/A"
                val source = "Variation1"
                val smartCardId = data.taskId
                // One-based for the event: the first banner, at position 0, is reported as 1.
                val smartcardIndex = position + 1

                CleverTapAnalyticsUtil.fireSmartCardClickedEvent(
                    newUserStatus,
                    SmartCardCityName,
                    smartCardId,
                    smartcardIndex,
                    source,
                    selectedPosition
                )
            }
            // Branches are tried in order and the first match wins; only sell_car and buy ignore
            // case.
            if (data.screenName == "motor_insurance") {
                val newUserTag: String =
                    if (AppController.getInstance().isNewUser) "Yes" else "No"
                val cityName =
                    AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "N/A"
                CleverTapAnalyticsUtil.fireOpenedInsurancePayment(
                    newUserTag,
                    "Home Page",
                    cityName
                )
                openWebView(
                    holder.itemView.context,
                    "motor_insurance",
                    data.redirectUrlTitle,
                    data.redirectUrl,
                    data
                )
            } else if (data.screenName.equals("sell_car", ignoreCase = true)) {
                val newUserTag: String =
                    if (AppController.getInstance().isNewUser) "Yes" else "No"
                val cityName =
                    AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "N/A"

                val pitstopflag = "N/A"
                CleverTapAnalyticsUtil.fireOpenedSellCar(
                    newUserTag,
                    "Home Page",
                    cityName,
                    pitstopflag
                )
                // Read again with an empty default. Missing home data or an empty city opens the
                // city picker instead of the sell screen, although the event above reported N/A
                // for a missing city.
                var cityNameface =
                    AppController.getInstance().getHomeScreenData()?.cityName
                        ?: ""
                if (cityNameface == "") {
                    val citySearchDialog2 = SellCarCitySearchDialog(holder.itemView.context, false)
                    citySearchDialog2.show()
                } else {
                    val intent = Intent(holder.itemView.context, DUSellCarActivity::class.java)
                    holder.itemView.context.startActivity(intent)
                }
            } else if (data.screenName.equals("buy", ignoreCase = true)) {
                val newUserTag: String =
                    if (AppController.getInstance().isNewUser) "Yes" else "No"
                val cityName =
                    AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "N/A"
                val pitstopflag = "N/A"
                CleverTapAnalyticsUtil.fireOpenedBuyCar(
                    newUserTag,
                    "Home Page",
                    cityName,
                    pitstopflag
                )
                openWebView(
                    holder.itemView.context,
                    "buy_car",
                    data.redirectUrlTitle,
                    data.redirectUrl,
                    data
                )
            } else if (data.redirectUrl != "") {
                openWebView(
                    holder.itemView.context,
                    "custom_source",
                    data.redirectUrlTitle,
                    data.redirectUrl,
                    data
                )
            } else if (data.screenName == "Fastag") {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUFastTagRechargeActivity::class.java
                    )
                )
            } else if (data.screenName == "Insurance") {
                openWebView(
                    holder.itemView.context,
                    "Insurance",
                    data.redirectUrlTitle,
                    data.redirectUrl,
                    data
                )
            } else if (data.screenName == "RSA") {
                openWebView(
                    holder.itemView.context,
                    "RSA",
                    data.redirectUrlTitle,
                    data.redirectUrl,
                    data
                )
            } else if (data.screenName == "car_care") {
                // Car Care → Shine Activity
                val intent = Intent(
                    holder.itemView.context,
                    RenbeLioBaseActivity::class.java
                )
                holder.itemView.context.startActivity(intent)

            } else if (data.screenName == "fuel_price") {
                val intent = Intent(
                    holder.itemView.context,
                    DUFuelPriceBaseActivity::class.java
                )
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "news") {
                // labelId takes precedence over categoryId. labelId 3 opens the label feed
                // whatever categoryId is; labelId 0 with categoryId 5 opens the news feed for
                // category 5; both 0 open the plain feed.
                if (data.labelId != 0) {
                    val intent = Intent(
                        holder.itemView.context,
                        DUNewsLabelsNewsFeedActivity::class.java
                    )
                    intent.putExtra("label_id", data.labelId)
                    intent.putExtra("label_name", data.labelName)
                    intent.putExtra("source", "Variation1")
                    holder.itemView.context.startActivity(intent)
                } else if (data.categoryId != 0) {
                    val intent = Intent(
                        holder.itemView.context,
                        DUNewsFeedActivity::class.java
                    )
                    intent.putExtra("source", "Variation1")
                    intent.putExtra("category_id", data.categoryId)
                    holder.itemView.context.startActivity(intent)
                } else {
                    val intent = Intent(
                        holder.itemView.context,
                        DUNewsFeedActivity::class.java
                    )
                    intent.putExtra("source", "Variation1")
                    holder.itemView.context.startActivity(intent)
                }
            } else if (data.screenName == "add_car") {
                val context = holder.itemView.context
                // Same garage call as the menu; only the flags differ, true,false,false here and
                // false,false,false for manage_car.
                ActivityManager.openMyGarageActivity(
                    context,
                    true,
                    false,
                    false
                )
            } else if (data.screenName == "manage_car") {
                val context = holder.itemView.context
                ActivityManager.openMyGarageActivity(
                    context,
                    false,
                    false,
                    false
                )
            } else if (data.screenName == "saved_address") {
                openMoreDetails(holder.itemView.context, "Saved Addresses", data)
            } else if (data.screenName == "add_address") {
                val intent = Intent(
                    holder.itemView.context,
                    SaveAddressMapActivity::class.java
                )
                // The coordinates are sent as strings, so 12.97 arrives as "12.97".
                intent.putExtra("latitude", data.latitude.toString())
                intent.putExtra("longitude", data.longitude.toString())
                intent.putExtra("source", "Variation1")
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "profile") {
                openMoreDetails(holder.itemView.context, "Profile", data)
            } else if (data.screenName == "du_money") {
                val intent = Intent(
                    holder.itemView.context,
                    DUWalletActivity::class.java
                )
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "du_black") {
                openMoreDetails(holder.itemView.context, "DriveU Black", data)
            } else if (data.screenName == "rewards") {
                openMoreDetails(holder.itemView.context, "Rewards", data)
            } else if (data.screenName == "my_payments") {
                openMoreDetails(holder.itemView.context, "Payments", data)
            } else if (data.screenName == "my_orders") {
                val intent = Intent(
                    holder.itemView.context,
                    DUOrdersScreenActivity::class.java
                )
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "referral") {
                val intent = Intent(
                    holder.itemView.context,
                    DUReferralActivity::class.java
                )
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "rto_information") {
                val intent = Intent(
                    holder.itemView.context,
                    DURtoServicesInfoBaseActivity::class.java
                )
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "motor_insurance_new") {
                // Reports the insurance click with Banner as the source, which is also passed to
                // the insurance flow.
                val newUserTag: String =
                    if (AppController.getInstance().isNewUser) "Yes" else "No"
                val cityName =
                    AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "N/A"

                CleverTapAnalyticsUtil.fireInsuranceIconClicked(
                    newUserTag,
                    cityName,
                    "Banner"
                )
                ActivityManager.openCarInsuranceBaseActivity(
                    holder.itemView.context,
                    "Banner"
                )
            } else if (data.screenName == "car_service") {
                val intent = Intent(
                    holder.itemView.context,
                    DUCarServicesActivity::class.java
                )
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "car_service_new") {
                val newTag: String =
                    if (AppController.getInstance().isNewUser) "Yes" else "No"
                val cityName =
                    AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "N/A"
                val userConfigResponse: UserConfigResponse? =
                    AppController.getInstance().getUserConfig()
                // Yes only when a user config is loaded and reports the pitstop service as
                // purchased; a missing config counts as No.
                val pitstopUser: String =
                    if (userConfigResponse != null && userConfigResponse.isPitstopServicePurchased) "Yes" else "No"


                CleverTapAnalyticsUtil.firePitstopScreenViewed(
                    newTag,
                    cityName,
                    pitstopUser,
                    "Home Page"
                )

                val intent = Intent(
                    holder.itemView.context,
                    DUCarServicesNewActivity::class.java
                )
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "car_wash") {
                val context = holder.itemView.context
                // Passes the banner's carType and categoryId with Variation One as the source.
                ActivityManager.openMitaVoActivity(
                    context, data.carType, data.categoryId, "Variation One"
                )
            }
            else if (data.screenName == "du_coins") {

                val newUserTag: String =
                    if (AppController.getInstance().isNewUser) "Yes" else "No"
                val cityName =
                    AppController.getInstance().getHomeScreenData()?.cityName
                        ?: "N/A"
                // The coins event uses Banners as its source.
                CleverTapAnalyticsUtil.fireOpenedCoins(newUserTag, "Banners", cityName)
                val intent = Intent(
                    holder.itemView.context,
                    DUCoinsActivity::class.java
                )
                holder.itemView.context.startActivity(intent)
            }
            else if (data.screenName == "offers") {
                openMoreDetails(holder.itemView.context, "Promoscreen Fragment", data)
            } else if (data.screenName == "preferred_driver") {
                val intent = Intent(
                    holder.itemView.context,
                    PreferredDriverActivity::class.java
                )
                intent.putExtra("pref_source", "banner")
                // The title extra comes from the banner's title field, not from redirectUrlTitle.
                intent.putExtra("title", data.title)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "history_details") {
                val intent = Intent(
                    holder.itemView.context,
                    DUOrdersScreenActivity::class.java
                )
                // from_banner tells the orders screen it was opened from a banner; the banner
                // title goes with it.
                intent.putExtra("from_banner", true)
                intent.putExtra("title", data.title)
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    override fun getItemCount(): Int = banners.size

    /**
     * Stores the value only; nothing is redrawn.
     */
    fun setSelectedPosition(position: Int) {
        this.selectedPosition = position
    }

    /**
     * Clears and refills the copy, then redraws every banner; an empty list shows nothing.
     */
    fun updateBanners(data: List<CustomBannersData>) {
        banners.clear()
        banners.addAll(data)
        notifyDataSetChanged()
    }





    /**
     * With a model, sends its provider name (empty when null) and its coordinates as strings.
     * source is smart_card for the profile banner and Variation1 for any other. With a null model
     * only MORE_ITEM_CLICKED is set.
     */
    private fun openMoreDetails(
        context: Context,
        title: String,
        model: CustomBannersData?
    ) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", title)
        if (model != null) {
            intent.putExtra("provider_name", model.providerName ?: "")
            intent.putExtra("latitude", model.latitude.toString())
            intent.putExtra("longitude", model.longitude.toString())
            if (model.screenName == "profile") {
                intent.putExtra("source", "smart_card")
            } else {
                intent.putExtra("source", "Variation1")
            }
        }
        // An empty title sets source to smart_card, overriding the value chosen from the model.
        if (title.equals("", ignoreCase = true)) {
            intent.putExtra("source", "smart_card")
        }
        context.startActivity(intent)
    }

    /**
     * Starts the web view with the caller's source tag, the title, the URL and the banner model,
     * which may be null, as extras.
     */
    private fun openWebView(
        context: Context,
        source: String,
        title: String,
        redirectUrl: String,
        model: CustomBannersData?
    ) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        intent.putExtra("webview_url", redirectUrl)
        intent.putExtra("webview_banner_model", model)
        context.startActivity(intent)
    }
}
