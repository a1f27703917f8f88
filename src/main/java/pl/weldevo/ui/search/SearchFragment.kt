/*
 * Runs a note search screen with two modes. When the field holds text, the month calendar is
 * hidden and matching notes are listed; when the field is empty, the calendar returns and picking
 * a day passes that date to searchNoteDate. All data comes from SearchVM: listNotes feeds the
 * NoteAdapter and the "no notes" message, and dateNotes marks days through EventDecorator.
 * onCreateView first calls setCalendar to wire the calendar, header, buttons, list and text
 * watcher on the freshly inflated view, then initPost attaches the observers and requests the
 * dates.
 */
package pl.weldevo.ui.search

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import dagger.hilt.android.AndroidEntryPoint
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import pl.weldevo.R
import pl.weldevo.core.newlanguage.ChangeLanguageHelper
import pl.weldevo.extensions.safeNavigate
import pl.weldevo.extensions.toDp
import pl.weldevo.extensions.toPx
import pl.weldevo.ui.editnote.hashtag.hideKeyboard
import pl.weldevo.ui.main.NoteAdapter
import pl.weldevo.utils.PhUtils

@AndroidEntryPoint
class SearchFragment : Hilt_SearchFragment() {
    /**
     * This adapter is created once per fragment instance, not once per view, so it outlives view
     * recreation. Its click and delete callbacks are openNote and onItemDelete.
     */
    private val adapter: NoteAdapter = NoteAdapter(this::openNote, this::onItemDelete)
    /**
     * The view model is scoped to this fragment, so results and dates outlive view recreation.
     */
    private val searchVM by viewModels<SearchVM>()

