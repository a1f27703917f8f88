/*
 * Asks whether the user wants fingerprint login and saves the switch state through LoginVM when
 * the confirm button is tapped. After saving, the winter-princess build goes straight to the main
 * screen and skips the theme picker. Every other build navigates to the theme picker and requests
 * an interstitial ad. The main-screen path first rebuilds the navigation graph with mainFragment
 * as its start, the same way the theme picker does.
 */
package pl.weldevo.ui.login.fingerprintFragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.ui.login.LoginVM
import pl.weldevo.utils.PhUtils
import pl.weldevo.utils.isWinterPrincess

@AndroidEntryPoint
class FingerprintFragment : Hilt_FingerprintFragment() {

    private val loginVM by viewModels<LoginVM>()

    private fun initClickListener(view: View) {
        view.findViewById<TextView>(R.id.fingerprintConfirmButton).setOnClickListener {
            // The switch is read inside the click handler, so the saved value is its state at the
            // moment of confirmation.
            val switchCompat = view.findViewById<SwitchCompat>(R.id.fingerprintLogFingerprintSwitchCompat)
            loginVM.setFingerprintLoginChose(switchCompat.isChecked)
            // context is nullable here and is passed unchecked, so the isWinterPrincess extension
            // must accept a nullable receiver.
            if (context.isWinterPrincess())
                openMainFragment()
            else
                openChoseThemeFragment()
        }
    }

    private fun openChoseThemeFragment() {
        findNavController()
            .safeNavigate(R.id.action_fingerprintFragment_to_choseThemeFragment)
        // Only this path requests an interstitial. openMainFragment below navigates without one.
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())

    }

    /**
     * Setting the new graph moves the NavController to mainFragment and makes it the root. The
     * action navigation afterwards starts from that state.
     */
    private fun openMainFragment() {
        activity?.let {
            val navController = Navigation.findNavController(it, R.id.nav_host_fragment)
            val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
            navGraph.startDestination=R.id.mainFragment
            navController.graph = navGraph
        }
        findNavController()
            .safeNavigate(R.id.action_fingerprintFragment_to_mainFragment)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_fingerprint, container, false)
        initClickListener(view)
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): FingerprintFragment = FingerprintFragment()
    }

}
