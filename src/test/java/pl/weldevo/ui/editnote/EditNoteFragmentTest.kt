/*
 * Exercises the note editor under Robolectric. Each test creates a note from the main screen's add
 * button, then edits it through the title and text fields or through the hashtag, emoticon,
 * sticker, background, drawing, music and photo screens. Results are checked against the
 * repository's notes flow as well as the views, with app.eventually re-reading values because the
 * editor writes to the database asynchronously. Locked items are opened through the rewarded ad
 * dialog, found in the fragment manager by its tag. Some tests grant media permissions and insert
 * a media row or a picked picture so the pickers have something to return.
 */
package pl.weldevo.ui.editnote

import android.Manifest
import android.app.Activity
import android.content.ContentValues
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.os.SystemClock
import android.provider.MediaStore
import android.view.MotionEvent
import android.widget.Button
import androidx.fragment.app.DialogFragment
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import pl.weldevo.ui.rows
import java.io.File
import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.weldevo.AppComponent
import pl.weldevo.R
import pl.weldevo.TestApp
import pl.weldevo.data.roommodels.Note
import pl.weldevo.ui.all

@RunWith(RobolectricTestRunner::class)
class EditNoteFragmentTest {
    private val app = TestApp()

    @After
    fun stop() = app.stop()

    /**
     * Takes one snapshot of the notes flow, blocking the test thread. Callers poll it because the
     * editor's writes land later.
     */
    private fun notes(): List<Note> = runBlocking { AppComponent.repository().getNotes().first() }


    /** Main "+" → a new note in the editor, once the app has stored it. */
    private fun newNote(): Note {
        app.start(typeLogin = 3)
        app.click(R.id.fabAdd)
        assertEquals(R.id.editNoteFragment, app.destination)
        // The add button stores an empty note by itself, so exactly one note must exist; single()
        // fails on zero or on more than one.
        return app.eventually({ notes() }) { it.size == 1 }.single()
    }

    @Test
    fun aNewNoteIsWrittenAndSaved() {
        val note = newNote()
        app.screen.requireView().findViewById<EditText>(R.id.editNoteTitleTextView).setText("Monday")
        app.screen.requireView().findViewById<EditText>(R.id.editNoteTextTextView).setText("It rained.")
        // Save is dimmed and does nothing until the written title reaches the database.
        app.eventually({ app.view(R.id.editNoteSaveButton).alpha }) { it == 1f }
        app.click(R.id.editNoteSaveButton)
        assertEquals(R.id.mainFragment, app.destination)
        // Polls until both the title and the description are written, since they may reach the
        // database in separate updates.
        val saved = app.eventually({ notes().single() }) { it.title == "Monday" && it.description.isNotEmpty() }
        assertEquals(note.id, saved.id)
        assertEquals("Monday", saved.title)
        // The description is a list of parts, and typed text is stored as one part holding the
        // string.
        assertEquals(listOf("It rained."), saved.description.map { it.text })
    }

    @Test
    fun anEmptyNewNoteIsDeletedOnBackWithoutACrash() {
        val crashes = mutableListOf<Throwable>()
        // Keeps the previous handler so the finally block can put it back for later tests.
        val handler = Thread.getDefaultUncaughtExceptionHandler()
        // Collects exceptions from any thread instead of letting them end the run, so a crash
        // while the empty note is deleted shows up in the assertion below.
        Thread.setDefaultUncaughtExceptionHandler { _, e -> crashes.add(e) }
        try {
            newNote()
            app.click(R.id.editNoteBackButton)
            assertEquals(R.id.mainFragment, app.destination)
            assertEquals(0, app.eventually({ notes().size }) { it == 0 })
            // Gives background work started by the back press time to throw before the collected
            // crashes are checked.
            Thread.sleep(300)
            app.idle()
            assertEquals(emptyList<Throwable>(), crashes)
        } finally {
            Thread.setDefaultUncaughtExceptionHandler(handler)
        }
    }

    @Test
    fun hashtagsAreAddedWithEnterAndRemovedWithALongPress() {
        newNote()
        app.click(R.id.editNoteAddHashtagButton)
        assertEquals(R.id.hashtagFragment, app.destination)
        // Chips are the TextViews in the flexbox other than input fields and the lone "#" label,
        // which leaves only the tag chips.
        fun chips() = app.screen.requireView().findViewById<FlexboxLayout>(R.id.hashtagChipView).all()
            .filter { it is TextView && it !is EditText && it.text != "#" }.map { it as TextView }
        // The last EditText in the flexbox is the field that takes a new tag.
        fun field() = app.screen.requireView().findViewById<FlexboxLayout>(R.id.hashtagChipView).all().last { it is EditText } as EditText
        app.eventually({ app.screen.requireView().findViewById<FlexboxLayout>(R.id.hashtagChipView).childCount }) { it > 0 }

        // The trailing newline acts as Enter and commits the tag.
        field().setText("sea\n")
        app.idle()
        field().setText("sun\n")
        assertEquals(listOf("sea", "sun"), app.eventually({ notes().single().hashTagList.map { it.tag } }) { it.size == 2 })
        app.eventually({ app.idle(); chips().size }) { it > 2 }
        assertEquals(listOf("sea", "sun"), chips().map { it.text.toString() })

        // A long press removes the chip's tag. The first chip is "sea", so "sun" is left.
        chips().first().performLongClick()
        assertEquals(listOf("sun"), app.eventually({ notes().single().hashTagList.map { it.tag } }) { it.size == 1 })
        app.idle()
        assertEquals(listOf("sun"), chips().map { it.text.toString() })
    }

