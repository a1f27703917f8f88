/*
 * Lets the user pick how diary entries are laid out, as a list or a grid, and which of four color
 * themes the app uses, and shows the current choice for each. Click handlers store the chosen
 * index in DiaryThemViewModel and wipe every highlight in that group. Observers on the view
 * model's layout and theme values then draw the highlight for the current value, so the two sides
 * split the work. A purchase stream decides whether the third and fourth themes apply a style or
 * open the premium screen. Applying a theme also sets the activity's style and reloads the header
 * image from that style.
 */
package pl.weldevo.ui.menu.diarythem

import android.graphics.Typeface
import android.os.Bundle
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import pl.weldevo.R
import pl.weldevo.extensions.observe
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.ui.main.TopRoundImageView
import pl.weldevo.utils.PhUtils

@AndroidEntryPoint
class DiaryThemFragment : Hilt_DiaryThemFragment() {

    companion object {
        @JvmStatic
        fun newInstance(): DiaryThemFragment {
            return DiaryThemFragment()
        }
    }

    /**
     * Scoped to this fragment by viewModels(), so it outlives configuration changes but not the
     * fragment itself.
     */
    private val diaryThemViewModel: DiaryThemViewModel by viewModels()

    /**
     * The view lifecycle owner already exists while onCreateView runs, so the observers set up in
     * initObserver are tied to this view and are dropped with it.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        val view = inflater.inflate(R.layout.fragment_diary_them, container, false)
        initClickListener(view)
        initObserver(view)
        return view
    }

    private fun initObserver(view: View) {
        // A value of 1 means grid, and any other value, including 0, falls to the list branch.
        // Only the matching button is lit here; clearListLayoutManager is what unlights the other
        // one when the user clicks.
        diaryThemViewModel.diaryLayout().observe(viewLifecycleOwner) { state ->
            if (state == 1) {
                requireView().findViewById<TextView>(R.id.themGridButton)
                    .background = resources.getDrawable(R.drawable.checked_item)
                requireView().findViewById<TextView>(R.id.themGridButton).setTypeface(null, Typeface.BOLD)
                requireView().findViewById<ImageView>(R.id.themGridCheck).visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.themListButton)
                    .background = resources.getDrawable(R.drawable.checked_item)
                requireView().findViewById<TextView>(R.id.themListButton).setTypeface(null, Typeface.BOLD)
                requireView().findViewById<ImageView>(R.id.themListCheck).visibility = View.VISIBLE
            }
        }

        // Theme indices 0..3 correspond to diaryThem1..diaryThem4; other values highlight nothing
        diaryThemViewModel.diaryThem().asLiveData().observe(viewLifecycleOwner) { state ->
            when (state) {
                // Each branch sets three things on one card: the check image is visible, the
                // caption is bold and the background is checked_item. For example, index 2 lights
                // diaryThemImage03, diaryThemText08 and diaryThem3, which matches the index the
                // diaryThem3 click stores. requireView works here because LiveData delivers only
                // while the view's lifecycle is at least started, which is after onCreateView has
                // returned.
                1 -> {
                    requireView().findViewById<ImageView>(R.id.diaryThemImage02).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.diaryThemText07).setTypeface(null, Typeface.BOLD)
                    requireView().findViewById<ConstraintLayout>(R.id.diaryThem2)
                        .background = resources.getDrawable(R.drawable.checked_item)
                }
                2 -> {
                    requireView().findViewById<ImageView>(R.id.diaryThemImage03).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.diaryThemText08).setTypeface(null, Typeface.BOLD)
                    requireView().findViewById<ConstraintLayout>(R.id.diaryThem3)
                        .background = resources.getDrawable(R.drawable.checked_item)
                }
                3 -> {
                    requireView().findViewById<ImageView>(R.id.diaryThemImage04).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.diaryThemText09).setTypeface(null, Typeface.BOLD)
                    requireView().findViewById<ConstraintLayout>(R.id.diaryThem4)
                        .background = resources.getDrawable(R.drawable.checked_item)
                }
                0 -> {
                    requireView().findViewById<ImageView>(R.id.diaryThemImage01).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.diaryThemText06).setTypeface(null, Typeface.BOLD)
                    requireView().findViewById<ConstraintLayout>(R.id.diaryThem1)
                        .background = resources.getDrawable(R.drawable.checked_item)
                }
            }
        }

        // Premium themes are selectable only with an active purchase, otherwise they open the premium screen
        PhUtils.hasActivePurchaseRx().onEach { hasPurchase ->
            if (hasPurchase) {
                // The collector runs in the view's lifecycle scope, so every emission registers
                // listeners on diaryThem3 and diaryThem4 again. setOnClickListener replaces the
                // previous listener, so the latest purchase state decides what a click does.
                initClickTheme(view)
                view.findViewById<TextView>(R.id.diaryThemImage03Premium).visibility = View.GONE
                view.findViewById<TextView>(R.id.diaryThemImage04Premium).visibility = View.GONE
            } else {
                // Until the first emission arrives, diaryThem3 and diaryThem4 have no listener,
                // because initClickListener wires only the first two cards.
                initClickPremium(view)
            }
        }.launchIn(viewLifecycleOwner.lifecycleScope)
    }

    /**
     * Follows the same steps as the free-theme handlers: store the index, clear all theme
     * highlights, set the activity style, then reload the header image. Index 2 pairs with
     * GreenAppTheme and index 3 with BlueAppTheme.
     */
    private fun initClickTheme(view: View) {
        view.findViewById<ConstraintLayout>(R.id.diaryThem3).setOnClickListener {
            diaryThemViewModel.setThem(2)
            clearListThem()
            activity?.setTheme(R.style.GreenAppTheme)
            // This must run after setTheme, because refreshView reads castleColorFull from the
            // activity's current theme.
            refreshView()
        }
        view.findViewById<ConstraintLayout>(R.id.diaryThem4).setOnClickListener {
            diaryThemViewModel.setThem(3)
            clearListThem()
            activity?.setTheme(R.style.BlueAppTheme)
            refreshView()
        }
    }

