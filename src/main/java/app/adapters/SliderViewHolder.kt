/*
 * Binds a row that holds a banner ViewPager with a circle indicator. Each call to bindSliders
 * creates a new BannerPagerAdapter and fills it with the data's top sliders.
 */
package app.adapters

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewPagerIndicatorBinding
import com.gartanex.consumer.model.rtoServices.RtoServicesPojo
import com.gartanex.consumer.util.misc.AppUtils
import com.gartanex.consumer.view.WrapContentViewPager
import me.relex.circleindicator.CircleIndicator

class SliderViewHolder(private val mItemView: ViewPagerIndicatorBinding) : RecyclerView.ViewHolder(mItemView.root) {

    private val viewPager: WrapContentViewPager = mItemView.viewPager
    private val viewPagerIndicator: CircleIndicator = mItemView.indicator

    fun bindSliders(fragmentManager: FragmentManager, data: RtoServicesPojo) {
        val adapter = BannerPagerAdapter(fragmentManager)
        viewPager.adapter = adapter
        viewPager.pageMargin = AppUtils.pxToDp(8, mItemView.root.context)
        adapter.setSliders(data.topSliderArray)
        // The indicator is attached only after the adapter has its sliders, so it draws one dot
        // per banner.
        viewPagerIndicator.setViewPager(viewPager)
    }
}
