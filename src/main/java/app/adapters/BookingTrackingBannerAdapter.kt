/*
 * Shows promotional banners and turns a tap into an analytics event followed by navigation.
 * setBannerGroup stores the group title and component position that every click event carries, and
 * setBanners replaces the rows. Each bound row loads its image and gets a click handler. The
 * handler logs the click, may stop at an add-car prompt, then picks a destination from screenName
 * and the URL fields in a fixed order of checks. The private helpers open a Chrome custom tab, the
 * more-details screen or the web view.
 */
package app.adapters

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.OverlayImageBinding
import app.dialog.SellCarCitySearchDialog
import com.bumptech.glide.Glide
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
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.activity.preferred_drivers.PreferredDriverActivity
import com.gartanex.consumer.model.dts.Banner
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.squareup.picasso.Picasso

class BookingTrackingBannerAdapter: RecyclerView.Adapter<BookingTrackingBannerAdapter.BannerViewHolder>() {

    /**
     * Owned by the adapter: setBanners copies entries in, so later changes to the caller's list
     * show only after another setBanners call.
     */
    private var banners = arrayListOf<Banner>()
    /**
     * This and componentPosition stay at "" and 0 until setBannerGroup runs. The click handler
     * reads them when the tap happens, not at bind time.
     */
    private var bannerGroupTitle = ""
    private var componentPosition = 0

    /**
     * Does not redraw, since these values only feed click events.
     */
    fun setBannerGroup(bannerGroupTitle: String, bannerComponentPos: Int) {
        this.bannerGroupTitle = bannerGroupTitle
        this.componentPosition = bannerComponentPos
    }

    /**
     * An empty list leaves zero rows. notifyDataSetChanged rebinds every visible row.
     */
    fun setBanners(data: List<Banner>) {
        banners.clear()
        banners.addAll(data)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // position is captured at bind time, and the click event reports the slot as position + 1,
        // e.g. "3" for the third banner.
        val banner = banners[position]
        // GIFs are loaded with Glide, other images with Picasso
        if (banner.image?.endsWith(".gif") == true) {
            Glide.with(holder.itemView.context)
                .load(banner.image)
                .placeholder(R.drawable.splash_screen)
                .into(holder.imageView)
        }
        else{
            // Reached for any image not ending in lowercase .gif. An image named "a.GIF", a URL
            // with a query after .gif, and a null image all load with Picasso.
            Picasso.get().load(banner.image).placeholder(R.drawable.splash_screen).into(holder.imageView)

        }
        holder.itemView.setOnClickListener { view ->
            val data = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
            // Fired first, so the click is logged even when the tap ends at the add-car prompt or
            // opens nothing. The city falls back to "N/A", nullable banner fields become "", and
            // the source is always "dts".
            CleverTapAnalyticsUtil.fireBookingDetailsBannerClickedEvent(
                data,
                isNewUser,
                banner.name.orEmpty(),
                (position + 1).toString(),
                bannerGroupTitle,
                componentPosition.toString(),
                banner.bannerWidgetType?.toString().orEmpty(),
                "dts",
                banner.campaign.orEmpty(),
                banner.adSetId?.toString().orEmpty(),
                banner.ad?.toString().orEmpty(),
                banner.advertisingId?.toString().orEmpty()

            )

            // Only an explicit true asks for a car. With a null or empty car list, the add-car
            // prompt opens with the banner's name and screenName and the tap ends there. A user
            // with at least one car goes on.
            if (banner.carRequired == true) {
                if (AppController.getAppControllerOrInit().carsList.isNullOrEmpty()
                ) {
                    ActivityManager.openAddCarDialog(
                        holder.itemView.context,
                        banner.name.orEmpty(),
                        true,
                        banner.screenName.orEmpty()


                    )
                    return@setOnClickListener
                }
            }

            // equals on a nullable String compares exactly and case-sensitively, and a null
            // screenName matches none of the names checked this way.
            if (banner.screenName.equals("preferred_driver")) {
                val intent = Intent(
                    holder.itemView.context,
                    PreferredDriverActivity::class.java
                )
                // banner.name is passed as is, so the title extra can be null.
                intent.putExtra("title", banner.name)
                holder.itemView.context.startActivity(intent)

            }
            else if (banner.screenName.equals("motor_insurance")){
                // fire event openedInsurancePayment
                val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                val data = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                val screenName = "Home Page"
                // motor_insurance is matched before the URL checks below and returns, so for it
                // screenName wins over openInBrowser and redirectUrl. The web view gets "" when
                // redirectUrl is null.
                CleverTapAnalyticsUtil.fireOpenedInsurancePayment(isNewUser,screenName,data)
                openMoreDetailsOrWebView(
                    holder.itemView.context,
                    "motor_insurance",
                    banner.name.orEmpty(),
                    banner.redirectUrl.orEmpty()
                )
                return@setOnClickListener

            }
             else if (banner.screenName?.contains("sell_car", ignoreCase = true) == true){
                // contains with ignoreCase matches any name holding sell_car, e.g.
                // "Sell_Car_Home". Since this test runs before the buy test, a name holding both
                // comes here.
                val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                val data = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                val screenName = "Home Page"
                CleverTapAnalyticsUtil.fireOpenedSellCar(isNewUser,screenName,data,banner.providerName?: "N/A")
                val city = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""
                // The analytics city above falls back to "N/A" but this one falls back to "". So
                // with no home data, the event logs "N/A" and the city search dialog opens instead
                // of the sell-car screen.
                if (city == "") {
                    SellCarCitySearchDialog(holder.itemView.context, false).show()
                }
                else{
                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            DUSellCarActivity::class.java
                        )
                    )
                }
                return@setOnClickListener


            }
             else if(banner.screenName?.contains("buy", ignoreCase = true) == true){
                // Any name holding buy in any case lands here, e.g. "Buy_Car". The web view is
                // opened with source "buy_car" whatever the exact name.
                val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                val data = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                val screenName = "Home Page"
                CleverTapAnalyticsUtil.fireOpenedBuyCar(isNewUser,screenName,data,banner.providerName?: "N/A")
                openMoreDetailsOrWebView(
                    holder.itemView.context,
                    "buy_car",
                    banner.name.orEmpty(),
                    banner.redirectUrl.orEmpty()
                )
                return@setOnClickListener
            }

