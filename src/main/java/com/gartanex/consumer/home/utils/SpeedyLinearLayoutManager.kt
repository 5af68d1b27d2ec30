package com.gartanex.consumer.home.utils

import android.content.Context
import android.util.DisplayMetrics
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSmoothScroller
import androidx.recyclerview.widget.RecyclerView

/**
 * LinearLayoutManager whose smoothScrollToPosition runs at a set pace: millisPerInch is the time a
 * smooth scroll takes per inch of travel, so a larger value scrolls more slowly.
 */
class SpeedyLinearLayoutManager : LinearLayoutManager {

    // LinearSmoothScroller's own pace, for the constructor that gives none.
    private var millisPerInch = 25f

    constructor(context: Context, millisPerInch: Float) : super(context) {
        this.millisPerInch = millisPerInch
    }

    /**
     * This constructor keeps the default pace of 25.
     */
    constructor(context: Context, orientation: Int, reverseLayout: Boolean) :
        super(context, orientation, reverseLayout)

    override fun smoothScrollToPosition(recyclerView: RecyclerView, state: RecyclerView.State?, position: Int) {
        val scroller = object : LinearSmoothScroller(recyclerView.context) {
            // Milliseconds per pixel: 25 at 420 dpi gives about 0.06 ms per pixel, so 1000 px
            // takes about 60 ms.
            override fun calculateSpeedPerPixel(displayMetrics: DisplayMetrics): Float =
                millisPerInch / displayMetrics.densityDpi
        }
        // The target must be set before the scroll starts.
        scroller.targetPosition = position
        startSmoothScroll(scroller)
    }
}
