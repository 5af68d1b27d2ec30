/*
 * Shows a horizontal, snapping carousel of bookings with a page indicator whose badge reads
 * "current/total". bindBookings installs a new adapter and snap helper, sets the padding and
 * indicator visibility from the list size, stores the total and draws the badge. The scroll
 * listener, registered once in init, redraws the badge from the shared currentPosition and
 * bookingSize whenever the scroll state changes. bindBookings must run before the first scroll so
 * the total is set.
 */
package app.home.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.CarouselBinding2
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.home.utils.SpeedyLinearLayoutManager
import com.gartanex.consumer.util.misc.AppUtils
import home.adapter.BookingCarouselAdapter
import timber.log.Timber

class BookingCarouselViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
    private val binding = CarouselBinding2.bind(view)
    private val layoutManager = SpeedyLinearLayoutManager(view.context, LinearLayoutManager.HORIZONTAL, false)
    /**
     * One-based position shown in the badge, so the badge drawn by bindBookings before any scroll
     * reads "1/total".
     */
    private var currentPosition = 1
    /**
     * Total shown in the badge; bindBookings writes it and the scroll listener reads it.
     */
    private var bookingSize = 1

    init {
        with(binding.itemList) {
            layoutManager = this@BookingCarouselViewHolder.layoutManager
            addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The first visible position is zero-based, so snapping to the third card
                    // gives 2 + 1 = 3 and the badge reads "3/5" for five bookings; this runs on
                    // every state change, so one swipe redraws several times.
                    currentPosition = this@BookingCarouselViewHolder.layoutManager.findFirstVisibleItemPosition() +1
                    Log.e("Booking Size down", "Booking size:: ${bookingSize}")
                    drawIndicator(bookingSize)
                }
            })
        }
    }

    /**
     * The clusterIndicator group only supplies the context for the offscreen badge; the rendered
     * bitmap is wrapped with the view's resources and passed with booking_indicator to the page
     * indicator.
     */
    private fun drawIndicator(size: Int) {
        val bitmap = (view.findViewById<View>(R.id.clusterIndicator) as ViewGroup).renderBadge("$currentPosition/$size")
        val res = BitmapDrawable(view.resources, bitmap)
        binding.pageIndicator.setIndicatorDrawables(res, ContextCompat.getDrawable(view.context, R.drawable.booking_indicator)!!)
    }

    // Lays out the badge view offscreen and returns its drawing cache
    private fun ViewGroup.renderBadge(clusterIndicator: String): Bitmap {
        val badge = BookingCountBadge(this, clusterIndicator)
        // UNSPECIFIED lets the badge take the natural size of its inflated label, and layout at
        // the origin gives it bounds before the cache is built.
        badge.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        badge.layout(0, 0, badge.measuredWidth, badge.measuredHeight)
        badge.isDrawingCacheEnabled = true
        badge.invalidate()
        badge.buildDrawingCache(false)
        return badge.drawingCache
    }

    /**
     * bookings and its bookings list must be non-null, or the !! calls throw; the list size drives
     * snapping, padding and visibility, while the separate bookingSize argument only sets the
     * badge total.
     */
    fun bindBookings(bookings: DUHomeScreenFeedData?, bookingSize: Int) {
        val bookingsListAdapter = BookingCarouselAdapter().apply {
            bookings?.let { setBookings(it.bookings) }
        }
        binding.itemList.adapter = bookingsListAdapter
        val snapHelper: SnapHelper = LinearSnapHelper()
        // attachToRecyclerView throws IllegalStateException when the list already has a fling
        // listener, as happens when this holder is bound again with a new helper; the error is
        // logged and binding continues.
        try {
            snapHelper.attachToRecyclerView(binding.itemList)
        } catch (e: Exception) {
            Timber.e("Error : $e")
        }
        binding.pageIndicator.attachToRecyclerView(binding.itemList, snapHelper, bookings!!.bookings!!.size)

        // With one booking both sides get 12 and the indicator is hidden; with two or more the
        // right side gets 24 and the indicator is shown.
        if (bookings.bookings!!.size <= 1) {
            binding.itemList.setPadding(AppUtils.pxToDp(12, itemView.context), 0,  AppUtils.pxToDp(12, itemView.context), 0)
            binding.pageIndicator.visibility = View.GONE
        } else {
            binding.itemList.setPadding(AppUtils.pxToDp(12, itemView.context), 0,  AppUtils.pxToDp(24, itemView.context), 0)
            binding.pageIndicator.visibility = View.VISIBLE
        }
        this.bookingSize = bookingSize
        drawIndicator(bookingSize)
        Log.e("Booking Size upper", "Booking size:: ${bookingSize}")
    }

    /**
     * Built from the view group's context and never attached to a window; renderBadge only
     * measures, lays out and draws it.
     */
    private inner class BookingCountBadge(viewGroup: ViewGroup, text: String) : FrameLayout(viewGroup.context) {
        private val label: TextView = inflate(context, R.layout.booking_count_view, this).findViewById<View>(R.id.clusterLabel) as TextView

        init {
            label.text = text
        }
    }
}
