/*
 * Calls View's member requestLayout, since Kotlin picks members over extensions.
 */
package com.gartanex.consumer.home.utils.view

import android.view.View

internal fun View.requestLayout() {
    requestLayout()
}
