package com.gartanex.consumer.util.misc

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** Vertical list: a gap of space between items, none after the last. */
class ListItemDecorator(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // NO_POSITION (-1) counts as not last, so it still gets the gap.
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        // For example, with 3 items, positions 0 and 1 get space below and position 2 gets 0.
        outRect.bottom = if (position < itemCount - 1) space else 0
    }
}

/** Horizontal list: a gap of space between items, none after the last. */
class HorizontalListItemDecorator(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val itemCount = parent.adapter?.itemCount ?: 0
        outRect.right = if (position < itemCount - 1) space else 0
    }
}

/** Grid: padding on every side of each cell. */
class GridItemDecorator(private val padding: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // Neighbouring cells each add padding, so the gap between two cells is twice the padding.
        outRect.set(padding, padding, padding, padding)
    }
}

/** List inside a margin of space: space on the sides and below each item, and above the first. */
class CustomItemDecorator(private val space: Int) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.left = space
        outRect.right = space
        outRect.bottom = space
        // Only the first item gets a top gap; the others are spaced by the bottom gap of the item
        // above.
        outRect.top = if (parent.getChildAdapterPosition(view) == 0) space else 0
    }
}
