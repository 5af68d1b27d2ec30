/*
 * Reads AppController's wallet adapter instance, which onCreateCoroutine finally returns.
 */
package com.gartanex.consumer

internal fun restWalletAdapterDeferredCoroutine() = AppController.restWalletAdapterInstance
