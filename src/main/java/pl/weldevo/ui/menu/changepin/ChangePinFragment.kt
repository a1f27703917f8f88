package pl.weldevo.ui.menu.changepin

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.ui.menu.MenuViewModel

/**
 * Changes the stored PIN: the old PIN must match, and the new one is typed twice. The login type
 * is left as it is, so a PIN that is switched off stays off.
 */
@AndroidEntryPoint
class ChangePinFragment : Hilt_ChangePinFragment() {

    private val menuViewModel by viewModels<MenuViewModel>()

    private fun testPin() {
        val oldPinEditText = requireView().findViewById<EditText>(R.id.changePinOldPinEditText)
        val pin = requireView().findViewById<EditText>(R.id.changePinNewPinEditText).text.toString()
        val secondPin = requireView().findViewById<EditText>(R.id.changePinRepeatPinEditText).text.toString()

        // Checked in this order, so a wrong old PIN is reported before anything about the new one.
        when {
            !menuViewModel.testUserPin(oldPinEditText.text) ->
                Toast.makeText(context, getString(R.string.invalid_pin), Toast.LENGTH_LONG).show()
            pin.length < 4 ->
                Toast.makeText(context, getString(R.string.pin_too_short), Toast.LENGTH_LONG).show()
            pin != secondPin ->
                Toast.makeText(context, getString(R.string.pin_different), Toast.LENGTH_LONG).show()
            else -> {
                menuViewModel.setNewPin(pin)
                findNavController().navigateUp()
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
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_change_pin, container, false)
        initClickListener(view)
        return view
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChangePinFragment = ChangePinFragment()
    }
}
