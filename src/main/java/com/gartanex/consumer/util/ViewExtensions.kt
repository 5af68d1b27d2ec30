/*
 * Visibility shortcuts for any View; hide uses GONE, which also frees the view's layout space.
 */
package com.gartanex.consumer.util

import android.view.View

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    ViewUtil.toggleSoftInput(context, this, false)
}
