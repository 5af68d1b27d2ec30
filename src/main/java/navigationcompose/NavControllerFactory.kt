/*
 * Creates a NavHostController that survives recomposition and saved-state restoration.
 * rememberSaveable keeps it through a Saver that stores the controller's saved state, and on
 * restore it builds a fresh controller with the same base navigators before restoring that state.
 * Navigators passed by the caller also act as keys, so changing them gives a new controller.
 */
package navigationcompose

import android.content.Context
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.platform.LocalContext
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavDestination
import androidx.navigation.Navigator
import androidx.navigation.NavHostController
import androidx.navigation.compose.ComposeNavigator
import androidx.navigation.compose.DialogNavigator

private fun NavControllerSaver(
    context: Context
): Saver<NavHostController, *> = Saver(
    save = { it.saveState() },
    restore = { createNavController(context).apply { restoreState(it) } }
)

/**
 * Registers the compose, dialog and activity navigators; the restore path calls this too, so
 * restored controllers get the same base set.
 */
private fun createNavController(context: Context): NavHostController {
    return NavHostController(context).apply {
        navigatorProvider.addNavigator(ComposeNavigator())
        navigatorProvider.addNavigator(DialogNavigator())
        navigatorProvider.addNavigator(ActivityNavigator(context))
    }
}

@Composable
fun rememberNavController(vararg navigators: Navigator<out NavDestination>): NavHostController {
    val context = LocalContext.current

    return rememberSaveable(*navigators, saver = NavControllerSaver(context)) { createNavController(context) }.apply {
        // Caller navigators are added on every composition, so restored controllers receive them
        // as well, since the Saver does not keep them.
        for (navigator in navigators) {
            navigatorProvider.addNavigator(navigator)
        }
    }
}
