package com.gartanex.consumer.util

import android.view.View
import io.reactivex.Observable
import java.util.concurrent.TimeUnit

fun View.show() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.hideKeyboard() {
    ViewUtil.toggleSoftInput(context, this, false)
}

/** Passes the first click and drops further ones for CLICK_THROTTLE_TIME ms, so a double tap acts once. */
fun <T : Any> Observable<T>.addClickThrottling(): Observable<T> =
    throttleFirst(AppConstants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)

@JvmName("throttleClicks")
fun <T : Any> addClickThrottling(clicks: Observable<T>): Observable<T> = clicks.addClickThrottling()
