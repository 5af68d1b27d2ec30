/*
 * Shows bookings in a horizontal, snapping carousel with a "current/total" page label drawn into a
 * bitmap. bindBookings installs the layout manager and a scroll listener, then passes the list to
 * loadBookings. On the main thread, loadBookings keeps only "rides" entries and sets the adapter
 * and page indicator. Each scroll-state change recomputes currentPage and redraws the label
 * through showPageLabel and createLabelBitmap.
 */
package app.home.viewholder

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import androidx.recyclerview.widget.LinearSnapHelper
import app.binding.CarouselBinding2
import androidx.core.content.ContextCompat
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.entity.BookingStatusData
import com.gartanex.consumer.home.utils.SpeedyLinearLayoutManager
import com.gartanex.consumer.util.misc.AppUtils
import home.adapter.BookingStatusAdapter
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import logging.AppLogger

class BookingStatusViewHolder(mBinding: CarouselBinding2, isHireDriverVariant1: Boolean) : RecyclerView.ViewHolder(
    mBinding.root
) {
    private lateinit var bookingsLayoutManager: SpeedyLinearLayoutManager
    private var isHireDriver = isHireDriverVariant1
    private var binding = mBinding
    private val context: Context = binding.root.context
    /**
     * Holds the list given to bindBookings until loadBookings replaces it with the filtered
     * "rides" list, so label totals count filtered entries.
     */
    private var bookings: ArrayList<BookingStatusData>? = null
    /**
     * One-based page shown in the label; it starts at 1 so the first label reads "1/size" before
     * any scroll.
     */
    private var currentPage = 1

    private fun showPageLabel(size: Int) {
        // The label is currentPage over size, so page 2 of 5 gives "2/5"; contentLayout only
        // supplies the context for the label view.
        val bookingLabel = createLabelBitmap(binding.contentLayout, "$currentPage/$size")
        val d = BitmapDrawable(context.resources, bookingLabel)
        binding.pageIndicator.setIndicatorDrawables(d, ContextCompat.getDrawable(context, 2131232426)!!)
    }

    // Lays out the label view offscreen and returns its drawing cache as a bitmap
    private fun createLabelBitmap(root: ViewGroup, label: String): Bitmap {
        val labelView = BookingLabelView(root, label)
        // MeasureSpec value 0 is UNSPECIFIED, so the view measures to its content size rather than
        // to a parent constraint.
        labelView.measure(0, 0)
        // The view is never attached to a window, so it is given its measured bounds here by hand
        // before its cache is built.
        labelView.layout(0, 0, labelView.measuredWidth, labelView.measuredHeight)
        labelView.isDrawingCacheEnabled = true
        labelView.invalidate()
        labelView.buildDrawingCache(false)
        return labelView.drawingCache
    }

    private fun loadBookings(bookingsList: ArrayList<BookingStatusData>) {
        // The body changes views, so it runs on the main thread.
        CoroutineScope(Dispatchers.Main).launch {
            if (bookingsList.isNotEmpty()) {
                var adapter = BookingStatusAdapter(isHireDriver)
                bookings = ArrayList()
                bookings?.clear()
                for (i in bookingsList) {
                    val category = i.serviceCategory ?: ""
                    // Only entries whose serviceCategory is "rides" are kept; a null category
                    // becomes "" and is dropped.
                    if (category == "rides") {
                        bookings?.add(i)
                    }
                }
                binding.contentLayout.visibility = View.VISIBLE
                adapter.submitList(bookings)
                binding.itemList.adapter = adapter
                val bookingsHelper: SnapHelper = LinearSnapHelper()
                try {
                    // Exceptions from attaching the snap helper are logged and swallowed, so the
                    // adapter and indicator are still set up.
                    bookingsHelper.attachToRecyclerView(binding.itemList)
                } catch (e: Exception) {
                    AppLogger.log("Error : $e")
                }
                bookings?.let {
                    binding.pageIndicator.attachToRecyclerView(binding.itemList, bookingsHelper, it.size)
                }
                // With one booking or none, the indicator is hidden and the padding is 12 on both
                // sides; with two or more, the end padding is 24.
                if (bookings!!.size <= 1) {
                    binding.itemList.setPadding(AppUtils.pxToDp(12, context), 0, AppUtils.pxToDp(12, context), 0)
                    binding.pageIndicator.visibility = View.GONE
                } else {
                    binding.itemList.setPadding(AppUtils.pxToDp(12, context), 0, AppUtils.pxToDp(24, context), 0)
                    binding.pageIndicator.visibility = View.VISIBLE
                }
                // Draws the first label, such as "1/3" for three rides.
                bookings?.let { showPageLabel(it.size) }
            } else {
                binding.contentLayout.visibility = View.GONE
            }
        }
    }

    fun bindBookings(data: List<BookingStatusData>?) {
        data?.let {
            // The cast requires the caller to pass an ArrayList; any other List implementation
            // throws here.
            bookings = it as ArrayList<BookingStatusData>
            bookingsLayoutManager = SpeedyLinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            binding.itemList.layoutManager = bookingsLayoutManager
            binding.itemList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                    // The page is the first visible position plus one, so position 2 gives page 3;
                    // with no visible item, RecyclerView.NO_POSITION (-1) gives 0.
                    currentPage = bookingsLayoutManager.findFirstVisibleItemPosition() + 1
                    bookings?.let { bookingList -> showPageLabel(bookingList.size) }
                }
            })
            bookings?.let {
                loadBookings(it)
            }
        }
    }

    private inner class BookingLabelView(root: ViewGroup, label: String) :
        FrameLayout(root.context) {

        private var label: TextView

        init {
            // Inflates into this FrameLayout itself; the constructor argument label is the text,
            // while this.label is the TextView.
            val view = View.inflate(context, R.layout.view_label_bookings, this)
            this.label = view.findViewById<TextView>(R.id.label)!!
            this.label.text = label
        }
    }
}
