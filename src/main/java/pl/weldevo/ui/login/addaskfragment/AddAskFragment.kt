/*
 * Shows a screen where the user enters a security question and answer, or skips that step.
 * onCreateView inflates the layout and attaches the click and text listeners to that same view
 * tree. Both the skip and the save path pass a question and answer pair to LoginVM and then go to
 * the padlock screen through openPadlockFragment. While the user types, each field's TextWatcher
 * restyles that field through the colour helpers.
 */
package pl.weldevo.ui.login.addaskfragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.View.VISIBLE
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.ui.login.LoginVM
import pl.weldevo.ui.login.fingerprintFragment.FingerprintFragment
import pl.weldevo.utils.PhUtils

@AndroidEntryPoint
class AddAskFragment : Hilt_AddAskFragment() {

    /**
     * viewModels scopes the instance to this fragment by default, so it is not shared with the
     * host activity.
     */
    private val loginVM by viewModels<LoginVM>()

    /**lifecycle section*/
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_addask, container, false)
        // Listeners are wired on the freshly inflated view passed in, because the fragment's
        // getView is not yet set while onCreateView runs.
        initClickListener(view)
        initTextObserver(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**initialize section*/
    private fun initTextObserver(view: View) {
        val userQuestion = view.findViewById<EditText>(R.id.addAskUserQuestionEditText)
        val userAnswer = view.findViewById<EditText>(R.id.rememberPinUserAnswerEditText)
        userQuestion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Null text is ignored, empty text selects changeColorWhite60, and any other text
                // selects changeColorWhite.
                if (s != null) {
                    if (s.isNotEmpty()) {
                        changeColorWhite(userQuestion)
                    } else {
                        changeColorWhite60(userQuestion)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
        // Same rule as the question watcher, applied to the answer field.
        userAnswer.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (s != null) {
                    if (s.isNotEmpty()) {
                        changeColorWhite(userAnswer)
                    } else {
                        changeColorWhite60(userAnswer)
                    }
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })
    }

    private fun initClickListener(view: View) {
        // Skipping still calls addQuestionAndAnswer, with two empty strings, before navigating.
        view.findViewById<TextView>(R.id.addAskChangeSkippButton).setOnClickListener {
            loginVM.addQuestionAndAnswer("", "")
            openPadlockFragment()
        }

        view.findViewById<TextView>(R.id.addAskAddPassButton).setOnClickListener {
            val question = view.findViewById<EditText>(R.id.addAskUserQuestionEditText).text.toString()
            val answer = view.findViewById<EditText>(R.id.rememberPinUserAnswerEditText).text.toString()
            // The two checks run independently, so one tap can show both error indicators; for
            // example, question "a" (length 1) with an empty answer shows both.
            if(question.length < 2 ){
                view.findViewById<ImageView>(R.id.addAskErrorAskImage).visibility = VISIBLE
                view.findViewById<TextView>(R.id.addAskErrorAsk).visibility = VISIBLE
            }
            if(answer.isEmpty()){
                view.findViewById<ImageView>(R.id.addAskErrorAnswerImage).visibility = VISIBLE
                view.findViewById<TextView>(R.id.addAskErrorAnswer).visibility = VISIBLE
            }
            // Saves and navigates only when the question has at least 2 characters and the answer
            // at least 1; for example, "ab" with "x" passes.
            if (answer.isNotEmpty() && question.length >= 2){
                loginVM.addQuestionAndAnswer(question, answer)
                openPadlockFragment()
            }
        }
    }

    /**methods section*/
    private fun openPadlockFragment() {
        // Navigation is requested first, then the ad helper receives the host activity through
        // requireActivity, which throws if the fragment is detached.
        findNavController().safeNavigate(R.id.action_addAskFragment_to_padlockFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun changeColorWhite60(text: EditText) {
        // When the fragment has no context, the let yields null, so a null tint list is passed.
        ViewCompat.setBackgroundTintList(text, context?.let { ContextCompat.getColorStateList(it, R.color.black) })
        text.setTextColor(resources.getColor(R.color.black))
        text.setHintTextColor(resources.getColor(R.color.black))
    }

    /**
     * Applies the same black tint, text and hint colours as changeColorWhite60.
     */
    private fun changeColorWhite(text: EditText) {
        ViewCompat.setBackgroundTintList(text, context?.let { ContextCompat.getColorStateList(it, R.color.black) })
        text.setTextColor(resources.getColor(R.color.black))
        text.setHintTextColor(resources.getColor(R.color.black))
    }

    /**object section*/
    companion object {
        /**
         * JvmStatic exposes newInstance as a static method to Java callers; it takes no arguments
         * and sets no arguments Bundle.
         */
        @JvmStatic
        fun newInstance() = AddAskFragment()
    }
}
