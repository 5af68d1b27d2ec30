package navigationcompose

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavController

/**
 * Gets back stack entry as a [State].
 *
 * This acts as a wrapper around [NavController.currentBackStackEntryFlow].
 *
 * @return State of currently active back stack entry.
 */
@Composable
fun NavController.currentBackStackEntryAsState(): State<NavBackStackEntry?> {
    // Null until the flow emits its first entry, so callers must handle a missing entry on the
    // first composition.
    return currentBackStackEntryFlow.collectAsState(initial = null)
}
