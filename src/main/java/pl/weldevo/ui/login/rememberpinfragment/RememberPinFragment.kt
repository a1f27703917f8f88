/*
 * Lets the user see their saved PIN by answering their own security question. When the view is
 * created, LoginVM supplies the question text. The show button checks the typed answer through
 * LoginVM. A correct answer opens a dialog with the PIN, and its OK button moves on to the padlock
 * screen. A wrong answer opens an error dialog, and skipping goes back.
 */
package pl.weldevo.ui.login.rememberpinfragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_rememberpin.view.*
import pl.weldevo.R
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.ui.login.LoginVM
import pl.weldevo.ui.login.fingerprintFragment.FingerprintFragment
import pl.weldevo.utils.PhUtils

@AndroidEntryPoint
class RememberPinFragment : Hilt_RememberPinFragment() {

    /**
     * Scoped to this fragment by viewModels, so it is kept across configuration changes for this
     * screen only.
     */
    private val loginVM by viewModels<LoginVM>()

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_rememberpin, container, false)
        // Both setup steps use the freshly inflated view, because the fragment's own view is not
        // set until onCreateView returns.
        initClickListener(view)
        initView(view)
        return view
    }

    private fun initClickListener(view: View) {
        view.rememberPinShowPInButton.setOnClickListener {
            val userAnswer = view.rememberPinUserAnswerEditText.text
            // A correct answer reveals the stored PIN, otherwise an error dialog is shown
            if (loginVM.getUserAnswer(userAnswer)) {
                // With no context attached, no dialog is built and the click does nothing visible.
                val dialog = context?.let { it1 ->
                    Dialog(it1)
                }
                dialog?.apply{
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    // A transparent window background lets the dialog layout's own shape show
                    // without the default frame.
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    setContentView(R.layout.remember_pin_dialog2)
                    findViewById<TextView>(R.id.loginDialogOkButton)?.setOnClickListener {
                        // This must run before the fragment detaches, since openPadlockFragment
                        // uses findNavController and requireActivity, which throw without a host.
                        openPadlockFragment()
                        dismiss()
                    }
                    val pinText = findViewById<TextView>(R.id.rememberPinDialogPinText)
                    // The PIN is read when the dialog is built, only after the answer check
                    // passed.
                    pinText?.text = loginVM.getUserPin()
                }
                dialog?.show()
            } else {
                val dialog = context?.let { it1 ->
                    Dialog(it1)
                }
                dialog?.apply{
                    requestWindowFeature(Window.FEATURE_NO_TITLE)
                    setContentView(R.layout.remember_pin_dialog)
                    window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
                    findViewById<TextView>(R.id.loginDialogOkButton)?.setOnClickListener {
                        dismiss()
                    }
                }
                dialog?.show()

            }
        }
        view.rememberPinSkippButton.setOnClickListener {
            // Returns to the previous destination without checking any answer.
            findNavController().navigateUp()
        }
    }

    private fun initView(view: View) {
        view.addAskUserQuestionEditText.setText(loginVM.getUserQuestion())

    }

    private fun openPadlockFragment() {
        findNavController().safeNavigate(R.id.action_rememberPinFragment_to_padlockFragment)
        // The ad is requested after navigation, passing the current activity.
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {

        @JvmStatic
        fun newInstance() = RememberPinFragment()
    }
}
