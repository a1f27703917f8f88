/*
 * Takes two stored notes through the note screen from end to end. They are written straight into
 * the repository, and the newer one is opened from the main list. The previous button moves to the
 * older note, and sharing it sends its title and both images as content URIs. Returning from the
 * editor does not share again, and delete leaves only the newer note. The images are real files
 * under the app's external files directories, so the shared streams can be read back and compared
 * with what was written.
 */
package pl.weldevo.ui.note

import android.content.Intent
import android.net.Uri
import android.os.Environment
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
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NoteFragmentTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    /**
     * Reads the title view of whatever screen is current, so it is only meaningful while the note
     * screen is shown.
     */
    private fun title() = app.screen.requireView().findViewById<TextView>(R.id.noteTitleTextView).text.toString()

    @Test
    fun aTappedNoteIsShownBrowsedSharedAndDeleted() {
        app.start(typeLogin = 3)
        val repository = AppComponent.repository()
        // A crop (Pictures, stored as a file URI) and a drawing (DCIM, stored as a path) in the older note.
        val images = listOf(Environment.DIRECTORY_PICTURES, Environment.DIRECTORY_DCIM).map { dir ->
            File(app.activity.getExternalFilesDir(dir), "$dir.jpg").apply { writeText(dir) }
        }
        // Each image file holds its directory name as text. The photo entry stores a file URI and
        // the drawing entry a bare path, so sharing must turn both forms into readable streams.
        val photos = listOf(Description(1, "", Uri.fromFile(images[0]).toString(), Description.PHOTO),
            Description(2, "", images[1].path, Description.DRAW))
        io {
            listOf("Old" to day(2024, 2, 5), "New" to day(2024, 4, 7)).forEach { (title, date) ->
                val id = repository.addNewNote(date)
                // Each note is created for its day, then given its title under the id addNewNote
                // returned.
                repository.setTitleNote(title, id)
                // Every note gets a text entry; only Old also gets the two image entries.
                repository.setDescriptionToDatabase(id, listOf(Description(0, "text of $title", "", 1)) +
                    if (title == "Old") photos else emptyList())
            }
        }
        val list = app.screen.requireView().findViewById<RecyclerView>(R.id.mainNotesRecyclerView)
        // Two notes give four rows in this list; the row at index 1 opens New.
        app.eventually({ list.rows().size }) { it == 4 }
        list.rows()[1].performClick()
        app.idle()
        assertEquals(R.id.noteFragment, app.destination)
        // An empty title counts as not yet bound after navigation.
        assertEquals("New", app.eventually({ title() }) { it.isNotEmpty() })

        app.screen.requireView().findViewById<android.view.View>(R.id.notePrevButton).performClick()
        app.idle()
        assertEquals("Old", title())

        app.screen.requireView().findViewById<android.view.View>(R.id.noteShareButton).performClick()
        // The reader idles on each call, so pending work keeps running until the share intent has
        // been started.
        val shared = app.eventually({ app.idle(); shadowOf(app.activity).nextStartedActivity }) { it != null }
        // The intent may be a chooser wrapping the real one; EXTRA_INTENT is used when present,
        // otherwise the started intent itself.
        val send = shared.getParcelableExtra<Intent>(Intent.EXTRA_INTENT) ?: shared
        assertEquals("Old", send.getStringExtra(Intent.EXTRA_SUBJECT))
        // The images go out as the app's content URIs, readable by the app that takes them.
        val streams = send.getParcelableArrayListExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals(listOf("content", "content"), streams.map { it.scheme })
        assertEquals(images.map { it.readText() },
            streams.map { app.activity.contentResolver.openInputStream(it)!!.use { stream -> stream.reader().readText() } })
        // Back from the editor, the note is shown again without sharing it a second time.
        app.screen.requireView().findViewById<android.view.View>(R.id.noteEditButton).performClick()
        app.idle()
        app.navController.navigateUp()
        app.idle()
        assertEquals(R.id.noteFragment, app.destination)
        // nextStartedActivity returns null here, so coming back to the note started no second
        // share.
        assertNull(shadowOf(app.activity).nextStartedActivity)

        app.screen.requireView().findViewById<android.view.View>(R.id.noteDeleteButton).performClick()
        app.idle()
        // The confirmation is the latest dialog; its deleteNote view confirms the deletion.
        ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.deleteNote).performClick()
        app.idle()
        assertEquals(R.id.mainFragment, app.destination)
        assertEquals(listOf("New"), app.eventually({ runBlocking { repository.getNotes().first() }.map { it.title } }) { it.size == 1 })
    }
}
