/*
 * Lets onCreateCoroutine run the GoogleApiClient lookup as a suspending startup task.
 */
package com.gartanex.consumer

internal suspend fun AppController.googleApiClientDeferredCoroutine() = getGoogleApiClientInstanceAsync()
