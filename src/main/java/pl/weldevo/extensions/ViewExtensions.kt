/*
 * Registers a global-layout listener on the view's tree observer that runs the callback after
 * layout passes and, by default, removes itself after the first call.
 */
package pl.weldevo.extensions

import android.view.View
import android.view.ViewTreeObserver

fun View.onLayoutMeasured(onGlobalLayout: () -> Any, measureOnlyOnce: Boolean = true): ViewTreeObserver.OnGlobalLayoutListener {
    val listener = object: ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            onGlobalLayout.invoke()
            if (measureOnlyOnce)
                viewTreeObserver.removeOnGlobalLayoutListener(this)
        }
    }
    viewTreeObserver.addOnGlobalLayoutListener(listener)
    // The listener is returned so a caller that passed measureOnlyOnce = false can remove it
    // later.
    return listener
}
