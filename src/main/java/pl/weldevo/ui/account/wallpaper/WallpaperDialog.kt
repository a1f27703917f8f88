/*
 * Full-screen, non-cancelable dialog that offers a locked wallpaper either for a rewarded ad or
 * through premium. The host passes in the wallpaper and two callbacks. The show-ad button hands
 * the wallpaper to onRewarded, the premium button calls buyPremium, and every button then closes
 * the dialog. isRewarded can be called later to mark the ad as ready and make the show-ad button
 * fully opaque.
 */
package pl.weldevo.ui.account.wallpaper

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import pl.weldevo.R
import pl.weldevo.data.roommodels.Wallpaper

class WallpaperDialog(
    private val wallpaper: Wallpaper? = null,
    private val onRewarded: (Wallpaper) -> Unit = {},
    private val buyPremium: () -> Unit = {}
) : AppCompatDialogFragment() {

    private var isRewarded = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its callbacks are not kept across a recreation, so a recreated dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private fun initClickListener(view: View) {
        view.findViewById<TextView>(R.id.cancelButton).setOnClickListener { dismiss() }
        view.findViewById<TextView>(R.id.buyPremiumButton).setOnClickListener {
            buyPremium()
            dismiss()
        }

        view.findViewById<TextView>(R.id.showAdButton).setOnClickListener {
            // With a null wallpaper no callback runs, but the dialog still closes.
            wallpaper?.let(onRewarded)
            dismiss()
        }
    }

    fun isRewarded() {
        isRewarded = true
        // Before the view exists or after it is destroyed, only the flag changes.
        view?.findViewById<TextView>(R.id.showAdButton)?.alpha = 1f
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        dialog?.let {
            if (it.window != null) {
                // requestWindowFeature has to run before the dialog's content is set, so the
                // window is configured here rather than in onStart.
                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                it.setCanceledOnTouchOutside(false)
                it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        // Together with setCanceledOnTouchOutside(false), this stops back presses and outside taps
        // from closing the dialog, so only the buttons can close it.
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_lock_background, container, false)
        initClickListener(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
            // Applied again once the dialog is shown, so the window keeps its full-screen size.
            it.window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
