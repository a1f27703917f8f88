/*
 * A full-screen dialog that cannot be dismissed by back press or outside touch, so the user must
 * pick one of its three buttons. Cancel only closes it, while the premium and ad buttons first run
 * the buyPremium or onRewarded callback from the constructor and then close it. onCreateView sets
 * up the window before inflating the layout, and onStart applies the full-screen size again.
 * isRewarded() can be called from outside to make the ad button fully opaque whenever a view
 * exists.
 */
package pl.weldevo.ui.editnote.background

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

class BackgroundDialog(private val onRewarded: () -> Unit = {},
                       private val buyPremium: () -> Unit = {}) : AppCompatDialogFragment() {

    lateinit var animation: Animation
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

        // The callback runs before dismiss, so it is called while the fragment is still attached.
        view.findViewById<TextView>(R.id.showAdButton).setOnClickListener {
            onRewarded()
            dismiss()
        }
    }

    // view is null before onCreateView and after onDestroyView, so the check makes this a no-op on
    // the opacity then, while the flag is still set.
    fun isRewarded() {
        isRewarded = true
        if (view?.findViewById<TextView>(R.id.showAdButton) != null)
            view?.findViewById<TextView>(R.id.showAdButton)!!.alpha = 1f
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        dialog?.run {
            window?.run {
                    // Inside window?.run this resolves to the Dialog's method, and it has to come
                    // before the dialog's content is set, which is why it happens here rather than
                    // in onStart.
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setCanceledOnTouchOutside(false)
                    setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
        // Together with setCanceledOnTouchOutside(false), this leaves the three buttons as the
        // only way to close the dialog.
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_lock_background, container, false)
        initClickListener(view)
        animation = AnimationUtils.loadAnimation(context, R.anim.click)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.run {
            // Applies the MATCH_PARENT size again once the dialog is started; window!! throws if
            // the dialog has no window.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()

    }
}
