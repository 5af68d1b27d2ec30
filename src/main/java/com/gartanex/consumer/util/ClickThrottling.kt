package com.gartanex.consumer.util

import io.reactivex.Observable
import java.util.concurrent.TimeUnit

/** Passes the first click and drops further ones for CLICK_THROTTLE_TIME ms, so a double tap acts once. */
fun <T : Any> Observable<T>.addClickThrottling(): Observable<T> =
    throttleFirst(AppConstants.CLICK_THROTTLE_TIME, TimeUnit.MILLISECONDS)

/**
 * Java callers see this as ClickThrottlingKt.throttleClicks(clicks).
 */
@JvmName("throttleClicks")
fun <T : Any> addClickThrottling(clicks: Observable<T>): Observable<T> = clicks.addClickThrottling()