    /**
     * Dialogs are looked up by fragment tag; the ad dialog in these tests is found under an empty
     * tag.
     */
    private fun dialog(tag: String) = app.activity.supportFragmentManager.findFragmentByTag(tag) as DialogFragment

    /**
     * Runs the main looper on each poll so the adapter can bind rows before they are read.
     */
    private fun rowsOf(id: Int): List<View> = app.eventually({ app.idle(); app.screen.requireView().findViewById<RecyclerView>(id).rows() }) { it.isNotEmpty() }

    /**
     * Returns the first row whose padlock visibility matches locked: true picks a locked item,
     * false picks a free one.
     */
    private fun lockedRow(id: Int, padlock: Int, locked: Boolean) =
        rowsOf(id).first { (it.findViewById<View>(padlock).visibility == View.VISIBLE) == locked }

    @Test
    fun anEmoticonIsPickedFreeOrUnlockedWithARewardedAd() {
        newNote()
        app.click(R.id.editNoteAddEmoticonButton)
        assertEquals(R.id.emoticonFragment, app.destination)
        // Waits until some rows show a padlock, so both free and locked rows exist for the steps
        // below.
        app.eventually({ rowsOf(R.id.addEmoticonListEmoticonRecyclerView).count { it.findViewById<View>(R.id.itemPadlockImageVIew).visibility == View.VISIBLE } }) { it > 0 }

        lockedRow(R.id.addEmoticonListEmoticonRecyclerView, R.id.itemPadlockImageVIew, false).performClick()
        app.eventually({ notes().single().emoticonElement }) { it != null }

        lockedRow(R.id.addEmoticonListEmoticonRecyclerView, R.id.itemPadlockImageVIew, true).performClick()
        app.idle()
        dialog("").requireView().findViewById<View>(R.id.showAdButton).performClick()
        // After the ad is shown, the test waits for an emoticon whose paid flag is set, that is,
        // the locked one just picked.
        val unlocked = app.eventually({ app.idle(); notes().single().emoticonElement }) { it != null && it.paid }
        val stored = runBlocking { AppComponent.repository().getAllEmoticonFromDatabase().first() }.first { it.idEmoticon == unlocked!!.idEmoticon }
        // The same emoticon in the emoticon table must end with paid false, showing that the ad
        // cleared its lock in the stored data.
        assertEquals(false, app.eventually({ runBlocking { AppComponent.repository().getAllEmoticonFromDatabase().first() }.first { it.idEmoticon == stored.idEmoticon }.paid }) { !it })
    }

    @Test
    fun aNonPremiumUserAttachesOneSticker() {
        newNote()
        app.click(R.id.editNoteAddStickerButton)
        assertEquals(R.id.stickerFragment, app.destination)
        // Free rows are those without a visible padlock. The list is re-read on each call because
        // the rows are rebound.
        val free = { rowsOf(R.id.addStickerListStickerRecyclerView).filter { it.findViewById<View>(R.id.itemPadlockImageVIew).visibility != View.VISIBLE } }
        app.eventually({ free().size }) { it >= 2 }
        free()[0].performClick()
        val first = app.eventually({ notes().single().stickersList }) { it.size == 1 }.single()
        free()[1].performClick()
        // A second free pick replaces the first rather than adding to it: there is still one
        // sticker, but a different one.
        val second = app.eventually({ notes().single().stickersList }) { it.size == 1 && it[0] != first }
        assertEquals(1, second.size)

        // A locked sticker unlocked with a rewarded ad is added to the chosen one.
        lockedRow(R.id.addStickerListStickerRecyclerView, R.id.itemPadlockImageVIew, true).performClick()
        app.idle()
        dialog("").requireView().findViewById<View>(R.id.showAdButton).performClick()
        // Only the sticker unlocked by the ad brings the count to two.
        assertEquals(2, app.eventually({ app.idle(); notes().single().stickersList.size }) { it == 2 })
    }

    @Test
    fun aBackgroundIsPickedAndCleared() {
        newNote()
        app.click(R.id.editNoteAddBackgroundButton)
        assertEquals(R.id.backgroundFragment, app.destination)
        lockedRow(R.id.addBackgroundListBackgroundRecyclerView, R.id.backgroundPadlockImageVIew, false).performClick()
        app.eventually({ app.idle(); notes().single().backgroundElement }) { it != null }
        app.click(R.id.closedButtonImageView)
        // The close button clears the background, so the note's background element goes back to
        // null.
        app.eventually({ app.idle(); notes().single().backgroundElement }) { it == null }
    }