    /**
     * Leaves the stored theme unchanged; a click only navigates to the premium destination through
     * safeNavigate and then hands the activity to PhUtils.showInterstitialAdOnNextActivity.
     */
    private fun initClickPremium(view: View) {
        view.findViewById<ConstraintLayout>(R.id.diaryThem3).setOnClickListener {
            findNavController().safeNavigate(R.id.action_diaryThemFragment_to_premiumFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }
        view.findViewById<ConstraintLayout>(R.id.diaryThem4).setOnClickListener {
            findNavController().safeNavigate(R.id.action_diaryThemFragment_to_premiumFragment)
            PhUtils.showInterstitialAdOnNextActivity(requireActivity())
        }
    }

    private fun refreshView() {
        val typedValue = TypedValue()
        // Because resolveRefs is true, the attribute is followed to its final resource, so
        // typedValue.resourceId holds the resource the active style assigns to castleColorFull.
        // Glide then loads that id into the top image view.
        requireActivity().theme.resolveAttribute(R.attr.castleColorFull, typedValue, true)
        Glide.with(this)
            .load(typedValue.resourceId)
            .into(requireView().findViewById<TopRoundImageView>(R.id.addBackgroundBookBackgroundNotesImageView))
    }

    /**
     * Wires the back button, both layout buttons and the two free themes; the premium cards are
     * wired later by the purchase collector.
     */
    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            findNavController().navigateUp()
        }
        view.findViewById<TextView>(R.id.themListButton).setOnClickListener {
            // 0 stores list and 1 stores grid, which matches the observer's test for 1.
            diaryThemViewModel.setLayoutManager(0)
            clearListLayoutManager()
        }
        view.findViewById<TextView>(R.id.themGridButton).setOnClickListener {
            diaryThemViewModel.setLayoutManager(1)
            clearListLayoutManager()
        }
        view.findViewById<ConstraintLayout>(R.id.diaryThem1).setOnClickListener {
            diaryThemViewModel.setThem(0)
            clearListThem()
            // Index 0 pairs with DefaultAppTheme and index 1 with OldAppTheme; refreshView then
            // reads the header image for the new style.
            activity?.setTheme(R.style.DefaultAppTheme)
            refreshView()
        }
        view.findViewById<ConstraintLayout>(R.id.diaryThem2).setOnClickListener {
            diaryThemViewModel.setThem(1)
            clearListThem()
            activity?.setTheme(R.style.OldAppTheme)
            refreshView()
        }
    }

    /**
     * Resets all four cards to unselected: the check image becomes INVISIBLE and keeps its space,
     * the background is removed and the caption returns to normal. It clears every card rather
     * than only the old one, because the handlers do not track which card was lit.
     */
    private fun clearListThem() {
        requireView().findViewById<ImageView>(R.id.diaryThemImage01).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.diaryThem1)
            .background = null

        requireView().findViewById<ImageView>(R.id.diaryThemImage02).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.diaryThem2)
            .background = null

        requireView().findViewById<ImageView>(R.id.diaryThemImage03).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.diaryThem3)
            .background = null

        requireView().findViewById<ImageView>(R.id.diaryThemImage04).visibility = View.INVISIBLE
        requireView().findViewById<ConstraintLayout>(R.id.diaryThem4)
            .background = null

        requireView().findViewById<TextView>(R.id.diaryThemText06).setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.diaryThemText07).setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.diaryThemText08).setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.diaryThemText09).setTypeface(null, Typeface.NORMAL)
    }

    /**
     * Unlights both layout buttons in the same way; the observer on diaryLayout is the only code
     * that lights one again.
     */
    private fun clearListLayoutManager() {
        requireView().findViewById<TextView>(R.id.themListButton)
            .background = null
        requireView().findViewById<TextView>(R.id.themListButton).setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<ImageView>(R.id.themListCheck).visibility = View.INVISIBLE

        requireView().findViewById<TextView>(R.id.themGridButton)
            .background = null
        requireView().findViewById<TextView>(R.id.themGridButton).setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<ImageView>(R.id.themGridCheck).visibility = View.INVISIBLE
    }

    /**
     * Adds nothing to the base behaviour; the observers and the purchase collector end with the
     * view lifecycle on their own.
     */
    override fun onDestroyView() {
        super.onDestroyView()
    }

}
