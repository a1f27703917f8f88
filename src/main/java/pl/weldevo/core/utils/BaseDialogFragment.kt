package pl.weldevo.core.utils

import android.os.Bundle
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.Window
import androidx.fragment.app.DialogFragment

open class BaseDialogFragment : DialogFragment() {
    /**
     * The style resource of the dialog; 0 keeps the theme's dialog style.
     */
    open val dialogStyle: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, dialogStyle)
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let { setDialogSize(resources.displayMetrics.widthPixels, it) }
    }

    /**
     * Called on every start with the screen width in pixels. By default the dialog is that wide
     * and as tall as its content.
     */
    open fun setDialogSize(width: Int, window: Window) {
        window.setLayout(width, WRAP_CONTENT)
    }
}
