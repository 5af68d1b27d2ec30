/*
 * Shows home-screen service tiles as an icon plus a label in a RecyclerView, and sends a tap on a
 * tile to the matching screen, web view or dialog. setServices copies the caller's list into the
 * adapter's own list and redraws every row. onBindViewHolder loads each image with Glide, sets the
 * label and attaches a click listener that holds that row's data. The click handler reads shared
 * state from AppController (new-user flag, saved cars, home-screen city, nearest-driver city, user
 * config) to fill analytics events and to choose where to go. It checks screenName and redirectUrl
 * in a fixed order, and the first branch that matches wins.
 */
package home.adapter

import android.content.Context
import android.content.Intent
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import app.binding.IconLabelBinding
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
import com.gartanex.consumer.home.model.DUHomeScreenServiceData
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

class ServicesAdapter : RecyclerView.Adapter<ServicesAdapter.ServiceViewHolder>() {
    /**
     * The adapter owns this list: setServices changes its contents and never swaps the reference,
     * so later edits to the caller's list do not show up here.
     */
    private val serviceList = ArrayList<DUHomeScreenServiceData>()

    /**
     * Handles a tile tap in stages. It fires the icon-click event, then opens the add-car dialog
     * if the service needs a car and none is saved. Next it checks the three screen names that
     * return early, and last it falls into the redirect-URL and screen-name chain. Outside the try
     * block, data.name is asserted non-null in several branches.
     */
    private fun onServiceClicked(data: DUHomeScreenServiceData, holder: ServiceViewHolder) {
        Log.e("Screen name", "Screen name:: ${data.screenName}")
        // Any exception from the analytics call, including a null data.name hitting !!, is caught
        // and printed here, so the tap still goes on to navigate.
        try {
            CleverTapAnalyticsUtil.fireVerticalIconClicked(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                data.name!!,
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                "HomePage"
            )
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Services that need a car ask the user to add one first
        if (data.isCarRequired) {
            // A null list and an empty list both count as having no car. The tile's name and
            // screenName go to the add-car dialog, and the method returns before any navigation.
            val carList = AppController.getAppControllerOrInit().carsList
            if (carList == null || carList.isEmpty()) {
                ActivityManager.openAddCarDialog(
                    holder.itemView.context,
                    data.name!!,
                    true,
                    data.screenName
                )
                return
            }
        }
        // Only a non-blank screen name reaches the three early-returning checks below. A null or
        // blank one goes straight to the redirect-URL chain.
        if (!data.screenName.isNullOrEmpty() && !data.screenName.isNullOrBlank()) {
            // This is an exact match, so "motor_insurance_new" fails it and the lower chain
            // handles it instead.
            if (data.screenName == "motor_insurance") {
                CleverTapAnalyticsUtil.fireOpenedInsurancePayment(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    "Home Page",
                    AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "N/A"
                )
                val redirectUrl = data.redirectUrl
                // With a null URL nothing opens, but the method still returns, so the tap only
                // fires the analytics event.
                if (redirectUrl != null) {
                    openWebView(
                        holder.itemView.context,
                        "motor_insurance",
                        data.name!!,
                        redirectUrl,
                        data
                    )
                }
                return
            }
            // The match is a case-insensitive substring, so for example "Sell_Car_Home" lands
            // here. It is tested before the "buy" check, so a name containing both goes to
            // selling.
            if (data.screenName!!.contains("sell_car", true)) {
                CleverTapAnalyticsUtil.fireOpenedSellCar(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    "Home Page",
                    AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "N/A",
                    data.providerName ?: "N/A"
                )
                // A null or empty home-screen city shows the city search dialog instead of the
                // sell screen.
                if ((AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "") == "") {
                    SellCarCitySearchDialog((holder.itemView.context), false).show()
                } else {
                    val intent = Intent(holder.itemView.context, DUSellCarActivity::class.java)
                    holder.itemView.context.startActivity(intent)
                }
                return
            }
            // Also a case-insensitive substring match, so "buy_car" or "BuyNow" both land here. A
            // null redirect URL again opens nothing but still returns.
            if (data.screenName!!.contains("buy", true)) {
                CleverTapAnalyticsUtil.fireOpenedBuyCar(
                    if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                    "Home Page",
                    AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "N/A",
                    data.providerName ?: "N/A"
                )
                val redirectUrl = data.redirectUrl
                if (redirectUrl != null) {
                    openWebView(
                        holder.itemView.context,
                        "buy_car",
                        data.name!!,
                        redirectUrl,
                        data
                    )
                }
                return
            }
        }
        // Any non-empty redirect URL takes priority over every screen name below.
        // Those branches are reached only when the URL is null or "".
        if (!data.redirectUrl.isNullOrEmpty()) {
            openWebView(
                holder.itemView.context,
                "custom_source",
                data.name!!,
                data.redirectUrl!!,
                data
            )

        } else if (data.screenName == "Fastag") {
            // From here on, screen names are compared with ==, so matching is exact and
            // case-sensitive. For example, "fastag" matches no branch, and with no redirect URL
            // the tap does nothing.
            CleverTapAnalyticsUtil.fireOpenedFASTag(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Home Page",
                AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "N/A"
            )
            holder.itemView.context.startActivity(
                Intent(
                    holder.itemView.context,
                    DUFastTagRechargeActivity::class.java
                )
            )
        } else if (data.screenName == "Insurance") {
            // This branch runs only when the redirect URL is null or empty, so orEmpty always
            // hands the web view an empty string here.
            openWebView(
                holder.itemView.context,
                "Insurance",
                data.name!!,
                data.redirectUrl.orEmpty(),
                data
            )
        } else if (data.screenName == "RSA") {
            CleverTapAnalyticsUtil.fireOpenedRSA(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Home Page",
                AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "N/A"
            )
            // Uses the first car's registration with spaces removed, e.g. "KA 01 AB 1234" becomes
            // "?reg_number=KA01AB1234"; with no saved car the value is left empty.
            openWebView(
                holder.itemView.context,
                "RSA",
                data.name!!,
                data.redirectUrl + "?reg_number=" + (AppController.getAppControllerOrInit().carsList.firstOrNull()?.regNo?.replace(" ", "", true) ?: ""),
                data
            )

        } else if (data.screenName == "car_care") {
            val intent = Intent(holder.itemView.context, RenbeLioBaseActivity::class.java)
            holder.itemView.context.startActivity(intent)
        } else if (data.screenName == "fuel_price") {
            val intent = Intent(holder.itemView.context, DUFuelPriceBaseActivity::class.java)
            holder.itemView.context.startActivity(intent)
        } else if (data.screenName == "news") {
            // labelId wins over categoryId, and 0 means unset for both. For example, labelId 5
            // with categoryId 3 opens the label feed for label 5. With both at 0, the general feed
            // opens with only the source extra.
            if (data.labelId != 0) {
                val intent =
                    Intent(holder.itemView.context, DUNewsLabelsNewsFeedActivity::class.java)
                intent.putExtra("label_id", data.labelId)
                intent.putExtra("label_name", data.labelName)
                intent.putExtra("source", "Services")
                holder.itemView.context.startActivity(intent)
            } else if (data.categoryId != 0) {
                val intent = Intent(holder.itemView.context, DUNewsFeedActivity::class.java)
                intent.putExtra("source", "Services")
                intent.putExtra("category_id", data.categoryId)
                holder.itemView.context.startActivity(intent)
            } else {
                val intent = Intent(holder.itemView.context, DUNewsFeedActivity::class.java)
                intent.putExtra("source", "Services")
                holder.itemView.context.startActivity(intent)
            }
        } else if (data.screenName == "add_car") {
            // add_car and manage_car differ only in the first boolean, true here and false for
            // manage_car. The other two flags are false in both cases.
            ActivityManager.openMyGarageActivity(holder.itemView.context, true, false, false)
        } else if (data.screenName == "manage_car") {
            ActivityManager.openMyGarageActivity(holder.itemView.context, false, false, false)
        } else if (data.screenName == "motor_insurance_new") {
            CleverTapAnalyticsUtil.fireInsuranceIconClicked(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "N/A",
                "Home Page"
            )
            ActivityManager.openCarInsuranceBaseActivity(holder.itemView.context, "Home Page")
        } else if (data.screenName == "du_black") {
            // This title contains "Black", which openMoreDetails matches case-insensitively to add
            // a source extra. The other titles passed to it do not match.
            openMoreDetails(holder.itemView.context, "DriveU Black")
        } else if (data.screenName == "rewards") {
            openMoreDetails(holder.itemView.context, "Rewards")
        } else if (data.screenName == "my_payments") {
            openMoreDetails(holder.itemView.context, "Payments")
        } else if (data.screenName == "my_orders") {
            val intent = Intent(holder.itemView.context, DUOrdersScreenActivity::class.java)
            holder.itemView.context.startActivity(intent)
        } else if (data.screenName == "referral") {
            val intent = Intent(holder.itemView.context, DUReferralActivity::class.java)
            holder.itemView.context.startActivity(intent)
        } else if (data.screenName == "rto_information") {
            val intent =
                Intent(holder.itemView.context, DURtoServicesInfoBaseActivity::class.java)
            holder.itemView.context.startActivity(intent)
        } else if (data.screenName == "car_service") {
            CleverTapAnalyticsUtil.fireOpenedCarServicing(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Home Page",
                AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "N/A"
            )

            val intent = Intent(holder.itemView.context, DUCarServicesActivity::class.java)
            holder.itemView.context.startActivity(intent)
        } else if (data.screenName == "car_service_new") {
            // The purchase flag counts as "No" when userConfig is null as well as when it is
            // false.
            CleverTapAnalyticsUtil.firePitstopScreenViewed(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "N/A",
                if (AppController.getAppControllerOrInit().userConfig?.isPitstopServicePurchased == true) "Yes" else "No",
                "Home Page"
            )
            val intent = Intent(holder.itemView.context, DUCarServicesNewActivity::class.java)
            holder.itemView.context.startActivity(intent)
        } else if (data.screenName == "du_coins") {
            CleverTapAnalyticsUtil.fireOpenedCoins(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Home Page",
                AppController.getAppControllerOrInit().nearestDriverResponse?.city ?: "N/A"
            )
            val intent = Intent(holder.itemView.context, DUCoinsActivity::class.java)
            holder.itemView.context.startActivity(intent)
        } else if (data.screenName == "car_wash") {
            Log.e("Car type:: ", "Car type:: ${data.carType}")
            Log.e("Car type:: ", "Cat Id:: ${data.categoryId}")
            // Passes the tile's carType and categoryId through unchanged, so a category of 0 is
            // passed as 0.
            ActivityManager.openMitaVoActivity(
                holder.itemView.context,
                data.carType,
                data.categoryId,
                "Home Services"
            )
        } else if (data.screenName == "offers") {
            // This is the last check. Any other screen name without a redirect URL leaves the tap
            // with no effect beyond the analytics event.
            openMoreDetails(holder.itemView.context, "Promoscreen Fragment")
        }
    }

    /**
     * Starts MoreDetailsActivity with the title as the MORE_ITEM_CLICKED extra. A title containing
     * "black" in any case also gets source "services".
     */
    private fun openMoreDetails(context: Context, title: String) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", title)
        if (title.contains("black", true)) {
            intent.putExtra("source", "services")
        }
        context.startActivity(intent)
    }

