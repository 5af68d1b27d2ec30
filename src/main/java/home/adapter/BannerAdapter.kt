/*
 * Displays the home-screen banners, loading each banner image with Picasso and sending a tap to a
 * destination screen. setBanners fills the adapter's own list, and onBindViewHolder reads an entry
 * by position. The click listener first logs a banner-click analytics event, then walks an ordered
 * chain of screenName checks to pick where to go. Destinations open through direct activity
 * intents, through ActivityManager helpers, or through openWebView and openMoreDetails, which pack
 * extras into an intent. The new-user flag and city are read from the AppController singleton when
 * the tap happens, not when the row is bound.
 */
package home.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.IconBinding
import app.dialog.SellCarCitySearchDialog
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
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.home.model.entity.Banner
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.squareup.picasso.Picasso

class BannerAdapter : RecyclerView.Adapter<BannerAdapter.BannerViewHolder>() {

    /**
     * Forwarded unchanged, together with bannerSource, in each banner-click analytics event
     * alongside the banner's own campaign fields.
     */
    private var sectionId: Int = 0
    /**
     * Owned by the adapter: setBanners copies entries into it, so later changes to the caller's
     * list do not reach the rows.
     */
    private val banners = ArrayList<Banner>()
    private var bannerSource: String = ""

    class BannerViewHolder(private val binding: IconBinding) : RecyclerView.ViewHolder(binding.rootView) {
        val bannerImage = binding.iconImage
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BannerViewHolder {
        // Inflating with attachToRoot false lets RecyclerView add the row view itself.
        val v = LayoutInflater.from(parent.context).inflate(R.layout.icon_image_layout, parent, false)
        return BannerViewHolder(IconBinding.bind(v))
    }

