/*
 * Shows the buy-premium layout as a full-screen dialog with a transparent background. The dialog
 * can't be cancelled from outside. Cancel closes it; the buy button runs the buyPremium callback
 * given to it and then closes. onCreateView wires up the buttons, onViewCreated sets up the
 * window, and onStart applies the full-screen size again.
 */
package pl.weldevo.ui.account.statistics

import android.app.Dialog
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

/**
 * buyPremium defaults to a no-op, so a dialog built without it simply closes when the buy button
 * is pressed.
 */
class StatisticsDialog(private val buyPremium: () -> Unit = {}) : AppCompatDialogFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Its callback is not kept across a recreation, so a recreated dialog closes.
        if (savedInstanceState != null) dismissAllowingStateLoss()
    }

    private fun initClickListener(view: View) {
        val layoutAnimationClick: Animation = AnimationUtils.loadAnimation(context, R.anim.click)

        view.findViewById<TextView>(R.id.cancelButton).setOnClickListener {
            dismiss()
        }
        view.findViewById<TextView>(R.id.buyPremiumButton).setOnClickListener {
            // The callback runs before dismiss, while the fragment is still attached.
            buyPremium.invoke()
            dismiss()
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Back presses can no longer dismiss the dialog, so only the two buttons close it.
        isCancelable = false
        val view = inflater.inflate(R.layout.dialog_buy_premium, container, false)
        initClickListener(view)
        return view
    }

    override fun onStart() {
        super.onStart()
        dialog?.apply {
            // Runs on every start, so the full-screen size is applied each time the dialog becomes
            // visible.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        dialog?.apply {
            if (window != null) {
                requestWindowFeature(Window.FEATURE_NO_TITLE)
                setCanceledOnTouchOutside(false)
                // Removes the default dialog frame so the layout's own background shows at full
                // size.
                window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
