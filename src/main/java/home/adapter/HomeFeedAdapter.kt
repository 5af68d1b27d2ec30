/*
 * Renders the home screen feed as a RecyclerView list by mapping each DUHomeScreenFeedData's
 * screen string to an integer view type, inflating a matching layout and holder, then binding the
 * item. Callers push data through setFeedData, which also stores the view model that
 * driver-request rows need, so it must run before any such row is created. Address and GPS state
 * live in the adapter and reach rows through targeted notifyItemChanged calls; GPS changes use a
 * "gps_status" payload handled by a partial bind. One main-looper Handler drives the banner
 * carousel's auto-scroll, which startAutoScroll and pauseAutoScroll affect only once a banner row
 * has become visible and set runnable.
 */
package home.adapter

import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.viewholder.ActionCallback
import app.home.viewholder.BannerCarouselAltViewHolder
import app.home.viewholder.BannerCarouselViewHolder
import app.home.viewholder.BannersViewHolder
import app.home.viewholder.BigBannersViewHolder
import app.home.viewholder.HorizontalBannersViewHolder
import app.home.viewholder.BookingCarouselViewHolder
import app.home.viewholder.DriverServiceViewHolder
import app.home.viewholder.HomeScreenViewHolder
import app.home.viewholder.NewsCarouselViewHolder
import app.home.viewholder.ServicesViewHolder
import app.viewholder.LinearListViewHolder
import app.viewmodel.DUHomeScreenViewModel
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenFeedData

/**
 * The primary constructor's listener is stored in listener and handed to the driver-request and
 * no-service holders when they are created.
 */
