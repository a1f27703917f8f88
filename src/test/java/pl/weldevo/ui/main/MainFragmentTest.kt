/*
 * Tests the main notes list under Robolectric. Notes are inserted through the repository on the io
 * helper, and the list's rows are read back as texts, with month header rows and note title rows
 * in one flat list. Deleting goes through a long press and the delete entry of the latest dialog,
 * and is confirmed both in the repository and in the rows. A last test clicks each hub button and
 * checks where navigation lands.
 */
package pl.weldevo.ui.main

import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.ui.day
import pl.weldevo.ui.rows

@RunWith(RobolectricTestRunner::class)
class MainFragmentTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    /**
     * Header rows are recognised by having a header text view; any other row is read as a note
     * title.
     */
    private fun texts(): List<String> =
        app.screen.requireView().findViewById<RecyclerView>(R.id.mainNotesRecyclerView).rows().map {
            it.findViewById<TextView>(R.id.headerItemTextView)?.text?.toString()
                ?: it.findViewById<TextView>(R.id.noteGridTitleTextView).text.toString()
        }

    @Test
    fun notesAreListedByMonthAndALongPressDeletesOne() {
        app.start(typeLogin = 3)
        val repository = AppComponent.repository()
        io {
            // day takes a zero-based month here: month 2, day 5 is listed under March 2024, and
            // month 4 under May.
            repository.setTitleNote("March", repository.addNewNote(day(2024, 2, 5)))
            repository.setTitleNote("May", repository.addNewNote(day(2024, 4, 7)))
        }
        // Newest first, with each note below its month header: May 2024, May, March 2024, March.
        assertEquals(listOf("May 2024", "May", "March 2024", "March"), app.eventually({ texts() }) { it.size == 4 })

        val list = app.screen.requireView().findViewById<RecyclerView>(R.id.mainNotesRecyclerView)
        // Row 3 is the March note; deleting it leaves May and its header.
        list.rows()[3].performLongClick()
        app.idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.deleteNote).performClick()
        assertEquals(listOf("May"), app.eventually({ runBlocking { repository.getNotes().first() }.map { it.title } }) { it.size == 1 })
        assertEquals(listOf("May 2024", "May"), app.eventually({ texts() }) { it.size == 2 })
    }

    @Test
    fun deletingTheLastNoteEmptiesTheList() {
        app.start(typeLogin = 3)
        io { AppComponent.repository().addNewNote(day(2024, 2, 5)) }
        app.eventually({ texts() }) { it.size == 2 }
        // Row 1 is the only note, below its header at row 0.
        app.screen.requireView().findViewById<RecyclerView>(R.id.mainNotesRecyclerView).rows()[1].performLongClick()
        app.idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.deleteNote).performClick()
        assertEquals(emptyList<String>(), app.eventually({ app.idle(); texts() }) { it.isEmpty() })
        // With no notes left, the header is gone as well and the empty-state text shows.
        assertEquals(android.view.View.VISIBLE, app.screen.requireView().findViewById<TextView>(R.id.textEmptyState).visibility)
    }

    @Test
    fun theHubButtonsOpenTheirScreens() {
        app.start(typeLogin = 3)
        val buttons = mapOf(
            R.id.fabAdd to R.id.editNoteFragment, R.id.searchButton to R.id.searchFragment,
            R.id.menuButton to R.id.menuFragment, R.id.collectionButton to R.id.myAccountFragment,
            R.id.todoButton to R.id.todoFragment
        )
        buttons.forEach { (button, screen) ->
            app.screen.requireView().findViewById<android.view.View>(button).performClick()
            app.idle()
            assertEquals(screen, app.destination)
            // Pops back to the main screen, keeping it on the stack, so the next button is found
            // there.
            app.navController.popBackStack(R.id.mainFragment, false)
            app.idle()
        }
    }
}
