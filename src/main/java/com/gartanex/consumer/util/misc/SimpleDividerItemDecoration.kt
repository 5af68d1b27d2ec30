/*
 * Adds size pixels of spacing around RecyclerView items and draws a drawable divider under each
 * visible child. onDrawOver paints after the items, so the dividers appear on top of them.
 */
package com.gartanex.consumer.util.misc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

class SimpleDividerItemDecoration(context: Context, dividerRes: Int, size: Int) :
    RecyclerView.ItemDecoration() {
    private val mDivider: Drawable = ContextCompat.getDrawable(context, dividerRes)!!
    /**
     * Public and mutable. getItemOffsets reads it on each call, so a new value takes effect on the
     * next layout pass.
     */
    var size = size

    override fun onDrawOver(c: Canvas, parent: RecyclerView) {
        val left: Int = parent.paddingLeft
        val right: Int = parent.width - parent.paddingRight
        val childCount = parent.childCount
        for (i in 0 until childCount) {
            val child: View = parent.getChildAt(i)
            val params = child.layoutParams as RecyclerView.LayoutParams
            val top: Int = child.bottom + params.bottomMargin
            val bottom: Int = top + mDivider.intrinsicHeight
            mDivider.setBounds(left, top, right, bottom)
            mDivider.draw(c)
        }
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        // Requires a non-null layout manager and adapter. With a single item, position 0 is also
        // the last, so it gets a bottom offset but no top offset.
        if (parent.layoutManager!!.getPosition(view) == parent.adapter!!.itemCount - 1) {
            outRect.bottom = size
        }
        if (parent.layoutManager!!.getPosition(view) != 0) {
            outRect.top = size
        }
        outRect.left = size
        outRect.right = size
    }
}
