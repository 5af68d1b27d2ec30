/*
 * Shows the account menu rows and turns a tap on a row into navigation to a web page, an activity,
 * a dialog or the FAQ screen. The target is picked from the row's screenName and sometimes its
 * redirectUrl. setItems replaces the whole list and redraws it. onBindViewHolder binds each row
 * and installs a fresh click listener that holds that row's data. The tap handler reads session
 * state from AppController when the tap happens, not when the row is drawn: the new-user flag,
 * nearest-driver city, home-screen city, saved cars, user config and booking preference. So it
 * sees changes made after the list was shown. The private helpers build the intents with the
 * extras each target screen is given.
 */
package home.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ItemRowBinding
import app.dialog.SellCarCitySearchDialog
import app.home.viewholder.AccountItemViewHolder
import logging.AppLogger
import com.freshchat.consumer.sdk.FaqOptions
import com.freshchat.consumer.sdk.Freshchat
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.DUCarServicesActivity
import com.gartanex.consumer.activity.DUCarServicesNewActivity
import com.gartanex.consumer.activity.DUCoinsActivity
import com.gartanex.consumer.activity.DUFastTagRechargeActivity
import com.gartanex.consumer.activity.DUFuelPriceBaseActivity
import com.gartanex.consumer.activity.DUNewsFeedActivity
import com.gartanex.consumer.activity.DUOrdersScreenActivity
import com.gartanex.consumer.activity.DUPaymentBaseActivity
import com.gartanex.consumer.activity.DUReferralActivity
import com.gartanex.consumer.activity.DURtoServicesInfoBaseActivity
import com.gartanex.consumer.activity.DUSellCarActivity
import com.gartanex.consumer.activity.RenbeLioBaseActivity
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.activity.preferred_drivers.PreferredDriverActivity
import com.gartanex.consumer.clean_arch.presentation.ui.advanced_token.AdvancedTokenRefundsActivity
import com.gartanex.consumer.home.model.AccountItemData
import com.gartanex.consumer.model.home.Car
import com.gartanex.consumer.model.rest.booking.Booking
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.gartanex.consumer.util.misc.FreshDeskUtils
import com.gartanex.consumer.util.misc.GalmeRixAnalyticsUtil

class AccountItemAdapter : RecyclerView.Adapter<AccountItemViewHolder>() {
    /**
     * The adapter keeps its own copy of the rows, so changes to the caller's list show only after
     * setItems is called again.
     */
    private val items = ArrayList<AccountItemData>()

