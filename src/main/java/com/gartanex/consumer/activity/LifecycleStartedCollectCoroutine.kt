/*
 * Collects a flow with collectLatest, so a still-running action is cancelled when a newer value
 * arrives. Only value == false collects right away with no lifecycle gating. Null or true collect
 * only while the activity is at least STARTED, restarting collection on each start.
 */
package com.gartanex.consumer.activity

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collectLatest

private suspend fun <T> collectLatestLifecycleFlow(
    value: Boolean?,
    flow: Flow<T>,
    action: suspend (T) -> Unit,
    activity: AppCompatActivity
) {
    if (value == false) {
        flow.collectLatest(action)
    } else {
        activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
            flow.collectLatest(action)
        }
    }
}
