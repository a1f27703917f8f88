package pl.weldevo.extensions

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController

/**
 * Navigates by id, an action of the current destination or another destination of the graph.
 * Any other id does nothing: a second tap after the screen has already changed, or an action of
 * a screen that is no longer current because the graph was replaced.
 */
fun NavController.safeNavigate(@IdRes id: Int, args: Bundle? = null) {
    val current = currentDestination ?: return
    if (current.getAction(id) != null || (current.id != id && graph.findNode(id) != null))
        navigate(id, args)
}
