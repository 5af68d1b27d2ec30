/*
 * Adds spacing between cells of a fixed-column RecyclerView grid. Rows after the first get the
 * full spacing on top. Each horizontal gap is split between its two neighbours so that every
 * column gives up about the same width.
 */
package com.gartanex.consumer.util.misc

import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView

class GridItemDecorationCardColumns(private val mSizeGridSpacingPx: Int, private val mGridSize: Int) :
    RecyclerView.ItemDecoration() {
    /**
     * Set by a first-column item and cleared by every other branch, so it only affects whichever
     * item has its offsets computed next.
     */
    private var mNeedLeftSpacing: Boolean = false
    /**
     * Example: a width of 1000, 3 columns and spacing 30 give 1000/3 = 333 minus (1000 - 60)/3 =
     * 313, so timesLeft is 20. Column 0 gets right 20, column 1 gets left 10 and right 10, and
     * column 2 gets left 20, which makes both gaps 30.
     */
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // share of the total spacing that each column gives up
        val timesLeft: Int =
            parent.width / mGridSize - ((parent.width.toFloat() - mSizeGridSpacingPx.toFloat() * (mGridSize.toFloat() - 1)) / mGridSize.toFloat()).toInt()
        val frameLayoutHolder: ViewGroup.LayoutParams? = view.layoutParams
        val frameLayoutParams: RecyclerView.LayoutParams = frameLayoutHolder as RecyclerView.LayoutParams
        val viewPosition: Int = frameLayoutParams.viewLayoutPosition
        if (viewPosition < mGridSize) {
            outRect.top = 0
        } else {
            outRect.top = mSizeGridSpacingPx
        }
        if (viewPosition % mGridSize == 0) {
            outRect.left = 0
            outRect.right = timesLeft
            mNeedLeftSpacing = true
        } else if ((viewPosition + 1) % mGridSize == 0) {
            mNeedLeftSpacing = false
            outRect.right = 0
            outRect.left = timesLeft
        } else if (mNeedLeftSpacing) {
            mNeedLeftSpacing = false
            outRect.left = mSizeGridSpacingPx - timesLeft
            if ((viewPosition + 2) % mGridSize == 0) {
                outRect.right = mSizeGridSpacingPx - timesLeft
            } else {
                outRect.right = mSizeGridSpacingPx / 2
            }
        } else if ((viewPosition + 2) % mGridSize == 0) {
            mNeedLeftSpacing = false
            outRect.left = mSizeGridSpacingPx / 2
            outRect.right = mSizeGridSpacingPx - timesLeft
        } else {
            mNeedLeftSpacing = false
            outRect.left = mSizeGridSpacingPx / 2
            outRect.right = mSizeGridSpacingPx / 2
        }
        outRect.bottom = 0
    }
}