    override fun onBindViewHolder(holder: BannerViewHolder, position: Int) {
        val banner = banners[position]

        // The placeholder shows until the image arrives; loading into a recycled ImageView makes
        // Picasso drop the request still pending for its previous banner.
        Picasso.get().load(banner.image).placeholder(R.drawable.ic_poster_placeholder).into(holder.bannerImage)

        // Each bind installs a fresh listener that captures this banner and position, replacing
        // the one from the view's earlier binding. The analytics call runs before any routing, so
        // it fires even when no branch below matches. position + 1 reports a 1-based slot, e.g.
        // the third banner is reported as 3.
        holder.itemView.setOnClickListener { v ->
            CleverTapAnalyticsUtil.fireHomeBannerClicked(if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                banner.name, (AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"), position + 1,
                bannerSource, sectionId,
                banner.bannerWidgetType, banner.campaign, banner.adsetId, banner.ad, banner.advertisingId)

            // Branch order matters. These first three checks win before redirectUrl is looked at.
            // The sell_car and buy checks are case-insensitive substring matches, so "Buy_Used"
            // opens the buy web view, and a name containing both "sell_car" and "buy" goes to sell
            // car.
            if (banner.screenName == "motor_insurance") {
                CleverTapAnalyticsUtil.fireOpenedInsurancePayment(if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No", "Home Page",
                    (AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"))
                openWebView(holder.itemView.context, "motor_insurance", banner.name, banner.redirectUrl, banner)
            } else if (banner.screenName.contains("sell_car", true)) {
                CleverTapAnalyticsUtil.fireOpenedSellCar(if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No", "Home Page",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A", banner.providerName
                        ?: "N/A")

                // An empty string marks an unknown city here, unlike the "N/A" sent to analytics
                // above.
                val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName ?: ""

                // Without a known city, ask the user to pick one first
                if (cityName == "") {
                    val dialog = SellCarCitySearchDialog(holder.itemView.context, false)
                    dialog.show()
                } else {
                    val dialogIntent = Intent(holder.itemView.context, DUSellCarActivity::class.java)
                    holder.itemView.context.startActivity(dialogIntent)
                }
            } else if (banner.screenName.contains("buy", true)) {
                CleverTapAnalyticsUtil.fireOpenedBuyCar(if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No", "Home Page",
                    AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A", banner.providerName
                        ?: "N/A")

                openWebView(holder.itemView.context, "buy_car", banner.name, banner.redirectUrl, banner)
            } else if (banner.redirectUrl != "") {
                openWebView(holder.itemView.context, "custom_source", banner.name, banner.redirectUrl, banner)
            } else if (banner.screenName == "Fastag") {
                holder.itemView.context.startActivity(Intent(holder.itemView.context, DUFastTagRechargeActivity::class.java))
            } else if (banner.screenName == "Insurance") {
                openWebView(holder.itemView.context, "Insurance", banner.name, banner.redirectUrl, banner)
            } else if (banner.screenName == "RSA") {
                openWebView(holder.itemView.context, "RSA", banner.name, banner.redirectUrl, banner)
            } else if (banner.screenName == "car_care") {
                val intent = Intent(holder.itemView.context, RenbeLioBaseActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (banner.screenName == "fuel_price") {
                val intent = Intent(holder.itemView.context, DUFuelPriceBaseActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (banner.screenName == "news") {
                // A non-zero labelId takes precedence over categoryId; zero in both opens the
                // general feed with only the source extra.
                if (banner.labelId != 0) {
                    val intent = Intent(holder.itemView.context, DUNewsLabelsNewsFeedActivity::class.java)
                    intent.putExtra("label_id", banner.labelId)
                    intent.putExtra("label_name", banner.labelName)
                    intent.putExtra("source", "Static Variation")
                    holder.itemView.context.startActivity(intent)
                } else if (banner.categoryId != 0) {
                    val intent = Intent(holder.itemView.context, DUNewsFeedActivity::class.java)
                    intent.putExtra("source", "Static Variation")
                    intent.putExtra("category_id", banner.categoryId)
                    holder.itemView.context.startActivity(intent)
                } else {
                    val intent = Intent(holder.itemView.context, DUNewsFeedActivity::class.java)
                    intent.putExtra("source", "Static Variation")
                    holder.itemView.context.startActivity(intent)
                }
            } else if (banner.screenName == "add_car") {
                // The first boolean is the only difference between the add_car and manage_car
                // routes.
                ActivityManager.openMyGarageActivity(holder.itemView.context, true, false, false)
            } else if (banner.screenName == "manage_car") {
                ActivityManager.openMyGarageActivity(holder.itemView.context, false, false, false)
            } else if (banner.screenName == "du_black") {
                // These screens are all hosted by MoreDetailsActivity and differ only in the item
                // string handed to openMoreDetails.
                openMoreDetails(holder.itemView.context, "DriveU Black")
            } else if (banner.screenName == "rewards") {
                openMoreDetails(holder.itemView.context, "Rewards")
            } else if (banner.screenName == "my_payments") {
                openMoreDetails(holder.itemView.context, "Payments")
            } else if (banner.screenName == "my_orders") {
                val intent = Intent(holder.itemView.context, DUOrdersScreenActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (banner.screenName == "referral") {
                val intent = Intent(holder.itemView.context, DUReferralActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (banner.screenName == "rto_information") {
                val intent = Intent(holder.itemView.context, DURtoServicesInfoBaseActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (banner.screenName == "motor_insurance_new") {
                CleverTapAnalyticsUtil.fireInsuranceIconClicked(if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No", (AppController.getAppControllerOrInit().homeScreenData?.cityName
                    ?: "N/A"), "Banner")
                // motor_insurance_new opens the insurance flow natively rather than in a web view,
                // with "Banner" as the entry source.
                ActivityManager.openCarInsuranceBaseActivity(holder.itemView.context, "Banner")
            } else if (banner.screenName == "car_service") {
                val intent = Intent(holder.itemView.context, DUCarServicesActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (banner.screenName == "car_service_new") {
                // Reports whether userConfig shows a purchased pitstop service; a null userConfig
                // counts as "No".
                CleverTapAnalyticsUtil.firePitstopScreenViewed(if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No", (AppController.getAppControllerOrInit().homeScreenData?.cityName
                    ?: "N/A"), if (AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true) "Yes" else "No", "Home Page")

                val intent = Intent(holder.itemView.context, DUCarServicesNewActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (banner.screenName == "car_wash") {
                // carType and categoryId come straight from the banner; categoryId is the same
                // field the news branch uses.
                ActivityManager.openMitaVoActivity(holder.itemView.context, banner.carType, banner.categoryId, "Static Variation")
            } else if (banner.screenName == "du_coins") {
                CleverTapAnalyticsUtil.fireOpenedCoins(if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No", "Banners",
                    (AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"))
                val intent = Intent(holder.itemView.context, DUCoinsActivity::class.java)
                holder.itemView.context.startActivity(intent)
            } else if (banner.screenName == "offers") {
                openMoreDetails(holder.itemView.context, "Promoscreen Fragment")
            }
        }
    }

    /**
     * The chosen item travels only as the MORE_ITEM_CLICKED string extra.
     */
    private fun openMoreDetails(context: Context, moreItemClicked: String) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", moreItemClicked)
        context.startActivity(intent)
    }

    /**
     * Passes the whole Banner as an extra beside the URL and title, which needs Banner to be
     * Parcelable or Serializable for putExtra to accept it. webViewSource tags which branch opened
     * the page.
     */
    private fun openWebView(context: Context, webViewSource: String, title: String, url: String, model: Banner) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", webViewSource)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", url)
        intent.putExtra("webview_banner_model", model)
        context.startActivity(intent)
    }

    override fun getItemCount(): Int {
        return banners.size
    }

    /**
     * Replaces the contents and rebinds every row, because notifyDataSetChanged gives RecyclerView
     * no per-item changes; an empty list clears all banners.
     */
    fun setBanners(data: List<Banner>) {
        banners.clear()
        banners.addAll(data)
        this.notifyDataSetChanged()
    }
}
