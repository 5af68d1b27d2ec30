/*
 * Feeds a ViewPager with one OfferBannerFragment per top-slider entry. Each fragment gets the
 * entry's offer image URL, id, redirect URL and offer name, plus the eventPushName given at
 * construction. With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page is resumed.
 * setItems replaces the entries and notifies the pager.
 */
package app.adapters

import app.ui.OfferBannerFragment

import android.annotation.SuppressLint

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter

import com.gartanex.consumer.model.newRenbeLio.misc.RenbeLioListingTopSliderPojo

import java.util.ArrayList

@SuppressLint("WrongConstant")
class ShineOffersPagerAdapter(fragmentManager: FragmentManager, private var eventPushName: String) : FragmentStatePagerAdapter(fragmentManager, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private var items : ArrayList<RenbeLioListingTopSliderPojo> = ArrayList()


    fun setItems(data: ArrayList<RenbeLioListingTopSliderPojo>) {
        items.clear()
        items.addAll(data)
        notifyDataSetChanged()
    }

    override fun getCount(): Int {
        return items.size
    }

    override fun getItem(position: Int): Fragment {
        // A new fragment is created whenever the pager asks for a page. FragmentStatePagerAdapter
        // may destroy off-screen pages and later restore their saved state.
        return OfferBannerFragment.newInstance(items[position].shineOfferURL, items[position].id, items[position].redirectURL, items[position].offerName, eventPushName)
    }
}
