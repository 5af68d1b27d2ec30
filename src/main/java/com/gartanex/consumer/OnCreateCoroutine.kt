/*
 * Runs six startup tasks in parallel in the given scope and returns the REST wallet adapter once
 * all of them finish. The two follow-up setups are launched only after CleverTap resolves. They
 * are never awaited, so this function can return before they finish.
 */
package com.gartanex.consumer

import app.rest.DriveUApiFactory
import app.rest.RestWalletAdapter
import com.clevertap.android.sdk.CleverTapAPI
import com.google.android.gms.analytics.GoogleAnalytics
import com.google.android.gms.common.api.GoogleApiClient
import com.google.firebase.analytics.FirebaseAnalytics
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.async
import kotlinx.coroutines.launch

/**
 * run makes applicationScope the receiver, so every async and launch below is a child of that
 * scope and not of the caller.
 */
internal suspend fun AppController.onCreateCoroutine(applicationScope: CoroutineScope) = applicationScope.run {
    /** Initialize resources in parallel */
    val googleAnalyticsDeferred: Deferred<GoogleAnalytics> = async { googleAnalyticsDeferredCoroutine() }
    val cleverTapDeferred: Deferred<CleverTapAPI?> = async { cleverTapDeferredCoroutine() }
    val firebaseAnalyticsDeferred: Deferred<FirebaseAnalytics> = async { firebaseAnalyticsDeferredCoroutine() }
    val googleApiClientDeferred: Deferred<GoogleApiClient> = async { googleApiClientDeferredCoroutine() }
    val restApiFactoryDeferred: Deferred<DriveUApiFactory> = async { restAdapterDeferredCoroutine() }
    val restWalletAdapterDeferred: Deferred<RestWalletAdapter> = async { restWalletAdapterDeferredCoroutine() }

    /** Wait for CleverTap, then start the follow-up initialization */
    cleverTapDeferred.await()
    launch { postCreateCoroutine() }
    launch { secondaryInitCoroutine() }

    /** Wait for [Deferred] resources before returning [RestWalletAdapter] instance */
    googleAnalyticsDeferred.await()
    // These results are unused. Each await only holds back the return, and it rethrows that task's
    // failure.
    firebaseAnalyticsDeferred.await()
    googleApiClientDeferred.await()
    restApiFactoryDeferred.await()

    return@run restWalletAdapterDeferred.await()
}