    @Test
    fun aDrawingIsInsertedIntoTheNote() {
        newNote()
        app.click(R.id.editNoteAddDrawButton)
        val draw = dialog("DrawFragment").requireView()
        val pad = draw.findViewById<View>(R.id.drawView)
        // One timestamp serves the whole stroke; down, move and up run diagonally from 10 to 90.
        val t = SystemClock.uptimeMillis()
        listOf(MotionEvent.ACTION_DOWN to 10f, MotionEvent.ACTION_MOVE to 50f, MotionEvent.ACTION_UP to 90f).forEach { (action, xy) ->
            pad.dispatchTouchEvent(MotionEvent.obtain(t, t, action, xy, xy, 0))
        }
        draw.findViewById<View>(R.id.drawPrevButton).performClick()
        draw.findViewById<View>(R.id.drawNextButton).performClick()
        draw.findViewById<View>(R.id.drawSaveButton).performClick()
        app.idle()
        app.click(R.id.editNoteSaveButton)
        // Types 1, 2, 1 place the drawing between two text parts. The drawing's file on disk must
        // not be empty.
        val description = app.eventually({ notes().single().description }) { it.size == 3 }
        assertEquals(listOf(1, 2, 1), description.map { it.resourceType })
        assertTrue(File(Uri.parse(description[1].urlPhoto).path!!).length() > 0)
    }

    @Test
    fun deviceMusicIsAttachedToTheNote() {
        shadowOf(app.start(typeLogin = 3).activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        // Inserts a single music track into the media store, so the picker below lists exactly one
        // row.
        app.activity.contentResolver.insert(MediaStore.Audio.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
            put(MediaStore.Audio.Media.ARTIST, "band")
            put(MediaStore.Audio.Media.TITLE, "song")
            put(MediaStore.Audio.Media.DURATION, "61000")
            put(MediaStore.Audio.Media.IS_MUSIC, 1)
        })
        app.click(R.id.fabAdd)
        app.eventually({ notes() }) { it.size == 1 }
        app.click(R.id.editNoteAddMusicButton)
        val music = dialog("RecordAndMusicFragment").requireView()
        app.eventually({ app.idle(); music.findViewById<RecyclerView>(R.id.addRecordAndMusicListRecordAndMusicRecyclerView).rows() }) { it.isNotEmpty() }.single().performClick()
        // The attached item's text is the artist and title, capitalised and joined by a newline:
        // "band" and "song" become "Band\nSong".
        assertEquals("Band\nSong", app.eventually({ notes().single().recordMusicList }) { it.isNotEmpty() }.single().text)
        app.idle()
        assertEquals(View.VISIBLE, app.screen.requireView().findViewById<View>(R.id.musicList).visibility)
    }

    /** A turn rebuilds the screens, so a panel opened from the editor closes rather than keep a callback to it. */
    @Test
    fun theDrawingAndMusicPanelsCloseWhenTheScreenTurns() {
        shadowOf(app.start(typeLogin = 3).activity.application).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO)
        listOf(R.id.editNoteAddDrawButton to "DrawFragment", R.id.editNoteAddMusicButton to "RecordAndMusicFragment").forEach { (button, tag) ->
            app.click(R.id.fabAdd)
            app.click(button)
            dialog(tag)
            app.recreate()
            assertNull(app.activity.supportFragmentManager.findFragmentByTag(tag))
        }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun aPhotoFromTheGalleryIsCroppedIntoTheNote() {
        shadowOf(app.start(typeLogin = 3).activity.application).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        app.click(R.id.fabAdd)
        app.eventually({ notes() }) { it.size == 1 }
        app.click(R.id.editNoteAddPhotoButton)
        val popup = dialog("CropFragment").requireView()
        // The first button in the crop popup starts the gallery pick. Robolectric records the
        // started intent instead of launching it.
        popup.all().filterIsInstance<Button>().first().performClick()
        val request = shadowOf(app.activity).nextStartedActivityForResult.intent
        val picture = File(app.activity.cacheDir, "picked.jpg")
        // Writes a small red JPEG to stand in as the picked image. The native graphics mode gives
        // real bitmap encoding.
        picture.outputStream().use { Bitmap.createBitmap(40, 20, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.RED) }.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // Delivers the picture back as the activity result for the recorded request.
        shadowOf(app.activity).receiveResult(request, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picture)))
        app.idle()
        app.click(R.id.editNoteSaveButton)
        val description = app.eventually({ notes().single().description }) { it.size == 3 }
        // Type 0 marks the photo, which is placed between two text parts just as the drawing is.
        assertEquals(listOf(1, 0, 1), description.map { it.resourceType })
        assertTrue(File(Uri.parse(description[1].urlPhoto).path!!).length() > 0)
    }
}