class HomeFeedAdapter(
    onTripTypeSelectedListener: HomeFeedListener
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    // MainMapFragment: the no-service row's location tap opens the search, its notify tap asks
    // for the driver-service interest call. Nothing in the feed triggers onCarTypeChanged yet.
    constructor(presenter: PresenterListener) : this(object : HomeFeedListener {
        // Two HomeFeedListener callbacks map onto PresenterListener: onDismissed goes to
        // onSearchLocationRequested and onActionClicked goes to onRefreshRequested.
        override fun onDismissed() = presenter.onSearchLocationRequested()
        override fun onActionClicked() = presenter.onRefreshRequested()
    })

    private var listener: HomeFeedListener = onTripTypeSelectedListener
    /**
     * Positions index into this list in getItemViewType and both bind methods, so it must only
     * change together with a notify call.
     */
    private var feedItems: MutableList<DUHomeScreenFeedData> = ArrayList()
    /**
     * Bound to the main looper so the carousel runnable runs on the UI thread, where scrolling
     * views is allowed.
     */
    private val handler = Handler(Looper.getMainLooper())
    /**
     * Null until setFeedData runs; onCreateViewHolder asserts it non-null for hire_driver rows, so
     * creating one earlier throws.
     */
    private var viewModel: DUHomeScreenViewModel? = null
    /**
     * Read by the carousel runnable on each tick; once true, the loop stops at its next run.
     */
    private var paused = false
    /**
     * Assigned only when a banner row reports it is visible; start and pause check isInitialized,
     * so calls made before then do nothing.
     */
    lateinit var runnable: Runnable
    private var autoScrollCount = 0
    /**
     * Null before the first setGpsStatus call, so that first call always notifies; the partial
     * bind treats null as false.
     */
    private var gpsStatus: Boolean? = null

    /**
     * Bound into hire_driver and non_serviceable_area rows; stays empty until updateAddress is
     * called.
     */
    private var address: String = ""

    /**
     * The address is always stored, but only triggerRefresh == true (null counts as false) rebinds
     * rows; a notify without payload goes through the full two-argument bind.
     */
    fun updateAddress(address: String, triggerRefresh: Boolean?) {
        this.address = address

        if (triggerRefresh == true) {
            feedItems.forEachIndexed { index, item ->
                if (item.screen == "hire_driver" ||
                    item.screen == "non_serviceable_area"
                ) {
                    notifyItemChanged(index)
                }
            }
        }
    }
    /**
     * Lets the carousel runnable post and remove itself on the same Handler that pauseAutoScroll
     * clears.
     */
    fun getHandler(): Handler = handler
    fun isPaused(): Boolean = paused
    /**
     * paused is cleared before posting so the runnable's first run scrolls instead of stopping.
     */
    fun startAutoScroll() {
        if (::runnable.isInitialized) {
            autoScrollCount = 0
            paused = false
            handler.postDelayed(runnable, 4000L)
        }
    }

    /**
     * removeCallbacks only drops pending posts of this same Runnable instance; setting paused also
     * stops a run already in progress at its check.
     */
    fun pauseAutoScroll() {
        if (::runnable.isInitialized) {
            paused = true
            handler.removeCallbacks(runnable)
        }
    }

    /**
     * The early return skips rebinding when nothing changed. Example: calls with true, true, false
     * notify hire_driver rows on the first and third calls only.
     */
    fun setGpsStatus(newStatus: Boolean) {
        if (gpsStatus == newStatus) return
        gpsStatus = newStatus

        feedItems.forEachIndexed { index, data ->
            if (data.screen == "hire_driver") {
                // The payload routes the rebind to the three-argument onBindViewHolder, which
                // updates only the GPS state instead of the whole row.
                notifyItemChanged(index, "gps_status")
            }
        }
    }

    /**
     * The list is copied into feedItems rather than kept, then every row is refreshed.
     */
    fun setFeedData(list: List<DUHomeScreenFeedData>, viewModel: DUHomeScreenViewModel) {
        this.viewModel = viewModel
        feedItems.clear()
        feedItems.addAll(list)
        notifyDataSetChanged()
    }

    /**
     * The numbers only need to be unique and to match the cases in onCreateViewHolder and
     * onBindViewHolder; an unknown screen gives -1, which gets the default layout and no bind.
     */
    override fun getItemViewType(position: Int) = when (feedItems[position].screen) {
        "rating" -> 1
        "banners" -> 4
        "news" -> 10
        "hire_driver" -> 2
        "static_variation" -> 9
        "drive_status" -> 0
        "services" -> 3
        "variation1" -> 6
        "variation2" -> 7
        "variation4" -> 8
        "non_serviceable_area" -> 5
        else -> -1
    }

    override fun getItemCount() = feedItems.size

    /**
     * Each view type is paired with one layout and holder class; the casts in onBindViewHolder
     * depend on these pairings.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            0 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_booking_list_view, parent, false)
                BookingCarouselViewHolder(view)
            }
            2 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_driver_requested, parent, false)
                HomeScreenViewHolder(view, listener, viewModel!!)
            }
            3 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_services_small_view, parent, false)
                ServicesViewHolder(view)
            }
            9 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_banner_big_view, parent, false)
                BigBannersViewHolder(view)
            }
            5 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_no_driver_view, parent, false)
                // The ActionCallback forwards to listener.onActionClicked, and the same listener
                // is also passed as the third argument.
                DriverServiceViewHolder(view, object : ActionCallback {
                    override fun onAction() {
                        listener.onActionClicked()
                    }
                }, listener)
            }
            4 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_feature_banners_view, parent, false)
                BannerCarouselViewHolder(view)
            }
            6 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_feature_banners_alt_view, parent, false)
                BannerCarouselAltViewHolder(view)
            }
            7 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_feature_banners_alt_view1, parent, false)
                BannersViewHolder(view)
            }
            8 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_feature_banners_alt_view2, parent, false)
                HorizontalBannersViewHolder(view)
            }
            10 -> {
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_carousel_news, parent, false)
                NewsCarouselViewHolder(view)
            }
            else -> {
                // Types -1 and 1 (rating) both land here because neither has its own case.
                val view = LayoutInflater.from(parent.context)
                    .inflate(R.layout.home_screen_default_view, parent, false)
                LinearListViewHolder(view)
            }
        }
    }

    /**
     * A recycled HomeScreenViewHolder has clearDisposables called before the view is reused for
     * another position.
     */
    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        if (holder is HomeScreenViewHolder) {
            holder.clearDisposables()
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
        payloads: MutableList<Any>
    ) {
        // Only a gps_status payload on a driver-request holder takes the partial path; every other
        // case, including an empty payload list, goes to super, which calls the two-argument bind.
        if (payloads.contains("gps_status") && holder is HomeScreenViewHolder) {
            holder.onGpsStateChanged(gpsStatus == true) // partial bind only
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }


    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Switching on the holder's own view type keeps each cast matched to the holder that was
        // created; types -1 and 1 are left unbound.
        when (holder.itemViewType) {
            0 -> {
                (holder as BookingCarouselViewHolder).bindBookings(
                    feedItems[position],
                    feedItems[position].bookings.size
                )
            }
            2 -> {
                (holder as HomeScreenViewHolder).bindFeed(feedItems[position], address)
            }
            3 -> {
                (holder as ServicesViewHolder).bindFeed(feedItems[position])
            }
            9 -> {
                (holder as BigBannersViewHolder).bindFeed(feedItems[position])
            }
            5 -> {
                (holder as DriverServiceViewHolder).bindFeed(feedItems[position])
                // The address is applied after bindFeed, from the adapter's field.
                holder.setLocation(address)
            }
            4 -> {
                val bannersHolder = holder as BannerCarouselViewHolder
                val data = feedItems[position]
                // Each bind builds a fresh listener and runnable that capture this holder and this
                // item's data, so auto-scroll follows whichever banner row last reported visible.
                bannersHolder.setOnVisibleListener(object : BannerCarouselViewHolder.OnVisibleListener {
                    override fun onVisible() {
                        // advances the banner carousel every 4 seconds until auto-scroll is paused
                        runnable = object : Runnable {
                            override fun run() {
                                if (!isPaused()) {
                                    // With 5 banners, while the last fully visible index is below
                                    // 4, it smooth-scrolls to the first visible index plus one;
                                    // once index 4 is fully visible, it jumps back to 0 without
                                    // animation.
                                    if (bannersHolder.layoutManager.findLastCompletelyVisibleItemPosition() < data.banners.size - 1) {
                                        bannersHolder.layoutManager.smoothScrollToPosition(
                                            bannersHolder.binding.bannersRecyclerView,
                                            RecyclerView.State(),
                                            bannersHolder.layoutManager.findFirstVisibleItemPosition() + 1
                                        )
                                    } else {
                                        bannersHolder.layoutManager.scrollToPosition(0)
                                    }
                                    // Reposting itself keeps the loop alive; on the paused branch,
                                    // it removes any pending post and stops.
                                    getHandler().postDelayed(this, 4000L)
                                } else {
                                    getHandler().removeCallbacks(this)
                                }
                            }
                        }
                        // The first tick comes 4 seconds after the row becomes visible.
                        getHandler().postDelayed(runnable, 4000L)
                        Log.e("adapter", "is visible bannersLL ")
                    }
                })
                bannersHolder.bindFeed(data)
            }
            6 -> {
                (holder as BannerCarouselAltViewHolder).bindFeed(feedItems[position])
            }
            7 -> {
                (holder as BannersViewHolder).bindFeed(feedItems[position])
            }
            8 -> {
                (holder as HorizontalBannersViewHolder).bindBanners(feedItems[position])
            }
            10 -> {
                (holder as NewsCarouselViewHolder).bindFeed(feedItems[position])
            }
        }
    }

    /**
     * Callbacks the feed rows use to report user actions back to the screen.
     */
    interface HomeFeedListener {
        fun onDismissed()
        fun onActionClicked()
    }

    interface PresenterListener {
        fun onCarTypeChanged(selectedCarType: String)
        fun onRefreshRequested()
        fun onSearchLocationRequested()
    }
}
