/*
 * Runs the AppsFlyer SDK setup, which onCreateCoroutine launches after CleverTap resolves.
 */
package com.gartanex.consumer

internal fun AppController.postCreateCoroutine() = initializeAppsFlyerSdk()
