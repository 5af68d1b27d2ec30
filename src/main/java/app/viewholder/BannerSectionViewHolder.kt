/*
 * Binds a feed section of banners under a heading. One banner or none shows pagerView with the
 * layout manager set in init; two or more show listView with a new layout manager, a page snap
 * helper, a page indicator and an auto-scroller. Both views share one adapter that is refilled on
 * each bind, and the running scroller is kept in a field so a rebind or stopAutoScroll can stop
 * it.
 */
package app.viewholder

import android.util.Log
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.adapters.BookingTrackingBannerAdapter
import app.binding.CarouselBinding
import logging.AppLogger
import com.gartanex.consumer.home.utils.SpeedyLinearLayoutManager
import com.gartanex.consumer.model.dts.Feed
import home.ui.BannerAutoScroller

class BannerSectionViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

    private var binding: CarouselBinding = CarouselBinding.bind(itemView)
    private var headingLayoutManager: LinearLayoutManager = LinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
    private var currentPosition = 1
    private var bannerLayoutManager: SpeedyLinearLayoutManager? = null
    private val bannerAdapter = BookingTrackingBannerAdapter()
    private val viewPool = RecyclerView.RecycledViewPool()

    private var autoScroller: BannerAutoScroller? = null


    init {
        binding.pagerView.layoutManager = headingLayoutManager
    }

    fun stopAutoScroll() {
        autoScroller?.stop()
    }

  fun bind(
            list: Feed?,
            pos: Int,
            feeds: ArrayList<Feed>,

        ) {

    binding.titleText.text = list?.heading
    list?.let { bannerAdapter.setBanners(it.banners?.filterNotNull().orEmpty()) }
    // list, its heading and componentPosition must be non-null or this throws
    // NullPointerException; after this call list is treated as non-null.
    bannerAdapter.setBannerGroup(
      list?.heading!!, list!!.componentPosition!!
    )
    binding.pagerView.adapter = bannerAdapter

      //setup for listView

      binding.listView.adapter = bannerAdapter
      binding.listView.isNestedScrollingEnabled = false
      binding.listView.setRecycledViewPool(viewPool)
      currentPosition = 1

      val snapHelper = androidx.recyclerview.widget.PagerSnapHelper()

      // attachToRecyclerView throws IllegalStateException if listView already has a fling
      // listener, as after an earlier bind; the error is logged and binding goes on.
      try {
          snapHelper.attachToRecyclerView(binding.listView)
      } catch (e: Exception) {
          AppLogger.log("Error : $e")
      }

      // Example: 1 banner hides listView and the indicator, while 3 banners take the else branch
      // and the scroller gets a count of 3.
      if ((list.banners?.size ?: 0) <= 1) {
          binding.listView.visibility = View.GONE
          binding.pagerView.visibility = View.VISIBLE
          binding.pageIndicator.visibility = View.GONE
      } else {
          binding.pageIndicator.visibility = View.VISIBLE
          val bannersListCount = list.banners?.size ?: 0

          binding.listView.visibility = View.VISIBLE
          bannerLayoutManager = SpeedyLinearLayoutManager(itemView.context, LinearLayoutManager.HORIZONTAL, false)
          binding.listView.layoutManager = bannerLayoutManager
          binding.pagerView.visibility = View.GONE
          binding.pageIndicator.attachToRecyclerView(binding.listView, snapHelper)
          // The previous scroller is stopped first, so a recycled holder does not keep an earlier
          // bind's scroller running.
          autoScroller?.stop()

          val scroller = BannerAutoScroller(
              binding.listView,
              bannersListCount,
            feeds,
            list,
            pos
          )

          Log.e("Selected size", "Selected size:: $bannersListCount")
          scroller.start()
          autoScroller = scroller

      }
  }




}
