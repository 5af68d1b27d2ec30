/*
 * Moves a RecyclerView through a feed's banners every 4000 ms on the main thread and fires an
 * analytics impression event for each banner it reaches. start() posts a task that reposts itself
 * after every run, so it repeats until stop() removes it. The position counter is kept across
 * runs. It climbs from 0 to itemCount, then resets to 0 with an instant jump back to the first
 * item.
 */
package home.ui

import android.os.Handler
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.AppController
import com.gartanex.consumer.model.dts.Feed
import com.gartanex.consumer.util.misc.CleverTapAnalyticsUtil
import logging.AppLogger

class BannerAutoScroller(
    private val recyclerView: RecyclerView,
    private val itemCount: Int,
    private val feedList: ArrayList<Feed>?,
    private val feed: Feed,
    private val feedIndex: Int
) {

    private val handler = Handler(Looper.getMainLooper())
    private var position = 0

    private val scrollTask = object : Runnable {
        override fun run() {
            // With itemCount 3, successive runs move to positions 1, 2 and 3, and the fourth run
            // resets to 0.
            if (position < itemCount) {
                // Scroll to next item
                position++
                try {
                    AppLogger.log("BANNER_POSITION::: $position")
                    // position has just been incremented, so the banner logged sits at index
                    // position - 1; for example, index 0 on the first run.
                    val banner = feed.banners?.get(position - 1)
                    val cityName: String =
                        AppController.getAppControllerOrInit().homeScreenData?.cityName ?: "N/A"
                    val isFirst: String =
                        if (AppController.getAppControllerOrInit().isNewUser) "Yes" else "No"
                    CleverTapAnalyticsUtil.fireBookingDetailsBannerImpressionEvent(
                        cityName, isFirst, banner?.name.takeUnless { it.isNullOrEmpty() } ?: "",
                        position.toString(),
                        feedList?.get(feedIndex)?.heading?.toString() ?: "",
                        feedList?.get(feedIndex)?.componentPosition?.toString() ?: "",
                        banner?.bannerWidgetType?.toString() ?: "",
                        "dts",
                        banner?.campaign?.toString() ?: "",
                        banner?.adSetId?.toString() ?: "",
                        banner?.ad?.toString() ?: "",
                        banner?.advertisingId?.toString() ?: ""
                    )
                } catch (e: Exception) {
                    // Any failure while building or firing the event is only printed, so scrolling
                    // still happens.
                    e.printStackTrace()
                }
                recyclerView.smoothScrollToPosition(position)
            } else {
                // Reset back to first
                position = 0
                // The reset uses an instant jump rather than a smooth scroll back across every
                // item.
                recyclerView.scrollToPosition(position)
            }
            handler.postDelayed(this, 4000)
        }
    }

    fun start() {
        handler.postDelayed(scrollTask, 4000)
    }

    fun stop() {
        handler.removeCallbacks(scrollTask)
    }

}
