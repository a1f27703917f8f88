/*
 * Shows the login security settings screen: a PIN-login switch, a fingerprint switch, and entries
 * that open the change-PIN and reminder-question screens. When the view is created, it asks the
 * menu view model to load the stored settings. It hides the fingerprint row if the device cannot
 * authenticate biometrically. It then observes the view model's fingerprint, PIN and question
 * values to set the switches and visibility. Tapping a row label flips the matching switch and
 * sends the new value back through the view model.
 */
package pl.weldevo.ui.menu.password

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.biometric.BiometricManager
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import pl.weldevo.R
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.ui.menu.MenuViewModel
import pl.weldevo.utils.PhUtils

@AndroidEntryPoint
class PasswordSettingsFragment : Hilt_PasswordSettingsFragment() {
    /**
     * Scoped to this fragment through viewModels(), so its settings state lives as long as the
     * fragment, not the hosting activity.
     */
    private val menuViewModel: MenuViewModel by viewModels()
    /**
     * Assigned in initialElements during onCreateView; reading either field before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var isFingerprintSwitch: SwitchCompat
    lateinit var isPinSwitch: SwitchCompat
    var isFingerprintInPhone: Boolean = false

    companion object {
        @JvmStatic
        fun newInstance() = PasswordSettingsFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val view: View = inflater.inflate(R.layout.fragment_password, container, false)
        // Loading is requested before the observers are attached, so the values observed in
        // initialLiveData reflect the stored settings.
        menuViewModel.getPinSettings()
        initialElements(view)
        initialLiveData()
        initClickListener(view)

        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * Returns true only when canAuthenticate() reports BIOMETRIC_SUCCESS, meaning usable hardware
     * with an enrolled biometric; any other status, or a null context, gives false.
     */
    private fun initBiometric(): Boolean {
        val executor: Executor = ContextCompat.getMainExecutor(requireContext())
        val biometricManager = context?.let { BiometricManager.from(it) }
        val isOk = biometricManager?.canAuthenticate()
        return isOk != null && isOk == BiometricManager.BIOMETRIC_SUCCESS
    }

    private fun initClickListener(view: View) {
        AnimationUtils.loadAnimation(context, R.anim.click)
        // Tapping the label toggles the switch by hand: if it was checked, it becomes unchecked
        // and setTypeLogin(false) is sent, so the value written matches the new switch state.
        view.findViewById<TextView>(R.id.passwordIsPinChange).setOnClickListener {
            val state = view.findViewById<SwitchCompat>(R.id.passwordIsPinSwitch).isChecked
            view.findViewById<SwitchCompat>(R.id.passwordIsPinSwitch).isChecked = !state
            menuViewModel.setTypeLogin(!state)

        }
        view.findViewById<TextView>(R.id.passwordChangePinbutton).setOnClickListener {
            openFragment(R.id.action_passwordSettingsFragment_to_changePinFragment)
        }
        view.findViewById<TextView>(R.id.passwordIsFingerprint).setOnClickListener {
            val state = view.findViewById<SwitchCompat>(R.id.passwordIsFingerprintSwitch).isChecked
            view.findViewById<SwitchCompat>(R.id.passwordIsFingerprintSwitch).isChecked = !state
            menuViewModel.setFingerprint(!state)
        }
        view.findViewById<TextView>(R.id.passwordAddRememberQuestionButton).setOnClickListener {
            openFragment(R.id.action_passwordSettingsFragment_to_rememberPinQuestionFragment)
        }
        view.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            findNavController().navigateUp()
        }
    }

    private fun initialElements(view: View) {
        isFingerprintSwitch = view.findViewById(R.id.passwordIsFingerprintSwitch)
        isPinSwitch = view.findViewById(R.id.passwordIsPinSwitch)
        // Without usable biometrics the fingerprint label, its caption and its switch are all
        // hidden, so fingerprint login cannot be turned on from this screen.
        if (!initBiometric()) {
            view.findViewById<TextView>(R.id.passwordIsFingerprint).visibility = View.GONE
            view.findViewById<TextView>(R.id.passwordText04).visibility = View.GONE
            view.findViewById<SwitchCompat>(R.id.passwordIsFingerprintSwitch).visibility =
                View.GONE
        }
    }

    private fun initialLiveData() {
        val isFingerprint = menuViewModel.isFingerprint
        observe(isFingerprint, viewLifecycleOwner, {
            view!!.findViewById<SwitchCompat>(R.id.passwordIsFingerprintSwitch).isChecked = it
        })
        val isPin = menuViewModel.isPin
        observe(isPin, viewLifecycleOwner, {
            view!!.findViewById<SwitchCompat>(R.id.passwordIsPinSwitch).isChecked = it
        })
        val isQuestion = menuViewModel.isQuestion
        observe(isQuestion, viewLifecycleOwner, {
            // Only a true value hides the reminder-question entry; false leaves visibility
            // unchanged, so entries hidden once are not shown again while this view exists.
            if (it) {
                view!!.findViewById<TextView>(R.id.passwordText06).visibility = View.GONE
                view!!.findViewById<TextView>(R.id.passwordAddRememberQuestionButton).visibility =
                    View.GONE
                view!!.findViewById<ImageView>(R.id.passwordImage01).visibility = View.GONE

            }
        })
    }

    /**
     * Navigates with the given action id, then passes the hosting activity to the interstitial
     * helper after the navigation request.
     */
    private fun openFragment(id: Int) {
        val navController = findNavController()
        navController.safeNavigate(id)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }
}
