package com.gartanex.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager whose height wraps its content: with a height that is not exact, it measures its
 * children at its own width and takes the height of the tallest one.
 */
class WrapContentViewPager @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewPager(context, attrs) {

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        var heightSpec = heightMeasureSpec
        // An exact height is kept as given; otherwise the tallest child sets it.
        if (MeasureSpec.getMode(heightMeasureSpec) != MeasureSpec.EXACTLY) {
            var tallest = 0
            for (i in 0 until childCount) {
                val child: View = getChildAt(i)
                // An unspecified height lets each child report its full height at the pager's
                // width.
                child.measure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED))
                if (child.measuredHeight > tallest) tallest = child.measuredHeight
            }
            // With no children, or only children of zero height, the original spec is passed on.
            if (tallest > 0) {
                // Padding is added: children of 200px and 300px with 8px top and bottom padding
                // give 316px.
                heightSpec = MeasureSpec.makeMeasureSpec(
                    tallest + paddingTop + paddingBottom, MeasureSpec.EXACTLY
                )
            }
        }
        super.onMeasure(widthMeasureSpec, heightSpec)
    }
}
