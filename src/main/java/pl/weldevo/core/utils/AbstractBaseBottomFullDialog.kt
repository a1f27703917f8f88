/*
 * Makes a dialog span the full window width, wrap its height to content and sit at the bottom of
 * the screen.
 */
package pl.weldevo.core.utils

import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import pl.weldevo.core.R

open class AbstractBaseBottomFullDialog : BaseDialogFragment() {
    override val dialogStyle = R.style.CoffeeDialogCloseOutside

    override fun setDialogSize(width: Int, window: Window) {
        // Width always becomes MATCH_PARENT here, whatever width value the caller passes.
        window.setLayout(MATCH_PARENT, WRAP_CONTENT)
        window.setGravity(Gravity.BOTTOM)
    }
}
