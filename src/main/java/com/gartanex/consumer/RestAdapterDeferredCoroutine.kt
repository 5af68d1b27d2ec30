/*
 * Gets the REST API factory from AppController for parallel startup.
 */
package com.gartanex.consumer

internal fun restAdapterDeferredCoroutine() = AppController.getDriveURestAdapter()
