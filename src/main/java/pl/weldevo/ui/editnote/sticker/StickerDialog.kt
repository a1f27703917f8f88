/*
 * A full-screen dialog with three ways out: cancel, buy premium, or show an ad. Each button runs
 * its callback, if any, then dismisses. Back press and outside taps cannot close it. The window is
 * set up in onCreateView and its size is applied again in onStart.
 */
package pl.weldevo.ui.editnote.sticker

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import pl.weldevo.R
import pl.weldevo.data.roommodels.Sticker

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor the framework can
 * use when recreating the fragment; a recreated dialog would hold only these empty defaults.
 */
class StickerDialog(private val sticker: Sticker? = null, private val onRewarded: (Sticker) -> Unit = {}, private val buyPremium: () -> Unit = {}): AppCompatDialogFragment() {

    lateinit var animation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its callbacks are not kept across a recreation, so a recreated dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private fun initClickListener(view: View) {
        view.findViewById<TextView>(R.id.cancelButton).setOnClickListener { dismiss()}
        view.findViewById<TextView>(R.id.buyPremiumButton).setOnClickListener {
            buyPremium()
            dismiss()
        }
        view.findViewById<TextView>(R.id.showAdButton).setOnClickListener {
            // With no sticker passed in, this button only closes the dialog.
            sticker?.let(onRewarded)
            dismiss()
        }
    }

    private var isRewarded = false
    // Sets the flag and makes the ad button fully opaque; if called before onCreateView or after
    // the view is gone, view is null and only the flag changes.
    fun isRewarded() {
        isRewarded = true
        if (view?.findViewById<TextView>(R.id.showAdButton) != null) {
            view?.findViewById<TextView>(R.id.showAdButton)?.alpha = 1f
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.run {
            if (window != null) {
                // Must run before the dialog's content is set, which the fragment does only after
                // this method returns its view.
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(false) //block click for dismiss
                window!!.run {
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                }
            }
        }
        isCancelable = false // block back button
        val view = inflater.inflate(R.layout.dialog_lock_background, container, false)
        initClickListener(view)
        animation = AnimationUtils.loadAnimation(context, R.anim.click)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let { dialog ->
            dialog.window!!.run {
                // super.onStart shows the dialog, so setting the layout here applies full-screen
                // size after the window is shown.
                setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
