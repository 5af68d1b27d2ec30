/*
 * Shows a home feed group of big banners in one of two lists that share one BannerAdapter. A plain
 * horizontal recycler is used for one banner or none; a snapping pager with a position indicator
 * is used when there are more. Scrolling the pager updates currentPosition and redraws the
 * indicator's "n/total" label, which is rendered from an off-screen view into a bitmap.
 * setListener has to come before binding a multi-banner feed, because bindFeed then calls the
 * lateinit listener.
 */
package app.home.viewholder

import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import app.adapters.BannerAdapter
import app.binding.IndicatorListBinding
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import com.gartanex.consumer.home.utils.SpeedyLinearLayoutManager
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import logging.AppLogger

class BigBannersViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    var binding: IndicatorListBinding = IndicatorListBinding.bind(itemView)
        private set
    private val adapter = BannerAdapter()
    /**
     * Holds the pending label redraw. Each update cancels it first, so a burst of scroll events
     * draws only the last label.
     */
    private var indicatorJob: Job? = null
    private var linearLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    var speedyLayoutManager = SpeedyLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
        private set
    private lateinit var listener: BannerListener

    /**
     * One-based, as shown in the label, so the first label reads "1/total".
     */
    private var currentPosition = 1

    init {
        binding.recycler.setLayoutManager(linearLayoutManager)
        binding.pager.setLayoutManager(speedyLayoutManager)
    }

    private fun updateIndicatorLabel(total: Int) {
        indicatorJob?.cancel()
        // Runs on the main thread because it touches views, and every call restarts the 300 ms
        // wait. Example: first visible index 2 of 5 banners gives currentPosition 3 and the label
        // "3/5".
        indicatorJob = CoroutineScope(Dispatchers.Main).launch {
            delay(300)
            val label = "$currentPosition/$total"
            val resources = itemView.resources
            val container = itemView.findViewById<View>(R.id.container) as ViewGroup
            val bitmap = createLabelBitmap(container, label)
            val drawable = BitmapDrawable(resources, bitmap)
            binding.indicator.setIndicatorDrawables(drawable, ContextCompat.getDrawable(itemView.context, R.drawable.indicator_background)!!)
        }
    }

    // Lays the label view out off-screen and returns its drawing cache
    private fun createLabelBitmap(root: ViewGroup, text: String?): Bitmap {
        val view: View = IndicatorLabel(root, text)
        // Measure specs of 0 are UNSPECIFIED, so the label takes its natural size. It is then laid
        // out at that size, and its drawing cache becomes the bitmap.
        view.measure(0, 0)
        view.layout(0, 0, view.measuredWidth, view.measuredHeight)
        view.isDrawingCacheEnabled = true
        view.invalidate()
        view.buildDrawingCache(false)
        return view.drawingCache
    }

    fun bindFeed(list: DUHomeScreenFeedData?) {
        binding.header.text = list?.heading
        if (list != null) {
            adapter.setBanners(list.banners)
        }
        adapter.setGroupInfo(list?.heading!!, list.componentPosition)
        adapter.setBanners(list.banners)
        adapter.setGroupInfo(list.heading, list.componentPosition)
        binding.recycler.setAdapter(adapter)
        binding.pager.setAdapter(adapter)
        val pagerSnapHelper: SnapHelper = PagerSnapHelper()

        // attachToRecyclerView throws if the pager already has a fling listener, as after an
        // earlier bind; the error is logged and binding goes on.
        try {
            pagerSnapHelper.attachToRecyclerView(binding.pager)
        } catch (e: Exception) {
            AppLogger.log("Error : $e")
        }
        var count = 0
        // More than one banner: with three banners, count is 3, the pager and indicator show, the
        // static list hides, and the listener is told the banner is ready.
        if (list.banners.size > 1) {
            count = list.banners.size
            binding.pager.setVisibility(View.VISIBLE)
            binding.pager.setLayoutManager(speedyLayoutManager)
            binding.recycler.setVisibility(View.GONE)
            binding.indicator.setVisibility(View.VISIBLE)
            binding.pager.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                    super.onScrollStateChanged(recyclerView, newState)
                }

                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    val pos = speedyLayoutManager.findFirstVisibleItemPosition()
                    currentPosition = pos + 1
                    updateIndicatorLabel(count)
                }
            })
            updateIndicatorLabel(count)
            listener.onBannerReady()
            binding.indicator.attachToRecyclerView(binding.pager, pagerSnapHelper, count)
        } else {
            count = list.banners.size
            binding.pager.setVisibility(View.GONE)
            binding.recycler.visibility = View.VISIBLE
            binding.indicator.setVisibility(View.GONE)
        }
    }

    fun setListener(listener: BannerListener) {
        this.listener = listener
    }

    /**
     * Never added to the screen; it exists only to be measured and drawn into the label bitmap.
     */
    private inner class IndicatorLabel(root: ViewGroup, text: String?) : FrameLayout(root.context) {
        private var label: TextView

        init {
            label = View.inflate(context, R.layout.indicator_label, this).findViewById<View>(R.id.number) as TextView
            label.setText(text)
        }
    }

    interface BannerListener {
        fun onBannerReady()
    }
}
