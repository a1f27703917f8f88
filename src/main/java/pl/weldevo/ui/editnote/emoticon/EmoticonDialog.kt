/*
 * Shows a full-screen dialog over a transparent background that can't be closed by back or outside
 * taps, offering three ways out: cancel, buy premium, or the ad button, which hands the given
 * emoticon to onRewarded. The owner supplies the callbacks through the constructor, and
 * onCreateView sets up the window and the click listeners before returning the inflated layout.
 * isRewarded lets the owner raise the ad button to full opacity once the view exists.
 */
package pl.weldevo.ui.editnote.emoticon

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.TextView
import androidx.appcompat.app.AppCompatDialogFragment
import pl.weldevo.R
import pl.weldevo.data.roommodels.Emoticon

/**
 * With the defaults, every button only closes the dialog, since both callbacks do nothing and a
 * null emoticon is never passed on.
 */
class EmoticonDialog(
    private val emoticon: Emoticon? = null,
    private val onRewarded: (Emoticon) -> Unit = {},
    private val buyPremium: () -> Unit = {}
) : AppCompatDialogFragment() {

    private var isRewarded = false
    lateinit var animation: Animation

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its callbacks are not kept across a recreation, so a recreated dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private fun initClickListener(view: View) {
        with(view) {
            findViewById<TextView>(R.id.cancelButton)
                .setOnClickListener {
                    dismiss()
                }

            findViewById<TextView>(R.id.buyPremiumButton)
                .setOnClickListener {
                    buyPremium()
                    dismiss()
                }

            findViewById<TextView>(R.id.showAdButton)
                .setOnClickListener {
                    emoticon?.let(onRewarded)
                    dismiss()
                }
        }
    }

    fun isRewarded() {
        isRewarded = true
        // Before onCreateView has run, or after the view is destroyed, view is null, so only the
        // flag changes.
        if (view?.findViewById<TextView>(R.id.showAdButton) != null)
            view?.findViewById<TextView>(R.id.showAdButton)?.alpha = 1f
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.let {
            if (it.window != null) {
                // The title feature is dropped before the layout is inflated, because Android
                // requires window features to be requested before content is added.
                it.requestWindowFeature(Window.FEATURE_NO_TITLE)
                it.setCanceledOnTouchOutside(false)
                it.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                it.window!!.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT)
            }
        }
        isCancelable = false
        val view: View = inflater.inflate(R.layout.dialog_lock_background, container, false)
        initClickListener(view)
        animation = AnimationUtils.loadAnimation(context, R.anim.click)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.let {
             // This runs after super.onStart has shown the dialog, so the full-screen size is
             // applied to the window now on screen.
             it.window!!.setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT
            )
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
