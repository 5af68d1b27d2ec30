/*
 * Exposes a WrapContentViewPager and its CircleIndicator from a ViewPagerIndicatorBinding so that
 * an adapter can set up both.
 */
package app.viewholder

import androidx.recyclerview.widget.RecyclerView
import app.binding.ViewPagerIndicatorBinding
import com.gartanex.consumer.view.WrapContentViewPager
import me.relex.circleindicator.CircleIndicator

class ViewPagerHolder(private val binding: ViewPagerIndicatorBinding) :
    RecyclerView.ViewHolder(binding.root) {

    val viewPager: WrapContentViewPager = binding.viewPager
    val viewPagerIndicator: CircleIndicator = binding.indicator

}
