/*
 * A screen for setting a PIN, with one field for the PIN and one for its confirmation. Each field
 * is dimmed to 0.6 alpha while empty and returns to full opacity once it has text. The save button
 * runs testPin, which rejects a PIN shorter than four characters and then requires both entries to
 * match. Only then does it pass the PIN to the MenuViewModel, set the login type to true, and
 * navigate back. Every failure shows a long toast and leaves the screen open.
 */
package pl.weldevo.ui.menu.addpin

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.ui.menu.MenuViewModel

@AndroidEntryPoint
class AddPinFragment : Hilt_AddPinFragment() {

    /**
     * The viewModels delegate makes this fragment the owner of the MenuViewModel, which is created
     * lazily on first use in testPin.
     */
    private val menuViewModel by viewModels<MenuViewModel>()

    /**
     * Reads both fields through requireView on each tap, so it may only run while the view exists,
     * otherwise requireView throws.
     */
    private fun testPin(){
        val pinEditText = requireView().findViewById<EditText>(R.id.addAskUserQuestionEditText)
        val pin = pinEditText.text.toString()

        val secondPinEditText = requireView().findViewById<EditText>(R.id.rememberPinUserAnswerEditText)
        val secondPin = secondPinEditText.text.toString()

        // Only the first entry's length is tested. For example, "123" shows pin_too_short, while
        // "1234" goes on to the match test. The second entry must then equal the first, so its
        // length is never checked on its own.
        if(pin.length<4)
        {
            Toast.makeText(context,getString(R.string.pin_too_short), Toast.LENGTH_LONG).show()
        }else{
            // Plain string equality, so "1234" against "1234 " counts as different and shows
            // pin_different.
            if(pin == secondPin)
            {
                // The PIN is stored first, then the login flag is set, and only after both calls
                // does the screen leave.
                menuViewModel.setNewPin(pin)
                menuViewModel.setTypeLogin(true)
                findNavController().navigateUp()
            }
            else
            {
                Toast.makeText(context, getString(R.string.pin_different), Toast.LENGTH_LONG).show()
            }
        }
    }

    private fun initClickListener(view: View) {

        view.findViewById<TextView>(R.id.changePinSaveButton).setOnClickListener {
            testPin()
        }

        view.findViewById<ImageView>(R.id.changePinBackButton).setOnClickListener {
            findNavController().navigateUp()
        }

        // Only onTextChanged does any work; the other two callbacks are empty.
        view.findViewById<EditText>(R.id.addAskUserQuestionEditText).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                // Deleting the last character leaves empty text, which dims the field back to 0.6.
                if (text != null) {
                    if(text.isNotEmpty())
                    {
                        // Looks the field up again by id, which gives the same EditText this
                        // watcher is attached to.
                        view.findViewById<EditText>(R.id.addAskUserQuestionEditText).alpha = 1f
                    }
                    else
                    {
                        view.findViewById<EditText>(R.id.addAskUserQuestionEditText).alpha = 0.6f
                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        // Applies the same dimming rule to the confirmation field.
        view.findViewById<EditText>(R.id.rememberPinUserAnswerEditText).addTextChangedListener(object: TextWatcher{
            override fun beforeTextChanged(p0: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
                if (text != null) {
                    if(text.isNotEmpty())
                    {
                        view.findViewById<EditText>(R.id.rememberPinUserAnswerEditText).alpha = 1f
                    }
                    else
                    {
                        view.findViewById<EditText>(R.id.rememberPinUserAnswerEditText).alpha = 0.6f

                    }
                }
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

}
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_add_pin, container, false)
        // Watchers and listeners are attached on every onCreateView, so a recreated view gets its
        // own set.
        initClickListener(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Lets Java callers reach newInstance as a static method.
         */
        @JvmStatic
        fun newInstance(): AddPinFragment = AddPinFragment()
    }
}
