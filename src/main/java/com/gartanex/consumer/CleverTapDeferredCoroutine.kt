/*
 * Lets onCreateCoroutine run the CleverTap instance lookup as a suspending startup task.
 */
package com.gartanex.consumer

internal suspend fun AppController.cleverTapDeferredCoroutine() = getCleverTapAPIInstanceAsync()
