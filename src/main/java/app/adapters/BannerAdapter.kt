/*
 * Binds a list of banners to image tiles and turns a tap on a tile into navigation. setBanners
 * fills the list, onCreateViewHolder and onBindViewHolder load each image and attach a click
 * listener, and onBannerClick does three things in order: it logs an analytics event, checks
 * whether the banner needs a saved car, then picks a destination from the banner's screenName and
 * redirectUrl. Web destinations go through openWebView and the account-style screens through
 * openMoreDetails. setGroupInfo should run before any tap, because its title and position are only
 * read into the click event.
 */
package app.adapters

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageOnlyBinding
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
import com.gartanex.consumer.home.model.entity.Banner
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.squareup.picasso.Picasso
import app.dialog.SellCarCitySearchDialog
import java.util.ArrayList

class BannerAdapter : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * The adapter's own copy of the banners. setBanners replaces it whole, and onBindViewHolder
     * indexes it by adapter position.
     */
    private var banners = ArrayList<Banner>()
    /**
     * Group title and component position are read only by the click analytics event. They stay ""
     * and 0 until setGroupInfo runs.
     */
    private var groupTitle = ""
    private var componentPosition: Int = 0

    /**
     * Checks run in order and the first match wins: exact "motor_insurance", then a screenName
     * containing "sell_car", then one containing "buy" (both ignore case), then any non-empty
     * redirectUrl, and only then the exact names in the inner chain. For example, screenName
     * "motor_insurance_new" with a non-empty redirectUrl opens a web view with source
     * "custom_source" and never reaches its own branch. A screenName that matches nothing, with an
     * empty redirectUrl, only produces the analytics event.
     */
    private fun onBannerClick(banner: Banner, position: Int, adapter: BannerAdapter, holder: BannerViewHolder, view: View) {
        // This event is sent before any other check, so it is logged even when the car check below
        // stops navigation. position + 1 reports the tile counting from 1, so the first tile is
        // sent as 1.
        CleverTapAnalyticsUtil.fireHomeBannerClicked(
                if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                banner.name,
                AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",
                position + 1,
                adapter.groupTitle,
                adapter.componentPosition,
                banner.bannerWidgetType,
                banner.campaign, banner.adsetId, banner.ad, banner.advertisingId
        )

        // Banners flagged carRequired need at least one saved car. With a null or empty car list,
        // the add-car dialog opens (given the banner name and screen name) and the tap ends here.
        if (banner.carRequired) {
            val cars = AppController.getAppControllerOrInit().carsList
            if (cars.isNullOrEmpty()) {
                ActivityManager.openAddCarDialog(holder.itemView.context, banner.name, true, banner.screenName)
                return
            }
        }

        if (banner.screenName == "motor_insurance") {
            CleverTapAnalyticsUtil.fireOpenedInsurancePayment(
                    if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                    "Home Page",
                    AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A"
            )

            adapter.openWebView(holder.itemView.context, "motor_insurance", banner.name, banner.redirectUrl, banner)
        } else if (banner.screenName.contains("sell_car", true)) {
            CleverTapAnalyticsUtil.fireOpenedSellCar(
                    if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                    "Home Page",
                    AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",
                    banner.providerName ?: "N/A"
            )

            // Here an empty string, not "N/A", marks a missing city. It covers both absent
            // home-screen data and a null city name. Without a city, the user picks one in the
            // search dialog instead of opening the sell screen.
            val city = AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: ""
            if (city == "") {
                SellCarCitySearchDialog(holder.itemView.context, false).show()
            } else {
                holder.itemView.context.startActivity(
                        Intent(
                                holder.itemView.context,
                                DUSellCarActivity::class.java
                        )
                )
            }
        } else if (banner.screenName.contains("buy", true)) {
            // Any screenName containing "buy" in any case lands here, for example "Buy_Car".
            CleverTapAnalyticsUtil.fireOpenedBuyCar(
                    if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                    "Home Page",
                    AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",
                    banner.providerName ?: "N/A"
            )

            adapter.openWebView(holder.itemView.context, "buy_car", banner.name, banner.redirectUrl, banner)
        } else if (banner.redirectUrl != "") {
            // A non-empty redirectUrl that nothing above caught opens as a generic web page. So
            // every exact name below is reached only when redirectUrl is empty.
            adapter.openWebView(holder.itemView.context, "custom_source", banner.name, banner.redirectUrl, banner)
        } else {
            if (banner.screenName == "Fastag") {
                holder.itemView.context.startActivity(
                        Intent(
                                holder.itemView.context,
                                DUFastTagRechargeActivity::class.java
                        )
                )
            } else if (banner.screenName == "Insurance") {
                // This chain runs only with an empty redirectUrl, so these two web views receive
                // an empty url extra. Only the source tag and the banner model tell them apart.
                adapter.openWebView(holder.itemView.context, "Insurance", banner.name, banner.redirectUrl, banner)
            } else if (banner.screenName == "RSA") {
                adapter.openWebView(holder.itemView.context, "RSA", banner.name, banner.redirectUrl, banner)
            } else if (banner.screenName == "car_care") {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, RenbeLioBaseActivity::class.java))
            } else if (banner.screenName == "fuel_price") {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, DUFuelPriceBaseActivity::class.java))
            } else if (banner.screenName == "news") {
                // Zero means "not set". A non-zero labelId wins over categoryId, and with neither
                // set the unfiltered feed opens. For example, labelId 0 and categoryId 5 opens
                // DUNewsFeedActivity with category_id 5.
                if (banner.labelId != 0) {
                    val intent = Intent(holder.itemView.context, DUNewsLabelsNewsFeedActivity::class.java)
                    intent.putExtra("label_id", banner.labelId)
                    intent.putExtra("label_name", banner.labelName)
                    intent.putExtra("source", "Banner")
                    holder.itemView.context.startActivity(intent)
                } else if (banner.categoryId != 0) {
                    val intent = Intent(holder.itemView.context, DUNewsFeedActivity::class.java)
                    intent.putExtra("source", "Banner")
                    intent.putExtra("category_id", banner.categoryId)
                    holder.itemView.context.startActivity(intent)
                } else {
                    val intent = Intent(holder.itemView.context, DUNewsFeedActivity::class.java)
                    intent.putExtra("source", "Banner")
                    holder.itemView.context.startActivity(intent)
                }
            } else if (banner.screenName == "add_car") {
                // The add and manage garage entries differ only in the first flag: true for
                // add_car, false for manage_car.
                ActivityManager.openMyGarageActivity(holder.itemView.context, true, false, false)
            } else if (banner.screenName == "manage_car") {
                ActivityManager.openMyGarageActivity(holder.itemView.context, false, false, false)
            } else if (banner.screenName == "du_black") {
                // du_black, rewards, my_payments and offers all open MoreDetailsActivity. Only the
                // title string, sent as MORE_ITEM_CLICKED, differs between them.
                adapter.openMoreDetails(holder.itemView.context, "DriveU Black")
            } else if (banner.screenName == "rewards") {
                adapter.openMoreDetails(holder.itemView.context, "Rewards")
            } else if (banner.screenName == "my_payments") {
                adapter.openMoreDetails(holder.itemView.context, "Payments")
            } else if (banner.screenName == "my_orders") {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, DUOrdersScreenActivity::class.java))
            } else if (banner.screenName == "referral") {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, DUReferralActivity::class.java))
            } else if (banner.screenName == "rto_information") {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, DURtoServicesInfoBaseActivity::class.java))
            } else if (banner.screenName == "motor_insurance_new") {
                CleverTapAnalyticsUtil.fireInsuranceIconClicked(
                        if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                        AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",
                        "Banner"
                )

                ActivityManager.openCarInsuranceBaseActivity(holder.itemView.context, "Banner")
            } else if (banner.screenName == "car_service") {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, DUCarServicesActivity::class.java))
            } else if (banner.screenName == "car_service_new") {
                // The event reports whether the user config marks the pitstop service as
                // purchased. A missing config counts as "No".
                CleverTapAnalyticsUtil.firePitstopScreenViewed(
                        if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                        AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A",
                        if (AppController.getAppControllerOrInit().getUserConfig()?.isPitstopServicePurchased == true) "Yes" else "No",
                        "Home Page"
                )

                holder.itemView.context.startActivity(Intent(holder.itemView.context, DUCarServicesNewActivity::class.java))
            } else if (banner.screenName == "car_wash") {
                ActivityManager.openMitaVoActivity(holder.itemView.context, banner.carType, banner.categoryId, "Banners")
            } else if (banner.screenName == "du_coins") {
                CleverTapAnalyticsUtil.fireOpenedCoins(
                        if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No",
                        "Banners",
                        AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A"
                )
                holder.itemView.context.startActivity(Intent(holder.itemView.context, DUCoinsActivity::class.java))
            } else if (banner.screenName == "offers") {
                adapter.openMoreDetails(holder.itemView.context, "Promoscreen Fragment")
            } else if (banner.screenName == "hire_driver") {
                // This branch only stops active-card polling on the launcher's singleton instance;
                // it starts no screen.
                LaunchBaseDrawerActivity.getInstance().stopActiveCardsPolling()
            } else if (banner.screenName == "preferred_driver") {
                val intent = Intent(holder.itemView.context, PreferredDriverActivity::class.java)
                intent.putExtra("pref_source", "banner")
                intent.putExtra("title", banner.name)
                holder.itemView.context.startActivity(intent)
            } else if (banner.screenName == "history_details") {
                val intent = Intent(holder.itemView.context, DUOrdersScreenActivity::class.java)
                intent.putExtra("from_banner", true)
                intent.putExtra("title", banner.name)
                // A null bookingId is sent as an empty string, so the extra is always a String.
                intent.putExtra("booking_id", banner.bookingId ?: "")
                holder.itemView.context.startActivity(intent)
            }
        }
    }

    /**
     * Only the title compared below also gets a "banner" source extra. Every other title carries
     * the title alone.
     */
    private fun openMoreDetails(context: Context, title: String) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        if (title == "DriveU Black")
            intent.putExtra("source", "banner")
        intent.putExtra("MORE_ITEM_CLICKED", title)
        context.startActivity(intent)
    }

    /**
     * Every web destination shares these four extras. Passing the Banner itself as an extra
     * requires Banner to be Parcelable or Serializable, or no putExtra overload would accept it.
     */
    private fun openWebView(context: Context, source: String, title: String, redirectUrl: String, model: Banner) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        intent.putExtra("webview_banner_model", model)
        context.startActivity(intent)
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        // getItemCount returns banners.size, so position always indexes inside the list.
        val banner = banners[position]
        // Animated GIFs go through Glide, other images through Picasso
        if (banner.image.endsWith(".gif", false)) {
            // The extension test is case-sensitive, so a url ending in ".GIF" goes through
            // Picasso. Both loaders show the shimmer drawable until the image arrives.
            Glide.with(holder.itemView.context)
                    .load(banner.image)
                    .placeholder(R.drawable.bg_curation_image_shimmer)
                    .into(holder.imageView)
        } else {
            Picasso.get()
                    .load(banner.image)
                    .placeholder(R.drawable.bg_curation_image_shimmer)
                    .into(holder.imageView)
        }

        // Each bind replaces the previous listener, so a recycled view routes to the banner just
        // bound. The position captured here is the one reported to analytics.
        holder.itemView.setOnClickListener { onBannerClick(banner, position, this, holder, it) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // attachToRoot is false because RecyclerView attaches item views itself. The parent is
        // still passed so the layout params come from it.
        val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.image_only, parent, false)
        val binding = ImageOnlyBinding.bind(view)
        return BannerViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    fun setGroupInfo(bannerGroupTitle: String, bannerComponentPos: Int) {
        this.groupTitle = bannerGroupTitle
        this.componentPosition = bannerComponentPos
    }

    /**
     * Copies the items into the adapter's own list, so later changes to the caller's list are not
     * seen. Then every tile is redrawn.
     */
    fun setBanners(data: List<Banner>) {
        banners.clear()
        banners.addAll(data)
        notifyDataSetChanged()
    }

    class BannerViewHolder(private var mView: ImageOnlyBinding) : RecyclerView.ViewHolder(mView.root) {
        val imageView: ImageView = mView.image
    }
}
