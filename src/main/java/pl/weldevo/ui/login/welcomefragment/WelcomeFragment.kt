/*
 * Shows the welcome screen and, 1.5 seconds after the view is inflated, expands its bottom sheet
 * by way of WelcomeTimer. The add button opens the add-ask screen. The skip button first stores
 * login type 3 in LoginVM, then goes to the main screen or the theme picker depending on
 * isWinterPrincess. Each of the three navigation paths also asks PhUtils to show an interstitial
 * ad on the next activity. The timer is cancelled in onDestroy.
 */
package pl.weldevo.ui.login.welcomefragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.google.android.material.bottomsheet.BottomSheetBehavior
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.ui.login.LoginVM
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.isWinterPrincess

@AndroidEntryPoint
class WelcomeFragment : Hilt_WelcomeFragment() {

    private val welcomeTimer = WelcomeTimer()
    private lateinit var standardBottomSheetBehavior: BottomSheetBehavior<View>

    private val loginVM: LoginVM by viewModels()

    private fun initClickListener(view: View) {
        view.findViewById<TextView>(R.id.welcomeAddPassButton)
            .setOnClickListener {    openAddAskFragment()  }
        view.findViewById<TextView>(R.id.welcomeSkippButton)
            .setOnClickListener {
                loginVM.setTypeLogin(3)

                if (isWinterPrincess(context))
                    skippToMainFragment()
                else
                    skippToChoseThemeFragment()
            }
    }

    private fun openAddAskFragment() {
        findNavController().safeNavigate(R.id.action_welcomeFragment_to_addAskFragment)
        // The ad request comes after the navigation call, so it is made for the screen being
        // opened rather than this one.
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun setupStandardBottomSheet(view: View) = view.run {
        standardBottomSheetBehavior = BottomSheetBehavior.from(findViewById<ConstraintLayout>(R.id.standardBottomSheet))
        standardBottomSheetBehavior.addBottomSheetCallback(object :
            BottomSheetBehavior.BottomSheetCallback() {
            override fun onStateChanged(bottomSheet: View, newState: Int) {}
            override fun onSlide(bottomSheet: View, slideOffset: Float) {}
        })

        // -1 is BottomSheetBehavior.PEEK_HEIGHT_AUTO, which lets the behavior work out the
        // collapsed height itself instead of using a fixed pixel value.
        standardBottomSheetBehavior.peekHeight = -1
    }

    private fun skippToChoseThemeFragment() {
        findNavController().safeNavigate(R.id.action_welcomeFragment_to_choseThemeFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    private fun skippToMainFragment() {
        findNavController().safeNavigate(R.id.action_welcomeFragment_to_mainFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_welcome, container, false
        ).also {
            // The callback runs on the Timer's background thread, so the state change is posted to
            // the UI thread; if the fragment is no longer attached, activity is null and nothing
            // happens.
            welcomeTimer.startWelcomeTimer {
                activity?.runOnUiThread {
                    // This depends on standardBottomSheetBehavior being assigned by
                    // setupStandardBottomSheet below, which runs synchronously long before the
                    // 1500 ms delay ends.
                    standardBottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
                }
            }
            initClickListener(it)
            setupStandardBottomSheet(it)
        }
    }

    override fun onDestroy() {
        // Cancels any pending expansion so the callback does not fire after the fragment is gone.
        welcomeTimer.stopWelcomeTimer()
        super.onDestroy()
    }

    override fun onDetach() {
        super.onDetach()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
