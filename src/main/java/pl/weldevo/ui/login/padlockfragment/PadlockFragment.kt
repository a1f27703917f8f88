/*
 * Runs a four-digit PIN keypad that unlocks the app or sets a new PIN, and hands each step of the
 * outcome to navigation. Key presses go to LoginVM, which owns the entered digits and the
 * checking. LoginVM answers through observed values that fill the dots, open the confirm or error
 * bottom sheets, show an invalid-PIN dialog or end the flow. Whether the remember-PIN button, the
 * cancel button and a fingerprint prompt appear depends on the showRememberPin value and on what
 * the device reports about biometrics. The bottom-sheet behaviours must be set up before the
 * listeners and observers that use them are registered.
 */
package pl.weldevo.ui.login.padlockfragment

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import java.util.concurrent.Executor
import javax.inject.Inject
import pl.weldevo.R
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.ui.login.LoginVM
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.SoundPoolPlayer
import pl.weldevo.utils.isWinterPrincess

/**
 * Hilt injects soundPoolPlayer into this fragment before it is used in openMainFragment. The view
 * model is scoped to this fragment, so PIN state lives only as long as this screen stays in the
 * back stack.
 */
@AndroidEntryPoint
class PadlockFragment : Hilt_PadlockFragment() {

    private val loginVM: LoginVM by viewModels()

    @Inject
    lateinit var soundPoolPlayer: SoundPoolPlayer

    private val buttonClick = AlphaAnimation(1f, 0.7f)
    private lateinit var bottomSheetBehavior: BottomSheetBehavior<View>
    private lateinit var bottomErrorSheetBehavior: BottomSheetBehavior<View>
    /**
     * Set only when showRememberPin emits false, from a silent probe of the biometric hardware.
     * When it is true, a successful login opens the fingerprint screen instead of the main or
     * theme screen.
     */
    private var showBiometric = false

    /**
     * Loads the click animation from resources on every key press, so each button gets its own
     * Animation instance.
     */
    private fun animateClick(view: View) {
        val anim: Animation = AnimationUtils.loadAnimation(context, R.anim.click)
        view.startAnimation(anim)
    }

