/*
 * A ViewPager that ignores user paging unless swipeEnabled is true, which starts false and is
 * changed through enabledSwiping. While it is off, touch interception, touch handling and
 * key-driven paging return false without reaching ViewPager. Pages can still change through
 * ViewPager's own methods such as setCurrentItem.
 */
package com.gartanex.consumer.view

import android.content.Context
import android.util.AttributeSet
import android.view.KeyEvent
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager

class DUSwipingControlViewpager : ViewPager {
    var swipeEnabled = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet)

    fun enabledSwiping(enableSwiping: Boolean) {
        swipeEnabled = enableSwiping
    }

    override fun executeKeyEvent(event: KeyEvent): Boolean {
        return if (swipeEnabled) super.executeKeyEvent(event) else false
    }

    /**
     * Returning false means this pager never takes the gesture from its children while swiping is
     * off.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeEnabled) super.onInterceptTouchEvent(ev) else false
    }

    override fun onTouchEvent(ev: MotionEvent?): Boolean {
        return if (swipeEnabled) super.onTouchEvent(ev) else false
    }
}
