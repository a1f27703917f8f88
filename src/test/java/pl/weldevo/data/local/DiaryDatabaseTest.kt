/*
 * Robolectric tests of the Room database and its DAOs. The database and every DAO are obtained
 * through RoomDatabaseModule, so both the database builder and the DAO provide methods are
 * exercised. Each test begins and ends with TestDatabase.reset(), which closes the static instance
 * and clears it, so no test sees another's rows. Blocking DAO calls go through io();
 * Flow-returning getters are read with runBlocking and first(). The last test rewrites the file on
 * disk into a version-1 layout and reopens it to check the upgrade to version 2.
 */
package pl.weldevo.data.local

import android.database.sqlite.SQLiteDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import pl.weldevo.TestApp.Companion.io
import pl.weldevo.TestDatabase
import pl.weldevo.data.roommodels.Background
import pl.weldevo.data.roommodels.Description
import pl.weldevo.data.roommodels.Emoticon
import pl.weldevo.data.roommodels.Music
import pl.weldevo.data.roommodels.Note
import pl.weldevo.data.roommodels.Packages
import pl.weldevo.data.roommodels.SettingsApplication
import pl.weldevo.data.roommodels.Sticker
import pl.weldevo.data.roommodels.Tag
import pl.weldevo.data.roommodels.TodoItem
import pl.weldevo.data.roommodels.TodoList
import pl.weldevo.di.module.room.RoomDatabaseModule
import java.util.Date

@RunWith(RobolectricTestRunner::class)
class DiaryDatabaseTest {
    /**
     * One module instance serves as the factory for the database and for each DAO.
     */
    private val module = RoomDatabaseModule()
    private lateinit var database: DiaryDatabase

    @Before
    fun open() {
        // Clears any instance a previous test left behind, so the database built next is opened
        // fresh for this test.
        TestDatabase.reset()
        database = module.provideDatabase(TestDatabase.application())
    }

    @After
    fun close() = TestDatabase.reset()

    /**
     * Fixed rows embedded into the note below; they are compared with assertEquals after a round
     * trip, so every constructor argument must survive storage.
     */
    private val emoticon = Emoticon(3, false, 1, "", "", "", "file:///android_asset/emoticon/happy_2.webp", "happy_2.webp", 2)
    private val sticker = Sticker(7, true, 2, "", "", "", "file:///android_asset/sticker/star.webp", "star.webp")
    private val background = Background(4, false, 0, "", "", "#F7A91E", "a", "b", "c", "d")

    @Test
    fun noteIsWrittenAndReadBackWhole() {
        val noteDao = module.provideNoteDao(database)
        val date = Date(1_700_000_000_000)
        val note = Note(
            title = "Holiday",
            description = listOf(Description(0, "first day", "", Description.TEXT), Description(1, "", "file:///photo.jpg", Description.PHOTO)),
            emoticonElement = emoticon,
            stickersList = listOf(sticker),
            recordMusicList = listOf(Music(1, "Song", "/music/song.mp3", "3:10")),
            hashTagList = listOf(Tag(1, "sea")),
            backgroundElement = background,
            date = date
        )
        // insertNote returns the generated row id; a positive value shows the row was written.
        val id = io { noteDao.insertNote(note) }
        assertTrue(id > 0)

        val read = runBlocking { noteDao.getNoteById(id).first() }
        // The read-back note must equal the original with only its id filled in, so every list,
        // the embedded elements and the date survive conversion and storage.
        assertEquals(note.copy(id = id), read)
        assertEquals(date, runBlocking { noteDao.getDate(id).first() })
        assertEquals(background, runBlocking { noteDao.getBackground(id).first() })

        io {
            noteDao.setTitle(id, "Holidays")
            // Passing null clears the embedded emoticon; the read below must give null, not an
            // empty element.
            noteDao.setEmoticon(id, null)
            // A second copy of the same sticker with only its id changed to 8; the stored list
            // keeps order, giving [7, 8].
            noteDao.setStickers(id, listOf(sticker, sticker.copy(idSticker = 8)))
            // An empty list must read back as an empty list, not as null.
            noteDao.setHashTagList(id, listOf())
        }
        val changed = runBlocking { noteDao.getNoteById(id).first() }
        assertEquals("Holidays", changed.title)
        assertNull(changed.emoticonElement)
        assertEquals(listOf(7, 8), changed.stickersList.map { it.idSticker })
        assertEquals(listOf<Tag>(), changed.hashTagList)

        io { noteDao.deleteNote(id) }
        assertEquals(listOf<Note>(), runBlocking { noteDao.getNotes().first() })
    }

