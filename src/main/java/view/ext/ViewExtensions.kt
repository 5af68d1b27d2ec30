/*
 * Small View helpers: a circular reveal that waits for layout, the status bar height read from an
 * Activity window, a view's on-screen position, and a visible/gone toggle.
 */
package view.ext

import android.annotation.TargetApi
import android.app.Activity
import android.graphics.Point
import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewAnimationUtils

@TargetApi(Build.VERSION_CODES.LOLLIPOP)
fun View.circularReveal(circularDuration: Long) {
    this.visibility = View.INVISIBLE

    // Posting defers the reveal until after the pending layout pass, when size and position are
    // known. Hiding first keeps the full view from showing before the animation.
    post {
        startCircularReveal(circularDuration)
    }

}

private fun View.startCircularReveal(l: Long) {
    // createCircularReveal fails on a detached view, so a view detached before the posted call
    // runs stays invisible.
    if (isAttachedToWindow) {
        this.visibility = View.VISIBLE
        // get the center for the clipping circle
        val cx = (left + right) / 2
        // For left 0, right 200, top 0 and bottom 100, the center is (100, 50) and the final
        // radius is 200.
        val cy = (top + bottom) / 2

        // get the final radius for the clipping circle
        val finalRadius = Math.max(width, height).toFloat()

        // create the animator for this view (the start radius is zero)
        ViewAnimationUtils.createCircularReveal(this, cx, cy, 0f, finalRadius).apply {
            duration = l
            start()
        }
    }
}

fun View.getStatusBarHeight(isStatusBarVisible: Boolean): Int {
    val rectangle = Rect()
    // Only a context that is itself an Activity works. Any other context, or isStatusBarVisible
    // set to false, gives 0. The top of the visible frame is the height the status bar takes.
    val context = context as? Activity
    val statusBarHeight: Int =
        if (context != null && isStatusBarVisible)
        {
            val window = context.window
            window.decorView.getWindowVisibleDisplayFrame(rectangle)
            rectangle.top
        } else 0
    return statusBarHeight
}

fun View.getScreenLocation() : Point {
    val xy = intArrayOf(0, 0)
    // Fills xy with the absolute screen coordinates of the view's top-left corner.
    this.getLocationOnScreen(xy)
    return Point(xy[0], xy[1])
}

fun View.setVisibleOrGone(shouldVisible: Boolean) {
    // Uses GONE rather than INVISIBLE, so a hidden view takes no layout space.
    this.visibility = when(shouldVisible) {
        true -> View.VISIBLE
        else -> View.GONE
    }
}
