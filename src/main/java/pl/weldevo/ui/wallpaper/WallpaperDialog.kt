/*
 * Shows a full-screen dialog that offers premium for one chosen wallpaper and cannot be closed by
 * the back key or by tapping outside it. newInstance stores the purchase callback and the
 * wallpaper in fields. onCreateView then styles the window, inflates the layout and wires the two
 * buttons. The buy button passes the stored wallpaper to the callback before dismissing, while
 * cancel only dismisses. onStart sets the window to full-screen size again once the dialog is
 * shown.
 */
package pl.weldevo.ui.wallpaper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import kotlinx.android.synthetic.main.dialog_wallpaper.view.*
import pl.weldevo.R
import pl.weldevo.data.roommodels.Wallpaper

class WallpaperDialog : AppCompatDialogFragment() {
    /**
     * Purchase callback, run with choseWallpaper when the buy button is pressed; it is set only
     * through newInstance.
     */
    private var buyPremium: ((Wallpaper) -> Unit)? = null
    private var choseWallpaper: Wallpaper? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
    }

    private fun initClickListener(view: View) {
        with(view) {
            cancelButton.setOnClickListener { dismiss() }
            buyPremiumButton.setOnClickListener {
                // If either field is null nothing is invoked, but the dialog still closes on the
                // next line.
                choseWallpaper?.let { wallpaper -> buyPremium?.invoke(wallpaper) }
                dismiss()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        dialog?.run {
            // Styling is applied only when the dialog already has a window, so the later !! calls
            // inside this block cannot meet a null.
            if (window != null) {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(false)
                // A transparent window background leaves only the inflated layout visible over the
                // screen.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        // Together with setCanceledOnTouchOutside(false), this leaves the two buttons as the only
        // way to close the dialog.
        isCancelable = false
        val rootView = inflater.inflate(R.layout.dialog_wallpaper, container, false)
        initClickListener(rootView)

        return rootView
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Runs after the window is shown, so the match-parent size is applied to the final
            // window layout.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Both values are held in plain fields rather than in the fragment's arguments Bundle.
         */
        fun newInstance(buyPremium: (Wallpaper) -> Unit, choseWallpaper: Wallpaper) = WallpaperDialog().apply {
            this.buyPremium = buyPremium
            this.choseWallpaper = choseWallpaper
        }
    }
}
