/*
 * Shows a booking feed in a RecyclerView. Each entry's screen string picks one of four cards: a
 * 16:9 video, banners, a 4:5 video or the booking summary card. Any other value gets a fallback
 * holder. Binding wires each video card's surface, play, volume and call-to-action clicks, and the
 * booking card's actions, to one BookingTrackingTopItemClickListener, which the host must supply
 * through setTrackingListener. A single adapter-wide mute flag is written by volume taps and read
 * by play taps, so every video card follows the last toggle. Call-to-action taps go through
 * handleBannerClick, which logs analytics and then routes on the video's screenName to an
 * activity, a web view, a custom tab or a dialog.
 */
package com.gartanex.consumer.adapter

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.ContextCompat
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
import com.gartanex.consumer.activity.LaunchBaseDrawerActivity
import com.gartanex.consumer.activity.MoreDetailsActivity
import com.gartanex.consumer.activity.WebViewActivity
import com.gartanex.consumer.activity.preferred_drivers.PreferredDriverActivity
import com.gartanex.consumer.adapter.viewholder.BookingTrackingItemClickListener
import com.gartanex.consumer.model.rest.newbooking.BookingResponse
import com.gartanex.consumer.model.rest.newbooking.DUBookingResponseFeedData
import com.gartanex.consumer.model.rest.newbooking.Video
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil

import viewholders.BannerViewHolder
import viewholders.BookingTopViewHolder
import viewholders.Video16x9ViewHolder
import viewholders.Video4x5ViewHolder
import viewholders.FallbackViewHolder

import holders.RecyclableViewHolder

import com.jakewharton.rxbinding2.view.RxView

import java.util.concurrent.TimeUnit

import dialogs.CityPickerDialog

class DUBookingFeedAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so getItemCount is 0 until setItems runs. setItems stores the caller's list as
     * given and reads it by index in both binding and click handlers.
     */
    private var items: List<DUBookingResponseFeedData> = ArrayList()
    /**
     * Read only inside click callbacks, so setTrackingListener must run before the user can tap a
     * bound card; otherwise Kotlin throws for the uninitialised lateinit.
     */
    private lateinit var listener: BookingTrackingTopItemClickListener
    /**
     * Read when a booking_top_view entry binds, so setBookingResponse must be called before that
     * card is shown.
     */
    private lateinit var bookingResponse: BookingResponse


    private var lastPosition: Int? = null

    private var autoPlay: Boolean = true
    /**
     * Set by requestRebind and consumed by the next video holder of either ratio that binds. That
     * holder resets its player and clears the flag, so one request resets exactly one holder, even
     * if the notified position is not a video.
     */
    private var rebindPending = false
    /**
     * Consumed the same way as rebindPending, one restartPlayer call per set.
     */
    private var restartPending = false

    /**
     * Shared by every video card; false means sound on. Volume taps write it, and play taps read
     * it to choose the icon. Because the icon shows the action rather than the state, muted=false
     * pairs with ic_volume_off.
     */
    private var muted: Boolean  = false


    /**
     * Refreshes only position 0, so the booking card is expected at the head of the list.
     */
    fun setBookingResponse(data: BookingResponse) {
        bookingResponse = data
        notifyItemChanged(0)
    }

    /**
     * These codes must match the cases in onCreateViewHolder and the branches in onBindViewHolder.
     * An unknown screen maps to -1, which gets the fallback layout and is never bound.
     */
    override fun getItemViewType(position: Int): Int {
        return when (items[position].screen) {
            "video16_9" -> 0
            "banners" -> 1
            "video4_5" -> 2
            "booking_top_view" -> 3
            else -> -1
        }
    }

    /**
     * CheckResult is suppressed because the Disposables returned by the RxView subscriptions below
     * are not kept.
     */
    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder.itemViewType == 0) {
            val viewHolder16x9 = holder as Video16x9ViewHolder
            // Only the first video of the entry is shown; an entry with an empty videos list
            // throws here.
            val videoObj = items[position].videos[0] as Video
            viewHolder16x9.bind(videoObj)

            Log.e("holder", "Update viewholder => $rebindPending")

            // The reset runs before the restart, and each flag is cleared right after use so later
            // binds skip it.
            if (rebindPending) {
                viewHolder16x9.resetPlayer()
                rebindPending = false
            }
            if (restartPending) {
                viewHolder16x9.restartPlayer()
                restartPending = false
            }

            // Tapping the playing video reports playback stopped, then brings back the thumbnail
            // and play button and hides the player and volume icon. If videoSurfaceView is null,
            // no listener is set.
            viewHolder16x9.binding.playerView.videoSurfaceView?.setOnClickListener {
                listener.onVideoPlaybackChanged(false)
                viewHolder16x9.binding.playButton.visibility = View.VISIBLE
                viewHolder16x9.binding.thumbnailImage.visibility = View.VISIBLE
                viewHolder16x9.binding.volumeIcon.visibility = View.GONE
                viewHolder16x9.binding.playerLayout.visibility = View.GONE
            }



            // Each bind sets the tag back to ic_volume_off without changing the image. The first
            // volume tap after a bind therefore takes the mute branch.
            viewHolder16x9.binding.volumeIcon.tag = R.drawable.ic_volume_off
            // throttleFirst passes only the first click in each 500 ms window, so a quick double
            // tap opens one screen. The entry is read at click time through the position captured
            // at bind.
            RxView.clicks(viewHolder16x9.binding.ctaButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                val context = holder.itemView.context
                val data = items[position]
                handleBannerClick(videoObj, context, data)
            }

            // The volume icon's tag holds the drawable currently shown
            RxView.clicks(viewHolder16x9.binding.volumeIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // A missing or non-Int tag becomes null and is handled like an unmuted icon state.
                val soundIcon: Int? = if (viewHolder16x9.binding.volumeIcon.tag is Int) viewHolder16x9.binding.volumeIcon.tag as Int else null
                // Example: the tag is ic_volume_on, so the user had muted. A tap shows
                // ic_volume_off, calls onVolumeToggled(true) and sets muted to false. A second tap
                // reverses all three.
                if (soundIcon == null || soundIcon != R.drawable.ic_volume_off) {
                    viewHolder16x9.binding.volumeIcon.setImageResource(R.drawable.ic_volume_off)
                    viewHolder16x9.binding.volumeIcon.tag = R.drawable.ic_volume_off
                    listener.onVolumeToggled(true)
                    muted = false
                } else {
                    viewHolder16x9.binding.volumeIcon.setImageResource(R.drawable.ic_volume_on)
                    viewHolder16x9.binding.volumeIcon.tag = R.drawable.ic_volume_on
                    listener.onVolumeToggled(false)
                    muted = true
                }
            }
            lastPosition = position
            // Play reveals the player over the thumbnail and syncs the icon to the shared muted
            // flag before asking the host to start playback. Example: after muting one card,
            // pressing play on another shows ic_volume_on there as well.
            RxView.clicks(viewHolder16x9.binding.playButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                viewHolder16x9.binding.playerLayout.visibility = View.VISIBLE
                viewHolder16x9.binding.thumbnailImage.visibility = View.GONE

                if (muted) {
                    viewHolder16x9.binding.volumeIcon.setImageResource(R.drawable.ic_volume_on)
                    viewHolder16x9.binding.volumeIcon.tag = R.drawable.ic_volume_on
                }
                else {
                    viewHolder16x9.binding.volumeIcon.setImageResource(R.drawable.ic_volume_off)
                    viewHolder16x9.binding.volumeIcon.tag = R.drawable.ic_volume_off
                }

                // The host gets the bind-time adapter position along with the URL.
                listener.onPlayVideo(videoObj.videoUrl, position)
            }


        } else if (holder.itemViewType == 1) {
            // The banner holder gets the whole feed entry and its position rather than a single
            // video.
            val itemModel = items[position]
            (holder as BannerViewHolder).bind(itemModel, position)
        } else if (holder.itemViewType == 2) {
            // Mirrors the 16:9 branch; the play button differs for preferred_driver entries.
            val viewHolder9x5 = holder as Video4x5ViewHolder
            val videoObj = items[position].videos[0] as Video
            viewHolder9x5.bind(videoObj)

            Log.e("holder1", "Update viewholder => $rebindPending")

            if (rebindPending) {
                viewHolder9x5.resetPlayer()
                rebindPending = false
            }
            if (restartPending) {
                viewHolder9x5.restartPlayer()
                restartPending = false
            }

            viewHolder9x5.binding.playerView.videoSurfaceView?.setOnClickListener {
                listener.onVideoPlaybackChanged(false)
                viewHolder9x5.binding.playButton.visibility = View.VISIBLE
                viewHolder9x5.binding.thumbnailImage.visibility = View.VISIBLE
                viewHolder9x5.binding.volumeIcon.visibility = View.GONE
                viewHolder9x5.binding.playerLayout.visibility = View.GONE
            }

            RxView.clicks(viewHolder9x5.binding.ctaButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                val context = holder.itemView.context
                val data: DUBookingResponseFeedData = items[position]
                handleBannerClick(videoObj, context, data)
            }

            // Same tag reset as the 16:9 card, so the first tap after a bind mutes.
            viewHolder9x5.binding.volumeIcon.tag = R.drawable.ic_volume_off
            RxView.clicks(viewHolder9x5.binding.volumeIcon).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                val soundIcon: Int? = if (viewHolder9x5.binding.volumeIcon.tag is Int) viewHolder9x5.binding.volumeIcon.tag as Int else null
                if (soundIcon == null || soundIcon != R.drawable.ic_volume_off) {
                    viewHolder9x5.binding.volumeIcon.setImageResource(R.drawable.ic_volume_off)
                    viewHolder9x5.binding.volumeIcon.tag = R.drawable.ic_volume_off
                    listener.onVolumeToggled(true)
                    muted = false
                } else {
                    viewHolder9x5.binding.volumeIcon.setImageResource(R.drawable.ic_volume_on)
                    viewHolder9x5.binding.volumeIcon.tag = R.drawable.ic_volume_on
                    listener.onVolumeToggled(false)
                    muted = true
                }
            }
            lastPosition = position

            RxView.clicks(viewHolder9x5.binding.playButton).throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                // For preferred_driver the play button opens that screen instead of playing,
                // passing the video name as its title. The player, thumbnail and volume icon are
                // left untouched.
                if (videoObj.screenName == "preferred_driver") {
                    val intent = Intent(holder.itemView.context, PreferredDriverActivity::class.java)
                    intent.putExtra("title", videoObj.name)
                    holder.itemView.context.startActivity(intent)
                } else {
                    viewHolder9x5.binding.playerLayout.visibility = View.VISIBLE
                    viewHolder9x5.binding.thumbnailImage.visibility = View.GONE

                    if (muted) {
                        viewHolder9x5.binding.volumeIcon.setImageResource(R.drawable.ic_volume_on)
                        viewHolder9x5.binding.volumeIcon.tag = R.drawable.ic_volume_on
                    }
                    else {
                        viewHolder9x5.binding.volumeIcon.setImageResource(R.drawable.ic_volume_off)
                        viewHolder9x5.binding.volumeIcon.tag = R.drawable.ic_volume_off
                    }

                    listener.onPlayVideo(videoObj.videoUrl, position)
                }
            }


        } else if (holder.itemViewType == 3) {
            // Shows the stored booking and bridges every BookingTrackingItemClickListener callback
            // to the same-named method on the adapter's listener. A new bridge object is created
            // on each bind.
            val viewHolderBooking = holder as BookingTopViewHolder
            viewHolderBooking.bind(bookingResponse)
            viewHolderBooking.setClickListener(object : BookingTrackingItemClickListener {
                override fun onCallDriverClicked() {
                    listener.onCallDriverClicked()
                }

                override fun onCancelBookingClicked() {
                    listener.onCancelBookingClicked()
                }

                override fun onShareTripClicked() {
                    listener.onShareTripClicked()
                }

                override fun onHelpClicked() {
                    listener.onHelpClicked()
                }

                override fun onDriverDetailsClicked() {
                    listener.onDriverDetailsClicked()
                }

                override fun onTrackDriverClicked() {
                    listener.onTrackDriverClicked()
                }

                override fun onPaymentModifiedClicked() {
                    listener.onPaymentModifiedClicked()
                }

            })

        }
    }

    /**
     * Types 0 to 3 pick the layouts named by getItemViewType, and any other value, including -1,
     * gets the image fallback layout.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> Video16x9ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_16x9, parent, false))
            1 -> BannerViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_banners_new, parent, false))
            2 -> Video4x5ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_video_4x5, parent, false))
            3 -> BookingTopViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.view_new_top_booking, parent, false))
            else -> FallbackViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_image_fallback, parent, false))
        }
    }

    /**
     * A BannerViewHolder is released, and any holder implementing RecyclableViewHolder is
     * recycled. A holder that is both gets release first, then recycle.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is BannerViewHolder) holder.release()
        if (holder is RecyclableViewHolder) holder.recycle()
    }

    fun setTrackingListener(listener: BookingTrackingTopItemClickListener) {
        this.listener = listener
    }


    /**
     * Replaces the whole list and redraws every row without diffing. Click handlers already bound
     * keep their old positions until their rows bind again.
     */
    fun setItems(items: List<DUBookingResponseFeedData>) {
        this.items = items
        notifyDataSetChanged()
    }

    /**
     * Marks the next video bind for a player reset and redraws the given position so that bind
     * happens.
     */
    fun requestRebind(pos: Int) {
        rebindPending = true
        notifyItemChanged(pos)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Analytics fire first, on every call, even when the car check below returns early. City falls
     * back to "N/A" and the banner name to "". Routing then takes the first branch that matches,
     * so order matters. A banner with openInBrowser or a non-empty redirectUrl never reaches the
     * screenName cases after it. Example: a fuel_price banner with a redirectUrl opens the web
     * view, not the fuel price screen.
     */
    private fun handleBannerClick(banner: Video, context: Context, couponData: DUBookingResponseFeedData) {
        CleverTapAnalyticsUtil.fireBookingDetailsBannerClickedEvent(AppController.getInstance().getHomeScreenData()?.cityName ?: "N/A", if (AppController.getInstance().isLoggedIn()) "Yes" else "No", if (!banner.name.isNullOrEmpty()) banner.name else "", 1, banner.title, couponData.componentPosition, banner.bannerWidgetType, "dts", banner.campaign, banner.adsetId, banner.ad, banner.advertisingId)
        // When the banner needs a car and the user has none (null or empty list), the add-car
        // dialog opens with the banner's name and target screen, and no routing follows.
        if (banner.carRequired) {
            val contractList = AppController.getInstance().getUserCars()
            if ((contractList == null || contractList.isEmpty())) {
                ActivityManager.openAddCarDialog(context, banner.name, true, banner.screenName)
                return
            }
        }

        // motor_insurance is an exact match; sell_car and buy below ignore case.
        if (banner.screenName == "motor_insurance") {
            CleverTapAnalyticsUtil.fireOpenedInsurancePayment(if (AppController.getInstance().isLoggedIn()) "Yes" else "No", "Home Page", AppController.getInstance().getHomeScreenData()?.cityName
                    ?: "N/A")
            openWebView(context, "motor_insurance", banner.name, banner.redirectUrl)
        } else if (banner.screenName.equals("sell_car", ignoreCase = true)) {
            CleverTapAnalyticsUtil.fireOpenedSellCar(if (AppController.getInstance().isLoggedIn()) "Yes" else "No", "Home Page", AppController.getInstance().getHomeScreenData()?.cityName
                    ?: "N/A", banner.providerName ?: "N/A")
            // A missing or empty city shows the city picker instead of the sell-car screen.
            if ((AppController.getInstance().getHomeScreenData()?.cityName
                            ?: "") == "") {
                val dialogCityPickerFragment = CityPickerDialog(context, false)
                dialogCityPickerFragment.showPicker()
            } else context.startActivity(Intent(context, DUSellCarActivity::class.java))
        } else if (banner.screenName.equals("buy", ignoreCase = true)) {
            CleverTapAnalyticsUtil.fireOpenedBuyCar(if (AppController.getInstance().isLoggedIn()) "Yes" else "No", "Home Page", AppController.getInstance().getHomeScreenData()?.cityName
                    ?: "N/A", banner.providerName ?: "N/A")
            openWebView(context, "buy_car", banner.name, banner.redirectUrl)
        } else if (banner.openInBrowser) {
            openInCustomTab(context, banner.redirectUrl)
        } else if (banner.redirectUrl != "") {
            openWebView(context, "custom_source", banner.name, banner.redirectUrl)
        } else if (banner.screenName == "Fastag") {
            // Fastag  recharge
            context.startActivity(Intent(context, DUFastTagRechargeActivity::class.java))
        } else if (banner.screenName == "Insurance") {
            // Insurance
            openWebView(context, "Insurance", banner.name, banner.redirectUrl)
        } else if (banner.screenName == "RSA") {
            // RSA
            openWebView(context, "RSA", banner.name, banner.redirectUrl)
        } else if (banner.screenName == "car_care") {
            context.startActivity(Intent(context, RenbeLioBaseActivity::class.java))
        } else if (banner.screenName == "fuel_price") {
            context.startActivity(Intent(context, DUFuelPriceBaseActivity::class.java))
        } else if (banner.screenName == "news") {
            // A label id other than 0 takes priority over a category id; when both are 0 the plain
            // news feed opens. Every case tags the source as "ads-poc".
            if (banner.labelId != 0) {
                val newsLabelFeedIntent = Intent(context, DUNewsLabelsNewsFeedActivity::class.java)
                newsLabelFeedIntent.putExtra("label_id", banner.labelId)
                newsLabelFeedIntent.putExtra("label_name", banner.labelName)
                newsLabelFeedIntent.putExtra("source", "ads-poc")
                context.startActivity(newsLabelFeedIntent)
            } else if (banner.categoryId != 0) {
                val newsFeedIntent = Intent(context, DUNewsFeedActivity::class.java)
                newsFeedIntent.putExtra("source", "ads-poc")
                newsFeedIntent.putExtra("category_id", banner.categoryId)
                context.startActivity(newsFeedIntent)
            } else {
                val newsFeedIntent = Intent(context, DUNewsFeedActivity::class.java)
                newsFeedIntent.putExtra("source", "ads-poc")
                context.startActivity(newsFeedIntent)
            }
        } else if (banner.screenName == "add_car") {
            // Add car
            ActivityManager.openMyGarageActivity(context, true, false, false)
        } else if (banner.screenName == "manage_car") {
            // Manage car
            ActivityManager.openMyGarageActivity(context, false, false, false)
        } else if (banner.screenName == "du_black") {
            // This and the next two branches, plus offers, open the more-details screen, each with
            // its own fixed item label.
            openMoreDetails(context, "DriveU Black")
        } else if (banner.screenName == "rewards") {
            openMoreDetails(context, "Rewards")
        } else if (banner.screenName == "my_payments") {
            openMoreDetails(context, "Payments")
        } else if (banner.screenName == "my_orders") {
            val ordersIntent = Intent(context, DUOrdersScreenActivity::class.java)
            context.startActivity(ordersIntent)
        } else if (banner.screenName == "referral") {
            val referralIntent = Intent(context, DUReferralActivity::class.java)
            context.startActivity(referralIntent)
        } else if (banner.screenName == "rto_information") {
            context.startActivity(Intent(context, DURtoServicesInfoBaseActivity::class.java))
        } else if (banner.screenName == "motor_insurance_new") {
            CleverTapAnalyticsUtil.fireInsuranceIconClicked(if (AppController.getInstance().isLoggedIn()) "Yes" else "No", AppController.getInstance().getHomeScreenData()?.cityName
                    ?: "N/A", "Banner")
            ActivityManager.openCarInsuranceBaseActivity(context, "Banner")
        } else if (banner.screenName == "car_service") {
            context.startActivity(Intent(context, DUCarServicesActivity::class.java))
        } else if (banner.screenName == "car_service_new") {
            // Adds to the analytics event whether the user has bought the pitstop service before
            // opening the new car services screen.
            CleverTapAnalyticsUtil.firePitstopScreenViewed(if (AppController.getInstance().isLoggedIn()) "Yes" else "No", AppController.getInstance().getHomeScreenData()?.cityName
                    ?: "N/A", if (AppController.getInstance().getUserDetails().isPitstopServicePurchased) "Yes" else "No", "Home Page")
            context.startActivity(Intent(context, DUCarServicesNewActivity::class.java))
        } else if (banner.screenName == "car_wash") {
            // The car wash screen gets the banner's car type and category id, with "Banners" as
            // its source.
            ActivityManager.openMitaVoActivity(context, banner.carType, banner.categoryId, "Banners")
        } else if (banner.screenName == "du_coins") {
            CleverTapAnalyticsUtil.fireOpenedCoins(if (AppController.getInstance().isLoggedIn()) "Yes" else "No", "Banners", AppController.getInstance().getHomeScreenData()?.cityName
                    ?: "N/A")
            context.startActivity(Intent(context, DUCoinsActivity::class.java))
        } else if (banner.screenName == "offers") {
            openMoreDetails(context, "Promoscreen Fragment")
        } else if (banner.screenName == "hire_driver") {
            // Uses the drawer activity's shared instance rather than the passed context. A
            // screenName that matches no branch does nothing beyond the analytics event.
            LaunchBaseDrawerActivity.getInstance().openHireDriver()
        }
    }


    /**
     * Service connection that holds the prepared intent, context and URL until the custom tabs
     * service connects.
     */
    private class CustomTabLauncher(
            private val customTabsIntent: CustomTabsIntent,
            private val context: Context,
            private val url: String
    ) : CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.d(null)
            // The URL is launched only from this callback, so nothing opens until the connection
            // is made.
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }

        override fun onServiceDisconnected(name: ComponentName) {
            // Empty method implementation. No action needed for disconnect.
        }
    }


    /**
     * Binds to the custom tabs service of the named browser package; CustomTabLauncher opens the
     * page once connected.
     */
    private fun openInCustomTab(context: Context, url: String) {
        val customTabsIntent = CustomTabsIntent.Builder()
                .f(ContextCompat.getColor(context, R.color.white)).build()
        CustomTabsClient.bindCustomTabsService(
                context, "com.android.chrome", CustomTabLauncher(
                customTabsIntent,
                context,
                url
        ))
    }

    /**
     * The chosen section is passed under the MORE_ITEM_CLICKED extra.
     */
    private fun openMoreDetails(context: Context, itemClicked: String) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", itemClicked)
        context.startActivity(intent)
    }

    /**
     * Opens the in-app web view. The source string records which banner route opened it, and the
     * title and URL go in separate extras.
     */
    private fun openWebView(context: Context, source: String, title: String, url: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", url)
        context.startActivity(intent)
    }

}
