/*
 * Sizes a DialogFragment's window in one of three ways: as fractions of the display size, as fixed
 * width and height values, or to fill its parent. Each helper does nothing while the dialog or its
 * window is still null.
 */
package pl.weldevo.extensions

import android.view.Gravity
import android.graphics.Point
import android.view.WindowManager
import androidx.fragment.app.DialogFragment

fun DialogFragment.setDialogSize(
    widthRatio: Double,
    heightRatio: Double
) {
    val dialog       = getDialog()
    val window       = dialog?.window
    val point  = Point()

    window?.apply {
        windowManager.defaultDisplay.getSize(point)
        val width = point.x
        val height = point.y

        // A ratio of 0.0 means wrap content on that axis. For example, a widthRatio of 0.9 on a
        // display 1080 pixels wide gives a width of 972, while a heightRatio of 0.0 keeps the
        // height at WRAP_CONTENT.
        if (heightRatio == 0.0 && widthRatio == 0.0) window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            WindowManager.LayoutParams.WRAP_CONTENT
        ) else if (widthRatio != 0.0 && heightRatio != 0.0) window.setLayout(
            (width * widthRatio).toInt(),
            (height * heightRatio).toInt()
        ) else if (widthRatio != 0.0) window.setLayout(
            (width * widthRatio).toInt(),
            WindowManager.LayoutParams.WRAP_CONTENT
        ) else if (heightRatio != 0.0) window.setLayout(
            WindowManager.LayoutParams.WRAP_CONTENT,
            (height * heightRatio).toInt()
        )

        window.setGravity(Gravity.CENTER)
    }
}

fun DialogFragment.setDialogSizeAsMatchParent() {
    dialog?.window?.apply {
        setLayout(
            WindowManager.LayoutParams.MATCH_PARENT,
            WindowManager.LayoutParams.MATCH_PARENT
        )
        setGravity(Gravity.CENTER)
    }
}

fun DialogFragment.setDialogSize(
    width: Int,
    height: Int
) {
    dialog?.window?.apply {
        setLayout(width.toPx(), height.toPx())
    }
}