    /**
     * The view comes in as a parameter because this is called from onCreateView, before the
     * fragment's own view is set.
     */
    private fun initPost(view: View) {
        // These observers are tied to viewLifecycleOwner, so they only run once the view is
        // started, after onCreateView has returned, which is why requireView() inside them works.
        searchVM.listNotes.observe(viewLifecycleOwner, {
            // An empty result shows the "no notes" message and any other result hides it; the list
            // is submitted in both cases.
            if (it.isEmpty()) {
                requireView().findViewById<TextView>(R.id.searchText01).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.searchText01).text = getString(R.string.no_notes_were_found)
            } else {
                requireView().findViewById<TextView>(R.id.searchText01).visibility = View.GONE
            }
            adapter.submitList(it)
        })
        searchVM.dateNotes.observe(viewLifecycleOwner, {

            // The theme attribute defaultColor is resolved to a resource id first and that color
            // is then loaded, so the dots follow the current theme.
            val typedValue = TypedValue()
            activity?.theme?.resolveAttribute(R.attr.defaultColor, typedValue, true);
            val defaultColor = resources.getColor(typedValue.resourceId)
            // Each emission builds a decorator from the whole collection it carries.
            view.findViewById<MaterialCalendarView>(R.id.calendarView).addDecorator(
                EventDecorator(
                    defaultColor,
                    it
                )
            )
        })
        // The dates to mark are requested once the dateNotes observer above is in place.
        searchVM.getDate()
    }



    /**
     * This is called from setCalendar, so the list is attached during onCreateView.
     */
    private fun initialRecyclerView(view: View) {
        val layoutManager = LinearLayoutManager(activity)
        // Submitted at once, so results that the view model restores when the view comes back
        // land after it.
        adapter.submitList(emptyList())
        view.findViewById<RecyclerView>(R.id.searchResultNotesRecyclerView)
            .adapter = adapter
        view.findViewById<RecyclerView>(R.id.searchResultNotesRecyclerView)
            .layoutManager = layoutManager
    }

    private fun onItemClicked() {

    }

    /**
     * One watcher drives the switch between text search and calendar browsing; it is registered on
     * searchText in setCalendar.
     */
    var textWatcher: TextWatcher = object : TextWatcher {
        override fun beforeTextChanged(
            charSequence: CharSequence,
            start: Int,
            before: Int,
            count: Int
        ) {
        }

        override fun onTextChanged(charSequence: CharSequence, start: Int, before: Int, count: Int) {
            // Every text change clears the selected day, so a text search never shows next to a
            // highlighted date.
            requireView().findViewById<MaterialCalendarView>(R.id.calendarView).clearSelection()

            // Non-empty text shows the cancel button, hides the calendar with its header, legend
            // and arrows, and searches the full current text on every change.
            if (charSequence.isNotEmpty()) {
                requireView().findViewById<ImageView>(R.id.cancelButton).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.calendarMonthText).visibility = View.GONE
                requireView().findViewById<View>(R.id.calendarDayLegend).visibility = View.GONE
                requireView().findViewById<MaterialCalendarView>(R.id.calendarView).visibility =
                    View.GONE
                requireView().findViewById<ImageView>(R.id.nextButton).visibility = View.GONE
                requireView().findViewById<ImageView>(R.id.prevButton).visibility = View.GONE
                searchVM.onSearch(charSequence.toString())
            } else {
                // Empty text, also reached through the cancel button, restores the calendar views,
                // shows the "no notes" message and clears the list without calling the view model.
                requireView().findViewById<ImageView>(R.id.cancelButton).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.calendarMonthText).visibility =
                    View.VISIBLE
                requireView().findViewById<View>(R.id.calendarDayLegend).visibility =
                    View.VISIBLE
                requireView().findViewById<MaterialCalendarView>(R.id.calendarView).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.nextButton).visibility =
                    View.VISIBLE
                requireView().findViewById<ImageView>(R.id.prevButton).visibility =
                    View.VISIBLE
                requireView().findViewById<TextView>(R.id.searchText01).text = getString(R.string.no_notes_were_found)
                requireView().findViewById<TextView>(R.id.searchText01).visibility = View.VISIBLE
                adapter.submitList(ArrayList())
            }


        }

        override fun afterTextChanged(editable: Editable?) {
        }
    }

    /**
     * This sets up the whole screen, not only the calendar: the list, the back and cancel buttons,
     * the search field, the month header and the arrows.
     */
    private fun setCalendar(view: View) {
        // The library's top bar is hidden, and calendarMonthText with the prev and next buttons
        // below take the place of its title and arrows.
        view.findViewById<MaterialCalendarView>(R.id.calendarView).setTopbarVisible(false)
        view.findViewById<MaterialCalendarView>(R.id.calendarView).tileHeight = toPx(48)


        // This turns off the library's caching of the calendar position.
        view.findViewById<MaterialCalendarView>(R.id.calendarView).state().edit()
            .isCacheCalendarPositionEnabled(false)
            .commit()


        // Seven tiles, one per weekday, are fitted across the screen width minus toPx(32). For
        // example, 1048 px left gives 1048 / 7 = 149 px per tile, since integer division drops the
        // remainder.
        activity?.let {
            val display = it.windowManager.defaultDisplay
            val metrics: DisplayMetrics = DisplayMetrics()
            display.getMetrics(metrics)
            val width: Int = metrics.widthPixels-toPx(32)
            view.findViewById<MaterialCalendarView>(R.id.calendarView).tileHeight = toPx(48)
            view.findViewById<MaterialCalendarView>(R.id.calendarView).setTileWidth(width/7)
        }




        // Picking a day hands that date to the view model's date search.
        view.findViewById<MaterialCalendarView>(R.id.calendarView).setOnDateChangedListener(
            { _, date, _ ->
                searchVM.searchNoteDate(date)
            }
        )
        activity?.let { view.findViewById<MaterialCalendarView>(R.id.calendarView).addDecorator(TodayDecorator(it)) }
        // Keeps the month header in step as the calendar pages. java.util.Date counts years from
        // 1900, hence the subtraction, and "LLLL yyyy" gives the standalone month name and the
        // year in the locale stored in preferences.
        view.findViewById<MaterialCalendarView>(R.id.calendarView).setOnMonthChangedListener { _, date ->
            val myDate = Date(date.year - 1900, date.month, date.day)
            val sdf = SimpleDateFormat(
                "LLLL yyyy",
                Locale.forLanguageTag(ChangeLanguageHelper.getPreferencesLocale())
            )
            val currentDate = sdf.format(myDate)
            view.findViewById<TextView>(R.id.calendarMonthText).text = currentDate
        }
        // The list is attached here, before initPost submits any results.
        initialRecyclerView(view)
        // The keyboard is hidden before leaving, since the search field may still have focus.
        view.findViewById<ImageView>(R.id.addSearchBackButton).setOnClickListener {
            hideKeyboard(requireView().findViewById<EditText>(R.id.searchText))
            findNavController().popBackStack()
        }

        // Setting empty text goes through textWatcher, which brings the calendar back and clears
        // the results.
        view.findViewById<ImageView>(R.id.cancelButton).setOnClickListener {
            view.findViewById<EditText>(R.id.searchText).setText("")
            view.findViewById<EditText>(R.id.searchText).hint = resources.getString(R.string.search)
        }
        view.findViewById<EditText>(R.id.searchText).addTextChangedListener(textWatcher)


        // Fills the header for the month shown when the screen opens, using the same conversion
        // and format as the month listener.
        val myDate = Date(
            view.findViewById<MaterialCalendarView>(R.id.calendarView).currentDate.year - 1900,
            view.findViewById<MaterialCalendarView>(R.id.calendarView).currentDate.month,
            view.findViewById<MaterialCalendarView>(R.id.calendarView).currentDate.day
        )
        val sdf = SimpleDateFormat(
            "LLLL yyyy",
            Locale.forLanguageTag(ChangeLanguageHelper.getPreferencesLocale())
        )
        val currentDate = sdf.format(myDate)

        view.findViewById<TextView>(R.id.calendarMonthText).text = currentDate


        // These page the calendar one month forward or back, doing the job of the hidden top bar's
        // arrows.
        view.findViewById<ImageView>(R.id.nextButton).setOnClickListener {
            view.findViewById<MaterialCalendarView>(R.id.calendarView).goToNext()
        }

        view.findViewById<ImageView>(R.id.prevButton).setOnClickListener {
            view.findViewById<MaterialCalendarView>(R.id.calendarView).goToPrevious()
        }


    }

    /**
     * Picks a column count from the screen width in dp: above 500 gives 4, and anything else, 500
     * included, gives 2. For example, 411 dp gives 2 and 600 dp gives 4.
     */
    private fun spanColumn(): Int {
        val displayMetrics = DisplayMetrics()
        activity?.windowManager?.defaultDisplay?.getMetrics(displayMetrics)
        val dpWidth = toDp(displayMetrics.widthPixels)

        return if (dpWidth > 500) {
            4
        } else {
            2
        }
    }

    /**
     * setCalendar runs before initPost, so the list already has its adapter and layout manager
     * when results arrive.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {

        val view = inflater.inflate(R.layout.fragment_search, container, false)

        setCalendar(view)
        initPost(view)
        return view
    }

    /**
     * The adapter calls this with a note's id, which goes into the bundle under "noteId" as a
     * Serializable for the note screen.
     */
    private fun openNote(noteId: Long) {
        hideKeyboard(requireView().findViewById<EditText>(R.id.searchText))
        val bundle = Bundle()
        bundle.putSerializable("noteId", noteId)
        findNavController().safeNavigate(
            R.id.action_searchFragment_to_noteFragment,
            bundle,
        )
        // This is called with the hosting activity once navigation has been requested.
        PhUtils.showInterstitialAdOnNextActivity(requireActivity())
    }


    private fun onItemDelete(id: Long) {
    }

    /**
     * The adapter belongs to the fragment and is reused for the next view, so the old RecyclerView
     * is detached from it before the view is torn down.
     */
    override fun onDestroyView() {
        view?.findViewById<RecyclerView>(R.id.searchResultNotesRecyclerView)?.adapter = null
        super.onDestroyView()
    }
}
