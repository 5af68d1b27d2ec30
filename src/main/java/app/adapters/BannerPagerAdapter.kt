/*
 * Feeds a list of TopSlider entries to a pager. Each page is a new BannerFragment built from that
 * entry's banner url, maps text, redirect url and banner name.
 */
package app.adapters

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.gartanex.consumer.model.rtoServices.TopSlider
import app.ui.BannerFragment
import java.util.ArrayList

// Behavior 1: only the current fragment is resumed
class BannerPagerAdapter(
    fragmentManager: FragmentManager
) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var sliders: ArrayList<TopSlider> = ArrayList()

    /**
     * Copies the sliders into the adapter's own list and tells the pager that the page count may
     * have changed.
     */
    fun setSliders(data: List<TopSlider>) {
        sliders.clear()
        sliders.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return sliders.size
    }

    override fun getItem(position: Int): Fragment {
        return BannerFragment.newInstance(
            sliders[position].bannerUrl,
            sliders[position].mapsText,
            sliders[position].redirectUrl,
            sliders[position].bannerName
        )
    }
}
