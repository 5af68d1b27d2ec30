/*
 * Runs setupFreshchat, which onCreateCoroutine launches unawaited after CleverTap resolves.
 */
package com.gartanex.consumer

internal suspend fun AppController.secondaryInitCoroutine() = setupFreshchat()
