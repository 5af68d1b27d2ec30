package app.home.viewholder

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import com.gartanex.consumer.R
import com.gartanex.consumer.home.model.DUHomeScreenFeedData
import home.adapter.BannerAdapter

/**
 * The home feed's feature banners row (home_screen_feature_banners_view): a heading over a
 * horizontal, page-snapping carousel of banners. The adapter drives the auto-scroll through
 * layoutManager once the row reports that it is on screen.
 */
class BannerCarouselViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    /** The views of the row, looked up once. */
    class Binding(root: View) {
        val bannersHeading: TextView = root.findViewById(R.id.banners_heading)
        val bannersRecyclerView: RecyclerView = root.findViewById(R.id.banners_recycler_view)
    }

    interface OnVisibleListener {
        fun onVisible()
    }

    val binding = Binding(itemView)
    val layoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    private val adapter = BannerAdapter()
    /**
     * Only one listener is kept at a time, and setting a new one replaces the old.
     */
    private var onVisibleListener: OnVisibleListener? = null

    init {
        binding.bannersRecyclerView.layoutManager = layoutManager
        binding.bannersRecyclerView.adapter = adapter
        // Swipes settle with one banner in place instead of stopping between two.
        PagerSnapHelper().attachToRecyclerView(binding.bannersRecyclerView)
        // The row counts as visible when it is attached to the window, which the RecyclerView does
        // as the row scrolls into view.
        itemView.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                // This runs every time the row comes back on screen, so the listener may be told
                // many times.
                onVisibleListener?.onVisible()
            }

            override fun onViewDetachedFromWindow(v: View) {}
        })
    }

    /**
     * Replaces the listener; if the row is already on screen it is told at once.
     */
    fun setOnVisibleListener(listener: OnVisibleListener) {
        onVisibleListener = listener
        // Without this check, a listener set after attach would wait until the row was detached
        // and attached again.
        if (itemView.isAttachedToWindow) listener.onVisible()
    }

    fun bindFeed(feed: DUHomeScreenFeedData?) {
        val heading = feed?.heading
        binding.bannersHeading.visibility = if (heading.isNullOrBlank()) View.GONE else View.VISIBLE
        binding.bannersHeading.text = heading
        // A null feed or a null banner list empties the carousel instead of leaving the old
        // banners.
        adapter.setBanners(feed?.banners ?: emptyList())
    }
}