    @Test
    fun settingsRowIsInsertedReadAndChanged() {
        val dao = module.provideSettingsApplicationDao(database)
        // Only rememberText is set; the theme value 1 and sound on are what a default
        // SettingsApplication stores.
        io { dao.insertSettings(SettingsApplication().apply { rememberText = "Set a daily reminder" }) }
        assertEquals(1, runBlocking { dao.getThem().first() })
        assertEquals(true, runBlocking { dao.getIsSound().first() })
        assertEquals("Set a daily reminder", runBlocking { dao.getRememberTime().first() })

        io {
            dao.setThem(3)
            dao.setLayout(1)
            dao.setFirstDay(2)
            dao.setDatePattern("y-M-d")
            dao.setRememberTime("8:30")
            dao.setIsSound(false)
        }
        assertEquals(3, runBlocking { dao.getThem().first() })
        assertEquals(1, runBlocking { dao.getLayout().first() })
        assertEquals(2, runBlocking { dao.getFirstDay().first() })
        // getDatePatternString is a blocking call rather than a Flow, so it runs under io like the
        // setters.
        assertEquals("y-M-d", io { dao.getDatePatternString() })
        assertEquals("8:30", runBlocking { dao.getRememberTime().first() })
        assertEquals(false, runBlocking { dao.getIsSound().first() })
    }

    @Test
    fun todoListCollectsItemsAndOneListIsClicked() {
        val listDao = module.provideToDoDao(database)
        val itemDao = module.provideToDoItemDao(database)
        // insertList returns a Long row id; it is narrowed to Int because the DAO's list
        // parameters take Int.
        val first = io { listDao.insertList(TodoList(items = ArrayList(), title = "Shopping", isActive = true)) }.toInt()
        val second = io { listDao.insertList(TodoList(items = ArrayList(), title = "School", isActive = false)) }.toInt()
        io {
            val itemId = itemDao.insertToDoItem(TodoItem(name = "milk")).toInt()
            // The item is read back by its id so it carries its generated key before it is added
            // to the first list.
            listDao.addItemToList(itemDao.getById(itemId), first)
            // clearClicked resets every list, then only the second list is marked, so afterwards
            // School alone is clicked.
            listDao.clearClicked()
            listDao.setActiveList(second, true)
        }
        val lists = runBlocking { listDao.getToDoList().first() }
        assertEquals(listOf("School", "Shopping"), lists.map { it.name })
        assertEquals(listOf("milk"), lists.single { it.idTodoList == first }.listToDo.map { it.name })
        // isClicked follows the order of the names above: true for School, false for Shopping.
        assertEquals(listOf(true, false), lists.map { it.isClicked })
    }

    @Test
    fun aPackageIsFoundByItsOwnEmoticonOrStickerIdOnly() {
        val dao = module.providePackageDao(database)
        runBlocking {
            // The third argument holds three emoticon ids and the fourth five sticker ids. The ids
            // are picked so that digits alone would match the wrong package: 5 appears inside 15
            // in package 1's emoticons, and 1 appears inside 11 to 15 in package 1's stickers.
            // Package 2 is nonetheless the right answer both times.
            dao.insertPackages(Packages(1, 0, "", "", listOf(15, 16, 17), listOf(11, 12, 13, 14, 15), paid = true))
            dao.insertPackages(Packages(2, 1, "", "", listOf(5, 6, 7), listOf(1, 2, 3, 4, 5), paid = true))
        }
        // Emoticon 5 also appears in package 2's sticker list; the lookup must match it through
        // the emoticon list.
        assertEquals(2, io { dao.getPackageWhereEmoticon(5) }.packageId)
        assertEquals(2, io { dao.getPackageWhereSticker(1) }.packageId)
        assertEquals(1, io { dao.getPackageWhereEmoticon(16) }.packageId)
    }

    @Test
    fun versionOneDatabaseMigratesToTwoKeepingItsNotes() {
        // The note is written while the file is still at version 2, so it is there to be carried
        // across.
        val noteId = io { module.provideNoteDao(database).insertNote(Note(title = "old note", date = Date())) }
        // The path is kept so the raw file can be reopened once Room has closed it.
        val path = database.openHelper.writableDatabase.path
        // Closes Room's handle so the plain SQLiteDatabase below can change the file.
        TestDatabase.reset()
        // A version-1 file: the same tables, less the two to-do tables that version 2 adds.
        SQLiteDatabase.openDatabase(path, null, SQLiteDatabase.OPEN_READWRITE).use {
            it.execSQL("DROP TABLE diary_todo_item")
            it.execSQL("DROP TABLE diary_todo")
            // Room compares this user_version with its own on the next open, so the rebuild below
            // must upgrade from 1 to 2. A destructive recreate would lose the note asserted next.
            it.version = 1
        }

        database = module.provideDatabase(TestDatabase.application())
        assertEquals("old note", runBlocking { module.provideNoteDao(database).getNoteById(noteId).first() }.title)
        // The to-do tables dropped above must exist again and accept rows after the upgrade.
        val listId = io { module.provideToDoDao(database).insertList(TodoList(items = listOf(), title = "New", isActive = true)) }
        assertEquals("New", io { module.provideToDoDao(database).getById(listId.toInt()) }.name)
        assertEquals(2, database.openHelper.readableDatabase.version)
    }
}
