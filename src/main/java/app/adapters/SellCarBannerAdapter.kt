/*
 * Shows sell-car banners as images loaded with Glide, showing a grey logo until each image
 * arrives. A tap logs a CleverTap provider visit and opens WebViewActivity at the banner's
 * redirect URL, titled with its offer name. setBanners copies a new list in and redraws every row.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ImageItemBinding
import app.viewholder.BuyItemViewHolder
import com.bumptech.glide.Glide
import com.gartanex.consumer.AppController
import com.gartanex.consumer.R
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.model.sellCar.misc.DUSellCarBanneritem
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import com.jakewharton.rxbinding2.view.RxView
import java.util.concurrent.TimeUnit

class SellCarBannerAdapter : RecyclerView.Adapter<BuyItemViewHolder>() {

    private val banners = ArrayList<DUSellCarBanneritem>()

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: BuyItemViewHolder, position: Int) {
        Glide
            .with(holder.binding.root.context)
            .load(banners[position].image)
            .placeholder(R.drawable.ic_logo_grey)
            .into(holder.toBuyIcon)

        // throttleFirst drops taps within 500 ms of the first, so a quick double tap opens one
        // page.
        RxView.clicks(holder.binding.root).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
            val uTMType = if (AppController.getAppControllerOrInit().isNewUser()) "Yes" else "No"
            // Despite the name, this is the home screen's city name, or "N/A" when there is no
            // home data.
            val zoneName = AppController.getAppControllerOrInit().getHomeScreenData()?.cityName ?: "N/A"
            CleverTapAnalyticsUtil.fireProviderVisitedSellCar(uTMType, "Home Page", zoneName, banners[position].providerName)
            // The page is always opened with the source "custom_source".
            openWebView(holder.itemView.context, "custom_source", banners[position].offerName, banners[position].redirectURL)
        }
    }


    /**
     * Passes source, title and URL as string extras under fixed keys, so the opened screen must
     * read them by those same names.
     */
    private fun openWebView(context: Context, webViewSource: String, title: String, webViewUrl: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", webViewSource)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", webViewUrl)
        context.startActivity(intent)
    }


    /**
     * The view-type argument is not read; every banner uses image_item.
     */
    override fun onCreateViewHolder(parent: ViewGroup, data: Int): BuyItemViewHolder {

        return BuyItemViewHolder(
            ImageItemBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.image_item,
                    parent,
                    false
                )
            )
        )

    }

    override fun getItemCount(): Int {
        return banners.size
    }

    /**
     * Copies the given banners in; an empty list clears all rows.
     */
    fun setBanners(data: ArrayList<DUSellCarBanneritem>) {
        banners.clear()
        banners.addAll(data)
        notifyDataSetChanged()
    }
}
