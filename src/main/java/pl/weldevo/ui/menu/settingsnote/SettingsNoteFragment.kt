/*
 * Shows a settings screen with two single-choice groups, a date pattern and a first-day number,
 * whose selection is driven by the repository values exposed through SettingsNoteViewModel.
 * Observers only mark the option matching each emitted value and never unmark the others, so every
 * click handler first clears its whole group and then asks the view model to store the new value.
 * An option is shown as selected again only when the stored value is emitted back, so the screen
 * reflects what was saved rather than the tap itself. A back button pops the navigation back
 * stack.
 */
package pl.weldevo.ui.menu.settingsnote

import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import dagger.hilt.android.AndroidEntryPoint
import pl.weldevo.R
import pl.weldevo.extensions.observe

@AndroidEntryPoint
class SettingsNoteFragment : Hilt_SettingsNoteFragment() {

    /**
     * Scoped to this fragment through Hilt, so it survives configuration changes while the
     * fragment stays on the back stack.
     */
    private val settingsNoteViewModel: SettingsNoteViewModel by viewModels()

    companion object {
        @JvmStatic
        fun newInstance(): SettingsNoteFragment =
            SettingsNoteFragment()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // The view is not attached to the container here; the fragment manager adds it after
        // onCreateView returns.
        val view = inflater.inflate(R.layout.fragment_settingsnote, container, false)
        // Observers are tied to viewLifecycleOwner, so they are removed when the view is destroyed
        // and deliver only once the view lifecycle is started, by which point requireView() inside
        // the callbacks returns this view.
        initObserver(view)
        initClickListener(view)
        return view
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun initObserver(view: View) {
        // Each pattern maps to one row and one check icon, for example "y-M-d" bolds
        // settingsNoteText03 and shows format02Check; any other string leaves the whole group
        // unmarked.
        settingsNoteViewModel.dateFormat().observe(viewLifecycleOwner) {
            when (it) {
                "d-M-y" -> {
                    requireView().findViewById<TextView>(R.id.settingsNoteText02).background =
                        resources.getDrawable(R.drawable.checked_item)
                    requireView().findViewById<TextView>(R.id.settingsNoteText02)
                        .setTypeface(null, Typeface.BOLD)
                    requireView().findViewById<ImageView>(R.id.format01Check).visibility =
                        View.VISIBLE
                }
                "y-M-d" -> {
                    requireView().findViewById<TextView>(R.id.settingsNoteText03).background =
                        resources.getDrawable(R.drawable.checked_item)
                    requireView().findViewById<TextView>(R.id.settingsNoteText03)
                        .setTypeface(null, Typeface.BOLD)
                    requireView().findViewById<ImageView>(R.id.format02Check).visibility =
                        View.VISIBLE
                }
                "d LLLL y" -> {
                    requireView().findViewById<TextView>(R.id.settingsNoteText04).background =
                        resources.getDrawable(R.drawable.checked_item)
                    requireView().findViewById<TextView>(R.id.settingsNoteText04)
                        .setTypeface(null, Typeface.BOLD)
                    requireView().findViewById<ImageView>(R.id.format03Check).visibility =
                        View.VISIBLE
                }
            }
        }

        // Same marking scheme for the first-day value: 1 selects settingsNoteText06 with
        // format04Check and 2 selects settingsNoteText07 with format05Check; other numbers mark
        // nothing.
        settingsNoteViewModel.firstDay().observe(viewLifecycleOwner) {
            when (it) {
                1 -> {
                    requireView().findViewById<TextView>(R.id.settingsNoteText06).background =
                        resources.getDrawable(R.drawable.checked_item)
                    requireView().findViewById<TextView>(R.id.settingsNoteText06)
                        .setTypeface(null, Typeface.BOLD)
                    requireView().findViewById<ImageView>(R.id.format04Check).visibility =
                        View.VISIBLE
                }
                2 -> {
                    requireView().findViewById<TextView>(R.id.settingsNoteText07).background =
                        resources.getDrawable(R.drawable.checked_item)
                    requireView().findViewById<TextView>(R.id.settingsNoteText07)
                        .setTypeface(null, Typeface.BOLD)
                    requireView().findViewById<ImageView>(R.id.format05Check).visibility =
                        View.VISIBLE
                }
            }
        }
    }

    private fun initClickListener(view: View) {
        view.findViewById<ImageView>(R.id.backButton).setOnClickListener {
            findNavController().popBackStack()
        }
        // Tapping this row clears every date option and stores "d-M-y", and the observer above
        // re-marks settingsNoteText02 once the repository emits the new pattern.
        view.findViewById<TextView>(R.id.settingsNoteText02).setOnClickListener {
            clearDate()
            settingsNoteViewModel.setDateFormat("d-M-y")
        }
        view.findViewById<TextView>(R.id.settingsNoteText03).setOnClickListener {
            clearDate()
            settingsNoteViewModel.setDateFormat("y-M-d")
        }
        view.findViewById<TextView>(R.id.settingsNoteText04).setOnClickListener {
            clearDate()
            settingsNoteViewModel.setDateFormat("d LLLL y")
        }
        // Only the first-day group is cleared here, so the current date-format selection stays
        // marked.
        view.findViewById<TextView>(R.id.settingsNoteText06).setOnClickListener {
            clearFirstDay()
            settingsNoteViewModel.setFirstDay(1)
        }
        view.findViewById<TextView>(R.id.settingsNoteText07).setOnClickListener {
            clearFirstDay()
            settingsNoteViewModel.setFirstDay(2)
        }
    }

    /**
     * Resets all three date-format rows to no background, normal weight and a hidden check;
     * INVISIBLE keeps the icons' space so the rows do not shift.
     */
    private fun clearDate() {
        requireView().findViewById<TextView>(R.id.settingsNoteText02).background = null
        requireView().findViewById<TextView>(R.id.settingsNoteText03).background = null
        requireView().findViewById<TextView>(R.id.settingsNoteText04).background = null
        requireView().findViewById<TextView>(R.id.settingsNoteText02)
            .setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.settingsNoteText03)
            .setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.settingsNoteText04)
            .setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<ImageView>(R.id.format01Check).visibility =
            View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.format02Check).visibility =
            View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.format03Check).visibility =
            View.INVISIBLE
    }

    /**
     * Mirror of clearDate for the two first-day rows and their check icons.
     */
    private fun clearFirstDay() {
        requireView().findViewById<TextView>(R.id.settingsNoteText06).background = null
        requireView().findViewById<TextView>(R.id.settingsNoteText07).background = null
        requireView().findViewById<TextView>(R.id.settingsNoteText06)
            .setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<TextView>(R.id.settingsNoteText07)
            .setTypeface(null, Typeface.NORMAL)
        requireView().findViewById<ImageView>(R.id.format04Check).visibility =
            View.INVISIBLE
        requireView().findViewById<ImageView>(R.id.format05Check).visibility =
            View.INVISIBLE
    }
}
