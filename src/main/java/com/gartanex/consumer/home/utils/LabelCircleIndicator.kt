package com.gartanex.consumer.home.utils

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.SnapHelper
import me.relex.circleindicator.CircleIndicator2

/**
 * Page indicator for a snapping list that draws the current page with one drawable (a label such
 * as "2/5") and the other pages with another, over a fixed number of pages.
 */
class LabelCircleIndicator @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    CircleIndicator2(context, attrs) {

    /**
     * Stays 0 until the three-argument attachToRecyclerView runs; until then positions are not
     * wrapped.
     */
    private var pageCount = 0
    private var selectedDrawable: Drawable? = null
    private var unselectedDrawable: Drawable? = null

    /** Shows pageCount indicators; a list position past the last page maps back onto the pages. */
    fun attachToRecyclerView(recyclerView: RecyclerView, snapHelper: SnapHelper, pageCount: Int) {
        this.pageCount = pageCount
        attachToRecyclerView(recyclerView, snapHelper)
        // Sets pageCount indicators with the first one selected, whatever count the attach step
        // drew.
        createIndicators(pageCount, 0)
        paintIndicators()
    }

    fun setIndicatorDrawables(selected: Drawable, unselected: Drawable) {
        selectedDrawable = selected
        unselectedDrawable = unselected
        // Repaints so indicators that already exist pick up the new drawables.
        paintIndicators()
    }

    override fun animatePageSelected(position: Int) {
        // With pageCount 5, position 7 selects indicator 2. A negative position passes through
        // unchanged.
        super.animatePageSelected(if (pageCount > 0 && position >= 0) position % pageCount else position)
        paintIndicators()
    }

    private fun paintIndicators() {
        for (i in 0 until childCount) {
            // mLastPosition is the base class's selected index. If that drawable is not set, the
            // indicator keeps the base class's look.
            val drawable = (if (i == mLastPosition) selectedDrawable else unselectedDrawable) ?: continue
            val child = getChildAt(i)
            child.background = drawable
            // The label is wider than a dot, so each indicator takes its drawable's own size.
            if (drawable.intrinsicWidth > 0 && drawable.intrinsicHeight > 0) {
                child.layoutParams = child.layoutParams.apply {
                    width = drawable.intrinsicWidth
                    height = drawable.intrinsicHeight
                }
            }
        }
    }
}
