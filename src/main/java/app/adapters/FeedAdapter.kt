/*
 * Turns a list of Feed entries into the rows of a booking-tracking RecyclerView. getItemViewType
 * maps each entry's screen string to an integer type; for "upsell" entries it uses the screen of a
 * matching nested detail instead. onCreateViewHolder inflates the matching layout and holder, and
 * onBindViewHolder hands each holder its Feed together with the shared trackingDetails, viewModel
 * and callbacks. Callers supply data through updateFeeds and refreshItem, and must set the
 * top-item listener before video rows are tapped. Video rows share adapter-wide flags for pause
 * state and pending player release, and send their call-to-action taps to handleBannerClick, which
 * logs an analytics event and then picks a destination from the Video's fields.
 */
package app.adapters

import android.annotation.SuppressLint
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import androidx.browser.customtabs.CustomTabsServiceConnection
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.ComposeHostBinding
import app.binding.PlayerControlsBinding
import app.binding.PlayerViewBinding
import app.binding.ComposeHostBinding2
import app.binding.ComposeHostBinding3
import app.binding.ComposeHostBinding4
import app.binding.ProfileCardBinding
import app.binding.ProgressStatusBinding
import app.binding.ThreePanelBinding
import app.binding.TripleTextBinding
import app.binding.TwoTextViewBinding
import app.dialog.SellCarCitySearchDialog
import app.player.PlayerLifecycle
import app.viewholder.BannerSectionViewHolder
import app.viewholder.BookForOthersViewHolder
import app.viewholder.BookingDetailsViewHolder
import app.viewholder.BookingStatusViewHolder
import app.viewholder.BookingTrackingPickUpFareViewHolder
import app.viewholder.DriverViewHolder
import app.viewholder.DtsAdvancedTokenViewHolder
import app.viewholder.DtsServiceTypeViewHolder
import app.viewholder.FareRulesViewHolder
import app.viewholder.FeedViewHolder
import app.viewholder.LanguagePetPrefViewHolder
import app.viewholder.LinearListViewHolder
import app.viewholder.PlayerViewHolder
import app.viewholder.SurveyViewHolder
import app.viewholder.VideoViewHolder
import app.viewholder.WaypointSearchViewHolder
import app.viewmodel.dts.BookingTrackingViewModel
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
import com.gartanex.consumer.adapter.BookingTrackingTopItemClickListener
import com.gartanex.consumer.clean_arch.presentation.viewmodel.LanguagePetPrefViewModel
import com.gartanex.consumer.model.dts.BookingTrackingDetails
import com.gartanex.consumer.model.dts.Detail
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.model.dts.Payload
import com.gartanex.consumer.model.dts.Video
import com.gartanex.consumer.util.ActivityManager
import com.gartanex.consumer.util.delegates.BookingTrackingTripDetailsDelegate
import com.gartanex.consumer.util.delegates.ClevertapEventsPayloadDelegate
import com.gartanex.consumer.util.delegates.SurveyClickListener
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import java.util.ArrayList
import java.util.concurrent.TimeUnit
import com.jakewharton.rxbinding2.view.RxView

/**
 * Each constructor callback reaches a narrow set of holders: surveyListener goes only to
 * SurveyViewHolder, onAddContactClicked only to BookForOthersViewHolder, and langPetPrefViewModel
 * only to LanguagePetPrefViewHolder. paymentLauncher and onModifyBookingClickCallback go only to
 * BookingDetailsViewHolder, while viewModel is shared by several holders.
 */
