/*
 * Shows a two-option theme picker and sends the chosen value to LoginVM before moving to the main
 * screen. Tapping either option clears the other option's check image, bold label and highlighted
 * background, highlights its own, and stores its value in choseTheme. The confirm button reads
 * choseTheme and then calls openMainFragment, which makes mainFragment the start of a freshly
 * inflated navigation graph, navigates there and asks PhUtils to show an interstitial ad. When the
 * package name matches the winter-princess build, onCreateView calls openMainFragment at once,
 * while the layout is still inflated and returned.
 */
package pl.weldevo.ui.login.chosethemfragment

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.ui.login.LoginVM
import pl.weldevo.utils.PhUtils

@AndroidEntryPoint
class ChoseThemeFragment : Hilt_ChoseThemeFragment() {
    private val loginVM by viewModels<LoginVM>()
    /**
     * Value sent on confirm: the first option sets 1 and the second sets 0. Starting at 1 means
     * confirming without tapping either option sends 1.
     */
    private var choseTheme: Int = 1

    private fun initClickListener(view: View) {
        view.findViewById<ConstraintLayout>(R.id.diaryThem1).setOnClickListener {
            // Each listener resets the other option before marking its own, so at most one option
            // looks selected. Views are looked up through requireView() when the click happens,
            // not when the listener is set up.
            requireView().findViewById<ImageView>(R.id.diaryThemImage02).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.diaryThemText07).setTypeface(null, Typeface.NORMAL)
            requireView().findViewById<ConstraintLayout>(R.id.diaryThem2).background = null

            requireView().findViewById<ImageView>(R.id.diaryThemImage01).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.diaryThemText06).setTypeface(null, Typeface.BOLD)
            requireView().findViewById<ConstraintLayout>(R.id.diaryThem1).background = resources.getDrawable(R.drawable.checked_item)

            choseTheme = 1
        }
        view.findViewById<ConstraintLayout>(R.id.diaryThem2).setOnClickListener {
            requireView().findViewById<ImageView>(R.id.diaryThemImage01).visibility = View.INVISIBLE
            requireView().findViewById<TextView>(R.id.diaryThemText06).setTypeface(null, Typeface.NORMAL)
            requireView().findViewById<ConstraintLayout>(R.id.diaryThem1).background = null

            requireView().findViewById<ImageView>(R.id.diaryThemImage02).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.diaryThemText07).setTypeface(null, Typeface.BOLD)
            requireView().findViewById<ConstraintLayout>(R.id.diaryThem2).background = resources.getDrawable(R.drawable.checked_item)
            choseTheme = 0
        }
        view.findViewById<TextView>(R.id.choseThemeButton).setOnClickListener {
            // Sends whichever option was tapped last, or the default 1.
            loginVM.setThem(choseTheme)
            openMainFragment()
        }
    }


    private fun isWinterPrincess(): Boolean {
        return (activity?.packageName == "pl.weldevo.winterprincess")
    }

    /**
     * Assigning a new graph makes the NavController move to that graph's start destination, so
     * mainFragment becomes the root of the back stack. The action-based navigation and the ad
     * request run after this.
     */
    private fun openMainFragment() {
        // If the fragment has no activity, the graph is left unchanged, but navigation and the ad
        // call below still run.
        activity?.let {
            val navController = Navigation.findNavController(it, R.id.nav_host_fragment)
            val navGraph = navController.navInflater.inflate(R.navigation.nav_graph)
            navGraph.startDestination=R.id.mainFragment
            navController.graph = navGraph
        }
        findNavController()
            .safeNavigate(R.id.action_choseThemeFragment_to_mainFragment)
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())

    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Inflate the layout for this fragment
        val view = inflater.inflate(R.layout.fragment_chose_them, container, false)

        // This runs before the click listeners are attached and before the view is returned, so
        // the picker layout is still built in this case.
        if (isWinterPrincess()){
            openMainFragment()
        }

        initClickListener(view)
        return view
    }


    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        @JvmStatic
        fun newInstance(): ChoseThemeFragment = ChoseThemeFragment()
    }

}
