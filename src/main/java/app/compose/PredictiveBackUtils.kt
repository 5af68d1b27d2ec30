/*
 * Wraps the AndroidX Compose predictive-back handler, passing on its enabled flag and back-event
 * flow callback, and makes random UUID strings.
 */
package app.compose

import androidx.activity.BackEventCompat
import androidx.compose.runtime.Composable

import java.util.UUID

import kotlinx.coroutines.flow.Flow

@Composable
internal fun PredictiveBackHandler(
    enabled: Boolean = true,
    onBack: suspend (Flow<BackEventCompat>) -> Unit,
) {
    androidx.activity.compose.PredictiveBackHandler(enabled, onBack)
}

internal fun randomUuid(): String {
    return UUID.randomUUID().toString()
}