    /**
     * Shows the system biometric prompt with the given executor and opens the main screen only on
     * success. Errors and failed matches only call super, so the prompt's own handling applies and
     * the keypad stays available.
     */
    private fun authUser(executor: Executor) {
        // With no device-credential fallback allowed, the builder requires a non-empty negative
        // button text, so that string must stay set.
        val promptInfo = BiometricPrompt.PromptInfo.Builder()
            .setTitle(getString(R.string.title_login_popup_fingerprint))
            .setSubtitle(getString(R.string.subtitle_login_popup_fingerprint))
            .setDescription(getString(R.string.description_login_popup_fingerprint))
            .setNegativeButtonText(getString(R.string.button_login_popup_fingerprint))
            .build()

        // Callbacks run on the executor passed in, which is the main executor from initBiometric,
        // so openMainFragment can touch views directly.
        val biometricPrompt = BiometricPrompt(
            this, executor,
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(
                    errorCode: Int, errString: CharSequence
                ) {
                    super.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    openMainFragment()
                }
            })
        biometricPrompt.authenticate(promptInfo)
    }

    /**
     * Returns whether the device reports biometrics ready, and starts the prompt only when
     * showFingerprint is true and they are ready. A null context, no enrolled biometrics and every
     * other status code fall through to false.
     */
    private fun initBiometric(showFingerprint: Boolean): Boolean {
        val executor = ContextCompat.getMainExecutor(requireContext())
        val biometricManager = context?.let { BiometricManager.from(it) }
        // The no-argument canAuthenticate is used, so the result reflects the library's default
        // authenticator choice.
        when (biometricManager?.canAuthenticate()) {
            BiometricManager.BIOMETRIC_SUCCESS -> {
                if (showFingerprint) {
                    authUser(executor)
                }
                return true
            }
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE ->
                return false
            BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE ->
                return false
        }
        return false
    }

    /**
     * Wires every button on the layout. Listeners look the view up again with requireView, which
     * is valid because clicks only arrive while the view exists.
     */
    private fun initClickListener(view: View) {
        view.findViewById<TextView>(R.id.padlockRememberPinButton).setOnClickListener {
            openRememberPinFragment()
        }

        // Cancelling passes 3 to setTypeLogin, then navigates to the main screen and schedules an
        // interstitial ad for the next activity.
        view.findViewById<TextView>(R.id.padlockCancelButton).setOnClickListener {
            loginVM.setTypeLogin(3)
            findNavController().safeNavigate(R.id.action_padlockFragment_to_mainFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }

        // Retries only the confirmation entry: the first PIN is kept and the prompt text is left
        // as it is.
        view.findViewById<TextView>(R.id.padlockAddAgainSecondPinButton).setOnClickListener {
            // BottomSheetBehavior does not honour STATE_HIDDEN on a sheet that is not hideable, so
            // the flag has to be set first.
            bottomErrorSheetBehavior.isHideable = true
            bottomErrorSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            loginVM.clearSecondPin()
        }

        // Restarts PIN creation from scratch. The second PIN is cleared before the first, and the
        // label goes back to the enter-PIN text.
        view.findViewById<TextView>(R.id.padlockAddAgainFirstPinButton).setOnClickListener {
            bottomErrorSheetBehavior.isHideable = true
            bottomErrorSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            loginVM.clearSecondPin()
            loginVM.clearFirstPin()
            requireView().findViewById<TextView>(R.id.loginText1)
                .text = resources.getText(R.string.padlock_enter_pin)
        }

        // Accepts the first PIN, hides the confirm sheet and tells the view model to collect a
        // second PIN. The label switches to the confirm text so the user knows to repeat it.
        view.findViewById<TextView>(R.id.padlockAddPassButton).setOnClickListener {
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            loginVM.addSecondPin()
            requireView().findViewById<TextView>(R.id.loginText1)
                .text = resources.getText(R.string.padlock_confirm_pin)
        }

        // Rejects the typed PIN from the confirm sheet by clearing only the first PIN; the label
        // is not changed.
        view.findViewById<TextView>(R.id.padlockChangePassButton).setOnClickListener {
            bottomSheetBehavior.isHideable = true
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_HIDDEN
            loginVM.clearFirstPin()
        }

        // Digit keys append their own character as a string, so the view model builds the PIN as
        // text and leading zeros are kept.
        view.findViewById<TextView>(R.id.padlock1Button).setOnClickListener {
            loginVM.addNumberToPin("1")
            animateClick(requireView().findViewById(R.id.padlock1Button))
        }
        view.findViewById<TextView>(R.id.padlock2Button).setOnClickListener {
            loginVM.addNumberToPin("2")
            animateClick(requireView().findViewById(R.id.padlock2Button))
        }
        view.findViewById<TextView>(R.id.padlock3Button).setOnClickListener {
            loginVM.addNumberToPin("3")
            animateClick(requireView().findViewById(R.id.padlock3Button))
        }
        view.findViewById<TextView>(R.id.padlock4Button).setOnClickListener {
            loginVM.addNumberToPin("4")
            animateClick(requireView().findViewById(R.id.padlock4Button))
        }
        view.findViewById<TextView>(R.id.padlock5Button).setOnClickListener {
            loginVM.addNumberToPin("5")
            animateClick(requireView().findViewById(R.id.padlock5Button))
        }
        view.findViewById<TextView>(R.id.padlock6Button).setOnClickListener {
            loginVM.addNumberToPin("6")
            animateClick(requireView().findViewById(R.id.padlock6Button))
        }
        view.findViewById<TextView>(R.id.padlock7Button).setOnClickListener {
            loginVM.addNumberToPin("7")
            animateClick(requireView().findViewById(R.id.padlock7Button))
        }
        view.findViewById<TextView>(R.id.padlock8Button).setOnClickListener {
            loginVM.addNumberToPin("8")
            animateClick(requireView().findViewById(R.id.padlock8Button))
        }
        view.findViewById<TextView>(R.id.padlock9Button).setOnClickListener {
            loginVM.addNumberToPin("9")
            animateClick(requireView().findViewById(R.id.padlock9Button))
        }
        view.findViewById<TextView>(R.id.padlock0Button).setOnClickListener {
            loginVM.addNumberToPin("0")
            animateClick(requireView().findViewById(R.id.padlock0Button))
        }
        // The delete key removes a digit through the view model; the dots update only when pinSize
        // changes.
        view.findViewById<ImageView>(R.id.padlockDelButton).setOnClickListener {
            loginVM.removeNumberFromPin()
            animateClick(requireView().findViewById(R.id.padlockDelButton))
        }
    }

    /**
     * Subscribes to every output of LoginVM with the view lifecycle, so the callbacks stop when
     * the view is destroyed and requireView is valid inside them.
     */
    private fun initLiveData() {
        // Fills one dot per entered PIN digit
        observe(loginVM.pinSize, viewLifecycleOwner) {
            // Each branch redraws all four dots, filled up to the count and dim after it. For
            // example, 2 gives dots 1 and 2 full and dots 3 and 4 at 60 percent. A value outside 0
            // to 4 matches no branch and leaves the dots unchanged.
            when (it) {
                0 -> {
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot1))
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot2))
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot3))
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot4))
                }
                1 -> {
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot1))
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot2))
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot3))
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot4))
                }
                2 -> {
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot1))
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot2))
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot3))
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot4))
                }
                3 -> {
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot1))
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot2))
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot3))
                    Glide.with(this).load(R.drawable.circle_button_60_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot4))
                }
                4 -> {
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot1))
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot2))
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot3))
                    Glide.with(this).load(R.drawable.circle_button_100_percent)
                        .into(requireView().findViewById<ImageView>(R.id.loginDot4))
                }
            }
        }

        // The emitted value is ignored; any emission expands the confirm sheet.
        observe(loginVM.showConfirmPopup, viewLifecycleOwner) {
            bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // endFlow decides between the main screen and the theme path, but only when the biometric
        // probe did not succeed. Each route first passes 2 to setTypeLogin.
        observe(loginVM.loginUser, viewLifecycleOwner) { endFlow ->
            loginVM.setTypeLogin(2)
            if (showBiometric) {
                openFingerprintFragment()
            } else {
                if (endFlow) {
                    openMainFragment()
                } else {
                    openChoseUnicorn()
                }
            }
        }

        // Opens the screen for adding a question and schedules an interstitial ad.
        observe(loginVM.addAsk, viewLifecycleOwner) {
            findNavController().safeNavigate(R.id.action_padlockFragment_to_addAskFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }
        observe(loginVM.errorUserSecondPin, viewLifecycleOwner) {
            bottomErrorSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
        }
        // Builds a new dialog on each emission, so repeated wrong PINs each show their own dialog.
        // If the fragment has no context, nothing is shown.
        observe(loginVM.errorUserPin, viewLifecycleOwner) {
            val dialog = context?.let { Dialog(it) }
            // A window feature has to be requested before content is set, so this call must stay
            // ahead of setContentView.
            dialog?.requestWindowFeature(Window.FEATURE_NO_TITLE)
            dialog?.setContentView(R.layout.remember_pin_dialog)
            // A transparent window background lets the shape drawn by the layout show instead of
            // the default dialog frame.
            dialog?.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            dialog?.findViewById<TextView>(R.id.loginDialogText1)?.text = getString(R.string.invalid_pin)
            dialog?.findViewById<TextView>(R.id.loginDialogOkButton)?.setOnClickListener {
                dialog.dismiss()
            }
            dialog?.show()
        }

        // A true value means the PIN can be entered now; false switches to the cancel and
        // biometric-probe layout.
        observe(loginVM.showRememberPin, viewLifecycleOwner) {
            showButtonSkippOrRemember(it)
        }
    }

    /**
     * Replaces the navigation graph with a fresh copy whose start destination is mainFragment,
     * then navigates on from this fragment.
     */
    private fun openChoseUnicorn() {
        activity?.let {
            // The graph swap is skipped if the fragment is no longer attached to an activity.
            val navController = Navigation.findNavController(it, R.id.nav_host_fragment)
            val navInflater = navController.navInflater
            val graphNav = navInflater.inflate(R.navigation.nav_graph)
            graphNav.setStartDestination(R.id.mainFragment)

            navController.graph = graphNav
        }

        // Winter princess builds have no theme choice and go straight to the main screen; others
        // go through the theme picker first.
        if (!isWinterPrincess(context)) {
            findNavController().safeNavigate(R.id.action_padlockFragment_to_choseThemeFragment)
        } else {
            findNavController().safeNavigate(R.id.action_padlockFragment_to_mainFragment)
        }
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    /**
     * Navigates to the fingerprint screen and schedules an interstitial ad for the next activity.
     */
    private fun openFingerprintFragment() {
        findNavController().safeNavigate(R.id.action_padlockFragment_to_fingerprintFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    /**
     * Spins the padlock background, and only when the animation ends swaps the graph to start at
     * mainFragment, calls save on the sound player and navigates. Navigation therefore waits for
     * the whole rotate animation.
     */
    private fun openMainFragment() {
        val rotate: Animation = AnimationUtils.loadAnimation(context, R.anim.rotate)
        rotate.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {}

            override fun onAnimationRepeat(animation: Animation?) {}

            override fun onAnimationEnd(animation: Animation?) {
                // The posted runnable is empty, so the 600 ms delay does not hold back the
                // navigation below.
                Handler().postDelayed({
                }, 600)
                activity?.let {
                    val navController = Navigation.findNavController(it, R.id.nav_host_fragment)
                    val navInflater = navController.navInflater
                    val graphNav = navInflater.inflate(R.navigation.nav_graph)
                    graphNav.setStartDestination(R.id.mainFragment)

                    navController.graph = graphNav
                }
                soundPoolPlayer.save()
                findNavController().safeNavigate(R.id.action_padlockFragment_to_mainFragment)
            }
        })
        requireView().findViewById<ImageView>(R.id.loginLockPadlockBackground).startAnimation(rotate)
    }

    /**
     * Leads to the screen for recovering a forgotten PIN and schedules an interstitial ad.
     */
    private fun openRememberPinFragment() {
        findNavController().safeNavigate(R.id.action_padlockFragment_to_rememberPinFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    /**
     * Binds the confirm sheet and the second-PIN error sheet to their behaviours. It must run
     * before initClickListener and initLiveData, which read these lateinit fields and would throw
     * if they were unset.
     */
    private fun setupStandardBottomSheet(view: View) {
        bottomSheetBehavior = BottomSheetBehavior.from(view.findViewById(R.id.padlockBottomSheet))
        bottomSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            }
        )
        // Automatic peek height lets the library size the collapsed sheet instead of using a fixed
        // value.
        bottomSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO

        bottomErrorSheetBehavior =
            BottomSheetBehavior.from(view.findViewById(R.id.padlockErrorSecondPinBottomSheet))
        bottomErrorSheetBehavior.addBottomSheetCallback(
            object : BottomSheetBehavior.BottomSheetCallback() {
                override fun onStateChanged(bottomSheet: View, newState: Int) {
                }

                override fun onSlide(bottomSheet: View, slideOffset: Float) {
                }
            }
        )
        bottomErrorSheetBehavior.peekHeight = BottomSheetBehavior.PEEK_HEIGHT_AUTO
    }

    /**
     * In the true branch the remember button is only made visible, never hidden, and a fingerprint
     * prompt opens at once when the view model asks for it and the device is ready. In the false
     * branch the remember button is hidden, cancel is shown, and biometrics are only probed.
     */
    private fun showButtonSkippOrRemember(show: Boolean) {
        if (show) {
            if (loginVM.rememberQuestionNotEmpty()) {
                requireView().findViewById<TextView>(R.id.padlockRememberPinButton).visibility =
                    View.VISIBLE
            }

            if (loginVM.showBiometric()) {
                initBiometric(true)
            }
        } else {
            requireView().findViewById<TextView>(R.id.padlockRememberPinButton).visibility =
                View.GONE
            requireView().findViewById<TextView>(R.id.padlockCancelButton).visibility = View.VISIBLE
            // The probe result is stored so the loginUser observer can send the user on to
            // fingerprint setup.
            showBiometric = initBiometric(false)
        }
    }

    /**
     * Order matters: the view model is told about the first open, then the sheets, listeners and
     * observers are set up on the freshly inflated view.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val view = inflater.inflate(R.layout.fragment_padlock, container, false)
        loginVM.isFirstOpen()
        setupStandardBottomSheet(view)
        initClickListener(view = view)
        initLiveData()
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        /**
         * Plain factory with no arguments; everything the fragment needs comes from the view model
         * and injection.
         */
        @JvmStatic
        fun newInstance() = PadlockFragment()
    }
}