            // From here on, a URL takes precedence over screenName. A banner with openInBrowser
            // set, or with any non-empty redirectUrl, never reaches the named-screen branches
            // below. A null redirectUrl is treated like an empty one and falls through to them.
            if (banner.openInBrowser == true) {
                // With openInBrowser true, the custom tab is opened even when redirectUrl is null
                // or empty, in which case "" is passed.
                openInCustomTab(holder.itemView.context, banner.redirectUrl.orEmpty())
            } else if (!banner.redirectUrl.isNullOrEmpty()) {
                openMoreDetailsOrWebView(
                    holder.itemView.context,
                    "custom_source",
                    banner.name.orEmpty(),
                    banner.redirectUrl.orEmpty()
                )
            } else if (banner.screenName.equals("Fastag")) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUFastTagRechargeActivity::class.java
                    )
                )
            } else if (banner.screenName.equals("Insurance")) {
                // By this point redirectUrl is null or empty, so Insurance and RSA both open the
                // web view with "" as its URL.
                openMoreDetailsOrWebView(
                    holder.itemView.context,
                    "Insurance",
                    banner.name.orEmpty(),
                    banner.redirectUrl.orEmpty()
                )
            } else if (banner.screenName.equals("RSA")) {
                openMoreDetailsOrWebView(
                    holder.itemView.context,
                    "RSA",
                    banner.name.orEmpty(),
                    banner.redirectUrl.orEmpty()
                )
            } else if (banner.screenName.equals("car_care")) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        RenbeLioBaseActivity::class.java
                    )
                )
            } else if (banner.screenName.equals("fuel_price")) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUFuelPriceBaseActivity::class.java
                    )
                )
            }
            else if (banner.screenName.equals("news")) {

                // labelId wins over categoryId, and 0 counts as missing for both. For example,
                // labelId 0 with categoryId 5 opens the news feed with category_id 5, and with
                // neither set the plain feed opens. Every route passes source "ads-poc".
                if (banner.labelId != null && banner.labelId != 0) {
                    val intent =
                        Intent(holder.itemView.context, DUNewsLabelsNewsFeedActivity::class.java)
                    // Only labelId is checked, so label_name may be null.
                    intent.putExtra("label_id", banner.labelId)
                    intent.putExtra("label_name", banner.labelName)
                    intent.putExtra("source", "ads-poc")
                    holder.itemView.context.startActivity(intent)


                } else if (banner.categoryId != null && banner.categoryId != 0) {

                    val intent =
                        Intent(holder.itemView.context, DUNewsFeedActivity::class.java)
                    intent.putExtra("source", "ads-poc")
                    intent.putExtra("category_id", banner.categoryId)
                    holder.itemView.context.startActivity(intent)

                } else {

                    holder.itemView.context.startActivity(
                        Intent(
                            holder.itemView.context,
                            DUNewsFeedActivity::class.java
                        ).putExtra("source", "ads-poc")
                    )
                }
            } else if (banner.screenName.equals("add_car")) {
                // add_car and manage_car open the same garage screen and differ only in the first
                // flag: true here, false for manage_car.
                ActivityManager.openMyGarageActivity(holder.itemView.context, true, false,false)
            } else if (banner.screenName.equals("manage_car")) {
                ActivityManager.openMyGarageActivity(holder.itemView.context, false, false,false)
            } else if (banner.screenName.equals("du_black")) {
                // du_black, rewards, my_payments and offers all open MoreDetailsActivity and
                // differ only in the title passed.
                openMoreDetails(holder.itemView.context, "DriveU Black")
            } else if(banner.screenName.equals("rewards")) {
                openMoreDetails(holder.itemView.context, "Rewards")
            } else if (banner.screenName.equals("my_payments")){
                openMoreDetails(holder.itemView.context, "Payments")
            } else if (banner.screenName.equals("my_orders")) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUOrdersScreenActivity::class.java
                    )
                )
            } else if (banner.screenName.equals("referral")) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUReferralActivity::class.java
                    )
                )
            } else if (banner.screenName.equals("rto_information")) {
              holder.itemView.context.startActivity(
                    Intent(holder.itemView.context, DURtoServicesInfoBaseActivity::class.java)
                )
            } else if (banner.screenName.equals("motor_insurance_new")) {
                // An exact match, so only "motor_insurance_new" reaches this branch; plain
                // "motor_insurance" was taken by the earlier branch.
                val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                val data = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                val screenName = "Banner"
                CleverTapAnalyticsUtil.fireInsuranceIconClicked(isNewUser, data, screenName)
                // The insurance screen gets "Banner" as its source, the same value the event logs.
                ActivityManager.openCarInsuranceBaseActivity(holder.itemView.context, "Banner")

            } else if (banner.screenName.equals("car_service")) {
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUCarServicesActivity::class.java
                    )
                )
            }
            else if(banner.screenName.equals("car_service_new")) {
                val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                val data = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                // "Yes" only when userConfig is present and its flag is true; null on either
                // counts as "No".
                val pitStopUser = if(AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true) "Yes" else "No"
                CleverTapAnalyticsUtil.firePitstopScreenViewed(isNewUser,data,pitStopUser,"Home Page")
                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUCarServicesNewActivity::class.java
                    )
                )
            } else if(banner.screenName.equals("car_wash")) {
                // A "car_wash" banner missing carType or categoryId opens nothing on tap.
                val carType = banner.carType
                val categoryId = banner.categoryId
                if (carType != null && categoryId != null) {
                    ActivityManager.openMitaVoActivity(
                        holder.itemView.context,
                        carType,
                        categoryId,"Banners"
                    )
                }
            } else if(banner.screenName.equals("du_coins")) {
                val isNewUser = if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                val data = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                val screenName = "Banners"
                CleverTapAnalyticsUtil.fireOpenedCoins(isNewUser,screenName,data)



                holder.itemView.context.startActivity(
                    Intent(
                        holder.itemView.context,
                        DUCoinsActivity::class.java
                    )
                )
            } else if(banner.screenName.equals("offers")) {
                openMoreDetails(holder.itemView.context, "Promoscreen Fragment")
            } else if(banner.screenName.equals("hire_driver")) {
                // hire_driver opens no screen here; it only stops the active-cards polling. A
                // screenName that matches none of the names, or is null, with no URL ends with
                // only the click event logged.
                LaunchBaseDrawerActivity.getInstance().stopActiveCardsPolling()
            }
        }
    }

    /**
     * Inflated without attaching to the parent, as RecyclerView attaches rows itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        val binding =
            OverlayImageBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.overlay_image, parent, false))
        return BannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    /**
     * Exposes only the image view; the click handler is set on itemView at bind time.
     */
    class BannerViewHolder(private val binding: OverlayImageBinding) : RecyclerView.ViewHolder(binding.root) {
        val imageView: ImageView = binding.overlayImage
    }

    /**
     * Launches the URL once the custom-tabs service connects, which happens after
     * bindCustomTabsService returns.
     */
    private class BannerCustomTabsConnection(
        private val customTabsIntent: CustomTabsIntent,
        private val context: Context,
        private val url: String
    ) : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            // The returned session is not kept; the launch uses the intent built beforehand.
            client.newSession(null)
            customTabsIntent.launchUrl(context, Uri.parse(url))

        }
        override fun onServiceDisconnected(name: ComponentName?) {

        }

    }

    /**
     * Binds to Chrome's custom-tabs service by package name. The tab opens only in the connection
     * callback, so if that service cannot be bound, nothing opens.
     */
    private fun openInCustomTab(context: Context, url: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.blue_toolbar1))
            .build()
        val packageName = "com.android.chrome"
        CustomTabsClient.bindCustomTabsService(context, packageName,
            BannerCustomTabsConnection(
                customTabsIntent,
                context, url
            )
        )
    }

    /**
     * Every caller passes a fixed title, which the screen receives under MORE_ITEM_CLICKED.
     */
    private fun openMoreDetails(context: Context, title: String) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", title)
        context.startActivity(intent)
    }

    /**
     * Always starts WebViewActivity, passing source, title and URL as the webview_source,
     * title_data and webview_url extras. An empty URL is passed through unchanged.
     */
    private fun openMoreDetailsOrWebView(
        context: Context,
        source: String,
        title: String,
        redirectUrl: String
    ) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        context.startActivity(intent)
    }
}