    /**
     * Puts the source tag, title, URL and the whole tile model into WebViewActivity's extras.
     * Passing the model through putExtra needs DUHomeScreenServiceData to be Serializable or
     * Parcelable.
     */
    private fun openWebView(
        context: Context,
        source: String,
        title: String,
        redirectUrl: String,
        model: DUHomeScreenServiceData
    ) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        intent.putExtra("webview_banner_model", model)
        context.startActivity(intent)
    }

    override fun onBindViewHolder(holder: ServiceViewHolder, position: Int) {
        val data = serviceList[position]
        // The same placeholder drawable shows while the image loads and again if the load fails.
        // The request is tied to the item view's context.
        Glide
            .with(holder.itemView.context)
            .load(data.imageUrl)
            .apply(
                RequestOptions()
                    .placeholder(R.drawable.parent_dulab_placeholder)
                    .error(R.drawable.parent_dulab_placeholder)
            )
            .into(holder.binding.iconView)
        holder.binding.labelView.text = data.name
        // The listener holds this position's data object and is replaced on every bind, so a
        // recycled holder never keeps the old tile's action. The holder is passed so the handler
        // can reach its itemView context.
        holder.itemView.setOnClickListener { onServiceClicked(data, holder) }
    }

    /**
     * attachToRoot is false because RecyclerView attaches the item view itself. The parent is
     * still passed so the layout's params resolve.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ServiceViewHolder {
        val rootView =
            LayoutInflater.from(parent.context).inflate(R.layout.icon_label, parent, false)
        val binding = IconLabelBinding.bind(rootView)
        return ServiceViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return serviceList.size
    }

    /**
     * Clears and refills the adapter's own list, so the caller can keep or change its list freely.
     * notifyDataSetChanged rebinds every row without per-item animations.
     */
    fun setServices(data: List<DUHomeScreenServiceData>) {
        serviceList.clear()
        serviceList.addAll(data)
        notifyDataSetChanged()
    }

    class ServiceViewHolder(val binding: IconLabelBinding) :
        RecyclerView.ViewHolder(binding.root) {
        /**
         * The font is loaded once when the holder is created, not on each bind. Recycled holders
         * keep it, so onBindViewHolder only sets the text.
         */
        init {
            val typeface = ResourcesCompat.getFont(binding.root.context, R.font.roboto_regular)
            binding.labelView.typeface = typeface
        }
    }

}
