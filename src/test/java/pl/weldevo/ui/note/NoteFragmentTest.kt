package pl.weldevo.ui.note

import android.content.Intent
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.data.roommodels.Description
import pl.weldevo.ui.day
import pl.weldevo.ui.rows

@RunWith(RobolectricTestRunner::class)
class NoteFragmentTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    private fun title() = app.screen.requireView().findViewById<TextView>(R.id.noteTitleTextView).text.toString()

    @Test
    fun aTappedNoteIsShownBrowsedSharedAndDeleted() {
        app.start(typeLogin = 3)
        val repository = AppComponent.repository()
        io {
            listOf("Old" to day(2024, 2, 5), "New" to day(2024, 4, 7)).forEach { (title, date) ->
                val id = repository.addNewNote(date)
                repository.setTitleNote(title, id)
                repository.setDescriptionToDatabase(id, listOf(Description(0, "text of $title", "", 1)))
            }
        }
        val list = app.screen.requireView().findViewById<RecyclerView>(R.id.mainNotesRecyclerView)
        app.eventually({ list.rows().size }) { it == 4 }
        list.rows()[1].performClick()
        app.idle()
        assertEquals(R.id.noteFragment, app.destination)
        assertEquals("New", app.eventually({ title() }) { it.isNotEmpty() })

        app.screen.requireView().findViewById<android.view.View>(R.id.notePrevButton).performClick()
        app.idle()
        assertEquals("Old", title())

        app.screen.requireView().findViewById<android.view.View>(R.id.noteShareButton).performClick()
        val shared = app.eventually({ app.idle(); shadowOf(app.activity).nextStartedActivity }) { it != null }
        val send = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared
        assertEquals("Old", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // Back from the editor, the note is shown again without sharing it a second time.
        app.screen.requireView().findViewById<android.view.View>(R.id.noteEditButton).performClick()
        app.idle()
        app.navController.navigateUp()
        app.idle()
        assertEquals(R.id.noteFragment, app.destination)
        assertNull(shadowOf(app.activity).nextStartedActivity)

        app.screen.requireView().findViewById<android.view.View>(R.id.noteDeleteButton).performClick()
        app.idle()
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.deleteNote).performClick()
        app.idle()
        assertEquals(R.id.mainFragment, app.destination)
        assertEquals(listOf("New"), app.eventually({ runBlocking { repository.getNotes().first() }.map { it.title } }) { it.size == 1 })
    }
}
