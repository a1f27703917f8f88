/*
 * Screen where the user enters a question and its answer, which are checked on save and then
 * passed to MenuViewModel before going back. onCreateView inflates the layout and wires all
 * listeners on it. A failed save shows error markers, and editing the matching field hides them
 * again.
 */
package pl.weldevo.ui.menu.rememberpinquestion

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.android.synthetic.main.fragment_rememberpinquestion.view.*
import pl.weldevo.R
import pl.weldevo.ui.menu.MenuViewModel

@AndroidEntryPoint
class RememberPinQuestionFragment : Hilt_RememberPinQuestionFragment() {

    /**
     * viewModels() scopes this instance to this fragment rather than to the hosting activity.
     */
    private val menuViewModel: MenuViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance() = RememberPinQuestionFragment()
    }

    private fun initClickListener(view: View) {
        AnimationUtils.loadAnimation(context, R.anim.click)
        view.backButton.setOnClickListener { findNavController().navigateUp() }

        view.rememberPinQuestionSaveButton.setOnClickListener {
            val question = view.addAskUserQuestionEditText.text
            val answer = view.rememberPinUserAnswerEditText.text

            when {
                // The question needs at least two characters, so "a" shows the error and "ab"
                // passes.
                question.length < 2 -> {
                    view.addAskErrorAskImage.visibility = View.VISIBLE
                    view.addAskErrorAsk.visibility = View.VISIBLE
                }
            }

            // This check runs separately from the question check, so both errors can show after a
            // single tap.
            if (answer.isEmpty()) {
                view.addAskErrorAnswer.visibility = View.VISIBLE
                view.addAskErrorAnswerImage.visibility = View.VISIBLE
            }

            // The same two conditions are checked again here, so navigation happens only when
            // neither error was raised.
            if (question.length >= 2 && answer.isNotEmpty()) {
                menuViewModel.setQuestionAndAnswer(question.toString(), answer.toString())
                findNavController().navigateUp()
            }
        }

        view.addAskUserQuestionEditText.addTextChangedListener(onTextChanged = { _, _, _, _ ->
            if (view.addAskErrorAskImage.isVisible) {
                // INVISIBLE rather than GONE keeps the marker's space, so the layout does not
                // shift while typing.
                view.addAskErrorAskImage.visibility = View.INVISIBLE
                view.addAskErrorAsk.visibility = View.INVISIBLE
            }
        })
        view.rememberPinUserAnswerEditText.addTextChangedListener(onTextChanged = { _, _, _, _ ->
            if (view.addAskErrorAnswer.isVisible) {
                view.addAskErrorAnswer.visibility = View.INVISIBLE
                view.addAskErrorAnswerImage.visibility = View.INVISIBLE
            }
        })
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(R.layout.fragment_rememberpinquestion, container, false)
        // Listeners are attached to the new view before it is returned, so they are in place
        // before any input.
        initClickListener(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