    /**
     * Clears and refills the copy, then redraws every row; an empty list leaves the menu blank.
     * The lint warning against a full refresh is silenced for this call.
     */
    @SuppressLint("NotifyDataSetChanged")
    fun setItems(data: List<AccountItemData>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * viewType is ignored, so every row uses item_row. The view is inflated without attaching it
     * to parent, because RecyclerView attaches it itself.
     */
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): AccountItemViewHolder {
        return AccountItemViewHolder(
            ItemRowBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.item_row, parent, false)
            )
        )
    }

    override fun onBindViewHolder(holder: AccountItemViewHolder, position: Int) {
        val context = holder.itemView.context
        // The row at the bind-time position; the click listener below keeps this object until the
        // holder is bound again.
        val data = items[position]
        holder.bind(data)
        // The last row has no divider below it
        if (items.size - 1 == position)
            holder.divider.visibility = View.GONE
        else
            holder.divider.visibility = View.VISIBLE

        // Set on every bind, replacing the listener the recycled holder had for its previous row,
        // so a tap always acts on the row now shown.
        holder.itemView.setOnClickListener {
            // preferred_driver rows, matched ignoring case, skip the generic menu event and fire
            // their own event in their branch further down.
            val fromPrefScreen = data.screenName.equals("preferred_driver", true)
            val appController = AppController.getInstance()
            val isNewUser = if (appController.isNewUser) "Yes" else "No"
            val nearestDriverInfo = appController.nearestDriverResponse
            // N/A only when there is no nearest-driver info or its city is null; an empty city
            // stays empty. For example, a city of "" gives "" here but N/A for cleverTapCity
            // below.
            val city = nearestDriverInfo?.city ?: "N/A"
            if (!fromPrefScreen) {
                val cleverTapCity =
                    if (nearestDriverInfo?.city?.isNotEmpty() == true) nearestDriverInfo.city else "N/A"
                CleverTapAnalyticsUtil.fireMenuButtonClicked(
                    isNewUser,
                    data.name,
                    cleverTapCity
                )
            }
            // Branches are tried in order and the first match wins. motor_insurance is compared
            // exactly, while sell_car and buy ignore case. These three come before the generic
            // redirectUrl branch, so they keep their own source tags. A motor_insurance or buy row
            // with a null URL opens nothing.
            if (data.screenName == "motor_insurance") {
                CleverTapAnalyticsUtil.fireOpenedInsurancePayment(isNewUser, "Home Page", city)
                if (data.redirectUrl != null) {
                    openWebView(
                        holder.itemView.context,
                        "motor_insurance",
                        data.name!!,
                        data.redirectUrl,
                        data
                    )
                }
            } else if (data.screenName.equals("sell_car", true)) {
                val homeScreenData = appController.homeScreenData
                val cityName = homeScreenData?.cityName ?: ""
                // Missing home-screen data or an empty city name opens the city picker first
                // instead of the sell screen.
                if (cityName == "") {
                    SellCarCitySearchDialog(holder.itemView.context, false).show()
                } else {
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            DUSellCarActivity::class.java
                        )
                    )
                }
            } else if (data.screenName.equals("buy", true)) {
                if (data.redirectUrl != null) {
                    openWebView(
                        holder.itemView.context,
                        "buy_car",
                        data.name!!,
                        data.redirectUrl,
                        data
                    )
                }
            } else if (!data.redirectUrl.isNullOrEmpty()) {
                openWebView(
                    holder.itemView.context,
                    "custom_source",
                    data.name!!,
                    data.redirectUrl!!,
                    data
                )
            } else if (data.screenName == "Fastag") {
                // Compared case-sensitively, as are all later screen names except
                // preferred_driver.
                CleverTapAnalyticsUtil.fireOpenedFASTag(isNewUser, "Home Page", city)
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUFastTagRechargeActivity::class.java
                    )
                )
            } else if (data.screenName == "Insurance") {
                // Reached only with an empty or missing redirectUrl, so this opens the web view
                // with "" as the URL.
                openWebView(
                    holder.itemView.context,
                    "Insurance",
                    data.name!!,
                    data.redirectUrl.orEmpty(),
                    data
                )
            } else if (data.screenName == "RSA") {
                CleverTapAnalyticsUtil.fireOpenedRSA(isNewUser, "Home Page", city)
                // Appends the first saved car's number with spaces removed, e.g. "KA 01 AB 1234"
                // becomes "KA01AB1234"; with no saved car the value is left empty.
                openWebView(
                    holder.itemView.context,
                    "RSA",
                    data.name!!,
                    data.redirectUrl + "?reg_number=" + (appController.carsList.firstOrNull()?.regNo?.replace(
                        " ",
                        "",
                        true
                    ) ?: ""),
                    data
                )
            } else if (data.screenName == "car_care") {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        RenbeLioBaseActivity::class.java
                    )
                )
            } else if (data.screenName == "fuel_price") {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUFuelPriceBaseActivity::class.java
                    )
                )
            } else if (data.screenName == "news") {
                holder.itemView.context
                    .startActivity(
                        Intent(
                            holder.itemView.context,
                            DUNewsFeedActivity::class.java
                        ).apply { putExtra("source", "Menu Items") }
                    )
            } else if (data.screenName == "add_car") {
                // The garage entries differ only in their flags: add_car passes true,false,false,
                // manage_car false,false,false and my_garage false,true,false.
                ActivityManager.openMyGarageActivity(holder.itemView.context, true, false, false)
            } else if (data.screenName == "manage_car") {
                ActivityManager.openMyGarageActivity(holder.itemView.context, false, false, false)
            } else if (data.screenName == "motor_insurance_new") {
                // Reports the insurance icon click with Home Page as the source before opening the
                // insurance flow.
                CleverTapAnalyticsUtil.fireInsuranceIconClicked(
                    isNewUser,
                    city,
                    "Home Page"
                )
                ActivityManager.openCarInsuranceBaseActivity(holder.itemView.context, "Home Page")
            } else if (data.screenName == "du_black") {
                openMoreDetails(holder.itemView.context, "DriveU Black")
            } else if (data.screenName == "rewards") {
                openMoreDetails(holder.itemView.context, "Rewards")
            } else if (data.screenName == "my_payments") {
                openPaymentsScreen(holder.itemView.context)
            } else if (data.screenName == "my_orders") {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUOrdersScreenActivity::class.java
                    )
                )
            } else if (data.screenName == "referral") {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUReferralActivity::class.java
                    )
                )
            } else if (data.screenName == "rto_information") {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DURtoServicesInfoBaseActivity::class.java
                    )
                )
            } else if (data.screenName == "car_service") {
                CleverTapAnalyticsUtil.fireOpenedCarServicing(isNewUser, "Home Page", city)
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUCarServicesActivity::class.java
                    )
                )
            } else if (data.screenName == "car_service_new") {
                val userConfig = appController.userConfig
                // Yes only when a user config is loaded and reports the pitstop service as
                // purchased; a missing config counts as No.
                val pitstopFlag =
                    if (userConfig != null && userConfig.isPitstopServicePurchased) "Yes" else "No"
                CleverTapAnalyticsUtil.firePitstopScreenViewed(
                    isNewUser,
                    city,
                    pitstopFlag,
                    "Home Page"
                )
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUCarServicesNewActivity::class.java
                    )
                )
            } else if (data.screenName == "du_coins") {
                CleverTapAnalyticsUtil.fireOpenedCoins(isNewUser, "Home Page", city)
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUCoinsActivity::class.java
                    )
                )
            } else if (data.screenName == "car_wash") {
                // Passes the row's carType and categoryId, with Menu as the source.
                ActivityManager.openMitaVoActivity(
                    holder.itemView.context,
                    data.carType,
                    data.categoryId,
                    "Menu"
                )
            } else if (data.screenName == "offers") {
                openMoreDetails(holder.itemView.context, "Promoscreen Fragment")
            } else if(data.screenName == "refund_status"){
                // context was taken from this holder's view at bind time, so it is the same
                // context the other branches use.
                context.startActivity(Intent(context, AdvancedTokenRefundsActivity::class.java))
            } else if (data.screenName == "my_garage") {
                ActivityManager.openMyGarageActivity(holder.itemView.context, false, true, false)
            } else if (data.screenName == "saved_address") {
                openMoreDetails(holder.itemView.context, "Saved Addresses")
            } else if (data.screenName.equals("preferred_driver", true)) {
                GalmeRixAnalyticsUtil.menuItemClickedEvent(data.name)
                // The extras mark the accounts menu as the source and give the driver screen the
                // row's name as its title.
                context.startActivity(Intent(context, PreferredDriverActivity::class.java).apply {
                    putExtra("pref_source", "accounts")
                    putExtra("title", data.name)
                })
            } else if (data.screenName == "freshchat") {
                // A null row name is sent as an empty string; account fills the fourth argument
                // and the rest are empty.
                GalmeRixAnalyticsUtil.getSupportClickedEvent(
                    data.name.orEmpty(),
                    "",
                    "",
                    "account",
                    "",
                    ""
                )
                // The whole FAQ flow sits in one try block. A missing user or FAQ tag list, or any
                // SDK failure, is logged, and the FAQ screen is then not shown.
                try {
                    with(AppController.getInstance()) {
                        // User properties are sent before the FAQ screen opens. They use the saved
                        // booking preference when there is one, otherwise an empty Booking.
                        if (getBookingPref() != null)
                            FreshDeskUtils.setUserProperties(
                                user!!,
                                getBookingPref()!!,
                                holder.itemView.context
                            )
                        else
                            FreshDeskUtils.setUserProperties(
                                user!!,
                                Booking(),
                                holder.itemView.context
                            )
                        // The config's FAQ tags are copied into a new list and applied as a
                        // category filter titled FAQs, with the categories shown as a list rather
                        // than a grid.
                        val tags = ArrayList<String>()
                        tags.addAll(config?.faqTags!!)
                        val faqOptions = FaqOptions()
                        faqOptions.filterByTags(
                            tags,
                            "FAQs",
                            FaqOptions.FilterType.CATEGORY
                        )
                        faqOptions.showFaqCategoriesAsGrid(false)
                        Freshchat.showFAQs(context, faqOptions)
                    }
                } catch (e: Exception) {
                    AppLogger.log("HotLine Exception %s", e.toString())
                }
            }
        }
    }

    /**
     * One row for each stored item.
     */
    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Opens the more-details screen with title as MORE_ITEM_CLICKED. The source extra is
     * account_menu only when the title equals black ignoring case, otherwise account.
     */
    private fun openMoreDetails(context: Context, title: String) {
        context.startActivity(Intent(context, MoreDetailsActivity::class.java).apply {
            putExtra("MORE_ITEM_CLICKED", title)
            if (title.equals("black", true)) {
                putExtra("source", "account_menu")
            } else {
                putExtra("source", "account")
            }
        })
    }

    /**
     * Opens the payments screen with PAYMENT_SCREEN_INTENT set to more.
     */
    private fun openPaymentsScreen(context: Context) {
        context.startActivity(Intent(context, DUPaymentBaseActivity::class.java).apply {
            putExtra("PAYMENT_SCREEN_INTENT", "more")
        })
    }

    /**
     * Starts the web view with the caller's source tag, the title, the URL and the whole row model
     * as extras.
     */
    private fun openWebView(
        context: Context,
        source: String,
        title: String,
        redirectUrl: String,
        model: AccountItemData
    ) {
        context.startActivity(Intent(context, WebViewActivity::class.java).apply {
            putExtra("webview_source", source)
            putExtra("title_data", title)
            putExtra("webview_url", redirectUrl)
            putExtra("webview_banner_model", model)
        })
    }
}
