/*
 * Spaces RecyclerView items: each item gets horizontalSpace on both sides and half of
 * verticalSpace above and below. The first item's top and the last item's bottom use their own
 * values, or -2 on API 35 and above.
 */
package com.gartanex.consumer.util.misc

import android.graphics.Rect
import android.os.Build
import android.view.View

import androidx.recyclerview.widget.RecyclerView

class RecyclerViewSpaceItemDecoration(private val verticalSpace: Int = 0, private val horizontalSpace: Int = 0,
                                      private val firstItemTopSpace:Int=0,private val lastItemBottomSpace:Int=0) : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val adapterPosition = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        val isApi35Plus = Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM
        outRect.left = horizontalSpace
        outRect.right = horizontalSpace
        val sizeForNoSpacing = -2

        // A one-item list only takes this branch, so its bottom is verticalSpace / 2 and
        // lastItemBottomSpace is never applied.
        if (adapterPosition == 0) { // first item
            outRect.top = if (isApi35Plus) sizeForNoSpacing else firstItemTopSpace
            outRect.bottom = verticalSpace / 2
        }  else if (adapterPosition == itemCount - 1) // last item
        {
            outRect.top = verticalSpace / 2
            outRect.bottom = if (isApi35Plus) sizeForNoSpacing else lastItemBottomSpace
        }
        else {
            // Integer halving: a verticalSpace of 15 gives 7 on each side, so adjacent middle
            // items end up 14 apart.
            outRect.top = verticalSpace / 2
            outRect.bottom = verticalSpace / 2
        }
    }
}
