/*
 * Shows a list of service tiles and turns a tap on a tile into navigation. setItems fills the
 * adapter's own list, onCreateViewHolder inflates a banner row, and onBindViewHolder hands each
 * item to the view holder and attaches a click listener. A tap always fires an analytics event
 * first, then passes gates in a fixed order: a required car, a special screen name (motor
 * insurance, sell car, buy car), a maps text, a non-empty redirect url, and finally an exact-match
 * switch on screen name, with the slug as the last fallback. Each gate that handles the tap
 * returns, so later gates run only when earlier ones decline. User, city and car state is read
 * from AppController.getAppControllerOrInit() at tap time, not at bind time.
 */
package home.adapter

import app.binding.ItemBannerBinding
import app.dialog.SellCarCitySearchDialog
import app.home.viewholder.AllServiceViewHolder
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarServiceCategorisedActivity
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
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.allServices.DUAllServicesDataResponsePojo
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.ViewUtil
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

class AllServicesAdapter : RecyclerView.Adapter<AllServiceViewHolder>() {
    /**
     * Backing list owned by the adapter; only setItems changes it, so its contents and the count
     * reported to RecyclerView stay in step.
     */
    private val items: ArrayList<DUAllServicesDataResponsePojo> = ArrayList()

    /**
     * Copies the given elements into the adapter's own list, so later changes to the caller's list
     * are not seen until setItems is called again, though the item objects themselves are shared.
     * notifyDataSetChanged redraws every row because no per-item diff is made, and an empty list
     * clears the screen.
     */
    fun setItems(data: List<DUAllServicesDataResponsePojo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Inflates the banner row without attaching it to the parent, since RecyclerView attaches it
     * itself, and wraps the bound layout in the holder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AllServiceViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_banner, parent, false)
        return AllServiceViewHolder(ItemBannerBinding.bind(view))
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Binds content, then sets a new click listener on every bind, so a recycled holder's listener
     * always captures the item now at this position rather than one from an earlier use.
     */
    override fun onBindViewHolder(holder: AllServiceViewHolder, position: Int) {
        val allServiceDataResponsePojo = items[position]

        // The holder fills the row's views from the item; routing is handled entirely by the
        // listener below.
        holder.bind(allServiceDataResponsePojo)

        // Routes the tapped service by screen name, then maps text, redirect url or slug
        holder.itemView.setOnClickListener {
            // Read when the tile is tapped, so the analytics value follows the user's current
            // state. The city for this event comes from the nearest driver response, with "N/A"
            // when absent, unlike the later events, which use the home screen city.
            val isNewUser = AppController.getAppControllerOrInit().isNewUser
            CleverTapAnalyticsUtil.fireVerticalIconClicked(if (isNewUser) "Yes" else "No",
                allServiceDataResponsePojo.name!!, AppController.getAppControllerOrInit().nearestDriverResponse?.city
                ?: "N/A", "Services")

            // Car gate: for a car-required service with no saved cars (a null or empty list), the
            // add-car dialog opens with the service name and screen name and routing stops; with
            // at least one car, routing continues below.
            if (allServiceDataResponsePojo.carRequired) {
                val carsList =
                    AppController.getAppControllerOrInit().carsList
                if (carsList == null || carsList.isEmpty()) {
                    ActivityManager.openAddCarDialog(
                        holder.itemView.context,
                        allServiceDataResponsePojo.name, false, allServiceDataResponsePojo.screenName
                    )
                    return@setOnClickListener
                }
            }


            // Special screen names are checked before maps text and redirect url, in this order:
            // exact "motor_insurance", then any name containing "sell_car", then any name
            // containing "buy", the last two ignoring case. A name such as "sell_car_buy"
            // therefore goes to selling. A non-blank name that matches none of the three falls
            // through to the checks below.
            if (!allServiceDataResponsePojo.screenName.isNullOrEmpty() && !allServiceDataResponsePojo.screenName.isBlank()) {
                if (allServiceDataResponsePojo.screenName == "motor_insurance") {
                    val isNewUser = AppController.getAppControllerOrInit().isNewUser
                    val city =
                        AppController.getAppControllerOrInit().homeScreenData?.cityName
                            ?: "N/A"
                    CleverTapAnalyticsUtil.fireOpenedInsurancePayment(
                        if (isNewUser) "Yes" else "No",
                        "All Services Page",
                        city
                    )
                    // Opens the web view with the item's own redirect url and the
                    // "motor_insurance" source tag, then stops routing.
                    openWebView(
                        holder.itemView.context,
                        "motor_insurance",
                        allServiceDataResponsePojo.name,
                        allServiceDataResponsePojo.redirectUrl,
                        allServiceDataResponsePojo
                    )
                    return@setOnClickListener
                } else if (allServiceDataResponsePojo.screenName.contains("sell_car", true)) {
                    val isNewUser = AppController.getAppControllerOrInit().isNewUser
                    val city =
                        AppController.getAppControllerOrInit().homeScreenData?.cityName
                            ?: "N/A"
                    CleverTapAnalyticsUtil.fireOpenedSellCar(
                        if (isNewUser) "Yes" else "No",
                        "Home Page",
                        city,
                        allServiceDataResponsePojo.providerName ?: "N/A"
                    )
                    // The same home screen city is read again but defaults to an empty string, so
                    // a missing city chooses the dialog below while the analytics event above
                    // still gets "N/A".
                    val cityName =
                        AppController.getAppControllerOrInit().homeScreenData?.cityName
                            ?: ""
                    // Without a known city the user must first pick one in the search dialog; with
                    // a city, the sell car screen opens directly with no extras.
                    if (cityName == "") {
                        val citySearchDialog = SellCarCitySearchDialog(
                            holder.itemView.context,
                            false
                        )
                        citySearchDialog.show()
                    } else {
                        val intent =
                            Intent(holder.itemView.context, DUSellCarActivity::class.java)
                        holder.itemView.context.startActivity(intent)
                    }
                    return@setOnClickListener
                } else if (allServiceDataResponsePojo.screenName.contains("buy", true)) {
                    val isNewUser = AppController.getAppControllerOrInit().isNewUser
                    val city =
                        AppController.getAppControllerOrInit().homeScreenData?.cityName
                            ?: "N/A"
                    CleverTapAnalyticsUtil.fireOpenedBuyCar(
                        if (isNewUser) "Yes" else "No",
                        "Home Page",
                        city,
                        allServiceDataResponsePojo.providerName ?: "N/A"
                    )
                    // Any name containing "buy" opens the web view with the fixed "buy_car" source
                    // tag, whatever the rest of the name is.
                    openWebView(
                        holder.itemView.context,
                        "buy_car",
                        allServiceDataResponsePojo.name,
                        allServiceDataResponsePojo.redirectUrl,
                        allServiceDataResponsePojo
                    )
                    return@setOnClickListener

                }
            }

            // A non-blank maps text sends the tap to the nearby places screen for the item's type,
            // ahead of any redirect url or screen-name route.
            if (!allServiceDataResponsePojo.mapsText.isNullOrEmpty() && !allServiceDataResponsePojo.mapsText.isBlank()) {
                try {
                    ActivityManager.startNearByPlacesActivity(
                        holder.itemView.context,
                        allServiceDataResponsePojo.type
                    )
                } catch (e: Exception) {
                    // Any exception while starting the nearby places screen is caught and shown as
                    // a short message instead of escaping the click handler.
                    ViewUtil.showMessage(
                        holder.itemView.context,
                        "Map not found!"
                    )
                }

                // Returns whether the start succeeded or failed, so a maps item never reaches the
                // later routes.
                return@setOnClickListener
            }

            // Any redirect url that is not exactly the empty string opens the generic web view
            // with the "custom_source" tag; only an empty one leads to the switch below, where
            // screen names are compared exactly and case-sensitively.
            if ((allServiceDataResponsePojo.redirectUrl != "")) {
                openWebView(
                    holder.itemView.context,
                    "custom_source",
                    allServiceDataResponsePojo.name,
                    allServiceDataResponsePojo.redirectUrl,
                    allServiceDataResponsePojo
                )
            } else {
                // Branches are tried top to bottom and the first match wins; if no screen name
                // matches and the slug is blank, the tap does nothing.
                when {
                    allServiceDataResponsePojo.screenName == "Fastag" -> {
                        val isNewUser = AppController.getAppControllerOrInit().isNewUser
                        val city =
                            AppController.getAppControllerOrInit().homeScreenData?.cityName
                                ?: "N/A"
                        CleverTapAnalyticsUtil.fireOpenedFASTag(
                            if (isNewUser) "Yes" else "No",
                            "All Services Page",
                            city
                        )
                        // FASTag recharge opens a native screen after its analytics event and
                        // passes nothing from the item.
                        holder.itemView.context.startActivity(
                            Intent(
                                holder.itemView.context,
                                DUFastTagRechargeActivity::class.java
                            )
                        )
                    }
                    allServiceDataResponsePojo.screenName == "Insurance" -> {
                        openWebView(
                            holder.itemView.context, "Insurance",
                            allServiceDataResponsePojo.name,
                            allServiceDataResponsePojo.redirectUrl,
                            allServiceDataResponsePojo
                        )
                    }
                    // Takes the first saved car and strips its spaces, e.g. "KA 01 AB 1234" gives
                    // "?reg_number=KA01AB1234"; with no saved car the value is left empty.
                    allServiceDataResponsePojo.screenName == "RSA" -> {
                        val isNewUser = AppController.getAppControllerOrInit().isNewUser
                        val city =
                            AppController.getAppControllerOrInit().homeScreenData?.cityName
                                ?: "N/A"
                        CleverTapAnalyticsUtil.fireOpenedRSA(
                            if (isNewUser) "Yes" else "No",
                            "All Services Page",
                            city
                        )
                        openWebView(holder.itemView.context,
                            "RSA", allServiceDataResponsePojo.name,
                            allServiceDataResponsePojo.redirectUrl + "?reg_number=" +
                                    (AppController.getAppControllerOrInit().carsList.firstOrNull()?.regNo?.replace(
                                        " ", "", true
                                    ) ?: ""), allServiceDataResponsePojo)
                    }
                    allServiceDataResponsePojo.screenName == "car_care" -> {
                        // An id of 0 opens the general car care screen marked as not from home;
                        // any other id opens the listing for that category, passing the id as a
                        // string, e.g. 12 becomes "12".
                        if (allServiceDataResponsePojo.id == 0) {
                            val intent =
                                Intent(holder.itemView.context, RenbeLioBaseActivity::class.java)
                            intent.putExtra("from_home", false)
                            holder.itemView.context.startActivity(intent)
                        } else {
                            ActivityManager.openRenbeLioListingActivity(
                                holder.itemView.context,
                                allServiceDataResponsePojo.id.toString(),
                                allServiceDataResponsePojo.name,
                                "Category Selected"
                            )
                        }
                    }
                    allServiceDataResponsePojo.screenName == "fuel_price" -> {
                        holder.itemView.context.startActivity(
                            Intent(
                                holder.itemView.context,
                                DUFuelPriceBaseActivity::class.java
                            )
                        )
                    }
                    allServiceDataResponsePojo.screenName == "news" -> {
                        // A non-zero label id takes precedence: with label id 5 and category id 3,
                        // the label feed opens and the category is ignored. Only when the label id
                        // is 0 is the category id used, and when both are 0 the plain feed opens
                        // with just the source.
                        if (allServiceDataResponsePojo.labelId != 0) {
                            val intent = Intent(
                                holder.itemView.context,
                                DUNewsLabelsNewsFeedActivity::class.java
                            )
                            intent.putExtra("label_id", allServiceDataResponsePojo.labelId)
                            intent.putExtra("label_name", allServiceDataResponsePojo.labelName)
                            intent.putExtra("source", "All Services")
                            holder.itemView.context.startActivity(intent)
                        } else if (allServiceDataResponsePojo.categoryId != 0) {
                            val intent =
                                Intent(holder.itemView.context, DUNewsFeedActivity::class.java)
                            intent.putExtra("source", "All Services")
                            intent.putExtra("category_id", allServiceDataResponsePojo.categoryId)
                            holder.itemView.context.startActivity(intent)
                        } else {
                            val intent =
                                Intent(holder.itemView.context, DUNewsFeedActivity::class.java)
                            intent.putExtra("source", "All Services")
                            holder.itemView.context.startActivity(intent)
                        }
                    }
                    // Unlike "motor_insurance" above, which opens a web page, this name opens the
                    // native insurance screen after its own analytics event.
                    allServiceDataResponsePojo.screenName == "motor_insurance_new" -> {
                        val isNewUser = AppController.getAppControllerOrInit().isNewUser
                        val city =
                            AppController.getAppControllerOrInit().homeScreenData?.cityName
                                ?: "N/A"
                        CleverTapAnalyticsUtil.fireInsuranceIconClicked(
                            if (isNewUser) "Yes" else "No",
                            city, "All Services"
                        )
                        ActivityManager.openCarInsuranceBaseActivity(
                            holder.itemView.context,
                            "All Services"
                        )
                    }
                    // Both garage routes open the same screen and differ only in the first flag
                    // passed to openMyGarageActivity.
                    allServiceDataResponsePojo.screenName == "add_car" -> {
                        ActivityManager.openMyGarageActivity(holder.itemView.context, true, false, false)
                    }
                    allServiceDataResponsePojo.screenName == "manage_car" -> {
                        ActivityManager.openMyGarageActivity(holder.itemView.context, false, false, false)
                    }
                    // These three labels, and "Promoscreen Fragment" for offers, are passed
                    // through openMoreDetails as the MORE_ITEM_CLICKED extra.
                    allServiceDataResponsePojo.screenName == "du_black" -> {
                        openMoreDetails(holder.itemView.context, "DriveU Black")
                    }
                    allServiceDataResponsePojo.screenName == "rewards" -> {
                        openMoreDetails(holder.itemView.context, "Rewards")
                    }
                    allServiceDataResponsePojo.screenName == "my_payments" -> {
                        openMoreDetails(holder.itemView.context, "Payments")
                    }
                    allServiceDataResponsePojo.screenName == "my_orders" -> {
                        val intent =
                            Intent(holder.itemView.context, DUOrdersScreenActivity::class.java)
                        holder.itemView.context.startActivity(intent)
                    }
                    allServiceDataResponsePojo.screenName == "referral" -> {
                        val intent = Intent(holder.itemView.context, DUReferralActivity::class.java)
                        holder.itemView.context.startActivity(intent)
                    }
                    allServiceDataResponsePojo.screenName == "rto_information" -> {
                        val intent =
                            Intent(
                                holder.itemView.context,
                                DURtoServicesInfoBaseActivity::class.java
                            )
                        holder.itemView.context.startActivity(intent)
                    }
                    allServiceDataResponsePojo.screenName == "car_service" -> {
                        val isNewUser = AppController.getAppControllerOrInit().isNewUser
                        val city =
                            AppController.getAppControllerOrInit().homeScreenData?.cityName
                                ?: "N/A"
                        CleverTapAnalyticsUtil.fireOpenedCarServicing(
                            if (isNewUser) "Yes" else "No",
                            "All Services Page",
                            city
                        )
                        val intent =
                            Intent(
                                holder.itemView.context,
                                DUCarServicesActivity::class.java
                            )
                        holder.itemView.context.startActivity(intent)
                    }
                    allServiceDataResponsePojo.screenName == "car_service_new" -> {
                        val isNewUser =
                            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                        val city =
                            AppController.getAppControllerOrInit().homeScreenData?.cityName
                                ?: "N/A"
                        // The pitstop value is "Yes" only when the user config exists and reports
                        // a purchase; a null config counts as "No".
                        CleverTapAnalyticsUtil.firePitstopScreenViewed(
                            isNewUser,
                            city,
                            if (AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true) "Yes" else "No",
                            "All Services Page"
                        )
                        // With a category required, the categorised screen gets the item's value
                        // as its category and its name as an extra; otherwise the general service
                        // screen opens with no extras.
                        if (allServiceDataResponsePojo.isCategoryRequired) {
                            val intent = Intent(
                                holder.itemView.context,
                                DUCarServiceCategorisedActivity::class.java
                            )
                            intent.putExtra(
                                "CAR_SERVICE_CATEGORY",
                                allServiceDataResponsePojo.value
                            )
                            intent.putExtra("car_service_name", allServiceDataResponsePojo.name)
                            holder.itemView.context.startActivity(intent)
                        } else {
                            val intent =
                                Intent(
                                    holder.itemView.context,
                                    DUCarServicesNewActivity::class.java
                                )
                            holder.itemView.context.startActivity(intent)
                        }
                    }
                    allServiceDataResponsePojo.screenName == "du_coins" -> {
                        val isNewUser = AppController.getAppControllerOrInit().isNewUser
                        val city =
                            AppController.getAppControllerOrInit().homeScreenData?.cityName
                                ?: "N/A"
                        CleverTapAnalyticsUtil.fireOpenedCoins(
                            if (isNewUser) "Yes" else "No",
                            "All Services Page",
                            city
                        )
                        val intent =
                            Intent(holder.itemView.context, DUCoinsActivity::class.java)
                        holder.itemView.context.startActivity(intent)
                    }
                    // Car type and category id are passed straight through; unlike the news route,
                    // a category id of 0 is not treated specially here.
                    allServiceDataResponsePojo.screenName == "car_wash" -> {
                        ActivityManager.openMitaVoActivity(
                            holder.itemView.context,
                            allServiceDataResponsePojo.carType,
                            allServiceDataResponsePojo.categoryId,
                            "All Services"
                        )
                    }
                    allServiceDataResponsePojo.screenName == "offers" -> {
                        openMoreDetails(holder.itemView.context, "Promoscreen Fragment")
                    }
                    // Last fallback: any remaining item with a non-blank slug opens the common
                    // services screen by slug and name.
                    !allServiceDataResponsePojo.slug.isNullOrEmpty() && !allServiceDataResponsePojo.slug.isBlank() -> {
                        ActivityManager.openDUCommonServicesActivity(
                            holder.itemView.context, allServiceDataResponsePojo.slug,
                            allServiceDataResponsePojo.name
                        )
                    }
                }
            }

        }
    }

    /**
     * Builds the more-details intent; a label containing "black" in any case, which among the
     * callers here is only the du_black label, also gets the source "services_all".
     */
    private fun openMoreDetails(context: Context, string: String) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        if (string.contains("black", true)) {
            intent.putExtra("source", "services_all")
        }
        intent.putExtra("MORE_ITEM_CLICKED", string)
        context.startActivity(intent)
    }

    /**
     * Starts the web view screen with the source tag, title, url and the whole item as extras; the
     * item goes into the intent directly, so its type must be one that Intent extras accept. A
     * null title or url is passed as it is.
     */
    private fun openWebView(
        context: Context,
        source: String,
        title: String?,
        redirectUrl: String?,
        bannerModel: DUAllServicesDataResponsePojo
    ) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        intent.putExtra("webview_banner_model", bannerModel);
        context.startActivity(intent)
    }
}
