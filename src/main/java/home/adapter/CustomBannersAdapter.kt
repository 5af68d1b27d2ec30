/*
 * Shows a list of custom home-screen banners in a RecyclerView and turns each tap into an
 * analytics event plus a navigation to another screen. setBanners replaces the adapter's own list
 * and redraws every row. onBindViewHolder binds one banner and attaches a click listener that
 * picks a destination from the banner's screenName, redirectUrl and ids. The two private helpers
 * build the intents for the shared details and web view screens. setSelectedPosition stores a
 * value that each later non-"black" tap reports, whatever the tapped row's own position is.
 */
package home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.dialog.SellCarCitySearchDialog
import app.home.viewholder.BannerViewHolder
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

/**
 * The adapter owns a private mutable list of banners, and only setBanners changes its contents.
 */
class CustomBannersAdapter : RecyclerView.Adapter<BannerViewHolder>() {

    /**
     * The list is cleared and refilled in place rather than reassigned, so the adapter keeps one
     * list instance for its whole lifetime.
     */
    private var banners = arrayListOf<CustomBannersData>()
    // Reported with smart card click events
    private var selectedPosition = -1
    override fun getItemCount(): Int {
        return banners?.size ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // attachToRoot is false because the RecyclerView adds the row itself; passing the parent
        // still lets the layout's own params apply.
        val view: View =
            LayoutInflater.from(parent.context).inflate(R.layout.custom_single_banner, parent, false)
        return BannerViewHolder(view)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // The listener closes over this item, so when a recycled holder is bound again its
        // listener is replaced by one for the new banner.
        var data = banners[position]
        holder.bind(data)
        holder.itemView.setOnClickListener {
            // This flag is set on the drawer activity's shared instance on every tap, before any
            // analytics or routing.
            LaunchBaseDrawerActivity.getInstance().isSharingToggle = true
            // A screenName of "black", ignoring case, fires its own event. Every other banner
            // fires the generic event with its taskId, the constants 1 and "Variation2", and
            // selectedPosition, which is read at tap time.
            if (data.screenName.equals("black", true)) {
                CleverTapAnalyticsUtil.fireDuBlackSmartCardClickedEvent()
            } else {
                CleverTapAnalyticsUtil.fireSmartCardClickedEvent(
                    ClevertapEventsPayloadDelegate.getNewUserStatus(),
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    data.taskId,
                    1,
                    "Variation2",
                    selectedPosition
                )
            }
            // Routing is one if/else-if chain on screenName, so at most one destination opens per
            // tap and earlier branches win. Matching is exact and case-sensitive except for
            // sell_car and buy, which ignore case. A screenName that matches no branch fires
            // analytics but opens nothing.
            if (data.screenName == "motor_insurance") {

                CleverTapAnalyticsUtil.fireOpenedInsurancePayment(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    "Home Page",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                )
                // The banner's own title, URL and model go to the web view, tagged with the
                // motor_insurance source.
                openWebView(
                    holder.itemView.context,
                    "motor_insurance",
                    data.redirectUrlTitle,
                    data.redirectUrl,
                    data
                )
            } else if (data.screenName.equals("sell_car", true)) {

                CleverTapAnalyticsUtil.fireOpenedSellCar(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    "Home Page",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    "N/A"
                )
                // The elvis operator binds tighter than ==, so this reads (cityName ?: "") == "".
                // For example, a null home data or a null or empty city gives "" == "", which is
                // true, so the city dialog opens instead of the sell-car screen.
                if (AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "" == "") {
                    SellCarCitySearchDialog(holder.itemView.context, false).show()
                } else {
                    val intent =
                        Intent(holder.itemView.context, DUSellCarActivity::class.java)
                    holder.itemView.context.startActivity(intent)
                }
            } else if (data.screenName.equals("buy", true)) {

                CleverTapAnalyticsUtil.fireOpenedBuyCar(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    "Home Page",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    "N/A"
                )
                openWebView(
                    holder.itemView.context,
                    "buy_car",
                    data.redirectUrlTitle,
                    data.redirectUrl,
                    data
                )
            }
            else if (data.redirectUrl != ""){
                // This branch catches any screenName not matched above whose redirectUrl is not
                // equal to "". Every branch below it, from Fastag on, runs only when redirectUrl
                // equals "". For example, screenName "fuel_price" with a URL set opens the web
                // view with source custom_source rather than the fuel price screen.
                openWebView(
                    holder.itemView.context,
                    "custom_source",
                    data.redirectUrlTitle,
                    data.redirectUrl,
                    data
                )
            }
            else if (data.screenName == "Fastag") {
                // Opens the recharge screen with no extras.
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
                openWebView(holder.itemView.context, "RSA", data.redirectUrlTitle, data.redirectUrl, data)
            } else if (data.screenName == "car_care") {
                val intent =
                    Intent(holder.itemView.context, RenbeLioBaseActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "fuel_price") {
                val intent =
                    Intent(holder.itemView.context, DUFuelPriceBaseActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "news") {
                // A non-zero labelId wins over categoryId, and when both are zero the plain feed
                // opens. For example, labelId 5 and categoryId 3 open the label feed with label_id
                // 5, and categoryId is not sent.
                if (data.labelId != 0)
                {
                    var intent: Intent = Intent(holder.itemView.context, DUNewsLabelsNewsFeedActivity::class.java);
                    intent.putExtra("label_id",data.labelId)
                    intent.putExtra("label_name",data.labelName)
                    intent.putExtra(
                        "source",
                        "Variation4"
                    );
                    holder.itemView.context.startActivity(intent)
                }
                else if (data.categoryId != 0){
                    var intent: Intent = Intent(holder.itemView.context, DUNewsFeedActivity::class.java);
                    intent.putExtra(
                        "source",
                        "Variation4"
                    );
                    intent.putExtra("category_id",data.categoryId)
                    holder.itemView.context.startActivity(intent)
                }
                else{
                    var intent: Intent = Intent(holder.itemView.context, DUNewsFeedActivity::class.java);
                    intent.putExtra(
                        "source",
                        "Variation4"
                    );
                    holder.itemView.context.startActivity(intent)
                }
            } else if (data.screenName == "saved_address") {
                openMoreDetails(holder.itemView.context, "Saved Addresses", data)
            } else if (data.screenName == "du_money") {
                val intent =
                    Intent(holder.itemView.context, DUWalletActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "add_address") {
                var intent: Intent = Intent(holder.itemView.context, SaveAddressMapActivity::class.java);
                // The coordinates are sent as strings through toString, so the receiving screen
                // must read them as string extras, not as numbers.
                intent.putExtra("latitude", data.latitude.toString())
                intent.putExtra("longitude", data.longitude.toString())
                intent.putExtra(
                    "source",
                    "Variation4"
                );
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "profile") {
                openMoreDetails(holder.itemView.context, "Profile", data)
            } else if (data.screenName == "add_car") {
                // add_car and manage_car open the same garage screen and differ only in this first
                // boolean, true here and false below.
                ActivityManager.openMyGarageActivity(holder.itemView.context, true, false, false)
            } else if (data.screenName == "manage_car") {
                ActivityManager.openMyGarageActivity(holder.itemView.context, false, false, false)
            } else if (data.screenName == "du_black") {
                // A null model means openMoreDetails sends only the MORE_ITEM_CLICKED key, with no
                // source, provider or coordinates.
                openMoreDetails(holder.itemView.context, "DriveU Black", null)

            } else if (data.screenName == "rewards") {
                openMoreDetails(holder.itemView.context, "Rewards", null)

            } else if (data.screenName == "my_payments") {
                openMoreDetails(holder.itemView.context, "Payments", null)


            } else if (data.screenName == "my_orders") {
                val intent =
                    Intent(holder.itemView.context, DUOrdersScreenActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "referral") {
                val intent =
                    Intent(holder.itemView.context, DUReferralActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "rto_information") {
                val intent =
                    Intent(holder.itemView.context, DURtoServicesInfoBaseActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "motor_insurance_new") {
                CleverTapAnalyticsUtil.fireInsuranceIconClicked(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    "Banner"
                )

                // The same "Banner" label goes to the analytics event and to the insurance screen
                // as its source.
                ActivityManager.openCarInsuranceBaseActivity(holder.itemView.context, "Banner")

            } else if (data.screenName == "car_service") {
                val intent =
                    Intent(holder.itemView.context, DUCarServicesActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "car_service_new") {
                // Comparing with == true turns a null userConfig or a null flag into false, so the
                // event reports "No" in those cases.
                val pitstopServicePurchased =
                    AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true
                CleverTapAnalyticsUtil.firePitstopScreenViewed(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                    if (pitstopServicePurchased) "Yes" else "No",
                    "Home Page"
                )

                val intent =
                    Intent(holder.itemView.context, DUCarServicesNewActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "car_wash") {
                // The banner's carType and categoryId, plus a fixed source label, are passed
                // through to the opened screen.
                ActivityManager.openMitaVoActivity(
                    holder.itemView.context,
                    data.carType,
                    data.categoryId,
                    "Variation Four"
                )

            } else if (data.screenName == "du_coins") {
                CleverTapAnalyticsUtil.fireOpenedCoins(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    "Banners",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                )

                val intent =
                    Intent(holder.itemView.context, DUCoinsActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (data.screenName == "offers") {
                // Like the other null-model calls, only the end point string reaches the details
                // screen.
                openMoreDetails(holder.itemView.context, "Promoscreen Fragment", null)
            }
        }

    }

    /**
     * The value is kept until the next call and starts at -1. Each later non-"black" tap reports
     * it, not the position of the row that was tapped.
     */
    fun setSelectedPosition(position: Int) {
        selectedPosition = position
    }

    fun setBanners(data: List<CustomBannersData>) {
        // Clearing first and then copying the elements means later changes to the caller's list
        // are not seen. notifyDataSetChanged redraws every row because no per-item change is
        // computed.
        banners.clear()
        banners.addAll(data)
        notifyDataSetChanged()
    }

    private fun openMoreDetails(context: Context, endPoint: String, model: CustomBannersData?) {

        val intent = Intent(context, MoreDetailsActivity::class.java)
        // The details screen gets the end point string under the MORE_ITEM_CLICKED key.
        intent.putExtra("MORE_ITEM_CLICKED", endPoint)
        if (endPoint.equals("black", true)) {
            intent.putExtra("source", "smart_card")
        }
        // With a model, the details screen also gets provider_name (defaulting to "" when null)
        // and the coordinates as strings. The source is "smart_card" for profile and "Variation4"
        // otherwise. Because putExtra replaces a value stored under the same key, this source
        // overwrites any source set above.
        model?.let {
            intent.putExtra("provider_name", model.providerName ?: "")
            intent.putExtra("latitude", model.latitude.toString())
            intent.putExtra("longitude", model.longitude.toString())

            if (model.screenName == "profile") {
                intent.putExtra("source", "smart_card")
            } else {
                intent.putExtra(
                    "source",
                    "Variation4"
                );
            }
        }
        context.startActivity(intent)
    }

    private fun openWebView(
        context: Context,
        endPoint: String, title: String?, url: String?,
        model: CustomBannersData?
    ) {
        // The intent carries the source tag, title and URL under fixed keys, and title or url may
        // be null. The banner model is put whole as an extra, which the putExtra overloads allow
        // only for a Serializable or Parcelable type.
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", endPoint)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", url)
        intent.putExtra("webview_banner_model", model)
        context.startActivity(intent)
    }
}
