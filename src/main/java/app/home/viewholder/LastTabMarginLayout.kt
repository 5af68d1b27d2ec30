/*
 * Only asks the receiving view to run a new layout pass.
 */
package app.home.viewholder

import android.view.View

fun View.lastTabMarginLayout() {
    this.requestLayout()
}
