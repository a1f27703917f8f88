/*
 * Checks the search screen. A text query finds note titles regardless of case, and tapping a
 * calendar day lists that day's notes. That result survives opening the found note and coming
 * back, also after the note is edited and saved. A lifecycle-free observer on SearchVM's listNotes
 * records every list handed to the screen after the first return, and every recorded list must
 * hold only the day's note.
 */
package pl.weldevo.ui.search

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.ui.all
import pl.weldevo.ui.rows
import java.util.Calendar
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class SearchFragmentTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    /**
     * Titles of the result rows in list order, read from each grid item's title view.
     */
    private fun results() = app.screen.requireView().findViewById<RecyclerView>(R.id.searchResultNotesRecyclerView).rows()
        .map { it.findViewById<TextView>(R.id.noteGridTitleTextView).text.toString() }

    @Test
    fun notesAreFoundByTextAndByACalendarDay() {
        app.start(typeLogin = 3)
        val repository = AppComponent.repository()
        val today = Calendar.getInstance()
        // The second note goes on day 1 of this month, or on day 2 when today is the 1st, so it
        // never shares today's day.
        val earlier = (today.clone() as Calendar).apply { set(Calendar.DAY_OF_MONTH, if (today.get(Calendar.DAY_OF_MONTH) == 1) 2 else 1) }
        io {
            repository.setTitleNote("Beach day", repository.addNewNote(today.time))
            repository.setTitleNote("School", repository.addNewNote(earlier.time))
        }
        app.screen.requireView().findViewById<View>(R.id.searchButton).performClick()
        app.idle()
        assertEquals(R.id.searchFragment, app.destination)

        app.screen.requireView().findViewById<EditText>(R.id.searchText).setText("beach")
        assertEquals(listOf("Beach day"), app.eventually({ results() }) { it.isNotEmpty() })

        app.screen.requireView().findViewById<View>(R.id.cancelButton).performClick()
        app.idle()
        val calendar = app.screen.requireView().findViewById<MaterialCalendarView>(R.id.calendarView)
        assertEquals(View.VISIBLE, calendar.visibility)
        // Measured at full width and laid out so the day cells exist and accept clicks.
        calendar.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1500, View.MeasureSpec.AT_MOST))
        calendar.layout(0, 0, 1080, calendar.measuredHeight)
        // Day cells are found by the simple class name DayView; only visible cells showing the
        // chosen day's number count, and the first of those is taken.
        val dayView = calendar.all().filterIsInstance<TextView>().first {
            it.javaClass.simpleName == "DayView" && it.visibility == View.VISIBLE && it.text.toString() == "${earlier.get(Calendar.DAY_OF_MONTH)}"
        }
        dayView.performClick()
        assertEquals(listOf("School"), app.eventually({ results() }) { it.isNotEmpty() })

        // Back from the found note, the day's result is still listed.
        app.screen.requireView().findViewById<RecyclerView>(R.id.searchResultNotesRecyclerView).rows().single().performClick()
        app.idle()
        assertEquals(R.id.noteFragment, app.destination)
        app.activity.onBackPressedDispatcher.onBackPressed()
        // Five rounds of a short sleep and idle let the back navigation and the screen's reload
        // settle before the destination is checked.
        repeat(5) { Thread.sleep(100); app.idle() }
        assertEquals(R.id.searchFragment, app.destination)
        assertEquals(listOf("School"), results())

        // Editing the found note wakes no earlier search: each list the screen is handed from here
        // on, and the one shown on return, hold the day's note only.
        val handed = mutableListOf<List<String?>>()
        // observeForever ignores lifecycle, so the observer stays active through the note and
        // editor screens; registered here, it records the current value and every later delivery.
        ViewModelProvider(app.screen)[SearchVM::class.java].listNotes
            .observeForever { notes -> handed.add(notes.map { it.diaryCard?.title }) }
        app.screen.requireView().findViewById<RecyclerView>(R.id.searchResultNotesRecyclerView).rows().single().performClick()
        app.idle()
        app.click(R.id.noteEditButton)
        // Only the note text changes; its title stays School.
        app.screen.requireView().findViewById<EditText>(R.id.editNoteTextTextView).setText("Maths test")
        app.idle()
        app.click(R.id.editNoteSaveButton)
        assertEquals(R.id.noteFragment, app.destination)
        app.activity.onBackPressedDispatcher.onBackPressed()
        repeat(5) { Thread.sleep(100); app.idle() }
        assertEquals(R.id.searchFragment, app.destination)
        assertEquals(listOf("School"), results())
        // More than one delivery shows the day's search ran again after the save; the set check
        // then demands each delivered list be exactly School.
        assertTrue("the day's search ran again after the save", handed.size > 1)
        assertEquals(setOf(listOf("School")), handed.toSet())
    }
}