class FeedAdapter(
    private val surveyListener: SurveyClickListener,
    private val paymentLauncher: ActivityResultLauncher<Intent>? = null,
    private val viewModel: BookingTrackingViewModel,
    private val onModifyBookingClickCallback: BookingTrackingTripDetailsDelegate.OnModifyBookingClickCallback? = null,
    private val onAddContactClicked: ((Payload?, String) -> Unit)? = null,
    private val langPetPrefViewModel: LanguagePetPrefViewModel?=null
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Backing list for every position lookup. updateFeeds stores the caller's list object itself,
     * so later changes the caller makes to that same list alter what getItemCount and binding
     * read, and the RecyclerView must be notified of them.
     */
    private var feedList = ArrayList<Feed>()
    /**
     * Set to the position of the most recently bound video row, type 0 or 2.
     */
    private var lastPosition: Int? = null
    /**
     * setTopItemClickListener must run before any video row's surface, play button or play/pause
     * icon is tapped; otherwise reading this lateinit property throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var listener: BookingTrackingTopItemClickListener
    /**
     * Survives updateFeeds calls that pass null, so rows keep the last non-null tracking details.
     */
    private var trackingDetails: BookingTrackingDetails? = null
    /**
     * Holds only the banner holder bound most recently. releaseBanner stops this one's
     * auto-scroll, while recycled banner holders are stopped in onViewRecycled.
     */
    private var bannerHolder: BannerSectionViewHolder? = null
    /**
     * One pause flag for all video rows: the play/pause icon toggle writes it, and the play button
     * reads it to choose which icon to show when the controls reappear.
     */
    private var isPaused = false
    /**
     * Set by refreshItem and cleared by the next video row bind, which first releases that
     * holder's player. A refresh of a non-video position leaves it set until some video row binds.
     */
    private var rebindRequested = false
    private var isInitialized = true
    /**
     * Read and cleared in the same way by video binds, making the next one show its thumbnail.
     */
    private var recycleRequested = false


    /**
     * Logs a banner-click analytics event first, with the city (or "N/A"), the new-user flag, the
     * Video's campaign and ad fields and the row's componentPosition, and only then navigates. The
     * checks run in a fixed order and the first match wins: the car gate, then "motor_insurance",
     * "sell_car" and "buy", then openInBrowser, then a non-empty redirectUrl, then the remaining
     * screenName values. For example, screenName "Fastag" with a non-empty redirectUrl opens the
     * web view with source "custom_source", not the recharge screen. Only "sell_car" and "buy"
     * compare ignoring case.
     */
    private fun handleBannerClick(model: Video,context : Context, details: Feed){
        CleverTapAnalyticsUtil.fireBookingDetailsBannerClickedEvent(
            AppController.getAppControllerOrInit().homeScreenData?.cityName ?:"N/A",
            if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
            model.name?:"",
            "1",
            model.title?:"",details.componentPosition?.toString()?:"",
            model.bannerWidgetType?.toString()?:"",
            "dts",
            model.campaign?:"",
            model.adSetId?.toString()?:"",
            model.ad?.toString()?:"",
            model.advertisingId?.toString()?:""
        )


        // A banner that needs a car opens the add-car dialog and stops there when the app's car
        // list is null or empty; a null carRequired counts as not required.
        if (model.carRequired == true) {
            val userCarList = AppController.getAppControllerOrInit().carsList
            if (userCarList == null || userCarList.isEmpty()) {
                ActivityManager.openAddCarDialog(context, model.name?:"", true, model.screenName?:"")
                return
            }
        }

        // This screen is checked before openInBrowser, so a "motor_insurance" banner goes to the
        // in-app web view even when openInBrowser is true.
        if (model.screenName == "motor_insurance") {
            CleverTapAnalyticsUtil.fireOpenedInsurancePayment(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Home Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            )
            openWebView(context, "motor_insurance", model.name?:"", model.redirectUrl?:"");
            return
        }

        if(model.screenName?.equals("sell_car",true) == true){

            CleverTapAnalyticsUtil.fireOpenedSellCar(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Home Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?:"N/A",
                model.providerName ?:"N/A")

            // A missing home screen data or an empty city name shows the city picker dialog
            // instead of starting the sell screen.
            val cityName = AppController.getAppControllerOrInit().homeScreenData?.cityName?:""
            if(cityName==""){
                val citySearchDialog = SellCarCitySearchDialog(
                    context, false
                )

                citySearchDialog.show()
            }
            else {
                // Reached only when a city is known; the sell activity gets no extras from here.
                context.startActivity(
                    Intent(
                        context,
                        DUSellCarActivity::class.java
                    )
                )
            }

            return
        }

        if(model.screenName?.equals("buy",true) == true){

            CleverTapAnalyticsUtil.fireOpenedBuyCar(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Home Page",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?:"N/A",
                model.providerName ?:"N/A")

            openWebView(context, "buy_car", model.name?:"", model.redirectUrl?:"");

            return
        }

        // openInBrowser takes precedence over the in-app web view, and a null redirectUrl is
        // passed to the custom tab as an empty string.
        if (model.openInBrowser == true) {
            openChromeTab(context, model.redirectUrl?:"")
        } else if (!model.redirectUrl.isNullOrEmpty()) {
            openWebView(context, "custom_source", model.name?:"", model.redirectUrl?:"");
        } else if (model.screenName == "Fastag") {
            context.startActivity(Intent(context, DUFastTagRechargeActivity::class.java))
        } else if (model.screenName == "Insurance") {
            openWebView(context, "Insurance", model.name?:"", model.redirectUrl?:"");
        } else if (model.screenName == "RSA") {
            openWebView(context, "RSA", model.name?:"", model.redirectUrl?:"");
        } else if (model.screenName == "car_care") {
            context.startActivity(Intent(context, RenbeLioBaseActivity::class.java))
        } else if (model.screenName == "fuel_price") {
            context.startActivity(Intent(context, DUFuelPriceBaseActivity::class.java))
        } else if (model.screenName == "news") {
            if (null == model.labelId || model.labelId != 0) {
                val intent = Intent(context, DUNewsLabelsNewsFeedActivity::class.java)
                intent.putExtra("label_id", model.labelId)
                intent.putExtra("label_name", model.labelName)
                intent.putExtra("source", "ads-poc")
                context.startActivity(intent)
            } else if (null == model.categoryId || model.categoryId != 0) {
                val intent = Intent(context, DUNewsFeedActivity::class.java)
                intent.putExtra("source", "ads-poc")
                intent.putExtra("category_id", model.categoryId)
                context.startActivity(intent)
            } else {
                val intent = Intent(context, DUNewsFeedActivity::class.java)
                intent.putExtra("source", "ads-poc")
                context.startActivity(intent)
            }
        } else if (model.screenName == "add_car") {
            // The two garage entries differ only in the first flag passed to openMyGarageActivity:
            // true for "add_car" and false for "manage_car".
            ActivityManager.openMyGarageActivity(context, true, false, false)
        } else if (model.screenName == "manage_car") {
            ActivityManager.openMyGarageActivity(context, false, false, false)
        } else if (model.screenName == "du_black") {
            // Three screen names lead to MoreDetailsActivity, each with its own section label in
            // the MORE_ITEM_CLICKED extra.
            openMoreDetails(context, "DriveU Black")
        } else if (model.screenName == "rewards") {
            openMoreDetails(context, "Rewards")
        } else if (model.screenName == "my_payments") {
            openMoreDetails(context, "Payments")
        } else if (model.screenName == "my_orders") {
            context.startActivity(Intent(context, DUOrdersScreenActivity::class.java))
        } else if (model.screenName == "referral") {
            context.startActivity(Intent(context, DUReferralActivity::class.java))
        } else if (model.screenName == "rto_information") {
            context.startActivity(Intent(context, DURtoServicesInfoBaseActivity::class.java))
        } else if (model.screenName == "motor_insurance_new") {
            CleverTapAnalyticsUtil.fireInsuranceIconClicked(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                "Banner"
            )
            // Opens the insurance flow with "Banner" as its source, after the icon-click analytics
            // event above.
            ActivityManager.openCarInsuranceBaseActivity(context, "Banner")
        } else if (model.screenName == "car_service") {
            context.startActivity(Intent(context, DUCarServicesActivity::class.java))
        } else if (model.screenName == "car_service_new") {
            // The analytics event also reports whether the user config marks the pitstop service
            // as purchased; a null config counts as "No".
            CleverTapAnalyticsUtil.firePitstopScreenViewed(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A",
                if (AppController.getAppControllerOrInit().getUserConfig()?.isPitstopServicePurchased == true) "Yes" else "No",
                "Home Page"
            )
            context.startActivity(Intent(context, DUCarServicesNewActivity::class.java))
        } else if (model.screenName == "car_wash") {
            // A car_wash banner missing carType or categoryId opens nothing on tap.
            val carType = model.carType
            val categoryId = model.categoryId
            if (carType != null && categoryId != null) {
                ActivityManager.openMitaVoActivity(context, carType, categoryId, "Banners")
            }
        } else if (model.screenName == "du_coins") {
            CleverTapAnalyticsUtil.fireOpenedCoins(
                if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No",
                "Banners",
                AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
            )
            context.startActivity(Intent(context, DUCoinsActivity::class.java))
        } else if (model.screenName == "offers") {
            openMoreDetails(context, "Promoscreen Fragment")
        } else if (model.screenName == "hire_driver") {
            // "hire_driver" only stops the launcher activity's active-card polling, reached
            // through its static getInstance, and opens no screen.
            LaunchBaseDrawerActivity.getInstance().stopActiveCardsPolling()
        }
    }

    /**
     * Builds the custom tab intent with the toolbar color, then binds to the custom tabs service
     * of the browser package named in the call. The URL is launched later, in
     * CustomTabsConnection, once that service connects, so nothing opens until the connection is
     * made.
     */
    private fun openChromeTab(context: Context, url: String) {
        val defaultColors = CustomTabsIntent.Builder()
            .setToolbarColor(ContextCompat.getColor(context, R.color.toolbar_background_custom_chrome_tabs))
            .build()

        CustomTabsClient.bindCustomTabsService(context, "com.android.chrome", CustomTabsConnection(defaultColors, context, url))
    }

    /**
     * Holds the prepared intent, the context and the URL until the service binds. On connect it
     * starts a session and launches the URL, and it keeps the context for as long as the binding
     * lives.
     */
    class CustomTabsConnection(private val customTabsIntent: CustomTabsIntent, private val context: Context, private val url: String) :
        CustomTabsServiceConnection() {
        override fun onCustomTabsServiceConnected(name: ComponentName, client: CustomTabsClient) {
            client.newSession(null)
            customTabsIntent.launchUrl(context, Uri.parse(url))
        }

        override fun onServiceDisconnected(name: ComponentName) {

        }
    }

    /**
     * MoreDetailsActivity picks its section from the MORE_ITEM_CLICKED extra set here.
     */
    private fun openMoreDetails(context: Context, moreType: String) {
        val intent = Intent(context, MoreDetailsActivity::class.java)
        intent.putExtra("MORE_ITEM_CLICKED", moreType)
        context.startActivity(intent)
    }

    /**
     * Shared by every web-view branch; the source tag, title and URL go to WebViewActivity under
     * fixed extra keys, and callers pass an empty string when a name or URL is null.
     */
    private fun openWebView(context: Context, webview_source: String, title: String, redirectUrl: String) {
        val intent = Intent(context, WebViewActivity::class.java)
        intent.putExtra("webview_source", webview_source)
        intent.putExtra("title_data", title)
        intent.putExtra("webview_url", redirectUrl)
        context.startActivity(intent)
    }

    /**
     * Supplies the listener that the video rows' click handlers call; see the listener field for
     * the required order.
     */
    fun setTopItemClickListener(listener: BookingTrackingTopItemClickListener) {
        this.listener = listener
    }

    /**
     * Stops auto-scroll of the last bound banner holder, and does nothing if no banner row has
     * been bound.
     */
    fun releaseBanner() {
        bannerHolder?.stopAutoScroll()
    }

    /**
     * Replaces the whole list and rebinds every row; passing null for trackingDetails keeps the
     * previous value.
     */
    fun updateFeeds(
        list: ArrayList<Feed>,
        trackingDetails: BookingTrackingDetails? = null,
        viewModel : BookingTrackingViewModel
        ) {
        // Update trackingDetails before notifyDataSetChanged() so rebinding uses the new data
        if (trackingDetails != null) {
            this.trackingDetails = trackingDetails
        }
        this.feedList = list


         // A full rebind runs each visible video row's bind again, which resets its play/pause tag
         // to the play icon and attaches fresh click handlers.
         notifyDataSetChanged()
    }

    /**
     * When pos is a video row, that row's bind consumes the flag and releases its player before it
     * rebinds.
     */
    fun refreshItem(pos: Int){
        this.rebindRequested = true
        notifyItemChanged(pos)
    }

    /**
     * For an "upsell" feed, the row type comes from its details. Each non-null detail whose screen
     * starts, ignoring case, with one of six prefixes is kept, and the last one kept supplies the
     * screen. Example: details with screens "banner", "survey" and "token_amount" give
     * "token_amount", so type 13. The when below matches exactly, so a kept screen such as
     * "Survey_v2" maps to -1, and an upsell feed with no kept detail stays "upsell", which is also
     * -1.
     */
    override fun getItemViewType(position: Int): Int {
        var screen = feedList[position].screen ?: ""

        if (feedList[position].screen == "upsell"){
            feedList[position].details?.let { details ->
                val upsellInsideItems = arrayListOf<Detail>()
                for (eachDetail in details.filterNotNull()){
                    if(eachDetail.screen.orEmpty().startsWith("survey",true)
                        || eachDetail.screen.orEmpty().startsWith("add_fare",true)
                        ||eachDetail.screen.orEmpty().startsWith("service_type",true)
                        || eachDetail.screen.orEmpty().startsWith("add_secondary_contact",true)
                        || eachDetail.screen.orEmpty().startsWith("token_amount",true)
                        || eachDetail.screen.orEmpty().startsWith("preferences",true)
                    ){
                        upsellInsideItems.add(eachDetail)
                    }
                }
                for (eachDetail in upsellInsideItems){
                    screen = eachDetail.screen ?: ""
                }
            }

        }


        // These integers must agree with the cases in onCreateViewHolder and onBindViewHolder. -1
        // covers every unknown screen and gets a LinearListViewHolder, which onBindViewHolder
        // leaves unbound, as it does type 3.
        return when (screen) {
            "video16_9" -> 0
            "banners" -> 1
            "video4_5" -> 2
            "booking_top_view" -> 3
            "survey" -> 4
            "cancellation_policy" -> 5
            "booking_status" -> 6
            "booking_details" -> 7
            "fare_rules" -> 8
            "driver_details" -> 9
            "add_fare" -> 10
            "service_type" -> 11
            "add_secondary_contact" -> 12
            "token_amount" -> 13
            "preferences" -> 14
            else -> -1
        }
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // RecyclerView took the holder's type from getItemViewType for this position, so each cast
        // below matches the holder that onCreateViewHolder built for that type.
        when (holder.itemViewType) {
            0 -> {
                // 16:9 video row.
                val videoViewHolder = (holder as VideoViewHolder)
                val feedList = feedList[position]?.videos
                if (feedList != null && feedList.isNotEmpty()) {
                    // Only the first video of the feed is shown; a null or empty videos list
                    // leaves the row with no bound data and no click handlers.
                    val feedDetail = feedList[0]!!
                    videoViewHolder.bindVideo(feedDetail)
                    Log.e("holder", "Update viewholder => $rebindRequested")
                    // The release comes after bindVideo, so the holder drops its current player
                    // whenever refreshItem requested a rebind. Clearing the flag means only one
                    // bind acts on each request.
                    if (rebindRequested) {
                        videoViewHolder.releasePlayer()
                        rebindRequested = false
                    }
                    if (recycleRequested) {
                        videoViewHolder.showThumbnail()
                        recycleRequested = false
                    }
                    // Tapping the video surface tells the listener to pause and puts the row back
                    // to its thumbnail and play button, hiding the controls and the icon.
                    videoViewHolder.binding.playerView.videoSurfaceView?.setOnClickListener {
                        listener.onPlayPauseChanged(false)
                        videoViewHolder.binding.playButton.visibility = View.VISIBLE
                        videoViewHolder.binding.thumbnailView.visibility = View.VISIBLE
                        videoViewHolder.binding.playPauseIcon.visibility = View.GONE
                        videoViewHolder.binding.playerControls.visibility = View.GONE
                    }

                    // The tag records which drawable the icon shows, because the toggle below
                    // reads it; every bind resets it to the play icon.
                    videoViewHolder.binding.playPauseIcon.tag = R.drawable.play_ico
                    // throttleFirst lets the first tap through and drops further taps for 500 ms,
                    // so a double tap does not open the destination twice. The Feed is looked up
                    // at tap time from this.feedList by the position captured at bind.
                    RxView.clicks(videoViewHolder.binding.ctaButton)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {

                            val context = holder.itemView.context
                            handleBannerClick(feedDetail,context,this.feedList[position]!!)
                        }
                    RxView.clicks(videoViewHolder.binding.playPauseIcon)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            // Trace: with tag pause_ico, the icon becomes play_ico, the listener
                            // gets true and isPaused becomes false; with tag play_ico, the icon
                            // becomes pause_ico, the listener gets false and isPaused becomes
                            // true.
                            if (videoViewHolder.binding.playPauseIcon.tag as? Int != R.drawable.play_ico) {
                                videoViewHolder.binding.playPauseIcon.setImageResource(R.drawable.play_ico)
                                videoViewHolder.binding.playPauseIcon.tag = R.drawable.play_ico
                                listener.onPlayPauseChanged(true)
                                isPaused = false
                            } else {
                                videoViewHolder.binding.playPauseIcon.setImageResource(R.drawable.pause_ico)
                                videoViewHolder.binding.playPauseIcon.tag = R.drawable.pause_ico
                                listener.onPlayPauseChanged(false)
                                isPaused = true
                            }
                        }
                    lastPosition = position
                    // The play button shows the controls, hides the thumbnail and sets the icon
                    // from the shared isPaused flag. It then asks the listener to play the first
                    // video's URL (empty if null) for this position.
                    RxView.clicks(videoViewHolder.binding.playButton)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            videoViewHolder.binding.playerControls.setVisibility(View.VISIBLE)
                            videoViewHolder.binding.thumbnailView.setVisibility(View.GONE)
                            if (isPaused) {
                                videoViewHolder.binding.playPauseIcon.setImageResource(R.drawable.pause_ico)
                                videoViewHolder.binding.playPauseIcon.tag = R.drawable.pause_ico
                            } else {
                                videoViewHolder.binding.playPauseIcon.setImageResource(R.drawable.play_ico)
                                videoViewHolder.binding.playPauseIcon.tag = R.drawable.play_ico
                            }
                            listener.onVideoClicked(feedDetail.videoUrl ?: "", position)
                        }
                }
            }
            1 -> {
                // Keeps this holder for releaseBanner, and passes the whole list along with the
                // row's Feed.
                bannerHolder = holder as BannerSectionViewHolder
                val list = feedList[position]
                bannerHolder?.bind(list, position, feedList)
            }
            2 -> {
                // 4:5 video row: it follows the same flow as type 0, except that the play button
                // opens the preferred-driver screen for screenName "preferred_driver".
                val videoViewHolder = (holder as PlayerViewHolder)
                val feedList = feedList[position]?.videos
                if (feedList != null && feedList.isNotEmpty()) {
                    val feedDetail = this.feedList[position]?.videos?.get(0)
                    videoViewHolder.bindVideo(feedDetail)
                    Log.e("holder1", "Update viewholder => $rebindRequested")
                    if (rebindRequested) {
                        videoViewHolder.releasePlayer()
                        rebindRequested = false
                    }
                    if (recycleRequested) {
                        videoViewHolder.showThumbnail()
                        recycleRequested = false
                    }
                    videoViewHolder.binding.playerView.videoSurfaceView?.setOnClickListener {
                        listener.onPlayPauseChanged(false)
                        videoViewHolder.binding.playButton.visibility = View.VISIBLE
                        videoViewHolder.binding.thumbnailView.visibility = View.VISIBLE
                        videoViewHolder.binding.playPauseIcon.visibility = View.GONE
                        videoViewHolder.binding.playerControls.visibility = View.GONE
                    }


                    RxView.clicks(videoViewHolder.binding.ctaButton)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {

                            val context = holder.itemView.context
                            handleBannerClick(feedDetail!!,context,this.feedList[position]!!)

                        }
                    videoViewHolder.binding.playPauseIcon.tag = R.drawable.play_ico
                    RxView.clicks(videoViewHolder.binding.playPauseIcon)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            if (videoViewHolder.binding.playPauseIcon.tag as? Int != R.drawable.play_ico) {
                                videoViewHolder.binding.playPauseIcon.setImageResource(R.drawable.play_ico)
                                videoViewHolder.binding.playPauseIcon.tag = R.drawable.play_ico
                                listener.onPlayPauseChanged(true)
                                isPaused = false
                            } else {
                                videoViewHolder.binding.playPauseIcon.setImageResource(R.drawable.pause_ico)
                                videoViewHolder.binding.playPauseIcon.tag = R.drawable.pause_ico
                                listener.onPlayPauseChanged(false)
                                isPaused = true
                            }
                        }
                    lastPosition = position
                    RxView.clicks(videoViewHolder.binding.playButton)
                        .throttleFirst(500, TimeUnit.MILLISECONDS).subscribe {
                            // For "preferred_driver", the play button opens
                            // PreferredDriverActivity with the video's name as the title and never
                            // starts the player or calls onVideoClicked.
                            if(feedDetail?.screenName == "preferred_driver"){

                             val intent = Intent(holder.itemView.context,PreferredDriverActivity::class.java)
                             intent.putExtra("title", feedDetail?.name)
                                 holder.itemView.context.startActivity(intent)

                           } else {

                                videoViewHolder.binding.playerControls.visibility = View.VISIBLE
                            videoViewHolder.binding.thumbnailView.visibility = View.GONE
                            if (isPaused) {
                                videoViewHolder.binding.playPauseIcon.setImageResource(R.drawable.pause_ico)
                                videoViewHolder.binding.playPauseIcon.tag = R.drawable.pause_ico
                            } else {
                                videoViewHolder.binding.playPauseIcon.setImageResource(R.drawable.play_ico)
                                videoViewHolder.binding.playPauseIcon.tag = R.drawable.play_ico
                            }
                            listener.onVideoClicked(feedDetail?.videoUrl ?: "", position)
                        }
                    }
                }
            }
            // Survey ViewHolder
            4 -> {
                // Survey rows also receive analytics strings built from trackingDetails; when it
                // is null every value falls back to "" or to the "Scheduled", "default" and "No"
                // choices. The screen passed is the Feed's own screen, so for an upsell row it is
                // "upsell". The pickup time comes from the tripDetails entry whose screen is
                // "pickup_time".
                feedList[position]?.details?.let { detailList ->
                    val screen = feedList[position]?.screen ?: ""
                    val epochMillis = trackingDetails?.tripDetails
                        ?.firstOrNull { it?.screen == "pickup_time" }
                        ?.pickupDatetimeEpoch

                    // BOOKING
                    val bookingMode = trackingDetails?.bookingType ?: ""
                    val serviceType = trackingDetails?.serviceType ?: ""
                    // isPickNow true gives "Pick Now"; false or null give "Scheduled".
                    val pickNow = if (trackingDetails?.isPickNow == true) "Pick Now" else "Scheduled"
                    val estimatedUsage = trackingDetails?.estimatedUsage?.toString() ?: ""
                    val duMoneyUsed = ClevertapEventsPayloadDelegate.isDuMoneyBalanceAvailable()

                    // PAYMENT
                    val paymentMode = trackingDetails?.paymentMode ?: ""
                    val paymentStatus = trackingDetails?.status ?: ""
                    val bookingTimeRange = ClevertapEventsPayloadDelegate.nowToBookingTime(epochMillis)
                    val isInsured = ClevertapEventsPayloadDelegate.asYesOrNo(trackingDetails?.isInsured)

                    // CHAT
                    val driverFeed = trackingDetails?.feeds
                        ?.firstOrNull { it?.screen == "driver_details" }

                    val chatMessage = driverFeed?.chat?.message
                    // The chat link counts as "unread" whenever the driver_details feed's chat
                    // carries a non-empty message.
                    val chatLinkStatus = if (!chatMessage.isNullOrEmpty()) "unread" else "default"

                    val chatIsActive = if (driverFeed?.chat?.isActive == true) "Yes" else "No"

                    // PROGRESS
                    val progressStatus = trackingDetails?.driverState ?: ""
                    val bookingId = trackingDetails?.bookingId ?: ""

                    (holder as SurveyViewHolder).bindDetails(detailList as ArrayList<Detail>, screen, position,
                        "BookingDetail", "redirection", "", serviceType, bookingMode, pickNow,
                        estimatedUsage, duMoneyUsed, paymentMode, "", paymentStatus, bookingTimeRange,
                        isInsured, bookingId, chatLinkStatus, chatIsActive, chatIsActive,
                        progressStatus,this.feedList, this.feedList[position])


                }
            }

            // Cancellation policy ViewHolder
            5 -> {
                (holder as FeedViewHolder).bind(this.feedList[position], this.trackingDetails, this.feedList)
            }

            6 -> {
                (holder as BookingStatusViewHolder).bind(feedList[position], trackingDetails)
            }

            // Only the booking details row receives paymentLauncher, onModifyBookingClickCallback
            // and the full feed list.
            7 -> {
                (holder as BookingDetailsViewHolder).bind(
                    feedList[position],
                    trackingDetails,
                    paymentLauncher,
                    viewModel,
                    onModifyBookingClickCallback,
                    feedList
                )
            }

            8 -> {
                (holder as FareRulesViewHolder).bind(
                    feedList[position],
                    trackingDetails
                )
            }

            9 -> {
                (holder as DriverViewHolder).bind(
                    feedList[position],
                    trackingDetails
                )
            }

            10 -> {
                (holder as BookingTrackingPickUpFareViewHolder).bind(
                    feedList[position],
                    trackingDetails,
                    viewModel,
                )
            }

            // Types 11 to 14 each bind the first detail whose screen equals their own name
            // exactly. A null details list leaves the holder unbound, and a details list without
            // such an entry binds null.
            11 -> {
                val upsellDetails = feedList.get(position).details
                if (null != upsellDetails) {
                    val detail = upsellDetails.firstOrNull { it?.screen == "service_type" }
                    (holder as DtsServiceTypeViewHolder).bind(detail,feedList, viewModel,trackingDetails)
                }
            }

            12 -> {
                val upsellDetails = feedList.get(position).details
                if (null != upsellDetails) {
                    val detail = upsellDetails.firstOrNull { it?.screen == "add_secondary_contact" }
                    (holder as BookForOthersViewHolder).bind(detail,feedList, viewModel,trackingDetails)
                }
            }

            13 -> {
                val upsellDetails = feedList.get(position).details
                if (null != upsellDetails) {
                    val detail = upsellDetails.firstOrNull { it?.screen == "token_amount" }
                    (holder as DtsAdvancedTokenViewHolder).bind(detail, feedList, viewModel, trackingDetails)
                }
            }

            14 -> {
                val upsellDetails = feedList.get(position).details
                if (null != upsellDetails) {
                    val detail = upsellDetails.firstOrNull { it?.screen == "preferences" }
                    (holder as LanguagePetPrefViewHolder).bind(detail, trackingDetails,viewModel)
                }
            }
            else -> {

            }
        }

    }

    /**
     * Builds the holder for each type that getItemViewType returns. Types 0 to 5 and the default
     * inflate a layout by resource id and wrap the view, while 6 to 14 inflate view-binding
     * classes. Constructor callbacks go only to the survey (4), add-contact (12) and preferences
     * (14) holders.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Video16:9 ViewHolder
            0 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.video16_9_layout, parent, false)
                VideoViewHolder(view)
            }

            1 -> {
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.banner_layout, parent, false)
                BannerSectionViewHolder(view)
            }

            2 -> {
                // Video4:5 ViewHolder
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.video4_5_layout, parent, false)
                PlayerViewHolder(view)
            }

            3 -> {
                val view =
                    LayoutInflater.from(parent.context)
                        .inflate(R.layout.top_booking_rv_layout, parent, false)
                // This type-3 holder is created here, but onBindViewHolder has no case for it.
                WaypointSearchViewHolder(view)
            }

            4 -> {
                // Survey ViewHolder
                SurveyViewHolder(
                    LayoutInflater.from(parent.context).inflate(R.layout.b_survey_rv_layout, parent, false),
                    surveyListener
                )


            }

            5 -> {
                // Cancellation policy ViewHolder
                val binding = LayoutInflater.from(parent.context).inflate(R.layout.feeds_rv_layout, parent, false)
                FeedViewHolder(binding)
            }

            6 -> {
                // BOOKING STATUS ViewHolder
                val binding = TwoTextViewBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BookingStatusViewHolder(binding)

            }

            7 -> {
                val binding = TripleTextBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BookingDetailsViewHolder(binding)

            }

            8 -> {
                val binding = ComposeHostBinding4.inflate(LayoutInflater.from(parent.context), parent, false)
                FareRulesViewHolder(binding)

            }

            9 -> {
                val binding = ProfileCardBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DriverViewHolder(binding)

            }

            10 -> {
                val binding = ProgressStatusBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                BookingTrackingPickUpFareViewHolder(binding)

            }

            11 -> {
                val binding = ThreePanelBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DtsServiceTypeViewHolder(binding)

            }

            12 -> {
                val binding = ComposeHostBinding2.inflate(LayoutInflater.from(parent.context), parent, false)
                BookForOthersViewHolder(binding, onAddContactClicked)

            }

            13 -> {
                val binding = ComposeHostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
                DtsAdvancedTokenViewHolder(binding)

            }

            14 -> {
                // The preferences holder goes through inflateAndAttach rather than inflate, still
                // with attach set to false.
                val binding = ComposeHostBinding3.inflateAndAttach(LayoutInflater.from(parent.context), parent, false)
                LanguagePetPrefViewHolder(binding,langPetPrefViewModel)

            }

            else -> {
                // Fallback for -1 and for any type not listed above.
                val view =
                    LayoutInflater.from(parent.context).inflate(R.layout.linear_list_layout, parent, false)
                LinearListViewHolder(view)
            }
        }
    }

    /**
     * The row count is the current list size, so an empty list shows no rows.
     */
    override fun getItemCount(): Int {
        return feedList.size
    }

    /**
     * When a row leaves the screen, banner holders stop auto-scrolling, preferences holders get
     * maybeShowSheet with the current trackingDetails, and any PlayerLifecycle holder releases its
     * player. The checks are independent, so one holder can match more than one.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)

        if (holder is BannerSectionViewHolder) {
            holder.stopAutoScroll()
        }

        if (holder is LanguagePetPrefViewHolder) {
            holder.maybeShowSheet(trackingDetails)
        }

        // Release player if the view holder is recycled
        if (holder is PlayerLifecycle) {
            holder.releasePlayer()
        }
    }

}

// The names the video rows use for the views of the 16:9 (PlayerControlsBinding) and 4:5
// (PlayerViewBinding) layouts: the views their holders show and hide in showPlayer/showThumbnail.
private val PlayerControlsBinding.thumbnailView get() = backgroundImage
private val PlayerControlsBinding.playButton get() = coverImage
private val PlayerControlsBinding.playPauseIcon get() = closeImage
private val PlayerControlsBinding.ctaButton get() = actionButton
private val PlayerControlsBinding.playerControls get() = playerView
/**
 * The 4:5 layout fills the same roles with different ids: closeImage is its play button and
 * fullscreenImage its play/pause icon, whereas in the 16:9 layout closeImage is the play/pause
 * icon.
 */
private val PlayerViewBinding.thumbnailView get() = imageView
private val PlayerViewBinding.playButton get() = closeImage
private val PlayerViewBinding.playPauseIcon get() = fullscreenImage
private val PlayerViewBinding.ctaButton get() = actionButton
private val PlayerViewBinding.playerControls get() = playerView
